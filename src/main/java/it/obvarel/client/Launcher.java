/*
 * Starts the desktop client. Logging is set up first and System.err is redirected, then the look
 * and feel is set and a splash window shown. The system, backup, version, database, XML and
 * calculation parts are then brought up in a fixed order. Finally the main frame is opened and
 * given the splash window. The static getters build every per-user file path under one directory.
 */
package it.obvarel.client;

import com.fennovik.swing.BaseFrame;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.GestioneBackUpDbUser;
import it.obvarel.client.data.VersionManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.system.SystemManager;
import it.obvarel.client.ui.VFrame;

import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.PropertyConfigurator;

public class Launcher {


	/**
	 * The trailing slash lets each getter just append a file name. With user.home /home/u, the log
	 * file is /home/u/.ta/obvarel/obvarel.log.
	 */
	private static String path = System.getProperty("user.home") + "/.ta/obvarel/";
	private static final Log LOG = LogFactory.getLog(Launcher.class);

	public static void main(String[] args) {

		Launcher l = new Launcher();
		l.startUp(args);
		
	}
	
	
	public void startUp(String[] args) {
		
		// Configurazione del sistema di logging
		Properties prop = new Properties();
		try (InputStream in = Launcher.class.getResourceAsStream("resources/log4j.properties")) {
			prop.load(in);
		} catch (InvalidPropertiesFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Points the FAcened appender at the per-user log path whatever the bundled file says. It
		// has to be set before configure reads the properties.
		prop.setProperty("log4j.appender.FAcened.File", getLogFileName());
		PropertyConfigurator.configure(prop);
		
		// Configuro il system.err
		File errfile = new File(getErrFileName());
		// 500 * 1024 = 512000 bytes. A larger error file is deleted, so the appending stream below
		// starts it afresh instead of letting it grow without bound.
		if ((errfile.exists()) && errfile.length() > 500 * 1024) {
			errfile.delete();
		}
		try {
		System.setErr(new PrintStream(new FileOutputStream(errfile, true), true));
		} catch (FileNotFoundException ex) {
			LOG.warn("Errore nella configurazione del System.err", ex);
		}
		
		ResourceBundle i18n = ResourceBundle.getBundle("it.obvarel.client.resources.obvarel");
		
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) { 
			LOG.warn("Non è stato trovato il look&feel di sistema");
		}
		
		ImageIcon ico = new ImageIcon(Launcher.class.getResource("resources/iconaObvarel.jpg"));
		BaseFrame.setSystemMenuBarIcon(ico);						
		
		// The splash is built and shown with a wait cursor before the slow initialisation below,
		// so the user sees progress during start-up.
		WindowLauncher windowLauncher = WindowLauncher.buildWindow(Toolkit.getDefaultToolkit().createImage(Launcher.class.getResource("resources/introObvarel.jpg")));
		windowLauncher.show(i18n.getString("msg.StartUp"));
		
		SystemManager system = new SystemManager(); 
		system.startUp(windowLauncher);
		
		GestioneBackUpDbUser backUpDbUser = new GestioneBackUpDbUser();
		backUpDbUser.verifyChangeVersion();
		backUpDbUser.verifyWhichDBUse();
		
		VersionManager versionManager = new VersionManager();
		versionManager.writeVersionFile();

		// Inizializzo il DBManager
		new DBManager();
		// The static openConnections call comes right after the DBManager constructor, and the XML
		// and calculation set-up follow. This order is kept as written.
		DBManager.openConnections();
		
		// Inizializzo l'XmlDom
		new XmlDom();
		
		new Calculate();
		
		// Inizializzo l'XmlBuilder
		XmlDom.domBuilder();		

		new VFrame(windowLauncher);

	}

	public static String getSaveFileName(){
		return path + "save.properties";
	}
	
	public static String getLogFileName(){
		return path + "obvarel.log";
	}
	
	public static String getErrFileName(){
		return path + "err.log";
	}
	
	public static String getVersionFileName(){
		return path + "version.properties";
	}
	
	public static String getExtPath(){
		return path;
	}
	
	public static String getTempCloneFile(){
		return path + "tempClone";
	}	
		
}
