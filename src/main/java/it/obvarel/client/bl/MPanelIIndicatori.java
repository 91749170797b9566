/*
 * Read-only accessors for the stored eph, epw and epl results and three solar entries under
 * ace.risultati; each getter returns the stored string unchanged, with no parsing or formatting.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelIIndicatori extends AbstractManager {

    public String getEPH() {
        return readValue("ace.risultati.eph");
    }

    public String getEPW() {
        return readValue("ace.risultati.epw");
    }

    public String getEPL() {
        return readValue("ace.risultati.epl");
    }

    public String getSolareTermicoRisc() {
        return readValue("ace.risultati.solare_riscaldamento");
    }

    public String getSolareTermicoACS() {
        return readValue("ace.risultati.solare_acs");
    }

    public String getSolareFotovoltaico() {
        return readValue("ace.risultati.solare_fotovoltaico");
    }
}
