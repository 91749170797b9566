/*
 * Unchecked exception the reader getters throw when they can't supply point data.
 */
package com.fennovik.geodata.shape;

public class NoSuchPointsException extends RuntimeException {

    public NoSuchPointsException() {
        super();
    }

    public NoSuchPointsException(String message) {
        super(message);
    }


}
