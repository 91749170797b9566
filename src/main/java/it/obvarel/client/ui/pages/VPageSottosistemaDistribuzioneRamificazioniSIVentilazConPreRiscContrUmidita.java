/*
 * Builds a dialog page with the same two ventilation panels and arguments as the pre-heating page,
 * but it takes no branch code and no modifica flag. A valid click closes the last listed dialog,
 * if any. It then reloads the whole ramificazioni SI table instead of adding or updating a single
 * row.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRiscContrUmidita extends SimplePageInput{
	private static final long serialVersionUID = 3666060481946963995L;

	/**
	 * Without a code or flag there is no row to target, which is why the listener reloads the
	 * table.
	 */
	public VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRiscContrUmidita() {
		super(false);
		setName("DIALOG");
		
		VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazConPreRiscSenzaOConContUmidita= new VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc(true);
		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazConPreRiscSenzaOConContUmidita,0,false);

		VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita = new VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(3);
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita, 1, true);		
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		//listener button
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Any nonzero validation result leaves the dialog list and table as they are.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					if(UIBuilder.sizeJDialogList()>0)
						UIBuilder.closeLastJDialogList();
					// The whole table is reloaded, with no row chosen by code.
					UIBuilder.getTableRamificazioniSI().load();
				}				
			}
		});

	}

}
