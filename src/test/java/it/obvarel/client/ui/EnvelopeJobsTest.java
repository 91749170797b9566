/*
 * Runs the envelope (EN) jobs of the program from its start. Each @Test starts a new JVM through
 * JavaProcess, passing -Djob with the job's name. That JVM's main starts the program, runs the job
 * on its real windows and prints key=value lines, which the test then searches. The jobs drive
 * Swing through UiDriver: later is used for actions that open a modal dialog, which dialogo then
 * waits for by title, and edt is used for the other steps; campo reaches a component by its field
 * name. The steps build on one another: zonaPronta and datiZona prepare a zone, pareteOpaca,
 * superficieOpaca and finestra fill EN2, and documento chains these with PlantJobsTest's plant
 * steps and calculates twice. The sorted-table test runs in this JVM instead.
 */
package it.obvarel.client.ui;

import static it.obvarel.client.UiDriver.bottone;
import static it.obvarel.client.UiDriver.campo;
import static it.obvarel.client.UiDriver.dialogo;
import static it.obvarel.client.UiDriver.edt;
import static it.obvarel.client.UiDriver.find;
import static it.obvarel.client.UiDriver.later;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.messaggio;
import static it.obvarel.client.UiDriver.pagina;
import static it.obvarel.client.UiDriver.righe;
import static it.obvarel.client.UiDriver.testo;
import static it.obvarel.client.UiDriver.voce;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.UiDriver;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.CalculateResoultsTest;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageDialogCalcolo;
import it.obvarel.client.ui.pages.VPageEP4AssociazioneZoneTermiche;
import it.obvarel.client.ui.pages.VPageEP5SolareFotovoltaico;
import it.obvarel.client.ui.pages.VPageEP5SolareTermico;
import it.obvarel.client.ui.pages.VPageDialogGestioneSubalterni;
import it.obvarel.client.ui.panels.VPanelDialogAmbienteIlluminazione;
import it.obvarel.client.ui.panels.VPanelDialogArchivioPontiTermici;
import it.obvarel.client.ui.panels.VPanelDialogDescrZonaTermica;
import it.obvarel.client.ui.panels.VPanelDialogElementoOpaco;
import it.obvarel.client.ui.panels.VPanelDialogElementoTrasparente;
import it.obvarel.client.ui.panels.VPanelDialogInsertSubalterno;
import it.obvarel.client.ui.panels.VPanelDialogOstruzioni;
import it.obvarel.client.ui.panels.VPanelDialogPareteOpaca;
import it.obvarel.client.ui.panels.VPanelDialogPareteTrasparente;
import it.obvarel.client.ui.panels.VPanelDialogSchermatureSolari;
import it.obvarel.client.ui.panels.VPanelEN1CIVVentilazione;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiAmbientiRiscaldati;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiDatiSubalterno;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiTipoStruttura;
import it.obvarel.client.ui.panels.VPanelEN2DatiSerra;
import it.obvarel.client.ui.panels.VPanelEN2Pareti;
import it.obvarel.client.ui.panels.VPanelEN3Apparecchiature;
import it.obvarel.client.ui.panels.VPanelEN3VaporeAcqua;
import it.obvarel.client.ui.panels.VPanelEN4FabbisognoACS;
import it.obvarel.client.ui.panels.VPanelEN5IlluminazioneNaturale;
import it.obvarel.client.ui.panels.VPanelEN5SistemiControllo;
import it.obvarel.client.ui.panels.VPanelIIndicatori;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliEdificio;

/**
 * The envelope jobs from the program's start, each in its own JVM driving the real pages and
 * dialogs. Needs a display (Xvfb).
 */
public class EnvelopeJobsTest {

	/** DGC2's Salva opens the methods dialog (else the job opens it). */
	private static boolean dgc;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Starts this class's main in a new JVM with the job name as a system property and returns
	 * everything it printed; a job's failures reach the assertion message through that text.
	 */
	private String run(String job) throws Exception {
		return JavaProcess.start(tmp, EnvelopeJobsTest.class, "-Djob=" + job);
	}

	@Test
	public void subalterniEZoneTermiche() throws Exception {
		String out = run("sub");
		// nuovoSubalterno's line for subalterno 1: the default zone plus the added Soggiorno as
		// Z2.
		assertTrue(out, out.contains("zone=[Z1, Zona termica di default][Z2, Soggiorno]"));
		assertTrue(out, out.contains("doppio=Il subalterno è già presente"));
		// a zone added while defining a range goes to every subalterno of it
		assertTrue(out, out.contains("zone=[Z1, Zona termica di default][Z2, Cucina]"));
		// The duplicate "1" was refused, so the table holds 1, 3 and 4.
		assertTrue(out, out.contains("tabella=[1][3][4]"));
		// Saving Gestione Subalterni closes it and leaves 1:Z1 current.
		assertTrue(out, out.contains("aperto=false corrente=1:Z1"));
		// Each subalterno in the tree has Z1 and Z2, including 3 and 4 from the range.
		assertTrue(out, out.contains("albero=1[Z1,Z2] 3[Z1,Z2] 4[Z1,Z2]"));
	}

	@Test
	public void intervalloConUnoZeroDavanti() throws Exception {
		String out = run("intervallo");
		// 04 names the subalterno 4 just added: it is the current one and its zone is listed
		assertTrue(out, out.contains("intervallo=[3, 4] corrente=4 zone=[Z1, Zona termica di default]"));
	}

	@Test
	public void copiaZonaESubalterno() throws Exception {
		String out = run("copia");
		// copia prints the text of the popup item it clicks, which names the source and the
		// target.
		assertTrue(out, out.contains("voce=Copia zona termica 1:Z2 in 1:Z1"));
		assertTrue(out, out.contains("dopo zona: Z1=Soggiorno Z2=Soggiorno"));
		assertTrue(out, out.contains("voce=Copia subalterno 1 in 3"));
		// After the subalterno copy, subalterno 3 has 1's zones and descriptions, and 3:Z1 is
		// current.
		assertTrue(out, out.contains("dopo subalterno: Z1=Soggiorno Z2=Soggiorno [1, 3, 4] corrente=3:Z1"));
	}

