/*
 * Lists the solar thermal collectors from XmlDom.getCollettori() as nine-column table rows.
 * loadTable clears the table and rebuilds each row with getRow. getRow switches XmlDom to the
 * collector navigation mode and selects the collector before reading its fields, because readValue
 * works on whichever collector is current. Deleting a collector removes it first from the XML
 * list, by its position there, and then removes its table row by value.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TSolariTermici extends MyJTable {

	private static final long serialVersionUID = -6403355138290749378L;

	private static final Object[] COLUMN_NAMES = {"Cod.", "Tipologia collettore",
												"<html>Superficie</html>",
												"<html>Esposizione</html>",
												"<html>Inclinazione</html>",
												"a\u2081",
												"a\u2082",
												"\u03b7\u2080",
												"IAM"};
	
	/**
	 * Column 1 is the only one without an assigned width, so it stays 0; the coefficient columns 5
	 * to 7 get the narrowest width.
	 */
	private static final int[] COLUMN_WIDTH = new int[9];
						
	static {
		COLUMN_WIDTH[0] = VUtil.resize(50);
		COLUMN_WIDTH[2] = VUtil.resize(80);
		COLUMN_WIDTH[3] = VUtil.resize(80);
		COLUMN_WIDTH[4] = VUtil.resize(80);
		COLUMN_WIDTH[5] = VUtil.resize(40);
		COLUMN_WIDTH[6] = VUtil.resize(40);
		COLUMN_WIDTH[7] = VUtil.resize(40);
		COLUMN_WIDTH[8] = VUtil.resize(50);
	}
	
	public TSolariTermici() {

		super(COLUMN_NAMES, COLUMN_WIDTH);
	
	}
	
	
	
	@Override
	public void addRow(String value) {
		addRow(getRow(value));
	}

	@Override
	public void loadTable(){
		removeAllRow();	
			
		ArrayList<String> solari = XmlDom.getCollettori();
			
		
		for (int i = 0; i < solari.size(); i++){	
			addRow(solari.get(i));
		}
	}

	@Override
	public void removeRow() {
		if (getSelectedRow() >= 0 && VUtil.confermaCancellazione(getSelectedRowCount() > 1)){
		
			// Goes from the highest selected index to the lowest, so each removal leaves the lower
			// selected rows where they were; the collector code is read from column 0.
			for (int j = (getSelectedRows().length - 1); j > -1; j--){
					
				int row    		  	= getSelectedRows()[j];
				String solare 		= (String) getValueAt(row, 0);
					
				delCollettore(solare);
						
			}
				
		}
	}
	
	@Override
	public void removeRow(String value) {
		delCollettore(value);
	}

	public void delCollettore(String collettore){
		delCollettoreXML(collettore);
		delCollettoreTable(collettore);
	}

	private void delCollettoreTable(String collettore){
		removeRowByValue(collettore);
	}

	private void delCollettoreXML(String collettore){
		Integer indiceCollettore = XmlDom.findIndiceInArrayFromValue(XmlDom.getCollettori(), collettore);
		XmlDom.delCollettore(indiceCollettore);
	}

	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public Object[] getRow(String value) {
		XmlDom.setNavigationTree("ncol");
		
		// The value is matched against the XML collector list to get the position passed to
		// setCurrentCollettore.
		Integer indiceCollettore = XmlDom.findIndiceInArrayFromValue(XmlDom.getCollettori(), value);
		XmlDom.setCurrentCollettore(indiceCollettore);
				
		// Fields are read in the same order as COLUMN_NAMES, so the two arrays must change
		// together.
		Object[] row = {XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.collettore_solare"), 
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_collettore"), 
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.superficie_apertura"), 
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.esposizione"),
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.inclinazione"),
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_primo_ordine"),
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_secondo_ordine"),
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle"),
						XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coefficiente_iam")	
		};

		return row;
	}

	@Override
	public void upDateRow(String value) {
		modifyRowTable(value);
	}

}
