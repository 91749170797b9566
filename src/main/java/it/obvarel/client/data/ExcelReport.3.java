package it.obvarel.client.data;

import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.GeneratoreAcs;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.data.xml.RamificazioniToServizio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.formula.ZonaTermica;
import it.obvarel.client.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.xml.sax.SAXException;

/**
 * Writes the input data of the current XML model, and the results held by Calculate, into one
 * Excel workbook using JExcelAPI (jxl). It creates one "Input INVOLUCRO" sheet for each pair of
 * subalterno and zona termica. It then adds an "Input IMPIANTO" sheet when any plant data exists,
 * followed by the computed sheets. Every read goes through the current-item selection kept in
 * XmlDom, so the order of the setCurrent... calls decides which element each path reads.
 */
public class ExcelReport {
	
	/**
	 * Row cursor for the sheet being filled. It is set back to 0 each time a new sheet is started,
	 * and nowhere else in this method.
	 */
	private int riga = 0;
	/**
	 * Position at which the next sheet is inserted. This method only ever increments it, so it
	 * keeps counting across every sheet created through this instance.
	 */
	private int foglio = 0;
	
	/**
	 * Carica i dati di input ed output nel file excel.
	 * 
	 * @param excelFile il file nel quale scrivere i dati
	 * 
	 * @return false se il file excel non può essere creato, true altrimenti
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public boolean writeExcel(File excelFile) throws XPathExpressionException, SAXException, IOException {
		
		// Saves the XmlDom selection before any loop moves it; both values are written back just
		// before the final return. The save happens before the workbook is created, so the early
		// false return leaves the selection untouched because nothing has moved yet.
		Integer currSubalterno = XmlDom.getCurrentSubalterno();
		Integer currZonaTermica = XmlDom.getCurrentZonaTermica();
		
		WritableWorkbook workbook;
		try {
			// If the file cannot be created the method returns false before touching any XmlDom
			// selection. No sheet is written in that case.
			workbook = Workbook.createWorkbook(excelFile);
		} catch (IOException e) {
			return false;
		}
		
		// The outer loop runs over subalterni and the inner loop over the zone termiche of each
		// one. A subalterno with no zone termiche gets no input sheet. When there are no
		// subalterni, the workbook starts directly with the IMPIANTO sheet or the computed sheets.
		ArrayList<String> listSubalterni = XmlDom.getSubalterni();
		for (int s = 0; s < listSubalterni.size(); s++) {
			// The readValue paths below carry no index. They read the subalterno and zona termica
			// selected here, so these two calls must come before any read in the loop body.
			XmlDom.setCurrentSubalterno(s);
			ArrayList<String> listZt = XmlDom.getZoneTermicheToSubalterno(s);
			for (int zt = 0; zt < listZt.size(); zt++) {
				XmlDom.setCurrentZonaTermica(zt);
				
				// The list values are used only to name the sheet. All data is read through the
				// selected indices s and zt.
				String subalterno = listSubalterni.get(s);
				String cod_zona_termica = listZt.get(zt);
				
				// The sheet is inserted at position foglio and foglio is then incremented, so
				// sheets appear in the order they are created. The name combines the subalterno
				// value and the zone code, separated by "-".
				WritableSheet sheetInv = workbook.createSheet("Input INVOLUCRO " + subalterno +"-"+ cod_zona_termica, foglio);
				foglio++;
				// Column widths in characters for the three columns of every block: label, unit
				// and value, matching the "Grandezza / Unità di misura / Valore" header rows.
				sheetInv.setColumnView(0, 40);
				sheetInv.setColumnView(1, 16);
				sheetInv.setColumnView(2, 70);
				// Each new sheet starts writing at row 0.
				riga = 0;
				
				// Dati zona termica //
				addBlockRow(sheetInv, "Dati generali zona termica");
				addColumRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
				// Every row of this block reads from the zona termica selected for this sheet. A
				// missing element is written exactly as readValue returns it.
				addFieldRow(sheetInv, "capacità termica", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica"));
				addFieldRow(sheetInv, "area totale", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.area_totale"));
				addFieldRow(sheetInv, "superfici utile", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"));
				addFieldRow(sheetInv, "superfici lorda", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_lorda"));
				addFieldRow(sheetInv, "volume netto", "m³", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto"));
				addFieldRow(sheetInv, "volume lordo", "m³", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo"));
				addFieldRow(sheetInv, "tipo di ventilazione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo"));
				addFieldRow(sheetInv, "sottotipo", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo"));
				addFieldRow(sheetInv, "controllo umidità", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita"));
				addFieldRow(sheetInv, "temperatura di immissione", "°C", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"));
				addFieldRow(sheetInv, "alimentazione batteria", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria"));
				addFieldRow(sheetInv, "percentuale portata aria esterna", "%", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna"));
				addFieldRow(sheetInv, "ricambi orari", "h\u02c9\u00b9", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari"));
				addFieldRow(sheetInv, "portata di rinnovo", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo"));
				addFieldRow(sheetInv, "efficienza recuperatore", "%", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore"));
				addFieldRow(sheetInv, "temperatura acqua all’atomizzatore", "°C", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore"));
				
				// Pareti opache //
				ArrayList<String> listPo = XmlDom.getParetiOpache();
				for (int po = 0; po < listPo.size(); po++){
					// setCurrentParete expects a position in the full getPareti() list, not in
					// listPo. The wall value is therefore looked up in getPareti() to get the
					// index to select.
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listPo.get(po));
					XmlDom.setCurrentParete(indiceParete);
					
					addBlockRow(sheetInv, "Elemento opaco");
					addColumRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
					// This path names both wall kinds joined by '#'. The same path string is used
					// for the wall code in the opaque loop and in the transparent loop.
					addFieldRow(sheetInv, "codice", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.numero"));
					addFieldRow(sheetInv, "struttura da archivio", "", "");
					addFieldRow(sheetInv, "struttura da scheda tecnica", "", "");
					addFieldRow(sheetInv, "struttura da legge 10", "", "");
					addFieldRow(sheetInv, "descrizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
					addFieldRow(sheetInv, "tipologia componente", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente"));
					addFieldRow(sheetInv, "tipo parete", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipo_parete"));
					
					// strutture //
					ArrayList<String> listStrutture = XmlDom.getStrutture();
					// getStrutture takes no argument and is called only after the wall has been
					// selected. Keep it after setCurrentParete so the structures listed are those
					// of this wall.
					for (int stru = 0; stru < listStrutture.size(); stru++){
						// Each structure adds three rows with no heading of its own. A wall with
						// several structures shows them one after another under the same "Elemento
						// opaco" block.
						XmlDom.setCurrentStruttura(stru);
						addFieldRow(sheetInv, "descrizione elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione"));
						addFieldRow(sheetInv, "U, trasmittanza termica struttura", "W/m²K", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza"));
						addFieldRow(sheetInv, "spessore", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.spessore"));
					}
				}
				
				// Pareti trasparenti //
				ArrayList<String> listPt = XmlDom.getParetiTrasparenti();
				for (int pt = 0; pt < listPt.size(); pt++){
					// Same mapping as for opaque walls: the transparent wall value is converted to
					// its position in the full getPareti() list before selecting it.
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listPt.get(pt));
					XmlDom.setCurrentParete(indiceParete);
					
					addBlockRow(sheetInv, "Elementi trasparenti");
					addColumRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
					addFieldRow(sheetInv, "codice", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.numero"));
					addFieldRow(sheetInv, "struttura da archivio", "", "");
					addFieldRow(sheetInv, "struttura da scheda tecnica", "", "");
					addFieldRow(sheetInv, "struttura da legge 10", "", "");
					addFieldRow(sheetInv, "descrizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
					addFieldRow(sheetInv, "tipo telaio", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"));
					addFieldRow(sheetInv, "Ut, trasmittanza termica telaio", "W/m²K", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"));
					addFieldRow(sheetInv, "tipo vetro", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"));
					addFieldRow(sheetInv, "Ug, trasmittanza termica vetro", "W/m²K", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"));
					addFieldRow(sheetInv, "distanziatore", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
					addFieldRow(sheetInv, "perimetro vetro", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"));
					addFieldRow(sheetInv, "superficie serramento", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"));
					addFieldRow(sheetInv, "fattore solare", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare"));
					addFieldRow(sheetInv, "cassonetto", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.cassonetto"));
					addFieldRow(sheetInv, "superficie cassonetto", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto"));
					addFieldRow(sheetInv, "trasmittanza cassonetto", "W/m²K", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto"));
					
					// These rows are written for every transparent wall. When the wall does not
					// come from a scheda tecnica, each row gets an empty value and the structure
					// path is not read. Every transparent-wall block therefore has the same rows
					// in the same order.
					addFieldRow(sheetInv, "codice struttura", "", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice")
							: "");
					addFieldRow(sheetInv, "descrizione struttura", "", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione")
							: "");
					addFieldRow(sheetInv, "U, trasmittanza termica struttura", "W/m²K", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza")
							: "");
					addFieldRow(sheetInv, "trasmittanza vetro struttura", "W/m²K", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro")
							: "");
					addFieldRow(sheetInv, "trasmittanza telaio struttura", "W/m²K", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio")
							: "");
					addFieldRow(sheetInv, "trasmittanza lineica distanziatore struttura", "W/mK", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore")
							: "");
					addFieldRow(sheetInv, "nome prodotto struttura", "", XmlDom.isPareteDaSchedaTecnica()?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.nome_prodotto")
							: "");
					addFieldRow(sheetInv, "produttore struttura", "", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.produttore")
							: "");
					addFieldRow(sheetInv, "fattore solare struttura", "", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura")
							: "");
					addFieldRow(sheetInv, "superficie serramento struttura", "m²", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura")
							: "");
					addFieldRow(sheetInv, "superficie vetro", "m²", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							: "");
					addFieldRow(sheetInv, "superficie telaio", "m²", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio")
							: "");
					addFieldRow(sheetInv, "perimetro vetro struttura", "m", XmlDom.isPareteDaSchedaTecnica() ?
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")
							: "");		
				}
				
				// Elementi //
				ArrayList<String> listElementi = XmlDom.getElementi();
				
				// - elementi opachi //
				for (int eo = 0; eo < listElementi.size(); eo++){
					// Elements are scanned twice, first for opaque and then for transparent. All
					// opaque blocks therefore come before all transparent ones, whatever the order
					// of elements in the XML. Each pass reselects every element because the type
					// test reads the current element.
					XmlDom.setCurrentElemento(eo, false);
					
					// The element kind is found by comparing getTipoXmlElemento with the fully
					// qualified name of the JAXB bean class. An element of any other kind writes
					// nothing in this pass.
					if(ElementoOpaco.class.getName().equals(XmlDom.getTipoXmlElemento())){
						addBlockRow(sheetInv, "Superfici opache");
						addColumRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
						addFieldRow(sheetInv, "elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.numero"));
						addFieldRow(sheetInv, "quantità", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
						
						// The zone code is written as read, including when it is empty.
						String codiceAmbiente = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante");
						// descrizione starts as the external environment. It is replaced by a
						// lookup only when the code differs from the external environment id, and
						// an empty code also differs, so it goes to the lookup too. The zone row
						// writes description, "-" and code, e.g. the external description followed
						// by "-" and the external id.
						String descrizione = Utils.I_AMBIENTE_ESTERNO.getDescrizione(); //cmq sia sarà l'ambiente esterno //
						if(!Utils.I_AMBIENTE_ESTERNO.getId().equals(codiceAmbiente)){
							// non è l'esterno //
							descrizione = XmlDom.findDescrizioneAmbienteByCodice(codiceAmbiente);
						}
						
						// An empty ambiente_circostante leaves the cell empty. The external
						// environment id maps to its fixed description, and any other code is
						// described through DBManager.getDescrizioneFtk. The same path is read
						// again for each test.
						String descrAmbienteCircostante = "";
						if(!XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante").equals("")){
							if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante").equals(Utils.I_AMBIENTE_ESTERNO.getId())){
								descrAmbienteCircostante = Utils.I_AMBIENTE_ESTERNO.getDescrizione(); //cmq sia sarà l'ambiente esterno //
							} else {
								descrAmbienteCircostante = DBManager.getDescrizioneFtk(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante"));
							}
						}
						
						addFieldRow(sheetInv, "ambiente circostante", "", descrAmbienteCircostante);
						addFieldRow(sheetInv, "zona ambiente circostante", "", descrizione + "-" + codiceAmbiente);
						addFieldRow(sheetInv, "Ft", "", "");
						addFieldRow(sheetInv, "superficie", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie"));
						addFieldRow(sheetInv, "esposizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"));
						
						// getPontiTermici takes no argument and is called after the element is
						// selected. It lists the thermal bridges of this opaque element.
						ArrayList<String> listPontiTermici = XmlDom.getPontiTermici();
						// The thermal bridge codes are joined with commas, and the trailing comma
						// is removed below. For example, PT1 and PT4 give "PT1,PT4", and no
						// bridges give an empty cell. An empty code still adds its comma: codes A,
						// "" and B give "A,,B", and a single empty code gives "," which the trim
						// reduces to "".
						String codiciPonteTermico = "";
						for (int pt = 0; pt < listPontiTermici.size(); pt++){
							XmlDom.setCurrentPonteTermico(pt);
							codiciPonteTermico += XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.codice_pt") + ",";
						}
						// The length test keeps substring from running on an empty string when the
						// element has no thermal bridges.
						if(codiciPonteTermico.length() > 0){
							codiciPonteTermico = codiciPonteTermico.substring(0, codiciPonteTermico.length() - 1);
						}
						
						addFieldRow(sheetInv, "ponti termici", "", codiciPonteTermico); 
						addFieldRow(sheetInv, "fpt", "", "");
						addFieldRow(sheetInv, "ostruzioni (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d"));
						addFieldRow(sheetInv, "ostruzioni (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h"));
						addFieldRow(sheetInv, "ostruzioni (x)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x"));
						addFieldRow(sheetInv, "aggetti orizzontali (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d"));
						addFieldRow(sheetInv, "aggetti orizzontali (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h"));
						addFieldRow(sheetInv, "aggetti orizzontali (a)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a"));
						addFieldRow(sheetInv, "aggetti verticali (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d"));
						addFieldRow(sheetInv, "aggetti verticali (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h"));
						addFieldRow(sheetInv, "aggetti verticali (b)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b"));
					}
				}
				
				// - elementi trasparenti //
				for (int eo = 0; eo < listElementi.size(); eo++){
					// Second pass over the same elements, reselecting each one so the transparent
					// type test sees the current element.
					XmlDom.setCurrentElemento(eo, false);

					// Both single and double transparent elements share this block and the same
					// '#'-joined paths.
					if(ElementoTrasparenteSingolo.class.getName().equals(XmlDom.getTipoXmlElemento()) ||
					   ElementoTrasparenteDoppio.class.getName().equals(XmlDom.getTipoXmlElemento())){
						addBlockRow(sheetInv, "Superfici trasparenti");
						addColumRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
						addFieldRow(sheetInv, "elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.numero"));
						addFieldRow(sheetInv, "quantità", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
						addFieldRow(sheetInv, "esposizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"));
						
						// tipoSchermo is read once and reused. An empty value means no screen: the
						// cell shows "Assente", and the four screen properties are left empty
						// without being read. The ostruzioni and aggetti rows are written in
						// either case.
						String tipoSchermo = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo");
						addFieldRow(sheetInv, "tipo schermo", "", "".equals(tipoSchermo) ? "Assente" : tipoSchermo);
						addFieldRow(sheetInv, "grado di trasparenza", "", "".equals(tipoSchermo) ? "" : XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.grado_trasparenza"));
						addFieldRow(sheetInv, "colore", "", "".equals(tipoSchermo) ? "" :XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.colore"));
						addFieldRow(sheetInv, "fattore di trasmissione solare", "", "".equals(tipoSchermo) ? "" : XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.trasm_solare"));
						addFieldRow(sheetInv, "fattore di riflessione solare", "", "".equals(tipoSchermo) ? "" : XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.rifl_solare"));
						addFieldRow(sheetInv, "ostruzioni (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d"));
						addFieldRow(sheetInv, "ostruzioni (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h"));
						addFieldRow(sheetInv, "ostruzioni (x)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x"));
						addFieldRow(sheetInv, "aggetti orizzontali (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d"));
						addFieldRow(sheetInv, "aggetti orizzontali (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h"));
						addFieldRow(sheetInv, "aggetti orizzontali (a)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a"));
						addFieldRow(sheetInv, "aggetti verticali (d)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d"));
						addFieldRow(sheetInv, "aggetti verticali (h)", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h"));
						addFieldRow(sheetInv, "aggetti verticali (b)", "°", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b"));
					}
				}
			}
		}
		
		// centrale termica
		WritableSheet sheetInp = null;
		// The IMPIANTO sheet exists only when at least one of these five lists is non-empty.
		// Otherwise sheetInp stays null. Each of the five loops below writes to sheetInp, and they
		// never receive null only because each loop body runs only when its own list is non-empty,
		// which this condition already covered. A new section written to sheetInp needs its list
		// added here.
		if((XmlDom.getCentrali().size() > 0) || 
				(XmlDom.getImpianti().size() > 0) ||
				XmlDom.getRamificazioni().size() > 0 || 
				(XmlDom.getCollettori().size() > 0) || 
				(XmlDom.getPannelli().size() > 0) ){
			// Inserted after all the involucro sheets, at the current foglio position.
			sheetInp = workbook.createSheet("Input IMPIANTO", foglio);
			foglio++;
			sheetInp.setColumnView(0, 40);
			sheetInp.setColumnView(1, 16);
			sheetInp.setColumnView(2, 70);
			// The IMPIANTO sheet starts at row 0. riga is left unchanged when no sheet is created.
			riga = 0;
		}
		
		// One "Dati centrale termica" block per centrale, with its generators as sub-blocks
		// directly below it.
		ArrayList<String> listCt = XmlDom.getCentrali();
		for (int c = 0; c < listCt.size(); c++) {
			XmlDom.setCurrentCentrale(c);
				
			addBlockRow(sheetInp, "Dati centrale termica");
			addColumRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
				
			// Labels and units are padded with spaces, and those spaces are written into the cell
			// text as they are.
			addFieldRow(sheetInp, "codice centrale              ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.centrale_termica"));
			addFieldRow(sheetInp, "descrizione                  ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.descrizione"));
				
				
			addFieldRow(sheetInp, "anno installazione (accumulo)", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione"));
			addFieldRow(sheetInp, "dispersione termica          ", "W/K",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.dispersione_termica"));
			addFieldRow(sheetInp, "ubicazione                   ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.ubicazione"));
			addFieldRow(sheetInp, "superfici serbatoio          ", "m  ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio"));
			addFieldRow(sheetInp, "spessore isolante            ", "m  ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.spessore_isolante"));
			addFieldRow(sheetInp, "temperatura media            ", "°C ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media"));
			addFieldRow(sheetInp, "codice generatore            ", "   ","");
			addFieldRow(sheetInp, "Volume accumulo                  ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.volume"));
			addFieldRow(sheetInp, "coefficiente di perdita                  ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.coefficiente_perdita"));
				
			// servizio lists the four services whose flag is exactly "1", joined with ", ". For
			// example, riscaldamento = "1" and acqua_calda_sanitaria = "1" give "riscaldamento,
			// acqua calda sanitaria". Any other value, including an empty one, leaves that service
			// out, and no flag set gives an empty cell.
			String servizio = "";
			String riscaldamento = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento");
			String climatizzazione_invernale = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale");
			String ventilazione_pre_riscaldamento = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento");
			String acqua_calda_sanitaria = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria");
			if(riscaldamento.equals("1")){
				servizio += "riscaldamento";	
			}
					
			if(climatizzazione_invernale.equals("1")){
				// The separator is added only when servizio already holds a name, so the text
				// never starts with ", ".
				servizio += (servizio.equals("") ? "" : ", ") + "climatizzazione invernale"; 	
			}
					
			if(ventilazione_pre_riscaldamento.equals("1")){
				servizio += (servizio.equals("") ? "" : ", ") + "ventilazione pre riscaldamento";
			}
					
			if(acqua_calda_sanitaria.equals("1")){
				servizio += (servizio.equals("") ? "" : ", ") + "acqua calda sanitaria"; 	
			}
			
			addFieldRow(sheetInp, "servizio                     ", "   ",servizio);
			addFieldRow(sheetInp, "resistenza di back-up            ", "  ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.resistenza_back_up"));
			addFieldRow(sheetInp, "potenza elettrica            ", "kW",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.potenza_elettrica"));
				
			// getGeneratori takes no argument and is called after the centrale is selected. It
			// lists the generators of this centrale.
			ArrayList<String> listGeneratori = XmlDom.getGeneratori();
			for (int i = 0; i < listGeneratori.size(); i++) {
				XmlDom.setCurrentGeneratore(i);
					
				// Each branch compares getTipoXmlGeneratore with a JAXB bean class name. A
				// generator whose type matches none of the branches below writes no rows at all,
				// not even a sub-block heading.
				if (GeneratoreTradizionale.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore tradizionale");
						
					// The descrizione and combustibile paths join every generator element name
					// with '#'. The same two paths are used in every branch.
					addFieldRow(sheetInp, "descrizione                                   ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					// The fuel code is written as the description returned by
					// DBManager.descrCombustibile, not as the raw code.
					addFieldRow(sheetInp, "combustibile                                  ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					// The efficiency is stored as a fraction and shown as a percentage with two
					// decimals: 0.925 becomes 92.50. readDoubleValue is reached only when the text
					// is non-empty. A missing efficiency leaves the cell empty.
					String rendimento = "";
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento                                    ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale al focolare          ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
					addFieldRow(sheetInp, "potenza totale elettrica bruciatori           ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori"));
					addFieldRow(sheetInp, "potenza totale elettrica pompe                ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_pompe"));
					addFieldRow(sheetInp, "ubicazione                                    ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"));
					addFieldRow(sheetInp, "temperatura media acqua                       ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua"));
					addFieldRow(sheetInp, "perdite nominali attraverso il mantello       ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore spento", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore acceso", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso"));
						
				} else if (GeneratoreMultistadio.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore multistadio");
						
					addFieldRow(sheetInp, "descrizione                                                 ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                                                ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					String rendimento = "";
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento                                                  ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale al focolare massima                ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"));
					addFieldRow(sheetInp, "potenza termica nominale al focolare minima                 ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"));
					addFieldRow(sheetInp, "potenza totale elettrica delle pompe alla potenza massima   ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_pompe_max"));
					addFieldRow(sheetInp, "potenza totale elettrica dei bruciatori alla potenza massima", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_max"));
					addFieldRow(sheetInp, "potenza totale elettrica dei bruciatori alla potenza minima ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min"));
					addFieldRow(sheetInp, "ubicazione                                                  ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"));
					addFieldRow(sheetInp, "temperatura media acqua                                     ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua"));
					addFieldRow(sheetInp, "perdite nominali attraverso il mantello                     ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore spento              ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore acceso              ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso"));
					addFieldRow(sheetInp, "perdite al camino a bruciatore acceso alla potenza minima   ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min"));
						
				} else if (GeneratoreCondensazione.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore a condensazione");
						
					addFieldRow(sheetInp, "descrizione                                   ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                                  ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					String rendimento = "";
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento                                    ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale al focolare          ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
					addFieldRow(sheetInp, "potenza totale elettrica bruciatori           ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori"));
					addFieldRow(sheetInp, "potenza totale elettrica pompe                ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_pompe"));
					addFieldRow(sheetInp, "ubicazione                                    ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"));
					addFieldRow(sheetInp, "temperatura media acqua                       ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua"));
					addFieldRow(sheetInp, "temepratura media acqua condizioni di test    ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test"));
					addFieldRow(sheetInp, "perdite nominali attraverso il mantello       ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore spento", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore acceso", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso"));
						
				} else if (GeneratoreCondensazioneMultistadio.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore a condensazione multistadio");
						
					addFieldRow(sheetInp, "descrizione                                                 ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                                                ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					String rendimento = "";
					// This generator type takes its percentage from rendimento_max, not from the
					// shared rendimento path used by the other branches.
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento                                                  ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale al focolare massima                ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"));
					addFieldRow(sheetInp, "potenza termica nominale al focolare minima                 ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"));
					addFieldRow(sheetInp, "potenza totale elettrica delle pompe alla potenza massima   ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_pompe_max"));
					addFieldRow(sheetInp, "potenza totale elettrica dei bruciatori alla potenza massima", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_max"));
					addFieldRow(sheetInp, "potenza totale elettrica dei bruciatori alla potenza minima ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min"));
					addFieldRow(sheetInp, "ubicazione                                                  ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"));
					addFieldRow(sheetInp, "temperatura media acqua                                     ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua"));
					addFieldRow(sheetInp, "temepratura media acqua condizioni di test                  ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test"));
					addFieldRow(sheetInp, "perdite nominali attraverso il mantello                     ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore spento              ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore acceso              ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso"));
					addFieldRow(sheetInp, "perdite al camino a bruciatore acceso alla potenza minima   ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min"));
						
				} else if (GeneratoreAdAriaCalda.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore di aria calda");
						
					addFieldRow(sheetInp, "descrizione              ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile             ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					String rendimento = "";
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * 100 , 2);
					}
					// Same fraction-to-percentage conversion, applied only to a non-empty value.
					addFieldRow(sheetInp, "rendimento               ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
					addFieldRow(sheetInp, "potenza elettrica        ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
					addFieldRow(sheetInp, "ubicazione               ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione"));
						
				} else if (PompaCalore.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Pompa di calore");
					
					addFieldRow(sheetInp, "descrizione                         ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                        ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					addFieldRow(sheetInp, "tipo di scambio                     ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio"));
					addFieldRow(sheetInp, "temperatura nominale all'evaporatore", "°C",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.temperatura_nominale_evaporatore"));
					addFieldRow(sheetInp, "COP gen                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_gen"));
					addFieldRow(sheetInp, "COP feb                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_feb"));
					addFieldRow(sheetInp, "COP mar                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mar"));
					addFieldRow(sheetInp, "COP apr                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_apr"));
					addFieldRow(sheetInp, "COP ott                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ott"));
					addFieldRow(sheetInp, "COP nov                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_nov"));
					addFieldRow(sheetInp, "COP dic                             ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_dic"));
					addFieldRow(sheetInp, "potenza elettrica                   ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
					addFieldRow(sheetInp, "potenza termica nominale            ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
						
				} else if (Teleriscaldamento.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Teleriscaldamento");
						
					addFieldRow(sheetInp, "descrizione                               ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                              ", "   ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					addFieldRow(sheetInp, "fattore di perdita                        ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_di_perdita"));
					addFieldRow(sheetInp, "fattore di conversione in energia primaria", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria"));
					addFieldRow(sheetInp, "kss                                       ", "W/K", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss"));
					addFieldRow(sheetInp, "ubicazione                                ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione"));
					addFieldRow(sheetInp, "temperatura media                         ", "°C ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media"));
					addFieldRow(sheetInp, "potenza termica nominale            ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
						
				} else if (Cogenerazione.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Cogenerazione");
						
					addFieldRow(sheetInp, "descrizione              ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile             ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					addFieldRow(sheetInp, "potenza elettrica erogata", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata"));
					String rendimentoEle = "";
					// Both cogeneration efficiencies are fractions, each shown ×100 with two
					// decimals. Each is read as a number only when its text is non-empty, so one
					// can be empty while the other is filled.
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico").equals("")){
						rendimentoEle = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento elettrico     ", "% ", rendimentoEle);
					String rendimentoTerm = "";
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico").equals("")){
						rendimentoTerm = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento termico       ", "% ", rendimentoTerm);
						
				} else if (GeneratoreAcs.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore Acs");
						
					addFieldRow(sheetInp, "descrizione              ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile             ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					addFieldRow(sheetInp, "tipo apparecchio              ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"));
					addFieldRow(sheetInp, "potenza elettrica", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
					String rendimento = "";
					// Same conversion as the other generators, using the shared rendimento path.
					if(!XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals("")){
						rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * 100 , 2);
					}
					addFieldRow(sheetInp, "rendimento     ", "% ", rendimento);
					addFieldRow(sheetInp, "ubicazione                                ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione"));
					addFieldRow(sheetInp, "tipo bruciatore                                ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_bruciatore"));
						
				}
			}
		}
			
		// sistemi impiantistici
		ArrayList<String> listImpianti = XmlDom.getImpianti();
		// One "Dati sistema impiantistico" block per impianto, each with Emissione, Controllo and
		// Distribuzione sub-blocks, and Accumulo when the service allows it.
		for (int i = 0; i < listImpianti.size(); i++) {
			XmlDom.setCurrentImpianto(i);
			addBlockRow(sheetInp, "Dati sistema impiantistico");
			addColumRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
			addFieldRow(sheetInp, "codice     ", "", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.sistema_impiantistico"));
			addFieldRow(sheetInp, "descrizione", "", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione"));
			
			// Unlike the centrale, servizio is written here as the raw text from the XML. The same
			// text decides below whether the Accumulo sub-block is written, and only the exact
			// strings "3" and "4" skip it.
			String servizio = XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio");
			addFieldRow(sheetInp, "servizio   ", "", servizio);
			
			addSubBlockRow(sheetInp, "Emissione");
			
			addFieldRow(sheetInp, "tipologia ", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia"));
			// Fraction shown as a percentage; an empty value leaves the cell empty.
			String rendimento = "";
			if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento").equals("")){
				rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento") * 100 , 2);
			}
			addFieldRow(sheetInp, "rendimento", "%", rendimento); 
			
			addSubBlockRow(sheetInp, "Controllo");
			
			addFieldRow(sheetInp, "tipo regolazione", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.tipo_regolazione"));
			addFieldRow(sheetInp, "caratteristiche ", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.caratteristiche"));
			
			// rendimento is cleared before each reuse. Without this, an empty controllo or
			// distribuzione efficiency would show the percentage of the previous sub-block.
			rendimento = "";
			if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento").equals("")){
				rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento") * 100 , 2);
			}
			addFieldRow(sheetInp, "rendimento      ", "%", rendimento);
			
			addSubBlockRow(sheetInp, "Distribuzione");
			
			addFieldRow(sheetInp, "tipologia                          ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia"));
			addFieldRow(sheetInp, "isolamento                         ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.isolamento"));
			addFieldRow(sheetInp, "tipo di impianto                   ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipo_impianto"));
			
			rendimento = "";
			if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento").equals("")){
				rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento") * 100 , 2);
			}
			addFieldRow(sheetInp, "rendimento      ", "%", rendimento);
			
			addFieldRow(sheetInp, "anno installazione acs             ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.anno_installazione_acs"));
			addFieldRow(sheetInp, "circuito primario                  ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.circuito_primario"));
			addFieldRow(sheetInp, "descrizione tratto                 ", "    ", "");
			addFieldRow(sheetInp, "tipologia                          ", "    ", "");
			addFieldRow(sheetInp, "lunghezza                          ", "m   ", "");
			addFieldRow(sheetInp, "trasmittanza                       ", "W/mK", "");
			addFieldRow(sheetInp, "ubicazione                         ", "    ", "");
			addFieldRow(sheetInp, "temperatura media circuito primario", "°C  ", "");
			addFieldRow(sheetInp, "temperatura del fluido termovettore", "°C  ", "");
			
			// l'accumulo è riportato solo se il servizio non è 3 o 4 //
			if(!"4".equals(servizio) && !"3".equals(servizio)){
				addSubBlockRow(sheetInp, "Accumulo");
				
				addFieldRow(sheetInp, "anno di installazione", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione"));
				addFieldRow(sheetInp, "dispersione termica  ", "W/K ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.dispersione_termica"));
				addFieldRow(sheetInp, "temperatura media    ", "°C  ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media"));
				addFieldRow(sheetInp, "ubicazione           ", "    ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.ubicazione"));
				addFieldRow(sheetInp, "superficie serbatoio ", "m²  ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio"));
				addFieldRow(sheetInp, "spessore isolante    ", "m   ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.spessore_isolante"));
				addFieldRow(sheetInp, "conduttività isolante", "W/mK", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.conduttivita_isolante"));
				addFieldRow(sheetInp, "volume               ", "l   ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.volume"));
			
			}
			
		}
			
		// Ramificazioni
		ArrayList<String> listRamificazioni = XmlDom.getRamificazioni();
		// One block per ramificazione. All values are written as read, with no conversion.
		for (int r = 0; r < listRamificazioni.size(); r++) {
			XmlDom.setCurrentRamificazione(r);
			addBlockRow(sheetInp, "Dati ramificazione");
			addColumRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
			addFieldRow(sheetInp, "codice ramificazione", "", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.ramificazione"));
			addFieldRow(sheetInp, "codice sistema      ", "", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
			addFieldRow(sheetInp, "descrizione         ", "", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.descrizione"));
			
			addSubBlockRow(sheetInp, "Emissione");
			
			addFieldRow(sheetInp, "numero di terminali", "  ", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali"));
			addFieldRow(sheetInp, "potenza termica    ", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica"));
			addFieldRow(sheetInp, "potenza elettrica  ", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica"));
			
			addSubBlockRow(sheetInp, "Distribuzione");
			
			addFieldRow(sheetInp, "tipo di funzionamento", "  ", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.distribuzione.tipo_funzionamento"));
			addFieldRow(sheetInp, "elettropompa         ", "  ", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.distribuzione.elettropompa"));
			addFieldRow(sheetInp, "potenza elettrica    ", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica"));
			
			addSubBlockRow(sheetInp, "Distribuzione (Av)");
			
			addFieldRow(sheetInp, "potenza elettrica", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica"));
			
			addSubBlockRow(sheetInp, "Accumulo");
			
			addFieldRow(sheetInp, "resistenza di back up", "  ", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.accumulo.resistenza_back_up"));
			addFieldRow(sheetInp, "potenza elettrica    ", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica"));
		}
		
		// Dati generali collettori solari
		ArrayList<String> listCollettori = XmlDom.getCollettori();
		// One "Solare termico" block per solar collector. Percent fields are written as read,
		// without the ×100 conversion used for efficiencies elsewhere.
		for (int c = 0; c < listCollettori.size(); c++) {
			XmlDom.setCurrentCollettore(c);
			addBlockRow(sheetInp, "Solare termico");
			addColumRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
			addFieldRow(sheetInp, "descrizione                                    ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.descrizione"));
			addFieldRow(sheetInp, "utilizzo                                       ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.utilizzo"));
			addFieldRow(sheetInp, "tipologia di impianto                          ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto"));
			addFieldRow(sheetInp, "tipologia di collettore                        ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_collettore"));
			addFieldRow(sheetInp, "esposizione                                    ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.esposizione"));
			addFieldRow(sheetInp, "inclinazione                                   ", "°     ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.inclinazione"));
			addFieldRow(sheetInp, "coefficiente del primo ordine                  ", "W/m²K ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_primo_ordine"));
			addFieldRow(sheetInp, "coefficiente del secondo ordine                ", "W/m²K²", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_secondo_ordine"));
			addFieldRow(sheetInp, "efficienza a perdite nulle                     ", "%     ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle"));
			addFieldRow(sheetInp, "coefficiente IAM                               ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coefficiente_iam"));
			addFieldRow(sheetInp, "superficie di apertura del campo solare        ", "m²    ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.superficie_apertura"));
			addFieldRow(sheetInp, "coefficiente globale di perdita delle tubazioni", "W/K   ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_globale_perdita_tubazioni"));
			addFieldRow(sheetInp, "efficienza del circuito                        ", "%     ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito"));
			addFieldRow(sheetInp, "potenza nominale dei circolatori               ", "kW    ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale"));
			addFieldRow(sheetInp, "tipo di accumulo                               ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo"));
			addFieldRow(sheetInp, "sistema di distribuzione                       ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.sistema_distribuzione"));
			addFieldRow(sheetInp, "ubicazione del sistema di distribuzione        ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_sistema_distribuzione"));
			addFieldRow(sheetInp, "ubicazione dell'accumulo                       ", "      ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_accumulo"));
			addFieldRow(sheetInp, "coefficiente di perdita globale                ", "W/K   ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale"));
			addFieldRow(sheetInp, "capacità nominale dell'accumulo                ", "l     ", XmlDom.readValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale"));
		}
		
		// Pannelli solari
		ArrayList<String> listPannelli = XmlDom.getPannelli();
		// One "Solare fotovoltaico" block per panel, with values written as read.
		for (int p = 0; p < listPannelli.size(); p++) {
			XmlDom.setCurrentPannello(p);
			addBlockRow(sheetInp, "Solare fotovoltaico");
			addColumRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
			addFieldRow(sheetInp, "descrizione        ", "  ", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.descrizione"));
			addFieldRow(sheetInp, "tipo di modulo     ", "  ", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo"));
			addFieldRow(sheetInp, "ventilazione       ", "  ", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.ventilazione_p"));
			addFieldRow(sheetInp, "esposizione        ", "  ", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.esposizione"));
			addFieldRow(sheetInp, "inclinazione       ", "° ", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.inclinazione"));
			addFieldRow(sheetInp, "superficie captante", "m²", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante"));
			addFieldRow(sheetInp, "potenza di picco   ", "kW", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco"));
			addFieldRow(sheetInp, "potenza ausiliari  ", "kW", XmlDom.readValue("ace.pannelli_solari.dati_pannello_solare.potenza_ausiliari"));
		}
		
		// Esporto i dati dalla classe Calculate //
		List<ZonaTermica> zoneTermiche = Calculate.getZoneTermiche();
		// The computed sheets are written only when Calculate holds zone termiche. With none, the
		// workbook contains only the input sheets. When there are zone, the order is involucro,
		// services, generators, renewables, lighting and indicators, and the indicators sheet is
		// always written.
		if(zoneTermiche.size() > 0){
			
			// INVOLUCRO
			workbookInvolucro(workbook, zoneTermiche);
			
			// The ramificazioni are grouped by service. Each service sheet is written only when
			// its group is non-empty, so a model with only ACS branches gets no heating or
			// ventilation sheet.
			ArrayList<String> ramificazioni = XmlDom.getRamificazioni();
			if(ramificazioni.size() > 0){
				// ho le ramificazioni //
				RamificazioniToServizio ramificazioniToServizio = new RamificazioniToServizio();
				
				if(ramificazioniToServizio.getRamifServRisc().size() > 0){
					// SERVIZIO RISCALDAMENTO
					workbookServizioRiscaldamento(workbook, ramificazioniToServizio.getRamifServRisc());
				}
				
				if(ramificazioniToServizio.getRamifServACS().size() > 0){
					// SERVIZIO ACS
					workbookServizioACS(workbook, ramificazioniToServizio.getRamifServACS());
				}
				
				if(ramificazioniToServizio.getRamifServVentMecc().size() > 0){
					// SERVIZIO VENTILAZIONE MECCANICA
					workbookServizioVentMecc(workbook, ramificazioniToServizio.getRamifServVentMecc());
				}
			}
			
			// The generators sheet depends on the static key list in Calculate, not on the XML
			// generator lists.
			if(Calculate.listKeyHashGeneratore.size() > 0){
				// GENERATORI
				workbookGeneratori(workbook);
			}
			
			// A single renewables sheet covers both collectors and panels, and is written when
			// either list is non-empty.
			if(XmlDom.getCollettori().size() > 0 || XmlDom.getPannelli().size() > 0){
				// ENERGIE RINNOVABILI
				workbookRinnovabili(workbook);
			}
			
			// The lighting sheet is written only when the XML contains lighting environments.
			if(XmlDom.isAmbientiIlluminazioneIntoXml()){
				// ILLUMINAZIONE
				workbookAmbientiIlluminazione(workbook);
			}
			
			// INDICATORI
			workbookIndicatori(workbook);
		}
		
		// The contents reach the file through write, so write must come before close. A failure
		// here is only printed. Execution still goes on to close, and the method still returns
		// true, so a false result means only that the file could not be created.
		try {
			workbook.write();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// close runs even after a failed write. Its failures are also only printed.
		try {
			workbook.close();
		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Restores the subalterno and zona termica saved at the start, because the loops left them
		// on the last pair visited. Only these two are restored. The centrale, generatore,
		// impianto, ramificazione, collettore, pannello, parete, struttura, elemento and ponte
		// termico selections stay on the last item set above. This point is reached only on a
		// normal return: if a read throws, the method exits with the selection wherever the loops
		// left it.
		XmlDom.setCurrentSubalterno(currSubalterno);
		XmlDom.setCurrentZonaTermica(currZonaTermica);
		return true;
	}

}
