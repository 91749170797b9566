/*
 * Builds and runs an input panel with one nominal firing power and one useful efficiency, serving
 * both a traditional and a condensing generator. The constructor flag only chooses which
 * efficiency symbol the label shows. createPanelInput builds the two rows and the fields; getData
 * fills them from the manager, and setData hands the text back and returns checkValidatePanel's
 * result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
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

public class VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione extends AbstractPanelInput {

	private static final long	serialVersionUID	= 3973469970307639513L;
	private JTextField			txtPotenzaTermica;
	private MPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione manager = new MPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione();
	private MyJTextField txtRendimento;
	/**
	 * Kept as a field, unlike the other labels, so its text can be replaced after layout by
	 * setLblRendimento.
	 */
	private JLabel lblRendimento;


	public VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione(boolean isCondensazione) {
		super("Potenze termiche e rendimenti", VUtil.COLOR_LABEL, true);
		// Works only if lblRendimento already exists, since createPanelInput is the only place
		// that assigns it.
		setLblRendimento(isCondensazione);
	}

	private void setLblRendimento(boolean isCondensazione) {
		// A condensing generator gets the symbol with a (C) superscript; otherwise the text
		// matches the default set in createPanelInput.
		if (isCondensazione) {
			lblRendimento.setText("<html>Rendimento termico utile \u03b7<small><sub>TU</sub><sup>(C)<sup></small></html>");
		} else {
			lblRendimento.setText("<html>Rendimento termico utile \u03b7<small><sub>TU</sub></small><small></small></html>");
		}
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
		// The one constraints object is reused, so insets set for one cell carry over to the next
		// until reassigned.
		c.anchor = GridBagConstraints.WEST;

		/* potenza termica */
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaTermica = VUtil.uLabel("<html>Potenza termica nominale al focolare \u03a6cn</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);

		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTermica, c);

		JPanel panelPotenzaTermica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtPotenzaTermica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermica.add(txtPotenzaTermica);

		panelPotenzaTermica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermica = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermica.add(lblUnitaMisuraPotenzaTermica);

		panelPotenzaTermica.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		// Insets are not reset here, so this value cell keeps the label's insets, including its
		// right gap.
		panelInput.add(panelPotenzaTermica, c);

		/* rendimento */
		lblRendimento = VUtil.uLabel("<html>Rendimento termico utile \u03b7<small><sub>TU</sub></small><small></small></html>",VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		// This last row has no bottom padding, unlike the first row.
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelInput.add(lblRendimento, c);

		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimento.add(txtRendimento);

		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaPercento = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblUnitaPercento);

		panelRendimento.setOpaque(false);
		c.gridx = 1;
		c.gridy = 1;
		// Clears every inset for the final value cell.
		c.insets = new Insets(0, 0, 0, 0);
		panelInput.add(panelRendimento, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtPotenzaTermica);
		hideError(txtRendimento);
	}

	@Override
	public void getData() {
		txtPotenzaTermica.setText(manager.getPotenzaTermica());
		txtRendimento.setText(manager.getRendimento());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// Each manager setter gets the raw text, and its return value is recorded against its
		// field before checkValidatePanel evaluates the list.
		addToComponentsList(txtPotenzaTermica, manager.setPotenzaTermica(txtPotenzaTermica.getText()));
		addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));
		return checkValidatePanel();
	}

}
