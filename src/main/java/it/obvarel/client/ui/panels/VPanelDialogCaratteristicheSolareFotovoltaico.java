/*
 * Builds the input panel for a photovoltaic solar system's characteristics (module type,
 * ventilation, exposure, inclination, collecting area and peak power) and moves its values to and
 * from an MPanelDialogCaratteristicheSolareFotovoltaico manager. createPanelInput lays out the
 * fields, and it links the exposure combo to the inclination combo so that changing the exposure
 * reloads the inclinations from DBManager. getData fills the fields from the manager only when a
 * code to update has been set, so setCodSolareFotovoltaicoToUpdate must be called first. setData
 * copies the selections and texts back, registers each text field with its setter's result, and
 * returns checkValidatePanel's outcome.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCaratteristicheSolareFotovoltaico;
import it.obvarel.client.data.DBManager;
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

public class VPanelDialogCaratteristicheSolareFotovoltaico extends AbstractPanelInput {
	private static final long serialVersionUID = 5120798556180640652L;
	
	/**
	 * Each combo's selected item supplies an id through getSelectedItem().getId(), and setData
	 * passes those ids to the manager.
	 */
	private MyJComboBox cbxTipoModulo;
	private MyJComboBox cbxVentilazione;
	private MyJComboBox cbxEsposizione;
	private MyJComboBox cbxInclinazione;
	private JTextField txtSuperficieCaptante;
	private JTextField txtPotenzaPicco;
	/**
	 * Holds the values that getData reads and setData writes; one instance lives as long as the
	 * panel.
	 */
	private MPanelDialogCaratteristicheSolareFotovoltaico manager = new MPanelDialogCaratteristicheSolareFotovoltaico();
	/**
	 * Stays null for a new entry, and then getData leaves the fields at their defaults.
	 */
	private String codSolareFotovoltaicoToUpdate;

	public VPanelDialogCaratteristicheSolareFotovoltaico() {
		super("Caratteristiche", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// Label cells get a right inset of 20 scaled pixels to separate them from the field
		// column; each field cell below resets that inset to 0.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblTipoModulo = VUtil.uLabel("<html>Tipo di modulo</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoModulo, c);
		// The module types are loaded from DBManager, and index 0 is preselected.
		cbxTipoModulo = VUtil.uComboBox(DBManager.getTipoFP(), 0, VUtil.DIM_250_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipoModulo, c);
		
		JLabel lblVentilazione = VUtil.uLabel("Ventilazione", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblVentilazione, c);
		// Ventilation is a fixed three-item list rather than a database lookup.
		final Items itemsVentilazione = new Items();
		itemsVentilazione.addItem("Assente");
		itemsVentilazione.addItem("Moderata");
		itemsVentilazione.addItem("Elevata o con ventilazione forzata");
		cbxVentilazione = VUtil.uComboBox(itemsVentilazione, 0, VUtil.DIM_250_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxVentilazione, c);
		
		JLabel lblEsposizione = VUtil.uLabel("<html>Esposizione</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblEsposizione, c);
		cbxEsposizione = VUtil.uComboBox(DBManager.getEsposizioneSolareTermico(), 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxEsposizione, c);
		
		JLabel lblInclinazione = VUtil.uLabel("<html>Inclinazione</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblInclinazione, c);
		// Starts empty and is filled by the exposure listener, since the inclinations depend on
		// the chosen exposure.
		cbxInclinazione = VUtil.uComboBox(new Items(), 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxInclinazione, c);
		
		JLabel lblSuperficieCaptante = VUtil.uLabel("<html>Superficie captante</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSuperficieCaptante, c);
		// A left-aligned FlowLayout with zero gaps keeps the unit label right beside its text
		// field; setOpaque(false) lets the parent's background show through.
		JPanel panelSuperficieCaptante = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSuperficieCaptante.setOpaque(false);
		txtSuperficieCaptante = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSuperficieCaptante.add(txtSuperficieCaptante);
		panelSuperficieCaptante.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblM2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSuperficieCaptante.add(lblM2);
		c.gridx = 1;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSuperficieCaptante, c);
		
		JLabel lblPotenzaPicco = VUtil.uLabel("Potenza di picco", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaPicco, c);
		JPanel panelPotenzaPicco = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPotenzaPicco.setOpaque(false);
		txtPotenzaPicco = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaPicco.add(txtPotenzaPicco);
		panelPotenzaPicco.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelPotenzaPicco.add(lblKW);
		c.gridx = 1;
		c.gridy = 5;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaPicco, c);
		
		// On every exposure change, the inclination list is cleared and refilled with the
		// inclinations for the selected exposure's id.
		cbxEsposizione.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				cbxInclinazione.removeAllItems();
				cbxInclinazione.addAllItems(DBManager.getInclinazioneSolareTermico(cbxEsposizione.getSelectedItem().getId()));
			}
		});
		// Runs the listener once by hand with a null event, which it never reads, so the
		// inclination combo is filled for the preselected exposure before any user selection.
		cbxEsposizione.getActionListeners()[0].actionPerformed(null);
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtPotenzaPicco);
		hideError(txtSuperficieCaptante);
	}

	@Override
	public void getData() {
		if (codSolareFotovoltaicoToUpdate != null) {
			cbxEsposizione.setSelectedItem(manager.getEsposizione());
			cbxInclinazione.setSelectedItem(manager.getInclinazione());
			cbxTipoModulo.setSelectedItem(manager.getTipoModulo());
			cbxVentilazione.setSelectedItem(manager.getVentilazione());
			txtPotenzaPicco.setText(manager.getPotenzaPicco());
			txtSuperficieCaptante.setText(manager.getSuperficieCaptante());
		}
	}

	@Override
	public int setData() {
		// Clears the errors and the registered components from any earlier attempt, so the
		// validation below sees only this call's results.
		clearError();
		clearComponentsList();
		// Combo values are sent as ids with no result registered; only the two text fields pass
		// through addToComponentsList for validation.
		manager.setEsposizione(cbxEsposizione.getSelectedItem().getId());
		manager.setInclinazione(cbxInclinazione.getSelectedItem().getId());
		manager.setTipoModulo(cbxTipoModulo.getSelectedItem().getId());
		manager.setVentilazione(cbxVentilazione.getSelectedItem().getId());
		addToComponentsList(txtPotenzaPicco, manager.setPotenzaPicco(txtPotenzaPicco.getText()));
		addToComponentsList(txtSuperficieCaptante, manager.setSuperficieCaptante(txtSuperficieCaptante.getText()));
		return checkValidatePanel();
	}

	public void setCodSolareFotovoltaicoToUpdate(String codSolareFotovoltaicoToUpdate) {
		this.codSolareFotovoltaicoToUpdate = codSolareFotovoltaicoToUpdate;
	}
}
