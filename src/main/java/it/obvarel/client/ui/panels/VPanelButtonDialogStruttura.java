/*
 * Builds the toolbar for the materials table. On the left are buttons to insert a layer, delete
 * it, change its thickness, and move it outward or inward. On the right are two text fields, s in
 * metres and U in W/m²K. Every button acts on the table from UIBuilder.getTableMateriali(). Insert
 * and thickness edit check the selected row before opening a MyJDialog registered with UIBuilder.
 * The flag given to the constructor is stored and passed on to the materials archive page.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogArchivioMateriali;
import it.obvarel.client.ui.pages.VPageDialogSpessoreMateriale;
import it.obvarel.client.ui.tables.TMateriali;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VPanelButtonDialogStruttura extends SimplePanelButton
{
	private static final long serialVersionUID = -9015178115037295020L;
	
	//##############Other##############
	protected static Log log = LogFactory.getLog(VPanelButtonDialogStruttura.class);
	
	//##############Components##############
	private JButton bInserisciMateriale;
	private JButton bEliminaMateriale;
	private JButton bModificaSpessoreMateriale;
	private JButton bVersoEsternoMateriale;
	private JButton bVersoInternoMateriale;
	private JTextField txtSuperficie;
	private JTextField txtTrasmittanza;
	//##############Fields##############
	private boolean isCallElementoOpaco;
	/**
	 * Holds this same instance, so the anonymous listeners can read the flag as
	 * page.isCallElementoOpaco.
	 */
	private VPanelButtonDialogStruttura page;
	
	public VPanelButtonDialogStruttura(boolean isCallElementoOpaco)
	{
		this.isCallElementoOpaco = isCallElementoOpaco;
		this.page = this;
		
		bInserisciMateriale = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
		bInserisciMateriale.setToolTipText("Inserisci materiale");
		bInserisciMateriale.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				// Insert needs a selected row that is not the last one, and a getRowSelected
				// result of -1 means nothing is selected. With 4 rows, selecting row 0, 1 or 2
				// opens the archive, while selecting row 3, or nothing, does nothing.
				if(UIBuilder.getTableMateriali().getRowSelected() != -1 && UIBuilder.getTableMateriali().getRowSelected() != UIBuilder.getTableMateriali().getRowCount() - 1)
				{					
					MyJDialog myJDialogArchivioMateriali = new MyJDialog("Archivio Materiali", new VPageDialogArchivioMateriali(page.isCallElementoOpaco, true), true, true);
					UIBuilder.addJDialogToList(myJDialogArchivioMateriali);
					myJDialogArchivioMateriali.setVisible( true );
				}
			}		
		});	
		addComponentLeft(bInserisciMateriale);
		
		bEliminaMateriale = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaMateriale.setToolTipText("Elimina materiale");
		bEliminaMateriale.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{
				// Deletion is left entirely to removeRow, without the first-row and last-row
				// limits that the insert and thickness buttons apply.
				UIBuilder.getTableMateriali().removeRow();
			}		
		});	
		addComponentLeft(bEliminaMateriale);
		
		bModificaSpessoreMateriale = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaSpessoreMateriale.setToolTipText("Modifica spessore materiale");
		bModificaSpessoreMateriale.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{
				//Nel caso selezionato solo una riga, diverso dall'ultimo, diverso dal primo
				if(UIBuilder.getTableMateriali().checkIfOnlyOneSelectedRow() && UIBuilder.getTableMateriali().getRowSelected() != UIBuilder.getTableMateriali().getRowCount() - 1 && UIBuilder.getTableMateriali().getRowSelected() != 0)
				{
					// Thickness edit also excludes the first row, so with 5 rows only rows 1, 2
					// and 3 pass. Column 2 supplies the material code looked up in DBManager,
					// while column 3 of the same row is passed to the spessore page.
					String codMateriale = UIBuilder.getTableMateriali().getValueAt(UIBuilder.getTableMateriali().getRowSelected(), 2);
					//Lo spessore si modifica solo se il materiale in archivio non ha uno spessore definito
					if(DBManager.getSMateriale(codMateriale) == 0)
					{
						MyJDialog myJDialogSpessoreMateriale = new MyJDialog("Spessore materiale", 
								new VPageDialogSpessoreMateriale(UIBuilder.getTableMateriali().getValueAt(UIBuilder.getTableMateriali().getRowSelected(),3)), true, false);
						UIBuilder.addJDialogToList(myJDialogSpessoreMateriale);
						myJDialogSpessoreMateriale.setVisible( true );
					}
				}
			}		
		});	
		addComponentLeft(bModificaSpessoreMateriale);
		
		bVersoEsternoMateriale = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaShiftAvanti.gif");
		bVersoEsternoMateriale.setToolTipText("Sposta verso l'esteno");
		// Both move buttons cast the table to TMateriali to reach its shift methods, so getTable()
		// must return a TMateriali. Moving outward calls shiftDownRow.
		bVersoEsternoMateriale.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				((TMateriali)UIBuilder.getTableMateriali().getTable()).shiftDownRow();
			}		
		});	
		addComponentLeft(bVersoEsternoMateriale);
		
		bVersoInternoMateriale = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaShiftIndietro.gif");
		bVersoInternoMateriale.setToolTipText("Sposta verso l'interno");
		// Moving inward is the opposite step and calls shiftUpRow.
		bVersoInternoMateriale.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				((TMateriali)UIBuilder.getTableMateriali().getTable()).shiftUpRow();		
			}		
		});	
		addComponentLeft(bVersoInternoMateriale);			
		
		// Both right-hand panels share this one FlowLayout instance, so its left alignment,
		// horizontal gap of 5 and vertical gap of 0 (each passed through VUtil.resize) apply to
		// both.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(VUtil.resize(5));
		myFlowLayout.setVgap(VUtil.resize(0));
		
		JPanel panelSuperficie = new JPanel(myFlowLayout);
		
		JLabel lblSuperficie = VUtil.uLabel("s", VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
	    panelSuperficie.add(lblSuperficie);
	    
	    //superficie textfield
	    txtSuperficie = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	    // The surface field and its unit label sit in one panel, so they are added to the right
	    // side as a single group.
	    panelSuperficie.add(txtSuperficie);
	    
	    //Unità di misura
	    JLabel lblUnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
	    panelSuperficie.add(lblUnitaM);
	
	    panelSuperficie.setBackground(Color.WHITE);
	    addComponentRight(panelSuperficie);
	    
		JPanel panelTrasmittanza = new JPanel(myFlowLayout);
		
		JLabel lblU = VUtil.uLabel("U", VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTrasmittanza.add(lblU);
	            
	    txtTrasmittanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	    panelTrasmittanza.add(txtTrasmittanza);
	
	    JLabel lblUnitàTrasmittanza = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
	    panelTrasmittanza.add(lblUnitàTrasmittanza);
	    
	    //panel Trasmittanza
	    panelTrasmittanza.setBackground(Color.WHITE);
	    addComponentRight(panelTrasmittanza);
	}

	public JButton getBInserisciMateriale() 
	{
		return bInserisciMateriale;
	}

	/**
	 * Setters only reassign the field. The component already added to the toolbar, and its
	 * listener, stay in place, so this call does not put a new button on screen.
	 */
	public void setBInserisciMateriale(JButton inserisciMateriale)
	{
		bInserisciMateriale = inserisciMateriale;
	}

	public JButton getBEliminaMateriale() 
	{
		return bEliminaMateriale;
	}

	public void setBEliminaMateriale(JButton eliminaMateriale)
	{
		bEliminaMateriale = eliminaMateriale;
	}

	/**
	 * Returns the field created in the constructor, unless a setter has replaced it.
	 */
	public JTextField getTxtSuperficie() 
	{
		return txtSuperficie;
	}

	public void setTxtSuperficie(JTextField txtSuperficie)
	{
		this.txtSuperficie = txtSuperficie;
	}

	public JTextField getTxtTrasmittanza() 
	{
		return txtTrasmittanza;
	}

	public void setTxtTrasmittanza(JTextField txtTrasmittanza) 
	{
		this.txtTrasmittanza = txtTrasmittanza;
	}	
}
