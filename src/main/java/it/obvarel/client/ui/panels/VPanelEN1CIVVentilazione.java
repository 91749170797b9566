/*
 * Builds a Swing input panel where the user picks one of three ventilation kinds (natural,
 * single-flow mechanical or double-flow mechanical), a sub-option for the mechanical kinds, the
 * values that sub-option needs, and the hourly air changes. Radio-button action listeners show and
 * hide the nested sub-panels. The other methods call those listeners directly to bring the layout
 * back in line after they select buttons in code. getData copies stored values from the
 * MPanelEN1CIVVentilazione manager into the widgets. setData runs checkOrWrite once to validate
 * and, only when that finds no errors, runs it again to write. resetTxtCbx blanks every field that
 * does not belong to the chosen option, in the widgets and, when writing, in the manager.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN1CIVVentilazione;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Overrides the AbstractPanelInput hooks createPanelInput, getData, setData and clearError. The
 * error helpers it calls (hideError, clearComponentsList, addToComponentsList, checkValidatePanel)
 * are inherited from that base class.
 */
public class VPanelEN1CIVVentilazione extends AbstractPanelInput{
	private static final long serialVersionUID = 2712714930439411990L;
	/**
	 * Hourly air-change field, present for every ventilation kind. The top-level radio listeners
	 * prefill it, and getData finally overwrites it with the stored value.
	 */
	private JTextField txtRicambiOrari;
	private JRadioButton rVentilazioneMeccanicaSempliceFlusso;
	private JRadioButton rAerazioneVentilazioneNaturale;
	/**
	 * Model object that receives and supplies every value of this panel. It is created with the
	 * panel and handed to UIBuilder in the constructor, so code that reaches it through UIBuilder
	 * works on this same instance.
	 */
	private MPanelEN1CIVVentilazione manager = new MPanelEN1CIVVentilazione();
	
	private JRadioButton rVentilazioneMeccanicaDoppioFlusso;
	private JRadioButton rSempliceFlussoSenzaPreRisc;
	private JRadioButton rSempliceFlussoConPreRisc; 
	private JRadioButton rDoppioFlussoSenzaPreRiscSenzaRecup;
	private JRadioButton rDoppioFlussoConPreRiscSenzaRecup;
	private JRadioButton rDoppioFlussoSenzaPreRiscConRecup;
	private JTextField txtTempImmissioneSempliceFlusso;
	private JTextField txtPercPortata;
	/**
	 * A single container holds both the single-flow and the double-flow sub-options. The chosen
	 * mechanical radio's listener replaces its border title, and activeTipoVentilazione hides the
	 * radio buttons of the kind that was not chosen.
	 */
	private JPanel panelSceltaVentilazioneMeccanica;
	
	private JPanel panelPercPortata;
	private JPanel panelTempImmissioneSempliceFlusso;
	/**
	 * Sub-panel for single flow with pre-heating. It is visible only while
	 * rSempliceFlussoConPreRisc is selected and single flow is the active kind.
	 */
	private JPanel panelVentilatoreConPreRisc;
	private JPanel panelAlimentazioneBatteriaSempliceFlusso;
	private MyJComboBox cbxAlimentazioneBatteriaSempliceFlusso;
	private JRadioButton rSenzaControlloUmiditaSempliceFlusso;
	private JRadioButton rConControlloUmiditaSempliceFlusso;
	private MyJTextField txtTempAcquaAtomizzatoreSempliceFlusso;
	private JPanel panelTemperaturaAtomizSempliceFlusso;
	/**
	 * Declared as JComponent although createPanelInput assigns a JPanel to it. Every call made on
	 * it here (setOpaque, setBorder, add, setVisible) is available on that type.
	 */
	private JComponent panelVentilazioneMeccConPreRiscSenzaRecupero;
	private JPanel panelTemperaturaAtomizDoppioFlussoSenzaRecupero;
	private MyJTextField txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero;
	private JRadioButton rConControlloUmiditaDoppioFlussoSenzaRecupero;
	private JRadioButton rSenzaControlloUmiditaDoppioFlussoSenzaRecupero;
	private JPanel panelAlimentazioneBatteriaDoppioFlussoSenzaRecupero;
	private MyJComboBox cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero;
	private JPanel panelTempImmissioneDoppioFlussoSenzaRecupero;
	private MyJTextField txtTempImmissioneDoppioFlussoSenzaRecupero;
	/**
	 * Sub-panel for double flow without pre-heating but with heat recovery. It holds the
	 * outside-air percentage, the recuperator efficiency and the humidity-control choice.
	 */
	private JPanel panelVentilazioneMeccSenzaPreRiscConRecupero;
	private MyJTextField txtEfficienza;
	private JRadioButton rSenzaControlloUmiditaDoppioFlussoConRecupero;
	private JRadioButton rConControlloUmiditaDoppioFlussoConRecupero;
	/**
	 * Inner panel that holds both the atomizer water temperature and the recuperator type. It is
	 * shown only when humidity control is selected inside the recovery option.
	 */
	private JPanel panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero;
	private MyJTextField txtTempAcquaAtomizzatoreDoppioFlussoConRecupero;
	private MyJComboBox cbxTipoRecuperatore;
	/**
	 * Argument for activeTipoVentilazione: true shows the single-flow sub-options and hides the
	 * double-flow ones.
	 */
	private static final boolean SINGOLO_FLUSSO = true;
	/**
	 * Argument for activeTipoVentilazione: false shows the three double-flow sub-options and hides
	 * the two single-flow ones.
	 */
	private static final boolean DOPPIO_FLUSSO = false;
	
	/**
	 * Registers this panel's manager with UIBuilder, so UIBuilder holds the same object that
	 * getData and setData use.
	 */
	public VPanelEN1CIVVentilazione() {
		super("Ventilazione", VUtil.COLOR_LABEL, true);
		UIBuilder.setmPanelEN1CIVVentilazione(manager);
	}
	
