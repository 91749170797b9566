package it.obvarel.client.data;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.formula.ZonaTermica;
import it.obvarel.client.util.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Builds report sheets row by row with jxl, keeping the next free row in riga; month blocks always
 * fill 12 columns, January to December.
 */
public class ExcelReport {

	private WritableCellFormat blockTitleformat;
	private WritableCellFormat columTitleformat;
	private WritableCellFormat fieldFormat;
	/**
	 * Row cursor: every add method writes at riga and then advances it, so calls must come in the
	 * order the rows should appear.
	 */
	private int riga = 0;
	private WritableCellFormat fieldLeftAlignFormat;
	// mesi
	private ArrayList<String> mesi = new ArrayList<>(Arrays.asList("Gen.", "Feb.", "Mar.", "Apr", "Mag.", "Giu.", "Lug.", "Ago.", "Sett.", "Ott.", "Nov.", "Dic."));

	private WritableCellFormat cellFormatDefault;
	private WritableCellFormat cellFormatDescrizione;

	/**
	 * The header takes two rows, one row per description follows, then two rows are left empty
	 * before the next block.
	 */
	private void createResultInvolucro(WritableSheet sheet, ZonaTermica zonaTermica) {
		addColumRowIntestazioneInvolucro(sheet);
		addRowResultInvolucro(sheet, zonaTermica);
		riga += 2;
	}

	/**
	 * Writes one row per entry of descrizioniInvolucro, starting at riga. Index i picks both the
	 * labels and the series, so the three label lists and the i branches below must stay in the
	 * same order. Series come from Calculate.dataReportHashInvolucro under the key made by joining
	 * subalterno and zona termica as text, e.g. 3 and 1 give "31"; that entry must exist for every
	 * i from 0 to 18 and 21 to 23.
	 */
	private void addRowResultInvolucro(WritableSheet sheet, ZonaTermica zonaTermica) {
		Label label;
		Integer subalterno = zonaTermica.getSubalterno();
		Integer zonaTerm = zonaTermica.getZonaTermica();
		String destUso = XmlDom.getCurrentDestUsoBySubalternoAndZonaTermica(subalterno, zonaTerm);
		for (int i = 0; i < descrizioniInvolucro.size(); i++) {
			try {
				// Row height is in twentieths of a point, so 600 is 30 pt.
				sheet.setRowView(riga, 600, false);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			}

			try {
				String valueSubalterno = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), subalterno);
				String valueZonaTerm = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheToSubalterno(subalterno), zonaTerm);

				label = new Label(0, riga, valueSubalterno, cellFormatDefault);
				sheet.addCell(label);
				label = new Label(1, riga, valueZonaTerm, cellFormatDefault);
				sheet.addCell(label);
				label = new Label(2, riga, destUso, cellFormatDefault);
				sheet.addCell(label);

				label = new Label(3, riga, grandezzeInvolucro.get(i), cellFormatDefault);
				sheet.addCell(label);

				label = new Label(4, riga, descrizioniInvolucro.get(i), cellFormatDescrizione);
				sheet.addCell(label);
				label = new Label(5, riga, unitaMisuraInvolucro.get(i), cellFormatDefault);
				sheet.addCell(label);

