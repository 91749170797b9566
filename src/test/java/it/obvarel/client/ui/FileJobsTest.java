/*
 * Runs the File menu jobs of the real program in a child JVM, one per test. run starts the child
 * with a job system property, and main launches the program and dispatches on that property to a
 * job method. Each job drives menus and the file chooser and prints key=value lines that the test
 * searches for. Steps that open a modal chooser or dialog are queued with later, so the driving
 * thread stays free to answer them, while results are read inside edt blocks.
 */
package it.obvarel.client.ui;

import static it.obvarel.client.UiDriver.campo;
import static it.obvarel.client.UiDriver.dialogo;
import static it.obvarel.client.UiDriver.edt;
import static it.obvarel.client.UiDriver.find;
import static it.obvarel.client.UiDriver.later;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.premi;
import static it.obvarel.client.UiDriver.scegliFile;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;

/**
 * The File menu's import and export jobs from the program's start, each in its own JVM, through
 * the real file chooser, then Esporta Veloce XML and File Recenti. Needs a display (Xvfb).
 */
public class FileJobsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The returned string is the child's output; the job name reaches main as
	 * System.getProperty("job").
	 */
	private String run(String job) throws Exception {
		return JavaProcess.start(tmp, FileJobsTest.class, "-Djob=" + job);
	}

	@Test
	public void esportaEImportaXml() throws Exception {
		String out = run("xml");
		assertTrue(out, out.contains("legge10=false veloce=false"));
		// The embedded newline requires the veloce line to come directly before the scritto line,
		// as the two println calls in one edt block print them.
		assertTrue(out, out.contains("veloce=true\nscritto=true sezione=<sezione_amministrativa>Z9</sezione_amministrativa>"));
		assertTrue(out, out.contains("nuovo=[]"));
		assertTrue(out, out.contains("importato=[Z9]"));
		// Esporta Veloce XML to the same file, Nuovo XML, then File Recenti brings it back
		assertTrue(out, out.contains("saved=<sezione_amministrativa>B12</sezione_amministrativa>"));
		assertTrue(out, out.contains("nuovo2=[]"));
		assertTrue(out, out.contains("recente=[B12] dirty=false"));
	}

	@Test
	public void importaEdEsportaDbUtente() throws Exception {
		String out = run("db");
		assertTrue(out, out.contains("importato=[ST1] Lana di prova"));
		assertTrue(out, out.contains("esportato=true"));
	}

	@Test
	public void posizioneSenzaSubalterni() throws Exception {
		String out = run("posizione");
		assertTrue(out, out.contains("pagina=0 subalterno=[]"));
	}

	@Test
	public void importaDbUtenteDaFileMancante() throws Exception {
		String out = run("mancante");
		assertTrue(out, out.contains("dopo=[ST1] Lana di prova"));
	}

	/**
	 * Launcher.main starts the program before any job touches UIBuilder.
	 */
	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		File home = new File(System.getProperty("user.home"));
		try {
			// With no job property the switch throws NullPointerException, which the catch prints
			// like any other failure.
			switch (System.getProperty("job")) {
			case "xml":
				xml(home);
				break;
			case "db":
				db(home);
				break;
			case "posizione":
				// as a file saved on Energia Netta at subalterno 1, zone Z1, holding no subalterni
				edt(() -> {
					UIBuilder.setPosition("2_1_1_1_Z1");
					System.out.println("pagina=" + UIBuilder.getNavigator().getSelectedIndex() + " subalterno=["
							+ UIBuilder.getInputSubalterno().getTxtSubalterno() + "]");
				});
				break;
			case "mancante":
				db(home);
				// db runs first so that ST1 is in the user database; mancante then checks that it
				// is still there after the import of a missing file.
				mancante(home);
				break;
			}
		} catch (Exception e) {
			// Printing the trace to System.out puts it into the output that each assertion shows
			// as its message.
			e.printStackTrace(System.out);
		}
		System.out.println("end");
		// The program's Swing threads would otherwise keep the child JVM alive; "end" marks that
		// the job ran to its close.
		System.exit(0);
	}

	private static void xml(File home) throws Exception {
		// The chooser is given casa with no extension, yet the job reads casa.xml, so Esporta XML
		// is expected to add the extension.
		File file = new File(home, "casa.xml");
		VPanelDGC1DatiCatastoEdificio panel = find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class);
		edt(() -> {
			campo(panel, "txtSezioneAmministrativa").setText("Z9");
			panel.setData();
		});
		edt(() -> {
			// what the File menu offers on opening, with no calculation and no file yet
			UIBuilder.getMenu().getMenu(0).setSelected(true);
			System.out.println("legge10=" + menu("File", "Esporta Legge 10").isEnabled() + " veloce="
					+ menu("File", "Esporta Veloce XML").isEnabled());
			UIBuilder.getMenu().getMenu(0).setSelected(false);
		});
		// doClick runs later because it blocks on the modal chooser, which scegliFile answers from
		// this thread.
		later(() -> menu("File", "Esporta XML").doClick());
		scegliFile(new File(home, "casa"));
		edt(() -> {
			System.out.println("veloce=" + menu("File", "Esporta Veloce XML").isEnabled());
			String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			System.out.println("scritto=" + file.exists() + " sezione="
					+ xml.substring(xml.indexOf("<sezione_amministrativa>"), xml.indexOf("</sezione_amministrativa>") + 25));
			menu("File", "Nuovo XML").doClick();
			System.out.println("nuovo=[" + campo(panel, "txtSezioneAmministrativa").getText() + "]");
		});
		later(() -> menu("File", "Importa XML").doClick());
		scegliFile(file);
		edt(() -> {
			System.out.println("importato=[" + campo(panel, "txtSezioneAmministrativa").getText() + "]");
			campo(panel, "txtSezioneAmministrativa").setText("B12");
			panel.setData();
			// Esporta Veloce XML opens no chooser, and the file is read right after in the same
			// block, so casa.xml is expected to hold B12 at once.
			menu("File", "Esporta Veloce XML").doClick();
			String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			System.out.println("saved=" + xml.substring(xml.indexOf("<sezione_amministrativa>"), xml.indexOf("</sezione_amministrativa>") + 25));
			menu("File", "Nuovo XML").doClick();
			System.out.println("nuovo2=[" + campo(panel, "txtSezioneAmministrativa").getText() + "]");
			// addQuickSaves rebuilds the File Recenti list; item 0 is expected to be casa.xml, so
			// the click brings B12 back into the emptied field.
			UIBuilder.getMenu().addQuickSaves();
			((JMenu) menu("File", "File Recenti")).getItem(0).doClick();
			System.out.println("recente=[" + campo(panel, "txtSezioneAmministrativa").getText() + "] dirty=" + XmlDom.isXmlHasBeenWritten());
		});
	}

	private static void db(File home) throws Exception {
		// a user database with one technical-sheet material: the shipped schema and one row
		File utente = new File(home, "utente.script");
		// The user database is the program's shipped HSQLDB script with one INSERT appended, so
		// the table exists before its row.
		String script = new String(Launcher.class.getResourceAsStream("resources/hsqldb/db_user.script").readAllBytes(),
				StandardCharsets.UTF_8);
		Files.write(utente.toPath(), (script + "INSERT INTO MATERIALI_ST VALUES('ST1','Isolanti','Lana di prova','Ditta',0.035E0,NULL,0.1E0,30.0E0,1030.0E0,1.0E0)\n").getBytes(StandardCharsets.UTF_8));

		later(() -> menu("File", "Importa DB Utente").doClick());
		scegliFile(utente);
		// The import asks for confirmation in a dialog titled Attenzione, answered si.
		premi(dialogo("Attenzione"), "si");
		edt(() -> System.out.println("importato=" + DBManager.getCodiceMaterialiST() + " " + DBManager.getNomeProdottoMaterialeST("ST1")));

		later(() -> menu("File", "Esporta DB Utente").doClick());
		// As with casa.xml, the chooser gets copia and the check reads copia.script.
		scegliFile(new File(home, "copia"));
		edt(() -> System.out.println("esportato=" + new String(Files.readAllBytes(new File(home, "copia.script").toPath()),
				StandardCharsets.UTF_8).contains("'ST1','Isolanti','Lana di prova'")));
	}

	/** Importa DB Utente of a name typed for a file that is not there: the user's data stays. */
	private static void mancante(File home) throws Exception {
		later(() -> menu("File", "Importa DB Utente").doClick());
		// Nothing creates manca.script in home; the name is typed as it stands.
		scegliFile(new File(home, "manca.script"));
		premi(dialogo("Attenzione"), "si");
		edt(() -> System.out.println("dopo=" + DBManager.getCodiceMaterialiST() + " " + DBManager.getNomeProdottoMaterialeST("ST1")));
	}
}
