/*
 * Reads and validates the maximum and minimum heat powers of a multistage or modulating generator,
 * and its thermal efficiency, in the current thermal plant's XML through the inherited readValue
 * and writeDoubleValue. Each setter checks for null, then number format, then range, and returns
 * ERR_DATO or ERR_TIPO before anything is written, or OK after the write. The efficiency is
 * entered as a percentage but stored as a fraction. Its key is the same one the
 * traditional/condensing dialog uses, so both dialogs edit one shared value.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogPotenzaTermicaGeneratMultistadioOModulante extends AbstractManager {
	
	public MPanelDialogPotenzaTermicaGeneratMultistadioOModulante()
	{
		
	}
	
	public String getPotenzaTermicaFocolareMax()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
	}
	
	public int setPotenzaTermicaFocolareMax(String potenza)
	{
		if(Utils.isNull(potenza))
			return ERR_DATO;
		if(!Utils.isDouble(potenza))
			return ERR_TIPO;
		// Zero passes and only negatives are rejected, unlike the nominal power setters, which
		// also reject zero.
		if(Double.parseDouble(Utils.formatDouble(potenza))<0)
			return ERR_DATO;
	
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima", potenza);
		return OK;
	}

	public String getPotenzaTermicaFocolareMin()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
	}
	
	public int setPotenzaTermicaFocolareMin(String potenza)
	{
		if(Utils.isNull(potenza))
			return ERR_DATO;
		if(!Utils.isDouble(potenza))
			return ERR_TIPO;
		if(Double.parseDouble(Utils.formatDouble(potenza))<0)
			return ERR_DATO;
	
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima", potenza);
		return OK;
	}

	public String getRendimentoTermico()
	{
		// An empty stored value returns an empty string, so parseDouble is never called on it;
		// otherwise the fraction is scaled back to a percentage, e.g. 0.925 becomes 92.5 with 2
		// decimals.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals(""))
			return "";
		else
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento"))*100, 2);
	}
	
	public int setRendimentoTermico(String rendimento)
	{
		if(Utils.isNull(rendimento))
			return ERR_DATO;
		if(!Utils.isDouble(rendimento))
			return ERR_TIPO;
		if(Double.parseDouble(Utils.formatDouble(rendimento))<0 || Double.parseDouble(Utils.formatDouble(rendimento))>100)
			return ERR_DATO;
	
		// Converts the percentage to the stored fraction with 4 decimals, e.g. 92.5 becomes 0.925.
		rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100d),4);
		
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento", rendimento);
		return OK;
	}
}
