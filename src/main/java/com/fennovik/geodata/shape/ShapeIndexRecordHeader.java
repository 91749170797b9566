package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Header di un record dell'indice shx; classe non accessibile
 * dall'esterno del package.
 */
final class ShapeIndexRecordHeader
  extends AbstractShapeRecordHeader
  implements SIFRecordOffset {
  /**
   * Posizione del record nel file shape.
   */
  int offset;

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeRecordHeader#readAllFields(com.fennovik.io.BELEDataInput)
   */
  protected void readAllFields(final BELEDataInput inData)
    throws EOFException, IOException {
    // Both fields are big-endian and counted in 16-bit words.
    offset = inData.readInt();
    length = inData.readInt();
  }

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeRecordHeader#decode()
   */
  protected void decode() {
    // Converts words to bytes: offset 50 becomes byte 100, the first record after the header.
    offset *= 2;
    length *= 2;
  }

  /**
   * @see com.fennovik.geodata.shape.SIFRecordOffset#getOffset()
   */
  public int getOffset() {
    return offset;
  }
}
