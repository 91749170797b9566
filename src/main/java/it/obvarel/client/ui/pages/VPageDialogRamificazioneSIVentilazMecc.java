/*
 * Hosts a VTabViewSottosistemiRamificazioniSIVentilazMecc, built from the given ramification code
 * and modifica flag, inside a left-aligned FlowLayout panel with no gaps. The page also registers
 * that tab view with UIBuilder. The page's confirm button and button/message panel are hidden, so
 * input and closing are left to the tab view and the dialog window.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIVentilazMecc;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class VPageDialogRamificazioneSIVentilazMecc extends SimplePageInput {
	private static final long serialVersionUID = 1744849436415495637L;

	public VPageDialogRamificazioneSIVentilazMecc(String codRamif, boolean modifica) {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(20),
				0,
				0,
				0));
		this.setName("BASE_DIALOG");
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelInput = new JPanel(myFlowLayout);
		panelInput.setOpaque(false);
		VTabViewSottosistemiRamificazioniSIVentilazMecc myTabViewSottosistemiRamificazioniSIVentilazMecc = 
			new VTabViewSottosistemiRamificazioniSIVentilazMecc(codRamif, modifica);
		// UIBuilder receives the tab view during construction, so lookups through it reach this
		// instance.
		UIBuilder.setTabViewSottosistemiRamificazioniSIVentilazMecc(myTabViewSottosistemiRamificazioniSIVentilazMecc);
		// Fixed preferred size of 1040 by 530, not passed through VUtil.resize.
		myTabViewSottosistemiRamificazioniSIVentilazMecc.setPreferredSize(new Dimension(1040, 530));
		panelInput.add(myTabViewSottosistemiRamificazioniSIVentilazMecc);		
		// resetInsets runs before addPanelInput, so the panel is added with the insets already
		// reset.
		resetInsets();
		addPanelInput(panelInput, BoxLayout.X_AXIS, false);
		UIBuilder.resetStateChange();		
		getButtonPage().setVisible(false);				
		getPanelButtonMessage().setVisible(false);
	}
}
