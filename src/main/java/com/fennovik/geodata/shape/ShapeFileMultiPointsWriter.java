package com.fennovik.geodata.shape;

import java.io.IOException;

public interface ShapeFileMultiPointsWriter extends ShapeFileWriter {

    /**
     * Appends a multipoint record. points holds {xs, ys}.
     */
    public void addMultiPoint(int numPoint, double[][] points)
            throws ShapeTypeNotValidException, IOException;
}
