package it.obvarel.client.util;

import static it.obvarel.client.UiDriver.bottone;
import static it.obvarel.client.UiDriver.campo;
import static it.obvarel.client.UiDriver.dialogo;
import static it.obvarel.client.UiDriver.edt;
import static it.obvarel.client.UiDriver.find;
import static it.obvarel.client.UiDriver.later;
import static it.obvarel.client.UiDriver.menu;
import static it.obvarel.client.UiDriver.premi;
import static it.obvarel.client.UiDriver.scegliFile;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.JavaProcess;
import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogPareteOpaca;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.panels.VPanelIClasseEnergeticaEnergiaPrimaria;
import it.obvarel.client.ui.panels.VPanelIIndicatori;
import it.obvarel.client.ui.panels.VPanelIIndicatoriPrestazioneEnergetica;

/**
 * From the program's start, in its own JVM: a small document (one subalterno, one residential zone in
 * Milano with a wall and a window, a boiler, its system with its own storage, branch and association) is calculated through
 * File > Riesegui il calcolo and the dialog's Calcola; the results are in ace.risultati and the Indicatori
 * pages show them. With -Dreport=file the report is exported when the dialog offers it, with -Dlegge10=file
 * the Legge 10 file is exported and imported back (ExcelReportTest, XmlLegge10Test). Needs Xvfb.
 */
public class CalculateResoultsTest {

	private static final String ZT = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.";
	private static final String GEN = "ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale.";
	private static final String SI = "ace.sistemi_impiantistici.dati_sistema_impiantistico.";
	private static final String RAM = "ace.ramificazioni.dati_ramificazione.";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void calcoloScriveRisultatiEMostraIndicatori() throws Exception {
		String out = JavaProcess.start(tmp, CalculateResoultsTest.class);

		assertTrue(out, out.contains("Calcolo completato") && !out.contains("Errore nel calcolo"));
		Matcher m = Pattern.compile("classe=(\\S+) completi=true indicatori=true chiave=true eph=(\\S+) superficie=(\\S+)").matcher(out);
		assertTrue(out, m.find());
		assertTrue(out, Arrays.asList(Utils.CLASSI_ENERGETICHE).contains(m.group(1)));
		// the Indicatori page shows the class and EPH per m² of the written results
		assertTrue(out, out.contains("pagina classe=" + m.group(1) + " EPH="
				+ Utils.formatDecimals(Double.parseDouble(m.group(2)) / Double.parseDouble(m.group(3)), 2) + "\n"));
		assertTrue(out, out.contains("fondo scuro=true"));
	}

	@Test
	public void indicatoriConUnRisultatoVuoto() throws Exception {
		// a document whose results hold the class but no lighting or cooling value
		String out = JavaProcess.start(tmp, CalculateResoultsTest.class, "-Dvuoti=epl,etc");
		assertTrue(out, out.contains("EPH=85.00 EPL=[] ETH=10.00 ETC=[]\n"));
	}

	private static void w(String path, String valore) {
		XmlDom.writeValue(path, valore);
	}

