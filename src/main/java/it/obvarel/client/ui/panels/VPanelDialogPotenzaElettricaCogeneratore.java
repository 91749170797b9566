/*
 * Provides a single input for the electrical power delivered by a cogenerator, in kW, laid out as
 * a label in column 0 and a field with its unit in column 1. getData shows the manager's stored
 * string. setData clears earlier errors, passes the field text to the manager, records the
 * returned value against the field and returns checkValidatePanel's result. createPanelInput must
 * run before the other methods, because it creates the text field they use.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaElettricaCogeneratore;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogPotenzaElettricaCogeneratore extends AbstractPanelInput {

	private static final long serialVersionUID = -2776125854672197061L;

	private JTextField txtPotenzaElettrica;
	
	private MPanelDialogPotenzaElettricaCogeneratore manager;

	public VPanelDialogPotenzaElettricaCogeneratore() {
		super("Potenza elettrica", VUtil.COLOR_LABEL, true);
		manager = new MPanelDialogPotenzaElettricaCogeneratore();
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput;
		panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// This right gap of 20 applies to the label; it is replaced below before the value cell is
		// added.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaElettrica = VUtil.uLabel("<html>Potenza elettrica erogata</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaElettrica, c);
		// The field and its [kW] unit are wrapped in a zero-gap flow panel, so they fill a single
		// grid cell together.
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		panelPotenzaElettrica.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		// The value cell is the last column, so its right gap is zero.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaElettrica, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtPotenzaElettrica);
	}

	@Override
	public void getData() {
		txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// Whatever setPotenzaElettrica returns is tied to this field, so checkValidatePanel can
		// judge the field by that result.
		addToComponentsList(txtPotenzaElettrica, manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}
}