	/**
	 * Builds the whole widget tree and wires every listener. Every widget field is assigned here,
	 * so activeTipoVentilazione, resetTxtCbx, getData and setData all need this method to have run
	 * first. The top-level grid has the three kind radios on rows 0 to 2, each spanning two
	 * columns. Row 3 holds the mechanical choice panel and row 4 holds the air-change label and
	 * field.
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		// One constraints object is reused for every add to the top-level grid. GridBagLayout
		// copies the constraints on each add, so mutating c afterwards is harmless. However, each
		// setting (gridwidth, insets) carries over until it is changed again. For example,
		// gridwidth 2 stays in force from the first radio down to the mechanical panel.
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		// Putting the three kind radios in one ButtonGroup allows at most one to be selected.
		// checkOrWrite relies on this, because it tests the three radios in independent if
		// statements.
		ButtonGroup group = new ButtonGroup();
		
		rAerazioneVentilazioneNaturale = VUtil.uRadioButton("<html>Ventilazione naturale, aerazione ed infiltrazioni</html>", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rAerazioneVentilazioneNaturale.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rAerazioneVentilazioneNaturale.setOpaque(false);
		group.add(rAerazioneVentilazioneNaturale);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		panelInput.add(rAerazioneVentilazioneNaturale,c);
		
		rVentilazioneMeccanicaSempliceFlusso = VUtil.uRadioButton("Ventilazione meccanica a semplice flusso", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rVentilazioneMeccanicaSempliceFlusso.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rVentilazioneMeccanicaSempliceFlusso.setOpaque(false);
		group.add(rVentilazioneMeccanicaSempliceFlusso);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		panelInput.add(rVentilazioneMeccanicaSempliceFlusso, c);
		
		rVentilazioneMeccanicaDoppioFlusso = VUtil.uRadioButton("Ventilazione meccanica a doppio flusso", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rVentilazioneMeccanicaDoppioFlusso.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rVentilazioneMeccanicaDoppioFlusso.setOpaque(false);
		group.add(rVentilazioneMeccanicaDoppioFlusso);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 2;
		panelInput.add(rVentilazioneMeccanicaDoppioFlusso, c);
		
		// Created with the single-flow title. The two mechanical radio listeners replace this
		// border every time they run, so the title always names the kind in use.
		panelSceltaVentilazioneMeccanica = new JPanel(new GridBagLayout());
		panelSceltaVentilazioneMeccanica.setOpaque(false);
		panelSceltaVentilazioneMeccanica.setBorder(BorderFactory.createTitledBorder(null, "Ventilazione meccanica a semplice flusso", TitledBorder.LEFT, 
				TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelSceltaVentilazioneMeccanica = new GridBagConstraints();
		// Rows of this panel: 0 and 1 are the single-flow radios, 2 is the single-flow pre-heating
		// panel, 3 and 4 are the first two double-flow radios, 5 is the double-flow pre-heating
		// panel, 6 is the recovery radio and 7 is the recovery panel.
		cPanelSceltaVentilazioneMeccanica.anchor = GridBagConstraints.NORTHWEST;
		cPanelSceltaVentilazioneMeccanica.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		// The single-flow and double-flow sub-options use separate ButtonGroups, so each kind
		// keeps its own sub-choice while the user switches between them. activeTipoVentilazione
		// then shows the sub-panel that matches the choice kept for the kind being activated.
		ButtonGroup groupSempliceFlusso = new ButtonGroup();
		
		rSempliceFlussoSenzaPreRisc = VUtil.uRadioButton("Ventilatore in estrazione o premente senza pre-riscaldamento ", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSempliceFlussoSenzaPreRisc.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rSempliceFlussoSenzaPreRisc.setOpaque(false);
		groupSempliceFlusso.add(rSempliceFlussoSenzaPreRisc);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 0;
		panelSceltaVentilazioneMeccanica.add(rSempliceFlussoSenzaPreRisc, cPanelSceltaVentilazioneMeccanica);
		
		rSempliceFlussoConPreRisc = VUtil.uRadioButton("Ventilatore premente con pre-riscaldamento", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSempliceFlussoConPreRisc.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rSempliceFlussoConPreRisc.setOpaque(false);
		groupSempliceFlusso.add(rSempliceFlussoConPreRisc);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 1;
		panelSceltaVentilazioneMeccanica.add(rSempliceFlussoConPreRisc, cPanelSceltaVentilazioneMeccanica);
		
		panelVentilatoreConPreRisc = new JPanel(new GridBagLayout());
		panelVentilatoreConPreRisc.setOpaque(false);
		panelVentilatoreConPreRisc.setBorder(BorderFactory.createTitledBorder(null, "Ventilatore premente con pre-riscaldamento", TitledBorder.LEFT,
				TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		// Layout of the pre-heating panel: row 0 is the supply air temperature, row 1 is the
		// battery supply, rows 2 and 3 are the humidity radios spanning two columns, and row 4 is
		// the indented atomizer temperature.
		GridBagConstraints cPanelVentilatoreConPreRisc = new GridBagConstraints();
		cPanelVentilatoreConPreRisc.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel lblTempImmLabel = VUtil.uLabel("Temperatura d'immissione dell'aria di progetto", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilatoreConPreRisc.gridx = 0;
		cPanelVentilatoreConPreRisc.gridy = 0;
		// Labels get a left inset of resize(3) and a right gap of resize(20). The value cell next
		// to a label resets both to 0, so the insets are set again before every add.
		cPanelVentilatoreConPreRisc.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilatoreConPreRisc.add(lblTempImmLabel, cPanelVentilatoreConPreRisc);
		
		panelTempImmissioneSempliceFlusso = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempImmissioneSempliceFlusso.setOpaque(false);
		txtTempImmissioneSempliceFlusso = VUtil.uTextField(VUtil.DIM_60_COMBO_BOX, true);
		panelTempImmissioneSempliceFlusso.add(txtTempImmissioneSempliceFlusso);
		panelTempImmissioneSempliceFlusso.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradi = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL,"Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempImmissioneSempliceFlusso.add(lblGradi);
		cPanelVentilatoreConPreRisc.gridx = 1;
		cPanelVentilatoreConPreRisc.gridy = 0;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilatoreConPreRisc.add(panelTempImmissioneSempliceFlusso, cPanelVentilatoreConPreRisc);
		
		JLabel lblAlimentazioneBatteria = VUtil.uLabel("Alimentazione batteria", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilatoreConPreRisc.gridx = 0;
		cPanelVentilatoreConPreRisc.gridy = 1;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilatoreConPreRisc.add(lblAlimentazioneBatteria, cPanelVentilatoreConPreRisc);
		
		panelAlimentazioneBatteriaSempliceFlusso = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelAlimentazioneBatteriaSempliceFlusso.setOpaque(false);
		// The battery supply choices are built as a separate Items list for each combo.
		// checkOrWrite stores the getId() of the selected item, and getData reselects the item by
		// the stored value.
		Items itemsAlimentazione = new Items();
		itemsAlimentazione.addItem("Acqua");
		itemsAlimentazione.addItem("Energia elettrica");
		cbxAlimentazioneBatteriaSempliceFlusso = VUtil.uComboBox(itemsAlimentazione, 0, VUtil.DIM_120_COMBO_BOX);
		panelAlimentazioneBatteriaSempliceFlusso.add(cbxAlimentazioneBatteriaSempliceFlusso);
		cPanelVentilatoreConPreRisc.gridx = 1;
		cPanelVentilatoreConPreRisc.gridy = 1;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilatoreConPreRisc.add(panelAlimentazioneBatteriaSempliceFlusso, cPanelVentilatoreConPreRisc);
		
		// Humidity-control pair for the single-flow pre-heating option. The "without" radio is
		// passed true, and the atomizer panel below is created hidden to match that state.
		ButtonGroup groupControlloUmiditaSempliceFlusso = new ButtonGroup();
		rSenzaControlloUmiditaSempliceFlusso = VUtil.uRadioButton("<html>Senza controllo umidit\u00e0</html>", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSenzaControlloUmiditaSempliceFlusso.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rSenzaControlloUmiditaSempliceFlusso.setOpaque(false);
		groupControlloUmiditaSempliceFlusso.add(rSenzaControlloUmiditaSempliceFlusso);
		cPanelVentilatoreConPreRisc.gridx = 0;
		cPanelVentilatoreConPreRisc.gridy = 2;
		cPanelVentilatoreConPreRisc.gridwidth = 2;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilatoreConPreRisc.add(rSenzaControlloUmiditaSempliceFlusso, cPanelVentilatoreConPreRisc);
		
		rConControlloUmiditaSempliceFlusso = VUtil.uRadioButton("<html>Con controllo umidit\u00e0</html>", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rConControlloUmiditaSempliceFlusso.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rConControlloUmiditaSempliceFlusso.setOpaque(false);
		groupControlloUmiditaSempliceFlusso.add(rConControlloUmiditaSempliceFlusso);
		cPanelVentilatoreConPreRisc.gridx = 0;
		cPanelVentilatoreConPreRisc.gridy = 3;
		cPanelVentilatoreConPreRisc.gridwidth = 2;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilatoreConPreRisc.add(rConControlloUmiditaSempliceFlusso, cPanelVentilatoreConPreRisc);
		
		// Atomizer water temperature row. Its parent adds it with a left inset of resize(23),
		// which is resize(20) more than the sibling rows, so it appears indented under the
		// humidity radios that toggle it.
		panelTemperaturaAtomizSempliceFlusso = new JPanel(new GridBagLayout());
		panelTemperaturaAtomizSempliceFlusso.setOpaque(false);
		GridBagConstraints cTemperatura = new GridBagConstraints();
		cTemperatura.anchor = GridBagConstraints.NORTHWEST;
		cTemperatura.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblTempAcquaAtomizzatore = VUtil.uLabel("Temperatura dell'acqua inviata all'atomizzatore", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cTemperatura.gridx = 0;
		cTemperatura.gridy = 0;
		cTemperatura.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelTemperaturaAtomizSempliceFlusso.add(lblTempAcquaAtomizzatore, cTemperatura);
		
		JPanel panelTempAcquaAtomizzatore = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempAcquaAtomizzatore.setOpaque(false);
		txtTempAcquaAtomizzatoreSempliceFlusso = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempAcquaAtomizzatore.add(txtTempAcquaAtomizzatoreSempliceFlusso);
		panelTempAcquaAtomizzatore.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradiTempAcquaAtomizzatore = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempAcquaAtomizzatore.add(lblGradiTempAcquaAtomizzatore);
		cTemperatura.gridx = 1;
		cTemperatura.gridy = 0;
		cTemperatura.insets = new Insets(0, 0, 0, 0);
		panelTemperaturaAtomizSempliceFlusso.add(panelTempAcquaAtomizzatore, cTemperatura);
		
		// Starts hidden because it is shown only by the "with humidity control" listener.
		panelTemperaturaAtomizSempliceFlusso.setVisible(false);
		cPanelVentilatoreConPreRisc.gridx = 0;
		cPanelVentilatoreConPreRisc.gridy = 4;
		cPanelVentilatoreConPreRisc.gridwidth = 2;
		cPanelVentilatoreConPreRisc.insets = new Insets(0, VUtil.resize(23), VUtil.PADDING_ROWS, 0);
		panelVentilatoreConPreRisc.add(panelTemperaturaAtomizSempliceFlusso, cPanelVentilatoreConPreRisc);
		
		// Starts hidden. Only the rSempliceFlussoConPreRisc listener, or activeTipoVentilazione
		// when that radio is selected, makes it visible.
		panelVentilatoreConPreRisc.setVisible(false);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 2;
		// The left inset of 0 and the double bottom gap set the pre-heating panel apart from the
		// double-flow radios below it. The next add restores the left inset to resize(3), and
		// later adds keep that value.
		cPanelSceltaVentilazioneMeccanica.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, 0);
		panelSceltaVentilazioneMeccanica.add(panelVentilatoreConPreRisc, cPanelSceltaVentilazioneMeccanica);
		
		// Three double-flow sub-options in their own group. "Senza pre-riscaldamento e senza
		// recupero" is passed true, which matches the defaults that clearTxtAndRadioButton
		// restores.
		ButtonGroup groupDoppioFlusso = new ButtonGroup();
		rDoppioFlussoSenzaPreRiscSenzaRecup = VUtil.uRadioButton("Senza pre-riscaldamento e senza recupero", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rDoppioFlussoSenzaPreRiscSenzaRecup.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rDoppioFlussoSenzaPreRiscSenzaRecup.setOpaque(false);
		groupDoppioFlusso.add(rDoppioFlussoSenzaPreRiscSenzaRecup);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 3;
		cPanelSceltaVentilazioneMeccanica.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelSceltaVentilazioneMeccanica.add(rDoppioFlussoSenzaPreRiscSenzaRecup, cPanelSceltaVentilazioneMeccanica);
		
		rDoppioFlussoConPreRiscSenzaRecup = VUtil.uRadioButton("Con pre-riscaldamento e senza recupero", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rDoppioFlussoConPreRiscSenzaRecup.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rDoppioFlussoConPreRiscSenzaRecup.setOpaque(false);
		groupDoppioFlusso.add(rDoppioFlussoConPreRiscSenzaRecup);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 4;
		panelSceltaVentilazioneMeccanica.add(rDoppioFlussoConPreRiscSenzaRecup, cPanelSceltaVentilazioneMeccanica);
		
		// Has the same row layout as the single-flow pre-heating panel, but with its own widgets.
		// Each option therefore keeps its values in separate fields, and resetTxtCbx can blank one
		// set without touching the other.
		panelVentilazioneMeccConPreRiscSenzaRecupero = new JPanel(new GridBagLayout());
		panelVentilazioneMeccConPreRiscSenzaRecupero.setOpaque(false);
		panelVentilazioneMeccConPreRiscSenzaRecupero.setBorder(BorderFactory.createTitledBorder(null, "Con pre-riscaldamento e senza recupero",TitledBorder.LEFT,
				TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelVentilazioneMeccConPreRiscSenzaRecupero = new GridBagConstraints();
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel lblTempImmLabel2 = VUtil.uLabel("Temperatura d'immissione dell'aria di progetto", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(lblTempImmLabel2, cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		panelTempImmissioneDoppioFlussoSenzaRecupero = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempImmissioneDoppioFlussoSenzaRecupero.setOpaque(false);
		txtTempImmissioneDoppioFlussoSenzaRecupero = VUtil.uTextField(VUtil.DIM_60_COMBO_BOX, true);
		panelTempImmissioneDoppioFlussoSenzaRecupero.add(txtTempImmissioneDoppioFlussoSenzaRecupero);
		panelTempImmissioneDoppioFlussoSenzaRecupero.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradi2 = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL,"Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempImmissioneDoppioFlussoSenzaRecupero.add(lblGradi2);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 1;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(panelTempImmissioneDoppioFlussoSenzaRecupero,
				cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		JLabel lblAlimentazioneBatteria2 = VUtil.uLabel("Alimentazione batteria", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 1;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(lblAlimentazioneBatteria2, cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		panelAlimentazioneBatteriaDoppioFlussoSenzaRecupero = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setOpaque(false);
		Items itemsAlimentazione2 = new Items();
		itemsAlimentazione2.addItem("Acqua");
		itemsAlimentazione2.addItem("Energia elettrica");
		cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero = VUtil.uComboBox(itemsAlimentazione2, 0, VUtil.DIM_110_COMBO_BOX);
		panelAlimentazioneBatteriaDoppioFlussoSenzaRecupero.add(cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 1;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 1;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(panelAlimentazioneBatteriaDoppioFlussoSenzaRecupero,
				cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		// Humidity-control pair for the double-flow pre-heating option. It controls only
		// panelTemperaturaAtomizDoppioFlussoSenzaRecupero.
		ButtonGroup groupControlloUmiditaDoppioFlussoSenzaRecupero = new ButtonGroup();
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero = VUtil.uRadioButton("<html>Senza controllo umidit\u00e0</html>", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setOpaque(false);
		groupControlloUmiditaDoppioFlussoSenzaRecupero.add(rSenzaControlloUmiditaDoppioFlussoSenzaRecupero);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 2;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridwidth = 2;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(rSenzaControlloUmiditaDoppioFlussoSenzaRecupero,
				cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		rConControlloUmiditaDoppioFlussoSenzaRecupero = VUtil.uRadioButton("<html>Con controllo umidit\u00e0</html>", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rConControlloUmiditaDoppioFlussoSenzaRecupero.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rConControlloUmiditaDoppioFlussoSenzaRecupero.setOpaque(false);
		groupControlloUmiditaDoppioFlussoSenzaRecupero.add(rConControlloUmiditaDoppioFlussoSenzaRecupero);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 3;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridwidth = 2;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(rConControlloUmiditaDoppioFlussoSenzaRecupero,
				cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		// Atomizer temperature row for the double-flow pre-heating option. It is hidden at
		// creation and toggled by the two radios above.
		panelTemperaturaAtomizDoppioFlussoSenzaRecupero = new JPanel(new GridBagLayout());
		panelTemperaturaAtomizDoppioFlussoSenzaRecupero.setOpaque(false);
		GridBagConstraints cTemperaturaSenzaRecupero = new GridBagConstraints();
		cTemperaturaSenzaRecupero.anchor = GridBagConstraints.NORTHWEST;
		cTemperaturaSenzaRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblTempAcquaAtomizzatore2 = VUtil.uLabel("Temperatura dell'acqua inviata all'atomizzatore", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cTemperaturaSenzaRecupero.gridx = 0;
		cTemperaturaSenzaRecupero.gridy = 0;
		cTemperaturaSenzaRecupero.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelTemperaturaAtomizDoppioFlussoSenzaRecupero.add(lblTempAcquaAtomizzatore2, cTemperaturaSenzaRecupero);
		
		JPanel panelTempAcquaAtomizzatoreSenzaRecupero = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempAcquaAtomizzatoreSenzaRecupero.setOpaque(false);
		txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempAcquaAtomizzatoreSenzaRecupero.add(txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero);
		panelTempAcquaAtomizzatoreSenzaRecupero.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradiTempAcquaAtomizzatore2 = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempAcquaAtomizzatoreSenzaRecupero.add(lblGradiTempAcquaAtomizzatore2);
		cTemperaturaSenzaRecupero.gridx = 1;
		cTemperaturaSenzaRecupero.gridy = 0;
		cTemperaturaSenzaRecupero.insets = new Insets(0, 0, 0, 0);
		panelTemperaturaAtomizDoppioFlussoSenzaRecupero.add(panelTempAcquaAtomizzatoreSenzaRecupero, cTemperaturaSenzaRecupero);
		
		panelTemperaturaAtomizDoppioFlussoSenzaRecupero.setVisible(false);
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridx = 0;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridy = 4;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.gridwidth = 2;
		cPanelVentilazioneMeccConPreRiscSenzaRecupero.insets = new Insets(0, VUtil.resize(23), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccConPreRiscSenzaRecupero.add(panelTemperaturaAtomizDoppioFlussoSenzaRecupero,
				cPanelVentilazioneMeccConPreRiscSenzaRecupero);
		
		// Starts hidden. It sits at row 5, right under rDoppioFlussoConPreRiscSenzaRecup, which is
		// the radio that shows it.
		panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 5;
		panelSceltaVentilazioneMeccanica.add(panelVentilazioneMeccConPreRiscSenzaRecupero, cPanelSceltaVentilazioneMeccanica);
		
		rDoppioFlussoSenzaPreRiscConRecup = VUtil.uRadioButton("Senza pre-riscaldamento e con recupero", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rDoppioFlussoSenzaPreRiscConRecup.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rDoppioFlussoSenzaPreRiscConRecup.setOpaque(false);
		groupDoppioFlusso.add(rDoppioFlussoSenzaPreRiscConRecup);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 6;
		panelSceltaVentilazioneMeccanica.add(rDoppioFlussoSenzaPreRiscConRecup, cPanelSceltaVentilazioneMeccanica);
		
		panelVentilazioneMeccSenzaPreRiscConRecupero = new JPanel(new GridBagLayout());
		panelVentilazioneMeccSenzaPreRiscConRecupero.setOpaque(false);
		panelVentilazioneMeccSenzaPreRiscConRecupero.setBorder(BorderFactory.createTitledBorder(null,"Senza pre-riscaldamento e con recupero",TitledBorder.LEFT,
				TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelVentilazioneMeccSenzaPreRiscConRecupero = new GridBagConstraints();
		// Layout of the recovery panel: row 0 is the outside-air percentage, row 1 is the
		// recuperator efficiency, rows 2 and 3 are the humidity radios, and row 4 is the indented
		// atomizer temperature together with the recuperator type.
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.anchor = GridBagConstraints.NORTHWEST;
		
		JLabel lblPercPortata = VUtil.uLabel("<html>Percentuale di portata d'aria esterna</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(lblPercPortata, cPanelVentilazioneMeccSenzaPreRiscConRecupero);
	
		panelPercPortata = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPercPortata.setOpaque(false);
		txtPercPortata = VUtil.uTextField(VUtil.DIM_60_COMBO_BOX, true);
		panelPercPortata.add(txtPercPortata);
		panelPercPortata.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPercentuale = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL,"Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelPercPortata.add(lblPercentuale);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 1;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(panelPercPortata, cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		JLabel lblEfficienza = VUtil.uLabel("Efficienza recuperatore", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 1;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, VUtil.resize(20));
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(lblEfficienza, cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		JPanel panelEfficienza = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelEfficienza.setOpaque(false);
		txtEfficienza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelEfficienza.add(txtEfficienza);
		panelEfficienza.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelEfficienza.add(lblPerc);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 1;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 1;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(panelEfficienza, cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		// Humidity-control pair for the recovery option. It controls the inner panel that holds
		// both the atomizer temperature and the recuperator type.
		ButtonGroup groupControlloUmiditaDoppioFlussoConRecupero = new ButtonGroup();
		rSenzaControlloUmiditaDoppioFlussoConRecupero = VUtil.uRadioButton("<html>Senza controllo umidit\u00e0</html>", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSenzaControlloUmiditaDoppioFlussoConRecupero.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rSenzaControlloUmiditaDoppioFlussoConRecupero.setOpaque(false);
		groupControlloUmiditaDoppioFlussoConRecupero.add(rSenzaControlloUmiditaDoppioFlussoConRecupero);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 2;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridwidth = 2;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(rSenzaControlloUmiditaDoppioFlussoConRecupero,
				cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		rConControlloUmiditaDoppioFlussoConRecupero = VUtil.uRadioButton("<html>Con controllo umidit\u00e0</html>", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rConControlloUmiditaDoppioFlussoConRecupero.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
		rConControlloUmiditaDoppioFlussoConRecupero.setOpaque(false);
		groupControlloUmiditaDoppioFlussoConRecupero.add(rConControlloUmiditaDoppioFlussoConRecupero);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 3;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridwidth = 2;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, VUtil.resize(3), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(rConControlloUmiditaDoppioFlussoConRecupero,
				cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		// In this inner panel, row 0 is the atomizer temperature and row 1 is the recuperator
		// type. Hiding the panel hides both fields together.
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero = new JPanel(new GridBagLayout());
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.setOpaque(false);
		GridBagConstraints cTemperaturaTipoRecuperatoreConRecupero = new GridBagConstraints();
		cTemperaturaTipoRecuperatoreConRecupero.anchor = GridBagConstraints.NORTHWEST;
		cTemperaturaTipoRecuperatoreConRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblTempAcquaAtomizzatore3 = VUtil.uLabel("Temperatura dell'acqua inviata all'atomizzatore", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cTemperaturaTipoRecuperatoreConRecupero.gridx = 0;
		cTemperaturaTipoRecuperatoreConRecupero.gridy = 0;
		cTemperaturaTipoRecuperatoreConRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.add(lblTempAcquaAtomizzatore3,
				cTemperaturaTipoRecuperatoreConRecupero);
		
		JPanel panelTempAcquaAtomizzatoreConRecupero = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTempAcquaAtomizzatoreConRecupero.setOpaque(false);
		txtTempAcquaAtomizzatoreDoppioFlussoConRecupero = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelTempAcquaAtomizzatoreConRecupero.add(txtTempAcquaAtomizzatoreDoppioFlussoConRecupero);
		panelTempAcquaAtomizzatoreConRecupero.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblGradiTempAcquaAtomizzatore3 = VUtil.uLabel("<html>[\u00b0C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelTempAcquaAtomizzatoreConRecupero.add(lblGradiTempAcquaAtomizzatore3);
		cTemperaturaTipoRecuperatoreConRecupero.gridx = 1;
		cTemperaturaTipoRecuperatoreConRecupero.gridy = 0;
		cTemperaturaTipoRecuperatoreConRecupero.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.add(panelTempAcquaAtomizzatoreConRecupero,
				cTemperaturaTipoRecuperatoreConRecupero);
		
		JLabel lblTipoRecuperatore = VUtil.uLabel("<html>Tipo recuperatore</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cTemperaturaTipoRecuperatoreConRecupero.gridx = 0;
		cTemperaturaTipoRecuperatoreConRecupero.gridy = 1;
		cTemperaturaTipoRecuperatoreConRecupero.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.add(lblTipoRecuperatore,
				cTemperaturaTipoRecuperatoreConRecupero);
		
		// Recuperator type choices. checkOrWrite stores the selected item's id only when humidity
		// control is selected.
		Items itemsTipoRecuperatore = new Items();
		itemsTipoRecuperatore.addItem("Termico");
		itemsTipoRecuperatore.addItem("Entalpico");
		cbxTipoRecuperatore = VUtil.uComboBox(itemsTipoRecuperatore, 0, VUtil.DIM_80_COMBO_BOX);
		cTemperaturaTipoRecuperatoreConRecupero.gridx = 1;
		cTemperaturaTipoRecuperatoreConRecupero.gridy = 1;
		cTemperaturaTipoRecuperatoreConRecupero.insets = new Insets(0, 0, 0, 0);
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.add(cbxTipoRecuperatore,
				cTemperaturaTipoRecuperatoreConRecupero);
		
		// Starts hidden, matching the "without humidity control" radio that is passed true above.
		panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.setVisible(false);
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridx = 0;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridy = 4;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.gridwidth = 2;
		cPanelVentilazioneMeccSenzaPreRiscConRecupero.insets = new Insets(0, VUtil.resize(23), VUtil.PADDING_ROWS, 0);
		panelVentilazioneMeccSenzaPreRiscConRecupero.add(panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero,
				cPanelVentilazioneMeccSenzaPreRiscConRecupero);
		
		// Starts hidden. It is shown by rDoppioFlussoSenzaPreRiscConRecup, and checkOrWrite also
		// shows it when that radio is selected.
		panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
		cPanelSceltaVentilazioneMeccanica.gridx = 0;
		cPanelSceltaVentilazioneMeccanica.gridy = 7;
		panelSceltaVentilazioneMeccanica.add(panelVentilazioneMeccSenzaPreRiscConRecupero, cPanelSceltaVentilazioneMeccanica);
		
		// The mechanical panel takes top-level row 3 across both columns, using the gridwidth of 2
		// that is still set from the radios above.
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;
		panelInput.add(panelSceltaVentilazioneMeccanica, c);
		
		JLabel lblRicambiOrari = VUtil.uLabel("<html>Ricambi orari</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		// Resets gridwidth to 1 so that the air-change label and its field share row 4, in columns
		// 0 and 1.
		c.gridwidth = 1;
		panelInput.add(lblRicambiOrari,c);
		
		
		// This new inset is applied only to panelRicambiOrari, because nothing else is added to
		// the top-level grid afterwards.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS,VUtil.resize(5));
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		// The FlowLayout gaps are set to zero so that the field lines up flush with the other
		// value cells. The rigid area below gives the only space between the field and its unit
		// label.
		JPanel panelRicambiOrari = new JPanel(myFlowLayout);
		
		txtRicambiOrari = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRicambiOrari.add(txtRicambiOrari);
		panelRicambiOrari.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.resize(20))));
		
		JLabel lblUnitaMisuraRicambiOrari = VUtil.uLabel("<html>[h<small><sup>-1</sup></small>]</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRicambiOrari.add(lblUnitaMisuraRicambiOrari);
		panelRicambiOrari.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(panelRicambiOrari,c);
		
		// The whole mechanical section starts hidden, which matches natural ventilation being the
		// initial choice.
		panelSceltaVentilazioneMeccanica.setVisible(false);
		
		// Natural ventilation listener. It hides the mechanical section and may set a default
		// air-change value. getData and clearTxtAndRadioButton also call it directly, with a null
		// event.
		rAerazioneVentilazioneNaturale.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelSceltaVentilazioneMeccanica.setVisible(false);
				// valori di default dei ricambi orari per gli edifici residenziali
				if (manager.getRicambiOrari() != null){ 
					if (XmlDom.isDestUsoEdificiResidenziali(false) && !XmlDom.isTipoAceNuovaCostrODemolizione()){
						txtRicambiOrari.setEnabled(true);
						txtRicambiOrari.setText("0.5");
					}else if(XmlDom.isDestUsoEdificiResidenziali(false) && XmlDom.isTipoAceNuovaCostrODemolizione()){
						txtRicambiOrari.setEnabled(true);
						txtRicambiOrari.setText("0.3");
					}
				}
				// Clears error markers on all eight text fields, including the ones inside the
				// section that was just hidden, so that no stale warning remains.
				clearError();
			}
		});
		
		// Single-flow listener. It fills the air-change field from Calculate.calcn, shows the
		// mechanical section with the single-flow title, and switches the visible sub-options.
		rVentilazioneMeccanicaSempliceFlusso.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				txtRicambiOrari.setEnabled(true);
				// The calcn result is formatted with two decimals. If calcn or the formatting
				// throws, the stack trace is printed, the field keeps its previous text and the
				// rest of the listener still runs.
				try {
					txtRicambiOrari.setText(Utils.formatDecimals(Calculate.calcn(), 2));
				} catch (Exception e1) {
					
					e1.printStackTrace();
				}
				// The section is made visible before activeTipoVentilazione runs, and that method
				// then decides which radios and sub-panels inside it are visible.
				panelSceltaVentilazioneMeccanica.setVisible(true);
				panelSceltaVentilazioneMeccanica.setBorder(BorderFactory.createTitledBorder(null, "Ventilazione meccanica a semplice flusso", TitledBorder.LEFT,
						TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
				activeTipoVentilazione(SINGOLO_FLUSSO);
				
				clearError();
				
			}
		});
		
		
		// Double-flow listener. It mirrors the single-flow one and differs only in the border
		// title and in passing DOPPIO_FLUSSO to activeTipoVentilazione.
		rVentilazioneMeccanicaDoppioFlusso.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				txtRicambiOrari.setEnabled(true);
				try {
					txtRicambiOrari.setText(Utils.formatDecimals(Calculate.calcn(), 2));
				} catch (Exception e1) {
				
					e1.printStackTrace();
				}
				panelSceltaVentilazioneMeccanica.setVisible(true);
				panelSceltaVentilazioneMeccanica.setBorder(BorderFactory.createTitledBorder(null, "Ventilazione meccanica a doppio flusso", TitledBorder.LEFT,
						TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
				activeTipoVentilazione(DOPPIO_FLUSSO);
				
				clearError();
				
			}
		});
		
		// Choosing single flow without pre-heating needs no extra input, so all three option
		// sub-panels are hidden.
		rSempliceFlussoSenzaPreRisc.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
				
			}
		});
		// Shows the single-flow pre-heating panel and hides both double-flow panels. At any
		// moment, at most one of the three sub-panels is visible.
		rSempliceFlussoConPreRisc.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelVentilatoreConPreRisc.setVisible(true);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
				
			}
		});
		
		// The two single-flow humidity radios toggle only the atomizer row. This listener shows it
		// when control is chosen.
		rConControlloUmiditaSempliceFlusso.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelTemperaturaAtomizSempliceFlusso.setVisible(true);
				
			}
		});
		
		// Hides the atomizer row. resetTxtCbx, clearTxtAndRadioButton and getData call this
		// listener directly to force the row hidden.
		rSenzaControlloUmiditaSempliceFlusso.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelTemperaturaAtomizSempliceFlusso.setVisible(false);
				
			}

		});
		
		// Shows the atomizer row of the double-flow pre-heating option when humidity control is
		// chosen.
		rConControlloUmiditaDoppioFlussoSenzaRecupero.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelTemperaturaAtomizDoppioFlussoSenzaRecupero.setVisible(true);
				
			}
		});
		
		// Hides that atomizer row. The callers that reset this radio replay the listener so the
		// row follows the selection.
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelTemperaturaAtomizDoppioFlussoSenzaRecupero.setVisible(false);
				
			}
		});
		
		// Shows the atomizer temperature and the recuperator type together, because both depend on
		// humidity control in the recovery option.
		rConControlloUmiditaDoppioFlussoConRecupero.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.setVisible(true);
				
			}
		});
		
		// Hides the atomizer temperature and the recuperator type of the recovery option.
		rSenzaControlloUmiditaDoppioFlussoConRecupero.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelTemperaturaAtomizTipoRecuperatoreDoppioFlussoConRecupero.setVisible(false);
				
			}
		});
		
		// The three double-flow sub-option listeners each set all three sub-panels, showing none
		// or exactly one. This one shows none.
		rDoppioFlussoSenzaPreRiscSenzaRecup.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
				
			}
		});
		
		// Shows only the double-flow pre-heating panel.
		rDoppioFlussoConPreRiscSenzaRecup.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(true);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
				
			}
		});
		// Shows only the recovery panel. checkOrWrite also calls this listener to make sure the
		// recovery fields are on screen.
		rDoppioFlussoSenzaPreRiscConRecup.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(true);
				
			}
		});
		
		return panelInput;
	}
	
	/**
	 * Shows the sub-option radios of one kind, where tipo true means single flow and false means
	 * double flow, and hides the other kind's radios. It then sets the three sub-panels from the
	 * radio currently selected in that kind's group.
	 */
	public void activeTipoVentilazione(boolean tipo) {
		rSempliceFlussoSenzaPreRisc.setVisible(tipo);
		rSempliceFlussoConPreRisc.setVisible(tipo);
		rDoppioFlussoSenzaPreRiscSenzaRecup.setVisible(!tipo);
		rDoppioFlussoConPreRiscSenzaRecup.setVisible(!tipo);
		rDoppioFlussoSenzaPreRiscConRecup.setVisible(!tipo);
		
		// The first block covers the "without" choice of each kind and hides all three sub-panels.
		// The three if statements below cover the choices that need a panel. For example, with
		// tipo false and rDoppioFlussoSenzaPreRiscConRecup selected, only the last if matches,
		// which shows the recovery panel and hides the other two.
		if (tipo){
			if (rSempliceFlussoSenzaPreRisc.isSelected()){
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
			}
		}else if (rDoppioFlussoSenzaPreRiscSenzaRecup.isSelected()){
				panelVentilatoreConPreRisc.setVisible(false);
				panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
				panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
		}
		// Single flow with pre-heating shows its own panel and hides both double-flow panels, in
		// case they were left visible by the other kind.
		if (tipo && rSempliceFlussoConPreRisc.isSelected()){
			panelVentilatoreConPreRisc.setVisible(true);
			panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
			panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
		}
		
		// Double flow with pre-heating and no recovery shows only the middle panel.
		if (!tipo && rDoppioFlussoConPreRiscSenzaRecup.isSelected()){
			panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(false);
			panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(true);
			panelVentilatoreConPreRisc.setVisible(false);
		}
		if (!tipo && rDoppioFlussoSenzaPreRiscConRecup.isSelected()){
			panelVentilazioneMeccSenzaPreRiscConRecupero.setVisible(true);
			panelVentilazioneMeccConPreRiscSenzaRecupero.setVisible(false);
			panelVentilatoreConPreRisc.setVisible(false);
		}
		
	}
	
