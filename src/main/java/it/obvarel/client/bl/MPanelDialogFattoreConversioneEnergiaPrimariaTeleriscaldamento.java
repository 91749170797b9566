package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Reads and validates the primary energy conversion factor of the teleriscaldamento generator.
 */
public class MPanelDialogFattoreConversioneEnergiaPrimariaTeleriscaldamento extends AbstractManager {


    /**
     * metodo specifico per ottenere il fattore di conversione energia primaria
     *
     * @return stringa contenente fattore di conversione energia primaria
     */
    public String getFattoreConversioneEnergiaPrimaria() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
    }

    /**
     * metodo specifico per scrivere il fattore di conversione energia primaria del teleriscaldamento
     *
     * @param potenza stringa contenente il fattore di conversione
     * @return int codice errore
     */
    public int setFattoreConversioneEnergiaPrimaria(String potenza) {
        // Return codes are 2 when missing or outside 0 to 5 inclusive, 1 when not a number, and 0
        // after writing. The range is tested on the value as returned by Utils.formatDouble.
        if (Utils.isNull(potenza)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(potenza)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(potenza)) < 0 || Double.parseDouble(Utils.formatDouble(potenza)) > 5) {
            return ERR_DATO;
        }
        writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria", potenza);
        return OK;
    }

}
