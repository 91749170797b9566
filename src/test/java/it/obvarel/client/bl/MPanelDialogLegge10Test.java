package it.obvarel.client.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.UiDriver;
import it.obvarel.client.data.xml.XmlDom;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The Legge 10 PDF form: the XML it reads is the fixed name d:/testceded.xml, on Linux the file
 * testceded.xml in the folder "d:" under the working folder, so it runs in its own JVM. Needs a
 * display (Xvfb) for the save dialog.
 */
public class MPanelDialogLegge10Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pdfWriterWritesForm() throws Exception {
		File work = tmp.getRoot();
		File xml = new File(work, "d:/testceded.xml");
		xml.getParentFile().mkdirs();
		Files.write(xml.toPath(), "<dati><comune>Lecco</comune><provincia>LC</provincia></dati>".getBytes(StandardCharsets.UTF_8));

		String out = JavaProcess.run(work, MPanelDialogLegge10Test.class.getName());

		PdfReader reader = new PdfReader(new File(work, "legge10.pdf").getAbsolutePath());
		AcroFields form = reader.getAcroFields();
		assertEquals(out, "1.0", form.getField("VERSIONE"));
		assertEquals("6789", form.getField("ID_LEGGE10"));
		assertEquals("CERT-7", form.getField("ID_CERTIFICATORE"));
		assertTrue(form.getFields().containsKey("P1_PROGETTO"));
		assertTrue(form.getFields().containsKey("P2_PIANTE"));
		assertTrue(form.getFields().containsKey("submit"));
		// section 1 shows what the XPath read from the XML
		String page2 = new PdfTextExtractor(reader).getTextFromPage(2);
		assertTrue(page2, page2.contains("Lecco"));
		assertTrue(page2, page2.contains("LC"));
	}

	/**
	 * Runs in the new JVM. The comune and provincia of the document are the XPath expressions
	 * that section 1 evaluates against d:/testceded.xml; the save dialog is answered with
	 * legge10.pdf.
	 */
	public static void main(String[] args) throws Exception {
		XmlDom.domBuilder();
		XmlDom.writeValue("cod_certificatore", "CERT-7");
		XmlDom.writeValue("comune", "/dati/comune");
		XmlDom.writeValue("provincia", "/dati/provincia");
		MPanelDialogLegge10 legge10 = new MPanelDialogLegge10();
		UiDriver.later(legge10::pdfWriter);
		UiDriver.scegliFile(new File("legge10.pdf").getAbsoluteFile());
		UiDriver.edt(() -> {
		});
		System.exit(0);
	}
}
