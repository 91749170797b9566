/*
 * Stores the auxiliary power of a photovoltaic panel at a single document path. The setter returns
 * ERR_DATO for null-like or negative input and ERR_TIPO for non-numeric text, and writes the
 * formatted value only when it returns OK.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciSolareFotovoltaico extends AbstractManager
{
	public MPanelDialogAusiliariElettriciSolareFotovoltaico()
	{
		
	}
	
	public String getPotenza()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.potenza_ausiliari");
	}
	
	public int setPotenza(final String potenza)
	{
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_ausiliari", Utils.formatDouble(potenza));
		
		return OK;
	}
}
