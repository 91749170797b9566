/*
 * Shows the layers of a building structure as a table, one row per material, and keeps a drawn
 * layer panel, a transmittance field and a thickness-total field in step with it. Adding,
 * reloading, removing or moving a row reads material data (thickness, λ, R', δ) from DBManager,
 * changes the matching layer in the panel, then recomputes both totals from columns 2 and 3. The
 * first and last rows hold surface thermal resistances chosen by the structure type, and removal
 * and shifting leave those two rows where they are. The avvio flag decides whether a new row is
 * appended at the end or inserted after the selected row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class TMateriali extends MyJTable {

	private static final long serialVersionUID = -6932896318312119205L;

	// Column headers of the table
	private static final Object[] COLUMN_NAMES = { "Colore", "Materiale", "Cod.", "s [m]", "\u03BB [W/mk]", "R' [m\u00b2K/W]", "Ts [\u2103]", "\u03B4 [Kg/msPa]", "Ps [Pa]", "Pv [Pa]", "z' [Pa/Kgm\u00b2s]" };

	/**
	 * One width per header in COLUMN_NAMES, in the same order.
	 */
	private static final int[] COLUMN_WIDTH = { 116, 62, 73, 51, 68, 76, 60, 82, 64, 67, 91 };

	/**
	 * Thickness given to surface-resistance rows; it is private and only ever set to 0 here, so
	 * those rows add nothing to the thickness total.
	 */
	private double supResist = 0;
	/**
	 * True during the initial load in loadTable or when set through setLoad; while true, new rows
	 * are appended instead of inserted after the selection.
	 */
	private boolean avvio;

	public TMateriali() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	@Override
	public void loadTable() {
		try {
			// An empty table gets an inner and an outer surface resistance for the current
			// structure type; types listing the same code twice use one resistance on both sides.
			if (getRowCount() == 0) {
				avvio = true;
				if (UIBuilder.getTipologiaStruttura().equals("Copertura")) {
					addMateriale("RES SUP1");
					addMateriale("RES SUP4");
				}
				if (UIBuilder.getTipologiaStruttura().equals("Pavimento verso l'esterno")) {
					addMateriale("RES SUP2");
					addMateriale("RES SUP5");
				}
				if (UIBuilder.getTipologiaStruttura().equals("Pavimento verso l'interno")) {
					addMateriale("RES SUP2");
					addMateriale("RES SUP2");
				}
				if (UIBuilder.getTipologiaStruttura().equals("Parete Esterna")) {
					addMateriale("RES SUP3");
					addMateriale("RES SUP6");
				}
				if (UIBuilder.getTipologiaStruttura().equals("Parete Interna")) {
					addMateriale("RES SUP3");
					addMateriale("RES SUP3");
				}
				if (UIBuilder.getTipologiaStruttura().equals("Soffitto")) {
					addMateriale("RES SUP1");
					addMateriale("RES SUP1");
				}
				// Reset so that later additions go after the selected row.
				avvio = false;
			} else {
				avvio = false;
				// A table that already has rows gets the material chosen in the UI, placed after
				// the selected row.
				addMateriale(UIBuilder.getCodMaterialSelected());
			}
		} catch (Exception e1) {

			// A failure is only printed; any rows added before it stay in the table.
			e1.printStackTrace();
		}
	}

	public void addMateriale(String codMateriale) {
		// -1 marks a row that is not imported, so its position comes from the selection or from
		// avvio.
		addMateriale(codMateriale, -1);
	}

	public void addMateriale(String codMateriale, int row) {

		Double s = 0.0;

		// A stored thickness of 0.0 falls back to the thickness entered in the UI: stored 0.0 with
		// 0.12 in the UI gives s = 0.12, while stored 0.25 gives 0.25 whatever the UI holds.
		if (DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali")) {
			s = supResist;
		} else {
			if (DBManager.getSMateriale(codMateriale) == 0.0) {
				s = UIBuilder.getSpessoreMaterialSelected();
			} else {
				s = DBManager.getSMateriale(codMateriale);
			}
		}

		double r = DBManager.getRMateriale(codMateriale);
		double lambda = DBManager.getLambdaMateriale(codMateriale);
		double delta = DBManager.getDeltaMateriale(codMateriale);

		Object data[];
		// Column 1 holds the layer number; the value set here is refreshed again once the row is
		// in place.
		if (row == -1) {
			// non importata e non nuova
			Object dataApp[] = { null, (avvio ? getRowCount() + 1 : getRowSelected() + 1), codMateriale, s, lambda, r, "", delta, "", "", "" };
			data = dataApp;
		} else {
			// importata
			Object dataApp[] = { null, row, codMateriale, s, lambda, r, "", delta, "", "", "" };
			data = dataApp;

		}

		// The layer is added to the panel before the table row, because the column 0 renderer
		// reads panel colors by the same row index. During startup the label is the row count
		// before insertion plus one, so the two seeded rows are labelled "1" and "2".
		if (avvio) {
			UIBuilder.getPanelInfoStratiGrafiaStruttura().addStratoToStrati(String.valueOf(getRowCount() + 1), s, DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali") ? Color.BLACK : Utils.COLOR_PANEL_MATERIALI[getRowCount() + 1]);
		} else {
			if (row == -1) { // non importata e non nuova
				UIBuilder.getPanelInfoStratiGrafiaStruttura().addStratoToStratiInPosition(String.valueOf(getRowSelected() + 1), s, DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali") ? Color.BLACK : Utils.COLOR_PANEL_MATERIALI[getRowCount() + 1], getRowSelected() + 1);
			} else { // importata
				// Imported rows take their color from index row + 2, while other rows use the row
				// count plus one.
				UIBuilder.getPanelInfoStratiGrafiaStruttura().addStratoToStratiInPosition(String.valueOf(row), s, DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali") ? Color.BLACK : Utils.COLOR_PANEL_MATERIALI[row + 2], row);
			}
		}

		UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
		if (avvio) {
			addRow(data);
		} else {
			if (row == -1) { // non importata e non nuova
				addRowAfterRowSelected(data);
			} else { // importata
				addRow(data, row);
			}
		}

		// The renderer is installed again on every addition and paints column 0 from the panel's
		// layer colors.
		getColumnModel().getColumn(0).setCellRenderer(new ColorCellIntoJTable(true));
		updateNumberRowsIntoColumn(1, null);
		updateTrasmittanza();
		updateSuperficie();

		revalidate();
	}

	/**
	 * Rewrites every row whose code equals codice with current database values. Unlike
	 * addMateriale, the thickness comes straight from the database with no UI fallback, and the
	 * panel and totals are refreshed once for each matching row.
	 */
	public void reLoadMaterialiST(String codice) {
		double r = DBManager.getRMateriale(codice);
		double lambda = DBManager.getLambdaMateriale(codice);
		double delta = DBManager.getDeltaMateriale(codice);
		Double s = DBManager.getSMateriale(codice);
		for (int i = 0; i < this.getRowCount(); i++) {
			if (this.getValueAt(i, 2).toString().equals(codice)) {
				Object dataApp[] = { null, i + 1, codice, s, lambda, r, "", delta, "", "", "" };
				Object[] data = dataApp;
				upDataRow(data, i);
				UIBuilder.getPanelInfoStratiGrafiaStruttura().setSpessoreStrato(i, s);
				UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
				updateTrasmittanza();
				updateSuperficie();
			}
		}
	}

	/**
	 * Only the selected row's panel layer gets the UI thickness; no table cell is rewritten, so
	 * the totals use whatever column 3 already holds.
	 */
	public void updateMateriale() {
		UIBuilder.getPanelInfoStratiGrafiaStruttura().setSpessoreStrato(getRowSelected(), UIBuilder.getSpessoreMaterialSelected());
		UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
		updateTrasmittanza();
		updateSuperficie();
	}

	/**
	 * Changes only the panel and leaves the table alone; the new layer is labelled numStrati + 1
	 * and colored from index numStrati + 2, with black for surface resistances.
	 */
	public void addMaterialeOnlyStratigrafia(String codMateriale, int row) {

		Double s = 0.0;
		if (DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali")) {
			s = supResist;
		} else {
			if (DBManager.getSMateriale(codMateriale) == 0.0) {
				s = UIBuilder.getSpessoreMaterialSelected();
			} else {
				s = DBManager.getSMateriale(codMateriale);
			}
		}

		int numStrati = UIBuilder.getPanelInfoStratiGrafiaStruttura().getNumStrati();
		UIBuilder.getPanelInfoStratiGrafiaStruttura().addStratoToStrati(String.valueOf(numStrati + 1), s, DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali") ? Color.BLACK : Utils.COLOR_PANEL_MATERIALI[numStrati + 2]);

		UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
	}

	/**
	 * Replaces the codes and values of the first and last rows with the surface resistances for
	 * the current structure type, using the same mapping as loadTable.
	 */
	public void changeAllResistenze(String direzione) {

		// se bisogna cambiare tutte le resistenze superficiali

		if (UIBuilder.getTipologiaStruttura().equals("Copertura")) {
			changeResistenza("RES SUP1", 0);
			changeResistenza("RES SUP4", getRowCount() - 1);
		}
		if (UIBuilder.getTipologiaStruttura().equals("Pavimento verso l'esterno")) {
			changeResistenza("RES SUP2", 0);
			changeResistenza("RES SUP5", getRowCount() - 1);
		}
		if (UIBuilder.getTipologiaStruttura().equals("Pavimento verso l'interno")) {
			changeResistenza("RES SUP2", 0);
			changeResistenza("RES SUP2", getRowCount() - 1);
		}
		if (UIBuilder.getTipologiaStruttura().equals("Parete Esterna")) {
			changeResistenza("RES SUP3", 0);
			changeResistenza("RES SUP6", getRowCount() - 1);
		}
		if (UIBuilder.getTipologiaStruttura().equals("Parete Interna")) {
			changeResistenza("RES SUP3", 0);
			changeResistenza("RES SUP3", getRowCount() - 1);
		}
		if (UIBuilder.getTipologiaStruttura().equals("Soffitto")) {
			changeResistenza("RES SUP1", 0);
			changeResistenza("RES SUP1", getRowCount() - 1);
		}
	}

	/**
	 * Overwrites row pos in place, with the same thickness rule as addMateriale; the panel and
	 * totals are not refreshed here.
	 */
	private void changeResistenza(String codMateriale, int pos) {
		Double s = 0.0;
		if (DBManager.getCategorieMaterialiPerCodice(codMateriale).equals("Resist. Termiche superficiali")) {
			s = supResist;

		} else {
			if (DBManager.getSMateriale(codMateriale) == 0.0) {
				s = UIBuilder.getSpessoreMaterialSelected();
			} else {
				s = DBManager.getSMateriale(codMateriale);
			}
		}

		double r = DBManager.getRMateriale(codMateriale);
		double lambda = DBManager.getLambdaMateriale(codMateriale);
		double delta = DBManager.getDeltaMateriale(codMateriale);
		Object dataApp[] = { null, pos + 1, codMateriale, s, lambda, r, "", delta, "", "", "" };
		Object[] data = dataApp;
		upDataRow(data, pos);
	}

	@Override
	public void removeRow() {
		// Stays true until the user confirms once; a refusal leaves it true, so the next eligible
		// row asks again.
		boolean showMessage = true;
		if (getSelectedRow() != -1) {
			// Walks the selection from the end so that removing a row does not shift rows still to
			// be removed: with {1, 3} selected, row 3 goes first, then row 1.
			for (int i = getSelectedRows().length - 1; i > -1; i--) {
				// The first and last rows, the surface resistances, are never removed.
				if (getSelectedRows()[i] != 0 && getSelectedRows()[i] != getRowCount() - 1) {
					if ((showMessage) && VUtil.confermaCancellazione(getSelectedRowCount() > 1)) {
						showMessage = false;
					}

					if (!showMessage) {
						UIBuilder.getPanelInfoStratiGrafiaStruttura().removeStrato(getSelectedRows()[i]);
						removeRowSelected(getSelectedRows()[i]);
					}
				}
			}
		}
		// The panel, numbering and totals are refreshed even when nothing was removed.
		UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
		updateNumberRowsIntoColumn(1, null);
		updateTrasmittanza();
		updateSuperficie();
	}

	public void shiftUpRow() {
		// Only inner rows may move, and never into row 0: with 5 rows, selecting 2 moves it to 1,
		// while selecting 1 does nothing.
		if (getRowSelected() > 0 && getRowSelected() != getRowCount() - 1 && (getRowSelected() - 1) != 0) {
			moveRow(getRowSelected(), getRowSelected(), getRowSelected() - 1);
			UIBuilder.getPanelInfoStratiGrafiaStruttura().moveUpStrato(getRowSelected());
			UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();

			updateNumberRowsIntoColumn(1, null);
		}
	}

	public void shiftDownRow() {
		// With 5 rows, selecting 2 moves it to 3, while selecting 3 does nothing because row 4 is
		// the outer resistance.
		if (getRowSelected() > 0 && getRowSelected() != getRowCount() - 1 && (getRowSelected() + 1) != getRowCount() - 1) {
			moveRow(getRowSelected(), getRowSelected(), getRowSelected() + 1);
			UIBuilder.getPanelInfoStratiGrafiaStruttura().moveDownStrato(getRowSelected());
			UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();

			updateNumberRowsIntoColumn(1, null);
		}
	}

	public void updateTrasmittanza() {

		ArrayList<Utils.Materiale> materiali = new ArrayList<Utils.Materiale>();
		for (int i = 0; i < this.getRowCount(); i++) {
			// Each row contributes its code from column 2 and its thickness from column 3, parsed
			// from the cell's text.
			materiali.add(new Utils().new Materiale((String) getValueAt(i, 2), Double.parseDouble(getValueAt(i, 3).toString())));
		}

		try {
			// Any calculation or parsing failure blanks the field and skips the check below.
			UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().setText(Utils.formatDecimals(Calculate.trasmittanzaStrutturaUtente(materiali), 3));
		} catch (Exception e1) {
			e1.printStackTrace();
			UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().setText("");
			return;
		}
		// Checks the text just set; reached only when the calculation succeeded.
		UIBuilder.getPanelInfoStratiGrafiaStruttura().checkTrasmittanza(UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().getText(), UIBuilder.getPanelDialogStruttura().getTipologiaCurrent());
	}

	public void updateSuperficie() {
		// Sum of column 3, the layer thicknesses, shown with three decimals.
		UIBuilder.getPanelButtonDialogStruttura().getTxtSuperficie().setText(Utils.formatDecimals(totalValueColumn(3), 3));
	}

	@Override
	public void addRow(String value) {
	}

	@Override
	public void removeRow(String value) {
	}

	@Override
	public Object[] getRow(String numero) {
		return null;
	}

	@Override
	public void upDateRow(String value) {

	}

	@Override
	public void actionSingleClick(int clickedRow) {

	}

	public class ColorRowIntoJTable extends DefaultTableCellRenderer {
		private static final long serialVersionUID = -1126261732521972852L;

		public ColorRowIntoJTable() {
			super();
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// Only the first and last rows get the obscured background; other rows keep whatever
			// background the component last had.
			if (row == 0 || row == (table.getRowCount() - 1)) {
				setBackground(VUtil.COLOR_LABEL_OBSCURED);
			}
			return this;
		}
	}

	public class ColorCellIntoJTable extends JLabel implements TableCellRenderer {

		private static final long serialVersionUID = -5287801086152835256L;
		Border unselectedBorder = null;
		Border selectedBorder = null;
		boolean isBordered = true;

		public ColorCellIntoJTable(boolean isBordered) {
			this.isBordered = isBordered;
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object color, boolean isSelected, boolean hasFocus, int row, int column) {

			// Surface-resistance rows at both ends are black; inner rows take the panel color of
			// the layer with the same index.
			Color newColor = Color.BLACK;
			if (row == 0)
				newColor = Color.BLACK;
			if (row == table.getRowCount() - 1)
				newColor = Color.BLACK;
			if (row > 0 && row < table.getRowCount() - 1)
				newColor = UIBuilder.getPanelInfoStratiGrafiaStruttura().getColorStrato(row);

			setBackground(newColor);
			if (isBordered) {
				Border border = null;
				if (isSelected) {
					// Each border is built once, on first use, from the table's colors at that
					// moment, and reused afterwards.
					if (selectedBorder == null) {
						selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
					}
					border = selectedBorder;
				} else {
					if (unselectedBorder == null) {
						unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
					}
					border = unselectedBorder;
				}
				setBorder(border);
			}
			// The tooltip shows the color actually painted for the row.
			setToolTipText("RGB value: " + newColor.getRed() + ", " + newColor.getGreen() + ", " + newColor.getBlue());
			return this;
		}
	}

	/**
	 * Lets callers switch between appending rows and inserting them after the selection before
	 * calling addMateriale.
	 */
	public void setLoad(boolean load) {
		avvio = load;
	}

	public boolean getLoad() {
		return avvio;
	}

}
