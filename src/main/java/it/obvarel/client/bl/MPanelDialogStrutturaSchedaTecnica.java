/*
 * Holds one StrutturaDaSchedaTecnica that the dialog edits field by field. Getters return its
 * stored strings. Setters check the text, normalize numbers through Utils.formatDouble and store
 * them; on a failed check they return ERR_DATO or ERR_TIPO and leave the object unchanged.
 * setObjFromXML picks the object to edit: a new one, the one UIBuilder holds, or one filled once
 * from the XML document. After filling, it clears UIBuilder's readXmlSST flag, so later calls take
 * UIBuilder's object instead.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

public class MPanelDialogStrutturaSchedaTecnica extends AbstractManager {

	/**
	 * Starts as an empty object, so the field is not null before setObjFromXML replaces it.
	 */
	private StrutturaDaSchedaTecnica sst = new StrutturaDaSchedaTecnica();


	public String getNomeProdotto() {
		return sst.getNomeProdotto();
	}


	public int setNomeProdotto(String nome) {
		if (Utils.isNull(nome)) {
			return ERR_DATO;
		}
		else {
			sst.setNomeProdotto(nome);
			return OK;
		}
	}


	public String getProduttore() {
		return sst.getProduttore();
	}


	public int setProduttore(String produttore) {
		if (Utils.isNull(produttore)) {
			return ERR_DATO;
		}
		else {
			sst.setProduttore(produttore);
			return OK;
		}
	}


	public String getSpessore() {
		return sst.getSpessore();
	}


	/**
	 * Zero is accepted and negatives give ERR_DATO; the normalized text is what gets stored.
	 */
	public int setSpessore(String spessore) {
		if (Utils.isNull(spessore)) {
			return ERR_DATO;
		}
		else if (!Utils.isDouble(spessore)) {
			return ERR_TIPO;
		}
		else if (Double.parseDouble(Utils.formatDouble(spessore)) < 0.0) {
			return ERR_DATO;
		}
		else {
			sst.setSpessore(Utils.formatDouble(spessore));
			return OK;
		}
	}


	public String getPermeabilita() {
		return sst.getPermeabilitaAlVapore();
	}


	/**
	 * An empty permeability is allowed and still passes through Utils.formatDouble before it is
	 * stored. Non-empty text must be numeric and not negative.
	 */
	public int setPermeabilita(String permeabilita) {
		if (!Utils.isNull(permeabilita)) {
			if (!Utils.isDouble(permeabilita)) {
				return ERR_TIPO;
			}
			else if (Double.parseDouble(Utils.formatDouble(permeabilita)) < 0.0) {
				return ERR_DATO;
			}
		}

		sst.setPermeabilitaAlVapore(Utils.formatDouble(permeabilita));
		return OK;

	}


	public String getFattoreSolare() {
		return sst.getFattoreSolareStruttura();
	}


	/**
	 * The solar factor must lie between 0 and 1 inclusive, so 1.2 gives ERR_DATO.
	 */
	public int setFattoreSolare(String fattore) {
		if (Utils.isNull(fattore)) {
			return ERR_DATO;
		}
		else if (!Utils.isDouble(fattore)) {
			return ERR_TIPO;
		}
		else if (Double.parseDouble(Utils.formatDouble(fattore)) < 0.0 || Double.parseDouble(Utils.formatDouble(fattore)) > 1.0) {
			return ERR_DATO;
		}
		else {
			sst.setFattoreSolareStruttura(Utils.formatDouble(fattore));
			return OK;
		}
	}


	public String getSupSerramento() {
		return sst.getSuperficieSerramentoStruttura();
	}


	public int setSupSerramento(String sup) {
		if (Utils.isNull(sup)) {
			return ERR_DATO;
		}
		else if (!Utils.isDouble(sup)) {
			return ERR_TIPO;
		}
		else if (Double.parseDouble(Utils.formatDouble(sup)) < 0.0) {
			return ERR_DATO;
		}
		else {
			sst.setSuperficieSerramentoStruttura(Utils.formatDouble(sup));
			return OK;
		}
	}


	public String getTrasmTermica() {
		return sst.getTrasmittanza();
	}


	/**
	 * With check false the value is stored without any validation, only passed through
	 * Utils.formatDouble. With check true it must be present, numeric and not negative.
	 */
	public int setTrasmTermica(String trasm, boolean check) {

		if (check) {
			if (Utils.isNull(trasm)) {
				return ERR_DATO;
			}
			else if (!Utils.isDouble(trasm)) {
				return ERR_TIPO;
			}
			else if (Double.parseDouble(Utils.formatDouble(trasm)) < 0) {
				return ERR_DATO;
			}
		}
		sst.setTrasmittanza(Utils.formatDouble(trasm));
		return OK;
	}


	public String getCodice() {
		return sst.getCodice();
	}


	/**
	 * Code and type (setTipoStruttura) are stored without any check and always return OK.
	 */
	public int setCodice(String codice) {
		sst.setCodice(codice);

		return OK;
	}


	public String getDescrizione() {
		return sst.getDescrizione();
	}


	public int setDescrizione(String descr) {
		if (Utils.isNull(descr)) {
			return ERR_DATO;
		}
		else {
			sst.setDescrizione(descr);
			return OK;
		}

	}


	public String getTipoStruttura() {
		return sst.getTipologia();
	}


	public int setTipoStruttura(String tipologia) {
		sst.setTipologia(tipologia);
		return OK;
	}


	public String getConduttanza() {
		return sst.getConduttanza();
	}


	/**
	 * Follows the same rule as setTrasmTermica: check false skips every validation.
	 */
	public int setConduttanza(String conduttanza, boolean check) {

		if (check) {
			if (Utils.isNull(conduttanza)) {
				return ERR_DATO;
			}
			else if (!Utils.isDouble(conduttanza)) {
				return ERR_TIPO;
			}
			else if (Double.parseDouble(Utils.formatDouble(conduttanza)) < 0) {
				return ERR_DATO;
			}
		}
		sst.setConduttanza(Utils.formatDouble(conduttanza));
		return OK;
	}


	/**
	 * With newSST true, the object comes from UIBuilder if it holds one, and is otherwise a fresh
	 * one. Otherwise, while UIBuilder.isReadXmlSST() is true, the current object is filled from
	 * the XML paths below and handed to UIBuilder. Clearing the flag makes the next call take
	 * UIBuilder's object instead of reading the document again.
	 */
	public void setObjFromXML(boolean newSST) {
		if (newSST) {
			sst = UIBuilder.getStrutturaSchedaTecnica() == null ? new StrutturaDaSchedaTecnica() : UIBuilder.getStrutturaSchedaTecnica();
		}
		else {
			if (UIBuilder.isReadXmlSST()) {
				// Values read here go straight into the object, bypassing the validation in this
				// class's setters.
				sst.setNomeProdotto(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.nome_prodotto"));
				sst.setProduttore(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.produttore"));
				// Codice, spessore, trasmittanza, descrizione and tipologia also match the
				// struttura_obvarel and struttura_utente nodes. The other fields match only
				// struttura_da_scheda_tecnica.
				sst.setCodice(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice"));
				sst.setSpessore(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.spessore"));
				sst.setPermeabilitaAlVapore(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.permeabilita_al_vapore"));
				sst.setFattoreSolareStruttura(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura"));
				sst.setSuperficieSerramentoStruttura(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura"));
				sst.setTrasmittanza(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza"));
				sst.setConduttanza(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.conduttanza"));
				sst.setDescrizione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione"));
				sst.setTipologia(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia"));
				UIBuilder.setStrutturaSchedaTecnica(sst);
				UIBuilder.setReadXmlSST(false);
			}
			else {
				sst = UIBuilder.getStrutturaSchedaTecnica();
			}
		}
	}


	/**
	 * Returns the object that the getters and setters of this class work on.
	 */
	public it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica getSst() {
		return sst;
	}

}
