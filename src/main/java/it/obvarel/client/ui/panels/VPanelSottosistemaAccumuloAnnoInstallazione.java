/*
 * Swing input panel for a storage subsystem. The user picks an installation period: blank, before
 * 20 July 2007, or after it. The choice shows either a before-period panel or an after-period
 * panel, and in some cases a twelve-month temperature grid for the chosen location. The
 * before-period panel offers an analytic or a flat-rate calculation. createPanelInput builds the
 * widgets and wires listeners that switch visibility and enablement; getData copies values from
 * the MPanelDialogSottosistemaAccumulo manager into the widgets, and setData writes them back,
 * validates them, and may prune zone associations. With tipo "ramificazioni" the inputs are
 * disabled and setData writes nothing.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSottosistemaAccumulo;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Built once per tipo string, which chooses the manager instance and the read-only mode for
 * "ramificazioni". Values go from the widgets to the manager only in setData, and from the manager
 * to the widgets only in getData and loadTemp.
 */
public class VPanelSottosistemaAccumuloAnnoInstallazione extends AbstractPanelInput{

	private static final long serialVersionUID = 7009751106652132291L;
	/**
	 * Holds the stored values for this tipo; every read in getData and loadTemp and every write in
	 * setData goes through it.
	 */
	private MPanelDialogSottosistemaAccumulo manager;
	private MyJComboBox cbxVolumeAccumulo;
	private JTextField txtCoefficientePerdita;
	private JLabel lblVolumeAccumulo;
	private JLabel lblCoefficientePerdita;
	/**
	 * Controls which of panelPrima and panelDopo is visible, through the listener added in
	 * createPanelInput.
	 */
	private MyJComboBox cbxAnnoInstallazione;
	private JRadioButton rCalcoloAnalitico;
	private JRadioButton rCalcoloForfettario;
	/**
	 * Backs cbxAnnoInstallazione; getData and setData compare against the same literal texts that
	 * are added to it.
	 */
	private Items itemsAnnoInstallazione;
	/**
	 * Before-period container: radio buttons on row 0, analytic fields on row 1, flat-rate fields
	 * on row 2; the radio listeners show only one of the two calculation panels at a time.
	 */
	private JPanel panelPrima;
	private JPanel panelCalcoloAnalitico;
	private JPanel panelCalcoloForfettario;
	private JTextField txtSupEsternaSerbatoio;
	private JTextField txtSpessoreStratoIsolante;
	private JTextField txtConduttivitaStratoIsolante;
	private JTextField txtTemperaturaMediaAccumuloPrima;
	private MyJComboBox cbxUbicazionePrima;
	/**
	 * After-period container with the thermal dispersion, mean temperature and location inputs.
	 */
	private JPanel panelDopo;
	private JTextField txtTemperaturaMediaAccumuloDopo;
	private JTextField txtDispersioneTermica;
	/**
	 * True when tipo is "ramificazioni". It is assigned after the super constructor returns, so it
	 * is still false during any code that the super constructor runs.
	 */
	private boolean isRamificazione;
	private JLabel lblAnnoInstallazione;
	private JLabel lblSupEsternaSerbatoio;
	private JLabel lblSpessoreStratoIsolante;
	private JLabel lblM;
	private JLabel lblConduttivitaStratoIsolante;
	private JLabel lblWmk;
	private JLabel lblTemperaturaMediaAccumulo;
	private JLabel lblGradiCent;
	private JLabel lblGradiCent2;
	private JLabel lblW;
	private JLabel lblDispersioneTermica;
	private JLabel lblWK;
	private JLabel lblTemperaturaMediaAccumulo2;
	private JLabel lblGradiCent3;
	private JLabel lblGradiCent4;
	private JLabel lblM2;
	private JLabel lblUbicazione;
	private MyJComboBox cbxUbicazioneDopo;
	private JLabel lblUbicazione2;
	/**
	 * Month grid, shown for the analytic before-period case and for the after-period; its fields
	 * stay editable only for an unheated-room location on an editable panel.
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
	/**
	 * Selects which owning table setData checks before pruning associations.
	 */
	private String tipo;
	
	/**
	 * tipo must be non-null, because it is compared with equals before anything else.
	 * disableAllComponent dereferences the widgets assigned in createPanelInput, so they must
	 * already exist when the super constructor returns.
	 */
	public VPanelSottosistemaAccumuloAnnoInstallazione(String tipo) {
		// The obscured label colour given to the base class matches the greyed-out state that
		// disableAllComponent applies to branches.
		super("Sottosistema di accumulo", tipo.equals("ramificazioni") ? VUtil.COLOR_LABEL_OBSCURED : VUtil.COLOR_LABEL, true);
		
		this.isRamificazione = tipo.equals("ramificazioni");
		
		if(isRamificazione)
			disableAllComponent();
		
		// One manager per panel, created from the same tipo string that drives the panel's mode.
		this.manager = new MPanelDialogSottosistemaAccumulo(tipo);
		this.tipo = tipo;
	}	
	
