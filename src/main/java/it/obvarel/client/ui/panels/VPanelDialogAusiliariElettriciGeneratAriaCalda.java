/*
 * Builds a one-row Swing input form for an electrical power value in kW and moves that value
 * between the text field and a MPanelDialogAusiliariElettriciGeneratAriaCalda manager.
 * createPanelInput must run before clearError, getData or setData, because it is the only place
 * that assigns the text field; until then the field is null. getData copies the manager's value
 * into the field. setData sends the typed text to the manager, pairs the field with the setter's
 * result, and returns the panel check.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciGeneratAriaCalda;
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

public class VPanelDialogAusiliariElettriciGeneratAriaCalda extends AbstractPanelInput{
	private static final long serialVersionUID = -4600814807759344234L;
	
	
	private JTextField txtPotenzaElettrica;
	
	/**
	 * Created together with the panel, so each panel instance keeps its own manager for getData
	 * and setData.
	 */
	private MPanelDialogAusiliariElettriciGeneratAriaCalda manager = new MPanelDialogAusiliariElettriciGeneratAriaCalda();
	
	
	public VPanelDialogAusiliariElettriciGeneratAriaCalda() {
		super ("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}


	 
	/**
	 * The label goes in grid cell (0,0) and the field-plus-unit group in (1,0). The label cell's
	 * right inset of VUtil.resize(20) keeps the two columns apart, and the value cell sets that
	 * inset back to 0.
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
		
		// Gaps of zero put the field, the spacer and the unit label directly side by side. Turning
		// off opacity lets the parent's background show behind the group.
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
	 * Clears old error markers first, so a field that is now valid does not keep a marker from an
	 * earlier call.
	 */
	public int setData(){
		
		clearError();
		
		clearComponentsList();
		addToComponentsList(txtPotenzaElettrica, 	manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		
		return checkValidatePanel();
	}

}
