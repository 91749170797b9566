/*
 * Builds the input panel of a dialog that adds or edits one element stored in the XML through
 * MPanelDialogElementoOpaco, and moves values between the Swing fields and that manager.
 * createPanelInput fills the wall combo with every wall from XmlDom.getParetiOpache, each with its
 * computed U value and description. It then adds Superficie, Esposizione and Inclinazione, an
 * environment combo unless the type is SERRA, and a Collocazione combo only for SERRA. One
 * listener keeps Esposizione, Inclinazione and the Ostruzioni and Aggetti panels enabled only
 * while the chosen environment reads "Ambiente esterno". getData and setData use the combos that
 * createPanelInput builds, so it must run first.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogElementoOpaco;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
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
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogElementoOpaco extends AbstractPanelInput {

	private static final long serialVersionUID = -8481950853101437164L;

	/**
	 * Created only when tipo isn't SERRA and calcolo_ft is FORFETTARIO. Otherwise it stays null,
	 * and getData and setData use that null to choose between it and cbxAmbienti.
	 */
	private MyJComboBox cbxAmbienteCircostante;
	private JTextField txtSuperficie;
	/**
	 * Created only when tipo isn't SERRA and calcolo_ft isn't FORFETTARIO. Its ids are column 0 of
	 * the ambienti table, with Utils.I_AMBIENTE_ESTERNO appended last.
	 */
	private MyJComboBox cbxAmbienti;
	private MyJComboBox cbxElementi;
	
	/**
	 * Null means setData creates a new element; otherwise it names the element that getData reads
	 * and setData overwrites.
	 */
	private String elementoToUpdate;

	private MPanelDialogElementoOpaco manager;
	/**
	 * Set from UIBuilder.getTipoElemento in createPanelInput, not from the constructor argument,
	 * and tested against VUtil.SERRA and VUtil.NON_SERRA throughout.
	 */
	private int tipo;

	/**
	 * Built only for SERRA, so getData and setData touch it only under that same test.
	 */
	private MyJComboBox cbxCollocazione;

	private MyJComboBox cbxInclinazione;

	private MyJComboBox cbxEsposizione;

	private Items listAmbienti;

	/**
	 * Holds the id that manager.addElemento returned when setData created an element, for callers
	 * of getNewElemento; it stays null while editing.
	 */
	private String newElemento;

	/**
	 * Wall labels in the same order as the entries of cbxElementi, so an index found here selects
	 * the matching combo entry.
	 */
	private ArrayList<String> listPareti;
	
	
	public VPanelDialogElementoOpaco(int tipo) {
		super("", null, false);
		
		// The manager receives the constructor's type, while the panel's own tipo field is filled
		// later in createPanelInput.
		this.manager = new MPanelDialogElementoOpaco(tipo);
		
	}

	@Override
	public JPanel createPanelInput() {
		
		tipo = UIBuilder.getTipoElemento();
		

		// serra is false only for NON_SERRA; any other type, SERRA included, counts as true when
		// computing U values and moving the current element.
		boolean serra = true;
		
		if(tipo == VUtil.NON_SERRA){
			serra = false;
		}
		
		// Runs on wall and environment changes and once after the panel is built; it never reads
		// its event, so callers pass null. For NON_SERRA the environment comes from
		// cbxAmbienteCircostante under FORFETTARIO and from cbxAmbienti otherwise.
		ActionListener activePanelOstruzioni = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				if(tipo == VUtil.NON_SERRA){
					if(XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")){
						if (cbxAmbienteCircostante.getSelectedItem().toString().equals("Ambiente esterno")){
							cbxEsposizione.setEnabled(true);
							cbxInclinazione.setEnabled(true);
						} else {
							cbxEsposizione.setEnabled(false);
							cbxInclinazione.setEnabled(false);
							// Index 0 is the blank first entry of both combos, so a non-external
							// environment also clears any chosen Esposizione and Inclinazione.
							cbxEsposizione.setSelectedIndex(0);
							cbxInclinazione.setSelectedIndex(0);
						}
					}else{
						if (cbxAmbienti.getSelectedItem().toString().equals("Ambiente esterno")){
							cbxEsposizione.setEnabled(true);
							cbxInclinazione.setEnabled(true);
						} else {
							cbxEsposizione.setEnabled(false);
							cbxInclinazione.setEnabled(false);
							cbxEsposizione.setSelectedIndex(0);
							cbxInclinazione.setSelectedIndex(0);
						}
					}
				}

				if(tipo == VUtil.NON_SERRA){
					if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")){
						if (cbxAmbienteCircostante.getSelectedItem().toString().equals("Ambiente esterno")) {
							// disableComponent gets false for an external environment and true
							// otherwise, in step with the enabled state just set on Esposizione
							// and Inclinazione.
							UIBuilder.getPanelDialogOstruzioni().disableComponent(false);
							UIBuilder.getPanelDialogAggettiOrizzontali().disableComponent(false);
							UIBuilder.getPanelDialogAggettiVerticali().disableComponent(false);
						} else {
							UIBuilder.getPanelDialogOstruzioni().disableComponent(true);
							UIBuilder.getPanelDialogAggettiOrizzontali().disableComponent(true);
							UIBuilder.getPanelDialogAggettiVerticali().disableComponent(true);
						}
					} else {
						if (cbxAmbienti.getSelectedItem().toString().equals("Ambiente esterno")) {
							UIBuilder.getPanelDialogOstruzioni().disableComponent(false);
							UIBuilder.getPanelDialogAggettiOrizzontali().disableComponent(false);
							UIBuilder.getPanelDialogAggettiVerticali().disableComponent(false);
						} else {
							UIBuilder.getPanelDialogOstruzioni().disableComponent(true);
							UIBuilder.getPanelDialogAggettiOrizzontali().disableComponent(true);
							UIBuilder.getPanelDialogAggettiVerticali().disableComponent(true);
						}
					} 
				} else {
					// Types other than NON_SERRA don't depend on the environment, so the three
					// panels always get false.
					UIBuilder.getPanelDialogOstruzioni().disableComponent(false);
					UIBuilder.getPanelDialogAggettiOrizzontali().disableComponent(false);
					UIBuilder.getPanelDialogAggettiVerticali().disableComponent(false);
				}
				
			}

		};
		
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelPage = new JPanel(new GridBagLayout());
		panelPage.setOpaque(false);
		
		// Grid rows: 0 wall, 1 environment, 2 Superficie, 3 Esposizione, 4 Inclinazione, 5
		// Collocazione; column 0 holds labels and column 1 the inputs.
		GridBagConstraints c = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblElemento = VUtil.uLabel("Elemento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelPage.add(lblElemento, c);
		

		
		listPareti = XmlDom.getParetiOpache();
		
		
		// The loop below moves XmlDom's current wall, so the current element is saved and set to
		// null while U values are computed, then put back after the loop.
		XmlDom.setNavigationTree("ne");
		Integer elemento = XmlDom.getCurrentElemento();
		XmlDom.setCurrentElemento(null, serra);
		

		for (int i = 0; i < listPareti.size(); i++) {
			// Each wall is found again by name among all walls, giving the index that
			// setCurrentParete needs before calcUk and readValue can work on that wall.
			Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listPareti.get(i));
			XmlDom.setCurrentParete(indiceParete);
			
			try {
				// Each wall label becomes name + ": (U=..) " + description, for example "P1:
				// (U=0,35) Muro nord". The text before the first ':' is later used as the wall id.
				// If a wall throws, the error is printed and its entry keeps the name followed by ':'.
				listPareti.set(i, listPareti.get(i) + ": (U=" + Utils.formatDecimals(Calculate.calcUk(serra), 2) + ") " + XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
			} catch (Exception e) {
				e.printStackTrace();
				listPareti.set(i, listPareti.get(i) + ": ");
			}
			
		}
		
		// Restoring the saved element leaves XmlDom positioned as it was before the labels were
		// built.
		XmlDom.setCurrentElemento(elemento, serra);
		
		
		// Ids and labels are the same strings, so the id that setData reads from this combo is the
		// whole label.
		cbxElementi = VUtil.uComboBox(new Items(listPareti, listPareti), 0, VUtil.DIM_400_COMBO_BOX);
		cbxElementi.addActionListener(activePanelOstruzioni);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelPage.add(cbxElementi, c);
		
		JLabel lblSuperficie = VUtil.uLabel("<html>Superficie</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelPage.add(lblSuperficie, c);
		JPanel panelSuperficie = new JPanel(myFlowLayout);
		panelSuperficie.setOpaque(false);
		txtSuperficie = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelSuperficie.add(txtSuperficie);
		panelSuperficie.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblM2Zona = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSuperficie.add(lblM2Zona);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		c.gridx = 1;
		c.gridy = 2;
		panelPage.add(panelSuperficie, c);
		
		JLabel lblEsposizione = VUtil.uLabel("<html>Esposizione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelPage.add(lblEsposizione, c);
		
		// The empty first entry lets the listener reset this field to blank with index 0.
		ArrayList<String> esposizioneList = new ArrayList<String>(Arrays.asList("", "N", "S", "E", "O", "NE", "NO", "SE", "SO", "H"));
		cbxEsposizione = VUtil.uComboBox(new Items(esposizioneList, esposizioneList), 0, VUtil.DIM_80_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(cbxEsposizione, c);
		
		
		JLabel lblInclinazione = VUtil.uLabel("<html>Inclinazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelPage.add(lblInclinazione, c);
		Items inclinazioni = DBManager.getDescrizioniPareteAssorbSolare();
		// Inclinazione also gets a blank first entry, which the listener's index 0 reset relies
		// on.
		cbxInclinazione = VUtil.uComboBox(Utils.addEmptyStringAsFirstElement(inclinazioni), 0, VUtil.DIM_80_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 4;
		panelPage.add(cbxInclinazione, c);
		
		if(tipo != VUtil.SERRA){
			if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")) {
				JLabel lblAmbienteCircostante = VUtil.uLabel("<html>Ambiente circostante</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
					Font.BOLD, VUtil.SIZE_FONT_LABEL);
				c.gridx = 0;
				c.gridy = 1;
				c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
				panelPage.add(lblAmbienteCircostante, c);

				Items descrizioniFtk = new Items();
				// Here the external environment comes first, so the initial selection at index 0
				// is the external case; in the other branch it is added last.
				descrizioniFtk.addItem(Utils.I_AMBIENTE_ESTERNO);
				Items descrizioniFtkDb = DBManager.getDescrizioniFtk();
				for (int i = 0; i < descrizioniFtkDb.size(); i++) {
					descrizioniFtk.addItem(descrizioniFtkDb.getItem(i));
					
				}
				
				cbxAmbienteCircostante = VUtil.uComboBox(descrizioniFtk, 0, VUtil.DIM_400_COMBO_BOX);
				cbxAmbienteCircostante.addActionListener(activePanelOstruzioni);
				c.gridx = 1;
				c.gridy = 1;
				c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
				panelPage.add(cbxAmbienteCircostante, c);
			} else {
				JLabel lblAmbiente = VUtil.uLabel("Ambiente", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
				c.gridx = 0;
				c.gridy = 1;
				panelPage.add(lblAmbiente, c);
				
				listAmbienti = new Items();
				// The table is reloaded first, so the rows read below match the current ambienti
				// data.
				UIBuilder.getTableAmbienti().load();
				
				for (int i = 0; i < UIBuilder.getTableAmbienti().getRowCount(); i++) {
					// Each id is column 0 of a row, and its label joins column 0, ": " and column
					// 13.
					listAmbienti.addItem(UIBuilder.getTableAmbienti().getValueAt(i, 0), UIBuilder.getTableAmbienti().getValueAt(i, 0) + ": " + UIBuilder.getTableAmbienti().getValueAt(i, 13));
				}
				
				listAmbienti.addItem(Utils.I_AMBIENTE_ESTERNO);
				cbxAmbienti = VUtil.uComboBox(listAmbienti, 0, VUtil.DIM_400_COMBO_BOX);
				cbxAmbienti.addActionListener(activePanelOstruzioni);
				c.gridx = 1;
				c.gridy = 1;
				c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
				panelPage.add(cbxAmbienti, c);
				
				// With no ambienti rows, the external entry is the only one, and the listener is
				// run for it at once.
				if (listAmbienti.size() == 1) {
					cbxAmbienti.getActionListeners()[0].actionPerformed(null);
				}
			}
		}
		
		if(tipo == VUtil.SERRA){
			JLabel lblCollocazione = VUtil.uLabel("<html>Collocazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
			c.gridx = 0;
			c.gridy = 5;
			c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
			panelPage.add(lblCollocazione, c);
			
			cbxCollocazione = VUtil.uComboBox(new Items(Utils.getCollocazioni(), Utils.getCollocazioni()), 0, VUtil.DIM_80_COMBO_BOX);
			c.gridx = 1;
			c.gridy = 5;
			panelPage.add(cbxCollocazione, c);
		}
		
		// Runs the listener once so the initial enabled states match the default environment;
		// SERRA has no environment combo and skips this.
		if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")){
			
			if(tipo != VUtil.SERRA){
				cbxAmbienteCircostante.getActionListeners()[0].actionPerformed(null);
			}
			
		} else {
			
			if(tipo != VUtil.SERRA){
				cbxAmbienti.getActionListeners()[0].actionPerformed(null);
			}
			
		}
		
		return panelPage;
		
	}
	
	/**
	 * Returns the index of the first label that starts with the given wall name, or -1 when none
	 * does; labels start with the name and ':' from the loop in createPanelInput.
	 */
	private int getIdItemListaPareti(String parete){
		int id = -1;
		for (int i = 0; i < listPareti.size(); i++) {
			
			if(listPareti.get(i).startsWith(parete)){
				return i;
			}
			
		}
		
		return id;
	}

	@Override
	public void clearError() {
		hideError(txtSuperficie);
		hideError(cbxEsposizione);
		hideError(cbxInclinazione);
	}

	//	XXX: inizio metodi getData / setData	-------------------------------------------------------------------------------------------------------

	@Override
	public void getData() {
		
		// Nothing is loaded for a new element, which keeps the defaults chosen in
		// createPanelInput.
		if(elementoToUpdate != null){

			// setXml points the manager at this element before any getter reads from it.
			manager.setXml(elementoToUpdate);
			cbxElementi.setSelectedIndex(getIdItemListaPareti(manager.getParete()));
			if(cbxAmbienteCircostante != null){
				if(tipo != VUtil.SERRA){
					cbxAmbienteCircostante.setSelectedItem(manager.getAmbienteCircostante());
				}
			} else {
				if(tipo != VUtil.SERRA){

					// Selects the first ambienti id that starts with the stored zone and keeps the
					// current selection when none matches; the listener is then run directly to
					// update the enabled states.
					for (int i = 0; i < listAmbienti.size(); i++) {

						if(listAmbienti.getId().get(i).startsWith(manager.getZona())){
							cbxAmbienti.setSelectedItem(listAmbienti.getId().get(i));
							break;
						}

					}
					
					cbxAmbienti.getActionListeners()[0].actionPerformed(null);
				}
			}

			if(tipo == VUtil.SERRA){
				cbxCollocazione.setSelectedItem(manager.getCollocazione());
			}

			// These are set after the environment because the listener resets Esposizione and
			// Inclinazione for a non-external environment and would otherwise overwrite the stored
			// values.
			txtSuperficie.setText(manager.getSuperficie());
			cbxEsposizione.setSelectedItem(manager.getEsposizione());
			cbxInclinazione.setSelectedItem(manager.getInclinazione());
			
		}
		
	}

	@Override
	public int setData() {
		
		if(elementoToUpdate != null){
			manager.setXml(elementoToUpdate);
		} else {
			// A new element is added to the XML here, before any field is checked, and its id is
			// kept in newElemento.
			newElemento = manager.addElemento();
			manager.setXml(newElemento);
		}
		
		clearError();
		clearComponentsList();
		
		// Each manager setter returns a result that addToComponentsList stores with its field, and
		// checkValidatePanel reads those results at the end.
		addToComponentsList(txtSuperficie, manager.setSuperficie(txtSuperficie.getText()));
		if(cbxAmbienteCircostante != null){
			if(tipo != VUtil.SERRA){
				manager.setAmbienteCircostante(cbxAmbienteCircostante.getSelectedItem().getId());
			}
		} 
		else {
			if(tipo != VUtil.SERRA){
				manager.setZona(cbxAmbienti.getSelectedItem().getId());
			}
		}
		// The wall id is the label text before its first ':', which every label built in
		// createPanelInput contains; for example, "P2: (U=0,40) Muro sud" gives "P2".
		manager.setParete(cbxElementi.getSelectedItem().getId().substring(0, cbxElementi.getSelectedItem().getId().indexOf(':')));
		// isEnabled tells the manager whether the field was active, which depends on whether the
		// environment was external.
		addToComponentsList(cbxEsposizione, manager.setEsposizione(cbxEsposizione.getSelectedItem().getId(),  cbxEsposizione.isEnabled()));
		addToComponentsList(cbxInclinazione, manager.setInclinazione(cbxInclinazione.getSelectedItem().getId(), cbxInclinazione.isEnabled()));

		if(tipo == VUtil.SERRA){
			manager.setCollocazione(cbxCollocazione.getSelectedItem().getId());
		}
		
		
		return checkValidatePanel();
		
	}

	//	XXX: fine metodi getData / setData	-------------------------------------------------------------------------------------------------------

	public JTextField getTxtSuperficie() {
		return txtSuperficie;
	}

	public void setTxtSuperficie(JTextField txtSuperficie) {
		this.txtSuperficie = txtSuperficie;
	}

	public String getElementoToUpdate() {
		return elementoToUpdate;
	}

	public void setElementoToUpdate(String elementoToUpdate) {
		this.elementoToUpdate = elementoToUpdate;
	}

	public String getNewElemento() {
		return newElemento;
	}
	
}
