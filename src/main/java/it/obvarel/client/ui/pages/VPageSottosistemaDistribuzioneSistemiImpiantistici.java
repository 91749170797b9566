/*
 * Sets up a single-panel input page for a system's distribution subsystem and wires its page
 * button. When the panel validates, the button clears the message and resets the shared change
 * state in UIBuilder. It then enables and selects the accumulation tab of the system's subsystem
 * tab view, which moves the user to the next step.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantistico;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneSistemiImpiantistici extends SimplePageInput
{
	private static final long serialVersionUID = -3031722106790922408L;

	// crea un sottosistema distribuzione di impianto
	public VPageSottosistemaDistribuzioneSistemiImpiantistici()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");

		VPanelSottosistemaDistribuzioneSistemaImpiantistico myPanelSottosistemaDistribuzioneSistemaImpiantistico = new VPanelSottosistemaDistribuzioneSistemaImpiantistico();

		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantistico,0,false);// false -> aligment orizontale

		// Reset, label sizing and data load run only after addPanelInput, so the panel is already
		// on the page when they act.
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					if (checkValidateAllPanel() == 0)
					{
						// Any non-zero result leaves the page as it is, with no tab change.
						setMessage(null, null);
						UIBuilder.resetStateChange();
						UIBuilder.getTabViewSottosistemiSistemaImpiantistico().setEnabledAt(VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_ACCUMULO, true);
						UIBuilder.getTabViewSottosistemiSistemaImpiantistico().setSelectedIndex(VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_ACCUMULO);
					}
				}
		});

	}
}
