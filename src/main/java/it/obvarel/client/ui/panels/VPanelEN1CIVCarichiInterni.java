/*
 * Shows one value, the global internal gains in W/m², in a titled "Carichi interni" panel. getData
 * first calls setXml on the manager, then reads the value into the text field. setData returns 0
 * and writes nothing back to the manager, so the panel only displays this value.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN1CIVCarichiInterni;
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

public class VPanelEN1CIVCarichiInterni extends AbstractPanelInput {
	private static final long serialVersionUID = 4055723741259126229L;
	/**
	 * The only input on the panel, and the only one clearError resets.
	 */
	private JTextField txtValoreGlobale;
	private MPanelEN1CIVCarichiInterni manager = new MPanelEN1CIVCarichiInterni();

	/********************************************************************************************
	 * Costruttore
	 ********************************************************************************************/
	public VPanelEN1CIVCarichiInterni() {
		super("Carichi interni", VUtil.COLOR_LABEL, true);
		
	}

	/********************************************************************************************
	 * CreatePanel
	 ********************************************************************************************/
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		
		JLabel lblValoreGlobale = VUtil.uLabel("<html>Valore globale degli apporti interni</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblValoreGlobale, c);

		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelValoreGlobale = new JPanel(myFlowLayout);
		// The field sits in a zero-gap flow panel with its unit label, so the two stay side by
		// side in grid column 1.
		txtValoreGlobale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelValoreGlobale.add(txtValoreGlobale);
		panelValoreGlobale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		// The unit is rendered as HTML so the exponent 2 appears as a small superscript.
		JLabel lblUnitaMisuraValoreGlobale = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelValoreGlobale.add(lblUnitaMisuraValoreGlobale);
		panelValoreGlobale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelValoreGlobale, c);

		return panelInput;
	}

	/********************************************************************************************
	 * Metodi ereditati
	 ********************************************************************************************/

	@Override
	public void clearError() {
		hideError(txtValoreGlobale);

	}

	@Override
	public void getData() {
		// setXml is called before the getter on every load, so the value shown comes after that
		// call rather than from earlier state.
		this.manager.setXml();
		txtValoreGlobale.setText(this.manager.getValoreApportiInterni());
	}

	@Override
	public int setData() {
		// Always 0: no field is read, nothing is added to the component list, and
		// checkValidatePanel is not called.
		return 0;
	}
}
