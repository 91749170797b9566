package it.obvarel.client.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.util.CalculateResoultsTest;
import jxl.Sheet;
import jxl.Workbook;

/**
 * From the program's start: after the calculation of CalculateResoultsTest's document, "Vai a Indicatori"
 * offers the report, the user accepts and picks a file; the workbook opens with jxl and holds the input
 * and result sheets of that document. Needs a display (Xvfb).
 */
public class ExcelReportTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportDopoIlCalcolo() throws Exception {
		File xls = new File(tmp.getRoot(), "report.xls");
		String out = JavaProcess.start(tmp, CalculateResoultsTest.class, "-Dreport=" + xls);
		assertTrue(out, out.contains("Calcolo completato") && xls.isFile());

		Workbook wb = Workbook.getWorkbook(xls);
		assertArrayEquals(out, new String[] { "Input INVOLUCRO 1-1", "Input IMPIANTO", "INVOLUCRO", "Servizio (Riscaldamento)",
				"Generatori", "Indicatori" }, wb.getSheetNames());
		// the walls as entered: the brick wall with its structure, then the window
		Sheet involucro = wb.getSheet("Input INVOLUCRO 1-1");
		assertEquals("1.785", involucro.getCell(2, involucro.findCell("U, trasmittanza termica struttura").getRow()).getContents());
		assertEquals("0.29", involucro.getCell(2, involucro.findCell("spessore").getRow()).getContents());
		assertEquals("Vetrocamera 4-12-4", involucro.getCell(2, involucro.findCell("tipo vetro").getRow()).getContents());
		assertNotNull(wb.getSheet("Input IMPIANTO").findCell("Metano"));
		// monthly results of the calculation: HT of the zone is a number in every month
		Sheet risultati = wb.getSheet("INVOLUCRO");
		int ht = risultati.findCell("HT").getRow();
		for (int mese = 0; mese < 12; mese++)
			assertTrue(risultati.getCell(6 + mese, ht).getContents(), Double.parseDouble(risultati.getCell(6 + mese, ht).getContents()) > 0);
		wb.close();
	}
}
