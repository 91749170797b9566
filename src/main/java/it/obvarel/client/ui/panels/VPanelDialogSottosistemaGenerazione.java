/*
 * Builds the input panel for one generator of the generation subsystem and moves its values to and
 * from the stored data. There are two layouts, chosen by XmlDom.isOnlyProduzioneAcquaCalda(). The
 * general layout has a free-text description and a fuel list that depends on the type. The
 * hot-water-only layout has a description list, location, burner, electric auxiliaries and
 * efficiency fields. createPanelInput builds the widgets and wires their listeners, getData fills
 * the type list and loads stored values through the manager when editing, and setData writes the
 * widgets back, validates them and sets the generator's index. The widgets are fields, so
 * createPanelInput must run before getData, and getData before setData, which reads the tag list
 * that getData builds.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSottosistemaGenerazione;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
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

public class VPanelDialogSottosistemaGenerazione extends AbstractPanelInput {

	private static final long serialVersionUID = -974325267094947516L;
	private MyJComboBox cbxTipo;
	private JTextField txtDescrizione;
	private MyJComboBox cbxCombustibile;
	/**
	 * Code of the generator being edited. When null, setData creates a new generator and getData
	 * loads no stored values; it also decides whether infrared heaters are offered.
	 */
	private String codGeneratoreToUpdate;
	/**
	 * All stored values are read and written through this object, after setXml points it at one
	 * generator.
	 */
	private MPanelDialogSottosistemaGenerazione manager;	
	/**
	 * Created only in hot-water-only mode and null otherwise; the null check before its listener
	 * is wired relies on this.
	 */
	private MyJComboBox cbxDescr;
	private JTextField txtRendimento;
	private VPanelDialogSottosistemaGenerazione panel;
	/**
	 * XML tag names that match the entries of cbxTipo by position. getData builds it, and it stays
	 * empty in hot-water-only mode.
	 */
	private Items itemsTipoXML;
	private MyJComboBox cbxUbicazione;
	/**
	 * Created only in hot-water-only mode, like txtRendimento and cbxUbicazione.
	 */
	private JTextField txtPotenzaElettrica;
	/**
	 * Null in the general layout; the fuel listener uses that to do nothing there.
	 */
	private MyJComboBox cbxTipoBruciatore;

	public VPanelDialogSottosistemaGenerazione() {

		super("", null, false);		
		this.manager = new MPanelDialogSottosistemaGenerazione();
		this.panel = this;
		
	} 
	
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());		
		GridBagConstraints c = new GridBagConstraints(); 
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblTipo = VUtil.uLabel("Tipo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipo, c);	
		
		// In the general layout the type list starts empty and getData fills it later; in
		// hot-water-only mode it is loaded from the database right here.
		Items itemsTipo = new Items();
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == true ) {
			itemsTipo = DBManager.getTipoEtaPACS();
			
		}
		
		cbxTipo = VUtil.uComboBox(itemsTipo, 0, XmlDom.isOnlyProduzioneAcquaCalda() ? VUtil.DIM_500_COMBO_BOX : VUtil.DIM_300_COMBO_BOX);		
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipo, c);	
		
		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblDescrizione, c);	
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == false ) {
			
			txtDescrizione = VUtil.uTextField(VUtil.DIM_300_COMBO_BOX, true);
			c.gridx = 1;
			c.gridy = 1;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
			panelInput.add(txtDescrizione, c);	
			
		} 
		else {
			
			
			// The description choices depend on the type, so they are loaded for whatever cbxTipo
			// has selected right after it is built.
			cbxDescr = VUtil.uComboBox(DBManager.getDescrizioneEtaPACS(cbxTipo.getSelectedItem().getId()), 0, VUtil.DIM_300_COMBO_BOX);
			c.gridx = 1;
			c.gridy = 1;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
			panelInput.add(cbxDescr, c);			
			
			JLabel lblUbicazione = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
			c.gridx = 0;
			// Rows 2 and 3 stay empty; GridBagLayout gives rows with no components no height, so
			// the layout shows no gap.
			c.gridy = 4;			
			panelInput.add(lblUbicazione, c);	
			
			Items itemsUbicazione = new Items();
			itemsUbicazione.addItem(Utils.I_AMBIENTE_ESTERNO.getDescrizione());
			itemsUbicazione.addItem("In ambiente a temperatura controllata");
			itemsUbicazione.addItem("In ambiente non riscaldato");
			
			cbxUbicazione = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_300_COMBO_BOX);
			c.gridx = 1;
			c.gridy = 4;			
			panelInput.add(cbxUbicazione, c);
			
			JLabel lblTipoBruciatore = VUtil.uLabel("Tipo bruciatore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
			c.gridx = 0;
			c.gridy = 5;	
			panelInput.add(lblTipoBruciatore, c);	
			
			Items itemsTipoBruciatore = new Items();
			itemsTipoBruciatore.addItem("Bruciatore atmosferico");
			itemsTipoBruciatore.addItem("Bruciatore ad aria soffiata");
			
			cbxTipoBruciatore = VUtil.uComboBox(itemsTipoBruciatore, 0, VUtil.DIM_300_COMBO_BOX);
			c.gridx = 1;
			c.gridy = 5;			
			panelInput.add(cbxTipoBruciatore, c);
						
		}			
		
		JLabel lblCombustibile = VUtil.uLabel("Combustibile", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
		c.gridx = 0;
		c.gridy = 6;	
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCombustibile, c);	
		
		// This first fuel list is replaced by the type listener as soon as a type is chosen.
		cbxCombustibile = VUtil.uComboBox(DBManager.getTipologiaPCSPCI(), 0, VUtil.DIM_300_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 6;		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxCombustibile, c);
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == true ) {
			
			JLabel lblAusiliariElettrici = VUtil.uLabel("<html>Ausiliari elettrici</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
			c.gridx = 0;
			c.gridy = 7;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
			panelInput.add(lblAusiliariElettrici, c);	
			
			// The field and its unit label share one grid cell through a FlowLayout with no gaps;
			// setOpaque(false) lets the parent's background show through.
			JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			
			txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
			panelPotenzaElettrica.add(txtPotenzaElettrica);
			panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
			
			JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
			panelPotenzaElettrica.add(lblKW);		
			panelPotenzaElettrica.setOpaque(false);
			
			c.gridx = 1;
			c.gridy = 7;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
			panelInput.add(panelPotenzaElettrica, c);
			
			JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		 
			c.gridx = 0;
			c.gridy = 8;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
			panelInput.add(lblRendimento, c);	
			
			JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			
			txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
			panelRendimento.add(txtRendimento);
			panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
			
			JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
			panelRendimento.add(lblPerc);		
			panelRendimento.setOpaque(false);
			
			c.gridx = 1;
			c.gridy = 8;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
			panelInput.add(panelRendimento, c);			
			
		}	
						
		// In the general layout this listener rebuilds the fuel list for the chosen type; in
		// hot-water-only mode it hands off to calcRendimento, which also reloads descriptions and
		// the efficiency.
		cbxTipo.addActionListener(new ActionListener() {
		

			@Override
			public void actionPerformed(ActionEvent e) {

				if ( XmlDom.isOnlyProduzioneAcquaCalda() == false ) {
					
					// Re-enabled first because the district heating branch may have locked the
					// list on an earlier selection.
					cbxCombustibile.setEnabled(true);
					
					if ( cbxTipo.getSelectedItem().getId().equals("Pompa di calore") == true ) {
						
						cbxCombustibile.removeAllItems();
						Items itemsCombustibili = DBManager.getTipologiaPCSPCI();
						// Electricity is added by the id from ricodCombustibile, the same id the
						// fuel listener compares against to disable the burner.
						itemsCombustibili.addItem(DBManager.ricodCombustibile("Energia elettrica"), "Energia elettrica");
						cbxCombustibile.addAllItems(itemsCombustibili);
						
					}
					else if ( cbxTipo.getSelectedItem().getId().equals("Teleriscaldamento") == true ) {
						
						// When this lookup returns a non-empty fuel, the list is forced to it and
						// locked; an empty string leaves the list free.
						String combustibileUnico = XmlDom.getValoreUnicoXTeleriscaldamento("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");
						
						cbxCombustibile.removeAllItems();
						Items itemsCombustibili = DBManager.getTipologiaPCSPCI();
						itemsCombustibili.addItem(DBManager.ricodCombustibile("RSU"), "RSU");
						cbxCombustibile.addAllItems(itemsCombustibili);
						
						if ( combustibileUnico.equals("") == false ) {
							
							// If no id matches, the index stays 0 and the first fuel gets locked.
							// For example, with ids [A, B, RSU] and a lookup result of RSU, the
							// loop stops at i = 2.
							int idCombustibile = 0;
							for ( int i = 0; i < itemsCombustibili.getId().size(); i++ )
								if ( itemsCombustibili.getId().get(i).equals(combustibileUnico) ) {
									
									idCombustibile = i;
									break;
									
								}
							cbxCombustibile.setSelectedIndex(idCombustibile);
							cbxCombustibile.setEnabled(false);
							
						}
						else	
							cbxCombustibile.setEnabled(true);
						
					}
					else if ( cbxTipo.getSelectedItem().getId().equals("Riscaldatori ad infrarossi") == true ) {
						
						// Infrared heaters get a list that holds only electricity, not the
						// standard fuels.
						cbxCombustibile.removeAllItems();
						Items itemsCombustibili = new Items();
						itemsCombustibili.addItem(DBManager.ricodCombustibile("Energia elettrica"), "Energia elettrica");
						cbxCombustibile.addAllItems(itemsCombustibili);
						
					}
					else {
						
						cbxCombustibile.removeAllItems();
						cbxCombustibile.addAllItems(DBManager.getTipologiaPCSPCI());
						
					}
					
				}
				else {
					
					calcRendimento();
					
				}
				
			}
			
		});	
		
		// Wired only in hot-water-only mode, where txtRendimento is created together with
		// cbxDescr.
		if ( cbxDescr != null ) {
			
			cbxDescr.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// A disabled or empty description passes null to getEtaPACS. The returned
					// fraction is multiplied by 100 and shown with two decimals, so 0.925 becomes
					// 92.5 before formatting.
					String descrizione;
					if ( cbxDescr.isEnabled() == true && cbxDescr.getSelectedItem() != null )
						descrizione = cbxDescr.getSelectedItem().getId();
					else
						descrizione = null;
					txtRendimento.setText(Utils.formatDecimals(DBManager.getEtaPACS(cbxTipo.getSelectedItem().getId(), descrizione)*100.0, 2));
					
				}
				
			});	
			
		}
		
		cbxCombustibile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The burner choice depends on the fuel: electricity disables it and any other
				// fuel enables it.
				if ( cbxTipoBruciatore != null ) {
					
					// Guards against events fired while the fuel list is being emptied and
					// refilled, when nothing may be selected.
					if (	cbxCombustibile.getItemCount() > 0 && 
							cbxCombustibile.getSelectedItem() != null ) {
						
						if ( cbxCombustibile.getSelectedItem().getId().equals(DBManager.ricodCombustibile("Energia elettrica")) == true )
							cbxTipoBruciatore.setEnabled(false);
						else
							cbxTipoBruciatore.setEnabled(true);
							
					}
					
				}
				
			}
			
		});
		
		return panelInput;
		
	}
	
	/**
	 * Handles type changes in hot-water-only mode by index of cbxTipo, so it depends on the order
	 * in which getTipoEtaPACS returns types. Index 0 disables the description and locks the fuel
	 * to electricity. Indexes 1 to 3 reload the descriptions for the type and free the fuel list.
	 * Other indexes change no lists.
	 */
	private void calcRendimento() {	
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == true ) {
			
			switch ( cbxTipo.getSelectedIndex() ) {		
			
				case 0:
					
					cbxDescr.setEnabled(false);
					cbxCombustibile.removeAllItems();
					Items itemsCombustibili = DBManager.getTipologiaPCSPCI();
					itemsCombustibili.addItem(DBManager.ricodCombustibile("Energia elettrica"), "Energia elettrica");
					cbxCombustibile.addAllItems(itemsCombustibili);
					// Selects electricity with a new Item built from the same id and label that
					// were just added.
					cbxCombustibile.setSelectedItem(new Item(DBManager.ricodCombustibile("Energia elettrica"), "Energia elettrica"));
					cbxCombustibile.setEnabled(false);
					
					break;
				
				case 1:
					
					cbxDescr.removeAllItems();
					cbxDescr.addAllItems(DBManager.getDescrizioneEtaPACS(cbxTipo.getSelectedItem().getId()));
					cbxDescr.setEnabled(true);
					cbxCombustibile.removeAllItems();
					cbxCombustibile.addAllItems(DBManager.getTipologiaPCSPCI());
					cbxCombustibile.setEnabled(true);
					
					break;
				
				case 2:
					
					cbxDescr.removeAllItems();
					cbxDescr.addAllItems(DBManager.getDescrizioneEtaPACS(cbxTipo.getSelectedItem().getId()));
					cbxDescr.setEnabled(true);
					cbxCombustibile.removeAllItems();
					cbxCombustibile.addAllItems(DBManager.getTipologiaPCSPCI());
					cbxCombustibile.setEnabled(true);
					
					break;
				
				case 3:
					
					cbxDescr.removeAllItems();
					cbxDescr.addAllItems(DBManager.getDescrizioneEtaPACS(cbxTipo.getSelectedItem().getId()));
					cbxDescr.setEnabled(true);
					cbxCombustibile.removeAllItems();
					cbxCombustibile.addAllItems(DBManager.getTipologiaPCSPCI());
					cbxCombustibile.setEnabled(true);
					
					break;
				
			}
			
			// An enabled, non-empty description gives the efficiency from getEtaPACS times 100.
			// Otherwise the field is cleared, and index 0 then gets 75; for example, index 0
			// disables cbxDescr, which leads to null and the text "75".
			String descrizione;
			if ( cbxDescr.isEnabled() == true )
				descrizione = cbxDescr.getSelectedItem().getId();
			else
				descrizione = null;
			if ( descrizione != null && descrizione.equals("") == false )
				txtRendimento.setText(Utils.formatDecimals(DBManager.getEtaPACS(cbxTipo.getSelectedItem().getId(), descrizione)*100.0, 2));
			else {
				
				txtRendimento.setText("");
				if ( cbxTipo.getSelectedIndex() == 0 )
					txtRendimento.setText("75");
				
			}
			
		}	
		
	}
	
	/**
	 * Only the general layout's free-text description carries an error marker that this method
	 * clears.
	 */
	@Override
	public void clearError() { 
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == false )
			hideError(txtDescrizione); 
		
	}
	
	@Override
	public void getData() {		
				
		// Both lists stay empty in hot-water-only mode, where cbxTipo already holds the database
		// types.
		Items itemsTipo = new Items();
		itemsTipoXML = new Items();	
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == false ) {
			
			itemsTipo.addItem("Generatore tradizionale"); 
			itemsTipo.addItem("Generatore multistadio o modulante");
			itemsTipo.addItem("Generatore a condensazione");
			itemsTipo.addItem("Generatore a condensazione multistadio o modulante");
			itemsTipo.addItem("Generatore ad aria calda");
			itemsTipo.addItem("Pompa di calore");
			itemsTipo.addItem("Teleriscaldamento");
			itemsTipo.addItem("Cogenerazione");
			// Infrared heaters are offered when editing, or when none exists yet, so a new one is
			// not offered once one exists.
			if ( this.codGeneratoreToUpdate != null || XmlDom.existGenInfrarossi() == false )
				itemsTipo.addItem("Riscaldatori ad infrarossi");
			
			// All nine tags are always added. Infrared is last in both lists, so index i of
			// cbxTipo maps to tag i whether or not that entry was added.
			itemsTipoXML.addItem("generatore_tradizionale"); 
			itemsTipoXML.addItem("generatore_multistadio");
			itemsTipoXML.addItem("generatore_condensazione");
			itemsTipoXML.addItem("generatore_condensazione_multistadio");
			itemsTipoXML.addItem("generatore_ad_aria_calda");
			itemsTipoXML.addItem("pompa_calore");
			itemsTipoXML.addItem("teleriscaldamento");
			itemsTipoXML.addItem("cogenerazione");
			itemsTipoXML.addItem("generatore_infrarossi");			
			
		}

		cbxTipo.addAllItems(itemsTipo);
		
		// Edit path: the manager is pointed at the stored generator, and its values are copied
		// into the widgets.
		if ( this.codGeneratoreToUpdate != null ) {
			
			manager.setXml(this.codGeneratoreToUpdate);
			
			if ( XmlDom.isOnlyProduzioneAcquaCalda() == false ) {	
				
				// The stored tag is turned into a list position by getIdTipoGeneratore; the type
				// is then locked for editing.
				cbxTipo.setSelectedIndex(this.getIdTipoGeneratore());
				cbxTipo.setEnabled(false);
			
			}
			
			
			if ( XmlDom.isOnlyProduzioneAcquaCalda() == true ) {
				
				cbxTipo.setSelectedItem(manager.getTipoApparecchio());
				cbxUbicazione.setSelectedItem(manager.getUbicazione());
				cbxTipoBruciatore.setSelectedItem(manager.getTipoBruciatore());
				cbxDescr.setSelectedItem(manager.getDescrizione());
				txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
				txtRendimento.setText(manager.getRendimento());
				
			}
			else
				txtDescrizione.setText(manager.getDescrizione());
			
			// The fuel is set after the type because setting the type can fire its listener, which
			// rebuilds the fuel list.
			cbxCombustibile.setSelectedItem(manager.getCombustibile());
			
		}
		else
			cbxTipo.getActionListeners()[0].actionPerformed(null);
			
	}
	
	@Override
	public int setData() {
		
		// The target node is the existing generator, or a new one whose tag is taken from
		// itemsTipoXML at the selected type's index, or a new generator_acs node in hot-water-only
		// mode.
		if ( this.codGeneratoreToUpdate != null )	
			manager.setXml(this.codGeneratoreToUpdate);
		else if ( XmlDom.isOnlyProduzioneAcquaCalda() == false )
			manager.setXml(manager.addGeneratore(itemsTipoXML.getDescrizioni().get(cbxTipo.getSelectedIndex())));
		else
			manager.setXml(manager.addGeneratore("generatore_acs"));
		
		this.clearError();
		this.clearComponentsList();
		
		if ( XmlDom.isOnlyProduzioneAcquaCalda() == false ) {
			
			// Each field is paired with its setter's result so that checkValidatePanel can mark
			// the fields that failed.
			addToComponentsList(txtDescrizione, manager.setDescrizione(txtDescrizione.getText()));
			manager.setCombustibile(cbxCombustibile.getSelectedItem().getId());
			
		}
		else {
			
			manager.setTipoApparecchio(cbxTipo.getSelectedItem().getId());
			manager.setCombustibile(cbxCombustibile.getSelectedItem().getId());
			
			// A disabled description or burner is stored as an empty string, not as its last
			// selection.
			if ( cbxDescr.isEnabled() == true )
				manager.setDescrizione(cbxDescr.getSelectedItem().getId());
			else
				manager.setDescrizione("");
			manager.setUbicazione(cbxUbicazione.getSelectedItem().getId());
			if ( cbxTipoBruciatore.isEnabled() == true )
				manager.setTipoBruciatore(cbxTipoBruciatore.getSelectedItem().getId());
			else
				manager.setTipoBruciatore("");
			
			addToComponentsList(txtPotenzaElettrica, manager.setPotenzaElettrica(txtPotenzaElettrica.getText()));
			addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));
			
		}
		
		int check;
		// The validation result goes to removeIfError first; only a result of 0 goes on to set the
		// index.
		manager.removeIfError(check = this.checkValidatePanel());		
		if ( check == 0 ) {
			
			// A selected row other than the last takes its index from the table position; anything
			// else gets a new index. For example, with 5 rows, row 2 uses setIndicePosTable, while
			// row 4 or no selection (-1) uses setNewIndice.
			if (	UIBuilder.getTableSottosistemiGenerazione().getRowSelectedNoCheck() >= 0 && 
					UIBuilder.getTableSottosistemiGenerazione().getRowSelectedNoCheck() != UIBuilder.getTableSottosistemiGenerazione().getRowCount()-1 )
				manager.setIndicePosTable();
			else
				manager.setNewIndice();
			
		}		
		
		return check;
		
	}
	
	public void setCodGeneratoreToUpdate(String codGeneratoreToUpdate) { this.codGeneratoreToUpdate = codGeneratoreToUpdate; }
	
	/**
	 * Returns the label of the selected type, not its id.
	 */
	public String getTipoGeneratore() { return cbxTipo.getSelectedItem().getDescrizione(); }	
	
	/**
	 * Turns the stored tag into a position in cbxTipo, for example "pompa_calore" gives 5. A tag
	 * that is not found falls back to 0, the first type.
	 */
	public int getIdTipoGeneratore() {
		
		int tipo = 0;
		for ( int i = 0; i < itemsTipoXML.size(); i++)
			if ( this.manager.getTipoGeneratore().equals(itemsTipoXML.getDescrizioni().get(i)) ) {
				
				tipo = i;
				break;
				
			}
		return tipo;
		
	}

}
