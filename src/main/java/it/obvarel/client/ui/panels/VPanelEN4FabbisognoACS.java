/*
 * Builds the domestic hot water demand form and keeps it in step with an MPanelEN3FabbisognoACS
 * manager. An activity-type combo drives the form: its listener looks up through DBManager.getNuNU
 * which count (persons, showers or beds) the type needs. It then shows only that row and reloads
 * the star combo, disabling it when the type has no star classes. getData restores the form from
 * the manager after setXml, and setData writes it back and validates only the count field matching
 * the selected type. Every count decision compares getNuNU's result with the same three label
 * strings, so a type whose label matches none of them shows and validates no count field.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN3FabbisognoACS;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Classe rappresentante la scheda in cui si inseriscono i dati del fabbisogno di acqua calda, 
 * comprende:<br>
 * - ckb per la presenza o meno della produzione di calda sanitaria<br>
 * - riga contenente le seguenti combobox relative al tipo di attivita:<br>
 *   	- tipo di attivita'<br>
 *		- numero di stelle per l'attivita'<br>
 * - riga contenente le textField per l'inserimento di uno di questi 3 valori (in relaz al tipo di attivita)<br>
 * 		- numero di persone<br>
 * 		- numero di letti<br>
 * 		- numero di docce<br>
 */
public class VPanelEN4FabbisognoACS extends AbstractPanelInput
{

	private static final long serialVersionUID = -4228185669655974955L;
	private MPanelEN3FabbisognoACS manager = new MPanelEN3FabbisognoACS();
	/**
	 * When ticked, marks that no domestic hot water is produced; its value is stored before the
	 * manager's isActive is consulted in setData.
	 */
	private JCheckBox ckbNoProduzioneAcquaCaldaSanitaria;
	private MyJComboBox cbxTipoAttivita;
	private MyJComboBox cbxStelle;
	private JTextField txtNumPersone;
	private JTextField txtNumLetti;
	private JTextField txtNumDocce;
	/**
	 * The labels are kept as fields so the visible* methods can hide or show them together with
	 * their text fields.
	 */
	private JLabel lblNumPersone;
	private JLabel lblNumDocce;
	private JLabel lblNumLetti;

