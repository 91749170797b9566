/*
 * A CardLayout container that shows one named child at a time. It also records each MYJTabbedPane
 * child once, in the order first added, so the most recent one can be fetched.
 */
package it.obvarel.client.ui.common;

import java.awt.CardLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class AbstractCard extends JPanel {

	private static final long serialVersionUID = 259174152179282017L;
	ArrayList<MYJTabbedPane> jTabbedPaneEnabled = new ArrayList<MYJTabbedPane>();

	private String nameCard = "";

	public AbstractCard() {
		CardLayout card = new CardLayout();
		this.setLayout(card);
	}

	public void addCard(JPanel p, String nameCard) {
		this.add(p, nameCard);

	}

	public void addCard(MYJTabbedPane tb, String nameCard) {
		this.add(tb, nameCard);
		// add the tabbed pane only once
		if (jTabbedPaneEnabled.indexOf(tb) == -1) {
			jTabbedPaneEnabled.add(tb);
		}
	}

	/**
	 * Shows the child added under the given name and remembers that name in nameCard.
	 */
	public void showCard(String nameCard) {
		CardLayout cl = (CardLayout) this.getLayout();
		cl.show(this, nameCard);
		this.nameCard = nameCard;
	}

	public MYJTabbedPane getLastJTabbedPaneEnabled() {
		// Throws IndexOutOfBoundsException if no tabbed pane has been added yet.
		return jTabbedPaneEnabled.get(jTabbedPaneEnabled.size() - 1);
	}
}
