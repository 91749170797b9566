/*
 * Shows three indicator values, for heating, hot water and the two combined, in a label-and-field
 * grid, and takes each value from MPanelIEfficienzeMedie. When the XML document holds an energy
 * class, each value is parsed and shown rounded to two decimals. An empty string shows as 0.
 * Without a class, the manager's strings are shown as they are. setData stores nothing and returns
 * 0, and clearError has no errors to reset.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelIEfficienzeMedie;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelIEfficienzeMedie extends AbstractPanelInput
{
	private static final long serialVersionUID = 8963185811144528211L;

	private MyJTextField txtEGH;
	private MyJTextField txtEGW;
	private MyJTextField txtEGHW;
	
	/**
	 * Supplies each indicator as a string; getData compares it with "" before parsing, so the
	 * getter must not return null.
	 */
	private MPanelIEfficienzeMedie manager = new MPanelIEfficienzeMedie();
	
	public VPanelIEfficienzeMedie()
	{
		super("Indicatori", VUtil.COLOR_LABEL, true);
	}
	
	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());		
		GridBagConstraints c = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel lblRiscEGH = VUtil.uLabel("<html>Riscaldamento \u2107g<small><sub>H</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// The right inset of the label column keeps a fixed gap before the value fields, scaled
		// through VUtil.resize.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));	
		panelInput.add(lblRiscEGH, c);
		
		txtEGH = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtEGH, c);
		
		JLabel lblAcquaCaldaSanitariaEGW = VUtil.uLabel("<html>Acqua calda sanitaria \u2107g<small><sub>W</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));	
		panelInput.add(lblAcquaCaldaSanitariaEGW, c);
		
		txtEGW = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtEGW, c);
		
		JLabel lblRiscACSEGHW = VUtil.uLabel("<html>Riscaldamento + ACS \u2107g<small><sub>HW</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));	
		panelInput.add(lblRiscACSEGHW, c);
		
		txtEGHW = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtEGHW, c);
		
		return panelInput;
	}

	@Override
	public void clearError()
	{
	}

	@Override
	public void getData()
	{
		// The presence of a class decides whether the values are formatted as numbers or shown as
		// they are.
		String classe = XmlDom.readValue("ace.risultati.classe");
		classe = classe == null ? "" : classe;
		
		if(!classe.equals(""))
		{	
			// Each getter runs twice here, once for the empty test and once for parsing; an empty
			// value becomes 0 and is shown as 0 with two decimals.
			txtEGH.setText(Utils.formatDecimals(manager.getEGH().equals("") ? 0 : Double.parseDouble(manager.getEGH()), 2));
			txtEGW.setText(Utils.formatDecimals(manager.getEGW().equals("") ? 0 : Double.parseDouble(manager.getEGW()), 2));
			txtEGHW.setText(Utils.formatDecimals(manager.getEGHW().equals("") ? 0 : Double.parseDouble(manager.getEGHW()), 2));
		}
		else
		{
			// With no class, the strings are copied unparsed, so empty values stay blank instead
			// of showing 0.
			txtEGH.setText(manager.getEGH());
			txtEGW.setText(manager.getEGW());
			txtEGHW.setText(manager.getEGHW());
		}
	}

	@Override
	public int setData()
	{
		return 0;
	}

}
