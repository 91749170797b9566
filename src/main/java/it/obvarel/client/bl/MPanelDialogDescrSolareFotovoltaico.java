/*
 * Handles a solar panel entry. setXml makes an existing panel current and addPannello creates the
 * next numbered one. The description getter and setter act on whichever panel the navigation state
 * holds as current.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogDescrSolareFotovoltaico extends AbstractManager {
    
    public void setXml(String pannello) {
        // The navigation tree is set to npan before the panel is selected by its position in
        // XmlDom.getPannelli.
        setNavigationTree("npan");

        Integer indicePannello = XmlDom.findIndiceInArrayFromValue(XmlDom.getPannelli(), pannello);
        setCurrentPannello(indicePannello);
    }
    
    public String addPannello() {
        // The new id is one past the largest numeric id, so ids 1 and 3 give 4 and an empty list
        // gives 1. A non-numeric id makes Integer.parseInt throw NumberFormatException.
        int pannello = 0;
        ArrayList<String> pannelli = getPannelli();
        for (int i = 0; i < pannelli.size(); i++) {
            if (Integer.parseInt(pannelli.get(i)) > pannello) {
                pannello = Integer.parseInt(pannelli.get(i));
            }
        }
        addPannelloSolare(Integer.toString(pannello + 1));

        return Integer.toString(pannello + 1);
    }
    
    public String getDescrizione() {
        return readValue("ace.pannelli_solari.dati_pannello_solare.descrizione");
    }

    public int setDescrizione(String descr) {
        int res = 0;
        if (Utils.isNull(descr)) {
            res = 2;
        } else {
            writeValue("ace.pannelli_solari.dati_pannello_solare.descrizione", descr);
        }
        return res;
    }
}
