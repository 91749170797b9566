/*
 * Reads and records the years of building interventions kept under interventi_dopo_1976.
 * setIntervento removes any entry of the same type before adding the new one, so each type keeps a
 * single entry.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

public class MPanelDialogInterventiEdificio extends AbstractManager {

    /**
     * metodo che legge l'anno dell'intervento indicato
     * @return stringa contenente anno intervento
     */
    public String getAnnoIntervento(String tipoIntervento) {
        // readValue depends on the navigation tree and the current intervention, so both must be
        // set here first.
        setNavigationTree("ni");
        Integer indiceTipoIntervento = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiDopo1976(), tipoIntervento);
        setCurrentIntervento(indiceTipoIntervento);
        return readValue("interventi_dopo_1976.intervento.anno");
    }

    public int setIntervento(String tipoIntervento, String anno) {
        if (!Utils.isNumber(anno)) {
            return ERR_TIPO;
        }
        if (anno != null) {
            int annoCorrente = Utils.getAnnoCorrente();
            // An empty year skips the range check and is still added. Otherwise it must lie
            // between 1976 and the current year, so 1975 gives ERR_DATO.
            if (!anno.equals("") && (Integer.parseInt(anno) > annoCorrente || Integer.parseInt(anno) < 1976)) {
                return ERR_DATO;
            }
            if (XmlDom.getInterventiDopo1976().size() > 0) {
                Integer indiceIntervento = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiDopo1976(), tipoIntervento);
                if (indiceIntervento != null) delInterventoDopo1976(indiceIntervento);
            }
            addIntervento(tipoIntervento, anno);
        }
        return OK;
    }
}
