package it.obvarel.client.data;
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

/**
 * Builds the report sheets with jxl; riga and foglio are cursors shared by all the helpers, so
 * sheets must be written one at a time.
 */
public class ExcelReport {
	/**
	 * Next row to write on the current sheet; each workbook* method resets it to 0 and every add*
	 * helper advances it past the rows it fills.
	 */
	private int riga = 0;
	/**
	 * Index for the next createSheet call; each call is followed by foglio++ so sheets stay in
	 * creation order.
	 */
	private int foglio = 0;
	
	private WritableCellFormat cellFormatDefault;
	private WritableCellFormat cellFormatDescrizione;
	
	/**
	 * Twelve entries, one per monthly column; the header loops read indices 0..11.
	 */
	private ArrayList<String> mesi = new ArrayList<String>(Arrays.asList("Gen.", "Feb.", "Mar.", "Apr", "Mag.", "Giu.", "Lug.", "Ago.", "Sett.", "Ott.", "Nov.", "Dic." ));
	
	/**
	 * Must stay aligned index by index with unitaMisuraCollettori and with the six getter branches
	 * in addRowResultSolareTermico, which also merges exactly 6 rows.
	 */
	private ArrayList<String> grandezzeCollettori = new ArrayList<String>(Arrays.asList("Q*HS,g,out,H", "Q*HS,g,out,W", "QHS,g,ls,H", "QHS,g,ls,W", "WGS,in,H", "WGS,in,W")); 	
	private ArrayList<String> unitaMisuraCollettori = new ArrayList<String>(Arrays.asList("[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]")); 
		
	/**
	 * Three quantities, kept in step with descrizioniPannelli, unitaMisuraPannelli and the 3-row
	 * merge in addRowResultSolareFotovoltaico.
	 */
	private ArrayList<String> grandezzePannelli = new ArrayList<String>(Arrays.asList("E*el,ges,out", "WFV,Aux", "Eel,ges,out")); 
	private ArrayList<String> descrizioniPannelli = new ArrayList<String>(Arrays.asList("Energia elettrica prodotta al netto dei consumi elettrici", "Energia elettrica assorbita dagli ausiliari", "Energia elettrica prodotta")); 
	private ArrayList<String> unitaMisuraPannelli = new ArrayList<String>(Arrays.asList("[kWh]", "[kWh]", "[kWh]")); 

		 
	private void workbookIndicatori(WritableWorkbook workbook) {
		
		// Indicatori
		WritableSheet sheet = workbook.createSheet("Indicatori", foglio);
		foglio++;
		
		int widthMese = 20; 
		
		sheet.setColumnView(0, 10);
		sheet.setColumnView(1, 30);
		sheet.setColumnView(2, 10);
		sheet.setColumnView(3, 20);
		
		// Columns 4..15 are the twelve monthly values.
		sheet.setColumnView(4, widthMese);
		sheet.setColumnView(5, widthMese);
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);
		
