/*
 * Builds and runs a Swing input panel for a generator's generation losses. createPanelInput lays
 * out six combo boxes and six text fields. getData copies the values held by the manager object
 * into the widgets. setData writes them back and returns the panel's validation result. Listeners
 * on three combos refill loss fields, using DBManager lookups by the selected item's id or the
 * manager. The three constructor flags decide which of two optional rows (water temperature under
 * test conditions, and flue loss with the burner on at minimum power) are shown, loaded and saved.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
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
 * Every input widget is kept in a field so that getData, setData and clearError can reach the
 * components built in createPanelInput. Between calls, values live only in the manager, not in
 * this panel.
 */
public class VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante extends AbstractPanelInput {

	private static final long serialVersionUID = 1510694609714873496L;

	private MyJComboBox cbxUbicazioneGeneratore;
	private MyJComboBox cbxTipoGeneratorePeso;
	private MyJComboBox cbxEtaGeneratore;
	/**
	 * Changing the selection in this combo rewrites two fields through its listener: nominal flue
	 * loss with the burner on, and the same loss at minimum power.
	 */
	private MyJComboBox cbxTipoGeneratPerditeCaminoBruciatoreAcceso;
	private MyJComboBox cbxTipoGeneratPerditeCaminoBruciatoreSpento;
	private JTextField txtTempMediaAcquaGeneratore;
	private JTextField txtPerditeNominaliMantello;
	private JTextField txtPerditeNominaliBruciatoreAcceso;
	private JTextField txtPerditeNominaliBruciatoreSpento;
	private JTextField txtTempMediaAcquaGeneratoreCondizioniTest;
	/**
	 * The label and wrapper panel of this row are fields only so the constructor can hide or show
	 * the whole row together.
	 */
	private JPanel panelTempMediaAcquaGeneratoreCondizioniTest;
	private JLabel lblTempMediaAcquaGeneratoreCondizioniTest;
	private MyJComboBox cbxInstallazioneGeneratore;
	/**
	 * Holds the saved values. getData reads from it, setData writes to it, and the age listener
	 * asks it for the shell loss.
	 */
	private MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante manager;
	/**
	 * The three flags are not exclusive. Each optional row depends on an OR of two flags, and
	 * getData and setData repeat the same OR tests, so exactly the visible optional rows are
	 * loaded and validated.
	 */
	private boolean isCondensazione;
	private boolean isMultistadioModulante;
	/**
	 * The listener on the burner-on combo fills this field even while its row is hidden.
	 */
	private JTextField txtPerditeCaminoBruciatoreAccesoMin;
	private JLabel lblPerditeCaminoBruciatoreAcceso;
	private JPanel panelPerditeCaminoBruciatoreAcceso;
	private boolean isCondensazioneMultistadio;

