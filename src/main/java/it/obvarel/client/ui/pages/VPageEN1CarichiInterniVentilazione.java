/*
 * Builds an input page with an internal-loads panel at position 0 and a ventilation panel at
 * position 1, fills both from stored data and attaches help text. When the button is pressed and
 * validation passes, it enables the component at index 1 of the selected navigator button's icon
 * grid. It then calls that button's first action listener directly with a null event, so the
 * button acts as if it had been clicked.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEN;
import it.obvarel.client.ui.panels.VPanelEN1CIVCarichiInterni;
import it.obvarel.client.ui.panels.VPanelEN1CIVVentilazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPageEN1CarichiInterniVentilazione extends SimplePageInput {

	private static final long serialVersionUID = -5228624196346381263L;
	public String help = VHelpText.HELP_PAGE_EN1_CARICHI_INTERNI_VENTILAZIONE;

	public VPageEN1CarichiInterniVentilazione(){
		super(true);
		
		VPanelEN1CIVCarichiInterni myVPanelEN1CIVCarichiInterni = new VPanelEN1CIVCarichiInterni();
		VPanelEN1CIVVentilazione myVPanelEN1CIVVentilazione = new VPanelEN1CIVVentilazione();
		this.addPanelInput(myVPanelEN1CIVCarichiInterni, 0, true);
		this.addPanelInput(myVPanelEN1CIVVentilazione, 1, true);
		
		// Sizing and data loading run only after both panels have been added, so they cover both
		// of them.
		this.setSizeLabelPanel();
		this.getDataAllPanel();
		this.setHelp(help);
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// The icon is enabled before its listener is called, and the listener receives a
				// null event, so the listener must not read from it.
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					
					((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(1).setEnabled(true);
					((JButton)((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(1)).getActionListeners()[0].actionPerformed(null);
				}
			}
		});
	}
}
