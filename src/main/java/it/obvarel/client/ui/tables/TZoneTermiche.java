/*
 * Shows the zone termiche of the subalterno selected in UIBuilder, one row per zone code plus a
 * field read from XmlDom. loadTable looks that subalterno up by value in XmlDom.getSubalterni and
 * adds each of its zones through getRow, which makes each zone current in XmlDom. Deleting a zone
 * removes it from the XML, across a numbered range of subalterni when one is set, and removes its
 * associations before dropping its row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabella delle zone termiche
 */
public class TZoneTermiche extends MyJTable {
	private static final long serialVersionUID = 8467439614219101203L;
	
	private static final Object[] COLUMN_NAMES = { "Zona termica", "Descrizione ambiente circostante" };
	private static final int[] COLUMN_WIDTH = { VUtil.resize(45), VUtil.resize(255) };
	
	/**
	 * Costruttore
	 */
	public TZoneTermiche() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	
	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public void addRow(String numero) {
		addRow(getRow(numero));
	}

	@Override
	public void loadTable() {
		removeAllRow();
		
		//recupero l'indice del subalterno da visualizzare nella tabella
		Integer indiceSubalterno = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), UIBuilder.getSubalterno());
		
		
		
		List<String> zoneTermiche = XmlDom.getZoneTermicheToSubalterno(indiceSubalterno);
		
		// A null zone list leaves the table empty.
		if (zoneTermiche != null) {
			for (int i=0 ; i<zoneTermiche.size() ; i++) {
				addRow(zoneTermiche.get(i));
			}
		}
	}

	@Override
	public void removeRow() {
		//controllo se ho selezionato tutte le zone termiche e ce n'è almeno una
		if(getSelectedRowCount()==getRowCount() && getRowCount()>0){
			MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Impossibile eliminare tutte le zone termiche. E' necessario almeno una zona termica per continuare.");
			
		}else
			if (getSelectedRow() >= 0 && VUtil.confermaCancellazione(getSelectedRowCount()>1)) {
				for(int j=getSelectedRows().length-1;j>-1;j--){
					String numZona = (String) getValueAt(getSelectedRows()[j], 0);
					
					//cancello la zona termica scelta
					delZonaTermica(numZona);
				}
		
		}
	}
	
	@Override
	public void removeRow(String numero) {
		delZonaTermica(numero);
	}

	public void delZonaTermica(String zona) {
		//cancello la riga selezionata dall'XML
		delZonaTermicaXml(zona);
		//cancello la riga dalla tabella
		delZonaTermicaTable(zona);	
	}

	private void delZonaTermicaTable(String zona) {
		// cancello la riga
		removeRowByValue(zona);
	}

	private void delZonaTermicaXml(String codZonaTermica) {
		// The zone's position is found in the current subalterno's list and is reused unchanged
		// for every subalterno handled below.
		Integer indiceCodZonaTermica = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), codZonaTermica);
		
		
		//controllo se c'e' un archivio multiplo
		if(UIBuilder.getSubalternoMultiploAl()!=null){
			
			// Both bounds are parsed as integers, and each number between them, inclusive, is
			// looked up by its string form. For example, "3" to "5" deletes the zone at the same
			// position in subalterni "3", "4" and "5". Non-numeric bounds make parseInt throw
			// NumberFormatException.
			for(int i = Integer.parseInt(UIBuilder.getSubalternoMultiploDal());i<=Integer.parseInt(UIBuilder.getSubalternoMultiploAl());i++){
				
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), String.valueOf(i));
				// Each subalterno in the range is made current before its zone is deleted, so the
				// last one in the range stays current after the loop.
				XmlDom.setCurrentSubalterno(indiceSub);
				XmlDom.delZonaTermica(indiceSub, indiceCodZonaTermica);			
			}	
			
		} else{
			XmlDom.delZonaTermica(XmlDom.getCurrentSubalterno(), indiceCodZonaTermica);
					
			
		}
		
		// Associazioni da eliminare
		ArrayList<String> associazioniToDelete = XmlDom.getAssociazioniToZonaTermica(codZonaTermica);
		for (int i=0 ; i < associazioniToDelete.size() ; i++) {
			UIBuilder.getTableAssociazioniZoneTermiche().removeRow(associazioniToDelete.get(i));
		}
	}

	@Override
	public Object[] getRow(String numero) {
		// Also makes the zone current, so the XML path below, which has no index, is read for this
		// zone; the code itself goes unchanged into the first column.
		Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), numero);
		XmlDom.setCurrentZonaTermica(indiceZt);
		
		Object[] row = new Object[] {
				numero,
				XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.zona_termica")
		};
		
		return row;
	}

	@Override
	public void upDateRow(String numero) {
		modifyRowTable(numero);
	}
}
