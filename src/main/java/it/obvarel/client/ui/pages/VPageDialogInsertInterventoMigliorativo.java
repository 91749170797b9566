/*
 * Dialog page for inserting or editing an improvement measure. The panel receives codToUpdate and
 * loads its data before it is added to the page. A valid confirm closes the top dialog, then adds
 * the panel's new measure to the measures table or updates the row for codToUpdate. Validation
 * errors are shown using AbstractManager's text for the error code.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogInsertInterventoMigliorativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogInsertInterventoMigliorativo
	extends SimplePageInput {

    private static final long serialVersionUID = 1029467563619391371L;

    private VPanelDialogInsertInterventoMigliorativo myVPanelDialogInsertInterventoMigliorativo;

    private VPageDialogInsertInterventoMigliorativo page;

    /**
     * Null for an insert; otherwise the code of the measure being edited, also used as the key for
     * upDateRow.
     */
    private String codToUpdate;

    public VPageDialogInsertInterventoMigliorativo(final String codToUpdate) {
	super(false);

	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

	page = this;

	this.codToUpdate = codToUpdate;
	myVPanelDialogInsertInterventoMigliorativo = new VPanelDialogInsertInterventoMigliorativo();

	myVPanelDialogInsertInterventoMigliorativo
		.setCodToUpdate(codToUpdate);

	// Loads data after setCodToUpdate, so the panel knows which measure it edits; the change state
	// is reset only afterwards.
	myVPanelDialogInsertInterventoMigliorativo.getData();

	UIBuilder.resetStateChange();
	addPanelInput(myVPanelDialogInsertInterventoMigliorativo,
		0, false);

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
		    
		    // The table is changed after the dialog has been closed; the row comes from the
		    // panel's getNewIntervento only on insert.
		    if (page.codToUpdate == null) {
		    UIBuilder.getTableInterventiMigliorativi().addRow(
			    myVPanelDialogInsertInterventoMigliorativo
				    .getNewIntervento());
		    } else {
			
			    UIBuilder.getTableInterventiMigliorativi().upDateRow(
				    page.codToUpdate);
			
		    }

		} else {

		    setMessage(AbstractManager.getErrText(err), "MSG_ERROR");

		}
	    }
	});

    }

}
