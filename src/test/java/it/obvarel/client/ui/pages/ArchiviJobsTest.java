/*
 * Each test starts a separate JVM that runs this class's main with a -Djob property, then checks
 * the text that job printed. main starts the program through Launcher, runs one of three scripted
 * scenarios, prints "end" and exits. The scenarios drive Swing dialogs through UiDriver helpers:
 * clicks that open a modal dialog go through later, dialogo then gets that dialog by title, and
 * reads and edits run in edt. archivio and chiudi open and close an archive, so reopening one
 * shows what was stored rather than what an open dialog still holds.
 */
package it.obvarel.client.ui.pages;

import static it.obvarel.client.UiDriver.bottone;
import static it.obvarel.client.UiDriver.campo;
import static it.obvarel.client.UiDriver.dialogo;
import static it.obvarel.client.UiDriver.edt;
import static it.obvarel.client.UiDriver.find;
import static it.obvarel.client.UiDriver.foglia;
import static it.obvarel.client.UiDriver.later;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.nodi;
import static it.obvarel.client.UiDriver.pagina;
import static it.obvarel.client.UiDriver.premi;
import static it.obvarel.client.UiDriver.righe;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogPareteOpaca;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;
import it.obvarel.client.ui.panels.VPanelDialogCodCertificatore;
import it.obvarel.client.ui.panels.VPanelDialogMaterialeSchedaTecnica;
import it.obvarel.client.ui.panels.VPanelDialogSpessoreMateriale;
import it.obvarel.client.ui.panels.VPanelDialogStruttura;

/**
 * The structures and materials archives (Visualizza menu) from the program's start, each in its own
 * JVM: what their dialogs save is in db_user and shows again when the archive is reopened. Needs a
 * display (Xvfb).
 */
public class ArchiviJobsTest {

	/**
	 * Each test gets a new folder, which is handed to the child process.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String run(String job) throws Exception {
		// The job name reaches the child as a system property that main reads; the returned text
		// is what the tests search.
		return JavaProcess.start(tmp, ArchiviJobsTest.class, "-Djob=" + job);
	}

	@Test
	public void strutturaUtenteESpessoreDelloStrato() throws Exception {
		String out = run("strutture");
		// After saving, the tree holds the Copertura category and, under it, the new structure
		// with the description typed in nuovaStruttura.
		assertTrue(out, out.contains("salvata=[Copertura][UCO1001: Tetto di prova]"));
		// Row 1 is the surface resistance RES SUP1 and row 2 the IS01 layer, whose thickness reads
		// 0.12 and not 0.1, so the edit made in the first dialog was stored.
		assertTrue(out, out.contains("riaperta=[null, 1, RES SUP1, 0.0, 0.0, 0.1, , 0.0, , , ][null, 2, IS01, 0.12, 0.04,"));
	}

	@Test
	public void materialeDaSchedaTecnica() throws Exception {
		String out = run("materiali");
		// The lambda is read back from the panel after ST1 is selected in the reopened archive,
		// not from the dialog that entered it.
		assertTrue(out, out.contains("riaperto=[Calcestruzzi][ST1] lambda=0.032"));
	}

	@Test
	public void materialeCambiatoNelleStrutture() throws Exception {
		// RES SUP1 0.1 + 2 + RES SUP4 0.04 = 2.14 m²K/W (R' 1.5 gave U 0.61)
		String out = run("usato");
		// 1 / 2.14 = 0.467. The archive, the wall's XML and the reopened dialog must all show it,
		// and the thickness must follow the material's new 0.08.
		assertTrue(out, out.contains("archivio U=0.467 s=0.08 parete U=0.467 s=0.08 riaperta U=0.467"));
	}

	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		try {
			// If -Djob is missing, getProperty returns null and equals throws inside the try, so
			// the trace is printed like any other failure.
			if (System.getProperty("job").equals("strutture"))
				strutture();
			else if (System.getProperty("job").equals("usato"))
				usato();
			else
				materiali();
		} catch (Exception e) {
			// The trace goes to standard output, so it ends up in the text each assertion uses as
			// its message.
			e.printStackTrace(System.out);
		}
		System.out.println("end");
		// Without the exit, the program's open windows would keep the child JVM running.
		System.exit(0);
	}

	/** The archive dialog opened from the Visualizza menu, on its personal archive. */
	private static VPageDialogArchivio archivio(String voce, String titolo) throws Exception {
		// The menu item opens a modal dialog, so the click is queued with later rather than run
		// and waited on.
		later(() -> menu("Visualizza", voce).doClick());
		Dialog dialogo = dialogo(titolo);
		VPageDialogArchivio archivio = find(dialogo, VPageDialogArchivio.class);
		edt(() -> archivio.getCbxTipoArchivio().setSelectedIndex(1));
		return archivio;
	}

