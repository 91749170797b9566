/*
 * Builds and runs an input panel for a generator with a maximum and a minimum firing power and a
 * single useful efficiency at nominal power, with no reference temperature. createPanelInput lays
 * out three rows in a two-column grid and creates the fields, so it must run before getData or
 * setData. getData fills the fields from the manager's strings; setData hands each text back to
 * the manager, records each setter's result against its field, and returns checkValidatePanel's
 * result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaTermicaGeneratMultistadioOModulante;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogPotenzaTermicaGeneratMultistadioOModulante extends AbstractPanelInput {

	private static final long			serialVersionUID						= -6677009224892651821L;

	private JTextField					txtPotenzaTermicaFocolareMax;
	private JTextField					txtPotenzaTermicaFocolareMin;
	private JTextField					txtRendimentoTermico;

	/**
	 * Created with the panel and used as both the source of getData and the target of setData.
	 */
	private MPanelDialogPotenzaTermicaGeneratMultistadioOModulante	manager		= new MPanelDialogPotenzaTermicaGeneratMultistadioOModulante();

	public VPanelDialogPotenzaTermicaGeneratMultistadioOModulante() {
		super("Potenze termiche e rendimenti", VUtil.COLOR_LABEL, true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.obvarel.client.ui.common.AbstractPanelInput#createPanelInput()
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The one constraints object is reused for every cell, so its anchor, position and insets
		// carry over until reassigned.
		c.anchor = GridBagConstraints.WEST;

		/* potenza termica focolare massima */
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaTermicaFocolareMax = VUtil.uLabel("<html>Potenza termica al focolare massima \u03a6cn,max</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTermicaFocolareMax, c);

		// Shared by the two power rows, so a change to its alignment or gaps would affect both;
		// the efficiency row builds its own.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);

		JPanel panelPotenzaTermicaFocolareMax = new JPanel(myFlowLayout);

		txtPotenzaTermicaFocolareMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaFocolareMax.add(txtPotenzaTermicaFocolareMax);

		panelPotenzaTermicaFocolareMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermicaFocolareMax = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaFocolareMax.add(lblUnitaMisuraPotenzaTermicaFocolareMax);

		panelPotenzaTermicaFocolareMax.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		// Value cells get no right inset; the resized gap of 20 belongs only to the label column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTermicaFocolareMax, c);

		/* potenza termica focolare minima */
		JLabel lblPotenzaTermicaFocolareMin = VUtil.uLabel("<html>Potenza termica al focolare minima \u03a6cn,min</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaTermicaFocolareMin, c);

		JPanel panelPotenzaTermicaFocolareMin = new JPanel(myFlowLayout);

		txtPotenzaTermicaFocolareMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaFocolareMin.add(txtPotenzaTermicaFocolareMin);

		panelPotenzaTermicaFocolareMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermicaFocolareMin = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaFocolareMin.add(lblUnitaMisuraPotenzaTermicaFocolareMin);

		panelPotenzaTermicaFocolareMin.setOpaque(false);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTermicaFocolareMin, c);

		/* rendimento termico utile */
		JLabel lblRendimentoTermico = VUtil.uLabel("<html>Rendimento termico utile alla potenza nominale</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Insets are not reassigned, so this label and its value cell keep the zero right inset of
		// the row above.
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblRendimentoTermico, c);

		JPanel panelRendimentoTermico = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtRendimentoTermico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimentoTermico.add(txtRendimentoTermico);

		panelRendimentoTermico.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimentoTermico.add(lblPerc);

		// Non-opaque so the row panel does not hide the parent's background.
		panelRendimentoTermico.setOpaque(false);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(panelRendimentoTermico, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		// Clears the marks on all three inputs, the same fields that setData records.
		hideError(txtPotenzaTermicaFocolareMax);
		hideError(txtPotenzaTermicaFocolareMin);
		hideError(txtRendimentoTermico);
	}

	@Override
	public void getData() {
		// Copies the manager's strings into the fields as they are, with no formatting or checking
		// at this point.
		txtPotenzaTermicaFocolareMax.setText(manager.getPotenzaTermicaFocolareMax());
		txtPotenzaTermicaFocolareMin.setText(manager.getPotenzaTermicaFocolareMin());
		txtRendimentoTermico.setText(manager.getRendimentoTermico());

	}

	@Override
	public int setData() {
		// Drops marks and results from any earlier call before recording new ones.
		clearError();
		clearComponentsList();

		// The raw text goes to each manager setter, and the setter's return value is recorded
		// against its field for checkValidatePanel.
		addToComponentsList(txtPotenzaTermicaFocolareMax, manager.setPotenzaTermicaFocolareMax(txtPotenzaTermicaFocolareMax.getText()));
		addToComponentsList(txtPotenzaTermicaFocolareMin, manager.setPotenzaTermicaFocolareMin(txtPotenzaTermicaFocolareMin.getText()));
		addToComponentsList(txtRendimentoTermico, manager.setRendimentoTermico(txtRendimentoTermico.getText()));

		// The returned int comes from checkValidatePanel over the three recorded results.
		return checkValidatePanel();
	}

}
