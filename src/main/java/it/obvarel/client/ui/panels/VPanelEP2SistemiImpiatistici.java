/*
 * Arranges the plant-system button bar above its table in one column. The table row has weighty 1
 * and fills both directions, so it takes all extra space while the bar only stretches
 * horizontally. The panel is transparent.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP2SistemiImpiatistici extends JPanel {
	private static final long serialVersionUID = 3769338776261525796L;

	public VPanelEP2SistemiImpiatistici() {
       	setLayout(new GridBagLayout());
    	GridBagConstraints c = new GridBagConstraints();
    	
    	VPanelEP2SistemiImpiantisticiMenu myPanelEP2SistemiImpiantisticiMenu = new VPanelEP2SistemiImpiantisticiMenu(); 
    	
    	c.gridx = 0;
    	c.gridy = 0;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.weightx = 1;
    	add(myPanelEP2SistemiImpiantisticiMenu, c);

    	VPanelEP2TableSistemiImpiantistici myTableSistemiImpiantistici = new VPanelEP2TableSistemiImpiantistici(); 
    	
    	c.gridx = 0;
    	c.gridy = 1;
    	// BOTH with weighty 1 lets the table grow vertically; the bar row above keeps weighty 0
    	// because c started with default values.
    	c.fill = GridBagConstraints.BOTH;
    	c.weightx = 1;
    	c.weighty = 1;
		add(myTableSistemiImpiantistici, c);

		this.setOpaque(false);
	}
}
