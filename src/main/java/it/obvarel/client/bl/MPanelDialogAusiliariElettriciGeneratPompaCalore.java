/*
 * Reads and validates the electrical power of a heat pump generator, stored at one path of the
 * shared document. The setter returns ERR_DATO for null-like or negative input and ERR_TIPO for
 * non-numeric input. Otherwise it stores the Utils.formatDouble form of the value and returns OK.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciGeneratPompaCalore extends AbstractManager
{
	public MPanelDialogAusiliariElettriciGeneratPompaCalore()
	{
		
	}
	
	public String getPotenzaElettrica()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica");
	}
	
	public int setPotenzaElettrica(final String potenzaElettrica)
	{
		if (Utils.isNull(potenzaElettrica))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenzaElettrica)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(potenzaElettrica)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica", Utils.formatDouble(potenzaElettrica));
		
		return OK;
	}
}
