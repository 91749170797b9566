/*
 * Gives the emission efficiency (rendimento) and terminal type of the current system, and reads
 * altezza_media_netta from the "ne" tree. The efficiency is stored as a fraction and shown as a
 * percentage: setRendimento takes 0 to 100 and stores it divided by 100, and getRendimento
 * multiplies by 100 and rounds to 2 decimals.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaErogazioneSistemaImpiantistico extends AbstractManager {

    // run-time data
    public double getAltezzaMediaNetta() {       
        // parseDouble throws on an empty or non-numeric value; the previous navigation is
        // set back in any case.
        String currentNavigation = getNavigationTree();        
        setNavigationTree("ne");
        double altezzaMediaNetta;
        try {
            altezzaMediaNetta = Double.parseDouble(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.altezza_media_netta"));
        } finally {
            setNavigationTree(currentNavigation);
        }
        return altezzaMediaNetta;
    }
    
    // data
	public String getRendimento() {
		// An empty stored value returns "" instead of reaching parseDouble, which throws on an
		// empty string.
		if(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento").equals(""))
			return "";
		else		
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento"))*100, 2);
    }

    public int setRendimento(String rendimento) {
        // an empty value is written as is
        if (!Utils.isNull(rendimento))
        {
        	// error: format invalid
        	if (!Utils.isDouble(rendimento)) return ERR_TIPO;
        
	        // Both ends are allowed: "0" and "100" pass, while "100.5" and "-1" give ERR_DATO.
	        if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100) return ERR_DATO;
	        
	        // For example, "85" becomes 0.85, formatted with 4 decimals before it is written.
	        rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100), 4);   
        }                  
        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento",rendimento);          
        return OK;
    }

	public int setTipologiaTerminale(String tipologia) {
		// error: empty field
		if (Utils.isNull(tipologia)) return ERR_DATO; 
		
		writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia",tipologia);		
		return OK;
	}
	
	public String getTipologiaTerminale() {
		return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia");
	}
}
