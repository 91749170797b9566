/*
 * Lists the tratti di rete stored in XmlDom. ACS networks get a column set that includes the
 * network type; ventilation gets a shorter one without it. Rows are built only in loadTable, which
 * walks XmlDom.getTratti by position, makes each tratto current and reads its fields;
 * addRow(String), getRow and upDateRow do nothing here. Deleting a tratto finds it by the code in
 * the first column, removes it from the XML and then removes its row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

/**
 * Tabella del tratti di rete.
 */
public class TTrattoRete extends MyJTable {

	private static final long serialVersionUID = 2674083903853429970L;
	
	private static final Object[] COLUMN_NAMES_ACS = { "Cod.", "Tipo di rete", "Descrizione", "Lunghezza [m]" };
	private static final Object[] COLUMN_NAMES_VENT = { "Cod.", "Descrizione", "Lunghezza [m]" };
	
	// la colonna "Descrizione" non ha una larghezza impostata (0)
	private static final int[] COLUMN_WIDTH_ACS = { 
		VUtil.resize(50),
		VUtil.resize(80),
		0,
		VUtil.resize(100)
	};
	
	private static final int[] COLUMN_WIDTH_VENT = { 
		VUtil.resize(50),
		0,
		VUtil.resize(100)
	};
	
	/** Tipologia di rete */
	private boolean isACS;
	
	/**
	 * Costruttore
	 * @param isACS true per la rete ACS, false per la ventilazione
	 */
	public TTrattoRete(boolean isACS) {
		// Names and widths are chosen by the same flag so their lengths agree: four columns for
		// ACS, three for ventilation.
		super(isACS ? COLUMN_NAMES_ACS : COLUMN_NAMES_VENT, isACS ? COLUMN_WIDTH_ACS : COLUMN_WIDTH_VENT);
		this.isACS=isACS;
	}
	
	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public void addRow(String numero) {
	}
	
	@Override
	public void loadTable() {
		removeAllRow();
		
		ArrayList<String> trattiRete = XmlDom.getTratti();
		for (int i=0 ; i<trattiRete.size() ; i++) {
			// The navigation tree is set again for every tratto, before its index is made current.
			XmlDom.setNavigationTree("ntratti");
			
			// Positions follow the order of getTratti, so row i of the table shows tratto i.
			XmlDom.setCurrentTratto(i);
			
			if(isACS){
				Object[] row = new Object[] {
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.codice_tratto"),
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia"),
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.descrizione"),
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
				};
				addRow(row);
			}else {
				Object[] row = new Object[] {
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.codice_tratto"),
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.descrizione"),
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
				};
				addRow(row);
			}
		}
	
	}
	
	@Override
	public void removeRow() {
		//se ho selezionato almeno un tratto
		if(getSelectedRow()>=0 && VUtil.confermaCancellazione(getSelectedRowCount()>1)){	
			// Works from the last selected row to the first; the code in column 0 is the key used
			// both to find the tratto in getTratti and to remove the row.
			for(int i=getSelectedRows().length-1;i>-1;i--){
				String trattoRete = (String) getValueAt(getSelectedRows()[i], 0);
				//cancello il tratto
				delTratti(trattoRete);
			}
		}
	}

	@Override
	public void removeRow(String numero) {
		//cancello il tratto
		delTratti(numero);
	}


	public void delTratti(String tratto) {

		//cancello il tratto dall'XML
		delTrattiXML(tratto);
		//cancello il tratto dalla tabella
		delTrattiTable(tratto);			
	}
	
	private void delTrattiTable(String tratto) {
		removeRowByValue(tratto);
	}
	
	private void delTrattiXML(String tratto) {
		//cancello il tratto
		Integer indiceTratto = XmlDom.findIndiceInArrayFromValue(XmlDom.getTratti(), tratto);
		XmlDom.delTratto(indiceTratto);
	}

	@Override
	public Object[] getRow(String numero) {
		return null;
	}

	@Override
	public void upDateRow(String numero) {		
	}
}
