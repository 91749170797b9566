/*
 * Builds the Legge10 bean tree (subalterni with zone termiche and wall elements, heating
 * ramificazioni, per-use results and electricity totals) by reading the shared XmlDom model and
 * the monthly result maps already held statically by Calculate. Every helper that walks
 * subalterni, zone, pareti, ramificazioni or associazioni moves XmlDom's one global cursor (a
 * navigation-mode string plus current indices), so each one saves that cursor first and restores
 * it before returning. Monthly series from Calculate go through getDataCorrectMonths to become 12
 * values, and getTot sums only the positive ones. getXmlLegge10 is the entry point and calls the
 * other methods in a fixed order.
 */
package it.obvarel.client.data;

import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.L10DatiRamificazione;
import it.obvarel.client.data.jaxb.bean.L10DatiSubalterno;
import it.obvarel.client.data.jaxb.bean.L10DatiZonaTermica;
import it.obvarel.client.data.jaxb.bean.L10Elementi;
import it.obvarel.client.data.jaxb.bean.L10Elemento;
import it.obvarel.client.data.jaxb.bean.L10Ramificazioni;
import it.obvarel.client.data.jaxb.bean.L10Risultati;
import it.obvarel.client.data.jaxb.bean.L10Subalterni;
import it.obvarel.client.data.jaxb.bean.L10ZoneTermiche;
import it.obvarel.client.data.jaxb.bean.Legge10;
import it.obvarel.client.data.jaxb.bean.PareteOpaca;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.xml.RamificazioniToServizio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.formula.ZonaTermica;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.pages.VPageDialogResultEnergiaPrimaria;
import it.obvarel.client.ui.panels.VPanelButtonI;
import it.obvarel.client.ui.panels.VPanelNavigator;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * Holds no fields. All input comes from static XmlDom and Calculate state, and the only lasting
 * side effects are on that state, on UIBuilder and on the navigator tabs.
 */
public class XmlLegge10 {
	
	
	
