/*
 * Provides the insert and delete buttons for the ambient temperature table. Insert opens a dialog
 * holding a VPageDialogInsertTempAmbienteCircostante, and delete removes a row from the table that
 * UIBuilder returns.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogInsertTempAmbienteCircostante;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonDialogFattoreCorrettivo extends SimplePanelButton {
	
	private static final long serialVersionUID = 9038612277922629650L;
	
	/**
	 * Initialised at declaration, so the button already exists when the constructor body sets its
	 * tooltip and adds it.
	 */
	private JButton bInserisciTempAmbienteCircost = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaTempAmbienteCircostante;
	
	public VPanelButtonDialogFattoreCorrettivo() {
		
		bInserisciTempAmbienteCircost.setToolTipText("Inserisci temperatura ambiente circostante");
		addComponentLeft(bInserisciTempAmbienteCircost);
		
		bEliminaTempAmbienteCircostante = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,"iconaElimina.gif");
		bEliminaTempAmbienteCircostante.setToolTipText("Elimina temperatura ambiente circostante");
		addComponentLeft(bEliminaTempAmbienteCircostante);
		
		bInserisciTempAmbienteCircost.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new dialog and page are built on every click. The dialog is registered with
				// UIBuilder before it is shown, so UIBuilder's list holds it while it is open.
				MyJDialog myJDialogInsertTempAmbienteCircostante = new MyJDialog("Temperatura ambiente circostante (\u03b8a)", new VPageDialogInsertTempAmbienteCircostante(), true, true);
				UIBuilder.addJDialogToList(myJDialogInsertTempAmbienteCircostante);
				myJDialogInsertTempAmbienteCircostante.setVisible(true);
			}
		});
		
		bEliminaTempAmbienteCircostante.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The table's removeRow decides which row goes, and no confirmation is asked here.
				UIBuilder.getTableAmbienti().removeRow();
			}
		});
		
	}
	
}