	@Test
	public void doppioClicSulSubalternoTieneLeSchede() throws Exception {
		String out = run("doppio");
		// A double click on subalterno 3 leaves the selection on 1:Z2 and EN2's reached tab at 2.
		assertTrue(out, out.contains("dopo doppio clic: [Archivio, 1, Z2] EN2=2"));
	}

	@Test
	public void paretiESuperficiDInvolucro() throws Exception {
		String out = run("en2");
		// The bridge row gives 0.05 for C1 over 4 m; on the 12 m² surface this adds 0.05 × 4 / 12
		// ≈ 0.017 to 0.335, which shows as 0.352.
		assertTrue(out, out.contains("ponti=[1, C1, 0.05, 4]"));
		// Uc carries the bridge: 0.335 + 0.05 * 4 / 12
		assertTrue(out, out.contains("superfici=[1, 1, Copertura, CO1001, 1, N, 12.000, 0.335, null, 0.352,"));
		// The wall table: the opaque wall with its archive structure and 0.335, and the glazed
		// wall with 4.960.
		assertTrue(out, out.contains("pareti=[1, Struttura coibentata (Copertura), CO1001, 0.335, Muro nord][2, Serramento vetrato, null, 4.960, Finestra sud]"));
		// the window's row comes only once its shading is saved
		assertTrue(out, out.contains("[2, 2, Elemento trasparente, null, 2, NO, 2.000, 4.960,"));
	}

	@Test
	public void serraVaporeEAcquaCalda() throws Exception {
		String out = run("en34");
		assertTrue(out, out.contains("serra=[1, 1, Copertura, CO1001, 1, N, 12.000, 0.335, null]"));
		assertTrue(out, out.contains("en3 mostrata=true"));
		assertTrue(out, out.contains("en4 mostrata=true"));
		assertTrue(out, out.contains("en5 mostrata=true"));
		// Going back to each page shows what was saved on it.
		assertTrue(out, out.contains("di nuovo serra: volume=30"));
		assertTrue(out, out.contains("di nuovo en3: attivita=Attività sedentaria fattore=0.5 apparecchi=2"));
		assertTrue(out, out.contains("di nuovo en4: persone=4"));
		// the opaque surfaces, which the dialog gives no quantity, count once
		assertTrue(out, out.contains("quantita=1 serra=1"));
	}

	@Test
	public void acsDopoUnaZonaResidenziale() throws Exception {
		String out = run("acs");
		// back on the offices activity, the number of persons can be typed
		assertTrue(out, out.contains("persone visibile=true abilitato=true"));
	}

	@Test
	public void ambienteIlluminazione() throws Exception {
		String out = run("en5");
		assertTrue(out, out.contains("proprieta=[1: Finestra sud, 1, 2, NO, 2]"));
		// 140 m² is over the zone's 100 m², so the room dialog shows this error.
		assertTrue(out, out.contains("errore=<html>La somma tra le superfici ambiente inserite e quella corrente supera la superfice utile della zona termica</html>"));
		// With 40 m² the room is saved and its dialog closes.
		assertTrue(out, out.contains("ambiente=null aperto=false"));
		assertTrue(out, out.contains("ambienti=[1, Ufficio, 40]"));
	}

