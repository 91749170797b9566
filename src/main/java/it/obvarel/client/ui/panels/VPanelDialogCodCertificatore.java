/*
 * Shows a labelled text field for the user's certifier code, filled from the manager in getData
 * and handed back to the manager in setData for checking.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCodCertificatore;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogCodCertificatore extends AbstractPanelInput {

	private static final long serialVersionUID = 5011858591620652546L;

	private JTextField txtCodCertificatore;
	
	private MPanelDialogCodCertificatore manager = new MPanelDialogCodCertificatore();
	
	public VPanelDialogCodCertificatore() {
		super("", null, false);
	}
	
	/**************** panel creation ****************/
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// A scaled right gap of 5 separates the label from the field; the field then resets the
		// insets to drop the right gap, since it is the last column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(5));
		
		// lblCodCertificatore
		JLabel lblCodCertificatore = VUtil.uLabel("Inserisci il tuo codice certificatore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblCodCertificatore, c);
		
		// txtCodCertificatore
		txtCodCertificatore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtCodCertificatore, c);
		
		return panelInput;
	}
	
	
	/**************** utils ****************/
	@Override
	public void clearError() {
		hideError(txtCodCertificatore);
	}
	
	@Override
	public void getData() {
		txtCodCertificatore.setText(manager.getCodCertificatore());
	}

	@Override
	public int setData() {
		// Old error markers and tracked components are cleared first, so checkValidatePanel sees
		// only what the manager's setter returns for the current text.
		clearError();
		clearComponentsList();
		addToComponentsList(txtCodCertificatore, manager.setCodCertificatore(txtCodCertificatore.getText()));
		return checkValidatePanel();
	}

	
}
