/*
 * Builds a dialog page that holds a central-plant subsystem tab view for the given edit flag. The
 * tab view is registered with UIBuilder so other code can reach it. It is placed in a
 * left-aligned, gapless panel and added as the page's only input panel. The page's confirm button
 * and message panel are hidden, so it has no confirm action of its own.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiCentrale;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogSottosistemi extends SimplePageInput {
	
	
	
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = 3689670732913136666L;

	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	
	
	public VPageDialogSottosistemi(boolean modifica) {
		super(true);
		
		// Only the top edge gets padding, scaled by VUtil.resize.
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(20), 0, 0, 0));
		setName("BASE_DIALOG");
		
		//PANELLO
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelInput = new JPanel(myFlowLayout);
		panelInput.setOpaque(false);
		
		//TABVIEW
		VTabViewSottosistemiCentrale myVTabViewSottosistemi = new VTabViewSottosistemiCentrale(modifica);
		UIBuilder.setTabViewSottosistemiCentrale(myVTabViewSottosistemi);
		// Under FlowLayout the tab view keeps this preferred size, 900 by 600, rather than
		// stretching.
		myVTabViewSottosistemi.setPreferredSize(new Dimension(900,600));
		panelInput.add(myVTabViewSottosistemi);
		
		resetInsets();
		addPanelInput(panelInput, 0, false);
		// Clears the change state kept by UIBuilder once the tab view has been built and added.
		UIBuilder.resetStateChange();
		
		//ALTRO
		getButtonPage().setVisible(false);
		getPanelButtonMessage().setVisible(false);
	}
}
