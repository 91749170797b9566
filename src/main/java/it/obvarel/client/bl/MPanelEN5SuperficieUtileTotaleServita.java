/*
 * Serves one of two solar panels, chosen once at construction by the isSolareTermico flag. The
 * flag selects the navigation key and the ace path where the served useful area is stored. The
 * same methods therefore read and write collettori data for one panel and pannelli data for the
 * other. The esportazione_rete_nazionale flag is shared by both and is exchanged as "si" or "no".
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Model per la gestione del pannello EN5 Superficie Utile Totale Servita
 *
 */
public class MPanelEN5SuperficieUtileTotaleServita extends AbstractManager {
    
    // SERVE PER SAPERE SE STIAMO ANDANDO NEL PANNELLO DEL SOLARE TERMICO O FOTOVOLTAICO
    private boolean isSolareTermico;
    
    /**
     * Costruttore 
     *

     */
    public MPanelEN5SuperficieUtileTotaleServita(boolean solareTermico) {
        
        // The flag is fixed for the life of the object; no method changes it later.
        isSolareTermico = solareTermico;
    }
    
    /**
     * "ncol" goes with the collettori path and "npan" with the pannelli path used below.
     */
    public void setXml() {
        
        if (isSolareTermico)
            setNavigationTree("ncol");
        
        else       
            setNavigationTree("npan");
    } 
    
    public String getSuperficieUtileTotaleServita() {
        
        // SOLARE TERMICO
        if (isSolareTermico)
            return readValue("ace.superficie_utile_servita_collettori");
        
        // SOLARE FOTOVOLTAICO
        else
            return readValue("ace.superficie_utile_servita_pannelli");
    }
    
    /**
     * With check true, the value must pass isNull and isDouble, and must not parse below 0; zero
     * is allowed. With check false, the value is written without tests. It goes to the collettori
     * path or the pannelli path according to the constructor flag.
     */
    public int setSuperficieUtileTotaleServita(String sup, boolean check) {
        
        if (check)
        {
            if (Utils.isNull(sup)) 
                return ERR_DATO;

            else
                if (!Utils.isDouble(sup))
                    return ERR_TIPO;
                else
                    if (Double.parseDouble(Utils.formatDouble(sup)) < 0)
                        return ERR_DATO;
        }
        // SOLARE TERMICO
        if (isSolareTermico)
            writeDoubleValue("ace.superficie_utile_servita_collettori", sup);
        
        // SOLARE FOTOVOLTAICO
        else
            writeDoubleValue("ace.superficie_utile_servita_pannelli", sup);
            
        return OK;
    }       
    
    /**
     * Turns the stored boolean into "si" when true and "no" otherwise, the two strings
     * setEsportazione expects.
     */
    public String getEsportazione() {
        
        if (readBooleanValue("ace.esportazione_rete_nazionale"))
            return "si";
        else
            return "no";
    }
    
    /**
     * Only the exact string "si" stores true; any other string, including "SI", stores false. A
     * null argument makes esp.equals throw NullPointerException.
     */
    public int setEsportazione(String esp) {
        
        if (esp.equals("si"))
            writeBooleanValue("ace.esportazione_rete_nazionale", true);
        
        else
            writeBooleanValue("ace.esportazione_rete_nazionale", false);
        
        return OK;
    }
}
