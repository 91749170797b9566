/*
 * Per-record polygon access: the parts array, the point coordinates, their counts and the bounding
 * box, each declared to throw NoSuchPointsException.
 */
package com.fennovik.geodata.shape;

public interface ShapeFilePolygonReader extends ShapeFileReader {

    public double[][] getPolygonPoints() throws NoSuchPointsException;

    public int[] getPolygonParts() throws NoSuchPointsException;

    public int getPolygonNumberParts() throws NoSuchPointsException;

    public int getPolygonNumberPoints() throws NoSuchPointsException;

    public double[] getPolygonBox() throws NoSuchPointsException;
}
