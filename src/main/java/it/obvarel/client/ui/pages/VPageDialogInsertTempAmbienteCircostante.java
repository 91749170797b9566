/*
 * Dialog page holding one panel for a surrounding-environment entry. A valid confirm clears the
 * message, resets the change state, closes the last listed dialog and adds the panel's new entry
 * to the environments table. A failed validation sets no message here.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogInsertAmbienteCircostante;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogInsertTempAmbienteCircostante
	extends SimplePageInput {

    private static final long serialVersionUID = 4193418380050967992L;

    private VPanelDialogInsertAmbienteCircostante myVPanelDialogInsertTempAmbienteCircostante;

    public VPageDialogInsertTempAmbienteCircostante() {
	super(false);
	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

	myVPanelDialogInsertTempAmbienteCircostante = new VPanelDialogInsertAmbienteCircostante();


	UIBuilder.resetStateChange();
	addPanelInput(myVPanelDialogInsertTempAmbienteCircostante,
		0, false);

	getButtonPage().addActionListener(new ActionListener() {

	    @Override
		public void actionPerformed(ActionEvent e) {
		if (checkValidateAllPanel() == 0) {
		    setMessage(null, null);
		    UIBuilder.resetStateChange();
		    if (UIBuilder.sizeJDialogList() > 0) {
			UIBuilder.closeLastJDialogList();
		    }

		// Always adds a row; this page has no update path, unlike the other dialog pages.
		UIBuilder.getTableAmbienti().addRow(
			    myVPanelDialogInsertTempAmbienteCircostante
				    .getNewZona());

		}
	    }
	});

    }

}
