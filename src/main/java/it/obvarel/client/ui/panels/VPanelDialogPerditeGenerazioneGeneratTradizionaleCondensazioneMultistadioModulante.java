/*
 * Builds a Swing input section for generator losses and moves its values to and from a manager
 * object. The superclass constructor receives the title, and createPanelInput lays out combo boxes
 * filled from DBManager and text fields with unit labels. The constructor then shows or hides two
 * optional rows according to the condensing and multistage/modulating flags. getData copies the
 * manager's values into the widgets, while setData sends widget values back, records each text
 * field's result and returns checkValidatePanel's verdict. Three combo listeners refill loss
 * fields when the age or chimney-loss type selection changes.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante;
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

/**
 * VPanel contenente la sezione di input per le 
 * perdite di generazione del generatore tradizionale, a condensazione, multistadio o modulante.
 *
 */
public class VPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante extends AbstractPanelInput {

	private static final long serialVersionUID = 4794694168240631106L;
	
	/**
	 * Selection widgets whose selected item ids are sent to the manager in setData; all are
	 * created in createPanelInput.
	 */
	private MyJComboBox cbxUbicazioneGeneratore, cbxTipoGeneratorePeso,
						cbxEtaGeneratore, cbxTipoGeneratPerditeCaminoBruciatoreAcceso,
						cbxTipoGeneratPerditeCaminoBruciatoreSpento;
	/**
	 * Value fields read as raw text by setData and written from the manager in getData; the two
	 * burner-loss fields are also overwritten by the chimney-type combo listeners.
	 */
	private JTextField txtTempMediaAcquaGeneratore, txtPerditeNominaliMantello,
						txtPerditeNominaliBruciatoreAcceso, txtPerditeNominaliBruciatoreSpento,
						txtTempMediaAcquaGeneratoreCondizioniTest;
	/**
	 * Kept as fields so the condensing test-temperature row can be shown or hidden after the
	 * layout is built.
	 */
	private JPanel panelTempMediaAcquaGeneratoreCondizioniTest;
	private JLabel lblTempMediaAcquaGeneratoreCondizioniTest;
	private MyJComboBox cbxInstallazioneGeneratore;
	/**
	 * Source of the values getData loads and target of the values setData stores; created at the
	 * end of the constructor.
	 */
	private MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante manager;
	/**
	 * Fixed at construction: each flag decides one optional row's visibility and whether getData
	 * and setData read or write that row's field.
	 */
	private boolean isCondensazione, isMultistadioModulante;
	
	/**
	 * Minimum-power on-burner loss row, shown only when isMultistadioModulante is true.
	 */
	private JTextField txtPerditeCaminoBruciatoreAcceso;
	private JLabel lblPerditeCaminoBruciatoreAcceso;
	private JPanel panelPerditeCaminoBruciatoreAcceso;
	
	/**
	 * Costruttore della classe che costruisce il VPanel.
	 * @param isCondensazione se la scelta corrente dell'utente è generatore a condensazione
	 * @param isMultistadioModulante se la scelta corrente dell'utente è generatore multistadio
	 * o modulante
	 */
	public VPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante(boolean isCondensazione, boolean isMultistadioModulante){
		// The calls below dereference fields that are assigned only in createPanelInput, so that
		// method must already have run when super returns; because those fields have no
		// initializers, the values assigned during super are kept.
		super("Perdite di generazione",  VUtil.COLOR_LABEL, true);
		// Both optional rows are built for every instance and only hidden, so their fields always
		// exist and clearError can touch them whatever the flags are.
		setVisibleTempMediaAcquaGeneratoreCondizioniTest(isCondensazione);
		setVisiblePerditeCaminoBruciatoreAcceso(isMultistadioModulante);
		// The flags are stored after the visibility calls; getData and setData read them to skip
		// optional fields, so a hidden field is never loaded or sent to the manager.
		this.isCondensazione=isCondensazione;
		this.isMultistadioModulante=isMultistadioModulante;
		// The listeners attached in createPanelInput read the manager only when an event fires, so
		// it is in place before they first use it.
		manager = new MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante();
	}
	
