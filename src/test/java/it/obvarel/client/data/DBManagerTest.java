/*
 * Checks that every lookup the input pages and the calculation make against the shipped databases
 * returns something. primoAvvio points user.home at a fresh temporary folder, copies everything
 * written to System.err into the ERR buffer, runs the first-start steps and opens the connections
 * once for the whole class. Each test walks the lookups nested as the combos feed one another and
 * sends every answer through check, which records the label of an empty answer in vuoti. After
 * each test nessunErroreSql fails on any recorded label or on an SQL exception printed to
 * System.err, and chiudi closes the connection, restores System.err and deletes the folder.
 */
package it.obvarel.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Opens the shipped obvarel.script and db_user.script the way Launcher does (first start in an
 * empty user.home) and runs the lookups of the input pages and of the calculation, key by key as
 * the combos offer them. DBManager prints and swallows SQL errors, so System.err is watched too.
 */
public class DBManagerTest
{
	/**
	 * Twelve month keys, passed to the lookups exactly as spelled here.
	 */
	private static final String[] MESI = {"Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett"};
	/**
	 * Eight compass directions plus H, used as exposure keys.
	 */
	private static final String[] ESPOSIZIONI = {"N", "NE", "E", "SE", "S", "SO", "O", "NO", "H"};
	/**
	 * Shared by all tests; nessunErroreSql empties it after each one, so a test only sees the
	 * errors it caused.
	 */
	private static final ByteArrayOutputStream ERR = new ByteArrayOutputStream();
	private static PrintStream oldErr;
	private static File home;
	/**
	 * JUnit 4 creates a new instance for each test method, so every test starts with an empty
	 * list.
	 */
	private final List<String> vuoti = new ArrayList<String>();

	@BeforeClass
	public static void primoAvvio() throws Exception
	{
		home = Files.createTempDirectory("obvarel-db").toFile();
		// Must be set before Launcher is loaded, because the assertion two lines down expects
		// Launcher.getExtPath to lie under this folder; it fails if Launcher was already loaded in
		// this JVM with another home.
		System.setProperty("user.home", home.getPath());
		System.setProperty("java.awt.headless", "true");
		assertTrue("Launcher was loaded with another user.home", Launcher.getExtPath().startsWith(home.getPath()));
		oldErr = System.err;
		// Tees each byte into ERR and into the original stream, so errors are still visible while
		// they are captured.
		System.setErr(new PrintStream(new OutputStream() {
			public void write(int b) { ERR.write(b); oldErr.write(b); }
		}, true));

		// The first-start steps run before openConnections, as the program runs them on a first
		// start.
		GestioneBackUpDbUser backUpDbUser = new GestioneBackUpDbUser();
		backUpDbUser.verifyChangeVersion();
		backUpDbUser.verifyWhichDBUse();
		new VersionManager().writeVersionFile();
		DBManager.openConnections();
	}

	@AfterClass
	public static void chiudi() throws Exception
	{
		DBManager.closeConnection();
		System.setErr(oldErr);
		// Reverse order puts each file before its parent directory, since File.delete does not
		// remove a directory that still has entries.
		Files.walk(home.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
	}

	@After
	public void nessunErroreSql()
	{
		// The buffer is read and reset before asserting, so a failing test leaves nothing behind
		// for the next test to report.
		String err = ERR.toString();
		ERR.reset();
		assertTrue("empty answers: " + vuoti, vuoti.isEmpty());
		// \w* also matches longer names; for example "java.sql.SQLSyntaxErrorException" makes the
		// test fail.
		assertTrue("SQL errors printed by DBManager", !err.matches("(?s).*SQL\\w*Exception.*"));
	}

	/**
	 * Checks each value under the same label, so one label can be recorded more than once.
	 */
	private void check(String what, Object... values)
	{
		for (Object v : values)
			check(what, v);
	}

	/** Records a lookup that found nothing: null, "", an empty list, -Infinity or NaN. */
	private <T> T check(String what, T value)
	{
		// Primitive answers arrive boxed, so a double of 0 counts as found; only null, "", an
		// empty collection, an Items of size 0, an infinite value or NaN count as empty.
		boolean vuoto = value == null || "".equals(value)
				|| (value instanceof Collection && ((Collection<?>) value).isEmpty())
				|| (value instanceof Items && ((Items) value).size() == 0)
				|| (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN()));
		if (vuoto)
			vuoti.add(what);
		return value;
	}

