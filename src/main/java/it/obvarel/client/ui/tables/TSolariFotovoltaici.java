/*
 * Lists the photovoltaic panels held in the XmlDom document as table rows, one for each entry of
 * XmlDom.getPannelli(). loadTable rebuilds all rows through getRow. getRow must select the panel
 * in XmlDom before reading its six fields, because readValue reads from whichever panel is
 * current. Deletions go through delPannello, which removes the entry from the XML and then the
 * matching table row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TSolariFotovoltaici extends MyJTable {

	private static final long serialVersionUID = 7549312770376398746L;

	private static final Object[] COLUMN_NAMES = {"Cod.", "Tipologia modulo",
												"<html>Superficie</html>",
												"<html>Esposizione</html>",
												"<html>Inclinazione</html>",
												"Potenza di picco"};
	
	/**
	 * Column 1 gets no entry in the static block, so it keeps width 0.
	 */
	private static final int[] COLUMN_WIDTH = new int[6];
	
	static {
		COLUMN_WIDTH[0] = VUtil.resize(50);
		COLUMN_WIDTH[2] = VUtil.resize(80);
		COLUMN_WIDTH[3] = VUtil.resize(80);
		COLUMN_WIDTH[4] = VUtil.resize(80);
		COLUMN_WIDTH[5] = VUtil.resize(120);
	}
	
	public TSolariFotovoltaici() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}
	

	@Override
	public void addRow(String value) {
		addRow(getRow(value));
	}

	@Override
	public void loadTable() {
		removeAllRow();
		
		ArrayList<String> solari = XmlDom.getPannelli();
			
		for (int i = 0; i < solari.size(); i++){	
			addRow(solari.get(i));
		}
	}

	@Override
	public void removeRow() {
		if (getSelectedRow() >= 0 && VUtil.confermaCancellazione(getSelectedRowCount() > 1)){
	
			// Walks the selection from the last index down, so deleting a row never shifts the
			// rows still to be visited; column 0 holds the code used to find the panel.
			for (int j = (getSelectedRows().length - 1); j > -1; j--){
					
				int row    		= getSelectedRows()[j];
				String solare 	= (String) getValueAt(row, 0);
					
				delPannello(solare);
						
			}
				
		}	
	}
	
	@Override
	public void removeRow(String value) {
		delPannello(value);
	}

	
	public void delPannello(String pannello){
		delPannelloXML(pannello);
		delPannelloTable(pannello);
	}

	private void delPannelloTable(String pannello){
		removeRowByValue(pannello);
	}
	
	private void delPannelloXML(String pannello){
		// The position comes from the XML panel list, not from the table row number.
		Integer indicePannello = XmlDom.findIndiceInArrayFromValue(XmlDom.getPannelli(), pannello);
		XmlDom.delPannello(indicePannello);
	}
	
	@Override
	public void actionSingleClick(int clickedRow) {
	}
	
	@Override
	public Object[] getRow(String value) {
		// The navigation mode and the current panel must be set before any readValue call, because
		// the paths below are resolved against the selected panel.
		XmlDom.setNavigationTree("npan");
		
		Integer indicePannello = XmlDom.findIndiceInArrayFromValue(XmlDom.getPannelli(), value);
		XmlDom.setCurrentPannello(indicePannello);
				
		Object[] row = {XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.pannello_solare"), 
						XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo"), 
						XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante"),
						XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.esposizione"),
						XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.inclinazione"),
						XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco")	
		};
		
		return row;	
	}

	@Override
	public void upDateRow(String value) {
		modifyRowTable(value);
	}


}