	/** 
	* Metodo per la creazione del pannello di input.
	* @return pannello di input 
	*/
	public JPanel createPanelInput() {
			
		// The outer grid holds a nested block of four combos at row 0, full-width chimney-loss
		// type rows 3 to 6, and label/value pairs in rows 7 to 12; GridBagLayout gives no height
		// to the empty rows 1 and 2.
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// One constraints object is reused for every cell, so each setting (gridwidth, fill,
		// weightx, insets) stays in force until a later line changes it.
		c.anchor = GridBagConstraints.WEST;
		
		// The inner grid holds the four setup combos, with labels in column 0 followed by a right
		// gap and combos in column 1.
		JPanel panelCbx = new JPanel(new GridBagLayout());
		panelCbx.setOpaque(false);
		GridBagConstraints cPanelCbx = new GridBagConstraints();
		cPanelCbx.anchor = GridBagConstraints.WEST;
		
		JLabel lblInstallazioneGeneratore = VUtil.uLabel("<html>Installazione del generatore</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 0;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblInstallazioneGeneratore, cPanelCbx);
		
		// The installation choices come from DBManager, and the chosen item's id is what setData
		// passes to the manager.
		cbxInstallazioneGeneratore = VUtil.uComboBox(DBManager.getTipoKGnEnv(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 0;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS,0);
		panelCbx.add(cbxInstallazioneGeneratore, cPanelCbx);
		
		JLabel lblUbicazioneGeneratore = VUtil.uLabel("<html>Ubicazione del generatore</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblUbicazioneGeneratore, cPanelCbx);
		
		cbxUbicazioneGeneratore = VUtil.uComboBox(DBManager.getUbicazioneFt(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS,0);
		panelCbx.add(cbxUbicazioneGeneratore, cPanelCbx);
		
		JLabel lblTipoGeneratorePeso = VUtil.uLabel("<html>Tipo generazione per peso</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblTipoGeneratorePeso, cPanelCbx);
		
		cbxTipoGeneratorePeso = VUtil.uComboBox(DBManager.getTipoPerPeso(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS,0);
		panelCbx.add(cbxTipoGeneratorePeso, cPanelCbx);
		
		JLabel lblEtaGeneratore = VUtil.uLabel("<html>Età del generatore</html>",
								VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 3;
		// The last inner row gets a double bottom gap to separate the block from the rows below
		// it.
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2, VUtil.resize(20));
		panelCbx.add(lblEtaGeneratore, cPanelCbx);
		
		cbxEtaGeneratore = VUtil.uComboBox(DBManager.getEtaPGnEnv(), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 3;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2,0);
		panelCbx.add(cbxEtaGeneratore, cPanelCbx);
		
		c.gridx = 0;
		c.gridy = 0;
		// Spanning both outer columns keeps the inner grid's column widths independent of the
		// label/value columns further down.
		c.gridwidth = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelCbx, c);
		
		JLabel lblTipoGeneratPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>Tipo di generatore per perdite al camino a bruciatore acceso</html>",
						VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;
		// Horizontal fill and weightx let the long labels and combos stretch across the full
		// width; both settings stay active through row 6.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreAcceso, c);
		
		cbxTipoGeneratPerditeCaminoBruciatoreAcceso = VUtil.uComboBox(DBManager.getTipologiaPChOn(), 0, VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreAcceso, c);
		
		JLabel lblTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uLabel("<html>Tipo di generatore per perdite al camino a bruciatore spento</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreSpento, c);
		
		cbxTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uComboBox(DBManager.getTipoPChOff(), 0, VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 6;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreSpento, c);
		
		JLabel lblTempMediaAcquaGeneratore = VUtil.uLabel("<html>Temperatura media dell'acqua nel generatore (θgn,av)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 7;
		// Cells return to a single column with no stretch for the label/value pairs, and every
		// later row inherits these values.
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets = new Insets(0, 0,VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempMediaAcquaGeneratore, c);
			
		// Each value cell is a zero-gap, left-aligned FlowLayout holding the text field, a fixed
		// spacer and the unit label, so the unit sits right after the field.
		JPanel panelTempMediaAcquaGeneratore=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtTempMediaAcquaGeneratore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempMediaAcquaGeneratore.add(txtTempMediaAcquaGeneratore);
		
		panelTempMediaAcquaGeneratore.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraTempMediaAcquaGeneratore = VUtil.uLabel("<html>[°C]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelTempMediaAcquaGeneratore.add(lblUnitaMisuraTempMediaAcquaGeneratore);
		
		panelTempMediaAcquaGeneratore.setOpaque(false);

		c.gridx = 1;
		c.gridy = 7;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempMediaAcquaGeneratore, c);
		
		// This label and the panel below are kept in fields so the constructor can hide them when
		// isCondensazione is false.
		lblTempMediaAcquaGeneratoreCondizioniTest = VUtil.uLabel("<html>Temperatura media dell'acqua nel generatore nelle condizioni di test (θ<small><sup>(C)</sup></small>gn,test)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 8;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempMediaAcquaGeneratoreCondizioniTest, c);
		
		panelTempMediaAcquaGeneratoreCondizioniTest=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtTempMediaAcquaGeneratoreCondizioniTest = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempMediaAcquaGeneratoreCondizioniTest.add(txtTempMediaAcquaGeneratoreCondizioniTest);
		
		panelTempMediaAcquaGeneratoreCondizioniTest.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaGradi = VUtil.uLabel("<html>[°C]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelTempMediaAcquaGeneratoreCondizioniTest.add(lblUnitaGradi);
		
		panelTempMediaAcquaGeneratoreCondizioniTest.setOpaque(false);

		c.gridx = 1;
		c.gridy = 8;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempMediaAcquaGeneratoreCondizioniTest, c);
		
		JLabel lblPerditeNominaliMantello = VUtil.uLabel("<html>Perdite nominali attraverso il mantello (P'gn,env)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliMantello, c);
		
		JPanel panelPerditeNominaliMantello=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtPerditeNominaliMantello = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliMantello.add(txtPerditeNominaliMantello);
		
		panelPerditeNominaliMantello.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPerditeNominaliMantello = VUtil.uLabel("<html>[%]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliMantello.add(lblUnitaMisuraPerditeNominaliMantello);
		
		panelPerditeNominaliMantello.setOpaque(false);

		
		c.gridx = 1;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliMantello, c);
		
		JLabel lblPerditeNominaliBruciatoreAcceso = VUtil.uLabel("<html>Perdite nominali al camino a bruciatore acceso (P'ch,on)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliBruciatoreAcceso, c);
		
		JPanel panelPerditeNominaliBruciatoreAcceso=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtPerditeNominaliBruciatoreAcceso = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliBruciatoreAcceso.add(txtPerditeNominaliBruciatoreAcceso);
			
		panelPerditeNominaliBruciatoreAcceso.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPerditeNominaliBruciatoreAcceso = VUtil.uLabel("<html>[%]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliBruciatoreAcceso.add(lblUnitaMisuraPerditeNominaliBruciatoreAcceso);
		
		panelPerditeNominaliBruciatoreAcceso.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliBruciatoreAcceso, c);
		
		JLabel lblPerditeNominaliBruciatoreSpento = VUtil.uLabel("<html>Perdite nominali al camino a bruciatore spento (P'ch,off)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliBruciatoreSpento, c);
		
		JPanel panelPerditeNominaliBruciatoreSpento=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtPerditeNominaliBruciatoreSpento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliBruciatoreSpento.add(txtPerditeNominaliBruciatoreSpento);
		
		panelPerditeNominaliBruciatoreSpento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPerditeNominaliBruciatoreSpento = VUtil.uLabel("<html>[%]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliBruciatoreSpento.add(lblUnitaMisuraPerditeNominaliBruciatoreSpento);
		
		panelPerditeNominaliBruciatoreSpento.setOpaque(false);

		
		c.gridx = 1;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliBruciatoreSpento, c);
		
		// This label and its value panel are kept in fields so the constructor can hide them when
		// isMultistadioModulante is false.
		lblPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>Perdite al camino a bruciatore acceso alla potenza Φcn,min (P'ch,on,min)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 12;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeCaminoBruciatoreAcceso, c);
		
		panelPerditeCaminoBruciatoreAcceso=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		txtPerditeCaminoBruciatoreAcceso = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeCaminoBruciatoreAcceso.add(txtPerditeCaminoBruciatoreAcceso);
		
		panelPerditeCaminoBruciatoreAcceso.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblUnitaMisuraPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>[%]<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD , VUtil.SIZE_FONT_LABEL);
		panelPerditeCaminoBruciatoreAcceso.add(lblUnitaMisuraPerditeCaminoBruciatoreAcceso);
		
		panelPerditeCaminoBruciatoreAcceso.setOpaque(false);

		
		c.gridx = 1;
		c.gridy = 12;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeCaminoBruciatoreAcceso, c);
		
		// Changing the age asks the manager for the nominal envelope loss with a false flag and
		// overwrites whatever was typed there; getData makes the same call with true.
		cbxEtaGeneratore.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					txtPerditeNominaliMantello.setText(manager.getPerditeNominaliMantello("",false));
				}
				});
		 cbxTipoGeneratPerditeCaminoBruciatoreAcceso.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// Replaces the on-burner loss text with the DBManager value for the selected
					// type id, formatted by Double.toString, so a value of 2 shows as 2.0; the
					// event argument is never read, which lets getData call this with null.
					txtPerditeNominaliBruciatoreAcceso.setText(new Double(DBManager.getPchOn(cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getSelectedItem().getId())).toString());
				}
				});
		cbxTipoGeneratPerditeCaminoBruciatoreSpento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// Same lookup for the off-burner loss, keyed by the selected off-type id; the
					// event is ignored here as well.
					txtPerditeNominaliBruciatoreSpento.setText(new Double(DBManager.getPchOff(cbxTipoGeneratPerditeCaminoBruciatoreSpento.getSelectedItem().getId())).toString());
				}
				});
		// The caller gets only the outer grid; the combos and text fields stay reachable through
		// the fields used by getData, setData and clearError.
		return panelInput; 
	}
	
	/**
	* Metodo che provvede a resettare il pannello togliendo bordi rossi e messaggi di errore.
	*/
	public void clearError() {
		// Clears all twelve input widgets, including the optional ones even when hidden, since
		// they are always created.
		hideError(cbxUbicazioneGeneratore);
		hideError(cbxTipoGeneratorePeso);
		hideError(cbxEtaGeneratore);
		hideError(cbxTipoGeneratPerditeCaminoBruciatoreAcceso);
		hideError(cbxTipoGeneratPerditeCaminoBruciatoreSpento);
		hideError(cbxInstallazioneGeneratore);
		hideError(txtTempMediaAcquaGeneratore);
		hideError(txtPerditeNominaliMantello);
		hideError(txtPerditeNominaliBruciatoreAcceso);
		hideError(txtPerditeNominaliBruciatoreSpento);
		hideError(txtTempMediaAcquaGeneratoreCondizioniTest);
		hideError(txtPerditeCaminoBruciatoreAcceso);
	}

	/** 
	* Metodo che popola i campi con i valori del manager.
	*/
	public void getData() {
		// The combos are selected from the manager's stored items before any text field is
		// written.
		cbxUbicazioneGeneratore.setSelectedItem(manager.getUbicazioneGeneratore());
 		cbxTipoGeneratorePeso.setSelectedItem(manager.getTipoGeneratorePeso());
 		cbxEtaGeneratore.setSelectedItem(manager.getEtaGeneratore());
 		cbxTipoGeneratPerditeCaminoBruciatoreAcceso.setSelectedItem(manager.getTipoGeneratPerditeCaminoBruciatoreAcceso());
 		cbxTipoGeneratPerditeCaminoBruciatoreSpento.setSelectedItem(manager.getTipoGeneratPerditeCaminoBruciatoreSpento());
 		cbxInstallazioneGeneratore.setSelectedItem(manager.getInstallazioneGeneratore());
 		txtTempMediaAcquaGeneratore.setText(manager.getTempMediaAcquaGeneratore());
 		// The envelope loss is read with the true flag after the age combo has been set, so this
 		// value replaces any text the age listener may have written while the selection changed.
 		txtPerditeNominaliMantello.setText(manager.getPerditeNominaliMantello("",true));
 		txtPerditeNominaliBruciatoreAcceso.setText(manager.getPerditeNominaliBruciatoreAcceso());
 		txtPerditeNominaliBruciatoreSpento.setText(manager.getPerditeNominaliBruciatoreSpento());
 		// The condensing test temperature is loaded only when its row is visible.
 		if(isCondensazione)
 			txtTempMediaAcquaGeneratoreCondizioniTest.setText(manager.getTempMediaAcquaGeneratoreCondTest());
 		if(isMultistadioModulante){
 			txtPerditeCaminoBruciatoreAcceso.setText(manager.getPerditeCaminoBruciatoreAccesoMin());
 		}
 		// An empty on-burner loss falls back to the DBManager value for the selected type by
 		// running the combo's first action listener with a null event, which works because the
 		// listener added in createPanelInput ignores its event.
 		if(txtPerditeNominaliBruciatoreAcceso.getText().equals(""))
 			cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getActionListeners()[0].actionPerformed(null);
 		// The same fallback applies to the off-burner loss, using the off-type combo's first
 		// listener.
 		if(txtPerditeNominaliBruciatoreSpento.getText().equals(""))
 			cbxTipoGeneratPerditeCaminoBruciatoreSpento.getActionListeners()[0].actionPerformed(null);
	}
	
	/** 
	* Metodo che trasferisce i valori dei campi al manager.
	* @return esito della validazione del pannello
	*/

	public int setData() {
		// Error marks and the component list are reset first, so results from an earlier call
		// don't carry into this validation.
		clearError(); 
		clearComponentsList();
		
		// Combo choices are passed as item ids and are not added to the validation list.
		manager.setUbicazioneGeneratore(cbxUbicazioneGeneratore.getSelectedItem().getId());
		manager.setTipoGeneratorePeso(cbxTipoGeneratorePeso.getSelectedItem().getId()); 
		manager.setEtaGeneratore(cbxEtaGeneratore.getSelectedItem().getId());
		manager.setTipoGeneratPerditeCaminoBruciatoreAcceso(cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getSelectedItem().getId());
		manager.setTipoGeneratPerditeCaminoBruciatoreSpento(cbxTipoGeneratPerditeCaminoBruciatoreSpento.getSelectedItem().getId());
		manager.setInstallazioneGeneratore(cbxInstallazioneGeneratore.getSelectedItem().getId());
		// Each text setter's return value is paired with its field through addToComponentsList, so
		// checkValidatePanel can mark that field; the field is passed as raw text, so any parsing
		// happens in the manager.
		addToComponentsList(txtTempMediaAcquaGeneratore, manager.setTempMediaAcquaGeneratore(txtTempMediaAcquaGeneratore.getText()));
		addToComponentsList(txtPerditeNominaliMantello, manager.setPerditeNominaliMantello(txtPerditeNominaliMantello.getText()));
 		addToComponentsList(txtPerditeNominaliBruciatoreAcceso, manager.setPerditeNominaliBruciatoreAcceso(txtPerditeNominaliBruciatoreAcceso.getText()));
 		addToComponentsList(txtPerditeNominaliBruciatoreSpento, manager.setPerditeNominaliBruciatoreSpento(txtPerditeNominaliBruciatoreSpento.getText()));
 		// Hidden optional fields are skipped, so they neither reach the manager nor affect the
 		// result.
 		if(isCondensazione)
 	 		addToComponentsList(txtTempMediaAcquaGeneratoreCondizioniTest, manager.setTempMediaAcquaGeneratoreCondTest(txtTempMediaAcquaGeneratoreCondizioniTest.getText()));
 		if(isMultistadioModulante){
 			addToComponentsList(txtPerditeCaminoBruciatoreAcceso, manager.setPerditeCaminoBruciatoreAccesoMin(txtPerditeCaminoBruciatoreAcceso.getText()));
 		}
 		// The int verdict from checkValidatePanel is returned unchanged.
 		return checkValidatePanel();
         
	}
	
	
	/**
	 * Toggles the label together with the value panel, which also hides the text field and unit
	 * inside it; this runs from the constructor, so the components must already exist.
	 */
	private void setVisibleTempMediaAcquaGeneratoreCondizioniTest(boolean b){
		lblTempMediaAcquaGeneratoreCondizioniTest.setVisible(b);
		panelTempMediaAcquaGeneratoreCondizioniTest.setVisible(b);
	}
	
	/**
	 * Toggles the minimum-power loss label and its value panel together, under the same
	 * requirement that createPanelInput has already run.
	 */
	private void setVisiblePerditeCaminoBruciatoreAcceso(boolean b){
		lblPerditeCaminoBruciatoreAcceso.setVisible(b);
		panelPerditeCaminoBruciatoreAcceso.setVisible(b);
	}

}
