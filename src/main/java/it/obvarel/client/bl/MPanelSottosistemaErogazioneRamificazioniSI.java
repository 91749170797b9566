/*
 * Validates and stores the emission data of the current ramificazione (number of terminals,
 * thermal power) and reads two values from the system it belongs to. getTipologia and
 * getRendimento read codice_sistema from the ramificazione, switch to "nimp" and select that
 * system, read one field there, then switch to "nram". They leave the tree on "nram" whatever it
 * was before. Setters return ERR_DATO for an empty or non-positive value, ERR_TIPO for a
 * non-numeric one, and OK after writing.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaErogazioneRamificazioniSI extends AbstractManager {

	public String getNumTerminaliEmissione() {
		return readValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
	}

	public int setNumTerminaliEmissione(String  numTerminali) {
		// error: empty field
		if (Utils.isNull(numTerminali)) return ERR_DATO; 
		
		// error: format invalid
		if (!Utils.isDouble(numTerminali)) return ERR_TIPO; 		
		
		// Zero counts as invalid like negatives: "0" and "-2" give ERR_DATO. A valid "3" is
		// written as the raw input, not the formatted string.
		if (Double.parseDouble(Utils.formatDouble(numTerminali)) <= 0) return ERR_DATO;
		
		writeDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali",numTerminali);	
		return OK;
	}
	
	public String getTipologia() {
		// get current impianto
		String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
		// set xml
		setNavigationTree("nimp");	
		Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);		
		setCurrentImpianto(indiceCodiceImpianto);	
		
		String tipologia = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia");
		
		setNavigationTree("nram");	
		
		return tipologia;
	}
	
	public String getRendimento() {
		// get current impianto
		String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
		// set xml
		setNavigationTree("nimp");	
		Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);		
		setCurrentImpianto(indiceCodiceImpianto);	
		
		String rendimento = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento");
		
		setNavigationTree("nram");	
		
		if (rendimento.equals(""))
			return "";
		else
			return String.valueOf(Double.parseDouble(rendimento) * 100);
	}
	
	public String getPotenzaTermica() {
		return readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica");
	}
	
	public int setPotenzaTermica(String potenza) {
		// error: empty field
		if (Utils.isNull(potenza)) return ERR_DATO; 
		
		// error: format invalid
		if (!Utils.isDouble(potenza)) return ERR_TIPO; 		
		
		if (Double.parseDouble(Utils.formatDouble(potenza)) <= 0) return ERR_DATO;
		
		writeDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica",potenza);	
		return OK;
	}
}
