package com.fennovik.geodata.shape;

public interface ShapeFilePointReader extends ShapeFileReader {

    /**
     * Returns {x, y} of the point read by the last nextObject.
     */
    public double[] getPoint() throws NoSuchPointsException;
}
