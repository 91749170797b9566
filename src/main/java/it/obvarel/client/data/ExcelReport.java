package it.obvarel.client.data;

import java.util.ArrayList;
import java.util.Arrays;
import jxl.write.WritableCellFormat;

// Cell formats and lists of labels, quantity symbols and units used when writing
// the report to a spreadsheet.
public class ExcelReport {
	private WritableCellFormat blockTitleformat;
	private WritableCellFormat columTitleformat;
	private WritableCellFormat fieldFormat;
	private int riga = 0;
        private int foglio = 0;
	private WritableCellFormat fieldLeftAlignFormat;
	private WritableCellFormat cellFormatDefault;
	private WritableCellFormat cellFormatGrandezzaLog;
	private WritableCellFormat cellFormatDescrizione;
	
	/**
	 * Wrapping Arrays.asList in a new ArrayList gives each ExcelReport its own resizable list,
	 * where Arrays.asList alone would be fixed-size. The same holds for every list below. Twelve
	 * month labels, index 0 for January, so a month index used here must run from 0 to 11.
	 */
	private ArrayList<String> mesi = new ArrayList<String>(Arrays.asList("Gen.","Feb.","Mar.","Apr","Mag.",
			"Giu.", "Lug.", "Ago.", "Sett.","Ott.","Nov.","Dic."));
	
