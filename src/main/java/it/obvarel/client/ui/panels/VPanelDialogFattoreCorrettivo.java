/*
 * Displays a panel with no input fields: a VPanelButtonDialogFattoreCorrettivo bar on top and the
 * shared ambienti table below it, reloaded each time the panel is built. clearError and getData do
 * nothing, and setData always returns 0.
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

public class VPanelDialogFattoreCorrettivo extends AbstractPanelInput{
	
	private static final long serialVersionUID = -2154631696209211168L;

	public VPanelDialogFattoreCorrettivo() {
		super("", null, false);
	}
	
	@Override
	public JPanel createPanelInput() {

		
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		
		BorderLayout myBorderLayout = new BorderLayout();
		myBorderLayout.setVgap(10);
		
		JPanel panelPage = new JPanel(myBorderLayout);
		panelPage.setPreferredSize(new Dimension(300, 0));
		
		VPanelButtonDialogFattoreCorrettivo myVPanelButtonDialogFattoreCorrettivo = new VPanelButtonDialogFattoreCorrettivo();
		// Registered in UIBuilder so other code can reach this button bar through UIBuilder.
		UIBuilder.setPanelButtonDialogFattoreCorrettivo(myVPanelButtonDialogFattoreCorrettivo);
		panelPage.add(myVPanelButtonDialogFattoreCorrettivo, "North");
		
		
		
		JPanel panelTableStruttura = new JPanel(new GridBagLayout());
		GridBagConstraints cTab = new GridBagConstraints();
		
		// UIBuilder hands out a shared table, so load refreshes the same instance that
		// VPanelDialogElementoOpaco reads its ambienti from.
		MyJTableWithJScrollPane myJTableWithJScrollPaneZone = UIBuilder.getTableAmbienti();
		myJTableWithJScrollPaneZone.load();
		cTab.gridx = 0;
		cTab.gridy = 0;
		cTab.weightx = 1;
		cTab.fill = GridBagConstraints.HORIZONTAL;
		panelTableStruttura.add(myJTableWithJScrollPaneZone, cTab);
		
		panelPage.add(panelTableStruttura, "Center");

		
		// Replaces the 300-pixel preferred width set above, so the final size is 1150 by 200
		// scaled through VUtil.resize.
		panelPage.setPreferredSize(new Dimension(VUtil.resize(1150), VUtil.resize(200)));
		
		return panelPage;
		
	}

	@Override
	public void clearError() {
		
	}

	@Override
	public void getData() {
		
	}

	@Override
	public int setData() {
		// Returns 0 without checking anything, since the panel holds no input.
		return 0;
	}

}
