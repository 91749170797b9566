/*
 * Manages the description of a thermal plant and the creation, selection and removal of plants.
 * setXml switches the navigation tree, finds the given plant identifier among getCentrali() and
 * makes that plant current. addCentrale creates a plant with a fresh identifier, and removeIfError
 * deletes the current plant when a status code is nonzero. The description setter refuses
 * null-like text with ERR_DATO.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogCentraleTermicaDescr extends AbstractManager
{
	public MPanelDialogCentraleTermicaDescr()
	{
		
	}
	
	public void setXml(final String centrale)
	{
		this.setNavigationTree("nc");
		
		Integer indiceCentrale = XmlDom.findIndiceInArrayFromValue(this.getCentrali(), centrale);
		
		this.setCurrentCentrale(indiceCentrale);
	}
	
	// Adds a new central with the highest existing number plus one
	public String addCentrale()
	{
  	int centrale = 0;
  	ArrayList<String> centrali = this.getCentrali();
  	
  	// Plant identifiers are parsed as integers and the new one is the largest plus one, e.g.
  	// existing 1, 2 and 5 give 6, and with no plants the result is 1.
  	for (int i = 0; i < centrali.size(); i++)
			if (Integer.parseInt(centrali.get(i)) > centrale)
				centrale = Integer.parseInt(centrali.get(i));
  	
    this.addCentrale(Integer.toString(centrale + 1));
    
    return Integer.toString(centrale + 1);
	}
	
	public void removeIfError(final int check)
	{
		// Any nonzero status counts as failure and deletes the current plant, so a plant whose
		// data was rejected does not remain.
		if (check != 0)
			this.delCentraleTermica(XmlDom.getCurrentCentrale());
	}
	
	
	public int setDescrizione(final String descr)
	{
		if (Utils.isNull(descr))
			return ERR_DATO;
		
		this.writeValue("ace.centrali_termiche.dati_centrale_termica.descrizione", descr);
		
		return OK;
	}
	
	public String getDescrizione()
	{
		return this.readValue("ace.centrali_termiche.dati_centrale_termica.descrizione");
	}
}
