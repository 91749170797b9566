package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori sulle perdite in sottostazione per la generazione con 
 * teleriscaldamento
 */
public class MPanelDialogPerditeSottostazioneGeneratTeleriscaldamento extends AbstractManager
{

	/**
	 * Metodo che ritorna il fattore di perdita del generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getFattorePerditaSottostazione()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_di_perdita");
	}

	/**
	 * Metodo che setta il fattore di perdita del generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setFattorePerditaSottostazione(String fattore)
	{
		// Stored without any check, so this always returns 0.
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_di_perdita", fattore);

		return OK;
	}
	
	/**
	 * Metodo che ritorna l'ubicazione del generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getUbicazione()
	{
		// This path is shared with the aria calda dialog, so both edit the same location.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione");
	}

	/**
	 * Metodo che setta l'ubicazione del generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setUbicazione(String ubicazione)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione", ubicazione);

		return OK;
	}


	/**
	 * Metodo che ritona il Kss
	 * 
	 * @return <code>String</code> 
	 */
	public String getKss()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss");
	}

	/**
	 * Metodo che setta il Kss
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setKss(String kss, boolean check)
	{
		// When check is false, every check is skipped and kss is written as given, even if it is
		// empty or non-numeric. The method then returns 0.
		if (check)
		{
			if (Utils.isNull(kss))
				return ERR_DATO;

			if (!Utils.isDouble(kss))
				return ERR_TIPO;

			// Controllo che il valore sia maggiore di 0
			if (Double.parseDouble(Utils.formatDouble(kss)) <= 0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss", kss);

		return OK;
	}

	/**
	 * Metodo che ritorna la temperatura media del fluido
	 * 
	 * @return <code>String</code> 
	 */
	public String getTemperaturaMediaFluido()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media");
	}

	/**
	 * Metodo che setta la la temperatura media del fluido
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTemperaturaMediaFluido(String temp)
	{
		// Missing input gives 2, non-numeric input gives 1, and a value of zero or below gives 2.
		if (Utils.isNull(temp))
			return ERR_DATO;

		if (!Utils.isDouble(temp))
			return ERR_TIPO;

		// Controllo che il valore sia maggiore di 0
		if (Double.parseDouble(Utils.formatDouble(temp)) <= 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media", temp);

		return OK;
	}
}
