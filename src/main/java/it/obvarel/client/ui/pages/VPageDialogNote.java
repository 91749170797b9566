/*
 * Dialog page holding a single VPanelDialogNote. When all panels validate, the page button clears
 * the message, resets the state-change tracking and closes the last dialog in UIBuilder's list, if
 * there is one.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogNote;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class	VPageDialogNote extends SimplePageInput {
				
	private static final long 					serialVersionUID = 6388985223042511586L;
	private	VPageDialogNote	page;
	
	public VPageDialogNote() {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5),
				VUtil.resize(5),VUtil.resize(5)));
		setName("DIALOG");
		
		VPanelDialogNote myDialogNote = new VPanelDialogNote();
		addPanelInput(myDialogNote, 0, false);
		
		// resetStateChange per aggiornare i dati sulla property stateChange
		UIBuilder.resetStateChange();
		getDataAllPanel();
		page = this;
		getButtonPage().addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				// If validation fails, the dialog stays open and neither the message nor the
				// state-change tracking is reset.
				if(checkValidateAllPanel() == 0) {
					setMessage(null, null);
					// resetStateChange per aggiornare i dati sulla property stateChange
					UIBuilder.resetStateChange();
					if ( UIBuilder.sizeJDialogList() > 0 ) {
						UIBuilder.closeLastJDialogList();
					}
				}
			}
		});
	}

}