	/** Ids of a combo, without the empty first item some lookups prepend; none is an empty answer. */
	private List<String> ids(Items items)
	{
		// Copies the ids so the Items is not changed; List.remove(Object) drops only the first "",
		// so ["", "A", "B"] becomes ["A", "B"], and [""] alone becomes empty and is recorded.
		List<String> l = new ArrayList<String>(items.getId());
		l.remove("");
		return check("combo " + items.getDescrizioni(), l);
	}

	@Test
	public void datiClimaticiEdificio()
	{
		for (String p : check("getProvince", DBManager.getProvince()))
		{
			check("altitudine " + p, DBManager.getAltitudine(p));
			for (String m : MESI)
			{
				check("temperatura " + p + m, DBManager.getTemperatura(p, m));
				check("pv " + p + m, DBManager.getPvk(m, p));
				for (String e : ESPOSIZIONI)
					check("irradiazione " + p + m + e, DBManager.getIrradiazione(p, m, e));
			}
			for (String e : ids(DBManager.getEsposizioneSolareTermico()))
				for (String i : ids(DBManager.getInclinazioneSolareTermico(e)))
					for (String m : MESI)
						check("gst " + p + e + i + m, DBManager.getGST(m, e, p, i) / DBManager.getGST("Annuale", e, p, i));
			for (String c : check("comuni " + p, DBManager.getComuni(p)))
			{
				check("istat " + c, DBManager.getCodiceIstat(c));
				check("altitudine " + c, DBManager.getAltitudineComune(c));
				check("gradi giorno " + c, DBManager.getGradiGiornoComune(c));
				check("zona " + c, DBManager.getZonaClimaticaComune(c));
				check("zona attestato " + c, DBManager.getZonaClimaticaAttestato(c));
				check("ulim trasparenti " + c, DBManager.getTrasmLim(c, "TRASPARENTI"));
				// The key is built from the type name: a name starting with "Pavimento" becomes
				// "pavimento", and "Parete esterna" would become "parete_esterna".
				for (String t : check("getTipologieStruttureToMateriali", DBManager.getTipologieStruttureToMateriali()))
					check("ulim " + c + t, DBManager.getTrasmLim(c, (t.startsWith("Pavimento") ? "Pavimento" : t).replace(' ', '_').toLowerCase()));
			}
		}
		for (String m : MESI)
		{
			// Two lookups are summed into one double, so a NaN or infinite answer from either one
			// is recorded.
			check("cds " + m, DBManager.getCds(m, 0.01) + DBManager.getCds(m, 5));
			check("tfv " + m, DBManager.getTfv(m));
			for (String e : ESPOSIZIONI)
				check("fb/fshwith/ombre/aggetti " + e + m, DBManager.getFb(e, m) + DBManager.getFshwith(e, m) + DBManager.getOmbreggiaturaAllAngles(15, e, m)
						+ DBManager.getAggettiHAllAngles(40, e, m) + DBManager.getAggettiVAllAngles(40, e, m));
		}
		for (String d : check("getDestinazioniDUso", DBManager.getDestinazioniDUso()))
		{
			check("dest uso " + d, DBManager.getDescrizioneDestUso(d));
			check("ventilazione " + d, DBManager.getnVentilazione(d) * DBManager.getVminVentilazione(d));
			// Maps a value that is not positive to null, so here 0 counts as empty, unlike most
			// other numeric checks.
			check("apporti " + d, DBManager.getApportiInt(d) > 0 ? "" + DBManager.getApportiInt(d) : null);
			for (String m : MESI)
				check("tn td " + d + m, DBManager.getTn(d, m) + DBManager.getTd(d, m));
			for (String a : ids(DBManager.getAttivitaGv(d)))
				check("gv " + a, DBManager.getGv(a));
		}
		for (String a : check("getApparecchiatureGvs", DBManager.getApparecchiatureGvs()))
			check("gvs " + a, DBManager.getGvs(a));
		for (String s : ids(DBManager.getSistemiFoc()))
			check("foc " + s, DBManager.getFoc(s));
		for (String i : ids(DBManager.getIntonaci()))
			for (String is : ids(DBManager.getIsolamenti(i)))
				for (String pe : ids(DBManager.getParetiEsterne(i, is)))
					for (String pav : ids(DBManager.getPavimenti(i, is, pe)))
						check("cap termica " + pav, DBManager.getCapacitaTermica(i, is, pe, pav, 1) * DBManager.getCapacitaTermica(i, is, pe, pav, 3) > 0 ? "ok" : null);
	}

