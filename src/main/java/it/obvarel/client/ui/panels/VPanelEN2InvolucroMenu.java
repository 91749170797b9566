/*
 * Builds the insert, delete and modify button bar for a table of envelope surfaces, working on the
 * greenhouse table or on the general one depending on the tipo passed in. The buttons hold no
 * table reference: each listener fetches getTableElementiSerra from UIBuilder when tipo equals
 * VUtil.SERRA and getTableElementi otherwise, so the matching table must be registered there
 * before a button is pressed. Insert opens a popup offering opaque or transparent surfaces, and
 * modify reopens the selected row in the dialog that matches its type. Every dialog is registered
 * with UIBuilder before it is shown.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogElementoOpaco;
import it.obvarel.client.ui.pages.VPageDialogElementoTrasparente;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * The Class VPanelEN2InvolucroMenu.
 */
public class VPanelEN2InvolucroMenu extends SimplePanelButton{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 4691652084226269215L;

	private JButton bInserisciElemento;
	
	private JButton bEliminaElemento;
	
	private JButton bModificaElemento;	
	
	/** Table type: 1 means the greenhouse (serra) surfaces. */
	private int tipo;
	
	private JTextField txtVolumeSerra = new JTextField();
	
	private JMenuItem miInsElementoOpaco;
	private JMenuItem miInsElementoTrasparente;
	
