/*
 * Wraps a TSolariTermici table in a scroll pane, places it in the centre and registers it with
 * UIBuilder. The surface panel in the thermal variant reads the row count through that
 * registration.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TSolariTermici;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Viste del pannello <b>Tabella Solare Termico</b>.<br/>
 * Sono gestiti i pannelli per:
 * <ul>
 * <li>Visualizzazione dei dati: <b>Tabella Solare Termico</b>;</li>
 * </ul>
 *
 */
public class VPanelEP5TableSolareTermico extends JPanel {

    private static final long serialVersionUID = 1476140122767265986L;

    public VPanelEP5TableSolareTermico() {
	setLayout(new BorderLayout());
	// Same border and sizing as the photovoltaic table: no top edge, and a requested height of
	// 100.
	MyJTableWithJScrollPane myJTableWithJScrollPaneSolariTermici = new MyJTableWithJScrollPane(new TSolariTermici(), new Dimension(0, 100), BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
	// Must run before VPanelEP5SuperficieUtileTotaleServita.setData in the thermal variant, which
	// reads this table's row count through UIBuilder.
	UIBuilder.setTableSolariTermici(myJTableWithJScrollPaneSolariTermici);
	add(myJTableWithJScrollPaneSolariTermici, BorderLayout.CENTER);
	setOpaque(false);
    }
}
