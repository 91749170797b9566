/*
 * Builds and drives an input form for one lighting-environment record: description, surface, an
 * optional use sub-category, installed power per unit area, and a transparent-surfaces section
 * with a transmission factor, a double-skin checkbox and a luminous-properties table.
 * createPanelInput lays out the widgets once. getData fills them through the shared manager, from
 * the record named by setCodAmbiente or from a newly created one. setData writes the values back
 * and returns checkValidatePanel's result. The sub-category row is shown, and its value read, only
 * when the current use code starts with E.5, E.8 or E.3.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAmbienteIlluminazione;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TProprietaLuminose;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class VPanelDialogAmbienteIlluminazione extends AbstractPanelInput{
	 
	private static final long serialVersionUID = -7269938773711679043L;
	/**
	 * Record code being edited; null means getData creates a new record instead of loading one,
	 * and setData then writes to that new record.
	 */
	private String codAmbienteToUpdate;
	private JTextArea textAreaDescrizione;
	private MyJTextField txtSuperficie;
	/**
	 * Single manager reused by getData and setData; each setXml call points it at the record that
	 * its getters and setters act on.
	 */
	private MPanelDialogAmbienteIlluminazione manager=new MPanelDialogAmbienteIlluminazione();
	
	private MyJTextField txtFattore;

	private JCheckBox ckbSupVetrataDoppiaPelle;

	private MyJTextField txtPotenza;

	private MyJComboBox cbxDestUso;

	private JLabel lblDestUso;

	/**
	 * Code returned by addAmbienteIlluminazione when getData runs with no record code; stays null
	 * when an existing record is edited.
	 */
	private String newAmbienteIlluminazione;

	public VPanelDialogAmbienteIlluminazione() {
		super("", null, false);
	}

	@Override
	public JPanel createPanelInput() {
		// Main grid uses column 0 for labels and column 1 for inputs, rows 0 to 4; the one
		// constraints object is reused, so each row resets only the fields it changes.
		JPanel panelInput=new JPanel(new GridBagLayout());
		GridBagConstraints c=new GridBagConstraints();
		c.anchor=GridBagConstraints.NORTHWEST;
		// Label cells get a 20-unit right inset to keep them apart from their inputs; input cells
		// below set the right inset back to 0.
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		c.fill=GridBagConstraints.HORIZONTAL;
		JLabel lblDescrizione=VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=0;
		panelInput.add(lblDescrizione, c);
		textAreaDescrizione=new JTextArea();
		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll=new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		c.gridx=1;
		c.gridy=0;
		// The description column takes all extra width; weightx is reset to 0 for the following
		// rows.
		c.weightx=1;
		c.fill=GridBagConstraints.HORIZONTAL;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(scroll, c);
		
		JLabel lblSuperficie=VUtil.uLabel("<html>Superficie</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=1;
		c.weightx=0;
		// Later rows keep their preferred width because fill stays NONE from here on.
		c.fill=GridBagConstraints.NONE;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSuperficie, c);
		JPanel panelSuperficieM2=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtSuperficie=VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSuperficieM2.add(txtSuperficie);
		panelSuperficieM2.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblM2=VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSuperficieM2.add(lblM2);
		panelSuperficieM2.setOpaque(false);
		c.gridx=1;
		c.gridy=1;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSuperficieM2, c);
		
		
		lblDestUso=VUtil.uLabel("<html>Destinazione d'uso</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=2;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblDestUso, c);
		Items itemsDestUso=new Items();
		// Starts with one empty choice; getData replaces the items to match the current use code.
		itemsDestUso.addItem("");
		cbxDestUso=VUtil.uComboBox(itemsDestUso, 0, VUtil.DIM_200_COMBO_BOX);
		c.gridx=1;
		c.gridy=2;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxDestUso, c);

		// Power label and field sit in their own nested grid that spans both main columns, so the
		// long label does not widen column 0.
		JPanel panelPotenza=new JPanel(new GridBagLayout());
		panelPotenza.setOpaque(false);
		GridBagConstraints cPanelPotenza=new GridBagConstraints();
		cPanelPotenza.anchor=GridBagConstraints.NORTHWEST;
		cPanelPotenza.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPotenza=VUtil.uLabel("Potenza installata per unità di superficie", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelPotenza.gridx=0;
		cPanelPotenza.gridy=0;
		panelPotenza.add(lblPotenza, cPanelPotenza);
		JPanel panelPotenzaInstallata=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPotenza=VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaInstallata.add(txtPotenza);
		panelPotenzaInstallata.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblW_M2=VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaInstallata.add(lblW_M2);
		panelPotenzaInstallata.setOpaque(false);
		cPanelPotenza.gridx=1;
		cPanelPotenza.gridy=0;
		cPanelPotenza.insets=new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPotenza.add(panelPotenzaInstallata, cPanelPotenza);
		
		c.gridx=0;
		c.gridy=3;
		// gridwidth stays 2 on the shared constraints until the transparent-surfaces row changes
		// it.
		c.gridwidth=2;
		c.insets=new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenza, c);
		
		JPanel panelElementiTrasparenti=new JPanel(new GridBagLayout());
		panelElementiTrasparenti.setOpaque(false);
		panelElementiTrasparenti.setBorder(BorderFactory.createTitledBorder(null, "Superfici trasparenti", TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelElementiTrasparenti=new GridBagConstraints();
		cPanelElementiTrasparenti.anchor=GridBagConstraints.NORTHWEST;
		cPanelElementiTrasparenti.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblFattore=VUtil.uLabel("<html>Fattore trasmissione luminosa</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelElementiTrasparenti.gridx=0;
		cPanelElementiTrasparenti.gridy=0;
		cPanelElementiTrasparenti.insets=new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelElementiTrasparenti.add(lblFattore, cPanelElementiTrasparenti);
		txtFattore=VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelElementiTrasparenti.gridx=1;
		cPanelElementiTrasparenti.gridy=0;
		cPanelElementiTrasparenti.insets=new Insets(0, 0, 0, VUtil.resize(20));
		panelElementiTrasparenti.add(txtFattore, cPanelElementiTrasparenti);
		
		ckbSupVetrataDoppiaPelle=VUtil.uCheckBox("<html>Superficie vetrata a doppia pelle</html>", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelElementiTrasparenti.gridx=0;
		cPanelElementiTrasparenti.gridy=1;
		// gridwidth 2 also carries over to the table row below, which sets it again.
		cPanelElementiTrasparenti.gridwidth=2;
		panelElementiTrasparenti.add(ckbSupVetrataDoppiaPelle, cPanelElementiTrasparenti);

		JPanel panelTabProprietaLuminose=new JPanel(new BorderLayout(0,0));
		VPanelProprietaLuminoseMenu myPanelProprietaLuminoseMenu=new VPanelProprietaLuminoseMenu();
		// Registered with UIBuilder so other code can reach this menu instance.
		UIBuilder.setPanelProprietaLuminoseMenu(myPanelProprietaLuminoseMenu);
		panelTabProprietaLuminose.add(BorderLayout.NORTH,myPanelProprietaLuminoseMenu);
		MyJTableWithJScrollPane myJTableWithJScrollPaneProprietaLuminose=new MyJTableWithJScrollPane(new TProprietaLuminose(), new Dimension(425,150), BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22, 31);
		// Registered so getData can reload it through UIBuilder.getTableProprietaLuminose().
		UIBuilder.setTableProprietaLuminose(myJTableWithJScrollPaneProprietaLuminose);
		panelTabProprietaLuminose.add(BorderLayout.CENTER, myJTableWithJScrollPaneProprietaLuminose);
		panelTabProprietaLuminose.setOpaque(false);
		cPanelElementiTrasparenti.gridx=0;
		cPanelElementiTrasparenti.gridy=2;
		cPanelElementiTrasparenti.gridwidth=2;
		cPanelElementiTrasparenti.insets=new Insets(0, 0, 0, 0);
		panelElementiTrasparenti.add(panelTabProprietaLuminose,cPanelElementiTrasparenti);
		
		c.gridx=0;
		c.gridy=4;
		c.gridwidth=4;
		panelInput.add(panelElementiTrasparenti, c);
		
		return panelInput;
	}

	@Override
	public void clearError(){
		// Only the four text inputs can show errors; the checkbox and combo box are not cleared.
		hideError(textAreaDescrizione);
		hideError(txtSuperficie);
		hideError(txtFattore);
		hideError(txtPotenza);
	}
	
	@Override
	public void getData() {
		// Editing loads every field from the stored record; a new record is created, selected in
		// the manager, and only its power value is copied into the form.
		if(codAmbienteToUpdate!=null){
			manager.setXml(codAmbienteToUpdate);
			txtSuperficie.setText(manager.getSuperficie());
			textAreaDescrizione.setText(manager.getDescrizione());
			txtFattore.setText(manager.getFattoreTrasmLuminosita());
			txtPotenza.setText(manager.getPotenza());
			ckbSupVetrataDoppiaPelle.setSelected(manager.getSupVetrataDoppiaPelle());
		}
		else{
			newAmbienteIlluminazione = manager.addAmbienteIlluminazione();
			manager.setXml(newAmbienteIlluminazione);
			txtPotenza.setText(manager.getPotenza());
		}

		// Runs after the manager is pointed at the existing or new record.
		UIBuilder.getTableProprietaLuminose().load();
		
		Items itemsDestUso=new Items();
		// Choices are rebuilt on each call from the current use code; for example a code starting
		// with E.8 yields the two precision-work options, and one starting with E.3 yields the
		// ward and examination-room options.
		if(XmlDom.getCurrentDestUso().startsWith("E.5") || XmlDom.getCurrentDestUso().startsWith("E.8") || XmlDom.getCurrentDestUso().startsWith("E.3")){
			if(XmlDom.getCurrentDestUso().startsWith("E.5") || XmlDom.getCurrentDestUso().startsWith("E.8")){
				itemsDestUso.addItem("Esclusi lavori di precisione");
				itemsDestUso.addItem("Con lavori di precisione");
			}else if(XmlDom.getCurrentDestUso().startsWith("E.3")){
				itemsDestUso.addItem("Corsie, sale d'attesa, corridoi");
				itemsDestUso.addItem("Locali per visite, sale operatorie");
			}else{ // non dovremmo mai arrivare qua!!
				itemsDestUso.addItem("");
			}
			
			// Old items are removed first so repeated getData calls do not pile up choices.
			cbxDestUso.removeAllItems();
			cbxDestUso.addAllItems(itemsDestUso);
			lblDestUso.setVisible(true);
			cbxDestUso.setVisible(true);
			
			// Selects the value stored in the record, after the matching items have been added.
			cbxDestUso.setSelectedItem(manager.getDestUso());			
		}else{
			// Any other use code hides the label and the combo box together.
			lblDestUso.setVisible(false);
			cbxDestUso.setVisible(false);
		}
	}
	
	public String getNewAmbienteIlluminazione() {
		return newAmbienteIlluminazione;
	}

	@Override
	public int setData() {
		// Errors and the component list from an earlier attempt are cleared so only this attempt's
		// results are validated.
		clearError();
		clearComponentsList();
		// With no record code the manager still points at the record getData created, so getData
		// must run before setData.
		if(codAmbienteToUpdate!=null){
			manager.setXml(codAmbienteToUpdate);
		}
		// The second argument is true only when an existing record is being updated.
		addToComponentsList(txtSuperficie, manager.setSuperficie(txtSuperficie.getText(),codAmbienteToUpdate!=null));
		addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
		addToComponentsList(txtFattore, manager.setFattoreTrasmLuminosita(txtFattore.getText()));
		addToComponentsList(txtPotenza, manager.setPotenza(txtPotenza.getText()));
		// Same prefix test as getData, so the combo box is read only when it was shown; any other
		// use code stores an empty sub-category.
		if(XmlDom.getCurrentDestUso().startsWith("E.5") || XmlDom.getCurrentDestUso().startsWith("E.8") || XmlDom.getCurrentDestUso().startsWith("E.3")){
			manager.setDestUso(cbxDestUso.getSelectedItem().getId());
		}else{
			manager.setDestUso("");
		}
		
		// The checkbox value is stored without a validation entry.
		manager.setSupVetrataDoppiaPelle(ckbSupVetrataDoppiaPelle.isSelected());
		// Returns the base class's validation result for the components collected above.
		return checkValidatePanel();
	}

	/**
	 * Call before getData; passing null makes the next getData create a new record.
	 */
	public void setCodAmbiente(String codAmbiente) {
		this.codAmbienteToUpdate=codAmbiente;
		
	}

}
