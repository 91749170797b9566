/*
 * Reads and writes three fields of the distribution branch of the current ramification record. The
 * operating type and pump fields are stored as given and always report OK. The electrical power is
 * validated before writeDoubleValue stores it, so callers must check the returned code.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaAusiliariElettriciRamificazioniSIDistribuzione extends AbstractManager {

    public String getTipoFunzionamento() {
        return readValue("ace.ramificazioni.dati_ramificazione.distribuzione.tipo_funzionamento");
    }

    public int setTipoFunzionamento(String tipo) {
        writeValue("ace.ramificazioni.dati_ramificazione.distribuzione.tipo_funzionamento", tipo);
        return OK;
    }

    public String getElettropompa() {
        return readValue("ace.ramificazioni.dati_ramificazione.distribuzione.elettropompa");
    }

    public int setElettropompa(String elettropompa) {
        writeValue("ace.ramificazioni.dati_ramificazione.distribuzione.elettropompa", elettropompa);
        return OK;
    }

    public String getPotenzaElettrica() {
        return readValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica");
    }

    /**
     * Returns ERR_DATO for a value Utils.isNull rejects, ERR_TIPO for non-numeric text and
     * ERR_DATO again for a negative number; for example "-1" yields ERR_DATO and nothing is
     * written.
     */
    public int setPotenzaElettrica(String potenza) {
        if (Utils.isNull(potenza)) {
            return ERR_DATO;
        } else if (!Utils.isDouble(potenza)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) {
            return ERR_DATO;
        } else {
            writeDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica", potenza);
        }
        return OK;
    }
}
