/*
 * Shows one editable field for electric power in kW and keeps it in step with a manager object
 * built from the tab position. getData and setData both call manager.setXml() first. getData then
 * copies the stored power into the field. setData passes the typed text back to the manager,
 * records the result for validation and returns the panel's validation outcome.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc;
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

public class VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc extends AbstractPanelInput {
	
	private static final long serialVersionUID = 3686091643114867610L;
	
	private JTextField txtPotenzaElettrica;
	/**
	 * Owns the read and write of the power value; it is created once in the constructor and used
	 * by both getData and setData.
	 */
	private MPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc manager;
	private JLabel lblPotenzaElettrica; 
	
	public VPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(int posTab) {
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
		// posTab is passed only to the manager, so panels built with different tab positions each
		// get their own manager.
		manager = new MPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(posTab);
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	
		lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaElettrica, c);
		
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true); 
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		c.gridx = 1;
		c.gridy = 0;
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
		// Called before reading so the manager is prepared before getPotenzaElettrica is asked for
		// a value.
		manager.setXml();
		txtPotenzaElettrica.setText(manager.getPotenzaElettrica());		
	}

	@Override
	public int setData() {
		manager.setXml();
		// Errors and the components list are cleared before the new entry is added, so markers and
		// entries from an earlier save do not carry over into checkValidatePanel.
		clearError();
		clearComponentsList();
		// The manager's return value from storing the text is paired with the field, so
		// checkValidatePanel can flag this field.
		addToComponentsList(txtPotenzaElettrica, manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}

}
