/*
 * Collects twelve monthly temperatures and a description of the surrounding environment, and hands
 * each raw text to one MPanelDialogInsertTempAmbienteCircostante manager. createPanelInput must
 * run first, because it creates the fields that clearError, setData and
 * getTextTxtTempAmbienteCircostante read. setData clears old errors and registers each field with
 * the manager's answer for its text. It asks the manager to store the zone data only when the
 * inherited checkValidatePanel returns 0, then keeps the manager's new zone for getNewZona.
 * getData is empty, so the form is never filled from stored data.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogInsertTempAmbienteCircostante;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class VPanelDialogInsertAmbienteCircostante extends AbstractPanelInput {
	
	private static final long serialVersionUID = 7623962037538993469L;
	private JTextField txtTempGennaio;
	/**
	 * One manager per panel, so every setData call writes into this same instance.
	 */
	private MPanelDialogInsertTempAmbienteCircostante manager = new MPanelDialogInsertTempAmbienteCircostante();
	private JTextArea textAreaDescrizioneZona;
	private JTextField txtTempFebbraio;
	private JTextField txtTempMarzo;
	private JTextField txtTempAprile;
	private JTextField txtTempMaggio;
	private JTextField txtTempGiugno;
	private JTextField txtTempLuglio;
	private JTextField txtTempAgosto;
	private JTextField txtTempSettembre;
	private JTextField txtTempOttobre;
	private JTextField txtTempNovembre;
	private JTextField txtTempDicembre;
	/**
	 * Set by setData from the manager and returned by getNewZona; it stays null until setData has
	 * run.
	 */
	private String newZona;
	
	
	
	public VPanelDialogInsertAmbienteCircostante() {
		super("", null, false);
	}
	

	@Override
	public void clearError() {
		// Hides the error marker on all thirteen inputs; setData calls this first so marks from an
		// earlier attempt do not remain.
		hideError(txtTempGennaio);
		hideError(txtTempFebbraio);
		hideError(txtTempMarzo);
		hideError(txtTempAprile);
		hideError(txtTempMaggio);
		hideError(txtTempGiugno);
		hideError(txtTempLuglio);
		hideError(txtTempAgosto);
		hideError(txtTempSettembre);
		hideError(txtTempOttobre);
		hideError(txtTempNovembre);
		hideError(txtTempDicembre);
		hideError(textAreaDescrizioneZona);
	}

	@Override
	public void getData() {

	}

	@Override
	public int setData() {
		clearError();
		// The component list is emptied before each run, so pairs from a previous call do not mix
		// with this one.
		clearComponentsList();
		// Each field is registered together with the value the manager's setter returns for its
		// text; the setters receive the text as typed, unparsed, even when empty.
		addToComponentsList(txtTempGennaio, manager.setTempGennaio(txtTempGennaio.getText()));
		addToComponentsList(txtTempFebbraio, manager.setTempFebbraio(txtTempFebbraio.getText()));
		addToComponentsList(txtTempMarzo, manager.setTempMarzo(txtTempMarzo.getText()));
		addToComponentsList(txtTempAprile, manager.setTempAprile(txtTempAprile.getText()));
		addToComponentsList(txtTempMaggio, manager.setTempMaggio(txtTempMaggio.getText()));
		addToComponentsList(txtTempGiugno, manager.setTempGiugno(txtTempGiugno.getText()));
		addToComponentsList(txtTempLuglio, manager.setTempLuglio(txtTempLuglio.getText()));
		addToComponentsList(txtTempAgosto, manager.setTempAgosto(txtTempAgosto.getText()));
		addToComponentsList(txtTempSettembre, manager.setTempSettembre(txtTempSettembre.getText()));
		addToComponentsList(txtTempOttobre, manager.setTempOttobre(txtTempOttobre.getText()));
		addToComponentsList(txtTempNovembre, manager.setTempNovembre(txtTempNovembre.getText()));
		addToComponentsList(txtTempDicembre, manager.setTempDicembre(txtTempDicembre.getText()));
		addToComponentsList(textAreaDescrizioneZona, manager.setDescrizione(textAreaDescrizioneZona.getText()));
		
		// The zone data are stored only when checkValidatePanel returns 0; any other result skips
		// setDatiZona.
		if (checkValidatePanel() == 0) {
			manager.setDatiZona();
		}
			
		// newZona is read from the manager whether or not the check passed, so after a failed
		// check it holds whatever the manager returns at that moment.
		newZona = manager.getNewZona();
		// The caller gets a fresh checkValidatePanel result rather than the one tested above.
		return checkValidatePanel();

	}

	@Override
	public JPanel createPanelInput() {
	
		/* creo pannello per l'inserimento delle temperature mensili */
		JPanel panelInput = new JPanel(new GridBagLayout());
		// One GridBagConstraints object is reused for every cell, so the anchor and insets set
		// here apply to each month row until the description's scroll pane changes the insets.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// Each cell gets VUtil.PADDING_ROWS of space below it and a scaled 20-pixel gap on its
		// right, which separates the label column from the field column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblTempGennaio = VUtil.uLabel("\u03b8a Gennaio",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		// Rows 0 to 11 hold January to December, each with its label in column 0 and its field in
		// column 1; every month needs its own gridy or two rows would land in the same cell.
		c.gridy = 0;
		panelInput.add(lblTempGennaio,c);
		//text
		txtTempGennaio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(txtTempGennaio, c);

		
		
		
		
		JLabel lblTempFebbraio = VUtil.uLabel("\u03b8a Febbraio",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblTempFebbraio,c);
		//text
		txtTempFebbraio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(txtTempFebbraio, c);

		
		
		

		JLabel lblTempMarzo = VUtil.uLabel("\u03b8a Marzo",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblTempMarzo,c);
		//text
		txtTempMarzo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(txtTempMarzo, c);	

		
		
		JLabel lblTempAprile = VUtil.uLabel("\u03b8a Aprile",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblTempAprile,c);
		//text
		txtTempAprile = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 3;
		panelInput.add(txtTempAprile, c);		
		
		
		
		
		JLabel lblTempMaggio = VUtil.uLabel("\u03b8a Maggio",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblTempMaggio,c);
		//text
		txtTempMaggio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(txtTempMaggio, c);

		
		
		
		JLabel lblTempGiugno = VUtil.uLabel("\u03b8a Giugno",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblTempGiugno,c);
		//text
		txtTempGiugno = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 5;
		panelInput.add(txtTempGiugno, c);		
		

		
		
		JLabel lblTempLuglio = VUtil.uLabel("\u03b8a Luglio",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 6;
		panelInput.add(lblTempLuglio,c);
		//text
		txtTempLuglio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 6;
		panelInput.add(txtTempLuglio, c);	
		
		

		
		JLabel lblTempAgosto = VUtil.uLabel("\u03b8a Agosto",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 7;
		panelInput.add(lblTempAgosto,c);
		//text
		txtTempAgosto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 7;
		panelInput.add(txtTempAgosto, c);	
		
		

		
		JLabel lblTempSettembre = VUtil.uLabel("\u03b8a Settembre",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 8;
		panelInput.add(lblTempSettembre,c);
		//text
		txtTempSettembre = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 8;
		panelInput.add(txtTempSettembre, c);			

		
		
		JLabel lblTempOttobre = VUtil.uLabel("\u03b8a Ottobre",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 9;
		panelInput.add(lblTempOttobre,c);
		//text
		txtTempOttobre = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 9;
		panelInput.add(txtTempOttobre, c);			
		
		
		
		JLabel lblTempNovembre = VUtil.uLabel("\u03b8a Novembre",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 10;
		panelInput.add(lblTempNovembre,c);
		//text
		txtTempNovembre = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 10;
		panelInput.add(txtTempNovembre, c);			
		

		
		JLabel lblTempDicembre = VUtil.uLabel("\u03b8a Dicembre",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		c.gridy = 11;
		panelInput.add(lblTempDicembre,c);
		//text
		txtTempDicembre = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);		
		// posizione del text
		c.gridx = 1;
		c.gridy = 11;
		panelInput.add(txtTempDicembre, c);			
		
		
		
		
		JLabel lblDescrizioneZona = VUtil.uLabel("Descrizione ambiente circostante",
				VUtil.COLOR_LABEL,
				"Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// posizione della label
		c.gridx = 0;
		// Row 12, after the twelve months, holds the description.
		c.gridy = 12;
		panelInput.add(lblDescrizioneZona, c);
		
		// area testo per la descrizione
		textAreaDescrizioneZona = new JTextArea();
		// Three rows with word wrapping and no horizontal scrollbar keep long descriptions within
		// the area's width, so it only ever scrolls vertically.
		textAreaDescrizioneZona.setRows(3);
		textAreaDescrizioneZona.setLineWrap(true);
		textAreaDescrizioneZona.setWrapStyleWord(true);
		textAreaDescrizioneZona.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane(textAreaDescrizioneZona, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane, not the text area, carries the preferred size, so the visible box stays
		// at the scaled 200 by 60 while the text grows.
		scroll.setPreferredSize(new Dimension(VUtil.resize(200), VUtil.resize(60)));
		c.gridx = 1;
		c.gridy = 12;
		// The right inset is dropped for the last cell because no column lies to its right.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(scroll, c);		

		return panelInput;
	}


	/**
	 * Meaningful only after setData has run; before that it returns null.
	 */
	public String getNewZona() {
		return newZona;
	}

	/**
	 * Returns the text of the January field alone.
	 */
	public String getTextTxtTempAmbienteCircostante() {
		return txtTempGennaio.getText();
	}

}
