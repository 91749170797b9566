package com.fennovik.db;

/**
 * Eccezione generata se ci sono problemi di configurazione dei cataloghi di query.
 *
 */
public class QueryConfigurationException extends RuntimeException {

	/**
	 * The exception is unchecked, so callers of getStatementExecutor need not declare it. It is
	 * thrown for query ids missing from the catalog and when a connection cannot be obtained.
	 */
	public QueryConfigurationException() {
		super();
	}

	public QueryConfigurationException(String message) {
		super(message);
	}

	public QueryConfigurationException(Throwable cause) {
		super(cause);
	}

	public QueryConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

}
