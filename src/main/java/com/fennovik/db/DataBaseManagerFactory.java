package com.fennovik.db;

import com.mchange.v2.c3p0.DataSources;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;

import javax.sql.DataSource;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Fabbrica di oggetti DataBaseManager configurati a partire da un file XML,
 * con fonte dati gestita dal pool di connessioni C3P0.
 *
 */
public class DataBaseManagerFactory {
	protected static Log log = LogFactory.getLog(DataBaseManagerFactory.class);

	public final static String DB_ADAPTER_MANAGER = "adapters.manager[@class]";

	/**
 * Valori premetri di connessione
 */
	public final static String CONNECTION_DRIVER = "connection[@driver]";
	public final static String CONNECTION_URL = "connection[@url]";
	public final static String CONNECTION_USERNAME = "connection[@username]";
	public final static String CONNECTION_PASSWORD = "connection[@password]";

/**
 * Valori premetri di configurazione pool di connessioni C3P0
 */
	public final static String C3P0_POOLSIZE_MIN = "c3p0.connection[@minPoolSize]";
	public final static String C3P0_POOLSIZE_MAX = "c3p0.connection[@maxPoolSize]";

	public final static String C3P0_STATEMENTS_MAX = "c3p0.connection[@maxStatements]";
	public final static String C3P0_IDLETIME_MAX = "c3p0.connection[@maxIdleTime]";

	public final static String C3P0_TEST_IDLEPERIOD = "c3p0.validation[@idleTestPeriod]";
	public final static String C3P0_TEST_QUERY = "c3p0.validation[@testQuery]";
	public final static String C3P0_TEST_CHECKOUT = "c3p0.validation[@testOnCheckout]";
	public final static String C3P0_TEST_CHECKIN = "c3p0.validation[@testOnCheckin]";


	/**
	 * The class has static methods only.
	 */
	private DataBaseManagerFactory() {}



	/**
	 * Restichuisce un oggetto DataBaseManager "configurato".
	 * Il metodo salva al proprio interno le informazioni sulle DataSource, ed i 
	 * cataloghi vengono costruiti con il giusto DataBaseAdapter e con il nome
	 * della tabella di sistema che contiene le query (statement).
	 * Tale metodo utilizza il componente magico C3P0 per i pool di connessioni.
	 * 
	 * @param configFile File
	 * @return DataBaseManager
	 */
	public static DataBaseManager getDataBaseManager(File configFile) {
		// Any failure while reading the file or building the manager is logged and gives null, so
		// callers must check for null.
		try {
			return getDataBaseManager(new XMLConfiguration(configFile));
		} catch (java.lang.Exception exc) {
			log.error("Error while configuring DataBaseManager",exc);
			return null;
		}
	}




	/**
	 * Restichuisce un oggetto DataBaseManager "configurato".
	 * Il metodo salva al proprio interno le informazioni sulle DataSource, ed i 
	 * cataloghi vengono costruiti con il giusto DataBaseAdapter e con il nome
	 * della tabella di sistema che contiene le query (statement).
	 * Tale metodo utilizza il componente magico C3P0 per i pool di connessioni.
	 * 
	 * @param config Configuration
	 * @return DataBaseManager
	 */
	private static DataBaseManager getDataBaseManager(Configuration config) throws java.sql.SQLException {
		try {
			// Loading the driver class lets DriverManager find it. A missing key passes null,
			// which throws and is caught here, so the method returns null.
			Class.forName(config.getString(CONNECTION_DRIVER));
		} catch (Exception ex) {
			log.error("Driver for DB connection not found",ex);
			return null;
		}

		// The URL, user name and password default to empty strings when they are absent from the
		// configuration.
		DataSource dsUnpool = DataSources.unpooledDataSource(
			config.getString(CONNECTION_URL, ""),
			config.getString(CONNECTION_USERNAME, ""),
			config.getString(CONNECTION_PASSWORD, ""));

		// The keys are C3P0 property names. The defaults are pool size 1 to 5 and 50 cached
		// statements. maxIdleTime and idleConnectionTestPeriod default to 0, which in C3P0
		// disables idle expiry and idle testing.
		HashMap poolConf = new HashMap();
		poolConf.put("minPoolSize", config.getInteger(C3P0_POOLSIZE_MIN, new Integer(1)));
		poolConf.put("maxPoolSize", config.getInteger(C3P0_POOLSIZE_MAX, new Integer(5)));

		poolConf.put("maxStatements", config.getInteger(C3P0_STATEMENTS_MAX, new Integer(50)));
		poolConf.put("maxIdleTime", config.getInteger(C3P0_IDLETIME_MAX, new Integer(0)));

		poolConf.put("idleConnectionTestPeriod", config.getInteger(C3P0_TEST_IDLEPERIOD, new Integer(0)));
		poolConf.put("preferredTestQuery", config.getString(C3P0_TEST_QUERY, ""));
		poolConf.put("testConnectionOnCheckout", config.getBoolean(C3P0_TEST_CHECKOUT, Boolean.FALSE));
		poolConf.put("testConnectionOnCheckin", config.getBoolean(C3P0_TEST_CHECKIN, Boolean.FALSE));

		DataBaseManager dbManager = null;
	
		// A custom manager must be a DataBaseManager with a public (DataSource, String, String,
		// String) constructor, because getConstructor finds only public ones. Any failure falls
		// back to a plain DataBaseManager.
		String clsMgr = config.getString(DataBaseManagerFactory.DB_ADAPTER_MANAGER, "");
		if (!clsMgr.equals("")) {
			// The pool is built before the reflection step, so the fallback reuses the same pool.
			DataSource ds = DataSources.pooledDataSource(dsUnpool, poolConf);
			try {
				Class c = Class.forName(clsMgr);
				Constructor cons = 
					c.getConstructor(new Class[] {DataSource.class, String.class, String.class, String.class});

				dbManager = (DataBaseManager)cons.newInstance(
					new Object[] {ds, 
					config.getString(CONNECTION_URL,""),
					config.getString(CONNECTION_USERNAME,""),
					config.getString(CONNECTION_PASSWORD,"")});
			} catch (java.lang.Throwable th) {
				log.error("Error while loading MANAGER adapter",th);
				dbManager = new DataBaseManager(ds,
					config.getString(CONNECTION_URL,""),
					config.getString(CONNECTION_USERNAME,""),
					config.getString(CONNECTION_PASSWORD,""));
			}
		} else {
			dbManager = new DataBaseManager(
				DataSources.pooledDataSource(dsUnpool, poolConf),
				config.getString(CONNECTION_URL,""),
				config.getString(CONNECTION_USERNAME,""),
				config.getString(CONNECTION_PASSWORD,""));
		}

		// This must run before the manager is returned, because building catalogs reads this
		// configuration.
		dbManager.setConfiguration(config);
		log.info("DataBaseManager and connection pooling build and configued");

		return dbManager;
	}


}
