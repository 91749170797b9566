/*
 * Shows one table row per thermal plant listed by XmlDom.getCentrali(), with its code,
 * description, generator codes and usages. loadTable clears the table and builds every row through
 * getRow, which reads the XML model through two pieces of shared XmlDom state: the navigation tree
 * and the current plant. getRow saves both, changes them to reach the plant and its generators,
 * and puts them back before returning. Deleting a plant removes it from the XML model first, then
 * checks associations, then drops its table row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TCentraliTermiche extends MyJTable {
	private static final long serialVersionUID = 9129479707370307337L;
	private static final Object[] COLUMN_NAMES = {
		"Cod.",
		"Descrizione",
		"Generatori",
		"Utilizzo"};
	/**
	 * One width per entry of COLUMN_NAMES, in the same order.
	 */
	private static final int[] COLUMN_WIDTH = {
		VUtil.resize(50),
		0,
		VUtil.resize(100),
		VUtil.resize(250)};

	public TCentraliTermiche() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	@Override
	public void actionSingleClick(int row) {
		return;
	}

	@Override
	public void addRow(String numero) {
		addRow(getRow(numero));
	}

	@Override
	public void loadTable() {
		removeAllRow();
		// Each entry is a plant code. getRow looks that code up again in the same list to find the
		// plant's index.
		ArrayList<String> centrali = XmlDom.getCentrali();
		for (int i=0; i<centrali.size(); i++) {
			String specie = centrali.get(i);
			addRow(specie);
		}
	}

	@Override
	public void removeRow() {
		if(getSelectedRow()<0) return;
		// The wording switches between singular and plural depending on whether more than one row
		// is selected.
		if(VUtil.confermaCancellazione("Eliminando "+((getSelectedRowCount()>1)?"le centrali selezionate":"la centrale selezionata")+", tutte le associazioni relative "
				+((getSelectedRowCount()>1)?"a ciascuna di esse":"ad essa")+" verranno eliminate. Continuare?")) {
			// Walks the selection from the last selected row back to the first. Column 0 holds the
			// plant code that delCentraleTermica looks up.
			for(int i=(getSelectedRows().length)-1; i>-1; i--){
				String numero = getValueAt(getSelectedRows()[i], 0).toString();
				delCentraleTermica(numero);
			}
		}		
	}

	@Override
	public void removeRow(String value) {
		delCentraleTermica(value);		
	}

	@Override
	public void upDateRow(String value) {
		modifyRowTable(value);
	}

	/**
	 * The XML side runs first because it finds the plant by its index in XmlDom.getCentrali(), not
	 * by table position.
	 */
	public void delCentraleTermica(String numero) {
		delCentraleTermicaXML(numero);
		delCentraleTermicaTable(numero);
	}

	private void delCentraleTermicaXML(String numero) {
		Integer indiceCentrale = XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), numero);
		XmlDom.delCentraleTermica(indiceCentrale);
		// Runs after the plant is gone and passes only its code. The prompt in removeRow warns
		// that the plant's associations are deleted with it.
		XmlDom.checkValidityAssociazioni(numero, null, null);
	}

	private void delCentraleTermicaTable(String numero) {
		removeRowByValue(numero);
	}

	@Override
	public Object[] getRow(String numero) {
		// The readValue calls below resolve against the navigation tree and current plant, so both
		// are saved here and restored before returning. This leaves the caller's context as it
		// was.
		String navigation = XmlDom.getNavigationTree();
		Integer currentCentrale = XmlDom.getCurrentCentrale();

		XmlDom.setNavigationTree("nc");

		Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), numero);
		XmlDom.setCurrentCentrale(indiceNumero);
		
		String descrCentrale = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.descrizione");
		
		// Each usage flag that reads true adds one label, in this fixed order. Some labels are
		// digits and some are text. For example, heating and cooling both set gives "1 -
		// Raffrescamento", and no flags set gives "".
		ArrayList<String> elencoUtilizzo = new ArrayList<String>();
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento")) 									elencoUtilizzo.add("1");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale")) 						elencoUtilizzo.add("2");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento")) 					elencoUtilizzo.add("Ventilazione meccanica");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.raffrescamento")) 									elencoUtilizzo.add("Raffrescamento");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva")) 							elencoUtilizzo.add("Climatizzazione estiva");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento")) 					elencoUtilizzo.add("Ventilazione meccanica con pre-raffrescamento");
		if (XmlDom.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria")) 							elencoUtilizzo.add("4");
		String utilizzo = "";
		for (int u=0; u<elencoUtilizzo.size(); u++) {
			if ((u+1)==elencoUtilizzo.size()) utilizzo += elencoUtilizzo.get(u);
			else utilizzo += elencoUtilizzo.get(u)+" - ";
		}
		
		// Generator codes are read with the navigation tree on "ngen", one generator at a time,
		// and joined with " - ". For example, two generators coded A and B give "A - B".
		XmlDom.setNavigationTree("ngen");
		ArrayList<String> generatori = XmlDom.getGeneratori();
		String elencoGeneratori = "";
		for (int j=0; j<generatori.size(); j++) {
			XmlDom.setCurrentGeneratore(j);
			
			if (j==(generatori.size()-1)) elencoGeneratori += XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.codice_generatore");
			else elencoGeneratori += XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.codice_generatore")+" - ";
		}
		
		// Values follow the order of COLUMN_NAMES. The code is read while the navigation tree is
		// still on "ngen".
		Object[] row = new Object[] {
				XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.centrale_termica"),
				descrCentrale,
				elencoGeneratori,
				utilizzo
		};

		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentCentrale(currentCentrale);
		return row;
	}
}
