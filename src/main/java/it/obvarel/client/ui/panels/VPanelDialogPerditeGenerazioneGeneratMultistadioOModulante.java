/*
 * Builds a Swing input form for a dialog titled "Perdite di generazione" by filling the panel that
 * AbstractPanelInput asks for through createPanelInput. The layout has three parts: a nested grid
 * of four label and combo pairs, two full-width captions each with a combo below, and four rows
 * that pair a caption with a numeric text field and its unit. Every combo is filled from a
 * DBManager lookup when the panel is built. Two combos write into text fields through action
 * listeners, and getData calls those listeners directly, so createPanelInput must run before
 * getData.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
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

public class VPanelDialogPerditeGenerazioneGeneratMultistadioOModulante extends AbstractPanelInput {

	private static final long serialVersionUID = -8964842955094550889L;
	private String codCentraleToUpdate;
	/**
	 * The controls are fields rather than locals because the listeners and getData reach them
	 * after createPanelInput returns; each one stays null until createPanelInput has run.
	 */
	private MyJComboBox cbxUbicazioneGeneratore;
	private MyJComboBox cbxTipoGeneratorePeso;
	private MyJComboBox cbxEtaGeneratore;
	private MyJComboBox cbxTipoGeneratPerditeCaminoBruciatoreSpento;
	private JTextField txtTempMediaAcquaGeneratore;
	private MyJComboBox cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin;
	private JTextField txtPerditeMantelloPotenzaNominaleMax;
	private JTextField txtPerditeMantelloPotenzaMax;
	private JTextField txtPerditeBruciatoreAccesoPotenzaMin;
	private JTextField txtPerditeBruciatoreSpentoPotenzaMin;
	private MyJComboBox cbxInstallazioneGeneratore;

	public VPanelDialogPerditeGenerazioneGeneratMultistadioOModulante() {
		// Passes the dialog title and the label colour to AbstractPanelInput; the trailing true is
		// handled there.
		super("Perdite di generazione", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {

		// panelInput is a two-column grid: column 0 holds captions, column 1 holds inputs, and
		// full-width rows span both columns with gridwidth 2.
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// The same constraint object c is reused for every cell, so WEST anchoring holds
		// throughout and only the fields set before each add change from cell to cell.
		c.anchor = GridBagConstraints.WEST;

		// The four selection rows sit in their own grid, so their label column is sized apart from
		// the caption column of panelInput below.
		JPanel panelCbx = new JPanel(new GridBagLayout());
		panelCbx.setOpaque(false);
		GridBagConstraints cPanelCbx = new GridBagConstraints();
		cPanelCbx.anchor = GridBagConstraints.WEST;

		JLabel lblInstallazioneGeneratore = VUtil.uLabel("<html>Installazione del generatore</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 0;
		// In the nested grid the label cells get a right inset of VUtil.resize(20) to keep a gap
		// before the combo, and every cell gets PADDING_ROWS below it to space the rows.
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblInstallazioneGeneratore, cPanelCbx);

		// The options are read from DBManager once, when createPanelInput runs; nothing in this
		// form reloads them later.
		cbxInstallazioneGeneratore = VUtil.uComboBox(DBManager.getTipoKGnEnv(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 0;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxInstallazioneGeneratore, cPanelCbx);

		JLabel lblUbicazioneGeneratore = VUtil.uLabel("<html>Ubicazione del generatore</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblUbicazioneGeneratore, cPanelCbx);

		cbxUbicazioneGeneratore = VUtil.uComboBox(DBManager.getUbicazioneFt(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxUbicazioneGeneratore, cPanelCbx);

		JLabel lblTipoGeneratorePeso = VUtil.uLabel("<html>Tipo generazione per peso</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblTipoGeneratorePeso, cPanelCbx);

		cbxTipoGeneratorePeso = VUtil.uComboBox(DBManager.getTipoNMP(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxTipoGeneratorePeso, cPanelCbx);

		JLabel lblEtaGeneratore = VUtil.uLabel("<html>Età del generatore</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 3;
		// The last row of the nested grid doubles the bottom padding on both cells, which
		// separates this block from the captions that follow.
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, VUtil.resize(20));
		panelCbx.add(lblEtaGeneratore, cPanelCbx);

		cbxEtaGeneratore = VUtil.uComboBox(DBManager.getEtaPGnEnv(), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 3;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelCbx.add(cbxEtaGeneratore, cPanelCbx);

		c.gridx = 0;
		c.gridy = 0;
		// The nested panel takes row 0 of panelInput and spans both of its columns.
		c.gridwidth = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelCbx, c);

		JLabel lblTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin = VUtil.uLabel(
				"<html>Tipo di generatore per perdite al camino a bruciatore acceso alla potenza Φcn,min</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		// Rows 1 and 2 are never filled, and GridBagLayout gives an empty row no height, so
		// jumping from row 0 to row 3 adds no extra gap.
		c.gridy = 3;
		c.gridwidth = 2;
		// Long captions span both columns and stretch horizontally, so the HTML text wraps across
		// the full width instead of widening column 0 for the numeric rows.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin, c);

		cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin = VUtil.uComboBox(DBManager.getTipologiaPChOn(), 0,
				VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 4;
		// The doubled bottom inset ends the caption and combo group; the same pattern repeats at
		// row 6.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin, c);

		JLabel lblTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uLabel(
				"<html>Tipo di generatore per perdite al camino a bruciatore spento</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreSpento, c);

		cbxTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uComboBox(DBManager.getTipoPChOff(), 0,
				VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 6;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreSpento, c);

		JLabel lblTempMediaAcquaGeneratore = VUtil.uLabel(
				"<html>Temperatura media dell'acqua nel generatore (θgn,av)</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 7;
		// Because c is shared, gridwidth, fill and weightx must return to 1, NONE and 0 here.
		// Without this reset, each caption below would span both columns and overlap the input
		// placed in column 1 of the same row.
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempMediaAcquaGeneratore, c);

		// Each numeric input is a left-aligned flow panel holding the text field, a fixed spacer
		// and the unit label, so the unit stays right next to the field. setOpaque(false) lets the
		// parent background show through.
		JPanel panelTempMediaAcquaGeneratore = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtTempMediaAcquaGeneratore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempMediaAcquaGeneratore.add(txtTempMediaAcquaGeneratore);
		panelTempMediaAcquaGeneratore.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraTempMediaAcquaGeneratore = VUtil.uLabel("<html>[°C]<html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempMediaAcquaGeneratore.add(lblUnitaMisuraTempMediaAcquaGeneratore);
		panelTempMediaAcquaGeneratore.setOpaque(false);
		c.gridx = 1;
		c.gridy = 7;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempMediaAcquaGeneratore, c);

		JLabel lblPerditeMantelloPotenzaNominaleMax = VUtil.uLabel(
				"<html>Perdite attraverso il mantello alla potenza nominale Φcn,max (P'gn,env,max)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 8;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeMantelloPotenzaNominaleMax, c);

		JPanel panelPerditeMantelloPotenzaNominaleMax = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// The caption in column 0 of this row names the envelope losses at nominal power Φcn,max,
		// shown as a percentage.
		txtPerditeMantelloPotenzaNominaleMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeMantelloPotenzaNominaleMax.add(txtPerditeMantelloPotenzaNominaleMax);
		panelPerditeMantelloPotenzaNominaleMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeMantelloPotenzaNominaleMax = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeMantelloPotenzaNominaleMax.add(lblUnitaMisuraPerditeMantelloPotenzaNominaleMax);
		panelPerditeMantelloPotenzaNominaleMax.setOpaque(false);
		c.gridx = 1;
		c.gridy = 8;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeMantelloPotenzaNominaleMax, c);

		JLabel lblPerditeMantelloPotenzaMin = VUtil.uLabel(
				"<html>Perdite attraverso il mantello alla potenza Φcn,min (P'gn,env,min)</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeMantelloPotenzaMin, c);

		// This text field sits in row 9, next to the caption for envelope losses at Φcn,min.
		JPanel panelPerditeMantelloPotenzaMax = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPerditeMantelloPotenzaMax = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeMantelloPotenzaMax.add(txtPerditeMantelloPotenzaMax);
		panelPerditeMantelloPotenzaMax.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeMantelloPotenzaMax = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeMantelloPotenzaMax.add(lblUnitaMisuraPerditeMantelloPotenzaMax);
		panelPerditeMantelloPotenzaMax.setOpaque(false);
		c.gridx = 1;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeMantelloPotenzaMax, c);

		JLabel lblPerditeBruciatoreAccesoPotenzaMin = VUtil.uLabel(
				"<html>Perdite al camino a bruciatore acceso alla potenza Φcn,min (P'ch,on)</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeBruciatoreAccesoPotenzaMin, c);

		JPanel panelPerditeBruciatoreAccesoPotenzaMin = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Row 10 holds the field that the first combo's listener writes into.
		txtPerditeBruciatoreAccesoPotenzaMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeBruciatoreAccesoPotenzaMin.add(txtPerditeBruciatoreAccesoPotenzaMin);
		panelPerditeBruciatoreAccesoPotenzaMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeBruciatoreAccesoPotenzaMin = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeBruciatoreAccesoPotenzaMin.add(lblUnitaMisuraPerditeBruciatoreAccesoPotenzaMin);
		panelPerditeBruciatoreAccesoPotenzaMin.setOpaque(false);
		c.gridx = 1;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeBruciatoreAccesoPotenzaMin, c);

		JLabel lblPerditeBruciatoreSpentoPotenzaMin = VUtil.uLabel(
				"<html>Perdite al camino a bruciatore spento alla potenza Φcn,min (P'ch,off)</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeBruciatoreSpentoPotenzaMin, c);

		JPanel panelPerditeBruciatoreSpentoPotenzaMin = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Row 11 holds the field that the second combo's listener writes into.
		txtPerditeBruciatoreSpentoPotenzaMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeBruciatoreSpentoPotenzaMin.add(txtPerditeBruciatoreSpentoPotenzaMin);
		panelPerditeBruciatoreSpentoPotenzaMin.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeBruciatoreSpentoPotenzaMin = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeBruciatoreSpentoPotenzaMin.add(lblUnitaMisuraPerditeBruciatoreSpentoPotenzaMin);
		panelPerditeBruciatoreSpentoPotenzaMin.setOpaque(false);
		c.gridx = 1;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeBruciatoreSpentoPotenzaMin, c);

		// Any action event on this combo overwrites txtPerditeBruciatoreAccesoPotenzaMin with a
		// fixed string. That covers a user selection and also the direct call from getData. The
		// listener never reads the event object, which is why getData can pass null.
		cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				txtPerditeBruciatoreAccesoPotenzaMin.setText("cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin");
			}
		});

		// Same pattern for the second combo: each action event overwrites
		// txtPerditeBruciatoreSpentoPotenzaMin with a fixed string and ignores the event.
		cbxTipoGeneratPerditeCaminoBruciatoreSpento.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				txtPerditeBruciatoreSpentoPotenzaMin
						.setText("cbxTipoGeneratPerditeCaminoBruciatoreSpento");

			}
		});

		// The caller receives the whole grid. The listeners above are already attached, so later
		// selections update the text fields.
		return panelInput;
	}

	@Override
	public void clearError() {

	}

	@Override
	public void getData() {

		// esegue i listener delle due combo
		cbxTipoGeneratPerditeCaminoBruciatoreAccesoPotenzaMin.getActionListeners()[0].actionPerformed(null);
		// Runs after the first combo's listener. The two listeners write to different text fields,
		// so their order does not change the result.
		cbxTipoGeneratPerditeCaminoBruciatoreSpento.getActionListeners()[0].actionPerformed(null);

	}

	@Override
	public int setData() {
		// Always returns 0 without reading any control, whatever the form holds.
		return 0;

	}

	public void setCodCentraleToUpdate(String codCentraleToUpdate) {
		// Only stores the value; no control in the form is touched when it is set.
		this.codCentraleToUpdate = codCentraleToUpdate;
	}

}