	/**
	 * Puts the panel in read-only mode by disabling the inputs and painting labels and radio texts
	 * in the obscured colour. It changes no visibility, so the year and calculation listeners
	 * still decide which panels appear. The location listeners briefly re-enable the month fields,
	 * but they disable them again because isRamificazione is true.
	 */
	public void disableAllComponent(){
		this.cbxVolumeAccumulo.setEnabled(false);
		this.txtCoefficientePerdita.setEnabled(false);
		this.cbxAnnoInstallazione.setEnabled(false);
		this.rCalcoloAnalitico.setEnabled(false);
		this.rCalcoloForfettario.setEnabled(false);
		this.rCalcoloAnalitico.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.rCalcoloForfettario.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.txtSupEsternaSerbatoio.setEnabled(false);
		this.txtSpessoreStratoIsolante.setEnabled(false);
		this.txtConduttivitaStratoIsolante.setEnabled(false);
		this.txtTemperaturaMediaAccumuloPrima.setEnabled(false);
		this.cbxUbicazionePrima.setEnabled(false);
		this.txtTemperaturaMediaAccumuloDopo.setEnabled(false);
		this.cbxUbicazioneDopo.setEnabled(false);
		this.txtDispersioneTermica.setEnabled(false);
		this.lblAnnoInstallazione.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblCoefficientePerdita.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblConduttivitaStratoIsolante.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblDispersioneTermica.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblGradiCent.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		if(this.lblGradiCent2 != null)
			this.lblGradiCent2.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		if(this.lblGradiCent3 != null)
			this.lblGradiCent3.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		if(this.lblGradiCent4 != null)
			this.lblGradiCent4.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblM.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblSpessoreStratoIsolante.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblSupEsternaSerbatoio.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblUbicazione.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblUbicazione2.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblTemperaturaMediaAccumulo.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblTemperaturaMediaAccumulo2.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblVolumeAccumulo.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblW.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblWK.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblWmk.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblM2.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblGen.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblFeb.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblMar.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblApr.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblMag.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblGiu.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblLug.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblAgo.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblSet.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblOtt.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblNov.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		this.lblDic.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		
		// The month fields are switched off through the shared helper rather than one by one.
		enabledAllMesi(false);
	}
	
	/**
	 * Sets the enabled state of all twelve month fields together. The location listeners call it
	 * with true before loading and again with false unless the month values may be edited.
	 */
	private void enabledAllMesi(boolean b) {
		this.txtGen.setEnabled(b);
		this.txtFeb.setEnabled(b);
		this.txtMar.setEnabled(b);
		this.txtApr.setEnabled(b);
		this.txtMag.setEnabled(b);
		this.txtGiu.setEnabled(b);
		this.txtLug.setEnabled(b);
		this.txtAgo.setEnabled(b);
		this.txtSet.setEnabled(b);
		this.txtOtt.setEnabled(b);
		this.txtNov.setEnabled(b);
		this.txtDic.setEnabled(b);
	}

