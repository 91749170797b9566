/*
 * Asks for a material thickness and, on confirm, publishes it through UIBuilder. The validated
 * text goes through Utils.formatDouble, is parsed, and is stored as the selected thickness. When
 * the page holds a non-null thickness, the same formatted text is written into column 3 of the
 * materials table's selected row, and TMateriali.updateMateriale is called. Finally the dialog is
 * closed.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogSpessoreMateriale;
import it.obvarel.client.ui.tables.TMateriali;
import it.obvarel.client.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogSpessoreMateriale extends SimplePageInput {

	
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = -641208711440810935L;

	private VPanelDialogSpessoreMateriale myPanelDialogSpessoreMateriale;
	/**
	 * Starting thickness; non-null means an existing table row is updated on confirm, null means
	 * only the UIBuilder value is set.
	 */
	private String spessore;
	private VPageDialogSpessoreMateriale page;

	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	public VPageDialogSpessoreMateriale(String spessore) {

		super(false);

		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		

		this.spessore = spessore;
		myPanelDialogSpessoreMateriale = new VPanelDialogSpessoreMateriale(spessore);

		UIBuilder.resetStateChange();
		
		// Lets the listener read spessore at click time, so a later setSpessore call changes which
		// branch runs.
		page = this;

		addPanelInput(myPanelDialogSpessoreMateriale, 0, false);

		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {


				// A nonzero result leaves the dialog open and nothing is stored.
				if (checkValidateAllPanel() == 0) {

					setMessage(null, null);

					UIBuilder.resetStateChange();
					
					// Both the stored double and the table cell come from the same formatted
					// string, so they agree.
					UIBuilder.setSpessoreMaterialSelected(Double.parseDouble(Utils.formatDouble(myPanelDialogSpessoreMateriale.getTextTxtSpessoreMateriale())));

					//AGGIORNO LO SPESSORE DEL MATERIALE SELEZIONATO NELLA TABELLA
					if(page.getSpessore() != null) {
						UIBuilder.getTableMateriali().setValueAt(Utils.formatDouble(myPanelDialogSpessoreMateriale.getTextTxtSpessoreMateriale()), UIBuilder.getTableMateriali().getRowSelected(), 3);
						((TMateriali)UIBuilder.getTableMateriali().getTable()).updateMateriale();
					}
					
					// Guarded so an empty dialog list is never asked to close an entry.
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();

				}
			}
		});
	}

	/**
	 * @return the spessore
	 */
	public String getSpessore() {
		return spessore;
	}

	/**
	 * @param spessore the spessore to set
	 */
	public void setSpessore(String spessore) {
		this.spessore = spessore;
	}

}
