package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

/**
 * Lighting-room table. It keeps the UIBuilder surface total equal to the sum of the rows, and
 * insertion is allowed only while that total is below the useful floor area.
 */
public class TAmbientiIlluminazione extends MyJTable 
{
	private static final long serialVersionUID = 8298645451788222024L;

	private static final Object[] COLUMN_NAMES=
	{ 
		"Cod.", "Descrizione", "Superficie [m\u00b2]" };
	
	private static final int[] COLUMN_WIDTH=
	{ 
		VUtil.resize(50), 0, VUtil.resize(120)};
	
	public TAmbientiIlluminazione() 
	{
		super(COLUMN_NAMES, COLUMN_WIDTH);
		
	}
	
	/**
	 * Adds to the running total instead of recomputing it. For example, a total of 40 and a room
	 * of 25.5 give 65.5. parseDouble throws if the stored area is empty or not numeric.
	 */
	public void addRow(String numero) 
	{
		addRow(getRow(numero));

		//Imposto il totale della superficie inserita
		double totaleSuperfici=UIBuilder.getTotaleSuperficiIlluminazione();

		// Saved here and restored at the end, so the caller's navigation and current room survive
		// the lookup and gestButton.
		String navigation=XmlDom.getNavigationTree();
		Integer currentAmbienteIlluminazione=XmlDom.getCurrentAmbienteIlluminazione();
		
		XmlDom.setNavigationTree("nambientiIlluminazione");
		Integer indiceNumero=XmlDom.findIndiceInArrayFromValue(XmlDom.getAmbientiIlluminazione(), numero);
		XmlDom.setCurrentAmbienteIlluminazione(indiceNumero);
		
		totaleSuperfici+=Double.parseDouble(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie"));
		UIBuilder.setTotaleSuperficiIlluminazione(totaleSuperfici);	
		
		//Gestione pulsanti
		this.gestButton();
		
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentAmbienteIlluminazione(currentAmbienteIlluminazione);
	}
	
	public void gestButton(){
		//Imposto in base alla superficie utile inserita
		String navigation=XmlDom.getNavigationTree();
		XmlDom.setNavigationTree("ne");

		// Enabled by default, so with no rooms insertion stays possible. With rooms it stays
		// enabled only while total < superficie_utile, strictly: 80 < 100 enables it, 100 does
		// not.
		UIBuilder.getPanelEN5IlluminazioneNaturaleMenu().enabledButtonInserisci(true);
			
		if(XmlDom.getAmbientiIlluminazione().size()>0)
			//Abilito il pulsante di inserimento ambiente
			UIBuilder.getPanelEN5IlluminazioneNaturaleMenu().enabledButtonInserisci(UIBuilder.getTotaleSuperficiIlluminazione()<Double.parseDouble(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile")));
		
		//Abilito i pulsanti inserimento e modifica solo se il
		//Destinazione d'uso non sia di tipo "Edificio residenziale"
		//Altrimenti la sezione è considerata insensibile
		UIBuilder.getPanelEN5IlluminazioneNaturaleMenu().enabledAllButton(!XmlDom.isDestUsoEdificiResidenziali(false));
		
		// Only the navigation tree is restored; the current room is not touched here.
		XmlDom.setNavigationTree(navigation);
		
	}
		
	/**
	 * Recomputes the total from the XML; an empty list gives 0. It leaves navigation on
	 * "nambientiIlluminazione" and the current room on the last index.
	 */
	public double getTotaleSuperfici()
	{
		double totaleSuperfici=0;
		
		ArrayList<String> ambienti=XmlDom.getAmbientiIlluminazione();
		
		for(int i=0;i<ambienti.size();i++){
		
			XmlDom.setNavigationTree("nambientiIlluminazione");
			XmlDom.setCurrentAmbienteIlluminazione(i);

			totaleSuperfici+=Double.parseDouble(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie"));
			
		}
		
		return totaleSuperfici;
		
	}
	
	/**
	 * The total is reset before reloading because addRow accumulates; without the reset a reload
	 * would double it.
	 */
	public void loadTable()
	{
		//Elimino tutti gli ambienti dalla tabella
		removeAllRow();

		//Carico l'array con tutti i riferimenti degli ambienti
		ArrayList<String> ambienti=XmlDom.getAmbientiIlluminazione();
		
		//Azzero la superficie totale
		UIBuilder.setTotaleSuperficiIlluminazione(0);
		
		//Carico tutti gli ambienti in griglia
		for(int i=0;i<ambienti.size();i++)
			addRow(ambienti.get(i));
		
		//Gestisco i pulsanti
		if(ambienti.size()==0){
			// addRow normally refreshes the buttons; with no rows it never runs, so the refresh
			// happens here.
			this.gestButton();
		}
	}
	
	public void removeRow() {
		if(this.getSelectedRow()>=0){
			
			if (VUtil.confermaCancellazione(this.getSelectedRowCount()>1)) {
				//Controllo se si ha a che fare con delle righe
				for (int i=this.getSelectedRows().length-1; i>-1; i--) {
				
					//Cancello gli ambienti selezionati
					delAmbientiIlluminazione(this.getValueAt(this.getSelectedRows()[i], 0).toString());
				}
			}
		}
			
		return;
	}
	
	public void removeRow(String value) 
	{	
		delAmbientiIlluminazione(value);
	}
	
	public void delAmbientiIlluminazione(String ambiente) 
	{
		this.delAmbienteIlluminazioneXML(ambiente);
		this.delAmbienteIlluminazioneTable(ambiente);
	}
	
	/**
	 * With a null room the row removal is skipped, but the total and buttons are still refreshed.
	 */
	private void delAmbienteIlluminazioneTable(String ambiente) 
	{
		//Controllo se ho un ambiente da cancellare
		if(ambiente!=null)
			//Cancello l'ambiente selezionato
			this.removeRowByValue(ambiente);
		
		//Imposto il totale della superficie inserita
		double totaleSuperfici=this.getTotaleSuperfici();
		UIBuilder.setTotaleSuperficiIlluminazione(totaleSuperfici);
		
		//Gestione pulsanti
		this.gestButton();
		
	}
	
	private void delAmbienteIlluminazioneXML(String ambiente) 
	{
		//Controllo se ho un ambiente da cancellare
		if(ambiente!=null){
			
			//Ricavo l'indice dell'ambiente
			Integer indiceAmbiente=XmlDom.findIndiceInArrayFromValue(XmlDom.getAmbientiIlluminazione(), ambiente);
			
			//Cancello l'ambiente selezionato
			XmlDom.delAmbienteIlluminazione(indiceAmbiente);
		}
	}
	
	public void actionSingleClick(int clickedRow) 
	{
		return;
	}
	
	/**
	 * Saves and restores the navigation and current room around the read. Field order matches
	 * COLUMN_NAMES.
	 */
	public Object[] getRow(String numero) 
	{
		//Leggo i dati 
		String navigation=XmlDom.getNavigationTree();
		Integer currentAmbienteIlluminazione=XmlDom.getCurrentAmbienteIlluminazione();
				
		//Info del particolare ambiente di illuminazione
		XmlDom.setNavigationTree("nambientiIlluminazione");
		//Ricavo l'indice dell'ambiente di illuminazione
		Integer indiceNumero=XmlDom.findIndiceInArrayFromValue(XmlDom.getAmbientiIlluminazione(), numero);
		XmlDom.setCurrentAmbienteIlluminazione(indiceNumero);
		
		//Costruisco la riga da caricare nella griglia
		Object[] row=
		{
			XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.ambiente_illuminazione"),
			XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.descrizione"),
			XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie")
		};
		
		//Ripristino i dati precedenti
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentAmbienteIlluminazione(currentAmbienteIlluminazione);
		
		//Ritorno la riga
		return row;

	}

	/**
	 * The total is recomputed from the XML because the room's previous area is not known here.
	 */
	@Override
	public void upDateRow(String value) 
	{
		this.modifyRowTable(value);
		
		//Imposto il totale della superficie inserita
		double totaleSuperfici=this.getTotaleSuperfici();
		UIBuilder.setTotaleSuperficiIlluminazione(totaleSuperfici);
		
		//Gestione pulsanti
		this.gestButton();
		
	}
}
