/*
 * Edits one generation subsystem of a heating plant and, on confirm, opens the characteristics
 * dialog that matches the chosen generator type. The constructor sets the generator code on the
 * panel, loads the data and clears the change state. The confirm listener validates and closes
 * this dialog. Unless XmlDom.isOnlyProduzioneAcquaCalda() is true, it then opens the next dialog
 * and may increment stored generator indices. It always finishes by reloading the subsystem table.
 * Each opened dialog gets a closing listener that asks for confirmation. On yes, the listener
 * clears aggiornaIndiciGeneratori, and it deletes the current generator first when no plant code
 * was given.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogSottosistemaGenerazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;

public class VPageDialogSottosistemaGenerazione extends SimplePageInput {
	
	
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = 8374390857039771185L;

	/**
	 * Input panel; its getTipoGeneratore value decides which characteristics dialog follows on
	 * confirm.
	 */
	private VPanelDialogSottosistemaGenerazione myPanelSottosistemaGenerazione;
	/**
	 * Copy of the constructor argument; it is handed to every characteristics page and to
	 * closeDialog, where null selects the new-insert branch.
	 */
	private String codCentrale;
	/**
	 * Reference to this page so the anonymous listener can read codCentrale through it.
	 */
	private VPageDialogSottosistemaGenerazione page;
	/**
	 * Decides whether confirm increments the stored generator indices; it is set true before the
	 * next dialog opens and cleared by the closing listener when the user agrees to leave.
	 */
	private boolean aggiornaIndiciGeneratori = true;
	
	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	public VPageDialogSottosistemaGenerazione(String codGeneratore) {
		
		super(false);
		
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		
		//PANELLO		
		myPanelSottosistemaGenerazione = new VPanelDialogSottosistemaGenerazione();
		// The generator code is set before the panel is added and before getDataAllPanel runs at
		// the end of setup.
		myPanelSottosistemaGenerazione.setCodGeneratoreToUpdate(codGeneratore);
		addPanelInput(myPanelSottosistemaGenerazione, 0, false);
		
		codCentrale = codGeneratore;

		page = this;
		
		getDataAllPanel();
		
		// Clears UIBuilder's change state after the data is loaded.
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				

				
				// Zero from checkValidateAllPanel means every panel passed; otherwise nothing here
				// runs and the dialog stays open.
				if (checkValidateAllPanel() == 0) {
					
					setMessage(null, null);
					
					UIBuilder.resetStateChange();
					
					// This dialog is closed first, guarded so an empty list is never asked to
					// close an entry; the characteristics dialog is then added to the list.
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
					
					// When this is false, no characteristics dialog opens and no index changes,
					// but the subsystem table is still reloaded below.
					if(!XmlDom.isOnlyProduzioneAcquaCalda()) {

					
					//RECUPERO LA PAGINA SEGUENTE ALLA PAGINA SOTTOSISTEMI !!
					
						
					aggiornaIndiciGeneratori = true;
					
					// Each type label is compared exactly, case included; the eight labels all
					// differ, so at most one dialog opens, and a type matching none opens nothing.
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Generatore tradizionale")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratTradizionale(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_TRADIZIONALE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						// The closing listener is attached before setVisible, so it is already in
						// place while the dialog is shown.
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}
					
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Generatore multistadio o modulante")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratMultistadioOModulante(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_MULTISTADIO_MODULANTE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}
					
					// This type opens a dialog titled for a substation rather than a generator.
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Teleriscaldamento")) {
						MyJDialog myJDialogCaratteristicheSottostazione = new MyJDialog("Caratteristiche della sottostazione",new VPageDialogCarattGeneratTeleriscaldamento(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_TELERISCALDAMENTO);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheSottostazione);
						myJDialogCaratteristicheSottostazione.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheSottostazione.setVisible(true);
					}
					
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Generatore ad aria calda")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratAriaCalda(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_ARIA_CALDA);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}
					
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Cogenerazione")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del cogeneratore",new VPageDialogCarattCogeneratore(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_COGENERAZIONE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}

					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Generatore a condensazione")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratCondensazione(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_CONDENSAZIONE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}				
					
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Generatore a condensazione multistadio o modulante")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratCondensazioneMultistadioOModulante(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_CONDENSAZIONE_MULTISTADIO_MODULANTE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}		
					
					if (myPanelSottosistemaGenerazione.getTipoGeneratore().equals("Pompa di calore")) {
						MyJDialog myJDialogCaratteristicheGeneratore = new MyJDialog("Caratteristiche del generatore",new VPageDialogCarattGeneratPompaCalore(page.codCentrale),true,false,VHelpText.HELP_DIALOG_CARATT_GENERAT_POMPA_CALORE);
						UIBuilder.addJDialogToList(myJDialogCaratteristicheGeneratore);
						myJDialogCaratteristicheGeneratore.addWindowListener(closeDialog(page.codCentrale));
						myJDialogCaratteristicheGeneratore.setVisible(true);
					}		
					
					// Runs only if the closing listener has not cleared the flag by this point.
					if ((aggiornaIndiciGeneratori)) {
						// For every entry in UIBuilder.getGeneratoriUpdateIndice, the generator's
						// position is looked up in XmlDom.getGeneratori and made current. Its
						// indice is then read, parsed as an integer, incremented and written back,
						// so an indice of "2" becomes "3". The same path string is used for the
						// read and the write, so both address the same element. A non-numeric
						// indice makes Integer.parseInt throw.
						for (int i=0;i<UIBuilder.getGeneratoriUpdateIndice().size();i++) {
							Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(),UIBuilder.getGeneratoriUpdateIndice().get(i));
							XmlDom.setCurrentGeneratore(indiceGeneratore);
							XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", String.valueOf(Integer.parseInt(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice"))+1));	
						}
					}
				}
					
					// Reloads the subsystem table after every successful validation, whichever
					// branch ran above.
					UIBuilder.getTableSottosistemiGenerazione().load();
				}
			}
			
			// Builds a listener bound to one plant code; only windowClosing does anything, and the
			// other callbacks are empty.
			public WindowListener closeDialog(String codCentrale) {

				// Final copy so the anonymous listener can capture the code.
				final String myCodCentrale = codCentrale;

				return new WindowListener() {

					public void windowActivated(WindowEvent e) {};
					public void windowClosed(WindowEvent e) {};
					public void windowDeactivated(WindowEvent e) {};
					public void windowDeiconified(WindowEvent e) {};
					public void windowIconified(WindowEvent e) {};
					public void windowOpened(WindowEvent e) {};						
					
					public void windowClosing(WindowEvent e) {
						/*
						 * Se non c'e' codice centrale allora siamo in fase di nuova insert del sottosistema 
						 */
						if(myCodCentrale == null) {
							// On yes, the current generator is removed from the XML data, index
							// updating is cancelled and the last dialog in the list is closed; any
							// other answer leaves everything as it was.
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA","Attenzione","Tutti i dati riferiti al sottosistema precedentemente inseriti verranno persi.<br>Continuare?");
							if (scelta == MyMessage.SI) {
								
								XmlDom.delGeneratore(XmlDom.getCurrentGeneratore());
								aggiornaIndiciGeneratori = false;
								
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();								
							}
						}
						else {
							// An existing subsystem keeps its generator; a yes only cancels index
							// updating and closes the last dialog.
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA","Attenzione", "I dati appena modificati della pagina corrente non verranno salvati.<br>Continuare?");
							if (scelta == MyMessage.SI) {
								aggiornaIndiciGeneratori = false;
								
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();	
							}
						}
					};
				};
			}
		});
	}
}
