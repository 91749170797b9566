/*
 * Builds the button strip for the ramificazioni SI table, with insert, delete and modify image
 * buttons added left to right, each with its own listener. Insert and modify open a
 * VPageDialogRamificazioneSI inside a MyJDialog. Delete and modify act on the table that
 * VPanelEP3TableRamificazioniSI registers in UIBuilder, so that table must exist before any button
 * is pressed.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogRamificazioneSI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP3RamificazioniSIMenu extends SimplePanelButton {

	private static final long	serialVersionUID	= 1514595644695750087L;

	private JButton				bInsRamificazioneSI	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,
															"iconaInserisci.gif");

	private JButton				bEliminaRamificazioneSI;
	private JButton				bModificaRamificazioneSI;

	public VPanelEP3RamificazioniSIMenu() {
		bInsRamificazioneSI.setToolTipText("Inserisci ramificazione SI");
		addComponentLeft(bInsRamificazioneSI);

		bEliminaRamificazioneSI = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaRamificazioneSI.setToolTipText("Elimina ramificazione SI");
		addComponentLeft(bEliminaRamificazioneSI);

		bModificaRamificazioneSI = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaRamificazioneSI.setToolTipText("Modifica ramificazione SI");
		addComponentLeft(bModificaRamificazioneSI);

		bInsRamificazioneSI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Passes null as the key, where modify passes the first-column value of the
				// selected row.
				MyJDialog myJDialogNuovaRamificazioneSI = new MyJDialog("Nuova ramificazione",
						new VPageDialogRamificazioneSI(null), true, true, VHelpText.HELP_DIALOG_RAMIFICAZIONI_SI);
				// The dialog is added to UIBuilder's list before setVisible, so it is already
				// listed while shown.
				UIBuilder.addJDialogToList(myJDialogNuovaRamificazioneSI);
				myJDialogNuovaRamificazioneSI.setVisible(true);
			}
		});

		bEliminaRamificazioneSI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Deletion is handed wholly to the shared table's removeRow, and no selection
				// check is made here.
				UIBuilder.getTableRamificazioniSI().removeRow();
			}
		});

		bModificaRamificazioneSI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog opens only when exactly one row is selected, so the key read from
				// column 0 of that row is unambiguous. String.valueOf turns a null cell into the
				// text "null" instead of throwing.
				if (UIBuilder.getTableRamificazioniSI().checkIfOnlyOneSelectedRow()) {
					MyJDialog myJDialogNuovaRamificazioneSI = new MyJDialog("Modifica ramificazione",
							new VPageDialogRamificazioneSI(String.valueOf(UIBuilder.getTableRamificazioniSI()
									.getValueAt(UIBuilder.getTableRamificazioniSI().getRowSelected(), 0))),
							true, true, VHelpText.HELP_DIALOG_RAMIFICAZIONI_SI);
					UIBuilder.addJDialogToList(myJDialogNuovaRamificazioneSI);
					myJDialogNuovaRamificazioneSI.setVisible(true);
				}
			}
		});

	}

}
