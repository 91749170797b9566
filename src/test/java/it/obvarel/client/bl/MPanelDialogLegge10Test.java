package it.obvarel.client.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.UiDriver;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;

/**
 * The Legge 10 PDF form: the XML it reads is the fixed name d:/testceded.xml, on Linux the file
 * testceded.xml in the folder "d:" under the working folder, so it runs in its own JVM. Needs a
 * display (Xvfb) for the save dialog.
 */
public class MPanelDialogLegge10Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainWritesForm() throws Exception {
		File work = tmp.getRoot();
		File xml = new File(work, "d:/testceded.xml");
		xml.getParentFile().mkdirs();
		Files.write(xml.toPath(), "<dati><comune>Lecco</comune></dati>".getBytes(StandardCharsets.UTF_8));

		String out = JavaProcess.run(work, MPanelDialogLegge10Test.class.getName());

		PdfReader reader = new PdfReader(new File(work, "legge10.pdf").getAbsolutePath());
		AcroFields form = reader.getAcroFields();
		assertEquals(out, "1.0", form.getField("VERSIONE"));
		assertEquals("6789", form.getField("ID_LEGGE10"));
		assertTrue(form.getFields().containsKey("P1_PROGETTO"));
		assertTrue(form.getFields().containsKey("submit"));
	}

	@Test
	public void annullaLasciaIlFileScelto() throws Exception {
		File work = tmp.getRoot();
		File xml = new File(work, "d:/testceded.xml");
		xml.getParentFile().mkdirs();
		Files.write(xml.toPath(), "<dati><comune>Lecco</comune></dati>".getBytes(StandardCharsets.UTF_8));
		File pdf = new File(work, "legge10.pdf");
		Files.write(pdf.toPath(), "vecchio".getBytes(StandardCharsets.UTF_8));

		String out = JavaProcess.run(work, MPanelDialogLegge10Test.class.getName(), "-Dannulla=true");

		assertEquals(out, "vecchio", new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8));
	}

	/**
	 * Runs in the new JVM: MPanelDialogLegge10's main, its save dialog answered with legge10.pdf,
	 * or with legge10.pdf selected and then Annulla.
	 */
	public static void main(String[] args) throws Exception {
		Thread legge10 = new Thread(() -> MPanelDialogLegge10.main(args));
		legge10.start();
		File pdf = new File("legge10.pdf").getAbsoluteFile();
		if (Boolean.getBoolean("annulla"))
			annulla(pdf);
		else
			UiDriver.scegliFile(pdf);
		legge10.join();
		System.exit(0);
	}

	/** As UiDriver.scegliFile, but with the file selected Annulla is pressed. */
	private static void annulla(File file) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				JFileChooser fc = w.isShowing() ? UiDriver.find(w, JFileChooser.class) : null;
				if (fc != null) {
					UiDriver.edt(() -> {
						fc.setSelectedFile(file);
						fc.cancelSelection();
					});
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("nessun file chooser");
	}
}