	// svuota i campi che non riguardano il tipo e il sottotipo di ventilazione scelti
	public void resetTxtCbx (String tipo, String sottoTipo, boolean write){
		
		// tipo and sottoTipo are the exact strings that checkOrWrite passes. A value that matches
		// no branch changes nothing. The widgets are blanked on every call, but the manager is
		// blanked only when write is true. checkOrWrite calls this on both the validation pass and
		// the write pass, so the fields of options not chosen are emptied even when validation
		// fails.
		if (tipo.equals("Aerazione - Ventilazione naturale")){
			txtPercPortata.setText("");
			txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
			txtTempImmissioneSempliceFlusso.setText("");
			txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
			txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
			txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
			txtEfficienza.setText("");
			// The combo boxes are passed an empty string. Which item they show afterwards depends
			// on MyJComboBox.
			cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem("");
			cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem("");
			cbxTipoRecuperatore.setSelectedItem("");
			// setSelected does not fire ActionListeners in Swing, so the first registered listener
			// is called directly to hide the atomizer row. This relies on the visibility listener
			// added in createPanelInput being at index 0. A null event is acceptable because these
			// listeners never read the event.
			rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
			rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
			rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
			rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
			rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
			rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
			
			
			// Natural ventilation needs none of the detail values, so every one of them is blanked
			// in the manager. The caller sets the type and the subtype.
			manager.setPercPortataAriaEsterna("", write);
			manager.setTemperaturaImmissione("", write);
			manager.setTempAcquaAtomizzatore("", write);
			manager.setEfficienza("", write);
			manager.setAlimentazioneBatteria("", write);
			manager.setTipoRecuperatore("", write);
			manager.setControlloUmidita("", write);
		}
		
		// Single flow without pre-heating uses no detail field, so it clears the same full set as
		// natural ventilation.
		if (tipo.equals("Ventilazione meccanica semplice flusso")){
			if (sottoTipo.equals("ventilatore_senza_pre_risc")){
				txtPercPortata.setText("");
				txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
				txtTempImmissioneSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
				txtEfficienza.setText("");
				cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem("");
				cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem("");
				cbxTipoRecuperatore.setSelectedItem("");
				rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
				rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
				
				
				manager.setPercPortataAriaEsterna("", write);
				manager.setTemperaturaImmissione("", write);
				manager.setTempAcquaAtomizzatore("", write);
				manager.setEfficienza("", write);
				manager.setAlimentazioneBatteria("", write);
				manager.setTipoRecuperatore("", write);
				manager.setControlloUmidita("", write);
				
			}
			// With pre-heating, the supply temperature, the battery supply and the manager's
			// temperature, battery and humidity values are kept, because checkOrWrite has just set
			// them for this option. Only the values of the other options are cleared.
			if (sottoTipo.equals("ventilatore_con_pre_risc")){
				txtPercPortata.setText("");
				txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
				// The atomizer temperature is cleared only when humidity control is off. When
				// control is on, the value that was just stored stays in both the field and the
				// manager.
				if (rSenzaControlloUmiditaSempliceFlusso.isSelected()){
					rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
					txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
					manager.setTempAcquaAtomizzatore("", write);
				}
				txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
				txtEfficienza.setText("");
				cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem("");
				cbxTipoRecuperatore.setSelectedItem("");
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
				
				
				manager.setPercPortataAriaEsterna("", write);
				manager.setEfficienza("", write);
				manager.setTipoRecuperatore("", write);
				
			}
		}
		// The double-flow branches follow the same pattern, keeping only the widgets and manager
		// values that belong to the chosen sub-option.
		if (tipo.equals("Ventilazione meccanica doppio flusso")){
			// Double flow without pre-heating and without recovery uses no detail field, so the
			// full set is blanked, as for natural ventilation.
			if (sottoTipo.equals("senza_pre_riscaldamento_senza_recupero")){
				txtPercPortata.setText("");
				txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
				txtTempImmissioneSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
				txtEfficienza.setText("");
				cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem("");
				cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem("");
				cbxTipoRecuperatore.setSelectedItem("");
				rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
				rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
				
				
				manager.setPercPortataAriaEsterna("", write);
				manager.setTemperaturaImmissione("", write);
				manager.setTempAcquaAtomizzatore("", write);
				manager.setEfficienza("", write);
				manager.setAlimentazioneBatteria("", write);
				manager.setTipoRecuperatore("", write);
				manager.setControlloUmidita("", write);
				
			}
			// Keeps this option's supply temperature and battery supply, and clears the
			// single-flow and recovery values.
			if (sottoTipo.equals("con_pre_riscaldamento_senza_recupero")){
				txtPercPortata.setText("");
				txtTempImmissioneSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
				// As with single flow, this option's atomizer value is dropped only when its
				// humidity control is off.
				if (rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.isSelected()){
					rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
					txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
					manager.setTempAcquaAtomizzatore("", write);
				}
				txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
				txtEfficienza.setText("");
				cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem("");
				cbxTipoRecuperatore.setSelectedItem("");
				rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
				rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
				
				
				manager.setPercPortataAriaEsterna("", write);
				manager.setEfficienza("", write);
				manager.setTipoRecuperatore("", write);
				
			}
			// Keeps the outside-air percentage and the efficiency, and clears the supply
			// temperature and battery supply, which this option does not use.
			if (sottoTipo.equals("senza_pre_riscaldamento_con_recupero")){
				txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
				txtTempImmissioneSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
				txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
				cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem("");
				cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem("");
				rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
				rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
				rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
				// The recuperator type and atomizer temperature are cleared only when humidity
				// control is off. With control on, both were just stored by checkOrWrite.
				if (rSenzaControlloUmiditaDoppioFlussoConRecupero.isSelected()){
					rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
					cbxTipoRecuperatore.setSelectedItem("");
					manager.setTipoRecuperatore("", write);
					txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
					manager.setTempAcquaAtomizzatore("", write);
				}
				
				manager.setTemperaturaImmissione("", write);
				manager.setAlimentazioneBatteria("", write);
				
			}
		}
		
	}
	
