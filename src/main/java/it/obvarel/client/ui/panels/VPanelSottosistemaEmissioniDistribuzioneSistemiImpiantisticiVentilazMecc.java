/*
 * Builds a one-row efficiency input: a "Rendimento" label in grid column 0 and, in column 1, a
 * text field preset to 100 followed by a [%] unit label. The constructor's flag only chooses the
 * title handed to AbstractPanelInput. The clearError, getData and setData hooks do no work, so the
 * field is never loaded from or written to any manager, and setData always reports 0.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Questa classe costruisce il panel del sottosistema di emissione
 * o di distribuzione della ventilazione meccanica.
 *
 */
public class VPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc extends AbstractPanelInput {

	private static final long serialVersionUID = 3452115766290856566L;
	private MyJTextField txtRendimento;

	public VPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc(boolean emissioni) {
		// true gives the emission title and false the distribution "(Av)" title; the colour and
		// the final true argument are the same in both cases.
		super(emissioni ? "Sottosistema di emissione" : "Sottosistema distribuzione (Av)", VUtil.COLOR_LABEL, true);
	}

	/**
	 * Crea il panel
	 * @return restituisce il panel.
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20)); 
		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRendimento, c);
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		// This line is the only place the field gets a value, because getData never overwrites it.
		txtRendimento.setText("100");
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);	
		panelRendimento.add(lblPerc);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelRendimento, c);
		
		return panelInput;
	}

	@Override
	public void clearError() {
		
	}

	@Override
	public void getData() {
		
	}
	
	@Override
	public int setData() {
		// Returns 0 without checking anything, since no field is validated or stored here.
		return 0;
	}

}
