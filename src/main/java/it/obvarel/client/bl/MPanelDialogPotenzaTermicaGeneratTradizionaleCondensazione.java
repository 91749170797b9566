/*
 * Edits the nominal heat power and the efficiency of a traditional, condensing or similar
 * generator in the current thermal plant's XML. Setters check for null, number format and range
 * before writing, and return OK only after the write. The efficiency is kept as a fraction under
 * the same key as in the multistage dialog, so the two dialogs share it.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione extends AbstractManager {
	
	public MPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione()
	{
		
	}
	
	public String getPotenzaTermica()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
	}
	
	public int setPotenzaTermica(String potenza)
	{
		if(Utils.isNull(potenza))
			return ERR_DATO;
		if(!Utils.isDouble(potenza))
			return ERR_TIPO;
		// Nominal power must be strictly positive; zero returns ERR_DATO.
		if(Double.parseDouble(Utils.formatDouble(potenza))<=0)
			return ERR_DATO;
	
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale", potenza);
		return OK;
	}

	public String getRendimentoTermico;
	
	public String getRendimento()
	{
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals(""))
			return "";
		else
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento"))*100, 2);
	}
	
	public int setRendimento(String rendimento)
	{
		if(Utils.isNull(rendimento))
			return ERR_DATO;
		if(!Utils.isDouble(rendimento))
			return ERR_TIPO;
		// The accepted range is 0 to 200 percent, wider than the 100 limit the multistage dialog
		// applies to the same stored key.
		if(Double.parseDouble(Utils.formatDouble(rendimento))<0 || Double.parseDouble(Utils.formatDouble(rendimento))>200)
			return ERR_DATO;
	
		// Stored as a fraction with 4 decimals, so 105 becomes 1.05 and getRendimento reads it
		// back as 105.
		rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100d),4);
		
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento", rendimento);
		return OK;
	}

}
