/*
 * Input page for a branch's emission subsystem, stacking three panels: delivery, electrical
 * auxiliaries and control. The auxiliaries panel is created first because the other two take its
 * electrical power label dimension in their constructors. When validation passes, the page button
 * clears the message and resets the change state. It then enables and selects the distribution tab
 * of the branch subsystem tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaControlloRamificazioniSI;
import it.obvarel.client.ui.panels.VPanelSottosistemaErogazioneRamificazioniSI;
import it.obvarel.client.ui.panels.VPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaEmissioneRamificazioniSI extends SimplePageInput
{
	private static final long serialVersionUID = 4387276758170345846L;

	// crea un sottosistema emissione del ramificazioni
	public VPageSottosistemaEmissioneRamificazioniSI()
	{
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");

		
		VPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione myPanelAusiliariElettriciRamificazioniSIEmissione = new VPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione();
		// getDimLblPotenzaElettrica is read from the auxiliaries panel, so that panel must exist
		// before this line and the next.
		VPanelSottosistemaErogazioneRamificazioniSI myPanelSottosistemaErogazioneRamificazioniSI = new VPanelSottosistemaErogazioneRamificazioniSI(myPanelAusiliariElettriciRamificazioniSIEmissione.getDimLblPotenzaElettrica());
		VPanelSottosistemaControlloRamificazioniSI myPanelSottosistemaControlloRamificazioniSI = new VPanelSottosistemaControlloRamificazioniSI(myPanelAusiliariElettriciRamificazioniSIEmissione.getDimLblPotenzaElettrica());

		// Panels are added in delivery, auxiliaries, control order with indexes 0, 1 and 2, which
		// differs from the order in which they were built.
		addPanelInput(myPanelSottosistemaErogazioneRamificazioniSI,0,true);// true -> aligment verticale
		addPanelInput(myPanelAusiliariElettriciRamificazioniSIEmissione,1,true);// true -> aligment verticale
		addPanelInput(myPanelSottosistemaControlloRamificazioniSI,2,true);// true -> aligment verticale


		// Runs only after all three panels are added, so they are on the page when labels are
		// sized and data is fetched.
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					// With any non-zero result, the tab view stays as it is.
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						UIBuilder.getTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale().setEnabledAt(VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_DISTRIBUZIONE, true);
						UIBuilder.getTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale().setSelectedIndex(VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale.TAB_SOTTOSISTEMA_DISTRIBUZIONE);
					}
				}
		});

	}
}
