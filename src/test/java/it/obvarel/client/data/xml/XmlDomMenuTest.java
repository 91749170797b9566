package it.obvarel.client.data.xml;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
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

	private static JMenuItem menu(String menu, String item) {
		for (Component m : UIBuilder.getMenu().getComponents()) {
			if (m instanceof JMenu && ((JMenu) m).getText().equals(menu)) {
				for (Component i : ((JMenu) m).getMenuComponents()) {
					if (i instanceof JMenuItem && ((JMenuItem) i).getText().equals(item))
						return (JMenuItem) i;
				}
			}
		}
		throw new IllegalStateException(menu + " > " + item);
	}

	private static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static JTextField campo(Object panel, String nome) throws Exception {
		Field f = panel.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return (JTextField) f.get(panel);
	}
}
