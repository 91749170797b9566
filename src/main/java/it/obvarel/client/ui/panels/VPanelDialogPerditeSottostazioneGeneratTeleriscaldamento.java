/*
 * Builds the input panel for the substation losses of a district-heating generator: a choice of
 * whether the loss factor is known, a location choice, a Kss value in W/K and a mean fluid
 * temperature in °C. The three labels sit in the left column, and a nested grid beside them holds
 * all the inputs. getData copies the manager's stored strings into the widgets, and setData writes
 * them back, returning the result of checkValidatePanel. The loss-factor choice decides two
 * things: the listener on that combo blanks and disables Kss, and setData only sends Kss for
 * checking when the factor is "Noto". createPanelInput must run before getData, setData or
 * clearError, because it is the only place the widgets are created.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPerditeSottostazioneGeneratTeleriscaldamento;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogPerditeSottostazioneGeneratTeleriscaldamento extends AbstractPanelInput {

	private static final long serialVersionUID = -16618257849455372L;

	/**
	 * Its selected id controls whether txtKss is editable and whether setData validates the Kss
	 * text.
	 */
	private MyJComboBox cbxFattorePerditaSottostazione;

	private MyJComboBox cbxUbicazione;
	private JTextField txtKss;
	private JTextField txtTemperaturaMediaFluido;

	/**
	 * Created once per panel in the constructor; it holds the values between getData and setData
	 * calls.
	 */
	private MPanelDialogPerditeSottostazioneGeneratTeleriscaldamento manager;

	public VPanelDialogPerditeSottostazioneGeneratTeleriscaldamento() {
		super("Perdite della sottostazione", VUtil.COLOR_LABEL, true);
		manager = new MPanelDialogPerditeSottostazioneGeneratTeleriscaldamento();
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput;
		JLabel lblFattorePerditaSottostazione;
		JLabel lblUbicazione;
		JLabel lblTemperaturaMediaFluido;
		// Labels fill column 0, rows 0 to 2, with a resized right gap of 20 that separates them
		// from the input column.
		panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		lblFattorePerditaSottostazione = VUtil.uLabel("<html>Fattore di perdita della sottostazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblFattorePerditaSottostazione, c);
		lblUbicazione = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		// This assignment replaces the one just above, so the Ubicazione label is added with no
		// right gap.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblUbicazione, c);
		lblTemperaturaMediaFluido = VUtil.uLabel("<html>Temperatura media del fluido</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTemperaturaMediaFluido, c);
		{
			// This inner grid lays the inputs out in columns 1 to 3, so the Kss label and field
			// can share row 0 with the loss-factor combo.
			JPanel panelInput2;
			JLabel lblK_ss;
			panelInput2 = new JPanel(new GridBagLayout());
			panelInput2.setOpaque(false);
			GridBagConstraints cPanelInput2 = new GridBagConstraints();
			cPanelInput2.anchor = GridBagConstraints.WEST;
			{
				Items itemsFattorePerditaSottostazione;
				itemsFattorePerditaSottostazione = new Items();
				itemsFattorePerditaSottostazione.addItem("Noto");
				itemsFattorePerditaSottostazione.addItem("Non noto");
				cbxFattorePerditaSottostazione = VUtil.uComboBox(itemsFattorePerditaSottostazione, 0, VUtil.DIM_220_COMBO_BOX);
				cPanelInput2.gridx = 1;
				cPanelInput2.gridy = 0;
				// The right gap of 40 separates the combo from the Kss label that follows it in
				// the same row.
				cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
				panelInput2.add(cbxFattorePerditaSottostazione, cPanelInput2);
			}
			{
				lblK_ss = VUtil.uLabel("<html>K<small><sub>ss</subp></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
				cPanelInput2.gridx = 2;
				cPanelInput2.gridy = 0;
				cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
				panelInput2.add(lblK_ss, cPanelInput2);
			}
			{
				// The Kss field and its [W/K] unit label are wrapped in a zero-gap flow panel, so
				// the unit stays next to the field inside one grid cell.
				JPanel panelK_ss;
				JLabel lblWK;
				panelK_ss = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				txtKss = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
				panelK_ss.add(txtKss);
				panelK_ss.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
				lblWK = VUtil.uLabel("<html>[W/K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
				panelK_ss.add(lblWK);
				panelK_ss.setOpaque(false);
				cPanelInput2.gridx = 3;
				cPanelInput2.gridy = 0;
				cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
				panelInput2.add(panelK_ss, cPanelInput2);
			}
			{
				Items itemsUbicazione;
				itemsUbicazione = new Items();
				itemsUbicazione.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
				itemsUbicazione.addItem("In centrale termica");
				cbxUbicazione = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_220_COMBO_BOX);
				cPanelInput2.gridx = 1;
				cPanelInput2.gridy = 1;
				cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
				panelInput2.add(cbxUbicazione, cPanelInput2);
			}
			{
				JPanel panelTemperaturaMediaFluido;
				JLabel lblGradi;
				panelTemperaturaMediaFluido = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				txtTemperaturaMediaFluido = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
				panelTemperaturaMediaFluido.add(txtTemperaturaMediaFluido);
				panelTemperaturaMediaFluido.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
				lblGradi = VUtil.uLabel("<html>[°C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
				panelTemperaturaMediaFluido.add(lblGradi);
				panelTemperaturaMediaFluido.setOpaque(false);
				cPanelInput2.gridx = 1;
				cPanelInput2.gridy = 2;
				cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
				panelInput2.add(panelTemperaturaMediaFluido, cPanelInput2);
			}
			// The inner grid goes in outer column 1 with gridheight 3, so it spans all three label
			// rows instead of only row 0.
			c.gridx = 1;
			c.gridy = 0;
			c.gridheight = 3;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
			panelInput.add(panelInput2, c);
		}
		// The listener is attached only after both the combo and txtKss exist, because its handler
		// uses both.
		cbxFattorePerditaSottostazione.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// This works only if the item id equals the text given to addItem. Choosing "Non
				// noto" empties the field so no old Kss value stays on screen while it is
				// disabled.
				if (cbxFattorePerditaSottostazione.getSelectedItem().getId().equals("Non noto")) {
					// RISETTARE VALORE K SOTTOSTAZIONE
					txtKss.setText("");
					txtKss.setEnabled(false);
				} else {
					txtKss.setEnabled(true);
					// When the field is enabled again, any error marker left on it from an earlier
					// submit is removed.
					hideError(txtKss);
				}
			}
		});
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtKss);
		hideError(txtTemperaturaMediaFluido);
	}

	@Override
	public void getData() {

		// Each widget is set from the manager's matching getter; the combos are selected by the
		// stored id string.
		cbxFattorePerditaSottostazione.setSelectedItem(manager.getFattorePerditaSottostazione());
		cbxUbicazione.setSelectedItem(manager.getUbicazione());
		txtKss.setText(manager.getKss());
		txtTemperaturaMediaFluido.setText(manager.getTemperaturaMediaFluido());
	}

	@Override
	public int setData() {
		// Error markers and the component list are reset first, so results from an earlier submit
		// are not mixed with this one.
		clearError();
		clearComponentsList();
		manager.setFattorePerditaSottostazione(cbxFattorePerditaSottostazione.getSelectedItem().getId());
		manager.setUbicazione(cbxUbicazione.getSelectedItem().getId());
		// Kss is registered for checking only when the factor is "Noto". Otherwise the manager
		// receives an empty string with false, and the field is left out, so a disabled empty
		// field is never checked.
		if (cbxFattorePerditaSottostazione.getSelectedItem().getId().equals("Noto")) {
			addToComponentsList(txtKss, manager.setKss(txtKss.getText(), true));
		} else {
			manager.setKss("", false);
		}
		// The temperature is always registered, whatever the loss-factor choice.
		addToComponentsList(txtTemperaturaMediaFluido, manager.setTemperaturaMediaFluido(txtTemperaturaMediaFluido.getText()));
		return checkValidatePanel();
	}
}
