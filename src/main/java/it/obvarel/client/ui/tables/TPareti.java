/*
 * Shows the building's dispersing elements (opaque walls and glazed windows) as a Swing table, one
 * row per wall number that XmlDom lists. Each row is built by `getRow`, which selects the wall in
 * XmlDom's shared navigation state and then reads values relative to that selection, so every read
 * depends on the selection calls made just before it. Deleting a wall first removes its linked
 * elements and greenhouse elements through their own tables, then the XML entry, then this table's
 * row. Updating a wall refreshes its row and then every linked element row in those two tables.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.jaxb.bean.StrutturaObvarel;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.jaxb.bean.StrutturaUtente;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class TPareti extends MyJTable {

	private static final long serialVersionUID = -8900180696931877773L;

	/**
	 * Paired by index with `COLUMN_WIDTH`: five headers for the five values that `getRow` returns,
	 * in the same order.
	 */
	private static final Object[] COLUMN_NAMES = { "N°",
			"Tipo struttura", "Cod.",
			"U [W/m\u00B2K]", "<html>Descrizione elemento</html>" };

	private static final int[] COLUMN_WIDTH = new int[] {
			VUtil.resize(30), 0, 0,
			VUtil.resize(80), 0 };

	public TPareti() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	@Override
	public void addRow(final String value) {
		addRow(getRow(value));
	}

	@Override
	public void loadTable() {
		try {
			// Clears the table before adding rows, so reloading never duplicates rows; an
			// exception part-way leaves only the rows added so far.
			removeAllRow();
			final ArrayList<String> pareti = XmlDom.getPareti();
			for (int i = 0; i < pareti.size(); i++) {
				addRow(pareti.get(i));
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object[] getRow(final String numeroParete) {
		// Any exception below leaves this row as the result, so the caller gets a row holding only
		// the wall number.
		Object[] row = { numeroParete, null, null, null, null };
		
		try {
			// The wall's position is looked up from its number in XmlDom's wall list, then used to
			// select that wall before any value is read.
			final Integer IndiceNumeroParete = XmlDom.findIndiceInArrayFromValue(
					XmlDom.getPareti(), numeroParete);
			XmlDom.setNavigationTree("np");
			XmlDom.setCurrentElemento(null, false);
			XmlDom.setCurrentParete(IndiceNumeroParete);
			
			String tipologia = null;
			String codice = null;
			String trasmittanza = null;
			String descrizione = null;

			// Opaque walls get their type from the structure kind; every other wall type goes to
			// the glazed branch, where the code column stays null.
			if (PareteOpaca.class.getName().equals(
					XmlDom.getTipoXmlParete())) {
				codice = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice");
				if (StrutturaUtente.class.getName().equals(
						XmlDom.getTipoXmlStruttura())) {
					// These prefix checks are independent and each overwrites `tipologia`, so a
					// code matching none of them (or a `UPAV` floor whose layers don't match
					// below) leaves the type column null; for example `UPE12` gives "Parete
					// Esterna".
					if (codice.startsWith("UCOP")) {
						tipologia = "Copertura";
					}
					if (codice.startsWith("UPE")) {
						tipologia = "Parete Esterna";
					}
					if (codice.startsWith("UPI")) {
						tipologia = "Parete Interna";
					}
					if (codice.startsWith("USOFF")) {
						tipologia = "Soffitto";
					}
					if (codice.startsWith("UPAV")) {
						// The floor orientation is derived from the surface resistance
						// codes of the first and last material layers.
						final ArrayList<String> materiali = XmlDom.getMateriali();
						final String navigation = XmlDom.getNavigationTree();
						final Integer currentMateriale = XmlDom.getCurrentMateriale();
						XmlDom.setNavigationTree("nmateriali");
						Integer indiceMateriale = XmlDom.findIndiceInArrayFromValue(XmlDom.getMateriali(),
								materiali.get(0));
						XmlDom.setCurrentMateriale(indiceMateriale);
						// Only when the first layer is `RES SUP2` is the last layer checked: `RES
						// SUP2` there means an inward floor and `RES SUP5` an outward one; any
						// other first-layer code leaves the type null.
						if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_utente.materiali.materiale_obvarel#materiale_st.codice").equals("RES SUP2")){
							indiceMateriale = XmlDom.findIndiceInArrayFromValue(XmlDom.getMateriali(), materiali.get(materiali.size()-1));
							XmlDom.setCurrentMateriale(indiceMateriale);
							if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_utente.materiali.materiale_obvarel#materiale_st.codice").equals("RES SUP2")){
								tipologia = "Pavimento verso l'interno";
							}
							if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_utente.materiali.materiale_obvarel#materiale_st.codice").equals("RES SUP5")){
								tipologia = "Pavimento verso l'esterno";
							}
						}
						XmlDom.setNavigationTree(navigation);
						XmlDom.setCurrentMateriale(currentMateriale);
					}
				}
				if (StrutturaObvarel.class.getName().equals(
						XmlDom.getTipoXmlStruttura())) {
					// Insulated (`SC`) and uninsulated (`SNC`) structures get the component type
					// appended in brackets, e.g. "Struttura coibentata (X)" for component X; any
					// other value leaves the type null.
					if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia").equals("SC")) {
						tipologia = new StringBuilder(
								"Struttura coibentata (").append(
								XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente")).append(")")
								.toString();
					}
					if (XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia").equals("SNC")) {
						tipologia = new StringBuilder(
								"Struttura non coibentata (").append(
								XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente")).append(")")
								.toString();
					}
				}
				if (StrutturaDaSchedaTecnica.class.getName().equals(
						XmlDom.getTipoXmlStruttura())) {
					tipologia = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia");
				}

				XmlDom.setCurrentElemento(null, false);
				// The U value is shown with three decimals.
				trasmittanza = Utils.formatDecimals(Calculate.calcUkHash(true,false), 3);
				// Navigation, element and wall are set again before the description is read, so
				// that read does not depend on where the calculation left XmlDom's state.
				XmlDom.setNavigationTree("np");
				XmlDom.setCurrentElemento(null, false);
				XmlDom.setCurrentParete(IndiceNumeroParete);
				descrizione = XmlDom
						.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");

			} else {

				tipologia = "Serramento vetrato";
				codice = null;
				trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(false,true,true), 3);
				XmlDom.setNavigationTree("np");
				XmlDom.setCurrentElemento(null, false);
				XmlDom.setCurrentParete(IndiceNumeroParete);

				descrizione = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");

			}
			
			// The order must match `COLUMN_NAMES`; `row` is replaced only after every read
			// succeeded.
			final Object[] rowApp = { numeroParete, tipologia, codice,
					trasmittanza, descrizione };
			row = rowApp;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return row;
	}

	@Override
	public void removeRow() {
		if (getSelectedRow() >= 0) {

			String msg = new StringBuilder(
					"Eliminando ").append(
							(getSelectedRowCount() > 1 ? "gli elementi disperdenti selezionati"
									: "l'elemento disperdente selezionato")).append(
					" verranno, di conseguenza, eliminate le superfici d'involucro<br>e le superfici serra ad ").append((getSelectedRowCount() > 1 ? "esse"
									: "esso")).append(" collegate.<br>Continuare?").toString();
			// One selected glazed window is enough to switch to the longer warning that also
			// mentions linked lighting rooms, so the loop stops at the first match.
			for(int i = 0; i < getSelectedRowCount();i++){
				if("Serramento vetrato".equals(getValueAt((getSelectedRows()[i]),1))){
					msg = new StringBuilder("Eliminando ").append(
							(getSelectedRowCount() > 1 ? "gli elementi disperdenti selezionati"
											: "l'elemento disperdente selezionato")).append(
							" verranno, di conseguenza, eliminate le superfici d'involucro,<br>").append(
							"le superfici serra ed eventuali ambienti d'illuminazione ad ").append((getSelectedRowCount() > 1 ? "esse"
											: "esso")).append(" collegate.<br>Continuare?").toString();
					break;
				}
			}
			if (VUtil.confermaCancellazione(msg)) {
				// Walks the selection from last to first, so that removing a row does not shift
				// the rows still to be read.
				for (int i = getSelectedRows().length - 1; i > -1; i--) {
					final String parete = (String) getValueAt(
							getSelectedRows()[i], 0);
					delParete(parete);
				}
			}
		}
	}

	@Override
	public void removeRow(final String value) {
		delParete(value);
	}

	public void delParete(final String parete) {
		//ALL ELEMENTI
		ArrayList<String> elementiToDelete = XmlDom.getElementiOElementiSerraByParete(parete,false);
		for (int i = 0; i < elementiToDelete.size(); i++) {
			UIBuilder.getTableElementi().removeRow(
					elementiToDelete.get(i));
		}
		//ALL ELEMENTI SERRA
		elementiToDelete = XmlDom.getElementiOElementiSerraByParete(parete,true);
		for (int i = 0; i < elementiToDelete.size(); i++) {
			UIBuilder.getTableElementiSerra().removeRow(
					elementiToDelete.get(i));
		}

		// The XML is deleted before the table row, and `delPareteXML` reads the wall's type
		// through `getRow`, so the wall must still be present at that point.
		delPareteXML(parete);
		delPareteTable(parete);
	}

	private void delPareteTable(final String parete) {
		removeRowByValue(parete);
	}

	private void delPareteXML(final String parete) {
		// `getRow` is called here only for its type column; as a side effect it also moves
		// XmlDom's navigation to this wall.
		if("Serramento vetrato".equals(getRow(parete)[1])){
			XmlDom.delEventualiAmbienteIlluminazione(parete, null);
		}
		final Integer indiceParete = XmlDom.findIndiceInArrayFromValue(
				XmlDom.getPareti(), parete);
		XmlDom.delParete(indiceParete);
	}

	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public void upDateRow(String value) {

		// The wall's own row is refreshed first, then every element and greenhouse element linked
		// to it, because their rows can show values taken from this wall.
		modifyRowTable(value);

		ArrayList<String> elementiToUpDate = XmlDom
				.getElementiOElementiSerraByParete(value, false); 
		for (int i = 0; i < elementiToUpDate.size(); i++) {
			UIBuilder.getTableElementi().upDateRow(
					elementiToUpDate.get(i));
		}
		elementiToUpDate = XmlDom
				.getElementiOElementiSerraByParete(value, true); 
		for (int i = 0; i < elementiToUpDate.size(); i++) {
			UIBuilder.getTableElementiSerra().upDateRow(
					elementiToUpDate.get(i));
		}

	}

}
