/*
 * Builds a spreadsheet with several sheets, using the jxl library, from two sources: the project
 * data held by XmlDom and the monthly results kept in static maps of Calculate. writeExcel drives
 * the whole export. It walks subalterni, thermal zones, walls and elements to write the envelope
 * input sheets, then writes one plant input sheet, and, when Calculate holds thermal zones, adds
 * one result sheet per topic. Every helper shares two counters: foglio is the index given to the
 * next sheet, and riga is the next free row of the sheet being filled, reset to zero whenever a
 * new sheet starts. XmlDom paths carry no indices, so each loop sets the current selection before
 * reading, and writeExcel puts back the caller's subalterno and zone when it finishes normally.
 * Monthly result arrays start at October and are remapped to January-first columns by
 * writeDataMonths.
 */
package it.obvarel.client.data;

import java.util.ArrayList;
import java.util.Arrays;
import jxl.write.WritableCellFormat;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableFont;
import jxl.write.WriteException;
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
import java.util.List;
import javax.xml.xpath.XPathExpressionException;
import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import org.xml.sax.SAXException;
import jxl.write.Label;
import jxl.write.biff.RowsExceededException;
import java.util.Hashtable;

// Cell formats and lists of labels, quantity symbols and units used when writing
// the report to a spreadsheet.
public class ExcelReport {
	/**
	 * Title style, 13-point bold with single underline on sea green, used by addBlockRow and
	 * addBlockRowMesi for block headings that are merged across the label columns of the input
	 * sheets.
	 */
	private WritableCellFormat blockTitleformat;
	/**
	 * Heading style, 11-point bold on bright green. addColumnRow and addColumnRowMesi use it for
	 * the three-column heading rows, and addSubBlockRow uses it for merged sub-headings such as a
	 * generator type or the Emissione section.
	 */
	private WritableCellFormat columnTitleformat;
	/**
	 * Centred field style on light green with medium white borders, used for the unit and value
	 * cells of every input row written by addFieldRow and addFieldRowMesi.
	 */
	private WritableCellFormat fieldFormat;
	/**
	 * Row cursor for the sheet being filled. Every writer puts its cells on this row and advances
	 * it afterwards. Each method that creates a sheet sets it back to zero, so it only describes
	 * the sheet created most recently, and two sheets must never be filled in alternation.
	 */
	private int riga = 0;
        /**
         * Position passed to createSheet. Each sheet creation uses the current value and then
         * increments it, so sheets appear in the order writeExcel creates them. Nothing in this
         * class resets it, so it keeps counting across repeated writeExcel calls on one instance.
         */
        private int foglio = 0;
	/**
	 * Left-aligned counterpart of fieldFormat. addFieldRow uses it for the label column so the
	 * padded labels of the input sheets read from the left edge.
	 */
	private WritableCellFormat fieldLeftAlignFormat;
	/**
	 * White style with thin black borders and wrapping, used for headings, symbols, units and
	 * monthly values in every result sheet.
	 */
	private WritableCellFormat cellFormatDefault;
	/**
	 * Lavender variant of cellFormatDefault, built in the constructor with the same font,
	 * alignment, border and wrapping settings.
	 */
	private WritableCellFormat cellFormatGrandezzaLog;
	/**
	 * Left-aligned variant of cellFormatDefault for the description column of result sheets, where
	 * the long Italian texts wrap inside the fixed column width.
	 */
	private WritableCellFormat cellFormatDescrizione;
	
	/**
	 * Month headings from January to December. The header writers read indices 0 to 11 in order,
	 * and writeDataMonths fills the value columns January first, so the two orders must stay
	 * aligned.
	 */
	private ArrayList<String> mesi = new ArrayList<String>(Arrays.asList("Gen.","Feb.","Mar.","Apr","Mag.",
			"Giu.", "Lug.", "Ago.", "Sett.","Ott.","Nov.","Dic."));
	
	/**
	 * Envelope row descriptions. This list, grandezzeInvolucro and unitaMisuraInvolucro are read
	 * at the same index by addRowResultInvolucro, which loops over this list's size, and its
	 * branches 0 to 23 tie each index to one Calculate series. An entry added or moved here must
	 * be mirrored in the other two lists and in those branches.
	 */
	private ArrayList<String> descrizioniInvolucro = 
		new ArrayList<String>(Arrays.asList("Coefficiente di scambio termico per trasmissione",
				"Coefficiente di scambio termico per ventilazione",
				"Coefficiente di scambio termico corretto per ventilazione",
				"Energia scambiata per trasmissione",
				"Energia scambiata per trasmissione attraverso spazio soleggiato",
				"Energia di riferimento scambiata per ventilazione", 
				"Energia corretta scambiata per ventilazione",
				"Energia gratuita dovuta ad apparecchiature e persone",
				"Energia gratuita dovuta alla radiazione solare attraverso sup. traparenti su esterno",
				"Energia solare assorbita dalle pareti opache esterne",
				"Coefficiente di scambio termico tra zona riscaldata e spazio soleggiato",
				"Coefficiente di scambio termico tra spazio soleggiato ed ambiente esterno",
				"Coefficiente di scambio termico per ventilazione tra zona riscaldata e spazio soleggiato",
				"Contributo solare diretto in presenza di spazi soleggiati",
				"Contributo solare indiretto in presenza di spazi soleggiati",
				"Energia gratuita totale",
				"Rapporto apporti/perdite",
				"Costante di tempo",
				"Fattore di utilizzazione",
				"Fabbisogno di energia termica sensibile di riferimento",
				"Fabbisogno di energia termica sensibile corretta",
				"Fabbisogno di energia termica latente",
				"Fabbisogno di energia per la produzione di acqua calda sanitaria",
				"Perdite termiche recuperate"
				));
	
	/**
	 * Heating service descriptions, nine entries read in step with grandezzeServRisc and
	 * unitaMisuraServRisc. addRowResultServRisc has exactly nine index branches that pick the
	 * matching Calculate series.
	 */
	private ArrayList<String> descrizioniServRisc = 
		new ArrayList<String>(Arrays.asList("Fattore di carico del sottosistema di emissione",
				"Rendimento di emissione",
				"Perdite termiche di processo del sottosistema di emissione",
				"Perdite termiche di processo del sottosistema di distribuzione",
				"Perdite termiche di processo del sottosistema di accumulo",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di emissione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di distribuzione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di accumulo",
				"Energia termica richiesta al sottosistema di generazione"));
	
