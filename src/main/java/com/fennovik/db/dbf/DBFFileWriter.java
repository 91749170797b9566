package com.fennovik.db.dbf;

import java.io.File;
import java.io.IOException;

/**
 * Permette di scrivere sul file del quale si e` proprietari.
 *
 */
public interface DBFFileWriter {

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
   * Aggiorna il record specificato tramite il numero.
   *
   * @param ob Valori del record. IL TIPO DEVE ESSERE COMPATIBILE.
   * @param pos Numero del record da considerare
   *
   */
  public void updateRecord(Object[] ob,int pos) throws IOException, DBFRecordNotValidException;

  /**
   * Crea un nuovo record aggiungendo in coda.
   *
   * @param ob Object da inserire. IL TIPO DEVE ESSERE COMPATIBILE.
   *
   * @throws IOException
   * @throws DBFRecordNotValidException
   */
  public void addRecord(Object[] ob)throws IOException, DBFRecordNotValidException;


  /**
   * Aggiorna l'header e chiude il file correntemente aperto.
   *
   * @throws IOException
   */
  public void close() throws IOException;

}
