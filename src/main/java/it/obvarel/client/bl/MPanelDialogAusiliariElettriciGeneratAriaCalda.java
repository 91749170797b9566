/*
 * Reads and validates the electrical power of the current generator in the thermal plant and
 * writes it as a formatted double.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciGeneratAriaCalda extends AbstractManager {
	public String getPotenzaElettrica() {
		// The path names three generator nodes joined by '#', and it is passed unchanged to
		// readValue and writeValue.
		String nodeName = "ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica";
		return readValue(nodeName);
	}

	public int setPotenzaElettrica(String potenzaElettrica) {
		if (Utils.isNull(potenzaElettrica)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(potenzaElettrica)) {
			return ERR_TIPO;
		}
		// Zero is accepted; only negative values give ERR_DATO.
		if (Double.parseDouble(Utils.formatDouble(potenzaElettrica)) < 0) {
			return ERR_DATO;
		}
		String nodeName = "ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica";
		writeDoubleValue(nodeName, Utils.formatDouble(potenzaElettrica));
		return OK;
	}
}
