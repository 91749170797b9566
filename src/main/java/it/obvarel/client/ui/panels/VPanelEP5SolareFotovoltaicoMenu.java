/*
 * Builds the insert, delete and modify buttons for the photovoltaic table. Insert and modify open
 * a VPageDialogSolareFotovoltaico in a MyJDialog that is registered with UIBuilder and then shown.
 * Delete and modify use the table fetched from UIBuilder, where VPanelEP5TableSolareFotovoltaico
 * is expected to have stored it before any click.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogSolareFotovoltaico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP5SolareFotovoltaicoMenu extends SimplePanelButton {

	private static final long	serialVersionUID				= -3044453112068649729L;

	/**
	 * Created at declaration, ahead of the constructor; the other buttons are assigned inside it.
	 */
	private JButton				bInsSolareFotovoltaico			= VUtil.uButtonImage(
																		VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,
																		"iconaInserisci.gif");

	private JButton				bEliminaSolareFotovoltaico;
	private JButton				bModificaSolareFotovoltaico;

	public VPanelEP5SolareFotovoltaicoMenu() {

		bInsSolareFotovoltaico.setToolTipText("Inserisci solare fotovoltaico");
		addComponentLeft(bInsSolareFotovoltaico);

		bEliminaSolareFotovoltaico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaSolareFotovoltaico.setToolTipText("Elimina solare fotovoltaico");
		addComponentLeft(bEliminaSolareFotovoltaico);

		bModificaSolareFotovoltaico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaSolareFotovoltaico.setToolTipText("Modifica solare fotovoltaico");
		addComponentLeft(bModificaSolareFotovoltaico);
		
		bInsSolareFotovoltaico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Null is passed as the key for a new entry. Modify passes the selected row's
				// column-0 value.
				MyJDialog myJDialogNuovoSolareFotovoltaico = new MyJDialog("Nuovo solare fotovoltaico", new VPageDialogSolareFotovoltaico(null), true, true, VHelpText.HELP_DIALOG_SOLARE_FOTOVOLTAICO);
				UIBuilder.addJDialogToList(myJDialogNuovoSolareFotovoltaico);		
				myJDialogNuovoSolareFotovoltaico.setVisible(true);
			}
		});
		
		bEliminaSolareFotovoltaico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// No check is made here; removal is left to the table's removeRow.
				UIBuilder.getTableSolariFotovoltaici().removeRow();
			}
		});
		
		bModificaSolareFotovoltaico.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog opens only with exactly one selected row. The key comes from calling
				// toString on column 0 of that row, so that cell must be non-null here, unlike
				// menus that use String.valueOf.
				if(UIBuilder.getTableSolariFotovoltaici().checkIfOnlyOneSelectedRow()) {
					MyJDialog myJDialogEditaSolareFotovoltaico = new MyJDialog("Modifica solare fotovoltaico", new VPageDialogSolareFotovoltaico(UIBuilder.getTableSolariFotovoltaici().getValueAt(UIBuilder.getTableSolariFotovoltaici().getRowSelected(), 0).toString()), true, true, VHelpText.HELP_DIALOG_SOLARE_FOTOVOLTAICO);
					UIBuilder.addJDialogToList(myJDialogEditaSolareFotovoltaico);
					myJDialogEditaSolareFotovoltaico.setVisible(true);
				}
			}
		});

	}

}
