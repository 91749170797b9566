/*
 * Builds the envelope surface page, switching behaviour on tipo compared with VUtil.SERRA. For
 * SERRA, the panel is placed at position 1, shortened by 80 and given the greenhouse help text.
 * For any other type, it is placed at 0 and shortened by 20. On a valid submit, SERRA enables and
 * triggers the icon at index 2 of the selected navigator grid. Other types require at least one
 * row in the elements table before enabling and selecting the greenhouse surface tab.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelButtonEN;
import it.obvarel.client.ui.panels.VPanelEN2Involucro;
import it.obvarel.client.ui.tabs.VTabViewEN2;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPageEN2Involucro extends SimplePageInput {

	private static final long serialVersionUID = -8190347411416090577L;
	public String help = VHelpText.HELP_PAGE_EN2_SUPERFICI_INVOLUCRO;
	/**
	 * The constructor copies itself and tipo into these fields so the anonymous listener can read
	 * them after construction.
	 */
	private VPageEN2Involucro page;
	private int tipoSerra ;
	
	public VPageEN2Involucro(int tipo){
		super(true,true);
		
		VPanelEN2Involucro myVPanelEN1Involucro = new VPanelEN2Involucro(tipo);
		
		this.addPanelInput(myVPanelEN1Involucro, tipo==VUtil.SERRA?1:0, false);
		if(tipo==VUtil.SERRA){
			// Only the height is reduced, starting from the panel's current preferred size, which
			// is already known once the panel has been constructed; the width stays as it is.
			myVPanelEN1Involucro.setPreferredSize(new Dimension(myVPanelEN1Involucro.getPreferredSize().width,myVPanelEN1Involucro.getPreferredSize().height-80));
		}else{
			myVPanelEN1Involucro.setPreferredSize(new Dimension(myVPanelEN1Involucro.getPreferredSize().width,myVPanelEN1Involucro.getPreferredSize().height-20));
		}
		UIBuilder.resetStateChange();
		// The default help text is replaced before setHelp, so the SERRA page shows the greenhouse
		// help.
		if (tipo==VUtil.SERRA) {
			help = VHelpText.HELP_PAGE_EN2_SUPERFICI_SERRA;
		}
		this.setHelp(help);
		
		page=this;
		tipoSerra=tipo;
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					
					// For SERRA, the next step is reached through the navigator icon rather than
					// through a tab, and its listener is called directly with a null event.
					if(tipoSerra==VUtil.SERRA){
						((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(2).setEnabled(true);
						((JButton)((VPanelButtonEN)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(2)).getActionListeners()[0].actionPerformed(null);
					}
					else
						if(UIBuilder.getTableElementi().getRowCount()==0){
							// With no element rows, the greenhouse tab stays disabled and the user
							// remains on this page.
							page.setMessage("Nessun elemento inserito", "MSG_ERROR");
						}
						else{
							((VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2)).setEnabledAt(VTabViewEN2.TAB_SUPERFICI_SERRA,true);
							((VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2)).setSelectedIndex(VTabViewEN2.TAB_SUPERFICI_SERRA);
						}
				}
			}
		});
	}
}
