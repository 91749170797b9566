package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori di Potenza Elettrica relativa alla generazione per 
 * cogeneratore
 */
public class MPanelDialogPotenzaElettricaCogeneratore extends AbstractManager
{
	/**
	 * Metodo che ritorna la potenza elettrica erogata
	 * 
	 * @return <code>String</code> 
	 */
	public String getPotenzaElettrica()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata");
	}

	/**
	 * Metodo che setta la potenza elettrica erogata
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPotenzaElettrica(String potenza)
	{
		// Only negative values are rejected, so "0" is stored. In the thermal power setters, 0
		// gives 2.
		if (Utils.isNull(potenza))
			return ERR_DATO;

		if (!Utils.isDouble(potenza))
			return ERR_TIPO;

		// Controllo che il valore sia minore di 0
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata", potenza);

		return OK;
	}

}
