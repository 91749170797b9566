/*
 * Reads and writes the ACS fields under energia_netta.acs: tipo_attivita, stelle, the nu count and
 * the produzione flag. isActive decides from the zone's destinazione_uso whether these fields
 * apply. Only the nu setter validates, and when its check flag is false it also accepts an empty
 * value.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN3 Fabbisogno ACS
 * 
 */
public class MPanelEN3FabbisognoACS extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN3FabbisognoACS() {
    }
    
    // ---- FASCIA ACS
    
    public String getAttivita() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.tipo_attivita");
    }
    
    public int setAttivita(String attivita) {                
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.tipo_attivita", attivita);
        return OK;
    }

    public String getStelle() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.stelle");
    }
    
    public int setStelle(String stelle) {                
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.stelle", stelle);
        return OK;
    }

    public String getNumeri() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.nu");
    }
    
    /**
     * A non-empty value must pass Utils.isInteger, otherwise ERR_TIPO, and must be above 0,
     * otherwise ERR_DATO. For example, "3" is written, "0" returns ERR_DATO and "2.5" returns
     * ERR_TIPO.
     */
    public int setNumeri(String numeri, boolean check) {
        
        // The isInteger test runs before Integer.parseInt, so parseInt only sees strings that
        // isInteger accepted.
        if (!Utils.isNull(numeri))
        {
            if (!Utils.isInteger(numeri))
                return ERR_TIPO;
           
            if (Integer.parseInt(numeri) <= 0)                    
                return ERR_DATO;                        
        }                
        else {
            
            // An empty value is rejected only when check is true. With check false, the empty
            // value itself is written.
            if (check)
                return ERR_DATO;           
        }
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.nu", numeri);
        return OK;
    }
    
    /**
     * Returns true when destinazione_uso is not residenziale according to Utils.isResidenziale
     * with false as its flag. For a residenziale value it returns true only if Utils.isAlbergo
     * also accepts it, and otherwise false.
     */
    public boolean isActive() {                
        
        if (!Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), false))
            return true;

        // Reached only when isResidenziale accepted the value.
        if (Utils.isAlbergo(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso")))
            return true;                
        return false;
    }
    
    /**
     * Returns the stored produzione flag unchanged; the getter adds no negation despite its name.
     */
    public Boolean getNoProduzioneAcquaCaldaSanitaria() {        

        return readBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.produzione");      
    }

    public void setNoProduzioneAcquaCaldaSanitaria(boolean produzione) {

        writeBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.produzione", produzione);      
    }        
    
    public void setXml() {
        setNavigationTree("ne");
    }
}
