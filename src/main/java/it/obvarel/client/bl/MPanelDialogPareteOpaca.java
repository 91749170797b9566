/*
 * Handles the data behind one wall dialog: it selects or creates a parete in the current
 * subalterno and zona termica, then reads and writes that wall's fields through dotted paths
 * passed to the inherited readValue and writeValue. setXml selects an existing wall by its id. The
 * structure methods act on the wall returned by getCurrentParete. A structure can be an OBVAREL
 * one, a user one whose material layers are copied in, or one from a technical sheet. Setters
 * return status codes, and removeIfError deletes the current wall when given a non-zero code.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogPareteOpaca extends AbstractManager {

	/**
	 * Selects the parete with the given id. The navigation tree and the current elemento are reset
	 * first, and the id is then turned into its position in XmlDom.getPareti(), because
	 * setCurrentParete takes an index.
	 */
	public void setXml(String parete) {
		setNavigationTree("ne");
		setCurrentElemento(null, false);
		Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete);
		setCurrentParete(indiceParete);
	}

	/**
	 * Creates a new opaque wall whose id is one more than the largest numeric id already present,
	 * and returns that id. For example, ids "1", "3", "2" give "4". An empty list gives "1". Gaps
	 * left by deleted walls are not reused.
	 */
	public String addParete() {
		int parete = 0;
		ArrayList<String> pareti = getPareti();
		for (int i = 0; i < pareti.size(); i++) {
			// Every existing id must parse as an integer; a non-numeric id makes Integer.parseInt
			// throw NumberFormatException and no wall is added.
			if (Integer.parseInt(pareti.get(i)) > parete) {
				parete = Integer.parseInt(pareti.get(i));
			}
		}
		// The new wall is attached to the current subalterno and zona termica and tagged with the
		// PareteOpaca class name, which marks its kind.
		addParete(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), Integer.toString(parete + 1),
				PareteOpaca.class.getName());

		return Integer.toString(parete + 1);
	}

	/**
	 * Each getter shares its path string with its setter, so both address the same node; the '#'
	 * separated segment names both wall element kinds in one path.
	 */
	public String getTipologiaComponente() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente.tipologia_componente");
	}

	public int setTipologiaComponente(String tipologia) {
		writeValue(
				"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
						+ ".parete_opaca#parete_trasparente.tipologia_componente",
				tipologia);
		return OK;
	}

	public String getTipoParete() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".tipo_parete");
	}

	public int setTipoParete(String dato) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".tipo_parete", dato);

		return OK;
	}

	public String getDescrizioneParete() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".descrizione_parete");
	}

	/**
	 * Rejects the value with ERR_DATO, writing nothing, when Utils.isNull reports it. Otherwise it
	 * stores the value and returns OK.
	 */
	public int setDescrizioneParete(String dato) {
		if (Utils.isNull(dato)) {
			return ERR_DATO;
		}
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".descrizione_parete", dato);
		return OK;
	}

	public String getGradoFinitura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".grado_finitura");
	}

	/**
	 * When noNull is true an empty string is rejected with ERR_DATO and nothing is written. In
	 * that case dato must not be null, since equals is called on it.
	 */
	public int setGradoFinitura(String dato, boolean noNull) {
		if (noNull && dato.equals("")) {
			return ERR_DATO;
		}
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".grado_finitura", dato);
		return OK;
	}

	/**
	 * Compares the structure type recorded for the wall with the StrutturaDaSchedaTecnica class
	 * name.
	 */
	public boolean isStrutturaSchedaTecnica() {
		if (StrutturaDaSchedaTecnica.class.getName().equals(getTipoXmlStruttura())) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a display label for the wall's structure. For a non-technical-sheet structure the
	 * label is tipologia, a space, codice, ": ", descrizione, for example "A B: C" from tipologia
	 * "A", codice "B" and descrizione "C".
	 */
	public String getStruttura() {
		if (!StrutturaDaSchedaTecnica.class.getName().equals(getTipoXmlStruttura())) {
			return readValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".tipologia")
					+ " "
					+ readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".codice")
					+ ": "
					+ readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".descrizione");
		} else {
			// In the technical-sheet branch this getter also has a side effect: it copies every
			// stored field into a new StrutturaDaSchedaTecnica and hands it to UIBuilder before
			// returning the label.
			StrutturaDaSchedaTecnica sst = new StrutturaDaSchedaTecnica();
			sst.setCodice(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".codice"));
			sst.setDescrizione(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".descrizione"));
			// Fields that exist only on technical-sheet structures are read through the path
			// naming struttura_da_scheda_tecnica alone. Shared fields such as codice and spessore
			// use the three-alternative path.
			sst.setFattoreSolareStruttura(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".fattore_solare_struttura"));
			sst.setNomeProdotto(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".nome_prodotto"));
			sst.setPermeabilitaAlVapore(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".permeabilita_al_vapore"));
			sst.setProduttore(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".produttore"));
			sst.setSpessore(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica"
							+ ".spessore"));
			sst.setSuperficieSerramentoStruttura(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".superficie_serramento_struttura"));
			sst.setTipologia(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".tipologia"));
			sst.setTrasmittanza(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".trasmittanza"));
			sst.setConduttanza(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".conduttanza"));
			UIBuilder.setStrutturaSchedaTecnica(sst);
			// The technical-sheet label is nome_prodotto, " - ", produttore, so it ignores
			// tipologia and codice.
			return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
					+ ".parete_opaca#parete_trasparente" + ".strutture"
					+ ".struttura_da_scheda_tecnica" + ".nome_prodotto") + " - "
					+ readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
							+ ".parete_opaca#parete_trasparente" + ".strutture"
							+ ".struttura_da_scheda_tecnica" + ".produttore");
		}
	}

	/**
	 * Attaches a structure to the current parete and fills tipologia, codice, trasmittanza,
	 * spessore and descrizione. The full code stored and used for the material lookup is codice +
	 * numero, for example "U" and "7" give "U7". Always returns OK. codice must not be null, since
	 * startsWith is called on it.
	 */
	public int setStruttura(String tipologia, String codice, String numero) {
		// Codes beginning with "U" build a user structure and copy its material layers into the
		// parete. Any other code gets a OBVAREL structure. In both branches the structure node is
		// added before the writes below fill it.
		if (codice.startsWith("U")) {
			addStrutturaUtenteToParete(getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), getCurrentParete());

			ArrayList<Utils.Materiale> materiali = new ArrayList<Utils.Materiale>();

			// Layers come back in order and are numbered from 1 through i + 1, so the first
			// material becomes layer "1".
			materiali = getMaterialiStrutturaUtente(codice + numero);

			for (int i = 0; i < materiali.size(); i++) {

				// Materials whose code starts with "ST" carry product name, producer and the R,
				// cp, ro and delta values besides thickness and lambda. Other materials store only
				// code, thickness and lambda.
				if (materiali.get(i).getCodice().toString().startsWith("ST")) {

					addMaterialeStToStrutturaUtente(getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(),
							getCurrentParete(), Integer.toString(i + 1),
							materiali.get(i).getCodice(), getNomeProdottoMaterialeST(materiali.get(i).getCodice()),
							getProduttoreMaterialeST(materiali.get(i).getCodice()),
							Double.toString(materiali.get(i).getSpessore()),
							Double.toString(getLambdaMateriale(materiali.get(i).getCodice())),
							Double.toString(getRMateriale(materiali.get(i).getCodice())),
							Double.toString(getCpMateriale(materiali.get(i).getCodice())),
							Double.toString(getRoMateriale(materiali.get(i).getCodice())),
							Double.toString(getDeltaMateriale(materiali.get(i).getCodice())));

				} else
					addMaterialeToStrutturaUtente(getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(),
							getCurrentParete(), Integer.toString(i + 1),
							materiali.get(i).getCodice(), Double.toString(materiali.get(i).getSpessore()),
							Double.toString(getLambdaMateriale(materiali.get(i).getCodice())));
			}
			writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
					+ ".parete_opaca#parete_trasparente" + ".strutture"
					+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".tipologia", tipologia);
		} else {
			addStrutturaObvarelToParete(getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), getCurrentParete());
			writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
					+ ".parete_opaca#parete_trasparente" + ".strutture"
					+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".tipologia", tipologia);
		}
		// These writes run after either branch has created the structure node, so they fill the
		// node just added.
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".strutture"
				+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".codice", codice + numero);
		// Transmittance and thickness are computed from tipologia, codice and numero by the
		// inherited getters and stored as Double.toString text.
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".strutture"
				+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".trasmittanza",
				Double.toString(getTrasmittanzaStruttura(tipologia, codice, numero)));
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".strutture"
				+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".spessore",
				Double.toString(getSpessoreStruttura(tipologia, codice, numero)));
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti"
				+ ".parete_opaca#parete_trasparente" + ".strutture"
				+ ".struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica" + ".descrizione",
				getDescrizioneStruttura(tipologia, codice, numero));
		return OK;
	}

	/**
	 * Meant to receive a status code from the setters: any non-zero value deletes the current
	 * parete, while zero leaves it in place.
	 */
	public void removeIfError(int check) {
		if (check != 0) {
			delParete(getCurrentParete());
		}
	}

	/**
	 * Stores a technical-sheet structure on the current wall.
	 */
	public void setStrutturaSchedaTecnica(StrutturaDaSchedaTecnica strutturaSchedaTecnica) {
		// The technical-sheet node is added only when the wall does not already have one, so a
		// repeated call updates the existing node instead of adding another.
		if (!XmlDom.isPareteDaSchedaTecnica()) {
			addStrutturaSchedaTecnicaToParete(getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(),
					getCurrentParete(), true);
		}
		// Runs in both cases, after the node is known to exist, and copies the given structure's
		// values into it.
		XmlDom.updateStrutturaTecnicaPareteOpaca(strutturaSchedaTecnica);
	}

}
