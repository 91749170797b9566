/*
 * Lists the plants as table rows, with four status columns (E, A, D, S) painted green or white.
 * getRow fills only code, description and service, leaving the status cells empty.
 * setColorIntoCell walks every plant in XmlDom and rebuilds four Boolean lists, one entry per
 * plant in list order. It then installs ColorCellIntoJTable on columns 3 to 6, and that renderer
 * reads the lists by row index. Adding, updating and deleting each end by rebuilding the lists, so
 * that row indices and list entries stay aligned.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class TSistemiImpiantistici extends MyJTable {
	
	private static final long serialVersionUID = 5827194994746719367L;

	private static final Object[] COLUMN_NAMES = {
			"Cod.",
			"Descrizione",
			"Utilizzo",
			"E",
			"A",
			"D",
			"S"
			
	};
	
	private static final int[] COLUMN_WIDTH = {
			VUtil.resize(50),
			0,
			VUtil.resize(160),
			VUtil.resize(30),
			VUtil.resize(30),
			VUtil.resize(30),
			VUtil.resize(30)
		};
	
	
	/**
	 * Parallel lists indexed like the table rows. They are replaced, not cleared, on each rebuild.
	 */
	private ArrayList<Boolean> colorA = new ArrayList<Boolean>();
	private ArrayList<Boolean> colorE = new ArrayList<Boolean>();
	private ArrayList<Boolean> colorD = new ArrayList<Boolean>();
	private ArrayList<Boolean> colorS = new ArrayList<Boolean>();
	
	
	public TSistemiImpiantistici() {
		super(COLUMN_NAMES,COLUMN_WIDTH);
		
	}
	
	
	@Override
	public void actionSingleClick(int row) {
	
	}
	
	@Override
	public void addRow(String num) {
		addRow(getRow(num));
		// All colours are recomputed after each added row, so loadTable rebuilds them once per
		// plant.
		setColorIntoCell();
	}
	
	@Override
	public void loadTable() {
		removeAllRow(); // azzero la tabella
		ArrayList<String> impianti = XmlDom.getImpianti();
			for (int i=0; i<impianti.size(); i++) // scorro tutti i sistemi impiantistici
				addRow(impianti.get(i));
	}

	@Override
	public void removeRow() {
		// The confirmation warns that ramifications and associations of the plant are removed as
		// well. Declining, or having no selection, deletes nothing.
		if (getSelectedRow() < 0 || !VUtil.confermaCancellazione("Eliminando "+((getSelectedRowCount() > 1)?"gli impianti selezionati":"l'impianto selezionato")+", tutte le ramificazioni e associazioni relative ad "+((getSelectedRowCount() > 1)?"essi":"esso")+" verranno eliminate. Continuare?")) return;
		Integer numero;
		for (int i=getSelectedRows().length-1;i>-1;i--) {
			numero = getSelectedRows()[i];
			String sistema = (String) getValueAt(numero,0);
			delSistemaImpiantistico(sistema); // elimino dal file xml e dalla tabella
		} // end for
	}
	
	@Override
	public void removeRow(String num) {
		delSistemaImpiantistico(num);
	}
	
	/**
	 * The XML is updated first, then the table row, then the colours, so the rebuilt lists count
	 * only the remaining plants.
	 */
	private void delSistemaImpiantistico(String sistema) {
		delSistemaImpiantisticoXml(sistema);
		delSistemaImpiantisticoTable(sistema);
		setColorIntoCell();
	}
	
	private void delSistemaImpiantisticoXml(String sistemaImpiantistico) {
		Integer indiceSistemaImpiantistico = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),sistemaImpiantistico);
		XmlDom.delImpianto(indiceSistemaImpiantistico);
		// Associations are rechecked with the deleted plant code in the second argument.
		XmlDom.checkValidityAssociazioni(null, sistemaImpiantistico, null);
	}
	
	
	
	private void delSistemaImpiantisticoTable(String sistema) {
		removeRowByValue(sistema);
	}
	
	/**
	 * The renderer is an inner class so it can read the enclosing table's colour lists. It never
	 * sets the label text, so only the background and border show.
	 */
	public class ColorCellIntoJTable extends JLabel implements TableCellRenderer {
		private static final long serialVersionUID = 2332513339551332685L;
		Border unselectedBorder = null;
		Border selectedBorder = null;
		
		
		boolean isBordered = true;

		public ColorCellIntoJTable(boolean isBordered) {
			this.isBordered = isBordered;
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
				
			// Column 3 reads E, 4 reads A, 5 reads D and 6 reads S. A true value gives green and
			// false gives white. For any other column the background is not changed.
			if(column == 3) 
					setBackground(colorE.get(row)?Color.GREEN:Color.WHITE);
					else if(column == 4) 
						setBackground(colorA.get(row)?Color.GREEN:Color.WHITE);
			else if(column == 5) 
							setBackground(colorD.get(row)?Color.GREEN:Color.WHITE);
			else if(column == 6) 
										setBackground(colorS.get(row)?Color.GREEN:Color.WHITE);

			if (isBordered) {
				if (isSelected) {
					// Each border is created once, on first use, with the table's colour at that
					// moment, and then reused.
					if (selectedBorder == null) {
						selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5,
								table.getSelectionBackground());
					}
					setBorder(selectedBorder);
				} else {
					if (unselectedBorder == null) {
						unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5,
								table.getBackground());
					}
					setBorder(unselectedBorder);
				}
			}
			return this;
		}
	}
	
	
	@Override
	public Object[] getRow(String numero) {
		Object[] row = null;
		// The navigation tree and current plant are saved and restored before returning.
		String navigation = XmlDom.getNavigationTree(); // indirizzo corrente
		Integer currentImpianto = XmlDom.getCurrentImpianto(); // impianto corrente
		XmlDom.setNavigationTree("nimp");
		Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),numero);
		XmlDom.setCurrentImpianto(indiceNumero);
		
		// leggo i campi presenti nell'xml
		row = new Object[]{
				XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.sistema_impiantistico"),
				XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione"),
				XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio"),
				"","","","",""
		};
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentImpianto(currentImpianto);
		return row;
	}

	@Override
	public void upDateRow(String num) {
		modifyRowTable(num);
		setColorIntoCell();
	}
	
	/**
	 * For each plant: E is always true. D depends on the service: for service "1" or "2" it is
	 * true when the distribution efficiency is set; for "4", when the distribution type is set;
	 * for "3", when getTratti is non-empty. A is true only for service "3". S is true when the
	 * storage installation year is set. For example, service "2" with an efficiency and no year
	 * gives E true, D true, A false, S false.
	 */
	private void setColorIntoCell() {
			String navigation = XmlDom.getNavigationTree(); // indirizzo corrente
			Integer currentImpianto = XmlDom.getCurrentImpianto(); // impianto corrente
			colorA = new ArrayList<Boolean>();;
			colorE = new ArrayList<Boolean>();;
			colorD = new ArrayList<Boolean>();;
			colorS = new ArrayList<Boolean>();;
			ArrayList<String> impianti = XmlDom.getImpianti();
			for (int i=0; i<impianti.size(); i++) {
				XmlDom.setNavigationTree("nimp");
				XmlDom.setCurrentImpianto(i);
				colorE.add(true);//per ora
				
				// The else belongs to the inner if, so service "1" or "2" with an empty efficiency
				// adds false.
				if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("1") ||
						XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("2"))	
					if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento").equals(""))colorD.add(true);
				else colorD.add(false);
				if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4"))	
					if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals(""))
						colorD.add(true);
					else
						colorD.add(false);
				
				
				if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3"))	
					if(XmlDom.getTratti().size() >0)
						colorD.add(true);
					else
						colorD.add(false);
				// For services outside "1" to "4" nothing was added to D, so false is added to
				// keep D the same length as E.
				if (colorD.size() < colorE.size()) colorD.add(false);
				if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3"))	
					
						colorA.add(true);
					else
						colorA.add(false);
				
				if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("")) 
					colorS.add(true);
				else
					colorS.add(false);
				
			}
			// New renderer instances without borders are installed on the four status columns at
			// every rebuild.
			getColumnModel().getColumn(3).setCellRenderer(new ColorCellIntoJTable(false));
			getColumnModel().getColumn(4).setCellRenderer(new ColorCellIntoJTable(false));
			getColumnModel().getColumn(5).setCellRenderer(new ColorCellIntoJTable(false));
			getColumnModel().getColumn(6).setCellRenderer(new ColorCellIntoJTable(false));
				
			// Restores the navigation tree and current plant that were changed inside the loop.
			XmlDom.setNavigationTree(navigation);	
			XmlDom.setCurrentImpianto(currentImpianto);
	
	}
	
	
	

	
}
