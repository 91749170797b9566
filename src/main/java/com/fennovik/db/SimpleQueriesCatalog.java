package com.fennovik.db;

import com.fennovik.db.adapter.DataBaseAdapter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Catalogo delle query (statement) di un servizio, caricate dalla tabella
 * di sistema della fonte dati.
 * Permette la costruzione degli oggetti StatementExecutor a partire
 * dall'identificativo della query o direttamente dal testo della query.
 *
 */
public class SimpleQueriesCatalog implements QueriesCatalog,Cloneable {

	protected static Log log = LogFactory.getLog(SimpleQueriesCatalog.class);

	/** Stringa semplice per caricare le statement dal DB */
	private static final String QUERY_LOAD_STATEMENTS_FIELDS="select ID, TIPO, TESTO";
	/**
	 * JDBC cannot bind a table name, so it is concatenated. A table QUERY_CONF gives "select ID,
	 * TIPO, TESTO from QUERY_CONF where ID_SERVIZIO = ?".
	 */
	private static final String QUERY_LOAD_STATEMENTS_WHERE="where ID_SERVIZIO = ?";

	private String serviceId = null;
	private DataSource dataSource = null;
	private Hashtable queryCatalog = null;
	private DataBaseAdapter dbAdapter = null;


	/**
	 * Costruttore.
	 * Viene costruito una serie di query (statement,basi per l'applicazione)
	 * capace di regolare ques'ultime.
	 * @param srvId String
	 * @param ds DataSource
	 * @param tblName String
	 * @param dbAdapter DataBaseAdapter
	 */
	protected SimpleQueriesCatalog(String srvId, DataSource ds, String tblName, DataBaseAdapter dbAdapter) {
		super();
		this.serviceId = srvId;
		this.dataSource = ds;
		this.queryCatalog = new Hashtable();
		this.dbAdapter = dbAdapter;

		// The catalog is loaded eagerly here. A database error is logged and reported as
		// QueryConfigurationException, so no partial catalog is built.
		this.buildCatalog(tblName);
	}

	private void buildCatalog(String tblName) {
		StatementExecutor stmExecutor = SimpleQueriesCatalog.getStatementExecutor(
			this.dataSource,
			QUERY_TYPE_PREPARED,
			QUERY_LOAD_STATEMENTS_FIELDS+" from "+tblName+" "+QUERY_LOAD_STATEMENTS_WHERE);
		ResultSetIterator iter = null;
		try {
			// The service id is bound to the single ? placeholder.
			stmExecutor.addParameter(this.serviceId);
			for (iter = stmExecutor.executeQuery(); iter.hasNext(); ) {
				Record rec = iter.next(Record.RECORD_TYPE_VOLATILE);
				String stid = rec.getString(1);
				// TIPO is read as a long and narrowed to int. If two rows share an ID, the later
				// row replaces the earlier one.
				int sttype = rec.getLong(2).intValue();
				String stquery = rec.getString(3);
				this.queryCatalog.put(stid, new QueryStatement(sttype, stquery));
			}

			log.debug("Build catalog for service ID <<"+this.serviceId+">> with "+this.queryCatalog.size()+" query");
		} catch (java.sql.SQLException ex) {
			log.error("Error while build catalog for service ID <<"+this.serviceId+">>",ex);
			throw new QueryConfigurationException("Error while build catalog for service ID <<"+this.serviceId+">>");
		} finally {
			// The iterator is disposed before its executor is closed. Errors on close are ignored
			// so they do not replace an earlier exception.
			try {
				if (iter!=null)
					iter.dispose();
				if (stmExecutor!=null)
					stmExecutor.close();
			} catch (java.sql.SQLException ex) {}
		}
	}


// < ===== Get methods
	/**
	 * Return the Service ID of this catalog
	 * @return String
	 */
	protected String getServiceId() {
		return this.serviceId;
	}

	/**
	 * Return the Catalog of DB query of myself bean
	 * @return Hashtable
	 */
	protected Hashtable getQueryCatalog() {
		return this.queryCatalog;
	}

	/**
	 * Return the DataSource of this catalog
	 * @return DataSource
	 */
	protected DataSource getDataSource() {
		return this.dataSource;
	}

	/**
	 * Return the DataBaseAdapter of this catalog
	 * @return DataBaseAdapter
	 */
	protected DataBaseAdapter getDataBaseAdapter() {
		return this.dbAdapter;
	}
// > ===== Get methods


