/*
 * Reads and writes the tipo_ace value for the request panel. A missing value is rejected with
 * ERR_DATO, and the getter returns an empty string instead of null when nothing is stored.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDGC2DatiGeneraliRichiesta extends AbstractManager {

    public MPanelDGC2DatiGeneraliRichiesta() {
        super();
    }

    // --------------------------------------------------------------------
    // gestione getter & setter generali

    public String getAceRelativa() {
        String tipoACE = readValue("tipo_ace");
        return tipoACE == null ? "" : tipoACE;
    }

    // returns 0 on success, 2 for a missing value
    public int setAceRelativa(String aceRelativa) {
        if (Utils.isNull(aceRelativa)) return ERR_DATO;
        writeValue("tipo_ace", aceRelativa);
        return OK;
    }

    // --------------------------------------------------------------------
    // gestione xml state

    public void setXml() {
        // Selects the "ne" navigation tree through the inherited setNavigationTree.
        setNavigationTree("ne");
    }
}
