/*
 * Builds an untitled, single-row input panel for greenhouse data: a volume text field, a Si/No
 * combo for summer ventilation and a 0/0.5 combo for hourly air changes. getData fills these
 * widgets from an MPanelEN2DatiSerra manager. setData writes them back, validates only the volume
 * and returns the result of checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN2DatiSerra;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelEN2DatiSerra extends AbstractPanelInput {

	private static final long serialVersionUID = 6333255882437712996L;

	private JTextField txtVolumeSerra;
	/**
	 * Raw types are used because both combos are built from plain String lists, and their fixed
	 * choices are defined in createPanelInput.
	 */
	@SuppressWarnings("rawtypes")
	private MyJComboBox cbxApribile, cbxRicambiOrari;

	private MPanelEN2DatiSerra manager;

	public VPanelEN2DatiSerra() {
		super("", null, false);
		this.manager = new MPanelEN2DatiSerra();
	}

	@SuppressWarnings("unchecked")
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;

		JLabel lblVolumeSerra = VUtil.uLabel("Volume", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 10);
		panelInput.add(lblVolumeSerra, c);

		txtVolumeSerra = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 20);
		panelInput.add(txtVolumeSerra, c);

		JLabel lblApribile = VUtil.uLabel("Ventilata nella stagione estiva", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 10);
		panelInput.add(lblApribile, c);

		// The two options are hard-coded. getData selects among them by the manager's stored
		// value, and setData reads back the selected item's id.
		cbxApribile = VUtil.uComboBox(new ArrayList(Arrays.asList(new String[] { "Si", "No" })), 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 3;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 20);
		panelInput.add(cbxApribile, c);

		JLabel lblRicambiOrari = VUtil.uLabel("<html>Ricambi orari</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 4;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 10);
		panelInput.add(lblRicambiOrari, c);

		cbxRicambiOrari = VUtil.uComboBox(new ArrayList(Arrays.asList(new String[] { "0", "0.5" })), 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 5;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 20);
		panelInput.add(cbxRicambiOrari, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtVolumeSerra);
	}

	@Override
	public void getData() {
		// setXml is called before the getters. The two combos are selected by value, so only a
		// stored value matching one of their entries changes the selection.
		manager.setXml();
		txtVolumeSerra.setText(manager.getVolumeSerra());
		cbxApribile.setSelectedItem(manager.getApribileSerra());
		cbxRicambiOrari.setSelectedItem(manager.getRicambiOrariSerra());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// How the volume is validated depends on the greenhouse elements table shared through
		// UIBuilder. The flag passed to setVolumeSerra is false while that table has no rows and
		// true once it has any. For example, two listed elements give true.
		if (UIBuilder.getTableElementiSerra().getRowCount() == 0) {
			addToComponentsList(txtVolumeSerra, manager.setVolumeSerra(txtVolumeSerra.getText(), false));
		} else {
			addToComponentsList(txtVolumeSerra, manager.setVolumeSerra(txtVolumeSerra.getText(), true));
		}
		// The combos are not validated. Their selected ids go straight to the manager.
		manager.setApribileSerra(cbxApribile.getSelectedItem().getId());
		manager.setRicambiOrariSerra(cbxRicambiOrari.getSelectedItem().getId());
		return checkValidatePanel();
	}
}
