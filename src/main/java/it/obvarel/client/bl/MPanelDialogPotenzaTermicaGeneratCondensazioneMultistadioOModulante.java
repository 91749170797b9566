package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori di Potenza Termica relativa alla generazione per 
 * generatori di tipo tradizionale, condensazione, multistadio o modulante
 *
 */
public class MPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante extends AbstractManager
{
	/**
	 * Metodo che ritorna la potenza termica focolare massima
	 * 
	 * @return <code>String</code> 
	 */
	public String getPotenzaTermicaFocolareMax()
	{
		// This field exists only for the multistadio kinds.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
	}

	/**
	 * Metodo che setta la potenza termica focolare massima
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPotenzaTermicaFocolareMax(String potenza)
	{
		// Zero is accepted here, since only values below 0 give 2. The value is not compared with
		// the minimum power.
		if (Utils.isNull(potenza))
			return ERR_DATO;

		if (!Utils.isDouble(potenza))
			return ERR_TIPO;

		// Controllo che il valore sia minore di 0
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima", potenza);

		return OK;
	}

	/**
	 * Metodo che torna la potenza termica focolare minima
	 * 
	 * @return <code>String</code> 
	 */
	public String getPotenzaTermicaFocolareMin()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
	}

	/**
	 * Metodo che setta la potenza termica focolare minima
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPotenzaTermicaFocolareMin(String potenza)
	{
		// Zero is accepted here, and the value is not compared with the maximum power.
		if (Utils.isNull(potenza))
			return ERR_DATO;

		if (!Utils.isDouble(potenza))
			return ERR_TIPO;

		// Controllo che il valore sia minore di 0
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima", potenza);

		return OK;
	}

	/**
	 * Metodo che ritorna il rendimento termino utile massimo
	 * 
	 * @return <code>String</code> 
	 */
	public String getRendimentoTermicoMax()
	{
		// The stored value is a fraction. It is multiplied by 100 for display: 1.05 becomes 105,
		// with two decimals.
		if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max").equals(""))
			return "";

		else
			// Visualizzo il rendimento in forma percentuale
			return Utils.formatDecimals(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max") * 100, 2);
	}

	/**
	 * Metodo che setta il rendimento termico utile massimo
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setRendimentoTermicoMax(String rendimento)
	{
		// The input is a percentage in [0, 200], and both ends are accepted. 200 is stored as 2.0.
		if (Utils.isNull(rendimento))
			return ERR_DATO;

		if (!Utils.isDouble(rendimento))
			return ERR_TIPO;

		// Controllo che il rendimento sia min di 0 o max di 200
		if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 200)
			return ERR_DATO;

		// Memorizzo il rendimento in forma decimale
		rendimento = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(rendimento)) / 100, 4);

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max", rendimento);

		return OK;
	}

	/**
	 * Metodo che ritorna il rendimento termico utile minimo
	 * 
	 * @return <code>String</code> 
	 */
	public String getRendimentoTermicoMin()
	{
		// An empty stored value returns "" without reading it as a double.
		if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_min").equals(""))
			return "";

		else
			// Visualizzo il rendimento in forma percentuale
			return Utils.formatDecimals(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_min") * 100, 2);
	}

	/**
	 * Metodo che setta il rendimento termico utile minimo
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setRendimentoTermicoMin(String rendimento)
	{
		// The same [0, 200] percentage range as the maximum, with no comparison against it.
		if (Utils.isNull(rendimento))
			return ERR_DATO;

		if (!Utils.isDouble(rendimento))
			return ERR_TIPO;

		// Controllo che il rendimento sia min di 0 o max di 200
		if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 200)
			return ERR_DATO;

		// Memorizzo il rendimento in forma decimale
		rendimento = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(rendimento)) / 100, 4);

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_min", rendimento);

		return OK;
	}
	
	/**
	 * This is the same path as in the condensing operating-point dialog, so both read and write
	 * one value.
	 */
	public String getTempRiferimento() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_riferimento");
	}

	public int setTempRiferimento(String temp) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_riferimento", temp);

		return OK;
	}
	
	/**
	 * This is a getter only; the value is written through setTempMediaAcquaGeneratoreCondTest in
	 * the generation losses dialog.
	 */
	public String getTempMediaAcquaCondTest() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test");
	}
	
}
