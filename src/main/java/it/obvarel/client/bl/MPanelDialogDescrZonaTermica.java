/*
 * Checks a thermal-zone description only: the setter returns 2 when Utils.isNull accepts descr,
 * returns 0 otherwise, and stores nothing.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogDescrZonaTermica extends AbstractManager {
    
    public int setDescrZonaTermica(String descr) {
        int res = 0;
        if (Utils.isNull(descr)) {
            res = 2;
        }
        return res;
    }

}
