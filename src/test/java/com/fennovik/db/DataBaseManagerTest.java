/*
 * Each test gets a fresh in-memory HSQLDB database with a query table and a sample table, and an
 * XML configuration pointing at it is written to a temporary file. The DataBaseManager is built
 * from that configuration by the factory. Tests reach SQL in two ways: by id through a service's
 * QueriesCatalog, or by passing the text directly. Values are bound with addParameter or
 * addPlaceHolder, and rows are read through ResultSetIterator and Record. Each test disposes its
 * iterator and closes its executor. tearDown destroys the pooled data source before shutting the
 * database down, so the pool gives up its connections first.
 */
package com.fennovik.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mchange.v2.c3p0.DataSources;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Catalogued SQL against an in-process HSQLDB, configured by an XML file made here.
 */
public class DataBaseManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A different url for each test, so no rows carry over between tests.
	 */
	private String url;
	private DataBaseManager manager;

	@Before
	public void setUp() throws Exception {
		// HSQLDB shares a mem database by name within one process, so adding System.nanoTime gives
		// each test its own database.
		url = "jdbc:hsqldb:mem:fennovik" + System.nanoTime();
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			Statement st = c.createStatement();
			// Each row of the query table holds an id, a type, the SQL text and the owning
			// service; the table name is what the systemtables entry in the XML names.
			st.execute("create table QUERY_CONF (ID varchar(40), TIPO integer, TESTO varchar(400), ID_SERVIZIO varchar(20))");
			st.execute("create table PERSONE (ID integer, NOME varchar(40))");
			st.execute("insert into PERSONE values (1, 'Anna'), (2, 'Bruno'), (3, 'Carla')");
			PreparedStatement ins = c.prepareStatement("insert into QUERY_CONF values (?, ?, ?, ?)");
			// persone.da belongs to service anagrafe and renames NOME to NOME_PERSONA, which the
			// column-label test relies on; persone.tutte belongs to service altro.
			addQuery(ins, "persone.da", "select ID, NOME as NOME_PERSONA from PERSONE where ID >= ? order by ID", "anagrafe");
			addQuery(ins, "persone.tutte", "select ID from PERSONE", "altro");
		}
		File conf = tmp.newFile("db.xml");
		// The url is put into the XML so that the manager's pool opens the same mem database
		// created above.
		Files.write(conf.toPath(), ("<configuration>"
				+ "<connection driver=\"org.hsqldb.jdbc.JDBCDriver\" url=\"" + url + "\" username=\"SA\" password=\"\"/>"
				+ "<c3p0><connection minPoolSize=\"1\" maxPoolSize=\"2\"/></c3p0>"
				+ "<systemtables><query_conf name=\"QUERY_CONF\"/></systemtables>"
				+ "</configuration>").getBytes(StandardCharsets.UTF_8));
		manager = DataBaseManagerFactory.getDataBaseManager(conf);
		assertNotNull(manager);
	}

	/**
	 * Every catalog row is stored with the prepared-statement query type.
	 */
	private static void addQuery(PreparedStatement ins, String id, String sql, String service) throws SQLException {
		ins.setString(1, id);
		ins.setInt(2, QueriesCatalog.QUERY_TYPE_PREPARED);
		ins.setString(3, sql);
		ins.setString(4, service);
		ins.executeUpdate();
	}

	@After
	public void tearDown() throws Exception {
		// Frees the pool's connections, then shuts the in-memory database down through a plain
		// connection.
		DataSources.destroy(manager.getDataSource());
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			c.createStatement().execute("shutdown");
		}
	}

	/** Persistent records keep their row after the iterator moves on, and are read by column label. */
	@Test
	public void catalogQueryReturnsPersistentRecords() throws Exception {
		StatementExecutor exec = manager.getQueriesCatalog("anagrafe").getStatementExecutor("persone.da");
		// With ID >= 2, the query yields Bruno and then Carla in ID order, so exactly two records
		// are read.
		exec.addParameter(Integer.valueOf(2));
		ResultSetIterator iter = exec.executeQuery();
		assertTrue(iter.hasNext());
		Record first = iter.next(Record.RECORD_TYPE_PERSISTENT);
		assertTrue(iter.hasNext());
		Record second = iter.next(Record.RECORD_TYPE_PERSISTENT);
		assertFalse(iter.hasNext());
		iter.dispose();
		exec.close();

		// Values are read after dispose and close, which persistent records must allow. A column
		// is found by its label NOME_PERSONA or by position 2, and the underlying name NOME is
		// rejected.
		assertEquals(Long.valueOf(2), first.getLong("ID"));
		assertEquals("Bruno", first.getString("NOME_PERSONA"));
		assertEquals("Bruno", first.getString(2));
		assertEquals("Carla", second.getString("NOME_PERSONA"));
		try {
			first.getString("NOME");
			fail("the column name is its label");
		} catch (SQLException ex) {
			assertEquals("Column name not valid", ex.getMessage());
		}
	}

	/** A catalog holds only its own service's queries. */
	@Test
	public void queryOfAnotherServiceIsNotConfigured() throws Exception {
		// The anagrafe catalog must not find a query stored for service altro, and the error
		// message must name the id; the same id resolves through the altro catalog.
		QueriesCatalog catalog = manager.getQueriesCatalog("anagrafe");
		try {
			catalog.getStatementExecutor("persone.tutte");
			fail();
		} catch (QueryConfigurationException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains("persone.tutte"));
		}
		manager.getQueriesCatalog("altro").getStatementExecutor("persone.tutte").close();
	}

	/** A quoted literal in the text stays as it is, and the place holder beside it is filled. */
	@Test
	public void placeHolderBesideQuotedLiteral() throws Exception {
		// {0} is filled with text by addPlaceHolder, unlike ?, which takes a bound parameter. The
		// literal 'Anna' must pass unchanged; with ID <= 2 and Anna excluded, only Bruno remains.
		StatementExecutor exec = manager.getStatementExecutor(QueriesCatalog.QUERY_TYPE_PREPARED,
				"select NOME from PERSONE where NOME <> 'Anna' and ID <= {0}");
		exec.addPlaceHolder("2");
		ResultSetIterator iter = exec.executeQuery();
		assertTrue(iter.hasNext());
		assertEquals("Bruno", iter.next(Record.RECORD_TYPE_VOLATILE).getString(1));
		assertFalse(iter.hasNext());
		iter.dispose();
		exec.close();
	}

	/** A catalog whose query table cannot be read is reported, not built empty. */
	@Test
	public void unreadableQueryTableIsReported() throws Exception {
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			// The table is dropped after the manager exists, so the failure comes when the catalog
			// reads its queries.
			c.createStatement().execute("drop table QUERY_CONF");
		}
		try {
			manager.getQueriesCatalog("anagrafe");
			fail();
		} catch (QueryConfigurationException expected) {
		}
	}

	/** A Long, BigDecimal or Boolean class given as parameter is bound as a SQL null of that type. */
	@Test
	public void classParametersOfOtherTypesAreBoundAsNull() throws Exception {
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			c.createStatement().execute("create table VALORI (ID integer, N bigint, D decimal(10,2), B boolean)");
		}
		// Passing a Class instead of a value asks for a null of that SQL type. ID is bound to 1
		// and the other three columns must be null, which is checked by counting the matching
		// rows.
		StatementExecutor exec = manager.getStatementExecutor(QueriesCatalog.QUERY_TYPE_PREPARED,
				"insert into VALORI values (?, ?, ?, ?)");
		exec.addParameter(Integer.valueOf(1));
		exec.addParameter(Long.class);
		exec.addParameter(BigDecimal.class);
		exec.addParameter(Boolean.class);
		assertEquals(1, exec.update());
		exec.close();
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			ResultSet rs = c.createStatement().executeQuery("select count(*) from VALORI where ID = 1 and N is null and D is null and B is null");
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
		}
	}
}
