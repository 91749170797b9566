/*
 * Builds the subalterni management page, with a button panel on top and a subalterni table below,
 * wiring both through UIBuilder. getData, setData and clearError do nothing, and setData always
 * reports 0, so this panel carries no input of its own.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelDialogGestioneSubalterni extends AbstractPanelInput {

	private static final long serialVersionUID = 2320253595048349606L;

	public VPanelDialogGestioneSubalterni() {
		super("", null, false);
	}

	@Override
	public void getData() {
		
	}

	@Override
	public int setData() {
		return 0;
	}
	

	@Override
	public void clearError() {
		
	}


	@Override
	public JPanel createPanelInput() {
		/*Definisco layout per le colonne*/
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		/* definisco il layout di pagina*/
		BorderLayout myBorderLayout = new BorderLayout();
		// The 10-pixel vertical gap separates the NORTH button panel from the CENTER table.
		myBorderLayout.setVgap(10);  
		JPanel panelPage = new JPanel(myBorderLayout);
		panelPage.setPreferredSize(new Dimension(300, 0));
		/*pannello per i pulsanti nuovo subalterno*/
		VPanelButtonDialogSubalterno myVPanelButton = new VPanelButtonDialogSubalterno();
		// The button panel is handed to UIBuilder before it is placed in the page.
		UIBuilder.setPanelButtonDialogSubalterno(myVPanelButton);
		
		
		panelPage.add(myVPanelButton,BorderLayout.NORTH);
		/*Pannello con griglia per la tabella dei subalterni*/
		JPanel panelTableStruttura = new JPanel(new GridBagLayout());
		GridBagConstraints cTab = new GridBagConstraints();
		/*Creo una tabella per i subalterni*/
		MyJTableWithJScrollPane myJTableWithJScrollPaneZone = UIBuilder.getTableSubalterni();
		// The table obtained from UIBuilder is loaded before it is placed in the grid.
		myJTableWithJScrollPaneZone.load();
		cTab.gridx=0;
		cTab.gridy=0;
		// weightx 1 with HORIZONTAL fill lets the table's single cell stretch across the full
		// width of its grid panel.
		cTab.weightx =1;
		cTab.fill = GridBagConstraints.HORIZONTAL;
		panelTableStruttura.add(myJTableWithJScrollPaneZone,cTab);
		
		panelPage.add(panelTableStruttura,BorderLayout.CENTER);	
		
		// This scaled size replaces the 300 by 0 preference set when the page was created.
		panelPage.setPreferredSize(new Dimension(VUtil.resize(300), VUtil.resize(200)));
		
		return panelPage;
	}

	

}
