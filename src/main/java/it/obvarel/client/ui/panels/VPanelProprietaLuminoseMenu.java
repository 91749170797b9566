/*
 * Small toolbar of two icon buttons for light properties. Insert opens a dialog for choosing a
 * transparent surface, which is registered in UIBuilder's dialog list before it is shown. Delete
 * asks UIBuilder's light-properties table to remove a row.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogSceltaElementoTrasparente;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelProprietaLuminoseMenu extends SimplePanelButton {

	private static final long serialVersionUID = -2795799039107739107L;

	/**
	 * This is initialized at declaration, so it already exists when the constructor body sets its
	 * tooltip and listener.
	 */
	private JButton bInsProprieta = VUtil.uButtonImage(
			VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");

	private JButton bEliminaProprieta;

	public VPanelProprietaLuminoseMenu() {
		bInsProprieta.setToolTipText("Inserisci proprieta luminosa");
		addComponentLeft(bInsProprieta);

		bEliminaProprieta = VUtil.uButtonImage(
				VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaProprieta.setToolTipText("Elimina proprieta luminosa");
		addComponentLeft(bEliminaProprieta);

		bInsProprieta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Apparirà un jPanelDialog per la scelta della superficie
				// TRASPARENTE
				MyJDialog myJDialogSceltaElementoTrasparente = new MyJDialog(
						"Superficie trasparente",
						new VPageDialogSceltaElementoTrasparente(null), true,
						true,
						VHelpText.HELP_DIALOG_SCELTA_SUPERFICIE_TRASPARENTE);
				// The dialog is added to UIBuilder's list before setVisible, so it is already
				// tracked when it appears.
				UIBuilder
						.addJDialogToList(myJDialogSceltaElementoTrasparente);
				myJDialogSceltaElementoTrasparente.setVisible(true);
			}
		});

		bEliminaProprieta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// removeRow takes no argument, so the table itself decides which row is removed.
				UIBuilder.getTableProprietaLuminose().removeRow();
			}
		});
	}

	/**
	 * Only bInsProprieta is toggled here. bEliminaProprieta keeps whatever enabled state it
	 * already has.
	 */
	public void enabledAllButton(boolean b) {
		bInsProprieta.setEnabled(b);
	}

}