	private static void chiudi(VPageDialogArchivio archivio) throws Exception {
		edt(() -> {
			// The panel's top-level ancestor is the archive dialog, and a WINDOW_CLOSING event
			// closes it the same way as the window's close box.
			Dialog d = (Dialog) archivio.getTopLevelAncestor();
			d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		});
	}

	/** A new roof with 0.1 m of EPS, then its layer made 0.12 m thick. */
	private static void strutture() throws Exception {
		// the archive needs the building's comune and, for a user structure, the certifier code
		edt(() -> find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class).setData());
		VPageDialogArchivio archivio = archivio("Gestione strutture", "Archivio Strutture");
		// Archive type 0 is where IS01 is found; usato passes 1 to reach the personal material
		// ST1.
		Dialog nuova = nuovaStruttura(archivio, 0, "IS01");
		// Choosing IS01 leads to the thickness dialog, which is given 0.1 m here.
		spessore("0.1");
		edt(() -> pagina(nuova).getButtonPage().doClick());
		// This is printed before the dialog is closed, as the tree stands right after the save.
		edt(() -> System.out.println("salvata=" + nodi(archivio.getArchivio())));

		later(() -> {
			// The leaf is selected and Edita is clicked in one queued task, because Edita opens a
			// modal dialog.
			foglia(archivio.getArchivio(), "UCO1001");
			archivio.getBEdita().doClick();
		});
		Dialog edita = dialogo("Edita struttura opaca");
		later(() -> {
			// Row 0 is RES SUP1, as the reopened table shows, so row 1 is the IS01 layer whose
			// thickness changes.
			find(edita, JTable.class).setRowSelectionInterval(1, 1);
			bottone(edita, "Modifica spessore materiale").doClick();
		});
		spessore("0.12");
		edt(() -> pagina(edita).getButtonPage().doClick());
		// The archive must be closed here so the second archive call loads the structure again.
		chiudi(archivio);