				// ##############
				// giro i mesi
				// ##############
				if (i == 0) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHt());
				}
				if (i == 1) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHv());
				}
				if (i == 2) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHvadj());
				}
				if (i == 3) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQt());
				}
				if (i == 4) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQts());
				}
				if (i == 5) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQv());
				}
				if (i == 6) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQvadj());
				}
				if (i == 7) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQi());
				}
				if (i == 8) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQs());
				}
				if (i == 9) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQse());
				}
				if (i == 10) {
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHiInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHiEstivo());
				}
				if (i == 11) {
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHeInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHeEstivo());
				}
				if (i == 12) {
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHviInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHviEstivo());
				}
				if (i == 13) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQss());
				}
				if (i == 14) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQses());
				}
				// inizia la parte energetica dell'involucro (a numero righe
				// invariato)
				if (i == 15) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQg());
				}
				if (i == 16) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getGamma());
				}

				if (i == 17) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getTauH());
				}
				if (i == 18) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getEtaGetaLC());
				}
				if (i == 19) {
					// Rows 19 and 20 use the zone's own monthly lists, winter values taking
					// precedence over summer, and skip the 24-month remap.
					writeDataMonths(sheet, 6, "", unioneInvernaleEstivo(zonaTermica.getQnhsxmese(), zonaTermica.getQncsxmese()), false);
				}
				if (i == 20) {
					writeDataMonths(sheet, 6, "", unioneInvernaleEstivo(zonaTermica.getQnhsadjxmese(), zonaTermica.getQncsadjxmese()), false);
				}
				if (i == 21) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQnhl());
				}
				if (i == 22) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQdhw());
				}
				if (i == 23) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQzrlTot());
				}

				riga++;
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Per month, keeps the winter value unless it is -1, then takes the summer one. The result has
	 * the length of inv, so est must be at least as long.
	 */
	private ArrayList<Double> unioneInvernaleEstivo(List<Double> inv, List<Double> est) {
		ArrayList<Double> union = new ArrayList<>();
		for (int i = 0; i < inv.size(); i++) {
			union.add(inv.get(i) == -1 ? est.get(i) : inv.get(i));
		}
		return union;
	}

	/**
	 * Fills 12 month columns from two scalars: January to April and October to December get
	 * valueInvernale, May to September get valueEstivo. -1 becomes "0.00" and NaN becomes
	 * strChangeDoubleNaN.
	 */
	private void writeDataMonthsEqualValueInvernaleEstivo(WritableSheet sheet, int startCol, String strChangeDoubleNaN, Double valueInvernale, Double valueEstivo) {
		Label label;
		int col = 0;
		for (int m = 0; m < 4; m++) {
			label = new Label(col + startCol, riga, valueInvernale == -1 ? "0.00" : (valueInvernale.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueInvernale, 2)),
					cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}
		for (int m = 4; m < 9; m++) {
			label = new Label(col + startCol, riga, valueEstivo == -1 ? "0.00" : (valueEstivo.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueEstivo, 2)), cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}

		for (int m = 9; m < 12; m++) {
			label = new Label(col + startCol, riga, valueInvernale == -1 ? "0.00" : (valueInvernale.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueInvernale, 2)),
					cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}

	}

	private void writeDataMonths(WritableSheet sheet, int startCol, ArrayList<Double> data) {
		writeDataMonths(sheet, startCol, "", data, true);
	}

	/**
	 * Maps the 12 output columns, January to December, onto positions in data: January reads index
	 * 3, February 4, through September 11, November 1 and December 2. With isMonth24 and a
	 * 24-entry list whose entries 12 to 23 are not all zero, May to September read 19 to 23, and
	 * October reads 12 in climate zone "D", otherwise 0. Example: data[19] = 5.0 then shows "5.00"
	 * under May.
	 */
	private void writeDataMonths(WritableSheet sheet, int startCol, String strChangeDoubleNaN, ArrayList<Double> data, boolean isMonth24) {
		Label label;
		int col = 0;

		int[] indiciStandard = new int[12];
		indiciStandard[0] = 3; // mese 1 - Gennaio
		indiciStandard[1] = 4; // mese 2 - Febbraio
		indiciStandard[2] = 5; // mese 3 - Marzo
		indiciStandard[3] = 6; // mese 4 - Aprile
		indiciStandard[4] = 7; // mese 5 - Maggio
		indiciStandard[5] = 8; // mese 6 - Giugno
		indiciStandard[6] = 9; // mese 7 - Luglio
		indiciStandard[7] = 10; // mese 8 - Agosto
		indiciStandard[8] = 11; // mese 9 - Settembre
		// mese 10 - Ottobre: impostato sotto solo per i dati a 24 mesi
		indiciStandard[10] = 1; // mese 11 - Novembre
		indiciStandard[11] = 2; // mese 12 - Dicembre

		// indici and indiciStandard are the same array, so the remap below changes what the loop
		// reads.
		int[] indici = indiciStandard;

		if (isMonth24) {
			if (data.size() == 24) {
				if (!isCompleteFirst12Months(data)) {
					indiciStandard[4] = 19; // mese 5 - Maggio
					indiciStandard[5] = 20; // mese 6 - Giugno
					indiciStandard[6] = 21; // mese 7 - Luglio
					indiciStandard[7] = 22; // mese 8 - Agosto
					indiciStandard[8] = 23; // mese 9 - Settembre
					if (Calculate.getZonaClimatica().equals("D")) {
						indiciStandard[9] = 12; // mese 10 - Ottobre se zona
												// climatica ==D
					} else {
						indiciStandard[9] = 0; // mese 10 - Ottobre se zona
												// climatica !=D
					}

					indici = indiciStandard;
				}
			}
		}

		for (int i = 0; i < 12; i++) {
			// Double.equals treats NaN as equal to NaN, unlike ==, so NaN cells get
			// strChangeDoubleNaN; -1 is written as "0.00". A null entry fails on unboxing.
			label = new Label(col + startCol, riga, data.get(indici[i]) == -1 ? "0.00" : (data.get(indici[i]).equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(data.get(indici[i]), 2)),
					cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}
	}

	/**
	 * True only when entries 12 to 23 are all zero; data must hold at least 24 entries.
	 */
	private boolean isCompleteFirst12Months(ArrayList<Double> data) {
		for (int i = 12; i < 24; i++) {
			if (data.get(i) != 0) {
				return false;
			}
		}
		return true;
	}

	public void addBlockRow(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, blockTitleformat);
		try {
			// Spans the three columns written by addRow.
			sheet.mergeCells(0, riga, 2, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 500, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	public void addBlockRowMesi(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, blockTitleformat);
		try {
			// Spans 14 columns, the two label columns plus the 12 month columns that addRowMesi
			// writes at 2 to 13.
			sheet.mergeCells(0, riga, 13, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 500, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	public void addSubBlockRow(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, columTitleformat);
		try {
			sheet.mergeCells(0, riga, 2, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	public void addColumRow(WritableSheet sheet, String col1, String col2, String col3) {
		try {
			// Height is set on riga before addRow advances it, so it applies to this title row.
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		addRow(sheet, columTitleformat, col1, columTitleformat, col2, columTitleformat, col3);
	}

	public void addColumRowMesi(WritableSheet sheet, String col1, String col2, ArrayList<String> colMesi) {
		try {
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		addRowMesi(sheet, columTitleformat, col1, columTitleformat, col2, columTitleformat, colMesi);
	}
	
	/**
	 * Two header rows: columns 0 to 5 are merged vertically across both, "Periodo di calcolo"
	 * spans the 12 month columns 6 to 17, and the month names fill the second row. riga moves by 2
	 * only if every write succeeded.
	 */
	public void addColumRowIntestazioneInvolucro(WritableSheet sheet) {
		Label label;
		try {
			sheet.setRowView(riga, 600, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		try {
			// colonna 0 -
			label = new Label(0, riga, "Subalterno", cellFormatDefault);
			sheet.mergeCells(0, riga, 0, riga + 1);// merge celle verticali
			sheet.addCell(label);

			// colonna 1 -
			label = new Label(1, riga, "Zona termica", cellFormatDefault);
			sheet.mergeCells(1, riga, 1, riga + 1);
			sheet.addCell(label);

			// colonna 2 -
			label = new Label(2, riga, "Destinazione d'uso", cellFormatDefault);
			sheet.mergeCells(2, riga, 2, riga + 1);
			sheet.addCell(label);

			// colonna 3 -
			label = new Label(3, riga, "Grandezza", cellFormatDefault);
			sheet.mergeCells(3, riga, 3, riga + 1);
			sheet.addCell(label);

			// colonna 4 -
			label = new Label(4, riga, "Descrizione", cellFormatDefault);
			sheet.mergeCells(4, riga, 4, riga + 1);
			sheet.addCell(label);

			// colonna 5 -
			label = new Label(5, riga, "Unità di misura", cellFormatDefault);
			sheet.mergeCells(5, riga, 5, riga + 1);// merge celle verticali
			sheet.addCell(label);

			// colonna 6 - merge celle orizzontali
			label = new Label(6, riga, "Periodo di calcolo", cellFormatDefault);
			sheet.mergeCells(6, riga, 17, riga);// merge celle orizzontali
			sheet.addCell(label);

			for (int i = 0; i < 12; i++) {
				label = new Label(6 + i, riga + 1, mesi.get(i), cellFormatDefault);
				sheet.setRowView(riga + 1, 600, false);
				sheet.addCell(label);
			}
			riga += 2;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	public void addFieldRow(WritableSheet sheet, String col1, String col2, String col3) {
		// format field1 is leftAlignformat
		addRow(sheet, fieldLeftAlignFormat, col1, fieldFormat, col2, fieldFormat, col3);
	}

	public void addFieldRowMesi(WritableSheet sheet, String col1, String col2, ArrayList<Double> colValueMesi) {
		ArrayList<String> colValueMesiString = new ArrayList<>();
		for (int i = 0; i < colValueMesi.size(); i++) {
			// -1 is shown as "0.00", as in the other month writers.
			colValueMesiString.add(colValueMesi.get(i) == -1 ? "0.00" : Utils.formatDecimals(colValueMesi.get(i), 2));

		}
		addRowMesi(sheet, fieldFormat, col1, fieldFormat, col2, fieldFormat, colValueMesiString);
	}

	public void addRow(WritableSheet sheet, WritableCellFormat format1, String col1, WritableCellFormat format2, String col2, WritableCellFormat format3, String col3) {

		Label label;
		
		try {
			label = new Label(0, riga, col1, format1);
			sheet.addCell(label);

			label = new Label(1, riga, col2, format2);
			sheet.addCell(label);

			label = new Label(2, riga, col3, format3);
			sheet.addCell(label);

			riga++;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes col1, col2, then colMesi entries 0 to 11 in columns 2 to 13; colMesi needs at least
	 * 12 entries, and any beyond are ignored.
	 */
	public void addRowMesi(WritableSheet sheet, WritableCellFormat format1, String col1, WritableCellFormat format2, String col2, WritableCellFormat formatMesi, ArrayList<String> colMesi) {
		Label label;
		try {
			label = new Label(0, riga, col1, format1);
			sheet.addCell(label);

			label = new Label(1, riga, col2, format2);
			sheet.addCell(label);
			for (int i = 0; i < 12; i++) {
				label = new Label(2 + i, riga, colMesi.get(i), formatMesi);
				sheet.addCell(label);
			}

			riga++;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}
}
