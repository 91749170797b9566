/*
 * Wraps a TSistemiImpiantistici table in a scrolling component centred in this transparent panel,
 * and registers it with UIBuilder for the toolbar's handlers.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TSistemiImpiantistici;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelEP2TableSistemiImpiantistici extends JPanel {
	private static final long serialVersionUID = 6152707827925675905L;

	public VPanelEP2TableSistemiImpiantistici() {
		super();
    	setLayout(new BorderLayout());
    	
    	// Preferred height is 100 with width 0, and the matte border leaves out the top edge.
    	MyJTableWithJScrollPane myJTableWithJScrollPaneSistemiImpiantistici = new MyJTableWithJScrollPane(new TSistemiImpiantistici(), new Dimension(0,100), BorderFactory.createMatteBorder(0,1,1,1,Color.BLACK), 22, 31);
		// The toolbar reads this table through UIBuilder on every click, so this registration must
		// happen before any button is used.
		UIBuilder.setTableSistemiImpiantistici(myJTableWithJScrollPaneSistemiImpiantistici);
    	add(myJTableWithJScrollPaneSistemiImpiantistici, BorderLayout.CENTER);
    	
    	this.setOpaque(false);
	}
}
