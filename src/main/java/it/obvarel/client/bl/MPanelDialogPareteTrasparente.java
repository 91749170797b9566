/*
 * Reads and writes the fields of a transparent wall, and of the technical-sheet structure attached
 * to it, as dotted paths into the model handled by AbstractManager. The accessors take no wall
 * argument. setXml is where this class chooses the current wall, so it (or addParete followed by a
 * selection) comes before the field accessors. Each setter returns OK or an error code: ERR_DATO
 * for an empty or out-of-range value, ERR_TIPO for non-numeric text. A setter writes nothing when
 * it returns an error. Numeric setters with an edit or check flag validate only when that flag is
 * true.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.PareteTrasparente;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 * Every field maps to one path string, so renaming a model element means editing the matching
 * getter and setter together.
 */
public class MPanelDialogPareteTrasparente extends AbstractManager {

	public MPanelDialogPareteTrasparente(int tipo) {
		super();
	}

	/**
	 * Selects the wall named by value. It sets the navigation tree and clears the current element
	 * first, then looks up the position of value among XmlDom.getPareti() and makes that position
	 * the current wall.
	 */
	public void setXml(String value) {
		setNavigationTree("ne");
		setCurrentElemento(null, false);
		// The index is an Integer and is passed to setCurrentParete as is; what happens when value
		// is not in the list depends on findIndiceInArrayFromValue.
		Integer index = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), value);
		setCurrentParete(index);
	}

	/**
	 * Creates a wall whose index is one more than the largest numeric index already present, and
	 * returns that new index as text.
	 */
	public String addParete() {
		// Starting at 0 means an empty list yields "1", and indices of 0 or below never raise the
		// maximum.
		int currentIndice = 0;
		ArrayList<String> listaIndici = getPareti();
		// Every entry must parse as an int, otherwise Integer.parseInt throws
		// NumberFormatException. For example, indices "1", "4", "2" leave currentIndice at 4.
		for (int i = 0; i < listaIndici.size(); i++)
			if (Integer.parseInt(listaIndici.get(i)) > currentIndice)
				currentIndice = Integer.parseInt(listaIndici.get(i));
		// The new wall goes under the current subalterno and thermal zone from XmlDom and is
		// tagged with the PareteTrasparente class name. Continuing the example, its index is "5".
		addParete(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), Integer.toString(currentIndice + 1),
				PareteTrasparente.class.getName());
		// Recomputes the same value passed to addParete, so the caller gets exactly the index that
		// was created.
		return Integer.toString(currentIndice + 1);
	}

	public String getDescrizioneParete() {
		// This path lists parete_opaca#parete_trasparente. The window-specific fields below name
		// parete_trasparente alone.
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");
	}

	public int setDescrizioneParete(String value) {
		// Only the null/empty test applies here; any non-empty description is written unchanged.
		if (Utils.isNull(value))
			return ERR_DATO;
		else {
			writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete",
					value);
			return OK;
		}
	}

	public String getFattoreSolare() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	}

	/**
	 * With edit false the value is written without any check. With edit true it must be present,
	 * numeric and strictly positive, so "0" returns ERR_DATO.
	 */
	public int setFattoreSolare(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) <= 0.0)
				return ERR_DATO;
		}
		// writeDoubleValue receives the raw text; range checks above run on
		// Utils.formatDouble(value) instead.
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare",
				value);
		return OK;
	}

	public String getSupCassonetto() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
	}

	/**
	 * Unlike the solar factor, zero is accepted here because only values below 0 are rejected. For
	 * example, "0" returns OK and "-1" returns ERR_DATO.
	 */
	public int setSupCassonetto(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto",
				value);
		return OK;
	}

	public String getCassonetto() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.cassonetto");
	}

	/**
	 * Written without validation and always returns OK, as do the other plain writeValue setters
	 * for spacer, frame type, glass type and the two transmittances.
	 */
	public int setCassonetto(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.cassonetto",
				value);
		return OK;
	}

	/**
	 * A nonzero argument deletes whichever wall is current; 0 leaves the model unchanged.
	 */
	public void removeIfError(int deleteParete) {
		if (deleteParete != 0)
			delParete(getCurrentParete());
	}

	public String getDistanziatore() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore");
	}

	public String getTipoTelaio() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo");
	}

	public String getTipoVetro() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo");
	}

	public int setTipoTelaio(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo",
				value);
		return OK;
	}

	public int setTipoVetro(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo",
				value);
		return OK;
	}

	public int setDistanziatore(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore",
				value);
		return OK;
	}

	public String getSupSerramento() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
	}

	/**
	 * The edit branch tests numeric type and value above 0 but does not test for null first, so an
	 * empty value's result depends on Utils.isDouble.
	 */
	public int setSupSerramento(String value, boolean edit) {
		if (edit) {
			if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) <= 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento",
				value);
		return OK;
	}

	public String getPerimetroVetro() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro");
	}

	/**
	 * When check is false the passed value is replaced by "0" before writing. A call with check
	 * false therefore always stores zero, not the caller's text.
	 */
	public int setPerimetroVetro(String value, boolean check) {
		if (check) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		} else
			value = "0";
		// Reached with either the validated value (check true) or "0" (check false).
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro",
				value);
		return OK;
	}

	public String getTrasmittanzaVetro() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug");
	}

	public int setTrasmittanzaVetro(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug",
				value);
		return OK;
	}

	public String getTrasmittanzaTelaio() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut");
	}

	public int setTrasmittanzaTelaio(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut",
				value);
		return OK;
	}

	public String getTrasmCassonetto() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");
	}

	/**
	 * Negative values are rejected and zero is allowed. With check false the raw value is written
	 * as given.
	 */
	public int setTrasmCassonetto(String value, boolean check) {
		if (check) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto",
				value);
		return OK;
	}

	// gestione struttura scheda tecnica appartenente alla parete
	public String getNomeProdotto() {
		// Product name, producer and the other struttura_da_scheda_tecnica fields below all hang
		// under parete_opaca#parete_trasparente.strutture.
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.nome_prodotto");
	}

	/**
	 * Required field: null or empty returns ERR_DATO before anything is written.
	 */
	public int setNomeProdotto(String value) {
		if (Utils.isNull(value))
			return ERR_DATO;
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.nome_prodotto",
				value);
		return OK;
	}

	public String getProduttore() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.produttore");
	}

	/**
	 * Same rule as setNomeProdotto: an empty producer is refused and the previous value stays in
	 * the model.
	 */
	public int setProduttore(String value) {
		if (Utils.isNull(value))
			return ERR_DATO;
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.produttore",
				value);
		return OK;
	}

	public String getFattoreSolareStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
	}

	/**
	 * The only setter with an upper bound: the formatted value must lie in 0 to 1 inclusive. For
	 * example, "1" returns OK, "1.2" and "-0.1" return ERR_DATO.
	 */
	public int setFattoreSolareStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0
					|| Double.parseDouble(Utils.formatDouble(value)) > 1.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura",
				value);
		return OK;
	}

	public String getSupSerramentoStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
	}

	/**
	 * Validation matches the other non-negative struttura fields.
	 */
	public int setSupSerramentoStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		// Writes through writeValue with Utils.formatDouble(value), where the other numeric
		// setters pass the raw text to writeDoubleValue. Any change to number formatting needs to
		// account for both routes.
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura",
				Utils.formatDouble(value));
		return OK;
	}

	public String getTrasmTermicaStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
	}

	/**
	 * This path lists struttura_obvarel, struttura_utente and struttura_da_scheda_tecnica in one
	 * segment. getCodice, setCodice, getDescrizione and setDescrizione share that form. The other
	 * struttura fields use only struttura_da_scheda_tecnica.
	 */
	public int setTrasmTermicaStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		// The stored path must stay identical to the one in getTrasmTermicaStruttura, or a value
		// written here will not be read back there.
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza",
				value);
		return OK;
	}

	public String getTrasmTermicaVetro() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro");
	}

	/**
	 * Glass transmittance of the structure: required, numeric and non-negative when edit is true.
	 */
	public int setTrasmTermicaVetro(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro",
				value);
		return OK;
	}

	public String getCodice() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice");
	}

	/**
	 * The code is written unchecked; an empty value is passed straight to writeValue.
	 */
	public int setCodice(String value) {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice",
				value);
		return OK;
	}

	public String getDescrizione() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione");
	}

	/**
	 * Unlike setCodice, an empty description is refused with ERR_DATO.
	 */
	public int setDescrizione(String value) {
		if (Utils.isNull(value))
			return ERR_DATO;
		else
			writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione",
					value);
		return OK;
	}

	/**
	 * The frame transmittance, spacer linear transmittance, glass area, frame area and glass
	 * perimeter getters pair with setTrasmTelaioStrutt, setTrasmLinDistStrutt,
	 * setSupVetroStruttura, setSupTelaioStruttura and setPerVetroStruttura. Each pair shares one
	 * path string.
	 */
	public String getTrasmTermicaTelaioStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio");
	}

	public String getSupTrasmLineicaDistStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore");
	}

	public String getSupVetroStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro");
	}

	public String getSupTelaioStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
	}

	public String getPerimetroVetroStruttura() {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura");
	}

	/**
	 * Writes the path read by getTrasmTermicaTelaioStruttura. Zero passes and negatives return
	 * ERR_DATO when edit is true.
	 */
	public int setTrasmTelaioStrutt(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio",
				value);
		return OK;
	}

	/**
	 * Writes the path read by getSupVetroStruttura, under the same non-negative rule.
	 */
	public int setSupVetroStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro",
				value);
		return OK;
	}

	/**
	 * Writes the trasmittanza_lineica_distanziatore path read by getSupTrasmLineicaDistStruttura.
	 */
	public int setTrasmLinDistStrutt(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore",
				value);
		return OK;
	}

	/**
	 * Writes the path read by getSupTelaioStruttura. With edit false, any text reaches
	 * writeDoubleValue unchecked.
	 */
	public int setSupTelaioStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio",
				value);
		return OK;
	}

	/**
	 * Writes the perimetro_vetro_struttura path read by getPerimetroVetroStruttura, separate from
	 * the wall-level perimetro_vetro set by setPerimetroVetro.
	 */
	public int setPerVetroStruttura(String value, boolean edit) {
		if (edit) {
			if (Utils.isNull(value))
				return ERR_DATO;
			else if (!Utils.isDouble(value))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(value)) < 0.0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura",
				value);
		return OK;
	}
}
