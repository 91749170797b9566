/*
 * Stores and returns the ace.centrali_combinate flag as a boolean through the inherited helpers.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

/**
 * Model per la gestione del pannello EP1 Centrali Termiche Combinate
 *
 */
public class MPanelEP1CentraliTermicheCombinate extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEP1CentraliTermicheCombinate() {
    }

    /**
     * When readValue returns null for the path, the result is false without calling
     * readBooleanValue; otherwise the stored boolean is returned.
     */
    public boolean getCentraliCombinate() {
        
        if (readValue("ace.centrali_combinate") == null)        
            return false;
         else
            return readBooleanValue("ace.centrali_combinate");
    }
    
    public int setCentraliCombinate(boolean selected) {
        
        writeBooleanValue("ace.centrali_combinate", selected);
        return OK;
    }
}
