/*
 * Input page for a mechanical ventilation branch's emission step, built from one electrical
 * auxiliaries panel. When the panel validates, the page button clears the message and resets the
 * change state. It then enables and selects the TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV tab of the
 * branch ventilation tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaEmissioneRamificazioniSIVentilazMecc extends SimplePageInput
{
	private static final long serialVersionUID = -661881967357697662L;
	
	private VPageSottosistemaEmissioneRamificazioniSIVentilazMecc page;

	// crea un sottosistema emissione del ramificazioni
	public VPageSottosistemaEmissioneRamificazioniSIVentilazMecc()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");

		
		VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc = new VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(0);

		// The page's only panel is added at index 1 rather than 0, with vertical alignment.
		addPanelInput(myPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc,1,true);


		// Reset, sizing and data load come after the panel is added.
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// Nothing happens on a non-zero result; the tab is enabled only once
					// validation returns 0.
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setEnabledAt(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV, true);
						UIBuilder.getTabViewSottosistemiRamificazioniSIVentilazMecc().setSelectedIndex(VTabViewSottosistemiRamificazioniSIVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV);
						
					}
				}
		});

	}
	
	
	
}
