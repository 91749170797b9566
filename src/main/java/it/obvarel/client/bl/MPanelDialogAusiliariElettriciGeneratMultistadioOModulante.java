/*
 * Exposes three power values for a multistage or modulating generator: the maximum electrical
 * power of the internal pumps, and the maximum and minimum electrical power of the burners. Each
 * value is a string read from and written to its own dotted path in the shared document handled by
 * AbstractManager. Getters return the stored text unchanged. Each setter validates first and
 * returns a status code, writing only when every check passes.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogAusiliariElettriciGeneratMultistadioOModulante extends AbstractManager
{
	public MPanelDialogAusiliariElettriciGeneratMultistadioOModulante()
	{
		
	}
	
	public String getPotenzaTotElettrPompeInternePotenzaMax()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_pompe_max");
	}
	
	public int setPotenzaTotElettrPompeInternePotenzaMax(final String potenza)
	{
		// Checks run in a fixed order: a value Utils.isNull accepts gives ERR_DATO, text
		// Utils.isDouble rejects gives ERR_TIPO, and a negative number gives ERR_DATO; nothing is
		// written on any error.
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		// The input is normalised by Utils.formatDouble before parsing, so zero is accepted and
		// only values below zero are refused, e.g. "0" passes while "-1" returns ERR_DATO.
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_pompe_max", potenza);
		
		return OK;
	}
	
	public String getPotenzaTotElettrBruciatoriPotenzaMax()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_max");
	}
	
	public int setPotenzaTotElettrBruciatoriPotenzaMax(final String potenza)
	{
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_max", Utils.formatDouble(potenza));
		
		return OK;
	}
	
	public String getPotenzaTotElettrBruciatoriPotenzaMin()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min");
	}
	
	public int setPotenzaTotElettrBruciatoriPotenzaMin(final String potenza)
	{
		if (Utils.isNull(potenza))
			return ERR_DATO;
		
		if (!(Utils.isDouble(potenza)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(potenza)) < 0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min", Utils.formatDouble(potenza));
		
		return OK;
	}
}
