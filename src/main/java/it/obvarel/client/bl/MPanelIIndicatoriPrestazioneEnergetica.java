/*
 * Read-only accessors returning the stored eth, etw and etc result strings from ace.risultati
 * exactly as read, without conversion.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelIIndicatoriPrestazioneEnergetica extends AbstractManager {

    public String getETH() {
        return readValue("ace.risultati.eth");
    }

    public String getETW() {
        return readValue("ace.risultati.etw");
    }

    public String getETC() {
        return readValue("ace.risultati.etc");
    }
}
