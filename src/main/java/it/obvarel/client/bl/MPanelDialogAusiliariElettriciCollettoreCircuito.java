/*
 * Reads and validates the nominal power of the current solar collector and writes it as a
 * formatted double.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciCollettoreCircuito extends AbstractManager {

	public String getPotenzaNominale() {
		String nodeName = "ace.collettori_solari.dati_collettore_solare.potenza_nominale";
		return readValue(nodeName);
	}

	public int setPotenzaNominale(String potenza) {
		if (Utils.isNull(potenza)) {
			return ERR_DATO;
		}
		if (!Utils.isDouble(potenza)) {
			return ERR_TIPO;
		}
		// Zero is accepted; only negative values are rejected.
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) {
			return ERR_DATO;
		}
		String nodeName = "ace.collettori_solari.dati_collettore_solare.potenza_nominale";
		writeDoubleValue(nodeName, Utils.formatDouble(potenza));
		return OK;
	}
}
