/*
 * Second-step page for winter heating/climatization, opened for both service "1" and service "2".
 * It builds the subsystem tab view for the given plant code and edit flag, registers it with
 * UIBuilder and wraps it in a left-aligned flow panel. The page button and message panel are
 * hidden, leaving only the tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale extends SimplePageInput {
	private static final long serialVersionUID = -7425448129503265585L;

	public VPageDialogSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale(String codImpianto,boolean modifica) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(20), 0, 0, 0));
		setName("BASE_DIALOG");
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT,0,0);
		JPanel panelInput= new JPanel(myFlowLayout);

		panelInput.setOpaque(false);

		VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale myVTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale = new VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale(codImpianto,modifica);
		// The registration goes through the generic setter
		// setTabViewSottosistemiSistemaImpiantistico, unlike the hot water and ventilation pages.
		UIBuilder.setTabViewSottosistemiSistemaImpiantistico(myVTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale);
		// Preferred size of 1000 by 500 units, scaled by VUtil.resize, which the FlowLayout keeps.
		myVTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale.setPreferredSize(new Dimension(VUtil.resize(1000),VUtil.resize(500)));
		panelInput.add(myVTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale);
		resetInsets();
		addPanelInput(panelInput, 0, false);
		UIBuilder.resetStateChange();
		// The button and message area are hidden because this page does not use them.
		getButtonPage().setVisible(false);
		getPanelButtonMessage().setVisible(false);
	}
}
