/*
 * Stacks the VPanelEP4AssociazioneZoneTermicheMenu button strip over the
 * VPanelEP4TableAssociazioneZoneTermiche table in one GridBag column, with the table taking all
 * extra space.
 */
package it.obvarel.client.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEP4AssociazioneZoneTermiche extends JPanel {

	private static final long serialVersionUID = 7676494457765645179L;

	public VPanelEP4AssociazioneZoneTermiche() {

		this.setLayout(new GridBagLayout());
		// The constraints object is shared by both adds. GridBagLayout clones it on add, so the
		// changes made for the table row leave the menu row alone.
		GridBagConstraints c = new GridBagConstraints();

		VPanelEP4AssociazioneZoneTermicheMenu myPanelEP4AssociazioneZoneTermicheMenu = new VPanelEP4AssociazioneZoneTermicheMenu();
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		this.add(myPanelEP4AssociazioneZoneTermicheMenu, c);

		VPanelEP4TableAssociazioneZoneTermiche myPanelEP4TableAssociazioneZoneTermiche = new VPanelEP4TableAssociazioneZoneTermiche();
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		// The menu keeps the default weighty of 0, so all extra height goes to this row.
		c.weighty = 1.0;
		this.add(myPanelEP4TableAssociazioneZoneTermiche, c);

		this.setOpaque(false);

	}
}
