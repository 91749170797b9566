/*
 * Builds the button strip for the subalterno table: insert, delete and edit, added left to right
 * in that order. Insert and edit each open a VPageDialogInsertSubalterno in a MyJDialog registered
 * with UIBuilder. Insert passes null to the page and edit passes the selected row's column-0
 * value. Delete passes straight to the table's removeRow.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogInsertSubalterno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonDialogSubalterno extends SimplePanelButton
{
	private static final long serialVersionUID = -3923722073478013806L;
	
	//##############Components##############
	private JButton bInserisci = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bModifica;
	private JButton bElimina;
	
	//##########Constructor##########
	public VPanelButtonDialogSubalterno()
	{
		bInserisci.setToolTipText("Inserisci subalterno");
		addComponentLeft(bInserisci);
		
		bElimina = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bElimina.setToolTipText("Elimina subalterno");
		addComponentLeft(bElimina);
		
		bModifica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModifica.setToolTipText("Modifica subalterno");
		addComponentLeft(bModifica);
		
		//Listener for BInserisci
		bInserisci.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				MyJDialog myJDialog = new MyJDialog("Subalterno", new VPageDialogInsertSubalterno(null), true, true);
				UIBuilder.addJDialogToList(myJDialog);
				myJDialog.setVisible( true );			
			}		
		});	
		
		//Listener for BModifica
		bModifica.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				// Edit is ignored unless exactly one row is selected.
				if(UIBuilder.getTableSubalterni().checkIfOnlyOneSelectedRow())
				{
					int row = UIBuilder.getTableSubalterni().getRowSelected();

					// Unlike the intervention panel, this one uses the table row number directly
					// as the XmlDom index, so selecting row 2 makes the third subalterno current.
					// This depends on the table and XmlDom listing subalterni in the same order.
					XmlDom.setCurrentSubalterno(row);	
								
					MyJDialog myJDialog = new MyJDialog("Subalterno", new VPageDialogInsertSubalterno(UIBuilder.getTableSubalterni().getValueAt(row, 0)), true, true);
					UIBuilder.addJDialogToList(myJDialog);
					myJDialog.setVisible( true );	
				}				
			}		
		});	
		
		//Listener for BElimina
		bElimina.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				UIBuilder.getTableSubalterni().removeRow();				
			}		
		});	
	}
}
