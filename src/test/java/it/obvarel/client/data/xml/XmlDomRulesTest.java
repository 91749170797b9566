/*
 * Tests the XmlDom rules that validate and cross-check a document: whether zones and subalterni
 * are complete, judged by codice_posizione; the messages of checkAssociazioni and the pruning of
 * associations after deletions; the equality test of transparent elements; the transmittance check
 * on a system's tratti; and finding a centrale by code. Each test starts with subalterno "1"
 * holding zones Z1 and Z2, with the subalterno current. impianto adds a centrale and a sistema
 * with its servizio, plus a ramificazione whose codice_sistema points at that sistema.
 */
package it.obvarel.client.data.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import it.obvarel.client.data.jaxb.bean.DatiCentraleTermica;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;

public class XmlDomRulesTest {

	private static final String ZONA = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica";
	/**
	 * Element path that reaches the current element whether it is opaque, single transparent or
	 * double transparent.
	 */
	private static final String ELEMENTO = ZONA
			+ ".energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio";

	@Before
	public void nuovoDocumento() {
		// Every test starts from this fixture: a new document with subalterno "1" holding Z1 and
		// Z2.
		XmlDom.domBuilder();
		XmlDom.addSubalterno("1");
		XmlDom.addZonaTermica(0, "Z1", "");
		XmlDom.addZonaTermica(0, "Z2", "");
		XmlDom.setCurrentSubalterno(0);
	}

	@Test
	public void completezzaSuCodicePosizione() {
		XmlDom.setCurrentZonaTermica(0);
		// Z1 gets 9_9_9, which the rule counts as complete; Z2 gets 2_1_1, which it does not.
		XmlDom.writeValue(ZONA + ".codice_posizione", "9_9_9");
		XmlDom.setCurrentZonaTermica(1);
		XmlDom.writeValue(ZONA + ".codice_posizione", "2_1_1");

		assertTrue(XmlDom.isCompleteZonaTermica("1", "Z1"));
		assertFalse(XmlDom.isCompleteZonaTermica("1", "Z2"));
		// One incomplete zone makes its subalterno incomplete, and with it the whole document.
		assertFalse(XmlDom.isCompleteSubalterno("1"));
		assertFalse(XmlDom.isCompleteAllSubalterni());

		// Z2 is still the current zone, so this write fixes Z2.
		XmlDom.writeValue(ZONA + ".codice_posizione", "9_9_9");
		assertTrue(XmlDom.isCompleteSubalterno("1"));
		assertTrue(XmlDom.isCompleteAllSubalterni());
		// A subalterno name that does not exist is not complete.
		assertFalse(XmlDom.isCompleteSubalterno("2"));
		// the rules leave the cursors where the caller put them
		assertEquals(Integer.valueOf(1), XmlDom.getCurrentZonaTermica());
	}

	@Test
	public void checkAssociazioniEMessaggi() {
		// Removes Z2, so only Z1 needs an association.
		XmlDom.delZonaTermica(0, 1);
		impianto("1", "1", "1", "1");
		// Plant 1 is centrale 1, sistema 1 with servizio 1 and ramificazione 1; plant 2 is
		// centrale 2, sistema 2 with servizio 4 and ramificazione 2.
		impianto("2", "4", "2", "2");
		XmlDom.setCurrentCentrale(0);
		XmlDom.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento", true);

		// Only one problem is reported at a time; the messages below change as each one is fixed.
		assertEquals("Nessuna associazione per la zona termica Z1 del subalterno 1", XmlDom.checkAssociazioni());
		XmlDom.addAssociazioneZone("1", "1", "Z1", "1", "1", "1");
		assertEquals("Nessuna ramificazione di produzione ACS associata alla zona termica Z1 del subalterno 1",
				XmlDom.checkAssociazioni());
		// Association 2 ties the zone to plant 2, whose centrale has no service set yet, so the SI
		// and the centrale don't match.
		XmlDom.addAssociazioneZone("2", "1", "Z1", "2", "2", "2");
		assertEquals("Associazione 2: nessuna congruenza tra SI e Centrale", XmlDom.checkAssociazioni());
		assertFalse(XmlDom.checkCongruenzaCentraleSIAssociazione("2", "2"));

		XmlDom.setCurrentCentrale(1);
		// Turning on acqua_calda_sanitaria for centrale 2 clears every message.
		XmlDom.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria", true);
		assertEquals("", XmlDom.checkAssociazioni());

		// the zone has no ACS production: the ACS ramificazione no longer fits it
		XmlDom.setCurrentZonaTermica(0);
		// Once acs.produzione is written on Z1, ramificazione 2 is no longer congruent with the
		// zone, and association 2 is reported.
		XmlDom.writeBooleanValue(ZONA + ".energia_netta.acs.produzione", true);
		assertFalse(XmlDom.checkCongruenzaACSAssociazione("1", "Z1", "2"));
		assertEquals("Associazione 2: nessuna congruenza ACS tra Subalterno, Zona termica e Ramificazione",
				XmlDom.checkAssociazioni());

		// deleting a sistema takes its ramificazioni and every association on them
		XmlDom.delImpianto(1);
		// After sistema 2 is deleted, passing its code here removes ramificazione 2 and the
		// association that used it.
		XmlDom.checkValidityAssociazioni(null, "2", null);
		assertEquals("[1]", XmlDom.getRamificazioni().toString());
		assertEquals("[1]", XmlDom.getAssociazioni().toString());
		assertEquals("", XmlDom.checkAssociazioni());
		// deleting a centrale takes its associations
		XmlDom.delCentraleTermica(0);
		// The same pruning by centrale code "1" removes the remaining association.
		XmlDom.checkValidityAssociazioni("1", null, null);
		assertTrue(XmlDom.getAssociazioni().isEmpty());
	}