	/**
	 * 
	 * @param isCondensazione true se metodo di calcolo è condensazione
	 * @param isMultistadioModulante true se metodo di calcolo è multistadio modulante
	 * @param isCondensazioneMultistadio true se metodo di calcolo è condensazione multistadio
	 */
	public VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante(boolean isCondensazione, boolean isMultistadioModulante, boolean isCondensazioneMultistadio) {
		// The visibility calls below read label and panel fields that only createPanelInput
		// assigns, so they can run only after super returns with those components built. Giving
		// those fields an initializer such as "= null" would reset them after super and break
		// that.
		super("Perdite di generazione", VUtil.COLOR_LABEL, true);
		// The test-temperature row is visible only for condensing calculations, plain or
		// multistage.
		setVisibleTempMediaAcquaGeneratoreCondizioniTest(isCondensazione || isCondensazioneMultistadio);
		setVisiblePerditeCaminoBruciatoreAcceso(isMultistadioModulante || isCondensazioneMultistadio);
		// The flags are assigned after super, so any code that runs inside super still sees them
		// as false. createPanelInput does not read them.
		this.isCondensazione = isCondensazione;
		this.isMultistadioModulante = isMultistadioModulante;
		this.isCondensazioneMultistadio = isCondensazioneMultistadio;
		// The manager is created after super. The listeners dereference it only when an event
		// fires, not while the panel is being built.
		manager = new MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante();
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		// This one constraints object is reused for every cell of panelInput. Each property set
		// stays in force for later cells until it is set again.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;

		// A nested grid for the four label/combo pairs, so their columns align with each other and
		// not with the rows below.
		JPanel panelCbx = new JPanel(new GridBagLayout());
		panelCbx.setOpaque(false);

		GridBagConstraints cPanelCbx = new GridBagConstraints();
		cPanelCbx.anchor = GridBagConstraints.WEST;

		JLabel lblInstallazioneGeneratore = VUtil.uLabel("<html>Installazione del generatore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 0;
		// Throughout, label cells get a right inset of resize(20) to separate them from their
		// input, and input cells get no right inset.
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblInstallazioneGeneratore, cPanelCbx);

		cbxInstallazioneGeneratore = VUtil.uComboBox(DBManager.getTipoKGnEnv(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 0;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxInstallazioneGeneratore, cPanelCbx);

		JLabel lblUbicazioneGeneratore = VUtil.uLabel("<html>Ubicazione del generatore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblUbicazioneGeneratore, cPanelCbx);

		cbxUbicazioneGeneratore = VUtil.uComboBox(DBManager.getUbicazioneFt(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 1;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxUbicazioneGeneratore, cPanelCbx);

		JLabel lblTipoGeneratorePeso = VUtil.uLabel("<html>Tipo generazione per peso</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCbx.add(lblTipoGeneratorePeso, cPanelCbx);

		cbxTipoGeneratorePeso = VUtil.uComboBox(DBManager.getTipoPerPeso(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 2;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCbx.add(cbxTipoGeneratorePeso, cPanelCbx);

		JLabel lblEtaGeneratore = VUtil.uLabel("<html>Et\u00e0 del generatore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCbx.gridx = 0;
		cPanelCbx.gridy = 3;
		// The last pair gets double bottom padding to set the group apart from the rows that
		// follow.
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, VUtil.resize(20));
		panelCbx.add(lblEtaGeneratore, cPanelCbx);

		cbxEtaGeneratore = VUtil.uComboBox(DBManager.getEtaPGnEnv(), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelCbx.gridx = 1;
		cPanelCbx.gridy = 3;
		cPanelCbx.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelCbx.add(cbxEtaGeneratore, cPanelCbx);

		// The nested panel spans both columns at row 0. Rows 1, 2 and 7 hold no component, and
		// GridBagLayout gives empty rows no height, so the gaps in gridy add no space.
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelCbx, c);

		JLabel lblTipoGeneratPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>Tipo di generatore per perdite al camino a bruciatore acceso</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;
		// Horizontal fill, weight 1 and width 2 carry over to rows 4 to 6, so the two flue-loss
		// type labels and combos stretch across the panel.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreAcceso, c);

		cbxTipoGeneratPerditeCaminoBruciatoreAcceso = VUtil.uComboBox(DBManager.getTipologiaPChOn(), 0, VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreAcceso, c);

		JLabel lblTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uLabel("<html>Tipo di generatore per perdite al camino a bruciatore spento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoGeneratPerditeCaminoBruciatoreSpento, c);

		cbxTipoGeneratPerditeCaminoBruciatoreSpento = VUtil.uComboBox(DBManager.getTipoPChOff(), 0, VUtil.DIM_200_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 6;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelInput.add(cbxTipoGeneratPerditeCaminoBruciatoreSpento, c);

		JLabel lblTempMediaAcquaGeneratore = VUtil.uLabel("<html>Temperatura media dell'acqua nel generatore (\u03b8gn,av)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 8;
		// Width, fill and weight are reset here so rows 8 to 13 go back to a label column and a
		// value column.
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempMediaAcquaGeneratore, c);

		// Each value cell wraps the text field, a fixed gap and a unit label in a left-aligned
		// FlowLayout with zero gaps. It is made transparent so the parent's background shows
		// through.
		JPanel panelTempMediaAcquaGeneratore = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtTempMediaAcquaGeneratore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempMediaAcquaGeneratore.add(txtTempMediaAcquaGeneratore);
		panelTempMediaAcquaGeneratore.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraTempMediaAcquaGeneratore = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempMediaAcquaGeneratore.add(lblUnitaMisuraTempMediaAcquaGeneratore);
		panelTempMediaAcquaGeneratore.setOpaque(false);
		c.gridx = 1;
		c.gridy = 8;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempMediaAcquaGeneratore, c);

		lblTempMediaAcquaGeneratoreCondizioniTest = VUtil.uLabel("<html>Temperatura media dell'acqua nel generatore nelle condizioni di test (\u03b8<small><sup>(C)</sup></small>gn,test)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTempMediaAcquaGeneratoreCondizioniTest, c);

		panelTempMediaAcquaGeneratoreCondizioniTest = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtTempMediaAcquaGeneratoreCondizioniTest = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		UIBuilder.setTxtTempMediaAcquaCondTest(txtTempMediaAcquaGeneratoreCondizioniTest);
		panelTempMediaAcquaGeneratoreCondizioniTest.add(txtTempMediaAcquaGeneratoreCondizioniTest);
		panelTempMediaAcquaGeneratoreCondizioniTest.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaGradi = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTempMediaAcquaGeneratoreCondizioniTest.add(lblUnitaGradi);
		panelTempMediaAcquaGeneratoreCondizioniTest.setOpaque(false);
		c.gridx = 1;
		c.gridy = 9;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTempMediaAcquaGeneratoreCondizioniTest, c);

		JLabel lblPerditeNominaliMantello = VUtil.uLabel("<html>Perdite nominali attraverso il mantello (P'gn,env)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliMantello, c);

		JPanel panelPerditeNominaliMantello = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPerditeNominaliMantello = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliMantello.add(txtPerditeNominaliMantello);
		panelPerditeNominaliMantello.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeNominaliMantello = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliMantello.add(lblUnitaMisuraPerditeNominaliMantello);
		panelPerditeNominaliMantello.setOpaque(false);
		c.gridx = 1;
		c.gridy = 10;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliMantello, c);

		JLabel lblPerditeNominaliBruciatoreAcceso = VUtil.uLabel("<html>Perdite nominali al camino a bruciatore acceso (P'ch,on)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliBruciatoreAcceso, c);

		JPanel panelPerditeNominaliBruciatoreAcceso = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPerditeNominaliBruciatoreAcceso = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliBruciatoreAcceso.add(txtPerditeNominaliBruciatoreAcceso);
		panelPerditeNominaliBruciatoreAcceso.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeNominaliBruciatoreAcceso = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliBruciatoreAcceso.add(lblUnitaMisuraPerditeNominaliBruciatoreAcceso);
		panelPerditeNominaliBruciatoreAcceso.setOpaque(false);
		c.gridx = 1;
		c.gridy = 11;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliBruciatoreAcceso, c);

		JLabel lblPerditeNominaliBruciatoreSpento = VUtil.uLabel("<html>Perdite nominali al camino a bruciatore spento (P'ch,off)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 12;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeNominaliBruciatoreSpento, c);

		JPanel panelPerditeNominaliBruciatoreSpento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPerditeNominaliBruciatoreSpento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeNominaliBruciatoreSpento.add(txtPerditeNominaliBruciatoreSpento);
		panelPerditeNominaliBruciatoreSpento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeNominaliBruciatoreSpento = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeNominaliBruciatoreSpento.add(lblUnitaMisuraPerditeNominaliBruciatoreSpento);
		panelPerditeNominaliBruciatoreSpento.setOpaque(false);
		c.gridx = 1;
		c.gridy = 12;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeNominaliBruciatoreSpento, c);

		// Optional row, shown only for multistage/modulating calculations, plain or condensing.
		lblPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>Perdite al camino a bruciatore acceso alla potenza \u03a6cn,min (P'ch,on,min)</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 13;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPerditeCaminoBruciatoreAcceso, c);

		panelPerditeCaminoBruciatoreAcceso = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPerditeCaminoBruciatoreAccesoMin = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPerditeCaminoBruciatoreAcceso.add(txtPerditeCaminoBruciatoreAccesoMin);
		panelPerditeCaminoBruciatoreAcceso.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaMisuraPerditeCaminoBruciatoreAcceso = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPerditeCaminoBruciatoreAcceso.add(lblUnitaMisuraPerditeCaminoBruciatoreAcceso);
		panelPerditeCaminoBruciatoreAcceso.setOpaque(false);
		c.gridx = 1;
		c.gridy = 13;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPerditeCaminoBruciatoreAcceso, c);
		
		cbxEtaGeneratore.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The shell loss comes from the manager's stored state with arguments "" and
				// false, not from the age just selected in this combo. getData calls the same
				// getter with true.
				txtPerditeNominaliMantello.setText(manager.getPerditeNominaliMantello("", false));
			}
		});

		cbxTipoGeneratPerditeCaminoBruciatoreAcceso.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The lookup uses the selected item's id, so a selection must exist. The number is
				// shown through Double.toString, so a value of 2 appears as "2.0".
				txtPerditeNominaliBruciatoreAcceso.setText((new Double(DBManager.getPchOn(cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getSelectedItem().getId()))).toString());
				// The minimum-power loss is refreshed together with the nominal one, even when its
				// row is hidden.
				txtPerditeCaminoBruciatoreAccesoMin.setText((new Double(DBManager.getPchOnMin(cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getSelectedItem().getId()))).toString());
			}
		});

		cbxTipoGeneratPerditeCaminoBruciatoreSpento.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The burner-off loss is looked up by the selected type's id and formatted the
				// same way as the burner-on values.
				txtPerditeNominaliBruciatoreSpento.setText((new Double(DBManager.getPchOff(cbxTipoGeneratPerditeCaminoBruciatoreSpento.getSelectedItem().getId()))).toString());
			}
		});
		return panelInput;
	}

	@Override
	public void clearError() {

		// Clears the error marks on all twelve inputs, including those in hidden rows.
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
		hideError(txtPerditeCaminoBruciatoreAccesoMin);
	}

	@Override
	public void getData() {

		// The combos are set before the text fields. If MyJComboBox keeps JComboBox's behaviour,
		// each setSelectedItem fires the listeners. The explicit setText calls below then
		// overwrite what those listeners wrote, so saved values win over database defaults.
		cbxUbicazioneGeneratore.setSelectedItem(manager.getUbicazioneGeneratore());
		cbxTipoGeneratorePeso.setSelectedItem(manager.getTipoGeneratorePeso());
		cbxEtaGeneratore.setSelectedItem(manager.getEtaGeneratore());
		cbxTipoGeneratPerditeCaminoBruciatoreAcceso.setSelectedItem(manager.getTipoGeneratPerditeCaminoBruciatoreAcceso());
		cbxTipoGeneratPerditeCaminoBruciatoreSpento.setSelectedItem(manager.getTipoGeneratPerditeCaminoBruciatoreSpento());
		cbxInstallazioneGeneratore.setSelectedItem(manager.getInstallazioneGeneratore());
		txtTempMediaAcquaGeneratore.setText(manager.getTempMediaAcquaGeneratore());
		// This call passes true, unlike the age listener.
		txtPerditeNominaliMantello.setText(manager.getPerditeNominaliMantello("", true));
		txtPerditeNominaliBruciatoreAcceso.setText(manager.getPerditeNominaliBruciatoreAcceso());
		txtPerditeNominaliBruciatoreSpento.setText(manager.getPerditeNominaliBruciatoreSpento());
		// An empty stored test temperature is shown as "35". Any other stored text is shown
		// unchanged.
		if (isCondensazione || isCondensazioneMultistadio)
			txtTempMediaAcquaGeneratoreCondizioniTest.setText(manager.getTempMediaAcquaGeneratoreCondTest().equals("") ? "35" : manager.getTempMediaAcquaGeneratoreCondTest());
		// When this row is hidden, the min field is not loaded from the manager, so the emptiness
		// test below sees only what a listener wrote. Reloading needs both fields empty. For
		// example, P'ch,on "" with min "1.5" reloads nothing and leaves P'ch,on empty.
		if(isMultistadioModulante || isCondensazioneMultistadio)
			txtPerditeCaminoBruciatoreAccesoMin.setText(manager.getPerditeCaminoBruciatoreAccesoMin());
		// valori vuoti: si caricano quelli del tipo di generatore selezionato
		if (txtPerditeNominaliBruciatoreAcceso.getText().equals("") && txtPerditeCaminoBruciatoreAccesoMin.getText().equals(""))
			cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getActionListeners()[0].actionPerformed(null);
		// getActionListeners()[0] assumes the listener added in createPanelInput is the first
		// ActionListener on the combo. Passing a null event works because these listeners never
		// read it.
		if (txtPerditeNominaliBruciatoreSpento.getText().equals(""))
			cbxTipoGeneratPerditeCaminoBruciatoreSpento.getActionListeners()[0].actionPerformed(null);
	}

	@Override
	public int setData() {
		// Error marks and the collected component list are cleared first, so results from an
		// earlier setData are neither shown nor counted again.
		clearError();
		clearComponentsList();
		// Combo choices are stored as the selected item's id with no per-field check, and each
		// call assumes an item is selected.
		manager.setUbicazioneGeneratore(cbxUbicazioneGeneratore.getSelectedItem().getId());
		manager.setTipoGeneratorePeso(cbxTipoGeneratorePeso.getSelectedItem().getId());
		manager.setEtaGeneratore(cbxEtaGeneratore.getSelectedItem().getId());
		manager.setTipoGeneratPerditeCaminoBruciatoreAcceso(cbxTipoGeneratPerditeCaminoBruciatoreAcceso.getSelectedItem().getId());
		manager.setTipoGeneratPerditeCaminoBruciatoreSpento(cbxTipoGeneratPerditeCaminoBruciatoreSpento.getSelectedItem().getId());
		manager.setInstallazioneGeneratore(cbxInstallazioneGeneratore.getSelectedItem().getId());
		// Each text setter's return value is paired with its field through addToComponentsList, so
		// checkValidatePanel can link a result to the component it belongs to.
		addToComponentsList(txtTempMediaAcquaGeneratore, manager.setTempMediaAcquaGeneratore(txtTempMediaAcquaGeneratore.getText()));
		addToComponentsList(txtPerditeNominaliMantello, manager.setPerditeNominaliMantello(txtPerditeNominaliMantello.getText()));
		addToComponentsList(txtPerditeNominaliBruciatoreAcceso, manager.setPerditeNominaliBruciatoreAcceso(txtPerditeNominaliBruciatoreAcceso.getText()));
		addToComponentsList(txtPerditeNominaliBruciatoreSpento, manager.setPerditeNominaliBruciatoreSpento(txtPerditeNominaliBruciatoreSpento.getText()));
		// Optional fields are stored and checked only under the same conditions that make their
		// rows visible. Hidden rows never affect the result.
		if (isCondensazione || isCondensazioneMultistadio)
			addToComponentsList(txtTempMediaAcquaGeneratoreCondizioniTest, manager.setTempMediaAcquaGeneratoreCondTest(txtTempMediaAcquaGeneratoreCondizioniTest.getText()));
		if(isMultistadioModulante || isCondensazioneMultistadio)
			addToComponentsList(txtPerditeCaminoBruciatoreAccesoMin, manager.setPerditeCaminoBruciatoreAccesoMin(txtPerditeCaminoBruciatoreAccesoMin.getText()));
		// The int returned is whatever checkValidatePanel derives from the pairs collected above.
		return checkValidatePanel();
	}

	/**
	 * Hides or shows the label and the wrapper panel together, so the text field inside follows
	 * the wrapper.
	 */
	private void setVisibleTempMediaAcquaGeneratoreCondizioniTest(boolean b) {
		lblTempMediaAcquaGeneratoreCondizioniTest.setVisible(b);
		panelTempMediaAcquaGeneratoreCondizioniTest.setVisible(b);
	}

	/**
	 * Same pairing for the minimum-power flue-loss row.
	 */
	private void setVisiblePerditeCaminoBruciatoreAcceso(boolean b) {
		lblPerditeCaminoBruciatoreAcceso.setVisible(b);
		panelPerditeCaminoBruciatoreAcceso.setVisible(b);
	}
}
