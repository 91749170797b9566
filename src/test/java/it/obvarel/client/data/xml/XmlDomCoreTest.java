/*
 * Tests the XmlDom document model in the same JVM. Before each test the document is rebuilt, the
 * navigation tree is set to "ne" and the calculation flag is cleared, because every call goes to
 * static XmlDom methods and so shares one document. Values are read and written by dotted paths. A
 * segment holding '#' alternatives, as in PARETE, reaches whichever kind the current list item is.
 * The subalterno, zone, wall and element cursors choose which item a path reaches. zonaConPareti
 * builds the shared fixture. The tests cover reads from an empty document, writes that create
 * containers and set the flags, cursor indirection from an element to its wall, and a save and
 * load round trip, including an older file and one the loader rejects.
 */
package it.obvarel.client.data.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.jaxb.bean.PareteTrasparente;

/**
 * The document model: paths and cursors, new document, save and load of the XML (Legge 10: XmlLegge10Test).
 */
public class XmlDomCoreTest {

	/**
	 * The path of the current zone's energia_netta container; every wall and element path in these
	 * tests is built on it.
	 */
	private static final String EN = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta";
	/**
	 * The last segment names both wall kinds, so the path reaches the current wall whether it is a
	 * parete_opaca or a parete_trasparente; the single-kind path gives null on a wall of the other
	 * kind.
	 */
	private static final String PARETE = EN + ".pareti.parete_opaca#parete_trasparente";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Runs before each test so no test sees another's document; the flags tested below start
	 * false.
	 */
	@Before
	public void nuovoDocumento() {
		XmlDom.domBuilder();
		XmlDom.setNavigationTree("ne");
		XmlDom.setCalculationNotValid(false);
	}

	/** Subalterno 1 / zone Z1 with wall 1 (opaque), wall 2 (transparent) and element 7 on wall 2. */
	private static void zonaConPareti() {
		XmlDom.addSubalterno("1");
		XmlDom.setCurrentSubalterno(0);
		XmlDom.addZonaTermica(0, "Z1", "Zona");
		XmlDom.setCurrentZonaTermica(0);
		// The class name passed chooses the kind of wall, so wall "1" is opaque and wall "2" is
		// transparent.
		XmlDom.addParete(0, 0, "1", PareteOpaca.class.getName());
		XmlDom.addParete(0, 0, "2", PareteTrasparente.class.getName());
		XmlDom.addElemento(0, 0, "7", ElementoOpaco.class.getName());
		// The element cursor has to be set before its parete field can be written; false selects
		// the zone's own elements, while EnvelopeJobsTest passes true to read a sunspace element.
		XmlDom.setCurrentElemento(0, false);
		// Links element 7 to wall 2 by its number; the indirection test and the round trip rely on
		// this link.
		XmlDom.writeValue(EN + ".elementi.elemento_opaco.parete", "2");
		// Clears the element cursor so that later wall reads go through the parete cursor again.
		XmlDom.setCurrentElemento(null, false);
	}

	@Test
	public void domBuilderGivesEmptyLeavesAndContainers() {
		// A new document reads "" for leaves, not null, even deep inside nested containers such as
		// proprietario.
		assertEquals("", XmlDom.readValue("comune"));
		assertEquals("", XmlDom.readValue("proprietario.nome"));
		assertNotNull(XmlDom.getDati().getZoneAmbienteCircostante());
		assertEquals("", XmlDom.readValue("ace.risultati.eph"));
		assertEquals("", XmlDom.readValue("ace.centrali_combinate"));
		// readDoubleValue turns an empty leaf into null rather than 0.
		assertNull(XmlDom.readDoubleValue("ace.risultati.eph"));
		assertFalse(XmlDom.isXmlHasBeenWritten());
		assertEquals(0, XmlDom.getDati().getAce().getSubalterni().getDatiSubalterno().size());
	}

	@Test
	public void writeCreatesContainersAndMarksChanged() {
		// Drops the proprietario container, so the write below has to create it again.
		XmlDom.getDati().setProprietario(null);
		XmlDom.writeValue("proprietario.nome", "Mario");
		assertEquals("Mario", XmlDom.readValue("proprietario.nome"));
		assertTrue(XmlDom.isXmlHasBeenWritten());
		// An ordinary write sets both the written flag and the calculation-not-valid flag.
		assertTrue(XmlDom.isCalculationNotValid());

		// notes don't invalidate the calculation
		XmlDom.setCalculationNotValid(false);
		// The third argument true marks a note write, which leaves the calculation flag as it was.
		XmlDom.writeValue("note_impianti", "nota", true);
		assertFalse(XmlDom.isCalculationNotValid());

		// A decimal comma is accepted: "3,5" is stored with a point and reads back as "3.5" and as
		// 3.5.
		XmlDom.writeDoubleValue("ace.risultati.co2", "3,5");
		assertEquals("3.5", XmlDom.readValue("ace.risultati.co2"));
		assertEquals(3.5, XmlDom.readDoubleValue("ace.risultati.co2"), 0);
		XmlDom.writeBooleanValue("ace.centrali_combinate", true);
		assertTrue(XmlDom.readBooleanValue("ace.centrali_combinate"));
	}

