package com.fennovik.geodata.shape;

/**
 * Segnala che il tipo di file shape usato
 * non è supportato.
 *
 */
@SuppressWarnings("serial")
public class ShapeTypeNotValidException extends Exception {
  /**
   * @see java.lang.Exception#Exception()
   */
  public ShapeTypeNotValidException() {
    // Thrown by the writer when an add method does not match the shape type given at construction,
    // such as addPoint on a polyline file.
    super();
  }

  /**
   * @see java.lang.Exception#Exception(java.lang.String)
   */
  public ShapeTypeNotValidException(final String message) {
    super(message);
  }

  /**
   * @see java.lang.Exception#Exception(java.lang.String, java.lang.Throwable)
   */
  public ShapeTypeNotValidException(final String message,
                                    final Throwable cause) {
    super(message, cause);
  }

  /**
   * @see java.lang.Exception#Exception(java.lang.Throwable)
   */
  public ShapeTypeNotValidException(final Throwable cause) {
    super(cause);
  }

}
