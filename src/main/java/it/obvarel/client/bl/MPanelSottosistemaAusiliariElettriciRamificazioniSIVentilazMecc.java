/*
 * Edits the electrical power of a mechanical-ventilation ramification, mapping the tab position
 * given at construction to one of four branch paths. setXml points the navigation at the nram
 * tree.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc extends AbstractManager {

    /**
     * Tab position: 0 selects emissione, 1 distribuzione_av, 2 trattamento_aria and 3
     * distribuzione.
     */
    private int posTab;

    public MPanelSottosistemaAusiliariElettriciRamificazioniSIVentilazMecc(int posTab) {
        this.posTab = posTab;
    }

    public String getPotenzaElettrica() {
        if (posTab == 2) {
            return readValue("ace.ramificazioni.dati_ramificazione.trattamento_aria.potenza_elettrica");
        } else if (posTab == 3) {
            return readValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica");
        } else if (posTab == 0) {
            return readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica");
        } else {
            // Any position other than 0, 2 or 3 reads the distribuzione_av path.
            return readValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica");
        }
    }

    /**
     * Returns ERR_DATO for empty or negative input and ERR_TIPO for non-numeric text, then writes
     * to the path matching posTab.
     */
    public int setPotenzaElettrica(String potenza) {
        if (Utils.isNull(potenza)) {
            return ERR_DATO;
        } else if (!Utils.isDouble(potenza)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) {
            return ERR_DATO;
        } else {
            // These are independent checks rather than an else chain; since posTab holds one
            // value, at most one write happens, and a position outside 0–3 writes nothing yet
            // still returns OK.
            if (posTab == 2) {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.trattamento_aria.potenza_elettrica", potenza);
            }
            if (posTab == 3) {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica", potenza);
            }
            if (posTab == 0) {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica", potenza);
            }
            if (posTab == 1) {
                writeDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica", potenza);
            }
        }
        return OK;
    }

    public void setXml() {
        setNavigationTree("nram");
    }
}
