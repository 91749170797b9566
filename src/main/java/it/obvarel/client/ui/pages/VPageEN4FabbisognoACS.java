/*
 * Builds the domestic hot water demand page with one panel and help text. On a valid submit it
 * clears the message and change state, enables the icon at index 4 of the selected navigator
 * button grid, and calls that button's first action listener with a null event, as a click would.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEN;
import it.obvarel.client.ui.panels.VPanelEN4FabbisognoACS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPageEN4FabbisognoACS extends SimplePageInput {

	private static final long serialVersionUID = -9070066694844947947L;
	public String help = VHelpText.HELP_PAGE_EN4_FABBISOGNO_ACS ;
	
	public VPageEN4FabbisognoACS(){
		super(true);
		
		VPanelEN4FabbisognoACS myPanelEN3FabbisognoACS = new VPanelEN4FabbisognoACS();
		this.addPanelInput(myPanelEN3FabbisognoACS, 0, false);
		UIBuilder.resetStateChange();
		this.setHelp(help);
		
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// Navigation happens only when validation returns zero; with any other result the
				// page stays as it is and the icon is left alone.
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(4).setEnabled(true);
					((JButton)((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(4)).getActionListeners()[0].actionPerformed(null);
				}
			}
		});
	}
}
