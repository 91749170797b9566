package com.fennovik.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Funzioni di utilita' sui metadati JDBC.
 */
class DataBaseUtils {

	/**
	 * The class has static methods only.
	 */
	private DataBaseUtils() {}

	/**
	 * Restituisce i nomi delle colonne nell'ordine del resultset, cosi' che
	 * l'indice di un nome nella lista sia la posizione (da 0) della colonna.
	 * Il nome e' l'etichetta della colonna, come la riporta il driver
	 * (per esempio HSQLDB riporta in maiuscolo i nomi non quotati).
	 * @param md ResultSetMetaData
	 * @return List di String
	 * @throws SQLException
	 */
	static List getColumnsNames(ResultSetMetaData md) throws SQLException {
		List names = new ArrayList();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			names.add(md.getColumnLabel(i));
		}
		return names;
	}
}