	/** The document as the pages write it, with codes from the seed database. */
	public static void documento() {
		w("provincia", "Milano");
		w("comune", "Milano");
		w("numero_piani", "1");
		w("calcolo_ponte_termico", "FORFETTARIO");
		w("calcolo_ft", "FORFETTARIO");
		w("calcolo_capacita", "FORFETTARIO");
		XmlDom.setNavigationTree("ne");
		XmlDom.addSubalterno("1");
		XmlDom.setCurrentSubalterno(0);
		XmlDom.addZonaTermica(0, "1", "Appartamento");
		XmlDom.setCurrentZonaTermica(0);
		w(ZT + "destinazione_uso", "E.1(1)");
		w(ZT + "altezza_media_netta", "2.7");
		w(ZT + "capacita_termica_areica", "165");
		w(ZT + "area_totale", "100");
		w(ZT + "ambienti_riscaldati.superficie_utile", "80");
		w(ZT + "ambienti_riscaldati.volume_netto", "216");
		w(ZT + "ambienti_riscaldati.volume_lordo", "270");
		w(ZT + "ventilazione.tipo", "Aerazione - Ventilazione naturale");
		w(ZT + "ventilazione.ricambi_orari", "0.3");
		XmlDom.writeBooleanValue(ZT + "acs.produzione", true);
		// a brick wall (structure PE 1002 of the archive) and a window in it
		XmlDom.addParete(0, 0, "1", "it.obvarel.client.data.jaxb.bean.PareteOpaca");
		XmlDom.setCurrentParete(0);
		w(ZT + "pareti.parete_opaca.tipologia_componente", "Parete Esterna");
		w(ZT + "pareti.parete_opaca.tipo_parete", "3");
		w(ZT + "pareti.parete_opaca.grado_finitura", "2");
		new MPanelDialogPareteOpaca().setStruttura("SNC", "PE", "1002");
		XmlDom.addParete(0, 0, "2", "it.obvarel.client.data.jaxb.bean.PareteTrasparente");
		XmlDom.setCurrentParete(1);
		w(ZT + "pareti.parete_trasparente.distanziatore", "Metallo");
		w(ZT + "pareti.parete_trasparente.fattore_solare", "0.75");
		w(ZT + "pareti.parete_trasparente.superficie_serramento", "1.8");
		w(ZT + "pareti.parete_trasparente.perimetro_vetro", "4.8");
		w(ZT + "pareti.parete_trasparente.telaio.tipo", "Legno duro spessore 70 mm");
		w(ZT + "pareti.parete_trasparente.telaio.ut", "1.8");
		w(ZT + "pareti.parete_trasparente.vetro.tipo", "Vetrocamera 4-12-4");
		w(ZT + "pareti.parete_trasparente.vetro.ug", "2.8");
		String[][] elementi = { { "ElementoOpaco", "elemento_opaco", "1", "40", "N" },
				{ "ElementoTrasparenteSingolo", "elemento_trasparente_singolo", "2", "1.8", "S" } };
		for (int i = 0; i < elementi.length; i++) {
			String e = ZT + "elementi." + elementi[i][1] + ".";
			XmlDom.addElemento(0, 0, Integer.toString(i + 1), "it.obvarel.client.data.jaxb.bean." + elementi[i][0]);
			XmlDom.setCurrentElemento(i, false);
			w(e + "quantita", "1");
			w(e + "parete", elementi[i][2]);
			w(e + "superficie", elementi[i][3]);
			w(e + "esposizione", elementi[i][4]);
			w(e + "ostruzioni.x", "0");
		}
		XmlDom.setCurrentElemento(0, false);
		w(ZT + "elementi.elemento_opaco.inclinazione", "3");
		w(ZT + "elementi.elemento_opaco.ambiente_circostante", "AE");
		XmlDom.setCurrentElemento(null, false);
		// a gas boiler for heating, radiators, one branch, and the association with the zone
		XmlDom.setNavigationTree("nc");
		XmlDom.addCentrale("1");
		XmlDom.setCurrentCentrale(0);
		XmlDom.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento", true);
		w("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori", "Temperatura costante");
		XmlDom.addGeneratoreToCaldaia(0, "1", "generatore_tradizionale");
		XmlDom.setCurrentGeneratore(0);
		String[][] caldaia = { { "descrizione", "Caldaia" }, { "combustibile", "01" }, { "rendimento", "0.9" },
				{ "potenza_termica_nominale", "24" }, { "potenza_totale_elettrica_bruciatori", "0.1" },
				{ "potenza_totale_elettrica_pompe", "0.08" }, { "installazione_generatore", "Generatore installato in centrale termica" },
				{ "ubicazione_generatore", "In centrale termica" }, { "tipo_per_peso", "Medio (da 1 a 3 kg/kW)" },
				{ "eta", "Generatore ben isolato e mantenuto" }, { "temperatura_media_acqua", "70" },
				{ "perdite_nominali_attraverso_mantello", "1.72" }, { "perdite_nominali_camino_bruciatore_spento", "1" },
				{ "perdite_nominali_camino_bruciatore_acceso", "12" } };
		for (String[] v : caldaia)
			w(GEN + v[0], v[1]);
		XmlDom.setNavigationTree("nimp");
		XmlDom.addSistemaImpianto("1");
		XmlDom.setCurrentImpianto(0);
		w(SI + "servizio", "1");
		w(SI + "emissione.tipologia", "Radiatori su parete esterna isolata");
		w(SI + "emissione.rendimento", "0.95");
		w(SI + "controllo.rendimento", "0.93");
		w(SI + "distribuzione.rendimento", "0.96");
		// the system's own storage, in a room at 15 °C
		w(SI + "accumulo.anno_installazione", "Dopo il 20 Luglio 2007");
		w(SI + "accumulo.dispersione_termica", "1.5");
		w(SI + "accumulo.temperatura_media", "60");
		for (String mese : Calculate.tempXmeseDatiSistemaImpiantistico)
			w(mese, "15");
		XmlDom.setNavigationTree("nram");
		XmlDom.addRamificazione("1");
		XmlDom.setCurrentRamificazione(0);
		w(RAM + "codice_sistema", "1");
		w(RAM + "emissione.numero_terminali", "5");
		w(RAM + "emissione.potenza_termica", "2");
		w(RAM + "distribuzione.elettropompa", "Pompa a velocit\u00e0 costante");
		for (String p : new String[] { "emissione", "distribuzione", "trattamento_aria", "distribuzione_av", "accumulo" })
			w(RAM + p + ".potenza_elettrica", "0");
		XmlDom.addAssociazioneZone("1", "1", "1", "1", "1", "1");
		XmlDom.setNavigationTree("ne");
	}

