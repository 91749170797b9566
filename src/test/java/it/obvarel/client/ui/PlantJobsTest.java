/*
 * Drives the plant pages EP1-EP5, the improvement interventions and the DGC2 building dialogs of
 * the real program, each test in a child JVM chosen by the job system property. main launches the
 * program, prepares a building with subalterno 1 and zone Z1 on the EDT, and opens the EP tab. It
 * then runs one or more step methods in a fixed order, so EP4 builds on the plant, systems and
 * branches that earlier steps save. Steps open dialogs through icona and premi, fill them with
 * testo and compila, and press Salva with salva. They print table rows, page messages and model
 * values that the test searches for.
 */
package it.obvarel.client.ui;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDGC2DatiGeneraliEdificio;
import it.obvarel.client.UiDriver;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.pages.VPageDialogAccumuloSolareTermico;
import it.obvarel.client.ui.pages.VPageDialogCollettoreECircuitoSolareTermico;
import it.obvarel.client.ui.pages.VPageDialogSolareTermico1;
import it.obvarel.client.ui.pages.VPageEP4AssociazioneZoneTermiche;
import it.obvarel.client.ui.pages.VPageEP5SolareTermico;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloCentraleTermica;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloRamificazioniSI;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloSistemiImpiantistici;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneRamificazioniSI;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneSistemiImpiantistici;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneRamificazioniSI;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneSistemiImpiantistici;
import it.obvarel.client.ui.pages.VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaGenerazioneCentraleTermica;
import it.obvarel.client.ui.panels.VPanelButtonDialogInterventiMigliorativi;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliEdificio;
import it.obvarel.client.ui.panels.VPanelDialogAssociazioneZonaTermica;
import it.obvarel.client.ui.panels.VPanelDialogCentraleTermicaDescr;
import it.obvarel.client.ui.panels.VPanelDialogCentraleTermicaServizio;
import it.obvarel.client.ui.panels.VPanelDialogDescrSolareFotovoltaico;
import it.obvarel.client.ui.panels.VPanelDialogInsertInterventoMigliorativo;
import it.obvarel.client.ui.panels.VPanelDialogInterventiEdificioInvolucro;
import it.obvarel.client.ui.panels.VPanelDialogRamificazioneSI;
import it.obvarel.client.ui.panels.VPanelDialogSistemaImpiantistico;
import it.obvarel.client.ui.panels.VPanelDialogSottosistemaGenerazione;
import it.obvarel.client.ui.panels.VPanelEP1CentraliTermicheMenu;
import it.obvarel.client.ui.panels.VPanelEP2SistemiImpiantisticiMenu;
import it.obvarel.client.ui.panels.VPanelEP3RamificazioniSIMenu;
import it.obvarel.client.ui.panels.VPanelEP4AssociazioneZoneTermicheMenu;
import it.obvarel.client.ui.panels.VPanelEP5SolareFotovoltaicoMenu;
import it.obvarel.client.ui.panels.VPanelEP5SolareTermicoMenu;
import it.obvarel.client.ui.panels.VPanelSottosistemaAccumuloAnnoInstallazione;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantistico;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.panels.VPanelSottosistemaGenerazioneMenu;
import it.obvarel.client.ui.panels.VPanelTrattoReteMenu;

/**
 * The plant jobs (EP1-EP5) and the improvement interventions from the program's start, each in
 * its own JVM: the test thread presses the buttons the program offers and fills the dialogs they
 * open, and the test reads what the tables and page messages show. Needs a display (Xvfb).
 */
