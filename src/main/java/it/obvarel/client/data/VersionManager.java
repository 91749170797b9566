/*
 * Reads two sets of version strings, one bundled as a classpath resource (current) and one from
 * the external version file (previous), each with application, dbObvarel and dbUser keys. The
 * constructor loads both once and caches the six values in fields, which the isXOutdated checks
 * compare pair by pair. writeVersionFile overwrites the external file with the bundled one when
 * any pair is outdated, while update copies a single key from current into previous and stores it.
 * Neither method refreshes the cached previous fields, so only a new instance sees the stored
 * values.
 */
package it.obvarel.client.data;

import it.obvarel.client.Launcher;
import it.obvarel.client.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * Classe che gestisce il file delle versioni current e previous.
 * Serve per la gestione del contenuto delle versioni dei db utente.
 */
public class VersionManager {
	
	private String applicationCurrent;
	private String dbObvarelCurrent ;
	private String dbUserCurrent;
	
	private String applicationPrevious;
	private String dbObvarelPrevious;
	private String dbUserPrevious;
	
	/**
	 * Holds the bundled versions; previous stays empty when the external file is absent.
	 */
	private Properties current = new Properties();
	private Properties previous;
	
	public static final String DB_OBVAREL = "version.dbObvarel";
	public static final String DB_USER = "version.dbUser";
	public static final String APPLICATION = "version.application";
	
