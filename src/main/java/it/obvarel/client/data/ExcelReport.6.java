package it.obvarel.client.data;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import java.util.ArrayList;
import java.util.Arrays;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class ExcelReport {

	/**
	 * Shared row cursor for the current sheet. Each addRow* method starts writing at riga and
	 * leaves it on the first free row after its block, so the blocks for different types stack one
	 * under another.
	 */
	private int riga = 0;
	private int foglio = 0;
	
	private WritableCellFormat cellFormatDefault;
	private WritableCellFormat cellFormatDescrizione;
	

	/**
	 * The entries of this list and the one below are read by the same index in
	 * addRowResultServVentMecc, so the two lists must keep the same length and order.
	 */
	private ArrayList<String> grandezzeServVentMecc = new ArrayList<String>(Arrays.asList("QV,e,ls", "QV,a,ls", "Qv,r,out", "QV,d,ls", "WV,e", "WV,a", "WV,r", "WV,d", "QV,d,in"));
	private ArrayList<String> unitaMisuraServVentMecc = new ArrayList<String>(Arrays.asList("[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));

	private ArrayList<String> grandezzeGenPompaCalore = new ArrayList<String>(Arrays.asList("FCtu", "Wgn,in", "Wgn,in+Wgn", "Qgn,in"));
	private ArrayList<String> unitaMisuraGenPompaCalore = new ArrayList<String>(Arrays.asList("[-]", "[kWh]", "[kWh]", "[kWh]"));
	
	private ArrayList<String> grandezzeGenTradizionale = new ArrayList<String>(Arrays.asList("FC", "Pch,on", "Pch,off", "Pgn,env", "Wbr", "Waf", "Qgn,L", "Qgn,in"));
	private ArrayList<String> unitaMisuraGenTradizionale = new ArrayList<String>(Arrays.asList("[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));

	private ArrayList<String> grandezzeGenCondensazione = new ArrayList<String>(Arrays.asList("FC", "P*ch,on", "Pch,off", "Pgn,env", "Wbr", "Waf", "R", "Qgn,L", "Qgn,in"));
	private ArrayList<String> unitaMisuraGenCondensazione = new ArrayList<String>(Arrays.asList("[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[%]", "[kWh]", "[kWh]"));

	private ArrayList<String> grandezzeGenMultistadio = new ArrayList<String>(Arrays.asList("FC", "Pch,on,min", "Pch,off", "Pgn,env", "Wbr,min", "Wbr,avg", "Waf", "Phicn,avg", "Qgn,L", "Qgn,in"));
	private ArrayList<String> unitaMisuraGenMultistadio = new ArrayList<String>(Arrays.asList("[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[kWh]", "[kW]", "[kWh]", "[kWh]"));

	/**
	 * Writes one block per generator whose getTipo() equals the GeneratoreMultistadio class name.
	 * The id counts only matching generators, so the labels run 1, 2, ... even when other types
	 * come in between. If there is no match, nothing is written and riga stays as it was.
	 */
	private void addRowResultGeneratoreModulante(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia modulante " + Integer.toString(id), cellFormatDefault);
				// The merge spans riga to riga+9, ten rows, one per entry of
				// grandezzeGenMultistadio. If a quantity is added or removed, this offset must
				// change with it, or the label column will not line up with the rows written
				// below.
				try { sheet.mergeCells(0, riga, 0, riga + 9); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenMultistadio.size(); i++) {
					// A height of 600 twentieths of a point gives 30-point rows, so the wrapped
					// description in column 2 has room.
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenMultistadio.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenMultistadio.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenMultistadio.get(i), cellFormatDefault); sheet.addCell(label);
						// The value of i picks the getter, so the order of these branches must
						// match the order of grandezzeGenMultistadio and
						// unitaMisuraGenMultistadio. For example, row 4 is labelled "Wbr,min" and
						// filled from getWbr().
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonmin()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPhicnavg()); 
						if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==9) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Same layout as addRowResultGeneratoreModulante, for generators of type
	 * GeneratoreCondensazione.
	 */
	private void addRowResultGeneratoreCondensazione(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreCondensazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia a condensazione " + Integer.toString(id), cellFormatDefault);
				// This merge covers nine rows (riga to riga+8), which must equal the number of
				// condensing-boiler quantities.
				try { sheet.mergeCells(0, riga, 0, riga + 8); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenCondensazione.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenCondensazione.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenCondensazione.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenCondensazione.get(i), cellFormatDefault); sheet.addCell(label);
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						// The row labelled "P*ch,on" is filled from getPchonast(), and "Pgn,env"
						// from getPgnenvc().
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonast()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenvc()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getR()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Same layout as addRowResultGeneratoreModulante, for generators of type
	 * GeneratoreTradizionale.
	 */
	private void addRowResultGeneratoreTradizionale (WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreTradizionale.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia tradizionale " + Integer.toString(id), cellFormatDefault);
				// This merge covers eight rows (riga to riga+7), which must equal the number of
				// traditional-boiler quantities.
				try { sheet.mergeCells(0, riga, 0, riga + 7); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenTradizionale.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenTradizionale.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenTradizionale.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenTradizionale.get(i), cellFormatDefault); sheet.addCell(label);
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchon()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Same layout as addRowResultGeneratoreModulante, for generators of type PompaCalore.
	 */
	private void addRowResultPompaCalore(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(PompaCalore.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Pompa di calore " + Integer.toString(id), cellFormatDefault);
				// This merge covers four rows (riga to riga+3), which must equal the number of
				// heat-pump quantities.
				try { sheet.mergeCells(0, riga, 0, riga + 3); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenPompaCalore.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenPompaCalore.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenPompaCalore.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenPompaCalore.get(i), cellFormatDefault); sheet.addCell(label);
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFctu()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgnin()); 
						// The row labelled "Wgn,in+Wgn" takes its value from getWtot().
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWtot()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 
						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	private void workbookServizioVentMecc (WritableWorkbook workbook, ArrayList<String> ramificazioni) {
		// foglio is both the position of the new sheet and the count of sheets created so far, so
		// each later sheet is added after this one.
		WritableSheet sheet = workbook.createSheet("Servizio (VMC)", foglio); foglio++;

		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		// Columns 4 to 15 make up the twelve narrow columns filled by writeDataMonths, which
		// starts at column 4.
		sheet.setColumnView(4, 8);
		sheet.setColumnView(5, 8);
		sheet.setColumnView(6, 8);
		sheet.setColumnView(7, 8);
		sheet.setColumnView(8, 8);
		sheet.setColumnView(9, 8);
		sheet.setColumnView(10, 8);
		sheet.setColumnView(11, 8);
		sheet.setColumnView(12, 8);
		sheet.setColumnView(13, 8);
		sheet.setColumnView(14, 8);
		sheet.setColumnView(15, 8);
		
		// Each new sheet starts at row 0. The cursor is an instance field, so without this reset
		// it would carry over from the previous sheet.
		riga = 0;
		for(int z=0; z<ramificazioni.size(); z++) {
			createResultServVentMecc(sheet, ramificazioni.get(z));
		}
	}

	private void createResultServVentMecc(WritableSheet sheet, String ramificazione) {
		addColumRowIntestazione(sheet, "Ramificazione");
		addRowResultServVentMecc(sheet, ramificazione);
		// riga already points past the last row written, so adding 2 leaves two empty rows before
		// the next branch.
		riga = riga+2;
	}

	/**
	 * Writes one row per ventilation quantity for a single branch, using the same columns as the
	 * generator blocks.
	 */
	private void addRowResultServVentMecc (final WritableSheet sheet, final String ramificazione) {
		for(int i=0; i<descrizioniServVentMecc.size(); i++) {
			try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
			try {
				// The index is looked up again for every row.
				// Calculate.dataReportHashRamificazioni is keyed by this index, not by the name of
				// the branch.
				final Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
				// The branch name is repeated in column 0 on every row instead of being merged, as
				// the generator blocks are.
				Label label = new Label(0, riga, ramificazione, cellFormatDefault);  sheet.addCell(label);
				label = new Label(1, riga, grandezzeServVentMecc.get(i), cellFormatDefault);  sheet.addCell(label);
				label = new Label(2, riga, descrizioniServVentMecc.get(i), cellFormatDescrizione);  sheet.addCell(label);
				label = new Label(3, riga, unitaMisuraServVentMecc.get(i), cellFormatDefault);  sheet.addCell(label);
				if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvel()); 
				if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQav()); 
				if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvrout()); 
				if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvdl()); 
				if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWve()); 
				if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWav()); 
				if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWvr()); 
				if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWvd()); 
				if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout()); 
				riga++;
			} catch (RowsExceededException e) {	e.printStackTrace(); } catch (WriteException e) { e.printStackTrace(); }
		}
	}

}
