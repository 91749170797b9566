/*
 * Shows surrounding-environment zones as table rows: the zone number, twelve monthly θa values
 * from January to December, and a description. loadTable clears the grid and adds one row for each
 * code in XmlDom.getZoneAmbienteCircostante. getRow reads each row by pointing XmlDom's shared
 * navigation at "nz" and at the zone's index, then restores the previous navigation and current
 * zone. Deleting removes the zone from XmlDom first and then from the grid. The interactive
 * removeRow refuses any zone that XmlDom.checkDelZona rejects and shows an error instead.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TAmbienti extends MyJTable {
	
	private static final long serialVersionUID = 3213467629909446059L;

	/**
	 * There are 14 headers, and the 14 widths below follow them position by position, so the two
	 * arrays must change together.
	 */
	private static final Object[] COLUMN_NAMES=
	{ 
	
		"Ambiente", "\u03b8a Gennaio", "\u03b8a Febbraio", "\u03b8a Marzo", "\u03b8a Aprile", "\u03b8a Maggio", "\u03b8a Giugno", "\u03b8a Luglio", "\u03b8a Agosto",
		"\u03b8a Settembre", "\u03b8a Ottobre", "\u03b8a Novembre", "\u03b8a Dicembre", "Descrizione ambiente circostante" };
	
	private static final int[] COLUMN_WIDTH=
	{ 
		65, 75, 75, 65, 65, 70, 70, 60, 70, 85, 75, 85, 80, 0 };
	
	public TAmbienti() 
	{
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	
	/**
	 * getRow looks the code up in XmlDom, so the zone must already exist there before it is added
	 * to the grid.
	 */
	public void addRow(String value) {
		addRow(this.getRow(value));
	}

	public void loadTable() 
	{
		//Elimino tutti gli ambienti dalla tabella
		removeAllRow();
		
		//Carico l'array con tutti i riferimenti degli ambienti
		ArrayList<String> zone=XmlDom.getZoneAmbienteCircostante();
		
		//Carico tutti gli ambienti in griglia
		for(int i=0;i<zone.size();i++)
			addRow(zone.get(i));
		
	}
	
	/**
	 * The user confirms once for the whole selection, and the flag tells confirmaCancellazione
	 * whether several rows are involved. Selected rows are then visited from the last index down,
	 * with getSelectedRows read again on each pass.
	 */
	public void removeRow() {
		if(this.getSelectedRow()>=0){
			
			if (VUtil.confermaCancellazione(this.getSelectedRowCount()>1)) {
				//Controllo se si ha a che fare con delle righe
				for (int i=this.getSelectedRows().length-1; i>-1; i--) {
					
					//Verifico se la zona non sia associata a delle superfici d'involucro
					if(XmlDom.checkDelZona(this.getValueAt(this.getSelectedRows()[i], 0).toString())){
						//Cancello la zona selezionata
						delZona(this.getValueAt(this.getSelectedRows()[i], 0).toString());
					}else{
						//Messaggio di errore
						MyMessage.showMessageDialog(
								"MESSAGE_ERROR", 
								"Attenzione", 
								"Impossibile eliminare la zona "+this.getValueAt(this.getSelectedRows()[i], 0).toString()+", in quanto collegata<br>" +
								"a delle superfici d'involucro");
					}
				}
			}
		}
			
		return;
	}
	
	/**
	 * Unlike removeRow(), this deletes at once, with no confirmation and no checkDelZona test.
	 */
	public void removeRow(String value) 
	{
		delZona(value);
	}

	
	/**
	 * Removes the zone from XmlDom first, then removes the grid row whose value matches the code.
	 */
	public void delZona(String zona) {
		this.delZonaXML(zona);
		this.delZonaTable(zona);
	}

	private void delZonaTable(String zona) {
		this.removeRowByValue(zona);
	}

	/**
	 * The index is the position of the code in the current zone list, which is then used to delete
	 * it from XmlDom.
	 */
	private  void delZonaXML(String zona) {
		//Ricavo l'indice dell'ambiente circostante
		Integer indiceZona=XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneAmbienteCircostante(), zona);
		
		//Cancello la zona
		XmlDom.delZonaAmbienteCircostante(indiceZona);
	}
	
	/**
	 * A single click on a row does nothing in this table.
	 */
	public void actionSingleClick(int clickedRow) 
	{		
		return;
	}
	
	/**
	 * Example: for code "3" it saves the current navigation and zone, switches to "nz" and the
	 * index of "3", reads the 14 fields in column order, and restores both before returning.
	 */
	public Object[] getRow(String numero) 
	{
		//Leggo i dati 
		String navigazione=XmlDom.getNavigationTree();
		Integer currentZona=XmlDom.getCurrentZona();
		
		//Info del particolare ambiente circostante
		XmlDom.setNavigationTree("nz");
		//Ricavo l'indice dell'ambiente circostante
		Integer indiceNumero=XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneAmbienteCircostante(), numero);
		XmlDom.setCurrentZona(indiceNumero);

		//Costruisco la riga da caricare nella griglia
		Object[] row=
		{
			XmlDom.readValue("zone_ambiente_circostante.zona.numero"), 
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_gen"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_feb"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_mar"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_apr"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_mag"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_giu"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_lug"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_ago"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_set"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_ott"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_nov"),
			XmlDom.readValue("zone_ambiente_circostante.zona.t_ambiente_circostante_dic"),
			XmlDom.readValue("zone_ambiente_circostante.zona.descrizione_zona")
		};
		
		//Ripristino i dati precedenti
		XmlDom.setNavigationTree(navigazione);
		// Restoring these lets callers keep their own XmlDom position while rows are loaded.
		XmlDom.setCurrentZona(currentZona);

		//Ritorno la riga
		return row;
	}
	
	/**
	 * Does nothing, so edits made elsewhere only show up after loadTable runs again.
	 */
	@Override
	public void upDateRow(String value) 
	{
		return;
	}
}
