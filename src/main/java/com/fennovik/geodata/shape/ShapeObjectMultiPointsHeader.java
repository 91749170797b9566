/*
 * Reads the fixed leading fields of a multipoint record's content (type code, bounding box, point
 * count) in little-endian order into package-visible fields; decode leaves them unchanged.
 */
package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Non accessibile dall'utente.
 */
final class ShapeObjectMultiPointsHeader extends AbstractShapeObjectHeader {
  /**
   * 40 bytes: 4 for the type int, 4 × 8 for the box doubles, 4 for the point count.
   */
  static final int LEN = 40;
 
  /**
   * Valori.
   */
  double xmin;
  double ymin;
  double xmax;
  double ymax;
  int numberPoints;

  /**
   * Costruttore.
   */
  ShapeObjectMultiPointsHeader() {
    length = LEN;
  }
  
  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#readAllFields(com.fennovik.io.BELEDataInput)
   */
  protected void readAllFields(final BELEDataInput inData)
    throws EOFException, IOException {
    // Read order must match the stored layout; swapping any two reads shifts every later value.
    type = inData.leReadInt();
    xmin = inData.leReadDouble();
    ymin = inData.leReadDouble();
    xmax = inData.leReadDouble();
    ymax = inData.leReadDouble();
    numberPoints = inData.leReadInt();
  }

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#decode()
   */
  protected void decode() { }
}
