/*
 * Arranges the VPanelEP5SolareTermicoMenu buttons, the solar thermal table, and a
 * VPanelEP5SuperficieUtileTotaleServita built with true in a single GridBag column. The table is
 * the only row that grows vertically.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP5SolareTermico extends JPanel {

	private static final long	serialVersionUID	= 3961422168759565516L;

	public VPanelEP5SolareTermico() {

		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		VPanelEP5SolareTermicoMenu myPanelEP5SolareTermicoMenu = new VPanelEP5SolareTermicoMenu();
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		this.add(myPanelEP5SolareTermicoMenu, c);

		VPanelEP5TableSolareTermico myPanelEP5TableSolareTermico = new VPanelEP5TableSolareTermico();
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		this.add(myPanelEP5TableSolareTermico, c);

		// Here the constraints are set before the panel is created. That order is harmless,
		// because add reads the constraints only when it is called.
		c.gridx = 0;
		c.gridy = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		// This resets the weighty of 1.0 left from the table row, so the bottom panel keeps its
		// preferred height.
		c.weighty = 0.0;
		VPanelEP5SuperficieUtileTotaleServita myPanelEP5SuperficieUtileTotaleServita = new VPanelEP5SuperficieUtileTotaleServita(true);
		this.add(myPanelEP5SuperficieUtileTotaleServita, c);

		this.setOpaque(false);

	}

}