	/**
	 * Envelope quantities are kept in three parallel lists: descrizioniInvolucro,
	 * grandezzeInvolucro and unitaMisuraInvolucro. Entry i of each describes the same quantity, so
	 * all three hold 24 items in the same order. A quantity added or removed in one list must be
	 * added or removed at the same index in the other two, or labels, symbols and units will shift
	 * against each other.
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
	 * Heating-service quantities, 9 items, aligned by index with grandezzeServRisc and
	 * unitaMisuraServRisc.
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
	 * Units for grandezzeInvolucro by index, for example index 0 "HT" is in [W/K] and index 17
	 * "Tau" is in [h]. "[-]" marks a dimensionless value.
	 */
	private ArrayList<String> unitaMisuraInvolucro = 
		new ArrayList<String>(Arrays.asList( "[W/K]","[W/K]","[W/K]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[W/K]","[W/K]","[W/K]","[kWh]","[kWh]","[kWh]","[-]","[h]","[-]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Symbols line up by index with descrizioniInvolucro and unitaMisuraInvolucro. Some symbols
	 * contain commas, such as "HV,adj", so a symbol cannot be split on commas.
	 */
	private ArrayList<String> grandezzeInvolucro = 
		new ArrayList<String>(Arrays.asList( "HT","HV","HV,adj","Qt","Qts","QV","QV,adj","QI","QS","QSE",
				                                 "Hi","He","Hvi","QSS","QSES","QG","Gamma","Tau","EtaG",
				                                 "QNS","QNS Adj","QNL","QDHW","QzrlTot"));
	
	/**
	 * Index 8, "QHGout", is also the last symbol of grandezzeServACS, so the symbol alone does not
	 * tell the two services apart.
	 */
	private ArrayList<String> grandezzeServRisc = 
		new ArrayList<String>(Arrays.asList( "FCe","EtaeH","QHEL","QHdL","QHsL","WHe","WHd","WHs","QHGout"));
	
	private ArrayList<String> unitaMisuraServRisc = 
		new ArrayList<String>(Arrays.asList( "[-]","[-]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Domestic hot water service quantities, 7 items, aligned by index with grandezzeServACS and
	 * unitaMisuraServACS.
	 */
	private ArrayList<String> descrizioniServACS = 
		new ArrayList<String>(Arrays.asList("Perdite termiche di processo del sottosistema di erogazione",
				"Perdite termiche di processo del sottosistema di distribuzione",
				"Perdite termiche di processo del sottosistema di accumulo",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di emissione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di distribuzione",
				"Fabbisogno di energia elettrica degli ausiliari del sottosistema di accumulo",
				"Energia termica richiesta al sottosistema di generazione"));
	
	private ArrayList<String> grandezzeServACS = 
		new ArrayList<String>(Arrays.asList( "QWEL","QWdL","QWsL","WWe","WWd","WWs","QHGout"));
	
	private ArrayList<String> unitaMisuraServACS = 
		new ArrayList<String>(Arrays.asList( "[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Mechanical ventilation quantities, 9 items, aligned by index with grandezzeServVentMecc and
	 * unitaMisuraServVentMecc.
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
	
	private ArrayList<String> grandezzeServVentMecc = 
		new ArrayList<String>(Arrays.asList( "QV,e,ls","QV,a,ls","Qv,r,out","QV,d,ls",
				"WV,e","WV,a","WV,r","WV,d","QV,d,in"));
	
	private ArrayList<String> unitaMisuraServVentMecc = 
		new ArrayList<String>(Arrays.asList( "[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Heat pump quantities, 4 items, aligned by index with grandezzeGenPompaCalore and
	 * unitaMisuraGenPompaCalore.
	 */
	private ArrayList<String> descrizioniGenPompaCalore = 
		new ArrayList<String>(Arrays.asList( "Fattore di carico termico utile", 
		                                       "Fabbisogno di energia elettrica per azionare compressori elettrici", 
				                                   "Fabbisogno di energia elettrica per gli ausiliari della pompa di calore e per compressori elettrici",
				                                   "Energia  termica in ingresso al sottosistema di generazione"));
	
	private ArrayList<String> grandezzeGenPompaCalore = 
		new ArrayList<String>(Arrays.asList("FCtu","Wgn,in","Wgn,in+Wgn","Qgn,in"));
	
	private ArrayList<String> unitaMisuraGenPompaCalore = 
		new ArrayList<String>(Arrays.asList("[-]","[kWh]","[kWh]","[kWh]"));
	
	/**
	 * Generator symbols, 8 items, aligned by index with descrizioniGenTradizionale and
	 * unitaMisuraGenTradizionale. The condensing and multistage generator lists share leading
	 * symbols but insert extra ones, such as "R" at index 6 in grandezzeGenCondensazione. An index
	 * therefore names different quantities from one generator list to another.
	 */
	private ArrayList<String> grandezzeGenTradizionale = 
		new ArrayList<String>(Arrays.asList("FC","Pch,on","Pch,off","Pgn,env","Wbr","Waf","Qgn,L","Qgn,in"));
	
	private ArrayList<String> descrizioniGenTradizionale = 
		new ArrayList<String>(Arrays.asList( "Fattore di carico al focolare", "Perdita termica percentuale al camino a bruciatore acceso",
				                                   "Perdita termica percentuale al camino a bruciatore spento",
				                                   "Perdita termica percentuale al mantello del generatore",
				                                   "Energia elettrica assorbita dai bruciatori",
				                                   "Energia elettrica assorbita dalle pompe",
				                                   "Perdita termica totale del sottosistema di generazione",
				                                   "Energia  termica in ingresso al sottosistema di generazione"));
	
	/**
	 * Indices 1 to 3 are percentages ([%]). Index 0 is dimensionless, and the rest are energies in
	 * [kWh].
	 */
	private ArrayList<String> unitaMisuraGenTradizionale = 
		new ArrayList<String>(Arrays.asList( "[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Solar thermal collector quantities, 6 items, aligned by index with descrizioniCollettori and
	 * unitaMisuraCollettori. Even indices refer to heating and odd indices to hot water.
	 */
	private ArrayList<String> grandezzeCollettori = 
		new ArrayList<String>(Arrays.asList(
			"Q*HS,g,out,H", "Q*HS,g,out,W", "QHS,g,ls,H", "QHS,g,ls,W", "WGS,in,H", "WGS,in,W"));
	
	private ArrayList<String> descrizioniCollettori = 
		new ArrayList<String>(Arrays.asList("Energia termica prodotta al netto delle perdite e dei recuperi per il servizio di riscaldamento",
				                                "Energia termica prodotta al netto delle perdite e dei recuperi per il servizio di produzione acqua calda sanitaria", 
				                                "Perdita del sottosistema di generazione solare asservito al servizio di riscaldamento",
				                                "Perdita del sottosistema di generazione solare asservito al servizio di acqua calda sanitaria",
		                                    "Energia elettrica assorbita dai circolatori dell'impainto asservito al riscaldamento",
		                                    "Energia elettrica assorbita dai circolatori dell'impainto asservito alla produzione di acqua calda sanitaria"));
	
	private ArrayList<String> unitaMisuraCollettori = 
		new ArrayList<String>(Arrays.asList( "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Photovoltaic quantities, 3 items, aligned by index with descrizioniPannelli and
	 * unitaMisuraPannelli.
	 */
	private ArrayList<String> grandezzePannelli = 
		new ArrayList<String>(Arrays.asList( "E*el,ges,out", "WFV,Aux", "Eel,ges,out"));
	
	private ArrayList<String> descrizioniPannelli = 
		new ArrayList<String>(Arrays.asList( "Energia elettrica prodotta al netto dei consumi elettrici",
				                                 "Energia elettrica assorbita dagli ausiliari","Energia elettrica prodotta"));
	
	private ArrayList<String> unitaMisuraPannelli = 
		new ArrayList<String>(Arrays.asList( "[kWh]", "[kWh]", "[kWh]"));
	
	/**
	 * Indicator symbols, 19 items, aligned by index with descrizioniIndicatori and
	 * unitaMisuraIndicatori. Indices 0 to 12 are dimensionless factors, 13 to 17 are energies in
	 * [kWh], and 18 ("MCO2") is a mass in [kg].
	 */
	private ArrayList<String> grandezzeIndicatori = 
		new ArrayList<String>(Arrays.asList( "fH,H", "fH,W", "fH,el,req", "fW,el,req", "fL,el,req", "fGH,Q", "fGH,el", "rH,fuel", "rW,fuel", "rL,fuel",
				"rH,fuel,comb", "rW,fuel,comb", "rL,fuel,comb", "Eel,del", "Eel,req", "EPH", "EPW", "EPL", "MCO2"));
	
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
	
	private ArrayList<String> unitaMisuraIndicatori = 
		new ArrayList<String>(Arrays.asList( "[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]","[-]", "[kWh]",
				                                 "[kWh]","[kWh]","[kWh]","[kWh]","[kg]"));
	
	/**
	 * Condensing generator symbols, 9 items, aligned by index with descrizioniGenCondensazione and
	 * unitaMisuraGenCondensazione.
	 */
	private ArrayList<String> grandezzeGenCondensazione = 
		new ArrayList<String>(Arrays.asList("FC","P*ch,on","Pch,off","Pgn,env","Wbr","Waf","R","Qgn,L","Qgn,in"));
	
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
	 * Index 6, "R", is given in [%] like the loss percentages at indices 1 to 3.
	 */
	private ArrayList<String> unitaMisuraGenCondensazione =
		new ArrayList<String>(Arrays.asList( "[-]", "[%]", "[%]", "[%]", "[kWh]", "[kWh]", "[%]", "[kWh]", "[kWh]"));
	
	/**
	 * Multistage generator symbols, 10 items, aligned by index with descrizioniGenMultistadio and
	 * unitaMisuraGenMultistadio.
	 */
	private ArrayList<String> grandezzeGenMultistadio = 
		new ArrayList<String>(Arrays.asList("FC","Pch,on,min","Pch,off","Pgn,env","Wbr,min","Wbr,avg","Waf",
				                                "Phicn,avg","Qgn,L","Qgn,in"));
	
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
	 * Index 7, "Phicn,avg", is a power in [kW], not an energy in [kWh].
	 */
	private ArrayList<String> unitaMisuraGenMultistadio = 
		new ArrayList<String>(Arrays.asList("[-]","[%]","[%]","[%]","[kWh]","[kWh]","[kWh]","[kW]","[kWh]","[kWh]"));
	
	/**
	 * Modulating condensing generator symbols, 13 items, aligned by index with
	 * descrizioniGenCondensazioneModulante and unitaMisuraGenCondensazioneModulante.
	 */
	private ArrayList<String> grandezzeGenCondensazioneModulante = 
		new ArrayList<String>(Arrays.asList("FC","P*ch,on,min","P*ch,on,avg","Pch,off","Pgn,env","Rmin","Ravg","Wbr,min",
				                                "Wbr,avg","Waf","Phicn,avg","Qgn,L","Qgn,in"));
	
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
	 * Indices 1 to 6 are [%], 7 to 9 are [kWh], 10 is [kW] and 11 to 12 are [kWh]. Index 0 is
	 * dimensionless.
	 */
	private ArrayList<String> unitaMisuraGenCondensazioneModulante =
		new ArrayList<String>(Arrays.asList("[-]","[%]","[%]","[%]","[%]","[%]","[%]","[kWh]","[kWh]","[kWh]","[kW]","[kWh]","[kWh]"));
	
	/**
	 * Warm-air generator quantities, 3 items, aligned by index with descrizioniGenAriaCalda and
	 * unitaMisuraGenAriaCalda.
	 */
	private ArrayList<String> grandezzeGenAriaCalda = 
		new ArrayList<String>(Arrays.asList("Qgn,ls","Wgn","Qgn,in"));
	
	private ArrayList<String> descrizioniGenAriaCalda =
		new ArrayList<String>(Arrays.asList("Perdita termica di processo del sottosistema di generazione",
				                                "Fabbisogno di energia elettrica per gli ausiliari", 
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	private ArrayList<String> unitaMisuraGenAriaCalda = 
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
	
	/**
	 * District heating quantities, 2 items, aligned by index with descrizioniTeleriscaldamento and
	 * unitaMisuraTeleriscaldamento.
	 */
	private ArrayList<String> grandezzeTeleriscaldamento =
		new ArrayList<String>(Arrays.asList("Qgn,L","Qgn,in"));
	
	private ArrayList<String> descrizioniTeleriscaldamento = 
		new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione",
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	private ArrayList<String> unitaMisuraTeleriscaldamento = 
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]"));
	
	/**
	 * Cogeneration quantities, 3 items, aligned by index with descrizioniCogenerazione and
	 * unitaMisuraCogenerazione.
	 */
	private ArrayList<String> grandezzeCogenerazione = 
		new ArrayList<String>(Arrays.asList("Qgn,L","Wgn,out","Qgn,in"));
	
	private ArrayList<String> descrizioniCogenerazione =
		new ArrayList<String>(Arrays.asList("Perdita termica totale del sottosistema di generazione",
				                                "Energia elettrica netta prodotta",
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	private ArrayList<String> unitaMisuraCogenerazione =
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));
	
	/**
	 * "Wgn,out" also appears in grandezzeCogenerazione with a different description, so each
	 * symbol must be read together with its own group's description list.
	 */
	private ArrayList<String> grandezzeACS =
		new ArrayList<String>(Arrays.asList("QW,g,L","Wgn,out","Qgn,in"));
	
	private ArrayList<String> descrizioniACS = 
		new ArrayList<String>(Arrays.asList("Energia termica complessivamente dispersa dal sottosistema di generazione",
				                                "Energia elettrica assorbita dagli ausiliari del sottosistema di generazione", 
				                                "Energia  termica in ingresso al sottosistema di generazione"));
	
	private ArrayList<String> unitaMisuraACS =
		new ArrayList<String>(Arrays.asList("[kWh]","[kWh]","[kWh]"));

	/**
	 * Zero written with two decimal places.
	 */
	private static final String ZERO = "0.00";

}
