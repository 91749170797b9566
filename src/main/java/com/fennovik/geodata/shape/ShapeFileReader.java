/*
 * Adds record-level reading to the index reader: step to the next record, jump to a byte offset,
 * or start reading just past a record header.
 */
package com.fennovik.geodata.shape;

import java.io.IOException;
import java.util.NoSuchElementException;

public interface ShapeFileReader extends ShapeIndexFileReader {

    public Object nextObject() throws NoSuchElementException;

    public Object nextObject(int offset) throws NoSuchElementException;

    public Object nextObjectWithoutHeader(int offset)
            throws NoSuchElementException, IOException;
}
