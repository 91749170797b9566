package it.obvarel.client.data.xml;

import java.util.ArrayList;

/**
 * Builds three lists of ramificazione identifiers, split by the servizio code of the system each
 * one belongs to.
 */
public class RamificazioniToServizio extends XmlDom {

	private ArrayList<String> ramifServRisc = null;
	private ArrayList<String> ramifServACS = null;
	private ArrayList<String> ramifServVentMecc = null;

	/**
	 * Suddivide le ramificazioni in base al servizio del sistema
	 * impiantistico di appartenenza: <br>
	 * 1, 2: riscaldamento<br>
	 * 3: ventilazione meccanica<br>
	 * 4: acqua calda sanitaria
	 */
	public RamificazioniToServizio() {

		ramifServRisc = new ArrayList<String>();
		ramifServACS = new ArrayList<String>();
		ramifServVentMecc = new ArrayList<String>();

		// recupero una lista con tutte le ramificazioni
		ArrayList<String> ramif = this.getRamificazioni();

		// ************************************************
		// preservo lo stato dell'albero di navigazione
		// lo cambio per navigare
		// alla fine lo ripristino
		// ************************************************
		String navigation = this.getNavigationTree();
		// The cursor is saved here because the loop moves the navigation tree and both indices,
		// and the end of the constructor restores them.
		Integer currentRamificazione = this.getCurrentRamificazione();
		Integer currentImpianto = this.getCurrentImpianto();

		String codiceSistema;

		// per ogni ramificazione recupero il suo codice sistema
		// e il servizio del sistema corrispondente
		for (int i = 0; i < ramif.size(); i++) {

			// imposto l'albero di navigazione in un percorso dal quale
			// posso recuperare il codice del sistema
			this.setNavigationTree("nram");
			// The tree is set again on every pass because the lookup below switches it to "nimp".
			this.setCurrentRamificazione(i);
			codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");

			// imposto l'albero di navigazione e cerco nell'indice
			// il sistema di appartenenza
			this.setNavigationTree("nimp");
			// recupero la posizione della collection per impianto nell'indice
			Integer indiceCodiceSistema = findIndiceInArrayFromValue(this.getImpianti(), codiceSistema);
			// The impianto cursor must point at the matching system before servizio is read.
			// Without this, every read would use the previous position.
			this.setCurrentImpianto(indiceCodiceSistema);

			// Codes 1 and 2 both go to riscaldamento. A value outside 1 to 4 leaves the
			// ramificazione in no list.
			if (this.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("1"))
				ramifServRisc.add(ramif.get(i));
			if (this.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("2"))
				ramifServRisc.add(ramif.get(i));
			if (this.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4"))
				ramifServACS.add(ramif.get(i));
			if (this.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3"))
				ramifServVentMecc.add(ramif.get(i));
		}

		// ripristino l'albero di navigazione e la posizione degli indici
		this.setNavigationTree(navigation);
		this.setCurrentRamificazione(currentRamificazione);
		this.setCurrentImpianto(currentImpianto);
	}

	/**
	 * Returns the internal list itself, so changes made by the caller are visible here.
	 */
	public ArrayList<String> getRamifServRisc() {
		return ramifServRisc;
	}

	public ArrayList<String> getRamifServACS() {
		return ramifServACS;
	}

	public ArrayList<String> getRamifServVentMecc() {
		return ramifServVentMecc;
	}
}
