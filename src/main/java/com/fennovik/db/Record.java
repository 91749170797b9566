package com.fennovik.db;

import java.sql.SQLException;
import java.util.Date;

/**
 * Interfaccia applicativa per la gestione di un record restituito da
 * una query di selezione (SELECT).
 * Simile concettualmente ad uno "struct" C per permettere la gestione
 * relativa all'elemento di una struttura gruppo di informazioni restituite
 * da una chiamata ad un supporto di persistenza di informazioni (DB).
 * L'interfaccia non introduce un concetto di <i>prowset</i> (in ogni
 * caso mai stato implementato), in quanto con il concetto di
 * <i>prowset</i> si assume che esiste sempre a priori un gruppo di
 * informazioni ancora da avvalorare, quindi di popolare, contrariamente
 * al concetto di un gruppo di informaizoni che rappresentano una singola
 * riga o un parte di esse (nel caso di un opreazione di proiezione).
 * Per spiegare lo <i>anti-prowset</i> si utilizza un semplice esempio: la
 * tabella <b>studenti</b> (ideliamente) ha creato un insieme di elementi -
 * righe - a partire dalle informazioni su di essi ancora da inserire, quindi
 * l'insieme risultante non esiste, e non esiste (apriori) il gruppo di
 * informaizoni relative ad essi (il gruppo di informazioni sugli studenti,
 * esiste se vi e' soltanto uno studente). Nel caso della tabella <b>frequenze</b>
 * le rige rappresentano tutte le frequenze dell'iscrizione dello studente al
 * corso di studi (popolate, avvalorate) e quindi esiste a priori un <i>set</i>
 * di informazioni sulle frequenze dello studente.
 * A partire da cio' si ripubblica - come conseguenza - che sulle operazioni
 * di proiezione dei dati non si presentero' prowset...
 * Viceversa tutte le colonne estratte attraverso query rappresentano un gruppo
 * di informazioni sufficienti a descrivere un oggetto (uno studente nel gruppo
 * degli studenti del proprio corso di studi, o una frequenza dello studente
 * - quest'ultima rappresenta lo stesso ragionamento svolto in precedenza, in
 * quanto l'insieme di frequenze dello studente rappresenta i dati dello studente
 * nel suo corso di studi)
 *
 */
public interface Record {

	/**
	 * Interface fields are implicitly public, static and final. SimpleQueriesCatalog passes
	 * RECORD_TYPE_VOLATILE as the argument of ResultSetIterator.next. Column indexes start at 1 as
	 * in JDBC: ID, TIPO and TESTO are read as columns 1, 2 and 3. The numeric getters return Long
	 * and Double wrappers, and callers unwrap them, for example with getLong(2).intValue().
	 */
	static int RECORD_TYPE_VOLATILE = 0;
	static int RECORD_TYPE_PERSISTENT = 1;


	/**
	 * Restituisce l'oggetto del campo indicato dall'indice.
	 * @param index int
	 * @throws SQLException
	 * @return Object
	 */
	Object getObject(int index) throws java.sql.SQLException;

	/**
	 * Restituisce l'oggetto del campo indicato dal nome.
	 * @param nome String
	 * @throws SQLException
	 * @return Object
	 */
	Object getObject(String nome) throws java.sql.SQLException;


	/**
	 * Restituisce la stringa del campo indicato dall'indice.
	 * @param index int
	 * @throws SQLException
	 * @return String
	 */
	String getString(int index) throws java.sql.SQLException;

	/**
	 * Restituisce la stringa del campo indicato dal nome.
	 * @param nome String
	 * @throws SQLException
	 * @return String
	 */
	String getString(String nome) throws java.sql.SQLException;


	/**
	 * Restituisce il long del campo indicato dall'indice.
	 * @param index int
	 * @throws SQLException
	 * @return Long
	 */
	Long getLong(int index) throws java.sql.SQLException;

	/**
	 * Restituisce il long del campo indicato dal nome.
	 * @param nome String
	 * @throws SQLException
	 * @return Long
	 */
	Long getLong(String nome) throws java.sql.SQLException;


	/**
	 * Restituisce il double del campo indicato dall'indice.
	 * @param index int
	 * @throws SQLException
	 * @return Double
	 */
	Double getDouble(int index) throws java.sql.SQLException;

	/**
	 * Restituisce il double del campo indicato dal nome.
	 * @param nome String
	 * @throws SQLException
	 * @return Double
	 */
	Double getDouble(String nome) throws java.sql.SQLException;


	/**
	 * Restituisce il Date del campo indicato dall'indice.
	 * @param index int
	 * @throws SQLException
	 * @return Date
	 */
	Date getDate(int index) throws java.sql.SQLException;

	/**
	 * Restituisce il date del campo indicato dal nome.
	 * @param nome String
	 * @throws SQLException
	 * @return Date
	 */
	Date getDate(String nome) throws java.sql.SQLException;

}
