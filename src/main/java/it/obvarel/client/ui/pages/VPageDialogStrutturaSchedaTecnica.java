/*
 * Shows the technical-sheet panel for the given wall identifier in a dialog. The panel gets the
 * identifier and is added, and all panels load their data before the change state is cleared.
 * Confirm only validates, clears the message and change state, and closes the last dialog; this
 * page writes no data itself.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogStrutturaSchedaTecnica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogStrutturaSchedaTecnica extends SimplePageInput {

	 
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = 3572319015051344723L;
	

	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	public VPageDialogStrutturaSchedaTecnica(String pareteToUpdate) {

		super(false);
		
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		
			
		VPanelDialogStrutturaSchedaTecnica myPanelDialogStrutturaSchedaTecnica = new VPanelDialogStrutturaSchedaTecnica();
		// The identifier is set before the panel is added and before getDataAllPanel runs.
		myPanelDialogStrutturaSchedaTecnica.setPareteToUpdate(pareteToUpdate);
		
		addPanelInput(myPanelDialogStrutturaSchedaTecnica, 0, false);

		getDataAllPanel();
		
		// Clears UIBuilder's change state after the data is loaded.
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// A nonzero result leaves the dialog open with nothing cleared.
				if (checkValidateAllPanel() == 0) {
					
					setMessage(null, null);
					
					UIBuilder.resetStateChange();
					
					// Guarded so an empty dialog list is never asked to close an entry.
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
					
				}
			}
		});
	}
}
