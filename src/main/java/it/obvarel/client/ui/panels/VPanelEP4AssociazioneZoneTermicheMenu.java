/*
 * Builds the insert, delete and modify buttons for the thermal-zone association table and wires
 * each to a listener. Insert and modify show a VPageDialogAssociazioneZonaTermica in a MyJDialog.
 * Delete and modify reach the table through UIBuilder, where
 * VPanelEP4TableAssociazioneZoneTermiche registers it, so that panel has to be constructed before
 * these buttons are used.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogAssociazioneZonaTermica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP4AssociazioneZoneTermicheMenu extends SimplePanelButton {

	private static final long	serialVersionUID					= 6590349077901633919L;

	/**
	 * Built at declaration, so it exists before the constructor body sets its tooltip. The other
	 * two buttons are created inside the constructor.
	 */
	private JButton				bInsAssociazioneZonaTermica		= VUtil.uButtonImage(
																		VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,
																		"iconaInserisci.gif");
	private JButton				bEliminaAssociazioneZonaTermica;
	private JButton				bModificaAssociazioneZonaTermica;

	public VPanelEP4AssociazioneZoneTermicheMenu() {

		bInsAssociazioneZonaTermica.setToolTipText("Inserisci associazione zona termica");
		addComponentLeft(bInsAssociazioneZonaTermica);

		bEliminaAssociazioneZonaTermica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaAssociazioneZonaTermica.setToolTipText("Elimina associazione zona termica");
		addComponentLeft(bEliminaAssociazioneZonaTermica);

		bModificaAssociazioneZonaTermica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaAssociazioneZonaTermica.setToolTipText("Modifica associazione zona termica");
		addComponentLeft(bModificaAssociazioneZonaTermica);

		bInsAssociazioneZonaTermica.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null key marks the insert case. Modify passes the selected row's column-0
				// value instead.
				MyJDialog myJDialogNuovaAssociazioneZonaTermica = new MyJDialog("Nuova associazione",
						new VPageDialogAssociazioneZonaTermica(null), true, true,
						VHelpText.HELP_DIALOG_ASSOCIAZIONE_ZONA_TERMICA);
				// The dialog is registered with UIBuilder before setVisible is called.
				UIBuilder.addJDialogToList(myJDialogNuovaAssociazioneZonaTermica);
				myJDialogNuovaAssociazioneZonaTermica.setVisible(true);
			}
		});

		bEliminaAssociazioneZonaTermica.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// All deletion logic, including which rows are removed, lives in the table's
				// removeRow.
				UIBuilder.getTableAssociazioniZoneTermiche().removeRow();
			}
		});

		bModificaAssociazioneZonaTermica.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog is built only when exactly one row is selected. String.valueOf gives
				// the text "null" for a null cell rather than throwing, so the page always gets a
				// String key.
				if (UIBuilder.getTableAssociazioniZoneTermiche().checkIfOnlyOneSelectedRow()) {
					MyJDialog myJDialogNuovaAssociazioneZonaTermica = new MyJDialog("Modifica associazione",
							new VPageDialogAssociazioneZonaTermica(String.valueOf(UIBuilder.getTableAssociazioniZoneTermiche()
									.getValueAt(UIBuilder.getTableAssociazioniZoneTermiche().getRowSelected(), 0))), true,
							true, VHelpText.HELP_DIALOG_ASSOCIAZIONE_ZONA_TERMICA);
					UIBuilder.addJDialogToList(myJDialogNuovaAssociazioneZonaTermica);
					myJDialogNuovaAssociazioneZonaTermica.setVisible(true);
				}
			}
		});

	}
}
