/*
 * Shows an open or save dialog limited to one extension and leaves the outcome in file, which is
 * null when the user cancels or a check fails. The starting folder comes from the save_path key of
 * a properties file, when that file exists. The same properties object is later passed, together
 * with the chosen file, to VUtil.salvataggioFiles.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.xml.ExtFileFilter;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JFileChooser;

public class MyJFileChooser extends JFileChooser {

	private static final long serialVersionUID = 1L;
	private File file = null;

	public MyJFileChooser(String extFileFilter, boolean saveFile) {
		Properties prop = new Properties();

		// A missing or unreadable properties file only prints a stack trace, and the chooser still
		// opens in its default folder.
		try {
			if (new File(Launcher.getSaveFileName()).exists()) {
				FileInputStream in = new FileInputStream(Launcher.getSaveFileName());
				try {
					prop.load(in);
				} finally {
					in.close();
				}
				if (prop.containsKey("save_path")) {
					this.setCurrentDirectory(new File(prop.get("save_path").toString()));
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		addChoosableFileFilter(new ExtFileFilter(extFileFilter));
		// With the accept-all filter turned off, the given extension is the only filter offered.
		setAcceptAllFileFilterUsed(false);
		int status;
		if (saveFile) {
			status = this.showSaveDialog(UIBuilder.getMainFrame());
		} else {
			status = this.showOpenDialog(UIBuilder.getMainFrame());
		}

		// Any status other than cancel, including an error, goes on to the checks below.
		if (status == JFileChooser.CANCEL_OPTION) {
			file = null;
		} else {
			if (this.getSelectedFile() != null) {
				file = this.getSelectedFile();

				// GESTIONE ESTENSIONE FILE
				if (file.getName().indexOf('.') == -1) {
					// A name without any dot gets the extension added, so "progetto" with "xml"
					// becomes "progetto.xml".
					file = new File(file.getParent(), file.getName() + "." + extFileFilter);
				} else {
					if ("".equals(Utils.getExtension(file))) {
						MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Nessuna estensione file trovata.");
						file = null;
					} else {
						// The extension must equal extFileFilter exactly, as String.equals
						// compares them.
						if (!Utils.getExtension(file).equals(extFileFilter)) {
							MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Estensione file non valida. Estensione corretta '." + extFileFilter + "'");
							file = null;
						}
					}
				}
			}

			if (file != null) {
				// A bare ".xml" or ".l10" is treated as having no file name.
				if (!file.getName().equals(".xml") && !file.getName().equals(".l10")) {
					// Only opening requires the file to exist; saving may create it.
					if (!file.exists() && !saveFile) {
						MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "File non trovato. Riprovare.");
						file = null;
					} 
					else if(checkCharAllowed(file.getName())) {
						// A name that fails checkCharAllowed keeps file set and only skips this
						// call.
						VUtil.salvataggioFiles(getFile(), prop);
					}
				} else {
					
					MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Specificare un nome file.");
					file = null;
				}
			}
		}
	}
	
	public File getFile()
	{
		return file;
	}
	
	/**
	 * Returns false if the name contains any of nine characters: double quote, |, \, /, <, >, :, ?
	 * or *.
	 */
	public boolean checkCharAllowed(String fileName){
    	
    	boolean result = true;
    	
    	if(fileName.indexOf('\"') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('|') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('\\') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('/') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('<') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('>') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf(':') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('?') > -1){
    		
    		result = false;
    	}
    	else if(fileName.indexOf('*') > -1){
    		
    		result = false;
    	}
    	
    	return result;
    }

}
