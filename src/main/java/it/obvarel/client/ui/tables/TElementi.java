/*
 * Lists the envelope elements from XmlDom.getElementi(), both opaque and transparent (single or
 * double), one table row each, with surface, transmittances and heat loss. getRow computes the
 * values through Calculate, whose calls move the shared XmlDom navigation tree and current
 * element. For that reason getRow reselects "ne" and the element after each calculation and
 * restores the caller's state at the end. A single click shows the element's description and, for
 * structure codes starting with "U", loads the structure's layers into the stratigraphy panel.
 * Deleting removes the element from the XML model, then from the table, then clears the
 * description panel.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.bl.MPanelDialogStruttura;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class TElementi extends MyJTable {
	private static final long serialVersionUID = -5634212521682347829L;
	private static final Object[] COLUMN_NAMES = {
		"Superficie",
		"Elemento",
		"Tipo",
		"Cod.",
		"Quantit\u00e0",
		"Esp.",
		"Sup. [m\u00b2]",
		"U [W/m\u00b2K]",
		"Fpt",
		"Uc [W/m\u00b2K]",
		"F\u03c4",
		"Ht [W/K]"
	};
	
	/**
	 * One width per entry of COLUMN_NAMES, in the same order.
	 */
	private static final int[] COLUMN_WIDTH = {
		VUtil.resize(65),
		VUtil.resize(65),
		0,
		VUtil.resize(50),
		VUtil.resize(70),
		VUtil.resize(60),
		VUtil.resize(70),
		VUtil.resize(70),
		VUtil.resize(70),
		VUtil.resize(80),
		VUtil.resize(70),
		VUtil.resize(70)
	};

	/**
	 * Indexes into COLUMN_NAMES handed to MyJTable with the names and widths. For example, 4 is
	 * "Quantità" and 6 is "Sup."; Tipo, Cod. and Esp. (2, 3, 5) are left out.
	 */
	private final static int COLUMN_FIELDS_NUMBER[] = {
		0,
		1,
		4,
		6,
		7,
		8,
		9,
		10,
		11
	};

	public TElementi() {
		super(COLUMN_NAMES, COLUMN_WIDTH, COLUMN_FIELDS_NUMBER);
	}

	@Override
	public void addRow(String numero) {
		addRow(getRow(numero));
	}

	@Override
	public void loadTable() {
		removeAllRow();
		ArrayList<String> elementi = XmlDom.getElementi();
		for (int i=0; i<elementi.size(); i++) {
			String specie = elementi.get(i);
			addRow(specie);
		}
	}

	@Override
	public void removeRow() {
		if(getSelectedRow()<0) return;
		// The boolean tells the confirmation whether several rows are selected.
		if(VUtil.confermaCancellazione((getSelectedRowCount()>1)))  {
			for(int i=(getSelectedRows().length)-1; i>-1; i--){
				// Column 0 holds the element number used to find the element in the XML model.
				String numero = (String) getValueAt(getSelectedRows()[i], 0);
				delElemento(numero);
			}
			// The description panel may still show a deleted element, so both its texts are reset
			// once the loop ends.
			UIBuilder.getPanelDescrizioneStrutture().setTextDescrizione("");
			UIBuilder.getPanelDescrizioneStrutture().setTextTipoDescrCod("");
		} else return;
	}

	@Override
	public void removeRow(String value) {
		delElemento(value);
		UIBuilder.getPanelDescrizioneStrutture().setTextDescrizione("");
		UIBuilder.getPanelDescrizioneStrutture().setTextTipoDescrCod("");
	}

	@Override
	public void upDateRow(String value) {
		modifyRowTable(value);
	}

	public void delElemento(String numero) {
		delElementoXML(numero);
		delElementoTable(numero);
	}

	private void delElementoTable(String numero) {
		removeRowByValue(numero);
	}

	private void delElementoXML(String numero) {
		// Calls getRow before the delete, while the element still exists, to read the type in
		// column 2. Only transparent elements get their lighting-environment references removed.
		if ("Elemento trasparente".equals(getRow(numero)[2]))
			XmlDom.delEventualiAmbienteIlluminazione(null, numero);
		Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), numero);
		XmlDom.delElemento(indiceElemento);
	}

	/**
	 * Runs the same structure lookup as the opaque branch of actionSingleClick, but without
	 * touching the description panel. A code starting with "U" is split into its last four
	 * characters (number) and the rest (code), so "UX0012" gives "0012" and "UX". The code needs
	 * at least four characters.
	 */
	public void visualStratigrafia(int row) {
		if ((getValueAt(row, 3)!=null) && (getValueAt(row, 3).toString().startsWith("U"))) {
			String codNumero = "";
			if ((getValueAt(row, 3)!=null)) {
				codNumero = getValueAt(row, 3).toString();
				UIBuilder.setNumStructureSelected(codNumero.substring(codNumero.length()-4));
				UIBuilder.setCodStructureSelected(codNumero.substring(0, codNumero.length()-4));
			}
			// The direction comes from DBManager using the type in column 2.
			UIBuilder.setDirezione(DBManager.getDirezTipologieStrutture(getValueAt(row, 2).toString()));

			MPanelDialogStruttura mPanelDialogStruttura = new MPanelDialogStruttura();
			ArrayList<Utils.Materiale> materiali = mPanelDialogStruttura.getMateriali(UIBuilder.getNumStructureSelected(), UIBuilder.getCodStructureSelected());

			// When materials are found, the old layers are cleared and the info card is shown.
			// Then one layer per material is added with its position i, and the transmittance is
			// checked against column 9 (Uc) and the type.
			if (materiali!=null && materiali.size()>0) {
				UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
				UIBuilder.getInfoCard().setVisible(true);
				UIBuilder.setInfo("STRATIGRAFIA_STRUTTURA");

				for (int i=0; i<materiali.size(); i++) {
					UIBuilder.setCodMaterialSelected(materiali.get(i).getCodice());
					UIBuilder.setSpessoreMaterialSelected(materiali.get(i).getSpessore());						
					new TMateriali().addMaterialeOnlyStratigrafia(materiali.get(i).getCodice(), i);
				}

				UIBuilder.getPanelInfoStratiGrafiaStruttura().checkTrasmittanza(getValueAt(row, 9).toString(), getValueAt(row, 2).toString());
			}
			else {
				// When no materials are found, the card is hidden and the old layers removed, so
				// no stale stratigraphy stays visible.
				UIBuilder.getInfoCard().setVisible(false);
				UIBuilder.setInfo(null);
				UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
			}
		}
	}

	@Override
	public void actionSingleClick(int row) {
		// Returns when nothing is selected, since getSelectedRow() would be -1.
		if (getSelectedRowCount()==0 && getSelectedRow()==-1) return;
		String elemento = getValueAt(getSelectedRow(), 0).toString();
		String parete = getValueAt(getSelectedRow(), 1).toString();
		// A wall column without " - " names a single wall. The " - " of a double element selects
		// the branch below.
		if (parete.indexOf(" - ")==-1) {
			// A single wall: the element is selected by its number and its wall description is
			// read.
			Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), elemento);
			XmlDom.setCurrentElemento(indiceElemento, false);
			String descrizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");		
			UIBuilder.getPanelDescrizioneStrutture().setTextDescrizione(descrizione);
			// Transparent rows store null in column 3, so an empty code is shown.
			UIBuilder.getPanelDescrizioneStrutture().setTextTipoDescrCod(getValueAt(row, 3)==null?"":getValueAt(row, 3).toString());

			// Only codes starting with "U" have a layer stratigraphy to show. Transparent rows,
			// with a null code, fall through to hiding the card.
			if ((getValueAt(row, 3)!=null) && (getValueAt(row, 3).toString().startsWith("U"))) {
				String codNumero = "";
				if ((getValueAt(row, 3)!=null)) {
					codNumero = getValueAt(row, 3).toString();
					UIBuilder.setNumStructureSelected(codNumero.substring(codNumero.length()-4));
					UIBuilder.setCodStructureSelected(codNumero.substring(0, codNumero.length()-4));
				}
				UIBuilder.setDirezione(DBManager.getDirezTipologieStrutture(getValueAt(row, 2).toString()));

				MPanelDialogStruttura mPanelDialogStruttura = new MPanelDialogStruttura();
				ArrayList<Utils.Materiale> materiali = mPanelDialogStruttura.getMateriali(UIBuilder.getNumStructureSelected(), UIBuilder.getCodStructureSelected());

				if (materiali!=null && materiali.size()>0) {
					UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
					UIBuilder.getInfoCard().setVisible(true);
					UIBuilder.setInfo("STRATIGRAFIA_STRUTTURA");
					
					for (int i=0; i<materiali.size(); i++) {
						UIBuilder.setCodMaterialSelected(materiali.get(i).getCodice());
						UIBuilder.setSpessoreMaterialSelected(materiali.get(i).getSpessore());						
						new TMateriali().addMaterialeOnlyStratigrafia(materiali.get(i).getCodice(), i);
					}

					UIBuilder.getPanelInfoStratiGrafiaStruttura().checkTrasmittanza(getValueAt(row, 9).toString(), getValueAt(row, 2).toString());
				}
				else {
					UIBuilder.getInfoCard().setVisible(false);
					UIBuilder.setInfo(null);
					UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
				}
			}
			else {
				// With no "U" code there is nothing to show, so the card and layers are cleared.
				UIBuilder.getInfoCard().setVisible(false);
				UIBuilder.setInfo(null);
				UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
			}
		}
		else {
			// Splits the "int - ext" form built in getRow. For example, "P1 - P2" gives "P1" (up
			// to " - ") and "P2" (from just after " - ").
			String elemento1 = parete.substring(0, parete.indexOf(" - "));
			Integer indiceElemento1 = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), elemento1);
			// The current element is cleared and the wall selected by index before each read, once
			// for each of the two walls.
			XmlDom.setCurrentElemento(null, false);
			XmlDom.setCurrentParete(indiceElemento1);
			String descrizione1 = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");

			String elemento2 = parete.substring(parete.indexOf(" - ")+3);
			Integer indiceElemento2 = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), elemento2);
			XmlDom.setCurrentElemento(null, false);
			XmlDom.setCurrentParete(indiceElemento2);
			String descrizione2 = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");

			// Joined in the same "int - ext" order as the wall column.
			String descrizione = descrizione1+" - "+descrizione2;
			
			UIBuilder.getPanelDescrizioneStrutture().setTextDescrizione(descrizione);
			// A double element has no single structure code, so the code text is blank and no
			// stratigraphy is shown.
			UIBuilder.getPanelDescrizioneStrutture().setTextTipoDescrCod("");
			
			UIBuilder.getInfoCard().setVisible(false);
			UIBuilder.setInfo(null);
			UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
		}
	}

	@Override
	public Object[] getRow(String numero) {
		// Starts as twelve nulls. If an exception fires before a branch assigns the row, this
		// empty row is what is returned.
		Object[] row = new Object[12];
		// Saved because the lookups and Calculate calls below move the shared navigation tree and
		// current element; both are restored at the end.
		String navigation = XmlDom.getNavigationTree();
		Integer currentElemento = XmlDom.getCurrentElemento();
		try {
			XmlDom.setNavigationTree("ne");
			Integer elementoDaNumero = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), numero);
			XmlDom.setCurrentElemento(elementoDaNumero, false);

			// elemento opaco
			if (ElementoOpaco.class.getName().equals(XmlDom.getTipoXmlElemento())) {
				String parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
				Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete);
				XmlDom.setCurrentParete(indiceParete);
				
				String codiceParete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice");
				String tipologia = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente");
				String superficie = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie");
				// Reformatted to three decimals only when the stored surface is not empty.
				if (!"".equals(superficie)) superficie = Utils.formatDecimals(XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie"), 3);
				String esposizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
				
				// Each Calculate call can leave XmlDom pointing elsewhere, so "ne" and this
				// element are reselected before the next read.
				String u = Utils.formatDecimals(Calculate.calcUkHash(true, false), 3);
				XmlDom.setNavigationTree("ne");
				XmlDom.setCurrentElemento(elementoDaNumero, false);

				String uc = Utils.formatDecimals(Calculate.calcUCHash(true), 3);
				XmlDom.setNavigationTree("ne");
				XmlDom.setCurrentElemento(elementoDaNumero, false);

				String ht = null;
				// Ht and Fτ are computed only under the "FORFETTARIO" setting; otherwise their
				// cells stay null.
				if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")) {
					ht = Utils.formatDecimals(Calculate.calcHtxElemento(elementoDaNumero, 0, true, false), 3);
				}
				
				XmlDom.setNavigationTree("ne");
				XmlDom.setCurrentElemento(elementoDaNumero, false);

				String ft = null;
				if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")) {
					ft = Utils.formatDecimals(Calculate.calcFt(0, true, false), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
				}					

				String fpt = null;
				// Fpt is likewise filled only when the thermal bridge calculation is
				// "FORFETTARIO".
				if (XmlDom.readValue("calcolo_ponte_termico").equals("FORFETTARIO")) {
					fpt = Utils.formatDecimals(Calculate.calcFpt(), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
				}

				// The quantity of an opaque element is always shown as "1".
				row = new Object[] {
						numero,
						parete,
						tipologia,
						codiceParete,
						"1",
						esposizione,
						superficie,
						u,
						fpt,
						uc,
						ft,
						ht
				};
			}
			else {// elemento trasparente
				
				String superficie = null;
				String trasmittanza = null;
				String ht = null;
				String ft = null;
				
				XmlDom.setNavigationTree("ne");
				XmlDom.setCurrentElemento(elementoDaNumero, false);
				
				// Fτ is fixed at 1.0 here. Ht is the per-element value times the stored quantity,
				// so 2.5 W/K with quantity 3 gives 7.5.
				if (XmlDom.readValue("calcolo_ft").equals("FORFETTARIO")) {
					ft = Utils.formatDecimals(1.0, 3);
					ht = Utils.formatDecimals(Calculate.calcHtxElementoHash(elementoDaNumero, 0, true, false, true)*XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"), 3);
				}

				String parete = "";
				// A single transparent element takes its wall from its own field and selects it
				// before computing the surface and U.
				if (ElementoTrasparenteSingolo.class.getName().equals(XmlDom.getTipoXmlElemento())) {
					parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete);
					XmlDom.setCurrentParete(indiceParete);					

					superficie = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(false, true), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
					
					trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(false, false, true), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
				}
				else {
					// A double element shows both walls as "int - ext". actionSingleClick splits
					// this string back into the two walls.
					parete = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int")+" - "+
							 XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext");	
					
					superficie = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(false, true), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
					
					trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(false, false, true), 3);
					XmlDom.setNavigationTree("ne");
					XmlDom.setCurrentElemento(elementoDaNumero, false);
				}

				// The type text "Elemento trasparente" is what delElementoXML checks for. The null
				// code, Fpt and Uc cells keep stratigraphy and transmittance checks away from
				// transparent rows.
				row = new Object[] {
						numero,
						parete,
						"Elemento trasparente",
						null,
						XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"),
						XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),
						superficie,
						trasmittanza,
						null,
						null,
						ft,
						ht
				};
			}
		}
		catch (Exception e) {
			// The error is only printed. The row built so far, or the empty row, is still returned
			// after the state is restored below.
			e.printStackTrace();
		}

		// Restores the caller's navigation tree and current element on both the normal path and
		// the exception path.
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentElemento(currentElemento, false);

		return row;
	}
}
