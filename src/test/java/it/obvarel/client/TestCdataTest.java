package it.obvarel.client;

import static it.obvarel.client.UiDriver.edt;
import static it.obvarel.client.UiDriver.later;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.scegliFile;
import static org.junit.Assert.assertTrue;

import it.obvarel.client.data.xml.XmlDom;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestCdataTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * On Linux "e://prova_cdata.xml" is the file prova_cdata.xml in the folder "e:" under the
	 * working folder; the program exports it there (main below), then TestCdata reads it.
	 */
	@Test
	public void mainWritesExportedNotesAsCdata() throws Exception {
		File work = tmp.getRoot();
		new File(work, "e:").mkdirs();
		String export = JavaProcess.start(tmp, TestCdataTest.class);

		String out = JavaProcess.run(work, TestCdata.class.getName());

		assertTrue(export + out, out.contains("fine"));
		String res = new String(Files.readAllBytes(new File(work, "e:/res.xml").toPath()), StandardCharsets.UTF_8);
		assertTrue(res, res.contains("<note_involucro><![CDATA[muri <30 cm & tetto]]></note_involucro>"));
	}

	/** Runs in the new JVM: a note written as the notes dialog does, then File > Esporta XML. */
	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		edt(() -> XmlDom.writeValue("note_involucro", "muri <30 cm & tetto", true));
		later(() -> menu("File", "Esporta XML").doClick());
		scegliFile(new File("e://prova_cdata.xml").getAbsoluteFile());
		edt(() -> {
		});
		System.exit(0);
	}
}
