/*
 * Swing form that edits one record held by MPanelDialogTrattiRete: a description, a length in
 * metres, a transmittance in W/mK, a location, twelve monthly temperatures and, depending on the
 * mode fixed at construction, either a type code with an optional primary-circuit temperature or a
 * mean fluid temperature. createPanelInput lays out the components and wires two combo-box
 * listeners that decide which fields are visible or editable. getData fills the form and fires
 * those listeners by hand so the form matches the current selections; when setCodTrattoToUpdate
 * has supplied a code, it also loads that record. setData writes every field back through the
 * manager, pairs each setter's result with its component and returns checkValidatePanel's value.
 * With no code set, setData writes into a newly added record instead.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogTrattiRete;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The mode flag chosen in the constructor decides which inputs matter, and getData and setData
 * branch on isACS rather than on component visibility.
 */
public class VPanelDialogTrattoRete extends AbstractPanelInput{

	private static final long serialVersionUID = 6234097434098256749L;

	//MANAGER
	private MPanelDialogTrattiRete manager;
	
	//COMPONENTS
	private JLabel lblM;
	private JLabel lblWmk;
	private JLabel lblUbicazione;
	/**
	 * Titled box with the twelve month labels in grid row 0 and their text fields in row 1, column
	 * 0 for January through column 11 for December.
	 */
	private JPanel panelTempLocaleNonRiscaldato;
	private JLabel lblGen;
	private JLabel lblFeb;
	private JLabel lblMar;
	private JLabel lblApr;
	private JLabel lblMag;
	private JLabel lblGiu;
	private JLabel lblLug;
	private JLabel lblAgo;
	private JLabel lblSet;
	private JLabel lblOtt;
	private JLabel lblNov;
	private JLabel lblDic;
	/**
	 * Monthly temperature fields, January to December, in the same order as indexes 0 to 11 passed
	 * to the manager by loadTemp and setData.
	 */
	private JTextField txtGen;
	private JTextField txtFeb;
	private JTextField txtMar;
	private JTextField txtApr;
	private JTextField txtMag;
	private JTextField txtGiu;
	private JTextField txtLug;
	private JTextField txtAgo;
	private JTextField txtSet;
	private JTextField txtOtt;
	private JTextField txtNov;
	private JTextField txtDic;
	private JTextField txtDescrizione;
	private JTextField txtLunghezza;
	/**
	 * Type selector, used only in ACS mode. getData rebuilds its items on every call, and
	 * selecting "CP" shows the primary-circuit temperature row.
	 */
	private MyJComboBox cbxTipologia;
	private JTextField txtTrasmittanza;
	/**
	 * Location selector. Its listener reloads the monthly temperatures for the chosen item's id
	 * and disables them unless that id is the unheated-room literal.
	 */
	private MyJComboBox cbxUbicazione;
	
	/**
	 * Code of the record to edit. When null, getData loads no stored values and setData appends a
	 * new record through addTratto.
	 */
	private String codTrattoToUpdate;
	/**
	 * Set only in the constructor: true shows the type selector and primary-circuit row, false
	 * shows the mean fluid temperature row instead.
	 */
	private boolean isACS;
	private JLabel lblTipologia;
	private MyJTextField txtTempCircuitoPrimario;
	private JLabel lblGradi;
	private JLabel lblTempCircuitoPrimario;
	private JLabel lblTempMediaFluidoTermoVettore;
	private MyJTextField txtTempMediaFluidoTermoVettore;
	private JLabel lblGradi2;
	
	//COSTRUTTORE
	
	/**
	 * 
	 * @param isACS : se true crea un tratto di rete ACS
	 */
	public VPanelDialogTrattoRete(boolean isACS){
		// The components used on the next lines are assigned only in createPanelInput, so this
		// depends on the superclass constructor having built the panel. These fields have no
		// initializers; adding any would reset them to null once super returns, because subclass
		// initializers run after the superclass constructor.
		super("", null, false);
		this.isACS = isACS;
		
		// In ACS mode the primary-circuit row starts visible; the type listener later hides it
		// unless "CP" is selected.
		setVisibleTipologia(isACS);
		setVisibleTempCircuitoPrimario(isACS);
		setVisibleTempMediaFluidoTermoVettore(isACS);
		
		// The manager exists only after super returns, so neither listener may fire before the
		// constructor ends, since both paths reach loadTemp or the manager.
		this.manager = new MPanelDialogTrattiRete();
	}
	