	/**
	 * Instantiates a new v panel EN2 involucro menu.
	 */
	public VPanelEN2InvolucroMenu(int tipo){
		this.tipo = tipo;
		
				
		// Button Inserisci elemento
		this.bInserisciElemento = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
		this.bInserisciElemento.setToolTipText("Inserisci superficie");
		addComponentLeft(bInserisciElemento);
		
		
		// Button Elimina elemento
		this.bEliminaElemento = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		this.bEliminaElemento.setToolTipText("Elimina superficie");
		addComponentLeft(this.bEliminaElemento);
		
		
		// Button Modifica elemento
		this.bModificaElemento = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		this.bModificaElemento.setToolTipText("Modifica superficie");
		addComponentLeft(this.bModificaElemento);
		
		
		// A fresh popup and fresh items are built on each click, so the enabled state set below
		// reflects the XML data at that moment.
		this.bInserisciElemento.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JPopupMenu menu = new JPopupMenu();
				
				
				miInsElementoOpaco = new JMenuItem("Inserisci superficie opaca");
				miInsElementoOpaco.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// Resetting the shared selected row to -1 marks the dialog as a new
						// surface, so the title check on the next line resolves to the "Nuova"
						// text and the page receives null instead of an element number.
						UIBuilder.setRowElementSelected(-1);
						
						MyJDialog myJDialogElementoOpaco = new MyJDialog(UIBuilder.getRowElementSelected()!=-1 ? "Edita superficie opaca" : "Nuova superficie opaca", 
								new VPageDialogElementoOpaco(null, tipo), true, true,
								tipo!=VUtil.SERRA ? VHelpText.HELP_DIALOG_SUPERFICIE_OPACA_INVOLUCRO : VHelpText.HELP_DIALOG_SUPERFICIE_OPACA_SERRA);
						UIBuilder.addJDialogToList(myJDialogElementoOpaco);
						myJDialogElementoOpaco.setVisible(true);
					}
				});
				menu.add(miInsElementoOpaco);
				
				
				miInsElementoTrasparente = new JMenuItem("Inserisci superficie trasparente");
				miInsElementoTrasparente.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// Same reset as for opaque surfaces, so the transparent page is built as a
						// new element with a null number.
						UIBuilder.setRowElementSelected(-1);
						
						MyJDialog myJDialogElementiTrasparente = new MyJDialog(UIBuilder.getRowElementSelected()!=-1 ? "Edita superficie trasparente" : "Nuova superficie trasparente", 
								new VPageDialogElementoTrasparente(null, tipo), true, true,
								tipo!=VUtil.SERRA ? VHelpText.HELP_DIALOG_SUPERFICIE_TRASPARENTE_INVOLUCRO : VHelpText.HELP_DIALOG_SUPERFICIE_TRASPARENTE_SERRA);
						UIBuilder.addJDialogToList(myJDialogElementiTrasparente);
						myJDialogElementiTrasparente.setVisible(true);
					}
				});
				menu.add(miInsElementoTrasparente);
				
				
				// An opaque surface can be inserted only once at least one opaque wall exists in
				// XmlDom, and a transparent one only once a transparent wall exists; with an empty
				// list the item stays visible but disabled.
				if(XmlDom.getParetiOpache().size()==0){
					miInsElementoOpaco.setEnabled(false);
				}else{
					miInsElementoOpaco.setEnabled(true);
				}
				
				if(XmlDom.getParetiTrasparenti().size()==0){
					miInsElementoTrasparente.setEnabled(false);
				}else{
					miInsElementoTrasparente.setEnabled(true);
				}
				
				// Coordinates are in the clicked button's own space, offset by the button's
				// position inside its parent panel.
				menu.show((Component) e.getSource(), bInserisciElemento.getX(), bInserisciElemento.getY());
			}
		});
		
		
		bEliminaElemento.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// This only picks the table; the removal itself and any selection checks are done
				// by the table's removeRow.
				if(tipo==VUtil.SERRA){
					UIBuilder.getTableElementiSerra().removeRow();
				}else{
					UIBuilder.getTableElementi().removeRow();
				}
				
			}
		});
		
		
		bModificaElemento.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Editing goes ahead only when the table reports exactly one selected row;
				// otherwise the click does nothing.
				boolean checkIfOnlySelectedRow;
				
				if(tipo==VUtil.SERRA){
					checkIfOnlySelectedRow = UIBuilder.getTableElementiSerra().checkIfOnlyOneSelectedRow();
				}else{
					checkIfOnlySelectedRow = UIBuilder.getTableElementi().checkIfOnlyOneSelectedRow();
				}
				
				if(checkIfOnlySelectedRow){
					int row;
					
					if(tipo==VUtil.SERRA){
						row = UIBuilder.getTableElementiSerra().getRowSelected();
					}else{
						row = UIBuilder.getTableElementi().getRowSelected();
					}
					
					String numeroElemento; 
					String tipoElemento;
					
					// Column 0 holds the element number, used in the title and to load the
					// element, and column 2 holds the type label that decides which dialog opens.
					if(tipo==VUtil.SERRA){
						numeroElemento = UIBuilder.getTableElementiSerra().getValueAt(row, 0);
						tipoElemento = UIBuilder.getTableElementiSerra().getValueAt(row, 2);
					}else{
						numeroElemento = UIBuilder.getTableElementi().getValueAt(row, 0);
						tipoElemento = UIBuilder.getTableElementi().getValueAt(row, 2);
					}
					
					MyJDialog myJDialogElemento;
					
					// Only the exact label "Elemento trasparente" opens the transparent page; any
					// other value falls through to the opaque page.
					if(tipoElemento.equals("Elemento trasparente")) {
						myJDialogElemento = new MyJDialog("Edita superficie trasparente "+numeroElemento, 
								new VPageDialogElementoTrasparente(numeroElemento, tipo), true, true,
								tipo!=VUtil.SERRA ? VHelpText.HELP_DIALOG_SUPERFICIE_TRASPARENTE_INVOLUCRO : VHelpText.HELP_DIALOG_SUPERFICIE_TRASPARENTE_SERRA);
					} else {
						myJDialogElemento = new MyJDialog("Edita superficie opaca "+numeroElemento, 
								new VPageDialogElementoOpaco(numeroElemento, tipo), true, true,
								tipo!=VUtil.SERRA ? VHelpText.HELP_DIALOG_SUPERFICIE_OPACA_INVOLUCRO : VHelpText.HELP_DIALOG_SUPERFICIE_OPACA_SERRA);
					}
					
					UIBuilder.addJDialogToList(myJDialogElemento);
					myJDialogElemento.setVisible(true);
				}
			}
		});
		
	}
	
	public void setTextTxtVolumeSerra(String text){
		txtVolumeSerra.setText(text);
	}
}