	@Test
	public void strutturePareteTrasparenti()
	{
		// The archive tree: SC must be the first group, and each leaf is "codice+numero: descrizione".
		List<String> gruppi = check("gruppi", DBManager.get1LevelStrutture());
		// Required because the loop below maps the first group to SC and every other group to SNC.
		assertEquals("Struttura coibentata", gruppi.get(0));
		for (String g : gruppi)
			for (String c : check("2 livello " + g, DBManager.get2LevelStrutture(g)))
				for (String s : check("3 livello " + c, DBManager.get3LevelStrutture(g, c)))
				{
					// The number is the four characters before the ':', and the code is everything
					// before them; for example "XY0007: testo" gives cod "XY" and num "0007". A
					// leaf with fewer than four characters before ':' throws.
					String cod = s.substring(0, s.indexOf(':') - 4), num = s.substring(s.indexOf(':') - 4, s.indexOf(':'));
					String gr = g.equals(gruppi.get(0)) ? "SC" : "SNC";
					check("struttura " + s, DBManager.getTrasmittanzaStruttura(gr, cod, num) * DBManager.getSpessoreStruttura(gr, cod, num));
					check("descrizione " + s, DBManager.getDescrizioneStruttura(gr, cod, num));
				}
		// The structure types TMateriali switches on, and the glass kinds the window dialog tests for.
		assertEquals(Arrays.asList(Utils.COPERTURA, Utils.PARETE_ESTERNA, Utils.PARETE_INTERNA, Utils.PAVIMENTO_VERSO_ESTERNO, Utils.PAVIMENTO_VERSO_INTERNO, Utils.SOFFITTO),
				DBManager.getTipologieStruttureToMateriali());
		assertTrue(DBManager.getVetri().containsAll(Arrays.asList(Utils.VETRO_SINGOLO, Utils.VETRO_SINGOLO_SELETTIVO)));
		for (String t : check("getTipologieStruttureToMateriali", DBManager.getTipologieStruttureToMateriali()))
		{
			check("direzione " + t, DBManager.getDirezTipologieStrutture(t));
			// Adding "" turns a null code into "null" so the next lookup still runs, after check
			// has already recorded the null.
			String cod = check("codice " + t, DBManager.getCodTipologieStrutture(t.startsWith("Pavimento") ? "Pavimento" : t)) + "";
			check("tipologia " + cod, DBManager.getDescrizioneTipologieStrutture(cod));
		}
		// A copy, so adding the surface-resistance category does not alter the list DBManager
		// returned.
		List<String> categorie = new ArrayList<String>(DBManager.getCategorieMateriali());
		check("categorie senza aria", DBManager.getCategorieMaterialiSenzaVoceAria());
		categorie.add(Utils.RESISTENZE_TERMICHE_SUPERFICIALI);
		for (String cat : categorie)
			for (String m : check("materiali " + cat, DBManager.getMaterialiPerCategoria(cat)))
			{
				// The material code is the text before the first ':'.
				String cod = m.substring(0, m.indexOf(':'));
				check("categoria " + cod, DBManager.getCategorieMaterialiPerCodice(cod));
				check("materiale " + cod, DBManager.getSMateriale(cod) + DBManager.getRMateriale(cod) + DBManager.getRoMateriale(cod) + DBManager.getLambdaMateriale(cod)
						+ DBManager.getDeltaMateriale(cod) + DBManager.getCMateriale(cod) + DBManager.getCpMateriale(cod));
			}
		for (String r : Arrays.asList(Utils.RES_SUP1, Utils.RES_SUP2, Utils.RES_SUP3, Utils.RES_SUP4, Utils.RES_SUP5, Utils.RES_SUP6))
			check(r, DBManager.getRMateriale(r) > 0 ? "" + DBManager.getRMateriale(r) : null);
		for (String cat : check("getCategoriePontiTermici", DBManager.getCategoriePontiTermici()))
			for (String pt : check("ponti termici " + cat, DBManager.getPontiTermiciPerCategoria(cat)))
			{
				check("psi " + pt, DBManager.getPsi(pt));
				// The image folder is the category lowercased, trimmed and without spaces; for
				// example " Ab Cd" becomes "abcd". getResource returns null for a missing image,
				// which check records.
				check("immagine " + pt, Launcher.class.getResource("resources/ponti_termici/" + cat.toLowerCase().trim().replace(" ", "") + "/" + pt + ".jpg"));
			}
		Items fpt = DBManager.getDescrizioniFpt(), ftk = DBManager.getDescrizioniFtk();
		Items colori = DBManager.getDescrizioniColoreAssorbSolare(), inclinazioni = DBManager.getDescrizioniPareteAssorbSolare();
		// Index i is used for both the id list and the description list, so the two lists must be
		// the same length.
		for (int i = 0; i < fpt.size(); i++)
			check("fpt " + i, DBManager.getValoreFpt(fpt.getId().get(i)), DBManager.getDescrizioneFpt(fpt.getId().get(i)), DBManager.ricodTipoParete(fpt.getDescrizioni().get(i)));
		for (int i = 0; i < ftk.size(); i++)
			check("ftk " + i, DBManager.getValoreFtk(ftk.getId().get(i)), DBManager.getDescrizioneFtk(ftk.getId().get(i)), DBManager.ricodAmbienteCircostante(ftk.getDescrizioni().get(i)));
		for (int i = 0; i < colori.size(); i++)
			check("alfa " + i, DBManager.getAlfaGradazFinitura(colori.getId().get(i)), DBManager.ricodGradoFinitura(colori.getDescrizioni().get(i)));
		for (int i = 0; i < inclinazioni.size(); i++)
			check("fer " + i, DBManager.getFerInclinazione(inclinazioni.getId().get(i)), DBManager.ricodInclinazione(inclinazioni.getDescrizioni().get(i)));
		// A product of the five sizes is 0 if any list is empty, and that case is recorded.
		check("fpt, ftk, colori, inclinazioni, gradazioni", fpt.size() * ftk.size() * colori.size() * inclinazioni.size() * DBManager.getGradazFinitura().size() > 0 ? "ok" : null);

		for (String t : check("getTrasparenze", DBManager.getTrasparenze()))
		{
			check("tau " + t, DBManager.getTauSchermatura(t));
			for (String c : check("getColori", DBManager.getColori()))
				check("schermo " + t + c, DBManager.getRoSchermatura(t, c) + DBManager.getAlfaSchermatura(t, c));
		}
		List<String> vetri = new ArrayList<String>(DBManager.getVetri());
		// Added so the double window is checked along with the glass kinds the database lists.
		vetri.add(Utils.DOPPIA_FINESTRA);
		for (String v : vetri)
		{
			check("vetro " + v, DBManager.getgVetri(v) + DBManager.getUGVetri(v));
			for (String t : check("telai", DBManager.getTelai()))
			{
				check("telaio " + t, DBManager.getTrasmittanzaTelai(t));
				// The frame psi is checked only for glass that has a spacer type, once for PVC and
				// once for Metallo frames.
				if (DBManager.getTipoXDistanzVetri(v) != null)
					check("psi telaio " + t + v, DBManager.getPsiTelaio(DBManager.getRifCodDistanzTelai(t), "PVC", DBManager.getTipoXDistanzVetri(v))
							+ DBManager.getPsiTelaio(DBManager.getRifCodDistanzTelai(t), "Metallo", DBManager.getTipoXDistanzVetri(v)));
			}
		}
		for (String s : check("spessori", DBManager.getSpessori()))
			for (String e : new String[] {"0,1", "0,2", "0,4", "0,8"})
				check("intercapedine " + s + e, DBManager.getRSTrattata(e, s) + DBManager.getRSNonTrattate(s));
	}

