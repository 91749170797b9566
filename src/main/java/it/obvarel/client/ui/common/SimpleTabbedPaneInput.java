/*
 * Shows a tab pane whose tabs are unlocked step by step and whose tab changes are guarded by a
 * confirmation dialog when UIBuilder reports unsaved changes. Every tab component must be a
 * SimplePageInput, since the listener casts to it. When a tab is entered with no pending change,
 * its page reloads its data and drives UIBuilder's help text and info card. The class tracks the
 * current tab index and the highest index reached, which the enable and disable methods also set.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.tabs.VTabViewEN2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * @className SimpleTabbedPaneInput.java
 * 
 * <p>
 * Organizzatore dei tab con la gestione del cambio conferma.
 * 
 */
public class SimpleTabbedPaneInput extends MYJTabbedPane {

	private static final long serialVersionUID = 9156538609578565480L;
	/**
	 * Index of the last tab accepted by the listener; used as the fallback when a change is
	 * refused.
	 */
	private int posTabSimpleTabbedPaneInput;
	/**
	 * Highest tab index reached or unlocked so far.
	 */
	private int maxPosTabSimpleTabbedPaneInput;

	public SimpleTabbedPaneInput() {
		super();
		this.setPreferredSize(new Dimension(0, 115));
		this.addChangeListener(new TabListener());
		this.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL_TITLE));
		this.setForeground(VUtil.COLOR_TITLE_PANEL);
		this.posTabSimpleTabbedPaneInput = 0;
		maxPosTabSimpleTabbedPaneInput = 0;

	}

	/**
	 * Each added tab resets the pane to tab 0 with only that tab enabled, so tabs added later
	 * start disabled.
	 */
	protected void addTabInput(JPanel p, String nameTab) {
		this.add(p, nameTab);
		if (this.getComponentCount() >= 1) {
			// SET COLOR TAB
			this.setColorTab(0, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);
			// SET DISABLED ALL TAB EXCEPT FIRST
			setDisableAllTabExceptFirst();
		}
	}

	/**
	 * Abilita tutti i tab fino all'indice idTab.
	 * 
	 * @param idTab
	 *            l'indice del tab da abilitare.
	 * 
	 */
	@Override
	public void enableAllTabUntilIndex(int idTab) {
		// -1 means all tabs. The bound is exclusive: idTab 3 enables tabs 0, 1 and 2 and records 2
		// as the highest position.
		if (idTab == -1) {
			idTab = getTabCount();
		}
		for (int i = 0; i < idTab; i++) {
			this.setEnabledAt(i, true);
		}
		this.maxPosTabSimpleTabbedPaneInput = idTab - 1;
	}

	private void calculateMaxPosTabSimpleTabbedPaneInput(int posCurrent) {
		if (posCurrent > this.maxPosTabSimpleTabbedPaneInput) {
			this.maxPosTabSimpleTabbedPaneInput = posCurrent;
		}
	}

	private class TabListener implements ChangeListener {
		@Override
		public void stateChanged(ChangeEvent e) {
			// SE C'E STATO UN CAMBIAMENTO fatto apparire un dailog box di
			// conferma
				if (UIBuilder.isStateChange()) {
					// Recolouring happens even if the change is later refused; selecting the old
					// index again fires this listener once more, and the tabs are recoloured for
					// the restored tab.
					int pos = ((JTabbedPane) e.getSource()).getSelectedIndex();
					setColorTab(pos, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);
					// CAMBIO TAB
					if (pos != posTabSimpleTabbedPaneInput) {
						// CON DIALOG BOX VOGLIO CONFERMA
						if (!UIBuilder.messageConfirmDialog()) {
							((JTabbedPane) e.getSource()).setSelectedIndex(posTabSimpleTabbedPaneInput);
						} else {
							// CAMBIAMENTO AVVENUTO
							posTabSimpleTabbedPaneInput = pos;
							// An accepted change clears the change flag, but the page is not
							// reloaded in this branch and its help and info are not updated.
							calculateMaxPosTabSimpleTabbedPaneInput(pos);
							UIBuilder.resetStateChange();
						}
					}
					// NON E STATA FATTA NESSUNA MODIFICA
				} else {
					int pos = ((JTabbedPane) e.getSource()).getSelectedIndex();
					posTabSimpleTabbedPaneInput = pos;
					calculateMaxPosTabSimpleTabbedPaneInput(pos);
					// SET COLOR TAB
					setColorTab(pos, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);
					// AGGIORNO L'HELP SE LA PAGINA NON E' UN DIALOG, POI
					// RICARICO LA PAGINA CHIAMANDO I GET
					if (!((SimplePageInput) ((JTabbedPane) e.getSource()).getComponent(pos)).getName().equals("DIALOG")) {
						UIBuilder.setHelpText(((SimplePageInput) ((JTabbedPane) e.getSource()).getComponent(pos)).getHelp());
					}
					((SimplePageInput) ((JTabbedPane) e.getSource()).getComponent(pos)).getDataAllPanel();

					// GESTIONE INFORMAZIONE
					if (((SimplePageInput) ((JTabbedPane) e.getSource()).getComponent(pos)).getInfo() == null) {
						UIBuilder.getInfoCard().setVisible(false);
					} else {
						UIBuilder.getInfoCard().setVisible(true);
						UIBuilder.setInfo(((SimplePageInput) ((JTabbedPane) e.getSource()).getComponent(pos)).getInfo());
					}
				}

			/** VERIFICO SE LA VIEW DI REFERENCE E vTabViewEN2 */
			if (((JTabbedPane) e.getSource() instanceof VTabViewEN2) && (((JTabbedPane) e.getSource()).getSelectedIndex() != 1)) {
				// GESTIONE INFORMAZIONE
				UIBuilder.getInfoCard().setVisible(false);
				UIBuilder.setInfo(null);
				/** RESET PANLELLO STRATIGRAFIA INFO */
				UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
			}

		}
	};

	public void setTabInput(int pos) {
		this.setSelectedIndex(pos);
	}

	public void setDisableAllTabExceptFirst() {

		for (int i = 0; i < this.getTabCount(); i++) {
			if (i == 0) {
				this.setEnabledAt(i, true);
			} else {
				this.setEnabledAt(i, false);
			}
		}
		// Selecting tab 0 fires the listener when the selection actually changes, which can reload
		// page 0.
		this.setSelectedIndex(0);
		maxPosTabSimpleTabbedPaneInput = 0;

	}

	public void setDisableAllTab() {

		for (int i = 0; i < this.getTabCount(); i++) {
			this.setEnabledAt(i, false);
		}
		this.setSelectedIndex(0);
		maxPosTabSimpleTabbedPaneInput = 0;

	}

	public void enableAllTab() {
		for (int i = 0; i < this.getTabCount(); i++) {
			this.setEnabledAt(i, true);
		}
	}

	/**
	 * The selected tab gets the first colour on white; every other tab gets the second colour on
	 * COLOR_TAB_OBSCURED.
	 */
	private void setColorTab(int posSelect, Color cTabSelect, Color cNoTabSelect) {
		this.setForegroundAt(posSelect, cTabSelect);
		this.setBackgroundAt(posSelect, Color.WHITE);
		for (int i = 0; i < this.getTabCount(); i++) {
			if (i != posSelect) {
				this.setForegroundAt(i, cNoTabSelect);
				this.setBackgroundAt(i, VUtil.COLOR_TAB_OBSCURED);
			}
		}
	}

	public int getPosTabSimpleTabbedPaneInput() {
		return posTabSimpleTabbedPaneInput;
	}

	public void setPosTabSimpleTabbedPaneInput(int posTabSimpleTabbedPaneInput) {
		this.posTabSimpleTabbedPaneInput = posTabSimpleTabbedPaneInput;
	}

	public int getMaxPosTabSimpleTabbedPaneInput() {
		return maxPosTabSimpleTabbedPaneInput;
	}

	public void setMaxPosTabSimpleTabbedPaneInput(int maxPosTabSimpleTabbedPaneInput) {
		this.maxPosTabSimpleTabbedPaneInput = maxPosTabSimpleTabbedPaneInput;
	}
}
