/*
 * Shows one input field for the nominal power of the circulators, in kW, backed by the manager:
 * getData copies the manager's value into the field, and setData hands the typed text back and
 * records the manager's result against the field for checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciCollettoreCircuito;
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

public class VPanelDialogAusiliariElettriciCollettoreCircuito extends AbstractPanelInput {

	private static final long serialVersionUID = 4606814750875113398L;

	private JTextField txtPotenzaNominale;
	private MPanelDialogAusiliariElettriciCollettoreCircuito manager; 

	public VPanelDialogAusiliariElettriciCollettoreCircuito() {
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
		manager = new MPanelDialogAusiliariElettriciCollettoreCircuito();
	}

	@Override
	public JPanel createPanelInput() {

		JPanel panelInput = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblPotenzaNominale = VUtil.uLabel("<html>Potenza nominale dei  circolatori</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaNominale, c);

		
		// Zero-gap left FlowLayout keeps the field and the kW unit on one line; the rigid area
		// supplies the only space between them.
		JPanel panelPotenzaNominale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPotenzaNominale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaNominale.add(txtPotenzaNominale);

		panelPotenzaNominale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaNominale.add(lblKW);
		// Transparent so the surrounding panel's background shows behind the field group.
		panelPotenzaNominale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelPotenzaNominale, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtPotenzaNominale);
	}

	@Override
	public void getData() {
		txtPotenzaNominale.setText(manager.getPotenzaNominale());
	}

	@Override
	public int setData() {
		// Errors and the components list are cleared first so only this run's result is validated.
		clearError();
		clearComponentsList();
		// The value returned by setPotenzaNominale is paired with the field, which lets
		// checkValidatePanel tie any failure to it.
		addToComponentsList(txtPotenzaNominale, manager.setPotenzaNominale(txtPotenzaNominale.getText()));
		return checkValidatePanel();
	}
}