	@Test
	public void checkEqualityElementiTrasparenti() {
		XmlDom.addElemento(0, 0, "1", ElementoTrasparenteSingolo.class.getName());
		XmlDom.addElemento(0, 0, "2", ElementoTrasparenteSingolo.class.getName());
		XmlDom.addElemento(0, 0, "3", ElementoOpaco.class.getName());
		XmlDom.setCurrentZonaTermica(0);
		// Elements 0 and 1 get the same exposure and obstruction height, one written "3" and one
		// "3.0"; they still compare equal.
		for (int i = 0; i < 2; i++) {
			XmlDom.setCurrentElemento(i, false);
			XmlDom.writeValue(ELEMENTO + ".esposizione", "S");
			XmlDom.writeValue(ELEMENTO + ".ostruzioni.h", i == 0 ? "3" : "3.0");
		}
		assertTrue(XmlDom.checkEqualityElementiTrasparenti(0, 1));
		// Element 2 is opaque and is not equal to the first window.
		assertFalse(XmlDom.checkEqualityElementiTrasparenti(0, 2));

		// Element 1 is still current from the loop; a horizontal overhang on it alone makes the
		// two windows differ.
		XmlDom.writeValue(ELEMENTO + ".aggetti_orizzontali.a", "30");
		assertFalse(XmlDom.checkEqualityElementiTrasparenti(0, 1));
	}

	@Test
	public void checkTrattiPerTrasmittanzaSI() {
		String trasmittanza = "ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza";
		XmlDom.writeValue("tipo_ace", "3");
		XmlDom.addSistemaImpianto("1");
		XmlDom.addTrattoToImpianto(0, "1");
		XmlDom.addTrattoToImpianto(0, "2");
		XmlDom.setCurrentImpianto(0);

		// No tratto has a transmittance yet: the check passes with false and fails with true while
		// tipo_ace is "3".
		assertTrue(XmlDom.checkTrattiPerTrasmittanzaSI(false));
		assertFalse(XmlDom.checkTrattiPerTrasmittanzaSI(true));
		XmlDom.setCurrentTratto(0);
		XmlDom.writeDoubleValue(trasmittanza, "0,5");
		// With only one of the two tratti filled, the check fails either way.
		assertFalse(XmlDom.checkTrattiPerTrasmittanzaSI(true));
		assertFalse(XmlDom.checkTrattiPerTrasmittanzaSI(false));
		XmlDom.setCurrentTratto(1);
		XmlDom.writeDoubleValue(trasmittanza, "0.4");
		// Both tratti filled: the check passes with true.
		assertTrue(XmlDom.checkTrattiPerTrasmittanzaSI(true));
		// new construction: the transmittances are always asked for
		XmlDom.writeValue("tipo_ace", "1");
		// With tipo_ace "1" the check passes with false again, even though both values are
		// present.
		assertTrue(XmlDom.checkTrattiPerTrasmittanzaSI(false));
	}

	@Test
	public void findPerCodice() {
		XmlDom.addCentrale("7");
		XmlDom.setCurrentCentrale(0);
		XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.descrizione", "Caldaia");

		// The lookup returns the bean held in the document, not a copy: a change through it reads
		// back through the path, a second lookup gives the same object, and an unknown code gives
		// null.
		DatiCentraleTermica centrale = XmlDom.findCentraleByCodice("7");
		assertEquals("Caldaia", centrale.getDescrizione());
		centrale.setDescrizione("Nuova");
		assertEquals("Nuova", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.descrizione"));
		assertSame(centrale, XmlDom.findCentraleByCodice("7"));
		assertNull(XmlDom.findCentraleByCodice("8"));
	}

	// centrale, sistema impiantistico (with its servizio) and a ramificazione on it
	private static void impianto(String centrale, String servizio, String sistema, String ramificazione) {
		XmlDom.addCentrale(centrale);
		XmlDom.addSistemaImpianto(sistema);
		// The sistema is made current before its servizio is written, and the ramificazione is
		// made current before its codice_sistema is written; each write goes to the current item.
		XmlDom.setCurrentImpianto(XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(), sistema));
		XmlDom.writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio", servizio);
		XmlDom.addRamificazione(ramificazione);
		XmlDom.setCurrentRamificazione(XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione));
		XmlDom.writeValue("ace.ramificazioni.dati_ramificazione.codice_sistema", sistema);
	}
}
