/*
 * Builds a dialog page for the branch named codRamif. It holds a ventilation distribution panel
 * built with true and a ventilation auxiliaries panel built with argument 3. It ends like the
 * other branch dialogs: on a valid click it closes the last listed dialog, if any, then adds or
 * updates the codRamif row in the ramificazioni SI table, depending on modifica.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRisc extends SimplePageInput{
	private static final long serialVersionUID = 4819156235491666553L;
	/**
	 * Branch code passed on to addRow or upDateRow.
	 */
	private String codRamif;
	private boolean modifica;
	private VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRisc page;

	public VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRisc(String codRamif,boolean modifica) {
		super(false);
		setName("DIALOG");
		
		this.codRamif = codRamif;
		this.modifica = modifica;
		// Stored so the anonymous listener can read codRamif and modifica through it.
		page = this;
		
		VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazConPreRiscSenzaOConContUmidita= new VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc(true);
		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazConPreRiscSenzaOConContUmidita,0,false);

		// The argument 3 here differs from the 1 used by the page that only holds this panel type.
		VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita = new VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(3);
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita, 1, true);	
		
		UIBuilder.resetStateChange();		
		setSizeLabelPanel();		
		getDataAllPanel();
		
		//listener button
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The rest of the handler runs only when checkValidateAllPanel returns zero.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					// Guarded so no close is attempted when UIBuilder's dialog list is empty.
					if(UIBuilder.sizeJDialogList()>0)
						UIBuilder.closeLastJDialogList();
					// With modifica false the row is new and is added; with true the existing row
					// for the same code is updated.
					if(!page.modifica)
						UIBuilder.getTableRamificazioniSI().addRow(page.codRamif);	
					else
						UIBuilder.getTableRamificazioniSI().upDateRow(page.codRamif);
				}				
			}
		});

	}
}
