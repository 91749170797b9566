/*
 * Input panel for the electrical auxiliaries of the distribution subsystem. It has an
 * operating-type combo, a pump combo filled from DBManager, and an electric power field in kW.
 * getData copies the manager's values into the widgets. setData clears old errors, passes the
 * selected ids and the power text to the manager, and pairs the field with the manager's result.
 * It then returns checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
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

public class VPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione extends AbstractPanelInput {

	private static final long serialVersionUID = 8582140993656093412L;

	private MyJComboBox cbxTipoFunzionamento;

	private JTextField txtPotenzaElettrica;

	private MyJComboBox cbxElettropompa;

	private JLabel lblPotenzaElettrica;

	/**
	 * One manager is created per panel in the constructor. It holds the values that getData reads
	 * and setData writes.
	 */
	private MPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione manager;

	public VPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione() {
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
		manager = new MPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione();
	}

	@Override
	public JPanel createPanelInput() {
		// Creo contenitore diviso in 2 righe
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// The default cell has a bottom row padding and a scaled right gap of 20. Later cells
		// overwrite these insets as needed.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// 1° riga
		// 1
		JLabel lblTipoFunzionamento = VUtil.uLabel("Tipo di funzionamento",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoFunzionamento, c);
		// 2
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		GridBagConstraints cPanelInput2 = new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		// The combo offers exactly these two operating types, in this order.
		Items itemsTipoFunzionamento = new Items();
		itemsTipoFunzionamento.addItem("Asservito alla produzione di calore");
		itemsTipoFunzionamento.addItem("Continuo");
		cbxTipoFunzionamento = VUtil.uComboBox(itemsTipoFunzionamento, 0,
				VUtil.DIM_200_COMBO_BOX);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil
				.resize(60));
		panelInput2.add(cbxTipoFunzionamento, cPanelInput2);
		// 3
		lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		// In the second inner row, the pump combo sits at column 0, the power label at column 1
		// and the power value at column 2. Columns 1 and 2 of the first row stay empty.
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil
				.resize(20));
		panelInput2.add(lblPotenzaElettrica, cPanelInput2);
		// 4
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(panelPotenzaElettrica, cPanelInput2);
		// 5
		cbxElettropompa = VUtil.uComboBox(DBManager.getTipologiaFv(), 0,
				VUtil.DIM_200_COMBO_BOX);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil
				.resize(40));
		panelInput2.add(cbxElettropompa, cPanelInput2);
		
		c.gridx = 1;
		c.gridy = 0;
		// gridheight is not reset after this add, so lblElettropompa, added next at (0,1), also
		// spans two outer rows.
		c.gridheight = 2;
		panelInput.add(panelInput2, c);

		// 2° riga
		// 4
		JLabel lblElettropompa = VUtil.uLabel("Elettropompa",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil
				.resize(20));
		panelInput.add(lblElettropompa, c);
		
		return panelInput;
	}

	@Override
	public void clearError() {
		// The power field is the only component on which this panel shows an error.
		hideError(txtPotenzaElettrica);
	}

	@Override
	public void getData() {
		this.cbxTipoFunzionamento.setSelectedItem(manager.getTipoFunzionamento());
		this.cbxElettropompa.setSelectedItem(manager.getElettropompa());
		this.txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
	}

	@Override
	public int setData() {
		// Errors and the component list are cleared first, so validation sees only the result
		// registered in this call.
		clearError();
		clearComponentsList();
		// Combos pass the id of the selected item to the manager, which requires that a selection
		// exists.
		manager.setTipoFunzionamento(this.cbxTipoFunzionamento.getSelectedItem().getId());
		manager.setElettropompa(this.cbxElettropompa.getSelectedItem().getId());
		// The value returned by setPotenzaElettrica is paired with the text field, and
		// checkValidatePanel turns the registered pairs into the int this method returns.
		addToComponentsList(txtPotenzaElettrica, 
				manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}

}
