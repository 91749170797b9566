/*
 * Shows four free-text note areas, for envelope, plant systems, renewable sources and the
 * specifics shown on the certificate, under an introductory label, and moves their text to and
 * from an MPanelDialogNote manager. getData reads each note from the manager and setData writes
 * each one back, both between manager.setXml() and manager.resetXml(), so any new note field
 * belongs inside that pair. No input is validated: clearError does nothing and setData always
 * returns 0.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogNote;
import it.obvarel.client.ui.common.AbstractPanelInput;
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

public class VPanelDialogNote extends AbstractPanelInput {

    private static final long serialVersionUID = 7677517281416584378L;
    private JTextArea textAreaInvolucro;
    private JTextArea textAreaImpianti;
    private JTextArea textAreaFonti;
    private JTextArea textSpecifiche;
    /**
     * Manager kept for the life of the panel; its setXml and resetXml calls bracket every read and
     * write below.
     */
    private MPanelDialogNote manager = new MPanelDialogNote();

    public VPanelDialogNote() {
	super("", null, false);
    }

    @Override
    public JPanel createPanelInput() {

	JPanel panelInput = new JPanel(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.WEST;
	// Single-column grid anchored west; each label row gets a zero bottom inset so the label sits
	// right above its area, and insets are reassigned before adds because c is reused.
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	JLabel lblTestoNote = VUtil.uLabel("<html>Considerazioni fornite dal Certificatore (descrizioni, precisioni, approfondimenti, motivazioni<br>delle soluzioni costruttive e tecnologiche adottate e/o del modello dell'edificio creato).</html>",
		VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx=0;
	c.gridy=0;
	panelInput.add(lblTestoNote, c);

	JLabel lblInvolucro = VUtil.uLabel("<html>Involucro</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx=0;
	c.gridy=1;
	c.insets = new Insets(0,0,0,0);
	panelInput.add(lblInvolucro, c);
	// Every area wraps at word boundaries and sits in a scroll pane with a black line border and a
	// preferred size of 600 by 60 resized pixels; scrollbars appear only as needed.
	textAreaInvolucro = new JTextArea();
	textAreaInvolucro.setRows(2);
	textAreaInvolucro.setLineWrap(true);
	textAreaInvolucro.setWrapStyleWord(true);
	textAreaInvolucro.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	JScrollPane scroll = new JScrollPane(textAreaInvolucro, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	scroll.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(60)));
	c.gridx=0;
	c.gridy=2;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(scroll , c);

	JLabel lblImpianti = VUtil.uLabel("<html>Impianti</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx=0;
	c.gridy=3;
	c.insets = new Insets(0,0,0,0);
	panelInput.add(lblImpianti, c);
	textAreaImpianti = new JTextArea();
	textAreaImpianti.setRows(2);
	textAreaImpianti.setLineWrap(true);
	textAreaImpianti.setWrapStyleWord(true);
	textAreaImpianti.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	JScrollPane scroll2 = new JScrollPane(textAreaImpianti, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scroll2.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	scroll2.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(60)));
	c.gridx=0;
	c.gridy=4;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(scroll2 , c);

	JLabel lblFonti = VUtil.uLabel("<html>Fonti rinnovabili</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx=0;
	c.gridy=5;
	c.insets = new Insets(0,0,0,0);
	panelInput.add(lblFonti, c);
	textAreaFonti = new JTextArea();
	textAreaFonti.setRows(2);
	textAreaFonti.setLineWrap(true);
	textAreaFonti.setWrapStyleWord(true);
	textAreaFonti.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	JScrollPane scroll3 = new JScrollPane(textAreaFonti, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scroll3.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	scroll3.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(60)));
	c.gridx=0;
	c.gridy=6;
	panelInput.add(scroll3, c);

	JLabel lblSpecifiche = VUtil.uLabel("<html>Specifiche da visualizzare sull'attestato di certificazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx=0;
	c.gridy=7;
	c.insets = new Insets(0,0,0,0);
	panelInput.add(lblSpecifiche, c);
	textSpecifiche = new JTextArea();
	textSpecifiche.setRows(2);
	textSpecifiche.setLineWrap(true);
	textSpecifiche.setWrapStyleWord(true);
	textSpecifiche.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	JScrollPane scroll4 = new JScrollPane(textSpecifiche, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scroll4.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	scroll4.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(60)));
	c.gridx=0;
	c.gridy=8;
	panelInput.add(scroll4 , c);

	return panelInput;
    }

    /**
     * No error markers exist to hide, since setData never reports a failure.
     */
    @Override
    public void clearError() {
	return;
    }

    @Override
    public void getData() {
	
	// The four getters are called only after setXml, and resetXml follows once the areas are
	// filled.
	manager.setXml();
	textAreaInvolucro.setText(manager.getNoteInvolucro());
	textAreaImpianti.setText(manager.getNoteImpianti());
	textAreaFonti.setText(manager.getNoteFonti());
	textSpecifiche.setText(manager.getNoteSpecifiche());
	manager.resetXml();
    }

    @Override
    public int setData() {
	
	// Same bracketing as getData; the text is passed as typed, empty strings included.
	manager.setXml();
	manager.setNoteInvolucro(textAreaInvolucro.getText());
	manager.setNoteImpianti(textAreaImpianti.getText());
	manager.setNoteFonti(textAreaFonti.getText());
	manager.setNoteSpecifiche(textSpecifiche.getText());
	manager.resetXml();
	
	// Always 0, so callers treat the notes as valid whatever was entered.
	return 0;
    }

}