	/**
	 * Returns the filled Legge10, or null if any step throws; in that case the stack trace is
	 * printed and an error dialog is shown. On success, unless XmlDom reports the calculation as
	 * not valid, it enables and selects TAB_I and runs the first grid button's action.
	 */
	public Legge10 getXmlLegge10(){
		
		Legge10 legge10 = null;
		
		try{
			
			legge10 = new Legge10();
			
			//Sbianco i campi			
			XmlDom.initStringInObject(legge10);
			
			// Both ventilation flow totals are computed before the loop. Each of those helpers
			// saves and restores the cursor on its own, so calling them here leaves the current
			// selection unchanged.
			L10Subalterni sub = new L10Subalterni();
			
			XmlDom.initStringInObject(sub);
			
			//Inizio i tags
			sub.setL10PortataAriaRicambio(calcPortataAriaRicambio());
			sub.setL10PortataAriaCircolante(calcPortataAriaCircolante());
			
			// Running totals for the two building classes. They feed the overall S/V ratios after
			// the loop and are kept apart by isDestUsoEdificiResidenziali for each zone.
			double superficieInvolucroResid = 0;
			double superficieInvolucroNonResid = 0;
			double volumeLordoResid = 0;
			double volumeLordoNonResid = 0;
			
			//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, pareti)
			String navigation = XmlDom.getNavigationTree();
			// The loops below overwrite the current subalterno, zona termica and parete, and every
			// readValue path resolves against them. The saved values are put back once the loops
			// finish, so the user's selection in the UI is kept.
			Integer currentSubalterno = XmlDom.getCurrentSubalterno();
			Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
			Integer currentParete = XmlDom.getCurrentParete();
			XmlDom.setNavigationTree("np");
			
			//Ciclo i subalterni
			ArrayList<String> subalterni = XmlDom.getSubalterni();
			for(int s = 0; s < subalterni.size(); s++){
				
				// Must be set before getZoneTermicheCurrentSubalterno, which lists the zones of
				// whichever subalterno is current.
				XmlDom.setCurrentSubalterno(s);
				
				L10DatiSubalterno datiSubalterno = new L10DatiSubalterno();
				XmlDom.initStringInObject(datiSubalterno);
				// The bean is added to the list before it is filled. The list keeps the reference,
				// so the zones set later at the end of the loop still end up in the output.
				sub.getL10DatiSubalterno().add(datiSubalterno);
				
				datiSubalterno.setL10Subalterno(subalterni.get(s));
				
				L10ZoneTermiche zoneTermiche = new L10ZoneTermiche();
				XmlDom.initStringInObject(zoneTermiche);
				
				//Ciclo le zone termiche per il subalterno
				ArrayList<String> listZoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
				for(int z = 0; z < listZoneTermiche.size(); z++){
					
					// Selecting the zone first is what makes getCurrentSuperficieInvolucro and the
					// volume_lordo read below refer to this zone.
					XmlDom.setCurrentZonaTermica(z);
					
					L10DatiZonaTermica datiZonaTermica = new L10DatiZonaTermica();
					XmlDom.initStringInObject(datiZonaTermica);
					datiZonaTermica.setL10CodZonaTermica(listZoneTermiche.get(z));
					
					double currentSuperficieInvolucro = Calculate.getCurrentSuperficieInvolucro();
					datiZonaTermica.setL10Superficieinvolucro(Utils.formatDecimals(currentSuperficieInvolucro, 2));
					double volumeLordo =  XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
					datiZonaTermica.setL10Volumelordo(Utils.formatDecimals(
							XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo"), 
							2));
					// Per-zone S/V ratio, for example 250 m² of envelope over 500 m³ of gross
					// volume gives "0.50". Unlike the overall ratios below, this division has no
					// zero guard.
					datiZonaTermica.setL10Rapportosv(Utils.formatDecimals(currentSuperficieInvolucro / volumeLordo, 2));					
					
					// The zone's area and volume go to exactly one of the two class totals.
					if(XmlDom.isDestUsoEdificiResidenziali(false)){
						superficieInvolucroResid += currentSuperficieInvolucro;
						volumeLordoResid += volumeLordo;	
					}else{
						superficieInvolucroNonResid += currentSuperficieInvolucro;
						volumeLordoNonResid += volumeLordo;	
					}
					
					
					//Ciclo gli elementi (pareti)
					L10Elementi elementi = new L10Elementi();
					XmlDom.initStringInObject(elementi);
					
					// Elements are built only for walls that some elemento references (see
					// checkPareteIntoElementi). Walls that no elemento points to produce no
					// L10Elemento at all.
					if(XmlDom.getPareti().size() > 0){
						
						ArrayList<String> pareti = XmlDom.getPareti();
						for(int p = 0; p < pareti.size(); p++){
							
							if(checkPareteIntoElementi(p)){
							// The parete cursor is set only for walls that pass the filter. That
							// matters because the numero read and the getUlim and calcUkHash calls
							// all read the current parete.
							XmlDom.setCurrentParete(p);
							
							L10Elemento elemento = new L10Elemento();
							XmlDom.initStringInObject(elemento);
							elemento.setL10Numero(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.numero"));
							
							//Solamente per le pareti opache
							if(PareteOpaca.class.getName().equals(XmlDom.getTipoXmlParete())){
								// The key into dataLegge10Elemento is the three current indices
								// concatenated as decimal text, for example subalterno 1, zona 0,
								// parete 12 gives "1012".
								elemento.setL10Uc(Utils.formatDecimals(
										Calculate.dataLegge10Elemento.get(XmlDom.getCurrentSubalterno()+""+XmlDom.getCurrentZonaTermica()+""+XmlDom.getCurrentParete()).getUc(), 2));
								// Opaque walls get Uc, a limit from getUlim(true) and U from
								// calcUkHash. The transparent branch fills UwSingoloST and the
								// transparent limit field instead.
								elemento.setL10ULim(getUlim(true));
								elemento.setL10U(Utils.formatDecimals(Calculate.calcUkHash(true, false), 2));
								
							}else{
								
									elemento.setL10UwSingoloST(Utils.formatDecimals(
											Calculate.dataLegge10Elemento.get(XmlDom.getCurrentSubalterno()+""+XmlDom.getCurrentZonaTermica()+""+XmlDom.getCurrentParete()).getUwSingoloST(), 2));
		
								
								elemento.setL10ULimTrasparente(getUlim(false));
								// getUlim(false) always looks up the "TRASPARENTI" category,
								// whatever the wall's tipologia.
								elemento.setL10U(Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(false, true, true),2));
							}							
							
							elementi.getL10Elemento().add(elemento);
							}
						}						
						
					}
					
					datiZonaTermica.setL10Elementi(elementi);					
					
					zoneTermiche.getL10DatiZonaTermica().add(datiZonaTermica);					
				}
				
				datiSubalterno.setL10ZoneTermiche(zoneTermiche);
				
			}
			
			//Reimposto il navigation tree
			XmlDom.setNavigationTree(navigation);
			// Cursor restore. Order matters, because the zona index is relative to the current
			// subalterno and the parete index to the current zona.
			XmlDom.setCurrentSubalterno(currentSubalterno);
			XmlDom.setCurrentZonaTermica(currentZonaTermica);
			XmlDom.setCurrentParete(currentParete);
			
			// If either total is zero the ratio is written as "0.00" instead of dividing. For
			// example, a project with no residential zones gets an RapportoSVResid of "0.00".
			if(superficieInvolucroResid == 0 || volumeLordoResid == 0){
				sub.setL10RapportoSVResid("0.00");
			}else{
				sub.setL10RapportoSVResid(Utils.formatDecimals(superficieInvolucroResid / volumeLordoResid, 2));	
			}
			
			if(superficieInvolucroNonResid == 0 || volumeLordoNonResid == 0){
				sub.setL10RapportoSVNonResid("0.00");
			}else{
				sub.setL10RapportoSVNonResid(Utils.formatDecimals(superficieInvolucroNonResid / volumeLordoNonResid, 2));	
			}
			
			
			legge10.setL10Subalterni(sub);
			
			L10Ramificazioni ramificazioni = new L10Ramificazioni();
			XmlDom.initStringInObject(ramificazioni);
			// Fills the node in place with one entry per ramificazione whose service code is 1 or
			// 2.
			calcRendimentoSottosistemaEmissione(ramificazioni);
			legge10.setL10Ramificazioni(ramificazioni);
			
			
			//Altri risultati
			L10Risultati risultati = new L10Risultati();
			XmlDom.initStringInObject(risultati);
			
			//Calcolo eph
			ArrayList<Double> eph = getEph();
			risultati.setL10EphResid(Utils.formatDecimals(eph.get(0), 2));
			risultati.setL10EphNonResid(Utils.formatDecimals(eph.get(1), 2));
			
			//Calcolo epw
			ArrayList<Double> epw = getEpw();
			risultati.setL10EpwResid(Utils.formatDecimals(epw.get(0), 2));
			risultati.setL10EpwNonResid(Utils.formatDecimals(epw.get(1), 2));
			
			//Calcolo etc
			ArrayList<Double> etc = getEtc();
			risultati.setL10EtcResid(Utils.formatDecimals(etc.get(0), 2));
			risultati.setL10EtcNonResid(Utils.formatDecimals(etc.get(1), 2));
			
			legge10.setL10Risultati(risultati);
			
			//Calcolo fabbisogno energia elettrica da rete riscaldamento e raff
			legge10.setL10FabbisognoEnergiaElettricaDaReteEph(Utils.formatDecimals(getFabbisognoEnergiaElettricaReteEPH(), 2));
			
			//Calcolo produzione energia elettrica in sito riscaldamento e rafff
			legge10.setL10ProduzioneEnergiaElettricaLocaleEph(Utils.formatDecimals(getProduzioneEnergiaElettricaLocale(true), 2));
			
			//Calcolo fabbisogno energia elettrica da rete ACS
			legge10.setL10FabbisognoEnergiaElettricaDaReteAcs(Utils.formatDecimals(getFabbisognoEnergiaElettricaReteACS(), 2));
			
			//Calcolo produzione energia elettrica in sito ACS
			legge10.setL10ProduzioneEnergiaElettricaLocaleAcs(Utils.formatDecimals(getProduzioneEnergiaElettricaLocale(false), 2));
			
			//Copertura solare termico
			legge10.setL10CoperturaST(getCoperturaST());
			
			//Copertura fotovoltaico
			legge10.setL10CoperturaFV(Utils.formatDecimals(getCoperturaFV(), 2));
			
			//Rendimento sottosistema di generazione
			legge10.setL10RendimentoSottosistemaGenerazione(Utils.formatDecimals(getRendimentoSottosistemaGenerazione(), 2));
			
		}catch(Exception ex){
			ex.printStackTrace();
			MyMessage.showMessageDialog(
					"MESSAGE_ERROR",
					"Attenzione",
					"Errore nel salvataggio del file Legge 10. Riprovare.");
			return null;
		}

		// This point is reached only when no exception occurred, because the catch returns null.
		if(!XmlDom.isCalculationNotValid()){
			//Apro la scheda riepilogativa
			UIBuilder.getNavigator().setEnabledAt(VPanelNavigator.TAB_I, true);
			UIBuilder.getNavigator().setSelectedIndex(VPanelNavigator.TAB_I);		
			((VPanelButtonI)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0).setEnabled(true);
			((JButton)(((VPanelButtonI)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0))).getActionListeners()[0].actionPerformed(null); 
		}
		
		return legge10;
	}
	
	/**
	 * Sums, over ramificazioni whose system service is 1 or 2, the Qhgout of the months
	 * Calculate.isInvernale accepts, adds the matching sum for service 3 ramificazioni, and
	 * divides by ace.risultati.eph. For example, 12000 + 0 over an eph of 15000 gives 0.8. Returns
	 * 0 when the sum or eph is 0.
	 */
	private double getRendimentoSottosistemaGenerazione() {
		
		double totQhgout = 0;
		double totQvdin = 0;
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, parete..)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		Integer currentRamificazione = XmlDom.getCurrentRamificazione();
		Integer currentImpianto = XmlDom.getCurrentImpianto();
		
