/*
 * Makes a thermal zone of the current subalterno current by its code; a null code returns ERR_DATO
 * and selects nothing.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

public class MPanelDialogSceltaZonaTermica extends AbstractManager {

	public MPanelDialogSceltaZonaTermica()
	{
		
	}
	
	public int setSceltaZonaTermica(String zona)
	{
		if(Utils.isNull(zona))
			return ERR_DATO;
		Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), zona);
		XmlDom.setCurrentZonaTermica(indiceZt);
		return OK;
	}
}