	/**
	 * Hides error markers on the eight text fields. The combo boxes and radios are not touched
	 * because they never receive markers here.
	 */
	@Override
	public void clearError() {
		hideError(txtRicambiOrari);
		hideError(txtPercPortata);
		hideError(txtTempImmissioneDoppioFlussoSenzaRecupero);
		hideError(txtTempImmissioneSempliceFlusso);
		hideError(txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero);
		hideError(txtTempAcquaAtomizzatoreSempliceFlusso);
		hideError(txtEfficienza);
		hideError(txtTempAcquaAtomizzatoreDoppioFlussoConRecupero);
		
	}
	
	/**
	 * Empties the eight text fields and returns every sub-option and humidity group to its default
	 * radio. Each reset is followed by a direct listener call, so that panel visibility matches
	 * the selection. The top-level kind radio and the combo boxes are left unchanged. Because
	 * rDoppioFlussoSenzaPreRiscSenzaRecup's listener runs after the single-flow one, all three
	 * sub-panels end up hidden.
	 */
	public void clearTxtAndRadioButton(){
		txtRicambiOrari.setText("");
		txtPercPortata.setText("");
		txtTempImmissioneDoppioFlussoSenzaRecupero.setText("");
		txtTempImmissioneSempliceFlusso.setText("");
		txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText("");
		txtTempAcquaAtomizzatoreSempliceFlusso.setText("");
		txtEfficienza.setText("");
		txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText("");
		rSempliceFlussoSenzaPreRisc.setSelected(true);
		rSempliceFlussoSenzaPreRisc.getActionListeners()[0].actionPerformed(null);
		rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
		rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
		rDoppioFlussoSenzaPreRiscSenzaRecup.setSelected(true);
		rDoppioFlussoSenzaPreRiscSenzaRecup.getActionListeners()[0].actionPerformed(null);
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
		rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
		rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
		rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
		
	}
	
