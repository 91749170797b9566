/*
 * Translates the visible texts of a Swing component tree in place, using each current text as a
 * key into a ResourceBundle. applyResourceBundle walks a component array, rewrites tab titles,
 * titled-border titles, button text and tooltips, and label text, then recurses into containers
 * and menu contents. A missing key leaves the text unchanged, and trees are skipped with all their
 * children.
 */
package com.fennovik.swing;

import java.awt.Component;
import java.awt.Container;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UIUtils {
    
    /**
     * Messages go to the log category of BaseFrame, not of UIUtils.
     */
    protected static Log log = LogFactory.getLog(BaseFrame.class);

    /**
     * Traduce ricorsivamente i testi dei componenti usando le chiavi presenti nel resource bundle.
     * Le chiavi mancanti lasciano il testo invariato.
     *
     * @param childs componenti da tradurre
     * @param i18n resource bundle con le traduzioni
     */
    public static void applyResourceBundle(Component[] childs, ResourceBundle i18n) {
        // key is reused for every text read in the loop, and each use checks it for null or empty
        // before the lookup.
        String key = null;
        for(int i = 0; i < childs.length; i++) {
        	// Skipping here comes before the Container recursion at the end, so nothing inside a
        	// JTree is translated.
        	if (childs[i] instanceof JTree)
    			continue;
            // Menu bars and tool bars are only logged; their items are reached through the generic
            // Container recursion below.
            if (childs[i] instanceof JMenuBar) {
                log.debug("Traduco la menubar");
            }
            if (childs[i] instanceof JToolBar) {
                log.debug("Traduco la toolbar");
            }
            if (childs[i] instanceof JTabbedPane) {
                for(int j = 0; j < ((JTabbedPane) childs[i]).getTabCount(); j++) {
                    key = ((JTabbedPane) childs[i]).getTitleAt(j);
                    if (key != null && !"".equals(key)) {
                        // getString throws MissingResourceException for an absent key, and the
                        // empty catch keeps the original title.
                        try {
                            ((JTabbedPane) childs[i]).setTitleAt(j, i18n.getString(key));
                        } catch (MissingResourceException e) {
                        }
                    }
                }
            }
            if (childs[i] instanceof JComponent && ((JComponent) childs[i]).getBorder() instanceof TitledBorder) {
                key = ((TitledBorder) ((JComponent) childs[i]).getBorder()).getTitle();
                if (key != null && !"".equals(key)) {
                    try {
                        ((TitledBorder) ((JComponent) childs[i]).getBorder()).setTitle(i18n.getString(key));
                    } catch (MissingResourceException e) {
                    }
                }
            }
            if (childs[i] instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) childs[i];
                // Tooltip and text are looked up independently, so a button can end up with one
                // translated and the other unchanged.
                key = button.getToolTipText();
                try {
                    if (key != null && !"".equals(key))
                        button.setToolTipText(i18n.getString(key));
                } catch (MissingResourceException e) {
                }
                key = button.getText();
                try {
                    if (key != null && !"".equals(key))
                        button.setText(i18n.getString(key));
                } catch (MissingResourceException e) {
                }
                // A JMenu keeps its items in its popup rather than as its own children, so
                // getMenuComponents is needed to reach them.
                if (childs[i] instanceof JMenu) {
                    applyResourceBundle(((JMenu) childs[i]).getMenuComponents(), i18n);
                }
            }
            // For example, a label reading "btn.ok" with a bundle entry btn.ok=OK becomes "OK"; a
            // second pass would then look up "OK" as a key.
            if (childs[i] instanceof JLabel) {
                key = ((JLabel) childs[i]).getText();
                if (key != null && !"".equals(key)) {
                    try {
                        ((JLabel) childs[i]).setText(i18n.getString(key));
                    } catch (MissingResourceException e) {
                    }
                }
            }
            if (childs[i] instanceof Container) {
                if (((Container) childs[i]).getComponentCount() > 0) {
                    applyResourceBundle(((Container) childs[i]).getComponents(), i18n);
                }
            }
        }
    }
}
