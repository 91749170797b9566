package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogRamificazioneSI1;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * VPanelDialogRamificazioneSI
 * Pannello relativo alla ramificazione del sistema impiantistico
 *
 */
public class VPanelDialogRamificazioneSI extends AbstractPanelInput {

	private static final long serialVersionUID = 5256196139883931383L;
	
	private String codRamificazioneToUpdate;
	private JTextArea textAreaDescrizione;
	private MyJComboBox cbxSIappartenenza;//jcombobox relativa al sistema impiantistico cui appartiene la ramificazione
	private JTextField txtCod;
	private MPanelDialogRamificazioneSI1 manager;
	/**
	 * Stays true until getData has loaded the real items, so the listener does not copy an id into
	 * txtCod while the combo box is being built or refilled.
	 */
	private boolean start = true;
	private String newRamificazione;
	
	public VPanelDialogRamificazioneSI() {
		super("", null, false);
		manager = new MPanelDialogRamificazioneSI1();
	}

	
	/**
	 * Crea i riquadri relativi all'elemento ramificazione del sistema impiantistico
	 * 
	 */
	@Override
	public JPanel createPanelInput() {	
			
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c  = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//label Descrizione
		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// The description spans all four columns and stretches horizontally. gridwidth and fill
		// are reset below because the constraints object is reused.
		c.gridwidth = 4;
		c.fill = GridBagConstraints.HORIZONTAL;
		panelInput.add(lblDescrizione, c);
		//aggiunge un textarea relativo alla descrizione 
		textAreaDescrizione = new JTextArea();
		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(scroll, c);
		
		//label SI di appartenenza
		JLabel lblSIappartenenza = VUtil.uLabel("SI di appartenenza", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		// Zero is GridBagConstraints.NONE, so later cells keep their preferred width.
		c.fill = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSIappartenenza, c);
		//aggiunge una combobox col nome del sistema impiantistico di appartenenza 
		Items itemsSIappartenenza = new Items();
		cbxSIappartenenza = VUtil.uComboBox(itemsSIappartenenza, 0, VUtil.DIM_400_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxSIappartenenza, c);
		
		//label Cod.
		JLabel lblCod = VUtil.uLabel("Cod.", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 2;
		c.gridwidth = 1;
		c.fill = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCod, c);
		//aggiunge un textfield relativo al codice dell'elemento ramificazione SI 
		txtCod = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 3;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtCod, c);
		
		//listener al cambiamento del dato dentro il combobox SI di appartenenza
		cbxSIappartenenza.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) { 
				if(!start)					
					txtCod.setText(cbxSIappartenenza.getSelectedItem().getId());				
			}			
		});
		
		return panelInput;
	}

	
	@Override
	public void clearError() {
		hideError(textAreaDescrizione);
	}

	@Override
	public void getData() {
		cbxSIappartenenza.removeAllItems();
		cbxSIappartenenza.addAllItems(manager.getSiAppartenenza());
		
		start = false;
		// Calls the listener directly with a null event to copy the current selection's id into
		// txtCod. It relies on index 0 being the listener added in createPanelInput, and start
		// must already be false or the call does nothing.
		cbxSIappartenenza.getActionListeners()[0].actionPerformed(null);	
		
		if(codRamificazioneToUpdate != null) {
			manager.setXml(codRamificazioneToUpdate);
			
			textAreaDescrizione.setText(manager.getDescrizione());
			
			cbxSIappartenenza.setSelectedItem(manager.getSiAppartenenzaToCodiceSistema());
			//in modifica il SI di appartenenza non è modificabile
			cbxSIappartenenza.setEnabled(false);
		}
	}
	
	
	//salva la ramificazione, nuova o da aggiornare, con il codice del SI di appartenenza e la descrizione
	@Override
	public int setData() {
		// The manager must point at the target entry before setCodice and setDescrizione write to
		// it. In creation mode a new entry is added first and its code is kept for
		// getNewRamificazione.
		if(codRamificazioneToUpdate != null)
			manager.setXml(codRamificazioneToUpdate);
		else {
			newRamificazione = manager.addRamificazioni();					
			manager.setXml(newRamificazione);
		}
		
		clearError();
		clearComponentsList();
		
		// The code is taken from txtCod without validation; only the description is registered for
		// checkValidatePanel.
		manager.setCodice(txtCod.getText());
		addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
		
		int check = checkValidatePanel();
		// The check result is returned. Only a branch added by this call goes to removeIfError;
		// an existing branch is kept.
		if (codRamificazioneToUpdate == null)
			manager.removeIfError(check);
		return check;
	}
	
	
	public String getNewRamificazione() {
		return newRamificazione;
	}
	
	
	/**
	 * Uses the code currently in txtCod, which follows the selected SI.
	 */
	public String getTipoSistemaImpiantistico() {
		return manager.getTipoSistemaImpiantistico(txtCod.getText());
	}
	
	
	/**
	 * A null code keeps the panel in creation mode. Set it before getData so the SI selection is
	 * restored and locked.
	 */
	public void setCodRamificazioneToUpdate(String codSistemaToUpdate) {
		this.codRamificazioneToUpdate = codSistemaToUpdate;
	}

}
