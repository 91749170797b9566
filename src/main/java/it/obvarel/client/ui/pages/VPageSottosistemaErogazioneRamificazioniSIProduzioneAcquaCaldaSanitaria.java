/*
 * Input page for the delivery step of a domestic hot water branch. It stacks a delivery panel at
 * index 0 and an electrical auxiliaries panel at index 1, both built with true. When validation
 * passes, the page button clears the message, resets the change state, enables and selects the
 * distribution tab of the branch hot water tab view, and then calls load on the network section
 * table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.panels.VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria extends SimplePageInput
{
	private static final long serialVersionUID = 4505411874206003378L;

	// crea un sottosistema erogazione ramificazioni acqua calda sanitaria
	public VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");

		
		// The system-level hot water page builds this same delivery panel class with false; here
		// true is used for the branch.
		VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria = new VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(true);
		addPanelInput(myPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria,0,true);// true -> aligment verticale
		
		
		VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria mySottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria = new VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria(true);
		addPanelInput(mySottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria,1,true);// true -> aligment verticale



		// Both panels are added before reset, sizing and data load.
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
						UIBuilder.getTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria().setEnabledAt(VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria.TAB_SOTTOSISTEMA_DISTRIBUZIONE, true);
						UIBuilder.getTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria().setSelectedIndex(VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria.TAB_SOTTOSISTEMA_DISTRIBUZIONE);
						// load runs last, after the distribution tab is already selected, and only
						// on a passing validation, so a failed check leaves the section table as
						// it was.
						UIBuilder.getTableTrattoRete().load();
					}
				}
		});

	}
}
