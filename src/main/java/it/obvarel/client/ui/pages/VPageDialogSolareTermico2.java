/*
 * Builds a dialog page whose whole content is a solar-thermal tab view for the given collector
 * code and edit flag. The tab view is registered with UIBuilder so other code can reach it. It is
 * placed in a left-aligned, gapless panel that becomes the page's only input panel. The page's own
 * confirm button and message panel are then hidden, so the page has no confirm action of its own.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSolareTermico;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogSolareTermico2 extends SimplePageInput {
	
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = 1671965152825856550L;
	
	
	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	public VPageDialogSolareTermico2(String codCollettore,boolean modifica) {
		super(false);
		
		// Only the top edge gets padding, scaled by VUtil.resize.
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(20), 0, 0, 0));
		setName("BASE_DIALOG");
		
		//PANELLO
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelInput = new JPanel(myFlowLayout);
		panelInput.setOpaque(false);
		
		//TABVIEW
		VTabViewSolareTermico myTabViewSolareTermico = new VTabViewSolareTermico(codCollettore,modifica);
		UIBuilder.setTabViewSolareTermico(myTabViewSolareTermico);
		// FlowLayout gives components their preferred size, so this fixes the tab view at 800 by
		// 565 instead of letting it stretch.
		myTabViewSolareTermico.setPreferredSize(new Dimension(800,565));
		panelInput.add(myTabViewSolareTermico);
		
		resetInsets();
		addPanelInput(panelInput, 0, false);
		// Clears the change state kept by UIBuilder once the tab view has been built and added.
		UIBuilder.resetStateChange();
		
		//ALTRO
		getButtonPage().setVisible(false);
		getPanelButtonMessage().setVisible(false);
	}
}
