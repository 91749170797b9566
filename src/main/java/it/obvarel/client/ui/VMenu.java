/*
 * Builds the application's menu bar and connects its items to the XML model held in XmlDom, to the
 * dialog list kept by UIBuilder, and to the saves properties file named by Launcher. The File menu
 * creates, imports and exports the model, runs the calculation again, moves the user database,
 * zips logs and writes an Excel report; the View menu opens editing dialogs. Enable states are not
 * fixed: change listeners on the File and View menus recompute them from the current model
 * whenever those menus change state. The recent-files submenu is rebuilt from the saves file in
 * the same way, and choosing one of its entries records that file as the current quick-save
 * target, which the quick export later reads back.
 */
package it.obvarel.client.ui;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.ExcelReport;
import it.obvarel.client.data.VersionManager;
import it.obvarel.client.data.xml.ExtFileFilter;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyJFileChooser;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogArchivioMateriali;
import it.obvarel.client.ui.pages.VPageDialogArchivioStrutture;
import it.obvarel.client.ui.pages.VPageDialogCodCertificatore;
import it.obvarel.client.ui.pages.VPageDialogFattoreCorrettivo;
import it.obvarel.client.ui.pages.VPageDialogGestioneSubalterni;
import it.obvarel.client.ui.pages.VPageDialogInterventiMigliorativi;
import it.obvarel.client.ui.pages.VPageDialogNote;
import it.obvarel.client.ui.pages.VPageDialogResultEnergiaPrimaria;
import it.obvarel.client.ui.pages.VPageDialogVisualCalcolo;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelButtonDGC;
import it.obvarel.client.ui.panels.VPanelNavigator;
import it.obvarel.client.ui.tabs.VTabViewDGC1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * All listeners are attached once in the constructor; only the recent-file items are created again
 * afterwards, each time addQuickSaves rebuilds the submenu.
 */
public class VMenu extends JMenuBar {
		
	private static final long serialVersionUID = 6892849057517046370L;
	
	private JMenu menuFile;
	private JMenu menuInformazioni;
	private JMenu menuVisualizza;
	/**
	 * Submenu nested inside menuFile, not a top-level menu; its items are never added here but
	 * rebuilt by addQuickSaves each time its selection state changes.
	 */
	private JMenu menuUltimiFileXML;
	private JMenuItem nuovoXML;
	private JMenuItem esportaXML;
	/**
	 * Quick export writes to the path recorded in the saves file, so it starts disabled and is
	 * enabled only by an explicit export, an import or opening a recent file.
	 */
	private JMenuItem esportaVeloceXML;
	private JMenuItem importaXML;
	private JMenuItem importaL10;
	private JMenuItem esportaDBUser;
	private JMenuItem importaDBUser;
	private JMenuItem esportaLog;
	private JMenuItem report;
	private JMenuItem invalidaCalcolo;
	/**
	 * Ten slots for recent-file items, filled by addQuickSaves in reverse: slot 1 holds entry 10
	 * and slot 10 holds entry 1, so ultimiFileXML10 carries the label starting "1 - ".
	 */
	private JMenuItem ultimiFileXML1;
	private JMenuItem ultimiFileXML2;
	private JMenuItem ultimiFileXML3;
	private JMenuItem ultimiFileXML4;
	private JMenuItem ultimiFileXML5;
	private JMenuItem ultimiFileXML6;
	private JMenuItem ultimiFileXML7;
	private JMenuItem ultimiFileXML8;
	private JMenuItem ultimiFileXML9;
	private JMenuItem ultimiFileXML10;
	private JMenuItem visualCalcolo;
	private JMenuItem exit;
	private JMenuItem ambienti;
	private JMenuItem subalterni;
	private JMenuItem informazioni;
	private JMenuItem codCertificatore;
	private JMenuItem note;
	private JMenuItem gestStrutture;
	private JMenuItem gestMateriali;
	private JMenuItem legge10;
	private JMenuItem interventiMigliorativi;

