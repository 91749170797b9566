/*
 * Hosts a VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale, built from the
 * given ramification code and modifica flag, inside a left-aligned FlowLayout panel with no gaps.
 * The page also registers that tab view with UIBuilder. The page's confirm button and
 * button/message panel are hidden, so this page has no confirm action of its own. Its border
 * leaves a scaled gap at the top only.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class VPageDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale extends SimplePageInput {
	private static final long serialVersionUID = 7568364810133146484L;

	public VPageDialogRamificazioneSIRiscaldamentoClimatizzazioneInvernale(String codRamif, boolean modifica) {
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
		VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale = new VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale(codRamif, modifica);
		// Registered with UIBuilder before the page is finished, so lookups through UIBuilder
		// reach this instance.
		UIBuilder.setTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale(myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale);
		// Width and height go through VUtil.resize, so 1040 and 530 are base values that get
		// scaled.
		myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale.setPreferredSize(new Dimension(VUtil.resize(1040), VUtil.resize(530)));
		panelInput.add(myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale);		
		// resetInsets comes before addPanelInput, so the panel is added with the insets already
		// reset.
		resetInsets();
		addPanelInput(panelInput, BoxLayout.X_AXIS, false);
		UIBuilder.resetStateChange();		
		getButtonPage().setVisible(false);				
		getPanelButtonMessage().setVisible(false);
	}
}
