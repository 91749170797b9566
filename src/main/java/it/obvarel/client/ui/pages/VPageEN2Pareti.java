/*
 * Builds the page for entering walls through a single panel with help text. On a valid submit it
 * checks the walls table. If the table is empty, it shows an error and stays on the page.
 * Otherwise it enables the envelope surfaces tab of the EN2 tab view and selects it, so the next
 * tab can only be reached once at least one wall exists.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelEN2Pareti;
import it.obvarel.client.ui.tabs.VTabViewEN2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageEN2Pareti extends SimplePageInput {

	private static final long serialVersionUID = -1862837648069321859L;
	/**
	 * Set in the constructor so the anonymous listener can show its error message on this page.
	 */
	private VPageEN2Pareti page;
	public String help = VHelpText.HELP_PAGE_EN2_ELEMENTI_DISPERDENTI;
	
	public VPageEN2Pareti(){
		super(true,true);
		
		VPanelEN2Pareti myPanelEN2Pareti = new VPanelEN2Pareti();
		this.addPanelInput(myPanelEN2Pareti, 0, false);
		UIBuilder.resetStateChange();
		this.setHelp(help);
		
		page=this;
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					
					// The envelope surfaces tab is unlocked only on this path, once a wall row is
					// present.
					if(UIBuilder.getTablePareti().getRowCount()==0){
						page.setMessage("Nessuna parete inserita", "MSG_ERROR");
					}
					else{
						((VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2)).setEnabledAt(VTabViewEN2.TAB_SUPERFICI_INVOLUCRO,true);
						((VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2)).setSelectedIndex(VTabViewEN2.TAB_SUPERFICI_INVOLUCRO);
					}
				}
			}
		});
	}
	
}
