package com.fennovik.db.dbf;

/**
 * Eccezione lanciata quando i dati di un record non sono compatibili
 * con la definizione dei campi.
 *
 */
public class DBFRecordNotValidException extends Exception {

  /**
   * Creates a new DBFRecordNotValidException object.
   */
  public DBFRecordNotValidException() {
  }

  /**
   * Creates a new DBFRecordNotValidException object.
   *
   * @param message Messaggio di errore.
   */
  public DBFRecordNotValidException(String message) {
    super(message);
  }

  /**
   * Creates a new DBFRecordNotValidException object.
   *
   * @param message Messaggio di errore.
   * @param cause Causa dell'errore.
   */
  public DBFRecordNotValidException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates a new DBFRecordNotValidException object.
   *
   * @param cause Causa dell'errore.
   */
  public DBFRecordNotValidException(Throwable cause) {
    super(cause);
  }
}
