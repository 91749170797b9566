/*
 * A read-only Swing table base class that keeps its rows in its own DefaultTableModel and leaves
 * loading and building rows by ID to subclasses through the abstract methods. The constructors
 * create the columns from the given names, fix their widths, and can install a sorter that orders
 * chosen columns as numbers. The helpers search, insert, update and remove rows directly on the
 * model. The selection-based helpers first call checkRowSelected, which shows a modal info dialog
 * when rows exist but none is selected. A single left click on a row is passed to the subclass's
 * actionSingleClick.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class MyJTable extends JTable {
	private static final long serialVersionUID = 4996152871065722350L;
	/**
	 * Created when the field is initialised, so it exists before the constructor body installs it
	 * with setModel; getModel returns this same instance.
	 */
	private DefaultTableModel model = new DefaultTableModel();

	public abstract void loadTable();

	public abstract void addRow(String ID);

	public abstract void upDateRow(String ID);

	public abstract void removeRow();

	public abstract void removeRow(String ID);

	public abstract Object[] getRow(String ID);

	public abstract void actionSingleClick(int rowSelected);

	/**
	 * Columns must be added before setPreferredColumnWidths runs, because that method walks the
	 * column model; columnWidth needs at least one entry per column.
	 */
	public MyJTable(Object[] columnNames, int[] columnWidth) {
		setModel(model);
		setNameColumns(columnNames);
		this.setRowSelectionAllowed(true);
		this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		this.addMouseListener(new SingleClickListener());
		setPreferredColumnWidths(columnWidth);
		this.getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * columnnubers holds model column indexes; each of them is sorted with the numeric comparator
	 * below, and the other columns keep the sorter's default ordering.
	 */
	public MyJTable(Object[] columnNames, int[] columnWidth, int[] columnnubers) {
		setModel(model);
		setNameColumns(columnNames);
		this.setRowSelectionAllowed(true);
		this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		this.addMouseListener(new SingleClickListener());
		setPreferredColumnWidths(columnWidth);
		this.getTableHeader().setReorderingAllowed(false);

		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(
				this.getModel());
		// Null or empty values count as "0", and the strings are compared as Doubles: "10" against
		// "9" gives 10.0 > 9.0, so 9 sorts first, unlike plain text order. If either value is not
		// a number, the pair counts as equal.
		Comparator<String> comparator = new Comparator<String>() {
			public int compare(String s1, String s2) {
				try {
					if (s1 == null || "".equals(s1)) {
						s1 = "0";
					}
					if (s2 == null || "".equals(s2)) {
						s2 = "0";
					}
					return (new Double(s1)).compareTo(new Double(s2));
				} catch (NumberFormatException e) {
					return 0;
				}
			}
		};

		// Every listed column shares the same comparator instance. Its cells reach it as stored,
		// so they must be Strings.
		for (int i = 0; i < columnnubers.length; i++) {
			sorter.setComparator(columnnubers[i], comparator);
		}
		// Once the sorter is installed, view row order can differ from model order;
		// convertRowIndexToModel maps between the two.
		this.setRowSorter(sorter);

	}

	private void setNameColumns(Object[] columnNames) {
		for (int i = 0; i < columnNames.length; i++) {
			model.addColumn(columnNames[i]);
		}
	}

	/**
	 * No cell can be edited by the user, so values change only through the model helpers below.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	/**
	 * Searches column 0 only. It returns the first matching model index, or -1 when nothing
	 * matches.
	 */
	public int searchRow(String numero) {
		ArrayList<Integer> rows = searchRows(numero, 0);
		if (rows.size() > 0) {
			return rows.get(0);
		} else
			return -1;
	}

	/**
	 * Uses String.equals against the raw model value, so a cell holding the Integer 5 does not
	 * match "5". It returns model indexes in ascending order, and an empty list when nothing
	 * matches.
	 */
	public ArrayList<Integer> searchRows(String numero, int col) {
		ArrayList<Integer> rows = new ArrayList<Integer>();
		for (int i = 0; i < model.getRowCount(); i++) {
			if (numero.equals(model.getValueAt(i, col))) {
				rows.add(i);
			}
		}
		return rows;
	}

	/**
	 * Sums each cell's text after it passes through Utils.formatDouble and Double.parseDouble. A
	 * null cell or text that cannot be parsed throws, and an empty table gives 0.
	 */
	public double totalValueColumn(int col) {
		double tot = 0;

		if (this.getRowCount() > 0) {
			for (int i = 0; i < this.getRowCount(); i++) {
				tot = tot
						+ Double.parseDouble(Utils.formatDouble(this.getValueAt(
								i, col).toString()));
			}
			return tot;
		} else
			return tot;
	}

	public void addRow(Object[] dati) {
		// crea la nuova riga
		DefaultTableModel data = this.getModel();
		// Inserting at getRowCount() appends the row after the last model row.
		data.insertRow(data.getRowCount(), dati);
	}

	public void addRow(Object[] dati, int row) {
		// crea la nuova riga
		DefaultTableModel data = this.getModel();
		data.insertRow(row, dati);
	}

	public void addRowTable(String numero) {
		// The subclass's getRow builds the row for this ID.
		this.addRow(this.getRow(numero));
	}

	public void addRowAfterRowSelected(Object[] dati) {
		DefaultTableModel data = this.getModel();
		// Uses the selected view index plus one. With nothing selected, getRowSelected returns -1,
		// so the row is inserted at index 0.
		data.insertRow(this.getRowSelected() + 1, dati);
	}

	/**
	 * Writes every column except the last, so dati needs at least getColumnCount()-1 entries. The
	 * selected view row is converted to its model index first.
	 */
	public void upDataRowSelected(Object[] dati) {
		if (this.checkRowSelected()) {
			for (int col = 0; col < this.getColumnCount() - 1; col++) {
				// aggiorna le colonne della store table list partendo dal
				// presupposto che hanno lo stesso numero
				model.setValueAt(dati[col], this.convertRowIndexToModel(this.getSelectedRow()), col);
			}
		}
	}

	public void modifyRowTable(String numero) {
		modifyRowTable(numero, 0);
	}

	/**
	 * Each matching row is rebuilt from getRow, using that row's column-0 value as the ID. For
	 * example, a match on col 2 in rows 1 and 4 reloads both rows from their own IDs. Column 0
	 * must hold Strings because of the cast.
	 */
	public void modifyRowTable(String numero, int col) {
		ArrayList<Integer> rows = searchRows(numero, col);
		for (int r = 0; r < rows.size(); r++) {
			this.updateTotalRow(this.getRow((String) model.getValueAt(
					rows.get(r), 0)), rows.get(r));
		}
	}

	/**
	 * Here row is a model index, and the last column is left unchanged.
	 */
	public void upDataRow(Object[] dati, int row) {
		for (int col = 0; col < this.getColumnCount() - 1; col++) {
			// aggiorna le colonne della store table list partendo dal
			// presupposto che hanno lo stesso numero
			model.setValueAt(dati[col], row, col);
		}
	}

	/**
	 * Unlike upDataRow, this also writes the last column, so dati needs an entry for every column.
	 */
	public void updateTotalRow(Object[] dati, int row) {
		for (int col = 0; col < this.getColumnCount(); col++) {
			// aggiorna le colonne della store table list partendo dal
			// presupposto che hanno lo stesso numero
			model.setValueAt(dati[col], row, col);
		}
	}

	/**
	 * Removes only the first selected row, even when several rows are selected.
	 */
	public void removeRowSelected() {
		if (checkRowSelected()) {
			model.removeRow(this.convertRowIndexToModel(this.getSelectedRow()));
		}
	}

	/**
	 * The row given is removed as a model index, but only when some row is selected.
	 */
	public void removeRowSelected(int row) {
		if (checkRowSelected()) {
			model.removeRow(row);
		}
	}

	public void removeAllRow() {
		while (model.getRowCount() > 0) {
			model.removeRow(0);
		}

	}

	public void removeRow(int row) {
		model.removeRow(row);
	}

	public void removeRowByValue(String value) {
		int riga = searchRow(value);
		if (riga > -1) {
			model.removeRow(riga);
		}
	}

	/**
	 * Removes from the highest index down, so earlier removals do not shift the indexes still to
	 * be processed: for matches [1, 3], row 3 goes first, then row 1.
	 */
	public void removeRowsByValueAndCol(String value, int col) {
		ArrayList<Integer> rows = searchRows(value, col);
		for (int i = rows.size() - 1; i > -1; i--) {
			model.removeRow(rows.get(i));
		}
	}

	public void addRowEmpty() {
		Object[] vuoto = {};
		if (this.checkRowSelected()) {
			// The empty array becomes a row that DefaultTableModel pads with null cells up to the
			// column count.
			model.insertRow(this.getSelectedRow() + 1, vuoto);
		}
	}

	public int getRowSelected() {
		if (this.checkRowSelected()) {
			return this.getSelectedRow();
		} else
			return -1;
	}

	/**
	 * Returns the text of column colID for each selected view row. It returns null when the table
	 * is empty or nothing is selected.
	 */
	public ArrayList<String> getValueRowsSelected(int colID) {
		if (this.checkRowSelected()) {
			ArrayList<String> id = new ArrayList<String>();
			for (int i = 0; i < this.getSelectedRows().length; i++) {
				id.add(this.getValueAt(this.getSelectedRows()[i], colID)
						.toString());
			}
			return id;
		} else
			return null;
	}

	/**
	 * Shows no dialog, and returns -1 when nothing is selected.
	 */
	public int getRowSelectedNoCheck() {
		return this.getSelectedRow();
	}

	public String getSingleValueColumns(int col) {
		if (this.checkRowSelected()) {
			return this.getValueAt(this.getSelectedRow(), col).toString();
		} else
			return "";
	}

	/**
	 * Numbers the rows from 1, for example "R1", "R2" with prefix "R". JTable.setValueAt writes
	 * even though isCellEditable is false.
	 */
	public void updateNumberRowsIntoColumn(int col, String prefix) {
		for (int row = 0; row < model.getRowCount(); row++) {
			if (prefix == null) {
				this.setValueAt(String.valueOf(row + 1), row, col);
			} else {
				this.setValueAt(prefix + String.valueOf(row + 1), row, col);
			}

		}
	}

	/**
	 * Returns true at the first cell whose text equals value. A null cell throws a
	 * NullPointerException.
	 */
	public boolean searchStringIntoColumn(int col, String value) {
		for (int row = 0; row < model.getRowCount(); row++) {
			if (this.getValueAt(row, col).toString().equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An empty table returns false without a dialog. The dialog is modal, so the caller waits
	 * until it is closed.
	 */
	private boolean checkRowSelected() {
		if (this.getRowCount()==0) {
			return false;
		}
		if (this.getSelectedRowCount() == 0) {
			MyMessage.showMessageDialog(MyMessage.MESSAGE_INFO, "Info",
					"Seleziona una riga");
			return false;
		} else
			return true;
	}

	/**
	 * The cell's renderer must be a DefaultTableCellRenderer, or the cast fails.
	 */
	public void changeColorIntoCell(int row, int col, Color color) {
		DefaultTableCellRenderer defRender = (DefaultTableCellRenderer) this
				.getCellRenderer(row, col);
		java.awt.Component cellRenderer = defRender
				.getTableCellRendererComponent(this, "", true, true, row, col);
		cellRenderer.setBackground(color);
	}

	public void moveRow(int start, int end, int to) {
		// start and end are model indexes; the block start..end, both inclusive, moves so that it
		// begins at to.
		model.moveRow(start, end, to);
	}

	/**
	 * The first click of a double-click still arrives with a click count of 1, so it also triggers
	 * actionSingleClick. The later clicks are ignored.
	 */
	private class SingleClickListener extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() > 1) {
				return;
			}
			if (e.getButton() != 1) {
				return;
			}
			MyJTable table = (MyJTable) e.getSource();
			// Gives -1 when the click falls below the last row.
			int clickedRow = table.rowAtPoint(e.getPoint());
			actionSingleClick(clickedRow);
		}
	}

	/**
	 * A positive width fixes the column by setting its minimum and maximum to the same value. A
	 * width of zero or less leaves the column resizable.
	 */
	public void setPreferredColumnWidths(int[] columnWidth) {
		for (int i = 0; i < this.getColumnModel().getColumnCount(); i++) {
			if (columnWidth[i] > 0) {
				TableColumn column = this.getColumnModel().getColumn(i);
				column.setMaxWidth(columnWidth[i]);
				column.setMinWidth(columnWidth[i]);
			}
		}
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer,
			int rowIndex, int vColIndex) {
		// Sets the tooltip to the cell's text, so content cut off by a fixed-width column can be
		// read on hover. A null value sets no tooltip.
		Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
		if (c instanceof JComponent) {
			JComponent jc = (JComponent) c;
			Object val = getValueAt(rowIndex, vColIndex);
			if (val != null) {
				jc.setToolTipText(val.toString());
			}
		}
		return c;
	}
	
	/**
	 * The click listener never calls this method; it calls actionSingleClick(int).
	 */
	public void actionSingleClick() {
	}

	/**
	 * Returns DefaultTableModel instead of TableModel, so the helpers can call insertRow without a
	 * cast.
	 */
	public DefaultTableModel getModel() {
		return model;
	}

}
