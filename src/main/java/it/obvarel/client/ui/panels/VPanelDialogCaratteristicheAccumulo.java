/*
 * Builds an input panel for storage characteristics and moves its values to and from the manager.
 * createPanelInput lays out seven label/control rows, and a listener on the plant-type combo hides
 * or shows the three rows that apply only to the second plant type. getData copies stored values
 * into the controls and then re-runs that listener so visibility matches the loaded plant type.
 * setData writes the controls back through the manager, blanking the hidden fields, and returns
 * the panel's validation result. createPanelInput must run before getData or setData, since both
 * use the fields it assigns.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCaratteristicheAccumulo;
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

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogCaratteristicheAccumulo extends AbstractPanelInput {

	private static final long serialVersionUID = 3060282115147388462L;
	private MyJComboBox cbxTipologiaImpianto;
	private MyJComboBox cbxSistemaDistribuzione;
	private MyJComboBox cbxTipoAccumulo;
	private MyJComboBox cbxUbicazioneAccumulo;
	private JTextField txtCoeffPerditaGlobale;
	private JTextField txtCapacitaNominale;
	/**
	 * Kept as fields, together with lblUbicazioneSistemaDistr, because the plant-type listener
	 * hides and shows these labels along with their combos.
	 */
	private JLabel lblSistemaDistribuzione;
	private JLabel lblTipoAccumulo;
	/**
	 * Holds the values that getData reads and setData writes; each panel instance creates its own.
	 */
	private MPanelDialogCaratteristicheAccumulo manager = new MPanelDialogCaratteristicheAccumulo();
	private MyJComboBox cbxUbicazioneSistemaDistr;
	private JLabel lblUbicazioneSistemaDistr;

	public VPanelDialogCaratteristicheAccumulo()
	{
		super("Caratteristiche accumulo",VUtil.COLOR_LABEL,true);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// Every row reuses these constraints: left-aligned, a row gap below, and a scaled 20-unit
		// gap to the right that separates the label column from the control column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblTipologiaImpianto = VUtil.uLabel("<html>Tipologia impianto</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Rows are placed by explicit gridx/gridy: column 0 holds labels, column 1 holds controls,
		// and rows 0 to 6 run top to bottom.
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipologiaImpianto,c);
		Items itemsTipologiaImpianto = new Items();
		itemsTipologiaImpianto.addItem("A preriscaldamento solare");
		itemsTipologiaImpianto.addItem("Con riscaldatore ausiliario");
		cbxTipologiaImpianto = VUtil.uComboBox(itemsTipologiaImpianto, 0, VUtil.DIM_220_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(cbxTipologiaImpianto,c);
		
		lblSistemaDistribuzione = VUtil.uLabel("<html>Sistema di distribuzione</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblSistemaDistribuzione,c);
		Items itemsSistemaDistribuzione = new Items();
		itemsSistemaDistribuzione.addItem("Tubazioni isolate");
		itemsSistemaDistribuzione.addItem("Tubazioni non isolate");
		cbxSistemaDistribuzione = VUtil.uComboBox(itemsSistemaDistribuzione, 0, VUtil.DIM_220_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(cbxSistemaDistribuzione,c);
		
		lblUbicazioneSistemaDistr = VUtil.uLabel("<html>Ubicazione sistema di distribuzione</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblUbicazioneSistemaDistr,c);
		Items itemsUbicazioneSistemaDistr = new Items();
		// Same three location options, in the same order, as the storage-location combo in row 4.
		itemsUbicazioneSistemaDistr.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
		itemsUbicazioneSistemaDistr.addItem("In ambiente a temperatura controllata");
		itemsUbicazioneSistemaDistr.addItem("In ambiente non riscaldato");
		cbxUbicazioneSistemaDistr = VUtil.uComboBox(itemsUbicazioneSistemaDistr, 0, VUtil.DIM_220_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(cbxUbicazioneSistemaDistr,c);
		
		lblTipoAccumulo = VUtil.uLabel("<html>Tipo di accumulo</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblTipoAccumulo,c);
		Items itemsTipoAccumulo = new Items();
		itemsTipoAccumulo.addItem("Ad asse verticale");
		itemsTipoAccumulo.addItem("Ad asse orizzontale");
		cbxTipoAccumulo = VUtil.uComboBox(itemsTipoAccumulo, 0, VUtil.DIM_220_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 3;
		panelInput.add(cbxTipoAccumulo,c);
		
		JLabel lblUbicazioneAccumulo = VUtil.uLabel("<html>Ubicazione dell’accumulo</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblUbicazioneAccumulo,c);
		Items itemsUbicazione = new Items();
		itemsUbicazione.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
		itemsUbicazione.addItem("In ambiente a temperatura controllata");
		itemsUbicazione.addItem("In ambiente non riscaldato");
		cbxUbicazioneAccumulo = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_220_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(cbxUbicazioneAccumulo,c);
		
		JLabel lblCoeffPerditaGlobale = VUtil.uLabel("<html>Coefficiente di perdita globale</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblCoeffPerditaGlobale,c);
		// A zero-gap left flow panel keeps the text field and its unit label together in one grid
		// cell; it is made non-opaque so the parent background shows through.
		JPanel panelCoeffPerditaGlobale = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		txtCoeffPerditaGlobale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelCoeffPerditaGlobale.add(txtCoeffPerditaGlobale);
		panelCoeffPerditaGlobale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblW_K = VUtil.uLabel("<html>[W/K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCoeffPerditaGlobale.add(lblW_K);
		panelCoeffPerditaGlobale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 5;
		panelInput.add(panelCoeffPerditaGlobale,c);
		
		JLabel lblCapacitaNominale = VUtil.uLabel("<html>Capacità nominale</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		panelInput.add(lblCapacitaNominale,c);
		JPanel panelCapacitaNominale = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		txtCapacitaNominale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelCapacitaNominale.add(txtCapacitaNominale);
		panelCapacitaNominale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblL = VUtil.uLabel("<html>[l]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCapacitaNominale.add(lblL);
		panelCapacitaNominale.setOpaque(false);
		c.gridx = 1;
		c.gridy = 6;
		panelInput.add(panelCapacitaNominale,c);
		
		// Index 0 hides rows 1 to 3 (distribution system, its location, storage type) and index 1
		// shows them. Any other index, such as -1 with no selection, changes nothing. The event
		// argument is never read, which lets getData call this with null.
		cbxTipologiaImpianto.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				switch (cbxTipologiaImpianto.getSelectedIndex()) {
					case 0:
						lblSistemaDistribuzione.setVisible(false);
						cbxSistemaDistribuzione.setVisible(false);
						lblTipoAccumulo.setVisible(false);
						cbxTipoAccumulo.setVisible(false);
						lblUbicazioneSistemaDistr.setVisible(false);
						cbxUbicazioneSistemaDistr.setVisible(false);
						break;
					case 1:
						lblSistemaDistribuzione.setVisible(true);
						cbxSistemaDistribuzione.setVisible(true);
						lblTipoAccumulo.setVisible(true);
						cbxTipoAccumulo.setVisible(true);
						lblUbicazioneSistemaDistr.setVisible(true);
						cbxUbicazioneSistemaDistr.setVisible(true);
						break;
				}
			}
		});
		
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtCoeffPerditaGlobale);
		hideError(txtCapacitaNominale);
	}

	@Override
	public void getData() {
		txtCapacitaNominale.setText(manager.getCapacitaNominale());
		txtCoeffPerditaGlobale.setText(manager.getCoeffPerditaGlobale());
		cbxTipologiaImpianto.setSelectedItem(manager.getTipologiaImpianto());
		// Runs the visibility listener directly after loading the plant type so the three
		// dependent rows match it. This relies on that listener being element 0 of the combo's
		// listeners, so registering another listener before it would run the wrong one.
		cbxTipologiaImpianto.getActionListeners()[0].actionPerformed(null); // Per gestire la visibilità
		cbxSistemaDistribuzione.setSelectedItem(manager.getSistemaDistribuzione());
		cbxTipoAccumulo.setSelectedItem(manager.getTipoAccumulo());
		cbxUbicazioneAccumulo.setSelectedItem(manager.getUbicazioneAccumulo());
		cbxUbicazioneSistemaDistr.setSelectedItem(manager.getUbicazioneSistemaDistr());
		// When the manager's solar-thermal check is true, the coefficient field becomes read-only
		// for the user; its loaded value is still shown and still passed to the manager by
		// setData.
		if (manager.checkUtilizzoSolareTermicoACSeRISC())
			txtCoeffPerditaGlobale.setEnabled(false);
	}

	@Override
	public int setData() {
		// Previous error marks and the component list are reset first, so the result reflects only
		// this call.
		clearError();
		clearComponentsList();
		// Each text field is paired with the result of the manager setter given its text, so
		// checkValidatePanel can relate a rejected value to that field.
		addToComponentsList(txtCapacitaNominale, manager.setCapacitaNominale(txtCapacitaNominale.getText()));
		addToComponentsList(txtCoeffPerditaGlobale, manager.setCoeffPerditaGlobale(txtCoeffPerditaGlobale.getText()));
		manager.setTipologiaImpianto(cbxTipologiaImpianto.getSelectedItem().getId());
		// The literal matches the first plant-type option. For that type the three hidden rows are
		// stored as empty strings instead of whatever their combos still hold; any other id, such
		// as the second option, stores the three selections.
		if(cbxTipologiaImpianto.getSelectedItem().getId().equals("A preriscaldamento solare")){
			manager.setSistemaDistribuzione("");
			manager.setTipoAccumulo("");
			manager.setUbicazioneSistemaDistr("");
		} else {
			manager.setSistemaDistribuzione(cbxSistemaDistribuzione.getSelectedItem().getId());
			manager.setTipoAccumulo(cbxTipoAccumulo.getSelectedItem().getId());
			manager.setUbicazioneSistemaDistr(cbxUbicazioneSistemaDistr.getSelectedItem().getId());
		}
		// Storage location is visible for both plant types, so it is stored unconditionally.
		manager.setUbicazioneAccumulo(cbxUbicazioneAccumulo.getSelectedItem().getId());
		return checkValidatePanel();
	}

}
