/*
 * Static access layer for two HSQLDB file databases kept in the data folder under
 * Launcher.getExtPath(): a reference database "obvarel" held in connInternal and a user database
 * "db_user" held in connExternal. openConnections must run before any query, and closeConnection
 * commits both databases, shuts them down with compaction and closes them; exportDBUser and
 * importDBUser wrap a copy of db_user.script between those two calls. Each public getter builds an
 * SQL string, with text values passed through Utils.correctApixStringSQL, column names through
 * quoteIdentifier and numbers through numericLiteral, and hands it to a typed reader. The readers
 * print and swallow SQLException and return a fallback instead: an empty list, null, 0 or
 * Double.NEGATIVE_INFINITY. Codes starting with "U" (user structures) or "ST" (user materials) are
 * routed to db_user; other lookups read the reference database.
 */
package it.obvarel.client.data;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.xml.ExtFileFilter;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFileChooser;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBManager
{
	/**
	 * The logger category is Launcher.class, so messages from this class appear under the
	 * launcher's log name.
	 */
	protected static Log log = LogFactory.getLog(Launcher.class);
		
	/**
	 * Connection to the reference database. It is set only by openConnections and is null if that
	 * connection failed. Every non-"Ext" reader uses it through executeSelectQuery.
	 */
	private static Connection connInternal;
	/**
	 * Connection to the user database. It receives every write made through setDB and every "Ext"
	 * read, and like connInternal it is null if opening failed.
	 */
	private static Connection connExternal;
	
	/**
	 * Subfolder of Launcher.getExtPath() that holds both database files and the db_user.script
	 * file used by export and import.
	 */
	private static final String FOLDER_DATA = "data";
	
	/**
	 * Loads the HSQLDB driver and opens both file databases. The reference database is "obvarel" and
	 * the user one is "db_user". If the driver fails to load, this returns without touching the
	 * stored connections.
	 */
	public static void openConnections()
	{
		// The HSQLDB driver class must be loaded before DriverManager can resolve the
		// "jdbc:hsqldb:file:" URLs used below.
		try
		{
			Class.forName("org.hsqldb.jdbcDriver");
		}
		catch (Exception e)
		{
			log.error("Failed to load HSQLDB JDBC driver");
			e.printStackTrace();
			return;
		}

		// Both locals start as null, so a failed connection is stored as null in its field and
		// then detected by the check at the end of the method.
		Connection ci = null;
		Connection ce = null;
		
		// Both URLs share this folder; for example, an ext path "/app/" gives "/app/data/obvarel"
		// and "/app/data/db_user".
		String extPath = Launcher.getExtPath() + FOLDER_DATA + File.separator;
		
		try
		{
			ci = DriverManager.getConnection("jdbc:hsqldb:file:" + extPath + "obvarel", "sa", "");
		}
		catch (SQLException e1)
		{
			log.error("Failed to get a connection with the DB");
			e1.printStackTrace();
		}
		// The reference connection is stored before the user one is attempted, so a failure on
		// db_user still leaves connInternal usable.
		DBManager.setConnInt(ci);
		
		try
		{
			ce = DriverManager.getConnection("jdbc:hsqldb:file:" + extPath + "db_user", "sa", "");
		}
		catch (SQLException e1)
		{
			log.error("Failed to get a connection with the DB");
			e1.printStackTrace();
		}
		DBManager.setConnExt(ce);
		
		// When either database cannot be opened, the dialog text gives another running instance as
		// the cause. The JVM exits only if the user answers OK; any other answer lets the program
		// continue with a null connection.
		if (ce == null || ci == null)
		{
			int res = MyMessage.showMessageDialogWithoutPosition("MESSAGE_ERROR", "MESSAGE_ERROR", "Esiste già un'altra istanza di OBVAREL+ aperta , questa verrà chiusa");
			if (res == MyMessage.OK) System.exit(0);
		}
	}
	
	/**
	 * Copies the user database script to a file the user picks. The connections are closed first
	 * so that the shutdown writes db_user.script to disk, and they are reopened at the end
	 * whatever the outcome.
	 */
	public static void exportDBUser()
	{
		closeConnection();
		
		// A one-element list, so the loop below runs once and asks for one destination file.
		String[] files = { "db_user.script" };
		String extPath = Launcher.getExtPath() + FOLDER_DATA + File.separator;
		
		for (int i=0; i<files.length; i++)
		{
			// If the script file is missing, the exception is only printed and in stays null for
			// the copy and close steps below.
			InputStream in = null;
			try
			{
				in = new FileInputStream(extPath + files[i]);
			} catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			//creo dialog di ricerca posizione/nome file 
			JFileChooser fc = new JFileChooser();
			// Disabling the accept-all filter leaves only the ".script" filter in the chooser.
			fc.setAcceptAllFileFilterUsed(false);
			fc.setFileFilter(new ExtFileFilter("script"));
			// Cancel, like a null selection, stops here.
			File file = fc.showSaveDialog(UIBuilder.getMainFrame()) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
            if(file!=null){
            	// A name with no dot gets ".script" appended, so "backup" becomes "backup.script"
            	// while "backup.old" is kept unchanged.
            	if (file.getName().indexOf('.') == -1)
					file = new File(file.getParent(),file.getName()+".script");
            	
				// The value 2 is a placeholder that is overwritten only when the file exists; for
				// a new file, the "!file.exists()" test below is what allows the write.
				int scelta = 2;
            	if(file.exists())
            	{
            		scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Il file [" + file.getName() + "] è già presente. Sovrascriverlo?", true, true);
            	}
            	
            	// Writes when the user confirmed the overwrite with SI or when there is nothing to
            	// overwrite; any other answer skips the copy but still closes the input and
            	// reopens the databases.
            	if (scelta == MyMessage.SI || !file.exists())
            	{
					try
					{
						FileOutputStream out = null;
						try
						{
							out = new FileOutputStream(file);
						} catch (FileNotFoundException e)
						{
							e.printStackTrace();
							// Rethrowing sends control to the outer catch, so the copy is skipped
							// when the destination cannot be opened.
							throw e;
						}
	
						// copying
						Utils.fileCopy(in, out);
	
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
            	}
            }
			// The source stream is closed whether or not the user chose a destination.
			Utils.closeStream(in);
		}
		// Reopening is needed because closeConnection shut down both databases at the start of the
		// export.
		openConnections();
	}
	
	/**
	 * Replaces db_user.script with a file the user chooses and reopens the databases so that
	 * HSQLDB loads the new script. Both connections are closed first so the old script file is no
	 * longer in use while it is overwritten.
	 */
	public static void importDBUser()
	{
		closeConnection();
		
		String fileOutName = "db_user.script";
		String extPath = Launcher.getExtPath() + FOLDER_DATA + File.separator;
		
		FileOutputStream out = null;
		
		//creo dialog di ricerca posizione/nome file 
		JFileChooser fc = new JFileChooser();
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new ExtFileFilter("script"));
		// Cancel, like a null selection, stops here.
		File fileIn = fc.showSaveDialog(UIBuilder.getMainFrame()) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
        if(fileIn!=null){
        	// As in export, a name with no dot gets ".script" appended before the file is opened.
        	if (fileIn.getName().indexOf('.') == -1)
        		fileIn = new File(fileIn.getParent(), fileIn.getName() + ".script");
        	
        	int scelta = 2;
			// The confirmation is always shown; the earlier value 2 is overwritten immediately,
			// and only SI leads to the copy.
			scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Le strutture create dall'utente verranno eliminate. Si consiglia di fare un export prima. Proseguire?", true, true);
        	
			if (scelta == MyMessage.SI)
			{
				// The destination is the live script of the user database in the data folder,
				// replaced in place.
				File outf = new File(extPath + fileOutName);
				
				FileInputStream in = null;
				try
				{
					in = new FileInputStream(fileIn);
				} catch (FileNotFoundException e)
				{
					e.printStackTrace();
				}
				
				// When the chosen file cannot be opened, the existing script is left untouched and
				// the databases reopen on the old data.
				if (in != null)
				{
					// The old script is deleted before the new stream is opened, so the new
					// content starts from an empty file.
					outf.delete();
					try
					{
						out = new FileOutputStream(outf);
					} catch (FileNotFoundException e)
					{
						e.printStackTrace();
					}
					
					Utils.fileCopy(in, out);
				}
			}
			// Reopening on the confirmed path loads whatever script is now in place, whether or
			// not the user chose SI.
			openConnections();
        }
        else 
        {
        	// On cancel, the databases are reopened unchanged, because closeConnection already ran
        	// at the top of the method.
        	openConnections();
        }
	}
	
	/**
	 * The private accessors are the only code that reads or writes the two connection fields,
	 * apart from closeConnection and the commit calls further down.
	 */
	private static Connection getConnInt() {
		return connInternal;
	}

	private static void setConnInt(Connection connection) {
		DBManager.connInternal = connection;
	}
	
	private static Connection getConnExt() {
		return connExternal;
	}

	private static void setConnExt(Connection connection) {
		DBManager.connExternal = connection;
	}

	/**
	 * Commits each database and then issues HSQLDB's "SHUTDOWN COMPACT", which rewrites the
	 * database files before the connection is closed. The user database is handled before the
	 * reference one. All steps share one try block, so an SQLException at any step skips every
	 * later step, including the closes.
	 */
	public static void closeConnection()
	{
		try
		{
			connExternal.commit();
			Statement st = connExternal.createStatement();
			st.execute("SHUTDOWN COMPACT");
			
			connInternal.commit();
			st = connInternal.createStatement();
			st.execute("SHUTDOWN COMPACT");
			
			connExternal.close();
			connInternal.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Runs a SELECT on db_user when ext is true and on the reference database otherwise. The
	 * statement is left open on purpose: callers must pass the result to closeResult, which closes
	 * both the result and its statement. On SQLException the result is null.
	 */
	private static ResultSet executeSelectQuery(String query, boolean ext)
	{
		ResultSet rs = null;

		try
		{
			Connection conn = null;
			if (ext)
			{
				conn = getConnExt();
			}
			else
			{
				conn = getConnInt();
			}
			PreparedStatement ps = conn.prepareStatement(query);
			rs = ps.executeQuery();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return rs;
	}
	
	/**
	 * Runs any update statement (insert, update or delete) on the user database only. The
	 * statement is closed in finally, and errors are printed and swallowed, so callers cannot tell
	 * whether the change was applied.
	 */
	private static void executeInsertQuery(String query)
	{
		try
		{
			Connection conn = getConnExt();
			Statement ps = conn.createStatement();
			try
			{
				ps.executeUpdate(query);
			}
			finally
			{
				ps.close();
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty list when the query fails before reading. A failure during reading keeps
	 * the rows already added. Values are XML-unescaped, so "&amp;" reads back as "&".
	 */
	private static ArrayList<String> getDBStringList(String query)
	{
		ArrayList<String> list = new ArrayList<String>();
		ResultSet rs = executeSelectQuery(query, false);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					list.add(StringEscapeUtils.unescapeXml((rs.getString(1))));
				}
			}
			else
			{
				return list;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return list;
	}
	
	/**
	 * Reads two columns per row, id first and description second, both XML-unescaped, into an
	 * Items list. Like the string-list reader, it returns an empty list if the query fails.
	 */
	private static Items getDBItemsList(String query)
	{
		Items list = new Items();
		
		ResultSet rs = executeSelectQuery(query, false);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					list.addItem(StringEscapeUtils.unescapeXml(rs.getString(1)), StringEscapeUtils.unescapeXml(rs.getString(2)));
				}
			}
			else
			{
				return list;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return list;
	}

	/**
	 * JDBC getDouble returns 0 for an SQL NULL, so a NULL value appears in the list as 0.0 rather
	 * than being skipped.
	 */
	private static ArrayList<Double> getDBDoubleList(String query)
	{
		ArrayList<Double> list = new ArrayList<Double>();
		ResultSet rs = executeSelectQuery(query, false);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					list.add(rs.getDouble(1));
				}
			}
			else
			{
				return list;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return list;
	}
	
	/**
	 * Keeps the value of the last row read, so a query matching several rows returns the final
	 * one. No rows, or a failure, gives the sentinel Double.NEGATIVE_INFINITY, which callers such
	 * as getApportiInt test for. An SQL NULL reads as 0 through getDouble and therefore cannot be
	 * told apart from a real zero.
	 */
	private static double getDBdouble(String query)
	{
		Double value = null;
		ResultSet rs = executeSelectQuery(query, false);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					value = rs.getDouble(1);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return (value == null)? Double.NEGATIVE_INFINITY : value;
	}

	/**
	 * Returns the XML-unescaped first column of the last row, or null when there are no rows or
	 * the query failed.
	 */
	private static String getDBString(String query)
	{
		String value = null;
		ResultSet rs = executeSelectQuery(query, false);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					value = StringEscapeUtils.unescapeXml(rs.getString(1));
				}
			}
			else
			{
				return value;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return value;
	}

	/**
	 * Same as getDBStringList, but the query runs on the user database.
	 */
	private static ArrayList<String> getDBExtStringList(String query)
	{
		ArrayList<String> list = new ArrayList<String>();
		ResultSet rs = executeSelectQuery(query, true);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					list.add(StringEscapeUtils.unescapeXml((rs.getString(1))));
				}
			}
			else
			{
				return list;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return list;
	}
	
	/**
	 * User-database version of getDBdouble, with the same last-row rule and the same
	 * negative-infinity sentinel. It is also used for count(*) queries, where exactly one row
	 * comes back.
	 */
	private static double getDBExtdouble(String query)
	{
		Double value = null;
		ResultSet rs = executeSelectQuery(query, true);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					value = rs.getDouble(1);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return (value == null)? Double.NEGATIVE_INFINITY : value;
	}

	/**
	 * User-database version of getDBString: it returns the last row's unescaped value, or null.
	 */
	private static String getDBExtString(String query)
	{
		String value = null;
		ResultSet rs = executeSelectQuery(query, true);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					value = StringEscapeUtils.unescapeXml(rs.getString(1));
				}
			}
			else
			{
				return value;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return value;
	}

	/**
	 * Returns the last row's integer, or 0 for no rows, a failure or an SQL NULL. For example,
	 * max(numero) over no matching rows gives NULL, which reads as 0; getMaxStruttureId depends on
	 * this.
	 */
	private static int getDBExtInteger(String query)
	{
		int value = 0;
		ResultSet rs = executeSelectQuery(query, true);
		try
		{
			if (rs != null)
			{
				while (rs.next())
				{
					value = rs.getInt(1);
				}
			}
			else
			{
				return value;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}

		return value;
	}
	
	/**
	 * The statement is fetched before the result is closed, because it cannot be fetched
	 * afterwards. Closing it releases the PreparedStatement that executeSelectQuery left open. A
	 * null result, as returned on query failure, is ignored.
	 */
	private static void closeResult(ResultSet rs)
	{
		if (rs == null)
			return;
		try
		{
			Statement st = rs.getStatement();
			rs.close();
			if (st != null)
				st.close();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Every write in this class goes through here, and therefore to connExternal.
	 */
	private static void setDB(String query)
	{
		executeInsertQuery(query);
	}
	
	/**
	 * Wraps a name in double quotes after uppercasing it with the English locale and doubling any
	 * embedded quote. For example, "gennaio" becomes "GENNAIO" in quotes. HSQLDB stores unquoted
	 * identifiers in uppercase, so the uppercase quoted form matches such columns, and
	 * Locale.ENGLISH keeps letters such as "i" from mapping to locale-specific capitals.
	 */
	private static String quoteIdentifier(String name)
	{
		return "\"" + name.toUpperCase(Locale.ENGLISH).replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * Turns text into an SQL value. Null or the word "null" in any case gives SQL null. Text that
	 * BigDecimal accepts is returned trimmed and unquoted, so " 12.5 " becomes 12.5 and "1e3"
	 * stays 1e3. Anything else, such as "abc", is passed untrimmed through
	 * Utils.correctApixStringSQL and wrapped in single quotes.
	 */
	private static String numericLiteral(String value)
	{
		if (value == null)
			return "null";
		String v = value.trim();
		if (v.equalsIgnoreCase("null"))
			return "null";
		try
		{
			// The BigDecimal is built only to validate the format; its value is discarded.
			new BigDecimal(v);
			return v;
		}
		catch (NumberFormatException e)
		{
			return "\'" + Utils.correctApixStringSQL(value) + "\'";
		}
	}
	
	//	================= DATI STRUTTURA	=========================
	public static ArrayList<String> getProvince()
	{
		return getDBStringList("select nome from province order by nome");
	}

	public static ArrayList<String> getComuni(String provincia)
	{
		// Comuni are matched to the province through id_prov = p.id and filtered by province name,
		// then sorted by comune name.
		return getDBStringList("select c.nome from comuni c, province p where c.id_prov=p.id and p.nome='" + Utils.correctApixStringSQL(provincia) + "' order by c.nome");
	}

	public static String getCodiceIstat(String nome)
	{
		// The value returned is the comune's id column, read as text; when several comuni share a
		// name, the last row wins.
		return getDBString("select c.id from comuni c where c.nome='" + Utils.correctApixStringSQL(nome) + "'");
	}
	
	//	================= STRUTTURE OPACHE ===========================
	public static ArrayList<String> get1LevelStrutture()
	{
		// Lists each group description that has at least one structure in strutture_obvarel.
		return getDBStringList("select distinct d.descrizione from strutture_obvarel s, decode_gruppo_strutture d where s.gruppo=d.gruppo");
	}

	public static ArrayList<String> get2LevelStrutture(String descr_gruppo)
	{
		// Second level of the structure tree: code descriptions of structures belonging to the
		// named group.
		return getDBStringList("select distinct dc.descrizione " + "from strutture_obvarel s, decode_codice_strutture dc, decode_gruppo_strutture dg "
				+ "where s.codice=dc.codice and s.gruppo = dg.gruppo and dg.descrizione = '" + Utils.correctApixStringSQL(descr_gruppo) + "'");
	}

	public static ArrayList<String> get3LevelStrutture(String descr_gruppo, String descr_codice)
	{
		// Third level: each entry reads codice + numero + ": " + descrizione; for example, code
		// "M", number 5 and description "wall" give "M5: wall".
		return getDBStringList("select concat(concat(concat(s.codice,s.numero), ': '), s.descrizione) "
				+ "from strutture_obvarel s, decode_codice_strutture dc, decode_gruppo_strutture dg "
				+ "where s.codice=dc.codice and dc.descrizione = '" + Utils.correctApixStringSQL(descr_codice) + "'" + " and s.gruppo = dg.gruppo and dg.descrizione = '"
				+ Utils.correctApixStringSQL(descr_gruppo) + "'");
	}

	/**
	 * Codes starting with "U" are user structures in db_user, matched on codice and numero only,
	 * so gruppo is ignored. Other codes also match gruppo in strutture_obvarel. A missing row gives
	 * negative infinity.
	 */
	public static double getTrasmittanzaStruttura(String gruppo, String codice, String numero)
	{
		double value = 0;
		if (codice.startsWith("U"))
		{
			value = getDBExtdouble("select trasmittanza from strutture_utente s " + "where s.codice=\'" + Utils.correctApixStringSQL(codice) + "\'" + " and numero = "
					+ numericLiteral(numero));
		}
		else
		{
			value = getDBdouble("select trasmittanza from strutture_obvarel s " + "where s.gruppo=\'" + Utils.correctApixStringSQL(gruppo) + "\'" + " and s.codice=\'"
					+ Utils.correctApixStringSQL(codice) + "\'" + " and numero = " + numericLiteral(numero));
		}
		return value;
	}
	
	/**
	 * Dispatches like getTrasmittanzaStruttura: "U" codes read strutture_utente on db_user without
	 * gruppo, and the rest read strutture_obvarel. A missing row gives negative infinity.
	 */
	public static double getSpessoreStruttura(String gruppo, String codice, String numero)
	{
		double value = 0;
		if (codice.startsWith("U"))
		{
			value = getDBExtdouble("select spessore from strutture_utente s " + "where s.codice=\'" + Utils.correctApixStringSQL(codice) + "\'" + " and numero = "
					+ numericLiteral(numero));
		}
		else
		{
			value = getDBdouble("select spessore from strutture_obvarel s " + "where s.gruppo=\'" + Utils.correctApixStringSQL(gruppo) + "\'" + " and s.codice=\'"
					+ Utils.correctApixStringSQL(codice) + "\'" + " and numero = " + numericLiteral(numero));
		}
		return value;
	}	

	/**
	 * Same dispatch as the other structure getters. The result is null when no row matches.
	 */
	public static String getDescrizioneStruttura(String gruppo, String codice, String numero)
	{
		String value = null;
		if (codice.startsWith("U"))
		{
			value = getDBExtString("select descrizione from strutture_utente s " + "where s.codice=\'" + Utils.correctApixStringSQL(codice) + "\'" + " and numero = "
					+ numericLiteral(numero));
		}
		else
		{
			value = getDBString("select descrizione from strutture_obvarel s " + "where s.gruppo=\'" + Utils.correctApixStringSQL(gruppo) + "\'" + " and s.codice=\'"
					+ Utils.correctApixStringSQL(codice) + "\'" + " and numero = " + numericLiteral(numero));
		}
		return value;
	}

	/**
	 * count(*) is read through the double reader, so any count above zero means the code and
	 * number pair exists in strutture_utente.
	 */
	public static boolean isStrutturaIntoDBUtente(String codice, String numero)
	{
		double num  = getDBExtdouble("select count(*) from strutture_utente s where s.codice=\'" + Utils.correctApixStringSQL(codice) + "\'" + " and numero = " + numericLiteral(numero));
		if (num > 0)
			return true;
		return false;
	}

	public static ArrayList<String> getTipologieStrutture()
	{
		return getDBStringList("select descrizione from decode_codice_strutture");
	}
	
	public static ArrayList<String> getTipologieStruttureToMateriali()
	{
		return getDBStringList("select descrizione from tipologie_strutture");
	}
	

	public static String getCodTipologieStrutture(String descrizione)
	{
		// Maps a structure-type description to its code; getDescrizioneTipologieStrutture does the
		// reverse lookup on the same table.
		return getDBString("select codice from decode_codice_strutture where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}

	public static String getDescrizioneTipologieStrutture(String codice)
	{
		return getDBString("select descrizione from decode_codice_strutture where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static String getDirezTipologieStrutture(String descrizione)
	{
		// Matches by prefix with LIKE, so the description may be the start of the stored text; any
		// "%" or "_" it contains also acts as a wildcard, and the last matching row wins.
		return getDBString("select direzione from tipologie_strutture where descrizione like \'" + Utils.correctApixStringSQL(descrizione) + "%\'");
	}

	//	================= DATI STRUTTURE OPACHE UTENTE ===============
	public static ArrayList<String> getTipologiaStruttureUtente()
	{
		// substr(codice, 2, length - 1) drops the first character of the user code, so "UM" is
		// compared with "M". The whole join runs on db_user, so decode_codice_strutture is read
		// from the user database here.
		return getDBExtStringList("select distinct dc.descrizione from strutture_utente s, decode_codice_strutture dc where substr(s.codice,2,length(s.codice)-1)=dc.codice");
	}
	
	public static ArrayList<String> getStruttureUtente(String codice)
	{
		// Lists user structures whose code, without its first character, maps to the given type
		// description. Each entry has the "codice + numero: descrizione" form used by
		// get3LevelStrutture.
		return getDBExtStringList("select concat(concat(concat(s.codice,s.numero), ': '), s.descrizione) from strutture_utente s, decode_codice_strutture dc where substr(s.codice,2,length(s.codice)-1)=dc.codice and dc.descrizione = \'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	//	================= DATI MATERIALI ST ===========================
	public static ArrayList<String> getTipologiaMaterialiST()
	{
		// User materials live only in the user database, so every materiali_st read uses the Ext
		// readers.
		return getDBExtStringList("select distinct tipologia from materiali_st");
	}
	
	public static ArrayList<String> getMaterialiStTipologia(String tipologia)
	{
		return getDBExtStringList("select codice from materiali_st where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	//	================= DATI STRUTTURE TRASPARENTI ===============
	public static Items getDescrizioniFpt()
	{
		// Items are filled as code and description pairs; getDescrizioneFpt and getValoreFpt then
		// look up by code.
		return getDBItemsList("select codice, descrizione from decod_fpt");
	}

	public static String getDescrizioneFpt(String codice)
	{
		return getDBString("select descrizione from decod_fpt where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getValoreFpt(String codice)
	{
		return getDBdouble("select fpt from fpt where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	
	//	================= DATI ZONA CALCOLO ===============
	public static Items getDescrizioniFtk()
	{
		return getDBItemsList("select codice, descrizione from ftk");
	}

	public static String getDescrizioneFtk(String codice)
	{
		return getDBString("select descrizione from ftk where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getValoreFtk(String codice)
	{
		return getDBdouble("select ftk from ftk where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static Items getDescrizioniColoreAssorbSolare()
	{
		return getDBItemsList("select codice, descrizione from decod_assorb_solare_colore");
	}

	public static Items getDescrizioniPareteAssorbSolare()
	{
		return getDBItemsList("select codice, descrizione from decod_assorb_solare_parete");
	}

	//	================= DATI CLIMATICI ===============
	public static double getAltitudine(String codProvincia)
	{
		// The parameter is a province name, despite its name, because it is compared with the nome
		// column.
		return getDBdouble("select altitudine from province where nome = \'" + Utils.correctApixStringSQL(codProvincia) + "'");
	}

	public static double getTemperatura(String codProvincia, String month)
	{
		// The month text becomes the column name through quoteIdentifier, so it must match a month
		// column of province.
		return getDBdouble("select " + quoteIdentifier(month) + " from province where nome = \'" + Utils.correctApixStringSQL(codProvincia) + "'");
	}
	
	public static double getAltitudineComune(String codComune)
	{
		return getDBdouble("select altitudine from comuni where nome = \'" + Utils.correctApixStringSQL(codComune) + "'");
	}

	public static double getGradiGiornoComune(String codComune)
	{
		return getDBdouble("select gradi_giorno from comuni where nome = \'" + Utils.correctApixStringSQL(codComune) + "'");
	}

	public static String getZonaClimaticaComune(String codComune)
	{
		return getDBString("select zona_climatica from comuni where nome = \'" + Utils.correctApixStringSQL(codComune) + "'");
	}

	//	================= DATI VENTILAZIONE ===============
	public static ArrayList<String> getDescrizioniVentilazione()
	{
		return getDBStringList("select descrizione from ventilazione");
	}
	
	/**
	 * Categories that do not start with "E.1" are cut to their first three characters, so "E.2
	 * offices" looks up "E.2", while "E.1" categories are matched in full. The text needs at least
	 * three characters for substring(0, 3).
	 */
	public static double getnVentilazione(String categoria)
	{
		if (! categoria.substring(0, 3).equals("E.1"))
			categoria = categoria.substring(0, 3); 
		return getDBdouble("select n from ventilazione where categoria = \'" + Utils.correctApixStringSQL(categoria) + "'");
	}

	public static double getVminVentilazione(String categoria)
	{
		// Same truncation rule as getnVentilazione, written with startsWith; getFocVentilazione
		// below matches the category as given.
		if (! categoria.startsWith("E.1", 0))
			categoria = categoria.substring(0, 3);
		return getDBdouble("select vmin from ventilazione where categoria = \'" + Utils.correctApixStringSQL(categoria) + "'");
	}

	public static double getFocVentilazione(String categoria)
	{
		return getDBdouble("select foc from ventilazione where categoria = \'" + Utils.correctApixStringSQL(categoria) + "'");
	}

	
	//	================= DATI PONTI_TERMICI ===============
	public static ArrayList<String> getCategoriePontiTermici()
	{
		return getDBStringList("select distinct categoria from ponti_termici");
	}
	
	public static ArrayList<String> getPontiTermiciPerCategoria(String categoria)
	{
		return getDBStringList("select codice from ponti_termici where categoria=\'" + Utils.correctApixStringSQL(categoria) + "\'");
	}

	public static double getPsi(String codice)
	{
		return getDBdouble("select psi from ponti_termici where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	//==================== APPORTI INTERNI ============================
	
	public static double getApportiInt(String categoria)
	{
		// A missing category makes getDBdouble return negative infinity, which is turned into 0
		// here.
		double a =getDBdouble("select alfaprimo from apporti_interni where categoria=\'" + Utils.correctApixStringSQL(categoria) + "\'");
		return (a==Double.NEGATIVE_INFINITY) ? 0 : a;
	}

	//==================== TABELLE RESISTENZE INTERCAPEDINI ===============
	public static ArrayList<String> getSpessori()
	{
		return getDBStringList("select spessore from res_intercap_trattata");
	}
	
	public static double getRSTrattata(String emissivita, String spessore)
	{
		// The column name is "s" followed by the emissivity text from index 2 on; for example,
		// "ab12" selects column S12. The text needs at least two characters.
		return getDBdouble("select " + quoteIdentifier("s" + emissivita.substring(2)) + " from res_intercap_trattata where spessore=\'" + Utils.correctApixStringSQL(spessore) + "\'");
	}
	
	public static double getRSNonTrattate(String spessore)
	{
		return getDBdouble("select rs from res_intercap_non_trattate where spessore=\'" + Utils.correctApixStringSQL(spessore) + "\'");
	}
	
	//	================= DATI IRRADIAZIONE ===============
	public static double getIrradiazione(String codProvincia, String month, String esposizione)
	{
		// An empty exposure gives 0 without a query. NE and NO share the "NE-NO" rows, SE and SO
		// share "SE-SO", and E and O share "E-O"; other values such as "N" or "S" are used as
		// given.
		if (esposizione.equals(""))
			return 0;
		else
			if ((esposizione.equals("NE")) || (esposizione.equals("NO")))
			{
				esposizione = "NE-NO";
			}
			
		if ((esposizione.equals("SE")) || (esposizione.equals("SO")))
		{
			esposizione = "SE-SO";
		}

		if ((esposizione.equals("E")) || (esposizione.equals("O")))
		{
			esposizione = "E-O";
		}
		// irradiazione is keyed by province acronym, so the province name is resolved through the
		// join on acr_prov = p.acronimo.
		return getDBdouble("select " + quoteIdentifier(month) + " from irradiazione i, province p where i.acr_prov=p.acronimo and p.nome=\'" + Utils.correctApixStringSQL(codProvincia) + "\' and i.esposizione=\'"
				+ Utils.correctApixStringSQL(esposizione) + "\'");
	}

	public static ArrayList<String> getEsposizioni()
	{
		return getDBStringList("select distinct esposizione from irradiazione");
	}

	//	================= DATI STRUTTURE TRASPARENTI ===============
	public static ArrayList<String> getVetri()
	{
		// One glazing description is excluded from the list offered for selection.
		return getDBStringList("select descrizione from vetri where descrizione<>'Doppia finestra'");
	}

	public static double getgVetri(String descrizione)
	{
		return getDBdouble("select g from vetri where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}

	public static double getUGVetri(String descrizione)
	{
		return getDBdouble("select ug from vetri where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}

	public static String getTipoXDistanzVetri(String descrizione)
	{
		return getDBString("select tipo_x_distanz from vetri where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}
	
	public static ArrayList<String> getTelai()
	{
		// Each frame label is descrizione1, a space and descrizione2. The frame lookups below
		// compare against the same concatenation, so a label from this list works as their key.
		return getDBStringList("select concat(concat(descrizione1,' '),descrizione2) from telai");
	}

	public static double getTrasmittanzaTelai(String descrizione)
	{
		return getDBdouble("select trasmittanza from telai where concat(concat(descrizione1,' '),descrizione2)=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}

	public static String getRifCodDistanzTelai(String descrizione)
	{
		return getDBString("select rif_cod_distanz from telai where concat(concat(descrizione1,' '),descrizione2)=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
	}

	/**
	 * The column is "psi" plus the glass type, read from the spacer table chosen by "PVC" or
	 * "Metallo". Any other spacer type returns 0 without a query.
	 */
	public static double getPsiTelaio(String codice, String tipoDistanziatore, String tipoVetro)
	{
		if (tipoDistanziatore.equals("PVC"))
			return getDBdouble("select " + quoteIdentifier("psi" + tipoVetro) + " from distanziatori_pvc where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else 
			if (tipoDistanziatore.equals("Metallo"))
				return getDBdouble("select " + quoteIdentifier("psi" + tipoVetro) + " from distanziatori_metallo where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		return 0;
	}
	
	//===================== STRUTTURE OPACHE ALTRI MATERIALI ===============
	
	public static ArrayList<String> getCategorieMateriali()
	{
		// The surface-resistance category is left out of the list; the variant below also leaves
		// out "Aria".
		return getDBStringList("select distinct categoria from materiali_obvarel where categoria not in('Resist. Termiche superficiali')");
	}
	
	public static ArrayList<String> getCategorieMaterialiSenzaVoceAria()
	{
		return getDBStringList("select distinct categoria from materiali_obvarel where categoria not in('Resist. Termiche superficiali') and categoria not in('Aria')");
	}

	public static String getCategorieMaterialiPerCodice(String codice)
	{
		// "ST" codes are user materials and read their tipologia from materiali_st on db_user;
		// other codes read categoria from the reference table.
		if (codice.startsWith("ST"))
			return getDBExtString("select distinct tipologia from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBString("select distinct categoria from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static ArrayList<String> getMaterialiPerCategoria(String categoria)
	{
		// Each entry reads "codice: descrizione", built with the SQL || operator.
		return getDBStringList("select codice ||': '|| descrizione from materiali_obvarel where categoria=\'" + Utils.correctApixStringSQL(categoria) + "\'");
	}
	
	/**
	 * The material getters that follow share one rule: "ST" codes read materiali_st on db_user,
	 * and other codes read materiali_obvarel. A missing code gives negative infinity, and a NULL
	 * column reads as 0.
	 */
	public static double getSMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select s from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select s from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getRMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select r from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select r from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getRoMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select ro from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select ro from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getLambdaMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select lambda from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select lambda from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getDeltaMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select delta from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select delta from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	/**
	 * Unlike its neighbours, this getter has no "ST" branch and reads only materiali_obvarel.
	 */
	public static double getCMateriale(String codice)
	{
		return getDBdouble("select c from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getCpMateriale(String codice)
	{
		if (codice.startsWith("ST"))
			return getDBExtdouble("select cp from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		else
			return getDBdouble("select cp from materiali_obvarel where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}	

	public static String getNomeProdottoMaterialeST(String codice)
	{
		return getDBExtString("select nome_prodotto from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static String getProduttoreMaterialeST(String codice)
	{
		return getDBExtString("select nome_produttore from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static String getTipologiaMaterialeST(String codice)
	{
		return getDBExtString("select distinct tipologia from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static ArrayList<String> getCodiceMaterialiST()
	{
		return getDBExtStringList("select codice from materiali_st");
	}
	
	//===================== DATI AGGETTI ==================================
	public static double getFshwith(String esposizione, String month)
	{
		// An empty exposure gives 0 and "H" gives 0. Each intercardinal direction recurses on its
		// two neighbouring cardinal directions and passes both to Utils.interpLineare with 0.5.
		// For example, "NE" combines the N and E values for the month. The recursion goes only one
		// level, because N, S, E and O read the table directly.
		if (esposizione.equals(""))
			return 0;
		else
		{
			double fshwith = 0;
			if (esposizione.equals("NO"))
			{
				fshwith = Utils.interpLineare(getFshwith("N", month), getFshwith("O", month), 0.5);
			}
			else
				if (esposizione.equals("NE"))
				{
					fshwith = Utils.interpLineare(getFshwith("N", month), getFshwith("E", month), 0.5);
				}
				else
					if (esposizione.equals("SE"))
					{
						fshwith = Utils.interpLineare(getFshwith("S", month), getFshwith("E", month), 0.5);
					}
					else
						if (esposizione.equals("SO"))
						{
							fshwith = Utils.interpLineare(getFshwith("S", month), getFshwith("O", month), 0.5);
						}
						else
							if (esposizione.equals("H"))
								fshwith = 0;
							else
							{
								fshwith = getDBdouble("select " + quoteIdentifier(month) + " from fshwith where esposizione = \'" + Utils.correctApixStringSQL(esposizione) + "\'");
							}
			return fshwith;
		}
	}

	/**
	 * An intercardinal exposure combines N or S with the shared "E-O" value at weight 0.5, and "H"
	 * gives 1. Any other exposure is interpolated between the two tabulated angles around angolo.
	 * The else below belongs to the "H" test.
	 */
	public static double getOmbreggiaturaAllAngles(double angolo, String esposizione, String month)
	{
		
		double ombreggiatura;
		if(esposizione.equals("NE") || esposizione.equals("NO"))
		{
			ombreggiatura = Utils.interpLineare(getOmbreggiaturaAllAngles(angolo, "N", month), getOmbreggiaturaAllAngles(angolo, "E-O", month), 0.5);
		}
		else
			if(esposizione.equals("SE") || esposizione.equals("SO"))
			{
				ombreggiatura = Utils.interpLineare(getOmbreggiaturaAllAngles(angolo, "S", month), getOmbreggiaturaAllAngles(angolo, "E-O", month), 0.5);
			}
			else
				if(esposizione.equals("H"))
				{
					ombreggiatura = 1;
				}
		else 
		{
			int index;
			// getLowerLimitIndex expects the angle list in ascending order. With no tabulated
			// angles, the index is -1 and list.get fails.
			ArrayList<Double> list = DBManager.getAngoliOmbreggiatura();
			index = DBManager.getLowerLimitIndex(list, angolo);
			// For example, with angles [0, 10, 20] and angolo 15, the index is 1 and the fraction
			// is (15 - 10) / (20 - 10) = 0.5. An angle of 25 gives the last index, so the value at
			// 20 is used without extrapolation. An angle of -5 gives index 0 and fraction -0.5.
			if(index < list.size()-1)
			{
				ombreggiatura = Utils.interpLineare(getOmbreggiatura(list.get(index), esposizione, month), getOmbreggiatura(list.get(index+1), esposizione, month), (angolo - list.get(index))/(list.get(index+1) - list.get(index)));
			}
			else
				ombreggiatura = getOmbreggiatura(list.get(index), esposizione, month);
			
		}
		return ombreggiatura;
	}
	
	/**
	 * Looks up one tabulated angle. E and O are stored under the shared "E-O" key, and the double
	 * is written into the SQL as text, for example "angolo=15.0".
	 */
	private static double getOmbreggiatura(double angolo, String esposizione, String month)
	{
		if (esposizione.equals(""))
			return 0;
		else if(esposizione.equals("H"))
			return 1;
		else
		{
			if ((esposizione.equals("E")) || (esposizione.equals("O")))
			{
				esposizione = "E-O";
			}
			
			return getDBdouble("select " + quoteIdentifier(month) + " from ombreggiatura where esposizione = \'" + Utils.correctApixStringSQL(esposizione) + "\' and angolo=" + angolo);
		}

	}
	
	/**
	 * Horizontal-overhang counterpart of getOmbreggiaturaAllAngles, with the same exposure rules
	 * and the same interpolation between neighbouring tabulated angles, using the aggetti_o table.
	 */
	public static double getAggettiHAllAngles(double angolo, String esposizione, String month)
	{
		double value;
		if(esposizione.equals("NE") || esposizione.equals("NO"))
		{
			value = Utils.interpLineare(getAggettiHAllAngles(angolo, "N", month), getAggettiHAllAngles(angolo, "E-O", month), 0.5);
		}
		else
			if(esposizione.equals("SE") || esposizione.equals("SO"))
			{
				value = Utils.interpLineare(getAggettiHAllAngles(angolo, "S", month), getAggettiHAllAngles(angolo, "E-O", month), 0.5);
			}
			else
				if(esposizione.equals("H"))
				{
					value = 1;
				}
		else 
		{
			int index;
			// The same ascending-order requirement and empty-list behaviour as in
			// getOmbreggiaturaAllAngles apply to the aggetti_o angles.
			ArrayList<Double> list = DBManager.getAngoliAggettiH();
			index = DBManager.getLowerLimitIndex(list, angolo);
			if(index < list.size()-1)
			{
				value = Utils.interpLineare(getAggettiH(list.get(index), esposizione, month), getAggettiH(list.get(index+1), esposizione, month), (angolo - list.get(index))/(list.get(index+1) - list.get(index)));
			}
			else
				value = getAggettiH(list.get(index), esposizione, month);
			
		}
		return value;
	}
	
	/**
	 * Reads one tabulated angle from aggetti_o: "" gives 0, "H" gives 1, and E and O share the
	 * "E-O" rows.
	 */
	private static double getAggettiH(double angolo, String esposizione, String month)
	{	
		if (esposizione.equals(""))
			return 0;
		else
			if(esposizione.equals("H"))
				return 1;
			else
			{
				if ((esposizione.equals("E")) || (esposizione.equals("O")))
				{
					esposizione = "E-O";
				}

				return getDBdouble("select " + quoteIdentifier(month) + " from aggetti_o where esposizione = \'" + Utils.correctApixStringSQL(esposizione) + "\' and angolo=" + angolo);
			}
	}
	
	/**
	 * Vertical-fin counterpart, identical in flow to getAggettiHAllAngles but reading aggetti_v.
	 */
	public static double getAggettiVAllAngles(double angolo, String esposizione, String month)
	{
		double value;
		if(esposizione.equals("NE") || esposizione.equals("NO"))
		{
			value = Utils.interpLineare(getAggettiVAllAngles(angolo, "N", month), getAggettiVAllAngles(angolo, "E-O", month), 0.5);
		}
		else
			if(esposizione.equals("SE") || esposizione.equals("SO"))
			{
				value = Utils.interpLineare(getAggettiVAllAngles(angolo, "S", month), getAggettiVAllAngles(angolo, "E-O", month), 0.5);
			}
			else
				if(esposizione.equals("H"))
				{
					value = 1;
				}
		else 
		{
			int index;
			ArrayList<Double> list = DBManager.getAngoliAggettiV();
			index = DBManager.getLowerLimitIndex(list, angolo);
			if(index < list.size()-1)
			{
				value = Utils.interpLineare(getAggettiV(list.get(index), esposizione, month), getAggettiV(list.get(index+1), esposizione, month), (angolo - list.get(index))/(list.get(index+1) - list.get(index)));
			}
			else
				value = getAggettiV(list.get(index), esposizione, month);
			
		}
		return value;
	}
	
	/**
	 * Reads one tabulated angle from aggetti_v, with the same special cases as getAggettiH.
	 */
	private static double getAggettiV(double angolo, String esposizione, String month)
	{	
		if (esposizione.equals(""))
			return 0;
		else
			if(esposizione.equals("H"))
				return 1;
			else
			{
				if ((esposizione.equals("E")) || (esposizione.equals("O")))
				{
					esposizione = "E-O";
				}

				return getDBdouble("select " + quoteIdentifier(month) + " from aggetti_v where esposizione = \'" + Utils.correctApixStringSQL(esposizione) + "\' and angolo=" + angolo);
			}
	}
	
	
	/**
	 * The three angle lists come from "select distinct" queries with no ORDER BY.
	 */
	private static ArrayList<Double> getAngoliOmbreggiatura()
	{
		return getDBDoubleList("select distinct angolo from ombreggiatura");
	}
	private static ArrayList<Double> getAngoliAggettiH()
	{
		return getDBDoubleList("select distinct angolo from aggetti_o");
	}
	private static ArrayList<Double> getAngoliAggettiV()
	{
		return getDBDoubleList("select distinct angolo from aggetti_v");
	}
	
	/**
	 * Returns the index of the element just before the first element greater than value, comparing
	 * from index 1 on. For [0, 10, 20], value 15 gives 1, value -5 gives 0, and value 30 gives 2
	 * (the last index). An empty list gives -1.
	 */
	public static int getLowerLimitIndex(ArrayList<Double> list, double value)
	{
		for(int i = 1;i < list.size();i++)
		{
			if(list.get(i)>value)
				return i-1;
		}
		return list.size()-1;
	}
	
	
	//	================= DATI FINITURE ===============
	public static ArrayList<Double> getGradazFinitura()
	{
		// Finish gradations are read from the descrizione column as doubles, with NULL read as
		// 0.0.
		return getDBDoubleList("select descrizione from grad_finitura");
	}

	public static double getAlfaGradazFinitura(String codice)
	{
		// An empty code gives 0 without a query; the inclination lookup below follows the same
		// rule.
		if (codice.equals(""))
			return 0;
		else
			return getDBdouble("select alfa from ASSORB_SOLARE_COLORE where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static double getFerInclinazione(String codice)
	{
		if (codice.equals(""))
			return 0;
		else
			return getDBdouble("select fer from ASSORB_SOLARE_PARETE where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	//	================= DATI CAPACITA' TERMICA ===============
	public static Items getIntonaci()
	{
		return getDBItemsList("select codice,descrizione from decod_intonaco");
	}

	public static Items getIsolamenti(String intonaco)
	{
		return getDBItemsList("select distinct di.codice, di.descrizione from cap_termica ct, decod_isolamento di where ct.isolamento=di.codice and ct.intonaco ='" + Utils.correctApixStringSQL(intonaco) + "'");
	}
	
	public static Items getParetiEsterne(String intonaco, String isolamento)
	{
		return getDBItemsList("select distinct dp.codice, dp.descrizione from cap_termica ct, decod_pe dp where ct.pe=dp.codice and ct.intonaco =\'" + Utils.correctApixStringSQL(intonaco) + "\' and ct.isolamento=\'" + Utils.correctApixStringSQL(isolamento) + "\'");
	}
	
	public static Items getPavimenti(String intonaco, String isolamento, String pareteEsterna)
	{
		return getDBItemsList("select distinct dp.codice, dp.descrizione from cap_termica ct, decod_pav dp where ct.pav=dp.codice and ct.intonaco =\'" + Utils.correctApixStringSQL(intonaco) + "\' and ct.isolamento=\'" + Utils.correctApixStringSQL(isolamento) + "\' and ct.pe=\'" + Utils.correctApixStringSQL(pareteEsterna) + "\'");
	}
	
	/**
	 * Floor counts of 1 and 2 select columns P1 and P2, and any other count, including 0 or
	 * negative values, selects P3. A missing combination gives 0 rather than negative infinity.
	 */
	public static double getCapacitaTermica(String intonaco, String isolamento, String pe, String pav, int numPiani)
	{
		String piani;
		if (numPiani == 1)
			piani = "P1";
		else
			if (numPiani == 2)
				piani = "P2";
			else
				piani = "P3";
		double c = getDBdouble("select " + quoteIdentifier(piani) + " from cap_termica where intonaco='" + Utils.correctApixStringSQL(intonaco) + "\' and isolamento=\'" + 
				Utils.correctApixStringSQL(isolamento) + "\' and pe=\'" + Utils.correctApixStringSQL(pe) + "\' and pav=\'" + Utils.correctApixStringSQL(pav) + "\'");
		return (c==Double.NEGATIVE_INFINITY) ? 0 : c;
	}

	//	================= DATI SCHERMATURE ===============
	public static double getTauSchermatura(String trasparenza)
	{
		return getDBdouble("select tau from grad_trasparenza where trasparenza = \'" + Utils.correctApixStringSQL(trasparenza) + "'");
	}

	public static ArrayList<String> getTrasparenze()
	{
		return getDBStringList("select distinct trasparenza from schermi");
	}

	public static double getRoSchermatura(String trasparenza, String colore)
	{
		return getDBdouble("select ro from schermi where trasparenza = \'" + Utils.correctApixStringSQL(trasparenza) + "'" + " and colore=\'" + Utils.correctApixStringSQL(colore) + "\'");
	}

	public static double getAlfaSchermatura(String trasparenza, String colore)
	{
		return getDBdouble("select alfa from schermi where trasparenza = \'" + Utils.correctApixStringSQL(trasparenza) + "'" + " and colore=\'" + Utils.correctApixStringSQL(colore) + "\'");
	}

	public static ArrayList<String> getColori()
	{
		return getDBStringList("select distinct colore from schermi");
	}

	//	=================  DATI DESTINAZIONI	 ===============
	public static ArrayList<String> getDestinazioniDUso()
	{
		return getDBStringList("select codice from dest_uso");
	}
	
	public static String getDescrizioneDestUso(String codice)
	{
		return getDBString("select descrizione from dest_uso where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	//	================= DATI STRUTTURE OPACHE UTENTE ===============
	public static int getMaxStruttureId(String codice)
	{
		// max(numero) over no rows reads as 0, so a code with no user structures yet starts at
		// 1000, and setStrutturaUtente then assigns 1001. When rows exist, the same query is run a
		// second time and its result is returned.
		int numero = 0;
		numero = getDBExtInteger("select max(numero) from strutture_utente where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		if (numero == 0)
			return 1000;
		return getDBExtInteger("select max(numero) from strutture_utente where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	/**
	 * Saves a user structure and its layers in db_user. A non-null numero that already exists is
	 * deleted first, which replaces the structure; a null numero gets max + 1. Each layer adds its
	 * R, or thickness divided by lambda when R reads as 0, and the total is kept to three decimals
	 * after each layer. The final transmittance is 1 / total resistance: for example, a layer with
	 * R 0.5 plus a layer 0.3 thick with lambda 0.6 gives 1.0, so the transmittance is 1.0.
	 */
	public static void setStrutturaUtente(String codice, String numero, String descrizione, ArrayList<Utils.Materiale> materiali)
	{	
		double trasmittanza = 0;
		double spessore = 0;
		// The existence test uses the concatenated key codice + numero, the same key
		// delStrutturaUtente deletes by.
		if(numero!=null && getDescrizioneStrutturaUtente(codice+numero)!=null)
			delStrutturaUtente(codice+numero);
		
		String progr_struttura="";
		if(numero==null)
			progr_struttura =  Integer.toString(getMaxStruttureId(codice) +1);
		else
			progr_struttura=numero;
		
		for (int i=0; i<materiali.size(); i++)
		{
			// A NULL r column reads as 0 through getDouble, so such materials fall back to
			// thickness divided by lambda.
			if(DBManager.getRMateriale(materiali.get(i).getCodice())==0)
				trasmittanza = trasmittanza + materiali.get(i).getSpessore() / DBManager.getLambdaMateriale(materiali.get(i).getCodice());
			else
				trasmittanza = trasmittanza + DBManager.getRMateriale(materiali.get(i).getCodice());
			
			spessore = spessore + materiali.get(i).getSpessore();
			trasmittanza = Double.parseDouble(Utils.formatDecimals(trasmittanza, 3));
			spessore = Double.parseDouble(Utils.formatDecimals(spessore, 3));
			// One layer row per material, with 1-based position i + 1, which
			// getMaterialiStrutturaUtente later uses to sort the layers.
			DBManager.setDB("insert into materiali_str_utente values(\'" 
					+ Utils.correctApixStringSQL(codice) + "\',\'"
					+ Utils.correctApixStringSQL(progr_struttura) + "\',\'" 
					+ Integer.toString(i + 1) + "\',\'" 
					+ Utils.correctApixStringSQL(materiali.get(i).getCodice()) + "\'," 
					+ Double.toString(materiali.get(i).getSpessore()) + ")");
		}
		// With no materials, the total is 0 and the division gives infinity.
		trasmittanza = 1/trasmittanza;
		
		// The header row ends with the current year from Utils.getAnnoCorrente; the values are
		// positional, so their order must match the strutture_utente columns.
		DBManager.setDB("insert into strutture_utente values(\'" 
				+ Utils.correctApixStringSQL(codice) + "\',\'" 
				+ Utils.correctApixStringSQL(progr_struttura) + "\',\'" 
				+ Utils.correctApixStringSQL(descrizione) + "\'," 
				+ Double.toString(spessore) + "," 
				+ Utils.formatDecimals(trasmittanza, 3) + "," 
				+ Integer.toString(Utils.getAnnoCorrente()) + ")");
		try {
			connInternal.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void updateTrasmittanzaStrutturaUtente(String codice, String numero, String trasmittanza)
	{
		// The new transmittance goes through numericLiteral, while numero is written as a quoted
		// string here.
		DBManager.setDB("update strutture_utente set trasmittanza=" + numericLiteral(trasmittanza) + " where codice=\'" + Utils.correctApixStringSQL(codice) + "\' and numero=\'" + Utils.correctApixStringSQL(numero) + "\'");
		try {
			connInternal.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void addMaterialeStUtente(String codice, String tipologia, String nome_prodotto, String nome_produttore, String lambda, String r, String s, String ro, String cp, String delta)
	{
		// Empty fields are replaced by the word "null", which numericLiteral turns into SQL null.
		// A null argument fails at equals instead.
		lambda = lambda.equals("") ? "null" : lambda;
		r = r.equals("") ? "null" : r;
		s = s.equals("") ? "null" : s;
		ro = ro.equals("") ? "null" : ro;
		cp = cp.equals("") ? "null" : cp;		
		delta = delta.equals("") ? "null" : delta;		
		
		// The values are positional and must follow the materiali_st column order: code, type,
		// product, producer, then lambda, r, s, ro, cp and delta.
		DBManager.setDB("insert into materiali_st values(\'" 
				+ Utils.correctApixStringSQL(codice) + "\',\'"
				+ Utils.correctApixStringSQL(tipologia) + "\',\'" 
				+ Utils.correctApixStringSQL(nome_prodotto) + "\',\'" 
				+ Utils.correctApixStringSQL(nome_produttore) + "\'," 
				+ numericLiteral(lambda) + "," 
				+ numericLiteral(r) + "," 
				+ numericLiteral(s) + "," 
				+ numericLiteral(ro) + "," 
				+ numericLiteral(cp) + "," 
				+ numericLiteral(delta) + ")");
		
		try {
			connInternal.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same empty-to-null rule as addMaterialeStUtente; every column except codice is overwritten
	 * for the matching code.
	 */
	public static void upDateMaterialeStUtente(String codice, String tipologia, String nome_prodotto, String nome_produttore, String lambda, String r, String s, String ro, String cp, String delta)
	{
		lambda = lambda.equals("") ? "null" : lambda;
		r = r.equals("") ? "null" : r;
		s = s.equals("") ? "null" : s;
		ro = ro.equals("") ? "null" : ro;
		cp = cp.equals("") ? "null" : cp;		
		delta = delta.equals("") ? "null" : delta;
		
		DBManager.setDB("update materiali_st set tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\', nome_prodotto=\'" + Utils.correctApixStringSQL(nome_prodotto) + "\', nome_produttore=\'" + 
				Utils.correctApixStringSQL(nome_produttore) + "\', lambda=" + numericLiteral(lambda) + ", r=" + numericLiteral(r) + ", s=" + 
				numericLiteral(s) + ", ro=" + numericLiteral(ro) + ", cp=" + numericLiteral(cp) + ", delta=" + numericLiteral(delta) + 
				" where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
		
		try {
			connInternal.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void delMaterialeStUtente(String codice)
	{
		// Removes the material row only; checkMaterialeStIntoStruttura is the way to see first
		// whether a user structure still uses it.
		DBManager.setDB("delete from materiali_st where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");

		try {
			connInternal.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static boolean checkMaterialeStIntoStruttura(String codice)
	{
		// Counts the layer rows that reference the material through codice_mat; any count above
		// zero means the material is in use.
		return  (getDBExtdouble("select count(*) from materiali_str_utente where codice_mat=\'" + Utils.correctApixStringSQL(codice) + "\'") > 0);
	}
	
	/**
	 * The argument is the combined key, for example "UM" + "1001" = "UM1001". Layers are deleted
	 * before the structure row, and no commit is issued here.
	 */
	public static void delStrutturaUtente(String codice)
	{
		DBManager.setDB("delete from materiali_str_utente where concat(codice_str,numero_str)=\'" + Utils.correctApixStringSQL(codice) + "\'");
		DBManager.setDB("delete from strutture_utente where concat(codice,numero)=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	/**
	 * Returns null when no structure has that combined key; setStrutturaUtente relies on this as
	 * its existence test.
	 */
	public static String getDescrizioneStrutturaUtente(String codice)
	{
		return DBManager.getDBExtString("select descrizione from strutture_utente where concat(codice,numero)=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	/**
	 * Returns the stored codice part of a combined key, for example "UM" for "UM1001".
	 */
	public static String getTipologiaStrutturaUtente(String codice)
	{
		return DBManager.getDBExtString("select codice from strutture_utente where concat(codice,numero)=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static ArrayList<Utils.Materiale> getMaterialiStrutturaUtente(String codice)
	{
		ArrayList<Utils.Materiale> list = new ArrayList<Utils.Materiale>();
		// Layers come back in position order. Columns are read by index: column 4 is the material
		// code and column 5 is the thickness, so the column order of materiali_str_utente must not
		// change.
		ResultSet rs = DBManager.executeSelectQuery("select * from materiali_str_utente where concat(codice_str,numero_str)=\'" + Utils.correctApixStringSQL(codice) + "\' order by numero", true);
		try {
			while (rs.next())
			{
				// Materiale is an inner class of Utils, so a Utils instance is created just to
				// construct it.
				list.add(new Utils().new Materiale(StringEscapeUtils.unescapeXml(rs.getString(4)), rs.getDouble(5)));
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			closeResult(rs);
		}
		return list;
	}
	
	//	================= IMPIANTO ===============

	public static double getEtaeeH(String descrizione, double altezza, double caricoTermico)
	{
		// The thermal load picks a band: below 4 is "< 4", 4 to 10 inclusive is "4-10", and above
		// 10 is "> 10". Heights up to 4 use the low-height table without a height column, (4, 6]
		// maps to "6", (6, 10] to "10", and above 10 to "14". For example, height 7 and load 12
		// look up altezza "10" with carico "> 10".
		String carico = "";
		String altezzaTxt = "";
		if (caricoTermico < 4)
			carico = "< 4";
		if (caricoTermico >= 4 && caricoTermico <= 10)
			carico = "4-10";
		if (caricoTermico > 10)
			carico = "> 10";
		
		if (altezza > 4 && altezza <= 6)
			altezzaTxt = "6";
		if (altezza > 6 && altezza <= 10)
			altezzaTxt = "10";		
		if (altezza > 10)
			altezzaTxt = "14";
		
		if (altezza<=4)
			return getDBdouble("select eta from eta_e_e_h_altezza_inferiore_4_m " 
					+ "where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'" 
					+ " and carico=\'" + Utils.correctApixStringSQL(carico) + "\'");
		else 
			return getDBdouble("select eta from eta_e_e_h_altezza_superiore_4_m " 
					+ "where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'" 
					+ " and carico=\'" + Utils.correctApixStringSQL(carico) + "\'" 
					+ " and altezza=\'" + Utils.correctApixStringSQL(altezzaTxt) + "\'");
	}
	/**
	 * Checks whether the generator description has any row in the table for its height band, using
	 * the same 4 m threshold as getEtaeeH.
	 */
	public static boolean isTipologiaCompatibile(String descrizione, double altezza)
	{
		if (altezza<=4)
		{
			if (getDBStringList("select descrizione from eta_e_e_h_altezza_inferiore_4_m " 
					+ "where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'").size()>0)
				return true;
			else
				return false;
		}
		else 
		{
			if (getDBStringList("select descrizione from eta_e_e_h_altezza_superiore_4_m " 
					+ "where descrizione=\'" + Utils.correctApixStringSQL(descrizione) + "\'").size()>0)
				return true;
			else
				return false;
		}
	}

	/**
	 * An empty characteristics value is matched against rows whose caratteristiche column is NULL.
	 */
	public static double getEtacH(String regolazione, String caratteristiche, String terminale)
	{
		if (caratteristiche.equals(""))
			return  getDBdouble("select distinct eta from eta_c_h " 
					+ "where tipo=\'" + Utils.correctApixStringSQL(regolazione) + "\'" 
					+ " and caratteristiche is null" 
					+ " and terminale=\'" + Utils.correctApixStringSQL(terminale) + "\'");
		else
			return  getDBdouble("select distinct eta from eta_c_h " 
					+ "where tipo=\'" + Utils.correctApixStringSQL(regolazione) + "\'" 
					+ " and caratteristiche=\'" + Utils.correctApixStringSQL(caratteristiche) + "\'" 
					+ " and terminale=\'" + Utils.correctApixStringSQL(terminale) + "\'");
	}
	
	/**
	 * Groups the emission code stored for the terminal into 1, 2 or 3 by explicit lists, and
	 * returns 0 for any other code. getNTerminale must find a row, since its result is compared
	 * with equals.
	 */
	public static int getTipoTerminale(String terminale)
	{
		String nterminale = getNTerminale(terminale);
		if (nterminale.equals("E1") || nterminale.equals("E2") || nterminale.equals("E3") || nterminale.equals("E4") || nterminale.equals("E5") || nterminale.equals("E14") ||
				nterminale.equals("E15") || nterminale.equals("E16") || nterminale.equals("E17") || nterminale.equals("E18"))
			return 1;
		else 
			if (nterminale.equals("E6") || nterminale.equals("E8") || nterminale.equals("E10") || nterminale.equals("E12") || nterminale.equals("E19") || nterminale.equals("E21"))
				return 2;
			else 
				if (nterminale.equals("E7") || nterminale.equals("E9") || nterminale.equals("E11") || nterminale.equals("E13") || nterminale.equals("E20") || nterminale.equals("E22"))
					return 3;
		return 0;
	}
	
	public static String getNTerminale(String terminale)
	{
		return getDBString("select distinct n_emissione from eta_c_h where terminale=\'" + Utils.correctApixStringSQL(terminale) + "\'");
	}
	
	public static Items getTipoNMP()
	{
		// Selecting the same column twice fills each Items entry with equal id and description;
		// the other lists built this way below work the same.
		return getDBItemsList("select distinct tipo, tipo from n_m_p");
	}
	
	public static Items getTipoPerPeso()
	{
		return getDBItemsList("select distinct generatore, generatore from n_m_p");
	}
	
	public static double getM(String tipoXPeso, String funzionamento)
	{
		return getDBdouble("select m from n_m_p where tipo=\'" 
				+ Utils.correctApixStringSQL(funzionamento) + "\' and generatore=\'" + Utils.correctApixStringSQL(tipoXPeso) + "\'");
	}
	
	public static double getN(String tipoXPeso, String funzionamento)
	{
		return getDBdouble("select n from n_m_p where tipo=\'" 
				+ Utils.correctApixStringSQL(funzionamento) + "\' and generatore=\'" + Utils.correctApixStringSQL(tipoXPeso) + "\'");
	}
	
	public static double getP(String tipoXPeso, String funzionamento)
	{
		return getDBdouble("select p from n_m_p where tipo=\'" 
				+ Utils.correctApixStringSQL(funzionamento) + "\' and generatore=\'" + Utils.correctApixStringSQL(tipoXPeso) + "\'");
	}
	
	public static Items getTipoKGnEnv()
	{
		return getDBItemsList("select tipo, tipo from k_gn_env");
	}
	
	public static double getKGnEnv(String tipologia)
	{
		return getDBdouble("select k_gn_env from k_gn_env where tipo=\'" 
				+ Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getEtaPGnEnv()
	{
		return getDBItemsList("select eta, eta from p_gn_env");
	}
	
	public static double getCoeff1PGnEnv(String eta)
	{
		return getDBdouble("select coeff1 from p_gn_env where eta=\'" 
				+ Utils.correctApixStringSQL(eta) + "\'");
	}
	
	public static double getCoeff2PGnEnv(String eta)
	{
		return getDBdouble("select coeff2 from p_gn_env where eta=\'" 
				+ Utils.correctApixStringSQL(eta) + "\'");
	}
	
	public static Items getTipologiaPChOn()
	{
		return getDBItemsList("select tipologia, tipologia from p_ch_on");
	}
	
	public static double getPchOn(String tipologia)
	{
		return getDBdouble("select p_ch_on from p_ch_on where tipologia=\'" 
				+ Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static double getPchOnMin(String tipologia)
	{
		return getDBdouble("select p_ch_on_min from p_ch_on where tipologia=\'" 
				+ Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipoPChOff()
	{
		return getDBItemsList("select tipo, tipo from p_ch_off");
	}
	
	public static double getPchOff(String tipologia)
	{
		return getDBdouble("select p_ch_off from p_ch_off where tipo=\'" 
				+ Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipologiaEtaEEH()
	{
		// The union merges the descriptions from both height tables without duplicates; the outer
		// distinct repeats that step.
		Items items = getDBItemsList("select distinct a, b from (" +
				"select descrizione a, descrizione b from eta_e_e_h_altezza_superiore_4_m " +
				"union " +
				"select descrizione a, descrizione b from eta_e_e_h_altezza_inferiore_4_m)");
		Items items2 = new Items();
		// Item.NULLITEM is placed first, ahead of the database rows, and getIsolamentoEtaDH and
		// getVolumeAccumuloFPrimoS build their lists the same way.
		items2.addItem(Item.NULLITEM);
		for (int i=0; i<items.size(); i++)
		{
			items2.addItem(items.getId().get(i), items.getDescrizioni().get(i));
		}
		return items2;
	}
	
	public static Items getTipoEtaCH()
	{
		return getDBItemsList("select distinct tipo, tipo from eta_c_h");
	}
	
	public static Items getCaratteristicheEtaCH()
	{
		Items items = getDBItemsList("select distinct caratteristiche, caratteristiche from eta_c_h");
		Items items2 = new Items();
		for (int i=0; i<items.size(); i++)
		{
			// A NULL characteristics value becomes an empty description for display while its id
			// stays as read; getEtacH treats "" as the NULL case.
			if (items.getDescrizioni().get(i) == null)
				items2.addItem(items.getId().get(i),"");
			else
				items2.addItem(items.getId().get(i),items.getDescrizioni().get(i));
		}
		return items2;
	}
	
	public static Items getTipoImpiantoEtaDH()
	{
		return getDBItemsList("select distinct impianto, impianto from eta_d_h");
	}
	
	public static Items getTipologiaEtaDH(String impianto)
	{
		return getDBItemsList("select distinct distribuzione, distribuzione from eta_d_h" +
				" where impianto=\'" + Utils.correctApixStringSQL(impianto) + "\'");
	}
	
	public static Items getIsolamentoEtaDH(String impianto, String tipologia)
	{
		Items items = getDBItemsList("select distinct isolamento, isolamento from eta_d_h" +
				" where impianto=\'" + Utils.correctApixStringSQL(impianto) + "\'" +
				" and distribuzione=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
		Items items2 = new Items();
		items2.addItem(Item.NULLITEM);
		for (int i=0; i<items.size(); i++)
		{
			items2.addItem(items.getId().get(i), items.getDescrizioni().get(i));
		}
		return items2;
	}
	
	public static Items getIsolamentoImpiantoAutonomoEtaDH()
	{
		Items items = getDBItemsList("select distinct isolamento, isolamento from eta_d_h " +
				"where impianto=\'Impianto autonomo\' and distribuzione is null and n_piani is null");
		Items items2 = new Items();
		items2.addItem(Item.NULLITEM);
		for (int i=0; i<items.size(); i++)
		{
			items2.addItem(items.getId().get(i), items.getDescrizioni().get(i));
		}
		return items2;
	}
	
	public static String getRendimentoEtaDH(String tipologia, String isolamento, String impianto, String numPiani)
	{
		return getDBString("select eta from eta_d_h" +
				" where distribuzione=\'" + Utils.correctApixStringSQL(tipologia) + "\'" + 
				" and isolamento=\'" + Utils.correctApixStringSQL(isolamento) + "\'" +
				" and impianto=\'" + Utils.correctApixStringSQL(impianto) + "\'" +
				" and n_piani=\'" + Utils.correctApixStringSQL(numPiani) + "\'");
		
	}
	
	public static String getRendimentoImpiantoAutonomoEtaDH(String isolamento, String impianto)
	{
		return getDBString("select eta from eta_d_h where distribuzione is null and isolamento=\'" + Utils.correctApixStringSQL(isolamento) + "\' and impianto=\'" + Utils.correctApixStringSQL(impianto) + "\' and n_piani is null");
		
	}
	
	/**
	 * The autonomous system uses its dedicated rows. Otherwise, "ORIZZONTALE" distribution maps
	 * more than 3 floors to "Oltre a 3" and the rest to "Fino a 3". Any other distribution takes
	 * the first character of the number for 0 < n < 5, so 3.0 gives "3" and 4.7 gives "4"; all
	 * other values give "5 e più". The result is null when no row matches.
	 */
	public static String etaDH(String tipologia, String isolamento, String impianto, double numPiani)
	{
		String rendimento = "";
		
		if (impianto.equals("Impianto autonomo"))
		{
			rendimento = getRendimentoImpiantoAutonomoEtaDH(isolamento, impianto);
		}
		else
		{
			String numero_Piani = "";
			
			if (tipologia.equals("ORIZZONTALE"))
			{
				if (numPiani > 3)
					numero_Piani = "Oltre a 3";
				else
					numero_Piani = "Fino a 3";
			}
			else
				if (numPiani>0 && numPiani<5)
					numero_Piani = Double.toString(numPiani).substring(0,1);
				else
					numero_Piani = "5 e più";
			
			rendimento = getRendimentoEtaDH(tipologia, isolamento, impianto, numero_Piani);
			
		}
		return rendimento;
	}
	
	public static double getFv(String tipologia)
	{
		// Any label that starts with "Pompa a velocit" and ends with "costante" or "variabile" is
		// replaced by the matching full label before the lookup, whatever text lies between.
		if (tipologia.startsWith("Pompa a velocit") && tipologia.endsWith("costante"))
			tipologia = "Pompa a velocità costante";
		else
			if (tipologia.startsWith("Pompa a velocit") && tipologia.endsWith("variabile"))
				tipologia = "Pompa a velocità variabile";
		
		return getDBdouble("select fv from fv where tipo=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static double getFPrimoS(String volume_accumulo)
	{
		return getDBdouble("select f_primo_s from f_primo_s where volume=\'" + Utils.correctApixStringSQL(volume_accumulo) + "\'");
	}
	
	public static Items getTipologiaFv()
	{
		return getDBItemsList("select tipo,tipo from fv");
	}
	
	public static Items getVolumeAccumuloFPrimoS()
	{
		Items items = getDBItemsList("select volume,volume from f_primo_s");
		Items items2 = new Items();
		items2.addItem(Item.NULLITEM);
		for (int i=0; i<items.size(); i++)
			items2.addItem(items.getId().get(i), items.getDescrizioni().get(i));
		
		return items2;
	}
	
	public static double getFt(String ubicazione)
	{
		return getDBdouble("select ft from ft where ubicazione=\'" + Utils.correctApixStringSQL(ubicazione) + "\'");
	}
	
	public static Items getUbicazioneFt()
	{
		return getDBItemsList("select ubicazione,ubicazione from ft");
	}
	
	public static double getPCI(String tipologia)
	{
		return getDBdouble("select pci from pcs_pci where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static double getPCS(String tipologia)
	{
		return getDBdouble("select pcs from pcs_pci where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipologiaPCSPCI()
	{
		return getDBItemsList("select b.codice,b.descrizione from pcs_pci a, decod_combustibile b where a.tipologia=b.codice");
	}
	
	public static double getValoreBaseEtaGHGenAriaCalda(String tipologia)
	{
		return getDBdouble("select distinct valore from eta_g_h_gen_aria_calda where tipo=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static double getRiduzioneEsternoEtaGHGenAriaCalda(String tipologia)
	{
		return getDBdouble("select distinct riduzione from eta_g_h_gen_aria_calda where tipo=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipoEtaGHGenAriaCalda()
	{
		return getDBItemsList("select tipo,tipo from eta_g_h_gen_aria_calda");
	}
	
	public static double getValoreEtaGHGenAriaCalda(String tipo)
	{
		return getDBdouble("select valore from eta_g_h_gen_aria_calda where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static double getRiduzioneEtaGHGenAriaCalda(String tipo)
	{
		return getDBdouble("select riduzione from eta_g_h_gen_aria_calda where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static double getFb(String tipologia)
	{
		return getDBdouble("select f_b from f_b where tipo=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipoEtaPACS()
	{
		return getDBItemsList("select distinct tipo,tipo from eta_p_acs");
	}
	
	public static Items getDescrizioneEtaPACS(String tipo)
	{
		return getDBItemsList("select distinct versione, versione from eta_p_acs where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static double getEtaPACS(String tipo, String descrizione)
	{
		// A null description is matched against rows whose versione is NULL; getEtagW below
		// applies the same rule to an empty string instead.
		if (descrizione!=null)
			return getDBdouble("select eta from eta_p_acs where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\' and versione=\'" + Utils.correctApixStringSQL(descrizione) + "\'");
		else
			return getDBdouble("select eta from eta_p_acs where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\' and versione is null");
	}
	
	public static double getGv(String attivita)
	{
		return getDBdouble("select gv from gv where attivita=\'" + Utils.correctApixStringSQL(attivita) + "\'");
	}
	
	public static Items getAttivitaGv(String destUso)
	{
		// Same three-character truncation as getnVentilazione: only "E.1" categories are kept in
		// full, and the text needs at least three characters.
		if (! destUso.substring(0, 3).equals("E.1"))
			destUso = destUso.substring(0, 3);
		return getDBItemsList("select attivita, attivita from gv g, dest_uso_gv d where g.id=d.id and d.dest_uso='" + Utils.correctApixStringSQL(destUso) + "'"); 
	}
	
	public static double getGvs(String tipo)
	{
		return getDBdouble("select gv from gvs where apparecchiature=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static ArrayList<String> getApparecchiatureGvs()
	{
		return getDBStringList("select apparecchiature from gvs");
	}
	
	public static double getPvk(String month, String provincia)
	{
		return getDBdouble("select " + quoteIdentifier(month) + " from p_v where provincia=\'" + Utils.correctApixStringSQL(provincia) + "\'");
	}
	
	public static double getANu(String tipo, String stelle)
	{
		// Both null and empty star ratings look up rows whose stelle column is NULL.
		if(stelle == null || stelle.equals(""))
			return getDBdouble("select a from nu where codice=\'" + Utils.correctApixStringSQL(tipo) + "\' and stelle is null");
		else
			return getDBdouble("select a from nu where codice=\'" + Utils.correctApixStringSQL(tipo) + "\' and stelle=\'" + Utils.correctApixStringSQL(stelle) + "\'");
	}
	
	public static double getEtagW(String tipoApparecchio, String versione)
	{
		if (!versione.equals(""))
			return getDBdouble("select eta from eta_p_acs where tipo=\'" + Utils.correctApixStringSQL(tipoApparecchio) + "\' and versione=\'" + Utils.correctApixStringSQL(versione) + "\'");
		else
			return getDBdouble("select eta from eta_p_acs where tipo=\'" + Utils.correctApixStringSQL(tipoApparecchio) + "\' and versione is null");
	}
	
	public static Items getTipoNU()
	{
		return getDBItemsList("select codice, tipo from DECOD_TIPO_NU");
	}

	public static Items getStelleNU(String tipo)
	{
		return getDBItemsList("select distinct stelle,stelle from nu where codice=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static String getNuNU(String codice)
	{
		return getDBString("select nu from nu where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static Items getTipologiaEta0A1A2IAM()
	{
		return getDBItemsList("select tipologia,tipologia from eta_0_a1_a2_iam");
	}
	
	public static String getA1Eta0A1A2IAM(String tipologia)
	{
		return getDBString("select a1 from eta_0_a1_a2_iam where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static String getA2Eta0A1A2IAM(String tipologia)
	{
		return getDBString("select a2 from eta_0_a1_a2_iam where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static String getEtaEta0A1A2IAM(String tipologia)
	{
		return getDBString("select eta from eta_0_a1_a2_iam where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}

	public static String getIAMEta0A1A2IAM(String tipologia)
	{
		return getDBString("select iam from eta_0_a1_a2_iam where tipologia=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static Items getTipoFP()
	{
		return getDBItemsList("select tipo,tipo from f_p");
	}
	
	public static Double getFP(String tipologia)
	{
		// getDBdouble's double is boxed into Double, so a missing row comes back as
		// Double.NEGATIVE_INFINITY, not null.
		return getDBdouble("select fp from f_p where tipo=\'" + Utils.correctApixStringSQL(tipologia) + "\'");
	}
	
	public static double getFfv(String tipo)
	{
		return getDBdouble("select f_fv from f_fv where tipo=\'" + Utils.correctApixStringSQL(tipo) + "\'");
	}
	
	public static double getTfv(String mese)
	{
		return getDBdouble("select " + quoteIdentifier(mese) + " from t_fv");
	}
	
	public static double getGST(String mese, String esposizione, String provincia, String inclinazione)
	{
		
		// The province name becomes a column name with spaces turned into underscores and then
		// uppercased by quoteIdentifier; the month is uppercased to match the mese values.
		return getDBdouble("select " + quoteIdentifier(provincia.replace(' ', '_')) + " from solare_termico where mese=\'" + Utils.correctApixStringSQL(mese.toUpperCase()) + "\' and esposizione=\'" + 
				Utils.correctApixStringSQL(esposizione) + "\' and inclinazione=\'" + Utils.correctApixStringSQL(inclinazione) + "\'");
	}
	
	public static Items getInclinazioneSolareTermico(String esposizione)
	{
		return getDBItemsList("select distinct inclinazione, inclinazione from solare_termico where esposizione=\'" + Utils.correctApixStringSQL(esposizione) + "\'");
	}
	
	public static Items getEsposizioneSolareTermico()
	{
		return getDBItemsList("select distinct esposizione, esposizione from solare_termico");
	}
	
	public static double getTrasmLim(String nomeComune, String tipologia)
	{
		// The limit column is chosen by tipologia, and the row by the single-letter zone that
		// getZonaClimatica derives from the comune.
		return getDBdouble("select " + quoteIdentifier(tipologia) + " from trasm_limite where zona_climatica=\'" + Utils.correctApixStringSQL(getZonaClimatica(nomeComune)) + "\'");
	}
	
	public static String getZonaClimatica(String nomeComune)
	{
		// Only the first character of the zone is kept, so a two-character value such as "E1"
		// becomes "E". The comune must exist, because a null result fails at length().
		String result = getDBString("select zona_climatica from comuni where nome=\'" + Utils.correctApixStringSQL(nomeComune) + "\'");
		if (result.length()>1)
			return result.substring(0, 1);
		else
			return result;
	}
	
	public static String getZonaClimaticaAttestato(String nomeComune)
	{
		return getDBString("select zona_climatica_attestato from comuni where nome=\'" + Utils.correctApixStringSQL(nomeComune) + "\'");
	}
	
	public static Items getSistemiFoc()
	{
		return getDBItemsList("select sistema, sistema from foc");
	}
	
	public static double getFoc(String sistema)
	{
		return getDBdouble("select foc from foc where sistema=\'" + Utils.correctApixStringSQL(sistema) + "\'");
	}
	
	public static double getCds(String mese, double d)
	{
		// A value above the largest upper bound is moved to the largest lower bound, so it falls
		// into the top band, where inf <= d < sup. For example, with bands [0,10) and [10,20), d =
		// 25 becomes 10. A value exactly equal to the largest sup is not moved and matches no
		// band, which gives negative infinity.
		if (d > getDBdouble("select max(sup) from cds"))
			d = getDBdouble("select max(inf) from cds");
		return getDBdouble("select " + quoteIdentifier(mese) + " from cds where inf<=" + Double.toString(d) + " and sup>" + Double.toString(d));
	}
	
	public static double getTn(String destUso, String mese)
	{
		return getDBdouble("select " + quoteIdentifier(mese) + " from tn where dest_uso=\'" + Utils.correctApixStringSQL(destUso) + "\'");
	}
	
	public static double getTd(String destUso, String mese)
	{
		return getDBdouble("select " + quoteIdentifier(mese) + " from td where dest_uso=\'" + Utils.correctApixStringSQL(destUso) + "\'");
	}

	/**
	 * A two-letter orientation averages the two single-letter columns, so "SE" returns (S + E) / 2
	 * for the month. Any other length reads its own column. This overload differs from
	 * getFb(String) only by the extra month parameter.
	 */
	public static double getFb(String orientamento, String mese)
	{
		double fb =0;
		if (orientamento.length() == 2)
		{
			double fb1 = getDBdouble("select " + quoteIdentifier(orientamento.substring(0, 1)) + " from fb where mese='" + Utils.correctApixStringSQL(mese.toUpperCase()) + "'");
			double fb2 = getDBdouble("select " + quoteIdentifier(orientamento.substring(1)) + " from fb where mese='" + Utils.correctApixStringSQL(mese.toUpperCase()) + "'");
			fb = (fb1 + fb2) / 2;
		}
		else
		{
			fb = getDBdouble("select " + quoteIdentifier(orientamento) + " from fb where mese='" + Utils.correctApixStringSQL(mese.toUpperCase()) + "\'");
		}
		return fb;
	}
	
	public static double getFp(String combustibile)
	{
		return getDBdouble("select fp from fp f where f.combustibile=\'" + Utils.correctApixStringSQL(combustibile) + "\'");
	}

	public static double getFem(String combustibile)
	{
		return getDBdouble("select fem from fem f where f.combustibile=\'" + Utils.correctApixStringSQL(combustibile) + "\'");
	}
	
	public static Items getCombustibili()
	{
		return getDBItemsList("select codice, descrizione from decod_combustibile");
	}
	
	public static Items getTipiIntervento()
	{
		return getDBItemsList("select codice, descrizione from tipi_interv_miglior");
	}
	
	public static String getDescrizioneIntervento(String codice)
	{
		return getDBString("select descrizione from interv_miglior where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static String getDescrizioneTipoIntervento(String codice)
	{
		return getDBString("select descrizione from tipi_interv_miglior where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}
	
	public static Items getInterventiPerTipo(String cod_tipo)
	{
		return getDBItemsList("select codice, descrizione from interv_miglior where codice_tipo=\'" + Utils.correctApixStringSQL(cod_tipo) + "\'");
	}
	
	public static Items getPriorita()
	{
		return getDBItemsList("select codice, descrizione from priorita");
	}
	
	public static String getDescrizionePriorita(String codice)
	{
		return getDBString("select descrizione from priorita where codice=\'" + Utils.correctApixStringSQL(codice) + "\'");
	}

	public static String ricodTipoAce(String desc)
	{
		// A linear search over the fixed Utils.TIPO_ACE_ITEMS list turns a description back into
		// its id; no match gives "".
		for (int i=0; i<Utils.TIPO_ACE_ITEMS.size(); i++)
		{
			if (Utils.TIPO_ACE_ITEMS.getItem(i).getDescrizione().equals(desc))
				return Utils.TIPO_ACE_ITEMS.getItem(i).getId();
		}
		return "";
	}
	
	public static String ricodTipoParete(String desc)
	{
		// The outside-environment item is checked before the database, because its description is
		// not looked up in decod_fpt.
		if (desc.equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione()))
			return Utils.I_AMBIENTE_ESTERNO.getId();
		String r = getDBString("select codice from decod_fpt where descrizione=\'" + Utils.correctApixStringSQL(desc) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}
	
	public static String ricodZonaAmbienteCircostante(String desc)
	{
		if (desc.equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione()))
			return Utils.I_AMBIENTE_ESTERNO.getId();
		return "";
	}
	
	public static String ricodZonaServizio(String desc)
	{
		// This one description is mapped straight to the service item with id "4"; every other
		// description is searched in Utils.SERVIZIO_ITEMS.
		if (desc.equals("Produzione di acqua calda per usi sanitari"))
			return Utils.SERVIZIO_ITEMS.getItemById("4").getId();
		
		for (int i=0; i<Utils.SERVIZIO_ITEMS.size(); i++)
		{
			if (Utils.SERVIZIO_ITEMS.getItem(i).getDescrizione().equals(desc))
				return Utils.SERVIZIO_ITEMS.getItem(i).getId();
		}
		return "";
	}
	
	public static String ricodInclinazione(String desc)
	{
		// A missing or empty code is returned as "", so callers get an empty string rather than
		// null; the other lookup-based ricod methods below follow the same rule.
		String r = getDBString("select codice from decod_assorb_solare_parete where descrizione=\'" + Utils.correctApixStringSQL(desc) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}
	
	public static String ricodGradoFinitura(String desc)
	{
		String r = getDBString("select codice from decod_assorb_solare_colore where descrizione=\'" + Utils.correctApixStringSQL(desc) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}

	public static String ricodAmbienteCircostante(String desc)
	{
		if (desc.equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione()))
			return Utils.I_AMBIENTE_ESTERNO.getId();
		
		String r = getDBString("select codice from ftk where descrizione=\'" + Utils.correctApixStringSQL(desc) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}
	
	public static String ricodCombustibile(String desc)
	{
		String r = getDBString("select codice from decod_combustibile where descrizione=\'" + Utils.correctApixStringSQL(desc) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}
	
	public static String descrCombustibile(String codice)
	{
		// Reverse of ricodCombustibile: it maps a fuel code to its description, with "" when not
		// found.
		String r = getDBString("select descrizione from decod_combustibile where codice =\'" + Utils.correctApixStringSQL(codice) + "\'");
		if ((r!=null) && (!r.equals("")))
			return r;
		return "";
	}

}
