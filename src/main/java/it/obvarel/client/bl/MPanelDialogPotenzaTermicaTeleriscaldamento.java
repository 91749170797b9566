/*
 * Reads and writes the nominal heat power of a district-heating supply under the same XML key as
 * the traditional/condensing generator dialog, so both edit one value.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogPotenzaTermicaTeleriscaldamento extends AbstractManager {
	
	public MPanelDialogPotenzaTermicaTeleriscaldamento()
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
		// Null gives ERR_DATO, a non-number gives ERR_TIPO, and zero or a negative gives ERR_DATO;
		// nothing is written in those cases.
		if(Double.parseDouble(Utils.formatDouble(potenza))<=0)
			return ERR_DATO;
	
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale", potenza);
		return OK;
	}
}
