/*
 * Edits the total gross volume and total energy need of the current thermal plant, with validation
 * that the caller can skip.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogRipartizionePotenzeTermicheElettriche extends AbstractManager {

	public String getVolumeLordo()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.volume_totale");
	}
	
	public int setVolumeLordo(String volume, boolean check)
	{
		// When check is false, the value is written with no null, type or range check and OK is
		// returned; when it is true, the value must be a number above zero.
		if(check)
		{
			if(Utils.isNull(volume))
				return ERR_DATO;
			if(!Utils.isDouble(volume))
				return ERR_TIPO;
			if(Double.parseDouble(Utils.formatDouble(volume))<=0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale", volume);
		return OK;
	}
		
	public String getFabbisogno()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale");
	}
	
	public int setFabbisogno(String fabbisogno, boolean check)
	{
		if(check)
		{
			if(Utils.isNull(fabbisogno))
				return ERR_DATO;
			if(!Utils.isDouble(fabbisogno))
				return ERR_TIPO;
			// Follows the same rule as the volume: zero or a negative returns ERR_DATO.
			if(Double.parseDouble(Utils.formatDouble(fabbisogno))<=0)
				return ERR_DATO;
		}
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale", fabbisogno);
		return OK;
	}
	
}
