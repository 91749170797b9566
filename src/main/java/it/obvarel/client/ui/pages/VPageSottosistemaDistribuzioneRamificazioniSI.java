/*
 * Builds a dialog page with a distribution panel and an electrical auxiliaries panel for branches,
 * added with indexes 0 and 1. After adding them it resets the change state, sizes the labels and
 * loads data. A valid click enables and selects the storage tab of the winter heating branches tab
 * view, so the user moves from distribution to storage.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneRamificazioniSI;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneRamificazioniSI extends SimplePageInput{
	private static final long serialVersionUID = -8934664507034627758L;

	public VPageSottosistemaDistribuzioneRamificazioniSI() {
		super(true);
		setName("DIALOG");
		
		VPanelSottosistemaDistribuzioneRamificazioniSI myPanelSottosistemaDistribuzioneRamificazioniSI = new VPanelSottosistemaDistribuzioneRamificazioniSI();
		// Both panels here are added with false as the third argument, unlike the storage pages,
		// which pass true.
		addPanelInput(myPanelSottosistemaDistribuzioneRamificazioniSI, 0, false);		
		
		VPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione myPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione = new VPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione();
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione, 1, false);
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a zero validation result clears the message and moves on; otherwise nothing
				// changes.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					
					// The storage tab is unlocked here, then made the selected tab.
					UIBuilder.getTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale().setEnabledAt(VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_ACCUMULO, true);
					UIBuilder.getTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale().setSelectedIndex(VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_ACCUMULO);
				}				
			}
		});
	}
}
