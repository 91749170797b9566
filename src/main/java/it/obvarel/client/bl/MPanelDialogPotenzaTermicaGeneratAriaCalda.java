package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori di Potenza Termica relativa alla generazione per generatore
 * ad aria calda
 */
public class MPanelDialogPotenzaTermicaGeneratAriaCalda extends AbstractManager
{
	
	/**
	 * Metodo che ritorna la potenza termica nominale
	 * 
	 * @return <code>String</code> 
	 */
	public String getPotenzaTermica()
	{
		// This path covers six generator kinds, so every dialog for those kinds reads this one
		// nominal power.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
	}

	/**
	 * Metodo che setta la potenza termica nominale
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPotenzaTermica(String potenza)
	{
		// Missing input gives 2, non-numeric input gives 1, and a value of zero or below gives 2.
		// For example "0" gives 2, and "24" is stored.
		if (Utils.isNull(potenza))
			return ERR_DATO;

		if (!Utils.isDouble(potenza))
			return ERR_TIPO;

		// Controllo che il valore sia maggiore di 0
		if (Double.parseDouble(Utils.formatDouble(potenza)) <= 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale", potenza);

		return OK;
	}
}
