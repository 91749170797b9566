/*
 * Builds a dialog page holding only the electrical auxiliaries panel for mechanical ventilation
 * branches, created with argument 1. A valid click clears the message, resets the change state,
 * then enables and selects the treatment tab of the ventilation branches tab view. No table is
 * touched here.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneAvRamificazioniSIVentilazMecc extends SimplePageInput{
	private static final long serialVersionUID = 8877581899618678772L;

	public VPageSottosistemaDistribuzioneAvRamificazioniSIVentilazMecc() {
		super(true);
		setName("DIALOG");
		
		// The panel's constructor argument is 1, while the pre-heating pages pass 3 to the same
		// panel type.
		VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita = new VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(1);
		// This is the page's only panel, yet it is added with index 1.
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazConPreRiscSenzaOConContrUmidita, 1, true);		
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Any nonzero result from checkValidateAllPanel keeps the user on this tab.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					
					// The treatment tab is enabled before it is selected, and it stays enabled for
					// later visits.
					UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setEnabledAt(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_TRATTAMENTO, true);
					UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setSelectedIndex(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_TRATTAMENTO);
				}				
			}
		});
	}

}
