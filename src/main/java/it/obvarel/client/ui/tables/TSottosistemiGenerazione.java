/*
 * Shows the heat generators in a four-column table ordered by each generator's stored indice
 * field, and keeps that field consistent when generators are deleted or moved. Rows come only from
 * loadTable, which sorts the XmlDom generator list by indice and reads each generator after making
 * it current. delGeneratore, shiftUpRow and shiftDownRow rewrite indice values in the XML, then
 * rely on row removal or loadTable to realign the table. The insert button of the UIBuilder
 * generation menu is toggled by generator type and by XmlDom.isOnlyProduzioneAcquaCalda().
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.jaxb.bean.GeneratoreAcs;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TSottosistemiGenerazione extends MyJTable {

	private static final long serialVersionUID = 2592315408204102611L;

	private static final Object[] COLUMN_NAMES = {"N\u00b0", "Cod.", "Descrizione", "Combustibile"};
	
	/**
	 * Column 2 (description) has no width set and stays 0.
	 */
	private static final int[] COLUMN_WIDTH = new int[4];
	
	static {
		COLUMN_WIDTH[0] = VUtil.resize(30);
		COLUMN_WIDTH[1] = VUtil.resize(50);
		COLUMN_WIDTH[3] = VUtil.resize(120);
	}
	
	public TSottosistemiGenerazione() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	/**
	 * Left empty: rows are built inside loadTable, which passes Object arrays to the inherited
	 * addRow.
	 */
	@Override
	public void addRow(String value) {
	}

	@Override
	public void loadTable() {
				
		removeAllRow();
	
		ArrayList<String> generatori = XmlDom.getGeneratori();
			
		ArrayList<String> generatoriOrdinati = new ArrayList<String>();
		
		//ordino i generatori in modo crescente in funzione dall'indice
		for (int i = 0; i < generatori.size(); i++){
			// Insertion sort: pos becomes the first place in generatoriOrdinati whose indice is
			// strictly greater than the current one, or the list size if none is, so equal indices
			// keep their XML order. Example: indices 3, 1, 2 give [3], then 1 goes to pos 0 giving
			// [1, 3], then 2 stops at pos 1 giving [1, 2, 3].
			int pos;
			
			// The current generator is chosen by its position i in the XmlDom list; its indice
			// field must hold an integer, otherwise parseInt throws NumberFormatException.
			XmlDom.setNavigationTree("ngen");
			XmlDom.setCurrentGeneratore(i);
		
			int indiceCorrente = Integer.parseInt(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice"));
			
			for (pos = 0; pos < generatoriOrdinati.size(); pos++){
				
				// Sorted entries hold codes, not positions, so each one is looked up again and
				// made current before its indice is read.
				Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), generatoriOrdinati.get(pos));
				
				XmlDom.setCurrentGeneratore(indiceGeneratore);
								
				if (Integer.parseInt(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice")) > indiceCorrente)
					break;				
				
			}
			
			// add(pos, ...) with pos equal to the list size appends at the end, which covers the
			// case where no greater indice was found.
			if (pos > generatoriOrdinati.size())
				generatoriOrdinati.add(generatori.get(i));
			else
				generatoriOrdinati.add(pos, generatori.get(i));
			
		}
		
		
			
		for (int i = 0; i < generatoriOrdinati.size(); i++){
		
			XmlDom.setNavigationTree("ngen");
			
			// Each sorted code is mapped back to its XML position and made current before the type
			// check and the reads below.
			Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), generatoriOrdinati.get(i));
			
			XmlDom.setCurrentGeneratore(indiceGeneratore);
			
			//abilito l'inserimento solo se il generatore non è per sola acs
			UIBuilder.getPanelSottosistemaGenerazioneMenu().getBInsSottosistema().setEnabled(false);
			// The button is reset on every row, so after the loop its state reflects only the last
			// generator shown, then the ACS-only check; with no generators it is left untouched.
			if (!GeneratoreAcs.class.getName().equals(XmlDom.getTipoXmlGeneratore()))
				UIBuilder.getPanelSottosistemaGenerazioneMenu().getBInsSottosistema().setEnabled(true);
			
			//carico i generatori
			Object[] row = {
					XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice"),	//ordine di visualizzazione
					XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.codice_generatore"), 										//oggetto xml
					XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"),										//oggetto xml
					XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile"), 																//oggetto xml
			};

			// Column 0 shows indice, the sort key, and column 1 the code that every other method
			// in this class uses for lookups.
			addRow(row);
			
			// When the plant only produces hot water, insertion is disabled regardless of the
			// generator type check above.
			if (XmlDom.isOnlyProduzioneAcquaCalda())
				UIBuilder.getPanelSottosistemaGenerazioneMenu().getBInsSottosistema().setEnabled(false);
	
		}
				
	}

	@Override
	public void removeRow() {
		if (getSelectedRow() >= 0 && VUtil.confermaCancellazione(getSelectedRowCount() > 1)){
			
			for (int j = (getSelectedRows().length - 1); j > -1; j--){
				
				int row 		  = getSelectedRows()[j];
				// Column 1 is read because column 0 holds the display order, not the generator
				// code.
				String generatore = (String) getValueAt(row, 1);	
				
				delGeneratore(generatore);
			}
			
		}
	}

	@Override
	public void removeRow(String value) {
		delGeneratore(value);
	}


	/**
	 * Deletes a generator and closes the gap in the indice sequence by lowering by 1 the indice of
	 * every generator shown below it. Example: indices 1, 2, 3, 4 with the row of indice 2
	 * selected; after removal the rows with 3 and 4 become 2 and 3. The gap is located through the
	 * selected row of the table held by UIBuilder, so that row must be the one being deleted.
	 */
	public void delGeneratore(String generatore){
		
		//seleziono il generatore e controllo che tipo di generatore vado a cancellare 
		XmlDom.setNavigationTree("ngen");
		Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), generatore);
		XmlDom.setCurrentGeneratore(indiceGeneratore);
		
		// Removing an ACS generator re-enables insertion, which loadTable disables when the last
		// row shown is an ACS generator.
		if (GeneratoreAcs.class.getName().equals(XmlDom.getTipoXmlGeneratore()))
			UIBuilder.getPanelSottosistemaGenerazioneMenu().getBInsSottosistema().setEnabled(true);
		
		delGeneratoreXML(generatore);
		XmlDom.setNavigationTree("ngen");
		
		UIBuilder.getGeneratoriUpdateIndice().clear();
		
		// Read before the row is removed, so it gives the position that the following rows move up
		// into.
		int row = UIBuilder.getTableSottosistemiGenerazione().getRowSelected();
		
		delGeneratoreTable(generatore);
		
