package it.obvarel.client.data;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.util.CalculateResoultsTest;

/**
 * From the program's start: after the calculation of CalculateResoultsTest's document, File > Esporta
 * Legge 10 writes a .l10 file with the legge10 results; after Nuovo XML, Importa Legge 10 brings the
 * results back. Needs a display (Xvfb).
 */
public class XmlLegge10Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void esportaEImportaLegge10() throws Exception {
		File l10 = new File(tmp.getRoot(), "casa.l10");
		String out = JavaProcess.start(tmp, CalculateResoultsTest.class, "-Dlegge10=" + l10);

		String xml = new String(Files.readAllBytes(l10.toPath()), StandardCharsets.UTF_8);
		// EPH per m² of useful surface, as the Indicatori page shows it
		String eph = out.substring(out.indexOf("pagina classe="));
		eph = eph.substring(eph.indexOf("EPH=") + 4, eph.indexOf('\n'));
		assertTrue(xml, xml.contains("<!DOCTYPE dati SYSTEM \"legge10.dtd\">") && xml.contains("<l10_ephResid>" + eph + "</l10_ephResid>"));
		// the wall's Uc, as EN2 shows it: 1.785 with the bridges' share
		assertTrue(xml, xml.contains("<l10_uc>1.87</l10_uc>"));
		assertTrue(out, out.contains("nuovo eph=[]\n"));
		assertTrue(out, out.matches("(?s).*\nletto classe=[A-G]\\+? eph=\\d.* l10_ephResid=" + eph.replace(".", "\\.") + "\n.*"));
	}
}
