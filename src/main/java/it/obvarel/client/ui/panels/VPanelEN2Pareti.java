/*
 * Lays out the wall elements area as a two-row grid, with the wall button bar on top and the wall
 * table below. It registers both with UIBuilder so the button bar's listeners can reach the table
 * through UIBuilder.getTablePareti.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TPareti;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The Class VPanelEN2Pareti.
 */
public class VPanelEN2Pareti extends JPanel {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2098813674914684823L;

	/**
	 * Instantiates a new v panel en2 pareti.
	 */
	public VPanelEN2Pareti() {		
		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;

		// PanelButtonDialog Pareti
		VPanelEN2ParetiMenu myPanelButtonDialogPareti = new VPanelEN2ParetiMenu();
		UIBuilder.setPanelButtonDialogPareti(myPanelButtonDialogPareti);
		c.gridx = 0;
		c.gridy = 0;
		// The button row stretches only horizontally and takes no extra height.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		add(myPanelButtonDialogPareti, c);
		
		// Table Pareti
		MyJTableWithJScrollPane myJTableWithJScrollPanePareti = new MyJTableWithJScrollPane(new TPareti(), new Dimension(0, 100),
				BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
		UIBuilder.setTablePareti(myJTableWithJScrollPanePareti);
		c.gridx = 0;
		c.gridy = 1;
		// With weighty 1, the table row absorbs all spare vertical space.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		add(myJTableWithJScrollPanePareti, c);
		
		setOpaque(false);
	}
	
	


}
