/*
 * Wraps a TCentraliTermiche table in a scrolling component that fills this transparent panel, and
 * publishes it through UIBuilder so the toolbar and the combined-or-separate panel can find it.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TCentraliTermiche;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelEP1TableCentraliTermiche extends JPanel {
	private static final long serialVersionUID = 8263699646394430791L;

	public VPanelEP1TableCentraliTermiche() {
		super();
    	setLayout(new BorderLayout());
    	
    	// Preferred size is 0 wide and 100 high, and the matte border has no top edge (top 0,
    	// other sides 1).
    	MyJTableWithJScrollPane myJTableWithJScrollPaneCentraliTermiche = new MyJTableWithJScrollPane(new TCentraliTermiche(), new Dimension(0,100), BorderFactory.createMatteBorder(0,1,1,1,Color.BLACK), 22, 31);
    	// Registration happens in the constructor, so this panel must exist before any toolbar
    	// click or plant deletion reads UIBuilder.getTableCentraliTermiche().
    	UIBuilder.setTableCentraliTermiche(myJTableWithJScrollPaneCentraliTermiche);
    	add(myJTableWithJScrollPaneCentraliTermiche, BorderLayout.CENTER);
    	
    	this.setOpaque(false);
	}
}
