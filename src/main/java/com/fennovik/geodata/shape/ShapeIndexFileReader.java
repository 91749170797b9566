package com.fennovik.geodata.shape;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.Iterator;

/**
 * Interfaccia per la lettura dell'indice di un file shape.
 *
 */
public interface ShapeIndexFileReader extends Iterator {
  /**
   * Ritorna il tipo di file Shape letto.
   * @return La costante che identifica il tipo di file Shape letto.
   */
  public int getType();
  
  /**
   * Librera tutte le risorse utilizzate dal reader di file di indice shape.
   * @throws IOException segnala che si sono verificati 
   *         errori di I/O durante l'operazione.
   */
  public void close() throws IOException;
  
  /**
   * Ritorna i limiti del riquadro che racchiude il file Shape.
   * @return un oggetto Rectangle2D contenente i limiti del riquadro
   * che racchiude il file Shape.
   */
  public Rectangle2D getBounds2D();
}
