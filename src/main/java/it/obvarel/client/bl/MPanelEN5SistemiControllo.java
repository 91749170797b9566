/*
 * Repeats the ACS accessors on the same energia_netta.acs paths, and adds three string fields
 * under sistemi_controllo. Here setNumeri always requires a value. isActive looks only at whether
 * destinazione_uso is residenziale. Values written through this model and through the ACS panel
 * model land on the same paths.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN5 Sistemi Controllo
 *
 */
public class MPanelEN5SistemiControllo extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN5SistemiControllo() {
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
     * Unlike the ACS panel's version, it has no check flag. Input that isNull flags returns
     * ERR_DATO, non-integer input returns ERR_TIPO, and values of 0 or less return ERR_DATO. For
     * example, "4" is written and "-1" is rejected.
     */
    public int setNumeri(String numeri) {
        
        if (Utils.isNull(numeri)) 
            return ERR_DATO;
        
        else
            if (!Utils.isInteger(numeri))
                return ERR_TIPO;
            else
                if (Integer.parseInt(numeri) <= 0)
                    return ERR_DATO;
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.nu", numeri);
        return OK;
    }
    
    /**
     * Returns false only when Utils.isResidenziale with flag false accepts destinazione_uso.
     * Unlike the ACS panel's isActive, there is no isAlbergo exception, so an albergo value that
     * isResidenziale accepts gives false here.
     */
    public boolean isActive() {
        if (Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), false)) {
            return false;
        }        
        return true;
    }
    
    public Boolean getNoProduzioneAcquaCaldaSanitaria() {

        return readBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.produzione");        
    }

    public void setNoProduzioneAcquaCaldaSanitaria(boolean produzione) {

        writeBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.produzione", produzione);        
    }
    
    /**
     * Sets the inherited navigation tree to "ne".
     */
    public void setXml() {
        setNavigationTree("ne");
    }
    
    // FINE FASCIA ACS
    
    public String getEsistenza() {
        // The three sistemi_controllo setters below store their strings without checks and always
        // return OK.
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.esistenza_sistemi_mantenimento_valori_costanti");
    }
    
    public int setEsistenza(String esistenza) {
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.esistenza_sistemi_mantenimento_valori_costanti", esistenza);
        return OK;
    }

    public String getTipoSistemaFunzionePresenza() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_funzione_presenza");
    }
    
    public int setTipoSistemaFunzionePresenza(String tipo) {

        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_funzione_presenza", tipo);
        return OK;
    }
    
    public String getTipoSistemaOttimizz() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_ottimizzazione_luce_naturale");
    }
    
    public int setTipoSistemaOttimizz(String tipo) {
        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_ottimizzazione_luce_naturale", tipo);
        return OK;
    }
}
