package com.fennovik.geodata.shape;

/**
 * Record of a shape index (.shx) file, as returned by ShapeIndexFileReader.next().
 */
public interface SIFRecordOffset {

    /**
     * Returns the byte offset of the record in the shape (.shp) file.
     */
    public int getOffset();
}
