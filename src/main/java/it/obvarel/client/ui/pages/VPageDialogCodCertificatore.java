/*
 * Dialog page holding a single certifier-code panel: it loads the panel's data and resets the
 * change state. On confirm, when every panel validates, it clears the message, resets the state
 * again and closes the topmost dialog in UIBuilder's list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogCodCertificatore;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCodCertificatore extends SimplePageInput{
	private static final long serialVersionUID = 3209524924636206926L;
	public VPageDialogCodCertificatore() {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		VPanelDialogCodCertificatore myPanelDialogCodCertificatore = new VPanelDialogCodCertificatore();
		addPanelInput(myPanelDialogCodCertificatore,0,false);
        getDataAllPanel();
        UIBuilder.resetStateChange();
        getButtonPage().addActionListener(new ActionListener() { 
            @Override
			public void actionPerformed(ActionEvent e) {               
                // A non-zero validation result leaves the dialog open with no further action.
                if (checkValidateAllPanel()==0){                	
                	setMessage(null,null);
                	UIBuilder.resetStateChange();
                	// Guarded because the dialog list may be empty.
                	if (UIBuilder.sizeJDialogList()>0)
                    	UIBuilder.closeLastJDialogList();                               
                }
            }
		});		
	}
}
