package it.obvarel.client;

import static org.junit.Assert.assertTrue;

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
	 * working folder.
	 */
	@Test
	public void mainWritesNotesAndKeyAsCdata() throws Exception {
		File work = tmp.getRoot();
		File in = new File(work, "e://prova_cdata.xml");
		in.getParentFile().mkdirs();
		Files.write(in.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<dati>"
				+ "<note_involucro>muri &lt;30 cm &amp; tetto</note_involucro><protocollo>P&amp;1</protocollo>"
				+ "<ace><risultati><key>24|QUJD</key></risultati></ace></dati>").getBytes(StandardCharsets.UTF_8));

		String out = JavaProcess.run(work, TestCdata.class.getName());

		assertTrue(out, out.contains("fine"));
		String res = new String(Files.readAllBytes(new File(work, "e:/res.xml").toPath()), StandardCharsets.UTF_8);
		assertTrue(res, res.contains("<note_involucro><![CDATA[muri <30 cm & tetto]]></note_involucro>"));
		assertTrue(res, res.contains("<key><![CDATA[24|QUJD]]></key>"));
		// elements not in the list are escaped as usual
		assertTrue(res, res.contains("<protocollo>P&amp;1</protocollo>"));
	}
}