	/**
	 * Units for the 24 envelope rows, in the same order as descrizioniInvolucro: W/K for heat
	 * transfer coefficients, kWh for energies, [-] for ratios and [h] for the time constant.
	 */
	private ArrayList<String> unitaMisuraInvolucro = 
		new ArrayList<String>(Arrays.asList( "[W/K]","[W/K]","[W/K]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[W/K]","[W/K]","[W/K]","[kWh]","[kWh]","[kWh]","[-]","[h]","[-]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Quantity symbols for the envelope rows, written into column 3 of the INVOLUCRO sheet, each
	 * next to the description and unit at the same index.
	 */
	private ArrayList<String> grandezzeInvolucro = 
		new ArrayList<String>(Arrays.asList( "HT","HV","HV,adj","Qt","Qts","QV","QV,adj","QI","QS","QSE",
				                                 "Hi","He","Hvi","QSS","QSES","QG","Gamma","Tau","EtaG",
				                                 "QNS","QNS Adj","QNL","QDHW","QzrlTot"));
	
	/**
	 * Symbols for the heating service rows. Index i lines up with descrizioniServRisc and
	 * unitaMisuraServRisc, and with branch i of addRowResultServRisc.
	 */
	private ArrayList<String> grandezzeServRisc = 
		new ArrayList<String>(Arrays.asList( "FCe","EtaeH","QHEL","QHdL","QHsL","WHe","WHd","WHs","QHGout"));
	
	/**
	 * Units for the nine heating service rows: the load factor and the emission efficiency are
	 * dimensionless, and the other seven are energies in kWh.
	 */
	private ArrayList<String> unitaMisuraServRisc = 
		new ArrayList<String>(Arrays.asList( "[-]","[-]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Descriptions of the domestic hot water service rows. The seven entries are read in step with
	 * grandezzeServACS and unitaMisuraServACS by addRowResultServACS, which branches on indices 0
	 * to 6.
	 */
	private ArrayList<String> descrizioniServACS = 
		new ArrayList<String>(Arrays.asList("Perdite termiche di processo del sottosistema di erogazione",
				"Perdite termiche di processo del sottosistema di distribuzione",
				"Perdite termiche di processo del sottosistema di accumulo",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di emissione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di distribuzione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di accumulo",
				"Energia termica richiesta al sottosistema di generazione"));
	
	/**
	 * Symbols for the seven hot water service rows. The last one is the QHGout symbol also used by
	 * the heating service sheet.
	 */
	private ArrayList<String> grandezzeServACS = 
		new ArrayList<String>(Arrays.asList( "QWEL","QWdL","QWsL","WWe","WWd","WWs","QHGout"));
	
	/**
	 * All seven hot water service rows are energies in kWh.
	 */
	private ArrayList<String> unitaMisuraServACS = 
		new ArrayList<String>(Arrays.asList( "[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Descriptions of the mechanical ventilation service rows. Their nine entries match the nine
	 * index branches of addRowResultServVentMecc and the lists of symbols and units below.
	 */
	private ArrayList<String> descrizioniServVentMecc = 
		new ArrayList<String>(Arrays.asList( 
				"Perdite termiche di processo del sottosistema di emissione",
				"Perdite termiche di processo del sottosistema di distribuzione dell'aria",
				"Energia termica sensibile richiesta al sottosistema di trattamento dell'aria",
				"Perdite termiche di processo del sottosistema di distribuzione fluido termovettore",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di emissione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di distribuzione aria",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di trattamento aria",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di distribuzione del fluido termovettore",
				"Energia termica richiesta al sottosistema di generazione"));
	
	/**
	 * Symbols for the ventilation service rows, written in column 1 of the VMC sheet in the same
	 * order as the descriptions.
	 */
	private ArrayList<String> grandezzeServVentMecc = 
		new ArrayList<String>(Arrays.asList( "QV,e,ls","QV,a,ls","Qv,r,out","QV,d,ls",
				"WV,e","WV,a","WV,r","WV,d","QV,d,in"));
	
	/**
	 * Nine kWh units, one per ventilation service row.
	 */
	private ArrayList<String> unitaMisuraServVentMecc = 
		new ArrayList<String>(Arrays.asList( "[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Heat pump descriptions. addRowResultPompaCalore loops over these four entries and merges the
	 * generator name over riga to riga+3, so that merge has to change with the count.
	 */
	private ArrayList<String> descrizioniGenPompaCalore = 
		new ArrayList<String>(Arrays.asList( "Fattore di carico termico utile", 
		                                       "Fabbisogno di energia elettrica per azionare compressori elettrici", 
				                                   "Fabbisogno di energia elettrica per gli ausiliari della pompa di calore e per compressori elettrici",
				                                   "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Heat pump symbols, read at the same index as the descriptions and units; index 2 is the
	 * combined electricity row filled from getWtot.
	 */
	private ArrayList<String> grandezzeGenPompaCalore = 
		new ArrayList<String>(Arrays.asList("FCtu","Wgn,in","Wgn,in+Wgn","Qgn,in"));
	
	/**
	 * Units for the heat pump rows: one dimensionless load factor followed by three kWh energies.
	 */
	private ArrayList<String> unitaMisuraGenPompaCalore = 
		new ArrayList<String>(Arrays.asList("[-]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Symbols for the eight traditional boiler rows. addRowResultGeneratoreTradizionale merges the
	 * generator name over riga to riga+7 to cover exactly these rows.
	 */
	private ArrayList<String> grandezzeGenTradizionale = 
		new ArrayList<String>(Arrays.asList("FC","Pch,on","Pch,off","Pgn,env","Wbr","Waf","Qgn,L","Qgn,in"));
	
	/**
	 * Descriptions for the traditional boiler rows, parallel to grandezzeGenTradizionale and
	 * unitaMisuraGenTradizionale.
	 */
	private ArrayList<String> descrizioniGenTradizionale = 
		new ArrayList<String>(Arrays.asList( "Fattore di carico al focolare", "Perdita termica percentuale al camino a bruciatore acceso",
				                                   "Perdita termica percentuale al camino a bruciatore spento",
				                                   "Perdita termica percentuale al mantello del generatore",
				                                   "Energia elettrica assorbita dai bruciatori",
				                                   "Energia elettrica assorbita dalle pompe",
				                                   "Perdita termica totale del sottosistema di generazione",
				                                   "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Units for the traditional boiler rows. The three chimney and casing loss factors are
	 * percentages and the electrical and thermal energies are kWh.
	 */
	private ArrayList<String> unitaMisuraGenTradizionale = 
		new ArrayList<String>(Arrays.asList( "[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Symbols for the six solar thermal rows, suffix H for the heating service and W for hot
	 * water. addRowResultSolareTermico merges the collector name over six rows to match.
	 */
	private ArrayList<String> grandezzeCollettori = 
		new ArrayList<String>(Arrays.asList(
			"Q*HS,g,out,H", "Q*HS,g,out,W", "QHS,g,ls,H", "QHS,g,ls,W", "WGS,in,H", "WGS,in,W"));
	
	/**
	 * Descriptions for the solar thermal rows, paired by index with the symbols above and with
	 * branches 0 to 5 of addRowResultSolareTermico.
	 */
	private ArrayList<String> descrizioniCollettori = 
		new ArrayList<String>(Arrays.asList("Energia termica prodotta al netto delle perdite e dei recuperi per il servizio di riscaldamento",
				                                "Energia termica prodotta al netto delle perdite e dei recuperi per il servizio di produzione acqua calda sanitaria", 
				                                "Perdita del sottosistema di generazione solare asservito al servizio di riscaldamento",
				                                "Perdita del sottosistema di generazione solare asservito al servizio di acqua calda sanitaria",
		                                    "Energia elettrica assorbita dai circolatori dell'impainto asservito al riscaldamento",
		                                    "Energia elettrica assorbita dai circolatori dell'impainto asservito alla produzione di acqua calda sanitaria"));
	
	/**
	 * Six kWh units for the solar thermal rows.
	 */
	private ArrayList<String> unitaMisuraCollettori = 
		new ArrayList<String>(Arrays.asList( "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Symbols for the three photovoltaic rows. addRowResultSolareFotovoltaico merges the panel
	 * name over riga to riga+2.
	 */
	private ArrayList<String> grandezzePannelli = 
		new ArrayList<String>(Arrays.asList( "E*el,ges,out", "WFV,Aux", "Eel,ges,out"));
	
	/**
	 * Photovoltaic descriptions, in the same order as grandezzePannelli: net production, auxiliary
	 * consumption, gross production.
	 */
	private ArrayList<String> descrizioniPannelli = 
		new ArrayList<String>(Arrays.asList( "Energia elettrica prodotta al netto dei consumi elettrici",
				                                 "Energia elettrica assorbita dagli ausiliari","Energia elettrica prodotta"));
	
	/**
	 * Three kWh units for the photovoltaic rows.
	 */
	private ArrayList<String> unitaMisuraPannelli = 
		new ArrayList<String>(Arrays.asList( "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Symbols for the 19 indicator rows. Indices 5 to 12 are written per fuel by
	 * writeDataMonthsDatiCarburanti, and the rest take one row of monthly values, so reordering
	 * this list changes which rows get the fuel breakdown.
	 */
	private ArrayList<String> grandezzeIndicatori = 
		new ArrayList<String>(Arrays.asList( "fH,H", "fH,W", "fH,el,req", "fW,el,req", "fL,el,req", "fGH,Q", "fGH,el", "rH,fuel", "rW,fuel", "rL,fuel",
				"rH,fuel,comb", "rW,fuel,comb", "rL,fuel,comb", "Eel,del", "Eel,req", "EPH", "EPW", "EPL", "MCO2"));
	
	/**
	 * Indicator descriptions, 19 entries matching grandezzeIndicatori and unitaMisuraIndicatori by
	 * index.
	 */
	private ArrayList<String> descrizioniIndicatori = 
		new ArrayList<String>(Arrays.asList("Fattore di ripartizione dell'energia termica fornita dal generatore per il servizio di riscaldamento",
				                                 "Fattore di ripartizione dell'energia termica fornita dal generatore per il servizio di acqua calda sanitaria", 
				                                 "Fattore di ripartizione dell'energia elettrica per il servizio di riscaldamento",
				                                 "Fattore di ripartizione dell'energia elettrica per il servizio di acqua calda sanitaria",
		                                     "Fattore di ripartizione dell'energia elettrica per il servizio di illuminazione",
		                                     "Fattore di utilizzazione del sistema di cogenerazione come generatore termico",
		                                     "Fattore di utilizzazione del sistema di cogenerazione come generatore elettrico",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di riscaldamento (generazione separata)",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di acqua calda sanitaria (generazione separata)",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di illuminazione",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di riscaldamento (generazione combinata)",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di acqua calda sanitaria (generazione combinata)",
		                                     "Fattore di ripartizione del combustibile non elettrico per il servizio di illuminazione",
		                                     "Energia elettrica richiesta alla rete", "Energia elettrica richiesta dai vari servizi",
		                                     "Fabbisogno di energia primaria per il riscaldamento", 
		                                     "Fabbisogno di energia primaria per acqua calda sanitaria",
		                                     "Fabbisogno di energia primaria per illuminazione",
		                                     "Emissioni di CO2"));
	
	/**
	 * Indicator units: the first thirteen are dimensionless factors, then five kWh energies, and
	 * the last, CO2 emissions, is in kg.
	 */
	private ArrayList<String> unitaMisuraIndicatori = 
		new ArrayList<String>(Arrays.asList( "[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]", "[kWh]",
				                                 "[kWh]","[kWh]","[kWh]","[kWh]","[kg]"));
	
	/**
	 * Symbols for the nine condensing boiler rows. addRowResultGeneratoreCondensazione merges the
	 * generator name over riga to riga+8 to match.
	 */
	private ArrayList<String> grandezzeGenCondensazione = 
		new ArrayList<String>(Arrays.asList("FC","P*ch,on","Pch,off","Pgn,env","Wbr","Waf","R","Qgn,L","Qgn,in"));
	
	/**
	 * Condensing boiler descriptions. Index 6 is the condensation recovery factor, which the
	 * traditional boiler list lacks.
	 */
	private ArrayList<String> descrizioniGenCondensazione = 
		new ArrayList<String>(Arrays.asList( "Fattore di carico al focolare", "Perdita termica percentuale al camino a bruciatore acceso  a condensazione",
				                                   "Perdita termica percentuale al camino a bruciatore spento",
				                                   "Perdita termica percentuale al mantello del generatore",
				                                   "Energia elettrica assorbita dai bruciatori",
				                                   "Energia elettrica assorbita dalle pompe",
				                                   "Fattore di recupero a condensazione",
				                                   "Perdita termica totale del sottosistema di generazione",
				                                   "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Units for the condensing boiler rows. The recovery factor at index 6 is given as a
	 * percentage like the loss factors.
	 */
	private ArrayList<String> unitaMisuraGenCondensazione =
		new ArrayList<String>(Arrays.asList( "[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[%]", "[kWh]", "[kWh]"));
	
	/**
	 * Symbols for the ten multistage boiler rows, covered by the merge from riga to riga+9 in
	 * addRowResultGeneratoreModulante.
	 */
	private ArrayList<String> grandezzeGenMultistadio = 
		new ArrayList<String>(Arrays.asList("FC","Pch,on,min","Pch,off","Pgn,env","Wbr,min","Wbr,avg","Waf",
				                                "Phicn,avg","Qgn,L","Qgn,in"));
	
	/**
	 * Multistage boiler descriptions, with separate rows for burner electricity at minimum and at
	 * average power.
	 */
	private ArrayList<String> descrizioniGenMultistadio =
		new ArrayList<String>(Arrays.asList("Fattore di carico al focolare", "Perdita termica percentuale al camino a bruciatore acceso alla potenza minima",
				                                "Perdita termica percentuale al camino a bruciatore spento",
				                                "Perdita termica percentuale al mantello del generatore",
				                                "Energia elettrica assorbita dai bruciatori alla potenza minima",
				                                "Energia elettrica assorbita dai bruciatori alla potenza media",
				                                "Energia elettrica assorbita dalle pompe",
				                                "Potenza media al focolare",
				                                "Perdita termica totale del sottosistema di generazione",
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Multistage units. Index 7, the average firebox power, is a power in kW rather than an
	 * energy.
	 */
	private ArrayList<String> unitaMisuraGenMultistadio = 
		new ArrayList<String>(Arrays.asList("[-]","[%]","[%]","[%]","[kWh]","[kWh]","[kWh]","[kW]","[kWh]","[kWh]"));
	
	/**
	 * Symbols for the thirteen modulating condensing rows, covered by the merge from riga to
	 * riga+12 in addRowResultGeneratoreCondensazioneModulante.
	 */
	private ArrayList<String> grandezzeGenCondensazioneModulante = 
		new ArrayList<String>(Arrays.asList("FC","P*ch,on,min","P*ch,on,avg","Pch,off","Pgn,env","Rmin","Ravg","Wbr,min",
				                                "Wbr,avg","Waf","Phicn,avg","Qgn,L","Qgn,in"));
	
	/**
	 * Descriptions for the modulating condensing boiler, with separate loss and recovery rows at
	 * minimum and at average power.
	 */
	private ArrayList<String> descrizioniGenCondensazioneModulante =
		new ArrayList<String>(Arrays.asList( "Fattore di carico al focolare",
				                                 "Perdita termica percentuale al camino a bruciatore acceso alla potenza minima a condensazione",
								                         "Perdita termica percentuale al camino a bruciatore acceso alla potenza media a condensazione",
								                         "Perdita termica percentuale al camino a bruciatore spento",
				                                 "Perdita termica percentuale al mantello del generatore",
				                                 "Fattore di recupero a condensazione alla potenza minima",
				                                 "Fattore di recupero a condensazione alla potenza media",
				                                 "Energia elettrica assorbita dai bruciatori alla potenza minima",
				                                 "Energia elettrica assorbita dai bruciatori alla potenza media",
				                                 "Energia elettrica assorbita dalle pompe",
				                                 "Potenza media al focolare",
				                                 "Perdita termica totale del sottosistema di generazione",
				                                 "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Units for the modulating condensing rows: six percentages after the load factor, three kWh
	 * energies, one kW power, then two kWh energies.
	 */
	private ArrayList<String> unitaMisuraGenCondensazioneModulante =
		new ArrayList<String>(Arrays.asList("[-]","[%]","[%]","[%]","[%]","[%]","[%]","[kWh]","[kWh]","[kWh]","[kW]","[kWh]","[kWh]"));
	
	/**
	 * Symbols for the three warm-air generator rows: losses, auxiliary electricity and input
	 * energy.
	 */
	private ArrayList<String> grandezzeGenAriaCalda = 
		new ArrayList<String>(Arrays.asList("Qgn,ls","Wgn","Qgn,in"));
	
	/**
	 * Warm-air generator descriptions, read in step with the symbols and units.
	 */
	private ArrayList<String> descrizioniGenAriaCalda =
		new ArrayList<String>(Arrays.asList("Perdita termica di processo del sottosistema di generazione",
				                                "Fabbisogno di energia elettrica per gli ausiliari", 
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Three kWh units for the warm-air generator rows.
	 */
	private ArrayList<String> unitaMisuraGenAriaCalda = 
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
	
	/**
	 * District heating has only two rows, so addRowResultTeleriscaldamento merges its name over
	 * riga to riga+1.
	 */
	private ArrayList<String> grandezzeTeleriscaldamento =
		new ArrayList<String>(Arrays.asList("Qgn,L","Qgn,in"));
	
	/**
	 * District heating descriptions: total losses and input energy.
	 */
	private ArrayList<String> descrizioniTeleriscaldamento = 
		new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione",
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Two kWh units for district heating.
	 */
	private ArrayList<String> unitaMisuraTeleriscaldamento = 
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]"));
	
	/**
	 * Cogeneration symbols; the middle row is the net electricity produced, filled from
	 * getQecogenerazione.
	 */
	private ArrayList<String> grandezzeCogenerazione = 
		new ArrayList<String>(Arrays.asList("Qgn,L","Wgn,out","Qgn,in"));
	
	/**
	 * Cogeneration descriptions, matched by index to the symbols and to branches 0 to 2 of
	 * addRowResultCogenerazione.
	 */
	private ArrayList<String> descrizioniCogenerazione =
		new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione",
				                                "Energia elettrica netta prodotta",
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Three kWh units for the cogeneration rows.
	 */
	private ArrayList<String> unitaMisuraCogenerazione =
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Symbols for the three rows shared by all four hot water appliance types handled by
	 * addRowResultACS.
	 */
	private ArrayList<String> grandezzeACS =
		new ArrayList<String>(Arrays.asList("QW,g,L","Wgn,out","Qgn,in"));
	
	/**
	 * Descriptions of the hot water generator rows, used unchanged for every appliance type.
	 */
	private ArrayList<String> descrizioniACS = 
		new ArrayList<String>(Arrays.asList("Energia termica complessivamente dispersa dal sottosistema di generazione",
				                                "Energia elettrica assorbita dagli ausiliari del sottosistema di generazione", 
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Three kWh units for the hot water generator rows.
	 */
	private ArrayList<String> unitaMisuraACS =
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));

	/**
	 * Same text as the "0.00" literal that the monthly writers put in a cell whose value is -1.
	 */
	private static final String ZERO = "0.00";

    /**
     * Builds the seven cell styles used by every writer. Each style is set up in its own try
     * block, so a WriteException while configuring one is printed, leaves that style with the
     * properties applied before the failure, and does not stop the others from being built.
     */
    public ExcelReport() {
		// Font for block titles: Times, 13 points, bold, not italic, single underline.
		WritableFont blockTitle = new WritableFont(WritableFont.TIMES, 13,
						WritableFont.BOLD, false,
						UnderlineStyle.SINGLE);
		blockTitleformat = new WritableCellFormat(blockTitle);
		// Setters on a jxl cell format declare WriteException, so each group of setters is wrapped
		// and the failure is only printed.
		try {
			blockTitleformat.setAlignment(jxl.format.Alignment.CENTRE);
			blockTitleformat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			blockTitleformat.setBackground(Colour.SEA_GREEN);
			// Medium white borders on all four sides separate neighbouring green cells in the
			// input sheets.
			blockTitleformat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		// Column headings use the same face at 11 points, bold and without underline.
		WritableFont columnTitle = new WritableFont(WritableFont.TIMES, 11,
						WritableFont.BOLD, false,
						UnderlineStyle.NO_UNDERLINE);
		columnTitleformat = new WritableCellFormat(columnTitle);
		try {
			columnTitleformat.setAlignment(jxl.format.Alignment.CENTRE);
			columnTitleformat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			columnTitleformat.setBackground(Colour.BRIGHT_GREEN);
			columnTitleformat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Regular 11-point font for input fields, shared by fieldFormat and, through the copy
		// below, by fieldLeftAlignFormat.
		WritableFont fieldFont = new WritableFont(WritableFont.TIMES, 11,
				WritableFont.NO_BOLD, false,
				UnderlineStyle.NO_UNDERLINE);
		fieldFormat = new WritableCellFormat(fieldFont);
		try {
			fieldFormat.setAlignment(jxl.format.Alignment.CENTRE);
			fieldFormat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			fieldFormat.setBackground(Colour. LIGHT_GREEN);
			fieldFormat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Built from fieldFormat so it keeps the same font, background and borders, then given
		// left alignment.
		fieldLeftAlignFormat = new WritableCellFormat(fieldFormat);
		try {
			fieldLeftAlignFormat.setAlignment(jxl.format.Alignment.LEFT);
		} catch (WriteException e) {
			e.printStackTrace();
		}
		
		// One font object serves the three result-sheet styles below, so they differ only in
		// alignment and background.
		WritableFont fontIntestazione=new WritableFont(WritableFont.TIMES, 11,
						WritableFont.NO_BOLD, false,
						UnderlineStyle.NO_UNDERLINE);
		// Wrapping is on so long headings and values grow in height within the fixed column
		// widths; the writers also set explicit row heights.
		cellFormatDefault=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatDefault.setAlignment(Alignment.CENTRE);
			cellFormatDefault.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatDefault.setBackground(Colour.WHITE);
			cellFormatDefault.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatDefault.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Same settings as cellFormatDefault but with a lavender background.
		cellFormatGrandezzaLog=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatGrandezzaLog.setAlignment(Alignment.CENTRE);
			cellFormatGrandezzaLog.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatGrandezzaLog.setBackground(Colour.LAVENDER);
			cellFormatGrandezzaLog.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatGrandezzaLog.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Left alignment, with wrapping kept on, for the description column in result sheets.
		cellFormatDescrizione=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatDescrizione.setAlignment(Alignment.LEFT);
			cellFormatDescrizione.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatDescrizione.setBackground(Colour.WHITE);
			cellFormatDescrizione.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatDescrizione.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Carica i dati di input ed output nel file excel.
	 * 
	 * @param excelFile il file nel quale scrivere i dati
	 * 
	 * @return false se il file excel non può essere creato o scritto, true altrimenti
	 * @throws XPathExpressionException
	 * @throws SAXException
	 * @throws IOException
	 */
	public boolean writeExcel(File excelFile) throws XPathExpressionException, SAXException, IOException {
		
		// The caller's selection is saved because the loops below move XmlDom's current subalterno
		// and thermal zone; it is set back just before the normal return.
		Integer currSubalterno = XmlDom.getCurrentSubalterno();
		Integer currZonaTermica = XmlDom.getCurrentZonaTermica();
		
		WritableWorkbook workbook;
		try {
			// Only the creation of the file can fail here. XmlDom's selection has not been touched
			// yet, so returning false needs no restore.
			workbook = Workbook.createWorkbook(excelFile);
		} catch (IOException e) {
			return false;
		}
		// Everything up to the result sheets runs inside this try, so a RuntimeException thrown
		// while filling sheets closes the workbook before propagating.
		try {
		
		ArrayList<String> listSubalterni = XmlDom.getSubalterni();
		// One input sheet per pair of subalterno and thermal zone. Both current indices are set
		// before any readValue, because the paths below name no index and resolve against this
		// pair.
		for (int s = 0; s < listSubalterni.size(); s++) {
			XmlDom.setCurrentSubalterno(s);
			ArrayList<String> listZt = XmlDom.getZoneTermicheToSubalterno(s);
			for (int zt = 0; zt < listZt.size(); zt++) {
				XmlDom.setCurrentZonaTermica(zt);
				
				String subalterno = listSubalterni.get(s);
				String cod_zona_termica = listZt.get(zt);
				
				// The sheet name joins the two codes with a dash; for example subalterno "3" and
				// zone "ZT1" give "Input INVOLUCRO 3-ZT1".
				WritableSheet sheetInv = workbook.createSheet("Input INVOLUCRO " + subalterno +"-"+ cod_zona_termica, foglio);
				foglio++;
				// Column 0 holds labels, 1 units and 2 values; widths are in jxl character units,
				// with the value column the widest.
				sheetInv.setColumnView(0, 40);
				sheetInv.setColumnView(1, 16);
				sheetInv.setColumnView(2, 70);
				// Every new sheet starts writing from its first row.
				riga = 0;
				
				// Dati zona termica //
				addBlockRow(sheetInv, "Dati generali zona termica");
				// Each input block has the same shape: a merged title row, this three-column
				// heading row, then one addFieldRow per value, each advancing riga by one.
				addColumnRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
				// The text returned by readValue is written unchanged into column 2; it is not
				// converted to a number.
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
				// listPo holds only the opaque walls, but setCurrentParete takes a position in the
				// full wall list, so each code is first mapped back to its index in getPareti.
				for (int po = 0; po < listPo.size(); po++){
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listPo.get(po));
					XmlDom.setCurrentParete(indiceParete);
					
					addBlockRow(sheetInv, "Elemento opaco");
					addColumnRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
					// The same #-joined path is used for opaque and transparent walls; it reads
					// the number of whichever wall is currently selected.
					addFieldRow(sheetInv, "codice", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.numero"));
					// These three rows are written with an empty value and keep only their labels.
					addFieldRow(sheetInv, "struttura da archivio", "", "");
					addFieldRow(sheetInv, "struttura da scheda tecnica", "", "");
					addFieldRow(sheetInv, "struttura da legge 10", "", "");
					addFieldRow(sheetInv, "descrizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
					addFieldRow(sheetInv, "tipologia componente", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente"));
					addFieldRow(sheetInv, "tipo parete", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipo_parete"));
					
					// strutture //
					ArrayList<String> listStrutture = XmlDom.getStrutture();
					// Each structure of the selected wall adds three rows. The structure is
					// selected before the reads because their paths name no index.
					for (int stru = 0; stru < listStrutture.size(); stru++){
						XmlDom.setCurrentStruttura(stru);
						addFieldRow(sheetInv, "descrizione elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione"));
						addFieldRow(sheetInv, "U, trasmittanza termica struttura", "W/m²K", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza"));
						addFieldRow(sheetInv, "spessore", "m", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.spessore"));
					}
				}
				
				// Pareti trasparenti //
				ArrayList<String> listPt = XmlDom.getParetiTrasparenti();
				for (int pt = 0; pt < listPt.size(); pt++){
					// Same mapping from a wall code to its index in the full wall list as in the
					// opaque loop.
					Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listPt.get(pt));
					XmlDom.setCurrentParete(indiceParete);
					
					addBlockRow(sheetInv, "Elementi trasparenti");
					addColumnRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
					addFieldRow(sheetInv, "codice", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.numero"));
					addFieldRow(sheetInv, "struttura da archivio", "", "");
					addFieldRow(sheetInv, "struttura da scheda tecnica", "", "");
					addFieldRow(sheetInv, "struttura da legge 10", "", "");
					addFieldRow(sheetInv, "descrizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
					// From here on the paths name only parete_trasparente, unlike the shared paths
					// used for code and description above.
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
					
					// The structure rows below are filled only when XmlDom reports the selected
					// wall as coming from a technical sheet. Otherwise each keeps its label with
					// an empty value, so the block always has the same number of rows.
					addFieldRow(sheetInv, "codice struttura", "", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice")
							: "");
					addFieldRow(sheetInv, "descrizione struttura", "", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.descrizione")
							: "");
					addFieldRow(sheetInv, "U, trasmittanza termica struttura", "W/m²K", XmlDom.isPareteDaSchedaTecnica() ? 
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza")
							: "");
					// This path and the ones after it name only struttura_da_scheda_tecnica, the
					// branch that the condition on the row selects.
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
					// Elements are scanned twice over the same list. This pass writes only opaque
					// ones and the next pass only transparent ones, so all opaque blocks come
					// before all transparent blocks. The type test compares the class name
					// reported by XmlDom with the bean's class name.
					XmlDom.setCurrentElemento(eo, false);
					
					if(ElementoOpaco.class.getName().equals(XmlDom.getTipoXmlElemento())){
						addBlockRow(sheetInv, "Superfici opache");
						addColumnRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
						addFieldRow(sheetInv, "elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.numero"));
						addFieldRow(sheetInv, "quantità", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
						
						// The code of the surrounding zone is read first. Its description defaults
						// to the external environment and is looked up through XmlDom only when
						// the code differs from that id.
						String codiceAmbiente = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante");
						String descrizione = Utils.I_AMBIENTE_ESTERNO.getDescrizione(); //cmq sia sarà l'ambiente esterno //
						if(!Utils.I_AMBIENTE_ESTERNO.getId().equals(codiceAmbiente)){
							// non è l'esterno //
							descrizione = XmlDom.findDescrizioneAmbienteByCodice(codiceAmbiente);
						}
						
						// The surrounding environment stays empty when the element has none. A
						// value equal to the external id takes the fixed external description, and
						// any other value is resolved by DBManager.getDescrizioneFtk. readValue is
						// called again on the same path for each test.
						String descrAmbienteCircostante = "";
						if(!XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante").equals("")){
							if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante").equals(Utils.I_AMBIENTE_ESTERNO.getId())){
								descrAmbienteCircostante = Utils.I_AMBIENTE_ESTERNO.getDescrizione(); //cmq sia sarà l'ambiente esterno //
							} else {
								descrAmbienteCircostante = DBManager.getDescrizioneFtk(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante"));
							}
						}
						
						addFieldRow(sheetInv, "ambiente circostante", "", descrAmbienteCircostante);
						// Written as description, a dash and the raw code; a code "Z2" described
						// as "Vano scala" gives "Vano scala-Z2".
						addFieldRow(sheetInv, "zona ambiente circostante", "", descrizione + "-" + codiceAmbiente);
						addFieldRow(sheetInv, "Ft", "", "");
						addFieldRow(sheetInv, "superficie", "m²", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie"));
						addFieldRow(sheetInv, "esposizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"));
						
						// The codes of the element's thermal bridges are gathered into one cell.
						// Each bridge is selected, its code is appended with a trailing comma, and
						// the last comma is cut off afterwards.
						ArrayList<String> listPontiTermici = XmlDom.getPontiTermici();
						String codiciPonteTermico = "";
						for (int pt = 0; pt < listPontiTermici.size(); pt++){
							XmlDom.setCurrentPonteTermico(pt);
							codiciPonteTermico += XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.codice_pt") + ",";
						}
						// Example: codes "PT1" and "PT2" build "PT1,PT2," and are trimmed to
						// "PT1,PT2". With no bridges the string stays empty and the trim is
						// skipped, which keeps substring from getting a negative end.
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
					// Second pass over the same elements, keeping the single and double
					// transparent types.
					XmlDom.setCurrentElemento(eo, false);

					if(ElementoTrasparenteSingolo.class.getName().equals(XmlDom.getTipoXmlElemento()) ||
					   ElementoTrasparenteDoppio.class.getName().equals(XmlDom.getTipoXmlElemento())){
						addBlockRow(sheetInv, "Superfici trasparenti");
						addColumnRow(sheetInv, "Grandezza", "Unità di misura", "Valore");
						addFieldRow(sheetInv, "elemento", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.numero"));
						addFieldRow(sheetInv, "quantità", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
						addFieldRow(sheetInv, "esposizione", "", XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"));
						
						// An empty screen type means no screen. The row then shows "Assente", and
						// the four screen properties below are written empty instead of being
						// read.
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
		// The plant sheet is created only when at least one of the five lists shown on it is
		// non-empty. Each loop below runs over one of these lists, so when all five are empty none
		// of them reaches a writer with the null sheet.
		if((XmlDom.getCentrali().size() > 0) || 
				(XmlDom.getImpianti().size() > 0) ||
				XmlDom.getRamificazioni().size() > 0 || 
				(XmlDom.getCollettori().size() > 0) || 
				(XmlDom.getPannelli().size() > 0) ){
			// One sheet holds plants, systems, branches, collectors and panels, one block after
			// another, so riga is reset only here and keeps growing through all five sections.
			sheetInp = workbook.createSheet("Input IMPIANTO", foglio);
			foglio++;
			sheetInp.setColumnView(0, 40);
			sheetInp.setColumnView(1, 16);
			sheetInp.setColumnView(2, 70);
			riga = 0;
		}
		
		ArrayList<String> listCt = XmlDom.getCentrali();
		// One block per heating plant. setCurrentCentrale must come first because the plant paths
		// carry no index.
		for (int c = 0; c < listCt.size(); c++) {
			XmlDom.setCurrentCentrale(c);
				
			addBlockRow(sheetInp, "Dati centrale termica");
			addColumnRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
				
			// The labels are padded with spaces, and the padding is written into the cells as part
			// of the text.
			addFieldRow(sheetInp, "codice centrale              ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.centrale_termica"));
			addFieldRow(sheetInp, "descrizione                  ", "   ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.descrizione"));
				
				
			addFieldRow(sheetInp, "anno installazione (accumulo)", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione"));
			addFieldRow(sheetInp, "dispersione termica          ", "W/K",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.dispersione_termica"));
			addFieldRow(sheetInp, "ubicazione                   ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.ubicazione"));
			addFieldRow(sheetInp, "superfici serbatoio          ", "m  ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio"));
			addFieldRow(sheetInp, "spessore isolante            ", "m  ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.spessore_isolante"));
			addFieldRow(sheetInp, "temperatura media            ", "°C ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media"));
			// Written with an empty value, keeping the label in the block.
			addFieldRow(sheetInp, "codice generatore            ", "   ","");
			addFieldRow(sheetInp, "Volume accumulo                  ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.volume"));
			addFieldRow(sheetInp, "coefficiente di perdita                  ", "   ",XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.coefficiente_perdita"));
				
			// servizio lists each service whose flag reads exactly "1", separated by commas; a
			// separator is added only when the text is already non-empty. With riscaldamento and
			// acqua_calda_sanitaria at "1" and the others not, it becomes "riscaldamento, acqua
			// calda sanitaria"; with none set it stays empty.
			String servizio = "";
			String riscaldamento = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento");
			String climatizzazione_invernale = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale");
			String ventilazione_pre_riscaldamento = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento");
			String acqua_calda_sanitaria = XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria");
			if(riscaldamento.equals("1")){
				servizio += "riscaldamento";	
			}
					
			if(climatizzazione_invernale.equals("1")){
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
				
			// Each generator of the selected plant is selected in turn and dispatched on the class
			// name XmlDom reports. A type that matches none of the branches below adds no rows.
			ArrayList<String> listGeneratori = XmlDom.getGeneratori();
			for (int i = 0; i < listGeneratori.size(); i++) {
				XmlDom.setCurrentGeneratore(i);
					
				if (GeneratoreTradizionale.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					// Generators get a merged green sub-heading rather than a new title block, so
					// they sit under the plant's block; addSubBlockRow advances riga itself.
					addSubBlockRow(sheetInp, "Generatore tradizionale");
						
					addFieldRow(sheetInp, "descrizione                                   ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					// The fuel code read from the XML is shown as its description from
					// DBManager.descrCombustibile.
					addFieldRow(sheetInp, "combustibile                                  ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					// The efficiency is stored as a fraction. When present it is multiplied by 100
					// and formatted with two decimals, so 0.93 becomes 93 before formatting. When
					// the element is empty the cell stays empty and readDoubleValue is never
					// called.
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
					// Multistage generators report maximum and minimum firebox power in place of
					// the single nominal power row.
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
					// The extra row gives chimney losses with the burner on at minimum power,
					// which only the multistage paths carry.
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
					// Condensing generators add the mean water temperature under test conditions
					// to the rows of the traditional block.
					addFieldRow(sheetInp, "temepratura media acqua condizioni di test    ", "°C", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test"));
					addFieldRow(sheetInp, "perdite nominali attraverso il mantello       ", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore spento", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento"));
					addFieldRow(sheetInp, "perdite nominali al camino a bruciatore acceso", "% ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso"));
						
				} else if (GeneratoreCondensazioneMultistadio.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Generatore a condensazione multistadio");
						
					addFieldRow(sheetInp, "descrizione                                                 ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                                                ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					String rendimento = "";
					// Condensing multistage generators read rendimento_max instead of the shared
					// rendimento path, and scale it to a percentage in the same way.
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
					addFieldRow(sheetInp, "rendimento               ", "% ", rendimento);
					addFieldRow(sheetInp, "potenza termica nominale ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale"));
					// Electrical power and location come from paths shared with the hot water and
					// heat pump generators.
					addFieldRow(sheetInp, "potenza elettrica        ", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
					addFieldRow(sheetInp, "ubicazione               ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione"));
						
				} else if (PompaCalore.class.getName().equals(XmlDom.getTipoXmlGeneratore())) {
					addSubBlockRow(sheetInp, "Pompa di calore");
					
					addFieldRow(sheetInp, "descrizione                         ", "  ",  XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione"));
					addFieldRow(sheetInp, "combustibile                        ", "  ", DBManager.descrCombustibile(XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile")));
					// Heat pumps have no efficiency row. Instead a COP is listed for each heating
					// month, January to April and October to December, plus the type of exchange
					// and the evaporator temperature.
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
					// District heating shows loss and primary energy conversion factors and kss in
					// place of the burner data.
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
					// Electrical and thermal efficiencies are scaled to percentages separately,
					// and each stays empty when its element is empty.
					String rendimentoEle = "";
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
					// Hot water generators show appliance and burner type, electrical power,
					// efficiency and location.
					addFieldRow(sheetInp, "tipo apparecchio              ", "  ", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"));
					addFieldRow(sheetInp, "potenza elettrica", "kW", XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
					String rendimento = "";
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
		// One block per plant system, followed by the Emissione, Controllo and Distribuzione
		// sub-blocks and, for some services, Accumulo.
		for (int i = 0; i < listImpianti.size(); i++) {
			XmlDom.setCurrentImpianto(i);
			addBlockRow(sheetInp, "Dati sistema impiantistico");
			addColumnRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
			addFieldRow(sheetInp, "codice     ", "", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.sistema_impiantistico"));
			addFieldRow(sheetInp, "descrizione", "", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione"));
			
			// The service is kept as read because the storage check below compares it with "3" and
			// "4".
			String servizio = XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio");
			addFieldRow(sheetInp, "servizio   ", "", servizio);
			
			addSubBlockRow(sheetInp, "Emissione");
			
			addFieldRow(sheetInp, "tipologia ", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia"));
			// rendimento is reused for the three efficiencies of this block and reset to empty
			// before each, so an absent element cannot inherit the previous value.
			String rendimento = "";
			if(!XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento").equals("")){
				rendimento = Utils.formatDecimals(XmlDom.readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento") * 100 , 2);
			}
			addFieldRow(sheetInp, "rendimento", "%", rendimento); 
			
			addSubBlockRow(sheetInp, "Controllo");
			
			addFieldRow(sheetInp, "tipo regolazione", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.tipo_regolazione"));
			addFieldRow(sheetInp, "caratteristiche ", " ", XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.caratteristiche"));
			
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
			// The pipe section rows are written with empty values and keep only their labels.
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
				
				// Storage values here come from the system's own accumulo element, not from the
				// plant storage written in the plant block.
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
		// One block per branch, with its emission, distribution, auxiliary distribution and
		// storage data.
		for (int r = 0; r < listRamificazioni.size(); r++) {
			XmlDom.setCurrentRamificazione(r);
			addBlockRow(sheetInp, "Dati ramificazione");
			addColumnRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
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
			
			// Distribuzione (Av) reads the separate distribuzione_av element, which carries only
			// an electrical power.
			addSubBlockRow(sheetInp, "Distribuzione (Av)");
			
			addFieldRow(sheetInp, "potenza elettrica", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica"));
			
			addSubBlockRow(sheetInp, "Accumulo");
			
			addFieldRow(sheetInp, "resistenza di back up", "  ", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.accumulo.resistenza_back_up"));
			addFieldRow(sheetInp, "potenza elettrica    ", "kW", XmlDom.readValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica"));
		}
		
		// Dati generali collettori solari
		ArrayList<String> listCollettori = XmlDom.getCollettori();
		// One Solare termico block per collector, each selected with setCurrentCollettore before
		// its fields are read.
		for (int c = 0; c < listCollettori.size(); c++) {
			XmlDom.setCurrentCollettore(c);
			addBlockRow(sheetInp, "Solare termico");
			addColumnRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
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
		// One Solare fotovoltaico block per panel, selected with setCurrentPannello before
		// reading.
		for (int p = 0; p < listPannelli.size(); p++) {
			XmlDom.setCurrentPannello(p);
			addBlockRow(sheetInp, "Solare fotovoltaico");
			addColumnRow(sheetInp, "Grandezza", "Unità di misura", "Valore");
			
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
		// Result sheets are added only when Calculate holds at least one thermal zone; with none,
		// the workbook keeps only the input sheets. The order of the calls fixes the sheet order,
		// because each one creates its sheet at the current foglio.
		if(zoneTermiche.size() > 0){
			
			// INVOLUCRO
			workbookInvolucro(workbook, zoneTermiche);
			
			// Service sheets need branches. RamificazioniToServizio sorts branch codes by service,
			// and each non-empty group gets its own sheet.
			ArrayList<String> ramificazioni = XmlDom.getRamificazioni();
			if(ramificazioni.size() > 0){
				// ho le ramificazioni //
				RamificazioniToServizio ramificazioniToServizio = new RamificazioniToServizio();
				
				// Heating service sheet first, then hot water, then mechanical ventilation, each
				// only when its group has at least one branch.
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
			
			// The generator sheet is written only when Calculate recorded at least one generator
			// key.
			if(Calculate.listKeyHashGeneratore.size() > 0){
				// GENERATORI
				workbookGeneratori(workbook);
			}
			
			// The renewables sheet covers solar thermal and photovoltaic together, so either list
			// being non-empty is enough.
			if(XmlDom.getCollettori().size() > 0 || XmlDom.getPannelli().size() > 0){
				// ENERGIE RINNOVABILI
				workbookRinnovabili(workbook);
			}
			
			// The lighting sheet depends on whether lighting environments are present in the XML.
			if(XmlDom.isAmbientiIlluminazioneIntoXml()){
				// ILLUMINAZIONE
				workbookAmbientiIlluminazione(workbook);
			}
			
			// INDICATORI
			workbookIndicatori(workbook);
		}
		} catch (RuntimeException ex) {
			try {
				// The workbook is closed before the exception is rethrown unchanged. A failure
				// while closing is only printed, so it cannot replace the original exception.
				workbook.close();
			} catch (WriteException | IOException e2) {
				e2.printStackTrace();
			}
			// Rethrowing keeps the caller informed; no result value is returned on this path.
			throw ex;
		}
		
		// The contents reach the file through write, so write must come before close. A failure
		// here is printed. Execution still goes on to close, and the method then returns false.
		boolean scritto = true;
		try {
			workbook.write();
		} catch (IOException e) {
			e.printStackTrace();
			scritto = false;
		}
		
		// close runs even after a failed write. jxl puts the written contents on disk here, so an
		// I/O failure here also makes the method return false.
		try {
			workbook.close();
		} catch (WriteException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			scritto = false;
		}
		
		// Restores the selection saved at the start, since the input loops moved it and the
		// lighting sheet sets it through all subalterni and zones.
		XmlDom.setCurrentSubalterno(currSubalterno);
		XmlDom.setCurrentZonaTermica(currZonaTermica);
		// True only when neither write nor close failed with an IOException.
		return scritto;
	}

	/**
	 * Adds the Indicatori sheet. Column 0 holds the symbol, 1 the description, 2 the unit and 3
	 * the fuel, followed by twelve month columns from 4 to 15.
	 */
	private void workbookIndicatori(WritableWorkbook workbook) {
		
		// Indicatori
		WritableSheet sheet = workbook.createSheet("Indicatori", foglio);
		foglio++;
		
		// Month columns are wider here than on the generator and service sheets so the formatted
		// values fit.
		int widthMese = 20; 
		
		sheet.setColumnView(0, 10);
		sheet.setColumnView(1, 30);
		sheet.setColumnView(2, 10);
		sheet.setColumnView(3, 20);
		
		sheet.setColumnView(4, widthMese);
		sheet.setColumnView(5, widthMese);
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);
		
		// The new sheet starts at its first row before the header is written.
		riga = 0;
		createResultIndicatori(sheet);
	}

	/**
	 * The header comes first because it advances riga by two, the row where the indicator rows
	 * begin.
	 */
	private void createResultIndicatori(WritableSheet sheet) {
		addColumnRowIntestazioneIndicatori(sheet);	
		addRowResultIndicatori(sheet);	
	}
	
	
	/**
	 * Writes one row per lighting environment of every thermal zone in every subalterno. It moves
	 * the XmlDom selection through all of them, so it saves the three current indices first and
	 * restores them at the end.
	 */
	private void workbookAmbientiIlluminazione(WritableWorkbook workbook) {
		// save navigation indexes to restore them at the end
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		Integer currentAmbienteIlluminazione = XmlDom.getCurrentAmbienteIlluminazione();
		
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		
		// Illuminazione
		WritableSheet sheet = workbook.createSheet("Illuminazione", foglio);
		foglio++;
		
		// Six label columns come before the months, one more than most result sheets because of
		// the Ambiente column, so the months occupy columns 6 to 17.
		int widthMese = 12; 
		
		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 15);
		sheet.setColumnView(2, 15);
		sheet.setColumnView(3, 10);
		sheet.setColumnView(4, 30);
		sheet.setColumnView(5, 10);
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);	
		sheet.setColumnView(16, widthMese);
		sheet.setColumnView(17, widthMese);	
		
		riga = 0;
		
		//intestazione
		addColumnRowIntestazioneAmbientiIlluminazione(sheet);
		
		
		// righe
		for (int s = 0; s < subalterni.size(); s++) {
			// Selecting the subalterno first lets getZoneTermicheCurrentSubalterno return that
			// subalterno's zones.
			XmlDom.setCurrentSubalterno(s);
			
			// zone termiche
			ArrayList<String> zoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
					
			// After setCurrentZonaTermica, the index z and the zone read back through
			// getCurrentZonaTermica are the same value, and it is passed on in that form.
			for (int z = 0; z < zoneTermiche.size(); z++) {
				//navigazione zone termiche
				XmlDom.setCurrentZonaTermica(z);
				
				// ambienti della zona termica corrente
				ArrayList<String> ambientiIlluminazioni = XmlDom.getAmbientiIlluminazione();
				// getAmbientiIlluminazione returns the environments of the zone just selected, and
				// their positions become part of the result key.
				addRowResultAmbienti(sheet, XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), ambientiIlluminazioni);
			}	
		}	
		
		// Restores the three indices saved at the start, including the lighting environment, which
		// this method never sets directly.
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		XmlDom.setCurrentAmbienteIlluminazione(currentAmbienteIlluminazione);
	}
	
	/**
	 * Writes two header rows. Columns 0 to 5 are each merged over both rows, 'Periodo di calcolo'
	 * spans columns 6 to 17 on the first row, and the month names fill those columns on the
	 * second. riga advances by two only when every cell succeeds.
	 */
	public void addColumnRowIntestazioneAmbientiIlluminazione(WritableSheet sheet) {
		try {
			//riga intestazione 1
			sheet.setRowView(riga, 600, false);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		}
		
		Label label;
		try {
			label = new Label(0, riga, "Subalterno", cellFormatDefault);
			// Each merge is made before addCell, and the label goes into the top-left cell of the
			// merged range.
			sheet.mergeCells(0, riga, 0, riga +1);
			sheet.addCell(label);
			
			label = new Label(1, riga, "Zona termica", cellFormatDefault);
			sheet.mergeCells(1, riga, 1, riga +1);
			sheet.addCell(label);
			
			label = new Label(2, riga, "Ambiente", cellFormatDefault);
			sheet.mergeCells(2, riga, 2, riga +1);
			sheet.addCell(label);
			
			label = new Label(3, riga, "Grandezza", cellFormatDefault);	
			sheet.mergeCells(3, riga, 3, riga +1);
			sheet.addCell(label);
			
			label = new Label(4, riga, "Descrizione", cellFormatDefault);	
			sheet.mergeCells(4, riga, 4, riga +1);
			sheet.addCell(label);
			
			label = new Label(5, riga, "Unità di misura", cellFormatDefault);	
			sheet.mergeCells(5, riga, 5, riga +1);
			sheet.addCell(label);
			
			
			label = new Label(6, riga, "Periodo di calcolo", cellFormatDefault);
			// The period heading spans the twelve month columns, 6 to 17, on the first header row
			// only.
			sheet.mergeCells(6, riga, 17, riga);
			sheet.addCell(label);
			
			for (int i = 0; i < 12; i++) {
				label = new Label(6+i, riga+1, mesi.get(i), cellFormatDefault);	
				// The second header row gets its height inside the loop, once per month, always
				// the same value.
				sheet.setRowView(riga+1, 600, false);
				sheet.addCell(label);
			}	
			
			// Leaves riga on the first row after the header, where addRowResultAmbienti starts.
			riga = riga + 2;
			
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Writes one row per environment name: subalterno code, zone code, environment name, the fixed
	 * EL,el,in symbol, description and unit, then the twelve monthly values.
	 */
	private void addRowResultAmbienti(WritableSheet sheet, Integer subalterno, Integer zonaTermica, ArrayList<String> ambienti) {
		for (int a = 0; a < ambienti.size(); a++) {
			
			try {
				sheet.setRowView(riga, 600, false);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			}
			
			Label label;
			
			try {
				// Column 0 turns the subalterno index back into its code. Column 1 looks the zone
				// up in the list of the current subalterno, which the caller has just set to the
				// same index.
				label = new Label(0, riga, XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), subalterno), cellFormatDefault);
				sheet.addCell(label);
				
				label = new Label(1, riga, XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheToSubalterno(XmlDom.getCurrentSubalterno()), zonaTermica), cellFormatDefault);
				sheet.addCell(label);
				
				label = new Label(2, riga, ambienti.get(a), cellFormatDefault);
				sheet.addCell(label);
			
				label = new Label(3, riga, "EL,el,in", cellFormatDefault);	
				sheet.addCell(label);
				
				label = new Label(4, riga, "Energia elettrica richiesa per illuminazione", cellFormatDescrizione);	
				sheet.addCell(label);
				
				label = new Label(5, riga, "[kWh]", cellFormatDefault);	
				sheet.addCell(label);

				// The result key is the three indices joined as text, so subalterno 1, zone 0 and
				// environment 2 give "102". The environment index is its position in the list
				// passed in.
				writeDataMonths(sheet, 6, Calculate.dataReportHashAmbientiIlluminazione.get(subalterno + "" + zonaTermica + "" + a).getElel());					
			
				// riga moves on only after the whole row has been written; a failing cell leaves
				// it in place.
				riga++;
				
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
		}	
	}
	
	/**
	 * Adds the Rinnovabili sheet: four label columns, then twelve month columns from 4 to 15.
	 */
	private void workbookRinnovabili(WritableWorkbook workbook) {
		WritableSheet sheet = workbook.createSheet("Rinnovabili", foglio);
		foglio++;
		
		int widthMese = 20; 

		
		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		
		sheet.setColumnView(4, widthMese);
		sheet.setColumnView(5, widthMese);
		sheet.setColumnView(6, widthMese);
		sheet.setColumnView(7, widthMese);
		sheet.setColumnView(8, widthMese);
		sheet.setColumnView(9, widthMese);
		sheet.setColumnView(10, widthMese);
		sheet.setColumnView(11, widthMese);
		sheet.setColumnView(12, widthMese);
		sheet.setColumnView(13, widthMese);
		sheet.setColumnView(14, widthMese);
		sheet.setColumnView(15, widthMese);
		
		// The new sheet starts at its first row before the shared header is written.
		riga = 0;
		createResultRinnovabili(sheet);
	}
	

	/**
	 * One header row pair serves both families; solar thermal rows are written first, then
	 * photovoltaic rows.
	 */
	private void createResultRinnovabili(WritableSheet sheet) {
		addColumnRowIntestazione(sheet, "Rinnovabili");	
		
		addRowResultSolareTermico(sheet);
		addRowResultSolareFotovoltaico(sheet);
	}
	
	
	/**
	 * One three-row group per photovoltaic key in Calculate.listKeyHashRinnovabiliPannelli,
	 * numbered from 1 in list order.
	 */
	private void addRowResultSolareFotovoltaico(WritableSheet sheet) {
		
		int id = 1;
		for (int c = 0; c < Calculate.listKeyHashRinnovabiliPannelli.size(); c++) {
			
			Label label = new Label(0, riga, "Solare fotovoltaico " + Integer.toString(id), cellFormatDefault);	
			
			try {
				// Merges the panel name over riga to riga+2, the three rows that the loop below
				// fills.
				sheet.mergeCells(0, riga, 0, riga+2);
				sheet.addCell(label);
			} catch (RowsExceededException e1) {
				e1.printStackTrace();
			} catch (WriteException e1) {
				e1.printStackTrace();
			}
			
			for (int i = 0; i < descrizioniPannelli.size(); i++) {
				
				try {
					sheet.setRowView(riga, 600, false);		
					} catch (RowsExceededException e) {
					e.printStackTrace();
				}
				
				try {
					label = new Label(1, riga, grandezzePannelli.get(i), cellFormatDefault);	
					sheet.addCell(label);
					
					label = new Label(2, riga, descrizioniPannelli.get(i), cellFormatDescrizione);	
					sheet.addCell(label);
					
					label = new Label(3, riga, unitaMisuraPannelli.get(i), cellFormatDefault);	
					sheet.addCell(label);		
					
					// Row i picks the monthly series: 0 net production, 1 auxiliaries, 2 gross
					// production, matching grandezzePannelli. The short writeDataMonths form is
					// used, so NaN values appear as empty cells.
					if (i == 0) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getQfv());} 
					if (i == 1) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getWfv());} 
					if (i == 2) {writeDataMonths(sheet, 4, Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(c)).getElgesout());} 
					
					riga++;
					
				} catch (RowsExceededException e) {
					e.printStackTrace();
				} catch (WriteException e) {
					e.printStackTrace();
				}
			}
			
			// id numbers the panels shown and grows only once all three rows of a panel are
			// written.
			id ++;
		}	
	}

	/**
	 * One six-row group per collector key in Calculate.listKeyHashRinnovabiliCollettori, numbered
	 * from 1.
	 */
	private void addRowResultSolareTermico(WritableSheet sheet) {
		int id = 1;
		for (int c = 0; c < Calculate.listKeyHashRinnovabiliCollettori.size(); c++) {
			
			Label label = new Label(0, riga, "Solare termico " + Integer.toString(id), cellFormatDefault);	
			
			try {
				// Merges the collector name over riga to riga+5, the six rows written below.
				sheet.mergeCells(0, riga, 0, riga+5);
				sheet.addCell(label);
			} catch (RowsExceededException e1) {
				e1.printStackTrace();
			} catch (WriteException e1) {
				e1.printStackTrace();
			}
			
			for (int i = 0; i < descrizioniCollettori.size(); i++) {
				
				try {
					sheet.setRowView(riga, 600, false);		
					} catch (RowsExceededException e) {
					e.printStackTrace();
				}
				
				try {
					label = new Label(1, riga, grandezzeCollettori.get(i), cellFormatDefault);	
					sheet.addCell(label);
					
					label = new Label(2, riga, descrizioniCollettori.get(i), cellFormatDescrizione);	
					sheet.addCell(label);
					
					label = new Label(3, riga, unitaMisuraCollettori.get(i), cellFormatDefault);	
					sheet.addCell(label);	
					
					// Solar thermal series are written with "0.00" in place of NaN, unlike rows
					// written with the short form, which leave NaN cells empty; the 24-entry
					// remapping still applies.
					if (i == 0) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQsth(), true);} 
					if (i == 1) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQstw(), true);} 
					if (i == 2) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQlswsth(), true);} 
					if (i == 3) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getQlswstw(), true);} 
					if (i == 4) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getWdwsth(), true);} 
					if (i == 5) {writeDataMonths(sheet, 4, "0.00", Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliCollettori.get(c)).getWdwstw(), true);} 
					
					riga++;
					
				} catch (RowsExceededException e) {
					e.printStackTrace();
				} catch (WriteException e) {
					e.printStackTrace();
				}
			}
			
			id ++;
		}	
	}
	
	
	/**
	 * Adds the Generatori sheet with narrow month columns of width 8 from column 4 to 15.
	 */
	private void workbookGeneratori(WritableWorkbook workbook) {	
		WritableSheet sheet = workbook.createSheet("Generatori", foglio);
		foglio++;
		
		sheet.setColumnView(0, 20);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		
		sheet.setColumnView(4, 8);
		sheet.setColumnView(5, 8);
		sheet.setColumnView(6, 8);
		sheet.setColumnView(7, 8);
		sheet.setColumnView(8, 8);
		sheet.setColumnView(9, 8);
		sheet.setColumnView(10, 8);
		sheet.setColumnView(11, 8);
		sheet.setColumnView(12, 8);
		sheet.setColumnView(13, 8);
		sheet.setColumnView(14, 8);
		sheet.setColumnView(15, 8);
		
		riga = 0;
		createResultGeneratori(sheet);
	}
	
	/**
	 * Writes the header once, then each generator family in a fixed order. Every family scans the
	 * whole key list and writes only its own type, so the sheet groups generators by type, not by
	 * their order in the list.
	 */
	private void createResultGeneratori(WritableSheet sheet) {
		addColumnRowIntestazione(sheet, "Generatori");	
		
		addRowResultPompaCalore(sheet); 	
		addRowResultGeneratoreTradizionale(sheet); 
		addRowResultGeneratoreCondensazione(sheet); 
		addRowResultGeneratoreModulante(sheet);
		addRowResultGeneratoreCondensazioneModulante(sheet);
		addRowResultGeneratoreAriaCalda(sheet);
		addRowResultTeleriscaldamento(sheet);
		addRowResultCogenerazione(sheet);
		// The four hot water appliance types share one writer and are told apart by the
		// description text passed here, which must equal the value getTipo returns.
		addRowResultACS(sheet, "Bollitore elettrico ad accumulo");
		addRowResultACS(sheet, "Bollitori ad accumulo a fuoco diretto");
		addRowResultACS(sheet, "Generatore a gas ad accumulo per sola produzione di acqua calda sanitaria");
		addRowResultACS(sheet, "Generatore a gas di tipo istantaneo per sola produzione di acqua calda sanitaria");
	}

	/**
	 * Writes three rows for each generator whose getTipo equals tipoApparecchio. Unlike the other
	 * families, the match is on the appliance description rather than on a bean class name.
	 */
	private void addRowResultACS(final WritableSheet sheet, final String tipoApparecchio) 
	{
		// Despite its name, lastcol is the first month column passed to writeDataMonths.
		final int lastcol = 4; // make start column = 4
		
		// id counts matches of this appliance type only, so each type is numbered from 1.
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (Calculate.listKeyHashGeneratore.get(g).getTipo().equals(tipoApparecchio)) 
			{
				// Maps the description to a shorter label for column 0. The number is appended
				// directly, so the first electric storage boiler reads "Bollitore elettrico ad
				// accumulo1".
				String textTipoApparecchio = "";
				if (tipoApparecchio.equals("Bollitore elettrico ad accumulo"))
					textTipoApparecchio = "Bollitore elettrico ad accumulo";

				if (tipoApparecchio.equals("Bollitori ad accumulo a fuoco diretto"))
					textTipoApparecchio = "Bollitore ad accumulo a fuoco diretto";

				if (tipoApparecchio.equals("Generatore a gas ad accumulo per sola produzione di acqua calda sanitaria"))
					textTipoApparecchio = "Generatore a gas ad accumulo";

				if (tipoApparecchio.equals("Generatore a gas di tipo istantaneo per sola produzione di acqua calda sanitaria"))
					textTipoApparecchio = "Generatore a gas di tipo istantaneo";

				Label label = new Label(0, riga, textTipoApparecchio + Integer.toString(id), cellFormatDefault);

				try {
					// Merges the label over riga to riga+2, the three rows written below.
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniACS.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeACS.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniACS.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraACS.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// Row 0 holds losses, row 1 auxiliary electricity and row 2 input energy,
						// each looked up in Calculate.dataReportHashGeneratori with the key object
						// at position g.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhglacs());

						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWhgacs());

						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
						
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}

	/**
	 * Writes three rows for each cogeneration unit among the generator keys, numbered from 1.
	 */
	private void addRowResultCogenerazione(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (Cogenerazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Cogenerazione " + Integer.toString(id), cellFormatDefault);

				try {
					// Three-row merge, matching descrizioniCogenerazione.
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniCogenerazione.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeCogenerazione.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniCogenerazione.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraCogenerazione.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// Row 0 reads total losses, row 1 the net electricity produced, and row 2
						// the input energy specific to cogeneration.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQecogenerazione());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgincogenerazione());
	
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}

	/**
	 * Writes two rows for each district heating entry among the generator keys.
	 */
	private void addRowResultTeleriscaldamento(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (Teleriscaldamento.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Teleriscaldamento " + Integer.toString(id), cellFormatDefault);

				try {
					// Only two rows follow, so the merge ends at riga+1.
					sheet.mergeCells(0, riga, 0, riga+1);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniTeleriscaldamento.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeTeleriscaldamento.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniTeleriscaldamento.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraTeleriscaldamento.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// Row 0 reads total losses and row 1 input energy, the same getters the
						// boiler families use for their last two rows.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
	
						riga++;
						
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}
	
	/**
	 * Writes three rows for each warm-air generator among the generator keys.
	 */
	private void addRowResultGeneratoreAriaCalda(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (GeneratoreAdAriaCalda.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Generatore aria calda " + Integer.toString(id), cellFormatDefault);

				try {
					sheet.mergeCells(0, riga, 0, riga+2);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniGenAriaCalda.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeGenAriaCalda.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniGenAriaCalda.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraGenAriaCalda.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// Row 0 reads losses, row 1 auxiliary electricity from getWgn, and row 2
						// input energy.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgn());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());
	
						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}
	
	/**
	 * Writes thirteen rows for each modulating condensing boiler, identified by the
	 * GeneratoreCondensazioneMultistadio class name.
	 */
	private void addRowResultGeneratoreCondensazioneModulante(final WritableSheet sheet) 
	{
		final int lastcol = 4; // make start column = 4
		
		int id = 1;
		
		for (int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) 
		{
			if (GeneratoreCondensazioneMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) 
			{
				Label label = new Label(0, riga, "Caldaia a condensazione modulante " + Integer.toString(id), cellFormatDefault);

				try 
				{
					// The merge spans riga to riga+12, the thirteen rows written below.
					sheet.mergeCells(0, riga, 0, riga+12);
					sheet.addCell(label);
				} catch (RowsExceededException e1) {
					e1.printStackTrace();
				} catch (WriteException e1) {
					e1.printStackTrace();
				}

				for (int i = 0; i < descrizioniGenCondensazioneModulante.size(); i++) 
				{
					try 
					{
						sheet.setRowView(riga, 600, false);
					} catch (RowsExceededException e) {
						e.printStackTrace();
					}

					try 
					{
						label = new Label(1, riga, grandezzeGenCondensazioneModulante.get(i), cellFormatDefault);
						sheet.addCell(label);

						label = new Label(2, riga, descrizioniGenCondensazioneModulante.get(i), cellFormatDescrizione);
						sheet.addCell(label);

						label = new Label(3, riga, unitaMisuraGenCondensazioneModulante.get(i), cellFormatDefault);
						sheet.addCell(label);
	            		
						// The thirteen branches follow grandezzeGenCondensazioneModulante in
						// order; for example index 5 (Rmin) reads getRmin, index 6 (Ravg) getRavg,
						// and index 10 (Phicn,avg) getPhicnavgcond.
						if (i == 0)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc());
	
						if (i == 1)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonminast());
	
						if (i == 2)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonavgast());
	
						if (i == 3)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff());
                        
						if (i == 4)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv());

						if (i == 5)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getRmin());
	
						if (i == 6)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getRavg());
	
						if (i == 7)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr());
	
						if (i == 8)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg());
	
						if (i == 9)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf());
	
						if (i == 10)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPhicnavgcond());

						if (i == 11)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl());
	
						if (i == 12)
							writeDataMonths(sheet, lastcol, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin());

						riga++;
					} catch (RowsExceededException e) {
						e.printStackTrace();
					} catch (WriteException e) {
						e.printStackTrace();
					}
				}

				id++;
			}
		}
	}

	/**
	 * Writes ten rows for each multistage boiler, labelled 'Caldaia modulante' and numbered from
	 * 1.
	 */
	private void addRowResultGeneratoreModulante(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia modulante " + Integer.toString(id), cellFormatDefault);
				// The merge spans riga to riga+9, the ten rows written by the loop.
				try { sheet.mergeCells(0, riga, 0, riga + 9); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenMultistadio.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenMultistadio.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenMultistadio.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenMultistadio.get(i), cellFormatDefault); sheet.addCell(label);
						// Index 1 reads the on-state chimney loss at minimum power and index 7 the
						// average firebox power, in the order of grandezzeGenMultistadio.
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonmin()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPhicnavg()); 
						if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==9) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Writes nine rows for each condensing boiler, numbered from 1.
	 */
	private void addRowResultGeneratoreCondensazione(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreCondensazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia a condensazione " + Integer.toString(id), cellFormatDefault);
				// The merge spans riga to riga+8, the nine rows that follow.
				try { sheet.mergeCells(0, riga, 0, riga + 8); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenCondensazione.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenCondensazione.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenCondensazione.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenCondensazione.get(i), cellFormatDefault); sheet.addCell(label);
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchonast()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						// The casing loss for condensing boilers comes from getPgnenvc, and index
						// 6 reads the recovery factor through getR.
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenvc()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getR()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Writes eight rows for each traditional boiler, numbered from 1.
	 */
	private void addRowResultGeneratoreTradizionale (WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(GeneratoreTradizionale.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Caldaia tradizionale " + Integer.toString(id), cellFormatDefault);
				// The merge spans riga to riga+7, the eight rows that follow.
				try { sheet.mergeCells(0, riga, 0, riga + 7); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenTradizionale.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenTradizionale.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenTradizionale.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenTradizionale.get(i), cellFormatDefault); sheet.addCell(label);
						// The eight branches match grandezzeGenTradizionale: load factor, two
						// chimney losses, casing loss, burner and pump electricity, total losses
						// and input energy.
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFc()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchon()); 
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPchoff()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getPgnenv()); 
						if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()); 
						if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()); 
						if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgl()); 
						if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 

						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Writes four rows for each heat pump, numbered from 1; its family is written first on the
	 * sheet.
	 */
	private void addRowResultPompaCalore(WritableSheet sheet) {
		int id = 1;
		for(int g=0; g<Calculate.listKeyHashGeneratore.size(); g++) {
			if(PompaCalore.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())) {
				Label label = new Label(0, riga, "Pompa di calore " + Integer.toString(id), cellFormatDefault);
				// The merge spans riga to riga+3, the four heat pump rows.
				try { sheet.mergeCells(0, riga, 0, riga + 3); sheet.addCell(label); } catch (RowsExceededException e1) { e1.printStackTrace(); } catch (WriteException e1) { e1.printStackTrace(); }
				for(int i=0; i<descrizioniGenPompaCalore.size(); i++) {
					try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
					try {
						label = new Label(1, riga, grandezzeGenPompaCalore.get(i), cellFormatDefault); sheet.addCell(label);
						label = new Label(2, riga, descrizioniGenPompaCalore.get(i), cellFormatDescrizione); sheet.addCell(label);
						label = new Label(3, riga, unitaMisuraGenPompaCalore.get(i), cellFormatDefault); sheet.addCell(label);
						if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getFctu()); 
						if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgnin()); 
						// Index 2 reads getWtot for the row combining compressor and auxiliary
						// electricity.
						if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWtot()); 
						if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getQhgin()); 
						riga++;
					} catch (RowsExceededException e) {	e.printStackTrace();	} catch (WriteException e) { e.printStackTrace(); }
				}
				id++;
			}
		}
	}

	/**
	 * Adds the mechanical ventilation sheet. The ramificazioni list holds branch codes, each of
	 * which gets its own header and block.
	 */
	private void workbookServizioVentMecc (WritableWorkbook workbook, ArrayList<String> ramificazioni) {
		WritableSheet sheet = workbook.createSheet("Servizio (VMC)", foglio); foglio++;

		sheet.setColumnView(0, 15);
		sheet.setColumnView(1, 10);
		sheet.setColumnView(2, 30);
		sheet.setColumnView(3, 10);
		sheet.setColumnView(4, 8);
		sheet.setColumnView(5, 8);
		sheet.setColumnView(6, 8);
		sheet.setColumnView(7, 8);
		sheet.setColumnView(8, 8);
		sheet.setColumnView(9, 8);
		sheet.setColumnView(10, 8);
		sheet.setColumnView(11, 8);
		sheet.setColumnView(12, 8);
		sheet.setColumnView(13, 8);
		sheet.setColumnView(14, 8);
		sheet.setColumnView(15, 8);
		
		// The new sheet starts at its first row before the first branch.
		riga = 0;
		for(int z=0; z<ramificazioni.size(); z++) {
			createResultServVentMecc(sheet, ramificazioni.get(z));
		}
	}

	/**
	 * Each branch gets its own header pair and rows, then riga jumps two more rows so blank rows
	 * separate consecutive branches.
	 */
	private void createResultServVentMecc(WritableSheet sheet, String ramificazione) {
		addColumnRowIntestazione(sheet, "Ramificazione");
		addRowResultServVentMecc(sheet, ramificazione);
		riga = riga+2;
	}

	/**
	 * Writes the nine ventilation rows of one branch, repeating the branch code in column 0 of
	 * each row.
	 */
	private void addRowResultServVentMecc (final WritableSheet sheet, final String ramificazione) {
		for(int i=0; i<descrizioniServVentMecc.size(); i++) {
			try { sheet.setRowView(riga, 600, false); } catch (RowsExceededException e) { e.printStackTrace();	}
			try {
				// The branch code is turned back into its index in the full branch list, which
				// keys Calculate.dataReportHashRamificazioni. The lookup is repeated for every
				// row, although it does not depend on i.
				final Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
				Label label = new Label(0, riga, ramificazione, cellFormatDefault);  sheet.addCell(label);
				label = new Label(1, riga, grandezzeServVentMecc.get(i), cellFormatDefault);  sheet.addCell(label);
				label = new Label(2, riga, descrizioniServVentMecc.get(i), cellFormatDescrizione);  sheet.addCell(label);
				label = new Label(3, riga, unitaMisuraServVentMecc.get(i), cellFormatDefault);  sheet.addCell(label);
				// Branches 0 to 8 follow grandezzeServVentMecc, ending with the energy requested
				// from generation read through getQhgout.
				if(i==0) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvel()); 
				if(i==1) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQav()); 
				if(i==2) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvrout()); 
				if(i==3) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQvdl()); 
				if(i==4) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWve()); 
				if(i==5) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWav()); 
				if(i==6) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWvr()); 
				if(i==7) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWvd()); 
				if(i==8) writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout()); 
				riga++;
			} catch (RowsExceededException e) {	e.printStackTrace(); } catch (WriteException e) { e.printStackTrace(); }
		}
	}

    /**
     * Adds the hot water service sheet, with one header and block per branch code in
     * ramificazioni.
     */
    private void workbookServizioACS(WritableWorkbook workbook, ArrayList<String> ramificazioni) {
        WritableSheet sheet = workbook.createSheet("Servizio (ACS)", foglio);
        foglio++;
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 10);
        sheet.setColumnView(2, 30);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 8);
        sheet.setColumnView(5, 8);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);

        // The new sheet starts at its first row before the first branch.
        riga = 0;

        for (int z = 0; z < ramificazioni.size(); z++) {
            createResultServACS(sheet, ramificazioni.get(z));
        }
    }

    /**
     * Header pair, seven rows, then two blank rows before the next branch.
     */
    private void createResultServACS(WritableSheet sheet, String ramificazione) {
        addColumnRowIntestazione(sheet, "Ramificazione");
        addRowResultServACS(sheet, ramificazione);
        riga += 2;
    }

    /**
     * Writes the seven hot water rows of one branch, with the branch code in column 0 of each.
     */
    private void addRowResultServACS(WritableSheet sheet, String ramificazione) {

        for (int i = 0; i < descrizioniServACS.size(); i++) {
            try {
                sheet.setRowView(riga, 600, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                // The branch index within the full list is the key into
                // Calculate.dataReportHashRamificazioni, the same map the heating and ventilation
                // sheets read.
                Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
                Label label = new Label(0, riga, ramificazione, cellFormatDefault);
                sheet.addCell(label);

                label = new Label(1, riga, grandezzeServACS.get(i), cellFormatDefault);
                sheet.addCell(label);

                label = new Label(2, riga, descrizioniServACS.get(i), cellFormatDescrizione);
                sheet.addCell(label);

                label = new Label(3, riga, unitaMisuraServACS.get(i), cellFormatDefault);
                sheet.addCell(label);

                // Rows 0 to 2 hold delivery, distribution and storage losses, rows 3 to 5 the
                // matching auxiliary electricity, and row 6 the energy requested from generation.
                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwel());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwdl());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwsl());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWwe());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWwd());
                }
                if (i == 5) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWws());
                }
                if (i == 6) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout());
                }

                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the heating service sheet, with one header and block per branch code in ramificazioni.
     */
    private void workbookServizioRiscaldamento(WritableWorkbook workbook, ArrayList<String> ramificazioni) {
        WritableSheet sheet = workbook.createSheet("Servizio (Riscaldamento)", foglio);
        foglio++;
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 10);
        sheet.setColumnView(2, 30);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 8);
        sheet.setColumnView(5, 8);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);

        // The new sheet starts at its first row before the first branch.
        riga = 0;

        for (int z = 0; z < ramificazioni.size(); z++) {
            createResultServRisc(sheet, ramificazioni.get(z));
        }
    }

    /**
     * Header pair, nine rows, then two blank rows before the next branch.
     */
    private void createResultServRisc(WritableSheet sheet, String ramificazione) {
        addColumnRowIntestazione(sheet, "Ramificazione");
        addRowResultServRisc(sheet, ramificazione);
        riga += 2;
    }

    /**
     * Writes the 19 indicator rows. Single-value indicators take one row each, while indices 5 to
     * 12 take one row per fuel, beside label cells merged down the block.
     */
    private void addRowResultIndicatori(WritableSheet sheet) {
        for (int i = 0; i < descrizioniIndicatori.size(); i++) {
            try {
                // A tall row of 1200 suits the long descriptions. For the per-fuel indicators,
                // writeDataMonthsDatiCarburanti resets each fuel row to 300.
                sheet.setRowView(riga, 1200, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                Label label = new Label(0, riga, grandezzeIndicatori.get(i), cellFormatDefault);
                // For indicators 5 to 12 the label, description and unit cells are merged from
                // riga to riga+7, eight rows, beside the per-fuel rows written below. For the
                // others the merge covers only the current cell.
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(0, riga, 0, riga + 7);
                } else {
                    sheet.mergeCells(0, riga, 0, riga);
                }
                sheet.addCell(label);

                label = new Label(1, riga, descrizioniIndicatori.get(i), cellFormatDescrizione);
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(1, riga, 1, riga + 7);
                } else {
                    sheet.mergeCells(1, riga, 1, riga);
                }
                sheet.addCell(label);

                label = new Label(2, riga, unitaMisuraIndicatori.get(i), cellFormatDefault);
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(2, riga, 2, riga + 7);
                } else {
                    sheet.mergeCells(2, riga, 2, riga);
                }
                sheet.addCell(label);

                // Only single-row indicators get a "-" in the fuel column; per-fuel indicators
                // fill that column with fuel names instead.
                if (i < 5 || i > 12) {
                    label = new Label(3, riga, "-", cellFormatDefault);
                    sheet.mergeCells(3, riga, 3, riga);
                    sheet.addCell(label);
                }

                // Indices 0 to 4 are the split factors for heating, hot water and lighting, each
                // written as one row of monthly values.
                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getFhh());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getFhw());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWRisVent());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWACS());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWIll());
                }
                // The cogeneration and fuel split factors are monthly tables keyed by fuel id
                // rather than single series, so they go through the per-fuel writer.
                if (i == 5) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getFghq());
                }
                if (i == 6) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getFghel());
                }
                if (i == 7) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelRisVent());
                }
                if (i == 8) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelACS());
                }
                if (i == 9) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelIll());
                }
                if (i == 10) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboRis());
                }
                if (i == 11) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboACS());
                }
                if (i == 12) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboIll());
                }
                // Indices 13 to 18 return to single rows: electricity from the grid and required,
                // primary energy for the three services, and CO2.
                if (i == 13) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.geteElDel());
                }
                if (i == 14) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.geteElreq());
                }
                if (i == 15) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEph());
                }
                if (i == 16) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEpw());
                }
                if (i == 17) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEpl());
                }
                if (i == 18) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getCo2());
                }
                // After a per-fuel indicator this moves past its last fuel row, because
                // writeDataMonthsDatiCarburanti leaves riga on that row.
                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Writes one row per fuel known to DBManager: the fuel description in the column before
     * startCol, then twelve monthly values for that fuel id. data is indexed by month position
     * starting at October, each entry mapping fuel ids to values; -1 becomes "0.00", NaN an empty
     * cell, anything else two decimals.
     */
    private void writeDataMonthsDatiCarburanti(WritableSheet sheet, int startCol, ArrayList<Hashtable<String, Double>> data) throws RowsExceededException, WriteException {
        // Fuel ids and descriptions come as two lists paired by index, so both must have the same
        // order and length.
        ArrayList<String> carburanti = DBManager.getCombustibili().getId();

        for (int c = 0; c < carburanti.size(); c++) {
            try {
                // Each fuel row gets a height of 300, lower than the 1200 the caller set for the
                // indicator's first row.
                sheet.setRowView(riga, 300, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            // With startCol 4 the fuel name lands in column 3, under the Combustibile heading.
            Label labelCarburante = new Label(startCol - 1, riga, DBManager.getCombustibili().getDescrizioni().get(c), cellFormatDescrizione);
            sheet.addCell(labelCarburante);

            // col counts the month columns from 0 to 11 across the three loops below.
            int col = 0;
            // data indices are written in the order 3-6, 7-11, then 0-2
            for (int m = 3; m < 7; m++) {

                // Positions 3 to 6 are January to April. Double.equals treats NaN as equal to NaN,
                // which a plain == test would not.
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            // Positions 7 to 11 give May to September.
            int mStart = 7;
            int mFinich = 12;
            for (int m = mStart; m < mFinich; m++) {
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            // Positions 0 to 2 give October to December, so the twelve columns read January to
            // December.
            for (int m = 0; m < 3; m++) {
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            // riga advances between fuels but not after the last one, leaving the caller's riga++
            // to step past it; with three fuels the block uses rows riga, riga+1 and riga+2.
            if (c + 1 < carburanti.size())
                riga++;
        }
    }

    /**
     * The layout matches addColumnRowIntestazione, but the first four headings follow the columns
     * written by addRowResultIndicatori, with "Combustibile" in column 3.
     */
    private void addColumnRowIntestazioneIndicatori(WritableSheet sheet) {
        try {
            sheet.setRowView(riga, 600, false);
        } catch (RowsExceededException e) {
            e.printStackTrace();
        }
        try {
            Label label = new Label(0, riga, "Grandezza", cellFormatDefault);
            sheet.mergeCells(0, riga, 0, riga + 1);
            sheet.addCell(label);
            label = new Label(1, riga, "Descrizione", cellFormatDefault);
            sheet.mergeCells(1, riga, 1, riga + 1);
            sheet.addCell(label);
            label = new Label(2, riga, "Unità di misura", cellFormatDefault);
            sheet.mergeCells(2, riga, 2, riga + 1);
            sheet.addCell(label);
            label = new Label(3, riga, "Combustibile", cellFormatDefault);
            sheet.mergeCells(3, riga, 3, riga + 1);
            sheet.addCell(label);
            // The month headings on the second row start at column 4, matching the startCol of 4
            // used by the indicator writers.
            label = new Label(4, riga, "Periodo di calcolo", cellFormatDefault);
            sheet.mergeCells(4, riga, 15, riga);
            sheet.addCell(label);

            for (int i = 0; i < 12; i++) {
                label = new Label(4 + i, riga + 1, mesi.get(i), cellFormatDefault);
                sheet.setRowView(riga + 1, 600, false);
                sheet.addCell(label);
            }
            // Leaves riga on the first indicator row, two below where the header began.
            riga += 2;
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the nine heating service rows of one branch, with the branch code in column 0 of
     * each.
     */
    private void addRowResultServRisc(WritableSheet sheet, String ramificazione) {

        for (int i = 0; i < descrizioniServRisc.size(); i++) {
            try {
                sheet.setRowView(riga, 600, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                // The branch code is mapped back to its position in the full branch list, the key
                // used by Calculate.dataReportHashRamificazioni.
                Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
                Label label = new Label(0, riga, ramificazione, cellFormatDefault);
                sheet.addCell(label);

                label = new Label(1, riga, grandezzeServRisc.get(i), cellFormatDefault);
                sheet.addCell(label);

                label = new Label(2, riga, descrizioniServRisc.get(i), cellFormatDescrizione);
                sheet.addCell(label);

                label = new Label(3, riga, unitaMisuraServRisc.get(i), cellFormatDefault);
                sheet.addCell(label);

                // The branches follow grandezzeServRisc from FCe at 0 to QHGout at 8; the first
                // two are a load factor and an efficiency, the rest energies.
                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getFce());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getEtaeeH());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhel());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhdl());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhsl());
                }
                if (i == 5) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhe());
                }
                if (i == 6) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhd());
                }
                if (i == 7) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhs());
                }
                if (i == 8) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout());
                }

                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generic two-row result header. intestPrimaCol names column 0, Grandezza, Descrizione and
     * Unità di misura are each merged over both rows, and the months fill columns 4 to 15 under a
     * merged 'Periodo di calcolo'. riga ends on the first data row.
     */
    private void addColumnRowIntestazione(WritableSheet sheet, String intestPrimaCol) {
        try {
            sheet.setRowView(riga, 600, false);
        } catch (RowsExceededException e) {
            e.printStackTrace();
        }
        try {
            Label label = new Label(0, riga, intestPrimaCol, cellFormatDefault);
            sheet.mergeCells(0, riga, 0, riga + 1);
            sheet.addCell(label);
            label = new Label(1, riga, "Grandezza", cellFormatDefault);
            sheet.mergeCells(1, riga, 1, riga + 1);
            sheet.addCell(label);
            label = new Label(2, riga, "Descrizione", cellFormatDefault);
            sheet.mergeCells(2, riga, 2, riga + 1);
            sheet.addCell(label);
            label = new Label(3, riga, "Unità di misura", cellFormatDefault);
            sheet.mergeCells(3, riga, 3, riga + 1);
            sheet.addCell(label);
            label = new Label(4, riga, "Periodo di calcolo", cellFormatDefault);
            // The period heading spans columns 4 to 15, the twelve month columns.
            sheet.mergeCells(4, riga, 15, riga);
            sheet.addCell(label);

            for (int i = 0; i < 12; i++) {
                label = new Label(4 + i, riga + 1, mesi.get(i), cellFormatDefault);
                sheet.setRowView(riga + 1, 600, false);
                sheet.addCell(label);
            }
            riga += 2;
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the INVOLUCRO sheet. Each thermal zone from Calculate adds its own header pair and 24
     * rows, with six label columns and months in columns 6 to 17.
     */
    private void workbookInvolucro(WritableWorkbook workbook, List<ZonaTermica> zoneTermiche) {
        WritableSheet sheet = workbook.createSheet("INVOLUCRO", foglio);
        foglio++;
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 15);
        sheet.setColumnView(2, 15);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 30);
        sheet.setColumnView(5, 10);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);
        sheet.setColumnView(16, 8);
        sheet.setColumnView(17, 8);

        // The new sheet starts at its first row before the first zone.
        riga = 0;

        for (int z = 0; z < zoneTermiche.size(); z++) {
            createResultInvolucro(sheet, zoneTermiche.get(z));
        }
    }

	/**
	 * Header, the 24 rows of one zone, then two blank rows before the next zone.
	 */
	private void createResultInvolucro(WritableSheet sheet, ZonaTermica zonaTermica) {
		addColumnRowIntestazioneInvolucro(sheet);
		addRowResultInvolucro(sheet, zonaTermica);
		riga += 2;
	}

	/**
	 * Writes the 24 envelope rows for one zone. Its subalterno and zone indices come from the
	 * ZonaTermica object, not from the XmlDom selection, and the destination of use is read once
	 * before the loop.
	 */
	private void addRowResultInvolucro(WritableSheet sheet, ZonaTermica zonaTermica) {
		Label label;
		Integer subalterno = zonaTermica.getSubalterno();
		Integer zonaTerm = zonaTermica.getZonaTermica();
		String destUso = XmlDom.getCurrentDestUsoBySubalternoAndZonaTermica(subalterno, zonaTerm);
		for (int i = 0; i < descrizioniInvolucro.size(); i++) {
			try {
				sheet.setRowView(riga, 600, false);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			}

			try {
				// The index-to-code lookups depend only on the zone but are repeated for every
				// row.
				String valueSubalterno = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), subalterno);
				String valueZonaTerm = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheToSubalterno(subalterno), zonaTerm);

				label = new Label(0, riga, valueSubalterno, cellFormatDefault);
				sheet.addCell(label);
				label = new Label(1, riga, valueZonaTerm, cellFormatDefault);
				sheet.addCell(label);
				label = new Label(2, riga, destUso, cellFormatDefault);
				sheet.addCell(label);

				label = new Label(3, riga, grandezzeInvolucro.get(i), cellFormatDefault);
				sheet.addCell(label);

				label = new Label(4, riga, descrizioniInvolucro.get(i), cellFormatDescrizione);
				sheet.addCell(label);
				label = new Label(5, riga, unitaMisuraInvolucro.get(i), cellFormatDefault);
				sheet.addCell(label);

				// ##############
				// giro i mesi
				// ##############
				if (i == 0) {
					// Envelope results are keyed by the two indices joined as text: subalterno 0
					// and zone 2 give "02".
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHt());
				}
				if (i == 1) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHv());
				}
				if (i == 2) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHvadj());
				}
				if (i == 3) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQt());
				}
				if (i == 4) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQts());
				}
				if (i == 5) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQv());
				}
				if (i == 6) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQvadj());
				}
				if (i == 7) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQi());
				}
				if (i == 8) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQs());
				}
				if (i == 9) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQse());
				}
				if (i == 10) {
					// Rows 10 to 12 hold one winter and one summer value instead of a monthly
					// series. They are spread across the twelve columns, with NaN shown as an
					// empty cell.
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHiInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHiEstivo());
				}
				if (i == 11) {
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHeInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHeEstivo());
				}
				if (i == 12) {
					writeDataMonthsEqualValueInvernaleEstivo(sheet, 6, "", Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHviInvernale(), Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getHviEstivo());
				}
				if (i == 13) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQss());
				}
				if (i == 14) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQses());
				}
				// inizia la parte energetica dell'involucro (a numero righe
				// invariato)
				if (i == 15) {
					// From row 15 on come the energy quantities: total gains, the gain/loss ratio,
					// the time constant and the utilisation factor, then the needs.
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQg());
				}
				if (i == 16) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getGamma());
				}

				if (i == 17) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getTauH());
				}
				if (i == 18) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getEtaGetaLC());
				}
				if (i == 19) {
					// Rows 19 and 20 merge the zone's heating and cooling monthly lists, taking
					// cooling wherever heating is -1. They are written with isMonth24 false, so
					// the 24-entry remapping is skipped.
					writeDataMonths(sheet, 6, "", unioneInvernaleEstivo(zonaTermica.getQnhsxmese(), zonaTermica.getQncsxmese()), false);
				}
				if (i == 20) {
					writeDataMonths(sheet, 6, "", unioneInvernaleEstivo(zonaTermica.getQnhsadjxmese(), zonaTermica.getQncsadjxmese()), false);
				}
				if (i == 21) {
					// Rows 21 to 23 return to the stored series: latent need, hot water need and
					// recovered losses.
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQnhl());
				}
				if (i == 22) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQdhw());
				}
				if (i == 23) {
					writeDataMonths(sheet, 6, Calculate.dataReportHashInvolucro.get("" + subalterno + zonaTerm).getQzrlTot());
				}

				// riga moves only when the whole row succeeded, so a failed row is overwritten by
				// the next one.
				riga++;
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Combines two monthly lists element by element, keeping the winter value unless it is -1. For
	 * winter [-1, 5] and summer [3, 4] the result is [3, 5]. The length follows inv, so est needs
	 * at least as many entries.
	 */
	private ArrayList<Double> unioneInvernaleEstivo(List<Double> inv, List<Double> est) {
		ArrayList<Double> union = new ArrayList<>();
		for (int i = 0; i < inv.size(); i++) {
			union.add(inv.get(i) == -1 ? est.get(i) : inv.get(i));
		}
		return union;
	}

	/**
	 * Repeats one winter value in the first four month columns, January to April, one summer value
	 * in the next five, May to September, and the winter value again in the last three, October to
	 * December. -1 shows "0.00" and NaN shows strChangeDoubleNaN.
	 */
	private void writeDataMonthsEqualValueInvernaleEstivo(WritableSheet sheet, int startCol, String strChangeDoubleNaN, Double valueInvernale, Double valueEstivo) {
		Label label;
		int col = 0;
		for (int m = 0; m < 4; m++) {
			label = new Label(col + startCol, riga, valueInvernale == -1 ? "0.00" : (valueInvernale.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueInvernale, 2)),
					cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}
		for (int m = 4; m < 9; m++) {
			label = new Label(col + startCol, riga, valueEstivo == -1 ? "0.00" : (valueEstivo.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueEstivo, 2)), cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}

		for (int m = 9; m < 12; m++) {
			label = new Label(col + startCol, riga, valueInvernale == -1 ? "0.00" : (valueInvernale.equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(valueInvernale, 2)),
					cellFormatDefault);
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}

	}

	/**
	 * Short form that shows NaN as an empty cell and allows the 24-entry remapping.
	 */
	private void writeDataMonths(WritableSheet sheet, int startCol, ArrayList<Double> data) {
		writeDataMonths(sheet, startCol, "", data, true);
	}

	/**
	 * Writes twelve cells from startCol on row riga, January first. indiciStandard maps each month
	 * column to a position in data, which starts at October: January reads 3, September 11,
	 * November 1 and December 2. October's slot is not assigned here and keeps Java's default of
	 * zero, so it reads position 0. data needs at least 12 entries.
	 */
	private void writeDataMonths(WritableSheet sheet, int startCol, String strChangeDoubleNaN, ArrayList<Double> data, boolean isMonth24) {
		Label label;
		int col = 0;

		int[] indiciStandard = new int[12];
		indiciStandard[0] = 3; // mese 1 - Gennaio
		indiciStandard[1] = 4; // mese 2 - Febbraio
		indiciStandard[2] = 5; // mese 3 - Marzo
		indiciStandard[3] = 6; // mese 4 - Aprile
		indiciStandard[4] = 7; // mese 5 - Maggio
		indiciStandard[5] = 8; // mese 6 - Giugno
		indiciStandard[6] = 9; // mese 7 - Luglio
		indiciStandard[7] = 10; // mese 8 - Agosto
		indiciStandard[8] = 11; // mese 9 - Settembre
		// mese 10 - Ottobre: impostato sotto solo per i dati a 24 mesi
		indiciStandard[10] = 1; // mese 11 - Novembre
		indiciStandard[11] = 2; // mese 12 - Dicembre

		int[] indici = indiciStandard;

		// With isMonth24 and a 24-entry list whose second half holds a non-zero value, May to
		// September are read from positions 19 to 23 and October from 12 in climate zone D, or
		// from 0 otherwise. When positions 12 to 23 are all zero, the first-half mapping stays.
		if (isMonth24) {
			if (data.size() == 24) {
				if (!isCompleteFirst12Months(data)) {
					indiciStandard[4] = 19; // mese 5 - Maggio
					indiciStandard[5] = 20; // mese 6 - Giugno
					indiciStandard[6] = 21; // mese 7 - Luglio
					indiciStandard[7] = 22; // mese 8 - Agosto
					indiciStandard[8] = 23; // mese 9 - Settembre
					// Example: in zone D with data[12] equal to 4.5, the October column shows 4.5
					// formatted; in any other zone it shows data[0].
					if (Calculate.getZonaClimatica().equals("D")) {
						indiciStandard[9] = 12; // mese 10 - Ottobre se zona
												// climatica ==D
					} else {
						indiciStandard[9] = 0; // mese 10 - Ottobre se zona
												// climatica !=D
					}

					// The assignments above already changed this same array, so the reference is
					// unchanged. The array is rebuilt on every call, so the remapping never
					// carries over to the next row.
					indici = indiciStandard;
				}
			}
		}

		for (int i = 0; i < 12; i++) {
			// For each cell, -1 writes "0.00", NaN writes strChangeDoubleNaN, and any other value
			// goes through Utils.formatDecimals with two decimals.
			label = new Label(col + startCol, riga, data.get(indici[i]) == -1 ? "0.00" : (data.get(indici[i]).equals(Double.NaN) ? strChangeDoubleNaN : Utils.formatDecimals(data.get(indici[i]), 2)),
					cellFormatDefault);
			// A failing cell is printed and skipped; col still advances, so the remaining months
			// keep their columns.
			try {
				sheet.addCell(label);
			} catch (RowsExceededException e) {
				e.printStackTrace();
			} catch (WriteException e) {
				e.printStackTrace();
			}
			col++;
		}
	}

	/**
	 * Returns true when positions 12 to 23 are all zero, meaning only the first twelve carry data.
	 * A NaN entry counts as non-zero because NaN != 0 is true. The list must hold at least 24
	 * entries.
	 */
	private boolean isCompleteFirst12Months(ArrayList<Double> data) {
		for (int i = 12; i < 24; i++) {
			if (data.get(i) != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Writes a block title merged across columns 0 to 2, sets that row's height to 500 and
	 * advances riga even if writing the title failed.
	 */
	public void addBlockRow(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, blockTitleformat);
		try {
			sheet.mergeCells(0, riga, 2, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 500, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	/**
	 * Same as addBlockRow but merged across columns 0 to 13, the width of a row written by
	 * addRowMesi.
	 */
	public void addBlockRowMesi(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, blockTitleformat);
		try {
			sheet.mergeCells(0, riga, 13, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 500, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	/**
	 * Sub-heading in the column-title style, merged across columns 0 to 2 with a height of 400.
	 * riga always advances.
	 */
	public void addSubBlockRow(WritableSheet sheet, String col1) {
		Label label = new Label(0, riga, col1, columnTitleformat);
		try {
			sheet.mergeCells(0, riga, 2, riga); // merge celle
			sheet.addCell(label);
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
		try {
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e2) {
			e2.printStackTrace();
		}
		riga++;
	}

	/**
	 * Heading row in the column-title style. The height is set before addRow because addRow
	 * advances riga.
	 */
	public void addColumnRow(WritableSheet sheet, String col1, String col2, String col3) {
		try {
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		addRow(sheet, columnTitleformat, col1, columnTitleformat, col2, columnTitleformat, col3);
	}

	/**
	 * Month-heading counterpart of addColumnRow: two label headings followed by twelve month
	 * headings in columns 2 to 13.
	 */
	public void addColumnRowMesi(WritableSheet sheet, String col1, String col2, ArrayList<String> colMesi) {
		try {
			sheet.setRowView(riga, 400, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		addRowMesi(sheet, columnTitleformat, col1, columnTitleformat, col2, columnTitleformat, colMesi);
	}
	
	/**
	 * Two-row header for the INVOLUCRO sheet. Columns 0 to 5 are each merged over both rows,
	 * 'Periodo di calcolo' spans columns 6 to 17, and the month names sit below it. riga advances
	 * by two only if every cell succeeds.
	 */
	public void addColumnRowIntestazioneInvolucro(WritableSheet sheet) {
		Label label;
		try {
			sheet.setRowView(riga, 600, false);
		} catch (RowsExceededException e1) {
			e1.printStackTrace();
		}
		try {
			// colonna 0 -
			label = new Label(0, riga, "Subalterno", cellFormatDefault);
			sheet.mergeCells(0, riga, 0, riga + 1);// merge celle verticali
			sheet.addCell(label);

			// colonna 1 -
			label = new Label(1, riga, "Zona termica", cellFormatDefault);
			sheet.mergeCells(1, riga, 1, riga + 1);
			sheet.addCell(label);

			// colonna 2 -
			label = new Label(2, riga, "Destinazione d'uso", cellFormatDefault);
			sheet.mergeCells(2, riga, 2, riga + 1);
			sheet.addCell(label);

			// colonna 3 -
			label = new Label(3, riga, "Grandezza", cellFormatDefault);
			sheet.mergeCells(3, riga, 3, riga + 1);
			sheet.addCell(label);

			// colonna 4 -
			label = new Label(4, riga, "Descrizione", cellFormatDefault);
			sheet.mergeCells(4, riga, 4, riga + 1);
			sheet.addCell(label);

			// colonna 5 -
			label = new Label(5, riga, "Unità di misura", cellFormatDefault);
			sheet.mergeCells(5, riga, 5, riga + 1);// merge celle verticali
			sheet.addCell(label);

			// colonna 6 - merge celle orizzontali
			label = new Label(6, riga, "Periodo di calcolo", cellFormatDefault);
			// The period heading spans the twelve month columns, 6 to 17, on the first header row.
			sheet.mergeCells(6, riga, 17, riga);// merge celle orizzontali
			sheet.addCell(label);

			for (int i = 0; i < 12; i++) {
				label = new Label(6 + i, riga + 1, mesi.get(i), cellFormatDefault);
				sheet.setRowView(riga + 1, 600, false);
				sheet.addCell(label);
			}
			// Leaves riga on the first envelope row, two below where the header started.
			riga += 2;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Input field row: the left-aligned label, then the unit and value in the centred field style,
	 * via addRow.
	 */
	public void addFieldRow(WritableSheet sheet, String col1, String col2, String col3) {
		// format field1 is leftAlignformat
		addRow(sheet, fieldLeftAlignFormat, col1, fieldFormat, col2, fieldFormat, col3);
	}

	/**
	 * Turns a monthly list into text before writing: -1 becomes "0.00" and other values get two
	 * decimals. NaN is not handled separately here, and the entries are written in list order with
	 * no month remapping.
	 */
	public void addFieldRowMesi(WritableSheet sheet, String col1, String col2, ArrayList<Double> colValueMesi) {
		ArrayList<String> colValueMesiString = new ArrayList<>();
		for (int i = 0; i < colValueMesi.size(); i++) {
			colValueMesiString.add(colValueMesi.get(i) == -1 ? "0.00" : Utils.formatDecimals(colValueMesi.get(i), 2));

		}
		addRowMesi(sheet, fieldFormat, col1, fieldFormat, col2, fieldFormat, colValueMesiString);
	}

	/**
	 * Writes three cells on row riga and then advances it. If any addCell throws, the exception is
	 * printed and riga does not advance, so the next row is written over the same row.
	 */
	public void addRow(WritableSheet sheet, WritableCellFormat format1, String col1, WritableCellFormat format2, String col2, WritableCellFormat format3, String col3) {

		Label label;
		
		try {
			label = new Label(0, riga, col1, format1);
			sheet.addCell(label);

			label = new Label(1, riga, col2, format2);
			sheet.addCell(label);

			label = new Label(2, riga, col3, format3);
			sheet.addCell(label);

			riga++;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes two label cells, then twelve values in columns 2 to 13 on row riga. colMesi must hold
	 * at least twelve entries, and riga advances only if every cell is written.
	 */
	public void addRowMesi(WritableSheet sheet, WritableCellFormat format1, String col1, WritableCellFormat format2, String col2, WritableCellFormat formatMesi, ArrayList<String> colMesi) {
		Label label;
		try {
			label = new Label(0, riga, col1, format1);
			sheet.addCell(label);

			label = new Label(1, riga, col2, format2);
			sheet.addCell(label);
			for (int i = 0; i < 12; i++) {
				label = new Label(2 + i, riga, colMesi.get(i), formatMesi);
				sheet.addCell(label);
			}

			riga++;
		} catch (RowsExceededException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		}
	}

}
