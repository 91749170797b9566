/*
 * Edits the electrical and thermal efficiencies of a cogeneration unit, each entered as a
 * percentage from 0 to 100 and stored as a fraction.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogRendimentiCogeneratore extends AbstractManager {

	public MPanelDialogRendimentiCogeneratore()
	{
		
	}
	
	public String getRendimentoElettrico()
	{
		// An empty stored value stays empty; otherwise a stored 0.35, for example, is shown as 35
		// with 2 decimals.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico").equals(""))
			return "";
		else
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico"))*100, 2);
	}
	
	public int setRendimentoElettrico(String rendimento)
	{
		if(Utils.isNull(rendimento))
			return ERR_DATO;
		if(!Utils.isDouble(rendimento))
			return ERR_TIPO;
		if(Double.parseDouble(Utils.formatDouble(rendimento))<0 || Double.parseDouble(Utils.formatDouble(rendimento))>100)
			return ERR_DATO;
	
		// Divides by 100 and keeps 4 decimals, so 35.25 is written as 0.3525; out-of-range or
		// non-numeric input returns before any write.
		rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100d),4);
		
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico", rendimento);
		return OK;
	}
	
	public String getRendimentoTermico()
	{
		// Uses the same conversion as the electrical efficiency, on the rendimento_termico key.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico").equals(""))
			return "";
		else
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico"))*100, 2);
	}
	
	public int setRendimentoTermico(String rendimento)
	{
		if(Utils.isNull(rendimento))
			return ERR_DATO;
		if(!Utils.isDouble(rendimento))
			return ERR_TIPO;
		if(Double.parseDouble(Utils.formatDouble(rendimento))<0 || Double.parseDouble(Utils.formatDouble(rendimento))>100)
			return ERR_DATO;
	
		// The thermal efficiency gets the same 0 to 100 check and fraction storage, separately
		// from the electrical value.
		rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento))/100d),4);
		
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico", rendimento);
		return OK;
	}
}
