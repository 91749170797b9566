/*
 * Builds a dialog page from two panels: VPanelSottosistemaAccumuloAnnoInstallazione keyed with
 * "centrali_termiche", and VPanelSottosistemiAusiliariElettriciAccumulo built with true. After
 * both are added it resets the change state, sizes the labels and loads data. A valid click on the
 * page button reloads the generation subsystems table, then enables and selects the generation tab
 * of the central subsystems tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAccumuloAnnoInstallazione;
import it.obvarel.client.ui.panels.VPanelSottosistemiAusiliariElettriciAccumulo;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiCentrale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaAccumuloCentraleTermica extends SimplePageInput{
	private static final long serialVersionUID = 6739686327311004647L;

	public VPageSottosistemaAccumuloCentraleTermica() {
		super(true);
		// The page is named "DIALOG", like every page in this set except the energy page.
		setName("DIALOG");
		
		VPanelSottosistemaAccumuloAnnoInstallazione myPanelSottosistemaAccumuloAnnoInstallazione = new VPanelSottosistemaAccumuloAnnoInstallazione("centrali_termiche");
		addPanelInput(myPanelSottosistemaAccumuloAnnoInstallazione,0,true);	
	
		VPanelSottosistemiAusiliariElettriciAccumulo myPanelSottosistemiAusiliariElettriciAccumulo = new VPanelSottosistemiAusiliariElettriciAccumulo(true);
		addPanelInput(myPanelSottosistemiAusiliariElettriciAccumulo,1,true);				
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
				
		//listener button
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero from checkValidateAllPanel is the only way forward. Any other value
				// leaves the message, change state, table and tabs untouched.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();	
					// The table reload comes before the tab switch, so it is done before the user
					// is moved to that tab.
					UIBuilder.getTableSottosistemiGenerazione().load();
					// The generation tab stays enabled after this, and the selection moves the
					// view onto it.
					UIBuilder.getTabViewSottosistemiCentrale().setEnabledAt(VTabViewSottosistemiCentrale.TAB_SOTTOSISTEMA_GENERAZIONE, true);
					UIBuilder.getTabViewSottosistemiCentrale().setSelectedIndex(VTabViewSottosistemiCentrale.TAB_SOTTOSISTEMA_GENERAZIONE);
				}
				
			}
		});

	}

}
