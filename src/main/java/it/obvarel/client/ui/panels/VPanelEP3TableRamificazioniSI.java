/*
 * Wraps a TRamificazioniSI table in a MyJTableWithJScrollPane that fills the panel. It then
 * publishes the table through UIBuilder so the menu buttons can reach it.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TRamificazioniSI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelEP3TableRamificazioniSI extends JPanel {

	private static final long serialVersionUID = 7844700336108743531L;

	public VPanelEP3TableRamificazioniSI() {
		this.setLayout(new BorderLayout());

		// Matte border insets run top, left, bottom, right, so no line is drawn along the top edge
		// where the table meets the menu above it.
		MyJTableWithJScrollPane myJTableWithJScrollPaneRamificazioniSI = new MyJTableWithJScrollPane(
				new TRamificazioniSI(), new Dimension(0, 100),
				BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
		UIBuilder.setTableRamificazioniSI(myJTableWithJScrollPaneRamificazioniSI);
		
		this.add(myJTableWithJScrollPaneRamificazioniSI, BorderLayout.CENTER);

		this.setOpaque(false);
	}

}