	@Test
	public void impianti()
	{
		for (String t : ids(DBManager.getTipologiaEtaEEH()))
		{
			check("terminale " + t, DBManager.getTipoTerminale(t) > 0 ? "ok" : null);
			// Every emitter type is probed over a grid of 4 heights by 3 loads.
			for (double h : new double[] {3, 5, 8, 12})
				for (double carico : new double[] {2, 6, 12})
					check("eta e " + t + h + carico, DBManager.getEtaeeH(t, h, carico));
			// Climate-only regulation has no characteristics: the panel computes it from the terminal kind.
			for (String r : ids(DBManager.getTipoEtaCH()))
				for (String c : r.startsWith(Utils.SOLA_CLIMATICA) ? new ArrayList<String>() : ids(DBManager.getCaratteristicheEtaCH()))
					check("eta c " + r + c + t, DBManager.getEtacH(r, c, t));
		}
		// Keys the panels compare with literals.
		assertTrue(ids(DBManager.getTipoEtaCH()).contains("Sola climatica  (compensazione con sonda esterna)"));
		// The loop below branches on this key, so it must be present.
		assertTrue(ids(DBManager.getTipoImpiantoEtaDH()).contains(Utils.IMPIANTO_AUTONOMO));
		for (String t : new String[] {Utils.RADIATORI, "Ventilconvettori", "Pannelli"})
			check("terminale " + t, ids(DBManager.getTipologiaEtaEEH()).stream().anyMatch(x -> x.startsWith(t)) ? "ok" : null);
		// The autonomous system is probed with an empty distribution and 2 floors; every other
		// system is probed over distribution, insulation and 1 to 6 floors. etaDH returns text,
		// and a value that does not parse throws and fails the test instead of being recorded.
		for (String imp : ids(DBManager.getTipoImpiantoEtaDH()))
			if (imp.equals(Utils.IMPIANTO_AUTONOMO))
				for (String iso : ids(DBManager.getIsolamentoImpiantoAutonomoEtaDH()))
					check("eta d " + iso, Double.parseDouble(DBManager.etaDH("", iso, imp, 2)));
			else
				for (String dist : ids(DBManager.getTipologiaEtaDH(imp)))
					for (String iso : ids(DBManager.getIsolamentoEtaDH(imp, dist)))
						for (double piani : new double[] {1, 2, 3, 4, 6})
							check("eta d " + dist + iso + piani, Double.parseDouble(DBManager.etaDH(dist, iso, imp, piani)));
		for (String f : ids(DBManager.getTipoNMP()))
			for (String p : ids(DBManager.getTipoPerPeso()))
				check("nmp " + f + p, DBManager.getM(p, f) + DBManager.getN(p, f) + DBManager.getP(p, f));
		for (String t : ids(DBManager.getTipoKGnEnv()))
			check("k gn env " + t, DBManager.getKGnEnv(t));
		for (String e : ids(DBManager.getEtaPGnEnv()))
			check("p gn env " + e, DBManager.getCoeff1PGnEnv(e) + DBManager.getCoeff2PGnEnv(e));
		for (String t : ids(DBManager.getTipologiaPChOn()))
			check("p ch on " + t, DBManager.getPchOn(t) + DBManager.getPchOnMin(t));
		for (String t : ids(DBManager.getTipoPChOff()))
			check("p ch off " + t, DBManager.getPchOff(t));
		for (String u : ids(DBManager.getUbicazioneFt()))
			check("ft " + u, DBManager.getFt(u));
		for (String t : ids(DBManager.getTipoEtaGHGenAriaCalda()))
			check("aria calda " + t, DBManager.getValoreEtaGHGenAriaCalda(t) - DBManager.getRiduzioneEtaGHGenAriaCalda(t));
		for (String t : ids(DBManager.getTipologiaFv()))
			check("fv " + t, DBManager.getFv(t));
		for (String v : ids(DBManager.getVolumeAccumuloFPrimoS()))
			check("f's " + v, DBManager.getFPrimoS(v));
		for (String c : ids(DBManager.getCombustibili()))
			check("fp fem " + c, DBManager.getFp(c) + DBManager.getFem(c), DBManager.descrCombustibile(c));
		for (String c : ids(DBManager.getTipologiaPCSPCI()))
			check("pci " + c, DBManager.getPCI(c) > 0 ? "" + DBManager.getPCS(c) : null);
		for (String d : new String[] {Utils.ENERGIA_ELETTRICA, Utils.TELERISCALDAMENTO, Utils.RSU})
			check("combustibile " + d, DBManager.ricodCombustibile(d));

		// Hot water only: the first type has no version (electric boiler), the others have some.
		List<String> tipiAcs = ids(DBManager.getTipoEtaPACS());
		assertEquals("", DBManager.getDescrizioneEtaPACS(tipiAcs.get(0)).getId().get(0));
		// The first type is called with both a null and an empty version.
		check("eta acs " + tipiAcs.get(0), DBManager.getEtaPACS(tipiAcs.get(0), null) + DBManager.getEtagW(tipiAcs.get(0), ""));
		// subList(1, size) skips the first type, which has no versions.
		for (String t : tipiAcs.subList(1, tipiAcs.size()))
			for (String v : ids(DBManager.getDescrizioneEtaPACS(t)))
				check("eta acs " + t + v, DBManager.getEtaPACS(t, v) + DBManager.getEtagW(t, v));
		for (String c : ids(DBManager.getTipoNU()))
		{
			check("nu " + c, Arrays.asList(Utils.NUMERO_DI_PERSONE, Utils.NUMERO_DI_DOCCE, Utils.NUMERO_DI_LETTI).contains(DBManager.getNuNU(c)) ? "ok" : null);
			// These ids are not passed through ids(), so an empty first item would also be used as
			// a key here.
			for (String s : check("stelle " + c, DBManager.getStelleNU(c)).getId())
				check("a " + c + s, DBManager.getANu(c, s));
		}
		for (String t : ids(DBManager.getTipologiaEta0A1A2IAM()))
			check("collettore " + t, DBManager.getA1Eta0A1A2IAM(t), DBManager.getA2Eta0A1A2IAM(t), Double.parseDouble(DBManager.getEtaEta0A1A2IAM(t)), DBManager.getIAMEta0A1A2IAM(t));
		for (String t : ids(DBManager.getTipoFP()))
			check("fp " + t, DBManager.getFP(t));
		for (String v : new String[] {"Assente", "Moderata", "Elevata o con ventilazione forzata"})
			check("ffv " + v, DBManager.getFfv(v));

		// After the empty first item, the fourth type must be "4" (the sum of all improvements).
		Items tipi = DBManager.getTipiIntervento();
		assertEquals("4", tipi.getId().get(3));
		// Unlike ids(), this walks every id, including the empty first item.
		for (String t : tipi.getId())
			for (String i : ids(DBManager.getInterventiPerTipo(t)))
				check("intervento " + i, DBManager.getDescrizioneTipoIntervento(t), DBManager.getDescrizioneIntervento(i));
		for (String p : ids(DBManager.getPriorita()))
			check("priorita " + p, DBManager.getDescrizionePriorita(p));
	}

