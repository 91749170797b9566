package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Rappresenta l'header di una sezione nel tipo
 * di classe riducibile ad un->molti Shape, non accessibile
 * dall'esterno del package.
 */
final class ShapeRecordHeader extends AbstractShapeRecordHeader {
  /**
   * Numero del record.
   */
  int count;

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeRecordHeader#readAllFields(com.fennovik.io.BELEDataInput)
   */
  protected void readAllFields(final BELEDataInput inData)
    throws EOFException, IOException {
    // Big-endian: the record number, then the content length in 16-bit words.
    count = inData.readInt();
    length = inData.readInt();
  }

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeRecordHeader#decode()
   */
  protected void decode() {
    // Only length is a word count; count is a record number and stays as read. A point record's 10
    // becomes 20 bytes.
    length *= 2;
  }

  /**
   * @return il valore di count
   */
  public int getCount() {
    return count;
  }
}
