/*
 * Reads and writes the distribution fields of the current system (tipologia,
 * anno_installazione_acs, circuito_primario) and works over the network segments (tratti). The
 * three segment methods save the current navigation tree, switch to "ntratti", walk the segments
 * by index with setCurrentTratto and read tipologia or trasmittanza, then set the saved tree back.
 * setXmlSistemiImpiantistici selects in "nimp" the system named by the current ramificazione, and
 * resetXmlSistemiImpiantistici switches to "nram". The plain accessors act on whatever tree and
 * entry are current when they run.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;

public class MPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends AbstractManager {

	public String getTipologiaSistema() {
		return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia");
	}

	public int setTipologiaSistema(String tipologia) {
		writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia",tipologia);	
		return OK;
	}
	
	public String getAnnoInstallazione() {
		return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.anno_installazione_acs");
	}

	public int setAnnoInstallazione(String anno) {
		writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.anno_installazione_acs",anno);	
		return OK;
	}
	
	/**
	 * The system code is read from the ramificazione before the tree switches to "nimp". Its
	 * position in getImpianti() then picks the entry passed to setCurrentImpianto.
	 */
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
	
	// delete tratti in relazione con all tipologiaCP
	public void delTrattiToTipologiaCP(boolean isTipologiaCP) {
		// store current navigation
		String navigation = getNavigationTree();
		setNavigationTree("ntratti");
		ArrayList <String>tratti = XmlDom.getTratti();
		// Walks from the last index down, so deleting segment i leaves indices 0..i-1, still to be
		// visited, unchanged. With isTipologiaCP true only "CP" segments are removed; with false
		// every other segment is removed. For example, tipologie [CP, X, CP] with false leave [CP,
		// CP].
		for (int i = tratti.size() - 1; i >= 0; i--) {
			setCurrentTratto(i);
			if (isTipologiaCP) {
				if ((readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia")).equals("CP")) 
				    // delete tratto
				    delTratto(i);				
			} else {
				if (!(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia")).equals("CP")) 
				    // delete tratto
				    delTratto(i);					
			}			
		}				
		setNavigationTree(navigation);
	}
	
	// check if exists tratti in relazione con all tipologiaCP
	public boolean checkTrattiToTipologiaCP() {
		// store current navigation
		String navigation = getNavigationTree();
		setNavigationTree("ntratti");
		ArrayList <String>tratti = XmlDom.getTratti();
		boolean tipologiaCP = false;
		
		// Stops at the first "CP" segment; an empty segment list returns false.
		for (int i = 0; i < tratti.size(); i++) {
			setCurrentTratto(i);
			if ((readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia")).equals("CP")) {
				tipologiaCP = true;
				break;					
			}
		}				
		setNavigationTree(navigation);		
		return tipologiaCP;
	}
	
    public String getCircuitoPrimario() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.circuito_primario");
    }

    public void setCircuitoPrimario(String circuito) {
        writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.circuito_primario", circuito);
    }
    
    
    public boolean isTrasmittanzeLineicheNote() {
    	// store current navigation
		String navigation = getNavigationTree();
		setNavigationTree("ntratti");
		ArrayList <String>tratti = XmlDom.getTratti();
		
		for (int i = 0; i < tratti.size(); i++) {
			setCurrentTratto(i);
			// A segment counts as known when its trasmittanza is not an empty string. The saved
			// tree is set back on this early return as well as at the end.
			if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza").equals("")) {
				setNavigationTree(navigation);
				return true;
			}
		}				
		setNavigationTree(navigation);
    	return false;
    }
	

}