	/**
	 * Archive of the user: a technical-sheet material and a structure made of it are saved, read
	 * back, changed, kept across a shutdown and reopen, and deleted.
	 */
	@Test
	public void archivioUtente() throws Exception
	{
		String tipologia = DBManager.getCategorieMaterialiSenzaVoceAria().get(0);
		DBManager.addMaterialeStUtente("ST1", tipologia, "Pannello", "Produttore", "0.035", "", "", "30", "1450", "");
		ArrayList<Utils.Materiale> strati = new ArrayList<Utils.Materiale>();
		// Surface-resistance layers get thickness 0 and the two material layers 0.1 each.
		for (String cod : new String[] {Utils.RES_SUP3, "LA01", "ST1", Utils.RES_SUP6})
			strati.add(new Utils().new Materiale(cod, cod.startsWith("RES") ? 0 : 0.1));
		String codice = "U" + DBManager.getCodTipologieStrutture(Utils.PARETE_ESTERNA);
		// A null number saves a new structure; the checks below expect it to have received 1001
		// and the second call to have changed it in place, since only one structure is listed.
		DBManager.setStrutturaUtente(codice, null, "Parete di prova", strati);
		// ST1 goes from 0.1 to 0.2, which gives a total thickness of 0 + 0.1 + 0.2 + 0 = 0.3.
		strati.set(2, new Utils().new Materiale("ST1", 0.2));
		DBManager.setStrutturaUtente(codice, "1001", "Parete di prova", strati);

		// The close-and-reopen checks that the user data survives a shutdown; a db_user.script
		// larger than the shipped one shows the data was kept, not reset.
		DBManager.closeConnection();
		assertTrue("user database counts as reset", new File(Launcher.getExtPath() + "data/db_user.script").length()
				> Launcher.class.getResourceAsStream("resources/hsqldb/db_user.script").readAllBytes().length);
		DBManager.openConnections();

		assertEquals(Arrays.asList(Utils.PARETE_ESTERNA), DBManager.getTipologiaStruttureUtente());
		assertEquals(Arrays.asList(codice + "1001: Parete di prova"), DBManager.getStruttureUtente(Utils.PARETE_ESTERNA));
		assertEquals(0.3, DBManager.getSpessoreStruttura("", codice, "1001"), 1e-9);
		// The layers in series give 0.13 + 0.1389 + 5.7143 + 0.04 ≈ 6.0232, so U ≈ 0.1660 within
		// 1e-3. Here 0.72 and 0.035 are the conductivities of LA01 and ST1.
		assertEquals(1 / (0.13 + 0.1 / 0.72 + 0.2 / 0.035 + 0.04), DBManager.getTrasmittanzaStruttura("", codice, "1001"), 1e-3);
		assertTrue(DBManager.isStrutturaIntoDBUtente(codice, "1001") && DBManager.checkMaterialeStIntoStruttura("ST1"));
		assertEquals(4, DBManager.getMaterialiStrutturaUtente(codice + "1001").size());
		// substring(1) drops the leading "U" so the rest matches a standard type code.
		assertEquals(Utils.PARETE_ESTERNA, DBManager.getDescrizioneTipologieStrutture(DBManager.getTipologiaStrutturaUtente(codice + "1001").substring(1)));
		assertEquals(Arrays.asList("ST1"), DBManager.getMaterialiStTipologia(DBManager.getTipologiaMaterialiST().get(0)));
		assertEquals(tipologia + " Pannello Produttore 0.035", DBManager.getCategorieMaterialiPerCodice("ST1") + " " + DBManager.getNomeProdottoMaterialeST("ST1")
				+ " " + DBManager.getProduttoreMaterialeST("ST1") + " " + DBManager.getLambdaMateriale("ST1"));

		DBManager.upDateMaterialeStUtente("ST1", tipologia, "Pannello", "Produttore", "0.04", "", "", "30", "1450", "");
		// The update must replace the conductivity set by addMaterialeStUtente, 0.035, with 0.04.
		assertEquals(0.04, DBManager.getLambdaMateriale("ST1"), 1e-9);
		DBManager.delStrutturaUtente(codice + "1001");
		DBManager.delMaterialeStUtente("ST1");
		// The structure is deleted before the material it uses; afterwards no technical-sheet
		// material and no user structure may remain.
		assertEquals(0, DBManager.getCodiceMaterialiST().size() + DBManager.getStruttureUtente(Utils.PARETE_ESTERNA).size());
	}
}
