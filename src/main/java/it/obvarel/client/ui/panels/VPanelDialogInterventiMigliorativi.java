/*
 * Lays out the improvement-interventions page as a button panel above a table, both obtained
 * through UIBuilder. It has no input fields of its own, so clearError and getData do nothing and
 * setData returns 0 without any validation.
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

public class VPanelDialogInterventiMigliorativi extends AbstractPanelInput {

	private static final long serialVersionUID = 862165417470271568L;

	public VPanelDialogInterventiMigliorativi() {

		// Passes an empty title, a null colour and false to the base class, unlike the titled
		// sections, which pass a label colour and true.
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

		// The button panel is registered with UIBuilder before being placed at the top of the
		// page.
		VPanelButtonDialogInterventiMigliorativi myVPanelButton = new VPanelButtonDialogInterventiMigliorativi();
		UIBuilder.setPanelButtonDialogInterventiMigliorativi(myVPanelButton);
		panelPage.add(myVPanelButton, BorderLayout.NORTH);

		JPanel panelTableStruttura = new JPanel(new GridBagLayout());
		GridBagConstraints cTab = new GridBagConstraints();

		MyJTableWithJScrollPane myJTableWithJScrollPaneZone = UIBuilder.getTableInterventiMigliorativi();
		// The table is loaded each time this page is built.
		myJTableWithJScrollPaneZone.load();

		cTab.gridx = 0;
		cTab.gridy = 0;
		// A weightx of 1 with horizontal fill lets the table stretch across the full width of its
		// cell.
		cTab.weightx = 1;
		cTab.fill = GridBagConstraints.HORIZONTAL;
		
		panelTableStruttura.add(myJTableWithJScrollPaneZone, cTab);
		panelPage.add(panelTableStruttura, BorderLayout.CENTER);
		
		// The preferred size of 800 by 200 is scaled through VUtil.resize, like the other
		// dimensions in these panels.
		panelPage.setPreferredSize(new Dimension(VUtil.resize(800), VUtil.resize(200)));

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

		return 0;
	}

}