//		Aggiorno gli indici
		while (row != UIBuilder.getTableSottosistemiGenerazione().getRowCount()){
			// After removal, the rows that followed the deleted one occupy the positions from row
			// up to the row count, and their codes are gathered from column 1.
			UIBuilder.getGeneratoriUpdateIndice().add(UIBuilder.getTableSottosistemiGenerazione().getValueAt(row, 1));	
			row++;
		}

		
		for (int i = 0; i < UIBuilder.getGeneratoriUpdateIndice().size(); i++){
	
			Integer indiceGeneratoreAggiornato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), 
					UIBuilder.getGeneratoriUpdateIndice().get(i));

			XmlDom.setCurrentGeneratore(indiceGeneratoreAggiornato);
			// Each collected generator is made current, and its indice is read, decreased by 1 and
			// written back as a string.
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", String.valueOf(Integer.parseInt(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice"))-1));

		}

		//se l'impianto è solo per la produzione di acs riabilito l'inserimento
		if (XmlDom.isOnlyProduzioneAcquaCalda())
			UIBuilder.getPanelSottosistemaGenerazioneMenu().getBInsSottosistema().setEnabled(true);
					
	}


	private void delGeneratoreTable(String generatore){
		removeRowsByValueAndCol(generatore, 1);
	}
	
	private void delGeneratoreXML(String generatore){
		Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), generatore);
		XmlDom.delGeneratore(indiceGeneratore);
	}

	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public void upDateRow(String value) {
	}

	/**
	 * Swaps the indice of the selected generator with that of the row above, then reloads so that
	 * the sort in loadTable moves the row. Example: rows with indice 1 and 2 and row 1 selected;
	 * it gets 1, the row above gets 2, and after loadTable their order is reversed. The first row
	 * cannot move up.
	 */
	public void shiftUpRow(){
		if (getRowSelected() > 0 && (getRowSelected() -1) >= 0){

			//salvo l'indice attuale del generatore selezionato
			XmlDom.setNavigationTree("ngen");
			// Both indice values are read before anything is written, because the second write
			// needs the selected generator's original value.
			Integer indiceSelezionato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected(), 1).toString());
			XmlDom.setCurrentGeneratore(indiceSelezionato);
			String indiceCorrente = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice");
			
			//salvo l'indice attuale del generatore precedente
			Integer indicePrecedenteIniziale = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected() -1, 1).toString());
			XmlDom.setCurrentGeneratore(indicePrecedenteIniziale);
			String indicePrecedente = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice");
			
			//scambio gli indici
			Integer indiceSelezionatoAggiornato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected(), 1).toString());
			XmlDom.setCurrentGeneratore(indiceSelezionatoAggiornato);
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", indicePrecedente);

			Integer indicePrecedenteAggiornato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected() -1, 1).toString());
			XmlDom.setCurrentGeneratore(indicePrecedenteAggiornato);
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", indiceCorrente);
			
			loadTable();
			
		}
	}
	
	
	/**
	 * Mirrors shiftUpRow: swaps indice with the row below and reloads; nothing happens with no
	 * selection or on the last row.
	 */
	public void shiftDownRow(){
		if (!(getRowSelected() < 0) && !(getRowSelected() == (getRowCount() - 1))){

			//salvo l'indice attuale del generatore selezionato
			XmlDom.setNavigationTree("ngen");
			Integer indiceSelezionato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected(), 1));
			XmlDom.setCurrentGeneratore(indiceSelezionato);
			String indiceCorrente = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice");
			
			//salvo l'indice attuale del generatore successivo
			Integer indiceSuccessivoIniziale = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected() + 1, 1));
			XmlDom.setCurrentGeneratore(indiceSuccessivoIniziale);
			String indiceSuccessivo = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice");
			
			//scambio gli indici
			Integer indiceSelezionatoAggiornato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected(), 1));
			XmlDom.setCurrentGeneratore(indiceSelezionatoAggiornato);
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", indiceSuccessivo);

			Integer indiceSuccessivoAggiornato = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), getValueAt(getRowSelected() + 1, 1));
			XmlDom.setCurrentGeneratore(indiceSuccessivoAggiornato);
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", indiceCorrente);
			
			loadTable();
			
		}
	}


	/**
	 * Returns null: rows of this table are only built inside loadTable, never one at a time.
	 */
	@Override
	public Object[] getRow(String value) {
		return null;
	}
	
}
