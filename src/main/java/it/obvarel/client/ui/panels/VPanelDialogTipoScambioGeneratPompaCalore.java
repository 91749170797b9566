/*
 * Builds the input panel for the heat pump performance coefficient: an exchange-type combo box,
 * nominal thermal power in kW, cold-source temperature in °C, and a twelve-month grid of COP
 * fields. Data moves both ways through one manager object. getData copies each manager value into
 * its widget. setData sends each widget's text back through the matching manager setter, pairs the
 * field with that setter's result through addToComponentsList, and returns checkValidatePanel().
 * The selected exchange type decides the temperature field: the combo listener enables or disables
 * it, and setData repeats the same three-way test. createPanelInput must run before clearError,
 * getData or setData, since it creates every field they read.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCoefficientePrestazioneGeneratPompaCalore;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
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

public class VPanelDialogTipoScambioGeneratPompaCalore extends AbstractPanelInput {

	private static final long serialVersionUID = 6160835405008069347L;
	/**
	 * Created together with the panel and shared by getData and setData, so values loaded from it
	 * and values written back go through the same instance.
	 */
	private MPanelDialogCoefficientePrestazioneGeneratPompaCalore manager = new MPanelDialogCoefficientePrestazioneGeneratPompaCalore();
	private MyJComboBox cbxTipoScambio;
	private MyJTextField txtTempNominale;
	/**
	 * Month header labels and the COP row label; only createPanelInput uses them.
	 */
	private JLabel lblOtt;
	private JLabel lblNov;
	private JLabel lblDic;
	private JLabel lblGen;
	private JLabel lblFeb;
	private JLabel lblMar;
	private JLabel lblApr;
	private JLabel lblMag;
	private JLabel lblGiu;
	private JLabel lblLug;
	private JLabel lblAgo;
	private JLabel lblSet;
	private JLabel lblCop;
	/**
	 * COP inputs, one per month. The declaration order here starts at October, but the grid places
	 * them January to December in columns 1 to 12.
	 */
	private MyJTextField txtOtt;
	private MyJTextField txtNov;
	private MyJTextField txtDic;
	private MyJTextField txtGen;
	private MyJTextField txtFeb;
	private MyJTextField txtMar;
	private MyJTextField txtApr;
	private MyJTextField txtMag;
	private MyJTextField txtGiu;
	private MyJTextField txtLug;
	private MyJTextField txtAgo;
	private MyJTextField txtSet;
	private MyJTextField txtPotenzaTermicaNominale;
	private JPanel panelMesi;

	/********************************************************************************************
	 * Costruttore
	 ********************************************************************************************/
	public VPanelDialogTipoScambioGeneratPompaCalore() {
		// Passes the section title, label colour and a flag to AbstractPanelInput; the panel body
		// itself comes from createPanelInput.
		super("Coefficiente prestazione", VUtil.COLOR_LABEL, true);
	}

	/********************************************************************************************
	 * CreatePanel
	 ********************************************************************************************/
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		// One constraints object is reused for every cell. This works because GridBagLayout keeps
		// its own copy of the constraints on each add, so changing gridx, gridy or insets
		// afterwards does not move components already placed.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// The 20-unit right gap only reaches row 0, because later rows replace the insets. The
		// label column still stays that wide, since GridBagLayout sizes a column by its widest
		// cell.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblTipoScambio = VUtil.uLabel("<html>" + "Tipo di scambio" + "</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoScambio, c);

		Items itemsTipoScambio = new Items();
		itemsTipoScambio.addItem("Terreno - Acqua");
		itemsTipoScambio.addItem("Acqua - Acqua");
		itemsTipoScambio.addItem("Acqua - Aria");
		itemsTipoScambio.addItem("Aria - Acqua");
		itemsTipoScambio.addItem("Aria - Aria");
		// The item ids added above are the same strings that the listener and setData compare
		// against, so a renamed item must be renamed in those tests too.
		cbxTipoScambio = VUtil.uComboBox(itemsTipoScambio, 0, VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(cbxTipoScambio, c);

		JLabel lblPotenzaTermicaNominale = VUtil.uLabel("Potenza termica nominale", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		// Doubles the bottom padding to separate the power row from the temperature row.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(lblPotenzaTermicaNominale, c);

		// A zero-gap FlowLayout keeps the field and its unit label together, with the rigid area
		// as their only spacing.
		JPanel panelPotenzaTermicaNominale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPotenzaTermicaNominale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaNominale.add(txtPotenzaTermicaNominale);
		panelPotenzaTermicaNominale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaNominale.add(lblKW);
		// Non-opaque so the parent panel's background shows behind the field and unit.
		panelPotenzaTermicaNominale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(panelPotenzaTermicaNominale, c);

		JLabel lblTempNominale = VUtil.uLabel("<html>Temperatura della sorgente fredda</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		// No component uses row 2, so GridBagLayout gives it no height and the temperature row
		// sits directly under the power row.
		c.gridy = 3;
		panelInput.add(lblTempNominale, c);

		JPanel panelTempNominale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtTempNominale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelTempNominale.add(txtTempNominale);
		panelTempNominale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradiC = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempNominale.add(lblGradiC);
		panelTempNominale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 3;
		// Bottom padding goes back to a single row gap before the month grid that follows.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempNominale, c);

		// PANEL MESI

		panelMesi = new JPanel(new GridBagLayout());
		panelMesi.setOpaque(false);
		GridBagConstraints cPanelMesi = new GridBagConstraints();
		// Anchors each cell to the top-left, so labels and fields of different widths line up at
		// the left edge of their columns.
		cPanelMesi.anchor = GridBagConstraints.NORTHWEST;
		lblCop = VUtil.uLabel("<html>" + "COP" + "</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 0;
		// COP sits in column 0 of row 1, on the same row as the month text fields. Column 0 of the
		// header row stays empty.
		cPanelMesi.gridy = 1;
		cPanelMesi.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelMesi.add(lblCop, cPanelMesi);

		lblGen = VUtil.uLabel("Gen.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 1;
		cPanelMesi.gridy = 0;
		// Clears the right gap set for the COP label, so the twelve month columns sit next to each
		// other.
		cPanelMesi.insets = new Insets(0, 0, 0, 0);
		panelMesi.add(lblGen, cPanelMesi);

		lblFeb = VUtil.uLabel("Feb.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 2;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblFeb, cPanelMesi);

		lblMar = VUtil.uLabel("Mar.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 3;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblMar, cPanelMesi);

		lblApr = VUtil.uLabel("Apr.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 4;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblApr, cPanelMesi);

		lblMag = VUtil.uLabel("Mag.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 5;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblMag, cPanelMesi);

		lblGiu = VUtil.uLabel("Giu.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 6;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblGiu, cPanelMesi);

		lblLug = VUtil.uLabel("Lug.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 7;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblLug, cPanelMesi);

		lblAgo = VUtil.uLabel("Ago.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 8;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblAgo, cPanelMesi);

		lblSet = VUtil.uLabel("Set.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 9;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblSet, cPanelMesi);

		lblOtt = VUtil.uLabel("Ott.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 10;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblOtt, cPanelMesi);

		lblNov = VUtil.uLabel("Nov.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 11;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblNov, cPanelMesi);

		lblDic = VUtil.uLabel("Dic.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelMesi.gridx = 12;
		cPanelMesi.gridy = 0;
		panelMesi.add(lblDic, cPanelMesi);

		// Row 1 holds the inputs, each in the same gridx as its month header in row 0. For
		// example, txtGen is at column 1 under "Gen." and txtDic is at column 12 under "Dic.".
		txtGen = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 1;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtGen, cPanelMesi);

		txtFeb = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 2;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtFeb, cPanelMesi);

		txtMar = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 3;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtMar, cPanelMesi);

		txtApr = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 4;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtApr, cPanelMesi);

		txtMag = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 5;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtMag, cPanelMesi);

		txtGiu = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 6;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtGiu, cPanelMesi);

		txtLug = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 7;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtLug, cPanelMesi);

		txtAgo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 8;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtAgo, cPanelMesi);

		txtSet = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 9;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtSet, cPanelMesi);

		txtOtt = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 10;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtOtt, cPanelMesi);

		txtNov = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 11;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtNov, cPanelMesi);

		txtDic = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelMesi.gridx = 12;
		cPanelMesi.gridy = 1;
		panelMesi.add(txtDic, cPanelMesi);

		c.gridx = 0;
		c.gridy = 4;
		// Spans both outer columns, so the thirteen-column month grid can run under the labels and
		// the fields.
		c.gridwidth = 2;
		// Resets the padding left over from the temperature row.
		c.insets = new Insets(0, 0, 0, 0);
		panelInput.add(panelMesi, c);

		// the cold-source temperature is only editable for air-source exchange types
		cbxTipoScambio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Three of the five items disable the field: "Terreno - Acqua", "Acqua - Acqua"
				// and "Acqua - Aria". Only "Aria - Acqua" and "Aria - Aria" enable it.
				if (cbxTipoScambio.getSelectedItem().getId().equals("Terreno - Acqua")
						|| cbxTipoScambio.getSelectedItem().getId().equals("Acqua - Acqua")
						|| cbxTipoScambio.getSelectedItem().getId().equals("Acqua - Aria")) {
					txtTempNominale.setEnabled(false);
					// Clearing the text means a disabled field keeps no old value. setData also
					// skips reading it for these types.
					txtTempNominale.setText("");
				} else {
					txtTempNominale.setEnabled(true);
				}
			}
		});

		return panelInput;
	}

	/********************************************************************************************
	 * Metodi ereditati
	 ********************************************************************************************/
	@Override
	public void clearError() {
		// Covers all fourteen text inputs: the temperature, the twelve months and the thermal
		// power. The combo box has no error marker.
		hideError(txtTempNominale);
		hideError(txtApr);
		hideError(txtDic);
		hideError(txtFeb);
		hideError(txtGen);
		hideError(txtMar);
		hideError(txtNov);
		hideError(txtOtt);
		hideError(txtMag);
		hideError(txtGiu);
		hideError(txtLug);
		hideError(txtAgo);
		hideError(txtSet);
		hideError(txtPotenzaTermicaNominale);
	}

	@Override
	public void getData() {
		// Restores the stored exchange type first, then fills the temperature, the monthly COP
		// values and the nominal power from the manager.
		cbxTipoScambio.setSelectedItem(this.manager.getTipoScambio());
		txtTempNominale.setText(this.manager.getTempNominale());
		txtApr.setText(this.manager.getCopApr());
		txtDic.setText(this.manager.getCopDic());
		txtFeb.setText(this.manager.getCopFeb());
		txtGen.setText(this.manager.getCopGen());
		txtMar.setText(this.manager.getCopMar());
		txtNov.setText(this.manager.getCopNov());
		txtOtt.setText(this.manager.getCopOtt());
		txtMag.setText(this.manager.getCopMag());
		txtGiu.setText(this.manager.getCopGiu());
		txtLug.setText(this.manager.getCopLug());
		txtAgo.setText(this.manager.getCopAgo());
		txtSet.setText(this.manager.getCopSet());
		txtPotenzaTermicaNominale.setText(this.manager.getPotenzaTermicaNominale());
	}

	@Override
	public int setData() {
		// Runs before the fields are collected again for checking.
		clearError();
		clearComponentsList();
		// The exchange type is stored before anything else and is never added to the component
		// list, so it is not part of the check.
		this.manager.setTipoScambio(cbxTipoScambio.getSelectedItem().getId());
		if (cbxTipoScambio.getSelectedItem().getId().equals("Terreno - Acqua")
				|| cbxTipoScambio.getSelectedItem().getId().equals("Acqua - Acqua")
				|| cbxTipoScambio.getSelectedItem().getId().equals("Acqua - Aria")) {
			// For the three types that disable the field, the manager gets an empty temperature
			// and the field is not added to the list, so a blank temperature cannot be flagged.
			manager.setTempNominale("");
		} else {
			// For "Aria - Acqua" or "Aria - Aria", the typed temperature is sent to the manager
			// and the field is paired with the setter's result, like the other inputs.
			addToComponentsList(txtTempNominale, this.manager.setTempNominale(txtTempNominale.getText()));
		}
		addToComponentsList(txtGen, this.manager.setCopGen(txtGen.getText()));
		addToComponentsList(txtFeb, this.manager.setCopFeb(txtFeb.getText()));
		addToComponentsList(txtMar, this.manager.setCopMar(txtMar.getText()));
		addToComponentsList(txtApr, this.manager.setCopApr(txtApr.getText()));
		addToComponentsList(txtMag, this.manager.setCopMag(txtMag.getText()));
		addToComponentsList(txtGiu, this.manager.setCopGiu(txtGiu.getText()));
		addToComponentsList(txtLug, this.manager.setCopLug(txtLug.getText()));
		addToComponentsList(txtAgo, this.manager.setCopAgo(txtAgo.getText()));
		addToComponentsList(txtSet, this.manager.setCopSet(txtSet.getText()));
		addToComponentsList(txtOtt, this.manager.setCopOtt(txtOtt.getText()));
		addToComponentsList(txtNov, this.manager.setCopNov(txtNov.getText()));
		addToComponentsList(txtDic, this.manager.setCopDic(txtDic.getText()));
		addToComponentsList(txtPotenzaTermicaNominale,
				this.manager.setPotenzaTermicaNominale(txtPotenzaTermicaNominale.getText()));
		// The result depends only on the pairs collected above in this call.
		return checkValidatePanel();
	}

}
