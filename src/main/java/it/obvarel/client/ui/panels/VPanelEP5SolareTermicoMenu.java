/*
 * Creates the insert, delete and modify buttons for the solar thermal table. Insert and modify
 * open a VPageDialogSolareTermico1 in a MyJDialog, which is added to UIBuilder's dialog list
 * before it is shown. Delete and modify act on the table obtained from
 * UIBuilder.getTableSolariTermici.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogSolareTermico1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP5SolareTermicoMenu extends SimplePanelButton {

	private static final long	serialVersionUID	= -4271139225571608998L;

	private JButton				bInsSolareTermico	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,
															"iconaInserisci.gif");

	private JButton				bEliminaSolareTermico;
	private JButton				bModificaSolareTermico;

	public VPanelEP5SolareTermicoMenu() {
		bInsSolareTermico.setToolTipText("Inserisci solare termico");
		addComponentLeft(bInsSolareTermico);

		bEliminaSolareTermico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaSolareTermico.setToolTipText("Elimina solare termico");
		addComponentLeft(bEliminaSolareTermico);

		bModificaSolareTermico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaSolareTermico.setToolTipText("Modifica solare termico");
		addComponentLeft(bModificaSolareTermico);

		bInsSolareTermico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Null is passed as the key for a new entry.
				MyJDialog myJDialogNuovoSolareTermico = new MyJDialog("Nuovo solare termico",
						new VPageDialogSolareTermico1(null), true, true, VHelpText.HELP_DIALOG_SOLARE_TERMICO_1);
				UIBuilder.addJDialogToList(myJDialogNuovoSolareTermico);
				myJDialogNuovoSolareTermico.setVisible(true);
			}
		});

		bEliminaSolareTermico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The shared table's removeRow decides what, if anything, gets deleted.
				UIBuilder.getTableSolariTermici().removeRow();
			}
		});

		bModificaSolareTermico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog opens only when exactly one row is selected. Unlike the other menus,
				// the column-0 value goes to the page as the raw Object from getValueAt, with no
				// String conversion.
				if (UIBuilder.getTableSolariTermici().checkIfOnlyOneSelectedRow()) {
					MyJDialog myJDialogEditaSolareTermico = new MyJDialog("Modifica solare termico",
							new VPageDialogSolareTermico1(UIBuilder.getTableSolariTermici().getValueAt(
									UIBuilder.getTableSolariTermici().getRowSelected(), 0)), true, true,
							VHelpText.HELP_DIALOG_SOLARE_TERMICO_1);
					UIBuilder.addJDialogToList(myJDialogEditaSolareTermico);
					myJDialogEditaSolareTermico.setVisible(true);
				}
			}
		});

	}

}
