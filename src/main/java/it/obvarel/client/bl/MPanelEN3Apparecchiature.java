/*
 * Manages the list of apparecchiature under vapore_acqua. It selects a current entry by value,
 * reads its quantita, clears the list, and adds entries through helpers inherited from
 * AbstractManager. New entries are attached to the current subalterno and zona termica that the
 * base class reports.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 *  Model per la gestione del pannello EN3 Apparecchiature 
 *
 */
public class MPanelEN3Apparecchiature extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN3Apparecchiature() {
    }
    
    /**
     * Uses navigation key "na", while the other energia_netta panels in these files use "ne".
     */
    public void setXml() {
        setNavigationTree("na");
    }

    /**
     * Finds the position of the given value in the XmlDom.getApparecchiature list and makes that
     * position current through setCurrentApparecchiatura.
     */
    public void setCurrentApparecchiaturaXml(String apparecchiatura) {
        Integer indiceApparecchiatura = XmlDom.findIndiceInArrayFromValue(XmlDom.getApparecchiature(), apparecchiatura);        
        setCurrentApparecchiatura(indiceApparecchiatura);
    }
    
    /**
     * The quantita path carries no index, and it sits under the apparecchiatura element whose
     * position setCurrentApparecchiaturaXml sets.
     */
    public String getQuantita() {
        return  readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.apparecchiature.apparecchiatura.quantita");        
    }

    public ArrayList<String> getApparecchiatureXml() {
        return getApparecchiature();        
    }

    public void deleteAllApparecchiature() {
        delAllApparecchiature();        
    }
    
    /**
     * The only check is Utils.isInteger on quantita, which returns ERR_TIPO when it fails. The
     * apparecchiatura name and the sign of the quantity are not checked.
     */
    public int setApparecchiatura(String apparecchiatura, String quantita) {

        if (!Utils.isInteger(quantita))
            return ERR_TIPO;
        else {
            // Adds the entry through addApparecchiatura to the subalterno and zona termica that
            // are current at the time of the call.
            addApparecchiatura(getCurrentSubalterno(), getCurrentZonaTermica(), apparecchiatura, quantita);
        }

        return OK;
    }    


}
