/*
 * Builds the water-vapour input form, with an activity combo box and a field for the daily average
 * presence factor, and moves values between the form and its MPanelEN3VaporeAcqua manager. getData
 * reloads the manager through setXml and refills the form from it. setData writes the selected
 * activity id and the typed factor back, and only the factor field is registered for validation.
 * The constructor registers this instance with UIBuilder. createPanelInput must run before
 * getData, setData or clearError, because those methods use the components it creates.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN3VaporeAcqua;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** 
 * Classe rappresentante la scheda in cui si inseriscono i dati del vapore d'acqua, 
 * comprende:<br>
 * - l'attività<br>
 * - fattore di presenza medio giornaliero
 */
public class VPanelEN3VaporeAcqua extends AbstractPanelInput
{
	private static final long serialVersionUID = 1470321668301437351L;
	private MyJComboBox cbxAttivita;
	private JTextField txtFattPresMedioGiorn;
	/**
	 * A single manager instance for the panel's lifetime; getData reads it and setData writes it,
	 * and getManager exposes it to other classes.
	 */
	private MPanelEN3VaporeAcqua manager = new MPanelEN3VaporeAcqua();
		
	/**
	 * Costruttore di default
	 */
	public VPanelEN3VaporeAcqua()
	{
		super("Vapore d'acqua",VUtil.COLOR_LABEL,true);	
    	// Setto l'interfaccia per essere usata dalla classe statica UIBuilder
		UIBuilder.setPanelEN3VaporeAcqua(this);
	} 


     
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());
		// GridBag constraints per gestire il posizionamento dei componenti 
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		
		// Label - Attivita
		JLabel lblAttivita = VUtil.uLabel("<html>Attività</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=0;
		panelInput.add(lblAttivita,c);
		
		// ComboBox - Attivita
		Items itemsAttivita = new Items();
		// The combo starts with one empty entry; the real activities are loaded only in getData,
		// once a destination of use is known.
		itemsAttivita.addItem("");
		cbxAttivita = VUtil.uComboBox(itemsAttivita,0,VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(cbxAttivita,c);
			
		// Label - Fattore presenza medio giornaliera
		JLabel lblFattPresMedioGiorn = VUtil.uLabel("<html>Fattore di presenza medio giornaliera</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=1;
		panelInput.add(lblFattPresMedioGiorn,c);
		
		// TextField - Fattore presenza medio giornaliera
		txtFattPresMedioGiorn = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,true);
		c.gridx=1;
		c.gridy=1;
		panelInput.add(txtFattPresMedioGiorn,c);
		
		return panelInput;
	}
        
	public void clearError()
	{
		hideError(txtFattPresMedioGiorn);
	}
	
	public void getData()
	{		
		this.manager.setXml();		
		// With an empty destination of use the form is left unchanged, so the combo keeps the list
		// it already holds. Otherwise the activity list is rebuilt for that destination before the
		// saved activity is selected, so the selection can match an item in the new list.
		if(!this.manager.getDestUso().equals(""))
        {
			this.cbxAttivita.removeAllItems();
			this.cbxAttivita.addAllItems(DBManager.getAttivitaGv(this.manager.getDestUso()));
			this.cbxAttivita.setSelectedItem(this.manager.getAttivita());
			this.txtFattPresMedioGiorn.setText(this.manager.getFattPresMedioGiorn());
        }
	}
	
	public int setData()
	{	
		this.clearError();	
		this.clearComponentsList(); 
		// The activity is stored as the id of the selected item and is not added to the components
		// list, so it never affects the validation result.
		this.manager.setAttivita(cbxAttivita.getSelectedItem().getId());	
		// The manager's result for the factor is paired with its text field, and
		// checkValidatePanel then derives the panel's return value from the list.
		this.addToComponentsList(txtFattPresMedioGiorn,this.manager.setFattPresMedioGiorn(txtFattPresMedioGiorn.getText()));
    	return checkValidatePanel(); 
	}
	
	public JTextField getTxtFattPresMedioGiorn() 
	{
		return txtFattPresMedioGiorn;
	}

	public MPanelEN3VaporeAcqua getManager() 
	{
		return this.manager;
	}


	
}
