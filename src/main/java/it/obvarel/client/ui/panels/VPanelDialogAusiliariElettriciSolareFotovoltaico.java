/*
 * Builds a one-row Swing form for a photovoltaic power value in kW, backed by a
 * MPanelDialogAusiliariElettriciSolareFotovoltaico manager. createPanelInput creates the text
 * field, so it has to be called first. getData fills the field only after
 * setCodSolareFotovoltaicoToUpdate has stored a non-null code. setData always sends the typed text
 * to the manager and returns the validation result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciSolareFotovoltaico;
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

public class VPanelDialogAusiliariElettriciSolareFotovoltaico extends AbstractPanelInput{
	private static final long serialVersionUID = 5873363487504705489L;
	
	
	private JTextField txtPotenza;

	private MPanelDialogAusiliariElettriciSolareFotovoltaico manager = new MPanelDialogAusiliariElettriciSolareFotovoltaico();
	
	/**
	 * This stays null until setCodSolareFotovoltaicoToUpdate is called. While it is null, getData
	 * leaves the field unchanged.
	 */
	private String codSolareFotovoltaicoToUpdate;
	
	
	public VPanelDialogAusiliariElettriciSolareFotovoltaico() {
		
		super ("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}
	
	
	
	/**
	 * The label sits in cell (0,0) with a right gap of VUtil.resize(20), and the field with its kW
	 * unit sits in (1,0) with no right gap.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenza = VUtil.uLabel("<html>Potenza</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		
		panelInput.add(lblPotenza, c);
		
		JPanel panelPotenza = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenza.setOpaque(false);
		txtPotenza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenza.add(txtPotenza);
		panelPotenza.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenza.add(lblKW);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenza, c);
		
		
		
		
		return panelInput;
	}
	
	
	
	public void clearError() {
		hideError(txtPotenza);
	}
	
	/**
	 * The manager value is loaded only when a code has been stored. If no code is set, for example
	 * when nothing exists yet to update, the field keeps its current text.
	 */
	public void getData(){
		if (codSolareFotovoltaicoToUpdate !=null)
			txtPotenza  	.setText(manager.getPotenza());
	}
	
	/**
	 * Unlike getData, this does not look at the stored code. The text is passed to the manager
	 * whether or not a code has been set.
	 */
	public int setData(){
		clearError();
		clearComponentsList();
		addToComponentsList(txtPotenza, manager.setPotenza(txtPotenza.getText()));
		
		return checkValidatePanel();
	}
	
	/**
	 * Call this before getData if the field should show the manager's value. Passing null turns
	 * that loading off again.
	 */
	public void setCodSolareFotovoltaicoToUpdate(String codSolareFotovoltaicoToUpdate){
		this.codSolareFotovoltaicoToUpdate = codSolareFotovoltaicoToUpdate;
	}

}
