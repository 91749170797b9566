/*
 * Input panel for the electrical auxiliaries of the branch and emission subsystems. It has an
 * operating-type combo with two fixed options and an electrical power field in kW. The combo, the
 * power label and the field sit in one row of an inner grid, placed in the outer grid's second
 * column next to the "Tipo di funzionamento" label. Unlike the storage panel, the power value is
 * always validated in setData. getDimLblPotenzaElettrica exposes the power label's preferred size
 * to callers.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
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

public class VPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione extends AbstractPanelInput {
	private static final long serialVersionUID = 6703526712550627972L;
	
	private JTextField txtPotenzaElettrica;
	private MyJComboBox cbxTipoFunzionamento;
	/**
	 * Kept as a field, rather than a local variable, so that getDimLblPotenzaElettrica can read
	 * its size.
	 */
	private JLabel lblPotenzaElettrica;
	
	private MPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione manager = new MPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione();

	public VPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione(){
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblTipoFunzionamento = VUtil.uLabel("Tipo di funzionamento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoFunzionamento, c);

		// The inner panel groups the combo, label and field into one cell of the outer grid. It is
		// transparent and has no border, so the outer background shows through.
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		panelInput2.setBorder(null);
		GridBagConstraints cPanelInput2 = new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		Items itemsTipoFunzionamento = new Items();
		itemsTipoFunzionamento.addItem("Unità con ventilatore sempre in funzione");
		itemsTipoFunzionamento.addItem("Con arresto del ventilatore al raggiungimento della temperatura prefissata");
		cbxTipoFunzionamento = VUtil.uComboBox(itemsTipoFunzionamento, 0, VUtil.DIM_400_COMBO_BOX);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		// A right inset of 60 separates the long combo from the power label that follows it.
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput2.add(cbxTipoFunzionamento, cPanelInput2);
		
		lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblPotenzaElettrica, cPanelInput2);
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(panelPotenzaElettrica, cPanelInput2);
		
		// Column 1 places the inner row to the right of the operating-type label in column 0.
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelInput2, c);
		return panelInput;
	}
	
	@Override
	public void clearError() {
		hideError(txtPotenzaElettrica);
	}

	@Override
	public void getData() {
		cbxTipoFunzionamento.setSelectedItem(manager.getTipoFunzionamento());
		txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
	}

	@Override
	public int setData() {
		// Errors and the validation list are reset before new results are added, so stale failures
		// do not carry over.
		clearError();
		clearComponentsList();
		manager.setTipoFunzionamento(cbxTipoFunzionamento.getSelectedItem().getId());
		// The power setter's result is always registered against the text field, whatever
		// operating type is chosen.
		addToComponentsList(txtPotenzaElettrica, manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}
	/**
	 * lblPotenzaElettrica is assigned only in createPanelInput, so this must be called after that
	 * method has run.
	 */
	public Dimension getDimLblPotenzaElettrica() {
		return lblPotenzaElettrica.getPreferredSize();
	}
}
