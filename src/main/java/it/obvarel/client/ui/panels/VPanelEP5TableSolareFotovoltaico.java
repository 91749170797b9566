/*
 * Wraps a TSolariFotovoltaici table in a scroll pane, adds it to the centre of a BorderLayout and
 * registers it with UIBuilder. Registering it lets other panels, such as the surface panel's
 * setData, read its row count.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TSolariFotovoltaici;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Viste del pannello <b>Tabella Solare Fotovoltaico</b>.<br/>
 * Sono gestiti i pannelli per:
 * <ul>
 * <li>Visualizzazione dei dati: <b>Tabella Solare Fotovoltaico</b>;</li>
 * </ul>
 *
 */
public class VPanelEP5TableSolareFotovoltaico extends JPanel {

    private static final long serialVersionUID = -5204725717506850496L;

    public VPanelEP5TableSolareFotovoltaico() {
	setLayout(new BorderLayout());

	// The matte border draws the left, bottom and right edges but no top edge. The requested
	// dimension has a height of 100 and a width of 0.
	MyJTableWithJScrollPane myJTableWithJScrollPaneSolariFotovoltaici = new MyJTableWithJScrollPane(new TSolariFotovoltaici(), new Dimension(0, 100), BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
	// Registration runs in the constructor, so the table is reachable through UIBuilder once this
	// panel exists.
	UIBuilder.setTableSolariFotovoltaici(myJTableWithJScrollPaneSolariFotovoltaici);
	add(myJTableWithJScrollPaneSolariFotovoltaici, BorderLayout.CENTER);
	setOpaque(false);
    }
}
