/*
 * Writes the chosen province and municipality, and stores the ISTAT code looked up for that
 * municipality alongside them.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelDialogProvinciaComune extends AbstractManager {
	
	public int setProvincia(String provincia)
	{
		writeValue("provincia", provincia);
		return OK;
	}
	
	public int setComune(String comune)
	{
		writeValue("comune", comune);
		writeValue("codice_istat", getCodiceIstat(comune));
		return OK;
	}

}