	/**
	 * Costruttore di default
	 */
	public VPanelEN4FabbisognoACS()
	{
		super("Fabbisogno ACS",VUtil.COLOR_LABEL,true);	
	}
	
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());
		// GridBag constraints per gestire il posizionamento dei componenti 
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		
		// Spans all three grid columns; gridwidth is reset to 1 for the next component, because
		// the same constraints object is reused.
		this.ckbNoProduzioneAcquaCaldaSanitaria = VUtil.uCheckBox("<html>Non c’è produzione di acqua calda sanitaria</html>",false,VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 3;
		panelInput.add(ckbNoProduzioneAcquaCaldaSanitaria,c);
		
		// Label - Tipo di attivita
		JLabel lblTipoAttivita = VUtil.uLabel("<html>Tipo di attività</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=1;
		c.gridwidth = 1;
		panelInput.add(lblTipoAttivita,c);
		
		// ComboBox - Tipo di attivita
		cbxTipoAttivita = VUtil.uComboBox(DBManager.getTipoNU(),0,VUtil.DIM_400_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelInput.add(cbxTipoAttivita,c);
				
		// ComboBox - Stelle
		cbxStelle = VUtil.uComboBox(DBManager.getStelleNU(cbxTipoAttivita.getSelectedItem().getId()),0,VUtil.DIM_80_COMBO_BOX);		
		c.gridx = 2;
		c.gridy = 1;
		// A zero right inset is used for the last column of a row; the 20-pixel gap is restored
		// whenever a first-column component is added.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelInput.add(cbxStelle,c);

		// Label - Numero di persone
		this.lblNumPersone = VUtil.uLabel("<html>Numero di persone</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=2;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelInput.add(lblNumPersone,c);
		
		// TextField - Numero di persone
		txtNumPersone = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,true);
		c.gridx=1;
		c.gridy=2;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelInput.add(txtNumPersone,c);
		
		// Label - Numero di letti
		this.lblNumLetti = VUtil.uLabel("<html>Numero di letti</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		// The bed and shower rows start hidden; the initial listener call below decides which
		// count row is actually shown.
		this.lblNumLetti.setVisible(false);
		c.gridx=0;
		c.gridy=3;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelInput.add(lblNumLetti,c);
		
		// TextField - Numero di letti
		this.txtNumLetti = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,true);
		this.txtNumLetti.setVisible(false);
		c.gridx=1;
		c.gridy=3;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelInput.add(txtNumLetti,c);
		
		// Label - Numero di docce
		this.lblNumDocce = VUtil.uLabel("<html>Numero di docce</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		this.lblNumDocce.setVisible(false);
		c.gridx=0;
		c.gridy=4;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelInput.add(lblNumDocce,c);
		
		// TextField - Numero di docce
		this.txtNumDocce = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,true);
		this.txtNumDocce.setVisible(false);
		c.gridx=1;
		c.gridy=4;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelInput.add(txtNumDocce,c);

		this.cbxTipoAttivita.addActionListener(new ActionListener()
		{	
	    	public void actionPerformed(ActionEvent e)
	    	{
	    		// All three counts are cleared on every type change, so a number typed for the
	    		// previous type cannot be kept under the new one.
	    		txtNumDocce.setText("");
	    		txtNumLetti.setText("");
	    		txtNumPersone.setText("");
	    		// At most one of the three labels can match, so exactly one count row becomes
	    		// visible; if none matches, the visibility stays as it was.
	    		if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di persone"))
	    		{
	    			visiblePersone();
	    		}
	    		if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di docce"))
	    		{
	    			visibleDocce();
	    		}
	    		if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di letti"))    			
	    		{
	    			visibleLetti();
	    		}
	    		Items stelle = DBManager.getStelleNU(cbxTipoAttivita.getSelectedItem().getId());
	    		// An empty first id is taken to mean that the type has no star classes; setData
	    		// then stores an empty star value because the combo is disabled.
	    		if(stelle.getId().get(0).equals(""))
	    		{
	    			cbxStelle.setEnabled(false);   			
	    		}
	    		else 
	    		{
	    			cbxStelle.setEnabled(true);
				}
	    		// The items are replaced after the enabled state is set, so even a disabled combo
	    		// holds the list returned for the new type.
	    		cbxStelle.removeAllItems();
	    		cbxStelle.addAllItems(stelle);
	    	}
		});
		// Runs the listener registered just above once, with a null event that it never reads, so
		// the visible count row and the star list match the initially selected type.
		this.cbxTipoAttivita.getActionListeners()[0].actionPerformed(null);
		return panelInput;
	}
	
	/**
	 * Shows the persons row and hides the other two; visibleDocce and visibleLetti follow the same
	 * pattern, so only one count row is visible at a time.
	 */
	public void visiblePersone()
	{
		this.lblNumPersone.setVisible(true);
		this.txtNumPersone.setVisible(true);
		this.lblNumDocce.setVisible(false);
		this.txtNumDocce.setVisible(false);
		this.lblNumLetti.setVisible(false);
		this.txtNumLetti.setVisible(false);		
	}
	
	public void visibleDocce()
	{
		this.lblNumDocce.setVisible(true);
		this.txtNumDocce.setVisible(true);
		this.lblNumPersone.setVisible(false);
		this.txtNumPersone.setVisible(false);
		this.lblNumLetti.setVisible(false);
		this.txtNumLetti.setVisible(false);			
	}
	
	public void visibleLetti()
	{
		this.lblNumLetti.setVisible(true);
		this.txtNumLetti.setVisible(true);
		this.lblNumDocce.setVisible(false);
		this.txtNumDocce.setVisible(false);
		this.lblNumPersone.setVisible(false);
		this.txtNumPersone.setVisible(false);		
	}
	
	/**
	 * Clears the error marks on all three count fields, including hidden ones, because the
	 * selected type may have changed since the last validation.
	 */
	public void clearError()
	{
		hideError(txtNumDocce);
		hideError(txtNumLetti);
		hideError(txtNumPersone);
	}
	
	public void getData()
	{		
		manager.setXml();
		// A null flag leaves the whole form untouched, so the values set by createPanelInput stay
		// in place.
		if(manager.getNoProduzioneAcquaCaldaSanitaria() != null)
		{
			this.ckbNoProduzioneAcquaCaldaSanitaria.setSelected(manager.getNoProduzioneAcquaCaldaSanitaria());
			// Active: the combos are refilled from DBManager before selecting the saved type and
			// star, so the saved values are looked up in fresh lists.
			if(manager.isActive())
			{
				this.cbxTipoAttivita.setEnabled(true);
				this.txtNumPersone.setEnabled(true);
				this.txtNumDocce.setEnabled(true);
				this.txtNumLetti.setEnabled(true);
				this.cbxTipoAttivita.removeAllItems();
				this.cbxTipoAttivita.addAllItems(DBManager.getTipoNU());
				this.cbxTipoAttivita.setSelectedItem(manager.getAttivita());
				this.cbxStelle.removeAllItems();
				// The star list is fetched for the type now selected, which is the restored one if
				// setSelectedItem found it.
				this.cbxStelle.addAllItems(DBManager.getStelleNU(this.cbxTipoAttivita.getSelectedItem().getId()));
				this.cbxStelle.setSelectedItem(manager.getStelle());
				// Enables and fills the field for the saved count type. Visibility is not
				// touched here.
				if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di persone"))
				{
					this.txtNumPersone.setEnabled(true);
					this.txtNumPersone.setText(manager.getNumeri());						
				}
				if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di docce"))
				{
					this.txtNumDocce.setEnabled(true);
					this.txtNumDocce.setText(manager.getNumeri());
				}
				if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di letti"))      			
				{
					this.txtNumLetti.setEnabled(true);
					this.txtNumLetti.setText(manager.getNumeri());
				}
			}
			else
			{
				// Inactive: both combos are disabled and emptied, and only the visible count field
				// is cleared and disabled; hidden fields keep their text and state.
				this.cbxTipoAttivita.setEnabled(false);
				this.cbxTipoAttivita.removeAllItems();
				this.cbxStelle.setEnabled(false);
				this.cbxStelle.removeAllItems();
				if(this.txtNumPersone.isVisible())
				{
					this.txtNumPersone.setText("");
					this.txtNumPersone.setEnabled(false);
				}
				if(this.txtNumDocce.isVisible())
				{
					this.txtNumDocce.setText("");
					this.txtNumDocce.setEnabled(false);
				}
				if(this.txtNumLetti.isVisible())
				{
					this.txtNumLetti.setText("");
					this.txtNumLetti.setEnabled(false);
				}
			}
		}
	}
	
	/**
	 * Returns checkValidatePanel's result, which is based only on the count field added to the
	 * components list below.
	 */
	public int setData()
	{
		this.clearError();	
		this.clearComponentsList();
		manager.setNoProduzioneAcquaCaldaSanitaria(this.ckbNoProduzioneAcquaCaldaSanitaria.isSelected());
		// When isActive is false, only the checkbox value is saved, no field is added to the list,
		// and validation is run on an empty list.
		if(manager.isActive())
		{
			manager.setAttivita(cbxTipoAttivita.getSelectedItem().getId());
			// A disabled star combo means the type has no star classes, so an empty value is
			// stored instead of reading the selected item.
			if(cbxStelle.isEnabled() == false )
			{
				manager.setStelle("");
			}
			else				
			{
				manager.setStelle(cbxStelle.getSelectedItem().getId());
			}
			if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di persone"))
			{
				// setNumeri receives true when the no-production box is unchecked and false when
				// it is checked; the docce and letti branches below do the same.
				if(this.ckbNoProduzioneAcquaCaldaSanitaria.isSelected() == false)
				{
					this.addToComponentsList(txtNumPersone,manager.setNumeri(txtNumPersone.getText(),true));
				}
				else
				{
					this.addToComponentsList(txtNumPersone,manager.setNumeri(txtNumPersone.getText(),false));
				}
			}
			if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di docce"))
			{
				if(this.ckbNoProduzioneAcquaCaldaSanitaria.isSelected() == false)
				{
					this.addToComponentsList(txtNumDocce,manager.setNumeri(txtNumDocce.getText(),true));
				}
				else
				{
					this.addToComponentsList(txtNumDocce,manager.setNumeri(txtNumDocce.getText(),false));
				}
			}
			if(DBManager.getNuNU(cbxTipoAttivita.getSelectedItem().getId()).equals("Numero di letti"))      			
			{
				if(this.ckbNoProduzioneAcquaCaldaSanitaria.isSelected() == false)
				{
					this.addToComponentsList(txtNumLetti,manager.setNumeri(txtNumLetti.getText(),true));
				}
				else
				{
					this.addToComponentsList(txtNumLetti,manager.setNumeri(txtNumLetti.getText(),false));
				}
			}
		}
		return checkValidatePanel();
	}	
	
}
