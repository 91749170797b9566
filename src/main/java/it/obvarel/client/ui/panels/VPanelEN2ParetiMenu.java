/*
 * Provides the insert, delete and edit button bar for the wall elements table, which it reads from
 * UIBuilder.getTablePareti, so VPanelEN2Pareti must have registered the table first. Insert offers
 * new opaque or transparent walls through a popup. Edit loads the selected wall into XmlDom as the
 * current wall, then opens the dialog matching its stored type. Opaque wall dialogs get a window
 * listener that clears UIBuilder's technical sheet structure when the window is being closed;
 * transparent ones do not.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogPareteOpaca;
import it.obvarel.client.ui.pages.VPageDialogPareteTrasparente;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The Class VPanelEN2ParetiMenu.
 */
public class VPanelEN2ParetiMenu extends SimplePanelButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1855024014186452601L;

	private JButton bInserisciParete = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	
	private JButton bEliminaParete;

	private JButton bEditaParete;
	
	/**
	 * Instantiates a new v panel button dialog pareti.
	 */
	public VPanelEN2ParetiMenu() {

		// Button inserisci parete
		this.bInserisciParete.setToolTipText("Inserisci elemento");
		addComponentLeft(this.bInserisciParete);


		// Button elimina parete
		bEliminaParete = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaParete.setToolTipText("Elimina elemento");
		addComponentLeft(bEliminaParete);

		
		// Button Edita parete
		bEditaParete = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bEditaParete.setToolTipText("Modifica elemento");
		addComponentLeft(bEditaParete);
		
		
		this.bInserisciParete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				JPopupMenu menu = new JPopupMenu();
				
				JMenuItem miInsElementoOpaco = new JMenuItem();
				miInsElementoOpaco.setText("Inserisci elemento opaco");
				miInsElementoOpaco.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						// -1 marks that no row is being edited, and the page gets null as its
						// element number.
						UIBuilder.setRowElementSelected(-1);
						MyJDialog myJDialogElementoOpaca = new MyJDialog("Nuovo elemento opaco", 
								new VPageDialogPareteOpaca(null), true, true, VHelpText.HELP_DIALOG_ELEMENTO_OPACO);
						// Attached before the dialog is shown, so that closing a new opaque dialog
						// also clears the technical sheet structure.
						myJDialogElementoOpaca.addWindowListener(closePageDialogPareteOpaca());
						UIBuilder.addJDialogToList(myJDialogElementoOpaca);
						myJDialogElementoOpaca.setVisible(true);
					}
				});
				menu.add(miInsElementoOpaco);
				
				JMenuItem miInsElementoTrasparente = new JMenuItem("Inserisci elemento trasparente");
				miInsElementoTrasparente.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent arg0) {
						UIBuilder.setRowElementSelected(-1);
						MyJDialog myJDialogElementoTrasparente = new MyJDialog("Nuovo elemento trasparente", 
								new VPageDialogPareteTrasparente(null), true, true, VHelpText.HELP_DIALOG_ELEMENTO_TRASPARENTE);
						UIBuilder.addJDialogToList(myJDialogElementoTrasparente);
						myJDialogElementoTrasparente.setVisible(true);
					}
				});
				menu.add(miInsElementoTrasparente);
				
				
				menu.show((Component) e.getSource(), bInserisciParete.getX(), bInserisciParete.getY());
				
			}
		});
		
		bEliminaParete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Selection handling and the actual removal are done by the table's removeRow.
				UIBuilder.getTablePareti().removeRow();
			}
		});
		
		
		bEditaParete.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Nothing happens unless exactly one row is selected.
				if(UIBuilder.getTablePareti().checkIfOnlyOneSelectedRow()){
					// The current element is cleared and the current wall is set before any dialog
					// page is built, so the page and getTipoXmlParete both see this wall.
					// findIndiceInArrayFromValue maps the number in column 0 to its position in
					// XmlDom.getPareti.
					XmlDom.setCurrentElemento(null, false);
					String numeroElemento = UIBuilder.getTablePareti().getValueAt(UIBuilder.getTablePareti().getRowSelected(), 0);
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), numeroElemento);
					XmlDom.setCurrentParete(indiceParete);
					// The wall type comes from the XML data, not from the table: the stored type
					// name is compared with the PareteOpaca class name, and any other type is
					// opened as transparent.
					if(PareteOpaca.class.getName().equals(XmlDom.getTipoXmlParete())){
						String codStruttura = UIBuilder.getTablePareti().getValueAt(UIBuilder.getTablePareti().getRowSelected(), 2);
						boolean esegui = true;
						
						// User DB structures: the last 4 characters are the number, the rest is the code
						if(codStruttura.startsWith("U")){
							String numero = codStruttura.substring(codStruttura.length()-4);
							String codice = codStruttura.substring(0, codStruttura.length()-4);
							if(!DBManager.isStrutturaIntoDBUtente(codice, numero)){
								MyMessage.showMessageDialog("MESSAGE_INFO", "Info", "Impossibile aprire l'elemento selezionato. Importare il DB Utente corretto.");
								esegui=false;
							}
						}
						
						if(esegui){
							MyJDialog myJDialogElementoOpaca = new MyJDialog("Edita elemento opaco n\u00b0 "+numeroElemento, 
									new VPageDialogPareteOpaca(numeroElemento), true, true, VHelpText.HELP_DIALOG_ELEMENTO_OPACO);
							myJDialogElementoOpaca.addWindowListener(closePageDialogPareteOpaca());
							UIBuilder.addJDialogToList(myJDialogElementoOpaca);
							myJDialogElementoOpaca.setVisible(true);
						}
						
					}else{
						MyJDialog myJDialogElementoTrasparente = new MyJDialog("Edita elemento trasparente n\u00b0 "+numeroElemento, 
								new VPageDialogPareteTrasparente(numeroElemento), true, true, VHelpText.HELP_DIALOG_ELEMENTO_TRASPARENTE);
						UIBuilder.addJDialogToList(myJDialogElementoTrasparente);
						myJDialogElementoTrasparente.setVisible(true);
					}
				}
			}
		});
		
	}
	
	/**
	 * Only windowClosing acts, so the clear runs when the user asks to close the window, not when
	 * the dialog is disposed in code.
	 */
	private WindowListener closePageDialogPareteOpaca() {
		return new WindowListener() {
			
			@Override
			public void windowOpened(WindowEvent e) {
			}
			
			@Override
			public void windowIconified(WindowEvent e) {
			}
			
			@Override
			public void windowDeiconified(WindowEvent e) {
			}
			
			@Override
			public void windowDeactivated(WindowEvent e) {
			}
			
			@Override
			public void windowClosing(WindowEvent e) {
				UIBuilder.setStrutturaSchedaTecnica(null);
			}
			
			@Override
			public void windowClosed(WindowEvent e) {
			}
			
			@Override
			public void windowActivated(WindowEvent e) {
			}
		};
	}
	
}