	@Test
	public void documentoDalleSolePagine() throws Exception {
		File report = new File(tmp.getRoot(), "casa.xls"), l10 = new File(tmp.getRoot(), "casa.l10");
		// The job reads the report and Legge 10 paths from these system properties.
		String out = JavaProcess.start(tmp, EnvelopeJobsTest.class, "-Djob=tutto", "-Dreport=" + report, "-Dlegge10=" + l10);
		// calculated twice, the second time after more air changes: the Indicatori page moves
		Matcher m = Pattern.compile("(?s)Calcolo completato.*\nindicatori classe=[A-G]\\+? EPH=(\\S+)\n.*Calcolo completato.*\nindicatori classe=[A-G]\\+? EPH=(\\S+)\n").matcher(out);
		// report.length() > 0 shows that the second run wrote the report.
		assertTrue(out, m.find() && !m.group(1).equals(m.group(2)) && report.length() > 0);
		// the Uc of the wall (0.335), on which both the surface and the sunspace surface lie
		String xml = new String(Files.readAllBytes(l10.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(xml, xml.contains("<l10_uc>0.34</l10_uc>"));
	}

	/** TElementi's sorting: the row picked in the sorted view is the one updated, then removed. */
	@Test
	public void tabellaOrdinataToccaLaRigaScelta() throws Exception {
		// Runs on the EDT of this JVM: the anonymous MyJTable stubs the document-bound methods, so
		// only the base class's row handling is exercised.
		edt(() -> {
			MyJTable t = new MyJTable(new Object[] { "N", "Nome", "Coda" }, new int[3], new int[] { 0 }) {
				public void loadTable() {}
				public void addRow(String ID) {}
				public void upDateRow(String ID) {}
				public void removeRow() {}
				public void removeRow(String ID) {}
				public Object[] getRow(String ID) { return null; }
				public void actionSingleClick(int rowSelected) {}
			};
			t.addRow(new Object[] { "10", "dieci", "-" });
			t.addRow(new Object[] { "9", "nove", "-" });
			t.addRow(new Object[] { "2", "due", "-" });
			// sorted by number: 2, 9, 10, so the first view row is the last model row
			t.getRowSorter().toggleSortOrder(0);
			t.setRowSelectionInterval(0, 0);
			// Model row 2 is the one selected in the sorted view; its first two cells become "2"
			// and "DUE", and the third stays "-".
			t.upDataRowSelected(new Object[] { "2", "DUE" });
			String dopo = t.getModel().getDataVector().toString();
			assertTrue(dopo, dopo.equals("[[10, dieci, -], [9, nove, -], [2, DUE, -]]"));
			// Removes the same model row, and only "10" and "9" are left.
			t.removeRowSelected();
			dopo = t.getModel().getDataVector().toString();
			assertTrue(dopo, dopo.equals("[[10, dieci, -], [9, nove, -]]"));
		});
	}

	/**
	 * Entry point of the child JVM: it starts the program, runs the job named by -Djob, and prints
	 * any failure to standard output so it reaches the parent's assertion message. It then prints
	 * "end", sleeps for -Dpausa milliseconds (0 by default) and exits.
	 */
	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		String job = System.getProperty("job");
		try {
			if (job.equals("sub"))
				subalterni();
			if (job.equals("intervallo"))
				intervallo();
			if (job.equals("copia"))
				copie();
			if (job.equals("doppio"))
				doppioClic();
			if (job.equals("en2"))
				involucro();
			if (job.equals("en34"))
				serraVaporeAcs();
			if (job.equals("en5"))
				illuminazione();
			if (job.equals("acs"))
				acsTreZone();
			if (job.equals("tutto"))
				documento();
		} catch (Throwable t) {
			t.printStackTrace(System.out);
		}
		System.out.println("end");
		Thread.sleep(Integer.getInteger("pausa", 0));
		// System.exit ends the JVM even though the program's windows are still open.
		System.exit(0);
	}

	/** Visualizza > Gestione subalterni: subalterno 1 with a second zone, then the range 3..4. */
	private static void subalterni() throws Exception {
		// later is used because the menu item opens a modal dialog; dialogo then waits for it.
		later(() -> menu("Visualizza", "Gestione subalterni").doClick());
		Dialog gestione = dialogo("Gestione Subalterni");
		nuovoSubalterno(gestione, "1", null, "Soggiorno");

		// the same name again stays in the dialog with its message
		later(() -> bottone(gestione, "Inserisci subalterno").doClick());
		Dialog doppio = dialogo("Subalterno");
		edt(() -> {
			// The existing name "1" is typed and saved; the dialog stays open with its message,
			// which is printed, and closeLastJDialogList then closes it.
			campo(find(doppio, VPanelDialogInsertSubalterno.class), "txtSingolo").setText("1");
			pagina(doppio).getButtonPage().doClick();
			System.out.println("doppio=" + messaggio(doppio));
			UIBuilder.closeLastJDialogList();
		});

		// The range 3..4 with the zone Cucina; the zone goes to both new subalterni.
		nuovoSubalterno(gestione, null, new String[] { "3", "4" }, "Cucina");
		edt(() -> {
			System.out.println("tabella=" + righe(UIBuilder.getTableSubalterni().getTable()));
			// Saving the management dialog closes it and sets the current subalterno and zone,
			// which are printed next.
			pagina(gestione).getButtonPage().doClick();
			System.out.println("aperto=" + gestione.isShowing() + " corrente=" + UIBuilder.getInputSubalterno().getTxtSubalterno() + ":"
					+ UIBuilder.getInputSubalterno().getTxtZonaTermica());
			// the tree of the right column
			TreeNode radice = (TreeNode) campo(UIBuilder.getPageArchivioSubalterni(), "archivio", JTree.class).getModel().getRoot();
			// Builds a line such as "albero=1[Z1,Z2] 3[Z1,Z2] " from each subalterno node of the
			// tree and its zone children.
			StringBuilder albero = new StringBuilder("albero=");
			for (int i = 0; i < radice.getChildCount(); i++) {
				albero.append(radice.getChildAt(i)).append('[');
				for (int j = 0; j < radice.getChildAt(i).getChildCount(); j++)
					albero.append(j > 0 ? "," : "").append(radice.getChildAt(i).getChildAt(j));
				albero.append("] ");
			}
			System.out.println(albero);
		});
	}

	/** Gestione subalterni: the range 3..04, up to the zones dialog that follows. */
	private static void intervallo() throws Exception {
		later(() -> menu("Visualizza", "Gestione subalterni").doClick());
		Dialog gestione = dialogo("Gestione Subalterni");
		later(() -> bottone(gestione, "Inserisci subalterno").doClick());
		// Passing the panel class picks the insert dialog among windows titled "Subalterno".
		Dialog sub = dialogo("Subalterno", VPanelDialogInsertSubalterno.class);
		later(() -> {
			VPanelDialogInsertSubalterno panel = find(sub, VPanelDialogInsertSubalterno.class);
			campo(panel, "rMultiplo", JRadioButton.class).doClick();
			campo(panel, "txtInferiore").setText("3");
			campo(panel, "txtSuperiore").setText("04");
			pagina(sub).getButtonPage().doClick();
		});
		// The zones dialog opening shows that the range 3..04 was accepted; the document is read
		// while it is open.
		dialogo("Zone termiche");
		edt(() -> System.out.println("intervallo=" + XmlDom.getSubalterni() + " corrente="
				+ XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno()) + " zone="
				+ righe(UIBuilder.getTableZoneTermiche().getTable())));
	}

	/** The archive's menu: zone 1:Z2 over the current 1:Z1, then subalterno 1 over 3. */
	private static void copie() throws Exception {
		// Starts from subalterni: subalterni 1, 3 and 4, each with Z1 and Z2, and 1:Z1 current.
		subalterni();
		JTree albero = campo(UIBuilder.getPageArchivioSubalterni(), "archivio", JTree.class);
		edt(() -> {
			// Walks up from the tree to the child of the tabbed pane that contains it, then
			// selects that tab so the tree shows before it is clicked.
			JTabbedPane schede = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, albero);
			Component scheda = albero;
			while (scheda.getParent() != schede)
				scheda = scheda.getParent();
			schede.setSelectedComponent(scheda);
		});
		// A right click on 1:Z2 copies it over the current 1:Z1.
		copia(albero, "[Archivio, 1, Z2]");
		edt(() -> System.out.println("dopo zona: " + zone(0)));

