/*
 * Builds and runs an input panel for a generator with a maximum and a minimum firing power, a
 * useful efficiency at each of those powers, and a reference temperature picked from two ranges.
 * createPanelInput lays out five rows in a two-column grid and creates every field, so it must run
 * before getData or setData. getData copies the manager's stored strings into the widgets, then
 * re-runs the combo listener, which writes an average water temperature into a field reached
 * through UIBuilder. setData hands each text back to the manager, records each setter's result
 * against its field, and returns checkValidatePanel's result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante extends AbstractPanelInput {

	private static final long			serialVersionUID						= -9126878571062402936L;

	private JTextField					txtPotenzaTermicaFocolareMax;
	private JTextField					txtPotenzaTermicaFocolareMin;
	private JTextField					txtRendimentoTermicoMax;
	private JTextField					txtRendimentoTermicoMin;

	/**
	 * Created with the panel and used as both the source of getData and the target of setData for
	 * every value shown here.
	 */
	private MPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante	manager		= new MPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante();
	/**
	 * The listener and setData both read the selected item's id rather than its position, and the
	 * listener compares that id to "30-40".
	 */
	private MyJComboBox					cbxTempRiferimento;

	public VPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante() {
		// Only passes title, colour and flag to AbstractPanelInput; the widget fields stay null
		// until createPanelInput assigns them.
		super("Potenze termiche e rendimenti", VUtil.COLOR_LABEL, true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.obvarel.client.ui.common.AbstractPanelInput#createPanelInput()
	 */
	@Override
	public JPanel createPanelInput() {
		// Column 0 holds the labels; column 1 holds a small row panel with the input, a fixed
		// spacer and the unit label.
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The same constraints object is reused for every cell, so anchor, gridx, gridy and insets
		// carry over to later cells until they are reassigned.
		c.anchor = GridBagConstraints.WEST;

		/* potenza termica focolare massima */
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenzaTermicaFocolareMax = VUtil.uLabel("<html>Potenza termica al focolare massima \u03a6cn,max</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTermicaFocolareMax, c);

		// This one FlowLayout instance is shared by the two power rows, so changing its alignment
		// or gaps would change both rows; the other rows build their own.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);

		JPanel panelPotenzaTermicaFocolareMax = new JPanel(myFlowLayout);

		txtPotenzaTermicaFocolareMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaFocolareMax.add(txtPotenzaTermicaFocolareMax);

		panelPotenzaTermicaFocolareMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermicaFocolareMax = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaFocolareMax.add(lblUnitaMisuraPotenzaTermicaFocolareMax);

		// Non-opaque so the row panel does not paint over the parent's background.
		panelPotenzaTermicaFocolareMax.setOpaque(false);
		c.gridx = 1;
		c.gridy = 0;
		// Value cells get no right inset; only the label column gets the resized gap of 20.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTermicaFocolareMax, c);

		/* potenza termica focolare minima */
		JLabel lblPotenzaTermicaFocolareMin = VUtil.uLabel("<html>Potenza termica al focolare minima \u03a6cn,min</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaTermicaFocolareMin, c);

		JPanel panelPotenzaTermicaFocolareMin = new JPanel(myFlowLayout);

		txtPotenzaTermicaFocolareMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaFocolareMin.add(txtPotenzaTermicaFocolareMin);

		panelPotenzaTermicaFocolareMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPotenzaTermicaFocolareMin = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaFocolareMin.add(lblUnitaMisuraPotenzaTermicaFocolareMin);

		panelPotenzaTermicaFocolareMin.setOpaque(false);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaTermicaFocolareMin, c);

		/* rendimento termico utile max */
		JLabel lblRendimentoTermicoMax = VUtil.uLabel("<html>Rendimento termico utile alla potenza nominale \u03a6cn,max "
				+ "(\u03b7<small><sub>TU</sub><sup>(C)<sup></small><small></small>)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Insets are not reassigned here, so this label and its value cell keep the zero right
		// inset set for the value cell of the row above.
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblRendimentoTermicoMax, c);

		JPanel panelRendimentoTermicoMax = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtRendimentoTermicoMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimentoTermicoMax.add(txtRendimentoTermicoMax);

		panelRendimentoTermicoMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimentoTermicoMax.add(lblPerc);

		panelRendimentoTermicoMax.setOpaque(false);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(panelRendimentoTermicoMax, c);

		/* temperatura di riferimento */
		JLabel lblTempRiferimento = VUtil.uLabel("<html>Temperatura di riferimento per il \u03b7<small><sub>TU</sub><sup>(C)<sup></small><small></small> (\u03a6cn,max)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempRiferimento, c);

		// The ids "30-40" and "30-50" are the only two choices, and the listener below handles
		// them as "30-40" and everything else.
		Items itemsTempRiferimento = new Items();
		itemsTempRiferimento.addItem("30-40");
		itemsTempRiferimento.addItem("30-50");

		JPanel panelTempRiferimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		cbxTempRiferimento = VUtil.uComboBox(itemsTempRiferimento, 0, VUtil.DIM_60_COMBO_BOX);
		panelTempRiferimento.add(cbxTempRiferimento);

		panelTempRiferimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaGradi = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempRiferimento.add(lblUnitaGradi);

		panelTempRiferimento.setOpaque(false);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempRiferimento, c);

		/* rendimento termico utile min */
		JLabel lblRendimentoTermicoMin = VUtil.uLabel("<html>Rendimento termico utile alla potenza \u03a6cn,min</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblRendimentoTermicoMin, c);

		JPanel panelRendimentoTermicoMin = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtRendimentoTermicoMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimentoTermicoMin.add(txtRendimentoTermicoMin);

		panelRendimentoTermicoMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc2 = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimentoTermicoMin.add(lblPerc2);

		panelRendimentoTermicoMin.setOpaque(false);
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(panelRendimentoTermicoMin, c);

		/* aggiorna la temperatura media dell'acqua in base al riferimento scelto */
		cbxTempRiferimento.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Sets the average of the chosen range: "30-40" gives (30+40)/2 = 35, and any
				// other id, here only "30-50", gives (30+50)/2 = 40. The text goes to a field
				// obtained from UIBuilder, so picking a range changes a value outside this panel.
				if (cbxTempRiferimento.getSelectedItem().getId().equals("30-40")) {
					UIBuilder.getTxtTempMediaAcquaCondTest().setText("35");
				} else {
					UIBuilder.getTxtTempMediaAcquaCondTest().setText("40");
				}
			}
		});

		// The listener is attached only after every row is built, so it exists before getData
		// triggers it.
		return panelInput;
	}

	@Override
	public void clearError() {
		// Only the four text fields carry error marks; the combo is never checked, so it has
		// nothing to clear.
		hideError(txtPotenzaTermicaFocolareMax);
		hideError(txtPotenzaTermicaFocolareMin);
		hideError(txtRendimentoTermicoMax);
		hideError(txtRendimentoTermicoMin);
	}

	@Override
	public void getData() {
		txtPotenzaTermicaFocolareMax.setText(manager.getPotenzaTermicaFocolareMax());
		txtPotenzaTermicaFocolareMin.setText(manager.getPotenzaTermicaFocolareMin());
		txtRendimentoTermicoMax.setText(manager.getRendimentoTermicoMax());
		txtRendimentoTermicoMin.setText(manager.getRendimentoTermicoMin());
		// The combo is selected by the manager's stored value, which setData writes as the item
		// id.
		cbxTempRiferimento.setSelectedItem(manager.getTempRiferimento());
		// Runs the first registered listener directly so the shared average temperature matches
		// the loaded range without any user action; passing null works because the listener never
		// reads its event.
		cbxTempRiferimento.getActionListeners()[0].actionPerformed(null);

	}

	@Override
	public int setData() {
		// Errors and recorded results from an earlier call are dropped first, so a second setData
		// starts from an empty list.
		clearError();
		clearComponentsList();

		// Each manager setter receives the raw text, and its return value is recorded against the
		// field in the list that checkValidatePanel then evaluates.
		addToComponentsList(txtPotenzaTermicaFocolareMax, manager.setPotenzaTermicaFocolareMax(txtPotenzaTermicaFocolareMax.getText()));
		addToComponentsList(txtPotenzaTermicaFocolareMin, manager.setPotenzaTermicaFocolareMin(txtPotenzaTermicaFocolareMin.getText()));
		addToComponentsList(txtRendimentoTermicoMax, manager.setRendimentoTermicoMax(txtRendimentoTermicoMax.getText()));
		addToComponentsList(txtRendimentoTermicoMin, manager.setRendimentoTermicoMin(txtRendimentoTermicoMin.getText()));
		// The temperature id is stored without entering the components list, so it has no effect
		// on the returned result.
		manager.setTempRiferimento(cbxTempRiferimento.getSelectedItem().getId());

		// The returned int is whatever checkValidatePanel derives from the four recorded field
		// results.
		return checkValidatePanel();
	}

}
