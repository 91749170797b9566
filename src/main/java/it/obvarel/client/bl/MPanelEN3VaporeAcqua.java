/*
 * Reads and writes the vapore_acqua attivita and fatt_pres_medio_giorno values of a thermal zone,
 * and reads destinazione_uso. The getter for the factor maps an empty stored value to "0". Its
 * setter accepts only values from 0 to 1.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN3 Vapore Acqua
 *
 */
public class MPanelEN3VaporeAcqua extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN3VaporeAcqua() {
    }
    
    public String getAttivita() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.attivita");        
    }
    
    public int setAttivita(String attivita) {
                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.attivita", attivita);
        return OK;
    }
    
    /**
     * When the stored value is an empty string it returns "0"; otherwise it reads the path a
     * second time and returns that value.
     */
    public String getFattPresMedioGiorn() {
        
        if ((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.fatt_pres_medio_giorno")).equals(""))
            return "0";
        
        else
            return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.fatt_pres_medio_giorno");
    }
    
    /**
     * Accepts formatted values in [0, 1], with both ends included. For example, "0" and "1" are
     * written, while "1.2" returns ERR_DATO and non-numeric input returns ERR_TIPO. The argument
     * is written as passed, not its Utils.formatDouble form.
     */
    public int setFattPresMedioGiorn(String fattore) {
                
        if (Utils.isNull(fattore))
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(fattore))
                return ERR_TIPO;
            else
                if ((Double.parseDouble(Utils.formatDouble(fattore)) < 0) || (Double.parseDouble(Utils.formatDouble(fattore)) > 1))
                    return ERR_DATO;
        
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.fatt_pres_medio_giorno", fattore);
        return OK;
    }

    /**
     * Reads the same destinazione_uso path that isActive tests in the ACS panel model.
     */
    public String getDestUso() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
    }
    public void setXml() {
        setNavigationTree("ne");
    }
}
