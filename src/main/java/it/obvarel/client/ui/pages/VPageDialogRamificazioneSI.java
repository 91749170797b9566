/*
 * Builds the first dialog page for creating or editing a ramification through a
 * VPanelDialogRamificazioneSI. A valid confirm closes the newest dialog and then opens a follow-up
 * dialog chosen by the panel's type code. The follow-up is one of three tab-view pages, and it is
 * registered in UIBuilder's dialog list. Each follow-up gets a close handler that asks for
 * confirmation. In the new-ramification case, accepting also deletes the current ramification from
 * XmlDom.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogRamificazioneSI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

public class VPageDialogRamificazioneSI extends SimplePageInput {
	private static final long serialVersionUID = -3614786795614982052L;
	/**
	 * Null when a new ramification is being created. It decides the dialog title, the code passed
	 * to the follow-up page, its modifica flag and the close prompt.
	 */
	private String codRamificazione;
	/**
	 * Self reference used inside the anonymous listener to read the codRamificazione field,
	 * because the constructor parameter of the same name shadows it.
	 */
	private VPageDialogRamificazioneSI page;
	private VPanelDialogRamificazioneSI myPanelDialogRamificazioneSI;

	public VPageDialogRamificazioneSI(String codRamificazione) {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5)));
		this.setName("DIALOG");
		myPanelDialogRamificazioneSI = new VPanelDialogRamificazioneSI();
		// The code, possibly null, reaches the panel before the panel is added and before
		// getDataAllPanel runs.
		myPanelDialogRamificazioneSI.setCodRamificazioneToUpdate(codRamificazione);
		addPanelInput(myPanelDialogRamificazioneSI, BoxLayout.X_AXIS, false);
		this.codRamificazione = codRamificazione;
		page = this;
		
		UIBuilder.resetStateChange();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// validazione
				if (checkValidateAllPanel() == 0) {		
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// The newest dialog is closed before any follow-up is added, so the follow-up
					// becomes the newest entry in the list.
					if (UIBuilder.sizeJDialogList() > 0) {
						UIBuilder.closeLastJDialogList();	
					}
					// Codes "1" and "2" lead to the same page. The three checks test distinct
					// values, so at most one dialog opens, and any other code opens none.
					if (myPanelDialogRamificazioneSI.getTipoSistemaImpiantistico().equals("1") || 
							myPanelDialogRamificazioneSI.getTipoSistemaImpiantistico().equals("2")) {
						// Example: with a null code the title is "Nuova ramificazione" and the
						// page gets the result of getNewRamificazione with modifica false. With
						// "R1" it gets "Modifica ramificazione", "R1" and true.
						MyJDialog myJDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale  = 
							 new MyJDialog(
									 (page.codRamificazione == null ? "Nuova ramificazione"  : "Modifica ramificazione"),
									 new VPageDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale(
								 (page.codRamificazione == null ? myPanelDialogRamificazioneSI.getNewRamificazione() : page.codRamificazione), 
								 (page.codRamificazione == null ? false : true)),
									 true, 
									 false, 
									 VHelpText.HELP_DIALOG_RAMIFICAZIONI_SI_RISCALDAMENTO_CLIMATIZZAZIONE_INVERNALE);						
						// The dialog is listed and its close handler attached before setVisible,
						// so both are in place once it is shown.
						UIBuilder.addJDialogToList(myJDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale);
						myJDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale.addWindowListener
						(deleteCurrentImpianto(page.codRamificazione));
						myJDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale.setVisible(true);
					}
					if (myPanelDialogRamificazioneSI.getTipoSistemaImpiantistico().equals("4")) {
						MyJDialog myJDialogRamificazioneSIProduzioneAcquaCalda  = 
							 new MyJDialog(
									 (page.codRamificazione == null ? "Nuova ramificazione"  : "Modifica ramificazione"),
									 new VPageDialogRamificazioneSIProduzioneAcquaCaldaSanitaria(
										 (page.codRamificazione == null ? myPanelDialogRamificazioneSI.getNewRamificazione() : page.codRamificazione), 
										 (page.codRamificazione == null ? false : true)),
									 true, 
									 false, 
									 VHelpText.HELP_DIALOG_RAMIFICAZIONI_SI_PRODUZIONE_ACQUA_CALDA_SANITARIA);						
						UIBuilder.addJDialogToList(myJDialogRamificazioneSIProduzioneAcquaCalda);
						myJDialogRamificazioneSIProduzioneAcquaCalda.addWindowListener
						(deleteCurrentImpianto(page.codRamificazione));
						myJDialogRamificazioneSIProduzioneAcquaCalda.setVisible(true);
					}
					if (myPanelDialogRamificazioneSI.getTipoSistemaImpiantistico().equals("3")) {
						MyJDialog myJDialogRamificazioneSIVentilazMecc  = 
							 new MyJDialog(
									 (page.codRamificazione == null ? "Nuova ramificazione"  : "Modifica ramificazione"),
									 new VPageDialogRamificazioneSIVentilazMecc(
										 (page.codRamificazione == null ? myPanelDialogRamificazioneSI.getNewRamificazione() : page.codRamificazione), 
										 (page.codRamificazione == null ? false : true)),
									 true, 
									 false, 
									 VHelpText.HELP_DIALOG_RAMIFICAZIONI_SI_VENTILAZIONE_MECC_PRE_RISC);						
						UIBuilder.addJDialogToList(myJDialogRamificazioneSIVentilazMecc);
						myJDialogRamificazioneSIVentilazMecc.addWindowListener
						(deleteCurrentImpianto(page.codRamificazione));
						myJDialogRamificazioneSIVentilazMecc.setVisible(true);
					}					
				} 
			}
			// Only windowClosing acts. The code is copied into a final local so the anonymous
			// class can capture it.
			private WindowListener deleteCurrentImpianto(String codRamificazione) {
				final String myCodRamificazione = codRamificazione;
				return new WindowListener() {
					@Override
					public void windowActivated(WindowEvent e) {}
					@Override
					public void windowClosed(WindowEvent e) {}		
					@Override
					public void windowClosing(WindowEvent e) {
						// Null code: accepting deletes XmlDom's current ramification, then closes
						// the newest dialog.
						if (myCodRamificazione == null) {
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Tutti i dati riferiti alla ramificazione precedentemente inseriti verranno persi.<br>Continuare?");			
							if (scelta == MyMessage.SI) {
								XmlDom.delRamificazione(XmlDom.getCurrentRamificazione());
								if (UIBuilder.sizeJDialogList() > 0) {
									UIBuilder.closeLastJDialogList();	
								}												
							}
						} else {
							// Existing code: nothing is deleted. Accepting only closes the newest
							// dialog, and any answer other than MyMessage.SI does nothing here.
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "I dati appena modificati della pagina corrente non verranno salvati.<br>Continuare?");			
							if (scelta == MyMessage.SI) {
								if (UIBuilder.sizeJDialogList() > 0) {
									UIBuilder.closeLastJDialogList();	
								}
							}
						}
					}		
					@Override
					public void windowDeactivated(WindowEvent e) {}
					@Override
					public void windowDeiconified(WindowEvent e) {}
					@Override
					public void windowIconified(WindowEvent e) {}
					@Override
					public void windowOpened(WindowEvent e) {}				
				};
			}
		});		
	}
}
