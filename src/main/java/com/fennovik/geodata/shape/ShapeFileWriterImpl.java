package com.fennovik.geodata.shape;

import com.fennovik.io.BELERandomAccessFile;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Classe che implementa la scritture di e su di un file contente
 * dei record di tipo shp.
 *
 */
final class ShapeFileWriterImpl extends ShapeFile
                             implements ShapeFileMultiPointsWriter,
                             ShapeFilePointWriter,
                             ShapeFilePolyLineWriter,
                             ShapeFilePolygonWriter {
  
  /**
   * Lunghezza del blocco bound.
   */
  public static final int RECORD_BOUNDS_LEN = 32;
  /**
   * Coordinate minime.
   */
  private double xMin = Double.MAX_VALUE;
  private double yMin = Double.MAX_VALUE;
  /**
   * Coordinate massime.
   */
  private double xMax = -Double.MAX_VALUE;
  private double yMax = -Double.MAX_VALUE;
  /**
   * Tipo file shape.
   */
  private int shapeType = ShapeFile.SHAPE_TYPE_NULLSHAPE;
  /**
   * File shape.
   */
  private BELERandomAccessFile outShapeFile;
  /**
   * Indice file shx.
   */
  private BELERandomAccessFile outShxFile;
  /**
   * Indice record.
   */
  private int recordNumber = 1;
  

  /**
   * Vuoto.
   */
  ShapeFileWriterImpl() {
  }
  
  /**
   * Costruttore che accetta come parametri un file
   * e il tipo di file.
   */
  ShapeFileWriterImpl(final File file, final int type) throws IOException {
    this(file.getAbsolutePath(), type);
  }
  
  /**
   * Costruttore che accetta come parametri un file
   * e il tipo di file.
   */
  ShapeFileWriterImpl(final String name, final int type) throws IOException {
    // Each add method accepts only its own code (1 point, 8 multipoint, 3 polyline, 5 polygon) and
    // throws ShapeTypeNotValidException for any other.
    this.shapeType = type;

    // svuota eventuali file preesistenti con lo stesso nome
    new FileOutputStream(name + ".shp").close();
    new FileOutputStream(name + ".shx").close();

    outShapeFile = new BELERandomAccessFile(name + ".shp", "rw");
    try {
      outShxFile = new BELERandomAccessFile(name + ".shx", "rw");
    } catch (IOException e) {
      outShapeFile.close();
      outShapeFile = null;
      throw e;
    }
    // salta l'header di 100 byte, scritto in chiusura
    outShapeFile.seek(100L);
    outShxFile.seek(100L);
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFileWriter#getType()
   */
  public int getType() {
    return shapeType;
  }
  
  
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFilePointWriter#addPoint(double, double)
   */
  public void addPoint(final double x, final double y)
    throws ShapeTypeNotValidException, IOException {
    // tipo point
    if (shapeType != ShapeFile.SHAPE_TYPE_POINT) {
      throw new ShapeTypeNotValidException();
    }

    // Scrivo offset
    writeShx((int) (outShapeFile.getFilePointer() / 2L),
             10);

    // Must come after writeShx, which tests recordNumber == 1 to spot the first record. The record
    // header is big-endian: a number starting at 1, then the content length in 16-bit words. The
    // content is little-endian. Here 10 words = 4-byte type + two 8-byte doubles = 20 bytes.
    outShapeFile.writeInt(recordNumber++);
    outShapeFile.writeInt(10);
    outShapeFile.leWriteInt(shapeType);
    outShapeFile.leWriteDouble(x);
    outShapeFile.leWriteDouble(y);

    updateBounds(x, y);
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFileMultiPointsWriter#addMultiPoint(int, double[][])
   */
  public void addMultiPoint(final int numPoint, final double[][] Points)
    throws ShapeTypeNotValidException, IOException {
    // tipo multipoint
    if (shapeType != ShapeFile.SHAPE_TYPE_MULTIPOINT) {
      throw new ShapeTypeNotValidException();
    }

    long positionBox = 0;
    int length = 20 + (Points[0].length * 2 * 4);

    //  Scrivo offset
    writeShx((int) (outShapeFile.getFilePointer() / 2L),
             length);
    outShapeFile.writeInt(recordNumber++);
    outShapeFile.writeInt(length);

    // Scrive sezione
    outShapeFile.leWriteInt(shapeType);

    /*
     *  mette da parte la posizione di dove scrivere il box della
     *  sezione che per ora non posso calcolare
     */
    positionBox = outShapeFile.getFilePointer();

    // avanza i 4 dword di box (non li calcola ancora)
    outShapeFile.seek(positionBox + RECORD_BOUNDS_LEN);
    

    // Scrive numero punti
    outShapeFile.leWriteInt(Points[0].length);

    /*
     * scrive tutti i punti e nel frattempo calcola teoricamente
     * il bounding box
     */
    double[] bounding = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE,
                          -Double.MAX_VALUE };

    // Row 0 holds x and row 1 holds y. The count comes from Points[0].length, so Points[1] must be
    // at least as long.
    for (int i = 0; i < Points[0].length; i++) {
      outShapeFile.leWriteDouble(Points[0][i]);
      outShapeFile.leWriteDouble(Points[1][i]);

      // aggiorna bounding box di sezione
      updateBounds(bounding, Points[0][i], Points[1][i]);

      // aggiorna bounding box dell'intero file shape
      updateBounds(Points[0][i], Points[1][i]);
    }

    // The box comes before the points in the record but is known only after the loop. That is why
    // 32 bytes were reserved and the writer now seeks back.
    long maxposition = outShapeFile.getFilePointer();

    // Vado a scrivere i bound di sezione nel punto che mi sono tenuto da parte
    outShapeFile.seek(positionBox);
    outShapeFile.leWriteDouble(bounding[0]);
    outShapeFile.leWriteDouble(bounding[1]);
    outShapeFile.leWriteDouble(bounding[2]);
    outShapeFile.leWriteDouble(bounding[3]);

    // Torna alla fine del record
    outShapeFile.seek(maxposition);
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFilePolyLineWriter#addPolyline(int, int, int[], double[][])
   */
  public void addPolyline(final int polyLineNumber,
                          final int totPunti,
                          final int[] parti,
                          final double[][] Punti)
    throws ShapeTypeNotValidException, IOException {
    // tipo polyline
    if (shapeType != ShapeFile.SHAPE_TYPE_POLYLINE) {
      throw new ShapeTypeNotValidException();
    }

    long positionBox = 0;
    // Length in 16-bit words: 22 for type, box and the two counts (44 bytes), 2 per part index and
    // 8 per point. For 1 part and 3 points that is 22 + 2 + 24 = 48 words, or 96 bytes.
    int length = 22 + (parti.length * 2)
                 + (Punti[0].length * 2 * 4);

    // Scrive offset
    writeShx((int) (outShapeFile.getFilePointer() / 2L),
             length);
    outShapeFile.writeInt(recordNumber++);
    outShapeFile.writeInt(length);

    // Scrive sezione
    outShapeFile.leWriteInt(shapeType);

    /*
     *  mette da parte la posizione di dove scrivere il box della
     *  sezione che per ora non posso calcolare
     */
    positionBox = outShapeFile.getFilePointer();

    // avanza i 4 dword di box (non li calcola ancora)
    outShapeFile.seek(positionBox + RECORD_BOUNDS_LEN);

    // Scrive numero parti e punti
    outShapeFile.leWriteInt(parti.length);
    outShapeFile.leWriteInt(Punti[0].length);

    // Scrive tutte le parti
    for (int i = 0; i < parti.length; i++) {
      outShapeFile.leWriteInt(parti[i]);
    }

    /*
     * scrive tutti i punti e nel frattempo calcola teoricamente
     * il bounding box
     */
    double[] bounding = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE,
                          -Double.MAX_VALUE };

    // Row 0 holds x and row 1 holds y. The count comes from Punti[0].length.
    for (int i = 0; i < Punti[0].length; i++) {
      outShapeFile.leWriteDouble(Punti[0][i]);
      outShapeFile.leWriteDouble(Punti[1][i]);

      // aggiorna bounding box di sezione
      updateBounds(bounding, Punti[0][i], Punti[1][i]);

      // aggiorna bounding box dell'intero file shape
      updateBounds(Punti[0][i], Punti[1][i]);
    }

    long maxposition = outShapeFile.getFilePointer();

    // Vado a scrivere i bound di sezione nel punto che mi sono tenuto da parte
    outShapeFile.seek(positionBox);
    outShapeFile.leWriteDouble(bounding[0]);
    outShapeFile.leWriteDouble(bounding[1]);
    outShapeFile.leWriteDouble(bounding[2]);
    outShapeFile.leWriteDouble(bounding[3]);

    // Torna alla fine del record
    outShapeFile.seek(maxposition);
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFilePolygonWriter#addPolygon(int[], double[][])
   */
  public void addPolygon(final int[] parti, final double[][] Punti)
    throws ShapeTypeNotValidException, IOException {
    // tipo polygon
    if (shapeType != ShapeFile.SHAPE_TYPE_POLYGON) {
      throw new ShapeTypeNotValidException();
    }

    long positionBox = 0;
    int length = 22
                 + (parti.length * 2)
                 + (Punti[0].length * 2 * 4);

    //  Scrivo offset
    writeShx((int) (outShapeFile.getFilePointer() / 2L),
             length);
    outShapeFile.writeInt(recordNumber++);
    outShapeFile.writeInt(length);

    // Scrive sezione
    outShapeFile.leWriteInt(shapeType);

    /*
     *  mette da parte la posizione di dove scrivere il box della
     *  sezione che per ora non posso calcolare
     */
    positionBox = outShapeFile.getFilePointer();

    // avanza i 4 dword di box (non li calcola ancora)
    outShapeFile.seek(positionBox + RECORD_BOUNDS_LEN);

    // Scrive numero parti e punti
    outShapeFile.leWriteInt(parti.length);
    outShapeFile.leWriteInt(Punti[0].length);

    // Scrive tutte le parti
    for (int i = 0; i < parti.length; i++) {
      outShapeFile.leWriteInt(parti[i]);
    }

    /*
     * scrive tutti i punti e nel frattempo calcola teoricamente
     * il bounding box
     */
    double[] bounding = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE,
                          -Double.MAX_VALUE };

    // Row 0 holds x and row 1 holds y. The count comes from Punti[0].length.
    for (int i = 0; i < Punti[0].length; i++) {
      outShapeFile.leWriteDouble(Punti[0][i]);
      outShapeFile.leWriteDouble(Punti[1][i]);

      // aggiorna bounding box di sezione
      updateBounds(bounding, Punti[0][i], Punti[1][i]);

      // aggiorna bounding box dell'intero file shape
      updateBounds(Punti[0][i], Punti[1][i]);
    }

    long maxposition = outShapeFile.getFilePointer();

    // Vado a scrivere i bound di sezione nel punto che mi sono tenuto da parte
    outShapeFile.seek(positionBox);
    outShapeFile.leWriteDouble(bounding[0]);
    outShapeFile.leWriteDouble(bounding[1]);
    outShapeFile.leWriteDouble(bounding[2]);
    outShapeFile.leWriteDouble(bounding[3]);

    // Torna alla fine del record
    outShapeFile.seek(maxposition);
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeFileWriter#close()
   */
  public void close() throws IOException {
    // A writer built with the no-argument constructor has no files, so closing it does nothing.
    if (outShapeFile == null && outShxFile == null) {
      return;
    }

    boolean except = false;

    try {
      outShapeFile.seek(0);
      outShxFile.seek(0);

      // The lengths are taken before the header is written. The body already lies past byte 100,
      // so they include the header. With one point record: .shp is 100 + 8 + 20 = 128 bytes (64
      // words) and .shx is 100 + 8 = 108 bytes (54 words).
      int fileShpLength = (int) (outShapeFile.length() / 2);
      int fileShxLength = (int) (outShxFile.length() / 2);

      // Both files get the same layout and differ only in length. First come file code 9994 and
      // five unused ints, big-endian. Then the length in words, big-endian. Then version 1000 and
      // shape type, little-endian. Then the x/y extent and four zero doubles, 100 bytes in all.
      outShapeFile.writeInt(9994);
      outShxFile.writeInt(9994);

      outShapeFile.writeInt(0);
      outShapeFile.writeInt(0);

      outShapeFile.writeInt(0);
      outShapeFile.writeInt(0);

      outShapeFile.writeInt(0);

      outShxFile.writeInt(0);
      outShxFile.writeInt(0);
      outShxFile.writeInt(0);
      outShxFile.writeInt(0);
      outShxFile.writeInt(0);

      outShapeFile.writeInt(fileShpLength);
      outShapeFile.leWriteInt(1000);
      outShapeFile.leWriteInt(shapeType);

      outShxFile.writeInt(fileShxLength);
      outShxFile.leWriteInt(1000);
      outShxFile.leWriteInt(shapeType);

      outShapeFile.leWriteDouble(xMin);
      outShapeFile.leWriteDouble(yMin);
      outShapeFile.leWriteDouble(xMax);
      outShapeFile.leWriteDouble(yMax);

      outShxFile.leWriteDouble(xMin);
      outShxFile.leWriteDouble(yMin);
      outShxFile.leWriteDouble(xMax);
      outShxFile.leWriteDouble(yMax);

      // 8 dword a zero.
      outShapeFile.leWriteDouble(0);
      outShapeFile.leWriteDouble(0);
      outShapeFile.leWriteDouble(0);
      outShapeFile.leWriteDouble(0);

      outShxFile.leWriteDouble(0);
      outShxFile.leWriteDouble(0);
      outShxFile.leWriteDouble(0);
      outShxFile.leWriteDouble(0);
    } catch (IOException exc) {
      except = true;
    }

    // Both files are closed even when the header write failed. That failure is then reported as a
    // new IOException.
    outShapeFile.close();
    outShxFile.close();
    outShapeFile = null;
    outShxFile = null;

    if (except) {
      throw new IOException("exception in tile writing");
    }
  }
  
  /**
   * Finalizzatore.
   */
  public final void finalize() {
    try {
      // Any error is dropped, since there is no caller left to report it to.
      close();
    } catch (IOException e) {
    	// ignored
    }
  }

  /**
   * Scrive l'indice nel file shx.
   */
  private void writeShx(final int offset, final int length)
    throws IOException {
    // Offsets are counted in 16-bit words. The first record always follows the 100-byte header, so
    // it sits at word 50, the same value the computed offset would give.
    if (recordNumber == 1) {
      outShxFile.writeInt(50);
    } else {
      outShxFile.writeInt(offset);
    }

    outShxFile.writeInt(length);
  }
  
  /**
   * aggiorna i bound di tutto il file.
   */
  private void updateBounds(final double x, final double y) {
    xMin = Math.min(xMin, x);
    yMin = Math.min(yMin, y);

    xMax = Math.max(xMax, x);
    yMax = Math.max(yMax, y);
  }
  
  /**
   * Aggiorna i bound di una sezione.
   */
  private void updateBounds(final double[] bounds, final double x,
                            final double y) {
    // aggiorna bounding box di sezione
    bounds[0] = Math.min(bounds[0], x);
    bounds[1] = Math.min(bounds[1], y);

    bounds[2] = Math.max(bounds[2], x);
    bounds[3] = Math.max(bounds[3], y);
  }

  /**
   * @see com.fennovik.geodata.shape.ShapeFile#getBounds2D()
   */
  public final Rectangle2D getBounds2D() {
    // Until a point is added, the extent stays inverted (min MAX_VALUE, max -MAX_VALUE). Width and
    // height then come out as negative infinity.
    return new Rectangle2D.Double(xMin, yMin, xMax - xMin, yMax - yMin);
  }
}
