/*
 * Second-step page for mechanical ventilation. It creates the subsystem tab view for the plant
 * code and edit flag, registers it in UIBuilder, sizes it and adds it inside a zero-gap,
 * left-aligned flow panel. The page's button and message panel are hidden.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoVentilazMecc;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogSistemaImpiantisticoVentilazMecc extends SimplePageInput {
	private static final long serialVersionUID = -8419060528186118465L;

	public VPageDialogSistemaImpiantisticoVentilazMecc(String codImpianto,boolean modifica) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(20), 0, 0, 0));
		setName("BASE_DIALOG");
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT,0,0);
		JPanel panelInput= new JPanel(myFlowLayout);

		panelInput.setOpaque(false);

		VTabViewSottosistemiSistemaImpiantisticoVentilazMecc myTabViewSottosistemiSistemaImpiantisticoVentilazMecc = new VTabViewSottosistemiSistemaImpiantisticoVentilazMecc(codImpianto,modifica);
		// Stored in UIBuilder so code outside this page can reach the tab view.
		UIBuilder.setTabViewSottosistemiSistemaImpiantisticoVentilazMecc(myTabViewSottosistemiSistemaImpiantisticoVentilazMecc);
		// Fixed preferred size of 1000 by 500 units scaled by VUtil.resize; the FlowLayout keeps
		// it.
		myTabViewSottosistemiSistemaImpiantisticoVentilazMecc.setPreferredSize(new Dimension(VUtil.resize(1000),VUtil.resize(500)));	
		panelInput.add(myTabViewSottosistemiSistemaImpiantisticoVentilazMecc);
		resetInsets();	
		addPanelInput(panelInput, 0, false);
		UIBuilder.resetStateChange();
		// The button and message area are not used on this page.
		getButtonPage().setVisible(false);
		getPanelButtonMessage().setVisible(false);
	}
}
