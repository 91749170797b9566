/*
 * Holds the total electrical power of the burners and of the pumps for a traditional or condensing
 * generator, as two values under the same generator path of the shared document. Both setters
 * apply the same three checks in the same order and store the Utils.formatDouble form of the
 * input. A later getter call therefore returns that normalised text rather than the raw entry.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione extends AbstractManager
{
	public MPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione()
	{
		
	}
	
	public String getPotenzaTotElettrBruciatori()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori");
	}
	
	public int setPotenzaTotElettrBruciatori(final String potenza)
	{
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		// This check returns before the write, so a rejected value leaves the previously stored
		// power unchanged.
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori", Utils.formatDouble(potenza));
		
		return OK;
	}
	
	public String getPotenzaTotElettrPompe()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_pompe");
	}
	
	public int setPotenzaTotElettrPompe(final String potenza)
	{
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_pompe", Utils.formatDouble(potenza));
		
		return OK;
	}
}
