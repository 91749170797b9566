/*
 * Shows two numeric inputs for a circuit, the pipe loss coefficient in W/K and the circuit
 * efficiency in percent, and moves them between the text fields and the manager. getData fills the
 * fields from the manager, and setData hands their text back and returns the panel validation
 * result. createPanelInput must build the fields before either of these is called.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCaratteristicheCircuito;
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

public class VPanelDialogCaratteristicheCircuito extends AbstractPanelInput {
	
	private static final long serialVersionUID = 4680558764643797948L;
	private JTextField txtCoeffGlobale, txtEfficienzaCircuito;
	private MPanelDialogCaratteristicheCircuito manager = new MPanelDialogCaratteristicheCircuito();

	public VPanelDialogCaratteristicheCircuito(){
		super("Caratteristiche circuito",VUtil.COLOR_LABEL,true);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// Labels are left-aligned in column 0 and value-and-unit cells sit in column 1, with one
		// row per quantity.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblCoeffGlobale = VUtil.uLabel("<html>Coefficiente globale di perdita nelle tubazioni U<small><sub>loop,p</sub></small></html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblCoeffGlobale,c);
		
		// The field and its unit label share one zero-gap flow panel so they occupy a single grid
		// cell; the panel is non-opaque to let the parent background show.
		JPanel panelCoeffGlobale = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		txtCoeffGlobale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelCoeffGlobale.add(txtCoeffGlobale);
		panelCoeffGlobale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblW_K = VUtil.uLabel("<html>[W/K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCoeffGlobale.add(lblW_K);
		
		panelCoeffGlobale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelCoeffGlobale,c);

		JLabel lblEfficienzaCircuito = VUtil.uLabel("<html>Efficienza del circuito η<small><sub>loop</sub></small></html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblEfficienzaCircuito,c);
		
		JPanel panelEfficienzaCircuito = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		txtEfficienzaCircuito = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelEfficienzaCircuito.add(txtEfficienzaCircuito);
		panelEfficienzaCircuito.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelEfficienzaCircuito.add(lblPerc);
		panelEfficienzaCircuito.setOpaque(false);
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(panelEfficienzaCircuito,c);
		
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtCoeffGlobale);
		hideError(txtEfficienzaCircuito);
	}

	@Override
	public void getData() {
		txtCoeffGlobale.setText(manager.getCoeffGlobale());
		txtEfficienzaCircuito.setText(manager.getEfficienzaCircuito());
		// When the manager's solar-thermal check is true, the coefficient can't be edited here,
		// though setData still submits its text.
		if (manager.checkUtilizzoSolareTermicoACSeRISC())
			txtCoeffGlobale.setEnabled(false);
	}

	@Override
	public int setData() {
		// Errors and the component list are cleared before each field's text goes to its manager
		// setter, so the returned validation covers only this submission.
		clearError();
		clearComponentsList();
		addToComponentsList(txtCoeffGlobale, manager.setCoeffGlobale(txtCoeffGlobale.getText()));
		addToComponentsList(txtEfficienzaCircuito, manager.setEfficienzaCircuito(txtEfficienzaCircuito.getText()));
		return checkValidatePanel();
	}

}
