/*
 * Abstract base for structure tables with seven fixed columns; subclasses must supply loadTable
 * and removeRow.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.ui.common.MyJTable;

public abstract class TStrutture extends MyJTable {

	private static final long serialVersionUID = -7697130988763532054L;

	private static final Object[] COLUMN_NAMES = {"Tipo struttura", 
											"Cod.", 
											"U [W/m\u00b2K]",
											"Fpt",
											"Uc [W/m\u00b2K]",
											"F\u03c4", 
											"Ht [W/K]"};
	
	/**
	 * No widths are assigned, so all seven stay 0.
	 */
	private static final int[] COLUMN_WIDTH = new int[7];
	
	
	public TStrutture() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	@Override
	public abstract void loadTable();

	@Override
	public abstract void removeRow();
	
}
