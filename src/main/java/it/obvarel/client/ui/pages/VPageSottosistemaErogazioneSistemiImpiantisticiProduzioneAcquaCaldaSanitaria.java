/*
 * Input page for the delivery step of a domestic hot water system, built from one delivery panel
 * constructed with false, while the branch page builds the same class with true. When validation
 * passes, the page button clears the message and resets the change state. It then enables and
 * selects the distribution tab of the system hot water tab view and calls load on the network
 * section table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria extends SimplePageInput
{
	private static final long serialVersionUID = -3445202231926835667L;

	// crea un sottosistema erogazione sistemi impiantistici acqua calda sanitaria
	public VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");
		
		VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria = new VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(false);

		addPanelInput(myPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria,0,true);// true -> aligment verticale

		// Runs after the single panel is added, so it is on the page when labels are sized and
		// data is fetched.
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						UIBuilder.getTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria().setEnabledAt(VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria.TAB_SOTTOSISTEMA_DISTRIBUZIONE, true);
						UIBuilder.getTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria().setSelectedIndex(VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria.TAB_SOTTOSISTEMA_DISTRIBUZIONE);
						// Reached only when checkValidateAllPanel returns 0, after the
						// distribution tab has been selected.
						UIBuilder.getTableTrattoRete().load();
					}
				}
		});	
	}
}
