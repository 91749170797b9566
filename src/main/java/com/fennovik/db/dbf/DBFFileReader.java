package com.fennovik.db.dbf;

import java.io.File;
import java.io.IOException;

/**
 * Permette di leggere esclusivamente dal file del quale si e` proprietari.
 *
 */
public interface DBFFileReader {

  /**
   * Ritorna il riferimento al file aperto.
   *
   * @return Ritorna il file con il quale si lavora
   */
  public File getFile();

  /**
   * Ritorna il numero dei record attualmente considerati.
   *
   * @return Numero dei record del file correntemente aperto.
   */
  public int getRecordsCount();

  /**
   * Ritorna la descrizione dei campi.
   *
   * @return Array di descrittori per i campi.
   */
  public DBFFile.FieldDescriptor[] getFieldDescriptor();

  /**
   * Ritorna il record specificato tramite il numero.
   *
   * @param numberOfRecord Numero del record da considerare
   *
   * @return Array di {@link Object} dove ogni Object e` un campo:
   * - Double corrisponde ai valori con i decimali
   * - Long corrisponde agli interi
   * - String a tutti gli altri campi
   *
   * @throws IOException
   */
  public Object[] getRecord(int numberOfRecord) throws IOException;

  /**
   * Ritorna un campo dato il numero di record e di campo.
   *
   * @param numberOfRecord Numero del record nel quale recuperare il dato.
   * @param numberOfField Numero di campo da considerare.
   *
   * @return Object con il valore all'interno del dato campo e del record
   * considerato.
   *
   * @throws IOException
   */
  public Object getField(int numberOfRecord, int numberOfField) throws
      IOException;

  /**
   * Chiude il file correntemente aperto.
   *
   * @throws IOException
   */
  public void close() throws IOException;

}
