/*
 * Shows the subalterni read from XmlDom in a single-column table and keeps the table and the XML
 * in step when one is deleted. loadTable rebuilds the rows from XmlDom.getSubalterni, and each row
 * is read through getRow, which also moves XmlDom's current subalterno. Deletion removes the row,
 * then the XML entry and its rows in the associations table. It then points the archive page at
 * the first remaining subalterno and its first zona termica, so the first row must still exist
 * after each deletion.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

/**
 * Tabella Subalterno
 */
public class TSubalterni extends MyJTable {

	private static final long serialVersionUID = -3539523239646838364L;

	private static final Object[] COLUMN_NAMES = { "Subalterno" };
	private static final int[] COLUMN_WIDTH = { 560 };
	
	public TSubalterni() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	
	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public void addRow(String numero) {
		// getRow changes XmlDom's current subalterno, so adding a row also leaves that subalterno
		// current.
		addRow(getRow(numero));
	}

	
	@Override
	public void loadTable() {
		removeAllRow();
		
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		
		for (int i=0 ; i<subalterni.size() ; i++) {
			addRow(subalterni.get(i));
		}
		
		// Default positions are set only when there is at least one subalterno; with an empty list
		// the table stays empty and nothing else is touched.
		if(subalterni.size()!=0){
			XmlDom.setCodPositionDefaultAllSubalterniZoneTermiche();
		}
	}

	@Override
	public void removeRow() {
		//controllo se ho selezionato tutti i subalterni e ce n'è almeno uno
		if(getSelectedRowCount()==getRowCount() && getRowCount()>0){
			MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Impossibile eliminare tutti i subalterni. E' necessario almeno un subalterno per continuare.");
			
		}else
			if (getSelectedRow()>=0 && VUtil.confermaCancellazione(getSelectedRowCount()>1)) {
				// Walks the selection from the last entry to the first; after each deletion,
				// XmlDom's current subalterno is reset to the one now shown in the first row.
				for(int i=getSelectedRows().length-1;i>-1;i--){
					String subalterno = (String) getValueAt(getSelectedRows()[i], 0);
					delSubalterno(subalterno);
					
					Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), getValueAt(0, 0));
					XmlDom.setCurrentSubalterno(indiceSub);
				}
		}
	}
	
	@Override
	public void removeRow(String numero) {
		delSubalterno(numero);
	}

	public void delSubalterno(String subalterno) {
		
		//1) cancello la riga dalla tabella
		delSubalternoTable(subalterno);
		//2) cancello il subalterno dall'XML
		delSubalternoXML(subalterno);
				
		//3) imposto il primo subalterno
		String firstSubalterno = getValueAt(0, 0).toString();
		Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), firstSubalterno);
		// Takes the first zona termica of that subalterno, so the subalterno must have at least
		// one.
		String firstZonaTermica = XmlDom.getZoneTermicheToSubalterno(indiceSub).get(0);
		
		UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(firstSubalterno, firstZonaTermica);
		UIBuilder.getPageArchivioSubalterni().loadArchivio();
	}

	private void delSubalternoTable(String subalterno) {
		//cancello la riga dalla tabella
		removeRowByValue(subalterno);
	}

	private void delSubalternoXML(String subalterno) {
		Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
		//cancello il subalterno
		XmlDom.delSubalterno(indiceSub);

		
		// Associazioni da eliminare
		ArrayList<String> associazioniToDelete = XmlDom.getAssociazioniToSubalterno(subalterno);
		for (int i=0 ; i < associazioniToDelete.size() ; i++) {
			// Each association tied to the deleted subalterno is removed through the associations
			// table, so that table follows the XML.
			UIBuilder.getTableAssociazioniZoneTermiche().removeRow(associazioniToDelete.get(i));
		}
	}

	@Override
	public Object[] getRow(String numero) {
		XmlDom.setNavigationTree("ne");
		// The path read below carries no index of its own, so the subalterno to read is chosen by
		// making it current first.
		Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), numero);
		XmlDom.setCurrentSubalterno(indiceSub);
		
		Object[] row = new Object[] {
				XmlDom.readValue("ace.subalterni.dati_subalterno.subalterno"),
		};
		
		return row;
	}

	@Override
	public void upDateRow(String numero) {
		modifyRowTable(numero);
	}
}
