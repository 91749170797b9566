package it.obvarel.client.data.xml;

import static it.obvarel.client.UiDriver.find;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.campo;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;

/**
 * From the program's start, in its own JVM: a value typed into the first page, Esporta Veloce XML,
 * Nuovo XML, then File Recenti brings it back into the page. Needs a display (Xvfb).
 */
public class XmlDomMenuTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void quickSaveNewAndRecentFile() throws Exception {
		File home = tmp.newFolder("home");
		String out = JavaProcess.run(tmp.getRoot(), XmlDomMenuTest.class.getName(), "-Duser.home=" + home.getAbsolutePath());

		assertTrue(out, out.contains("saved=<sezione_amministrativa>B12</sezione_amministrativa>"));
		assertTrue(out, out.contains("nuovo=[]"));
		assertTrue(out, out.contains("recente=[B12] dirty=false"));
	}

	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		File file = new File(System.getProperty("user.home"), "casa.xml");
		// what the chooser of Esporta XML records for the quick save and the recent files
		VUtil.salvataggioFiles(file, new Properties());

		SwingUtilities.invokeAndWait(() -> {
			try {
				VPanelDGC1DatiCatastoEdificio panel = find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class);
				JTextField sezione = campo(panel, "txtSezioneAmministrativa");
				sezione.setText("B12");
				panel.setData();

				// enabled by Esporta XML once a file has been chosen
				menu("File", "Esporta Veloce XML").setEnabled(true);
				menu("File", "Esporta Veloce XML").doClick();
				String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				System.out.println("saved=" + xml.substring(xml.indexOf("<sezione_amministrativa>"), xml.indexOf("</sezione_amministrativa>") + 25));

				menu("File", "Nuovo XML").doClick();
				panel.getData();
				System.out.println("nuovo=[" + sezione.getText() + "]");

				UIBuilder.getMenu().addQuickSaves();
				((JMenu) menu("File", "File Recenti")).getItem(0).doClick();
				System.out.println("recente=[" + sezione.getText() + "] dirty=" + XmlDom.isXmlHasBeenWritten());
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		});
		System.out.println("end");
		System.exit(0);
	}
}