	/**
	 * Loads the stored state into the widgets. It calls setXml on the manager, wipes the widgets,
	 * selects the stored kind and sub-option while replaying their listeners, fills the fields
	 * that option uses, and sets the air-change value last.
	 */
	@Override
	public void getData() {
		
		manager.setXml();
		// Wiping first ensures that values from a previously loaded state do not remain in fields
		// that the stored option does not fill.
		clearTxtAndRadioButton();
		
		// A null or empty type is treated as natural ventilation, which is the same as the
		// explicit natural branch below.
		if (manager.getTipoVentilazione() == null || manager.getTipoVentilazione().equals("") ) {
			rAerazioneVentilazioneNaturale.setSelected(true);
			rAerazioneVentilazioneNaturale.getActionListeners()[0].actionPerformed(null);
		}else{
			if (manager.getTipoVentilazione().equals("Aerazione - Ventilazione naturale")) {
				rAerazioneVentilazioneNaturale.setSelected(true);
				rAerazioneVentilazioneNaturale.getActionListeners()[0].actionPerformed(null);
			} else if (manager.getTipoVentilazione().equals("Ventilazione meccanica semplice flusso")) {
				// Replaying the single-flow listener shows the section and writes a calcn value
				// into the air-change field. The stored value replaces it at the end of this
				// method.
				rVentilazioneMeccanicaSempliceFlusso.setSelected(true);
				rVentilazioneMeccanicaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
				if (manager.getSottoTipoVentilazione().equals("ventilatore_senza_pre_risc")) {
					rSempliceFlussoSenzaPreRisc.setSelected(true);
					rSempliceFlussoSenzaPreRisc.getActionListeners()[0].actionPerformed(null);
				} else {
					rSempliceFlussoConPreRisc.setSelected(true);
					rSempliceFlussoConPreRisc.getActionListeners()[0].actionPerformed(null);
					txtTempImmissioneSempliceFlusso.setText(manager.getTemperaturaImmissione());
					cbxAlimentazioneBatteriaSempliceFlusso.setSelectedItem(manager.getAlimentazioneBatteria());
					
					// Only the exact string "si" restores humidity control. Any other value
					// selects the "without" radio, and the atomizer field stays empty.
					if (manager.getControlloUmidita().equals("si")) {
						rConControlloUmiditaSempliceFlusso.setSelected(true);
						rConControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
						txtTempAcquaAtomizzatoreSempliceFlusso.setText(manager.getTempAcquaAtomizzatore());
					} else {
						rSenzaControlloUmiditaSempliceFlusso.setSelected(true);
						rSenzaControlloUmiditaSempliceFlusso.getActionListeners()[0].actionPerformed(null);
					}
				}
				
			} else {
				rVentilazioneMeccanicaDoppioFlusso.setSelected(true);
				rVentilazioneMeccanicaDoppioFlusso.getActionListeners()[0].actionPerformed(null);
				// The three subtype checks are independent. A subtype that matches none of them
				// leaves "without pre-heating and without recovery" selected, which is the default
				// that clearTxtAndRadioButton restored.
				if (manager.getSottoTipoVentilazione().equals("senza_pre_riscaldamento_senza_recupero")) {
					rDoppioFlussoSenzaPreRiscSenzaRecup.setSelected(true);
					rDoppioFlussoSenzaPreRiscSenzaRecup.getActionListeners()[0].actionPerformed(null);
					
				}
				if (manager.getSottoTipoVentilazione().equals("con_pre_riscaldamento_senza_recupero")) {
					rDoppioFlussoConPreRiscSenzaRecup.setSelected(true);
					rDoppioFlussoConPreRiscSenzaRecup.getActionListeners()[0].actionPerformed(null);
					txtTempImmissioneDoppioFlussoSenzaRecupero.setText(manager.getTemperaturaImmissione());
					cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.setSelectedItem(manager.getAlimentazioneBatteria());
					
					if (manager.getControlloUmidita().equals("si")) {
						rConControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
						rConControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
						txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.setText(manager.getTempAcquaAtomizzatore());
					} else {
						rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.setSelected(true);
						rSenzaControlloUmiditaDoppioFlussoSenzaRecupero.getActionListeners()[0].actionPerformed(null);
					}
				}
				if (manager.getSottoTipoVentilazione().equals("senza_pre_riscaldamento_con_recupero")) {
					rDoppioFlussoSenzaPreRiscConRecup.setSelected(true);
					rDoppioFlussoSenzaPreRiscConRecup.getActionListeners()[0].actionPerformed(null);
					// The percentage and efficiency are always restored for the recovery option.
					// The atomizer temperature and recuperator type are restored only when
					// humidity control was stored as "si".
					txtPercPortata.setText(manager.getPercPortataAriaEsterna());
					txtEfficienza.setText(manager.getEfficienza());
					if (manager.getControlloUmidita().equals("si")) {
						rConControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
						rConControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
						txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.setText(manager.getTempAcquaAtomizzatore());
						cbxTipoRecuperatore.setSelectedItem(manager.getTipoRecuperatore());
					} else {
						rSenzaControlloUmiditaDoppioFlussoConRecupero.setSelected(true);
						rSenzaControlloUmiditaDoppioFlussoConRecupero.getActionListeners()[0].actionPerformed(null);
					}
					
				}
			}
			
		}
		
		// Runs last so that the stored air-change value replaces the 0.5 or 0.3 default, or the
		// calcn value, written by the replayed listeners.
		txtRicambiOrari.setText(manager.getRicambiOrari());
	}
	
