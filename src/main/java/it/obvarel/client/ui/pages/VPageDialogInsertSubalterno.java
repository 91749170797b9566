/*
 * Dialog page for inserting or editing a unit. subToUpdate is stored in UIBuilder before the panel
 * is built. A valid confirm opens the thermal zones dialog. Once that returns, the last listed
 * dialog is closed and the units table is reloaded. Validation errors are shown using
 * AbstractManager's text for the error code.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogInsertSubalterno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogInsertSubalterno
	extends SimplePageInput {

    private static final long serialVersionUID = 6396184068691427730L;

    private VPanelDialogInsertSubalterno myVPanelDialogInsertSubalterno;

    public VPageDialogInsertSubalterno(final String subToUpdate) {
	super(false);
	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

	// Set before the panel is constructed; null passes straight through.
	UIBuilder.setSubalterno(subToUpdate);

	myVPanelDialogInsertSubalterno = new VPanelDialogInsertSubalterno();

	UIBuilder.resetStateChange();

	addPanelInput(myVPanelDialogInsertSubalterno,
		0, false);

	getButtonPage().addActionListener(new ActionListener() {

	    @Override
		public void actionPerformed(ActionEvent e) {

		int err = checkValidateAllPanel();
		if (err == 0) {
		    setMessage(null, null);
		    UIBuilder.resetStateChange();

		    // Registered in UIBuilder's list before it is shown, so its own closing logic can find
		    // it there.
		    MyJDialog myDialog = new MyJDialog("Zone termiche",
			    new VPageDialogZoneTermiche(), true,
			    true, VHelpText.HELP_DIALOG_ZONE_TERMICHE);
		    UIBuilder.addJDialogToList(myDialog);

		    myDialog.setVisible(true);

		    // Runs after setVisible returns and closes the last dialog still in the list.
		    if (UIBuilder.sizeJDialogList() > 0) {
			UIBuilder.closeLastJDialogList();
		    }

		    // Reloads the whole table rather than adding a single row.
		    UIBuilder.getTableSubalterni().load();

		} else { // mostrare errore
		    setMessage(AbstractManager.getErrText(err), "MSG_ERROR");

		}
	    }
	});

    }

}
