/*
 * Shows the greenhouse elements stored in XmlDom as table rows and keeps the table and the XML in
 * step. loadTable rebuilds the rows from the element numbers. getRow turns one number into a row:
 * it points XmlDom at that element, reads or computes its wall, type, exposure, area and
 * transmittance, then restores the navigation tree and current element it found. Deletion removes
 * the element from the XML and then its row, both found by the number in column 0. A single click
 * points XmlDom at the clicked element, or at the two walls of a double element, and fills the
 * description panel.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class TElementiSerra extends MyJTable {
	private static final long serialVersionUID = -5964520971619719292L;
	 
	/**
	 * Column 0 holds the element number, which every lookup and deletion in this class uses as the
	 * key; getRow always leaves the Ht column null.
	 */
	private final static Object[] COLUMN_NAMES = {"Superficie", "Elemento", "Tipo", "Cod.", "Quantità", "Esp.", "Sup. [m²]", "U [W/m²K]", "Ht [W/K]"};
	
	/**
	 * The Tipo column is given width 0, while the other widths are scaled through VUtil.resize.
	 */
	private final static int[] COLUMN_WIDTH = {VUtil.resize(65), VUtil.resize(65), 0, VUtil.resize(50), VUtil.resize(70), VUtil.resize(60), VUtil.resize(70), VUtil.resize(70), VUtil.resize(70)};
	
	public TElementiSerra() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	
	@Override
	public void addRow(String value) {
		// Builds the full row for the element number with getRow before handing it to the array
		// overload.
		addRow(getRow(value));
	}
	
	@Override
	public void loadTable() {
		
		// Clears the existing rows first so that reloading does not duplicate them; the new rows
		// follow the order of XmlDom.getElementiSerra.
		removeAllRow();
		ArrayList<String> elementi = XmlDom.getElementiSerra();
		for (int i  = 0; i < elementi.size(); i++)
			addRow(elementi.get(i));
	}
	
	
	@Override
	public void removeRow() {
		
		// Returns without change when no row is selected or the user declines; the flag tells the
		// confirmation whether several rows are being deleted.
		if (getSelectedRow() < 0 || !VUtil.confermaCancellazione(getSelectedRowCount()>1))
			return;

		// Walks the selection from the last index down, so deleting a row does not shift the rows
		// still to be read.
		for (int i = getSelectedRows().length - 1 ; i > -1; i--) {
			String elemento = (String)getValueAt(getSelectedRows()[i], 0);
			delElementoSerra(elemento);
		}
		
		// Clears the description panel, since the element it showed may have just been deleted.
		UIBuilder.getPanelDescrizioneStruttureSerra().setTextDescrizione("");	
		UIBuilder.getPanelDescrizioneStruttureSerra().setTextTipoDescrCod("");
	}
	
	@Override
	public void removeRow(String value) {
		
		delElementoSerra(value);
		UIBuilder.getPanelDescrizioneStruttureSerra().setTextDescrizione("");	
		UIBuilder.getPanelDescrizioneStruttureSerra().setTextTipoDescrCod("");
	}
	
	public void delElementoSerra(String elemento) {
		// Removes the XML entry before the table row; both are found by the same element number.
		delElementoSerraXML(elemento);
		delelementoSerraTable(elemento);
	}
	
	private void delelementoSerraTable(String elemento) {
	
		removeRowByValue(elemento);
	}
	
	private void delElementoSerraXML(String elementoSerra) {
		
		// Finds the element's position in the XML list by its number and deletes it by that
		// position.
		Integer indiceElementoSerra = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), elementoSerra);
		XmlDom.delElementoSerra(indiceElementoSerra);
	}
	
	@Override
	public void upDateRow(String value) {
		
		modifyRowTable(value);
	}
	
	@Override
	public void actionSingleClick(int clickedRow) {
	
		// With nothing selected there is no element to describe, so the panel is left as it is.
		if (getSelectedRowCount() == 0 && getSelectedRow() == -1)
			return;
		
		// The element number in column 0 locates the element; column 1 holds its wall name, or
		// both wall names for a double element.
		String elemento = getValueAt(getSelectedRow(), 0).toString();
		Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), elemento);
		String parete = getValueAt(getSelectedRow(), 1).toString();
		
		// a double element shows its two walls as "internal - external"
		if (parete.indexOf(" - ") == -1) {
			
			// For a single wall the element itself becomes current and the wall description is
			// read through the pareti path; the code field comes from the clicked row and is empty
			// when that cell is null.
			XmlDom.setCurrentElemento(indiceElemento, true);
			UIBuilder.getPanelDescrizioneStruttureSerra().setTextDescrizione(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));	
			UIBuilder.getPanelDescrizioneStruttureSerra().setTextTipoDescrCod(getValueAt(clickedRow, 3) == null ? "" : getValueAt(clickedRow,3).toString());
		}
		else {
			// Splits "internal - external" into the two wall names. For example, "P1 - P2" gives
			// "P1" from the text before " -" and "P2" from the text after " - ".
			String elemento1 = parete.substring(0, parete.indexOf(" -"));
			// Clears the current element and selects the internal wall by its position in the wall
			// list before reading its description.
			Integer indiceElemento1 = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), elemento1);
			XmlDom.setCurrentElemento(null, true);
			XmlDom.setCurrentParete(indiceElemento1);
				
			String descr1 = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");	
			
			String elemento2 = parete.substring(parete.indexOf(" - ")+3);
			Integer indiceElemento2 = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), elemento2);
			// The external wall goes through the same steps; afterwards XmlDom has no current
			// element and the external wall is current, because nothing here restores them.
			XmlDom.setCurrentElemento(null, true);
			XmlDom.setCurrentParete(indiceElemento2);
			
			String descr2 = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");	
			
			UIBuilder.getPanelDescrizioneStruttureSerra().setTextDescrizione(descr1 + " - " + descr2);	
			UIBuilder.getPanelDescrizioneStruttureSerra().setTextTipoDescrCod("");
		}
	}
	
	@Override
	public Object[] getRow(String numero) {

		// Ten slots until a branch replaces the array with a nine-column row; on an exception the
		// array held at that moment is returned.
		Object rowData[] = new Object[10];
		// Saves the navigation tree and the current element so they can be restored after this
		// method moves them.
		String navigation = XmlDom.getNavigationTree();
		Integer currentElemento = XmlDom.getCurrentElemento();
		
		try {

			// Switches to the "ns" tree and makes the requested element current before its type is
			// tested.
			XmlDom.setNavigationTree("ns");			
			Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), numero);
			XmlDom.setCurrentElemento(indiceNumero, true);
			
			// Opaque elements take their type and code from their wall and their transmittance
			// from Calculate.calcUkHash; the quantity is always "1".
			if (SerraElementoOpaco.class.getName().equals(XmlDom.getTipoXmlElementoSerra())) {

				String parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete");
				String superficie = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie");

				// An empty area stays empty; otherwise it is read as a number and formatted to
				// three decimals.
				if (!"".equals(superficie))
					superficie = Utils.formatDecimals(XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie"), 3);

				String esposizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione");
				String tipo = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente");				
				String codiceParete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice");
				String trasmittanzaCalcolata = Utils.formatDecimals(Calculate.calcUkHash(true, true), 3);
				String ht = null;

				Object[] r = new Object[9];
				r[0] = numero; 
				r[1] = parete;
				r[2] = tipo;
				r[3] = codiceParete;
				r[4] = "1";
				r[5] = esposizione;
				r[6] = superficie;
				r[7] = trasmittanzaCalcolata;
				r[8] = ht;
				
				// Re-selects "ns" and this element after the calculation, so the state matches
				// what was set on entry.
				XmlDom.setNavigationTree("ns");
				XmlDom.setCurrentElemento(indiceNumero, true);
				rowData = r;
			}
			else {

				String ht = null;
				String parete = "";
				String superficie;
				String trasmittanza;

				// The quantity is read from the single transparent path for both transparent
				// kinds.
				String quantita = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita");
				String esposizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione");

				// A single element names one wall, which is made current before its area is
				// calculated; a double element instead shows its internal and external walls as
				// "int - ext", the form that actionSingleClick splits.
				if (SerraElementoTrasparenteSingolo.class.getName().equals(XmlDom.getTipoXmlElementoSerra())) {
					parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete");
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete);
					XmlDom.setCurrentParete(indiceParete);
					superficie = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(true, true), 3);
					// Each calculation is followed by re-selecting "ns" and this element, so the
					// next calculation or read starts from the element again.
					XmlDom.setNavigationTree("ns");
					XmlDom.setCurrentElemento(indiceNumero, true);

					trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(true, false, true), 3);
					XmlDom.setNavigationTree("ns");
					XmlDom.setCurrentElemento(indiceNumero, true);
				}
				else {
					parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int") +" - "+ XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext");
					superficie = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(true, true), 3);
					XmlDom.setNavigationTree("ns");
					XmlDom.setCurrentElemento(indiceNumero, true);

					trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(true, false, true), 3);
					XmlDom.setNavigationTree("ns");
					XmlDom.setCurrentElemento(indiceNumero, true);
				}

				rowData = new Object[9];
				rowData[0] = numero; 
				rowData[1] = parete;
				// Transparent rows get a fixed type label and leave the code column null.
				rowData[2] = "Elemento trasparente";
				rowData[4] = quantita;
				rowData[5] = esposizione;
				rowData[6] = superficie;
				rowData[7] = trasmittanza;
				rowData[8] = ht;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// Restores the saved tree and element whether or not the body threw, since the catch only
		// prints the trace.
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentElemento(currentElemento, true);
		
		return rowData;
	}
}