	/**
	 * Builds the widget tree and wires the listeners. It must run before disableAllComponent,
	 * getData, setData or clearError, because they all dereference the fields assigned here. Outer
	 * grid: row 0 holds the year label and combo; row 1 holds the before-period panel, row 2 the
	 * after-period panel and row 3 the month grid, each spanning both columns and starting hidden.
	 * Listeners are added only after every widget exists, because the year and radio listeners
	 * reach across to the location combos and the month fields.
	 */
	@Override
	public JPanel createPanelInput() {
		
		// Transparent so that the base panel's background shows through, as are the nested panels
		// below.
		JPanel panelInput = new JPanel(new GridBagLayout());
		panelInput.setOpaque(false);
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// The bottom gap separates the year row from the panels below; the right inset keeps the
		// label apart from the combo.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2, VUtil.resize(20));
		
		//ANNO INSTALLAZIONE
		this.lblAnnoInstallazione = VUtil.uLabel("Anno di installazione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblAnnoInstallazione, c);
		
		// The year listener switches on this index order. Index 0 (blank) hides everything, 1
		// shows the before-period panel and 2 shows the after-period panel, so reordering these
		// entries changes the behaviour.
		this.itemsAnnoInstallazione = new Items();
		this.itemsAnnoInstallazione.addItem("");
		this.itemsAnnoInstallazione.addItem("Prima del 20 Luglio 2007");
		this.itemsAnnoInstallazione.addItem("Dopo il 20 Luglio 2007");
		// Starts on index 0, so all three lower panels stay hidden until a period is chosen.
		this.cbxAnnoInstallazione = VUtil.uComboBox(this.itemsAnnoInstallazione, 0, VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS*2, VUtil.resize(20));
		panelInput.add(this.cbxAnnoInstallazione, c);
		
		//PANEL PRIMA DEL 20 LUGLIO 2007
		this.panelPrima = new JPanel(new GridBagLayout());
		// Shown only when the year combo reaches index 1.
		this.panelPrima.setOpaque(false);
		this.panelPrima.setVisible(false);
		
		GridBagConstraints cPanelPrima = new GridBagConstraints();
		cPanelPrima.anchor = GridBagConstraints.NORTHWEST;
		cPanelPrima.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//calcolo analitico / forfettario
		ButtonGroup group = new ButtonGroup();
		// Analytic starts selected. That is why the flat-rate panel starts hidden and why the year
		// listener can show the month grid for index 1 straight away.
		this.rCalcoloAnalitico = VUtil.uRadioButton("Calcolo analitico", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelPrima.gridx = 0;
		cPanelPrima.gridy = 0;
		group.add(rCalcoloAnalitico);
		this.panelPrima.add(this.rCalcoloAnalitico, cPanelPrima);
		
		this.rCalcoloForfettario = VUtil.uRadioButton("Calcolo forfettario", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelPrima.gridx = 1;
		cPanelPrima.gridy = 0;
		group.add(rCalcoloForfettario);
		this.panelPrima.add(this.rCalcoloForfettario, cPanelPrima);
		
		this.panelCalcoloAnalitico = new JPanel(new GridBagLayout());
		this.panelCalcoloAnalitico.setOpaque(false);
		GridBagConstraints cPanelCalcoloAnalitico = new GridBagConstraints();
		cPanelCalcoloAnalitico.anchor = GridBagConstraints.NORTHWEST;
		cPanelCalcoloAnalitico.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		this.lblSupEsternaSerbatoio = VUtil.uLabel("Superficie esterna del serbatorio", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloAnalitico.gridx = 0;
		cPanelCalcoloAnalitico.gridy = 0;
		this.panelCalcoloAnalitico.add(lblSupEsternaSerbatoio, cPanelCalcoloAnalitico);
		
		JPanel panelSupEsternaSerbatoio = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)); 
		panelSupEsternaSerbatoio.setOpaque(false);
		this.txtSupEsternaSerbatoio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSupEsternaSerbatoio.add(this.txtSupEsternaSerbatoio);
		panelSupEsternaSerbatoio.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblM2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSupEsternaSerbatoio.add(lblM2);
		cPanelCalcoloAnalitico.gridx = 1;
		cPanelCalcoloAnalitico.gridy = 0;
		this.panelCalcoloAnalitico.add(panelSupEsternaSerbatoio, cPanelCalcoloAnalitico);
		
		this.lblSpessoreStratoIsolante = VUtil.uLabel("Spessore dello strato isolante", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloAnalitico.gridx = 0;
		cPanelCalcoloAnalitico.gridy = 1;
		this.panelCalcoloAnalitico.add(lblSpessoreStratoIsolante, cPanelCalcoloAnalitico);
		
		JPanel panelSpessoreStratoIsolante = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSpessoreStratoIsolante.setOpaque(false);
		this.txtSpessoreStratoIsolante = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSpessoreStratoIsolante.add(this.txtSpessoreStratoIsolante);
		panelSpessoreStratoIsolante.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSpessoreStratoIsolante.add(lblM);
		cPanelCalcoloAnalitico.gridx = 1;
		cPanelCalcoloAnalitico.gridy = 1;
		this.panelCalcoloAnalitico.add(panelSpessoreStratoIsolante, cPanelCalcoloAnalitico);
		
		this.lblConduttivitaStratoIsolante = VUtil.uLabel("Conduttivit\u00e0 dello strato isolante", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloAnalitico.gridx = 0;
		cPanelCalcoloAnalitico.gridy = 2;
		this.panelCalcoloAnalitico.add(lblConduttivitaStratoIsolante, cPanelCalcoloAnalitico);
		
		JPanel panelConduttivitaStratoIsolante = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelConduttivitaStratoIsolante.setOpaque(false);
		this.txtConduttivitaStratoIsolante = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelConduttivitaStratoIsolante.add(this.txtConduttivitaStratoIsolante);
		panelConduttivitaStratoIsolante.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblWmk = VUtil.uLabel("<html>[W/mK]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelConduttivitaStratoIsolante.add(lblWmk);
		cPanelCalcoloAnalitico.gridx = 1;
		cPanelCalcoloAnalitico.gridy = 2;
		this.panelCalcoloAnalitico.add(panelConduttivitaStratoIsolante, cPanelCalcoloAnalitico);
		
		this.lblTemperaturaMediaAccumulo = VUtil.uLabel("Temperatura media nell'accumulo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloAnalitico.gridx = 0;
		cPanelCalcoloAnalitico.gridy = 3;
		this.panelCalcoloAnalitico.add(lblTemperaturaMediaAccumulo, cPanelCalcoloAnalitico);
		
		JPanel panelTemperaturaMediaAccumulo = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTemperaturaMediaAccumulo.setOpaque(false);
		this.txtTemperaturaMediaAccumuloPrima = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTemperaturaMediaAccumulo.add(this.txtTemperaturaMediaAccumuloPrima);
		panelTemperaturaMediaAccumulo.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblGradiCent = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTemperaturaMediaAccumulo.add(lblGradiCent);
		cPanelCalcoloAnalitico.gridx = 1;
		cPanelCalcoloAnalitico.gridy = 3;
		this.panelCalcoloAnalitico.add(panelTemperaturaMediaAccumulo, cPanelCalcoloAnalitico);
		
		this.lblUbicazione = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloAnalitico.gridx = 0;
		cPanelCalcoloAnalitico.gridy = 4;
		this.panelCalcoloAnalitico.add(lblUbicazione, cPanelCalcoloAnalitico);
		
		// Shared by both location combos. The third entry is the value the location listeners test
		// for before leaving the month fields editable.
		Items itemsUbicazione = new Items();
		itemsUbicazione.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
		itemsUbicazione.addItem("In ambiente a temperatura controllata");
		itemsUbicazione.addItem("In ambiente non riscaldato");
		
		// Before-period location, used only with the analytic calculation.
		this.cbxUbicazionePrima = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_250_COMBO_BOX);
		cPanelCalcoloAnalitico.gridx = 1;
		cPanelCalcoloAnalitico.gridy = 4;
		this.panelCalcoloAnalitico.add(this.cbxUbicazionePrima, cPanelCalcoloAnalitico);
		
		// The analytic fields occupy row 1 of panelPrima, spanning both radio-button columns.
		cPanelPrima.gridx = 0;
		cPanelPrima.gridy = 1;
		cPanelPrima.gridwidth = 2;
		panelPrima.add(this.panelCalcoloAnalitico, cPanelPrima);
		
		this.panelCalcoloForfettario = new JPanel(new GridBagLayout());
		this.panelCalcoloForfettario.setOpaque(false);
		// Hidden at start because analytic is the default calculation.
		this.panelCalcoloForfettario.setVisible(false);
		GridBagConstraints cPanelCalcoloForfettario = new GridBagConstraints();
		cPanelCalcoloForfettario.anchor = GridBagConstraints.NORTHWEST;
		cPanelCalcoloForfettario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		this.lblVolumeAccumulo = VUtil.uLabel("Volume accumulo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloForfettario.gridx = 0;
		cPanelCalcoloForfettario.gridy = 0;
		this.panelCalcoloForfettario.add(lblVolumeAccumulo, cPanelCalcoloForfettario);
		
		// Choices come from the database; the volume listener turns the selected id into the loss
		// coefficient.
		this.cbxVolumeAccumulo = VUtil.uComboBox(DBManager.getVolumeAccumuloFPrimoS(), 0, VUtil.DIM_150_COMBO_BOX);
		cPanelCalcoloForfettario.gridx = 1;
		cPanelCalcoloForfettario.gridy = 0;
		// The wide right gap applies only to this cell and separates the volume combo from the
		// coefficient pair; the next cell restores the normal inset.
		cPanelCalcoloForfettario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(200));
		this.panelCalcoloForfettario.add(this.cbxVolumeAccumulo, cPanelCalcoloForfettario);
		
		this.lblCoefficientePerdita = VUtil.uLabel("Coefficiente di perdita", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloForfettario.gridx = 2;
		cPanelCalcoloForfettario.gridy = 0;
		cPanelCalcoloForfettario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		this.panelCalcoloForfettario.add(lblCoefficientePerdita, cPanelCalcoloForfettario);
		
		JPanel panelCoefficientePerdita = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelCoefficientePerdita.setOpaque(false);
		// Filled by the volume listener rather than typed in; setData stores its text unchanged.
		this.txtCoefficientePerdita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelCoefficientePerdita.add(this.txtCoefficientePerdita);
		panelCoefficientePerdita.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblW = VUtil.uLabel("<html>[W]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCoefficientePerdita.add(lblW);
		cPanelCalcoloForfettario.gridx = 3;
		cPanelCalcoloForfettario.gridy = 0;
		this.panelCalcoloForfettario.add(panelCoefficientePerdita, cPanelCalcoloForfettario);
		
		cPanelPrima.gridx = 0;
		cPanelPrima.gridy = 2;
		cPanelPrima.gridwidth = 2;
		panelPrima.add(this.panelCalcoloForfettario, cPanelPrima);
		
		// Zero insets, so a hidden panelPrima leaves no gap in row 1.
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.insets = new Insets(0, 0, 0, 0);
		panelInput.add(this.panelPrima, c);
		
		//PANEL DOPO IL 20 LUGLIO 2007
		this.panelDopo = new JPanel(new GridBagLayout());
		this.panelDopo.setOpaque(false);
		// Shown only when the year combo reaches index 2.
		this.panelDopo.setVisible(false);
		GridBagConstraints cPanelDopo = new GridBagConstraints();
		cPanelDopo.anchor = GridBagConstraints.NORTHWEST;
		cPanelDopo.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		this.lblDispersioneTermica = VUtil.uLabel("Dispersione termica dell'apparecchio", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelDopo.gridx = 0;
		cPanelDopo.gridy = 0;
		this.panelDopo.add(lblDispersioneTermica, cPanelDopo);
		
		JPanel panelDispersioneTermica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelDispersioneTermica.setOpaque(false);
		this.txtDispersioneTermica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelDispersioneTermica.add(this.txtDispersioneTermica);
		panelDispersioneTermica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblWK = VUtil.uLabel("<html>[W/K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelDispersioneTermica.add(lblWK);
		cPanelDopo.gridx = 1;
		cPanelDopo.gridy = 0;
		this.panelDopo.add(panelDispersioneTermica, cPanelDopo);
		
		this.lblTemperaturaMediaAccumulo2 = VUtil.uLabel("Temperatura media nell'accumulo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelDopo.gridx = 0;
		cPanelDopo.gridy = 1;
		this.panelDopo.add(this.lblTemperaturaMediaAccumulo2, cPanelDopo);
		
		JPanel panelTemperaturaMediaAccumulo2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTemperaturaMediaAccumulo2.setOpaque(false);
		this.txtTemperaturaMediaAccumuloDopo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTemperaturaMediaAccumulo2.add(this.txtTemperaturaMediaAccumuloDopo);
		panelTemperaturaMediaAccumulo2.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		this.lblGradiCent3 = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTemperaturaMediaAccumulo2.add(lblGradiCent3);
		cPanelDopo.gridx = 1;
		cPanelDopo.gridy = 1;
		panelDopo.add(panelTemperaturaMediaAccumulo2, cPanelDopo);
		
		this.lblUbicazione2 = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelDopo.gridx = 0;
		cPanelDopo.gridy = 2;
		this.panelDopo.add(lblUbicazione2, cPanelDopo);
		
		// Uses the same location items as the before-period combo, so both offer the same choices.
		this.cbxUbicazioneDopo = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_250_COMBO_BOX);
		cPanelDopo.gridx = 1;
		cPanelDopo.gridy = 2;
		this.panelDopo.add(this.cbxUbicazioneDopo, cPanelDopo);
		
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(this.panelDopo, c);
		
		//PANEL TEMPERATURA LOCALE NON RISCALDATO
		this.panelTempLocaleNonRiscaldato = new JPanel(new GridBagLayout());
		// Hidden at start; the year, radio and location listeners decide when it appears.
		this.panelTempLocaleNonRiscaldato.setVisible(false);
		this.panelTempLocaleNonRiscaldato.setOpaque(false);
		// The titled border groups twelve columns, with labels on row 0 and fields on row 1. gridx
		// 0 to 11 runs from January to December.
		this.panelTempLocaleNonRiscaldato.setBorder(BorderFactory.createTitledBorder(null, "Temperatura locale non riscaldato", TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelTempLocaleNonRiscaldato = new GridBagConstraints();
		cPanelTempLocaleNonRiscaldato.anchor = GridBagConstraints.NORTHWEST;
		
		this.lblGen = VUtil.uLabel("Gen.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 0;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblGen, cPanelTempLocaleNonRiscaldato);
		
		this.lblFeb = VUtil.uLabel("Feb.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 1;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblFeb, cPanelTempLocaleNonRiscaldato);

		this.lblMar = VUtil.uLabel("Mar.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 2;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblMar, cPanelTempLocaleNonRiscaldato);
		
		this.lblApr = VUtil.uLabel("Apr.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 3;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblApr, cPanelTempLocaleNonRiscaldato);
		
		this.lblMag = VUtil.uLabel("Mag.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 4;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblMag, cPanelTempLocaleNonRiscaldato);
		
		this.lblGiu = VUtil.uLabel("Giu.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 5;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblGiu, cPanelTempLocaleNonRiscaldato);
		
		this.lblLug = VUtil.uLabel("Lug.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 6;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblLug, cPanelTempLocaleNonRiscaldato);
		
		this.lblAgo = VUtil.uLabel("Ago.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 7;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblAgo, cPanelTempLocaleNonRiscaldato);
		
		this.lblSet = VUtil.uLabel("Set.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 8;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblSet, cPanelTempLocaleNonRiscaldato);
		
		this.lblOtt = VUtil.uLabel("Ott.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 9;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblOtt, cPanelTempLocaleNonRiscaldato);
		
		this.lblNov = VUtil.uLabel("Nov.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 10;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblNov, cPanelTempLocaleNonRiscaldato);
		
		this.lblDic = VUtil.uLabel("Dic.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelTempLocaleNonRiscaldato.gridx = 11;
		cPanelTempLocaleNonRiscaldato.gridy = 0;
		this.panelTempLocaleNonRiscaldato.add(lblDic, cPanelTempLocaleNonRiscaldato);
		
		// Month fields 0 to 11 match the month index passed to setTempXMese and getTempXMese, in
		// the same order.
		this.txtGen = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 0;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtGen, cPanelTempLocaleNonRiscaldato);
		
		this.txtFeb = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 1;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtFeb, cPanelTempLocaleNonRiscaldato);
		
		this.txtMar = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 2;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtMar, cPanelTempLocaleNonRiscaldato);
		
		this.txtApr = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 3;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtApr, cPanelTempLocaleNonRiscaldato);
		
		this.txtMag = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 4;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtMag, cPanelTempLocaleNonRiscaldato);
		
		this.txtGiu = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 5;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtGiu, cPanelTempLocaleNonRiscaldato);
		
		this.txtLug = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 6;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtLug, cPanelTempLocaleNonRiscaldato);

		this.txtAgo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 7;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtAgo, cPanelTempLocaleNonRiscaldato);

		this.txtSet = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 8;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtSet, cPanelTempLocaleNonRiscaldato);
		
		this.txtOtt = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 9;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtOtt, cPanelTempLocaleNonRiscaldato);

		this.txtNov = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 10;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtNov, cPanelTempLocaleNonRiscaldato);

		this.txtDic = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		cPanelTempLocaleNonRiscaldato.gridx = 11;
		cPanelTempLocaleNonRiscaldato.gridy = 1;
		this.panelTempLocaleNonRiscaldato.add(this.txtDic, cPanelTempLocaleNonRiscaldato);
		
		// Row 3 of the outer grid, below both period panels.
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;
		panelInput.add(this.panelTempLocaleNonRiscaldato, c);
		
		// Switches visibility by index. For the two period cases it also replays a location
		// listener, so the month grid is refilled from the manager and its enabled state matches
		// the current location.
		this.cbxAnnoInstallazione.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the index, not the text, so the item order built above matters here.
				switch (cbxAnnoInstallazione.getSelectedIndex()) {
				// A blank period hides everything, including the month grid.
				case 0:
					panelPrima.setVisible(false);
					panelDopo.setVisible(false);
					panelTempLocaleNonRiscaldato.setVisible(false);
					break;
				case 1:
					panelPrima.setVisible(true);
					panelDopo.setVisible(false);
					// The month grid belongs only to the analytic calculation; when flat-rate is
					// chosen it stays hidden and no reload happens.
					panelTempLocaleNonRiscaldato.setVisible(rCalcoloAnalitico.isSelected());
					// getActionListeners()[0] is taken to be the listener added at the end of this
					// method. The null event is harmless because that listener never reads its
					// argument.
					if(rCalcoloAnalitico.isSelected())
						cbxUbicazionePrima.getActionListeners()[0].actionPerformed(null);
					
					break;
				case 2:
					panelPrima.setVisible(false);
					panelDopo.setVisible(true);
					panelTempLocaleNonRiscaldato.setVisible(true);
					// The after-period always needs the grid, so its location listener is replayed
					// unconditionally.
					cbxUbicazioneDopo.getActionListeners()[0].actionPerformed(null);
					break;
				default:
					break;
				}
			}
		});
		
		// Shows the analytic fields and the month grid, then replays the before-period location
		// listener to refill the months. getData calls this listener directly, because setSelected
		// on a radio button does not fire an action event.
		this.rCalcoloAnalitico.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				panelCalcoloAnalitico.setVisible(true);
				panelCalcoloForfettario.setVisible(false);
				panelTempLocaleNonRiscaldato.setVisible(true);
				cbxUbicazionePrima.getActionListeners()[0].actionPerformed(null);
				clearError();
			}
		});
		
		// Flat-rate needs no month temperatures, so the grid is hidden together with the analytic
		// fields.
		this.rCalcoloForfettario.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				panelCalcoloAnalitico.setVisible(false);
				panelCalcoloForfettario.setVisible(true);
				panelTempLocaleNonRiscaldato.setVisible(false);
				clearError();
			}
		});
		
		// A blank id clears the coefficient. Any other id is looked up with DBManager.getFPrimoS,
		// and the result is shown through String.valueOf.
		this.cbxVolumeAccumulo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(!cbxVolumeAccumulo.getSelectedItem().getId().equals(""))
					txtCoefficientePerdita.setText(String.valueOf(DBManager.getFPrimoS(cbxVolumeAccumulo.getSelectedItem().getId())));
				else
					txtCoefficientePerdita.setText(null);
			}
		});
		
		// Runs on user selection, and is replayed with a null event by the year listener. loadTemp
		// refills all twelve months for the chosen location id, and any stale error marks are
		// cleared at the end.
		this.cbxUbicazioneDopo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The fields are enabled before loadTemp writes into them; the condition below may
				// disable them again.
				enabledAllMesi(true);
				loadTemp(cbxUbicazioneDopo.getSelectedItem().getId());
				// Month fields stay editable only for an unheated room on an editable panel. For any
				// other location the values loaded from the manager remain visible but disabled.
				if(isRamificazione || !cbxUbicazioneDopo.getSelectedItem().getId().equals("In ambiente non riscaldato"))
					enabledAllMesi(false);
				clearError();
			}
		});
		
		// Follows the same steps as the after-period location listener, for the before-period
		// combo. For example, choosing the unheated-room entry on an editable panel leaves the
		// months enabled, while choosing the outdoor entry reloads them and disables all twelve.
		this.cbxUbicazionePrima.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				enabledAllMesi(true);
				loadTemp(cbxUbicazionePrima.getSelectedItem().getId());
				if(isRamificazione || !cbxUbicazionePrima.getSelectedItem().getId().equals("In ambiente non riscaldato"))
					enabledAllMesi(false);
				clearError();
			}
		});
		
		return panelInput;
	}

	/**
	 * Removes the error marks from each field whose setter result setData records, plus the year
	 * combo. setData never records the location combos, so they are not listed here.
	 */
	@Override
	public void clearError(){
		hideError(this.txtCoefficientePerdita);
		hideError(this.txtConduttivitaStratoIsolante);
		hideError(this.txtSpessoreStratoIsolante);
		hideError(this.txtSupEsternaSerbatoio);
		hideError(this.txtTemperaturaMediaAccumuloPrima);
		hideError(this.txtTemperaturaMediaAccumuloDopo);
		hideError(this.cbxAnnoInstallazione);
		hideError(this.cbxVolumeAccumulo);
		hideError(this.txtDispersioneTermica);
		hideError(this.txtGen);
		hideError(this.txtFeb);
		hideError(this.txtMar);
		hideError(this.txtApr);
		hideError(this.txtMag);
		hideError(this.txtGiu);
		hideError(this.txtLug);
		hideError(this.txtAgo);
		hideError(this.txtSet);
		hideError(this.txtOtt);
		hideError(this.txtNov);
		hideError(this.txtDic);
	}

	/**
	 * Copies stored values into the widgets. For branches, setXmlSistemiImpiantistici and
	 * resetXmlSistemiImpiantistici bracket all the reads, so any new read belongs between the two
	 * calls.
	 */
	@Override
	public void getData() {
		if(this.isRamificazione) manager.setXmlSistemiImpiantistici();
		
		// The year is restored from its stored text; the branches below compare against the same
		// text.
		this.cbxAnnoInstallazione.setSelectedItem(manager.getAnnoInstallazione());
		
		// Only the after-period and before-period texts load further fields; for a blank or any
		// other stored year, only the year selection is restored.
		if(manager.getAnnoInstallazione().equals("Dopo il 20 Luglio 2007")){
			this.txtDispersioneTermica.setText(manager.getDispersioneTermica());
			this.txtTemperaturaMediaAccumuloDopo.setText(manager.getTemperaturaMediaAccumulo());
			this.cbxUbicazioneDopo.setSelectedItem(manager.getUbicazione());
			loadTemp(manager.getUbicazione());
		}
		else
			if(manager.getAnnoInstallazione().equals("Prima del 20 Luglio 2007")){
				// An empty stored coefficient marks analytic mode, because setData writes "" to
				// the coefficient whenever analytic is saved. For example, a stored coefficient of
				// "" selects analytic, and any other text selects flat-rate.
				if(manager.getCoefficientePerdita().equals("")){
					this.rCalcoloAnalitico.setSelected(true);
					// setSelected does not fire action events, so the listener is invoked by hand
					// to show the analytic panel and the month grid.
					this.rCalcoloAnalitico.getActionListeners()[0].actionPerformed(null);
					this.txtSupEsternaSerbatoio.setText(manager.getSupEsternaSerbatoio());
					this.txtSpessoreStratoIsolante.setText(manager.getSpessoreStratoIsolante());
					this.txtConduttivitaStratoIsolante.setText(manager.getConduttivitaStratoIsolante());
					this.txtTemperaturaMediaAccumuloPrima.setText(manager.getTemperaturaMediaAccumulo());
					this.cbxUbicazionePrima.setSelectedItem(manager.getUbicazione());
					// The month fields are refilled explicitly for the stored location once the
					// selection is restored.
					loadTemp(manager.getUbicazione());
				}
				else{
					this.rCalcoloForfettario.setSelected(true);
					// Invoked by hand for the same reason as the analytic listener: it hides the
					// analytic fields and the month grid.
					this.rCalcoloForfettario.getActionListeners()[0].actionPerformed(null);
					this.cbxVolumeAccumulo.setSelectedItem(manager.getVolumeAccumulo());
				}
			}
		
		if(this.isRamificazione) manager.resetXmlSistemiImpiantistici();
	}

	/**
	 * Writes the widget values to the manager and returns the result of checkValidatePanel. Each
	 * validated setter's result is paired with its widget through addToComponentsList, and the
	 * fields of the inactive mode are reset to "" with validation off. For branches nothing is
	 * written and 0 is returned.
	 */
	@Override
	public int setData() {

		if(!this.isRamificazione) {
			// Error marks and the component list from a previous save are dropped before new
			// results are collected.
			clearError();
			clearComponentsList();
			
			// The year stored before this save. If it was empty and the new choice is not, the
			// association pruning at the end runs.
			String annoInstallazioneXML = manager.getAnnoInstallazione();
			
			// The new year is written first; the branch tests below read it back from the combo,
			// not from the manager.
			manager.setAnnoInstallazione(this.cbxAnnoInstallazione.getSelectedItem().getId());
			
			// The after-period branch writes dispersion, mean temperature, location and the twelve
			// months; it does not touch the analytic-only or flat-rate fields.
			if(this.cbxAnnoInstallazione.getSelectedItem().getId().equals("Dopo il 20 Luglio 2007")){
				// Passing true asks the manager to validate, and the returned value is recorded
				// against the field.
				addToComponentsList(this.txtDispersioneTermica, manager.setDispersioneTermica(this.txtDispersioneTermica.getText(), true));
				addToComponentsList(this.txtTemperaturaMediaAccumuloDopo, manager.setTemperaturaMediaAccumulo(this.txtTemperaturaMediaAccumuloDopo.getText(), true));
				// Location is written without validation and without an entry in the components
				// list.
				manager.setUbicazione(this.cbxUbicazioneDopo.getSelectedItem().getId());
				addToComponentsList(this.txtGen, manager.setTempXMese(0, this.txtGen.getText(), true));
				addToComponentsList(this.txtFeb, manager.setTempXMese(1, this.txtFeb.getText(), true));
				addToComponentsList(this.txtMar, manager.setTempXMese(2, this.txtMar.getText(), true));
				addToComponentsList(this.txtApr, manager.setTempXMese(3, this.txtApr.getText(), true));
				addToComponentsList(this.txtMag, manager.setTempXMese(4, this.txtMag.getText(), true));
				addToComponentsList(this.txtGiu, manager.setTempXMese(5, this.txtGiu.getText(), true));
				addToComponentsList(this.txtLug, manager.setTempXMese(6, this.txtLug.getText(), true));
				addToComponentsList(this.txtAgo, manager.setTempXMese(7, this.txtAgo.getText(), true));
				addToComponentsList(this.txtSet, manager.setTempXMese(8, this.txtSet.getText(), true));
				addToComponentsList(this.txtOtt, manager.setTempXMese(9, this.txtOtt.getText(), true));
				addToComponentsList(this.txtNov, manager.setTempXMese(10, this.txtNov.getText(), true));
				addToComponentsList(this.txtDic, manager.setTempXMese(11, this.txtDic.getText(), true));
			}
			
			// The before-period case splits on the radio buttons. Analytic writes the dimensional
			// fields, location and months; flat-rate writes volume and coefficient.
			if(this.cbxAnnoInstallazione.getSelectedItem().getId().equals("Prima del 20 Luglio 2007")){
				if(this.rCalcoloAnalitico.isSelected()){
					addToComponentsList(this.txtSupEsternaSerbatoio, manager.setSupEsternaSerbatoio(this.txtSupEsternaSerbatoio.getText(), true));
					addToComponentsList(this.txtSpessoreStratoIsolante, manager.setSpessoreStratoIsolante(this.txtSpessoreStratoIsolante.getText(), true));
					addToComponentsList(this.txtConduttivitaStratoIsolante, manager.setConduttivitaStratoIsolante(this.txtConduttivitaStratoIsolante.getText(), true));
					addToComponentsList(this.txtTemperaturaMediaAccumuloPrima, manager.setTemperaturaMediaAccumulo(this.txtTemperaturaMediaAccumuloPrima.getText(), true));
					manager.setUbicazione(this.cbxUbicazionePrima.getSelectedItem().getId());
					addToComponentsList(this.txtGen, manager.setTempXMese(0, this.txtGen.getText(), true));
					addToComponentsList(this.txtFeb, manager.setTempXMese(1, this.txtFeb.getText(), true));
					addToComponentsList(this.txtMar, manager.setTempXMese(2, this.txtMar.getText(), true));
					addToComponentsList(this.txtApr, manager.setTempXMese(3, this.txtApr.getText(), true));
					addToComponentsList(this.txtMag, manager.setTempXMese(4, this.txtMag.getText(), true));
					addToComponentsList(this.txtGiu, manager.setTempXMese(5, this.txtGiu.getText(), true));
					addToComponentsList(this.txtLug, manager.setTempXMese(6, this.txtLug.getText(), true));
					addToComponentsList(this.txtAgo, manager.setTempXMese(7, this.txtAgo.getText(), true));
					addToComponentsList(this.txtSet, manager.setTempXMese(8, this.txtSet.getText(), true));
					addToComponentsList(this.txtOtt, manager.setTempXMese(9, this.txtOtt.getText(), true));
					addToComponentsList(this.txtNov, manager.setTempXMese(10, this.txtNov.getText(), true));
					addToComponentsList(this.txtDic, manager.setTempXMese(11, this.txtDic.getText(), true));
					// Saving analytic clears the flat-rate values; the empty coefficient is what
					// getData later uses to recognise analytic mode.
					manager.setVolumeAccumulo("", false);
					manager.setCoefficientePerdita("", false);
				}
				else{
					addToComponentsList(this.cbxVolumeAccumulo, manager.setVolumeAccumulo(this.cbxVolumeAccumulo.getSelectedItem().getId(), true));
					// The coefficient is validated, but its result is not paired with a widget.
					manager.setCoefficientePerdita(this.txtCoefficientePerdita.getText(), true);
					// The analytic fields, location and months are blanked, so a reload cannot mix
					// the two modes.
					manager.setSupEsternaSerbatoio("", false);
					manager.setSpessoreStratoIsolante("", false);
					manager.setConduttivitaStratoIsolante("", false);
					manager.setTemperaturaMediaAccumulo("", false);
					manager.setUbicazione("");
					manager.setTempXMese(0, "", false);
					manager.setTempXMese(1, "", false);
					manager.setTempXMese(2, "", false);
					manager.setTempXMese(3, "", false);
					manager.setTempXMese(4, "", false);
					manager.setTempXMese(5, "", false);
					manager.setTempXMese(6, "", false);
					manager.setTempXMese(7, "", false);
					manager.setTempXMese(8, "", false);
					manager.setTempXMese(9, "", false);
					manager.setTempXMese(10, "", false);
					manager.setTempXMese(11, "", false);
				}
			}
			
			// A blank period resets the year and every stored field of both modes.
			if(this.cbxAnnoInstallazione.getSelectedItem().getId().equals("")){
				manager.setAnnoInstallazione("");
				manager.setDispersioneTermica("", false);
				manager.setUbicazione("");
				manager.setTempXMese(0, "", false);
				manager.setTempXMese(1, "", false);
				manager.setTempXMese(2, "", false);
				manager.setTempXMese(3, "", false);
				manager.setTempXMese(4, "", false);
				manager.setTempXMese(5, "", false);
				manager.setTempXMese(6, "", false);
				manager.setTempXMese(7, "", false);
				manager.setTempXMese(8, "", false);
				manager.setTempXMese(9, "", false);
				manager.setTempXMese(10, "", false);
				manager.setTempXMese(11, "", false);
				manager.setSupEsternaSerbatoio("", false);
				manager.setSpessoreStratoIsolante("", false);
				manager.setConduttivitaStratoIsolante("", false);
				manager.setVolumeAccumulo("", false);
				manager.setCoefficientePerdita("", false);
				manager.setTemperaturaMediaAccumulo("", false);
			}
			
			int check = checkValidatePanel();
			
			if(check == 0){
				// Example: the stored year was "" and the user now picks "Dopo il 20 Luglio 2007"
				// on a valid panel. The associations of the current centrale or impianto,
				// depending on tipo, are then removed from the zone association table. Switching
				// between the two non-blank periods, or back to blank, removes nothing.
				if(annoInstallazioneXML.equals("") && !this.cbxAnnoInstallazione.getSelectedItem().getId().equals("")){
					// Runs only when the owning table has rows. The current item is resolved by
					// index through XmlDom before its associations are fetched.
					if(this.tipo.equals("centrali_termiche") && UIBuilder.getTableCentraliTermiche().getRowCount() > 0){
						String centrale = XmlDom.findValueInArrayFromIndice(XmlDom.getCentrali(), XmlDom.getCurrentCentrale());
						ArrayList<String> associazioniToDelete = XmlDom.getAssociazioniByCentrale(centrale);
						// Rows are removed by the value taken from the list, walking from the last
						// entry to the first.
						for(int i=associazioniToDelete.size()-1; i>-1; i--)
							UIBuilder.getTableAssociazioniZoneTermiche().removeRow(associazioniToDelete.get(i));
					}
					
					if(this.tipo.equals("sistemi_impiantistici") && UIBuilder.getTableSistemiImpiantistici().getRowCount() > 0){
						String impianto = XmlDom.findValueInArrayFromIndice(XmlDom.getImpianti(), XmlDom.getCurrentImpianto());
						ArrayList<String> associazioniToDelete = XmlDom.getAssociazioniBySistemaImpiantistico(impianto);
						for(int i=associazioniToDelete.size()-1; i>-1; i--)
							UIBuilder.getTableAssociazioniZoneTermiche().removeRow(associazioniToDelete.get(i));
					}
					
					if(this.tipo.equals("ramificazioni") && UIBuilder.getTableRamificazioniSI().getRowCount() > 0){
						String ramif = XmlDom.findValueInArrayFromIndice(XmlDom.getRamificazioni(), XmlDom.getCurrentRamificazione());
						ArrayList<String> associazioniToDelete = XmlDom.getAssociazioniByRamificazione(ramif);
						for(int i=associazioniToDelete.size()-1; i>-1; i--)
							UIBuilder.getTableAssociazioniZoneTermiche().removeRow(associazioniToDelete.get(i));
					}
				}
			}
			
			// Validation runs again after any pruning, and that result goes back to the caller.
			return checkValidatePanel();
		}
		
		// For branches, returns 0 without touching the manager.
		return 0;
	}
	
	/**
	 * Fills the twelve month fields from the manager for the given location id, with indexes 0 to
	 * 11 in month order. It does not change enablement, so callers set that around the call.
	 */
	private void loadTemp(String ubicazione){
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

}
