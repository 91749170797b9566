/*
 * Reads the stored CO2 result from key ace.risultati.co2 through the inherited readValue; there is
 * no setter.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelCO2 extends AbstractManager {

    public MPanelCO2() {
        super();
    }

    public String getCO2() {
        return readValue("ace.risultati.co2");
    }
}