		//Leggo tutte le ramificazioni
		ArrayList<String> ramif = XmlDom.getRamificazioni();
		for(int r = 0; r < ramif.size(); r++){
			
			//Leggo i dati della ramificazione
			XmlDom.setNavigationTree("nram");
			XmlDom.setCurrentRamificazione(r);
			
			//Prendo il sistema impiantistico per controllare se è un riscaldamento oppure no
			Integer codSistema = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),
					XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));						
			XmlDom.setNavigationTree("nimp");
			XmlDom.setCurrentImpianto(codSistema);
			
			if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("1") ||
			   XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("2")){				
				//Riscaldamento
				
				//Sommo i mesi invernali
				List<Double> qhgoutRamif = Calculate.dataReportHashRamificazioni.get(r).getQhgout();
				for(int m = 0; m < qhgoutRamif.size(); m++)
					if(Calculate.isInvernale(m))
						totQhgout += qhgoutRamif.get(m);
			}
			
			if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3")){
				//Condizionamento
				List<Double> qvdinRamif = Calculate.dataReportHashRamificazioni.get(r).getQhgout();
				for(int m = 0; m < qvdinRamif.size(); m++)
					if(Calculate.isInvernale(m))
						totQvdin += qvdinRamif.get(m);
			}
			
		}
		
		// This is a project-wide result path, so it can be read before the cursor is restored.
		double eph =XmlDom.readDoubleValue("ace.risultati.eph");
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		XmlDom.setCurrentRamificazione(currentRamificazione);
		XmlDom.setCurrentImpianto(currentImpianto);
		
		// Guards the division: when there is no heat output or eph is zero, the efficiency is
		// reported as 0.
		if(totQhgout + totQvdin == 0 || eph == 0)
			return 0;
		
		
		return (totQhgout + totQvdin) / eph;
	}

	/**
	 * Tells whether any elemento's parete field equals the name of the wall at index
	 * pareteCorrente. It scans elements in order and stops at the first match. Only the navigation
	 * mode and the element cursor are changed, and both are restored before returning.
	 */
	private boolean checkPareteIntoElementi(int pareteCorrente) {
		boolean trovato = false;
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, parete..)
		String navigation = XmlDom.getNavigationTree();
		Integer currentElemento = XmlDom.getCurrentElemento();
		
		//cerco la parete
		String parete = XmlDom.findValueInArrayFromIndice(XmlDom.getPareti(), pareteCorrente);
		
		//Ciclo gli elementi
		XmlDom.setNavigationTree("ne");
		ArrayList<String> elementi = XmlDom.getElementi();
		for(int i = 0; i < elementi.size(); i++){
			// Each element must be made current so that the elemento path below reads that
			// element's parete value.
			XmlDom.setCurrentElemento(i, false);
			
			if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete").equals(parete)){
				trovato = true;
				break;
			}
		}
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentElemento(currentElemento, false);
		
		return trovato;
	}
	
	/**
	 * Yearly photovoltaic coverage as a percentage. Each month, the production of all panels is
	 * capped at that month's Elreq demand, then both are summed over the year. The expression
	 * reduces to 100 × production / demand. For example, demand 100 and 200 with production 150
	 * and 50 is capped to 100 + 50, and 150 / 300 gives 50. Returns 0 when there is no demand.
	 */
	private double getCoperturaFV() {
		
		double elgesoutYear = 0;
		double elreqYear = 0;
		
		for(int m = 0; m < 12; m++){
			
			double elreq = getDataCorrectMonths(Calculate.dataReportIndicatori.geteElreq()).get(m);
			double elgesout = 0;
			
			// Every panel key in listKeyHashRinnovabiliPannelli contributes its Elgesout for month
			// m.
			for(int p = 0; p < Calculate.listKeyHashRinnovabiliPannelli.size(); p++)
				elgesout += getDataCorrectMonths(Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(p)).getElgesout()).get(m);

			//La produzione non può superare il fabbisogno del mese
			if(elgesout > elreq) 				
				elgesout = elreq;
			
			elreqYear += elreq;
			elgesoutYear += elgesout;
		}	
		
		return (elreqYear == 0) ? 0 : ((elreqYear - (elreqYear - elgesoutYear)) * 100) / elreqYear;		
	}

	/**
	 * Solar thermal coverage as a string. With no collectors it is "0.00". When UIBuilder's
	 * recalculation flag is set, the user is asked; on yes the coverage is (EPw without solar −
	 * EPw with solar) × 100 / EPw without solar. For example, 50 and 30 give "40.00". On no the
	 * result is "". Either way the result is cached in UIBuilder and the flag is cleared, so later
	 * calls return the cached value without asking.
	 */
	private String getCoperturaST() {
		
		String copertura = "0.00";
		
		if(XmlDom.getCollettori().size() == 0)
			return "0.00";
		
		if(UIBuilder.isRicalcolaSolare()){
			int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", 
					"Vuoi verificare la percentuale di copertura solare del fabbisogno energetico<br>" +
					"annuale per la produzione di acqua calda sanitaria? Sarà necessario rieseguire il calcolo", true, true);

			if(scelta == MyMessage.SI){

				//Applico la differenza tra l'EPW totale con solare e l'EPW totale senza solare	
				//Ottengo l'epw con solare termico
				double epwConSolare = XmlDom.readDoubleValue("ace.risultati.epw");	

				//Rieseguo il calcolo avvisando di non scrivere il file xml
				try{					
					// Switches Calculate into a mode that skips the data report and does not write
					// the result XML. Both settings are put back to their defaults after the
					// dialog on the normal path, and also in the catch.
					Calculate.setTypeExecute(Calculate.NOT_RECALCULATE_DATA_REPORT);
					Calculate.setWriteResultXml(false);
					MyJDialog myDialogEnergiaPrimaria = new MyJDialog("Esecuzioni calcoli procedura per Legge 10",
							new VPageDialogResultEnergiaPrimaria(true), true, false);
					UIBuilder.addJDialogToList(myDialogEnergiaPrimaria);						
					myDialogEnergiaPrimaria.setVisible(true);
					//Ripristino il comportamento di default
					Calculate.setWriteResultXml(true);
					Calculate.setTypeExecute(Calculate.CALCULATE_ALL_DATA_REPORT);
				}catch(Exception ex){
					Calculate.setTypeExecute(Calculate.CALCULATE_ALL_DATA_REPORT);
					Calculate.setWriteResultXml(true);
					ex.printStackTrace();
				}					
				//Ottengo l'epw senza solare termico
				double epwSenzaSolare = Double.parseDouble(Utils.formatDecimals(Calculate.getEpwSolare(), 2));

				//Calcolo la percentuale
				copertura = Utils.formatDecimals((epwSenzaSolare - epwConSolare == 0) ?
						0 : ((epwSenzaSolare - epwConSolare) * 100) / epwSenzaSolare, 2);

			}else{
				copertura = "";
			}
			UIBuilder.setRicalcolaSolare(false);
			UIBuilder.setCoperturaST(copertura);
		}else{
			copertura = UIBuilder.getCoperturaST();
		}
		
		return copertura;
		
	}

	/**
	 * Sums over 12 months the factor times (Whg of cogeneration generators + Elgesout of all PV
	 * panels). The factor is fWRisVent when isEPH is true and fWACS otherwise. For example, factor
	 * 0.6 with Whg 100 and Elgesout 50 adds 90 for that month.
	 */
	private double getProduzioneEnergiaElettricaLocale(boolean isEPH) {

		//fHELreq(m) * (Whg(m) + Elges(m))
		//fWELreq(m) * (Whg(m) + Elges(m))
		
		double produzione = 0;
		
		double fhelreq = 0;
		double fwelreq = 0;
		double whg = 0;
		double elgesout = 0;
		
		for(int m = 0; m < 12; m++){
			// Both sums are reset every month, so each month multiplies only its own production.
			whg = 0;
			elgesout = 0;
			
			fhelreq = getDataCorrectMonths(Calculate.dataReportIndicatori.getfWRisVent()).get(m); //Uno solo
			fwelreq = getDataCorrectMonths(Calculate.dataReportIndicatori.getfWACS()).get(m); //Uno solo
				
				//Per le centrali
				for(int c = 0; c < Calculate.listCentrali.size(); c++){
					
					// A generator is counted in the pass whose c equals its centrale index, and
					// only if its tipo is the Cogenerazione class name.
					for(int g = 0; g < Calculate.listKeyHashGeneratore.size(); g++){ 
					
						if(Calculate.listKeyHashGeneratore.get(g).getCentrale() == c &&
						   Cogenerazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo()))
							whg += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWhg()).get(m);
							
					}							
					
				}
				
				//Per i pannelli fotovoltaici
				for(int p = 0; p < Calculate.listKeyHashRinnovabiliPannelli.size(); p++)
					elgesout += getDataCorrectMonths(Calculate.dataReportHashRinnovabili.get(Calculate.listKeyHashRinnovabiliPannelli.get(p)).getElgesout()).get(m);				
				
				//Produzione
				produzione += ((isEPH) ? fhelreq : fwelreq) * (whg + elgesout);
				
		}	
		
		return produzione;
	}
	
	/**
	 * Monthly grid-electricity need for hot water, summed over 12 months. Generators in centrali
	 * that the XmlDom check accepts with flag true add auxiliary terms by type, and ACS
	 * ramificazioni add their Wwe, Wwd and Wws. With ace.centrali_combinate the generator terms
	 * are scaled by fWACS. Otherwise only the whgacs of the dedicated water heaters is added to
	 * the ramificazione terms.
	 */
	private double getFabbisognoEnergiaElettricaReteACS() {

		double fabbisogno = 0;

		double wgnnin = 0;
		double wgn = 0;
		double wbr = 0;
		double wbravg = 0;
		double waf = 0;
		double fwelreq = 0;
		double wwe = 0;
		double wwd = 0;
		double wws = 0;
		double whgacs = 0;

		// Provides the ramificazione names grouped by service; this method uses the ACS group.
		RamificazioniToServizio rts = new RamificazioniToServizio();

		for(int m = 0; m < 12; m++){

			// All generator accumulators are reset each month. The ramificazione sums are reset
			// further down, before their own loop.
			wgnnin = 0;
			wgn = 0;
			wbr = 0;
			wbravg = 0;
			waf = 0;
			whgacs = 0;

			//Un solo valore per tutti m
			fwelreq = getDataCorrectMonths(Calculate.dataReportIndicatori.getfWACS()).get(m);

			//Ciclo gli generatori
			for(int g = 0; g < Calculate.listKeyHashGeneratore.size(); g++){
				
				if(XmlDom.isCentraleServizioRiscaldamentoOACS(Calculate.listKeyHashGeneratore.get(g).getCentrale(), true)){

					// Which terms a generator adds depends on its tipo: heat pumps add Wgnin, air
					// heaters Wgn, the two multistage types Wbr, Wbravg and Waf, and the
					// condensing and traditional types Wbr and Waf.
					if(PompaCalore.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo()))
						wgnnin += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgnin()).get(m);

					if(GeneratoreAdAriaCalda.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo()))
						wgn += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgn()).get(m);

					if(GeneratoreCondensazioneMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						wbravg += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);
					}

					if(GeneratoreMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						wbravg += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);
					}

					if(GeneratoreCondensazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);
					}

					if(GeneratoreTradizionale.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);
					}
				
					
					//Se il generatore solo ACS è di tipo bollitore ad accumulo elettrico, devo sommare questi contributi.
					if(Calculate.listKeyHashGeneratore.get(g).getTipo().equals("Bollitore elettrico ad accumulo")){
						
						int idCentrale = Calculate.listKeyHashGeneratore.get(g).getCentrale();						
						String generatore = Calculate.listCentrali.get(idCentrale).getGeneratori().get(Calculate.listKeyHashGeneratore.get(g).getCodice());
						
						XmlDom.findIndiceInArrayFromValue(Calculate.listCentrali.get(idCentrale).getGeneratori(), generatore);
						
						whgacs += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWhg()).get(m);
						
					}else if(Calculate.listKeyHashGeneratore.get(g).getTipo().equals("Bollitori ad accumulo a fuoco diretto") ||
							Calculate.listKeyHashGeneratore.get(g).getTipo().equals("Generatore a gas ad accumulo per sola produzione di acqua calda sanitaria") ||
							Calculate.listKeyHashGeneratore.get(g).getTipo().equals("Generatore a gas di tipo istantaneo per sola produzione di acqua calda sanitaria")){
						whgacs += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWhgacs()).get(m);
					}
					
				}

			}

			//Ciclo le ramificazioni
			wwe = 0;
			wwd = 0;
			wws = 0;

			ArrayList<String> ramifServACS = rts.getRamifServACS();
			for(int r = 0; r < ramifServACS.size(); r++){
				//Metto assieme tutti i totali
				Integer ramif = XmlDom.findIndiceInArrayFromValue(
						XmlDom.getRamificazioni(), ramifServACS.get(r));

				wwe += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWwe()).get(m);
				wwd += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWwd()).get(m);
				wws += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWws()).get(m);
			}

			// The combined flag decides which terms are used. For example, fWACS 0.5 with
			// generator terms 40 and ramificazione terms 10 adds 30 for that month; without the
			// flag, whgacs 20 and 10 add 30 as well.
			if(XmlDom.readBooleanValue("ace.centrali_combinate"))
				fabbisogno += fwelreq * (wgnnin + wgn + wbr + wbravg + waf) + (wwe + wwd + wws);
			else
				fabbisogno += whgacs + (wwe + wwd + wws);

		}

		return fabbisogno;
	}

	/**
	 * Monthly grid-electricity need for heating and ventilation, summed over 12 months. Generators
	 * in centrali that the XmlDom check accepts with flag false add the same auxiliary terms by
	 * type as the ACS version. Heating ramificazioni add Whe, Whd and Whs, and mechanical
	 * ventilation ramificazioni add four ventilation terms. Only when ace.centrali_combinate is
	 * true are the generator terms scaled by fWRisVent.
	 */
	private double getFabbisognoEnergiaElettricaReteEPH() {
		
		double fabbisogno = 0;
		
		double wgnnin = 0;
		double wgn = 0;
		double wbr = 0;
		double wbravg = 0;
		double waf = 0;
		double fhelreq = 0;
		double whe = 0;
		double whd = 0;
		double whs = 0;
		double wve = 0;
		double wva = 0;
		double wvd = 0;
		double wvr = 0;
		
		RamificazioniToServizio rts = new RamificazioniToServizio();
		
		for(int m = 0; m < 12; m++){
			
			wgnnin = 0;
			wgn = 0;
			wbr = 0;
			wbravg = 0;
			waf = 0;
			
			//Un solo valore per tutti m
			fhelreq = getDataCorrectMonths(Calculate.dataReportIndicatori.getfWRisVent()).get(m);
			
			//Ciclo gli generatori
			for(int g = 0; g < Calculate.listKeyHashGeneratore.size(); g++){
				
				if(XmlDom.isCentraleServizioRiscaldamentoOACS(Calculate.listKeyHashGeneratore.get(g).getCentrale(), false)){

					if(PompaCalore.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo()))
						wgnnin += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgnin()).get(m);
					
					if(GeneratoreAdAriaCalda.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo()))
						wgn += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWgn()).get(m);					
					
					if(GeneratoreCondensazioneMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						wbravg += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);					
					}
					
					if(GeneratoreMultistadio.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						wbravg += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbravg()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);
					}
					
					if(GeneratoreCondensazione.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);					
					}
					
					if(GeneratoreTradizionale.class.getName().equals(Calculate.listKeyHashGeneratore.get(g).getTipo())){
						wbr += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWbr()).get(m);
						waf += getDataCorrectMonths(Calculate.dataReportHashGeneratori.get(Calculate.listKeyHashGeneratore.get(g)).getWaf()).get(m);					
					}
					
				}
				
			}
			
			//Ciclo le ramificazioni
			whe = 0;
			whd = 0;
			whs = 0;
			
			// The heating and ventilation groups are summed in separate loops with separate
			// accumulators, and both are reset each month.
			ArrayList<String> ramifServRisc = rts.getRamifServRisc();
			for(int r = 0; r < ramifServRisc.size(); r++){
				//Metto assieme tutti i totali
				Integer ramif = XmlDom.findIndiceInArrayFromValue(
						XmlDom.getRamificazioni(), ramifServRisc.get(r));	
				
				whe += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWhe()).get(m);
				whd += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWhd()).get(m);
				whs += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWhs()).get(m);
			}
			
			wve = 0;
			wva = 0;
			wvd = 0;
			wvr = 0;
			
			ArrayList<String> ramifServVMC = rts.getRamifServVentMecc();
			for(int r = 0; r < ramifServVMC.size(); r++){
				//Metto assieme tutti i totali
				Integer ramif = XmlDom.findIndiceInArrayFromValue(
						XmlDom.getRamificazioni(), ramifServVMC.get(r));
				
				wve += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWve()).get(m);
				wva += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWav()).get(m);
				wvr += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWvr()).get(m);
				wvd += getDataCorrectMonths(Calculate.dataReportHashRamificazioni.get(ramif).getWvd()).get(m);
			}
			
			
			// For example, fWRisVent 0.7, generator terms 100, heating terms 20 and ventilation
			// terms 10 add 100 for the month when combined, and 130 when not.
			if(XmlDom.readBooleanValue("ace.centrali_combinate"))
				fabbisogno += fhelreq * (wgnnin + wgn + wbr + wbravg + waf) + (whe + whd + whs) + (wve + wva + wvd + wvr);
			else
				fabbisogno += (wgnnin + wgn + wbr + wbravg + waf) + (whe + whd + whs) + (wve + wva + wvd + wvr);
		}
		
		return fabbisogno;
	}
	
	/**
	 * True when entries 12 to 23 are all zero. It reads up to index 23, so it is called only for
	 * 24-entry series.
	 */
	private boolean isCompleteFirst12Months(ArrayList<Double> data){
		for(int i = 12; i < 24; i++)
			if(data.get(i) != 0)
				return false;
		return true;
	}
	
	/**
	 * Reduces a monthly series to 12 entries. Entries 0–6 always come from the same positions in
	 * the input. Entries 7–11 come from positions 7–11 when the input is not 24 long or its second
	 * half is all zero, and from positions 19–23 otherwise. For example, in a 24-entry input with
	 * a value at 20, that value lands at 8. The input needs at least 12 entries.
	 */
	private ArrayList<Double> getDataCorrectMonths(ArrayList<Double> data){
		
		//Per prima cosa riempio l'array m da 0 a 12
		ArrayList<Double> datiMesi = new ArrayList<Double>();
		for(int i = 0; i < 12; i++)
			datiMesi.add(0D);
		
		for(int m = 3; m < 7; m++)
			datiMesi.set(m, data.get(m));

		//ora se esiste un secondo array controllo se ci sono valori all'interno
		int mStart = 0;
		if(data.size() == 24)
			mStart = isCompleteFirst12Months(data) ? 7 : 19;
		else 
			mStart = 7;
		
		int mFinich = 0;
		if(data.size() == 24)
			mFinich = isCompleteFirst12Months(data) ? 12 : 24;
		else
			mFinich = 12;
		
		// m % 12 maps both 7–11 and 19–23 onto 7–11. These writes never overlap the 0–6 range, so
		// the order of the three loops does not change the result.
		for(int m = mStart; m < mFinich; m++)
			datiMesi.set(m % 12, data.get(m));
		
		for(int m = 0; m < 3; m++)
			datiMesi.set(m, data.get(m));
		
		return datiMesi;
	}
	
	/**
	 * Splits ace.risultati.eph between the two building classes. Each ramificazione with service
	 * 1, 2 or 3 divides its positive Qhgout in proportion to the Qnhs,adj of the zones it is
	 * associated with. The residential share is then divided by the total useful area of
	 * residential zones and the other share by the total gross volume of non-residential zones.
	 * Either value is 0 when its share is 0.
	 */
	private ArrayList<Double> getEph() {
		
		//Ripartisco l'EPh tra residenziale e non residenziale in base al Qhgout delle ramificazioni
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, ramificazioni, impianti, associazioni)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		Integer currentRamificazione = XmlDom.getCurrentRamificazione();
		Integer currentImpianto = XmlDom.getCurrentImpianto();
		Integer currentAssociazione = XmlDom.getCurrentAssociazione();
		
		ArrayList<String> ramif = XmlDom.getRamificazioni();
		ArrayList<String> assoc = XmlDom.getAssociazioni();
		
		double qhgoutResid = 0;
		double qhgoutNonResid = 0;
		double totqnhs = 0;
		double qnhsResid = 0;
		double qnhsNonResid = 0;
		double totSuperficieUtile = 0;
		double totVolumeLordo = 0;
		double qnhs = 0;
		
		// The zone's area or volume is added only the first time it is met, even if several
		// associazioni or ramificazioni point at it. ArrayList.contains relies on SubZT.equals for
		// this.
		ArrayList<SubZT> zoneTermicheUsate = new ArrayList<SubZT>(); //Tengo traccia delle zone termiche dove ho calcolato il qnhs)
		for(int r = 0; r < ramif.size(); r++){
			
			// The per-ramificazione weights are reset so that each ramificazione's Qhgout is split
			// only by its own associazioni.
			qnhsResid = 0;
			qnhsNonResid = 0;
			totqnhs = 0;
			
			//Leggo i dati della ramificazione
			XmlDom.setNavigationTree("nram");
			XmlDom.setCurrentRamificazione(r);
			
			//Prendo il sistema impiantistico per controllare se è un riscaldamento oppure no
			Integer codSistema = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),
					XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));						
			XmlDom.setNavigationTree("nimp");
			XmlDom.setCurrentImpianto(codSistema);
			
			if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("1") ||
			   XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("2") ||
			   XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3")){				
				//Riscaldamento e condizionamento				
				double qhgoutRamif = getTot(Calculate.dataReportHashRamificazioni.get(r).getQhgout());
				
				//Prendo le associazioni per la ramificazione
				for(int a = 0; a < assoc.size(); a++){
					
					XmlDom.setNavigationTree("nass");
			        XmlDom.setCurrentAssociazione(a);
			        
			        //Controllo che la ramificazione sia uguale
			        if(ramif.get(r).equals(XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione"))){
			        	
			        	//Prendo il subalterno 
			        	XmlDom.setNavigationTree("ne");
			        	// Subalterno and zone names from the associazione are turned into indices.
			        	// The zone index is looked up inside the just-selected subalterno, so
			        	// setCurrentSubalterno must come first.
			        	Integer subalterno = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), 
			        			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno"));						
			        	XmlDom.setCurrentSubalterno(subalterno);
			        	Integer zonaTermica = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(),
			        			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica"));		
			        	XmlDom.setCurrentZonaTermica(zonaTermica);
			        	SubZT subZtcurrent = new SubZT(subalterno, zonaTermica);
			        	
			        	// If Calculate holds no ZonaTermica for this pair, the lookup returns null
			        	// and this call throws. getXmlLegge10's catch then returns null.
			        	qnhs = getTot(getZonaTermicaByCalculate(subalterno, zonaTermica).getQnhsadjxmese());		        		
			        	    
			        	// The destination of use is read from the zone that was just made current.
			        	if(Utils.isResidenziale(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), true)){
			        		qnhsResid += qnhs;
							totqnhs += qnhs;
														
							//Sommo la supercicie 1 volta sola per ogni zona termica
							if(!zoneTermicheUsate.contains(subZtcurrent)){		        				
								totSuperficieUtile += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
								zoneTermicheUsate.add(subZtcurrent);
							}
			        	}else{
			        		qnhsNonResid += qnhs;
			        		totqnhs += qnhs;
			        		
			        		//Sommo il volume 1 volta sola per ogni zona termica
			        		if(!zoneTermicheUsate.contains(subZtcurrent)){		        				
								totVolumeLordo += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
								zoneTermicheUsate.add(subZtcurrent);
							}		        		
			        	}         
			        }
				}
				
				//Attribuisco a qhgoutResid e a qhgoutNonResid la parte in percentuale 
				//(suddivido qhgoutRamif a seconda se i subalterni delle associazioni sono residenziali o meno)
				if(qnhsResid != 0)
					qhgoutResid += (qhgoutRamif * qnhsResid) / totqnhs;			
				if(qnhsNonResid != 0)
					qhgoutNonResid += (qhgoutRamif * qnhsNonResid) / totqnhs;				
			}
		}
		
		// For example, eph 20000 with shares 750 and 250 and a residential area of 150 gives 20000
		// × 0.75 / 150 = 100.
		double ephResid = (qhgoutResid != 0) ? ((XmlDom.readDoubleValue("ace.risultati.eph") * qhgoutResid) / 
				(qhgoutResid + qhgoutNonResid)) / totSuperficieUtile : 0;
		double ephNonResid = (qhgoutNonResid != 0) ? ((XmlDom.readDoubleValue("ace.risultati.eph") * qhgoutNonResid) / 
				(qhgoutResid + qhgoutNonResid)) / totVolumeLordo : 0;
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		XmlDom.setCurrentRamificazione(currentRamificazione);
		XmlDom.setCurrentImpianto(currentImpianto);
		XmlDom.setCurrentAssociazione(currentAssociazione);
		
		ArrayList<Double> ephArray = new ArrayList<Double>();
		ephArray.add(ephResid);
		ephArray.add(ephNonResid);
		
		return ephArray;
	}
	
	/**
	 * Same split as getEph, but for ramificazioni with service 4. The weights are each associated
	 * zone's positive Qdhw from dataReportHashInvolucro and the total is ace.risultati.epw.
	 * Multiplying by 1/total is the same as dividing by the area or volume.
	 */
	private ArrayList<Double> getEpw(){
		
		//Guardo tutte le ramificazioni ACS, cerco le zone termiche che ho associato e prendo Qdhw
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, ramificazioni, impianti, associazioni)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		Integer currentRamificazione = XmlDom.getCurrentRamificazione();
		Integer currentImpianto = XmlDom.getCurrentImpianto();
		Integer currentAssociazione = XmlDom.getCurrentAssociazione();
		
		ArrayList<String> ramif = XmlDom.getRamificazioni();
		ArrayList<String> assoc = XmlDom.getAssociazioni();
		
		double qhgoutResid = 0;
		double qhgoutNonResid = 0;
		double totqdhw = 0;
		double qdhwResid = 0;
		double qdhwNonResid = 0;
		double totSuperficieUtile = 0;
		double totVolumeLordo = 0;
		double qdhw = 0;
		
		ArrayList<SubZT> zoneTermicheUsate = new ArrayList<SubZT>(); //Tengo traccia delle zone termiche dove ho calcolato il qdhw)
		// The deduplication list spans all ramificazioni, so a zone served by two service 4
		// ramificazioni still counts its area or volume once.
		for(int r = 0; r < ramif.size(); r++){
			
			qdhwResid = 0;
			qdhwNonResid = 0;
			totqdhw = 0;
			
			//Leggo i dati della ramificazione
			XmlDom.setNavigationTree("nram");
			XmlDom.setCurrentRamificazione(r);
			
			//Prendo il sistema impiantistico per controllare se è un ACS oppure no
			Integer codSistema = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),
					XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));						
			XmlDom.setNavigationTree("nimp");
			XmlDom.setCurrentImpianto(codSistema);
			
			if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4")){				
					double qhgoutRamif = getTot(Calculate.dataReportHashRamificazioni.get(r).getQhgout());
					
					//Prendo le associazioni per la ramificazione
					for(int a = 0; a < assoc.size(); a++){
						
						XmlDom.setNavigationTree("nass");
				        XmlDom.setCurrentAssociazione(a);
				        
				        //Controllo che la ramificazione sia uguale
				        if(ramif.get(r).equals(XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione"))){
				        	
				        	//Prendo il subalterno 
				        	XmlDom.setNavigationTree("ne");
				        	Integer subalterno = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), 
				        			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno"));						
				        	XmlDom.setCurrentSubalterno(subalterno);
				        	Integer zonaTermica = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(),
				        			XmlDom.readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica"));		
				        	XmlDom.setCurrentZonaTermica(zonaTermica);
				        	SubZT subZtcurrent = new SubZT(subalterno, zonaTermica);
				        	
				        	// The dataReportHashInvolucro key is the two indices concatenated as
				        	// text, for example subalterno 0 and zona 2 give "02".
				        	qdhw = getTot(Calculate.dataReportHashInvolucro.get(subalterno+""+zonaTermica).getQdhw());			        		
				        	    
				        	if(Utils.isResidenziale(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), true)){
				        		qdhwResid += qdhw;
				        		totqdhw += qdhw;
				        		
				        		//Sommo la supercicie 1 volta sola per ogni zona termica
				        		if(!zoneTermicheUsate.contains(subZtcurrent)){		        				
									totSuperficieUtile += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
									zoneTermicheUsate.add(subZtcurrent);
				        		}
				        	}else{
				        		qdhwNonResid += qdhw;
				        		totqdhw += qdhw;
				        		
				        		//Sommo il volume 1 volta sola per ogni zona termica
				        		if(!zoneTermicheUsate.contains(subZtcurrent)){		        				
									totVolumeLordo += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
									zoneTermicheUsate.add(subZtcurrent);
				        		}		        		
				        	}         
				        }							
					}
					
					//Attribuisco a qhgoutResid e a qhgoutNonResid la parte in percentuale 
					//(suddivido qhgoutRamif a seconda se i subalterni delle associazioni sono residenziali o meno)
					if(qdhwResid != 0)
						qhgoutResid += (qhgoutRamif * qdhwResid) / totqdhw;			
					if(qdhwNonResid != 0)
						qhgoutNonResid += (qhgoutRamif * qdhwNonResid) / totqdhw;
					
			}
		}
		
		double epwResid = (qhgoutResid != 0) ? ((XmlDom.readDoubleValue("ace.risultati.epw") * qhgoutResid) / 
				(qhgoutResid + qhgoutNonResid)) * (1/totSuperficieUtile) : 0;
		double epwNonResid = (qhgoutNonResid != 0) ? ((XmlDom.readDoubleValue("ace.risultati.epw") * qhgoutNonResid) / 
				(qhgoutResid + qhgoutNonResid)) * (1/totVolumeLordo) : 0;
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		XmlDom.setCurrentRamificazione(currentRamificazione);
		XmlDom.setCurrentImpianto(currentImpianto);
		XmlDom.setCurrentAssociazione(currentAssociazione);
		
		ArrayList<Double> epwArray = new ArrayList<Double>();
		epwArray.add(epwResid);
		epwArray.add(epwNonResid);
		
		return epwArray;
	}
	
	/**
	 * For every zone of every subalterno, adds over 12 months Qnc,s,adj plus Qnh,l,adj in the
	 * months where Qnc,s,adj is above zero. Residential zones are divided by their total useful
	 * area and the others by their total gross volume. Each result is 0 when its numerator or
	 * denominator is 0.
	 */
	private ArrayList<Double> getEtc() {

		// QNc,adj,resid / A_useful,resiidential + QNc,adj,non-residential / V_L,non-residential
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica, parete..)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		
		double qncadjResid = 0;
		double qncadjNonResid = 0;
		double totSuperficieUtile = 0;
		double totVolumeLordo = 0;
		
		//Ciclo i subalterni
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		for(int s = 0; s < subalterni.size(); s++){
			// The mode is set inside the loop because setCurrentSubalterno depends on it and the
			// body reads zone paths under it.
			XmlDom.setNavigationTree("ne");
			XmlDom.setCurrentSubalterno(s);
			
			//Ciclo le zone termiche per leggere destinazione uso
			ArrayList<String> zoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
			for(int z = 0; z < zoneTermiche.size(); z++){
				XmlDom.setCurrentZonaTermica(z);
				
				//Calcolo il QNcadj sommando i mesi in m e aggiungendo in quelli in cui è 
				//maggiore di 0 i valori di QNhladj						
				double qncladj = 0;
				for(int i = 0; i < 12; i++){					
					double qncadj = getZonaTermicaByCalculate(s, z).getQncsadjxmese().get(i);
					// For example, a month with Qnc 100 and Qnh,l 20 adds 120, while a month with
					// Qnc 0 adds 0 and ignores Qnh,l. A negative Qnc is added without the Qnh,l
					// term.
					qncladj += qncadj + ((qncadj > 0) ? getZonaTermicaByCalculate(Integer.valueOf(s), Integer.valueOf(z)).getQnhladjxmese().get(i) : 0);				
				}
				
			    if(Utils.isResidenziale(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), true)){
			    	qncadjResid += qncladj;
			    	// Each zone is visited once here, so unlike getEph no deduplication list is
			    	// needed.
			    	totSuperficieUtile += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
			    }else{
			    	qncadjNonResid += qncladj;
			    	totVolumeLordo += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
			    }
			    
			}
		}
		
		double etcResid = (qncadjResid != 0 && totSuperficieUtile != 0) ? qncadjResid / totSuperficieUtile : 0;
		double etcNonResid = (qncadjNonResid != 0 && totVolumeLordo != 0) ? qncadjNonResid / totVolumeLordo : 0;
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		
		ArrayList<Double> etcArray = new ArrayList<Double>();
		etcArray.add(etcResid);
		etcArray.add(etcNonResid);
		
		return etcArray;
	}
	
	/**
	 * Sums only the positive values among at most the first 12 entries. For example, [5, -2, 3]
	 * gives 8, and an empty list gives 0.
	 */
	private double getTot(List<Double> array) {
		double tot = 0;
		for(int i = 0; i < array.size() && i < 12; i++) // mi fermo al dodicesimo
			if(array.get(i) > 0)
				tot += array.get(i);
		return tot;
	}
	
	/**
	 * Linear search of Calculate's zone list, matching both indices with Integer.equals. Returns
	 * the first match, or null if none matches.
	 */
	private ZonaTermica getZonaTermicaByCalculate(Integer subalterno, Integer zonaTermica){
		
		List<ZonaTermica> zoneTermiche = Calculate.getZoneTermiche();
		
		for(int z = 0; z < zoneTermiche.size(); z++){
			
			if(zoneTermiche.get(z).getSubalterno().equals(subalterno) &&
			   zoneTermiche.get(z).getZonaTermica().equals(zonaTermica))
				return zoneTermiche.get(z);			
		}
		
		return null;
	}
	
	/**
	 * Maps the current parete's tipologia to a limit-table category and looks up the limit for the
	 * project's comune. Transparent walls and the two "Serr. opaco" types map to "TRASPARENTI".
	 * The two floor types collapse to "Pavimento". Any other value is lower-cased with spaces
	 * turned into underscores, so "Pavimento verso l'interno" becomes "pavimento".
	 */
	private String getUlim(boolean pareteOpaca) {
		
		//T --> trasparente. Altrimenti prendo la tipologia della parete
		
		String myTipologia = "";
		
		if(pareteOpaca){
			myTipologia = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipologia_componente");
			
			if(myTipologia.equals("Serr. opaco verso esterno") ||
			   myTipologia.equals("Serr. opaco verso interno")){					
				myTipologia = "TRASPARENTI";
			}else{				
				if(myTipologia.equals("Pavimento verso l'esterno") ||
						myTipologia.equals("Pavimento verso l'interno"))
					myTipologia = "Pavimento";			
				
				myTipologia = myTipologia.replace(' ', '_').toLowerCase();
			}	
			
		}else{
			myTipologia = "TRASPARENTI";
		}
		
		// DBManager is in this package. The result is formatted to two decimals like the other
		// element values.
		double trasmLim = DBManager.getTrasmLim(XmlDom.readValue("comune"), myTipologia);
		
		return Utils.formatDecimals(trasmLim, 2);
	}
	
	/**
	 * Total air-change flow: ricambi_orari × volume_netto summed over every zone whose ventilation
	 * tipo is one of the two mechanical types. For example, 0.5 changes per hour over 300 m³ adds
	 * 150. Returns "0.00" when no zone qualifies.
	 */
	private String calcPortataAriaRicambio(){
		
		double tot = 0;
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		
		// Set once before the loops, since nothing inside changes the navigation mode.
		XmlDom.setNavigationTree("ne");
		
		//Ciclo i subalterni
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		for(int s = 0; s < subalterni.size(); s++){
			
			XmlDom.setCurrentSubalterno(s);
			
			//Ciclo le zone termiche per il subalterno
			ArrayList<String> zoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
			for(int z = 0; z < zoneTermiche.size(); z++){
				
				XmlDom.setCurrentZonaTermica(z);
				
				if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo").equals("Ventilazione meccanica semplice flusso") ||
				   XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo").equals("Ventilazione meccanica doppio flusso")){
					//Somma di tutti i volumi netti delle zone termiche = ricambi_orari * volume_netto		
					tot += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari") * 
						   XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto");
				}				
				
			}			
			
		}
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		
		return Utils.formatDecimals(tot, 2);
	}
	
	/**
	 * Like calcPortataAriaRicambio, but it only counts zones with double-flow ventilation and the
	 * "senza_pre_riscaldamento_con_recupero" sottotipo, and it also multiplies by
	 * perc_portata_aria_esterna. For example, 0.5 × 300 × 0.8 adds 120.
	 */
	private String calcPortataAriaCircolante(){
		
		double tot = 0;
		
		//Preparo il navigation tree per partire dall'inizio (subalterni, zona termica)
		String navigation = XmlDom.getNavigationTree();
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		
		XmlDom.setNavigationTree("ne");
		
		//Ciclo i subalterni
		ArrayList<String> subalterni = XmlDom.getSubalterni();
		for(int s = 0; s < subalterni.size(); s++){
			
			XmlDom.setCurrentSubalterno(s);
			
			//Ciclo le zone termiche per il subalterno
			ArrayList<String> zoneTermiche = XmlDom.getZoneTermicheCurrentSubalterno();
			for(int z = 0; z < zoneTermiche.size(); z++){
				
				XmlDom.setCurrentZonaTermica(z);
								
				// Both conditions must hold; a double-flow zone with another sottotipo adds
				// nothing.
				if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo").equals("senza_pre_riscaldamento_con_recupero") &&
				   XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo").equals("Ventilazione meccanica doppio flusso")){
					
					//Somma ricambi_orari * volume_netto * perc_portata_aria_esterna
					tot += XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari") * 
						   XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto") * 
						   XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna");
				}				
				
			}			
			
		}
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);
		
		return Utils.formatDecimals(tot, 2);
	}
	
	/**
	 * Adds one L10DatiRamificazione for each ramificazione with service 1 or 2. Each entry carries
	 * its name, its codice_sistema and a mean of the first 7 EtaeeH values. Ramificazioni with
	 * other services get no entry. The ramificazione and impianto cursors are restored at the end.
	 */
	private void calcRendimentoSottosistemaEmissione(L10Ramificazioni ramificazioni){
		
		//Preparo il navigation tree 
		String navigation = XmlDom.getNavigationTree();
		Integer currentRamificazione = XmlDom.getCurrentRamificazione();
		Integer currentImpianto = XmlDom.getCurrentImpianto();
		
		//Faccio un ciclo su tutte le ramificazioni
		ArrayList<String> ramif = XmlDom.getRamificazioni();
		for(int i = 0; i < ramif.size(); i++){
			
			//Prendo il codice sistema dalla ramificazione
			XmlDom.setNavigationTree("nram");
			XmlDom.setCurrentRamificazione(i);
			
			Integer codiceSistema = XmlDom.findIndiceInArrayFromValue(XmlDom.getImpianti(),
					XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
			
			//Prendo il tipo di servizio, devo trovare quelli riscaldamento
			XmlDom.setNavigationTree("nimp");
			XmlDom.setCurrentImpianto(codiceSistema);
						
			if(XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("1") ||
			   XmlDom.readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("2")){
				//Calcolo la media dei valori positivi limitata ai primi 7 mesi
				double media = 0;
				ArrayList<Double> values = Calculate.dataReportHashRamificazioni.get(i).getEtaeeH();				
				double somma = 0;
								
					// Every one of the first 7 values is summed, but only the positive ones are
					// counted. For example, [0.9, 0.9, 0, 0, 0, 0, 0.9] gives 2.7 / 3 = 0.9. With
					// no positive value the mean is 0. Since media starts at 0, the += simply
					// stores the quotient.
					somma = 0;
					int count = 0;
					for(int j = 0; j < 7; j++){
						somma += values.get(j);
						if(values.get(j) > 0)
							count ++;
					}
								
					if(count > 0)
						media += somma / count;
					else
						media = 0;
					

				//Creo il nodo
				L10DatiRamificazione datiRamificazione = new L10DatiRamificazione();
				XmlDom.initStringInObject(datiRamificazione);				
				
				datiRamificazione.setL10Ramificazione(ramif.get(i));
				// Read after the cursor has been moved to the impianto, so it relies on the
				// ramificazione cursor still pointing at index i.
				datiRamificazione.setL10CodiceSistema(XmlDom.readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
				
				
				datiRamificazione.setL10RendimentoSottosistemaEmissione(Utils.formatDecimals(media, 2));
				ramificazioni.getL10DatiRamificazione().add(datiRamificazione);
			}			
			
		}
		
		//Reimposto il navigation tree
		XmlDom.setNavigationTree(navigation);
		XmlDom.setCurrentRamificazione(currentRamificazione);
		XmlDom.setCurrentImpianto(currentImpianto);				
		
	}
	
	/**
	 * Identifies a zone by its subalterno and zona termica indices. It is used only as an element
	 * of ArrayList lists checked with contains. It overrides equals but not hashCode.
	 */
	private class SubZT{
		private Integer subalterno;
		private Integer zonaTermica;
		
		public SubZT(Integer subalterno, Integer zonaTermica){
			this.subalterno = subalterno;
			this.zonaTermica = zonaTermica;
		}
		
		@Override
		public boolean equals(Object obj){
			
			if(obj == null)
				return false;
				
			if(obj instanceof SubZT){
				
				SubZT subZT = (SubZT) obj;
				
				// Both fields are compared with ==. This is the test the deduplication in getEph
				// and getEpw depends on.
				if(this.subalterno == subZT.subalterno && this.zonaTermica == subZT.zonaTermica)
					return true;
				else
					return false;				
			}
			
			return false;
		}		
	}
	

}
