/*
 * Handles associations that link a subaltern and thermal zone to a thermal plant, system and
 * branch. It reads and writes the fields of the currently selected association, and it looks up
 * descriptions and usage data of plants, branches and systems by switching the navigation tree,
 * selecting the node, reading it and, in most methods, restoring the previous tree.
 * getDescrRamificazioni also caches the linked system's code, service and description in fields,
 * which getSistema, getUtilizzoSistema and getDescrSistema return later. The congruence checks are
 * passed unchanged to inherited methods.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;

public class MPanelDialogAssociazioneZonaTermica extends AbstractManager {

	/**
	 * These three fields are filled only by getDescrRamificazioni and stay empty strings until it
	 * has run.
	 */
	private String codiceSistema = "";
	private String utilizzoSistema = "";
	private String descrSistema = "";

	/**
	 * Switches to the "nass" tree and selects the association with the given code.
	 */
	public void setXml(String associazione) {
		setNavigationTree("nass");
		Integer indiceAssociazione = findIndiceInArrayFromValue(getAssociazioni(), associazione);
		setCurrentAssociazione(indiceAssociazione);
	}

	/**
	 * New code is the largest numeric association code plus one; codes "1" and "4" give "5", and
	 * an empty list gives "1".
	 */
	public String addAssociazioni(String subalterno, String zona, String centrale, String impianto,
			String ramificazione) {
		int associazione = 0;
		ArrayList<String> associazioni = getAssociazioni();
		for (int i = 0; i < associazioni.size(); i++) {
			if (Integer.parseInt(associazioni.get(i)) > associazione) {
				associazione = Integer.parseInt(associazioni.get(i));
			}
		}
		addAssociazioneZone(Integer.toString(associazione + 1), subalterno, zona, centrale, impianto, ramificazione);
		return Integer.toString(associazione + 1);
	}

	public String getCentraleTermica() {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica";
		return readValue(nodeName);
	}

	public int setCentraleTermica(String centrale) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica";
		writeValue(nodeName, centrale);
		return OK;
	}

	public String getRamificazione() {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione";
		return readValue(nodeName);
	}

	public int setRamificazione(String ramificazione) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione";
		writeValue(nodeName, ramificazione);
		return OK;
	}

	public String getSistemaImpiantistico() {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.sistema_impiantistico";
		return readValue(nodeName);
	}

	public int setSistemaImpiantistico(String sistema_impiantistico) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.sistema_impiantistico";
		writeValue(nodeName, sistema_impiantistico);
		return OK;
	}

	public String getSubalterno() {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno";
		return readValue(nodeName);
	}

	public int setSubalterno(String subalterno) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno";
		writeValue(nodeName, subalterno);
		return OK;
	}

	public String getZonaTermica() {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica";
		return readValue(nodeName);
	}

	public int setZonaTermica(String zona) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica";
		writeValue(nodeName, zona);
		return OK;
	}

	/**
	 * Returns the branch description and, as a side effect, reads the branch's system code and
	 * then that system's service and description into the fields.
	 */
	public String getDescrRamificazioni(String ramificazione) {
		String navigation = getNavigationTree();
		setNavigationTree("nram");
		Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
		setCurrentRamificazione(indiceRamificazione);
		String nodeRamif = "ace.ramificazioni.dati_ramificazione.descrizione";
		String descrRamif = readValue(nodeRamif);

		nodeRamif = "ace.ramificazioni.dati_ramificazione.codice_sistema";
		codiceSistema = XmlDom.readValue(nodeRamif);
		// The system is found by switching to the "nimp" tree and selecting the system whose code
		// the branch references.
		setNavigationTree("nimp");
		Integer indiceCodiceSistema = findIndiceInArrayFromValue(getImpianti(), this.codiceSistema);
		setCurrentImpianto(indiceCodiceSistema);
		nodeRamif = "ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio";
		utilizzoSistema = XmlDom.readValue(nodeRamif);
		nodeRamif = "ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione";
		descrSistema = XmlDom.readValue(nodeRamif);
		// Restores the tree the caller had, since the lookups above changed it twice.
		setNavigationTree(navigation);
		return descrRamif;
	}

	public String getSistema() {
		return codiceSistema;
	}

	public String getDescrSistema() {
		return descrSistema;
	}

	public String getUtilizzoSistema() {
		return utilizzoSistema;
	}

	/**
	 * Selects the plant under the "nc" tree, reads its description and restores the caller's tree.
	 */
	public String getDescrCentrale(String centrale) {
		String navigation = getNavigationTree();
		XmlDom.setNavigationTree("nc");
		Integer indiceCentrale = XmlDom.findIndiceInArrayFromValue(this.getCentrali(), centrale);
		XmlDom.setCurrentCentrale(indiceCentrale);
		String nodeName = "ace.centrali_termiche.dati_centrale_termica.descrizione";
		String descrCentrale = XmlDom.readValue(nodeName);
		setNavigationTree(navigation);
		return descrCentrale;
	}

	/**
	 * Builds one string from the plant's enabled services in a fixed order, with some entries
	 * added as numeric codes and others as text. Unlike getDescrCentrale, it leaves the navigation
	 * tree set to "nc".
	 */
	public String getUtilizzoCentrale(String centrale) {
		XmlDom.setNavigationTree("nc");
		Integer indiceCentrale = XmlDom.findIndiceInArrayFromValue(this.getCentrali(), centrale);
		XmlDom.setCurrentCentrale(indiceCentrale);
		ArrayList<String> elencoUtilizzo = new ArrayList<String>();
		String nodeName = "ace.centrali_termiche.dati_centrale_termica.riscaldamento";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("1");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("2");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("Ventilazione meccanica");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.raffrescamento";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("Raffrescamento");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("Climatizzazione estiva");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("Ventilazione meccanica con pre-raffrescamento");
		}
		nodeName = "ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria";
		if (XmlDom.readBooleanValue(nodeName)) {
			elencoUtilizzo.add("4");
		}
		// Joins the entries with " - " and no trailing separator; heating plus domestic hot water
		// gives "1 - 4", and no enabled service gives "".
		String utilizzo = "";
		for (int u = 0; u < elencoUtilizzo.size(); u++) {
			if ((u + 1) == elencoUtilizzo.size()) {
				utilizzo = utilizzo + elencoUtilizzo.get(u);
			} else {
				utilizzo = utilizzo + elencoUtilizzo.get(u) + " - ";
			}
		}
		return utilizzo;
	}

	public boolean checkCongruenzaCentraleSI(String centrale, String sistema) {
		return this.checkCongruenzaCentraleSIAssociazione(centrale, sistema);
	}

	public boolean checkCongruenzaTipologiaTerminale(String subalterno, String zt, String sistema) {
		return this.checkCongruenzaTipologiaTerminaleAssociazione(subalterno, zt, sistema);
	}

	public boolean checkCongruenzaACS(String subalterno, String zonaTermica, String ramificazione) {
		return this.checkCongruenzaACSAssociazione(subalterno, zonaTermica, ramificazione);

	}

	public void setAccumuloCentraleTermica(Boolean accumulo) {
		String nodeName = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche.accumulo_centrale_termica";
		writeBooleanValue(nodeName, accumulo);
	}

	/**
	 * Reads the plant code from the current association, selects that plant and reports storage as
	 * present when its installation year is not empty; the caller's tree is then restored.
	 */
	public boolean checkAccumuloCentraleTermica() {
		String centrale = readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica");
		String navigation = getNavigationTree();
		boolean accumulo = false;
		setNavigationTree("nc");
		Integer indiceCentrale = XmlDom.findIndiceInArrayFromValue(getCentrali(), centrale);
		setCurrentCentrale(indiceCentrale);
		String nodeSistema = "ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione";
		if (!readValue(nodeSistema).equals("")) {
			accumulo = true;
		} else {
			accumulo = false;
		}
		setNavigationTree(navigation);
		return accumulo;
	}

	/**
	 * metodo che rimuove l'associazione se i dati inseriti non sono corretti
	 */
	public void removeIfError(int check) {
		if (check != 0) {
			// rimuove l'associazione corrente, se ha dato errore
			Integer indiceAssociazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getAssociazioni(), XmlDom
																																									.getCurrentAssociazione());
			delAssociazione(indiceAssociazione);
		}
	}
}
