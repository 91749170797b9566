package com.fennovik.geodata.shape;

import com.fennovik.io.BELERandomAccessFile;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Classe che implementa la lettura di un indice di un file contente dei 
 * record di tipi shape.
 *
 */
class ShapeIndexFileReaderImpl extends ShapeFile
  implements ShapeIndexFileReader {
  /**
   * Il file indice Shapefile.
   */
  protected File appFile = null;
  
  /**
   * File indice aperto in lettura.
   */
  protected BELERandomAccessFile inFile = null;
  
  /**
   * Header del file Shape. 
   */
  protected ShapeFileHeader header = null;
  
  /**
   * Limite legato al file Shape.
   */
  protected Rectangle2D bounds2D = null;
  
  /**
   * Header della sezione del file Shape.
   */
  protected AbstractShapeRecordHeader recordHeader = null;
  
  /**
   * Header della sezione del file Shape per il next.
   */
  protected AbstractShapeRecordHeader appRecordHeader = null;
  
  /**
   * Costruttore.
   */
  protected ShapeIndexFileReaderImpl() {
    // Bounds stay NaN until a header has been read.
    bounds2D = new Rectangle2D.Double(Double.NaN, Double.NaN,
    																					Double.NaN, Double.NaN);
  }
  
  /**
   * Costruttore.
   * @param appFile Un oggetto File, rappresentante un file Shape.
   * @throws IOException segnala che si sono verificati 
   *         errori di I/O durante l'operazione.
   */
  protected ShapeIndexFileReaderImpl(final File appFile) throws IOException {
    this(appFile.getAbsolutePath());
  }
  
  /**
   * Costruttore.
   * @param appPath Una stringa rappresentante
   *  il path assoluto di un file Shape.
   * @throws IOException segnala che si sono verificati 
   *         errori di I/O durante l'operazione.
   */
  protected ShapeIndexFileReaderImpl(final String appPath)
    throws IOException {
    super();

    bounds2D = new Rectangle2D.Double(Double.NaN, Double.NaN,
                                      Double.NaN, Double.NaN);

    // new File(null) throws NullPointerException. appFile is left null, so open() reports it as an
    // IOException.
    try {
      appFile =  new File(appPath);
    } catch (NullPointerException e) {
      appFile = null;
    }

    open();
  }
  
  /**
   * inizializza lo stato delle variabili di istanza.
   */
  protected void initHeaders() {
    // open() calls this before reading anything, so an override must create all three headers.
    header = new ShapeFileHeader();
    recordHeader = new ShapeIndexRecordHeader();
    appRecordHeader = new ShapeIndexRecordHeader();
    
  }
  
 
  /**
   * Apre il file e ne legge l'header.
   * @throws IOException se il file non e' specificato o l'header
   *         non puo' essere letto.
   */
  protected void open() throws IOException {
    if (appFile == null) {
      throw new IOException("Specified file is NULL.");
    } 
      inFile = new BELERandomAccessFile(appFile, "r");
      // Istanzia gli header (ridefinibile nelle sottoclassi).
      initHeaders();

      // A header that cannot be read closes the file before throwing, so no handle stays open.
      if (!header.fill(inFile)) {
        close();
        throw new IOException("Exception in headers inizialization.");
      } 
      bounds2D = new Rectangle2D.Double(header.xmin, header.ymin,
                                        header.xmax - header.xmin,
                                        header.ymax - header.ymin);
   
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeIndexFileReader#close()
   */
  public void close() throws IOException {
    // After close, getBounds2D returns null and hasNext returns false. A second close does nothing
    // more.
    bounds2D = null;

    if (inFile == null) {
      return;
    } 
      inFile.close();
      inFile = null;
      header = null;
      recordHeader = null;
      appRecordHeader = null;
   
  }
  
  /**
   * @see java.util.Iterator#hasNext()
   */
  public final synchronized boolean hasNext() {
    if (inFile == null) {
      return false;
    }
    try {
      // Reads ahead into the separate appRecordHeader so the object returned by next() is not
      // overwritten. It then seeks back so next() reads the same record. Both methods are
      // synchronized because they move the shared file pointer. Any I/O error counts as no more
      // records.
      long tmpLun = inFile.getFilePointer();

      if (!appRecordHeader.fill(inFile)) {
        inFile.seek(tmpLun);
        return false;
      }  
        inFile.seek(tmpLun);
        return true;
      
    } catch (IOException e) {
      return false;
    }
    
  }
  
  /**
   * @see java.util.Iterator#next()
   */
  public synchronized Object next() throws NoSuchElementException {
    if (inFile == null) {
      throw new NoSuchElementException();
    } 
      // The same recordHeader object is returned on every call and refilled by the following one.
      // Callers must copy its values before calling next again.
      if (recordHeader.fill(inFile)) {
        return recordHeader;
      } 
        throw new NoSuchElementException();
      
  }
  
  /**
   * @see java.util.Iterator#remove()
   */
  public final void remove() throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeIndexFileReader#getType()
   */
  public final int getType() {
    return header.type;
  }
  
  /**
   * finalizzatore.
   */
  public final void finalize() {
    try {
      close();
    } catch (IOException e) {
    	// ignored
    }
  }
  
  /**
   * @see com.fennovik.geodata.shape.ShapeIndexFileReader#getBounds2D()
   */
  public final Rectangle2D getBounds2D() {
    return this.bounds2D;
  }
}
