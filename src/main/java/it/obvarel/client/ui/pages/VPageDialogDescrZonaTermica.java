/*
 * Dialog page for creating a thermal zone from one description panel. Its data is never preloaded.
 * On confirm, when every panel validates, it adds the panel's new zone as a row in the zone table
 * and closes the topmost dialog.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogDescrZonaTermica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogDescrZonaTermica extends SimplePageInput{
	private static final long serialVersionUID = 4652354168409572231L;
	private VPanelDialogDescrZonaTermica myPanelDialogDescrZonaTermica;
	/**
	 * Self-reference used by the listener to reach the panel field.
	 */
	private VPageDialogDescrZonaTermica page;
	public VPageDialogDescrZonaTermica() {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		
		myPanelDialogDescrZonaTermica = new VPanelDialogDescrZonaTermica();		
		
	    UIBuilder.resetStateChange();
	    page = this;
		
		addPanelInput(myPanelDialogDescrZonaTermica,0,false);				

		getButtonPage().addActionListener(new ActionListener() { 
            @Override
			public void actionPerformed(ActionEvent e) {               
                if (checkValidateAllPanel()==0){                	
                	setMessage(null,null);
                	UIBuilder.resetStateChange();                
                	// The new zone is read from the panel only after validation has passed.
                	UIBuilder.getTableZoneTermiche().addRow(page.myPanelDialogDescrZonaTermica.getNewZonaTermica());
                	if (UIBuilder.sizeJDialogList()>0)
                    	UIBuilder.closeLastJDialogList();                               
                }
            }
		});		
	}
}
