/*
 * Reads and writes the destination of use, altezza media netta and two boolean flags stored
 * directly under energia_netta of a thermal zone, using the inherited read/write helpers. Only
 * altezza media netta is validated. The other setters always return OK and write whatever they
 * receive.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN1 Amb Dati Subalterno
 *
 */
public class MPanelEN1DatiAmbientiDatiSubalterno extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN1DatiAmbientiDatiSubalterno() {
    }
    
    public String getDestinazioneUso() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");        
    }
    
    /**
     * Nothing is checked here, so a value that Utils.isNull would flag is still passed to
     * writeValue.
     */
    public int setDestinazioneUso(String destinazioneUso) {
                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso", destinazioneUso);        
        return OK;
    }
    
    public String getAltezzaMediaNetta() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.altezza_media_netta");        
    }
    
    /**
     * The checks and codes match the area setters: ERR_DATO when isNull flags the input, ERR_TIPO
     * when the input is not a double, and ERR_DATO when the formatted value is 0 or less. Unlike
     * those setters, it passes the argument exactly as received to writeDoubleValue, not its
     * Utils.formatDouble form.
     */
    public int setAltezzaMediaNetta(String altezzaMediaNetta) {
                
        if (Utils.isNull(altezzaMediaNetta)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(altezzaMediaNetta))
                return ERR_TIPO;
            else
                if (Double.parseDouble(Utils.formatDouble(altezzaMediaNetta)) <= 0)
                    return ERR_DATO;
                        
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.altezza_media_netta", altezzaMediaNetta);
        return OK;
    }
    
    /**
     * Returns the boxed Boolean from readBooleanValue.
     */
    public Boolean getPubblico() {
        return readBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pubblico");                
    }
    
    public int setPubblico(boolean pubblico) {
                
        writeBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pubblico", pubblico);        
        return OK;
    }    
    
    /**
     * Reads through readValue and returns a String, while setCongruenzaDestCatastoStatoFatto
     * stores the same path with writeBooleanValue.
     */
    public String getCongruenzaDestCatastoStatoFatto() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.congruenza_dest_catasto_stato_fatto");
    }
    
    public int setCongruenzaDestCatastoStatoFatto(boolean congruenzaDestCatastoStatoFatto) {
                        
        writeBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.congruenza_dest_catasto_stato_fatto", congruenzaDestCatastoStatoFatto);
        return OK;
    }
    
    /**
     * Sets the inherited navigation tree to "ne".
     */
    public void setXml() {
        setNavigationTree("ne");
    }
}