	public VMenu(){
		
		this.setFont(new Font("Comic Sans MS", Font.PLAIN, 12));
		
		this.menuFile = new JMenu("File");
		this.menuFile.setMnemonic('F');
		
		this.nuovoXML = new JMenuItem("Nuovo XML");
		// File actions use Alt with their own letter (N, M, X, F4), while quick export below uses
		// Ctrl+S.
		this.nuovoXML.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.ALT_MASK));
		this.nuovoXML.setMnemonic('N');
		
		this.importaXML = new JMenuItem("Importa XML");
		this.importaXML.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.ALT_MASK));
		this.importaXML.setMnemonic('M');

		this.importaL10 = new JMenuItem("Importa Legge 10");
		
		this.menuUltimiFileXML = new JMenu("File Recenti");
		
		this.esportaXML = new JMenuItem("Esporta XML");
		this.esportaXML.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_MASK));
		this.esportaXML.setMnemonic('X');

		this.esportaVeloceXML = new JMenuItem("Esporta Veloce XML");
		this.esportaVeloceXML.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
		this.esportaVeloceXML.setMnemonic('S');
		// Stays off until an export, an import or a recent file sets a target; see the listeners
		// that call setEnabled(true).
		this.esportaVeloceXML.setEnabled(false);
		
		this.legge10 = new JMenuItem("Esporta Legge 10");

		this.importaDBUser = new JMenuItem("Importa DB Utente");
		
		this.esportaDBUser = new JMenuItem("Esporta DB Utente");
		
		this.esportaLog = new JMenuItem("Esporta Log");
		
		this.report = new JMenuItem("Report");
				
		this.invalidaCalcolo = new JMenuItem("Riesegui il calcolo");
		
		this.exit = new JMenuItem("Esci");
		this.exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
		this.exit.setMnemonic('N');
		
		// The order of these add calls is the order shown in the File menu, with the recent-files
		// submenu placed between the imports and the exports.
		this.menuFile.add(this.nuovoXML);
		this.menuFile.add(this.importaXML);
		this.menuFile.add(this.importaL10);
		this.menuFile.add(this.menuUltimiFileXML);
		this.menuFile.add(this.esportaXML);
		this.menuFile.add(this.esportaVeloceXML);
		this.menuFile.add(this.legge10);
		this.menuFile.add(this.importaDBUser);
		this.menuFile.add(this.esportaDBUser);
		this.menuFile.add(this.esportaLog);
		this.menuFile.add(this.report);
		this.menuFile.add(this.invalidaCalcolo);
		this.menuFile.add(this.exit);
		
		this.menuVisualizza = new JMenu("Visualizza");
		this.menuVisualizza.setMnemonic('V');
		
		this.subalterni = new JMenuItem("Gestione subalterni");
		// Ctrl+1 to Ctrl+8 follow the order of the View menu; Ctrl+9 belongs to the information
		// item, which is added to the "?" menu instead.
		this.subalterni.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, InputEvent.CTRL_MASK));
		this.subalterni.setMnemonic('1');

		this.interventiMigliorativi = new JMenuItem("Interventi migliorativi");
		this.interventiMigliorativi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_MASK));
		this.interventiMigliorativi.setMnemonic('2');
		
		this.visualCalcolo = new JMenuItem("Impostazioni metodi di calcolo");
		this.visualCalcolo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, InputEvent.CTRL_MASK));
		this.visualCalcolo.setMnemonic('3');

		this.gestStrutture = new JMenuItem("Gestione strutture");
		this.gestStrutture.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_4, InputEvent.CTRL_MASK));
		this.gestStrutture.setMnemonic('4');
		
		this.gestMateriali = new JMenuItem("Gestione materiali");
		this.gestMateriali.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_5, InputEvent.CTRL_MASK));
		this.gestMateriali.setMnemonic('5');
		
		this.ambienti = new JMenuItem("Definizione ambienti");
		this.ambienti.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_6, InputEvent.CTRL_MASK));
		this.ambienti.setMnemonic('6');
		
		this.note = new JMenuItem("Note del Certificatore");
		this.note.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_7, InputEvent.CTRL_MASK));
		this.note.setMnemonic('7');

		this.codCertificatore = new JMenuItem("Modifica codice certificatore");
		this.codCertificatore.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_8, InputEvent.CTRL_MASK));
		this.codCertificatore.setMnemonic('8');

		this.informazioni = new JMenuItem("Informazioni su OBVAREL");
		this.informazioni.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_9, InputEvent.CTRL_MASK));
		this.informazioni.setMnemonic('9');
		
		this.menuVisualizza.add(this.subalterni);
		this.menuVisualizza.add(this.interventiMigliorativi);
		this.menuVisualizza.add(this.visualCalcolo);
		this.menuVisualizza.add(this.gestStrutture);
		this.menuVisualizza.add(this.gestMateriali);
		this.menuVisualizza.add(this.ambienti);
		this.menuVisualizza.add(this.note);
		this.menuVisualizza.add(this.codCertificatore);
		
		this.menuInformazioni = new JMenu("?");
		this.menuInformazioni.setMnemonic('I');
		
		this.menuInformazioni.add(informazioni);
		
		this.add(this.menuFile);
		this.add(this.menuVisualizza);
		this.add(this.menuInformazioni);

		// Runs the calculation again after confirmation, then refreshes the indicators only if the
		// run completed.
		this.invalidaCalcolo.addActionListener(new ActionListener() {
				
			public void actionPerformed(ActionEvent e) {
				
				int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", 
						"Si vuole rieseguire il calcolo? ", true, true);
				
				if(scelta == MyMessage.SI) {
					
					// Moves the navigator to tab TAB_EP before the calculation dialog opens.
					UIBuilder.getNavigator().setSelectedIndex(VPanelNavigator.TAB_EP);
					
					// Marks the stored calculation invalid; the check after the dialog passes only
					// if something during the dialog cleared this flag again.
					XmlDom.setCalculationNotValid(true);
								
	        		MyJDialog myDialogEnergiaPrimaria = new MyJDialog("Esecuzioni calcoli procedura", 
	        				new VPageDialogResultEnergiaPrimaria(false), true, false);
	        		
		        	// bloccaCalcolo decides what closing this window does: while a calculation is
		        	// running it asks before stopping it.
		        	myDialogEnergiaPrimaria.addWindowListener(bloccaCalcolo());
		        	// Registered in UIBuilder's list so that closeLastJDialogList, called from
		        	// bloccaCalcolo, can close it.
		        	UIBuilder.addJDialogToList(myDialogEnergiaPrimaria);
		        	myDialogEnergiaPrimaria.setVisible(true);
		        	
		        	// This check sees the outcome of the run only because setVisible returns after
		        	// the dialog closes, as a modal dialog does; if the flag is still set, the
		        	// indicators are left unchanged.
		        	if(!XmlDom.isCalculationNotValid()) {
		        		
		        		VUtil.mostraIndicatori();
		        		
		        		// The central-plant view is shown at most once per request, because the
		        		// flag is cleared right after showing it.
		        		if(UIBuilder.isMostraCentrali()) {
		        			
			        		VUtil.mostraCentrali();	
			        		UIBuilder.setMostraCentrali(false);	
		        		}
		        	}
				}
			}
		});
		
		// Replaces the current model with a new empty one, offering to save first.
		this.nuovoXML.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
					
				// Disabled before the save prompt, so quick export stays off even if the user's
				// save fails and no new model is created.
				esportaVeloceXML.setEnabled(false);
				
				boolean go = false;
				
				// When the model is reported as written, the user is asked to save: "yes" proceeds
				// only if domWriter returns true, so a failed or cancelled save keeps the current
				// model; any other answer, or an unwritten model, proceeds at once.
				if(XmlDom.isXmlHasBeenWritten()) {
					
					int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", 
							"Salvare il file XML corrente?", true, true);
					
					if(scelta == MyMessage.SI) {
						
						if(XmlDom.domWriter(false))
							go = true;
					}
					else
						go = true;
				}
				else
					go = true;
				
				if(go) {
					
					createNuovoXML();
					
					// The window title is reset to the program name plus the current version,
					// dropping any file-specific title.
					VersionManager versionManager = new VersionManager();
					
					UIBuilder.getMainFrame().setTitle("Obvarel+ " +  versionManager.getApplicationCurrent());
					
					// Recalculation is disabled and the executed flag cleared, which also keeps
					// the Legge 10 export disabled through the File menu's change listener.
					getInvalidaCalcolo().setEnabled(false);
					
					UIBuilder.setCalcoloEseguito(false);
				}
			}
		});
		
		this.esportaDBUser.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				DBManager.exportDBUser();
			}
		});
		
		// A JMenu fires change events when its selection state changes, so the recent-files list
		// is reread from disk each time the user moves onto the submenu.
		this.menuUltimiFileXML.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				
				addQuickSaves();
			}
		});

		this.importaDBUser.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				DBManager.importDBUser();
			}
		});
		
		this.esportaXML.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// Enabled before writing, so quick export stays on even if the write is cancelled
				// or fails.
				esportaVeloceXML.setEnabled(true);
				
				XmlDom.domWriter(false);
			}
		});	
		
		this.esportaVeloceXML.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// Reads the saves file: curr_quick_save holds a slot number, for example 3, and
				// the target path is then the value of key "3_quick_save". If the file or either
				// key is missing, or reading fails, filePath stays empty and nothing is written.
				Properties prop = new Properties();
				
				File f = new File(Launcher.getSaveFileName());
				
				String filePath = "";
				
				if(f.exists()) {

					try (FileInputStream in = new FileInputStream(f)) {
						prop.load(in);
						
						if(prop.containsKey("curr_quick_save")) {
							
							String keyCurr = (String) prop.get("curr_quick_save");
							
							if(prop.containsKey(keyCurr + "_" + "quick_save"))
								filePath = (String) prop.get(keyCurr + "_" + "quick_save");
						}
						
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				if(!"".equals(filePath))
					XmlDom.domWriter(new File(filePath), false);
			}
		});		
		
		this.legge10.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// Passing true selects the Legge 10 form of domWriter, while the plain XML export
				// passes false.
				XmlDom.domWriter(true);
			}
		});	
		
		this.report.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				salvaReport();				
			}
		});
		
		this.esportaLog.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {

				// Fixed slots for the zip: 0 current log, 1 previous log (filled only when it
				// qualifies), 2 error file, 3 debug XML (filled after it is written), 4 user
				// database script. Slots left as "" are skipped when zipping.
				final String[] source = {

						Launcher.getLogFileName(), "", Launcher.getErrFileName(), "",
						Launcher.getExtPath() + "data/" + "db_user.script"
				};

				// Copy buffer of 1024 bytes, shared by all entries because they are copied one at
				// a time.
				final byte[] buf = new byte[1024];

				try {

					final JFileChooser fc = new JFileChooser();
					fc.setAcceptAllFileFilterUsed(false);
					fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					// Show the file save dialog
					int scelta = fc.showSaveDialog(UIBuilder.getMainFrame());

					// Cancel, like a null selection, stops the export.
					if(scelta == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null) {

						// The zip and the temporary debug XML both go into the directory the user
						// picked.
						final File file = new File(fc.getSelectedFile(), "exportLog.zip");

						final File fileXml = new File(fc.getSelectedFile(), "obvarelDebug.xml");

						// Writes the current model to a temporary debug XML so it can travel in
						// the zip; it is deleted once copying is done.
						XmlDom.domWriter(fileXml, false);

						// Canonical path, so the entry name below is taken from the resolved file.
						source[3] = fileXml.getCanonicalPath();

						final File fileLog = new File(source[0]);

						// The previous log "obvarel.log.1" is added only when the current log is
						// under 500000 bytes and the older file exists.
						if(fileLog.length() < 500000) {

							// The older log is looked up in the external path directly, not next
							// to the current log file.
							final String logOldName = new StringBuilder(String.valueOf(Launcher.getExtPath())).append("obvarel.log.1").toString();

							final File fileLogOld = new File(logOldName);

							if(fileLogOld.exists())
								source[1] = logOldName;
						}

						final FileOutputStream outZip = new FileOutputStream(file);

						final ZipOutputStream out = new ZipOutputStream(outZip);

						// Each entry is named by the base name only, so the zip is flat: for
						// example a source of ".../data/db_user.script" becomes the entry
						// "db_user.script".
						for(int i = 0; i < source.length; i++) {

							if(!source[i].equals("")) {

								final FileInputStream in = new FileInputStream(source[i]);

								final File inName = new File(source[i]);

								final ZipEntry ze = new ZipEntry(inName.getName());

								out.putNextEntry(ze);

								int len;

								while ((len = in.read(buf)) != -1) {
									out.write(buf, 0, len);
								}

								in.close();

								out.closeEntry();
							}
						}

						// The debug XML is removed once all entries are copied, before the zip
						// streams are closed. An IOException anywhere ends the export without any
						// message.
						fileXml.delete();
						out.close();
						outZip.close();
					}
				}
				catch (IOException ex) {
				}
			}
		});		
		
		this.importaXML.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				esportaVeloceXML.setEnabled(true);
				
				// Passes no file, unlike the recent-file items, which pass the chosen path.
				XmlDom.preDomReader(null);
			}
		});	
		
		this.importaL10.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				esportaVeloceXML.setEnabled(true);
				
				// The extra true argument selects the Legge 10 import form of preDomReader.
				XmlDom.preDomReader(null, true);
			}
		});	
		
		this.visualCalcolo.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
			
				// Each View dialog is added to UIBuilder's list before being shown, so the list's
				// close operations can reach it.
				MyJDialog myDialogVisualCalcolo = new MyJDialog("Impostazioni metodi di calcolo",
						new VPageDialogVisualCalcolo(), true, true);				
				UIBuilder.addJDialogToList(myDialogVisualCalcolo);
				myDialogVisualCalcolo.setVisible(true);
			}
		});

		this.exit.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				VUtil.confermaUscita();
			}
		});
		
		this.gestStrutture.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
                // crea dialog di visualizzazione gestione strutture
				MyJDialog myJDialogArchivioStrutture = new MyJDialog("Archivio Strutture",
						new VPageDialogArchivioStrutture(false),
						true, false, VHelpText.HELP_DIALOG_ARCHIVIO_STRUTTURE);
           	    // Uses the closeAndResetStateMyDialog listener for closing; the same listener is
           	    // also given to the materials dialog.
           	    myJDialogArchivioStrutture.addWindowListener(MyJDialog.closeAndResetStateMyDialog());
           	    UIBuilder.addJDialogToList(myJDialogArchivioStrutture);
           	    myJDialogArchivioStrutture.setVisible(true);					
			}
		});

		this.gestMateriali.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
                // crea dialog per la gestione dei materiali 
				MyJDialog myJDialogArchivioMateriali = new MyJDialog("Archivio Materiali",
						new VPageDialogArchivioMateriali(false, false),
						true, true);
				myJDialogArchivioMateriali.addWindowListener(MyJDialog.closeAndResetStateMyDialog());
				UIBuilder.addJDialogToList(myJDialogArchivioMateriali);
				myJDialogArchivioMateriali.setVisible(true);				
			}
		});
		
		this.ambienti.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				MyJDialog myDialogFattoreCorrettivo = new MyJDialog("Edita ambienti non serviti dall'impianto termico",
						new VPageDialogFattoreCorrettivo(), true, true, VHelpText.HELP_DIALOG_FATTORE_CORRETTIVO);				
				UIBuilder.addJDialogToList(myDialogFattoreCorrettivo);
				myDialogFattoreCorrettivo.setVisible(true);				
			}
		});
		
		this.subalterni.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {

				// Positions for the current subalterno are set before the dialog is built.
				XmlDom.setPositionCurrentSubalternoToTabAndButton();
				
				MyJDialog myDialogSubalterni = new MyJDialog("Gestione Subalterni",
						new VPageDialogGestioneSubalterni(), true, false, 
						VHelpText.HELP_DIALOG_SUBALTERNI);
				
				// Closing uses notCloseMyDialog, the listener also used for the certifier code
				// dialog when no code is stored.
				myDialogSubalterni.addWindowListener(MyJDialog.notCloseMyDialog());
				UIBuilder.addJDialogToList(myDialogSubalterni);
				myDialogSubalterni.setVisible(true);

			}
		});

		this.interventiMigliorativi.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {

				MyJDialog myDialogSubalterni = new MyJDialog("Interventi migliorativi",
						new VPageDialogInterventiMigliorativi(), true, true, 
						VHelpText.HELP_DIALOG_SUBALTERNI);
				
				UIBuilder.addJDialogToList(myDialogSubalterni);
				myDialogSubalterni.setVisible(true);			
			}
		});
		
		this.note.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				MyJDialog myDialogNote = new MyJDialog("Note del certificatore", new VPageDialogNote(), true, true);
				UIBuilder.addJDialogToList(myDialogNote);
				myDialogNote.setVisible(true);
			}
		});
			
		// Recomputes which View items are enabled from the current model each time the menu
		// changes state.
		this.menuVisualizza.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				
				String calcoloPonteTermico = XmlDom.readValue("calcolo_ponte_termico");
				String calcoloFt = XmlDom.readValue("calcolo_ft");
				String calcoloCapacita = XmlDom.readValue("calcolo_capacita");
				
				// Null counts as empty here, so the calculation settings item is enabled only when
				// all three settings hold non-empty text.
				if(!(calcoloPonteTermico == null ? "" : calcoloPonteTermico).equals("") && 
						!(calcoloFt == null ? "" : calcoloFt).equals("") && 
						!(calcoloCapacita == null ? "" : calcoloCapacita).equals(""))
					visualCalcolo.setEnabled(true);
				else
					visualCalcolo.setEnabled(false);
				
				// Subalterni management needs at least one subalterno in the model.
				subalterni.setEnabled(XmlDom.getSubalterni().size() > 0);
				
				// Only the value "PUNTUALE" enables room definition; for example "" or null
				// disables it.
				if((calcoloFt == null ? "" : calcoloFt).equals("PUNTUALE"))
					ambienti.setEnabled(true);
				else
					ambienti.setEnabled(false);
				
				// The structures archive is disabled while the comune value is the empty string.
				gestStrutture.setEnabled(!"".equals(XmlDom.readValue("comune")));
			} 
		});

		// Recomputes the File items whose availability depends on the model and the last
		// calculation.
		this.menuFile.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				
				// The report needs a non-null, non-empty element list; the null check comes first
				// so size() is not called on null.
				report.setEnabled(XmlDom.getElementi() != null && XmlDom.getElementi().size() > 0);
				
				// Legge 10 export needs results, a valid calculation and the executed flag, which
				// the new-XML action clears.
				legge10.setEnabled(XmlDom.checkRisultatiIsNotNull() && !XmlDom.isCalculationNotValid() && 
						UIBuilder.isCalcoloEseguito());
			}
		});
		
 		this.informazioni.addActionListener(new ActionListener() {

 			@Override
 			public void actionPerformed(ActionEvent e)
 			{
 				
 				// Shows two modal dialogs one after the other: first the image with the version
 				// drawn on it, then the general text.
 				JDialog myJDialogInformazioni = new JDialog(UIBuilder.getMainFrame(), "Informazioni", true);
 				
 				myJDialogInformazioni.setLocation(VUtil.resize(50), VUtil.resize(130));
 				
 				myJDialogInformazioni.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
 				myJDialogInformazioni.setAlwaysOnTop(false);
 				
 				final JPanel panelImgText = new JPanel(new GridBagLayout());
 				
 				GridBagConstraints c = new GridBagConstraints();

 				// PanelText and the image are both placed in cell (0,0), so they overlap; with
 				// fill BOTH the panel stretches to the cell the image sizes, and because it was
 				// added first Swing paints it above the image.
 				c.gridx = 0;
 				c.gridy = 0;
 				c.weightx = 0.0;
 				c.weighty = 0.0;
 				c.anchor = GridBagConstraints.NORTHWEST;
 				c.fill = GridBagConstraints.BOTH;

 				PanelText panelText = new PanelText();
 				
 				panelImgText.add(panelText, c);
 				
 				// Image scaled to 550 by 307 through VUtil.resize, the same size given to the
 				// scroll pane below.
 				JLabel imgInfo = VUtil.uLabelImageResize(VUtil.resize(550), VUtil.resize(307), "info.jpg");
 				
 				panelImgText.add(imgInfo, c);
 				
 				JScrollPane scroll = new JScrollPane();
            	scroll.setViewportView(panelImgText);
            	scroll.setOpaque(false);
            	scroll.getViewport().setOpaque(false);
            	scroll.setBorder(null);	
            	// With the viewport matching the image size, the scrollbars appear only when the
            	// content is larger than that.
            	scroll.setPreferredSize(new Dimension(VUtil.resize(550), VUtil.resize(307)));
            	scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            	scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            	myJDialogInformazioni.add(scroll);
            	
            	myJDialogInformazioni.pack();
            	myJDialogInformazioni.setResizable(false);
            	myJDialogInformazioni.setVisible(true);
 				
 				// Because the first dialog is modal, this second one opens only after the user
 				// closes the first.
 				myJDialogInformazioni = new JDialog(UIBuilder.getMainFrame(), "Informazioni", true);
 				
 				myJDialogInformazioni.setLocation(VUtil.resize(50), VUtil.resize(130));
 				
 				myJDialogInformazioni.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
 				myJDialogInformazioni.setAlwaysOnTop(false);
 				
 				// The text label uses the same scaled size as the image, so both dialogs have the
 				// same footprint.
 				imgInfo = VUtil.uLabelTextResize(VUtil.resize(550), VUtil.resize(307), "<html>" +
 						"<p><b>INFORMAZIONI GENERALI</b></p>" +
 						"<p>Il Software Obvarel+ consente di eseguire i  calcoli necessari alla certificazione energetica " +
						"<br>in conformità alla Delibera di Giunta Regionale n. VIII/5018 e s.m.i.</p>" + 
 				        "<p>La procedura prevede la generazione di un file in formato XML e la successiva produzione online (www.portale.example) " +
						"<br> dell’attestato di certificazione energetica. </p>" +
						"<p>Obvarel+ è reso disponibile per il download gratuitamente e non è commercializzabile.</p>" +
						"<p>Ente Gestore si riserva la possibilità di procedere all’aggiornamento del software Obvarel+ " + 
						"<br>ogni qual volta lo ritenga necessario, dandone opportuna comunicazione agli utenti.</p>" + 
						"<p>E' vietata con qualsiasi mezzo la riproduzione totale o parziale del software e/o dei suoi contenuti, " + 
						"<br>senza il consenso scritto di Ente Gestore.</p>" +
						"<br><p><b>CAUSOLA DI MANLEVA</b></p>" +
						"<p>L'Utente dichiara e garantisce di tenere indenne e manlevare Ente Gestore, da qualsiasi obbligo di risarcimento, " + 
						"<br>inclusa qualsiasi spesa legale, che possa originarsi a suo carico in relazione all'utilizzo con modalità " + 
						"<br>e per fini diversi da quelli previsti dalla D.G.R. n. VIII/5018 e s.m.i. del software e del servizio.</p>" +
						"<p>Tutte le parti del software, la relativa banca dati e la concezione del servizio e dei dati " +
						"<br>sono protetti dalle leggi sul diritto d'autore.</p>" +
						"</html>");
 				
                scroll = new JScrollPane();
            	scroll.setViewportView(imgInfo);
            	scroll.setOpaque(false);
            	scroll.getViewport().setOpaque(false);
            	scroll.setBorder(null);	
            	scroll.setPreferredSize(new Dimension(VUtil.resize(550), VUtil.resize(307)));
            	scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            	scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            	myJDialogInformazioni.add(scroll);
            	
            	myJDialogInformazioni.pack();
            	myJDialogInformazioni.setResizable(false);
            	myJDialogInformazioni.setVisible(true);
 			}
 		});
 		
 		this.codCertificatore.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// A stored certifier code allows closing the dialog normally; without one, the
				// notCloseMyDialog listener is added. Each dialog here that passes false as fourth
				// argument also gets a window listener.
				boolean defaultClose = !XmlDom.readValue("cod_certificatore").equals("");
				
                // crea dialog del bottone certificatore 
				MyJDialog myDialogCodCertificatore = new MyJDialog("Codice certificatore", new VPageDialogCodCertificatore(),
						true, defaultClose, VHelpText.HELP_DIALOG_COD_CERTIFICATORE);
				
				if(!defaultClose)
					myDialogCodCertificatore.addWindowListener(MyJDialog.notCloseMyDialog());
				
				UIBuilder.addJDialogToList(myDialogCodCertificatore);
				myDialogCodCertificatore.setVisible(true);
				
			}
		});
	}
	
	/**
	 * Transparent overlay that draws the current version string over the information image.
	 */
	private class PanelText extends JPanel {
		
		private static final long serialVersionUID = -4049895302473644931L;
		
		private Graphics2D g2;
		
		public PanelText(){
           		
		}
		
		@Override
		public void paintComponent(Graphics g) { 
			
			this.g2 = (Graphics2D) g;
			
			this.g2.setColor(new Color(201, 201, 201));
		    this.g2.setFont(g.getFont().deriveFont(Font.BOLD, 16));
		    
		    VersionManager versionManager = new VersionManager();
		    
		    // Coordinates (242, 147) are raw pixels, not passed through VUtil.resize like the
		    // image size, so the text position is not scaled with it.
		    this.g2.drawString(versionManager.getApplicationCurrent(), 242, 147);
		    this.g2.dispose();
	   }
	}
	
	/**
	 * Builds a fresh DOM, clears the current subalterno and zona, resets the navigator and every
	 * input card, then enables only the first DGC button and opens the cadastral data tab before
	 * emptying all tables.
	 */
	private void createNuovoXML() {
		
		XmlDom.domBuilder();
		// Navigation tree set to "ne" and current selections cleared, so nothing from the previous
		// model stays selected.
		XmlDom.setNavigationTree("ne");
		XmlDom.setCurrentSubalterno(null);
		XmlDom.setCurrentZonaTermica(null);
		UIBuilder.setVisualDialog(true);

		// A new empty mapping list, not a cleared one, so any reference held to the old list is
		// left untouched.
		List<UIBuilder.SubalterniToZoneTermiche> listSubalterniToZoneTermiche = new ArrayList<UIBuilder.SubalterniToZoneTermiche>();
		UIBuilder.setSubalterniToZoneTermiche(listSubalterniToZoneTermiche);

		UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		UIBuilder.resetStateChange();
		// Tabs are first all disabled except the first, then the navigator moves to tab 1.
		UIBuilder.getNavigator().setDisableAllTabExceptFirst();
		UIBuilder.getNavigator().enableAllTabUntilIndex(0);
		UIBuilder.getNavigator().goToTab(1);

		// Input cards sit in one flat sequence with one card per button, across all navigator
		// panels in order, so totButton is the offset of the current panel's first card: with 3
		// buttons in panel 0 and 4 in panel 1, panel 1 uses cards 3 to 6.
		int totButton = 0;
		
		for(int i = 0; i < UIBuilder.getNavigator().getComponentCount(); i++) {

			((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).disableAllButton();

			final int numButtonCurrent = ((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).getGridIcon().getComponentCount();
				
			for(int b = 0; b < numButtonCurrent; b++)
				((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(b + totButton)).setDisableAllTabExceptFirst();
				
			totButton += numButtonCurrent;
		}
		
		((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(VPanelNavigator.TAB_DGC)).disableAllButtonExceptButtonFirst();
		((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC1)).setDisableAllTabExceptFirst();
		((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(VPanelNavigator.TAB_DGC)).fireButtonEvent(VPanelButtonDGC.BUTTON_DATI_CATASTO);
		((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC1)).setSelectedIndex(VTabViewDGC1.TAB_DATI_CATASTO);
			
		// Runs after the DGC panel has been reset to its first button and cadastral tab, emptying
		// the tables last.
		loadAllTables();
	}
	
	public void exportFile(String nomeFile) {
		
		JFileChooser fc = new JFileChooser();
		fc.setAcceptAllFileFilterUsed(false);
		
		ExtFileFilter xmlFilter = new ExtFileFilter("xml");
		fc.setFileFilter(xmlFilter);
		
		fc.showSaveDialog(UIBuilder.getMainFrame());
	}

	/**
	 * Used by the new-XML action to disable recalculation.
	 */
	public JMenuItem getInvalidaCalcolo() {
		return invalidaCalcolo;
	}

	public void setInvalidaCalcolo(JMenuItem invalidaCalcolo) {
		this.invalidaCalcolo = invalidaCalcolo;
	}

	public JMenu getMenuFile() {
		return menuFile;
	}

	protected void setMenuFile(JMenu menuFile) {
		this.menuFile = menuFile;
	}
	
	public JMenu getMenuInformazioni() {
		return menuInformazioni;
	}

	protected void setMenuInformazioni(JMenu menuInformazioni) {
		this.menuInformazioni = menuInformazioni;
	}
	
	public JMenu getMenuVisualizza() {
		return menuVisualizza;
	}

	protected void setMenuVisualizza(JMenu menuVisualizza) {
		this.menuVisualizza = menuVisualizza;
	}

	public JMenuItem getVisualCalcolo() {
		return visualCalcolo;
	}

	public void setVisualCalcolo(JMenuItem visualCalcolo) {
		this.visualCalcolo = visualCalcolo;
	}
	
	/**
	 * Despite the name, this empties all rows of ten input tables and loads nothing.
	 */
	private void loadAllTables() {
		
		UIBuilder.getTableElementi().removeAllRow();
		UIBuilder.getTableElementiSerra().removeAllRow();
		UIBuilder.getTablePareti().removeAllRow();
		UIBuilder.getTableAmbientiIlluminazione().removeAllRow();
		UIBuilder.getTableSistemiImpiantistici().removeAllRow();
		UIBuilder.getTableRamificazioniSI().removeAllRow();
		UIBuilder.getTableCentraliTermiche().removeAllRow();
		UIBuilder.getTableSolariTermici().removeAllRow();
		UIBuilder.getTableSolariFotovoltaici().removeAllRow();
		UIBuilder.getTableAssociazioniZoneTermiche().removeAllRow();
	}
	
	/**
	 * Asks for an .xls target and writes the Excel report, confirming first when the file exists.
	 */
	public void salvaReport() {
		
		MyJFileChooser myJFileChooser = new MyJFileChooser("xls", true);
		
		// A null file means the chooser was left without a selection; nothing happens then.
		if(myJFileChooser.getFile() != null) {

			try {
					
				// save starts true, so declining to overwrite shows no error message.
				boolean save = true;

				if(myJFileChooser.getFile().exists()) { 

					int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
							new StringBuilder("Il file [").append(myJFileChooser.getFile().getName()).
							append("] è già presente. Sovrascriverlo?").toString(), 
							true, true);

					if(scelta == MyMessage.SI)
						save = new ExcelReport().writeExcel(myJFileChooser.getFile());		
				}
				else
					save = new ExcelReport().writeExcel(myJFileChooser.getFile());			
					
				// writeExcel returns false when the file cannot be written, which the message
				// reports as a file in use by another process.
				if(!save) 
					MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", 
							"Impossibile accedere al file. Il file è utilizzato da un altro processo");
			}
			catch (XPathExpressionException e1) {
				
				e1.printStackTrace();
			}
			catch (SAXException e1) {
				
				e1.printStackTrace();
			}
			catch (IOException e1) {
				
				e1.printStackTrace();
			}
		}		
	}
	
	/**
	 * Rebuilds the recent-files submenu from the saves file, then attaches a listener to each slot
	 * that is set.
	 */
	public void addQuickSaves() {
		
		// Emptied first, so repeated rebuilds do not pile up duplicate entries.
		menuUltimiFileXML.removeAll();
		
		Properties prop = new Properties();
	
		File f = new File(Launcher.getSaveFileName());
		
		if(f.exists()) {

			try (FileInputStream in = new FileInputStream(f)) {
				prop.load(in);
				
				// Entries are listed only when curr_quick_save exists; keys "1_quick_save" to
				// "10_quick_save" become labels "1 - path" to "10 - path", and missing keys are
				// skipped.
				if(prop.containsKey("curr_quick_save")) {
					
					if(prop.containsKey("1_quick_save")) {
						
						String val = prop.getProperty("1_quick_save");
						ultimiFileXML10 = new JMenuItem("1 - " + val);
						menuUltimiFileXML.add(ultimiFileXML10);
					}
					if(prop.containsKey("2_quick_save")) {
						
						String val = prop.getProperty("2_quick_save");
						ultimiFileXML9 = new JMenuItem("2 - " + val);
						menuUltimiFileXML.add(ultimiFileXML9);
					}
					if(prop.containsKey("3_quick_save")) {
						
						String val = prop.getProperty("3_quick_save");
						ultimiFileXML8 = new JMenuItem("3 - " + val);
						menuUltimiFileXML.add(ultimiFileXML8);
					}
					if(prop.containsKey("4_quick_save")) {
						
						String val = prop.getProperty("4_quick_save");
						ultimiFileXML7 = new JMenuItem("4 - " + val);
						menuUltimiFileXML.add(ultimiFileXML7);
					}
					if(prop.containsKey("5_quick_save")) {
						
						String val = prop.getProperty("5_quick_save");
						ultimiFileXML6 = new JMenuItem("5 - " + val);
						menuUltimiFileXML.add(ultimiFileXML6);
					}
					if(prop.containsKey("6_quick_save")) {
						
						String val = prop.getProperty("6_quick_save");
						ultimiFileXML5 = new JMenuItem("6 - " + val);
						menuUltimiFileXML.add(ultimiFileXML5);
					}
					if(prop.containsKey("7_quick_save")) {
						
						String val = prop.getProperty("7_quick_save");
						ultimiFileXML4 = new JMenuItem("7 - " + val);
						menuUltimiFileXML.add(ultimiFileXML4);
					}
					if(prop.containsKey("8_quick_save")) {
						
						String val = prop.getProperty("8_quick_save");
						ultimiFileXML3 = new JMenuItem("8 - " + val);
						menuUltimiFileXML.add(ultimiFileXML3);
					}
					if(prop.containsKey("9_quick_save")) {
						
						String val = prop.getProperty("9_quick_save");
						ultimiFileXML2 = new JMenuItem("9 - " + val);
						menuUltimiFileXML.add(ultimiFileXML2);
					}
					if(prop.containsKey("10_quick_save")) {
						
						String val = prop.getProperty("10_quick_save");
						ultimiFileXML1 = new JMenuItem("10 - " + val);
						menuUltimiFileXML.add(ultimiFileXML1);
					}
				}
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			// Each set slot gets a listener that takes the path back out of its label, marks it as
			// the current quick-save target and loads it.
			if(ultimiFileXML1 != null) {
				
				ultimiFileXML1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						// The path begins two characters after the first "-": for "3 - C:\a-b.xml"
						// indexOf gives 2, so the substring starts at 4 and yields "C:\a-b.xml"; a
						// later "-" in the path is kept because only the first one is used.
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML2 != null) {
				
				ultimiFileXML2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML3 != null) {
				
				ultimiFileXML3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML4 != null) {
				
				ultimiFileXML4.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML5 != null) {
				
				ultimiFileXML5.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML6 != null) {
				
				ultimiFileXML6.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML7 != null) {
				
				ultimiFileXML7.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML8 != null) {
				
				ultimiFileXML8.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML9 != null) {
				
				ultimiFileXML9.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
			if(ultimiFileXML10 != null) {
				
				ultimiFileXML10.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						esportaVeloceXML.setEnabled(true);
						String fileName = e.getActionCommand().substring(e.getActionCommand().indexOf("-") + 2, e.getActionCommand().length());
						setCurrFile(fileName);
						XmlDom.preDomReader(new File(fileName));
					}
				});				
			}
			
		}
	}
	
	/**
	 * Records fileName as the quick-save target: finds a key whose value equals the name and
	 * stores that key's number in curr_quick_save.
	 */
	private void setCurrFile(String fileName) {
		
		Properties prop = new Properties();
		
		File f = new File(Launcher.getSaveFileName());
		
		if(f.exists()) {

			try (FileInputStream in = new FileInputStream(f)) {
				prop.load(in);
		
				Iterator<Object> iterator = prop.keySet().iterator();
				
				while (iterator.hasNext()) {
					
					String key = (String) iterator.next();
					
					// Exact string comparison, so the name must match the stored path character
					// for character; if no key matches, the file is still rewritten with
					// curr_quick_save unchanged.
					if(prop.get(key).equals(fileName)) {
					
						// The number is the key up to its first underscore: "7_quick_save" gives
						// "7", which quick export later turns back into "7_quick_save".
						prop.put("curr_quick_save", key.substring(0, key.indexOf("_")));
						break;
					}
				}

				// The whole property set is written back, replacing the saves file, so the other
				// quick-save entries are kept.
				try (FileOutputStream out = new FileOutputStream(Launcher.getSaveFileName())) {
					prop.store(out, null);
				}
				
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Window listener for the calculation dialog; only closing is handled, and all other window
	 * events do nothing.
	 */
	private WindowListener bloccaCalcolo() {

		return new WindowListener() {

			public void windowClosing(WindowEvent e) {
				
        		// While the calculation reports it is running, closing needs confirmation;
        		// answering anything but yes leaves the dialog and the calculation as they are.
        		if(UIBuilder.getCalculateResoults() != null && UIBuilder.getCalculateResoults().isRunning()) {

        			int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", 
	        				"Vuoi davvero uscire?");
	        		
	        		if(scelta == MyMessage.SI) {
		        		
	        			// The calculation is stopped before the dialog goes, so it does not keep
	        			// running after its window closes.
	        			UIBuilder.getCalculateResoults().stop();
	        			
	        			// A null cursor makes the menu bar use its parent's cursor again.
	        			setCursor(null);
		        		
	        			// Guarded by the size check so that an empty dialog list is never asked to
	        			// close its last entry.
	        			if(UIBuilder.sizeJDialogList() > 0)
	        				UIBuilder.closeLastJDialogList();
	        		}
        		}
        		else {

        			setCursor(null);
	        		
        			if(UIBuilder.sizeJDialogList() > 0)
        				UIBuilder.closeLastJDialogList();
        		}
			}			
			public void windowClosed(WindowEvent e) {}
			public void windowActivated(WindowEvent e) {}
			public void windowDeactivated(WindowEvent e) {}
			public void windowDeiconified(WindowEvent e) {}
			public void windowIconified(WindowEvent e) {}
			public void windowOpened(WindowEvent e) {}  
		};
	}
}
