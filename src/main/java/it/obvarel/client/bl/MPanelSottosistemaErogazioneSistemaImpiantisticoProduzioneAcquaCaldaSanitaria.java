/*
 * Reads and writes the efficiency and description of the current system's emission, and selects or
 * resets the system entry the same way as the other panels. Unlike the plain emission panel, an
 * empty efficiency is rejected on write. On read, an empty stored value falls back to the
 * Utils.ETAEW constant scaled by 100.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Image PanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria
 *
 */
public class MPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends AbstractManager {
	// data
	public String getRendimento() {
		if(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento").equals(""))
			return String.valueOf(Double.parseDouble(Utils.ETAEW)*100);
		else
		    return Utils.formatDecimals(readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento")*100, 2);
    }
	
	public int setRendimento(String rendimento) {		
	    // error: empty field
	    if (Utils.isNull(rendimento)) return ERR_DATO; 
	    
	    // error: format invalid
	    if (!Utils.isDouble(rendimento)) return ERR_TIPO;
	    
	    // error: out of range
	    if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100) return ERR_DATO;
	    
	    // Stored as a fraction with 4 decimals, e.g. "40" is written as 0.4, which getRendimento
	    // shows as 40 with 2 decimals.
	    rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100), 4);                
	    writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento",rendimento);          
		
	    return OK;
	}
	
    public String getDescrizione() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.descrizione_acs");
    }
    
    public int setDescrizione(String descr) {
        // error: empty field
        if (Utils.isNull(descr)) return ERR_DATO; 

        writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.descrizione_acs",descr);
        return OK;
    }
    
    public void setXmlSistemiImpiantistici() {
		// get current impianto
		String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
				
		// set xml
		setNavigationTree("nimp");	
		Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);		
		setCurrentImpianto(indiceCodiceImpianto);		
	}
    
    public void resetXmlSistemiImpiantistici() {
		setNavigationTree("nram");	
	}
}
