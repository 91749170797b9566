/*
 * Manages thermal bridges attached to the current opaque element: selects one, creates new ones
 * and validates their linear transmittance, length and code. setXml selects the bridge in the XML
 * document and also records it in UIBuilder, and removeIfError relies on that recorded value to
 * delete a bridge whose input failed validation.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogArchivioPontiTermici extends AbstractManager {

	/**
	 * Switches to the "npt" tree, selects the bridge by code and stores the code in UIBuilder for
	 * a later removeIfError.
	 */
	public void setXml(String pt) {
		setNavigationTree("npt");
		Integer indicePt = XmlDom.findIndiceInArrayFromValue(XmlDom.getPontiTermici(), pt);
		setCurrentPonteTermico(indicePt);
		UIBuilder.setCurrentPonteTermico(pt);
	}

	/**
	 * Next code is the highest numeric bridge code plus one; existing "2" and "5" give "6", and no
	 * bridges give "1".
	 */
	public String addPT() {
		int ponte = 0;
		ArrayList<String> ponti = getPontiTermici();
		for (int i = 0; i < ponti.size(); i++) {
			if (Integer.parseInt(ponti.get(i)) > ponte) {
				ponte = Integer.parseInt(ponti.get(i));
			}
		}
		XmlDom.addPonteTermico(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), XmlDom
																																								 .getCurrentElemento(), Integer.toString(ponte + 1));
		return Integer.toString(ponte + 1);
	}

	public String getTrasmittanzaLineica() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.trasmittanza_lineica";
		return readValue(nodeName);
	}

	/**
	 * Only presence and numeric type are checked, so negative or zero values are accepted.
	 */
	public int setTrasmittanzaLineica(String dato) {
		if (Utils.isNull(dato)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(dato)) {
			return ERR_TIPO;
		}
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.trasmittanza_lineica";
		writeDoubleValue(nodeName, Utils.formatDouble(dato));
		return OK;
	}

	public String getLunghezzaPonte() {
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.lunghezza";
		return readValue(nodeName);
	}

	public int setLunghezzaPonte(String dato) {
		if (Utils.isNull(dato)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(dato)) {
			return ERR_TIPO;
		}
		// Accepts lengths greater than 0 and at most 200; 0 or 200.5 gives ERR_DATO, while 200 is
		// stored.
		if (Double.parseDouble(Utils.formatDouble(dato)) <= 0
				|| Double.parseDouble(Utils.formatDouble(dato)) > 200) {
			return ERR_DATO;
		}
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.lunghezza";
		writeDoubleValue(nodeName, Utils.formatDouble(dato));
		return OK;
	}

	public int setCodice(String dato) {
		if (Utils.isNull(dato)) {
			return ERR_DATO;
		}
		String nodeName = "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.codice_pt";
		writeValue(nodeName, dato);
		return OK;
	}

	/**
	 * metodo che rimuove il ponte termico se i dati inseriti non sono corretti
	 */
	public void removeIfError(int check) {
		// Any non-zero result code deletes the bridge recorded by setXml; when check is 0 nothing
		// changes.
		if (check != 0) {
			// rimuove il ponte termico corrente, se ha dato errore
			Integer indicePonteTermico = XmlDom.findIndiceInArrayFromValue(XmlDom.getPontiTermici(),
																															UIBuilder.getCurrentPonteTermico());
			delPonteTermico(indicePonteTermico);
		}
	}

}
