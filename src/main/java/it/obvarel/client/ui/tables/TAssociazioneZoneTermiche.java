/*
 * Lists thermal-zone associations: code, subalterno, thermal zone, CT, SI and R codes, and a usage
 * text. loadTable clears the grid and adds one row for each code from XmlDom.getAssociazioni.
 * getRow points XmlDom's navigation at "nass" and at that association, then reads six fields. It
 * builds the seventh with getUtilizzoCentrale, which moves the navigation to the matching thermal
 * plant and finally sets it back to "nass". prepareRenderer adds tooltips, looking up the
 * descriptions of plants, systems and branches by code in columns 3 to 5. Deleting removes the
 * association from XmlDom, then from the grid.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.table.TableCellRenderer;

public class TAssociazioneZoneTermiche extends MyJTable 
{
	private static final long serialVersionUID = 6747370550097776771L;

	/**
	 * Column indexes 3, 4 and 5 here are the ones prepareRenderer resolves to descriptions, so
	 * reordering the headers changes which tooltips appear.
	 */
	private static final Object[] COLUMN_NAMES=
	{ 
		"Cod.", "Subalterno", "Zona termica", "Cod. CT", "Cod. SI", "Cod. R", "Utilizzo" };
	
	private static final int[] COLUMN_WIDTH=
	{ 
		VUtil.resize(50), VUtil.resize(80), VUtil.resize(90), VUtil.resize(60), VUtil.resize(60), VUtil.resize(60), 0};
	
	public TAssociazioneZoneTermiche() 
	{
		super(COLUMN_NAMES, COLUMN_WIDTH);
		
	}
	
	public void actionSingleClick(int clickedRow) 
	{
		return;
	}
	
	/**
	 * getRow finds the code through XmlDom, so the association must exist there first.
	 */
	public void addRow(String value) 
	{
		addRow(this.getRow(value));
	}

	/**
	 * Each addRow call moves XmlDom's navigation and current association, so after loading, the
	 * navigation is left at "nass" on the last association.
	 */
	public void loadTable() {
		//Elimino tutte le associazioni dalla tabella
		removeAllRow();

		//Carico l'array con tutti i riferimenti delle associazioni
		ArrayList<String> associazioni=XmlDom.getAssociazioni();

		//Carico tutte le associazioni in griglia
		for(int i=0;i<associazioni.size();i++){
			addRow(associazioni.get(i));

		}
	}
	
	/**
	 * One confirmation covers all selected rows, which are then visited from the highest index
	 * down; there is no link check of any kind before each deletion.
	 */
	public void removeRow() {
		if(this.getSelectedRow()>=0){
			
			if (VUtil.confermaCancellazione(this.getSelectedRowCount()>1)) {
				//Controllo se si ha a che fare con delle righe
				for (int i=this.getSelectedRows().length-1; i>-1; i--) {			
					//Cancello l'associazione o le associazioni selezionate
					delAssociazioneZoneTermiche(this.getValueAt(this.getSelectedRows()[i], 0).toString());
				}
			}
		}
			
		return;
	}
	
	public void removeRow(String value) 
	{	
		// This deletes immediately, with no confirmation.
		delAssociazioneZoneTermiche(value);
	}
	
	/**
	 * Removes the association from XmlDom before removing its grid row by value.
	 */
	public void delAssociazioneZoneTermiche(String associazione) 
	{
		this.delAssociazioneZoneTermicheXML(associazione);
		this.delAssociazioneZoneTermicheTable(associazione);
	}
	
	private void delAssociazioneZoneTermicheXML(String associazione) 
	{
		//Ricavo la posizione nell'array dell'associazione
		Integer indiceAssociazione=XmlDom.findIndiceInArrayFromValue(XmlDom.getAssociazioni(), associazione);
		
		//Cancello l'associazione dall'array 
		XmlDom.delAssociazione(indiceAssociazione);
	}
	
	private void delAssociazioneZoneTermicheTable(String associazione) 
	{
		//Cancello l'associazione dalla tabella
		this.removeRowByValue(associazione);
	}
	
	/**
	 * Builds the usage text of the plant whose code is given by reading seven boolean flags in a
	 * fixed order and joining the labels of the true ones with " - ". For example, if only
	 * riscaldamento and acqua_calda_sanitaria are true, the result is "1 - 4"; if no flag is true,
	 * it is an empty string.
	 */
	public String getUtilizzoCentrale(String centrale)
	{

		//Estraggo la centrale termica
		XmlDom.setNavigationTree("nc");
		//Ricavo l'indice della centrale termica
		Integer indiceCentrale=XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), centrale);
		// The current plant index stays changed after the method returns.
		XmlDom.setCurrentCentrale(indiceCentrale);
		
		ArrayList<String> elencoUtilizzo=new ArrayList<String>();

		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento"))
			elencoUtilizzo.add("1");
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale"))
			elencoUtilizzo.add("2");
		
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento"))
			elencoUtilizzo.add("Ventilazione meccanica");
		
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.raffrescamento"))
			elencoUtilizzo.add("Raffrescamento");
		
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva"))
			elencoUtilizzo.add("Climatizzazione estiva");
		
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento"))
			elencoUtilizzo.add("Ventilazione meccanica con pre-raffrescamento");
		
		if(XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria"))
			elencoUtilizzo.add("4");
		
		String utilizzo="";
		
		// The separator goes after every label except the last, so there is never a trailing " -
		// ".
		for(int u=0; u<elencoUtilizzo.size();u++){
			if((u+1)==elencoUtilizzo.size())
				utilizzo=utilizzo+elencoUtilizzo.get(u);
			else
				utilizzo=utilizzo+elencoUtilizzo.get(u)+" - ";
		}
		
		//Ripristino la navigazione
		XmlDom.setNavigationTree("nass");
		// The navigation is always reset to "nass", whatever it was before the call.
		return utilizzo;
	}
	
	public Object[] getRow(String numero) 
	{
		//Leggo i dati 

		//Info della particolare associazione
		XmlDom.setNavigationTree("nass");
		//Ricavo l'indice dell'associazione
		Integer indiceNumero=XmlDom.findIndiceInArrayFromValue(XmlDom.getAssociazioni(), numero);
		// Every readValue in the row runs before getUtilizzoCentrale changes the navigation,
		// because the plant code is read as its argument and it is the last element. Unlike the
		// other tables, the previous navigation is not restored afterwards.
		XmlDom.setCurrentAssociazione(indiceNumero);
		
		//Costruisco la riga da caricare nella griglia
		Object[] row=
		{
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.associazione_zona_termica"), 
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno"),
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica"),
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica"),
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.sistema_impiantistico"),
			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione"),
			this.getUtilizzoCentrale(XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica"))
		};
		
		//Ritorno la riga
		return row;
	}

	@Override
	public void upDateRow(String value) 
	{
		// Unlike TAmbienti, this refreshes the grid row that matches the code.
		this.modifyRowTable(value);
	}
	
	/**
	 * Sets the tooltip of each rendered cell; a null cell keeps whatever tooltip the component
	 * already had.
	 */
	public Component	prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
        Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
        if (c instanceof JComponent) {
            JComponent jc = (JComponent)c;
            Object val = getValueAt(rowIndex, vColIndex);
            if (val!=null) {
            	// Columns 3 to 5 show the description of the plant, system or branch with that
            	// code; every other column shows the cell text itself.
            	if(vColIndex==3)
            		jc.setToolTipText(XmlDom.findCentraleByCodice(val.toString()).getDescrizione());
            	else if(vColIndex==4)
            		jc.setToolTipText(XmlDom.findSistemaByCodice(val.toString()).getDescrizione());
            	else if(vColIndex==5)
            		jc.setToolTipText(XmlDom.findRamificazioneByCodice(val.toString()).getDescrizione());
            	else
            		jc.setToolTipText(val.toString());
            }
        }
        return c;
    } 
}
