/*
 * Shows the emission subsystem of a branch: the terminal type, the efficiency, the number of
 * emission terminals and the thermal power, read from MPanelSottosistemaErogazioneRamificazioniSI.
 * createPanelInput builds the fields, getData fills all four from the manager, and setData
 * validates and stores only the terminal count and the power. Each of those two goes through its
 * manager setter, and the results decide the value that checkValidatePanel returns. The
 * constructor sizes the "Rendimento" label from a caller-supplied Dimension, so that label can
 * match the width of a label elsewhere.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaErogazioneRamificazioniSI;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemaErogazioneRamificazioniSI extends AbstractPanelInput {

	private static final long serialVersionUID = -1630877814013517807L;
	private JTextField txtRendimento;
	private JLabel lblRendimento;
	private JTextField txtNumTerminaliEmissione;
	private JTextField txtTipologiaTerminale;
	private JTextField txtPotenzaTermica;
	/**
	 * Field initialisers run only after super(...) returns, so manager is still null during the
	 * superclass constructor; createPanelInput does not use it.
	 */
	private MPanelSottosistemaErogazioneRamificazioniSI manager = new MPanelSottosistemaErogazioneRamificazioniSI();
	private JLabel lblPotenzaTermica;

	public VPanelSottosistemaErogazioneRamificazioniSI(Dimension dimLblRendimento) {
		super("Sottosistema di emissione", VUtil.COLOR_LABEL, true);
		// lblRendimento is created in createPanelInput, not here, so this call relies on that
		// method having already run while super(...) was executing; otherwise the field would
		// still be null.
		setLblRendimento(dimLblRendimento);
	}

	private void setLblRendimento(Dimension dimLblRendimento) {
		lblRendimento.setPreferredSize(dimLblRendimento);
	}

	/**
	 * Crea il panel
	 * @return restituisce il panel.
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		JLabel lblTipologiaTerminale = VUtil.uLabel("Tipologia terminale", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTipologiaTerminale, c);
		JLabel lblNumTerminaliEmissione = VUtil.uLabel("Numero di terminali di emissione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblNumTerminaliEmissione, c);
		// The fields and the second and third columns go into a nested grid, so the two rows of
		// fields line up with the two labels in column 0 of the outer grid.
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		panelInput2.setBorder(null);
		GridBagConstraints cPanelInput2 = new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		txtTipologiaTerminale = VUtil.uTextField(VUtil.DIM_400_COMBO_BOX, false);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, 0, VUtil.resize(60));
		panelInput2.add(txtTipologiaTerminale, cPanelInput2);
		lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblRendimento, cPanelInput2);
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);	
		panelRendimento.add(lblPerc);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(panelRendimento, cPanelInput2);
		txtNumTerminaliEmissione = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(txtNumTerminaliEmissione, cPanelInput2);
		lblPotenzaTermica = VUtil.uLabel("Potenza termica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);	
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblPotenzaTermica, cPanelInput2);
		JPanel panelPotenzaTermica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaTermica.setOpaque(false);
		txtPotenzaTermica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermica.add(txtPotenzaTermica);
		panelPotenzaTermica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermica.add(lblKW);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(panelPotenzaTermica, cPanelInput2);
		
		c.gridx = 1;
		c.gridy = 0;
		// Spanning two rows lets the nested grid sit beside both outer labels, "Tipologia
		// terminale" in row 0 and "Numero di terminali di emissione" in row 1.
		c.gridheight = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelInput2, c);
		return panelInput;
	}

	@Override
	public void clearError() {
		// Only the two fields that setData validates can carry an error marker, so they are the
		// only ones cleared.
		hideError(txtNumTerminaliEmissione);
		hideError(txtPotenzaTermica);
	}

	@Override
	public void getData() {
		// All four fields are loaded, including the type and efficiency, which setData never
		// writes back.
		txtNumTerminaliEmissione.setText(manager.getNumTerminaliEmissione());
		txtTipologiaTerminale.setText(manager.getTipologia());
		txtRendimento.setText(manager.getRendimento());
		txtPotenzaTermica.setText(manager.getPotenzaTermica());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// Each manager setter gets the raw text, and its result is paired with the field that
		// produced it, so checkValidatePanel can evaluate each field on its own. Errors and the
		// list are cleared first, so results from an earlier call do not carry over.
		addToComponentsList(txtNumTerminaliEmissione, manager.setNumTerminaliEmissione(txtNumTerminaliEmissione.getText()));
		addToComponentsList(txtPotenzaTermica, manager.setPotenzaTermica(txtPotenzaTermica.getText()));
		return checkValidatePanel();
	}

}
