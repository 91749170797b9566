/*
 * Dialog page holding one improvement measures panel. A valid confirm clears the message, resets
 * the change state and closes the last dialog in UIBuilder's list. Otherwise the error code is
 * turned into text by AbstractManager and shown as an error message.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogInterventiMigliorativi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogInterventiMigliorativi
	extends SimplePageInput {

    private static final long serialVersionUID = 3697739682358465718L;

    private VPageDialogInterventiMigliorativi page;

    public VPageDialogInterventiMigliorativi() {
	super(false);

	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

        VPanelDialogInterventiMigliorativi myDialog = new VPanelDialogInterventiMigliorativi();
        addPanelInput(myDialog, 0, false);

	UIBuilder.resetStateChange();
	page = this;
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int err = checkValidateAllPanel();
                if (err == 0) {
			setMessage(null, null);
			UIBuilder.resetStateChange();
                        if (UIBuilder.sizeJDialogList() > 0) {
                                UIBuilder.closeLastJDialogList();
                    }

                } else { // mostrare errore
                    // Errors are shown only on this path; a valid confirm makes no table or
                    // progress change.
                    setMessage(AbstractManager.getErrText(err), "MSG_ERROR");

                }

            }
        });

    }

}
