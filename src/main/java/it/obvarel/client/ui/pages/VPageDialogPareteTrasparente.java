/*
 * Builds the page of a dialog that adds or edits one row of the walls table through a
 * VPanelDialogPareteTrasparente. The confirm button validates the panel, then either appends a new
 * row or updates the row being edited, and leaves the dialog open. The optional "Chiudi" button
 * clears the message, resets UIBuilder's change state and closes the newest dialog in UIBuilder's
 * list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogPareteTrasparente;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;

public class VPageDialogPareteTrasparente extends SimplePageInput {
    private static final long serialVersionUID = 1527981730733473966L;
    /**
     * Single input panel. It holds the element being edited, if any, and supplies the row data the
     * confirm handler writes into the table.
     */
    private VPanelDialogPareteTrasparente myVPanelDialogElementoTrasparente;

	public VPageDialogPareteTrasparente(String numElemento) {
		super(false);
		this.setPreferredSize(new Dimension(700, 575));
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5),
				VUtil.resize(5)));
		this.setName("DIALOG");
		// dati
		myVPanelDialogElementoTrasparente = new VPanelDialogPareteTrasparente();
		// A null numElemento sets no element to update, so every later confirm takes the insert
		// branch.
		if (numElemento != null) {
			myVPanelDialogElementoTrasparente.setPareteToUpdate(numElemento);
		}
		UIBuilder.resetStateChange();
		addPanelInput(myVPanelDialogElementoTrasparente, BoxLayout.X_AXIS, false);
		// getDataAllPanel runs after addPanelInput, so the panel is already part of the page when
		// it is called.
		getDataAllPanel();
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The table changes only when checkValidateAllPanel returns 0; any other result
				// leaves it untouched.
				if (checkValidateAllPanel() == 0) {
					setMessage(null, null);
					UIBuilder.resetStateChange();
				// --- inserimento o aggiornamento della lista	
					if (myVPanelDialogElementoTrasparente.getPareteToUpdate() == null) {
						// The branch is fixed by the constructor argument. With null it inserts
						// the row built by getNewParete; with an element number it updates the row
						// for that element.
						UIBuilder.getTablePareti().addRow(myVPanelDialogElementoTrasparente.getNewParete());
				    } else {
				    	UIBuilder.getTablePareti().upDateRow(myVPanelDialogElementoTrasparente.getPareteToUpdate());
				    }
				}
			}
		});
		activeBOptional("Chiudi");
		getButtonOptional().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setMessage(null, null);
				UIBuilder.resetStateChange();
				// The size check keeps closeLastJDialogList from running when no dialog is
				// registered.
				if (UIBuilder.sizeJDialogList() > 0) {
					UIBuilder.closeLastJDialogList();	
				}							
			}
		});
	}
}
