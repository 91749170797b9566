/*
 * Builds a three-row Swing form of electrical power values in kW and moves them between the text
 * fields and a MPanelDialogAusiliariElettriciGeneratMultistadioOModulante manager. The rows hold
 * the pump power at Φcn,max, the burner power at Φcn,max and the burner power at Φcn,min.
 * createPanelInput assigns all three fields, so it must run before clearError, getData or setData.
 * getData fills every field from the manager. setData pushes every field's text back and returns
 * the combined check result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAusiliariElettriciGeneratMultistadioOModulante;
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

public class VPanelDialogAusiliariElettriciGeneratMultistadioOModulante extends AbstractPanelInput{
	private static final long serialVersionUID = -8025918495366884956L;
	
	
	private JTextField txtPotenzaTotElettrPompeInternePotenzaMax;
	private JTextField txtPotenzaTotElettrBruciatoriPotenzaMax;
	private JTextField txtPotenzaTotElettrBruciatoriPotenzaMin;
	
	/**
	 * One manager per panel instance. It holds the three values that getData reads and setData
	 * writes.
	 */
	private MPanelDialogAusiliariElettriciGeneratMultistadioOModulante manager = new MPanelDialogAusiliariElettriciGeneratMultistadioOModulante();
	
	
	public VPanelDialogAusiliariElettriciGeneratMultistadioOModulante() {
		super ("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
	}
	
	
	
	/**
	 * Every row puts its label in column 0 and its value group in column 1, with gridy 0, 1 and 2
	 * for the three rows. Label cells get a right inset of VUtil.resize(20), and value cells reset
	 * it to 0. Because the constraints object is reused, each row sets gridx, gridy and insets
	 * again before calling add.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		// WEST centres each cell vertically on its row. This matters here because the long HTML
		// labels can be taller than the field next to them.
		c.anchor = GridBagConstraints.WEST;
		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		// Wrapping the text in html tags makes the JLabel render it as HTML, which lets a long
		// caption like this one break across lines.
		JLabel lblPotenzaTotElettrPompeInternePotenzaMax = VUtil.uLabel("<html>Potenza totale elettrica delle pompe interne alla potenza \u03a6cn,max</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTotElettrPompeInternePotenzaMax, c);
		
		// A single FlowLayout instance serves all three value groups. It stores only the alignment
		// and the gaps, so each panel is still laid out on its own.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		
		JPanel panelPotenzaTotElettrPompeInternePotenzaMax = new JPanel(myFlowLayout);
		
		txtPotenzaTotElettrPompeInternePotenzaMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTotElettrPompeInternePotenzaMax.add(txtPotenzaTotElettrPompeInternePotenzaMax);
		panelPotenzaTotElettrPompeInternePotenzaMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPotenzaTotElettrPompeInternePotenzaMax = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTotElettrPompeInternePotenzaMax.add(lblUnitaMisuraPotenzaTotElettrPompeInternePotenzaMax);
		
		// A non-opaque panel does not paint its own background, so the parent's colour shows
		// behind the field and the unit.
		panelPotenzaTotElettrPompeInternePotenzaMax.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTotElettrPompeInternePotenzaMax, c);
		
		
		
		
		
	
		JLabel lblPotenzaTotElettrBruciatoriPotenzaMax = VUtil.uLabel("<html>Potenza totale elettrica dei bruciatori alla potenza \u03a6cn,max</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaTotElettrBruciatoriPotenzaMax, c);
		
		JPanel panelPotenzaTotElettrBruciatoriPotenzaMax = new JPanel(myFlowLayout);
		
		txtPotenzaTotElettrBruciatoriPotenzaMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTotElettrBruciatoriPotenzaMax.add(txtPotenzaTotElettrBruciatoriPotenzaMax);
		panelPotenzaTotElettrBruciatoriPotenzaMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPotenzaTotElettrBruciatoriPotenzaMax = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTotElettrBruciatoriPotenzaMax.add(lblUnitaMisuraPotenzaTotElettrBruciatoriPotenzaMax);
		
		panelPotenzaTotElettrBruciatoriPotenzaMax.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTotElettrBruciatoriPotenzaMax, c);
		
		
		JLabel lblPotenzaTotElettrBruciatoriPotenzaMin = VUtil.uLabel("<html>Potenza totale elettrica dei bruciatori alla potenza \u03a6cn,min</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaTotElettrBruciatoriPotenzaMin, c);
		
		JPanel panelPotenzaTotElettrBruciatoriPotenzaMin = new JPanel(myFlowLayout);
		
		txtPotenzaTotElettrBruciatoriPotenzaMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTotElettrBruciatoriPotenzaMin.add(txtPotenzaTotElettrBruciatoriPotenzaMin);
		panelPotenzaTotElettrBruciatoriPotenzaMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPotenzaTotElettrBruciatoriPotenzaMin = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTotElettrBruciatoriPotenzaMin.add(lblUnitaMisuraPotenzaTotElettrBruciatoriPotenzaMin);
		
		panelPotenzaTotElettrBruciatoriPotenzaMin.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTotElettrBruciatoriPotenzaMin, c);
		
		return panelInput;
	}
	
	
	
	/**
	 * Removes the markers from all three fields, because setData may mark any of them.
	 */
	public void clearError() {
		hideError(txtPotenzaTotElettrPompeInternePotenzaMax);
		hideError(txtPotenzaTotElettrBruciatoriPotenzaMax);
		hideError(txtPotenzaTotElettrBruciatoriPotenzaMin);
	}
	
	/**
	 * Copies each manager value into its field in the same order as the rows on screen.
	 */
	public void getData(){
		txtPotenzaTotElettrPompeInternePotenzaMax 	.setText(manager.getPotenzaTotElettrPompeInternePotenzaMax());
		txtPotenzaTotElettrBruciatoriPotenzaMax 	.setText(manager.getPotenzaTotElettrBruciatoriPotenzaMax());
		txtPotenzaTotElettrBruciatoriPotenzaMin 	.setText(manager.getPotenzaTotElettrBruciatoriPotenzaMin());
	}
	
	/**
	 * The order is: hide the old markers, reset the component list, and then register each field
	 * together with what its manager setter returned for the field's text. Only after that does
	 * checkValidatePanel evaluate the pairs. All three setters run even if an earlier one reports
	 * a problem, so every field is sent to the manager.
	 */
	public int setData(){
		
		clearError();
		
		clearComponentsList();
		addToComponentsList(txtPotenzaTotElettrPompeInternePotenzaMax	, manager.setPotenzaTotElettrPompeInternePotenzaMax(txtPotenzaTotElettrPompeInternePotenzaMax	.getText()));
		addToComponentsList(txtPotenzaTotElettrBruciatoriPotenzaMax		, manager.setPotenzaTotElettrBruciatoriPotenzaMax	(txtPotenzaTotElettrBruciatoriPotenzaMax	.getText()));
		addToComponentsList(txtPotenzaTotElettrBruciatoriPotenzaMin		, manager.setPotenzaTotElettrBruciatoriPotenzaMin	(txtPotenzaTotElettrBruciatoriPotenzaMin	.getText()));
		
		return checkValidatePanel();
	}
	
	
}
