/*
 * Builds the water vapour page with an equipment panel beneath it, at positions 0 and 1. On a
 * valid submit it clears the message and change state, enables the icon at index 3 of the selected
 * navigator button grid, and calls that button's first action listener with a null event, as a
 * click would.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEN;
import it.obvarel.client.ui.panels.VPanelEN3Apparecchiature;
import it.obvarel.client.ui.panels.VPanelEN3VaporeAcqua;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPageEN3VaporeAcqua extends SimplePageInput {

	private static final long serialVersionUID = -5773959908163692701L;
	public String help=VHelpText.HELP_PAGE_EN3_VAPORE_ACQUA;
	
	public VPageEN3VaporeAcqua(){
		super(true);
		
		VPanelEN3VaporeAcqua myPanelEN3VaporeAcqua = new VPanelEN3VaporeAcqua();
		this.addPanelInput(myPanelEN3VaporeAcqua, 0, true);
		
		VPanelEN3Apparecchiature myPanelEN3Apparecchiature = new VPanelEN3Apparecchiature();
		this.addPanelInput(myPanelEN3Apparecchiature, 1, true);
		UIBuilder.resetStateChange();
		
		// Label sizing runs after both panels have been added, so it covers both of them.
		this.setSizeLabelPanel();
		this.setHelp(help);
		
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// The enable step comes before the listener call, so the icon at index 3 stays
				// usable after the listener has moved to it.
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(3).setEnabled(true);
					((JButton)((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(3)).getActionListeners()[0].actionPerformed(null);
				}
			}
		});
	}
}
