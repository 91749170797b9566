/*
 * Help panel whose body is a vertical split pane. The top half is a read-only HTML pane filled
 * with VHelpText.HELP_DEFAULT, and the bottom half is an empty read-only HTML pane for contextual
 * help. Both panes scroll as needed. getHelpEditorPane returns the lower pane so other code can
 * fill it; it is null until createPanelBody has run.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Viste del pannello <b>Help</b>.<br/>
 * Sono gestiti i pannelli per:
 * <ul>
 * <li>Visualizzazione dell'help.</li>
 * </ul>
 *
 */
public class VPanelHelp extends AbstractPanelUserComm {

    private static final long serialVersionUID = 437606734350609048L;

    private JEditorPane editorPane;
    private JEditorPane editorPaneDefault;

    public VPanelHelp() {
	// The background image is loaded from a resource path relative to the Launcher class.
	super(null, new ImageIcon(Launcher.class.getResource("resources/sfondoPanelCompleto.png")).getImage());
	setName("PANEL_JTABBEDPANE");
    }

    @Override
    public JPanel createPanelBody() {
	JPanel panelSuggestions = new JPanel(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;

	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 1;
	c.weighty = 1;

	// Suggerimenti default
	editorPaneDefault = new JEditorPane();
	editorPaneDefault.setEditable(false);
	editorPaneDefault.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_HELP));
	editorPaneDefault.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(3), VUtil.resize(3), VUtil.resize(3), VUtil.resize(3)));
	// The content type is set to HTML before setText, so the default help markup is rendered
	// rather than shown as raw text.
	editorPaneDefault.setContentType("text/html");
	editorPaneDefault.setText(VHelpText.HELP_DEFAULT);
	JScrollPane scrollDefault = new JScrollPane(editorPaneDefault, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	// Suggerimenti contestuali
	editorPane = new JEditorPane();
	editorPane.setEditable(false);
	editorPane.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_HELP));
	editorPane.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(3), VUtil.resize(3), VUtil.resize(3), VUtil.resize(3)));
	editorPane.setContentType("text/html");
	JScrollPane scroll = new JScrollPane(editorPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollDefault, scroll);
	splitPane.setOneTouchExpandable(true);
	// A resize weight of 0.5 shares any extra height equally between the default and contextual
	// panes.
	splitPane.setResizeWeight(.5d);

	panelSuggestions.add(splitPane, c);

	return panelSuggestions;
    }

    public JEditorPane getHelpEditorPane() {
	return editorPane;
    }

    /**
     * Replaces only the field: the pane already placed in the split pane stays displayed.
     */
    public void setHelpEditorPane(JEditorPane editorPane) {
	this.editorPane = editorPane;
    }

}
