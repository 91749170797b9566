/*
 * Asks the user to re-enter province and municipality through two combo boxes. The province list
 * comes from DBManager.getProvince, and the municipality list comes from DBManager.getComuni for
 * the selected province. reloadComuni refills that list each time the province selection fires an
 * action event. setData copies both selected ids to the manager and returns checkValidatePanel;
 * getData and clearError do nothing, so no earlier choice is restored.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogProvinciaComune;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * VPanelDialogProvinciaComune
 * Mostra le combobox operative per le Provincie/Comuni 
 * 
 */
public class VPanelDialogProvinciaComune extends AbstractPanelInput {
	
	private static final long serialVersionUID = 5011858591620652546L;
	
	private MyJComboBox cbxProvincia;
	private MyJComboBox cbxComune;
	private MPanelDialogProvinciaComune manager = new MPanelDialogProvinciaComune();

	
	public VPanelDialogProvinciaComune() {
		super("", null, false);
	}

	
	@Override
	public JPanel createPanelInput() {		
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c  = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(5));
		
		JLabel testo = VUtil.uLabel("La provincia e il comune sono cambiati. Reinserire i dati corretti.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// The message spans both columns; gridwidth goes back to 1 before the label rows.
		c.gridwidth = 2;
		panelInput.add(testo, c);
		
		//label Provincia
		JLabel lblProvincia = VUtil.uLabel("<html>Provincia</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		panelInput.add(lblProvincia, c);
		//aggiunge la combobox col nome della provincia
		cbxProvincia = VUtil.uComboBox(new Items(DBManager.getProvince(), DBManager.getProvince()), 0, VUtil.DIM_250_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(cbxProvincia, c);
		
		//label Comune
		JLabel lblComune = VUtil.uLabel("<html>Comune</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblComune, c);
		//aggiunge la combobox col nome del comune 
		cbxComune = VUtil.uComboBox(new Items(DBManager.getComuni(cbxProvincia.getSelectedItem().getId()), DBManager.getComuni(cbxProvincia.getSelectedItem().getId())), 0, VUtil.DIM_250_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(cbxComune, c);
		
		//listener al cambiamento del dato dentro il combobox
		cbxProvincia.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				reloadComuni();
			}
			
		});
		
		return panelInput;
	}

	
	@Override
	public void clearError() {}


	@Override
	public void getData() {}

	
	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		
		// Both values come from the selected items' ids, which are the displayed names.
		manager.setProvincia(cbxProvincia.getSelectedItem().getId());
		manager.setComune(cbxComune.getSelectedItem().getId());
		
		return checkValidatePanel();
	}
	
	
	private void reloadComuni() {
		// Clears the old municipalities before adding those of the newly selected province.
		cbxComune.removeAllItems();
		List<String> comuni = DBManager.getComuni(cbxProvincia.getSelectedItem().getId());
		for(int i = 0; i < comuni.size(); i++)
			cbxComune.addItem(new Item(comuni.get(i), comuni.get(i)));
		cbxComune.revalidate();
	}

}
