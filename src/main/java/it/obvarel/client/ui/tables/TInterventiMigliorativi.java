/*
 * Lists the improvement interventions stored in XmlDom as table rows and deletes them from both
 * the XML and the table. loadTable adds one row per intervention in XML order. getRow points
 * XmlDom at an intervention and reads its fields, turning the type and intervention codes into
 * descriptions through DBManager and the stored priority into a label. Deletion looks the
 * intervention up by the value in column 0.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TInterventiMigliorativi extends MyJTable {
	private static final long serialVersionUID = 7762353121713206772L;
	
	private final static Object[] COLUMN_NAMES = {"", "Intervento migliorativo", "Tipo", "Superficie interessata [m²]", "Prestazioni U [W/m²K] η [%]", "Risparmio EPH [%]", "Priorità intervento", "Classe energetica raggiunta", "Riduzione CO2 [%]"};
	/**
	 * Widths are used as given, with no VUtil.resize scaling.
	 */
	private final static int[] COLUMN_WIDTH = {30, 100, 100, 100, 100, 100, 100, 100, 40};
	
	public TInterventiMigliorativi() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	
	@Override
	public void addRow(String value) {
		addRow(getRow(value));
	}
	
	@Override
	public void loadTable() {
		
		removeAllRow();
		ArrayList<String> im = XmlDom.getInterventiMigliorativi();
		for (int i  = 0; i < im.size(); i++)
			addRow(im.get(i));
	}
	
	
	@Override
	public void removeRow() {
		
		// Does nothing without a selection or a confirmation; otherwise it deletes from the last
		// selected row down so that the earlier indices stay valid.
		if (getSelectedRow() < 0 || !VUtil.confermaCancellazione(getSelectedRowCount()>1))
			return;

		for (int i = getSelectedRows().length - 1 ; i > -1; i--) {
			String im = (String)getValueAt(getSelectedRows()[i], 0);
			delInterventoMigliorativo(im);
		}
	}
	
	@Override
	public void removeRow(String value) {
		
		delInterventoMigliorativo(value);
	}
	
	public void delInterventoMigliorativo(String intervento) {
		// The XML entry is removed before the table row, and both are matched by the same value.
		delInterventoMigliorativoXML(intervento);
		delInterventoMigliorativoTable(intervento);
	}
	
	private void delInterventoMigliorativoTable(String intervento) {
	
		removeRowByValue(intervento);
	}
	
	private void delInterventoMigliorativoXML(String interventoMigliorativo) {
		
		Integer indiceInterventoMigliorativo = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiMigliorativi(), interventoMigliorativo);
		XmlDom.delInterventoMigliorativo(indiceInterventoMigliorativo);
	}
	
	@Override
	public void upDateRow(String value) {
		
		modifyRowTable(value);
	}
	
	/**
	 * Single clicks have no effect on this table.
	 */
	@Override
	public void actionSingleClick(int clickedRow) {
	}
	
	@Override
	public Object[] getRow(String numero) {
		
		// Labels for the stored priority: a stored 2 gives index 1 and "Media", while a value
		// outside 1 to 3 or a non-numeric one makes getRow throw.
		ArrayList<String> tipoPriorita = new ArrayList<String>(Arrays.asList(new String[] {"Bassa", "Media", "Alta"}));
		Object rowData[] = new Object[9];
		
		// Switches the navigation tree and the current intervention without restoring them, so
		// XmlDom is left on this intervention after the call.
		XmlDom.setNavigationTree("ninterventiMigliorativi");
		Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiMigliorativi(), numero);
		XmlDom.setCurrentInterventoMigliorativo(indiceNumero);
		
		// Column 0 shows the stored intervention code, which is the value removeRow later uses to
		// find the intervention.
		rowData[0] = XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.cod_intervento_migliorativo");
		// The type and intervention columns show DBManager descriptions of the stored codes; the
		// other columns show the stored text as it is.
		rowData[2] =  DBManager.getDescrizioneTipoIntervento(XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.tipo_intervento_migliorativo"));
		rowData[1] =  DBManager.getDescrizioneIntervento(XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.intervento_migliorativo"));
		rowData[3] =  XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.superficie_interessata");
		rowData[4] =  XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.prestazioni");
		rowData[5] =  XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.risparmio");
		// priorita is stored 1-based
		rowData[6] =  tipoPriorita.get(Integer.parseInt(XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.priorita")) - 1);
		rowData[7] =  XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.classe_raggiunta");
		rowData[8] =  XmlDom.readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.riduzione_co2");
		
		return rowData;
	}
	

}
