/*
 * Stacks three rows in one GridBag column: the VPanelEP5SolareFotovoltaicoMenu buttons, the
 * photovoltaic table, and a VPanelEP5SuperficieUtileTotaleServita built with false. Only the table
 * row stretches vertically, while the top and bottom rows keep their preferred height.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP5SolareFotovoltaico extends JPanel {

	private static final long serialVersionUID = -2477936590792111064L;

	public VPanelEP5SolareFotovoltaico() {
		
    	this.setLayout(new GridBagLayout());
    	// One constraints object serves all three adds. GridBagLayout copies it each time, so
    	// values left over from one row carry into the next unless they are reset.
    	GridBagConstraints c = new GridBagConstraints();
    	
    	VPanelEP5SolareFotovoltaicoMenu myPanelEP5SolareFotovoltaicoMenu = new VPanelEP5SolareFotovoltaicoMenu();
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx    = 1.0;
		this.add(myPanelEP5SolareFotovoltaicoMenu, c);
		
		VPanelEP5TableSolareFotovoltaico myPanelEP5TableSolareFotovoltaico = new VPanelEP5TableSolareFotovoltaico();
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.weightx    = 1.0;
		c.weighty    = 1.0;
		this.add(myPanelEP5TableSolareFotovoltaico, c);
		
		
		VPanelEP5SuperficieUtileTotaleServita myPanelEP5SuperficieUtileTotaleServita = new VPanelEP5SuperficieUtileTotaleServita(false);
		c.gridx = 0;
		c.gridy = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx    = 1.0;
		// weighty is still 1.0 from the table row. Resetting it to 0 stops this bottom panel from
		// sharing the extra height with the table.
		c.weighty    = 0.0;
		this.add(myPanelEP5SuperficieUtileTotaleServita, c);
    	
		this.setOpaque(false);
		
	}
	
}
