/*
 * Panel that edits the installation year of two renewable-source interventions, keyed "IIST" and
 * "IIF", through an MPanelDialogInterventiEdificio manager. getData reads each year into its
 * field. setData writes both back and pairs each field with the manager's result so
 * checkValidatePanel can mark the failing one.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogInterventiEdificio;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogInterventiEdificioFontiRinnovabili extends AbstractPanelInput {

	private static final long serialVersionUID = -6748440664243865844L;
	private JTextField txtIist, txtIif;
	private MPanelDialogInterventiEdificio manager = new MPanelDialogInterventiEdificio();

	public VPanelDialogInterventiEdificioFontiRinnovabili() {
		super("Fonti rinnovabili", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		// One FlowLayout instance is shared by both sub-panels, each holding an "Anno" label and a
		// year field, with a 10-pixel horizontal gap and no vertical gap.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(10);
		myFlowLayout.setVgap(0);

		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// A right inset of 50 pixels scaled by VUtil.resize separates the label column from the
		// year column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(50));

		JLabel lblIist = VUtil.uLabel("<html>Installazione impianto solare termico</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblIist, c);

		JPanel panelIist = new JPanel(myFlowLayout);
		panelIist.setOpaque(false);

		// The gridx and gridy set here are read only when panelIist is added below, which places
		// it at column 1, row 0.
		txtIist = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);c.gridx = 1;
		c.gridy = 0;
		JLabel lblAnnoIist = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelIist.add(lblAnnoIist);
		panelIist.add(txtIist);
		
		panelInput.add(panelIist, c);

		JLabel lblIif = VUtil.uLabel("<html>Installazione impianto fotovoltaico</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblIif, c);
				
		JPanel panelIif = new JPanel(myFlowLayout);
		panelIif.setOpaque(false);

		txtIif = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 1;
		JLabel lblAnnoIif = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelIif.add(lblAnnoIif);
		panelIif.add(txtIif);
		
		panelInput.add(panelIif, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtIist);
		hideError(txtIif);
	}

	@Override
	public void getData() {
		txtIist.setText(manager.getAnnoIntervento("IIST"));
		txtIif.setText(manager.getAnnoIntervento("IIF"));
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		
		// Both years are written before validation, so a bad first value does not stop the second
		// from being stored.
		addToComponentsList(txtIist, manager.setIntervento("IIST", txtIist.getText()));
		addToComponentsList(txtIif, manager.setIntervento("IIF", txtIif.getText()));

		return checkValidatePanel();
	}
}
