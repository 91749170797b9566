/*
 * Base for the object header that starts each record's content. fill reads every field, then
 * decodes them, and returns false on any IOException, in which case decode is skipped.
 */
package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

abstract class AbstractShapeObjectHeader {
     int type = ShapeFile.SHAPE_TYPE_NULLSHAPE;
     /**
      * ShapeFileReaderImpl seeks back by this many bytes from the file pointer when skipping to
      * the end of a record.
      */
     int length = 0;

    protected abstract void readAllFields(BELEDataInput inData) throws EOFException, IOException;

    protected abstract void decode();

    final boolean fill(BELEDataInput inData) {
        try {
            readAllFields(inData);
        } catch (IOException exp) {
            return false;
        }
        decode();
        return true;
    }
}