		riga = 0;
		createResultIndicatori(sheet);
	}

	private void createResultIndicatori(WritableSheet sheet) {
		addColumRowIntestazioneIndicatori(sheet);	
		addRowResultIndicatori(sheet);	
	}
	
	
	private void workbookAmbientiIlluminazione(WritableWorkbook workbook) {
		// save navigation indexes to restore them at the end
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		Integer currentAmbienteIlluminazione = XmlDom.getCurrentAmbienteIlluminazione();
		
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		
		// Illuminazione
		WritableSheet sheet = workbook.createSheet("Illuminazione", foglio);
		foglio++;
		
		int widthMese = 12; 
		
		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 15);
		sheet.setColumnView(2, 15);
		sheet.setColumnView(3, 10);
		sheet.setColumnView(4, 30);
		sheet.setColumnView(5, 10);
		// Here the monthly values start at column 6, so they span 6..17 and match the merged
		// "Periodo di calcolo" header.
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);	
		sheet.setColumnView(16, widthMese);
		sheet.setColumnView(17, widthMese);	
		
		riga = 0;
		
		//intestazione
		addColumRowIntestazioneAmbientiIlluminazione(sheet);
		
		
		// righe
		for (int s = 0; s < subalterni.size(); s++) {
			// The current subalterno must be set before the zones are read, because
			// getZoneTermicheCurrentSubalterno reads that index.
			XmlDom.setCurrentSubalterno(s);
			
			// zone termiche
			ArrayList<String> zoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
					
			for (int z = 0; z < zoneTermiche.size(); z++) {
				//navigazione zone termiche
				XmlDom.setCurrentZonaTermica(z);
				
				// ambienti della zona termica corrente
				ArrayList<String> ambientiIlluminazioni = XmlDom.getAmbientiIlluminazione();
				// Passes the indices just set, which addRowResultAmbienti uses to build the data
				// lookup key.
				addRowResultAmbienti(sheet, XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), ambientiIlluminazioni);
			}	
		}	
		
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		XmlDom.setCurrentAmbienteIlluminazione(currentAmbienteIlluminazione);
	}
	
	/**
	 * Writes a two-row header: columns 0..5 are each merged over both rows, columns 6..17 are
	 * merged in the first row and hold the month names in the second. On return riga points below
	 * the header.
	 */
	public void addColumRowIntestazioneAmbientiIlluminazione(WritableSheet sheet) {
		try {
			//riga intestazione 1
			sheet.setRowView(riga, 600, false);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		}
		
		Label label;
		try {
			label = new Label(0, riga, "Subalterno", cellFormatDefault);
			sheet.mergeCells(0, riga, 0, riga +1);
			sheet.addCell(label);
			
			label = new Label(1, riga, "Zona termica", cellFormatDefault);
			sheet.mergeCells(1, riga, 1, riga +1);
			sheet.addCell(label);
			
			label = new Label(2, riga, "Ambiente", cellFormatDefault);
			sheet.mergeCells(2, riga, 2, riga +1);
			sheet.addCell(label);
			
			label = new Label(3, riga, "Grandezza", cellFormatDefault);	
			sheet.mergeCells(3, riga, 3, riga +1);
			sheet.addCell(label);
			
			label = new Label(4, riga, "Descrizione", cellFormatDefault);	
			sheet.mergeCells(4, riga, 4, riga +1);
			sheet.addCell(label);
			
			label = new Label(5, riga, "Unità di misura", cellFormatDefault);	
			sheet.mergeCells(5, riga, 5, riga +1);
			sheet.addCell(label);
			
			
			label = new Label(6, riga, "Periodo di calcolo", cellFormatDefault);
			// One horizontal merge over the twelve month columns.
			sheet.mergeCells(6, riga, 17, riga);
			sheet.addCell(label);
			
			for (int i = 0; i < 12; i++) {
				label = new Label(6+i, riga+1, mesi.get(i), cellFormatDefault);	
				sheet.setRowView(riga+1, 600, false);
				sheet.addCell(label);
			}	
			
			// Skips both header rows.
			riga = riga + 2;
			
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Writes one row per ambiente of the given zone. A row whose write throws does not advance
	 * riga.
	 */
	private void addRowResultAmbienti(WritableSheet sheet, Integer subalterno, Integer zonaTermica, ArrayList<String> ambienti) {
		for (int a = 0; a < ambienti.size(); a++) {
			
			try {
				sheet.setRowView(riga, 600, false);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			}
			
			Label label;
			
			try {
				label = new Label(0, riga, XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), subalterno), cellFormatDefault);
				sheet.addCell(label);
				
				// Reads the zone list through XmlDom's current subalterno rather than the
				// parameter; the two match only because the caller has just set it.
				label = new Label(1, riga, XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheToSubalterno(XmlDom.getCurrentSubalterno()), zonaTermica), cellFormatDefault);
				sheet.addCell(label);
				
				label = new Label(2, riga, ambienti.get(a), cellFormatDefault);
				sheet.addCell(label);
			
				label = new Label(3, riga, "EL,el,in", cellFormatDefault);	
				sheet.addCell(label);
				
				label = new Label(4, riga, "Energia elettrica richiesa per illuminazione", cellFormatDescrizione);	
				sheet.addCell(label);
				
				label = new Label(5, riga, "[kWh]", cellFormatDefault);	
				sheet.addCell(label);

				// The "" forces string concatenation instead of Integer addition: subalterno 1,
				// zona 0, ambiente 2 gives key "102", not 3.
				writeDataMonths(sheet, 6, Calculate.dataReportHashAmbientiIlluminazione.get(subalterno + "" + zonaTermica + "" + a).getElel());					
			
				riga++;
				
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
		}	
	}
	
	private void workbookRinnovabili(WritableWorkbook workbook) {
		WritableSheet sheet = workbook.createSheet("Rinnovabili", foglio);
		foglio++;
		
		int widthMese = 20; 

		
		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		
		sheet.setColumnView(4, widthMese);
		sheet.setColumnView(5, widthMese);
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);
		
		riga = 0;
		createResultRinnovabili(sheet);
	}
	

	/**
	 * Thermal collectors are written before photovoltaic panels, and both continue from the row
	 * after the header.
	 */
	private void createResultRinnovabili(WritableSheet sheet) {
		addColumRowIntestazione(sheet, "Rinnovabili");	
		
		addRowResultSolareTermico(sheet);
		addRowResultSolareFotovoltaico(sheet);
	}
	
	
	private void addRowResultSolareFotovoltaico(WritableSheet sheet) {
		
		// Display number for the label, always c + 1.
		int id = 1;
		for (int c = 0; c < Calculate.listKeyHashRinnovabiliPannelli.size(); c++) {
			
			Label label = new Label(0, riga, "Solare fotovoltaico " + Integer.toString(id), cellFormatDefault);	
			
			try {
				// The label cell spans the 3 rows written by the inner loop below.
				sheet.mergeCells(0, riga, 0, riga+2);
				sheet.addCell(label);
			} catch (RowsExceededException e1) {
				e1.printStackTrace();
			} catch (WriteException e1) {
				e1.printStackTrace();
			}
			
			for (int i = 0; i < descrizioniPannelli.size(); i++) {
				
				try {
					sheet.setRowView(riga, 600, false);		
					} catch (RowsExceededException e) {
					e.printStackTrace();
				}
				
				try {
					label = new Label(1, riga, grandezzePannelli.get(i), cellFormatDefault);	
					sheet.addCell(label);
					
					label = new Label(2, riga, descrizioniPannelli.get(i), cellFormatDescrizione);	
					sheet.addCell(label);
					
					label = new Label(3, riga, unitaMisuraPannelli.get(i), cellFormatDefault);	
					sheet.addCell(label);		
					
					// Exactly one branch runs per row; i picks the getter matching
					// grandezzePannelli.get(i).
					if (i == 0) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getQfv());} 
					if (i == 1) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getWfv());} 
					if (i == 2) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getElgesout());} 
					
					riga++;
					
				} catch (RowsExceededException e) {
					e.printStackTrace();
				} catch (WriteException e) {
					e.printStackTrace();
				}
			}
			
			id ++;
		}	
	}

	private void addRowResultSolareTermico(WritableSheet sheet) {
		int id = 1;
		for (int c = 0; c < Calculate.listKeyHashRinnovabiliCollettori.size(); c++) {
			
			Label label = new Label(0, riga, "Solare termico " + Integer.toString(id), cellFormatDefault);	
			
			try {
				// The label cell spans the 6 rows written by the inner loop, one per collector
				// quantity.
				sheet.mergeCells(0, riga, 0, riga+5);
				sheet.addCell(label);
			} catch (RowsExceededException e1) {
				e1.printStackTrace();
			} catch (WriteException e1) {
				e1.printStackTrace();
			}
			
			for (int i = 0; i < descrizioniCollettori.size(); i++) {
				
				try {
					sheet.setRowView(riga, 600, false);		
					} catch (RowsExceededException e) {
					e.printStackTrace();
				}
				
				try {
					label = new Label(1, riga, grandezzeCollettori.get(i), cellFormatDefault);	
					sheet.addCell(label);
					
					label = new Label(2, riga, descrizioniCollettori.get(i), cellFormatDescrizione);	
					sheet.addCell(label);
					
					label = new Label(3, riga, unitaMisuraCollettori.get(i), cellFormatDefault);	
					sheet.addCell(label);	
					
					// i picks the getter matching grandezzeCollettori.get(i); these rows use the
					// "0.00" overload of writeDataMonths.
					if (i == 0) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQsth(), true);} 
					if (i == 1) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQstw(), true);} 
					if (i == 2) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQlswsth(), true);} 
					if (i == 3) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQlswstw(), true);} 
					if (i == 4) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getWdwsth(), true);} 
					if (i == 5) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getWdwstw(), true);} 
					
					riga++;
					
				} catch (RowsExceededException e) {
					e.printStackTrace();
				} catch (WriteException e) {
					e.printStackTrace();
				}
			}
			
			id ++;
		}	
	}
	
	
	private void workbookGeneratori(WritableWorkbook workbook) {	
		WritableSheet sheet = workbook.createSheet("Generatori", foglio);
		foglio++;
		
		sheet.setColumnView(0, 20);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		
		// Narrower monthly columns than on the other sheets.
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
		
		riga = 0;
		createResultGeneratori(sheet);
	}
	
	private void createResultGeneratori(WritableSheet sheet) {
		// The calls below set the top-to-bottom order of the generator sections.
		addColumRowIntestazione(sheet, "Generatori");	
		
		addRowResultPompaCalore(sheet); 	
		addRowResultGeneratoreTradizionale(sheet); 
		addRowResultGeneratoreCondensazione(sheet); 
		addRowResultGeneratoreModulante(sheet);
		addRowResultGeneratoreCondensazioneModulante(sheet);
		addRowResultGeneratoreAriaCalda(sheet);
		addRowResultTeleriscaldamento(sheet);
		addRowResultCogenerazione(sheet);
		// The same helper serves four hot-water generator types, told apart only by the text
		// passed in.
		addRowResultACS(sheet, "Bollitore elettrico ad accumulo");
		addRowResultACS(sheet, "Bollitori ad accumulo a fuoco diretto");
		addRowResultACS(sheet, "Generatore a gas ad accumulo per sola produzione di acqua calda sanitaria");
		addRowResultACS(sheet, "Generatore a gas di tipo istantaneo per sola produzione di acqua calda sanitaria");
	}
}
