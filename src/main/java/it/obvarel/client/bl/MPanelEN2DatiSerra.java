/*
 * Reads and writes the serra solare data of a thermal zone under energia_netta.serra_solare. Only
 * the volume setter validates, and only when its check flag is true. Every setter writes its input
 * and returns OK unless that validation fails.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN2 Dati Serra
 *
 */
public class MPanelEN2DatiSerra extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN2DatiSerra() {
    }
    
    public String getVolumeSerra() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra");        
    }
    
    /**
     * When check is false, every test is skipped and volumeSerra is written as given, even if
     * isNull would flag it.
     */
    public int setVolumeSerra(String volumeSerra, boolean check) {
        
        // The bound here is strict: a value that parses to 0 is accepted and only values below 0
        // return ERR_DATO. The EN1 area setters, by contrast, reject 0.
        if (check) {
            if (Utils.isNull(volumeSerra))
                return ERR_DATO;

            else
                if (!Utils.isDouble(volumeSerra))
                    return ERR_TIPO;
                else
                    if (Double.parseDouble(Utils.formatDouble(volumeSerra)) < 0)
                        return ERR_DATO;
        } 
        // Writes the argument as passed, not its Utils.formatDouble form.
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra", volumeSerra);
        return OK;
    }    
    
    public String getApribileSerra() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.apribile");        
    }
    
    /**
     * No checks here; apribile and ricambi_serra are stored as raw strings.
     */
    public int setApribileSerra(String apribile) {                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.apribile", apribile);
        return OK;
    }
    
    public String getRicambiOrariSerra() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.ricambi_serra");
    }
    
    public int setRicambiOrariSerra(String ricambiSerra) {
                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.ricambi_serra", ricambiSerra);
        return OK;
    }
    
    public void setXml() {
        setNavigationTree("ne");
    }
}
