/*
 * Builds the page of a dialog around a VPanelDialogPontiTermici that has a single confirm button.
 * The panel is validated on confirm. Only when validation returns 0 does the page clear its
 * message, reset UIBuilder's change state and close the newest dialog in UIBuilder's list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogPontiTermici;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

public class VPageDialogPontiTermici extends SimplePageInput {
	private static final long serialVersionUID = -653231746247452444L;
	
	public VPageDialogPontiTermici() {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5)));
		this.setName("DIALOG");
		// dati
		VPanelDialogPontiTermici myPanelDialogPontiTermici = new VPanelDialogPontiTermici();
		addPanelInput(myPanelDialogPontiTermici, BoxLayout.X_AXIS, false);
		// The reset comes after addPanelInput, so the change state starts from the fully built
		// page.
		UIBuilder.resetStateChange();
		//ascolto bottone conferma
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// validazione
				if (checkValidateAllPanel() == 0) {		
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// Guarding on the list size keeps closeLastJDialogList from running on an
					// empty dialog list.
					if (UIBuilder.sizeJDialogList() > 0) {
						UIBuilder.closeLastJDialogList();	
					}						
				}
			}
		});
	}	
}