	/**
	 * Clears the old markers and the component list, records the air-change result, and validates
	 * with checkOrWrite(false). Only when that returns 0 does it run checkOrWrite(true) to store
	 * the values.
	 */
	@Override
	public int setData() {
		
		clearError();
		clearComponentsList();
		
		// The air-change value is handled once, before both passes, and its setter takes no write
		// flag. Its result joins the list that checkValidatePanel evaluates on the validation
		// pass.
		addToComponentsList(txtRicambiOrari, manager.setRicambiOrari(txtRicambiOrari.getText()));
		
		int check = checkOrWrite(false);
		
		// scrive i dati solo se la validazione non ha trovato errori
		if (check == 0) 
			checkOrWrite(true);
		
		// Returns the result of the validation pass. The return value of the write pass is
		// discarded.
		return check;
		
	}

	/**
	 * Sends the kind, subtype and every value of the chosen option to the manager, with the write
	 * flag deciding whether it is stored. For each text field, the setter's result is paired with
	 * the field through addToComponentsList. The method then calls resetTxtCbx with the same
	 * strings to blank the other options. The three kind checks are independent, so this relies on
	 * the ButtonGroup leaving at most one of them selected.
	 */
	public int checkOrWrite(boolean write) {
		// Natural ventilation stores an empty subtype. resetTxtCbx then blanks every detail value.
		if (rAerazioneVentilazioneNaturale.isSelected()){
			manager.setTipoVentilazione("Aerazione - Ventilazione naturale", write);
			manager.setSottoTipoVentilazione("", write);
			resetTxtCbx("Aerazione - Ventilazione naturale", "", write);
		}
		
		if (rVentilazioneMeccanicaSempliceFlusso.isSelected()){
			manager.setTipoVentilazione("Ventilazione meccanica semplice flusso", write);
			if (rSempliceFlussoSenzaPreRisc.isSelected()){
				manager.setSottoTipoVentilazione("ventilatore_senza_pre_risc", write);
				resetTxtCbx("Ventilazione meccanica semplice flusso", "ventilatore_senza_pre_risc", write);
			}
			if  (rSempliceFlussoConPreRisc.isSelected()){
				manager.setSottoTipoVentilazione("ventilatore_con_pre_risc", write);
				addToComponentsList(txtTempImmissioneSempliceFlusso, manager.setTemperaturaImmissione(txtTempImmissioneSempliceFlusso.getText(), write));
				// Combo values are stored by the selected item's getId(). getData passes the
				// stored value back to setSelectedItem.
				manager.setAlimentazioneBatteria(cbxAlimentazioneBatteriaSempliceFlusso.getSelectedItem().getId(), write);
				// Humidity control is saved as "si" or "no". getData checks only for "si".
				manager.setControlloUmidita(rConControlloUmiditaSempliceFlusso.isSelected() ? "si" : "no", write);
				if (rConControlloUmiditaSempliceFlusso.isSelected()){
					// The atomizer temperature is checked and sent only when humidity control is
					// selected, so a hidden field never produces an error.
					addToComponentsList(txtTempAcquaAtomizzatoreSempliceFlusso, manager.setTempAcquaAtomizzatore(txtTempAcquaAtomizzatoreSempliceFlusso.getText(), write));
				}
				resetTxtCbx("Ventilazione meccanica semplice flusso", "ventilatore_con_pre_risc", write);
			}
		}
			
		if (rVentilazioneMeccanicaDoppioFlusso.isSelected()){
			manager.setTipoVentilazione("Ventilazione meccanica doppio flusso", write);
			if (rDoppioFlussoSenzaPreRiscSenzaRecup.isSelected()){
				manager.setSottoTipoVentilazione("senza_pre_riscaldamento_senza_recupero", write);
				resetTxtCbx("Ventilazione meccanica doppio flusso", "senza_pre_riscaldamento_senza_recupero", write);
			}
			if (rDoppioFlussoConPreRiscSenzaRecup.isSelected()){
				manager.setSottoTipoVentilazione("con_pre_riscaldamento_senza_recupero", write);
				// Same sequence as single flow with pre-heating, but using the double-flow
				// widgets.
				addToComponentsList(txtTempImmissioneDoppioFlussoSenzaRecupero, manager.setTemperaturaImmissione(txtTempImmissioneDoppioFlussoSenzaRecupero.getText(), write));
				manager.setAlimentazioneBatteria(cbxAlimentazioneBatteriaDoppioFlussoSenzaRecupero.getSelectedItem().getId(), write);
				manager.setControlloUmidita(rConControlloUmiditaDoppioFlussoSenzaRecupero.isSelected() ? "si" : "no", write);
				if (rConControlloUmiditaDoppioFlussoSenzaRecupero.isSelected()){
					addToComponentsList(txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero, manager.setTempAcquaAtomizzatore(txtTempAcquaAtomizzatoreDoppioFlussoSenzaRecupero.getText(), write));
				}
				resetTxtCbx("Ventilazione meccanica doppio flusso", "con_pre_riscaldamento_senza_recupero", write);
			}
			if (rDoppioFlussoSenzaPreRiscConRecup.isSelected()){
				// The recovery listener is called first so that the recovery panel is shown and
				// the other two are hidden before the fields are checked and any error is marked.
				rDoppioFlussoSenzaPreRiscConRecup.getActionListeners()[0].actionPerformed(null);
				manager.setSottoTipoVentilazione("senza_pre_riscaldamento_con_recupero", write);
				addToComponentsList(txtPercPortata, manager.setPercPortataAriaEsterna(txtPercPortata.getText(), write));
				addToComponentsList(txtEfficienza, manager.setEfficienza(txtEfficienza.getText(), write));
				manager.setControlloUmidita(rConControlloUmiditaDoppioFlussoConRecupero.isSelected() ? "si" : "no", write);
				if (rConControlloUmiditaDoppioFlussoConRecupero.isSelected()){
					addToComponentsList(txtTempAcquaAtomizzatoreDoppioFlussoConRecupero, manager.setTempAcquaAtomizzatore(txtTempAcquaAtomizzatoreDoppioFlussoConRecupero.getText(), write));
					// The recuperator type is sent only with humidity control, matching the inner
					// panel that shows it.
					manager.setTipoRecuperatore(cbxTipoRecuperatore.getSelectedItem().getId(), write);
					
				}
				
				resetTxtCbx("Ventilazione meccanica doppio flusso", "senza_pre_riscaldamento_con_recupero", write);
			}
		}
		
			
		// checkValidatePanel evaluates the collected components. setData treats 0 as no errors and
		// writes only in that case.
		return checkValidatePanel();
	}


}
