/*
 * Reads the cod_certificatore value through the inherited readValue and writes it with writeValue.
 * The setter returns 2 when Utils.isNull accepts the input, 1 when Utils.isNumber rejects it, and
 * 0 once the value is written.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCodCertificatore extends AbstractManager {

    public String getCodCertificatore() {
        return readValue("cod_certificatore");
    }

    public int setCodCertificatore(String codCertificatore) {
        int res = 0;
        if (Utils.isNull(codCertificatore)) {
            res = 2;
        } else if (!Utils.isNumber(codCertificatore)) {
            res = 1;
        } else {
            writeValue("cod_certificatore", codCertificatore);
        }
        return res;
    }
}