		// A double click on 3:Z1 makes it current, so the next copy targets subalterno 3.
		edt(() -> premiNodo(albero, "[Archivio, 3, Z1]", MouseEvent.BUTTON1, 2));
		copia(albero, "[Archivio, 1]");
		edt(() -> System.out.println("dopo subalterno: " + zone(1) + " " + XmlDom.getSubalterni() + " corrente="
				+ UIBuilder.getInputSubalterno().getTxtSubalterno() + ":" + UIBuilder.getInputSubalterno().getTxtZonaTermica()));
	}

	/** Zone 1:Z2 chosen with a double click, EN2 reached to its third tab, then a double click on subalterno 3. */
	private static void doppioClic() throws Exception {
		subalterni();
		JTree albero = campo(UIBuilder.getPageArchivioSubalterni(), "archivio", JTree.class);
		edt(() -> {
			premiNodo(albero, "[Archivio, 1, Z2]", MouseEvent.BUTTON1, 2);
			// Component 3 of the input card is taken as EN2's tabbed pane, as in scheda.
			SimpleTabbedPaneInput en2 = (SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(3);
			// Marks EN2 as reached up to its third tab; the double click on subalterno 3 must keep
			// this value.
			en2.setMaxPosTabSimpleTabbedPaneInput(2);
			premiNodo(albero, "[Archivio, 3]", MouseEvent.BUTTON1, 2);
			System.out.println("dopo doppio clic: " + albero.getSelectionPath() + " EN2=" + en2.getMaxPosTabSimpleTabbedPaneInput());
		});
	}

	/**
	 * The methods of the DGC2 chain (bridges puntuale, FT forfettario), one subalterno with its
	 * default zone, then EN1 saved, which opens EN2.
	 */
	private static void zonaPronta(String uso) throws Exception {
		// Without DGC2's Salva, the job opens the methods dialog itself and registers it in
		// UIBuilder's dialog list.
		if (!dgc) later(() -> {
			MyJDialog metodi = new MyJDialog("Impostazioni metodi di calcolo", new VPageDialogCalcolo(), true, false);
			UIBuilder.addJDialogToList(metodi);
			metodi.setVisible(true);
		});
		Dialog metodi = dialogo("Impostazioni metodi di calcolo");
		later(() -> {
			SimplePageInput page = pagina(metodi);
			// Chooses the puntuale bridges and the forfettario FT and capacity methods, then
			// saves.
			campo(page, "rPuntualePT", JRadioButton.class).doClick();
			campo(page, "rForfettariaFT", JRadioButton.class).doClick();
			campo(page, "rForfettariaCapacita", JRadioButton.class).doClick();
			page.getButtonPage().doClick();
		});
		// Answers "si" to the warning that follows saving the methods.
		UiDriver.premi(dialogo("Attenzione"), "si");
		if (!dgc)
			later(() -> menu("Visualizza", "Gestione subalterni").doClick());
		// From DGC2 the subalterni dialog is titled "Subalterno", so its page class tells it apart
		// from the insert dialog with the same title.
		Dialog gestione = dgc ? dialogo("Subalterno", VPageDialogGestioneSubalterni.class) : dialogo("Gestione Subalterni");
		nuovoSubalterno(gestione, "1", null, null);
		edt(() -> pagina(gestione).getButtonPage().doClick());
		// Subalterno 1 with only its default zone is now current; datiZona fills EN1 for it.
		datiZona(uso);
	}

	/** EN1, both tabs: the use whose code starts with uso, the structure type, areas and volumes, ventilation. */
	private static void datiZona(String uso) throws Exception {
		VPanelEN1DatiAmbientiDatiSubalterno dati = find(UIBuilder.getInputBodyCard(), VPanelEN1DatiAmbientiDatiSubalterno.class);
		later(() -> {
			MyJComboBox usi = campo(dati, "cbxCategoriaCatastale", MyJComboBox.class);
			// Selects the first use whose item id starts with uso, such as "E.1(1)"; later is used
			// because the choice opens the Info dialog.
			for (int i = 0; i < usi.getItemCount(); i++) {
				if (((Item) usi.getItemAt(i)).getId().startsWith(uso)) {
					usi.setSelectedIndex(i);
					break;
				}
			}
		});
		// the use sets the vapour presence factor, as the page says
		Dialog info = dialogo("Info");
		// The Info message is printed and then closed with OK.
		System.out.println("info=" + testo(info));
		UiDriver.premi(info, "OK");
		edt(() -> {
			campo(dati, "txtAltezzaMediaNettaLocali").setText("2.7");
			VPanelEN1DatiAmbientiTipoStruttura tipo = find(UIBuilder.getInputBodyCard(), VPanelEN1DatiAmbientiTipoStruttura.class);
			campo(tipo, "txtCapacitaTermicaAreica").setText("150");
			campo(tipo, "txtAreaTotale").setText("100");
			VPanelEN1DatiAmbientiAmbientiRiscaldati riscaldati = find(UIBuilder.getInputBodyCard(), VPanelEN1DatiAmbientiAmbientiRiscaldati.class);
			// Sets 100 m² of useful area; illuminazione later goes over it with 140 m².
			campo(riscaldati, "txtSuperficieUtile").setText("100");
			campo(riscaldati, "txtSuperficieLorda").setText("110");
			campo(riscaldati, "txtVolumeNetto").setText("270");
			campo(riscaldati, "txtVolumeLordo").setText("300");
			// Saving the first EN1 tab prints its message; the ventilation tab then gets 0.5 in
			// txtRicambiOrari, which documento raises to 1.5.
			pagina(dati).getButtonPage().doClick();
			System.out.println("en1=" + messaggio(dati));
			VPanelEN1CIVVentilazione ventilazione = find(UIBuilder.getInputBodyCard(), VPanelEN1CIVVentilazione.class);
			campo(ventilazione, "txtRicambiOrari").setText("0.5");
			pagina(ventilazione).getButtonPage().doClick();
			System.out.println("ventilazione=" + messaggio(ventilazione));
		});
	}

	/** EN2: an opaque wall and a surface on it with a thermal bridge and an obstruction, a glazed wall and a shaded window. */
	private static void involucro() throws Exception {
		zonaPronta("E.1(1)");
		pareteOpaca();
		// The surface goes on EN2's second tab; with the puntuale bridges chosen in zonaPronta,
		// saving it opens Ponti termici.
		Dialog ponti = superficieOpaca(scheda(1), "Nuova superficie opaca", "Ponti termici");
		later(() -> bottone(ponti, "Inserisci ponte termico").doClick());
		Dialog ponte = dialogo("Calcolo ponti termici");
		edt(() -> {
			VPanelDialogArchivioPontiTermici panel = find(ponte, VPanelDialogArchivioPontiTermici.class);
			// Clicks the panel's toggle button, gives the bridge a length of 4 and saves, which
			// adds the bridge row that is printed.
			find(panel, JToggleButton.class).doClick();
			campo(panel, "txtLunghezzaPonteTermico").setText("4");
			pagina(ponte).getButtonPage().doClick();
			System.out.println("ponti=" + righe(UIBuilder.getTablePontiTermici().getTable()));
			// Saving Ponti termici finishes the opaque surface.
			pagina(ponti).getButtonPage().doClick();
		});

		// Back to EN2's walls tab before finestra adds the glazed wall.
		edt(() -> ((JTabbedPane) UIBuilder.getInputBodyCard().getComponent(3)).setSelectedIndex(0));
		finestra();
		edt(() -> System.out.println("superfici=" + righe(UIBuilder.getTableElementi().getTable())));
	}

	/** A glazed wall "Finestra sud", then two windows of it facing south-west with their shading. */
	private static void finestra() throws Exception {
		VPanelEN2Pareti pareti = find(UIBuilder.getInputBodyCard(), VPanelEN2Pareti.class);
		voce(pareti, "Inserisci elemento", "Inserisci elemento trasparente");
		Dialog vetrata = dialogo("Nuovo elemento trasparente");
		edt(() -> {
			VPanelDialogPareteTrasparente panel = find(vetrata, VPanelDialogPareteTrasparente.class);
			campo(panel, "textAreaDescrizione", JTextArea.class).setText("Finestra sud");
			// Item 1 of the frame and glass combos, with 2 m² of window and 5 m of glass
			// perimeter.
			campo(panel, "cbxTipoTelaio", JComboBox.class).setSelectedIndex(1);
			campo(panel, "cbxTipoVetro", JComboBox.class).setSelectedIndex(1);
			campo(panel, "txtSupSerramento").setText("2");
			campo(panel, "txtPerimetroVetro").setText("5");
			pagina(vetrata).getButtonPage().doClick();
			// The walls table is printed after the glazed wall is saved, then the dialog and the
			// walls page are closed out.
			System.out.println("pareti=" + righe(UIBuilder.getTablePareti().getTable()));
			pagina(vetrata).getButtonOptional().doClick();
			pagina(pareti).getButtonPage().doClick();
		});
		voce(scheda(1), "Inserisci superficie", "Inserisci superficie trasparente");
		Dialog finestra = dialogo("Nuova superficie trasparente");
		later(() -> {
			VPanelDialogElementoTrasparente panel = find(finestra, VPanelDialogElementoTrasparente.class);
			// Quantity 2 and exposure item 5; saving opens the shading dialog.
			campo(panel, "txtQuantita").setText("2");
			campo(panel, "cbxEsposizione", JComboBox.class).setSelectedIndex(5);
			pagina(finestra).getButtonPage().doClick();
		});
		Dialog ombre = dialogo("Schermature e coefficienti di ombreggiatura per ostruzioni esterne e aggetti");
		edt(() -> {
			// Item 1 of the screen type; saving the shading completes the window's row.
			campo(find(ombre, VPanelDialogSchermatureSolari.class), "cbxTipoSchermo", JComboBox.class).setSelectedIndex(1);
			pagina(ombre).getButtonPage().doClick();
		});
	}

	/** The tab of EN2 (0 walls, 1 surfaces, 2 sunspace). */
	private static Component scheda(int i) {
		// Component 3 of the input card is EN2's tabbed pane; i picks its tab.
		return ((JTabbedPane) UIBuilder.getInputBodyCard().getComponent(3)).getComponentAt(i);
	}

	/** "Muro nord" on the first structure of the archive; the walls page is saved. */
	private static VPanelEN2Pareti pareteOpaca() throws Exception {
		VPanelEN2Pareti pareti = find(UIBuilder.getInputBodyCard(), VPanelEN2Pareti.class);
		voce(pareti, "Inserisci elemento", "Inserisci elemento opaco");
		Dialog parete = dialogo("Nuovo elemento opaco");
		// bStruttura opens the structures archive.
		later(() -> campo(find(parete, VPanelDialogPareteOpaca.class), "bStruttura", JButton.class).doClick());
		Dialog archivio = dialogo("Archivio Strutture");
		edt(() -> {
			JTree albero = find(archivio, JTree.class);
			// Rows added while expanding raise getRowCount, so nested rows are also expanded
			// before row 2 is selected.
			for (int r = 0; r < albero.getRowCount(); r++)
				albero.expandRow(r);
			albero.setSelectionRow(2);
			pagina(archivio).getButtonPage().doClick();
		});
		edt(() -> {
			VPanelDialogPareteOpaca panel = find(parete, VPanelDialogPareteOpaca.class);
			campo(panel, "textAreaDescrizione", JTextArea.class).setText("Muro nord");
			// Item 1 of the finish combo; the dialog is saved and closed, then the walls page is
			// saved.
			campo(panel, "cbxGradazioneFinitura", JComboBox.class).setSelectedIndex(1);
			pagina(parete).getButtonPage().doClick();
			pagina(parete).getButtonOptional().doClick();
			pagina(pareti).getButtonPage().doClick();
		});
		return pareti;
	}

	/** 12 m² of wall 1 facing north with an obstruction, from the tab's menu; returns the dialog that follows. */
	private static Dialog superficieOpaca(Component scheda, String titolo, String poi) throws Exception {
		voce(scheda, "Inserisci superficie", "Inserisci superficie opaca");
		Dialog superficie = dialogo(titolo);
		later(() -> {
			VPanelDialogElementoOpaco panel = find(superficie, VPanelDialogElementoOpaco.class);
			// 12 m², item 1 of exposure and tilt, and an obstruction entered as a distance of 10
			// and a height of 5.
			campo(panel, "txtSuperficie").setText("12");
			campo(panel, "cbxEsposizione", JComboBox.class).setSelectedIndex(1);
			campo(panel, "cbxInclinazione", JComboBox.class).setSelectedIndex(1);
			VPanelDialogOstruzioni ostruzioni = find(superficie, VPanelDialogOstruzioni.class);
			campo(ostruzioni, "rInputDH", JRadioButton.class).doClick();
			campo(ostruzioni, "txtDistanza").setText("10");
			campo(ostruzioni, "txtAltezza").setText("5");
			pagina(superficie).getButtonPage().doClick();
		});
		// poi names the dialog that the save is expected to open; it is null when none follows, as
		// for the sunspace surface.
		return poi == null ? null : dialogo(poi);
	}

	/** The sunspace (EN2, third tab), then EN3 and EN4 saved in turn; back on them they show what was saved. */
	private static void serraVaporeAcs() throws Exception {
		zonaPronta("E.1(1)");
		pareteOpaca();
		Dialog ponti = superficieOpaca(scheda(1), "Nuova superficie opaca", "Ponti termici");
		// Saves Ponti termici without adding a bridge.
		edt(() -> pagina(ponti).getButtonPage().doClick());
		edt(() -> {
			// Saves the surfaces tab, then enters a sunspace volume of 30 on the third tab.
			pagina(scheda(1)).getButtonPage().doClick();
			campo(find(scheda(2), VPanelEN2DatiSerra.class), "txtVolumeSerra").setText("30");
		});
		superficieOpaca(scheda(2), "Nuova superficie opaca", null);
		edt(() -> {
			System.out.println("serra=" + righe(UIBuilder.getTableElementiSerra().getTable()));
			// Saving the sunspace tab moves on to EN3, which must be showing.
			pagina(scheda(2)).getButtonPage().doClick();

			VPanelEN3VaporeAcqua vapore = find(UIBuilder.getInputBodyCard(), VPanelEN3VaporeAcqua.class);
			System.out.println("en3 mostrata=" + vapore.isShowing());
			campo(vapore, "txtFattPresMedioGiorn").setText("0.5");
			VPanelEN3Apparecchiature apparecchi = find(UIBuilder.getInputBodyCard(), VPanelEN3Apparecchiature.class);
			((JTextField) campo(apparecchi, "txtList", ArrayList.class).get(0)).setText("2");
			pagina(vapore).getButtonPage().doClick();

			VPanelEN4FabbisognoACS acs = find(UIBuilder.getInputBodyCard(), VPanelEN4FabbisognoACS.class);
			System.out.println("en4 mostrata=" + acs.isShowing());
			campo(acs, "txtNumPersone").setText("4");
			pagina(acs).getButtonPage().doClick();
			System.out.println("en5 mostrata=" + find(UIBuilder.getInputBodyCard(), VPanelEN5IlluminazioneNaturale.class).isShowing());

			// Navigator component 1 holds the EN buttons; fireButtonEvent(1), (2) and (3) return
			// to EN2, EN3 and EN4 in turn.
			AbstractPanelButtonIcon en = (AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(1);
			en.fireButtonEvent(1);
			((JTabbedPane) UIBuilder.getInputBodyCard().getComponent(3)).setSelectedIndex(2);
			System.out.println("di nuovo serra: volume=" + campo(find(scheda(2), VPanelEN2DatiSerra.class), "txtVolumeSerra").getText());
			en.fireButtonEvent(2);
			System.out.println("di nuovo en3: attivita=" + campo(vapore, "cbxAttivita", JComboBox.class).getSelectedItem() + " fattore="
					+ campo(vapore, "txtFattPresMedioGiorn").getText() + " apparecchi="
					+ ((JTextField) campo(apparecchi, "txtList", ArrayList.class).get(0)).getText());
			en.fireButtonEvent(3);
			System.out.println("di nuovo en4: persone=" + campo(acs, "txtNumPersone").getText());
			String netta = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.";
			// The element cursor chooses which quantita is read: false for the zone's first
			// element, true for the sunspace's first element.
			XmlDom.setCurrentElemento(0, false);
			String quantita = XmlDom.readValue(netta + "elementi.elemento_opaco.quantita");
			XmlDom.setCurrentElemento(0, true);
			System.out.println("quantita=" + quantita + " serra=" + XmlDom.readValue(netta + "serra_solare.serra_elementi.serra_elemento_opaco.quantita"));
		});
	}

	/**
	 * EN4 shown for three zones in turn (offices with their persons, a home, a gym with its
	 * showers), then the offices activity picked again in the gym's zone.
	 */
	private static void acsTreZone() throws Exception {
		edt(() -> {
			// Each row holds the use code written to the zone and its tipo_attivita; Z2 has none.
			String[][] zone = { { "E.2", "3" }, { "E.1(1)", "" }, { "E.6(2)", "2" } };
			XmlDom.addSubalterno("1");
			XmlDom.setCurrentSubalterno(0);
			VPanelEN4FabbisognoACS acs = find(UIBuilder.getInputBodyCard(), VPanelEN4FabbisognoACS.class);
			for (int i = 0; i < zone.length; i++) {
				XmlDom.addZonaTermica(0, "Z" + (i + 1), zone[i][0]);
				XmlDom.setCurrentZonaTermica(i);
				XmlDom.setNavigationTree("ne");
				XmlDom.writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso", zone[i][0]);
				XmlDom.writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.tipo_attivita", zone[i][1]);
				// getData loads EN4 from the zone just made current, one zone after another.
				acs.getData();
			}
			campo(acs, "cbxTipoAttivita", JComboBox.class).setSelectedIndex(2);
			// Prints whether the persons field can be used after the activity is picked again.
			System.out.println("persone visibile=" + campo(acs, "txtNumPersone").isVisible() + " abilitato=" + campo(acs, "txtNumPersone").isEnabled());
		});
	}

	/** EN5 for an office zone: a lighting room lit by the window of EN2. */
	private static void illuminazione() throws Exception {
		// An office use (E.2) and only a window; no opaque wall is added.
		zonaPronta("E.2");
		finestra();
		// Saves EN2's surfaces tab, then in the next step the sunspace tab, EN3 and EN4, printing
		// their messages.
		edt(() -> pagina(scheda(1)).getButtonPage().doClick());
		edt(() -> {
			pagina(scheda(2)).getButtonPage().doClick();
			VPanelEN3VaporeAcqua vapore = find(UIBuilder.getInputBodyCard(), VPanelEN3VaporeAcqua.class);
			pagina(vapore).getButtonPage().doClick();
			System.out.println("en3=" + messaggio(vapore));
			VPanelEN4FabbisognoACS acs = find(UIBuilder.getInputBodyCard(), VPanelEN4FabbisognoACS.class);
			campo(acs, "txtNumPersone").setText("4");
			campo(acs, "txtNumLetti").setText("4");
			campo(acs, "txtNumDocce").setText("4");
			pagina(acs).getButtonPage().doClick();
			System.out.println("en4=" + messaggio(acs));
		});
		VPanelEN5IlluminazioneNaturale luce = find(UIBuilder.getInputBodyCard(), VPanelEN5IlluminazioneNaturale.class);
		System.out.println("en5 mostrata=" + luce.isShowing());
		later(() -> bottone(luce, "Inserisci ambiente").doClick());
		Dialog ambiente = dialogo("Nuovo ambiente");
		// Opens the transparent surface dialog; saving it adds the window's light property to the
		// room.
		later(() -> bottone(ambiente, "Inserisci proprieta luminosa").doClick());
		Dialog superficie = dialogo("Superficie trasparente");
		VPanelDialogAmbienteIlluminazione panel = find(ambiente, VPanelDialogAmbienteIlluminazione.class);
		later(() -> {
			pagina(superficie).getButtonPage().doClick();
			System.out.println("proprieta=" + righe(UIBuilder.getTableProprietaLuminose().getTable()));
			campo(panel, "textAreaDescrizione", JTextArea.class).setText("Ufficio");
			// 140 m² with a factor of 0.8 and a power of 500; saving fails on the area check.
			campo(panel, "txtSuperficie").setText("140");
			campo(panel, "txtFattore").setText("0.8");
			campo(panel, "txtPotenza").setText("500");
			pagina(ambiente).getButtonPage().doClick();
		});
		// more than the zone's 100 m² of useful area
		Dialog errore = dialogo("Errore");
		System.out.println("errore=" + testo(errore));
		UiDriver.premi(errore, "OK");
		edt(() -> {
			// 40 m² fits within the zone's area, so the room is saved and listed.
			campo(panel, "txtSuperficie").setText("40");
			pagina(ambiente).getButtonPage().doClick();
			System.out.println("ambiente=" + messaggio(ambiente) + " aperto=" + ambiente.isShowing());
			System.out.println("ambienti=" + righe(UIBuilder.getTableAmbientiIlluminazione().getTable()));
		});
	}

	/**
	 * A document from the pages only: DGC1, DGC2 and its methods, the subalterno, EN1-EN5 (a wall
	 * with a surface, a window, a sunspace surface), a heating-only plant, a heating system with its
	 * own storage and its branch, the association, EP5; then Calcola, more air changes on EN1 and
	 * Calcola again, the report and Esporta Legge 10.
	 */
	private static void documento() throws Exception {
		later(() -> {
			// DGC1 is filled through PlantJobsTest's helper and saved, which asks for the
			// certificatore code.
			SimplePageInput catasto = pagina(find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class));
			PlantJobsTest.compila(catasto, "A");
			catasto.getButtonPage().doClick();
		});
		Dialog certificatore = dialogo("Codice certificatore");
		edt(() -> {
			PlantJobsTest.testo(certificatore, "123");
			pagina(certificatore).getButtonPage().doClick();
		});
		later(() -> {
			VPanelDGC2DatiGeneraliEdificio edificio = find(UIBuilder.getMainFrame(), VPanelDGC2DatiGeneraliEdificio.class);
			// DGC2 gets the year 1990 and one floor, then its Salva opens the methods dialog.
			campo(edificio, "txtAnno").setText("1990");
			campo(edificio, "txtNumeroPianiClimatizzati").setText("1");
			PlantJobsTest.compila(pagina(edificio), "A");
			pagina(edificio).getButtonPage().doClick();
		});
		// From here on, zonaPronta expects the methods dialog to be open already and reaches
		// subalterni through DGC2's dialog.
		dgc = true;
		zonaPronta("E.1(1)");
		pareteOpaca();
		Dialog ponti = superficieOpaca(scheda(1), "Nuova superficie opaca", "Ponti termici");
		edt(() -> pagina(ponti).getButtonPage().doClick());
		edt(() -> ((JTabbedPane) UIBuilder.getInputBodyCard().getComponent(3)).setSelectedIndex(0));
		finestra();
		edt(() -> {
			pagina(scheda(1)).getButtonPage().doClick();
			campo(find(scheda(2), VPanelEN2DatiSerra.class), "txtVolumeSerra").setText("30");
		});
		superficieOpaca(scheda(2), "Nuova superficie opaca", null);
		edt(() -> {
			pagina(scheda(2)).getButtonPage().doClick();
			pagina(find(UIBuilder.getInputBodyCard(), VPanelEN3VaporeAcqua.class)).getButtonPage().doClick();
			VPanelEN4FabbisognoACS acs = find(UIBuilder.getInputBodyCard(), VPanelEN4FabbisognoACS.class);
			// Ticks the no-ACS box on EN4, so the plant below is heating only.
			campo(acs, "ckbNoProduzioneAcquaCaldaSanitaria", JCheckBox.class).doClick();
			pagina(acs).getButtonPage().doClick();
			pagina(find(UIBuilder.getInputBodyCard(), VPanelEN5IlluminazioneNaturale.class)).getButtonPage().doClick();
		});
		later(() -> pagina(find(UIBuilder.getInputBodyCard(), VPanelEN5SistemiControllo.class)).getButtonPage().doClick());
		// Plant steps shared with PlantJobsTest: the centrale, the heating system and the
		// association.
		PlantJobsTest.centraliTermiche(false);
		PlantJobsTest.riscaldamento();
		PlantJobsTest.associazione();
		later(() -> {
			pagina(find(UIBuilder.getMainFrame(), VPageEP4AssociazioneZoneTermiche.class)).getButtonPage().doClick();
			find(UIBuilder.getMainFrame(), VPageEP5SolareTermico.class).getButtonPage().doClick();
			find(UIBuilder.getMainFrame(), VPageEP5SolareFotovoltaico.class).getButtonPage().doClick();
		});
		// The first calculation, with no report.
		CalculateResoultsTest.calcola(false, null);
		indicatori();
		// more air changes on EN1, then File > Riesegui il calcolo with the report, and Esporta Legge 10
		edt(() -> {
			// Navigator tab 1 is EN; ventilation goes from 0.5 to 1.5 before the second
			// calculation.
			UIBuilder.getNavigator().setSelectedIndex(1);
			VPanelEN1CIVVentilazione ventilazione = find(UIBuilder.getInputBodyCard(), VPanelEN1CIVVentilazione.class);
			campo(ventilazione, "txtRicambiOrari").setText("1.5");
			pagina(ventilazione).getButtonPage().doClick();
		});
		// The second run writes the report to the -Dreport path.
		CalculateResoultsTest.calcola(true, System.getProperty("report"));
		indicatori();
		later(() -> menu("File", "Esporta Legge 10").doClick());
		// Picks the -Dlegge10 file in the file chooser.
		UiDriver.scegliFile(new File(System.getProperty("legge10")));
		edt(() -> {
		});
	}

	/** "no" to the question on the undersized plant, then what the Indicatori page shows. */
	private static void indicatori() throws Exception {
		// Answers "no" to the undersized-plant question.
		UiDriver.premi(dialogo("Attenzione"), "no");
		// Waits up to 5 s (50 × 100 ms) for the navigator to reach tab 3 before the Indicatori
		// page is read.
		for (int i = 0; i < 50 && UIBuilder.getNavigator().getSelectedIndex() != 3; i++)
			Thread.sleep(100);
		edt(() -> System.out.println("indicatori classe=" + XmlDom.readValue("ace.risultati.classe") + " EPH="
				+ campo(find(UIBuilder.getMainFrame(), VPanelIIndicatori.class), "txtEPH").getText()));
	}

	/** Right click on the node, the popup's only item, and "si" to its question. */
	private static void copia(JTree albero, String nodo) throws Exception {
		// A right click with popupTrigger set, which opens the tree's popup.
		edt(() -> premiNodo(albero, nodo, MouseEvent.BUTTON3, 1));
		later(() -> {
			// Every window is searched for a showing popup, and its first item is clicked.
			for (Window w : Window.getWindows()) {
				JPopupMenu popup = find(w, JPopupMenu.class);
				if (popup != null && popup.isShowing()) {
					JMenuItem voce = (JMenuItem) popup.getComponent(0);
					System.out.println("voce=" + voce.getText());
					// The popup is hidden before its item is clicked.
					popup.setVisible(false);
					voce.doClick();
				}
			}
		});
		// The item's question is printed and answered "si".
		Dialog domanda = dialogo("Attenzione");
		System.out.println("domanda=" + testo(domanda));
		UiDriver.premi(domanda, "si");
	}

	/**
	 * Expands all rows (rows added while expanding are also reached), finds the row whose path
	 * prints as nodo, such as "[Archivio, 1, Z2]", and sends a MOUSE_PRESSED 5 px inside its
	 * bounds with the given button and click count; popupTrigger is set only for BUTTON3. It
	 * throws with the node text if no row matches.
	 */
	private static void premiNodo(JTree albero, String nodo, int tasto, int clic) {
		for (int r = 0; r < albero.getRowCount(); r++)
			albero.expandRow(r);
		for (int r = 0; r < albero.getRowCount(); r++) {
			if (albero.getPathForRow(r).toString().equals(nodo)) {
				Rectangle b = albero.getRowBounds(r);
				albero.dispatchEvent(new MouseEvent(albero, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
						b.x + 5, b.y + 5, clic, tasto == MouseEvent.BUTTON3, tasto));
				return;
			}
		}
		throw new IllegalStateException(nodo);
	}

	/** The zones of the subalterno at index sub with their descriptions; the cursor is kept. */
	private static String zone(int sub) {
		// Keeps both cursors, because walking the zones moves them.
		Integer s = XmlDom.getCurrentSubalterno(), z = XmlDom.getCurrentZonaTermica();
		StringBuilder b = new StringBuilder();
		XmlDom.setCurrentSubalterno(sub);
		for (int i = 0; i < XmlDom.getZoneTermicheCurrentSubalterno().size(); i++) {
			// Each zone is made current so the zona_termica path reads that zone's description.
			XmlDom.setCurrentZonaTermica(i);
			b.append(XmlDom.getZoneTermicheCurrentSubalterno().get(i)).append('=')
					.append(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.zona_termica")).append(' ');
		}
		XmlDom.setCurrentSubalterno(s);
		// The subalterno is restored before its zone, since the zone index refers to the current
		// subalterno.
		XmlDom.setCurrentZonaTermica(z);
		return b.toString().trim();
	}

	/**
	 * Adds either the single name or the range {lower, upper}; when zona is given, a zone with
	 * that description is added and the zones table is printed, and the zones dialog is then
	 * saved.
	 */
	private static void nuovoSubalterno(Dialog gestione, String singolo, String[] range, String zona) throws Exception {
		later(() -> bottone(gestione, "Inserisci subalterno").doClick());
		Dialog sub = dialogo("Subalterno", VPanelDialogInsertSubalterno.class);
		later(() -> {
			VPanelDialogInsertSubalterno panel = find(sub, VPanelDialogInsertSubalterno.class);
			if (singolo != null) {
				campo(panel, "txtSingolo").setText(singolo);
			} else {
				campo(panel, "rMultiplo", JRadioButton.class).doClick();
				campo(panel, "txtInferiore").setText(range[0]);
				campo(panel, "txtSuperiore").setText(range[1]);
			}
			pagina(sub).getButtonPage().doClick();
		});
		Dialog zone = dialogo("Zone termiche");
		if (zona != null) {
			later(() -> bottone(zone, "Inserisci zona termica").doClick());
			Dialog descr = dialogo("Descrizione ambiente circostante");
			edt(() -> {
				campo(find(descr, VPanelDialogDescrZonaTermica.class), "txtDescrZonaTermica").setText(zona);
				pagina(descr).getButtonPage().doClick();
				System.out.println("zone=" + righe(UIBuilder.getTableZoneTermiche().getTable()));
			});
		}
		later(() -> pagina(zone).getButtonPage().doClick());
		// Polls until the insert dialog has closed, so the caller continues with the document
		// updated.
		while (sub.isShowing())
			Thread.sleep(100);
	}

}
