/*
 * Builds a form where the user picks a transparent element code and sees that element's wall
 * description, frame surface, quantity and exposure, all filled in from the manager by
 * caricaDatiElemento. The codProprietaToUpdate field chooses the mode. If it is set before
 * getData, the combo box is cut down to the stored element's code and disabled. If it is null,
 * setData creates a new property through the manager and keeps its code for
 * getNewProprietaLuminosa. createPanelInput must run before getData or setData, because it creates
 * every field those methods use.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogProprietaLuminosa;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * VPanelDialogProprietaLuminosa
 * Crea il pannello grafico delle proprietà luminose
 * 
 */
public class VPanelDialogProprietaLuminosa extends AbstractPanelInput {

	private static final long serialVersionUID = -7414947482003941688L;
	private MyJTextField txtSupSerramento;
	private MyJComboBox cbxCodElemento;
	/**
	 * Code of an existing property to edit, set through setCodProprietaToUpdate before getData;
	 * null means setData adds a new property.
	 */
	private String codProprietaToUpdate;
	private JTextArea textAreaParete;
	private MyJTextField txtQuantita;
	private MyJTextField txtEsposizione;
	/**
	 * Holds the element loaded by caricaDatiElemento and the property selected by setXml; every
	 * getter used to fill the fields reads from this state.
	 */
	private MPanelDialogProprietaLuminosa manager = new MPanelDialogProprietaLuminosa();
	private JLabel lblCodElemento;
	/**
	 * Filled only in create mode by setData with the code returned by addProprieta; stays null
	 * when editing.
	 */
	private String newProprietaLuminosa;

	
	public VPanelDialogProprietaLuminosa() {
		super("", null, false);
	}

	
	/**
	 * Crea il pannello grafico
	 * @return panelInput
	 */
	@Override
	public JPanel createPanelInput() {		
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c  = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//label Cod. Superficie
		lblCodElemento = VUtil.uLabel("<html>Cod. Superficie</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblCodElemento, c);
		//aggiunge la combobox col codice di superficie 
		Items itemsCodElemento = new Items();
		// With no available transparent elements the combo box gets one empty item, so
		// getSelectedItem() in the listener and in getData still has an item to return; otherwise
		// the list from XmlDom replaces the empty Items.
		if(XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose().size() == 0)
			itemsCodElemento.addItem("");
		else
			itemsCodElemento = XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose();
		cbxCodElemento = VUtil.uComboBox(itemsCodElemento, 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		// Value-column cells use no right inset, while each label cell sets a right inset of
		// resize(20) again before it is added.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxCodElemento, c);
		
		//label Elemento disperdente
		JLabel lblElemento = VUtil.uLabel("<html>Elemento disperdente</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblElemento, c);
		
		//aggiunge un textarea relativo alla parete
		textAreaParete = new JTextArea();
		textAreaParete.setLineWrap(true);
		textAreaParete.setWrapStyleWord(true);
		// The wall description can only be shown here and is filled by caricaDatiElemento.
		textAreaParete.setEnabled(false);
		textAreaParete.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane(textAreaParete, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setPreferredSize(new Dimension(VUtil.resize(170), VUtil.resize(60)));
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(scroll, c);
		
		//label Sup.serramento
		JLabel lblSupSerramento = VUtil.uLabel("<html>Sup. serramento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSupSerramento, c);
		//aggiunge un textfield relativo alla superfice di serramento (misurate in m^2) 
		JPanel panelSupSerramento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Filled only by caricaDatiElemento from the manager.
		txtSupSerramento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelSupSerramento.add(txtSupSerramento);
		panelSupSerramento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblM2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSupSerramento.add(lblM2);
		panelSupSerramento.setOpaque(false);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSupSerramento, c);
		
		//label Quantità
		JLabel lblQuantita = VUtil.uLabel("<html>Quantità</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblQuantita, c);
		//aggiunge un textfield relativo alla quantità 
		txtQuantita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtQuantita, c);
		
		//label Esposizione
		JLabel lblEsposizione = VUtil.uLabel("<html>Esposizione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblEsposizione, c);
		//aggiunge un textfield relativo all'esposizione 
		txtEsposizione = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtEsposizione, c);
		
		//listener al cambiamento del dato dentro il combobox, associato a caricaDatiElemento
		cbxCodElemento.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Reloads the element's data whenever the selected code changes, passing the
				// selected item's id as the element code.
				caricaDatiElemento(cbxCodElemento.getSelectedItem().getId());
			}
			
		});
		
		return panelInput;
	}

	
	//non può avere errori dunque non ci sarà nulla da eliminare
	@Override
	public void clearError() {}

	
	@Override
	public void getData() {
		// Edit mode: the manager is pointed at the stored property and the combo box is reduced to
		// that property's element, so another element cannot be chosen.
		if(codProprietaToUpdate != null) {
			manager.setXml(codProprietaToUpdate);
			cbxCodElemento.removeAllItems();
			Items singleCodElemento = new Items();
			singleCodElemento.addItem(manager.getCodElemento());
			cbxCodElemento.addAllItems(singleCodElemento);
			cbxCodElemento.setEnabled(false);
			// Fills the fields directly, without relying on the combo box listener.
			caricaDatiElemento(manager.getCodElemento());
		}
		else
			caricaDatiElemento(cbxCodElemento.getSelectedItem().getId());
	}

	
	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		
		if(codProprietaToUpdate != null)
			manager.setXml(codProprietaToUpdate);		
		else {
			// Create mode: a new property is added for the selected element and the manager is
			// switched to it, so any later call works on the new entry.
			newProprietaLuminosa = manager.addProprieta(cbxCodElemento.getSelectedItem().getId());
			manager.setXml(newProprietaLuminosa);
		}
		
		int check = 0;
		// The assignment inside the call runs checkValidatePanel once, hands the result to
		// removeIfError and keeps it for the return value.
		manager.removeIfError((check = checkValidatePanel()));
		return check;
	}
	
	
	public String getNewProprietaLuminosa() {
		return newProprietaLuminosa;
	}
	
	
	/**
	 * Must be called before getData for edit mode to take effect.
	 */
	public void setCodProprietaToUpdate(String codProprieta) {
		codProprietaToUpdate = codProprieta;
	}
	
	
	private void caricaDatiElemento(String codElemento) {
		// The manager must load the element first, because each getter below reads the data it
		// loaded.
		manager.caricaDatiElemento(codElemento);	
		textAreaParete.setText(manager.getParete());
		// Moves the caret back to the start, so a long wrapped wall description shows from its
		// first line.
		textAreaParete.setCaretPosition(0);
		txtSupSerramento.setText(manager.getSupSerramento());
		txtQuantita.setText(manager.getQuantita());		
		txtEsposizione.setText(manager.getEsposizione());
	}

}
