package com.fennovik.db;

import java.sql.Connection;

/**
 * Interfaccia che indica il servizio di creazione oggetti StatementExecutor
 * x l'esecuzione di uno statement parametrico preso dalla fonte dati SQL.
 * 
 * Si ricordi che <i>all inclusive:</i> i QueriesCatalog non rappresentano
 * niente (ovvero nessuna informazione relativa al servizio di riferimento),
 * in quanto viene chiesto al database quali query (statement) usare per un
 * servizio (ovvero un applicazione).
 * In tal modo l'applicazione puo' usare <ul>
 * <li> query analoghe, con SQL leggermente differenti dal DB fisico</li>
 * <li> query analoghe, con SQL leggermente differenti dalla versione web o
 * applicativa.</li>
 * <li> query differenti, con SQL leggermente differenti dal DB fisico</li>
 * </ul>
 *
 */
public interface QueriesCatalog {

	/**
	 * Interface fields are implicitly public, static and final. SimpleQueriesCatalog reads the
	 * statement type from the TIPO column and passes it unchanged to SimpleStatementExecutor. Rows
	 * in the query table must therefore use these same numbers: 0 for a prepared statement and 1
	 * for a callable function.
	 */
	static int QUERY_TYPE_PREPARED = 0;
	/**
	 * This is the TIPO value for statements run as a callable function rather than a plain
	 * prepared statement.
	 */
	static int QUERY_TYPE_CALLABLE_FUNC = 1;

	/**
	 * Fabbrica oggetti StatementExecutor.
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero prendendo il testo SQL della query configurata, e impostando
	 * una connessione dal <i>pool di connessioni</i> da usare:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * in base al tipo di query prese da database.</br>
	 * Il metodo getStatementExecutor(), non e' thread-safe.
	 * @param idStatement String
	 * @return StatementExecutor
	 */
	StatementExecutor getStatementExecutor(String idStatement);

	/**
	 * Fabbrica oggetti StatementExecutor.
	 * <p>
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero prendendo il testo SQL della query configurata, e impostando
	 * la connessione <i>da usare</i>:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * in base al tipo di query prese da database.
	 * </p>
	 * <p>
	 * Si ricordi che fra gli oggetti StatementExecutor e Connection <br>
	 * <center>vi e' la relazione di 1 a molti.</center>
	 * </p>
	 * @param idStatement String
	 * @param conn Connection
	 * @return StatementExecutor
	 */
	StatementExecutor getStatementExecutor(String idStatement, Connection conn);


	/**
	 * Fabbrica oggetti StatementExecutor.
	 * <p>
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero definendo il tipo <i>stmType</i> di query:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * impostando la connessione presa dal <i>pool di connessioni</i> di
	 * default del catalogo della propria implementazione.
	 * </p>
	 * <p>
	 * Si ricordi che fra gli oggetti StatementExecutor e Connection <br>
	 * <center>vi e' la relazione di 1 a molti.</center>
	 * </p>
	 * @param stmType int
	 * @param queryText String
	 * @return StatementExecutor
	 */
	StatementExecutor getStatementExecutor(int stmType, String queryText);


	/**
	 * Metodo copy dell'oggetto.
	 * Le implementazioni che usano strutture CACHE dovrebbero effettivamente
	 * clonare tale struttura, ma non cio' che indica ciascuna voce di esse.
	 * @return Object
	 */
	Object clone();

}
