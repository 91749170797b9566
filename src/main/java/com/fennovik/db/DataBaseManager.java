package com.fennovik.db;

import com.fennovik.db.adapter.DataBaseAdapter;
import com.fennovik.db.adapter.DefaultDBAdapter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.sql.DataSource;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Questa classe contiene tutti i riferimenti a fonti dati e pool di connessioni.
 * Permette la costruzione degli oggetti QueriesCatalog, avendo l'accoppiata
 * identificativo del servizio - serie di query (statement), della classe StatementExecutor
 * avendo direttamente la query come parametro.
 *
 */
public class DataBaseManager {

	protected static Log log = LogFactory.getLog(DataBaseManager.class);

	public final static String SYSTEM_TABLE_QUERYCONF="systemtables.query_conf[@name]";
	public final static String DB_ADAPTER_DIALECT = "adapters.dialect[@class]";

	/**
	 * The configuration stays null until setConfiguration. buildDataBaseAdapter and
	 * getQueriesCatalog dereference it, so it must be set before either is used; the factory does
	 * this.
	 */
	private Configuration config = null;
	private DataSource dataSource = null;
	private Hashtable catalog = null;
	private String connURL = null;
	private String user = null;
	private String passwd = null;


	/**
	 * Costruttore.
	 * @param dataSource DataSource insiem ai parametri di connessione
	 */
	protected DataBaseManager(DataSource dataSource, String connURL, String user, String passwd) {
		this.dataSource = dataSource;
		this.connURL = connURL;
		this.user = user;
		this.passwd = passwd;

		// Maps each service id to its QueriesCatalog.
		this.catalog = new Hashtable();
	}

	protected void setConfiguration(Configuration config) {
		this.config = config;
	}


// < ===== Get methods
	/**
	 * Return the DataSource
	 * @return DataSource
	 */
	protected DataSource getDataSource() {
		return this.dataSource;
	}

	/**
	 * Return the catalog of DB query of myself application
	 * @return Hashtable of QueriesCatalog
	 */
	protected Hashtable getCatalog() {
		return this.catalog;
	}

	/**
	 * Return the configuration of myself application
	 * @return Configuration
	 */
	protected Configuration getConfiguration() {
		return this.config;
	}
// > ===== Get methods

	/**
	 * Costruisce il dialetto di persistenza relativo alla base dati configurata
	 * @return DataBaseAdapter
	 */
	protected DataBaseAdapter buildDataBaseAdapter() {
		// An empty or missing class name gives DefaultDBAdapter. So does a class that fails to
		// load or instantiate, or that is not a DataBaseAdapter, since the cast error is caught as
		// Throwable. Every new catalog gets its own adapter instance.
		DataBaseAdapter dbAdapter = null;
		String clsAdapter = this.config.getString(DataBaseManager.DB_ADAPTER_DIALECT, "");

		if (!clsAdapter.equals("")) {
			try {
				dbAdapter = (DataBaseAdapter)Class.forName(clsAdapter).newInstance();
			} catch (Throwable th) {
				log.error("Error while loading DB adapter",th);
				dbAdapter = new DefaultDBAdapter();
			}
		} else
			dbAdapter = new DefaultDBAdapter();

		return dbAdapter;
	}


	/**
	 * Restiusce il catalogo delle query di un determinato servizio (applicazione).
	 * Il catalogo viene costruito se l'identificativo del servizio passato e'
	 * mai passato precedentemente.
	 * @param serviceId String
	 * @return QueriesCatalog
	 */
	public QueriesCatalog getQueriesCatalog(String serviceId) {
		// A catalog already built is returned without taking the lock. A null serviceId throws
		// NullPointerException from Hashtable.
		QueriesCatalog stcat = (QueriesCatalog)this.catalog.get(serviceId);
		if (stcat != null)
			return stcat;

		// Building a catalog queries the system table for that service's statements. The result is
		// cached under serviceId for later calls.
		synchronized (this.catalog) {
			stcat = (QueriesCatalog)this.catalog.get(serviceId);
			if (stcat != null)
				return stcat;
			stcat = new SimpleQueriesCatalog(serviceId, this.dataSource,
				this.config.getString(SYSTEM_TABLE_QUERYCONF, ""),
				this.buildDataBaseAdapter());
			this.catalog.put(serviceId, stcat);
			log.info("Build catalog for service ID <<"+serviceId+">>");
		}
		return stcat;
	}


	/**
	 * Fabbrica oggetti StatementExecutor.
	 * Questo metodo garantisce la costruzione del StatementExecutor, e permette di
	 * eseguire query indipendentemente dal servizio applicativo richiedente, cio'
	 * x utilizzare tutte le tabelle necessarie al servizio nella clausola from.
	 * @param stmType int
	 * @param queryText String
	 * @return StatementExecutor
	 */
	public StatementExecutor getStatementExecutor(int stmType, String queryText) {
		// This uses no catalog and no adapter. The executor gets a pooled connection from the
		// DataSource.
		return SimpleQueriesCatalog.getStatementExecutor(this.dataSource, stmType, queryText);
	}




	/**
	 * Fabbrica oggetti StatementExecutor per il salvataggio di transizioni su se
	 * stesso.
	 * Questo metodo garantisce la costruzione del StatementExecutor, e permette di
	 * eseguire il salvataggio di una transiozione su il DB. La connessione
	 * ceh viene usata e' esterna al metodo, e quindi rappresenta una connessione
	 * fisica per partecipare ad una transizione logica.
	 * @param stmType int
	 * @param queryText String
	 * @param conn Connection
	 * @return StatementExecutor
	 */
	public StatementExecutor getStatementExecutor(int stmType, String queryText, Connection conn) {
		// The caller's connection is used, so the statement takes part in the caller's
		// transaction. The caller also manages that connection.
		return SimpleQueriesCatalog.getStatementExecutor(conn, stmType, queryText);
	}


	/**
	 * Restituisce un oggetto Connection.
	 * Se il paramentro pooled e' true allora viene restituita una connessione dal
	 * pool di connesioni, altrimenti viene restituita una connessione <i>volante</i>
	 * gestita direttamente dal driver.
	 * Se viene restituita una connessione dal pool di connesioni ricordarsi di
	 * utilizzare il metodo close() di Connection per restituire la connessione
	 * al pool di connessioni.
	 *
	 * @param pooled boolean
	 * @throws SQLException
	 * @return Connection
	 */
	public Connection getConnection(boolean pooled) throws java.sql.SQLException {
		// When pooled is true, close() returns the connection to the pool. Otherwise a new driver
		// connection is opened with the URL and credentials given at construction.
		if (pooled)
			return this.dataSource.getConnection();
		else
			return DriverManager.getConnection(this.connURL, this.user, this.passwd);
	}


	/**
	 * Restituisce un oggetto Connection.
	 * @param connURL String
	 * @param user String
	 * @param passwd String
	 * @throws SQLException
	 * @return Connection
	 */
	public Connection getConnection(String connURL, String user, String passwd) throws java.sql.SQLException {
		// This ignores the stored URL and credentials.
		return DriverManager.getConnection(connURL, user, passwd);
	}
}
