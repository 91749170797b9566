/*
 * Operations every shape file writer offers: closing it, reporting its type and bounds.
 */
package com.fennovik.geodata.shape;

import java.awt.geom.Rectangle2D;
import java.io.IOException;

public  interface ShapeFileWriter {
    abstract void close() throws IOException;

    abstract int getType();

    abstract Rectangle2D getBounds2D();

}