	@Test
	public void alternativesFollowTheKindOfTheCurrentItem() {
		zonaConPareti();
		XmlDom.setCurrentParete(1);
		// Wall index 1 is the transparent wall "2": the combined path finds it, and the
		// opaque-only path reads null.
		assertEquals("2", XmlDom.readValue(PARETE + ".numero"));
		assertNull(XmlDom.readValue(EN + ".pareti.parete_opaca.numero"));
		// tipo_parete only exists on opaque walls; a missing level reads null and a write is ignored
		assertNull(XmlDom.readValue(PARETE + ".tipo_parete"));
		// This path passes through a level the transparent wall lacks, so the write is dropped and
		// the read below still gives null.
		XmlDom.writeValue(PARETE + ".strutture.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.spessore", "1");
		assertNull(XmlDom.readValue(PARETE + ".strutture.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.spessore"));
		// no current item (as when the screens are built on a new document) reads as empty
		XmlDom.setCurrentParete(5);
		assertEquals("", XmlDom.readValue(PARETE + ".numero"));
		assertNull(XmlDom.readDoubleValue(PARETE + ".numero"));
	}

	@Test
	public void cursorsAndElementToWallIndirection() {
		zonaConPareti();
		XmlDom.setCurrentParete(0);
		XmlDom.writeValue(PARETE + ".descrizione_parete", "muro");
		XmlDom.setCurrentParete(1);
		XmlDom.writeValue(PARETE + ".descrizione_parete", "vetrata");

		// the current element reads its own wall, whatever the parete cursor
		XmlDom.setCurrentParete(0);
		// With an element current, wall paths resolve through the element's parete field (wall
		// "2") and not through the parete cursor, which is at 0.
		XmlDom.setCurrentElemento(0, false);
		assertEquals("vetrata", XmlDom.readValue(PARETE + ".descrizione_parete"));
		// The wall path itself, with no leaf, reads the number of the wall it reaches.
		assertEquals("2", XmlDom.readValue(PARETE));
		XmlDom.setCurrentElemento(null, false);
		assertEquals("muro", XmlDom.readValue(PARETE + ".descrizione_parete"));
		// the elements standing on a wall, which editing or deleting the wall takes along
		assertEquals(Arrays.asList("7"), XmlDom.getElementiOElementiSerraByParete("2", false));

		// struttura with no cursor is the first one
		XmlDom.addStrutturaObvarelToParete(0, 0, 0);
		// No struttura cursor is set, so the write lands on the first struttura; the single-kind
		// path below reads the same value.
		XmlDom.writeValue(PARETE + ".strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza", "0.3");
		assertEquals("0.3", XmlDom.readValue(PARETE + ".strutture.struttura_obvarel.trasmittanza"));

		// each list keeps its cursor whatever the navigation tree; a second subalterno has no zone
		XmlDom.setNavigationTree("nimp");
		// Changing the navigation tree leaves the wall cursor at wall 0.
		assertEquals("muro", XmlDom.readValue(PARETE + ".descrizione_parete"));
		XmlDom.addSubalterno("2");
		XmlDom.setCurrentSubalterno(1);
		// The new subalterno 2 has no zone, so the path finds no wall and reads "".
		assertEquals("", XmlDom.readValue(PARETE + ".descrizione_parete"));
		assertEquals("nimp", XmlDom.getNavigationTree());
	}

	@Test
	public void savedXmlIsReadBack() throws Exception {
		zonaConPareti();
		XmlDom.writeValue("comune", "Città");
		XmlDom.writeValue("note_involucro", "a < b & c", true);
		File file = tmp.newFile("prova.xml");

		// domWriter returns true once the file is written and clears the written flag.
		assertTrue(XmlDom.domWriter(file, false));
		assertFalse(XmlDom.isXmlHasBeenWritten());
		String testo = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(testo.contains("<!DOCTYPE dati SYSTEM \"obvarel.dtd\">"));
		// Notes are written inside CDATA, so '<' and '&' are kept as they are.
		assertTrue(testo.contains("<note_involucro><![CDATA[a < b & c]]></note_involucro>"));

		// Starts from a fresh document, so every value read afterwards comes from the file.
		XmlDom.domBuilder();
		XmlDom.preDomReader(file);
		assertEquals("Città", XmlDom.readValue("comune"));
		assertEquals("a < b & c", XmlDom.readValue("note_involucro"));
		// After a load no subalterno is current; the cursors must be set again before list paths
		// resolve.
		assertNull(XmlDom.getCurrentSubalterno());
		XmlDom.setCurrentSubalterno(0);
		XmlDom.setCurrentZonaTermica(0);
		XmlDom.setCurrentElemento(0, false);
		// The link from element 7 to wall "2" survives the save and load.
		assertEquals("2", XmlDom.readValue(PARETE + ".numero"));
	}

	@Test
	public void oldFormatLoadsAndInvalidFileIsRejected() throws Exception {
		// an older file: few elements, no ace: the old DTD accepts it and the rest is blank
		File vecchio = scrivi("vecchio.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE dati SYSTEM \"obvarel.dtd\">\n<dati><comune>058091</comune><tipo_ace>1</tipo_ace></dati>");
		// This file holds only comune and tipo_ace; every part it lacks reads as "".
		XmlDom.preDomReader(vecchio);
		assertEquals("058091", XmlDom.readValue("comune"));
		assertEquals("", XmlDom.readValue("ace.risultati.eph"));
		assertEquals("", XmlDom.readValue("software.cod_posizione"));

		File errato = scrivi("errato.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE dati SYSTEM \"obvarel.dtd\">\n<dati><comune>X</comune><sconosciuto/></dati>");
		// The unknown element makes the load fail, and the document keeps the values of the
		// earlier load, so comune is unchanged.
		XmlDom.preDomReader(errato);
		assertEquals("058091", XmlDom.readValue("comune"));
	}

	/**
	 * Writes the text as UTF-8 bytes to a new file in the temporary folder and returns that file.
	 */
	private File scrivi(String nome, String testo) throws Exception {
		File file = tmp.newFile(nome);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(testo.getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}
}
