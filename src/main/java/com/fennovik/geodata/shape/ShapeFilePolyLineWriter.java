package com.fennovik.geodata.shape;

import java.io.IOException;

public interface ShapeFilePolyLineWriter extends ShapeFileWriter {

    /**
     * Appends a polyline record. parti holds the index of each part's first point and punti
     * holds {xs, ys}.
     */
    public void addPolyline(int polyLineNumber, int totPunti, int[] parti,
            double[][] punti) throws ShapeTypeNotValidException, IOException;
}
