/*
 * Builds and runs the input form for a solar collector's characteristics: plant type, collector
 * type, exposure, tilt, the a1, a2 and η0 coefficients, IAM and aperture area. createPanelInput
 * lays out labels in column 0 and fields in column 1, and fills the coefficient fields from
 * DBManager for the collector type selected first. Two listeners link the combos: exposure reloads
 * the tilt list, and collector type reloads the coefficients. getData copies the manager's stored
 * values into the widgets, setData writes them back and returns the panel's validation result, and
 * the firstLoad flag keeps the two from clashing.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCaratteristicheCollettore;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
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

public class VPanelDialogCaratteristicheCollettore extends AbstractPanelInput
{
	private static final long serialVersionUID = 8477885593864880122L;

	// DICHIARAZIONE VARIABILI
	private MyJComboBox cbxTipologiaImpianto;
	
	private MyJComboBox cbxTipologiaCollettore;
	
	private MyJComboBox cbxEsposizione;
	
	private MyJComboBox cbxInclinazione;
	
	private JTextField txtCoeffPrimoOrdine;
	
	private JTextField txtCoeffSecondoOrdine;
	
	private JTextField txtEfficienzaPerditeNulle;
	
	private JTextField txtSuperficieAperturaCampoSolare;
	
	private JTextField txtCoeffIAM;
	
	/**
	 * True only while getData restores the stored collector type, so the collector listener does
	 * not overwrite the restored coefficients with database defaults.
	 */
	private boolean firstLoad;
	
	/**
	 * Model behind the form: getData reads from it and setData writes the widget values into it.
	 */
	private MPanelDialogCaratteristicheCollettore manager = new MPanelDialogCaratteristicheCollettore();

	// COSTRUTTORE
	public VPanelDialogCaratteristicheCollettore()
	{
		super("Caratteristiche collettore", VUtil.COLOR_LABEL, true);
	}

	// METODI ABSTRACT
	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// The single constraints object c is reused for every add, so gridwidth and insets stay in
		// force until reassigned; this is why later rows reset them.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		// label tipologia impianto
		JLabel lblTipologiaImpianto = VUtil.uLabel("<html>Tipologia impianto</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipologiaImpianto, c);
		// combo box tipologia impianto
		Items itemsTipologiaImpianto = new Items();
		// The floor-heating option is offered only when the recoded service zone read from the XML
		// is not "4"; otherwise the combo holds just the storage option, so item positions shift
		// with that value.
		if (!XmlDom.ricodZonaServizio(XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.utilizzo")).equals("4"))
			itemsTipologiaImpianto.addItem("Campo solare collegato all'impianto a pavimento");
		itemsTipologiaImpianto.addItem("Campo solare collegato all'accumulo");
		cbxTipologiaImpianto = VUtil.uComboBox(itemsTipologiaImpianto, 0, VUtil.DIM_400_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		// Wide combos span three grid columns; the next label row sets gridwidth back to 1.
		c.gridwidth = 3;
		panelInput.add(cbxTipologiaImpianto, c);
		
		// label tipologia collettore
		JLabel lblTipologiaCollettore = VUtil.uLabel("Tipologia collettore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		panelInput.add(lblTipologiaCollettore, c);
		// combo box tipologia collettore
		cbxTipologiaCollettore = VUtil.uComboBox(DBManager.getTipologiaEta0A1A2IAM(), 0, VUtil.DIM_400_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 3;
		panelInput.add(cbxTipologiaCollettore, c);
		
		// label esposizione
		JLabel lblEsposizione = VUtil.uLabel("<html>Esposizione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		panelInput.add(lblEsposizione, c);
		// combo box solare esposizione
		cbxEsposizione = VUtil.uComboBox(DBManager.getEsposizioneSolareTermico(), 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxEsposizione, c);
		
		// label inclinazione
		JLabel lblInclinazione = VUtil.uLabel("<html>Inclinazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblInclinazione, c);
		// combo box inclinazione
		cbxInclinazione = VUtil.uComboBox(new Items(), 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxInclinazione, c);
		
		// label coeff primo ordine
		JLabel lblCoeffPrimoOrdine = VUtil.uLabel("<html>Coefficiente del primo ordine a<small><sub>1</sub></small></html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblCoeffPrimoOrdine, c);
		// field coeff primo ordine
		JPanel panelCoeffPrimoOrdine = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtCoeffPrimoOrdine = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		// Prefills with the database values for whichever collector type is selected at index 0
		// when the panel is built.
		txtCoeffPrimoOrdine.setText(DBManager.getA1Eta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
		panelCoeffPrimoOrdine.add(txtCoeffPrimoOrdine);
		panelCoeffPrimoOrdine.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblW_M2K = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelCoeffPrimoOrdine.add(lblW_M2K);
		panelCoeffPrimoOrdine.setOpaque(false);
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(panelCoeffPrimoOrdine, c);
		
		// label coeff secondo ordine
		JLabel lblCoeffSecondoOrdine = VUtil.uLabel("<html>Coefficiente del secondo ordine a<small><sub>2</sub></small></html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblCoeffSecondoOrdine, c);
		// field coeff secondo ordine
		JPanel panelCoeffSecondoOrdine = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtCoeffSecondoOrdine = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		txtCoeffSecondoOrdine.setText(DBManager.getA2Eta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
		panelCoeffSecondoOrdine.add(txtCoeffSecondoOrdine);
		panelCoeffSecondoOrdine.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblW_M2K_2 = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCoeffSecondoOrdine.add(lblW_M2K_2);
		panelCoeffSecondoOrdine.setOpaque(false);
		c.gridx = 1;
		c.gridy = 5;
		panelInput.add(panelCoeffSecondoOrdine, c);
		
		// label efficienza perdite nulle
		JLabel lblEfficienzaPerditeNulle = VUtil.uLabel("<html>Efficienza a perdite nulle \u03b7<small><sub>0</sub></small></html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		panelInput.add(lblEfficienzaPerditeNulle, c);
		// field efficienza perdite nulle
		JPanel panelEfficienzaPerditeNulle = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtEfficienzaPerditeNulle = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		txtEfficienzaPerditeNulle.setText(DBManager.getEtaEta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
		panelEfficienzaPerditeNulle.add(txtEfficienzaPerditeNulle);
		panelEfficienzaPerditeNulle.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelEfficienzaPerditeNulle.add(lblPerc);
		panelEfficienzaPerditeNulle.setOpaque(false);
		c.gridx = 1;
		c.gridy = 6;
		panelInput.add(panelEfficienzaPerditeNulle, c);
			
		// label coeff IAM
		JLabel lblCoeffIAM = VUtil.uLabel("<html>Coefficiente IAM</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 7;
		panelInput.add(lblCoeffIAM, c);
		// field coeff IAM
		txtCoeffIAM = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		// Added directly, not inside a flow panel, because this field has no unit label.
		txtCoeffIAM.setText(DBManager.getIAMEta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
		c.gridx = 1;
		c.gridy = 7;
		panelInput.add(txtCoeffIAM, c);
		
		// label Superficie apertura campo solare
		JLabel lblSuperficieAperturaCampoSolare = VUtil.uLabel(
				"<html>Superficie apertura campo solare A<small><sub>ST</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 8;
		panelInput.add(lblSuperficieAperturaCampoSolare, c);
		// field Superficie apertura campo solare
		JPanel panelSuperficieAperturaCampoSolare = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtSuperficieAperturaCampoSolare = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSuperficieAperturaCampoSolare.add(txtSuperficieAperturaCampoSolare);
		panelSuperficieAperturaCampoSolare.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblM2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelSuperficieAperturaCampoSolare.add(lblM2);
		panelSuperficieAperturaCampoSolare.setOpaque(false);
		c.gridx = 1;
		c.gridy = 8;
		panelInput.add(panelSuperficieAperturaCampoSolare, c);

		// ACTION LISTENER SULL'ESPOSIZIONE PER CARICARE LE INCLINAZIONI
		cbxEsposizione.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Clears before adding so tilts from a previously selected exposure do not remain
				// in the list.
				cbxInclinazione.removeAllItems();
				cbxInclinazione.addAllItems(DBManager.getInclinazioneSolareTermico(cbxEsposizione.getSelectedItem().getId()));
			}
		});
		
		// SETTA I COEFFICINETI ALLA SELEZIONE DEL COLLETTORE
		cbxTipologiaCollettore.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Skipped during getData's restore so stored coefficients survive; any other
				// selection, or a direct call with a null event, reloads all four fields.
				if(!firstLoad)
				{
					txtCoeffIAM.setText(DBManager.getIAMEta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
					txtCoeffPrimoOrdine.setText(DBManager.getA1Eta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
					txtCoeffSecondoOrdine.setText(DBManager.getA2Eta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()));
					// Efficiency is parsed as a double and scaled by 100 for the percent field, so
					// a stored "0.8" appears as "80.0"; a non-numeric value here throws
					// NumberFormatException.
					txtEfficienzaPerditeNulle.setText(String.valueOf(Double.parseDouble(DBManager.getEtaEta0A1A2IAM(cbxTipologiaCollettore.getSelectedItem().getId()))*100));
				}
			}
		});
		
		return panelInput;
	}

	@Override
	public void clearError()
	{
		// Only the five text fields get their error markers hidden; the combos are never flagged.
		hideError(txtCoeffIAM);
		hideError(txtCoeffPrimoOrdine);
		hideError(txtCoeffSecondoOrdine);
		hideError(txtEfficienzaPerditeNulle);
		hideError(txtSuperficieAperturaCampoSolare);
	}

	@Override
	public void getData()
	{
		txtCoeffIAM.setText(manager.getCoeffIAM());
		txtCoeffPrimoOrdine.setText(manager.getCoeffPrimoOrdine());
		txtCoeffSecondoOrdine.setText(manager.getCoeffSecondoOrdine());
		txtEfficienzaPerditeNulle.setText(manager.getEfficienzaPerditeNulle());
		txtSuperficieAperturaCampoSolare.setText(manager.getSuperficieAperturaCampoSolare());
		
		// Exposure must be selected and its listener (assumed to be the first one registered)
		// invoked by hand before restoring the tilt, because the tilt combo only holds the items
		// loaded for the current exposure.
		cbxEsposizione.setSelectedItem(manager.getEsposizione());
		cbxEsposizione.getActionListeners()[0].actionPerformed(null);
		cbxInclinazione.setSelectedItem(manager.getInclinazione());
		// The flag brackets the collector selection so any action event it fires leaves the
		// just-restored coefficients untouched.
		firstLoad = true;
		cbxTipologiaCollettore.setSelectedItem(manager.getTipologiaCollettore());
		firstLoad = false;
		// Plant type is restored last; it has no listener in this panel so its order is free.
		cbxTipologiaImpianto.setSelectedItem(manager.getTipologiaImpianto());
		// When all four coefficient fields come back empty (for example on a first open with
		// nothing saved), the collector listener is run directly, with firstLoad already false, to
		// fill them with database defaults; the aperture area is not part of this test because it
		// has no default.
		if(txtCoeffIAM.getText().equals("")&&txtCoeffPrimoOrdine.getText().equals("")&&txtCoeffSecondoOrdine.getText().equals("")&&txtEfficienzaPerditeNulle.getText().equals(""))
			cbxTipologiaCollettore.getActionListeners()[0].actionPerformed(null);
	}

	@Override
	public int setData()
	{
		// Previous error markers and the component list are reset so that only this call's results
		// count toward validation.
		clearError();
		clearComponentsList();
		
		// Each manager setter returns a result that is paired with its field, letting
		// checkValidatePanel mark the failing fields.
		addToComponentsList(txtCoeffIAM, manager.setCoeffIAM(txtCoeffIAM.getText()));
		addToComponentsList(txtCoeffPrimoOrdine, manager.setCoeffPrimoOrdine(txtCoeffPrimoOrdine.getText()));
		addToComponentsList(txtCoeffSecondoOrdine, manager.setCoeffSecondoOrdine(txtCoeffSecondoOrdine.getText()));
		addToComponentsList(txtEfficienzaPerditeNulle, manager.setEfficienzaPerditeNulle(txtEfficienzaPerditeNulle.getText()));
		// The aperture area is paired with its field in the same way, through the manager method
		// called here.
		addToComponentsList(txtSuperficieAperturaCampoSolare, manager.getSuperficieAperturaCampoSolare(txtSuperficieAperturaCampoSolare.getText()));
		
		// Combo selections are stored by id and are not added to the components list, so they
		// never make validation fail.
		manager.setEsposizione(cbxEsposizione.getSelectedItem().getId());
		manager.setInclinazione(cbxInclinazione.getSelectedItem().getId());
		manager.setTipologiaCollettore(cbxTipologiaCollettore.getSelectedItem().getId());
		manager.setTipologiaImpianto(cbxTipologiaImpianto.getSelectedItem().getId());

		// The returned value is the panel's overall validation outcome, computed from the pairs
		// gathered above.
		return checkValidatePanel();
	}
}
