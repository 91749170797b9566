/*
 * Provides a toolbar with three image buttons that act on the thermal-plant table registered in
 * UIBuilder. The table is looked up when a button is clicked, not when the toolbar is built, so it
 * only needs to be registered before the first click. Insert opens a VPageDialogCentraleTermica
 * dialog with null, delete asks the table to remove its selection, and edit opens the same dialog
 * with the selected row's first-column value. Every dialog is added to UIBuilder's list before it
 * is shown.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogCentraleTermica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP1CentraliTermicheMenu extends SimplePanelButton {
	private static final long serialVersionUID = -5675670184065294704L;

	private JButton bInsCentraleTermica      	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaCentraleTermica;
	private JButton bModificaCentraleTermica;
	
	public VPanelEP1CentraliTermicheMenu() {
		bInsCentraleTermica.setToolTipText("Inserisci centrale termica");
		// addComponentLeft is called in insert, delete, edit order, which sets the order of the
		// buttons.
		addComponentLeft(bInsCentraleTermica);
		
		bEliminaCentraleTermica     	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaCentraleTermica.setToolTipText("Elimina centrale termica");
		addComponentLeft(bEliminaCentraleTermica);
		
		bModificaCentraleTermica   = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,  "iconaModifica.gif"); 
		bModificaCentraleTermica.setToolTipText("Modifica centrale termica");
		addComponentLeft(bModificaCentraleTermica);
		
		bInsCentraleTermica.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// A null argument creates a new plant; the edit handler passes the existing row's
				// value instead.
				MyJDialog myJDialogNuovaCentraleTermica = new MyJDialog("Nuova centrale termica", new VPageDialogCentraleTermica(null), true, true, VHelpText.HELP_DIALOG_CENTRALE_TERMICA);
				UIBuilder.addJDialogToList(myJDialogNuovaCentraleTermica);
				myJDialogNuovaCentraleTermica.setVisible(true);
			}
		});
		
		bEliminaCentraleTermica.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				UIBuilder.getTableCentraliTermiche().removeRow();
			}
		});
		
		bModificaCentraleTermica.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The edit dialog opens only when exactly one row is selected; otherwise this
				// click opens nothing.
				if(UIBuilder.getTableCentraliTermiche().checkIfOnlyOneSelectedRow()) {
					// Column 0 of the selected row is passed straight to the dialog, whereas the
					// system-menu counterpart converts it with String.valueOf.
					MyJDialog myJDialogEditaCentraleTermica = new MyJDialog("Modifica centrale termica", new VPageDialogCentraleTermica(UIBuilder.getTableCentraliTermiche().getValueAt(UIBuilder.getTableCentraliTermiche().getRowSelected(), 0)), true, true, VHelpText.HELP_DIALOG_CENTRALE_TERMICA);
					UIBuilder.addJDialogToList(myJDialogEditaCentraleTermica);
					myJDialogEditaCentraleTermica.setVisible(true);
				}
			}
		});
	}
}
