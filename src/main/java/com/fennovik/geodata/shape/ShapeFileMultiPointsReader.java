/*
 * Per-record multipoint access: coordinates, point count and bounding box, each declared to throw
 * NoSuchPointsException.
 */
package com.fennovik.geodata.shape;

public interface ShapeFileMultiPointsReader extends ShapeFileReader {

    public double[][] getMultiPoints() throws NoSuchPointsException;

    public int getMultiPointsNumber() throws NoSuchPointsException;

    public double[] getMultiPointsBox() throws NoSuchPointsException;
}
