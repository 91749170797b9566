/*
 * Builds the two-button strip for the thermal-zone table. Insert opens a
 * VPageDialogDescrZonaTermica inside a MyJDialog titled for the surrounding environment,
 * registered with UIBuilder before it is shown. Delete calls removeRow on the table from
 * UIBuilder.getTableZoneTermiche(). Each listener is attached before its button is added, and the
 * buttons appear in the order they are added.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogDescrZonaTermica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VPanelButtonDialogZoneTermiche extends SimplePanelButton
{
	private static final long serialVersionUID = -57781896019233066L;
	
	//##############Other##############
	protected static Log log = LogFactory.getLog(VPanelButtonDialogZoneTermiche.class);
	
	private JButton bInserisciZonaTermica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaZonaTermica;

	public VPanelButtonDialogZoneTermiche()
	{
		bInserisciZonaTermica.setToolTipText("Inserisci zona termica");
		bInserisciZonaTermica.addActionListener( new ActionListener() 
		{
			public void actionPerformed( ActionEvent e ) 
			{				
				// The page takes no argument, so it receives nothing from the selected row.
				MyJDialog myJDialogDescrZonaTermica = new MyJDialog("Descrizione ambiente circostante", new VPageDialogDescrZonaTermica(), true, true);
				UIBuilder.addJDialogToList(myJDialogDescrZonaTermica);
				myJDialogDescrZonaTermica.setVisible( true );			
			}		
		});	
		addComponentLeft(bInserisciZonaTermica);
		
		bEliminaZonaTermica = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaZonaTermica.setToolTipText("Elimina zona termica");
		bEliminaZonaTermica.addActionListener( new ActionListener() 
		{
			// There is no selection check here; the table's removeRow decides what is removed.
			public void actionPerformed( ActionEvent e ) 
			{
				//Rimuove la riga dalla tabella
				UIBuilder.getTableZoneTermiche().removeRow();
			}		
		});	
		addComponentLeft(bEliminaZonaTermica);
	}
}