		VPageDialogArchivio riaperto = archivio("Gestione strutture", "Archivio Strutture");
		later(() -> {
			foglia(riaperto.getArchivio(), "UCO1001");
			riaperto.getBEdita().doClick();
		});
		Dialog riaperta = dialogo("Edita struttura opaca");
		edt(() -> System.out.println("riaperta=" + righe(find(riaperta, JTable.class))));
	}

	/** After the certifier code, "Nuova struttura opaca": a roof with the material of that kind of archive (1 technical sheet). */
	private static Dialog nuovaStruttura(VPageDialogArchivio archivio, int tipo, String materiale) throws Exception {
		// The first Nuovo click asks for the certifier code, which is set to 12345.
		later(() -> archivio.getBNuovo().doClick());
		Dialog codice = dialogo("Codice certificatore");
		later(() -> {
			campo(find(codice, VPanelDialogCodCertificatore.class), "txtCodCertificatore").setText("12345");
			pagina(codice).getButtonPage().doClick();
		});

		// With the code entered, a second Nuovo click opens the new-structure dialog.
		later(() -> archivio.getBNuovo().doClick());
		Dialog nuova = dialogo("Nuova struttura opaca");
		later(() -> {
			campo(find(nuova, VPanelDialogStruttura.class), "textAreaDescrizione", JTextArea.class).setText("Tetto di prova");
			find(nuova, JTable.class).setRowSelectionInterval(0, 0);
			bottone(nuova, "Inserisci materiale").doClick();
		});
		Dialog materiali = dialogo("Archivio Materiali");
		later(() -> {
			// The type index picks which archive the material is looked up in.
			find(materiali, VPageDialogArchivio.class).getCbxTipoArchivio().setSelectedIndex(tipo);
			foglia(find(materiali, JTree.class), materiale);
			pagina(materiali).getButtonPage().doClick();
		});
		// The structure dialog is still open when returned, and the caller saves it.
		return nuova;
	}

	private static void spessore(String metri) throws Exception {
		Dialog spessore = dialogo("Spessore materiale");
		edt(() -> {
			campo(find(spessore, VPanelDialogSpessoreMateriale.class), "txtSpessoreMateriale").setText(metri);
			pagina(spessore).getButtonPage().doClick();
		});
	}

	/** A new technical-sheet material, known by its thermal conductivity. */
	private static void materiali() throws Exception {
		VPageDialogArchivio archivio = archivio("Gestione materiali", "Archivio Materiali");
		// The field names and values come in pairs; here lambda 0.032 is the one known thermal
		// property.
		nuovoMateriale(archivio, "Conducibilità termica", "txtLambda", "0.032");
		chiudi(archivio);

		VPageDialogArchivio riaperto = archivio("Gestione materiali", "Archivio Materiali");
		edt(() -> {
			// Selecting the leaf fills the archive's panel, so txtLambda can be read in the same
			// task.
			foglia(riaperto.getArchivio(), "ST1");
			System.out.println("riaperto=" + nodi(riaperto.getArchivio()) + " lambda=" + campo(riaperto, "txtLambda").getText());
		});
	}

	/** campi: the names of the text fields and their values, in pairs. */
	private static void nuovoMateriale(VPageDialogArchivio archivio, String caratteristica, String... campi) throws Exception {
		later(() -> archivio.getBNuovo().doClick());
		Dialog nuovo = dialogo("Nuovo materiale da scheda tecnica");
		edt(() -> {
			VPanelDialogMaterialeSchedaTecnica panel = find(nuovo, VPanelDialogMaterialeSchedaTecnica.class);
			campo(panel, "txtNomeProdotto").setText("Pannello di prova");
			campo(panel, "txtProduttore").setText("Ditta");
			campo(panel, "cbxCaratteristicaTermicaNota", JComboBox.class).setSelectedItem(caratteristica);
			// Values are read in pairs; an odd count of arguments makes campi[i + 1] throw
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < campi.length; i += 2)
				campo(panel, campi[i]).setText(campi[i + 1]);
			pagina(nuovo).getButtonPage().doClick();
		});
	}

	/**
	 * A technical-sheet material (R' 1.5, 0.06 m) in a new roof that a wall of the document uses;
	 * then the material made 0.08 m thick with R' 2.
	 */
	private static void usato() throws Exception {
		edt(() -> find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class).setData());
		VPageDialogArchivio materiali = archivio("Gestione materiali", "Archivio Materiali");
		// With R' 1.5 and 0.06 m, the new material is ST1 in the personal archive.
		nuovoMateriale(materiali, "Resistenza termica", "txtResistenza", "1.5", "txtSpessore", "0.06");
		chiudi(materiali);
		VPageDialogArchivio strutture = archivio("Gestione strutture", "Archivio Strutture");
		Dialog nuova = nuovaStruttura(strutture, 1, "ST1");
		// No thickness dialog is handled for ST1; the structure is saved straight away.
		edt(() -> pagina(nuova).getButtonPage().doClick());
		chiudi(strutture);
		edt(() -> {
			// A subalterno, a zone and an opaque wall are built in the document, and setStruttura
			// points the wall at structure UCO 1001. This gives the material change a wall that
			// uses it.
			XmlDom.setNavigationTree("ne");
			XmlDom.addSubalterno("1");
			XmlDom.setCurrentSubalterno(0);
			XmlDom.addZonaTermica(0, "1", "Zona");
			XmlDom.setCurrentZonaTermica(0);
			XmlDom.addParete(0, 0, "1", PareteOpaca.class.getName());
			XmlDom.setCurrentParete(0);
			new MPanelDialogPareteOpaca().setStruttura("UCO", "UCO", "1001");
		});

		VPageDialogArchivio archivio = archivio("Gestione materiali", "Archivio Materiali");
		later(() -> {
			foglia(archivio.getArchivio(), "ST1");
			archivio.getBEdita().doClick();
		});
		Dialog edita = dialogo("Edita materiale da scheda tecnica");
		later(() -> {
			VPanelDialogMaterialeSchedaTecnica panel = find(edita, VPanelDialogMaterialeSchedaTecnica.class);
			campo(panel, "txtResistenza").setText("2");
			campo(panel, "txtSpessore").setText("0.08");
			pagina(edita).getButtonPage().doClick();
		});
		// Saving the changed material brings up an Attenzione dialog, which is answered si.
		premi(dialogo("Attenzione"), "si");
		chiudi(archivio);
		// This is the path of the wall's user structure in the document, and trasmittanza and
		// spessore are added to it.
		String parete = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca.strutture.struttura_utente.";
		// print without a newline, so the reopened value printed later finishes the same line that
		// is checked for the U and s values.
		edt(() -> System.out.print("archivio U=" + DBManager.getTrasmittanzaStruttura("", "UCO", "1001") + " s="
				+ DBManager.getSpessoreStruttura("", "UCO", "1001") + " parete U=" + XmlDom.readValue(parete + "trasmittanza")
				+ " s=" + XmlDom.readValue(parete + "spessore")));
		VPageDialogArchivio riaperto = archivio("Gestione strutture", "Archivio Strutture");
		later(() -> {
			foglia(riaperto.getArchivio(), "UCO1001");
			riaperto.getBEdita().doClick();
		});
		// Only the dialog's opening is awaited; its U is read from the panel that UIBuilder holds.
		dialogo("Edita struttura opaca");
		edt(() -> System.out.println(" riaperta U=" + UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().getText()));
	}
}
