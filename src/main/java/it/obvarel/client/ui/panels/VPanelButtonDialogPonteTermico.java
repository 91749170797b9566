/*
 * Builds the two-button strip for the thermal-bridge table, with insert placed before delete.
 * Insert opens the thermal-bridge archive page in a MyJDialog and registers it with UIBuilder
 * before showing it. Delete passes straight to removeRow on the table from
 * UIBuilder.getTablePontiTermici(), with no selection check in this panel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogArchivioPontiTermici;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonDialogPonteTermico extends SimplePanelButton
{
	private static final long serialVersionUID = 2701932810302874409L;
	
	//##############Components##############
	private JButton bInserisciPonteTermico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaPonteTermico;
	
	//##########Constructor##########
	public VPanelButtonDialogPonteTermico()
	{
		bInserisciPonteTermico.setToolTipText("Inserisci ponte termico");
		// Buttons appear left to right in the order addComponentLeft is called.
		addComponentLeft(bInserisciPonteTermico);
		
		bEliminaPonteTermico = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaPonteTermico.setToolTipText("Elimina ponte termico");
		addComponentLeft(bEliminaPonteTermico);
	
		//Listener for BInserisci
		bInserisciPonteTermico.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				// A new dialog and archive page are built on every click, so this panel keeps no
				// dialog state between openings.
				MyJDialog myJDialogArchivioPontiTermici = new MyJDialog("Calcolo ponti termici", new VPageDialogArchivioPontiTermici(), true, true);
				UIBuilder.addJDialogToList(myJDialogArchivioPontiTermici);
				myJDialogArchivioPontiTermici.setVisible( true );			
			}		
		});		
		
		//Listener for BElimina
		bEliminaPonteTermico.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{
				UIBuilder.getTablePontiTermici().removeRow();
			}		
		});	
	}
}