	public static void main(String[] args) throws Exception {
		Launcher.main(args);
		SwingUtilities.invokeAndWait(CalculateResoultsTest::documento);
		if (System.getProperty("vuoti") != null) {
			// the Indicatori pages loaded over results written with the given ones empty
			edt(() -> {
				w("ace.risultati.classe", "C");
				for (String r : new String[] { "eph", "epw", "eth", "etw", "solare_riscaldamento", "solare_acs", "solare_fotovoltaico" })
					w("ace.risultati." + r, r.equals("eph") ? "6800" : "800");
				for (String r : System.getProperty("vuoti").split(","))
					w("ace.risultati." + r, "");
				try {
					VPanelIIndicatori indicatori = find(UIBuilder.getMainFrame(), VPanelIIndicatori.class);
					VPanelIIndicatoriPrestazioneEnergetica prestazione = find(UIBuilder.getMainFrame(), VPanelIIndicatoriPrestazioneEnergetica.class);
					indicatori.getData();
					prestazione.getData();
					System.out.println("EPH=" + campo(indicatori, "txtEPH").getText() + " EPL=[" + campo(indicatori, "txtEPL").getText() + "] ETH="
							+ campo(prestazione, "txtETH").getText() + " ETC=[" + campo(prestazione, "txtETC").getText() + "]");
				} catch (RuntimeException e) {
					e.printStackTrace(System.out);
				}
			});
			System.exit(0);
		}
		calcola(true, System.getProperty("report"));
		String legge10 = System.getProperty("legge10");
		if (legge10 != null) {
			// Esporta Legge 10, then Nuovo XML and Importa Legge 10 of the written file
			later(() -> menu("File", "Esporta Legge 10").doClick());
			scegliFile(new File(legge10));
			edt(() -> menu("File", "Nuovo XML").doClick());
			System.out.println("nuovo eph=[" + XmlDom.readValue("ace.risultati.eph") + "]");
			later(() -> menu("File", "Importa Legge 10").doClick());
			scegliFile(new File(legge10));
			edt(() -> System.out.println("letto classe=" + XmlDom.readValue("ace.risultati.classe") + " eph="
					+ XmlDom.readValue("ace.risultati.eph") + " l10_ephResid=" + XmlDom.readValue("legge10.l10_risultati.l10_ephResid")));
		}
		System.exit(0);
	}

	/**
	 * Calcola in the calculation dialog (opened first by File > Riesegui il calcolo when riesegui),
	 * then Vai a Indicatori, exporting the report to the given file (none when null); prints the
	 * results and what the Indicatori page shows.
	 */
	public static void calcola(boolean riesegui, String report) throws Exception {
		if (riesegui) {
			later(() -> menu("File", "Riesegui il calcolo").doClick());
			premi(dialogo("Attenzione"), "si");
		}
		premi(dialogo("Esecuzioni calcoli procedura"), "Calcola");
		for (int i = 0; i < 600 && !UIBuilder.getTextAreaResultEP().getText().matches("(?s).*(completato|Errore).*"); i++)
			Thread.sleep(100);
		System.out.println("testo=" + UIBuilder.getTextAreaResultEP().getText());

		// "Vai a Indicatori" offers the report
		later(() -> bottone(dialogo("Esecuzioni calcoli procedura"), "Vai a Indicatori").doClick());
		premi(dialogo("Attenzione"), report != null ? "si" : "no");
		if (report != null)
			scegliFile(new File(report));
		else
			premi(dialogo("Info"), "OK");
		for (int i = 0; i < 200 && UIBuilder.getNavigator().getSelectedIndex() != 3; i++)
			Thread.sleep(100);

		System.out.println("classe=" + XmlDom.readValue("ace.risultati.classe") + " completi=" + XmlDom.checkRisultatiIsNotNull()
				+ " indicatori=" + XmlDom.isWriteResultIndicatori() + " chiave=" + !XmlDom.readValue("ace.risultati.key").isEmpty()
				+ " eph=" + XmlDom.readValue("ace.risultati.eph") + " superficie=" + XmlDom.readValue("ace.risultati.superficieutile"));
		edt(() -> {
			// the user opens the Energia primaria tab of the Indicatori page
			VPanelIIndicatori indicatori = find(UIBuilder.getMainFrame(), VPanelIIndicatori.class);
			((JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, indicatori)).setSelectedIndex(1);
			VPanelIClasseEnergeticaEnergiaPrimaria primaria = find(UIBuilder.getMainFrame(), VPanelIClasseEnergeticaEnergiaPrimaria.class);
			Object classe = campo(primaria, "paintEth", Object.class);
			System.out.println("pagina classe=" + campo(classe, "classe", String.class) + " EPH=" + campo(indicatori, "txtEPH").getText());
			// the class image under the white EPH figure: opaque and dark where the figure goes
			BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_ARGB);
			campo(primaria, "lblImg", JLabel.class).getIcon().paintIcon(null, img.getGraphics(), 0, 0);
			Color fondo = new Color(img.getRGB(177, 60), true);
			System.out.println("fondo scuro=" + (fondo.getAlpha() == 255 && fondo.getRed() + fondo.getGreen() + fondo.getBlue() < 384));
		});
	}
}