	/**
	 * Fabbrica oggetti StatementExecutor.
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero prendendo il testo SQL della query configurata, e impostando
	 * la connessione <i>da usare</i>:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * in base al tipo di query prese da database. 
	 * @param idStatement String
	 * @return StatementExecutor
	 */
	public StatementExecutor getStatementExecutor(String idStatement) {
		// An unknown id throws QueryConfigurationException, and a null id throws
		// NullPointerException from Hashtable.
		QueryStatement stquery = (QueryStatement)this.queryCatalog.get(idStatement);
		if (stquery == null)
			throw new QueryConfigurationException("Query not configured in to DB, id query <<"+idStatement+">>");

		Connection conn=null;
		PreparedStatement stm=null;
		try {
			// Each call takes a new connection from the DataSource. A SQLException is logged and
			// then reported as QueryConfigurationException.
			return new SimpleStatementExecutor(this.dataSource.getConnection(), stquery.getType(), stquery.getText(),
				this.dbAdapter);
		} catch (java.sql.SQLException ex) {
			log.error("Error while build catalog for service ID <<"+this.serviceId+">>",ex);
			try {
				if(stm!=null)
					stm.close();
				if(conn!=null)
					conn.close();
			} catch (SQLException ex1) {
			}
		}

		throw new QueryConfigurationException("Error while build SimpleStatementExecutor, id query <<"+idStatement+">>");
	}

	/**
	 * Fabbrica oggetti StatementExecutor.
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero prendendo il testo SQL della query configurata, e impostando
	 * la connessione <i>da usare</i>:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * in base al tipo di query prese da database. 
	 * @param idStatement String
	 * @param conn Connection
	 * @return StatementExecutor
	 */
	public StatementExecutor getStatementExecutor(String idStatement, Connection conn) {
		// A null connection falls back to a pooled one.
		if (conn == null)
			return this.getStatementExecutor(idStatement);

		QueryStatement stquery = (QueryStatement)this.queryCatalog.get(idStatement);
		if (stquery == null)
			throw new QueryConfigurationException("Query not configured in to DB, id query <<"+idStatement+">>");

		// Statements sharing this connection can share one transaction.
		return new SimpleStatementExecutor(conn, stquery.getType(), stquery.getText(), this.dbAdapter);
	}



	/**
	 * Fabbrica oggetti StatementExecutor.
	 * Questo metodo avvalora il comportamento voluto dall'esecutore,
	 * ovvero definendo il tipo <i>stmType</i> di query e impostando
	 * una connessione presa dalla DataSource del catalogo:</br>
	 * <ul>
	 * <li><code>prepareStatement</code></li>
	 * <li><code>preparedCall</code></li>
	 * </ul>
	 * @param stmType int
	 * @param queryText String
	 * @return StatementExecutor
	 */
	public StatementExecutor getStatementExecutor(int stmType, String queryText) {
		return SimpleQueriesCatalog.getStatementExecutor(this.dataSource, stmType, queryText);
	}


	/**
	 * This is package-private so DataBaseManager can run free query text. No DataBaseAdapter is
	 * passed for such queries.
	 */
	static StatementExecutor getStatementExecutor(DataSource dataSource, int stmType, String queryText) {
		Connection conn=null;
		PreparedStatement stm=null;
		try {
			return new SimpleStatementExecutor(dataSource.getConnection(), stmType, queryText, null);
		} catch (java.sql.SQLException ex) {
			log.error("Error while build statement <<"+queryText+">>",ex);
			try {
				if(stm!=null)
					stm.close();
				if(conn!=null)
					conn.close();
			} catch (SQLException ex1) {
			}
		}

		throw new QueryConfigurationException("Error while build SimpleStatementExecutor, query text <<"+queryText+">>");
	}

	/**
	 * The caller's connection is used, so no SQLException can arise here and no cleanup is needed.
	 */
	static StatementExecutor getStatementExecutor(Connection conn, int stmType, String queryText) {
		return new SimpleStatementExecutor(conn, stmType, queryText, null);
	}



	/**
	 * Metodo copy dell'oggetto.
	 * Le implementazioni che usano strutture CACHE dovrebbero effettivamente
	 * clonare tale struttura, ma non cio' che indica ciascuna voce di esse.
	 * @return Object
	 */
	public Object clone() {
		try {
			// The query map is copied, but its QueryStatement entries, the DataSource and the
			// adapter are shared. The class implements Cloneable, so the catch branch never runs.
			SimpleQueriesCatalog obj = (SimpleQueriesCatalog)super.clone();
			obj.queryCatalog = new Hashtable();
			obj.queryCatalog.putAll(this.queryCatalog);
			return obj;
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}


	/**
	 * Holds a statement's type and SQL text, both fixed at construction.
	 */
	private class QueryStatement {
		private int type = -1;
		private String text = null;

		QueryStatement(int type, String text) {
			this.type = type;
			this.text = text;
		}

		int getType() {
			return this.type;
		}
		String getText() {
			return this.text;
		}
	}


}
