/*
 * Checked exception with a no-argument constructor and a message constructor, adding no state.
 */
package com.fennovik.geodata.shape;

public class InvalidShapeRecordHeaderException extends Exception {
    public InvalidShapeRecordHeaderException() {
        super();
    }

    public InvalidShapeRecordHeaderException(String s) {
        super(s);
    }
}
