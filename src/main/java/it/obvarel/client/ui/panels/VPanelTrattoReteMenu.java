/*
 * Builds a toolbar of three image buttons for network-segment records (insert, delete, modify) and
 * wires each one to either a dialog or the shared segment table returned by UIBuilder. Insert and
 * modify both open a VPageDialogTrattoRete inside a MyJDialog, register it with UIBuilder and then
 * show it. Insert passes a null key, while modify passes the code of the single selected row.
 * Delete hands the whole job to the table's removeRow. enabledAllButton switches all three buttons
 * together and records the flag that isEnabledButton reports.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogTrattoRete;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelTrattoReteMenu extends SimplePanelButton {

	private static final long serialVersionUID = -1018283325219481820L;

	private JButton bInsTratto;
	private JButton bEliminaTratto;
	private JButton bModificaTratto;
	/**
	 * Set once in the constructor and handed to every dialog page that the insert and modify
	 * handlers create.
	 */
	private boolean isACS;

	/**
	 * Points back to this panel so the anonymous listeners can read isACS, since inside them
	 * "this" is the listener.
	 */
	private VPanelTrattoReteMenu page;
	
	/**
	 * Holds the last value passed to enabledAllButton; it is false until the first call, whatever
	 * state the buttons are actually in.
	 */
	private boolean enabledButton;
	
	public VPanelTrattoReteMenu(boolean isACS) {
		this.isACS = isACS;
		this.bInsTratto = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
		this.bInsTratto.setToolTipText("Inserisci tratto di rete");
		addComponentLeft(this.bInsTratto);
		this.bEliminaTratto = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		this.bEliminaTratto.setToolTipText("Elimina tratto di rete");
		addComponentLeft(this.bEliminaTratto);
		this.bModificaTratto = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		this.bModificaTratto.setToolTipText("Modifica tratto di rete");
		addComponentLeft(this.bModificaTratto);
		
		page = this;
		
		this.bInsTratto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The page gets a null key, unlike the modify handler, which passes the code of
				// the selected row; the dialog is added to UIBuilder's list before it is made
				// visible.
				MyJDialog myJDialogNuovoTratto=
					new MyJDialog(
						"Nuovo tratto di rete", 
						new VPageDialogTrattoRete(null, page.isACS), 
						true,
						true); 
				UIBuilder.addJDialogToList(myJDialogNuovoTratto);
				myJDialogNuovoTratto.setVisible(true);

			}
		});
		this.bEliminaTratto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				UIBuilder.getTableTrattoRete().removeRow();
			}
		});
		this.bModificaTratto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// Nothing opens unless checkIfOnlyOneSelectedRow returns true; the key is
					// column 0 of the selected row, turned into text with String.valueOf, so a
					// null cell becomes the text "null".
					if(UIBuilder.getTableTrattoRete().checkIfOnlyOneSelectedRow()){
					MyJDialog myJDialogEditaTratto=
						new MyJDialog(
							"Modifica tratto di rete", 
							new VPageDialogTrattoRete(String.valueOf(UIBuilder.getTableTrattoRete().getValueAt(UIBuilder.getTableTrattoRete().getRowSelected(), 0)), page.isACS), 
							true,
							true); 
					UIBuilder.addJDialogToList(myJDialogEditaTratto);
					myJDialogEditaTratto.setVisible(true);
				} 
			}

		});
		
	}

	/**
	 * Sets the three buttons and the stored flag together, so isEnabledButton matches the last
	 * call.
	 */
	public void enabledAllButton(boolean b){
		this.enabledButton=b;
		this.bEliminaTratto.setEnabled(b);
		this.bInsTratto.setEnabled(b);
		this.bModificaTratto.setEnabled(b);
	}
	
	public boolean isEnabledButton(){
		return this.enabledButton;
	}
}
