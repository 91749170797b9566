/*
 * Builds the page of a dialog around a VPanelDialogProvinciaComune that has a single confirm
 * button. Confirming validates the panel. Only a result of 0 clears the message, resets
 * UIBuilder's change state and closes the newest dialog in UIBuilder's list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogProvinciaComune;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

public class VPageDialogProvinciaComune extends SimplePageInput {
	private static final long serialVersionUID = 1440830382786198231L;

	public VPageDialogProvinciaComune() {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5)));
		this.setName("DIALOG");
		// dati
		VPanelDialogProvinciaComune myPanelDialogProvinciaComune = new VPanelDialogProvinciaComune();
		addPanelInput(myPanelDialogProvinciaComune, BoxLayout.X_AXIS, false);
		// getDataAllPanel runs once the panel is part of the page. The change state is reset only
		// after that call.
		getDataAllPanel();
		UIBuilder.resetStateChange();
		//ascolto bottone conferma
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// validazione
				if (checkValidateAllPanel() == 0) {		
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// The size check keeps closeLastJDialogList from running when no dialog is
					// registered.
					if (UIBuilder.sizeJDialogList() > 0) {
						UIBuilder.closeLastJDialogList();	
					}						
				}
			}
		});
	}	
}
