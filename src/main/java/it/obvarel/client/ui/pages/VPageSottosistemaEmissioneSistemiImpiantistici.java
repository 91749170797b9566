/*
 * Input page for a system's emission subsystem, with two stacked panels: delivery at index 0 and
 * control at index 1. When validation passes, the page button clears the message and resets the
 * change state. It then enables and selects the distribution tab of the system subsystem tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaControlloSistemaImpiantistico;
import it.obvarel.client.ui.panels.VPanelSottosistemaErogazioneSistemaImpiantistico;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaEmissioneSistemiImpiantistici extends SimplePageInput
{
	private static final long serialVersionUID = 8006201472309498459L;

	// crea un sottosistema emissione di impianto
	public VPageSottosistemaEmissioneSistemiImpiantistici()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");
				
		VPanelSottosistemaErogazioneSistemaImpiantistico myPanelSottosistemaErogazioneSistemaImpiantistico = new VPanelSottosistemaErogazioneSistemaImpiantistico();
		addPanelInput(myPanelSottosistemaErogazioneSistemaImpiantistico,0,true);

		VPanelSottosistemaControlloSistemaImpiantistico myPanelSottosistemaControlloSistemaImpiantistico = new VPanelSottosistemaControlloSistemaImpiantistico();
		addPanelInput(myPanelSottosistemaControlloSistemaImpiantistico,1,true);

		// Runs only after both panels are added, so both are on the page when labels are sized and
		// data is fetched.
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// Any non-zero result leaves the tab view unchanged and keeps the user on this
					// page.
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						UIBuilder.getTabViewSottosistemiSistemaImpiantistico().setEnabledAt(VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_DISTRIBUZIONE, true);
						UIBuilder.getTabViewSottosistemiSistemaImpiantistico().setSelectedIndex(VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_DISTRIBUZIONE);
					}
				}
		});
	}
}
