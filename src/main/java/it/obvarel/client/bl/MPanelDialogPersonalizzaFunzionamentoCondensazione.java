package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

/**
 * Classe che gestisce il dialog di inserimento dei valori sui punti di funzionamento del generatore a condensazione
 *
 */
public class MPanelDialogPersonalizzaFunzionamentoCondensazione extends AbstractManager
{

	/**
	 * Metodo che ritorna la temperatura di riferimento
	 * 
	 * @return <code>String</code> 
	 */
	public String getTempRiferimento()
	{
		// The reference temperature path is shared with getTempRiferimento in the condensing
		// thermal power dialog. A change made in either dialog is visible in the other.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_riferimento");
	}

	/**
	 * Metodo che setta la temperatura di riferimento
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTempRiferimento(String temp)
	{
		// Stored without any check, so this always returns 0.
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_riferimento", temp);

		return OK;
	}

}
