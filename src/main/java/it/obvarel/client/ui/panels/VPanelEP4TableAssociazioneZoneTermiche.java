/*
 * Places a TAssociazioneZoneTermiche table, inside a MyJTableWithJScrollPane, in the centre of a
 * transparent panel. It registers the table in UIBuilder, which is how the menu's delete and
 * modify buttons find it.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TAssociazioneZoneTermiche;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelEP4TableAssociazioneZoneTermiche extends JPanel {

	private static final long serialVersionUID = -6288605741065005234L;

	public VPanelEP4TableAssociazioneZoneTermiche() {
		this.setLayout(new BorderLayout());

		// The border draws left, bottom and right lines only, with a top inset of 0, so no line
		// sits under the menu strip.
		MyJTableWithJScrollPane myJTableWithJScrollPaneAssociazioneZoneTermiche = new MyJTableWithJScrollPane(
				new TAssociazioneZoneTermiche(), new Dimension(0, 100),
				BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
		// This must run before a menu button is clicked, because the listeners fetch the table
		// from UIBuilder.
		UIBuilder.setTableAssociazioniZoneTermiche(myJTableWithJScrollPaneAssociazioneZoneTermiche);

		this.add(myJTableWithJScrollPaneAssociazioneZoneTermiche, BorderLayout.CENTER);
		this.setOpaque(false);

	}

}
