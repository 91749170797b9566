/*
 * Provides a toolbar with three image buttons for the plant-system table held by UIBuilder, which
 * is looked up on each click. Insert opens a VPageDialogSistemaImpiantistico dialog with null,
 * delete removes the table's selected rows, and edit opens the dialog for the single selected row.
 * Each dialog is added to UIBuilder's dialog list before setVisible.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogSistemaImpiantistico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelEP2SistemiImpiantisticiMenu extends SimplePanelButton {
	private static final long serialVersionUID = -3095674351924765116L;

	private JButton bInsSistemaImpiantistico      	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaSistemaImpiantistico;
	private JButton bModificaSistemaImpiantistico;
	
	public VPanelEP2SistemiImpiantisticiMenu() {
		bInsSistemaImpiantistico.setToolTipText("Inserisci sistema impiantistico");
		// Buttons appear in the order they are passed to addComponentLeft: insert, delete, edit.
		addComponentLeft(bInsSistemaImpiantistico);
		
		bEliminaSistemaImpiantistico     	= VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaSistemaImpiantistico.setToolTipText("Elimina sistema impiantistico");
		addComponentLeft(bEliminaSistemaImpiantistico);
		
		bModificaSistemaImpiantistico   = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,  "iconaModifica.gif"); 
		bModificaSistemaImpiantistico.setToolTipText("Modifica sistema impiantistico");
		addComponentLeft(bModificaSistemaImpiantistico);
		
		bInsSistemaImpiantistico.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Passing null to the dialog page means a new system; the edit handler supplies an
				// existing identifier.
				MyJDialog myJDialogNuovaSistemaImpiantistico = new MyJDialog("Nuovo sistema impiantistico", new VPageDialogSistemaImpiantistico(null), true, true, VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO);
				UIBuilder.addJDialogToList(myJDialogNuovaSistemaImpiantistico);
				myJDialogNuovaSistemaImpiantistico.setVisible(true);
			}
		});
		
		bEliminaSistemaImpiantistico.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The table itself decides which rows to delete from its current selection.
				UIBuilder.getTableSistemiImpiantistici().removeRow();
			}
		});
		
		bModificaSistemaImpiantistico.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The edit dialog opens only when exactly one row is selected; otherwise nothing
				// opens.
				if(UIBuilder.getTableSistemiImpiantistici().checkIfOnlyOneSelectedRow()) {
					// String.valueOf turns the first-column cell into a String, so a null cell
					// becomes the text "null" rather than a null argument.
					MyJDialog myJDialogNuovaSistemaImpiantistico = new MyJDialog("Modifica sistema impiantistico", new VPageDialogSistemaImpiantistico(String.valueOf(UIBuilder.getTableSistemiImpiantistici().getValueAt(UIBuilder.getTableSistemiImpiantistici().getRowSelected(), 0))), true, true, VHelpText.HELP_DIALOG_SISTEMA_IMPIANTISTICO);
					UIBuilder.addJDialogToList(myJDialogNuovaSistemaImpiantistico);
					myJDialogNuovaSistemaImpiantistico.setVisible(true);
				}
			}
		});
	}
}
