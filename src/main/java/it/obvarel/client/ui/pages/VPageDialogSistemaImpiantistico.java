/*
 * First step of the plant-system dialog flow. It shows one input panel, filled from the system
 * code (a null code means a new system), and the page button validates it, closes the current
 * dialog and opens a second dialog chosen by the selected usage service. Services "1" and "2" both
 * open the winter heating/climatization subsystem page with different help texts, "4" opens the
 * domestic hot water page and "3" the mechanical ventilation page. The dialog stack kept by
 * UIBuilder is shared: each step closes the last dialog before pushing the next one. A window
 * listener on the second dialog asks before closing and, for a new system, deletes the current
 * plant from XmlDom.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogSistemaImpiantistico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;

public class VPageDialogSistemaImpiantistico extends SimplePageInput {

	private static final long serialVersionUID = 8768812444490348101L;
	/**
	 * Null when creating a new system, otherwise the code being edited; it picks the dialog title,
	 * the code handed to the next page, the edit flag and the closing message.
	 */
	private String codSistema;
	/**
	 * Reference to this page, so the anonymous listener reads the field as page.codSistema.
	 */
	private VPageDialogSistemaImpiantistico page;
	private VPanelDialogSistemaImpiantistico myPanelDialogSistemaImpiantistico ;

	public VPageDialogSistemaImpiantistico(String codSistema) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		myPanelDialogSistemaImpiantistico = new VPanelDialogSistemaImpiantistico();
		myPanelDialogSistemaImpiantistico.setCodSistemaToUpdate(codSistema);
		addPanelInput(myPanelDialogSistemaImpiantistico, 0, false);
		this.codSistema=codSistema;
		page=this;
		// The UIBuilder change state is reset first, then every added panel loads its data for the
		// code set on it.
		UIBuilder.resetStateChange();
		getDataAllPanel();

		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Zero means every panel passed validation; any other result leaves this dialog
				// open and opens nothing.
				if (checkValidateAllPanel() == 0)
				{
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// devo chiudere il DIALOG: precedente
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
					// The four checks test the same value against different strings, so at most
					// one branch runs. Any other value still closes this dialog and opens nothing.
					// For a new system the next page gets the code from getNewImpianto() with edit
					// flag false; when editing it gets codSistema with flag true.
					if(myPanelDialogSistemaImpiantistico.getServizioUtilizzo().equals("1")){
						// creo il DIALOG del sistemaImpiantistico riscaldamentoClimatizzazioneInvernale
						MyJDialog myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale = new MyJDialog((page.codSistema==null?"Nuovo sistema impiantistico":"Modifica sistema impiantistico"), new VPageDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale((page.codSistema==null?myPanelDialogSistemaImpiantistico.getNewImpianto():page.codSistema),(page.codSistema!=null)),true,false,VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO_RISCALDAMENTO); 
						// The dialog is added to the UIBuilder list and given its listener before
						// setVisible, because the closing logic closes whatever dialog is last in
						// that list.
						UIBuilder.addJDialogToList(myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale);
						myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.addWindowListener(deleteCurrentImpianto(page.codSistema));
						myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.setVisible(true);
					}
					// Same page class as service "1"; only the help text differs.
					if(myPanelDialogSistemaImpiantistico.getServizioUtilizzo().equals("2")){
						// creo il DIALOG del sistemaImpiantistico riscaldamentoClimatizzazioneInvernale
						MyJDialog myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale = new MyJDialog((page.codSistema==null?"Nuovo sistema impiantistico":"Modifica sistema impiantistico"), new VPageDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale((page.codSistema==null?myPanelDialogSistemaImpiantistico.getNewImpianto():page.codSistema),(page.codSistema!=null)),true,false,VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO_CLIMATIZZAZIONE_INVERNALE); 
						UIBuilder.addJDialogToList(myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale);
						myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.addWindowListener(deleteCurrentImpianto(page.codSistema));
						myJDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.setVisible(true);
					}
					// Domestic hot water goes to its own subsystem page.
					if(myPanelDialogSistemaImpiantistico.getServizioUtilizzo().equals("4")){
						// creo il DIALOG del sistemaImpiantistico produzioneAcquaCaldaSanitaria
						MyJDialog myJDialogSistemaImpiantisticoProduzioneAcquaCalda = new MyJDialog((page.codSistema==null?"Nuovo sistema impiantistico":"Modifica sistema impiantistico"), new VPageDialogSistemaImpiantisticoProduzioneAcquaCaldaSanitaria((page.codSistema==null?myPanelDialogSistemaImpiantistico.getNewImpianto():page.codSistema),(page.codSistema!=null)),true,false,VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO_PRODUZIONE_ACQUA_CALDA_USI_SANITARI); 
						UIBuilder.addJDialogToList(myJDialogSistemaImpiantisticoProduzioneAcquaCalda);
						myJDialogSistemaImpiantisticoProduzioneAcquaCalda.addWindowListener(deleteCurrentImpianto(page.codSistema));
						myJDialogSistemaImpiantisticoProduzioneAcquaCalda.setVisible(true);
					}
					// Mechanical ventilation goes to its own subsystem page.
					if(myPanelDialogSistemaImpiantistico.getServizioUtilizzo().equals("3")){
						// creo il DIALOG del sistemaImpiantistico ventilazioneMeccanica
						MyJDialog myJDialogSistemaImpiantisticoVentilazMecc = new MyJDialog((page.codSistema==null?"Nuovo sistema impiantistico":"Modifica sistema impiantistico"), new VPageDialogSistemaImpiantisticoVentilazMecc((page.codSistema==null?myPanelDialogSistemaImpiantistico.getNewImpianto():page.codSistema),(page.codSistema!=null)),true,false,VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO_VENTILAZIONE_MECCANICA); 
						UIBuilder.addJDialogToList(myJDialogSistemaImpiantisticoVentilazMecc);
						myJDialogSistemaImpiantisticoVentilazMecc.addWindowListener(deleteCurrentImpianto(page.codSistema));
						myJDialogSistemaImpiantisticoVentilazMecc.setVisible(true);
					}
					
				}
			}

			// Builds the close handler for the second dialog. Only windowClosing does any work.
			// With a null code it warns that all entered data will be lost; on SI it deletes
			// XmlDom's current plant and closes the last dialog. With a code it warns that unsaved
			// changes are lost and on SI only closes the dialog. Any other answer changes neither
			// the list nor the data.
			private WindowListener deleteCurrentImpianto(String codSistema) {
				// A final copy is needed so the anonymous listener can capture the parameter.
				final String myCodSistema = codSistema;
				return new WindowListener() {
					public void windowActivated(WindowEvent e) {
					}
					public void windowClosed(WindowEvent e) {
						
					}
					public void windowClosing(WindowEvent e) {
						// Null means the plant was created in this flow, so abandoning it must
						// also remove it from XmlDom.
						if (myCodSistema==null)
						{
							int scelta=MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Tutti i dati riferiti al sistema impiantistico precedentemente inseriti verranno persi.<br>Continuare?");
							if (scelta==MyMessage.SI)
							{
								//Elimino l'Impianto creato
								XmlDom.delImpianto(XmlDom.getCurrentImpianto());
								// devo chiudere il DIALOG: precedente
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();
							}
						}
						else
						{
							// devo chiudere il DIALOG: precedente
							int scelta=MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "I dati appena modificati della pagina corrente non verranno salvati.<br>Continuare?");
							// When editing, nothing is deleted; only the dialog is closed.
							if (scelta==MyMessage.SI){
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();
							}
						}
					}
					public void windowDeactivated(WindowEvent e) {
					}
					public void windowDeiconified(WindowEvent e) {
					}
					public void windowIconified(WindowEvent e) {
					}
					public void windowOpened(WindowEvent e) {
					}
				};
			}
		});
	}
}
