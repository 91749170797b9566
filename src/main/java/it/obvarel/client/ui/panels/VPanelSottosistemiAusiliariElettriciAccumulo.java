/*
 * Input panel for the electrical auxiliaries of a storage unit. It has a back-up resistance choice
 * ("Assente"/"Presente") and an electrical power field in kW. Choosing "Assente" clears and
 * disables the power field. setData validates the power only when "Presente" is selected. The
 * manager is built with the isCentrale flag given to the constructor. getData and setData move
 * values between that manager and the two widgets.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciCentraleElettrica;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemiAusiliariElettriciAccumulo extends AbstractPanelInput {
	private static final long serialVersionUID = -8128843724216703359L;
	
	private MPanelDialogAusiliariElettriciCentraleElettrica manager;
	
	private MyJComboBox cbxResistenzaBackUp;
	private JTextField txtPotenzaElettrica;

	public VPanelSottosistemiAusiliariElettriciAccumulo(boolean isCentrale){
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
		// The isCentrale flag is not used by the panel itself; it is only handed to the manager.
		manager = new MPanelDialogAusiliariElettriciCentraleElettrica(isCentrale); 
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblResistenzaBackUp = VUtil.uLabel("Resistenza di back-up", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblResistenzaBackUp, c);
		
		// The listener and setData compare getId() against these exact strings, so renaming an
		// entry silently breaks both checks.
		ArrayList<String> resistenzeBackUp = new ArrayList<String>(Arrays.asList(new String[]{"Assente", "Presente"}));
		cbxResistenzaBackUp = VUtil.uComboBox(resistenzeBackUp, 0, VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		// The wide right inset pushes the power label and field well to the right of the combo.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(200));
		panelInput.add(cbxResistenzaBackUp, c);

		JLabel lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaElettrica, c);

		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		c.gridx = 3;
		c.gridy = 0;
		panelInput.add(panelPotenzaElettrica, c);
		
		// Keeps the power field consistent with the choice. "Assente" empties the field and
		// disables it; any other choice re-enables it and leaves its text alone.
		cbxResistenzaBackUp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(cbxResistenzaBackUp.getSelectedItem().getId().equals("Assente")) {
					txtPotenzaElettrica.setText("");
					txtPotenzaElettrica.setEnabled(false);
				}
				else {
					txtPotenzaElettrica.setEnabled(true);
				}
			}
		});
		return panelInput;
	}
	
	@Override
	public void clearError() {
		hideError(txtPotenzaElettrica);
	}

	@Override
	public void getData() {
		// The combo is set before the text. If its listener runs and clears the field, the loaded
		// power value is still written afterwards.
		cbxResistenzaBackUp.setSelectedItem(manager.getResistenzaBackUp());
		txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
	}

	@Override
	public int setData() {
		// Old errors and the old validation list are cleared first, so only this call's result
		// decides the outcome.
		clearError();
		clearComponentsList();
		// With "Presente", the setter validates (flag true) and its result is tied to the field
		// for checkValidatePanel. Otherwise the text is stored with flag false and nothing is
		// registered, so the field can never be flagged.
		if(cbxResistenzaBackUp.getSelectedItem().getId().equals("Presente"))
			addToComponentsList(txtPotenzaElettrica, manager.setPotenzaElettrica(txtPotenzaElettrica.getText(), true));
		else
			manager.setPotenzaElettrica(txtPotenzaElettrica.getText(), false);
		manager.setResistenzaBackUp(cbxResistenzaBackUp.getSelectedItem().getId());
		
		// The result reflects only the components added to the validation list in this call.
		return checkValidatePanel();
	}
	
}
