/*
 * Builds a one-row Swing form for a heat-pump electrical power value in kW and links it to a
 * MPanelDialogAusiliariElettriciGeneratPompaCalore manager. The text field exists only after
 * createPanelInput has run, so that call has to come before getData, setData or clearError.
 * getData shows the manager's value, and setData hands the field text back and returns the
 * validation outcome.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciGeneratPompaCalore;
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

public class VPanelDialogAusiliariElettriciGeneratPompaCalore extends AbstractPanelInput{
	private static final long serialVersionUID = -157276906640104143L;

	private JTextField txtPotenzaElettrica;
	
	/**
	 * Every panel builds its own manager, which keeps the value between the two data calls.
	 */
	private MPanelDialogAusiliariElettriciGeneratPompaCalore manager = new MPanelDialogAusiliariElettriciGeneratPompaCalore();
	
	public VPanelDialogAusiliariElettriciGeneratPompaCalore() {
		super ("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}
	 
	/**
	 * Grid cell (0,0) holds the label and cell (1,0) holds the field with its unit. The right
	 * inset of VUtil.resize(20) applies only to the label column.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaElettrica, c);
		
		// The zero gaps keep the field, the fixed spacer and the kW label next to each other. The
		// panel is set non-opaque so it does not paint over its parent's background.
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaElettrica, c);
		
		return panelInput;
	}
	
	public void clearError() {
		hideError(txtPotenzaElettrica);
	}
	
	public void getData(){
		txtPotenzaElettrica  	.setText(manager.getPotenzaElettrica());
		
	}
	
	/**
	 * Markers and the component list are cleared before anything new is registered. This keeps
	 * results from a previous call out of this check.
	 */
	public int setData(){
		clearError();
		clearComponentsList();
		addToComponentsList(txtPotenzaElettrica, 	manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}

}
