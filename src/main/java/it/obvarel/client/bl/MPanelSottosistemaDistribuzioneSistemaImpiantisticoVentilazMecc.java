/*
 * Selects entries in the navigation trees before a panel reads them. setXml switches to "ntratti"
 * and selects the segment whose code matches codTratto in XmlDom.getTratti().
 * setXmlSistemiImpiantistici selects in "nimp" the system named by the ramificazione's
 * codice_sistema, and resetXmlSistemiImpiantistici switches to "nram".
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;

public class MPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc extends AbstractManager {
	// get xml pointing to current tratto
	public void setXml(String codTratto) {

		setNavigationTree("ntratti");

		Integer indiceCodTratto = XmlDom.findIndiceInArrayFromValue(
				XmlDom.getTratti(), codTratto);

		setCurrentTratto(indiceCodTratto);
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
