package com.fennovik.geodata.shape;

import com.fennovik.io.BELEDataInput;

import java.io.EOFException;
import java.io.IOException;

/**
 * Rappresenta l'header di una sezione di tipo polyline
 * nella classe riducibile ad un->molti Shape.
 * Non accessibile dall'utente.
 */
final class ShapeObjectPolyLineHeader extends AbstractShapeObjectHeader {
  /**
   * A 4-byte type, 32-byte box, 4-byte part count and 4-byte point count make 44 bytes. The part
   * indices and points follow and are not read here.
   */
  static final int LEN = 44;

  /**
   * Valori del box racchiudente della sezione.
   */
  double xmin;
  double ymin;
  double xmax;
  double ymax;

  /**
   * Numero parti e numero punti totale della sezione.
   */
  int numberParts;
  int numberPoints;

  /**
   * Costruttore.
   */
  ShapeObjectPolyLineHeader() {
    length = LEN;
  }
  
  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#readAllFields(com.fennovik.io.BELEDataInput)
   */
  protected void readAllFields(final BELEDataInput inData)
    throws EOFException, IOException {
    // All little-endian, with the box before the two counts. Order must match the file, since each
    // read advances the stream.
    type = inData.leReadInt();
    xmin = inData.leReadDouble();
    ymin = inData.leReadDouble();
    xmax = inData.leReadDouble();
    ymax = inData.leReadDouble();
    numberParts = inData.leReadInt();
    numberPoints = inData.leReadInt();
  }

  /**
   * @see com.fennovik.geodata.shape.AbstractShapeObjectHeader#decode()
   */
  protected void decode() {}
}
