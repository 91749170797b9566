package com.fennovik.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Interfaccia applicativa simile JDBC per la gestione dei risultati
 * di una query di selezione (SELECT).
 * La presenza della classe è transitoria per dare un interfaccia
 * comune alle implementazioni di <i>full-object-relational-network</i>
 * mapping (con una forzatura, ma) che possano dialogare con il DB attraverso
 * sistemi di connessione differenti.
 *
 */
public interface ResultSetIterator {

	/**
	 * Restituisce i metadati relativi alla query
	 * eseguita, usata per sapere il numero delle colonne e le proprietà
	 * che descrivono ogni colonna indipendentemente dall'esecuzione di
	 * un solo giro del resultset.
	 * @return ResultSetMetaData.
	 * @throws SQLException
	 */
	ResultSetMetaData getMetaData() throws java.sql.SQLException;

	/**
	 * Informa se vi sono elementi ancora da scorrere o meno.
	 */
	boolean hasNext() throws java.sql.SQLException;


	/**
	 * Dell'elemento che è "al centro" dell'iterator, ovvero quello indicato
	 * dal puntatore.
	 * @param indice int
	 * @return Record
	 * @throws SQLException
	 */
	Record next(int indice) throws java.sql.SQLException;

	/**
	 * SimpleQueriesCatalog calls dispose in a finally block before closing the StatementExecutor
	 * that produced the iterator.
	 */
	void dispose() throws java.sql.SQLException;

}
