/*
 * Validates and stores the data of one lighting environment in the XML document, such as area,
 * description, light transmission factor, installed power and intended use. setXml must run first:
 * it switches to the "nambientiIlluminazione" navigation tree and selects the environment, and
 * every later read and write goes to that selected node. Setters return OK, ERR_DATO for a missing
 * or out-of-range value, or ERR_TIPO for a non-numeric one. setSuperficie and getPotenza briefly
 * switch to the "ne" tree to read zone-level values, then restore the previous tree.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogAmbienteIlluminazione extends AbstractManager {
	/**
	 * Looks up the position of codAmbiente in the list of lighting environment codes and makes it
	 * current, so the getters and setters below read and write that environment.
	 */
	public void setXml(String codAmbiente) {
		setNavigationTree("nambientiIlluminazione");
		Integer indiceCodAmbiente = XmlDom.findIndiceInArrayFromValue(XmlDom.getAmbientiIlluminazione(), codAmbiente);
		setCurrentAmbienteIlluminazione(indiceCodAmbiente);
	}

	/**
	 * Creates a new environment whose code is the largest existing numeric code plus one and
	 * returns that code; codes "1" and "3" give "4", an empty list gives "1", freed codes are not
	 * reused, and a non-numeric code makes Integer.parseInt throw.
	 */
	public String addAmbienteIlluminazione() {
		int ambiente = 0;
		ArrayList<String> ambienti = this.getAmbientiIlluminazione();
		for (int i = 0; i < ambienti.size(); i++) {
			if (Integer.parseInt(ambienti.get(i)) > ambiente) {
				ambiente = Integer.parseInt(ambienti.get(i));
			}
		}
		addAmbienteIlluminazione(this.getCurrentSubalterno(), this.getCurrentZonaTermica(), Integer
																																												.toString(ambiente + 1));
		return Integer.toString(ambiente + 1);
	}

	// dati ambiente illuminazione
	public boolean getSupVetrataDoppiaPelle() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie_vetrata_doppia_pelle";
		return readBooleanValue(nodeName);
	}

	public int setSupVetrataDoppiaPelle(boolean selected) {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie_vetrata_doppia_pelle";
		writeBooleanValue(nodeName, selected);
		return OK;
	}

	public String getSuperficie() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie";
		return readValue(nodeName);
	}

	/**
	 * Checks the value is present, numeric and greater than zero, then checks it against the
	 * usable area before writing; isModifica tells whether the current environment's stored area
	 * is already counted in the total.
	 */
	public int setSuperficie(String superficie, boolean isModifica) {
		if (Utils.isNull(superficie)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(superficie)) {
			return ERR_TIPO;
		}
		if (Double.parseDouble(Utils.formatDouble(superficie)) <= 0) {
			return ERR_DATO;
		}

		// Il totale delle superfici degli ambienti illuminati non deve superare la superficie utile;
		// in modifica al totale va sottratto il vecchio valore dell'ambiente considerato
		double superficieSalvata;
		// Read before the navigation tree changes, so it returns the current environment's stored
		// area; an empty node counts as 0.
		superficieSalvata = (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie").equals("")) ? Double.parseDouble(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie")) : 0;
		String navigation = this.getNavigationTree();
		this.setNavigationTree("ne");
		// Reset first so the flag only reflects the outcome of this call.
		UIBuilder.visualMsgErrTotSuperficiElevata = false;
		// Example: total 100, stored 30, new 50, usable area 110; when editing, 100 - 30 + 50 =
		// 120 > 110 gives ERR_DATO, and when adding, 100 + 50 = 150 also fails.
		double totaleSuperfici = (isModifica) ? (UIBuilder.getTotaleSuperficiIlluminazione() - superficieSalvata)
				: UIBuilder.getTotaleSuperficiIlluminazione();
		if ((totaleSuperfici + Double.parseDouble(Utils.formatDouble(superficie))) > Double.parseDouble(this
																																																													.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"))) {
			UIBuilder.visualMsgErrTotSuperficiElevata = true;
			// The previous tree is restored on both branches so later reads and writes reach the
			// environment node again.
			this.setNavigationTree(navigation);
			return ERR_DATO;
		} else {
			this.setNavigationTree(navigation);
			String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie";
			writeDoubleValue(nodeName, Utils.formatDouble(superficie));
			return OK;
		}
	}

	public String getDescrizione() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.descrizione";
		return readValue(nodeName);
	}

	public int setDescrizione(String descr) {
		if (Utils.isNull(descr)) {
			return ERR_DATO;
		} else {
			String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.descrizione";
			writeValue(nodeName, descr);
			return OK;
		}
	}

	public String getFattoreTrasmLuminosita() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.fattore_trasmissione_luminosa";
		return readValue(nodeName);
	}

	public int setFattoreTrasmLuminosita(String fattore) {
		if (Utils.isNull(fattore)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(fattore)) {
			return ERR_TIPO;
		}
		// The factor must lie between 0 and 1 inclusive; 1.2 or -0.1 gives ERR_DATO.
		if ((Double.parseDouble(Utils.formatDouble(fattore)) < 0) || (Double.parseDouble(Utils.formatDouble(fattore)) > 1)) {
			return ERR_DATO;
		} else {
			String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.fattore_trasmissione_luminosa";
			writeDoubleValue(nodeName, Utils.formatDouble(fattore));
			return OK;
		}
	}

	/**
	 * When no power is stored, returns a default that depends on the zone's destination: "25" when
	 * it equals "E.3", otherwise "20". The default is only returned and is never written.
	 */
	public String getPotenza() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.potenza_installata";
		String potenza = readValue(nodeName);
		String navigation = this.getNavigationTree();
		if (potenza.equals("")) {
			this.setNavigationTree("ne");
			if (this.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso").equals("E.3")) {
				potenza = "25";
			} else {
				potenza = "20";
			}
		}
		// Runs on both paths; when a value was stored the tree never changed and this restores the
		// same tree.
		this.setNavigationTree(navigation);
		return potenza;
	}

	public int setPotenza(String potenza) {
		if (Utils.isNull(potenza)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(potenza)) {
			return ERR_TIPO;
		}
		if (Double.parseDouble(Utils.formatDouble(potenza)) <= 0) {
			return ERR_DATO;
		} else {
			String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.potenza_installata";
			writeDoubleValue(nodeName, Utils.formatDouble(potenza));
			return OK;
		}
	}

	public String getDestUso() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione";
		return readValue(nodeName);
	}

	/**
	 * Writes destUso without any check and always returns OK.
	 */
	public int setDestUso(String destUso) {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione";
		writeValue(nodeName, destUso);
		return OK;
	}
}