	//GUI
	
	private void setVisibleTempCircuitoPrimario(boolean isACS) {
		// Label, field and unit label change together, so the row is never shown half-built.
		lblTempCircuitoPrimario.setVisible(isACS);
		txtTempCircuitoPrimario.setVisible(isACS);
		lblGradi.setVisible(isACS);
	}

	private void setVisibleTipologia(boolean isACS){
		lblTipologia.setVisible(isACS);
		cbxTipologia.setVisible(isACS);
	}
	
	private void setVisibleTempMediaFluidoTermoVettore(boolean isACS){
		// Uses the negated flag, so the mean fluid temperature row appears only outside ACS mode,
		// the opposite of the type and primary-circuit rows.
		lblTempMediaFluidoTermoVettore.setVisible(!isACS);
		txtTempMediaFluidoTermoVettore.setVisible(!isACS);
		lblGradi2.setVisible(!isACS);
	}
	
	/**
	 * Builds a four-column GridBagLayout. Rows 0 to 3 pair a label with its input, rows 4 and 5
	 * hold the two mode-specific temperature panels and row 6 holds the monthly box. One
	 * constraints object is reused, so each change to insets or gridwidth carries over to every
	 * later component until it is set again.
	 */
	@Override
	public JPanel createPanelInput() {
		
		//PANEL
		JPanel panelInput = new JPanel(new GridBagLayout());
		panelInput.setOpaque(false);
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// This right gap of 20 applies only to the description label; the insets are replaced
		// before the next component is added.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//ROW 1
		
		//descrizione label
		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblDescrizione, c);
		
		//descrizione text field
		txtDescrizione = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 0;
		// From here on, every component keeps a right gap of 40 and the PADDING_ROWS bottom gap,
		// including the type label and combo in columns 2 and 3. This lasts until the monthly box
		// resets the insets.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(txtDescrizione, c);
		
