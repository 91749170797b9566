/*
 * Tests list rules of the XmlDom document through the MPanelDialog managers that the dialogs use,
 * without opening any window. A manager's add method returns the id of the new item, and setXml
 * makes that item the target of the writes that follow. The document is rebuilt before each test.
 * subalternoConZona adds a subalterno and a zone and makes both current by looking up their
 * indexes by value. The tests cover deep copies of a zone and of a subalterno, the cleanup after a
 * window is deleted, the order of generators by indice, which tratti count as recovery tratti,
 * lookups across associations, and where the cursor goes after a delete.
 */
package it.obvarel.client.data.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import it.obvarel.client.bl.MPanelDialogAmbienteIlluminazione;
import it.obvarel.client.bl.MPanelDialogAssociazioneZonaTermica;
import it.obvarel.client.bl.MPanelDialogCentraleTermicaDescr;
import it.obvarel.client.bl.MPanelDialogProprietaLuminosa;
import it.obvarel.client.bl.MPanelDialogRamificazioneSI1;
import it.obvarel.client.bl.MPanelDialogSistemaImpiantistico;
import it.obvarel.client.bl.MPanelDialogSottosistemaGenerazione;
import it.obvarel.client.bl.MPanelDialogTrattiRete;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.util.Utils;

/**
 * Rules of the lists that the UI job tests don't reach, through the managers that the dialogs
 * use: the copies, the light properties of a deleted window, the generators' order, the tratti
 * with recovery, the lookups of the associations, the cursor after a del.
 */
public class XmlDomListsTest {

	private static final String ZT = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica";
	/**
	 * A wall path that reaches the current zone's wall of either kind.
	 */
	private static final String PARETE = ZT + ".energia_netta.pareti.parete_opaca#parete_trasparente";

	/**
	 * Gives each test its own document, with the "ne" navigation tree.
	 */
	@Before
	public void nuovoDocumento() {
		XmlDom.domBuilder();
		XmlDom.setNavigationTree("ne");
	}

