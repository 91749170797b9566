/*
 * Builds a dialog page for the branch named codRamif. It holds a distribution panel built with
 * true and an auxiliaries panel built with false. A valid click closes the last listed dialog, if
 * any, then adds or updates the codRamif row in the ramificazioni SI table, as modifica decides.
 * It ends the same way as the storage page for branches.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria extends SimplePageInput{
	private static final long serialVersionUID = 7688556102846616385L;
	/**
	 * Code of the branch row that the listener adds or updates.
	 */
	private String codRamif;
	private boolean modifica;
	/**
	 * Self reference that gives the listener the values fixed in the constructor.
	 */
	private VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria page;
	
	public VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria(String codRamif,boolean modifica) {
		super(false);
		setName("DIALOG");
		
		this.codRamif=codRamif;
		this.modifica=modifica;
		// The self reference is set before any panel is built, though the listener only reads it
		// on a click.
		page=this;
		
		VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria= new VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(true);
		// The first panel goes in with false and the second with true, so the two slots differ in
		// that argument.
		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria,0,false);
		
		VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria mySottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria= new VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria(false);
		addPanelInput(mySottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria,1,true);

		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A nonzero validation result skips the close and the table change alike.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					// The dialog is closed before the table is changed.
					if(UIBuilder.sizeJDialogList()>0)
						UIBuilder.closeLastJDialogList();
					// Example: ("B2", true) leads to upDateRow("B2"); ("B2", false) leads to
					// addRow("B2").
					if(!page.modifica)
						UIBuilder.getTableRamificazioniSI().addRow(page.codRamif);
					else
						UIBuilder.getTableRamificazioniSI().upDateRow(page.codRamif);
				}				
			}
		});

	}

}