public class PlantJobsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The returned string is everything the child printed; main reads the job back with
	 * System.getProperty("job").
	 */
	private String run(String job) throws Exception {
		return JavaProcess.start(tmp, PlantJobsTest.class, "-Djob=" + job);
	}

	@Test
	public void centraleTermicaConAccumuloEGeneratore() throws Exception {
		String out = run("EP1");
		assertTrue(out, out.contains("generatori=[1, 1, Modulante, 01]"));
		assertTrue(out, out.contains("tipo=it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio peso=Leggero (meno di 1 kg/kW)"));
		assertTrue(out, out.contains("accumulo=Dopo il 20 Luglio 2007"));
		assertTrue(out, out.contains("centrali=[1, Caldaia, 1, 1 - 4]"));
		// Salva with no service keeps no plant
		assertTrue(out, out.contains("senza servizi=Selezionare almeno un servizio centrali=[]"));
		assertTrue(out, out.contains("nel modello=[1]"));
	}

	@Test
	public void centraleModificataSenzaDescrizioneResta() throws Exception {
		String out = run("EP1m");
		assertTrue(out, out.contains("dopo Salva=[1] aperto=true"));
	}

	@Test
	public void sistemaModificatoSenzaDescrizioneResta() throws Exception {
		String out = run("EP2m");
		assertTrue(out, out.contains("dopo Salva=[1] aperto=true"));
	}

	@Test
	public void sistemaImpiantisticoConTrattiRete() throws Exception {
		String out = run("EP2");
		assertTrue(out, out.contains("senza tratti=Nessun tratto inserito"));
		assertTrue(out, out.contains("tratti=[1, LV, 10, 10]"));
		assertTrue(out, out.contains("sistemi=[1, Rete ACS, 4,"));
	}

	@Test
	public void senzaRicircoloEliminaTuttiITratti() throws Exception {
		String out = run("EP2s");
		// righe of a table with no rows prints nothing, so the expected line ends right after the
		// equals sign.
		assertTrue(out, out.contains("senza ricircolo=\n"));
	}

	@Test
	public void distribuzioneATemperaturaVariabile() throws Exception {
		String out = run("DIST");
		// unticking the box gives back the efficiency it had before
		Matcher m = Pattern.compile("rendimento=(\\S+) spuntato=(\\S+) tolto=(\\S+)\n").matcher(out);
		assertTrue(out, m.find() && !m.group(1).equals(m.group(2)) && m.group(1).equals(m.group(3)));
	}

	@Test
	public void ramificazione() throws Exception {
		String out = run("EP3");
		assertTrue(out, out.contains("ramificazioni=[1, 1, Bagni, 4]"));
	}

	@Test
	public void associazioniConVerificaDellaPagina() throws Exception {
		String out = run("EP4");
		assertTrue(out, out.contains("messaggio=<html>Utilizzare l'accumulo della centrale termica selezionata?</html>"));
		assertTrue(out, out.contains("pagina=Nessuna ramificazione di riscaldamento associata alla zona termica Z1 del subalterno 1 EP5=false"));
		// Two rows, one per branch associated in associazioni, printed back to back by righe.
		assertTrue(out, out.contains("associazioni=[1, 1, Z1, 1, 1, 1, 1 - 4][2, 1, Z1, 1, 2, 2, 1 - 4]"));
		// Printed after the second association: the page has no message and EP5 now shows.
		assertTrue(out, out.contains("pagina=null EP5=true"));
	}

	@Test
	public void associazioneConCentraleSenzaAccumulo() throws Exception {
		String out = run("EP4r");
		// The row is saved and the dialog closed, since this plant has no storage to ask about.
		assertTrue(out, out.contains("associazioni=[1, 1, Z1, 1, 1, 1, 1] aperto=false"));
	}

	@Test
	public void solareTermicoEFotovoltaico() throws Exception {
		String out = run("EP5");
		assertTrue(out, out.contains("solare termico=[1, Collettore piano vetrato, 0.5, S, 30,"));
		assertTrue(out, out.contains("fotovoltaico=[1, Silicio amorfo, 3, S, 30, 3]"));
	}

	@Test
	public void interventiMigliorativiUnaSolaSommatoria() throws Exception {
		String out = run("IM");
		assertTrue(out, out.contains("interventi=[1, Isolamento termico delle pareti esterne, Involucro edilizio, 10, 10, 10, Alta, A+, 10]"
				+ "[2, null, Sommatoria di tutti gli interventi ipotizzati, , , 10, Bassa, A+, 10]"));
		// Read after the sum row exists, the list of types is expected to offer no sum entry.
		assertTrue(out, out.contains("tipi offerti=[, Involucro edilizio, Impianto termico, Fonti rinnovabili]"));
	}

	@Test
	public void interventiSullEdificioDopoUnErrore() throws Exception {
		String out = run("DGC2");
		assertTrue(out, out.contains("dopo Salva: si=true anno=1990"));
	}

	@Test
	public void annoEsattoRiapertoModificabile() throws Exception {
		String out = run("DGC2a");
		assertTrue(out, out.contains("anno=1990 modificabile=true"));
	}

	public static void main(String[] args) throws Exception {
		// Launcher.main starts the program before the setup below reads its frame and navigator.
		Launcher.main(args);
		String job = System.getProperty("job");
		try {
			UiDriver.edt(() -> {
				// the comune of the first page (Belluno), whose climate the duct sections read
				UiDriver.find(UIBuilder.getMainFrame(), VPanelDGC1DatiCatastoEdificio.class).setData();
				// the heated floors of the second page, which the heating distribution reads
				VPanelDGC2DatiGeneraliEdificio edificio = UiDriver.find(UIBuilder.getMainFrame(), VPanelDGC2DatiGeneraliEdificio.class);
				UiDriver.campo(edificio, "txtNumeroPianiClimatizzati").setText("2");
				edificio.setData();
				UIBuilder.resetStateChange();
				// as the Gestione subalterni dialog adds a subalterno with its default zone
				XmlDom.addSubalterno("1");
				int sub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), "1");
				XmlDom.setCurrentSubalterno(sub);
				XmlDom.addZonaTermica(sub, "Z1", "Zona termica di default");
				XmlDom.setCurrentZonaTermica(0);
				// the zone finished, as Salva of Sistemi di controllo writes it before opening EP
				XmlDom.setNavigationTree("ne");
				XmlDom.writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione", "9_9_9");
				// icona casts the navigator's selected component to VPanelButtonEP, so tab 2 must
				// be enabled and selected before any step presses an icon.
				UIBuilder.getNavigator().setEnabledAt(2, true);
				UIBuilder.getNavigator().setSelectedIndex(2);
			});
			// The ifs are independent and run in this order, so a job may run several steps: EP4
			// runs centraliTermiche, sistemaAcs, ramificazioneAcs, riscaldamento and associazioni;
			// EP4r runs centraliTermiche(false), riscaldamento and associazione.
			if (job.equals("EP1") || job.equals("EP4") || job.equals("EP4r"))
				centraliTermiche(!job.equals("EP4r"));
			if (job.equals("EP1m"))
				centraleModificata();
			if (job.equals("EP2m"))
				sistemaModificato();
			if (job.equals("EP2") || job.equals("EP3") || job.equals("EP4") || job.equals("EP2s"))
				sistemaAcs();
			if (job.equals("EP3") || job.equals("EP4"))
				ramificazioneAcs();
			if (job.equals("EP4")) {
				riscaldamento();
				associazioni();
			}
			if (job.equals("EP4r")) {
				riscaldamento();
				associazione();
			}
			if (job.equals("EP5"))
				solari();
			if (job.equals("IM"))
				interventi();
			if (job.equals("DGC2"))
				interventiEdificio();
			if (job.equals("DGC2a"))
				annoEsatto();
			if (job.equals("DIST"))
				temperaturaVariabile();
		} catch (Exception e) {
			// Printing the trace to System.out puts it into the output that each assertion shows
			// as its message.
			e.printStackTrace(System.out);
		}
		System.out.println("end");
		// exit ends the Swing threads and any dialog a step leaves open, such as the one
		// interventi opens last.
		System.exit(0);
	}

	/**
	 * A plant for heating (and ACS, with storage after July 2007), a modulating generator, no power
	 * split; first saved with no service.
	 */
	static void centraliTermiche(boolean acs) throws Exception {
		// Icon 0 opens EP1, the list of heating plants.
		icona(0);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP1CentraliTermicheMenu.class), "bInsCentraleTermica", JButton.class));
		Container d = UiDriver.dialogo("Nuova centrale termica", VPanelDialogCentraleTermicaServizio.class);
		UiDriver.edt(() -> {
			// testo fills every empty editable field of the dialog with Caldaia.
			testo(d, "Caldaia");
			// Heating is set to no and ACS is not yet ticked, so the first Salva has no service
			// and must leave the model with no plant.
			UiDriver.campo(UiDriver.find(d, VPanelDialogCentraleTermicaServizio.class), "rNoRiscaldamentoClimatizzazioneInvernale", JRadioButton.class).setSelected(true);
		});
		salva(d, SimplePageInput.class);
		UiDriver.edt(() -> {
			System.out.println("senza servizi=" + UiDriver.messaggio(d) + " centrali=" + XmlDom.getCentrali());
			UiDriver.bottone(d, "<html>Riscaldamento</html>").setSelected(true);
			// ACS follows the flag, so with acs false the plant serves heating only.
			UiDriver.bottone(d, "<html>Produzione di acqua calda sanitaria</html>").setSelected(acs);
		});
		salva(d, SimplePageInput.class);
		// The same title now shows the plant's subsystem pages; dialogo picks the window holding
		// the generation page.
		Container sotto = UiDriver.dialogo("Nuova centrale termica", VPageSottosistemaGenerazioneCentraleTermica.class);
		if (acs) UiDriver.edt(() -> {
			VPageSottosistemaAccumuloCentraleTermica accumulo = UiDriver.find(sotto, VPageSottosistemaAccumuloCentraleTermica.class);
			// Index 2 of the installation year is the choice the test expects back as Dopo il 20
			// Luglio 2007.
			UiDriver.campo(UiDriver.find(accumulo, VPanelSottosistemaAccumuloAnnoInstallazione.class), "cbxAnnoInstallazione", MyJComboBox.class).setSelectedIndex(2);
			testo(accumulo, "10");
		});
		if (acs)
			salva(sotto, VPageSottosistemaAccumuloCentraleTermica.class);
		// premi returns at once, and dialogo looks for the generator dialog that the queued click
		// opens.
		premi(UiDriver.campo(UiDriver.find(sotto, VPanelSottosistemaGenerazioneMenu.class), "bInsSottosistema", JButton.class));
		Container generatore = UiDriver.dialogo("Nuovo sottosistema di generazione", VPanelDialogSottosistemaGenerazione.class);
		UiDriver.edt(() -> {
			// Index 1 of cbxTipo is the entry the test expects as GeneratoreMultistadio.
			UiDriver.campo(UiDriver.find(generatore, VPanelDialogSottosistemaGenerazione.class), "cbxTipo", MyJComboBox.class).setSelectedIndex(1);
			testo(generatore, "Modulante");
		});
		salva(generatore, SimplePageInput.class);
		// Salva of the generator dialog leads to a second dialog for its characteristics, filled
		// with 10.
		Container caratteristiche = UiDriver.dialogo("Caratteristiche del generatore", SimplePageInput.class);
		UiDriver.edt(() -> testo(caratteristiche, "10"));
		salva(caratteristiche, SimplePageInput.class);
		UiDriver.edt(() -> {
			System.out.println("generatori=" + UiDriver.righe(UIBuilder.getTableSottosistemiGenerazione().getTable()));
			System.out.println("tipo=" + XmlDom.getTipoXmlGeneratore() + " peso="
					+ XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio.tipo_per_peso"));
		});
		// Saving the generation page brings up the power split dialog, which is saved as it opens,
		// so no split is entered.
		salva(sotto, VPageSottosistemaGenerazioneCentraleTermica.class);
		salva(UiDriver.dialogo("Ripartizione potenze termiche ed elettriche al generatore", SimplePageInput.class), SimplePageInput.class);
		UiDriver.edt(() -> {
			System.out.println("accumulo=" + XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione"));
			System.out.println("centrali=" + UiDriver.righe(UIBuilder.getTableCentraliTermiche().getTable()) + " nel modello=" + XmlDom.getCentrali());
		});
	}

	/** A saved heating plant opened with Modifica, its description cleared, then Salva. */
	private static void centraleModificata() throws Exception {
		// The plant is written into the model and its table row added directly, as for a saved
		// plant, with none of the new-plant dialogs.
		UiDriver.edt(() -> {
			XmlDom.addCentrale("1");
			XmlDom.setNavigationTree("nc");
			// Plant 0 is made current before the writes below, whose paths name no index.
			XmlDom.setCurrentCentrale(0);
			XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.descrizione", "Caldaia");
			XmlDom.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento", true);
			UIBuilder.getTableCentraliTermiche().addRow("1");
		});
		icona(0);
		// Modifica acts on the selected row, so row 0 is selected first.
		UiDriver.edt(() -> UIBuilder.getTableCentraliTermiche().getTable().setRowSelectionInterval(0, 0));
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP1CentraliTermicheMenu.class), "bModificaCentraleTermica", JButton.class));
		Container d = UiDriver.dialogo("Modifica centrale termica", VPanelDialogCentraleTermicaDescr.class);
		// With the description emptied, the test expects Salva to keep plant 1 and the dialog
		// still showing.
		UiDriver.edt(() -> UiDriver.campo(UiDriver.find(d, VPanelDialogCentraleTermicaDescr.class), "textAreaDescrizione", JTextArea.class).setText(""));
		salva(d, SimplePageInput.class);
		UiDriver.edt(() -> System.out.println("dopo Salva=" + XmlDom.getCentrali() + " aperto=" + d.isShowing()));
	}

	/** A saved ACS system opened with Modifica, its description cleared, then Salva. */
	private static void sistemaModificato() throws Exception {
		UiDriver.edt(() -> {
			// The system is put straight into the model with its table row, as a saved system
			// would be, and is made current before the writes.
			XmlDom.addSistemaImpianto("1");
			XmlDom.setNavigationTree("nimp");
			XmlDom.setCurrentImpianto(0);
			XmlDom.writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione", "Rete ACS");
			XmlDom.writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio", "4");
			UIBuilder.getTableSistemiImpiantistici().addRow("1");
		});
		icona(1);
		UiDriver.edt(() -> UIBuilder.getTableSistemiImpiantistici().getTable().setRowSelectionInterval(0, 0));
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP2SistemiImpiantisticiMenu.class), "bModificaSistemaImpiantistico", JButton.class));
		Container d = UiDriver.dialogo("Modifica sistema impiantistico", VPanelDialogSistemaImpiantistico.class);
		// With the description emptied, the test expects Salva to keep system 1 and the dialog
		// still showing.
		UiDriver.edt(() -> UiDriver.campo(UiDriver.find(d, VPanelDialogSistemaImpiantistico.class), "textAreaDescrizione", JTextArea.class).setText(""));
		salva(d, SimplePageInput.class);
		UiDriver.edt(() -> System.out.println("dopo Salva=" + XmlDom.getImpianti() + " aperto=" + d.isShowing()));
	}

	/** An ACS system: erogazione, then distribuzione with recirculation and one duct section. */
	private static void sistemaAcs() throws Exception {
		// Icon 1 opens EP2, the list of plant systems.
		icona(1);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP2SistemiImpiantisticiMenu.class), "bInsSistemaImpiantistico", JButton.class));
		Container d = UiDriver.dialogo("Nuovo sistema impiantistico", VPanelDialogSistemaImpiantistico.class);
		UiDriver.edt(() -> {
			testo(d, "Rete ACS");
			// Index 3 of the service is the choice the systems table is expected to show as 4.
			UiDriver.campo(UiDriver.find(d, VPanelDialogSistemaImpiantistico.class), "cbxServizioUtilizzo", MyJComboBox.class).setSelectedIndex(3);
		});
		salva(d, SimplePageInput.class);
		Container sotto = UiDriver.dialogo("Nuovo sistema impiantistico", VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria.class);
		// 90 fills the empty fields of the erogazione page only, not the whole dialog.
		UiDriver.edt(() -> testo(UiDriver.find(sotto, VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria.class), "90"));
		salva(sotto, VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria.class);
		SimplePageInput distribuzione = UiDriver.find(sotto, VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria.class);
		// With index 1 of cbxTipologiaSistema and no section yet, Salva is expected to give the
		// page message Nessun tratto inserito.
		UiDriver.edt(() -> UiDriver.campo(UiDriver.find(distribuzione, VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria.class), "cbxTipologiaSistema", MyJComboBox.class).setSelectedIndex(1));
		// distribuzione.getClass() hands salva the exact page class that was found.
		salva(sotto, distribuzione.getClass());
		UiDriver.edt(() -> System.out.println("senza tratti=" + UiDriver.messaggio(distribuzione)));
		premi(UiDriver.campo(UiDriver.find(sotto, VPanelTrattoReteMenu.class), "bInsTratto", JButton.class));
		Container tratto = UiDriver.dialogo("Nuovo tratto di rete", SimplePageInput.class);
		UiDriver.edt(() -> testo(tratto, "10"));
		salva(tratto, SimplePageInput.class);
		UiDriver.edt(() -> System.out.println("tratti=" + UiDriver.righe(UIBuilder.getTableTrattoRete().getTable())));
		if (System.getProperty("job").equals("EP2s")) {
			// a second LV section, then "Senza ricircolo", which deletes the LV sections once confirmed
			premi(UiDriver.campo(UiDriver.find(sotto, VPanelTrattoReteMenu.class), "bInsTratto", JButton.class));
			Container secondo = UiDriver.dialogo("Nuovo tratto di rete", SimplePageInput.class);
			UiDriver.edt(() -> testo(secondo, "10"));
			salva(secondo, SimplePageInput.class);
			// The index change runs later because it opens the Attenzione confirmation, answered
			// si from this thread; the table is expected empty afterwards.
			UiDriver.later(() -> UiDriver.campo(UiDriver.find(distribuzione, VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria.class), "cbxTipologiaSistema", MyJComboBox.class).setSelectedIndex(0));
			UiDriver.premi(UiDriver.dialogo("Attenzione"), "si");
			UiDriver.edt(() -> System.out.println("senza ricircolo=" + UiDriver.righe(UIBuilder.getTableTrattoRete().getTable())));
		}
		// The distribution is saved again, now past the sections check, which completes the
		// system.
		salva(sotto, distribuzione.getClass());
		UiDriver.edt(() -> System.out.println("sistemi=" + UiDriver.righe(UIBuilder.getTableSistemiImpiantistici().getTable())));
	}

	/** A branch of the ACS system: its subsystems read-only, with their auxiliaries. */
	private static void ramificazioneAcs() throws Exception {
		// Icon 2 opens EP3, the list of branches.
		icona(2);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP3RamificazioniSIMenu.class), "bInsRamificazioneSI", JButton.class));
		Container d = UiDriver.dialogo("Nuova ramificazione", VPanelDialogRamificazioneSI.class);
		UiDriver.edt(() -> testo(d, "Bagni"));
		salva(d, SimplePageInput.class);
		Container sotto = UiDriver.dialogo("Nuova ramificazione", VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria.class);
		// The two pages are filled with 0.1 and saved in this order.
		for (Class<? extends SimplePageInput> pagina : List.of(VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria.class,
				VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria.class)) {
			UiDriver.edt(() -> testo(UiDriver.find(sotto, pagina), "0.1"));
			salva(sotto, pagina);
		}
		UiDriver.edt(() -> System.out.println("ramificazioni=" + UiDriver.righe(UIBuilder.getTableRamificazioniSI().getTable())));
	}

	/** A heating system (emissione, distribuzione and a storage of its own) and its branch. */
	static void riscaldamento() throws Exception {
		icona(1);
		// No service is chosen, so the system keeps the dialog's default one.
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP2SistemiImpiantisticiMenu.class), "bInsSistemaImpiantistico", JButton.class));
		Container d = UiDriver.dialogo("Nuovo sistema impiantistico", VPanelDialogSistemaImpiantistico.class);
		UiDriver.edt(() -> testo(d, "Radiatori"));
		salva(d, SimplePageInput.class);
		Container sistema = UiDriver.dialogo("Nuovo sistema impiantistico", VPageSottosistemaEmissioneSistemiImpiantistici.class);
		// compila picks each blank combo's first entry and types 2; emission, distribution and
		// storage pages are filled and saved in this order.
		for (Class<? extends SimplePageInput> pagina : List.of(VPageSottosistemaEmissioneSistemiImpiantistici.class,
				VPageSottosistemaDistribuzioneSistemiImpiantistici.class, VPageSottosistemaAccumuloSistemiImpiantistici.class)) {
			UiDriver.edt(() -> compila(UiDriver.find(sistema, pagina), "2"));
			salva(sistema, pagina);
		}
		icona(2);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP3RamificazioniSIMenu.class), "bInsRamificazioneSI", JButton.class));
		Container r = UiDriver.dialogo("Nuova ramificazione", VPanelDialogRamificazioneSI.class);
		UiDriver.edt(() -> {
			testo(r, "Alloggio");
			MyJComboBox sistemi = UiDriver.campo(UiDriver.find(r, VPanelDialogRamificazioneSI.class), "cbxSIappartenenza", MyJComboBox.class);
			// The last entry of cbxSIappartenenza is taken as the system just added.
			sistemi.setSelectedIndex(sistemi.getItemCount() - 1);
		});
		salva(r, SimplePageInput.class);
		Container ramificazione = UiDriver.dialogo("Nuova ramificazione", VPageSottosistemaEmissioneRamificazioniSI.class);
		// The branch gets the same three pages as its system, filled and saved in the same order.
		for (Class<? extends SimplePageInput> pagina : List.of(VPageSottosistemaEmissioneRamificazioniSI.class,
				VPageSottosistemaDistribuzioneRamificazioniSI.class, VPageSottosistemaAccumuloRamificazioniSI.class)) {
			UiDriver.edt(() -> compila(UiDriver.find(ramificazione, pagina), "2"));
			salva(ramificazione, pagina);
		}
	}

	/**
	 * Zone 1/Z1 served by the ACS branch with the plant's storage: the page's check then asks for a
	 * heating branch; with the heating branch associated too the page goes on to EP5.
	 */
	private static void associazioni() throws Exception {
		// Icon 3 opens EP4, the zone associations.
		icona(3);
		SimplePageInput pagina = UiDriver.find(UIBuilder.getMainFrame(), VPageEP4AssociazioneZoneTermiche.class);
		// Pass 0 associates the first branch and pass 1 the second; the page is saved after each,
		// so its check is seen failing, then passing.
		for (int ramificazione = 0; ramificazione < 2; ramificazione++) {
			premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP4AssociazioneZoneTermicheMenu.class), "bInsAssociazioneZonaTermica", JButton.class));
			Container d = UiDriver.dialogo("Nuova associazione", VPanelDialogAssociazioneZonaTermica.class);
			// A copy the lambda can capture, as the loop variable changes.
			int r = ramificazione;
			UiDriver.edt(() -> UiDriver.campo(UiDriver.find(d, VPanelDialogAssociazioneZonaTermica.class), "cbxRamificazione", MyJComboBox.class).setSelectedIndex(r));
			salva(d, SimplePageInput.class);
			// The question about the plant's storage; its text is printed, then answered si.
			Dialog domanda = UiDriver.dialogo("Attenzione");
			System.out.println("messaggio=" + UiDriver.testo(domanda));
			UiDriver.premi(domanda, "si");
			// Salva of EP4 runs the page check; its message and whether EP5 now shows are printed.
			salva(pagina, VPageEP4AssociazioneZoneTermiche.class);
			UiDriver.edt(() -> System.out.println("pagina=" + UiDriver.messaggio(pagina) + " EP5=" + UiDriver.find(UIBuilder.getMainFrame(), VPageEP5SolareTermico.class).isShowing()));
		}
		UiDriver.edt(() -> System.out.println("associazioni=" + UiDriver.righe(UIBuilder.getTableAssociazioniZoneTermiche().getTable())));
	}

	/** Zone 1/Z1 served by the heating branch of a plant with no storage: no question, the row is saved. */
	static void associazione() throws Exception {
		icona(3);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP4AssociazioneZoneTermicheMenu.class), "bInsAssociazioneZonaTermica", JButton.class));
		Container d = UiDriver.dialogo("Nuova associazione", VPanelDialogAssociazioneZonaTermica.class);
		// cbxRamificazione keeps its default entry; with no storage no Attenzione question is
		// expected, and the dialog should close.
		salva(d, SimplePageInput.class);
		UiDriver.edt(() -> System.out.println("associazioni=" + UiDriver.righe(UIBuilder.getTableAssociazioniZoneTermiche().getTable()) + " aperto=" + d.isShowing()));
	}

	/** A solar collector with its storage, the page's served area, then a photovoltaic panel. */
	private static void solari() throws Exception {
		// Icon 4 opens EP5.
		icona(4);
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP5SolareTermicoMenu.class), "bInsSolareTermico", JButton.class));
		Container d = UiDriver.dialogo("Nuovo solare termico", VPageDialogSolareTermico1.class);
		UiDriver.edt(() -> testo(d, "Tetto sud"));
		salva(d, SimplePageInput.class);
		// Salva of the first page leads to the collector page and then the storage page of the
		// same dialog.
		Container solare = UiDriver.dialogo("Nuovo solare termico", VPageDialogCollettoreECircuitoSolareTermico.class);
		UiDriver.edt(() -> testo(UiDriver.find(solare, VPageDialogCollettoreECircuitoSolareTermico.class), "0.5"));
		salva(solare, VPageDialogCollettoreECircuitoSolareTermico.class);
		UiDriver.edt(() -> testo(UiDriver.find(solare, VPageDialogAccumuloSolareTermico.class), "300"));
		salva(solare, VPageDialogAccumuloSolareTermico.class);
		VPageEP5SolareTermico termico = UiDriver.find(UIBuilder.getMainFrame(), VPageEP5SolareTermico.class);
		UiDriver.edt(() -> {
			System.out.println("solare termico=" + UiDriver.righe(UIBuilder.getTableSolariTermici().getTable()));
			// 80 goes into the page's empty fields, then its Salva is clicked on the EDT directly,
			// as no modal dialog is expected there.
			testo(termico, "80");
			termico.getButtonPage().doClick();
		});
		premi(UiDriver.campo(UiDriver.find(UIBuilder.getMainFrame(), VPanelEP5SolareFotovoltaicoMenu.class), "bInsSolareFotovoltaico", JButton.class));
		Container pv = UiDriver.dialogo("Nuovo solare fotovoltaico", VPanelDialogDescrSolareFotovoltaico.class);
		UiDriver.edt(() -> {
			testo(UiDriver.find(pv, VPanelDialogDescrSolareFotovoltaico.class), "Pensilina");
			// The description panel gets Pensilina first, so the dialog's remaining empty fields
			// take 3.
			testo(pv, "3");
		});
		salva(pv, SimplePageInput.class);
		UiDriver.edt(() -> System.out.println("fotovoltaico=" + UiDriver.righe(UIBuilder.getTableSolariFotovoltaici().getTable())));
	}

	/** An envelope intervention, then the sum of all of them, which may be entered only once. */
	private static void interventi() throws Exception {
		// The menu item is pressed later like any button, as it opens a dialog.
		premi(UiDriver.menu("Visualizza", "Interventi migliorativi"));
		Container elenco = UiDriver.dialogo("Interventi migliorativi", VPanelButtonDialogInterventiMigliorativi.class);
		JButton inserisci = UiDriver.campo(UiDriver.find(elenco, VPanelButtonDialogInterventiMigliorativi.class), "bInserisci", JButton.class);
		// Type 1 is the envelope intervention and type 4 the sum, as the printed rows show.
		for (int tipo : new int[] { 1, 4 }) {
			premi(inserisci);
			Container d = UiDriver.dialogo("Intervento migliorativo", VPanelDialogInsertInterventoMigliorativo.class);
			UiDriver.edt(() -> {
				UiDriver.campo(UiDriver.find(d, VPanelDialogInsertInterventoMigliorativo.class), "cbxTipoIntervento", MyJComboBox.class).setSelectedIndex(tipo);
				MyJComboBox priorita = UiDriver.campo(UiDriver.find(d, VPanelDialogInsertInterventoMigliorativo.class), "cbxPriorita", MyJComboBox.class);
				// The tipo == 1 condition ends the loop at once for the sum, which keeps its
				// default priority, printed as Bassa.
				for (int i = 0; i < priorita.getItemCount() && tipo == 1; i++)
					if (String.valueOf(priorita.getItemAt(i)).equals("Alta"))
						priorita.setSelectedIndex(i);
				testo(d, "10");
			});
			salva(d, SimplePageInput.class);
		}
		UiDriver.edt(() -> System.out.println("interventi=" + UiDriver.righe(UIBuilder.getTableInterventiMigliorativi().getTable())));
		// The dialog is opened a third time only to list the types; it stays open until main
		// exits.
		premi(inserisci);
		Container d = UiDriver.dialogo("Intervento migliorativo", VPanelDialogInsertInterventoMigliorativo.class);
		UiDriver.edt(() -> {
			MyJComboBox tipi = UiDriver.campo(UiDriver.find(d, VPanelDialogInsertInterventoMigliorativo.class), "cbxTipoIntervento", MyJComboBox.class);
			List<Object> offerti = new ArrayList<Object>();
			for (int i = 0; i < tipi.getItemCount(); i++)
				offerti.add(tipi.getItemAt(i));
			System.out.println("tipi offerti=" + offerti);
		});
	}

	/** DGC2: "si" to the interventions after 1976, a year out of range saved, then a good one; then DGC2 saved. */
	private static void interventiEdificio() throws Exception {
		VPanelDGC2DatiGeneraliEdificio edificio = UiDriver.find(UIBuilder.getMainFrame(), VPanelDGC2DatiGeneraliEdificio.class);
		JRadioButton si = UiDriver.campo(edificio, "rInterventiSi", JRadioButton.class);
		// Pressing si opens the dialog for the interventions after 1976.
		premi(si);
		Container d = UiDriver.dialogo("Interventi che hanno interessato l'edificio");
		// 1970 is saved first and is expected to be refused, leaving the dialog up for 1990.
		for (String anno : new String[] { "1970", "1990" }) {
			UiDriver.campo(UiDriver.find(d, VPanelDialogInterventiEdificioInvolucro.class), "txtCsove").setText(anno);
			salva(d, SimplePageInput.class);
		}
		UiDriver.edt(() -> {
			// Salva of the DGC2 page, clicked on the EDT.
			UiDriver.pagina(edificio).getButtonPage().doClick();
			// Navigation tree ni with intervention 0 current lets readValue reach the saved year.
			XmlDom.setNavigationTree("ni");
			XmlDom.setCurrentIntervento(0);
			System.out.println("dopo Salva: si=" + si.isSelected() + " anno=" + XmlDom.readValue("interventi_dopo_1976.intervento.anno"));
		});
	}

	/** DGC2 shown again on data holding an exact construction year, as after opening a saved file. */
	private static void annoEsatto() throws Exception {
		VPanelDGC2DatiGeneraliEdificio edificio = UiDriver.find(UIBuilder.getMainFrame(), VPanelDGC2DatiGeneraliEdificio.class);
		UiDriver.edt(() -> {
			// A fresh manager writes the exact construction year 1990 into the model without the
			// page seeing it.
			MPanelDGC2DatiGeneraliEdificio manager = new MPanelDGC2DatiGeneraliEdificio();
			manager.setXml();
			manager.setAnnoCostruzione("1990", false);
			// getDataAllPanel reloads the page from the model; the field should then show 1990 and
			// stay editable.
			UiDriver.pagina(edificio).getDataAllPanel();
			JTextField anno = UiDriver.campo(edificio, "txtAnno");
			System.out.println("anno=" + anno.getText() + " modificabile=" + anno.isEnabled());
		});
	}

	/** The distribution of a radiator system: the first entry of each list, then the variable-temperature box ticked and unticked. */
	private static void temperaturaVariabile() throws Exception {
		UiDriver.edt(() -> {
			// The system and its emission type go straight into the model, with system 0 current.
			XmlDom.setNavigationTree("nimp");
			XmlDom.addSistemaImpianto("1");
			XmlDom.setCurrentImpianto(0);
			XmlDom.writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia", "Radiatori su parete esterna isolata");
			// A new distribution panel, placed in no window, loads that model through getData.
			VPanelSottosistemaDistribuzioneSistemaImpiantistico distribuzione = new VPanelSottosistemaDistribuzioneSistemaImpiantistico();
			distribuzione.getData();
			for (String combo : new String[] { "cbxTipoImpianto", "cbxTipologia", "cbxGradoIsolamentoTubazioniCantinato" }) {
				MyJComboBox c = UiDriver.campo(distribuzione, combo, MyJComboBox.class);
				// Only enabled combos are set; index 1 is the first entry after the blank one.
				if (c.isEnabled())
					c.setSelectedIndex(1);
			}
			JTextComponent rendimento = UiDriver.campo(distribuzione, "txtRendimento", JTextComponent.class);
			JCheckBox variabile = UiDriver.campo(distribuzione, "ckbImpiantoTempVariabile", JCheckBox.class);
			String prima = rendimento.getText();
			// The box is clicked on the EDT inside this block, so the efficiency text is read
			// right after each change.
			variabile.doClick();
			String spuntato = rendimento.getText();
			variabile.doClick();
			System.out.println("rendimento=" + prima + " spuntato=" + spuntato + " tolto=" + rendimento.getText());
		});
	}

	// ---------------------------------------------------------------- driving

	/** Presses a button later on the EDT, since it may open a modal dialog. */
	private static void premi(AbstractButton b) {
		// doClick runs later so that the test thread is never held by a modal dialog the click
		// opens.
		UiDriver.later(b::doClick);
	}

	/** Presses the n-th icon of the EP bar, enabled as each page's Salva enables the next one. */
	private static void icona(int n) throws Exception {
		// A one-element array carries the button out of the lambda, whose captured locals must be
		// effectively final.
		JButton[] b = new JButton[1];
		UiDriver.edt(() -> {
			b[0] = (JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(n);
			// The icon is enabled by force, so a step can open a page even when the earlier pages'
			// Salva was not pressed.
			b[0].setEnabled(true);
		});
		premi(b[0]);
		// The empty task is queued behind the click, so the caller goes on only once the EDT has
		// reached the click.
		UiDriver.edt(() -> {
		});
	}

	/** Presses Salva of the page of the given class in c, then lets the EDT handle the click. */
	private static void salva(Container c, Class<? extends SimplePageInput> pagina) throws Exception {
		premi(UiDriver.find(c, pagina).getButtonPage());
		// The empty task is queued behind the Salva click, so the caller reads results only after
		// the EDT has reached that click.
		UiDriver.edt(() -> {
		});
	}

	/**
	 * Lists c and every component beneath it, depth first with each parent before its children; a
	 * component that is no container adds only itself.
	 */
	private static List<Component> tutti(Component c) {
		List<Component> l = new ArrayList<Component>();
		l.add(c);
		if (c instanceof Container)
			for (Component f : ((Container) c).getComponents())
				l.addAll(tutti(f));
		return l;
	}

	/** Types v into every empty, editable field that shows. */
	static void testo(Container c, String v) {
		// Only empty fields are written, so values typed earlier, such as a description, are kept;
		// hidden or disabled fields are skipped.
		for (Component f : tutti(c))
			if (f instanceof JTextComponent && f.isShowing() && f.isEnabled() && ((JTextComponent) f).isEditable() && ((JTextComponent) f).getText().isEmpty())
				((JTextComponent) f).setText(v);
	}

	/** As testo, after picking the first entry of every combo still on its blank one. */
	static void compila(Container c, String v) {
		// Picking an entry may show or enable further combos, so three passes reach combos opened
		// by earlier choices; a combo holding only one entry, or with a null selection that prints
		// as "null", is left alone.
		for (int giro = 0; giro < 3; giro++)
			for (Component f : tutti(c))
				if (f instanceof MyJComboBox && f.isShowing() && f.isEnabled() && ((MyJComboBox) f).getItemCount() > 1
						&& String.valueOf(((MyJComboBox) f).getSelectedItem()).trim().isEmpty())
					((MyJComboBox) f).setSelectedIndex(1);
		// Text goes in after the combos, so fields that appear with the combo choices are filled
		// too.
		testo(c, v);
	}
}
