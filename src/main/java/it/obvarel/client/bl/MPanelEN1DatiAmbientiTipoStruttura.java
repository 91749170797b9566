/*
 * Holds the construction data of a thermal zone under energia_netta: four text choices, capacita
 * termica areica and area totale. The four text fields are written unchecked. The two numeric
 * fields must fall inside fixed bounds before they are written. getToCapacitaTermicaAreica
 * combines the four text choices with the numero_piani value read through XmlDom and asks
 * DBManager for a capacity figure, which it returns as a string.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN1 Amb Tipo Struttura
 *
 */
public class MPanelEN1DatiAmbientiTipoStruttura extends AbstractManager {
    /**
     * Costruttore 
     *

     */
    public MPanelEN1DatiAmbientiTipoStruttura() {
    }
    
    public String getIntonaco() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.intonaco");        
    }
    
    /**
     * Stored without checks; intonaco, isolamento, parete esterna and pavimento are the four
     * values a caller passes to getToCapacitaTermicaAreica.
     */
    public int setIntonaco(String intonaco) {
                
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.intonaco", intonaco);
        return OK;
    }
    
    public String getIsolamento() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.isolamento");        
    }
    
    public int setIsolamento(String isolamento) {
                
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.isolamento", isolamento);
        return OK;
    }    
    
    public String getPareteEsterna() {
        return  readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.parete_esterna");        
    }
    
    public int setPareteEsterna(String pareteEsterna) {
                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.parete_esterna", pareteEsterna);
        return OK;
    }
    
    public String getPavimento() {
        return  readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pavimento");        
    }
    
    public int setPavimento(String pavimento) {
                        
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pavimento", pavimento);
        return OK;
    }
    
    public String getCapacitaTermicaAreica() {
        return  readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica");        
    }
    
    /**
     * Accepts values in (0, 1000] after formatting. Input that isNull flags returns ERR_DATO and
     * non-numeric input returns ERR_TIPO. A value whose formatted form parses to 0, or to anything
     * above 1000 such as 1000.5, returns ERR_DATO. A value that parses to exactly 1000 is written.
     */
    public int setCapacitaTermicaAreica(String capacitaTermicaAreica) {
        
        if (Utils.isNull(capacitaTermicaAreica)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(capacitaTermicaAreica))
                return ERR_TIPO;
            else
                if ((Double.parseDouble(Utils.formatDouble(capacitaTermicaAreica)) <= 0) || (Double.parseDouble(Utils.formatDouble(capacitaTermicaAreica)) > 1000))
                    return ERR_DATO;
        // Writes the argument as passed, not its Utils.formatDouble form.
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica", capacitaTermicaAreica);
        return OK;
    }
    
    public String getAreaTotale() {
        return  readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.area_totale");        
    }
    
    /**
     * Same checks as setCapacitaTermicaAreica, with the upper bound 500000 inclusive. A value that
     * parses to 500000 is written; 500001 returns ERR_DATO.
     */
    public int setAreaTotale(String areaTotale) {
        
        if (Utils.isNull(areaTotale)) 
            return ERR_DATO;
        
        else
            if (!Utils.isDouble(areaTotale))
                return ERR_TIPO;
            else
                if ((Double.parseDouble(Utils.formatDouble(areaTotale)) <= 0) || (Double.parseDouble(Utils.formatDouble(areaTotale)) > 500000))
                    return ERR_DATO;
        
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.area_totale", areaTotale);
        return OK;
    }
    
    /**
     * Returns "" when numero_piani reads as an empty string. Otherwise it parses numero_piani with
     * Integer.parseInt, passes it with the four construction choices to
     * DBManager.getCapacitaTermica, and turns the double result into text with Double.toString.
     */
    public String getToCapacitaTermicaAreica(String intonaco, String isolamento, String pareteEsterna, String pavimento) {        
        
        // numero_piani is read through the static XmlDom.readValue, not the inherited path reader.
        // A non-empty value that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        if ((XmlDom.readValue("numero_piani")).equals(""))
            return "";
        else 
            return Double.toString(DBManager.getCapacitaTermica(intonaco, isolamento, pareteEsterna, pavimento, Integer.parseInt(XmlDom.readValue("numero_piani"))));
    }
    
    public void setXml() {
        setNavigationTree("ne");
    }
}
