/*
 * Shows a tab pane that only restyles tabs when the selection changes: the selected tab gets the
 * title colour on white, and the others get the secondary colour on an obscured background. It has
 * no confirmation, locking or data loading.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * @className SimpleTabbedPaneUserComm.java
 * 
 * <p>
 * Organizzatore dei tab con la gestione dei colori del tab selezionato.
 * 
 */
public class SimpleTabbedPaneUserComm extends MYJTabbedPane {

    private static final long serialVersionUID = -6107455836122543290L;

    public SimpleTabbedPaneUserComm() {
        this.setPreferredSize(new Dimension(0, 115));
        this.addChangeListener(new TabListener());
        this.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL_TITLE));
        this.setForeground(VUtil.COLOR_TITLE_PANEL);
    }

    protected void addTabInput(JPanel p, String nameTab) {
        this.add(p, nameTab);
        // The check always holds after an add, so every new tab restyles the pane as if tab 0 were
        // selected, whatever tab is actually selected.
        if (this.getComponentCount() >= 1) {
            // SET COLOR TAB
            this.setColorTab(0, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);
        }
    }

    private class TabListener implements ChangeListener {
        @Override
        public void stateChanged(ChangeEvent e) {
            // The selected index is read from the event source and passed to setColorTab, so the
            // styling follows the current selection.
            int pos = ((JTabbedPane) e.getSource()).getSelectedIndex();
            setColorTab(pos, VUtil.COLOR_TITLE_PANEL, VUtil.COLOR_TITLE_PANEL_2);
        }
    };

    public void setTabInput(int pos) {
        this.setSelectedIndex(pos);
    }

    public void enableAllTab() {
        for (int i = 0; i < this.getTabCount(); i++) {
            this.setEnabledAt(i, true);
        }
    }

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
}
