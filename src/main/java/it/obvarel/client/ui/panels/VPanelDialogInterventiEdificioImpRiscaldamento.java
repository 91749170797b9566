/*
 * Builds the "Impianto di riscaldamento" input section as six rows, each pairing a description
 * with an "Anno" text field. createPanelInput creates the fields. getData fills them from the
 * manager using a fixed code per row. setData writes each field's text back under the same code,
 * pairs each field with the manager's result and returns checkValidatePanel(). The text fields are
 * assigned only in createPanelInput, so getData, setData and clearError rely on it having run
 * first.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogInterventiEdificio;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogInterventiEdificioImpRiscaldamento extends AbstractPanelInput {

	private static final long serialVersionUID = 4419832618713887015L;

	/**
	 * One year field per row. Adding a row means adding a field here, a code in both getData and
	 * setData, and a hideError call in clearError.
	 */
	private JTextField txtSg;
	private JTextField txtAsd;
	private JTextField txtAse;
	private JTextField txtAsr;
	private JTextField txtAsa;
	private JTextField txtIrc;

	/**
	 * Each panel instance creates its own manager, and every read and write of the intervention
	 * years goes through it.
	 */
	private MPanelDialogInterventiEdificio manager = new MPanelDialogInterventiEdificio();

	public VPanelDialogInterventiEdificioImpRiscaldamento() {

		super("Impianto di riscaldamento", VUtil.COLOR_LABEL, true);

	}

	@Override
	public JPanel createPanelInput() {

		// This one FlowLayout instance is shared by all six row panels, so changing its gaps
		// changes every row. The 10 pixel horizontal gap separates "Anno" from its field.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(10);
		myFlowLayout.setVgap(0);

		JPanel panelInput = new JPanel(new GridBagLayout());
		// A single constraints object is reused for every add. GridBagLayout copies the
		// constraints when a component is added, so only gridx and gridy need resetting before
		// each add.
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.WEST;
		// The bottom inset spaces the rows apart, and the right inset, scaled by VUtil.resize,
		// separates the description column from the year column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(50));

		// Row 0 puts the description in column 0. The <html> wrapper makes Swing render the label
		// text as HTML.
		JLabel lblSg = VUtil.uLabel("<html>Sostituzione generatore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblSg, c);

		JPanel panelSg = new JPanel(myFlowLayout);
		panelSg.setOpaque(false);

		txtSg = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		// Column 1 holds a small transparent panel with an "Anno" label followed by the text
		// field.
		c.gridx = 1;
		c.gridy = 0;
		JLabel lblAnno = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSg.add(lblAnno);
		panelSg.add(txtSg);
		panelInput.add(panelSg, c);

		JLabel lblAsd = VUtil.uLabel("<html>Adeguamento del sistema di distribuzione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblAsd, c);

		JPanel panelAsd = new JPanel(myFlowLayout);
		panelAsd.setOpaque(false);

		txtAsd = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 1;
		JLabel lblAnno1 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAsd.add(lblAnno1);
		panelAsd.add(txtAsd);
		panelInput.add(panelAsd, c);

		JLabel lblAse = VUtil.uLabel("<html>Adeguamento del sistema di emissione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblAse, c);

		JPanel panelAse = new JPanel(myFlowLayout);
		panelAse.setOpaque(false);

		txtAse = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 2;
		JLabel lblAnno2 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAse.add(lblAnno2);
		panelAse.add(txtAse);
		panelInput.add(panelAse, c);

		JLabel lblAsr = VUtil.uLabel("<html>Adeguamento del sistema di regolazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblAsr, c);

		JPanel panelAsr = new JPanel(myFlowLayout);
		panelAsr.setOpaque(false);

		txtAsr = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 3;
		JLabel lblAnno3 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAsr.add(lblAnno3);
		panelAsr.add(txtAsr);
		panelInput.add(panelAsr, c);

		JLabel lblAsa = VUtil.uLabel("<html>Adeguamento del sistema di accumulo</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblAsa, c);

		JPanel panelAsa = new JPanel(myFlowLayout);
		panelAsa.setOpaque(false);

		txtAsa = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 4;
		JLabel lblAnno4 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAsa.add(lblAnno4);
		panelAsa.add(txtAsa);
		panelInput.add(panelAsa, c);

		// This is the last row, index 5, so a new row would use gridy 6.
		JLabel lblIrc = VUtil.uLabel("<html>Inserimento recuperatore di calore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblIrc, c);

		JPanel panelIrc = new JPanel(myFlowLayout);
		panelIrc.setOpaque(false);

		txtIrc = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 5;
		JLabel lblAnno5 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelIrc.add(lblAnno5);
		panelIrc.add(txtIrc);
		panelInput.add(panelIrc, c);

		return panelInput;
	}

	@Override
	public void clearError() {

		// Removes the error mark from each of the six fields. setData calls this first so that
		// marks from an earlier save do not linger.
		hideError(txtSg);
		hideError(txtAsd);
		hideError(txtAse);
		hideError(txtAsr);
		hideError(txtAsa);
		hideError(txtIrc);
	}

	@Override
	public void getData() {

		// Each field is overwritten with the year the manager holds for its code, which discards
		// any unsaved edits in the panel.
		txtSg.setText(manager.getAnnoIntervento("SG"));
		txtAsd.setText(manager.getAnnoIntervento("ASD"));
		txtAse.setText(manager.getAnnoIntervento("ASE"));
		txtAsr.setText(manager.getAnnoIntervento("ASR"));
		txtAsa.setText(manager.getAnnoIntervento("ASA"));
		txtIrc.setText(manager.getAnnoIntervento("IRC"));
	}

	@Override
	public int setData() {

		// Error marks and the component list from the previous call are reset before the new
		// results are collected.
		clearError();
		clearComponentsList();

		// Each field's text is written to the manager and paired with the manager's result, so
		// checkValidatePanel can tie each outcome to its field. All six writes happen regardless
		// of the earlier results.
		addToComponentsList(txtSg, manager.setIntervento("SG", txtSg.getText()));
		addToComponentsList(txtAsd, manager.setIntervento("ASD", txtAsd.getText()));
		addToComponentsList(txtAse, manager.setIntervento("ASE", txtAse.getText()));
		addToComponentsList(txtAsr, manager.setIntervento("ASR", txtAsr.getText()));
		addToComponentsList(txtAsa, manager.setIntervento("ASA", txtAsa.getText()));
		addToComponentsList(txtIrc, manager.setIntervento("IRC", txtIrc.getText()));

		// The returned int is whatever checkValidatePanel derives from the list collected above.
		return checkValidatePanel();
	}

}
