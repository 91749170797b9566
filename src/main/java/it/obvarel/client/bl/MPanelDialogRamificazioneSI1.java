/*
 * Manages a branch (ramificazione) of the plant systems: it creates one with the next free numeric
 * code, edits its description and links it to an owning plant system. getSiAppartenenza fills the
 * shared itemsSiAppartenenza list from the plant systems, and the code and item lookups search
 * that list, so it must be called before them. Reads from the plant systems switch the navigation
 * tree to "nimp" first.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogRamificazioneSI1 extends AbstractManager {
	
	/**
	 * Holds code/description pairs of the plant systems; getSiAppartenenza fills it and the two
	 * lookups read it.
	 */
	private Items itemsSiAppartenenza = new Items();

	public MPanelDialogRamificazioneSI1()
	{
	}
	
	public void setXml(String ramificazione) 
	{
		setNavigationTree("nram");
		Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
		setCurrentRamificazione(indiceRamificazione);
	}
	
	public String addRamificazioni()
	{
		// Takes the highest existing code plus one, e.g. codes 1, 4, 2 give 5, and with no
		// branches the result is 1. Each code must parse as an int.
		int ramificazione = 0;
		ArrayList<String> ramificazioni = getRamificazioni(); 
		for (int i=0; i<ramificazioni.size(); i++)
		{
			if (Integer.parseInt(ramificazioni.get(i))>ramificazione)
				ramificazione = Integer.parseInt(ramificazioni.get(i));
		}
		addRamificazione(String.valueOf(ramificazione+1));
		return String.valueOf(ramificazione+1);
	}
	
	public String getTipoSistemaImpiantistico(String codImpianto)
	{
		String navigation = getNavigationTree();
		setNavigationTree("nimp");
		Integer indiceCodImpianto = findIndiceInArrayFromValue(getImpianti(), codImpianto);
		setCurrentImpianto(indiceCodImpianto);
		String tipo = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio");
		setNavigationTree(navigation);
		return tipo;
	}
	
	public String getDescrizione()
	{
		return readValue("ace.ramificazioni.dati_ramificazione.descrizione");
	}
	
	public int setDescrizione(String descrizione)
	{
		if(Utils.isNull(descrizione))
			return ERR_DATO;
		
		writeValue("ace.ramificazioni.dati_ramificazione.descrizione", descrizione);
		return OK;
	}
	
	public Items getSiAppartenenza()
	{
		// Ends by setting the tree to "nram" rather than to the tree that was active before the
		// call.
		setNavigationTree("nimp");
		
		ArrayList<String> impianti = getImpianti();
		for (int i = 0; i<impianti.size(); i++)
		{
			setCurrentImpianto(i);
			itemsSiAppartenenza.addItem(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.sistema_impiantistico"), readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione"));
		}
		setNavigationTree("nram");
		return itemsSiAppartenenza;
	}
	
	public Item getSiAppartenenzaToCodiceSistema()
	{
		// Returns the first item whose code equals the current branch's codice_sistema, or null
		// when none matches.
		Item siAppartenenza = null;
		for (int i=0; i < itemsSiAppartenenza.size(); i++)
		{
			if(itemsSiAppartenenza.getId().get(i).equals(readValue("ace.ramificazioni.dati_ramificazione.codice_sistema")))
			{
				siAppartenenza = itemsSiAppartenenza.getItem(i);
				break;
			}	
		}
		return siAppartenenza;
	}
	
	public String getCodice(String descrizione)
	{
		String codice = "";
		for (int i = 0; i < itemsSiAppartenenza.size(); i++)
		{
			// With no break, the last matching description wins; a description with no match
			// yields an empty code.
			if(itemsSiAppartenenza.getDescrizioni().get(i).equals(descrizione))
				codice = itemsSiAppartenenza.getId().get(i);
		}
		return codice;
	}
	
	public int setCodice(String codice)
	{
		writeValue("ace.ramificazioni.dati_ramificazione.codice_sistema", codice);
		return OK;
	}
	
	public void removeIfError(int check)
	{
		if(check != 0)
			delRamificazione(XmlDom.getCurrentRamificazione());
	}
}
