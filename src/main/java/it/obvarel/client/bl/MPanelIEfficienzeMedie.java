/*
 * Exposes three stored result values as raw strings, each read straight from its path under
 * ace.risultati without conversion.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelIEfficienzeMedie extends AbstractManager {

    public String getEGH() {
        return readValue("ace.risultati.egh");
    }

    public String getEGW() {
        return readValue("ace.risultati.egw");
    }

    public String getEGHW() {
        return readValue("ace.risultati.eghw");
    }
}
