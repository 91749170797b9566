/*
 * Base for the fixed header before each record. fill reads, then decodes, and returns false on any
 * IOException; ShapeFileReaderImpl seeks over length bytes to skip a record's content.
 */
package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

abstract class AbstractShapeRecordHeader {
     /**
      * Byte size of this header; nextObjectWithoutHeader adds it to a record offset to reach the
      * object header.
      */
     public static final int LEN = 8;

     int length;

    protected abstract void readAllFields(BELEDataInput inData) throws EOFException, IOException;

    protected abstract void decode();

    boolean fill(BELEDataInput inData) {
        try {
            readAllFields(inData);
        } catch (IOException exp) {
            return false;
        }
        decode();
        return true;
    }
    
    public int getLength() {
		return length;
	}
}
