/*
 * Stacks three panels in a single column: the insert/delete/edit button bar on top, the
 * thermal-plant table in the middle, and the combined-or-separate generation choice at the bottom.
 * Only the table row has weighty 1, so it alone takes extra height, while the other two rows
 * stretch only horizontally.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP1CentraliTermiche extends JPanel {
	private static final long serialVersionUID = 4091213018213194747L;

	public VPanelEP1CentraliTermiche() {
       	setLayout(new GridBagLayout());
    	GridBagConstraints c = new GridBagConstraints();
    	
    	VPanelEP1CentraliTermicheMenu myPanelEP1CentraliTermicheMenu = new VPanelEP1CentraliTermicheMenu(); 
    	
    	c.gridx = 0;
    	c.gridy = 0;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.weightx = 1;
    	add(myPanelEP1CentraliTermicheMenu, c);

    	VPanelEP1TableCentraliTermiche myTableCentraliTermiche = new VPanelEP1TableCentraliTermiche(); 
    	
    	c.gridx = 0;
    	c.gridy = 1;
    	c.fill = GridBagConstraints.BOTH;
    	c.weightx = 1;
    	c.weighty = 1;
		add(myTableCentraliTermiche, c);

		VPanelEP1CentraliTermicheCombinate myPanelEP1CentraliTermicheCombinate = new VPanelEP1CentraliTermicheCombinate();
		
		c.gridx = 0;
    	c.gridy = 2;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	c.weightx = 1;
    	// weighty must return to 0 because c still carries 1 from the table row; otherwise the
    	// bottom panel would share the extra height.
    	c.weighty = 0;
		add(myPanelEP1CentraliTermicheCombinate, c);
		this.setOpaque(false);
	}
}
