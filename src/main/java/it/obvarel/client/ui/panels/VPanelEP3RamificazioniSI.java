/*
 * Lays out the VPanelEP3RamificazioniSIMenu button strip above the VPanelEP3TableRamificazioniSI
 * table in a single GridBag column, and gives the table all the spare width and height.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP3RamificazioniSI extends JPanel {

	private static final long serialVersionUID = -1198756597585281479L;

	public VPanelEP3RamificazioniSI() {
	    	
	    	this.setLayout(new GridBagLayout());
	    	// One constraints object is reused for both children. GridBagLayout copies it on each
	    	// add, so later edits don't change a child that was already added.
	    	GridBagConstraints c = new GridBagConstraints();
	    	
	    	VPanelEP3RamificazioniSIMenu myPanelEP3RamificazioniSIMenu = new VPanelEP3RamificazioniSIMenu();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx    = 1.0;
			this.add(myPanelEP3RamificazioniSIMenu, c);
			
			VPanelEP3TableRamificazioniSI myPanelEP3TableRamificazioniSI = new VPanelEP3TableRamificazioniSI();
			c.gridx = 0;
			c.gridy = 1;
			c.fill = GridBagConstraints.BOTH;
			c.weightx    = 1.0;
			c.weighty    = 1.0;
			this.add(myPanelEP3TableRamificazioniSI, c);
	    	
			this.setOpaque(false);
			
		}

}
