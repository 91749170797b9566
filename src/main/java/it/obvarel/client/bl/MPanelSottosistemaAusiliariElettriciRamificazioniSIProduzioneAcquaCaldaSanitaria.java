/*
 * Edits the electrical power of one ramification branch, choosing between the emissione and
 * distribuzione subtrees by a flag fixed at construction. One instance therefore targets the same
 * path for both reading and writing. setXml points the navigation at the nram tree.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria extends AbstractManager {

    /**
     * True selects the emissione path and false the distribuzione path; it is set only in the
     * constructor.
     */
    private boolean isErogazione;

    public MPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria(boolean isErogazione) {
        this.isErogazione = isErogazione;
    }

    public String getPotenzaElettrica() {
        if (isErogazione) {
            return readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica");
        } else {
            return readValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica");
        }
    }

    /**
     * Validates like the other power setters: ERR_DATO for empty input, ERR_TIPO for non-numeric
     * text, ERR_DATO for a negative number; only a non-negative number is written, to the path
     * chosen by the flag.
     */
    public int setPotenzaElettrica(String potenza) {
        if (Utils.isNull(potenza)) {
            return ERR_DATO;
        } else if (!Utils.isDouble(potenza)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) {
            return ERR_DATO;
        } else {
            if (isErogazione) {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica", potenza);
            } else {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica", potenza);
            }
        }
        return OK;
    }

    public void setXml() {
        setNavigationTree("nram");
    }
}
