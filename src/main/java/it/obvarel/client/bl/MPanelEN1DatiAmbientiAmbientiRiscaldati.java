/*
 * Reads and writes the superficie utile, superficie lorda, volume netto and volume lordo of the
 * heated rooms of a thermal zone, each at a fixed dotted path under
 * energia_netta.ambienti_riscaldati, using the inherited readValue and writeDoubleValue. Every
 * setter runs the same three checks in the same order and returns a status code. It writes only
 * when all three checks pass, so a rejected input leaves the stored value as it was. setXml sets
 * the inherited navigation tree to "ne".
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN1 Amb Riscaldati
 *
 */
public class MPanelEN1DatiAmbientiAmbientiRiscaldati extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN1DatiAmbientiAmbientiRiscaldati() {
    }
    
    public String getSuperficieUtile() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
    }
    
    /**
     * Returns ERR_DATO when Utils.isNull flags the input, then ERR_TIPO when Utils.isDouble
     * rejects it, then ERR_DATO when the Utils.formatDouble form parses to 0 or less. Otherwise it
     * returns OK. Because the type check runs first, Double.parseDouble only sees strings that
     * isDouble accepted. For example, "0" passes both earlier checks but fails the last one, so
     * nothing is written.
     */
    public int setSuperficieUtile(String superficieUtile) {
                
        if (Utils.isNull(superficieUtile))
            return ERR_DATO;
        else
            if (!Utils.isDouble(superficieUtile))
                return ERR_TIPO;
            else
                if (Double.parseDouble(Utils.formatDouble(superficieUtile)) <= 0)
                    return ERR_DATO;
        
        // Stores the Utils.formatDouble form, which is the same string the sign check parsed, not
        // the raw argument.
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile", Utils.formatDouble(superficieUtile));
        return OK;
    }    
    
    public String getSuperficieLorda() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_lorda");        
    }
    
    /**
     * Same checks, codes and formatted write as setSuperficieUtile; only the path differs.
     */
    public int setSuperficieLorda(String superficieLorda) {
        
        if (Utils.isNull(superficieLorda)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(superficieLorda))
                return ERR_TIPO;
            else
                if ((Double.parseDouble(Utils.formatDouble(superficieLorda)) <= 0))
                    return ERR_DATO;
                
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_lorda", Utils.formatDouble(superficieLorda));
        return OK;
    }
    
    public String getVolumeNetto() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto");        
    }
    
    /**
     * Same checks, codes and formatted write as setSuperficieUtile; only the path differs.
     */
    public int setVolumeNetto(String volumeNetto) {
        
        if (Utils.isNull(volumeNetto)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(volumeNetto))
                return ERR_TIPO;
            else
                if (Double.parseDouble(Utils.formatDouble(volumeNetto)) <= 0)
                    return ERR_DATO;
                        
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto", Utils.formatDouble(volumeNetto));
        return OK;
    }
    
    public String getVolumeLordo() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");        
    }
    
    /**
     * Same checks, codes and formatted write as setSuperficieUtile; only the path differs.
     */
    public int setVolumeLordo(String volumeLordo) {
        
        if (Utils.isNull(volumeLordo)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(volumeLordo))
                return ERR_TIPO;
            else
                if (Double.parseDouble(Utils.formatDouble(volumeLordo)) <= 0)
                    return ERR_DATO;
        
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo", Utils.formatDouble(volumeLordo));
        return OK;
    }
    
    /**
     * Sets the inherited navigation tree to "ne", the same key used by the other energia_netta
     * panel models in these files.
     */
    public void setXml() {
        setNavigationTree("ne");
    }
}
