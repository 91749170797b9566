/*
 * Builds a two-row Swing form for the total electrical power of the burners and of the pumps, both
 * in kW, backed by a MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione manager. Both
 * text fields are created only by createPanelInput, which therefore has to run first. getData
 * loads both fields from the manager. setData sends both texts to the manager's setters, registers
 * each field with its setter's result, and returns what checkValidatePanel reports.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione;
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

public class VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione extends AbstractPanelInput{
	private static final long serialVersionUID = -800114611172848800L;
	
	
	private JTextField txtPotenzaTotElettrBruciatori;
	private JTextField txtPotenzaTotElettrPompe;

	/**
	 * The manager is private to this panel instance and keeps both values between getData and
	 * setData.
	 */
	private MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione manager = new MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione();
	
	public VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione() {
		super ("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}
	
	
	/**
	 * The burners row uses gridy 0 and the pumps row gridy 1, with labels in column 0 and values
	 * in column 1. The insets are set only once at the top and never changed. Every cell therefore
	 * keeps the bottom row padding and a right gap of VUtil.resize(20), and this includes the
	 * value column.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		// WEST places each component at the left of its cell and centres it vertically.
		c.anchor = GridBagConstraints.WEST;
		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaTotElettrBruciatori = VUtil.uLabel("<html>Potenza totale elettrica dei bruciatori</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTotElettrBruciatori, c);
		
		// Both value groups share this FlowLayout. It holds only the left alignment and the zero
		// gaps, so each group is laid out separately.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		
		JPanel panelPotenzaTotElettrBruciatori = new JPanel(myFlowLayout);
		
		txtPotenzaTotElettrBruciatori = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTotElettrBruciatori.add(txtPotenzaTotElettrBruciatori);
		panelPotenzaTotElettrBruciatori.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPotenzaTotElettrBruciatori = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTotElettrBruciatori.add(lblUnitaMisuraPotenzaTotElettrBruciatori);
		
		// Without opacity the group leaves the parent's background visible behind the field and
		// the unit.
		panelPotenzaTotElettrBruciatori.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelPotenzaTotElettrBruciatori, c);
		
		
		
		
		
		
		JLabel lblPotenzaTotElettrPompe = VUtil.uLabel("<html>Potenza totale elettrica delle pompe</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblPotenzaTotElettrPompe, c);
		
		JPanel panelPotenzaTotElettrPompe = new JPanel(myFlowLayout);
		
		txtPotenzaTotElettrPompe = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTotElettrPompe.add(txtPotenzaTotElettrPompe);
		panelPotenzaTotElettrPompe.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPotenzaTotElettrPompe = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTotElettrPompe.add(lblUnitaMisuraPotenzaTotElettrPompe);
		
		panelPotenzaTotElettrPompe.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(panelPotenzaTotElettrPompe, c);
		
		return panelInput;
	}
	
	
	
	/**
	 * Hides the markers on both fields, since setData can flag either one.
	 */
	public void clearError() {
		hideError(txtPotenzaTotElettrBruciatori);
		hideError(txtPotenzaTotElettrPompe);
	}
	
	public void getData(){
		txtPotenzaTotElettrBruciatori 	.setText(manager.getPotenzaTotElettrBruciatori());
		txtPotenzaTotElettrPompe 		.setText(manager.getPotenzaTotElettrPompe());
	}
	
	/**
	 * Both setters always run, burners first and then pumps, so each field is registered before
	 * the check. Old markers and old list entries are cleared first so that only this call's
	 * results count.
	 */
	public int setData(){
		clearError();
		clearComponentsList();
		addToComponentsList(txtPotenzaTotElettrBruciatori	, manager.setPotenzaTotElettrBruciatori	(txtPotenzaTotElettrBruciatori	.getText()));
		addToComponentsList(txtPotenzaTotElettrPompe		, manager.setPotenzaTotElettrPompe		(txtPotenzaTotElettrPompe		.getText()));
		return checkValidatePanel();
	}
	
}
