package com.fennovik.geodata.shape;

import java.io.IOException;

public interface ShapeFilePolygonWriter extends ShapeFileWriter {

    /**
     * Appends a polygon record. parti holds the index of each ring's first point and punti
     * holds {xs, ys}.
     */
    public void addPolygon(int[] parti, double[][] punti)
            throws ShapeTypeNotValidException, IOException;
}
