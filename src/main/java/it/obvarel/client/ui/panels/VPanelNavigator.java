/*
 * Tabbed navigator that holds the button panels for general/climatic data, net energy, primary
 * energy and indicators, with only the first tab enabled at start. On every tab change,
 * TabListener syncs the current subalterno, asks for confirmation when UIBuilder reports unsaved
 * changes, and recolors the tabs. It then records the selected index in UIBuilder and replays a
 * click on a button of that tab, so the matching page is shown. State is shared through UIBuilder
 * statics: the change flag and the stored navigator position, which the listener reads and writes.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.MYJTabbedPane;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Pannello con schede TAB.
 */
public class VPanelNavigator extends MYJTabbedPane {

	private static final long serialVersionUID = 1484914382552056719L;

	/**
	 * These indices follow the order of the add calls in the constructor, which adds four tabs at
	 * positions 0–3.
	 */
	public static final int TAB_DGC = 0;

	public static final int TAB_EN = 1;

	public static final int TAB_EP = 2;

	public static final int TAB_I = 3;

	public static final int TAB_IM = 4;

	private VPanelButtonI panelButtonI;

	public VPanelNavigator() {
		super();
		// Impostiamo le dimensioni
		this.setPreferredSize(new Dimension(0, 115));

		this.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		// The listener is registered before any tab is added. Adding the first tab moves the
		// selection from -1 to 0, which runs stateChanged during construction, so the UIBuilder
		// and XmlDom statics it uses must already be usable.
		this.addChangeListener(new TabListener());
		this.setFont(new Font("Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL_TITLE));

		// Creo pannello con bottoni x il pannello
		VPanelButtonDGC panelButtonDGC = new VPanelButtonDGC();
		panelButtonDGC.setOpaque(false);
		add(panelButtonDGC, "Dati generali e climatici ");

		// Creo pannello con bottoni x il pannello
		VPanelButtonEN panelButtonEN = new VPanelButtonEN();
		panelButtonEN.setOpaque(false);
		add(panelButtonEN, "Energia Netta ");

		// Creo pannello con bottoni x il pannello
		VPanelButtonEP panelButtonEP = new VPanelButtonEP();
		panelButtonEP.setOpaque(false);
		add(panelButtonEP, "Energia Primaria ");

		// Creo pannello con bottoni x il pannello
		this.panelButtonI = new VPanelButtonI();
		// This panel is kept in a field so that disableTabAndButtonIndicatori can reach it. Unlike
		// the other three panels, it is not set non-opaque here.
		add(panelButtonI, "Indicatori ");

		this.setColorTab(0, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);

		// This must come after the adds, because it loops up to getTabCount.
		this.setDisableAllTabExceptFirst();
	}

	private class TabListener implements ChangeListener {

		@Override
		public void stateChanged(ChangeEvent e) {
			// Whenever the newly selected tab is not the net-energy tab and at least one
			// subalterno exists, XmlDom is asked to realign its current subalterno with the tab
			// and button.
			if (((JTabbedPane) e.getSource()).getSelectedIndex() != VPanelNavigator.TAB_EN
					&& XmlDom.getSubalterni().size() > 0) {
				XmlDom.setPositionCurrentSubalternoToTabAndButton();
			}
			if (UIBuilder.isStateChange()) {
				int pos = ((JTabbedPane) e.getSource()).getSelectedIndex();
				setColorTab(pos, VUtil.COLOR_TITLE_PANEL,
						VUtil.COLOR_TITLE_PANEL_2);
				if (pos != UIBuilder.getPosTabNavigator()) {
					// If the user declines, the selection is set back to the stored index. That
					// call fires this listener again with pos equal to the stored position, so no
					// second dialog appears, and setColorTab recolors the restored tab.
					if (!UIBuilder.messageConfirmDialog()) {
						// Mi riposiziono su posizione iniziale
						((JTabbedPane) e.getSource())
								.setSelectedIndex(UIBuilder
										.getPosTabNavigator());
					} else {
						// Una volta conclusa la conferma resettiamo
						// il flag della modifica ed emulo il pulsante
						// su cui l'utente aveva cliccato

						// Salvo la posizione del TAB attuale
						UIBuilder.setPosTabNavigator(pos);

						UIBuilder.resetStateChange();
						AbstractPanelButtonIcon panelButton = (AbstractPanelButtonIcon) ((JTabbedPane) e
								.getSource()).getComponent(pos);
						// The replay calls the first ActionListener of the last enabled button
						// directly with a null event, so those listeners must not depend on the
						// event argument.
						if (panelButton.getTotButtonEnabled() > 0) {
							ActionListener actionListener = panelButton
									.lastButtonEnabled().getActionListeners()[0];
							actionListener.actionPerformed(null);
						} else {
							// solo nel caso in cui non avevo bottoni
							// abilitati nel panel di rIferimento
							ActionListener actionListener = ((JButton) ((JPanel) ((JPanel) panelButton
									.getComponent(0)).getComponent(0)).getComponent(0))
									.getActionListeners()[0];
							actionListener.actionPerformed(null);
						}
					}
				}
			} else {
				// With no unsaved changes, the new position is stored right away, with no
				// confirmation.
				int pos = ((JTabbedPane) e.getSource()).getSelectedIndex();
				UIBuilder.setPosTabNavigator(pos);
				setColorTab(pos, VUtil.COLOR_TITLE_PANEL,
						VUtil.COLOR_TITLE_PANEL_2);
				// This resolves the button at component path 0/0/0 before the check, although only
				// the else branch uses it.
				JPanel panelBottoni = (JPanel) ((JPanel) ((JTabbedPane) e
						.getSource()).getComponent(pos)).getComponent(0);
				JButton ultimoBottone = (JButton) ((JPanel) panelBottoni
						.getComponent(0)).getComponent(0);
				AbstractPanelButtonIcon panelButton = (AbstractPanelButtonIcon) ((JTabbedPane) e
						.getSource()).getComponent(pos);
				if (panelButton.getTotButtonEnabled() > 0) {
					ActionListener actionListener = panelButton
							.lastButtonEnabled().getActionListeners()[0];
					actionListener.actionPerformed(null);
				} else {
					ActionListener actionListener = ultimoBottone
							.getActionListeners()[0];
					actionListener.actionPerformed(null);
				}
			}

			// This runs on every change, including a reverted one, so the subalterni help is
			// enabled only while the net-energy tab is selected.
			UIBuilder.getTabViewSubalterniHelp().enabledSubalterni(
					((JTabbedPane) e.getSource()).getSelectedIndex() == TAB_EN);
		}
	}

	/**
	 * The loop starts at 1, so tab 0 always stays enabled. With one tab or none, nothing changes.
	 */
	public void setDisableAllTabExceptFirst() {
		// Disabilitiamo tutti i TAB tranne il primo (della PAGINA)
		for (int i = 1; i < this.getTabCount(); i++) {
			this.setEnabledAt(i, false);
		}
	}

	/**
	 * The selected tab gets cTabSelect on white, and every other tab gets cNoTabSelect on
	 * COLOR_TAB_OBSCURED. For example, with posSelect 2 and four tabs, tabs 0, 1 and 3 are
	 * obscured.
	 */
	private void setColorTab(int posSelect, Color cTabSelect,
			Color cNoTabSelect) {
		this.setForegroundAt(posSelect, cTabSelect);
		this.setBackgroundAt(posSelect, Color.WHITE);
		for (int i = 0; i < this.getTabCount(); i++) {
			if (i != posSelect) {
				this.setForegroundAt(i, cNoTabSelect);
				this.setBackgroundAt(i, VUtil.COLOR_TAB_OBSCURED);
			}
		}
	}

	/**
	 * This disables both the indicators tab itself and every button inside its panel, so its pages
	 * cannot be reached through either route.
	 */
	public void disableTabAndButtonIndicatori() {
		// Setto disabled il tab indicatori
		this.setEnabledAt(TAB_I, false);

		// Setto disabled i bottoni del tab indicatori
		this.panelButtonI.disableAllButton();
	}

}
