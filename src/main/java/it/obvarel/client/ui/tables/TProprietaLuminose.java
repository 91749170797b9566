/*
 * Shows the luminous properties as table rows and keeps them in step with the XmlDom document.
 * loadTable clears the table and adds one row per entry of XmlDom.getProprietaLuminose. getRow
 * saves the navigation tree and the current property, element and wall indices, then moves through
 * those contexts to read the row's cells, and restores the saved state before returning. Deleting
 * removes the entry from the XML first and then every table row whose column 1 holds the same
 * value. After a load or a multi-row delete, the menu buttons are enabled only when transparent
 * elements exist and at least one is still available to this table.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class TProprietaLuminose extends MyJTable {
	
	private static final long serialVersionUID = 5503688218926268872L;
	
	/**
	 * Column headers; their order must match the array built at the end of getRow, whose five
	 * cells are the wall text, surface code, quantity, exposure and frame surface.
	 */
	private static final Object[] COLUMN_NAMES = {
			"Cod. Elemento",
			"Cod. Superficie",
			"Quantit\u00e0",
			"Esp.",
			"Sup."
	};
	
	/**
	 * One width per header, in the same order, scaled through VUtil.resize.
	 */
	private static final int[] COLUMN_WIDTH = {
			VUtil.resize(110),
			VUtil.resize(110),
			VUtil.resize(80),
			VUtil.resize(50),
			VUtil.resize(60)
	};
	
	public TProprietaLuminose() {
		super(COLUMN_NAMES,COLUMN_WIDTH);
	}

	/**
	 * A single click does nothing in this table.
	 */
	@Override
	public void actionSingleClick(int row) {
		
	}
	
	@Override
	public void addRow(String num) {
		addRow(getRow(num));
	}

	@Override
	public void loadTable() {
		// The table is cleared first so that a reload does not add the same properties twice.
		removeAllRow(); // azzero la tabella
		ArrayList<String> proprieta = XmlDom.getProprietaLuminose();
		for (int i=0; i < proprieta.size(); i++) // scorro tutte le proprietà luminose
			addRow(proprieta.get(i));
		// The buttons are disabled if either list is empty, so the user cannot add a property when
		// no transparent element is left to use.
		if(XmlDom.getElementiTrasparenti().size() == 0 || 
				XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose().size() == 0) // se non esistono elementi trasparenti o nessuno è disponibile disabilito i pulsanti del menu
			UIBuilder.getPanelProprietaLuminoseMenu().enabledAllButton(false);
		else
			UIBuilder.getPanelProprietaLuminoseMenu().enabledAllButton(true);
	}

	@Override
	public void removeRow() {
		// Nothing is deleted when no row is selected or the user declines the confirmation; the
		// flag tells the dialog whether more than one row is selected.
		if (getSelectedRow() < 0 || !VUtil.confermaCancellazione(getSelectedRowCount() > 1)) return;
		Integer numero;
		// Selected rows are visited from the last index to the first, so removing a row does not
		// shift the indices of rows not yet handled.
		for (int i=getSelectedRows().length-1;i>-1;i--) {
			numero = getSelectedRows()[i];
			// Column 1 is used as the key for both the XML lookup and the table removal.
			String sup = (String) getValueAt(numero,1);
			delProprietaLuminosa(sup); // elimino dal file xml e dalla tabella
		} // end for
		// The button state is checked again because the deletions may have changed which
		// transparent elements are available.
		if(XmlDom.getElementiTrasparenti().size() == 0 || 
				XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose().size() == 0) // se non esistono elementi trasparenti o nessuno è disponibile disabilito i pulsanti del menu
			UIBuilder.getPanelProprietaLuminoseMenu().enabledAllButton(false);
		else
			UIBuilder.getPanelProprietaLuminoseMenu().enabledAllButton(true);
	}
	
	@Override
	public void removeRow(String num) {
		delProprietaLuminosa(num);
	}
	
	/**
	 * Updating a row does nothing here.
	 */
	@Override
	public void upDateRow(String num) {
		
	}
	
	/**
	 * The XML is changed before the table. The XML index is found by value, so it does not depend
	 * on the table's row positions.
	 */
	public void delProprietaLuminosa(String sup) {
		delProprietaLuminosaXML(sup);
		delProprietaLuminosaTable(sup);
	}
	
	private void delProprietaLuminosaTable(String sup) {
		removeRowsByValueAndCol(sup,1);
	}
	
	private void delProprietaLuminosaXML(String pl) {
		// The index of the value pl in the property list is passed to the XML delete.
		Integer indiceProprietaLuminosa = XmlDom.findIndiceInArrayFromValue(XmlDom.getProprietaLuminose(),pl);
		XmlDom.delProprietaLuminosa(indiceProprietaLuminosa);
	}
	
	@Override
	public Object[] getRow(String numero){ /// numero = superficie
		// The navigation tree and the current indices are saved here and restored before the
		// return, so callers find XmlDom pointing where it was before.
		String navigation = XmlDom.getNavigationTree(); // indirizzo corrente
		Integer currentProprietaLuminosa = XmlDom.getCurrentProprietaLuminosa();
		XmlDom.setNavigationTree("nproprietaLuminosa");
		Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getProprietaLuminose(),numero);
		XmlDom.setCurrentProprietaLuminosa(indiceNumero);
		
		String codSuperficie = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.proprieta_luminose.proprieta_luminosa.codice_superficie");
		
		// Switches to the element context and selects the element whose code equals numero, the
		// same key used for the property above.
		XmlDom.setNavigationTree("ne");
		Integer currentElemento = XmlDom.getCurrentElemento();
		Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(),numero);
		XmlDom.setCurrentElemento(indiceElemento,false);
		String esposizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
		String quantita = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita");
		String codParete = "";
		String codPareteInt = "";
		String codPareteEst = "";
		String pareti = "";
		String totSupSerramento = "";
		double supSerramentoInt;
		double supSerramentoEst;
		Integer indiceCodParete;
		// The current wall is also saved, because both branches below move it to read wall data.
		Integer currentParete = XmlDom.getCurrentParete();
		
		// A double transparent element has an interior and an exterior wall. Each is selected in
		// turn, and its frame surface is read from the technical-sheet structure or from the
		// transparent wall, together with its description. The two surfaces are added and written
		// without formatting. For example, 1.5 and 2.25 give "3.75".
		if(XmlDom.getTipoXmlElemento().equals(ElementoTrasparenteDoppio.class.getName())) {
			codPareteInt = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int");
			codPareteEst = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext");
			indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codPareteInt);
			XmlDom.setCurrentParete(indiceCodParete);
			if(XmlDom.isPareteDaSchedaTecnica())
				supSerramentoInt = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
			else
				supSerramentoInt = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
			String descrPareteInt = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");
			indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codPareteEst);
			XmlDom.setCurrentParete(indiceCodParete);
			if(XmlDom.isPareteDaSchedaTecnica())
				supSerramentoEst = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
			else
				supSerramentoEst = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
			String descrPareteEst = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");;
			
							
			// The result has the form "intCode - extCode: intDescr - extDescr".
			pareti = codPareteInt+" - "+codPareteEst+": "+descrPareteInt+" - "+descrPareteEst;
			totSupSerramento = String.valueOf(supSerramentoInt+supSerramentoEst);
		}
		
		else {
			// leggo i campi presenti nell'xml
			codParete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
		
			// Any other element type has one wall, which is selected by its code so its
			// description and surface can be read.
			indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codParete);
			XmlDom.setCurrentParete(indiceCodParete);
			pareti = codParete+": "+
					XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");
			if(XmlDom.isPareteDaSchedaTecnica())	{
				// If the technical sheet leaves the frame surface blank, it is computed and
				// formatted to 3 decimals. If the calculation throws, the stack trace is printed
				// and the cell stays empty.
				if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura").equals(""))
					
					try {
						// Sets the element matched by numero as current again just before the
						// calculation.
						XmlDom.setCurrentElemento(indiceElemento,false);
						totSupSerramento = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(false,true),3);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					else {
						totSupSerramento = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
					
					}
			}
			else	
				totSupSerramento = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
		}
				
		
		// compongo riga tabella
		Object[] row = null;
		row = new Object[]{
				pareti,
				codSuperficie,
				quantita,
				esposizione,
				totSupSerramento,		
		};
		// The saved state is restored in this order: navigation first, then the property, element
		// and wall indices.
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentProprietaLuminosa(currentProprietaLuminosa);
		XmlDom.setCurrentElemento(currentElemento,false);
		XmlDom.setCurrentParete(currentParete);
		return row;
	}


	
}