	/**
	 * Tiene traccia del contenuto del file 
	 * version.properties dove ci sono le versioni dell'applicazione
	 * e dei db.
	 */
	public VersionManager () {
		try (InputStream in = Launcher.class.getResourceAsStream("resources/version.properties")) {
			current.load(in);
		} catch (InvalidPropertiesFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		applicationCurrent = current.getProperty(VersionManager.APPLICATION);
		dbObvarelCurrent     = current.getProperty(VersionManager.DB_OBVAREL);
		dbUserCurrent      = current.getProperty(VersionManager.DB_USER);
		
		previous = new Properties();
		try {
			File prevFile = new File(Launcher.getVersionFileName());
			// With no external file, all three previous values stay null, so every outdated check
			// returns true.
			if(prevFile.exists()) {
				FileInputStream prevIn = new FileInputStream(prevFile);
				try {
					previous.load(prevIn);
				} finally {
					prevIn.close();
				}
			}
		} catch (InvalidPropertiesFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		applicationPrevious = previous.getProperty(VersionManager.APPLICATION);
		dbObvarelPrevious     = previous.getProperty(VersionManager.DB_OBVAREL);
		dbUserPrevious      = previous.getProperty(VersionManager.DB_USER);
	}
	
	/**
	 * Controlla se la versione current
	 * è più recente della previous, confrontando i segmenti
	 * separati da punto.
	 * @param previous
	 * @param current
	 * @return boolean true se è da aggiornare, false altrimenti
	 */
	private static boolean isOutdated (String previous, String current) {
		int posc = 0, posp = 0;	
		// A missing previous version counts as outdated.
		if(previous == null) { return true; }
		while(previous.length() > 0 && current.length() > 0) {
			// Both strings must still contain a dot; otherwise the remaining text of each is
			// compared as one number.
			if((posp = previous.indexOf('.')) != -1 && (posc = current.indexOf('.')) != -1) {
				// Example: previous "1.2.10", current "1.3.0": 1 equals 1, so both are cut to
				// "2.10" and "3.0"; then 3 > 2 returns true.
				if(Integer.parseInt(current.substring(0, posc)) > Integer.parseInt(previous.substring(0, posp))) {
					// Esco dal while. (positivo)
					return true;
				} else if(Integer.parseInt(current.substring(0, posc)) < Integer.parseInt(previous.substring(0, posp))) {
					return false;
				} else {
					// Equal segments: drop them and the dot, then compare the next segment.
					previous = previous.substring(posp + 1);
					current = current.substring(posc + 1);
				}
			} else {
				// Era l'ultimo segmento: confronto diretto dei valori.
				if(Integer.parseInt(current) > Integer.parseInt(previous)) {
					// Esco dal while. (positivo)
					return true;
				} else {
					// A last segment that is equal or smaller clears both strings, ending the loop
					// with false; equal versions such as "1.2" and "1.2" end here.
					previous = "";
					current = "";
				}
			}
		}
		// Esco dal while. (negativo)
		return false;
	}
	
	/**
	 * Controllo del numero di versioni superate per l'applicazione
	 * @param previousBK = il nome del BackUP
	 * @return boolean, true se il numero è maggiore di 2 versioni
	 */
	public boolean applicationIsOutMoreVersions (String previousBK) {
		if(previousBK == null) return false;
	
		// indice 0 per major, 1 per minor, 2 per build
		int counterOld = 2;

		// Only the third dot-separated segment is compared, so both strings need at least three
		// segments.
		String curr = applicationCurrent.split("\\.")[2];
		String prev = previousBK.split("\\.")[2];
		
		try {
			// Example: current build 7 with backup "1.0.4" gives 4 + 2 = 6 < 7, so true; backup
			// "1.0.5" gives 7 >= 7, so false.
			if( Integer.parseInt(prev) + counterOld >= Integer.parseInt(curr)){
				return false;
			}else{
				return true;	
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// A non-numeric segment is reported and counts as not outdated.
		return false;
	}

	
	public void update(String key) {
		// Only this key changes in previous; the others keep their loaded values.
		previous.setProperty(key, current.getProperty(key));
		try {
			// Rewrites the whole external file from previous, with an empty header comment.
			FileOutputStream prevOut = new FileOutputStream(Launcher.getVersionFileName());
			try {
				previous.store(prevOut, "");
			} finally {
				prevOut.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isDBUserOutdated () {
		return isOutdated(dbUserPrevious, dbUserCurrent);
	}
	
	public boolean isDBObvarelOutdated () {
		return isOutdated(dbObvarelPrevious, dbObvarelCurrent);
	}
	
	public boolean isApplicationOutdated () {
		return isOutdated(applicationPrevious, applicationCurrent);
	}
	
	public void writeVersionFile () {
		// Runs only when at least one of the three pairs is outdated.
		if( isDBUserOutdated() 
		 || isDBObvarelOutdated() 
		 || isApplicationOutdated()) {
			
			String fileName = Launcher.getVersionFileName();
			InputStream in = Launcher.class.getResourceAsStream("resources/version.properties");
			FileOutputStream out = null;
			File fo = new File(fileName);
			
			// The existing file is removed before the bundled bytes are copied in, so the next
			// instance reads previous equal to current.
			if(fo.exists()){
				fo.delete();
			}
			try {
				out = new FileOutputStream(fo);
				Utils.fileCopy(in, out);			
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Utils.closeStream(in);
			}
		}
	}
	
	public String getApplicationCurrent() {
		return applicationCurrent;
	}
	public void setApplicationCurrent(String applicationCurrent) {
		this.applicationCurrent = applicationCurrent;
	}
	public String getDbObvarelCurrent() {
		return dbObvarelCurrent;
	}
	public void setDbObvarelCurrent(String dbObvarelCurrent) {
		this.dbObvarelCurrent = dbObvarelCurrent;
	}
	public String getDbUserCurrent() {
		return dbUserCurrent;
	}
	public void setDbUserCurrent(String dbUserCurrent) {
		this.dbUserCurrent = dbUserCurrent;
	}
	public String getApplicationPrevious() {
		return applicationPrevious;
	}
	public void setApplicationPrevious(String applicationPrevious) {
		this.applicationPrevious = applicationPrevious;
	}
	public String getDbObvarelPrevious() {
		return dbObvarelPrevious;
	}
	public void setDbObvarelPrevious(String dbObvarelPrevious) {
		this.dbObvarelPrevious = dbObvarelPrevious;
	}
	public String getDbUserPrevious() {
		return dbUserPrevious;
	}
	public void setDbUserPrevious(String dbUserPrevious) {
		this.dbUserPrevious = dbUserPrevious;
	}
	
}
