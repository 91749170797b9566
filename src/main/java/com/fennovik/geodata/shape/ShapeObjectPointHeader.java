package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Rappresenta l'header di una sezione di tipo point
 * nella classe riducibile ad un->uno Shape.
 */
public final class ShapeObjectPointHeader extends AbstractShapeObjectHeader {
  /**
   * A 4-byte type plus two 8-byte coordinates is 20 bytes. This matches the 10-word content length
   * the writer uses for points.
   */
  static final int LEN = 20;

  /**
   * Le coordinate.
   */
  double x;
  double y;

  /**
   * Costruttore.
   */
  ShapeObjectPointHeader() {
    length = LEN;
  }
  
  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#readAllFields(com.fennovik.io.BELEDataInput)
   */
  protected void readAllFields(final BELEDataInput inData)
    throws EOFException, IOException {
    // Little-endian and in file order, unlike the big-endian record header.
    type = inData.leReadInt();
    x = inData.leReadDouble();
    y = inData.leReadDouble();
  }
  
  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#decode()
   */
  protected void decode() {}

}
