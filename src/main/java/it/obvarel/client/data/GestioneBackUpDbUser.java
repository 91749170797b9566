package it.obvarel.client.data;

import it.obvarel.client.Launcher;
import it.obvarel.client.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Classe di verifica per i path delle versioni del db_user settati
 * viene paragonata la versione corrente e quella di backup
 */
public class GestioneBackUpDbUser {

	private static final String FOLDER_DATA = "data";
	private static final String FOLDER_BK = "backup";
	
	/**
	 * Both paths are built once, when the class loads, from Launcher.getExtPath(). Each ends with
	 * a separator, so a file name can be appended directly.
	 */
	private static final String PATH_DATA = Launcher.getExtPath()+FOLDER_DATA + File.separator;
	private static final String PATH_BK = Launcher.getExtPath()+FOLDER_BK + File.separator;
	
	private static final String PATH_HSQL = "resources/hsqldb/";
	
	/**
	 * Ritorna la dimensione in byte della risorsa db_user.script.
	 * @return int il numero di byte contenuti nel file
	 * db_user.script delle risorse.
	 */
	private int getSizeFileResource () {
		int countDbServer = 0;
		try {
			InputStream in = Launcher.class.getResourceAsStream(PATH_HSQL + "db_user.script");
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// The buffer holds one byte, so the loop runs once per byte and the counter ends equal
			// to the resource size in bytes.
			byte[] buffer = new byte[1];
			int n;
			while ((n = in.read(buffer)) > -1) {
			    out.write(buffer, 0, n); 
			    countDbServer++;
			}	
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.flush();
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return countDbServer;
	}
	
	/**
	 * Ritorna il file contenente il db corrente.
	 * @return File il db corrente.
	 */
	private File getFileCurrent () {
		return new File(PATH_DATA + "db_user.script");
	}
	
	/**
	 * Ritorna il file current del BK.
	 * @return File il db corrente.
	 */
	private File getFileBK () {
		return new File(PATH_BK + "db_user.script");
	}
	
	/**
	 * Ritorna il path di backup dove mettere il db_user,
	 * creando le cartelle delle versioni di applicazione e db.
	 */
	private String findPathChangeVersion () {
		// Folders nest in the order application, dbObvarel, dbUser, for example
		// backup/<app>/<obvarel>/<user>/. mkdir creates only the last level, so each level is made
		// before the next is added. An outdated part uses its previous version, so the backup is
		// filed under the version being left.
		String pathBK = PATH_BK;
		VersionManager versionManager = new VersionManager();
		if (versionManager.isApplicationOutdated()){
			pathBK += versionManager.getApplicationPrevious() + File.separator;
			new File(pathBK).mkdir();
		}else{
			pathBK += versionManager.getApplicationCurrent() + File.separator;
			new File(pathBK).mkdir();
		}
		if (versionManager.isDBObvarelOutdated()){
			pathBK += versionManager.getDbObvarelPrevious() + File.separator;
			new File(pathBK).mkdir();
		}else{
			pathBK += versionManager.getDbObvarelCurrent() + File.separator;
			new File(pathBK).mkdir();
		}
		if (versionManager.isDBUserOutdated()){
			pathBK += versionManager.getDbUserPrevious() + File.separator;
			new File(pathBK).mkdir();
		}else{
			pathBK += versionManager.getDbUserCurrent() + File.separator;
			new File(pathBK).mkdir();
		}
		return pathBK;
	}	
	
	/**
	 * Copia il file corretto nel file risultato.
	 * @param fileCorretto
	 * @param fileResult
	 */
	private void copyFileCorrettoIntoFileResult (File fileCorretto, File fileResult) {
		FileOutputStream outCurrent = null;
		InputStream inBK = null;
		try {
			inBK = new FileInputStream(fileCorretto);
			outCurrent = new FileOutputStream(fileResult);
			Utils.fileCopy(inBK, outCurrent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Utils.closeStream(inBK);
		}
	}
	
	/**
	 * Copia il file current nel current del BackUP
	 */
	public void copyFileCurrentIntoFileBK () {
		File fileCurrent = getFileCurrent();
		File fileBk = getFileBK();
		// The current file is copied only when it is larger than the packaged resource and its
		// length differs from the backup. For example, with a 500-byte resource and current and
		// backup both 800 bytes, nothing is copied because equal length counts as the same
		// content.
		if (fileCurrent.length() > getSizeFileResource() &&
				fileCurrent.length() != fileBk.length()){
			copyFileCorrettoIntoFileResult(fileCurrent, fileBk);
		}
	}
	
	/**
	 * Se il BK o il current si sono svuotati allora li ricopio
	 * l'uno con l'altro.
	 * Metodo di controllo per copiare il giusto BK
	 */
	public void verifyWhichDBUse (){
		try{
			File fileCurrent = getFileCurrent();
			File fileVersioneBk;
			VersionManager versionManager = new VersionManager();
			if(versionManager.isApplicationOutdated() 
					|| versionManager.isDBObvarelOutdated() 
					|| versionManager.isDBUserOutdated()){
				
				// After a version change, a non-empty backup filed under the old versions replaces
				// the current file.
				fileVersioneBk = new File(findPathChangeVersion() + "db_user.script");
				if (fileVersioneBk.length() > 0){
					copyFileCorrettoIntoFileResult(fileVersioneBk, fileCurrent);	
				}
			}
			
			fileCurrent = getFileCurrent();
			File fileBk = getFileBK();
			if (fileBk.exists()){
				// A current file no larger than the packaged resource counts as reset, so it is
				// restored from the backup.
				if (fileCurrent.length() <= getSizeFileResource()){
					copyFileCorrettoIntoFileResult(fileBk, fileCurrent);
				}
			}else{
				if (fileCurrent.length()> 0){
					copyFileCorrettoIntoFileResult(fileCurrent, fileBk);	
				}
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Verifica il cambiamento della versione da application o db,
	 * elimina i backup troppo vecchi, salva il db_user corrente nel backup
	 * della versione e ricopia dalle risorse i db da aggiornare o mancanti.
	 */
	public void verifyChangeVersion (){
		VersionManager versionManager = new VersionManager();
		String files[] = {"obvarel.script", "db_user.script"};
		File file = null;
		
		file = new File(PATH_DATA);
		file.mkdirs();
		File f = null;
		f = new File(PATH_BK);
		f.mkdir();
		
		File[] versionDirs = f.listFiles();
		for(int i=0; i < versionDirs.length; i++){
			File currentDir = versionDirs[i];
			// Only subfolders whose name contains a dot are taken as version folders.
			if(currentDir.isDirectory() && currentDir.getName().indexOf('.') > -1){
				if(versionManager.applicationIsOutMoreVersions(currentDir.getName())){
					deleteRecursive(currentDir);
				}
			}				
		}
		
		// The current db_user is saved under the old version folders before the loop below can
		// overwrite it from the resources.
		if( versionManager.isApplicationOutdated() || versionManager.isDBObvarelOutdated() || versionManager.isDBUserOutdated()){
			String nameBK = findPathChangeVersion() + "db_user.script";
			File fileBK = new File(nameBK);
			File fileCurrent = getFileCurrent();
			if(fileCurrent.length() > 0){
				copyFileCorrettoIntoFileResult(fileCurrent, fileBK);
			}
		}

		for(int i = 0; i < files.length; i++) {
			InputStream in = Launcher.class.getResourceAsStream(PATH_HSQL + files[i]);
			FileOutputStream out = null;
			File fo = new File(PATH_DATA + files[i]);

			// Index 0 is obvarel.script and index 1 is db_user.script. Each is recopied when its own
			// version is outdated or the file is missing.
			if((versionManager.isDBObvarelOutdated() && i == 0) || (versionManager.isDBUserOutdated() && i == 1) || !fo.exists()) {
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
	}

	/**
	 * Elimina un file o una cartella con tutto il suo contenuto.
	 */
	private void deleteRecursive(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursive(child);
			}
		}
		file.delete();
	}
}
