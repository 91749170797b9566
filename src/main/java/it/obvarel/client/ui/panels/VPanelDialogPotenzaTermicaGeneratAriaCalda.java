/*
 * Provides a single input for the rated thermal power at the firebox of a warm-air generator, in
 * kW. The label goes in column 0 and the field with its unit in column 1. getData loads the
 * manager's stored string into the field. setData clears earlier errors and list entries, hands
 * the text to the manager, records the returned value against the field and returns
 * checkValidatePanel's result. The text field exists only after createPanelInput has run.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaTermicaGeneratAriaCalda;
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

public class VPanelDialogPotenzaTermicaGeneratAriaCalda extends AbstractPanelInput {
	
	private static final long serialVersionUID = -6221514661714710394L;
	
	private JTextField txtPotenzaTermica;
	
	private MPanelDialogPotenzaTermicaGeneratAriaCalda manager;
	
	public VPanelDialogPotenzaTermicaGeneratAriaCalda() {
		super("Potenze termiche", VUtil.COLOR_LABEL, true);
		manager = new MPanelDialogPotenzaTermicaGeneratAriaCalda();
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// These insets are set once and never reset, so both the label and the value panel get the
		// resized right gap of 20.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaTermica = VUtil.uLabel("<html>Potenza termica nominale al focolare</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTermica, c);
		// The zero-gap flow panel keeps the field and its [kW] label side by side within one grid
		// cell.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelPotenzaTermica = new JPanel(myFlowLayout);
		txtPotenzaTermica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermica.add(txtPotenzaTermica);
		panelPotenzaTermica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermica = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermica.add(lblUnitaMisuraPotenzaTermica);
		panelPotenzaTermica.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelPotenzaTermica, c);
		return panelInput;
	}
	
	@Override
	public void clearError() {
		hideError(txtPotenzaTermica);
	}
	
	@Override
	public void getData() {
		txtPotenzaTermica.setText(manager.getPotenzaTermica());
	}
	
	@Override
	public int setData() {
		// Clearing comes before the new check, so only errors from this submit remain marked.
		clearError();
		clearComponentsList();
		addToComponentsList(txtPotenzaTermica, manager.setPotenzaTermica(txtPotenzaTermica.getText()));
		return checkValidatePanel();
	}
}
