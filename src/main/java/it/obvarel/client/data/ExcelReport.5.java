package it.obvarel.client.data;

import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.formula.Calculate;
import java.util.ArrayList;
import java.util.Arrays;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Writes one block of rows per generator into a jxl sheet: column 0 holds the generator name
 * merged over the block, columns 1 to 3 hold the symbol, description and unit, and the monthly
 * values start at column 4.
 */
public class ExcelReport 
{
    /**
     * Next row to write. All the addRowResult methods share it and never reset it, so their blocks
     * stack down the sheet in the order the methods are called.
     */
    private int riga = 0;

    private WritableCellFormat cellFormatDefault;
    private WritableCellFormat cellFormatDescrizione;

    /**
     * Thirteen units, one per row of the modulating condensing block. This count must match the
     * merge span (riga+12) and the thirteen index branches in
     * addRowResultGeneratoreCondensazioneModulante.
     */
    private ArrayList<String> unitaMisuraGenCondensazioneModulante = new ArrayList<String>(Arrays.asList("[-]","[%]","[%]","[%]","[%]","[%]","[%]","[kWh]","[kWh]","[kWh]","[kW]","[kWh]","[kWh]"));
    /**
     * Each grandezze, descrizioni and unitaMisura triple is a set of parallel lists. Entries at
     * the same index describe one row, so all three must have the same length and order as the
     * index branches that write the values.
     */
    private ArrayList<String> grandezzeGenAriaCalda = new ArrayList<String>(Arrays.asList("Qgn,ls","Wgn","Qgn,in"));
    private ArrayList<String> descrizioniGenAriaCalda = new ArrayList<String>(Arrays.asList("Perdita termica di processo del sottosistema di generazione","Fabbisogno di energia elettrica per gli ausiliari","Energia  termica in ingresso al sottosistema di generazione"));
    private ArrayList<String> unitaMisuraGenAriaCalda = new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
    private ArrayList<String> grandezzeTeleriscaldamento = new ArrayList<String>(Arrays.asList("Qgn,L","Qgn,in"));
    private ArrayList<String> descrizioniTeleriscaldamento = new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione","Energia  termica in ingresso al sottosistema di generazione"));
    private ArrayList<String> unitaMisuraTeleriscaldamento = new ArrayList<String>(Arrays.asList("[kWh]","[kWh]"));
    private ArrayList<String> grandezzeCogenerazione = new ArrayList<String>(Arrays.asList("Qgn,L","Wgn,out","Qgn,in"));
    private ArrayList<String> descrizioniCogenerazione = new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione","Energia elettrica netta prodotta","Energia  termica in ingresso al sottosistema di generazione"));
    private ArrayList<String> unitaMisuraCogenerazione = new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
    private ArrayList<String> grandezzeACS = new ArrayList<String>(Arrays.asList("QW,g,L","Wgn,out","Qgn,in"));
    private ArrayList<String> descrizioniACS = new ArrayList<String>(Arrays.asList("Energia termica complessivamente dispersa dal sottosistema di generazione","Energia elettrica assorbita dagli ausiliari del sottosistema di generazione","Energia  termica in ingresso al sottosistema di generazione"));
    private ArrayList<String> unitaMisuraACS = new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));

	/**
	 * Adds one block of three rows for each generator whose getTipo() equals tipoApparecchio. The
	 * blocks are numbered from 1 within this type.
	 */
	private void addRowResultACS(final WritableSheet sheet, final String tipoApparecchio) 
	{
		// Columns 0 to 3 are taken by name, symbol, description and unit, so the monthly data
		// begins at column 4.
		final int lastcol = 4; // make start column = 4
		
		// The counter restarts for every call, so numbering is per type. For example, two matching
		// generators are labelled 1 and 2.
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			// Matches the raw type string here, while the other methods compare against a bean
			// class name.
			if (Calculate.listKeyHashGeneratore.get(g).getTipo().equals(tipoApparecchio)) 
			{
				// Maps the type to a shorter display name. Any type not listed here keeps the
				// empty string, and the label is then only the number.
				String textTipoApparecchio = "";
				if (tipoApparecchio.equals("Bollitore elettrico ad accumulo"))
					textTipoApparecchio = "Bollitore elettrico ad accumulo";

				if (tipoApparecchio.equals("Bollitori ad accumulo a fuoco diretto"))
					textTipoApparecchio = "Bollitore ad accumulo a fuoco diretto";

				if (tipoApparecchio.equals("Generatore a gas ad accumulo per sola produzione di acqua calda sanitaria"))
					textTipoApparecchio = "Generatore a gas ad accumulo";

				if (tipoApparecchio.equals("Generatore a gas di tipo istantaneo per sola produzione di acqua calda sanitaria"))
					textTipoApparecchio = "Generatore a gas di tipo istantaneo";

				Label label = new Label(0, riga, textTipoApparecchio + Integer.toString(id), cellFormatDefault);

				try {
					// Merges column 0 over riga to riga+2, which is three rows, one per entry in
					// the ACS lists. The span must change if those lists change.
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				// The loop length comes from the descrizioni list, so the grandezze and
				// unitaMisura lists must be at least as long.
				for (int i = 0; i < descrizioniACS.size(); i++) 
				{
					try 
					{
						// Gives every data row the same fixed height and does not collapse it.
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeACS.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniACS.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraACS.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// Index 0, 1 and 2 map to the dispersed heat, auxiliary electricity and
						// input heat. These match QW,g,L, Wgn,out and Qgn,in in grandezzeACS.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhglacs());

						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWhgacs());

						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
						
						// riga advances only after this row's writes complete. If a write
						// exception is thrown, riga stays put, and the next row is written over
						// the same row.
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}

	/**
	 * Adds a three-row block for each generator whose type is the Cogenerazione class name.
	 */
	private void addRowResultCogenerazione(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			// The type is compared with the fully qualified class name. This means getTipo() must
			// store exactly that string.
			if (Cogenerazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Cogenerazione " + Integer.toString(id), cellFormatDefault);

				try {
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniCogenerazione.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeCogenerazione.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniCogenerazione.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraCogenerazione.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQecogenerazione());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgincogenerazione());
	
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}

	/**
	 * Adds a two-row block for each generator whose type is the Teleriscaldamento class name.
	 */
	private void addRowResultTeleriscaldamento(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (Teleriscaldamento.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Teleriscaldamento " + Integer.toString(id), cellFormatDefault);

				try {
					// Only two rows here (riga+1), matching the two entries in the
					// Teleriscaldamento lists.
					sheet.mergeCells(0, riga, 0, riga+1);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniTeleriscaldamento.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeTeleriscaldamento.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniTeleriscaldamento.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraTeleriscaldamento.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
	
						riga++;
						
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}
	
	/**
	 * Adds a three-row block for each generator whose type is the GeneratoreAdAriaCalda class
	 * name.
	 */
	private void addRowResultGeneratoreAriaCalda(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (GeneratoreAdAriaCalda.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Generatore aria calda " + Integer.toString(id), cellFormatDefault);

				try {
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniGenAriaCalda.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeGenAriaCalda.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniGenAriaCalda.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraGenAriaCalda.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgn());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
	
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}
	
	/**
	 * Adds a thirteen-row block for each generator whose type is the
	 * GeneratoreCondensazioneMultistadio class name.
	 */
	private void addRowResultGeneratoreCondensazioneModulante(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (GeneratoreCondensazioneMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Caldaia a condensazione modulante " + Integer.toString(id), cellFormatDefault);

				try 
				{
					// Merges riga to riga+12, which is thirteen rows. This equals the thirteen
					// entries of unitaMisuraGenCondensazioneModulante.
					sheet.mergeCells(0, riga, 0, riga+12);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniGenCondensazioneModulante.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeGenCondensazioneModulante.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniGenCondensazioneModulante.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraGenCondensazioneModulante.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// The branch order fixes which series goes on which row. The units list
						// pairs index 0 with [-], indexes 1 to 6 with [%], and index 10 with [kW].
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonminast());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonavgast());
	
						if (i == 3)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff());
                        
						if (i == 4)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv());

						if (i == 5)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getRmin());
	
						if (i == 6)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getRavg());
	
						if (i == 7)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr());
	
						if (i == 8)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg());
	
						if (i == 9)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf());
	
						if (i == 10)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPhicnavgcond());

						if (i == 11)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 12)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());

						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}
}
