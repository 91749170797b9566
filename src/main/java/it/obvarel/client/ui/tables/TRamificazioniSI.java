/*
 * Shows the ramifications as table rows backed by XmlDom. getRow selects the ramification in the
 * "nram" context and reads its system code. It then switches to "nimp" to find the plant with that
 * code and read its service, switches back to read the ramification code and description, and
 * finally restores the saved navigation and indices. Deleting a ramification removes it from the
 * XML, asks XmlDom to recheck associations for it, and removes its table row. Updates are passed
 * to modifyRowTable.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TRamificazioniSI extends MyJTable {
	
	private static final long serialVersionUID = 5498397934901480131L;

	private static final Object[] COLUMN_NAMES = {
			"Cod.",
			"Cod. SI",
			"Descrizione",
			"Utilizzo",
	};
	
	/**
	 * The description column is given width 0 here, unlike its neighbours.
	 */
	private static final int[] COLUMN_WIDTH = {
			VUtil.resize(50),
			VUtil.resize(80),
			0,
			VUtil.resize(180),
		};
	
	public TRamificazioniSI() {
		super(COLUMN_NAMES,COLUMN_WIDTH);
	}

	@Override
	public void actionSingleClick(int row) {
		
	}
	
	@Override
	public void addRow(String num) {
		addRow(getRow(num));
	}
	
	@Override
	public void loadTable() {
		removeAllRow();
		ArrayList<String> ramificazioni = XmlDom.getRamificazioni();
		for (int i=0; i<ramificazioni.size(); i++)
			addRow(ramificazioni.get(i));
	}

	@Override
	public void removeRow() {
		// The confirmation text uses singular or plural wording depending on how many rows are
		// selected, and warns that related associations are removed too. Declining, or having no
		// selection, deletes nothing.
		if (getSelectedRow() < 0 || !VUtil.confermaCancellazione("Eliminando "+((getSelectedRowCount() > 1)?"le ramificazioni selezionate":"la ramificazione selezionata")+", tutte le associazioni relative ad "+((getSelectedRowCount() > 1)?"esse":"essa")+" verranno eliminate. Continuare?")) return;
		Integer numero;
		// Rows are visited from the last selected to the first, so removals do not shift the rows
		// still to be handled.
		for (int i=getSelectedRows().length-1;i>-1;i--) {
			numero = getSelectedRows()[i];
			// Column 0 holds the ramification code, which is the key for deletion.
			String ramificazione = (String) getValueAt(numero,0);
			delRamificazione(ramificazione);
		} // end for
	}
	
	@Override
	public void removeRow(String num) {
		delRamificazione(num);
	}
	
	public void delRamificazione(String ramificazione) {
		delRamificazioneXML(ramificazione);
		delRamificazioneTable(ramificazione);
	}
	
	private void delRamificazioneXML(String ramificazione) {
		Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(),ramificazione);
		XmlDom.delRamificazione(indiceRamificazione);
		// After the delete, associations are rechecked with the ramification in the third
		// argument. The plant table passes its code in the second argument instead.
		XmlDom.checkValidityAssociazioni(null, null, ramificazione);
	}
	
	private void delRamificazioneTable(String ramificazione) {
		removeRowByValue(ramificazione);
	}
	
	@Override
	public Object[] getRow(String numero) {
		// The navigation tree and the current ramification are saved and restored before the
		// return.
		String navigation = XmlDom.getNavigationTree(); // indirizzo corrente
		Integer currentRamificazione = XmlDom.getCurrentRamificazione();
		XmlDom.setNavigationTree("nram");
		Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(),numero);
		XmlDom.setCurrentRamificazione(indiceNumero);
		
		// leggo i campi presenti nell'xml
		String codiceSistema = XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
		// Switches to the plant context to find the plant whose code matches the ramification's
		// system code and read its service.
		XmlDom.setNavigationTree("nimp");
		Integer currentImpianto = XmlDom.getCurrentImpianto();
		Integer indiceCodiceSistema = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),codiceSistema);
		XmlDom.setCurrentImpianto(indiceCodiceSistema);
		String utilizzo = XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio");
		// Switching back to "nram" is needed because the ramification code and description are
		// read after this, while the ramification selected above is still current.
		XmlDom.setNavigationTree("nram");
		// compongo riga tabella
		
		Object[] row = null;
		row = new Object[]{
				XmlDom.readValue("ace.ramificazioni.dati_ramificazione.ramificazione"),
				codiceSistema,
				XmlDom.readValue("ace.ramificazioni.dati_ramificazione.descrizione"),
				utilizzo
		};
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentRamificazione(currentRamificazione);
		XmlDom.setCurrentImpianto(currentImpianto);
		return row;
	}

	@Override
	public void upDateRow(String num) {
		modifyRowTable(num);
	}

	

}
