/*
 * Read-only two-column description panel. The left column stacks a bold title label of fixed width
 * over a second label that starts empty. The right column is a word-wrapping, non-editable text
 * area inside a scroll pane that spans both rows and takes all spare space. Callers fill the text
 * and the code label afterwards through the two setters.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VPanelDescrizione extends JPanel {

    private static final long serialVersionUID = -1666880284966659283L;
    private JTextArea textAreaDescrizione;
    private JLabel lblTipoDescrCod;
    private JLabel lblTipoDescrizione;

    public VPanelDescrizione(String tipoDescrizione) {
	super();
	setLayout(new GridBagLayout());
	setBackground(Color.WHITE);
	setBorder(BorderFactory.createLineBorder(Color.BLACK));
	setOpaque(false);
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.NORTH;
	c.insets = new Insets(VUtil.resize(5), VUtil.resize(5), 0, VUtil.resize(5));
	c.gridx = 0;
	c.gridy = 0;
	c.fill = GridBagConstraints.BOTH;

	// ----------COMPONENT----------
	// LABEL TIPO DESC
	lblTipoDescrizione = VUtil.uLabel(tipoDescrizione, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	// The width is fixed at 140 scaled units so the left column stays the same width whatever the
	// title length; the height is kept from the label's own preferred size.
	lblTipoDescrizione.setPreferredSize(new Dimension(VUtil.resize(140), lblTipoDescrizione.getPreferredSize().height));
	add(lblTipoDescrizione, c);
	// LABEL TIPO DESC COD
	c.gridy = 1;
	// The second row drops the top inset and adds a bottom one, so the code label sits directly
	// under the title.
	c.insets = new Insets(0, VUtil.resize(5), VUtil.resize(5), VUtil.resize(5));
	lblTipoDescrCod = VUtil.uLabel("", VUtil.COLOR_LABEL_TIPO_DESCR_COD, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	add(lblTipoDescrCod, c);

	// TEXT AREA DESCRIZIONE
	textAreaDescrizione = new JTextArea();
	// Two rows set the area's preferred height, and word wrapping means long text grows vertically
	// inside the scroll pane rather than widening it.
	textAreaDescrizione.setRows(2);
	textAreaDescrizione.setLineWrap(true);
	textAreaDescrizione.setWrapStyleWord(true);
	textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	textAreaDescrizione.setEditable(false);
	JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	c.gridx = 1;
	// weightx 1 gives the scroll pane all the extra horizontal space, because the labels in column
	// 0 keep the default weight of 0.
	c.weightx = 1;

	c.gridy = 0;
	// Spanning two rows makes the text area as tall as both labels together; weighty 1 also gives
	// it the extra vertical space.
	c.gridheight = 2;
	c.weighty = 1;
	c.insets = new Insets(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5));
	add(scroll, c);
    }

    public void setTextDescrizione(String text) {
	textAreaDescrizione.setText(text);
    }

    public void setTextTipoDescrCod(String text) {
	lblTipoDescrCod.setText(text);
    }

}
