/*
 * Wraps a MyJTable in a scroll pane with a given preferred size, border and scrollbar policies,
 * and forwards almost every call to that table. This lets screens work through the pane alone. The
 * calls to loadTable, upDateRow, removeRow, getRow and addRow(String) reach the concrete
 * subclass's implementations. checkIfOnlyOneSelectedRow and getNextNumRow are the only methods
 * that add logic of their own.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class MyJTableWithJScrollPane extends JScrollPane {

	private static final long serialVersionUID = 1538596496950574907L;
	/**
	 * This is the same table passed to super, so it is also the viewport's view.
	 */
	MyJTable myJTable;

	public MyJTableWithJScrollPane(MyJTable uTable, Dimension dim,Border uBord,int vsbPolicy,int hsbPolicy) {
		
		// vsbPolicy and hsbPolicy take the JScrollPane/ScrollPaneConstants scrollbar policy
		// values.
		super(uTable,vsbPolicy,hsbPolicy);
		this.setPreferredSize(dim);
		this.setBorder(uBord);
		// A white viewport makes the empty area below the last row match the rows.
		this.getViewport().setBackground(Color.WHITE);

		
		myJTable = uTable;
	}
	
	public MyJTable getTable(){
		return myJTable;
	}
	
	public double totalValueColumn (int col){
		return myJTable.totalValueColumn(col);
	}

	public void addRow(Object[] dati) {
		myJTable.addRow(dati);
	}

	public void addRowAfterRowSelected(Object[] dati) {
		myJTable.addRowAfterRowSelected(dati);
	}

	public void upDataRowSelected(Object[] dati) {
		myJTable.upDataRowSelected(dati);
	}

	public void upDateRow(String value) {
		myJTable.upDateRow(value);
	}

	/**
	 * The value is forwarded as a model row index, and it is removed only when some row is
	 * selected.
	 */
	public void removeRowSelected(int colID) {
		myJTable.removeRowSelected(colID);
	}

	public void removeAllRow() {
		myJTable.removeAllRow();
	}

	public void addRowEmpty() {
		myJTable.addRowEmpty();
	}

	public String getSingleValueColumns(int col) {
		return myJTable.getSingleValueColumns(col);
	}

	public void updateNumberRowsIntoColumn(int col, String prefix) {
		myJTable.updateNumberRowsIntoColumn(col, prefix);
	}

	public boolean searchStringIntoColumn(int col, String value) {
		return myJTable.searchStringIntoColumn(col, value);
	}

	/**
	 * Gives the next progressive number, for example 4 when there are 3 rows.
	 */
	public int getNextNumRow() {
		return myJTable.getRowCount() + 1;
	}

	public int getRowCount() {
		return myJTable.getRowCount();
	}

	public String getValueAt(int row, int col) {
		// A null cell throws here.
		return myJTable.getValueAt(row, col).toString();
	}
	
	public void setValueAt(String value, int row, int col) {
		myJTable.setValueAt(value,row, col);
	}

	public void load() {
		myJTable.loadTable();
	}

	public void removeRow() {
		myJTable.removeRow();		
	}

	public void removeRow(String value) {
		myJTable.removeRow(value);
	}

	public int getRowSelected() {
		return myJTable.getRowSelected();
	}
	
	 public int getSelectedRowCount(){
		 return myJTable.getSelectedRowCount();
	 }
	 
	/**
	 * Returns true only when exactly one row is selected. An empty table returns false without a
	 * dialog, while zero or several selections show the info dialog. getRowSelected, by contrast,
	 * accepts multiple selections.
	 */
	public boolean checkIfOnlyOneSelectedRow() {		
		if (myJTable.getRowCount() == 0)  {
			return false;
		}

		if (myJTable.getSelectedRowCount() != 1) {
			MyMessage
					.showMessageDialog(MyMessage.MESSAGE_INFO, "Info",
							"Seleziona una riga");
			return false;
		}			
		return true;
		
	}
	
	public int getRowSelectedNoCheck() {
		return myJTable.getRowSelectedNoCheck();
	}
	
	public void upDataRow(Object[] dati, int row) {
		myJTable.upDataRow(dati,row);
	}
	
	public void changeColorIntoCell(int row, int col,Color color) {
		myJTable.changeColorIntoCell(row,col,color);
	}
	
	public void moveRow(int start, int end,int to) {
		myJTable.moveRow(start,end,to);
		
	}

	public void addRowTable(String numero) {
		myJTable.addRowTable(numero);
		
	}
	
	public void addRow(String numero) {
		myJTable.addRow(numero);
	}
	
	public void modifyRowTable(String numero) {
		myJTable.modifyRowTable(numero);
	}
	
	public void modifyRowTableByColValue(int col,String value) {
		// The arguments are passed in the reverse order: value first, then col.
		myJTable.modifyRowTable(value,col);
	}
	
	public ArrayList<Integer> searchRow(String numero,int col ){
		// Returns model indexes of the rows whose cell in col equals numero.
		return myJTable.searchRows(numero,col);
	}
	
	public Object[] getRow(String numero) {
		return myJTable.getRow(numero);
	}

}
