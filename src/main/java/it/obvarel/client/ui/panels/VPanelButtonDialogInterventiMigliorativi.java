/*
 * Builds the button strip for the improvement-intervention table: insert, delete and edit buttons,
 * placed left to right in that order. Each button works on the table from
 * UIBuilder.getTableInterventiMigliorativi() or opens a new dialog. Insert and edit both open a
 * VPageDialogInsertInterventoMigliorativo inside a MyJDialog, which is registered with UIBuilder
 * before it is shown. Insert passes null to the page, while edit passes the selected row's
 * first-column value and first moves XmlDom's current intervention to the matching entry.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogInsertInterventoMigliorativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonDialogInterventiMigliorativi extends SimplePanelButton
{
	private static final long serialVersionUID = 4780949297473026199L;
	
	//##############Components##############
	private JButton bInserisci = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bModifica;
	private JButton bElimina;
	
	//##########Constructor##########
	public VPanelButtonDialogInterventiMigliorativi()
	{
		bInserisci.setToolTipText("Inserisci intervento migliorativo");
		// Components appear in the order they are added, so delete sits between insert and edit on
		// screen, even though the edit field is declared first.
		addComponentLeft(bInserisci);
		
		bElimina = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bElimina.setToolTipText("Elimina intervento migliorativo");
		addComponentLeft(bElimina);
		
		bModifica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModifica.setToolTipText("Modifica intervento migliorativo");
		addComponentLeft(bModifica);
		
		//Listener for BInserisci
		bInserisci.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				MyJDialog myJDialog = new MyJDialog("Intervento migliorativo", new VPageDialogInsertInterventoMigliorativo(null), true, true);
				UIBuilder.addJDialogToList(myJDialog);
				myJDialog.setVisible( true );			
			}		
		});	
		
		//Listener for BModifica
		bModifica.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				// Edit does nothing unless exactly one row is selected.
				if(UIBuilder.getTableInterventiMigliorativi().checkIfOnlyOneSelectedRow())
				{
					int row = UIBuilder.getTableInterventiMigliorativi().getRowSelected();
					String intervento = UIBuilder.getTableInterventiMigliorativi().getValueAt(row, 0);

					// The XmlDom position is found by matching the column-0 text, not by using the
					// row number, so the table order and the array order need not agree. The
					// current entry is set before the dialog page is constructed.
					Integer indiceIntervento = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiMigliorativi(), intervento);	
					XmlDom.setCurrentInterventoMigliorativo(indiceIntervento);	
								
					MyJDialog myJDialog = new MyJDialog("Intervento migliorativo", new VPageDialogInsertInterventoMigliorativo(intervento), true, true);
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
				UIBuilder.getTableInterventiMigliorativi().removeRow();				
			}		
		});	
	}
}
