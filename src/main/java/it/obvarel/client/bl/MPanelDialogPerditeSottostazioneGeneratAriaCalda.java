package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori sulle perdite in sottostazione del generatore ariacalda
 */
public class MPanelDialogPerditeSottostazioneGeneratAriaCalda extends AbstractManager
{

	/**
	 * Metodo che ritorna il tipo di generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getTipoGeneratore()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda.tipo_generatore");
	}

	/**
	 * Metodo che setta il tipo di generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTipoGeneratore(String tipo)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda.tipo_generatore", tipo);

		return OK;
	}
	
	/**
	 * Metodo che ritorna l'ubicazione del generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getUbicazione()
	{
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
	
	public String getRendimento() 
	{
		// An empty stored value returns "" without parsing. Otherwise the stored fraction is shown
		// as a percentage: 0.925 becomes 92.5, with two decimals.
		if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals(""))
			return "";
		else
			// Visualizzo il rendimento in forma percentuale
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento")) * 100, 2);
	}
	
	/**
	 * Input that Utils.isNull reports as missing skips the checks and the conversion, and is
	 * written unchanged. This lets the field be cleared.
	 */
	public int setRendimento(String rendimento) 
	{
		if (!Utils.isNull(rendimento))
		{

			if (!Utils.isDouble(rendimento))
				return ERR_TIPO;

			// Controllo che il valore sia minore di 0 o maggiore di 100
			if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100)
				return ERR_DATO;

			// Memorizzo il rendimento in forma decimale
			rendimento = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(rendimento)) / 100, 4);
		}
		// This path is shared with the tradizionale, multistadio, condensazione, biomassa and acs
		// generators, so their dialogs read the same value.
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento", rendimento);

		return OK;
	}
}
