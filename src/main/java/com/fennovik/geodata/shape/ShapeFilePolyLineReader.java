/*
 * Per-record polyline access: the parts array, the point coordinates, their counts and the
 * bounding box, each declared to throw NoSuchPointsException.
 */
package com.fennovik.geodata.shape;

public interface ShapeFilePolyLineReader extends ShapeFileReader {

    double[][] getPolyLinePoints() throws NoSuchPointsException;

    int[] getPolyLineParts() throws NoSuchPointsException;

    int getPolyLineNumberParts() throws NoSuchPointsException;

    int getPolyLineNumberPoints() throws NoSuchPointsException;

    double[] getPolyLineBox() throws NoSuchPointsException;
}
