/*
 * Dialog page that stacks three panels for building measures: envelope, heating system and
 * renewable sources. After all three are added, label sizes are aligned and every panel loads its
 * data. A valid confirm closes the last listed dialog and asks the general building data panel to
 * refresh the improvement measures tab. A failed validation sets no message here.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogInterventiEdificioFontiRinnovabili;
import it.obvarel.client.ui.panels.VPanelDialogInterventiEdificioImpRiscaldamento;
import it.obvarel.client.ui.panels.VPanelDialogInterventiEdificioInvolucro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogInterventiEdificio
	extends SimplePageInput {

    private static final long serialVersionUID = 4101975933293520983L;

    public VPageDialogInterventiEdificio() {
	super(false);
	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

	VPanelDialogInterventiEdificioInvolucro myVPanelDialogInterventiEdificioInvolucro = new VPanelDialogInterventiEdificioInvolucro();

	// The panels get positions 0, 1 and 2 in the order they appear. Each is added with true,
	// whereas the single-panel dialogs pass false.
	addPanelInput(myVPanelDialogInterventiEdificioInvolucro,
		0, true);

	VPanelDialogInterventiEdificioImpRiscaldamento myVPanelDialogInterventiEdificioImpRiscaldamento = new VPanelDialogInterventiEdificioImpRiscaldamento();

	addPanelInput(myVPanelDialogInterventiEdificioImpRiscaldamento,
		1, true);

	VPanelDialogInterventiEdificioFontiRinnovabili myVPanelDialogInterventiEdificioFontiRinnovabili = new VPanelDialogInterventiEdificioFontiRinnovabili();

	addPanelInput(myVPanelDialogInterventiEdificioFontiRinnovabili,
		2, true);

	// Called after all three panels are added, so it can size the labels across every panel.
	setSizeLabelPanel();

	getDataAllPanel();

	// Reset after the data is loaded, unlike VPageDialogElementoTrasparente, which resets before
	// loading.
	UIBuilder.resetStateChange();

	getButtonPage().addActionListener(new ActionListener() {

	    @Override
		public void actionPerformed(ActionEvent e) {

		if (checkValidateAllPanel() == 0) {
		    setMessage(null, null);

		    UIBuilder.resetStateChange();
		    if (UIBuilder.sizeJDialogList() > 0) {
			UIBuilder.closeLastJDialogList();
		    }
		    UIBuilder.getPanelDGC2DatiGeneraliEdificio()
			.checkExistInterventiMigliorativi(); // gestisce abilitazione
							     // ed impaginazione
							     // scheda intMigl
		}

	    }
	});

    }

}
