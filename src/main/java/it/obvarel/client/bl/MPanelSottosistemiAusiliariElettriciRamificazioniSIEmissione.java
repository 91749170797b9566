/*
 * Reads and writes the operating mode and electrical power of the current ramificazione's
 * emission, validating the power before writing it.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemiAusiliariElettriciRamificazioniSIEmissione extends AbstractManager {

    public String getTipoFunzionamento() {
        return readValue("ace.ramificazioni.dati_ramificazione.emissione.tipo_funzionamento");
    }

    public int setTipoFunzionamento(String tipo) {
        writeValue("ace.ramificazioni.dati_ramificazione.emissione.tipo_funzionamento",tipo);
        return OK;
    }

    public String getPotenzaElettrica() {
        return readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica");
    }

    public int setPotenzaElettrica(String potenza) {
        // error: format invalid
        if (!Utils.isNull(potenza))
        {
        	if (!Utils.isDouble(potenza)) return ERR_TIPO; 
        	// The power may be empty, in which case it is written as is, or zero. Only non-numeric
        	// input ("abc", ERR_TIPO) and negative values ("-1", ERR_DATO) are rejected.
        	if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) return ERR_DATO;
        }
        writeDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica",potenza);
        return OK;
    }
}
