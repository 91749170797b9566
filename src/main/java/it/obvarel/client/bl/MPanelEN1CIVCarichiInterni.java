/*
 * Exposes the apporti interni value from Calculate.calcQGlobale, formatted to three decimals, and
 * selects the "ne" navigation tree.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

public class MPanelEN1CIVCarichiInterni extends AbstractManager {
    /**
     * Returns the apporti interni calculated.
     *
     * @return Valore apporti interni.
     */
    public String getValoreApportiInterni() {
        try {
            // Any exception is printed and yields an empty string.
            return Utils.formatDecimals(Calculate.calcQGlobale(), 3);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setXml() {
        setNavigationTree("ne");
    }
}