		//tipologia label
		lblTipologia = VUtil.uLabel("Tipologia", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		panelInput.add(lblTipologia, c);
		
		//tipologia combobox
		Items itemsTipologia = new Items();
		// For ACS mode getData replaces this single item. Outside ACS mode the combo stays hidden.
		itemsTipologia.addItem("aaa");
		cbxTipologia = VUtil.uComboBox(itemsTipologia, 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 3;
		c.gridy = 0;
		panelInput.add(cbxTipologia, c);
		
		//ROW 2
		
		//lunghezza label
		JLabel lblLunghezza = VUtil.uLabel("Lunghezza", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblLunghezza, c);
		
		//lunghezza text field + unità di misura
		JPanel panelLunghezza = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelLunghezza.setOpaque(false);
		txtLunghezza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelLunghezza.add(txtLunghezza);
		panelLunghezza.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		lblM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelLunghezza.add(lblM);
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(panelLunghezza, c);
		
		//ROW 3
		
		//trasmittanza label
		JLabel lblTrasmittanza = VUtil.uLabel("<html>Trasmittanza</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblTrasmittanza, c);
		
		//trasmittanza text field + unità di misura
		JPanel panelTrasmittanza = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmittanza.setOpaque(false);
		txtTrasmittanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTrasmittanza.add(txtTrasmittanza);
		panelTrasmittanza.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		lblWmk = VUtil.uLabel("<html>[W/mK]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTrasmittanza.add(lblWmk);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(panelTrasmittanza, c);
		
		//ROW 4
		
		//ubicazione label
		lblUbicazione = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblUbicazione, c);
		
		//ubicazione combobox
		Items itemsUbicazione = new Items();
		// Only the third entry keeps the monthly fields editable, because the location listener
		// compares the selected id with this same literal text.
		itemsUbicazione.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
		itemsUbicazione.addItem("In ambiente a temperatura controllata");
		itemsUbicazione.addItem("In ambiente non riscaldato");
		cbxUbicazione = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_250_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 3;
		panelInput.add(cbxUbicazione, c);
		
		//ROW 5 PANEL BOLLICINE
		
		//temp media circuito primario
		JPanel panelTempCircuito = new JPanel(new GridBagLayout());
		panelTempCircuito.setOpaque(false);
		
		//bollicine 1
		GridBagConstraints cPanelTempCircuitoPrimario = new GridBagConstraints();
		cPanelTempCircuitoPrimario.anchor = GridBagConstraints.NORTHWEST;
		cPanelTempCircuitoPrimario.insets = new Insets(0, 0, 0, VUtil.resize(20));
		
		//temperatura media label
		lblTempCircuitoPrimario = VUtil.uLabel("Temperatura media nel circuito primario", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempCircuitoPrimario.gridx = 0;
		cPanelTempCircuitoPrimario.gridy = 0;
		panelTempCircuito.add(lblTempCircuitoPrimario, cPanelTempCircuitoPrimario);
		
		//temperatura media text field + unità di misura
		JPanel panelTempCircuitoPrimario = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempCircuitoPrimario.setOpaque(false);
		txtTempCircuitoPrimario = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempCircuitoPrimario.add(txtTempCircuitoPrimario);
		panelTempCircuitoPrimario.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		lblGradi = VUtil.uLabel("<html>[°C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempCircuitoPrimario.add(lblGradi);
		cPanelTempCircuitoPrimario.gridx = 1;
		cPanelTempCircuitoPrimario.gridy = 0;
		// Zero insets on the unit panel leave no trailing gap after the last column of this nested
		// grid.
		cPanelTempCircuitoPrimario.insets = new Insets(0, 0, 0, 0);
		panelTempCircuito.add(panelTempCircuitoPrimario, cPanelTempCircuitoPrimario);
		
		c.gridx = 0;
		c.gridy = 4;
		// gridwidth stays at 4 for the following rows as well, so each nested panel spans the
		// whole form.
		c.gridwidth = 4;
		panelInput.add(panelTempCircuito, c);
		
		//ROW 6 PANEL BOLLICINE
		
		//temp media fluido termovettore
		JPanel panelTempMediaFluido = new JPanel(new GridBagLayout());
		panelTempMediaFluido.setOpaque(false);
		
		//bollicine 1
		GridBagConstraints cPanelTempMediaFluido = new GridBagConstraints();
		cPanelTempMediaFluido.anchor = GridBagConstraints.NORTHWEST;
		cPanelTempMediaFluido.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//temperatura media label
		lblTempMediaFluidoTermoVettore = VUtil.uLabel("Temperatura media del fluido termo vettore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempMediaFluido.gridx = 0;
		cPanelTempMediaFluido.gridy = 0;
		panelTempMediaFluido.add(lblTempMediaFluidoTermoVettore, cPanelTempMediaFluido);
		
		//temperatura media text field + unità di misura
		JPanel panelTempMediaFluidoTermoVettore = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempMediaFluidoTermoVettore.setOpaque(false);
		txtTempMediaFluidoTermoVettore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempMediaFluidoTermoVettore.add(txtTempMediaFluidoTermoVettore);
		panelTempMediaFluidoTermoVettore.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		lblGradi2 = VUtil.uLabel("<html>[°C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempMediaFluidoTermoVettore.add(lblGradi2);
		cPanelTempMediaFluido.gridx = 1;
		cPanelTempMediaFluido.gridy = 0;
		panelTempMediaFluido.add(panelTempMediaFluidoTermoVettore, cPanelTempMediaFluido);
		
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 4;
		panelInput.add(panelTempMediaFluido, c);
		
		//ROW 7 PANEL BORDER
		
		//temperature in locale non riscaldato
		panelTempLocaleNonRiscaldato = new JPanel(new GridBagLayout());
		panelTempLocaleNonRiscaldato.setOpaque(false);
		panelTempLocaleNonRiscaldato.setBorder(BorderFactory.createTitledBorder(null, "Temperatura locale non riscaldato", TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelTempLocaleNonRiscaldato = new GridBagConstraints();
		cPanelTempLocaleNonRiscaldato.anchor = GridBagConstraints.NORTHWEST;
		
		//rigaLabel
		lblGen = VUtil.uLabel("Gen.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 0;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblGen, cPanelTempLocaleNonRiscaldato);
		
		lblFeb = VUtil.uLabel("Feb.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 1;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblFeb, cPanelTempLocaleNonRiscaldato);
		
		lblMar = VUtil.uLabel("Mar.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 2;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblMar, cPanelTempLocaleNonRiscaldato);
		
		lblApr = VUtil.uLabel("Apr.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 3;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblApr, cPanelTempLocaleNonRiscaldato);
		
		lblMag = VUtil.uLabel("Mag.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 4;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblMag, cPanelTempLocaleNonRiscaldato);
		
		lblGiu = VUtil.uLabel("Giu.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 5;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblGiu, cPanelTempLocaleNonRiscaldato);
		
		lblLug = VUtil.uLabel("Lug.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 6;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblLug, cPanelTempLocaleNonRiscaldato);
		
		lblAgo = VUtil.uLabel("Ago.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 7;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblAgo, cPanelTempLocaleNonRiscaldato);
		
		lblSet = VUtil.uLabel("Set.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 8;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblSet, cPanelTempLocaleNonRiscaldato);
		
		lblOtt = VUtil.uLabel("Ott.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 9;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblOtt, cPanelTempLocaleNonRiscaldato);
		
		lblNov = VUtil.uLabel("Nov.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 10;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblNov, cPanelTempLocaleNonRiscaldato);
		
		lblDic = VUtil.uLabel("Dic.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 11;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		panelTempLocaleNonRiscaldato.add(lblDic, cPanelTempLocaleNonRiscaldato);
		
		//rigaTextField
		txtGen = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 0;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtGen, cPanelTempLocaleNonRiscaldato);
		
		txtFeb = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 1;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtFeb, cPanelTempLocaleNonRiscaldato);
		
		txtMar = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 2;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtMar, cPanelTempLocaleNonRiscaldato);
		
		txtApr = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 3;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtApr, cPanelTempLocaleNonRiscaldato);
		
		txtMag = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 4;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtMag, cPanelTempLocaleNonRiscaldato);
		
		txtGiu = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 5;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtGiu, cPanelTempLocaleNonRiscaldato);
		
		txtLug = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 6;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtLug, cPanelTempLocaleNonRiscaldato);
		
		txtAgo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 7;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtAgo, cPanelTempLocaleNonRiscaldato);
		
		txtSet = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 8;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtSet, cPanelTempLocaleNonRiscaldato);
		
		txtOtt = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 9;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtOtt, cPanelTempLocaleNonRiscaldato);
		
		txtNov = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 10;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtNov, cPanelTempLocaleNonRiscaldato);
		
		txtDic = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 11;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		panelTempLocaleNonRiscaldato.add(txtDic, cPanelTempLocaleNonRiscaldato);
		
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 4;
		// Insets go back to zero so the monthly box adds no bottom or right margin at the end of
		// the form.
		c.insets = new Insets(0, 0, 0, 0);
		panelInput.add(panelTempLocaleNonRiscaldato, c);
		
		//LISTENER
		
		cbxUbicazione.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The steps run in order: enable all twelve fields, load the temperatures for the
				// selected id, then disable them again unless the id is the unheated-room literal.
				// For example, picking the first entry fills the fields and leaves them disabled,
				// while picking the third leaves them editable.
				enabledAllMesi(true);
				loadTemp(cbxUbicazione.getSelectedItem().getId());
				if(!cbxUbicazione.getSelectedItem().getId().equals("In ambiente non riscaldato"))
					enabledAllMesi(false);
				
				// Removes error markers left by an earlier setData, since the monthly values they
				// flagged have just been replaced.
				clearError();
			}
		});
		
		cbxTipologia.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only "CP" shows the primary-circuit row; any other code hides it. The
				// transmittance rule is the same in both branches: the field is enabled when
				// XmlDom.isTipoAceNuovaCostrODemolizione() is true, otherwise it follows
				// UIBuilder.isTrasmLineiche().
				if(cbxTipologia.getSelectedItem().toString().equals("CP")){
					setVisibleTempCircuitoPrimario(true);
					if(XmlDom.isTipoAceNuovaCostrODemolizione())
						txtTrasmittanza.setEnabled(true);
					else
						txtTrasmittanza.setEnabled(UIBuilder.isTrasmLineiche());
				} else {
					setVisibleTempCircuitoPrimario(false);
					if(XmlDom.isTipoAceNuovaCostrODemolizione())
						txtTrasmittanza.setEnabled(true);
					else
						txtTrasmittanza.setEnabled(UIBuilder.isTrasmLineiche());
				}
					
			}
		});

		return panelInput;
	}
	
	/**
	 * Sostanzialmente: se si vuole abilitare i textfields della temperatura mensile passare true, altrimenti passare false
	 * @param b
	 */
	private void enabledAllMesi(boolean b){
		txtGen.setEnabled(b);
		txtFeb.setEnabled(b);
		txtMar.setEnabled(b);
		txtApr.setEnabled(b);
		txtMag.setEnabled(b);
		txtGiu.setEnabled(b);
		txtLug.setEnabled(b);
		txtAgo.setEnabled(b);
		txtSet.setEnabled(b);
		txtOtt.setEnabled(b);
		txtNov.setEnabled(b);
		txtDic.setEnabled(b);
	}
	
	//METHODS
	
	@Override
	public void clearError() {
		// Every field that setData can flag is reset here.
		hideError(txtTempCircuitoPrimario);
		hideError(txtGen);
		hideError(txtFeb);
		hideError(txtMar);
		hideError(txtApr);
		hideError(txtMag);
		hideError(txtGiu);
		hideError(txtLug);
		hideError(txtAgo);
		hideError(txtSet);
		hideError(txtOtt);
		hideError(txtNov);
		hideError(txtDic);
		hideError(txtDescrizione);
		hideError(txtLunghezza);
		hideError(txtTrasmittanza);
		hideError(txtTempMediaFluidoTermoVettore);
	}

	@Override
	public void getData() {
		// Runs the location listener by hand with a null event, which the listener ignores, so the
		// monthly fields and their enabled state match the current selection before anything else
		// loads. This assumes the listener added in createPanelInput is the first one registered
		// on the combo.
		cbxUbicazione.getActionListeners()[0].actionPerformed(null);
		
		if(isACS){
			
			Items itemsTipologia = new Items();
			// Builds the allowed type codes: LV, LS and LSL when UIBuilder reports "Con ricircolo"
			// or the XmlDom check is true, then CP when the primary circuit is "Presente". With
			// both conditions true the list is LV, LS, LSL, CP; with only the primary circuit
			// present it is just CP.
			if(UIBuilder.getTipologiaSistema().equals("Con ricircolo") || XmlDom.isTipoAceNuovaCostrODemolizione()){
				itemsTipologia.addItem("LV");
				itemsTipologia.addItem("LS");
				itemsTipologia.addItem("LSL");
			}
			
			if(UIBuilder.getCircuitoPrimario().equals("Presente"))
				itemsTipologia.addItem("CP");
			
			// Replacing the items on every call keeps the list in step with settings that may have
			// changed since the panel was built.
			cbxTipologia.removeAllItems();
			cbxTipologia.addAllItems(itemsTipologia);
			// Fires the type listener again so the primary-circuit row and the transmittance
			// enabled state follow the newly selected item.
			cbxTipologia.getActionListeners()[0].actionPerformed(null);
		}
		
		if(codTrattoToUpdate != null){
			// Points the manager at the stored record before any getter runs; every getter below
			// reads through it.
			manager.setXml(codTrattoToUpdate);
			txtDescrizione.setText(manager.getDescrizione());
			if(isACS){
				cbxTipologia.setSelectedItem(manager.getTipologia());
				// For a stored "CP" record the listener runs again, so the primary-circuit row is
				// visible and the transmittance state matches CP before the stored temperature is
				// written into the field.
				if(cbxTipologia.getSelectedItem().toString().equals("CP")){
					cbxTipologia.getActionListeners()[0].actionPerformed(null);
					txtTempCircuitoPrimario.setText(manager.getTempCircuitoPrimario());
				}
			}
			else
				txtTempMediaFluidoTermoVettore.setText( manager.getTempMediaFluidoTermoVettore() );
			txtLunghezza.setText(manager.getLunghezza());
			txtTrasmittanza.setText(manager.getTrasmittanza());
			// Selects the location and reloads its temperatures now that setXml targets the stored
			// record; the listener call at the start of this method ran before that.
			cbxUbicazione.setSelectedItem(manager.getUbicazione());
			loadTemp( manager.getUbicazione() );
		}
		
		// A disabled transmittance field is emptied, even if a stored value was just loaded.
		// setData later passes the disabled state along to setTrasmittanza.
		if(!txtTrasmittanza.isEnabled())
			txtTrasmittanza.setText("");
			
	}

	/**
	 * Writes the form into the manager and returns checkValidatePanel's result. The components
	 * list is cleared first, so results from an earlier call do not remain. Type and location are
	 * written without being added to the list, so they are never flagged.
	 */
	@Override
	public int setData() {
		
		// The manager must target a record before any setter runs: either the record being edited
		// or a new one from addTratto.
		if(codTrattoToUpdate != null)
			manager.setXml(codTrattoToUpdate);
		else
			manager.setXml(manager.addTratto());
		
		clearError();
		clearComponentsList();
		
		addToComponentsList(txtDescrizione, manager.setDescrizione(txtDescrizione.getText()));
		
		if(isACS){
			manager.setTipologia( cbxTipologia.getSelectedItem().getId() );
			// For any type other than CP, the primary-circuit temperature is stored as an empty
			// string with the false flag and is not added to the list, so a value left in the
			// hidden field is neither saved nor flagged.
			if(cbxTipologia.getSelectedItem().toString().equals("CP"))
				addToComponentsList( txtTempCircuitoPrimario, manager.setTempCircuitoPrimario( txtTempCircuitoPrimario.getText(), true ) );
			else
				manager.setTempCircuitoPrimario("", false);
		} else {
			// Outside ACS mode only the mean fluid temperature is written, and its setter result
			// is paired with the field like the others.
			addToComponentsList( txtTempMediaFluidoTermoVettore, manager.setTempMediaFluidoTermoVettore( txtTempMediaFluidoTermoVettore.getText() ) );
		}
		
		addToComponentsList(txtLunghezza, manager.setLunghezza(txtLunghezza.getText()));
		
		// The enabled flag tells the manager whether the user could edit the transmittance;
		// getData has already emptied the field when it is disabled.
		addToComponentsList(txtTrasmittanza, manager.setTrasmittanza(txtTrasmittanza.getText(), txtTrasmittanza.isEnabled()));
		
		manager.setUbicazione(cbxUbicazione.getSelectedItem().getId());
		
		// Indexes 0 to 11 map January to December, the same order loadTemp reads. All twelve
		// values are written and listed even while the fields are disabled.
		addToComponentsList(txtGen, manager.setTempXMese(0, txtGen.getText()));
		addToComponentsList(txtFeb, manager.setTempXMese(1, txtFeb.getText()));
		addToComponentsList(txtMar, manager.setTempXMese(2, txtMar.getText()));
		addToComponentsList(txtApr, manager.setTempXMese(3, txtApr.getText()));
		addToComponentsList(txtMag, manager.setTempXMese(4, txtMag.getText()));
		addToComponentsList(txtGiu, manager.setTempXMese(5, txtGiu.getText()));
		addToComponentsList(txtLug, manager.setTempXMese(6, txtLug.getText()));
		addToComponentsList(txtAgo, manager.setTempXMese(7, txtAgo.getText()));
		addToComponentsList(txtSet, manager.setTempXMese(8, txtSet.getText()));
		addToComponentsList(txtOtt, manager.setTempXMese(9, txtOtt.getText()));
		addToComponentsList(txtNov, manager.setTempXMese(10, txtNov.getText()));
		addToComponentsList(txtDic, manager.setTempXMese(11, txtDic.getText()));
		
		int check = checkValidatePanel();
		
		// Only for a new record is the check result passed to removeIfError, together with the
		// record added above; an edited record skips this call.
		if(codTrattoToUpdate == null)
			manager.removeIfError(check);
		
		return check;
		
	}
	
	/**
	 * Carica nei campi mensili le temperature relative all'ubicazione indicata
	 * @param ubicazione
	 */
	private void loadTemp(String ubicazione){
		
		// Fills each month from the manager for the given location, index 0 for January through 11
		// for December. It overwrites whatever the fields held and leaves their enabled state
		// unchanged.
		txtGen.setText(manager.getTempXMese(0, ubicazione));
		txtFeb.setText(manager.getTempXMese(1, ubicazione));
		txtMar.setText(manager.getTempXMese(2, ubicazione));
		txtApr.setText(manager.getTempXMese(3, ubicazione));
		txtMag.setText(manager.getTempXMese(4, ubicazione));
		txtGiu.setText(manager.getTempXMese(5, ubicazione));
		txtLug.setText(manager.getTempXMese(6, ubicazione));
		txtAgo.setText(manager.getTempXMese(7, ubicazione));
		txtSet.setText(manager.getTempXMese(8, ubicazione));
		txtOtt.setText(manager.getTempXMese(9, ubicazione));
		txtNov.setText(manager.getTempXMese(10, ubicazione));
		txtDic.setText(manager.getTempXMese(11, ubicazione));
	}

	public void setCodTrattoToUpdate(String codTratto) {
		// Call this before getData and setData to edit a stored record. Passing null switches back
		// to creating a new one, and the value is kept for every later call.
		codTrattoToUpdate = codTratto;
	}

}
