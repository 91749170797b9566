/*
 * Fixed 100-byte main file header. readAllFields reads every field in stored order, mixing readInt
 * with the le-prefixed reads, and decode turns the length from 16-bit words into bytes.
 */
package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

final class ShapeFileHeader {
     /**
      * 4 × 7 + 4 × 2 + 8 × 4 + 4 × 8 = 100, the byte count readAllFields consumes. Reordering or
      * dropping any read shifts every later field.
      */
     static final int LEN = 100;

    // 0 - 3
     int code;
     int unused1;
     int unused2;
     int unused3;
     int unused4;
     int unused5;
    //24 - 27
     int length;//(in 16bit words)
    //28 - 31
     int version;
    //32 - 35
     int type = ShapeFile.SHAPE_TYPE_NULLSHAPE;
    //36 - 43
     double xmin;
    //44 - 51
     double ymin;
    //52 - 59
     double xmax;
    //60 - 67
     double ymax;
    //68 - 99
     int unused6;
     int unused7;
     int unused8;
     int unused9;
     int unused10;
     int unused11;
     int unused12;
     int unused13;

    /**
     * false on IOException; decode runs only after a complete read.
     */
    boolean fill(BELEDataInput inData) {
        try {
            readAllFields(inData);
        } catch (IOException exp) {
            return false;
        }
        decode();
        return true;
    }

    protected void readAllFields(BELEDataInput inData) throws IOException,
            EOFException {

        code = inData.readInt();
        unused1 = inData.readInt();
        unused2 = inData.readInt();
        unused3 = inData.readInt();
        unused4 = inData.readInt();
        unused5 = inData.readInt();
        length = inData.readInt();
        version = inData.leReadInt();
        type = inData.leReadInt();
        xmin = inData.leReadDouble();
        ymin = inData.leReadDouble();
        xmax = inData.leReadDouble();
        ymax = inData.leReadDouble();
        unused6 = inData.readInt();
        unused7 = inData.readInt();
        unused8 = inData.readInt();
        unused9 = inData.readInt();
        unused10 = inData.readInt();
        unused11 = inData.readInt();
        unused12 = inData.readInt();
        unused13 = inData.readInt();
    }

    protected void decode() {
        // Example: a stored value of 50 becomes 100 bytes. A second decode would double it again,
        // so it runs once per successful read.
        length = length * 2;//from word to byte
    }
}
