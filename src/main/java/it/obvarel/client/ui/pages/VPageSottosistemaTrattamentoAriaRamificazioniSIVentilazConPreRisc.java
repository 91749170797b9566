/*
 * Builds an input page with one panel. When its button is pressed and every panel validates, it
 * moves on to the distribution tab of the ventilation sub-systems tab view. The constructor runs
 * its steps in order: add the panel, clear the shared change flag, lay out the labels, then load
 * the panel data.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaTrattamentoAriaRamificazioniSIVentilazConPreRisc extends SimplePageInput {
	
	private static final long serialVersionUID = -8182879712409646325L;
	
	public VPageSottosistemaTrattamentoAriaRamificazioniSIVentilazConPreRisc() {
		
		super(true);
		setName("DIALOG");
		
		VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita = new VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(2);
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita, 0, true);
		
		UIBuilder.resetStateChange();
		
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a zero result lets the flow move on; any other result leaves the current
				// tab selected and changes nothing else here.
				if(checkValidateAllPanel() == 0) {
					setMessage(null, null);
					// With the flag cleared, the DGC buttons switch views without a confirmation
					// dialog, since they ask only while the flag is set.
					UIBuilder.resetStateChange();
					UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setEnabledAt(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE, true);
					UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setSelectedIndex(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE);
				}
			}
		});
	}

}
