/*
 * Edits the fattore_conversione_energia_primaria of a teleriscaldamento generator through one text
 * field. getData takes the shown value either from the XML or from the database and can lock the
 * field. setData validates the text through
 * MPanelDialogFattoreConversioneEnergiaPrimariaTeleriscaldamento and returns the panel's
 * validation result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogFattoreConversioneEnergiaPrimariaTeleriscaldamento;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento extends AbstractPanelInput {

	private static final long serialVersionUID = 2943442291494861263L;

	private MPanelDialogFattoreConversioneEnergiaPrimariaTeleriscaldamento manager = new MPanelDialogFattoreConversioneEnergiaPrimariaTeleriscaldamento();
	private MyJTextField txtFattoreConversioneEnergiaPrimaria;
	
	public VPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento() {
		super("Fattore di conversione in energia primaria", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblFattoreConversioneEnergiaPrimaria = VUtil.uLabel("<html>Fattore di conversione in energia primaria</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblFattoreConversioneEnergiaPrimaria, c);
		txtFattoreConversioneEnergiaPrimaria = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(txtFattoreConversioneEnergiaPrimaria, c);
		
		return panelInput;
		
	}

	@Override
	public void clearError() {
		hideError(txtFattoreConversioneEnergiaPrimaria);
	}

	@Override
	public void getData() {

		// Read from the teleriscaldamento generator path in the XML; an empty string means no
		// factor is stored there yet.
		String fattore = XmlDom.getValoreUnicoXTeleriscaldamento("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");

		if(!fattore.equals("")){
			// When isSingularGenTeleriscaldamento is false, the stored value is shown with the
			// field disabled so it can't be changed here; when true, the manager's own value is
			// shown and stays editable.
			if(!XmlDom.isSingularGenTeleriscaldamento()){
				txtFattoreConversioneEnergiaPrimaria.setText(fattore);
				txtFattoreConversioneEnergiaPrimaria.setEnabled(false);
			} else {
				txtFattoreConversioneEnergiaPrimaria.setText(manager.getFattoreConversioneEnergiaPrimaria());
			}
		} else {
			// With no stored factor, the field defaults to DBManager.getFp for the fuel code that
			// XmlDom.ricodCombustibile returns for "Teleriscaldamento", turned into text with
			// String.valueOf.
			txtFattoreConversioneEnergiaPrimaria.setText(String.valueOf(DBManager.getFp(
					XmlDom.ricodCombustibile("Teleriscaldamento"))));
		}
		
	}

	@Override
	public int setData() {
		
		clearError();
		clearComponentsList();
		
		// The setter's result is stored with the field so checkValidatePanel can flag an error on
		// it.
		addToComponentsList(txtFattoreConversioneEnergiaPrimaria, manager.setFattoreConversioneEnergiaPrimaria(txtFattoreConversioneEnergiaPrimaria.getText()));
	
		return checkValidatePanel();
		
	}
	
}
