/*
 * Reads and writes the back-up resistance and electrical power of a storage unit, and the
 * constructor flag decides whether these nodes belong to a thermal plant or to a branch. Each
 * getter and setter picks its node path with the same flag.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciCentraleElettrica extends AbstractManager {

	/**
	 * True selects the thermal plant storage nodes, false selects the branch storage nodes; it is
	 * fixed at construction.
	 */
	private boolean isCentrale;

	public MPanelDialogAusiliariElettriciCentraleElettrica(boolean isCentrale) {
		this.isCentrale = isCentrale;
	}
	
	public String getResistenzaBackUp() {
		return readValue(isCentrale ? "ace.centrali_termiche.dati_centrale_termica.accumulo.resistenza_back_up"
				: "ace.ramificazioni.dati_ramificazione.accumulo.resistenza_back_up");
	}

	/**
	 * The value is written without any check and OK is always returned.
	 */
	public int setResistenzaBackUp(String resistenzaBackUp) {
		writeValue(isCentrale ? "ace.centrali_termiche.dati_centrale_termica.accumulo.resistenza_back_up"
				: "ace.ramificazioni.dati_ramificazione.accumulo.resistenza_back_up", resistenzaBackUp);
		return OK;
	}

	public String getPotenzaElettrica() {
		return readValue(isCentrale ? "ace.centrali_termiche.dati_centrale_termica.accumulo.potenza_elettrica"
				: "ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica");
	}

	/**
	 * With check false, the value is written with no null, type or sign check; with check true,
	 * zero is allowed but negatives give ERR_DATO.
	 */
	public int setPotenzaElettrica(String potenzaElettrica, boolean check) {
		if (check) {
			if (Utils.isNull(potenzaElettrica)) {
				return ERR_DATO;
			}
			if (!Utils.isDouble(potenzaElettrica)) {
				return ERR_TIPO;
			}
			if (Double.parseDouble(Utils.formatDouble(potenzaElettrica)) < 0) {
				return ERR_DATO;
			}
		}
		writeDoubleValue(isCentrale ? "ace.centrali_termiche.dati_centrale_termica.accumulo.potenza_elettrica"
				: "ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica", Utils
				.formatDouble(potenzaElettrica));
		return OK;
	}
}