	/** Subalterno "1" with zone "Z1", both current (as VPanelDialogInsertSubalterno does). */
	private static void subalternoConZona(String subalterno, String zona) {
		XmlDom.addSubalterno(subalterno);
		// The index is looked up by value, so the helper works whatever position the new
		// subalterno takes in the list.
		Integer sub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
		XmlDom.setCurrentSubalterno(sub);
		XmlDom.addZonaTermica(sub, zona, "Zona termica di default");
		// The zone is also found by value within the current subalterno, then made current.
		XmlDom.setCurrentZonaTermica(XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), zona));
	}

	@Test
	public void copiaZonaTermicaESubalterno() {
		subalternoConZona("1", "Z1");
		XmlDom.addParete(0, 0, "1", PareteOpaca.class.getName());
		XmlDom.setCurrentParete(0);
		XmlDom.writeValue(PARETE + ".descrizione_parete", "muro nord");
		subalternoConZona("2", "ZA");

		// Copies zone 0 of subalterno 0 over zone 0 of subalterno 1: the target keeps its name ZA
		// and takes the source's wall.
		XmlDom.copyZonaTermica(0, 0, 1, 0);
		assertEquals(Arrays.asList("ZA"), XmlDom.getZoneTermicheCurrentSubalterno());
		XmlDom.setCurrentParete(0);
		assertEquals("muro nord", XmlDom.readValue(PARETE + ".descrizione_parete"));
		// a deep copy: the source changes alone
		XmlDom.setCurrentSubalterno(0);
		XmlDom.writeValue(PARETE + ".descrizione_parete", "muro sud");
		XmlDom.setCurrentSubalterno(1);
		assertEquals("muro nord", XmlDom.readValue(PARETE + ".descrizione_parete"));

		// Copies subalterno index 0 over index 1: the target keeps its name "2" and now holds the
		// source's zone Z1 in place of ZA.
		XmlDom.copySubalterno(0, 1);
		assertEquals(Arrays.asList("1", "2"), XmlDom.getSubalterni());
		assertEquals(Arrays.asList("Z1"), XmlDom.getZoneTermicheToSubalterno(1));
	}

	@Test
	public void ambientiIlluminazioneSuElementiTrasparenti() {
		subalternoConZona("1", "Z1");
		XmlDom.addElemento(0, 0, "1", ElementoTrasparenteSingolo.class.getName());
		XmlDom.addElemento(0, 0, "2", ElementoTrasparenteSingolo.class.getName());
		MPanelDialogAmbienteIlluminazione ambienti = new MPanelDialogAmbienteIlluminazione();
		// The new room becomes current, so the light property added next belongs to it.
		ambienti.setXml(ambienti.addAmbienteIlluminazione());
		// The property is placed on window "1", so only window "2" is still offered for the room's
		// table.
		new MPanelDialogProprietaLuminosa().addProprieta("1");
		// a window already in the room's table is no longer offered
		assertEquals(Arrays.asList("2"), XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose().getId());
		// deleting the window drops its light property, and the room left without any
		XmlDom.delEventualiAmbienteIlluminazione(null, "1");
		// Deleting window "1" removes its property and then the room, which has none left; the
		// room cursor is null.
		assertEquals(Collections.emptyList(), XmlDom.getAmbientiIlluminazione());
		assertNull(XmlDom.getCurrentAmbienteIlluminazione());
	}

	@Test
	public void generatoriDiUnaCentrale() {
		MPanelDialogCentraleTermicaDescr centrali = new MPanelDialogCentraleTermicaDescr();
		// A centrale is created and made current, so the generators below are added to it.
		centrali.setXml(centrali.addCentrale());
		MPanelDialogSottosistemaGenerazione generatori = new MPanelDialogSottosistemaGenerazione();
		// addGeneratore returns the id of the new generator, and getGeneratori lists them in
		// insertion order.
		String caldaia = generatori.addGeneratore("generatore_tradizionale");
		String pompa = generatori.addGeneratore("pompa_calore");
		assertEquals(Arrays.asList(caldaia, pompa), XmlDom.getGeneratori());
		generatori.setXml(pompa);
		// The pompa gets indice 1 and the caldaia indice 2, so ordering by indice reverses the
		// insertion order.
		XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.indice", "1");
		generatori.setXml(caldaia);
		XmlDom.writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale.indice", "2");
		assertEquals(Arrays.asList(pompa, caldaia), XmlDom.getGeneratoriOrderedById());

		// Deleting all generators empties the list and clears the generator cursor.
		XmlDom.delAllGeneratori();
		assertEquals(Collections.emptyList(), XmlDom.getGeneratori());
		assertNull(XmlDom.getCurrentGeneratore());
	}

	@Test
	public void sistemaConTratti() {
		MPanelDialogSistemaImpiantistico sistemi = new MPanelDialogSistemaImpiantistico();
		sistemi.setXml(sistemi.addImpianti());
		MPanelDialogTrattiRete tratti = new MPanelDialogTrattiRete();
		// Tratti are numbered "1" and "2" in insertion order; the second is kept as the recovery
		// candidate.
		tratti.addTratto();
		String recuperato = tratti.addTratto();
		tratti.setXml(recuperato);
		// Setting the second tratto's ubicazione to AMBIENTE_T_CONTR puts it among the recovery
		// tratti; the first stays out.
		tratti.setUbicazione(Utils.AMBIENTE_T_CONTR);
		assertEquals(Arrays.asList("1", "2"), XmlDom.getTratti());
		assertEquals(Arrays.asList(recuperato), XmlDom.getTrattiRecuperi());
	}

	@Test
	public void ramificazioniEAssociazioni() {
		subalternoConZona("1", "Z1");
		MPanelDialogCentraleTermicaDescr centrali = new MPanelDialogCentraleTermicaDescr();
		String centrale = centrali.addCentrale();
		String sistema = new MPanelDialogSistemaImpiantistico().addImpianti();
		String ramificazione = new MPanelDialogRamificazioneSI1().addRamificazioni();
		// The association ties subalterno "1", zone Z1, the centrale, the sistema and the
		// ramificazione together; the lookups below go from each end to the others.
		String associazione = new MPanelDialogAssociazioneZonaTermica().addAssociazioni("1", "Z1", centrale, sistema, ramificazione);

		assertEquals(Arrays.asList(associazione), XmlDom.getAssociazioni());
		// Zones are returned as "subalterno:zona".
		assertEquals(Arrays.asList("1:Z1"), XmlDom.getZoneTermichePerRamificazione(ramificazione));
		assertEquals(Arrays.asList(centrale), XmlDom.getCentraliPerRamificazione(ramificazione));
		assertEquals(Arrays.asList(ramificazione), XmlDom.getRamificazioniPerZonaTermica(0, 0));
		assertEquals(ramificazione, XmlDom.getRamificazioniPerCentrale(centrale).get(0).getRamificazione());
		// a renamed subalterno is carried into its associations
		XmlDom.updateSubalternoIntoAssociazioni(XmlDom.getAssociazioniToSubalterno("1"), "1bis");
		// Renaming the subalterno inside its associations means they are found under "1bis".
		assertEquals(Arrays.asList(associazione), XmlDom.getAssociazioniToSubalterno("1bis"));
	}

	@Test
	public void delLasciaIlCursoreSullaStessaVoceONullo() {
		MPanelDialogRamificazioneSI1 ramificazioni = new MPanelDialogRamificazioneSI1();
		ramificazioni.addRamificazioni();
		ramificazioni.addRamificazioni();
		// Three ramificazioni "1", "2", "3"; the last one is made current.
		ramificazioni.setXml(ramificazioni.addRamificazioni());
		// Deleting index 0 removes "1", and the cursor follows "3" to its new index 1.
		XmlDom.delRamificazione(0);
		assertEquals("3", XmlDom.findValueInArrayFromIndice(XmlDom.getRamificazioni(), XmlDom.getCurrentRamificazione()));
		// A null index and an index past the end (5) both delete nothing.
		XmlDom.delRamificazione(null);
		XmlDom.delRamificazione(5);
		// Deleting the current item leaves no cursor; only "2" remains.
		XmlDom.delRamificazione(XmlDom.getCurrentRamificazione());
		assertNull(XmlDom.getCurrentRamificazione());
		assertEquals(new ArrayList<String>(Arrays.asList("2")), XmlDom.getRamificazioni());
	}
}
