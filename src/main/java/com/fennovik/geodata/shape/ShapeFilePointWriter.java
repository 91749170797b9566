/*
 * Writer contract for shapefiles whose records are single points, each given as x and y.
 */
package com.fennovik.geodata.shape;

import java.io.IOException;

public interface ShapeFilePointWriter extends ShapeFileWriter {

    /**
     * Appends a point record.
     */
    public void addPoint(double x, double y)
            throws ShapeTypeNotValidException, IOException;
}
