package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreAcs;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Monthly primary-energy calculation for thermal centrali. The working state is held in static
 * fields shared by all calls.
 */
public class Calculate extends XmlDom
{
	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
	/**
	 * There are 24 entries, two seasons starting in October. Index 0 is Ott and 3 is Gen, and
	 * indices 12 to 23 repeat the same names. The heat pump COP lookup uses the first three
	 * letters lowercased. For example, mese 3 gives "gen" and mese 11 gives "set", because "Sett"
	 * is cut to three letters.
	 */
	private static String[] months = {"Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett", "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett"};
	private static List<Double> qnhsxmese;
	private static List<Double> qnhsadjxmese;
	private static List<Double> qncsxmese;
	private static List<Double> qncsadjxmese;
	private static List<Double> qdhwxmese;
	private static List<Double> qzrldxmese;
	private static List<Double> qzrlsxmese;
	private static List<Double> qhsgoutwxmese;
	private static List<Double> qhsgouthxmese;
	private static Hashtable<KeyHash, Double> qvsxmese;
	private static List<ZonaTermica> zoneTermiche;
	private static double currentPotenzaCentrale;
	private static double fattoreRipartizioneVolume; 
	private static double fattoreRipartizioneFabbisogno; 
	public static List<Centrale> listCentrali;
	public static Hashtable<Integer,DataReportRamificazioni> dataReportHashRamificazioni;
	public static Hashtable<KeyHashGeneratore,DataReportGeneratori> dataReportHashGeneratori;
	/**
	 * A value of 0 means the report run, where intermediate values are copied into the report
	 * maps.
	 */
	private static int typeExecute;

	
	/**
	 * Metodo per il calcolo del valore di energia per dato mese
	 * 
	 * @param mese indice del mese
	 * @throws Exception 
	 */
	public static void calcPrimariaMese(final int mese) throws Exception
	{
		// Each month computes every centrale in order. The inner steps move the navigation to
		// ramificazione, system and generator nodes, so each centrale starts again from "nc".
		setNavigationTree("nc");
		
		//for corrisponde a tanti numeri di cetrali 
		for(int i=0;i<listCentrali.size();i++)
		{
			setNavigationTree("nc");
			Integer indiceCentrale=XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(i).getCentrale());
			setCurrentCentrale(indiceCentrale);
			
			currentPotenzaCentrale=listCentrali.get(i).getPotenzaTot();
			
			// When both totals are given, the volume total is used and the demand factor stays 1.
			if ((readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale")==null) &&
					(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale")==null))
			{
				fattoreRipartizioneVolume = 1.0;
				fattoreRipartizioneFabbisogno=1.0;
			}
			else if ((readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale")!=null))
			{
				// For example, a centrale serving 600 m³ out of 1500 m³ gets a volume factor of
				// 0.4.
				fattoreRipartizioneVolume = getVolumeTotaleCentrale(listCentrali.get(i))/(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale"));
				fattoreRipartizioneFabbisogno=1.0;
			}
			else
			{
				fattoreRipartizioneVolume = 1.0;
				fattoreRipartizioneFabbisogno=getFabbisognoTotaleCentrale(listCentrali.get(i))/(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale"));
			}
			
			//Escludo le centrali senza ACS nei mesi con n=0
			//bisogna iterare sui generatori per trovare FC
			if(isSelectedProduzioneAcquaCalda() || calcN(mese)!=0)
			{
				int idGeneratore=0; //indice dei generatori , si parte dal primo generatore 
				// nextGen is cleared at the start of each generator and set again only when that
				// generator saturates. That happens when fctu or fcnext is clipped to 1, when the
				// multistage average power is capped, or always in non-priority parallel mode. So
				// with priority, later generators are evaluated only while earlier ones fall
				// short.
				boolean nextGen=true; //inizialmente parte a true perchè si analizza almeno il primo generatore
				boolean combinato=false;//per adesso impostato a false, inizialmente
				double qhgoutFirst=0;
				
				//gestione se si combina l'acqua calda sanitaria con qualsiasi altro servizio (nel caso in cui sia presente)
				if(isSelectedProduzioneAcquaCalda() && !isOnlyProduzioneAcquaCalda()){
					combinato=true;
				}
				
				double fctuCentrale =0;
				
				
				//itero su tutti i generatori
				while(nextGen && idGeneratore<listCentrali.get(i).getTipoGeneratori().size())
				{
					nextGen=false;					//imposto poi il campo per verificare che processare un altro generatore
					double fcu=0; 				 	//fattore di carico dell'emissione
					double fc=0; 				 	//fattore di carico del generatore
					double fcnext=1; 			 	//valore di FC per la prima iterazione
					
					// Hot-air generators and infrared heaters start with fc 0, because they do not
					// repeat on FC.
					if(GeneratoreAdAriaCalda.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))) fcnext=0; //se generatore ad aria calda, quindi non itero su fc
					if(listCentrali.get(i).getTipoGeneratori().get(idGeneratore).startsWith("Riscaldatori ad infrarossi")) fcnext=0; //se riscaldatori ad infrarossi, quindi non itero su fc

					//flag convergenza
					boolean itera=true; //parte a true solo per il primo caso
					boolean fine=false;
					
					
					int counterFC=0;
					
					//ciclo iterativo su FC fino a convergenza
					while(true)
					{
						
						//azzerati ad ogni ciclo, sommati sulle ramificazioni
						double qhgout=0;  										//QgEN,out mese							
						// These totals are zeroed on every FC pass, so each pass re-sums all
						// ramificazioni from scratch.
						double qzrl=0;											//ZRL
						
						double whe=0;											//whe
						double qhel=0;											//Qh,ele
						double qvdout=0;										//variabile per il servizio E
						double qhdl=0;	
						
						double whd=0;
						
						double qhsl=0;
						double whs=0;
						
						// fine carries the previous pass's convergence flag, so a generator with
						// fctu below 1 leaves only after two passes in a row where fc and fcnext
						// differ by less than 0.01. With fctu equal to 1, a single converged pass
						// is enough (line 1099). The first pass never ends the loop this way,
						// because itera starts true.
						fine=!itera;
					
						// The dialog is shown only on the hundredth pass. Choice 0 aborts the
						// whole month with an exception. Any other choice lets the iteration go on
						// with no further prompt.
						if(counterFC==100) 
						{
							int scelta=MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Il calcolo non è andato a convergenza, Si prega di verificare i dati inseriti o inviare segnalazione allo staff Obvarel",true,true);
							if(scelta==0) throw new Exception("Il calcolo non è andato a convergenza");
						}
						counterFC++;
						
						//imposto FC ad ogni ciclo verificando che non sia negativo
						fc=fcnext;
						// A negative load factor is treated as 0.
						if((fc<0)) fc=0.0;
						
						LOG.info("---------- FC= "+Double.toString(fc)+" ----------");
						
						Integer indiceGeneratore=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
						Integer indiceCentraleC=findIndiceInArrayFromValue(getCentrali(),listCentrali.get(i).getCentrale());
						
						// Report values are written only when typeExecute is 0 and the report map
						// has entries.
						if(typeExecute==0)//Calcolo Report,se il calcolo è in fase di report copio i valori nell'hash
						{
							if(GeneratoreTradizionale.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore,GeneratoreTradizionale.class.getName(),indiceCentraleC)).getFc().set(mese, fc);
							}
							if(GeneratoreCondensazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore,GeneratoreCondensazione.class.getName(),indiceCentraleC)).getFc().set(mese, fc);
							}
							if(GeneratoreMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore,GeneratoreMultistadio.class.getName(),indiceCentraleC)).getFc().set(mese, fc);
							}
							if(GeneratoreCondensazioneMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore,GeneratoreCondensazioneMultistadio.class.getName(),indiceCentraleC)).getFc().set(mese, fc);
							}
						}
					
						//-----------------------------------------------------------------------------------
						//INIZIO CICLO RAMIFICAZIONI DELLA SINGOLA CENTRALE
						//-----------------------------------------------------------------------------------
						for(int rc=0;rc<listCentrali.get(i).getRamificazioni().size();rc++)
						{
							LOG.info("---------- Ramificazione= "+listCentrali.get(i).getRamificazioni().get(rc).getRamificazione()+" ----------");
							
							//-----------------------------------------------------------------------------------
							//posiziona gli indici sulla ramificazione corrente e sul suo sistema impiantistico
							//-----------------------------------------------------------------------------------
							
							setNavigationTree("nram");
							Integer indiceRamificazione=XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), listCentrali.get(i).getRamificazioni().get(rc).getRamificazione());
							setCurrentRamificazione(indiceRamificazione);
							Integer indiceSistema=findIndiceInArrayFromValue(getImpianti(),readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
							setCurrentImpianto(indiceSistema);
							
							setNavigationTree("nimp");
							
							double qnhsadj=0;//parte Ospedaliera
							double qnhs=0;//non ospedal
							double qncsadj=0;//parte Ospedaliera
							double qncs=0;//non ospedal
							double qdhw=0;
							double qvs=0;
							
							double qzrld=0;
							double qzrls=0;
							
							
							//parametri per il service 3
							double qnhlTot=0;
							double vaTot=0;
							
							// This resets the previous ramificazione's values. A ramificazione
							// that skips the Qhd or storage blocks then adds 0 for them instead of
							// inheriting earlier figures.
							whe=0;					//whe mese del periodo
							qhel=0;					//Qh,ele mese del periodo
							qvdout=0;				//variabile per il servizio E
							qhdl=0;
							
							whd=0;
							
							qhsl=0;
							whs=0;

							double percPotenzaCentrale=1.0;//é la percentuale di potenza del sistema impiantistico rispetto alla centrale
							
							//-----------------------------------------------------------------------------------
							//itero su tutte le zone termiche della ramificazione
							//-----------------------------------------------------------------------------------
							if ((readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4")) || (calcN(mese)!=0.0) )
							{
								for(int zt=0; zt<listCentrali.get(i).getRamificazioni().get(rc).getZoneTermiche().size(); zt++)
								{									

									LOG.info("---------- Subalterna:Zona termica= "+listCentrali.get(i).getRamificazioni().get(rc).getZoneTermiche().get(zt)+" ----------");
									
									
									double totPotenzaPerZona=0;
									double totPotenzaPerCentrale=0;
									
									String subZona = listCentrali.get(i).getRamificazioni().get(rc).getZoneTermiche().get(zt);
									
									//CERCO IL SUBALTERNO E LA ZONA TERMICA CORRISPONDENTE ALLA STRINGA
									Integer indiceSub=XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(),subZona.substring(0, subZona.indexOf(':'))); //recupero il subalterno dallo stringone ( conta la sequenza di char)
									setCurrentSubalterno(indiceSub);
									Integer indiceZonaTermica=findIndiceInArrayFromValue(getZoneTermicheCurrentSubalterno(),subZona.substring(subZona.indexOf(':')+1,subZona.length()));
									setCurrentZonaTermica(indiceZonaTermica);
									
									int izt;
									//cerco la zona termica con lo stesso subalterno
									for (izt=0; izt<zoneTermiche.size();izt++)
										if ( (zoneTermiche.get(izt).getZonaTermica().equals(indiceZonaTermica)) &&
											 (zoneTermiche.get(izt).getSubalterno().equals(indiceSub)) ) break;
									
									totPotenzaPerZona = zoneTermiche.get(izt).getTotPotenzaRamificazioniZT();
									totPotenzaPerCentrale = listCentrali.get(i).getRamificazioni().get(rc).getTotPotenzaCentraliConnesse();
									
									//SETTO I CURSORI SULLA RAMIFICAZIONE
									setNavigationTree("nram");
									//setto gli indici che permettono di filtrare sulla ramificazione
									indiceRamificazione=XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), listCentrali.get(i).getRamificazioni().get(rc).getRamificazione());
									setCurrentRamificazione(indiceRamificazione);
									Integer indiceSistemaDaRamificazione=findIndiceInArrayFromValue(getImpianti(), readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
									setCurrentImpianto(indiceSistemaDaRamificazione);

									double percPotenzaRamificazione=0;
									//SETTO I CURSORI SUL SISTEMA IMPIANTISTICO
									setNavigationTree("nimp");
									
									//se ho impianti con serv diversi da 4 ho due casi
									//  se la potenza é presa dalla ramificazione (emissione -> numero terminali) -> in questo caso si calcola la percentuale rispetto alla potenza tot della zona termica
									//  altrimenti (se presa diretamente dalla potenza dell'impianto)            -> in questo caso setto la perc a 100%
									if (   !(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4")) && 
										   !(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3")) && 
										   !(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("Ventilazione meccanica con pre-riscaldamento")) &&
										   !(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("Ventilazione meccanica con pre-riscaldamento e controllo dell'umidità"))
										  )
									{
										setNavigationTree("nram");
										// This is the ramificazione's share of the zone's terminal
										// power. For example, 4 terminals of 2.5 kW against a 20
										// kW zone give 0.5.
										percPotenzaRamificazione = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali")*readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica")/totPotenzaPerZona;	
									}
									else
									{
										percPotenzaRamificazione = 1.0;
									}
									
									setNavigationTree("nram");
									
									// Both operands depend only on the centrale and the
									// ramificazione, so every zone gives the same value. A total
									// of 0 falls back to 100 %.
									if (totPotenzaPerCentrale==0)
										percPotenzaCentrale=1;
									else
									   percPotenzaCentrale=listCentrali.get(i).getPhiTot()/totPotenzaPerCentrale;
									   
									// ricerca sugli array della zona termica corretta per tutto il ciclo di zone termiche della ramificazione
									for ( izt = 0; izt<zoneTermiche.size(); izt++)
										if (   (zoneTermiche.get(izt).getSubalterno().equals(getCurrentSubalterno())) &&
											   (zoneTermiche.get(izt).getZonaTermica().equals(getCurrentZonaTermica())) 
										   ) break;
									
									// qui prende tutti i valori per la zona termica x moltiplicati per la percentuale di potenza
									qnhsadj+=zoneTermiche.get(izt).getQnhsadjxmese().get(mese) * percPotenzaRamificazione;
									qnhs+=zoneTermiche.get(izt).getQnhsxmese().get(mese) * percPotenzaRamificazione;
									qncsadj+=zoneTermiche.get(izt).getQncsadjxmese().get(mese)* percPotenzaRamificazione;
									qncs+=zoneTermiche.get(izt).getQncsxmese().get(mese)* percPotenzaRamificazione;
									qdhw+=zoneTermiche.get(izt).getQdhwxmese().get(mese)* percPotenzaRamificazione;
									
									// qvs is added without the power share, and only when the
									// zone's list already has this month.
									if(mese<zoneTermiche.get(izt).getQvsxmese().size()) qvs+=zoneTermiche.get(izt).getQvsxmese().get(mese);
		
									qzrld+=zoneTermiche.get(izt).getQzrldxmese().get(mese) * percPotenzaRamificazione;
									qzrls+=zoneTermiche.get(izt).getQzrlsxmese().get(mese) * percPotenzaRamificazione;
									
									// These totals are used only by the ventilation service 3
									// (calcQvrIn).
									qnhlTot+=calcQNHL(mese,false);	
									vaTot+=calcVa();
									
								}
		
								//-----------------------------------------------------------------------------------
								//SALVO I VALORI DEL MESE
								//-----------------------------------------------------------------------------------
								qnhsadjxmese.set(mese,qnhsadj);
								qnhsxmese.set(mese,qnhs);
								qncsadjxmese.set(mese,qncsadj);
								qncsxmese.set(mese,qncs);
								qdhwxmese.set(mese,qdhw);
								qvsxmese.put(new KeyHash(mese,null,null), qvs);
								qzrldxmese.set(mese,qzrld);
								qzrlsxmese.set(mese,qzrls);
								
								//VALORI di default per il kh
								double khe=1;
								// khd is 0.85 by default and 0 for service 4 with recirculation.
								// These k factors set how much auxiliary electricity is recovered
								// as heat in the balance at line 509.
								double khd=0.85;
								double khs=1.0;
								double kav=1.0;	
								
								//servizio della S
								String servizio=listCentrali.get(i).getRamificazioni().get(rc).getServizio();
								// For hot water the system node is selected again, to read the
								// distribution type.
								if(servizio.equals("4"))
								{
									setNavigationTree("nram");
									Integer indiceRamificazioneServizioAcs = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(),
											listCentrali.get(i).getRamificazioni().get(rc).getRamificazione());
									setCurrentRamificazione(indiceRamificazioneServizioAcs);
									Integer indiceSistemaDaRamificazione = findIndiceInArrayFromValue(getImpianti(), readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));
									setCurrentImpianto(indiceSistemaDaRamificazione);
									
									setNavigationTree("nimp");
									//KhD impianto con ricircolo = 0
									if(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals("Con ricircolo")){
										khd=0;
									}
								}
								
								setNavigationTree("nram");
								if ( !(servizio.equals("4")) && !(servizio.equals("3")) && !(servizio.equals("Ventilazione meccanica con pre-riscaldamento")) && !(servizio.equals("Ventilazione meccanica con pre-riscaldamento e controllo dell'umidità"))) //sottraggo alla potenza entrante i kwh fonti rinnovabili
								{
									// FCe = (QH,s adj − Qzrl,d − Qzrl,s) / (terminals·P·24·N). For
									// example, 1200 kWh over 4·2.5·24·30 = 7200 gives about 0.167.
									// The result is clipped to the range 0 to 1.
									fcu=(qnhsadjxmese.get(mese)-qzrldxmese.get(mese)-qzrlsxmese.get(mese))/(readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali")*readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica")*24*calcN(mese));
									if (fcu>1.0) {fcu=1.0;};
								}
								else
								{
									fcu=1.0;
								}
								
								if(fcu<0.0) fcu=0.0;
								
								LOG.info("FCe= "+Double.toString(fcu));
								
								//Setto impianti fce in Bean RamificazioneJaxb se typeExecute=0
								if(typeExecute==0 && !dataReportHashRamificazioni.isEmpty())dataReportHashRamificazioni.get(getCurrentRamificazione()).getFce().set(mese,fcu);
								
								double etaeh = calcEtaeH(mese,servizio,fcu);
										
								// A zero emission efficiency gives no emission losses, instead of
								// calling calcQHeL.
								if (etaeh==0)
								{
									qhel=0;
								}
								else
								{
									qhel=calcQHeL(mese,servizio,etaeh);
								}
								
								setNavigationTree("nimp");
								// Infrared heaters have no emission auxiliary energy.
								if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi"))
								{	
									setNavigationTree("nram");
								    whe=0;
								}
								else
								{
									setNavigationTree("nram");
									whe=calcWHe(mese, readValue("ace.ramificazioni.dati_ramificazione.emissione.tipo_funzionamento"), fcu, servizio);
								}
								
								/***Impostazione W_e ramificazione***/
								listCentrali.get(i).getRamificazioni().get(rc).getWhe().set(mese,whe);
								
								double qeav=0;		//Qhw,mese
								double weav=0;		//Whw,mese						
								double kve=0;		//Kve,mese						
									
								//-----------------------------------------------------------------------------------
								//ricerca della formula dell'impianto di ventilazione meccanica
								//-----------------------------------------------------------------------------------
								if (listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("3"))
								{

									/**	Qav,mese	**/
									double qav = calcQav(mese,qhel,qeav,weav);
									
									/**	Wav,mese	**/							
									double wav = calcWav(mese);
									// The Wav and Wvr lists are created with their month slots the
									// first time they are used.
									if(listCentrali.get(i).getRamificazioni().get(rc).getWav()==null)
									{
										listCentrali.get(i).getRamificazioni().get(rc).setWav(new ArrayList<Double>());
										createMonthsArray(listCentrali.get(i).getRamificazioni().get(rc).getWav());
									}
									listCentrali.get(i).getRamificazioni().get(rc).getWav().set(mese, wav);
									
									/**	Qve,out,mese	**/	
									double qvrout = calcQvrOut(mese,qhel,qav,kve,weav,kav,wav);
									
									
									/** Wvr,mese	**/	
									if(listCentrali.get(i).getRamificazioni().get(rc).getWvr()==null)
									{
										listCentrali.get(i).getRamificazioni().get(rc).setWvr(new ArrayList<Double>());
										createMonthsArray(listCentrali.get(i).getRamificazioni().get(rc).getWvr());
									}
									
									double qvrin = calcQvrIn(mese, listCentrali.get(i).getRamificazioni().get(rc).getWvr() , qvrout, vaTot, qnhlTot);
									
									/** Qdl,out,mese	**/	
									qvdout=qvrin;
									
									
								}
								//<<<<<<<<<<	Fine impianto di ventilazione meccanica
								
								
								//-----------------------------------------------------------------------------------
								//ricerca della formula dei riscaldatori ad infrarossi
								//-----------------------------------------------------------------------------------
								setNavigationTree("nimp");
								if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi"))
								{
									//Inizializzo poi istanzio + me
									if(listCentrali.get(i).getQhgl().get(0)==null){
										listCentrali.get(i).getQhgl().set(0,new ArrayList<Double>());
										createMonthsArray(listCentrali.get(i).getQhgl().get(0));
									}
									
									//Inizializzo poi istanzio + me
									if(listCentrali.get(i).getWhg().get(0)==null){
										listCentrali.get(i).getWhg().set(0,new ArrayList<Double>());
										createMonthsArray(listCentrali.get(i).getWhg().get(0));
									}
									
									
									//Qhgl,mese = (1/EtaeH - 1) * QHS,mese
									double qhgl = (((1/etaeh)-1) * qnhsadjxmese.get(mese));
									listCentrali.get(i).getQhgl().get(0).set(mese,qhgl);
									
									
									LOG.info("Qhgl infrarossi = "+Double.toString(qhgl));
									
									
									//Whg,mese = Qhgl,mese + QHS,mese
									double whg = (((1/etaeh)-1) * qnhsadjxmese.get(mese)) + qnhsadjxmese.get(mese);
									listCentrali.get(i).getWhg().get(0).set(mese,whg);
									
									LOG.info("Whg infrarossi = "+Double.toString(whg));
									
									
									//Imposto report se typeExecute==0
									if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese,whg);
								}
								
								
								//----------------------------------------------------------------------------------
								//CALCOLO Qhd
								//----------------------------------------------------------------------------------
								setNavigationTree("nimp");
								// Distribution losses are computed only when a distribution
								// efficiency is given, or for services 4 and 3. Otherwise qhdl and
								// whd stay 0.
								if ((!(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento").equals(""))) || (listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("4")) || (listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("3"))) {
									qhdl = calcQhdl(mese, qhel, whe, khe, listCentrali.get(i).getRamificazioni().get(rc).getServizio());
									
									whd = calcWHd(mese,fc,fcu,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),listCentrali.get(i).getRamificazioni().get(rc).getServizio());
									
									/***Impostazione W_d ramificazione***/
									listCentrali.get(i).getRamificazioni().get(rc).getWhd().set(mese,whd);
									
								}
								//----------------------------------------------------------------------------------
								//CALCOLO Whs
								//----------------------------------------------------------------------------------
								setNavigationTree(((listCentrali.get(i).getRamificazioni().get(rc).getAccumuloInCentrale()!=null && listCentrali.get(i).getRamificazioni().get(rc).getAccumuloInCentrale())?"nc":"nimp"));
								if ((!(readValue(("nc".equals(getNavigationTree())?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione")).equals(""))) && (!(listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("3"))) )
								{
									setNavigationTree("nimp");
									qhsl = calcQHsL(mese, listCentrali.get(i).getRamificazioni().get(rc).getServizio(), listCentrali.get(i).getRamificazioni().get(rc).getAccumuloInCentrale());
									whs = calcWHS(mese, listCentrali.get(i).getRamificazioni().get(rc).getServizio(),fcu);
									
									/***Impostazione W_s ramificazione***/
									listCentrali.get(i).getRamificazioni().get(rc).getWhs().set(mese,whs);
								
								}
								
								//Metto in sommatoria i Qzrl 
								listCentrali.get(i).getRamificazioni().get(rc).setQzrlRam(qzrldxmese.get(mese)+qzrlsxmese.get(mese));
								qzrl+=listCentrali.get(i).getRamificazioni().get(rc).getQzrlRam(); //Imposto varaibile Qzrl centrale

								/**** CALCOLO Qhgout ramificazione con qnhsadj e Qhgout centrale ****/
								double fabbisogno=0; //Fabbisogno della ramificazione
								// Service 4 takes its demand from qdhw. All other services take
								// net heating demand minus Qzrl.
								if(listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("4")) fabbisogno=qdhwxmese.get(mese);
								else fabbisogno=((qnhsadjxmese.get(mese)-(qzrldxmese.get(mese)+qzrlsxmese.get(mese))));
								
								double qhgoutxRam=0;
								// For service 3 the ventilation input replaces the demand and
								// emission terms.
								if(listCentrali.get(i).getRamificazioni().get(rc).getServizio().equals("3")) qhgoutxRam=(qvdout + qhdl);
								else qhgoutxRam=(fabbisogno + qhel - (khe*whe) + qhdl - (khd*whd) + qhsl - (khs*whs));
								
								qhgoutxRam=qhgoutxRam*percPotenzaCentrale;
								if(qhgoutxRam<0)qhgoutxRam=0;
								
								
							
								LOG.info("QHGout Ramificazione= "+Double.toString(qhgoutxRam));
								//Impostazione valori report se typeExecute=0
								if(typeExecute==0 && !dataReportHashRamificazioni.isEmpty())dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhgout().set(mese, qhgoutxRam);
								
								listCentrali.get(i).getRamificazioni().get(rc).getQhgout().set(mese, qhgoutxRam);
								
								qhgout+=listCentrali.get(i).getRamificazioni().get(rc).getQhgout().get(mese);
							}
							
						}
						//-----------------------------------------------------------------------------------
						//FINE CICLO RAMIFICZAIONI
						//-----------------------------------------------------------------------------------
						
						
	
						
						/**** CALCOLO Qhgout Centrale ****/
						double qhsgouthPulito=0.0;
						// A NaN value counts as 0 in the subtraction below.
						if(!qhsgouthxmese.get(mese).isNaN()) qhsgouthPulito=qhsgouthxmese.get(mese);
						
						setNavigationTree("nc");
						// When hot water is combined with another service, both contributions are
						// subtracted. For hot water alone only the w term is subtracted, otherwise
						// only the h term.
						if(combinato){
							qhgout=qhgout-(qhsgoutwxmese.get(mese)+qhsgouthPulito);
						} else if(isOnlyProduzioneAcquaCalda()){
							qhgout=qhgout-qhsgoutwxmese.get(mese);
						} else {
							qhgout=qhgout-(qhsgouthPulito);
						}
						
						// This is saved before the parallel-operation adjustments, because fctu
						// must use the whole centrale output.
						qhgoutFirst=qhgout; //usata per il calcolo di fctu (fattore di utilizzo)

						/**** CALCOLO Qhgout Centrale SE ISTALLATI GEN. IN PARALLELO ****/
						setNavigationTree("nimp");
						if (!(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi")) && (!GeneratoreAcs.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))))
						{
							setNavigationTree("ngen");
							// With "Con priorità", each earlier generator is assumed to run at
							// full load for the whole month, and that output is removed. For
							// example, an earlier 50 kW generator over 30 days removes 50·24·30 =
							// 36000 kWh.
							if (readValue("ace.centrali_termiche.dati_centrale_termica.funzionamento_parallelo").equals("Con priorità"))	
							{
								for (int k=0; k<idGeneratore; k++)
								{
									qhgout-=calcPhiGn(listCentrali.get(i).getTipoGeneratori().get(k),listCentrali.get(i).getGeneratori().get(k))*24*(calcNACS(mese));
								}
							}	
							else
								qhgout=qhgout*calcPhiGn(listCentrali.get(i).getTipoGeneratori().get(idGeneratore),listCentrali.get(i).getGeneratori().get(idGeneratore))/listCentrali.get(i).getPhiTot();
						}
						
						LOG.info("QHGout= "+Double.toString(qhgout));
	
						/**** CALCOLO dei REND. di REG. e di EMISSIONE ****/
						Integer indiceGeneratore2=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
						setCurrentGeneratore(indiceGeneratore2);
						
						double qhgl=0;
						double qhgin=0;
						
						double fctu=1.0;
						if(!GeneratoreAcs.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore)))
						{
							if(readValue("ace.centrali_termiche.dati_centrale_termica.funzionamento_parallelo").equals("Con priorità"))
							{
								// With priority, fctu is the share of this generator's power left
								// after the earlier generators. A value above 1 is clipped and
								// hands the remainder to the next generator.
								fctu = (calcPhiTuAver(mese,qhgoutFirst)-calcPhiGnBeforeGenCurrent(i,idGeneratore))/calcPhiGn(listCentrali.get(i).getTipoGeneratori().get(idGeneratore),listCentrali.get(i).getGeneratori().get(idGeneratore));
								if(fctu>1.0) {fctu=1.0;nextGen=true;};
								// With priority, qhgout is rebuilt from fctu at full-load hours
								// plus Qaf. This replaces the value computed above.
								qhgout = fctu * (calcPhiGn(listCentrali.get(i).getTipoGeneratori().get(idGeneratore),listCentrali.get(i).getGeneratori().get(idGeneratore))*24*(calcNACS(mese)));
								qhgout += calcQaf(mese, 1.0);
							}
							else
							{
								// This factor is the same for every generator of the centrale.
								// After the generator loop it decides undersizing when the mode is
								// not priority (line 1127).
								fctuCentrale=(qhgoutFirst-calcQafTotxCentrale(mese))/(listCentrali.get(i).getPhiTot()*24*(calcNACS(mese))); //uguale per tutti i generatori
								
								LOG.info(" FCTU Centrale= "+Double.toString(fctuCentrale));
								
								fctu = qhgout / (calcPhiGn(listCentrali.get(i).getTipoGeneratori().get(idGeneratore),listCentrali.get(i).getGeneratori().get(idGeneratore))*24*(calcNACS(mese)));
								
								// Without priority every generator is always evaluated in turn.
								nextGen=true;
							}
						}
						
						// These clamps apply after every generator type has set qhgout and fctu.
						// An fctu above 1 also marks the generator as saturated.
						if(qhgout<0) qhgout=0.0;
						if(fctu<0) fctu=0.0;
						if(fctu>1) {fctu=1.0;nextGen=true;}
						
						LOG.info("FCtu= "+Double.toString(fctu));
						
						double qgnout=0; //Calcolo Qgn,out
						//Calcolo qgnout solo se tradiziale,condens,multistadio o condens multistadio.
						if(GeneratoreTradizionale.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								|| GeneratoreCondensazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								|| GeneratoreMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								|| GeneratoreCondensazioneMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
							// Qgn,out is computed only for the four combustion types. For all
							// others it stays 0.
							qgnout=qhgout-calcQaf(mese, fc);
							LOG.info("QgnOut= "+Double.toString(qgnout));
						}
						
						
						Integer indiceGeneratore3=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
						if(PompaCalore.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))) {
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore3,PompaCalore.class.getName(),indiceCentraleC)).getFctu().set(mese, fctu); //setto il valore se typecalcolo è cmq 0 
						}
						if(GeneratoreTradizionale.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");

							//Calcolo FC,i+1
							if(mese==7) fcnext=0 ;
							// FC,i+1 = (100·Qgn,out/(Pn·24·N) + Pch,off + Pgn,env) / (100·(Pn +
							// 0.8·Paux)/Pn − Pch,on + Pch,off). For example, with Qgn,out 3600
							// kWh, Pn 100 kW and N 30, the first numerator term is 100·3600/72000
							// = 5.
							fcnext=(100*qgnout/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")*24*calcNACS(mese)) + (calcPchoff(mese,fc))  + calcPgnenv(mese,fc) )/(100*(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale") + 0.8 * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori"))/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale") - (calcPchon(fc,mese)) + (calcPchoff(mese,fc)));
							
							//Calcolo Qhgl,rif		
							qhgl=calcQhglGenTradiz(mese, fc);
							
							//Calcolo Q,hgin
							qhgin=qhgl+qhgout; 
							
							//Calcolo Whg,mese
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
						}
						
						if(GeneratoreCondensazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//Calcolo FC,i+1 SE GENERATORE A CONDENSAZIONE
							fcnext=(100*qgnout/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")*24*calcNACS(mese)) + (calcPchoff(mese,fc))  + calcPgnenvC(mese))/(100*(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale") + 0.8 * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori"))/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale") - (calcPchonAst(mese,fc))  + (calcPchoff(mese,fc)));
							
							//Calcolo Qhgl,mese
							qhgl=calcQhglGenCondens(mese, fc, false);
							
							//Calcolo Qhgin
							qhgin=qhgl+qhgout; 
							
							//Calcolo Wh
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
						}
						
						if(GeneratoreAdAriaCalda.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//nessuna iterazione su FC per il generatore ad aria calda
							fcnext=0.0; 
							
							//Calcolo Qhgl,mese
							qhgl=calcQhglGenAriaCalda(qhgout, mese);
							
							//Calcolo Qhgin
							qhgin=qhgl+qhgout;
							
							
							//Calcolo Wgn
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							// The hot-air generator's electricity depends on fctu, not on fc.
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, calcWgn(mese, fctu));   
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWgn(mese, fctu));
	
						}
						
						if(Teleriscaldamento.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//Impostazione fc
							fcnext=0.0;
							
							//Calcolo Qhgl,mese
							qhgl=calcQhglTeleriscaldamento(mese, fctu);
							
							//Calcolo Qhgin
							qhgin=qhgl+qhgout;
							
						}
						
						if(Cogenerazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//Impostazione fc cogen
							fcnext=0.0;
							
							//Calcolo Qhgl,mese cogen
							qhgl=calcQhglCogenerazione(qhgout, mese);
							
							//Calcolo Qhgin cogen
							qhgin=calcQhginCogenerazione(qhgout, mese);
							
							//Calcolo E,h/m cogen
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							// For cogeneration, Whg holds the produced electricity from
							// calcQeCogenerazione.
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, calcQeCogenerazione(qhgout, mese));  
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcQeCogenerazione(qhgout, mese));
							
						}
						
						//Se riscaldatori infrarossi
						if((listCentrali.get(i).getTipoGeneratori().get(idGeneratore)).equals("Riscaldatori ad infrarossi")){
							fcnext=0.0;
							// The value -1 marks that generation and emission are one device.
							qhgl=-1.0; //significa che il qhgout è nullo perchè gen+emesione
							qhgin=0.0; //ininfluente
						}
						
						/**** CALCOLO Qhgin ngen Multistadio ****/
						
						if(GeneratoreMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//Calcolo FCi+1
							fcnext=(100*qgnout/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")*24.0*((calcNACS(mese))))  + (calcPchoff(mese, fc)) + (calcPgnenv(mese, fc)))/(100*(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima") + 0.8*valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min"))/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") -valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")*(calcPchonMin(fc, mese)) +  calcPchoff(mese,fc));

							
							//Calcolo Wh SE Fci+1<1
							double whg;
							// When fcnext is below 1 the generator is treated at minimum power.
							// Losses use the on/off formula and input is Pmin·24·N·fc. Otherwise
							// the modulating branch below is used.
							if(!(fcnext>=1.0)) {
								
								//Calcolo Qhgl
								qhgl=calcQhglGenMultistadio(mese, fc, 0.0,qhgout);
								
								//Imposto anche il report se typeExecute==0
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								whg = calcWbr(mese, fc, 0.0, true) + calcWaf(mese, fc);
								
								
								//Calcolo Qhgin
								qhgin=(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")*24.0*((calcNACS(mese)))*fc);
								
								
							}
							else
							{
								
								// The modulating branch always reports fcnext as 1, so convergence
								// is judged against fc = 1.
								fcnext=1.0;
								double phicnavg = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
								double phicnavgNext = 0.0; //recupero phicnavg next
								boolean iteraPhi = true;
								// This is a fixed-point iteration on the average power Φ'',c,av,
								// starting from the minimum power. It has no pass limit. It ends
								// only when two successive values differ by less than 0.01.
								while(iteraPhi){
									phicnavgNext = calcPhiCnAvg(mese, fcnext, qgnout , calcPchonAvg(fcnext, phicnavg, mese), calcWbrAvgPunt(phicnavg, mese), phicnavg);
									if(Math.abs(phicnavg-phicnavgNext)<0.01) iteraPhi=false;
									phicnavg=phicnavgNext;
								}
								
								// An average power above the maximum is capped to the maximum. The
								// capped value marks the generator as saturated, so the next one
								// is tried.
								if(phicnavg>valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")){
									phicnavg = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
									nextGen=true;
								} //RIPROVO CON SUCCESSIVO GENERATORE
								
								//Imposto valore se typeExecute è 0 nel report Φ'',c,av
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getPhicnavg().set(mese,phicnavg);
								

								whg = calcWbrAvgPunt(phicnavg, mese)*24.0*calcNACS(mese) + calcWaf(mese, fc);
								
								// Losses are the average input over the month minus the useful
								// output, plus 80 % of burner and auxiliary electricity.
								qhgl = phicnavg*24.0*calcNACS(mese) - qhgout + 0.8*calcWbr(mese, fc, phicnavg, true) + 0.8 * calcWaf(mese, fc);
								
								//Imposto valore se typeExecute è 0 nel report QHG,l,i
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
								//Calcolo Qhgin
								qhgin = phicnavg*24.0*(calcNACS(mese));
								
							}
							
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							
							//Salvo campo E,h
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, whg);
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, whg);
						
							
						}
						
						//Calcolo generatore multistadio a condensazione
						if(GeneratoreCondensazioneMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){

							setNavigationTree("ngen");
							
							//Calcolo FCi+1
							fcnext=(100*qgnout/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")*24.0*((calcNACS(mese))))  + (calcPchoff(mese, fc)) + (calcPgnenv(mese, fc)))/(100*(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima") + 0.8*valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min"))/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") -valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")/valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")*(calcPchonMinAst(mese, fc)) +  calcPchoff(mese,fc));

							
							//Calcolo Wh SE Fci+1<1
							double whg=0.0;
							if(!(fcnext>=1.0)) {
								
								//Calcolo Qhgl
								qhgl=calcQhglGenMultistadio(mese, fc, 0.0,qhgout);
								
								
								//Imposto anche il report se typeExecute==0
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
								//Calcolo Whg
								whg = calcWbr(mese, fc, 0.0, true) + calcWaf(mese, fc);
								
								//Calcolo Qhgin
								qhgin=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")*24.0*((calcNACS(mese)))*fc;
								
								
							}
							else
							{
								
								fcnext=1.0;
								double phicnavg = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
								double phicnavgNext = 0.0;
								boolean iteraPhi = true;
								while(iteraPhi){
									phicnavgNext = calcPhiCnAvgCond(mese, fcnext, qgnout , calcPchonAvgAst(mese, fcnext, phicnavg), calcWbrAvgPunt(phicnavg, mese), phicnavg);
									if(Math.abs(phicnavg-phicnavgNext)<0.01) iteraPhi=false;
									phicnavg=phicnavgNext;
								}
								
								if(phicnavg>valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")){
									phicnavg = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
									nextGen=true;
								} //RIPROVO CON SUCCESSIVO GENERATORE
								
								//Imposto valore se typeExecute è 0 nel report Φ'',c,av
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getPhicnavgcond().set(mese,phicnavg);
								
								
								//Calcolo Wh
								whg = calcWbrAvgPunt(phicnavg, mese)*24.0*calcNACS(mese) + calcWaf(mese, fc);
								
								//Calcolo qghl
								qhgl = phicnavg*24.0*calcNACS(mese) - qhgout + 0.8*calcWbr(mese, fc, phicnavg, true) + 0.8 * calcWaf(mese, fc);
								
								//Imposto valore se typeExecute è 0 nel report QHG,l,i
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
								//Calcolo Qhgin
								qhgin=phicnavg*24.0*calcNACS(mese);
							
							}
							
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							
							
							//Salvo campo E,h
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, whg);
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, whg);
						
							
						}
						
						/*GENERATORE ACS*/
						if(GeneratoreAcs.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
							
							setNavigationTree("ngen");
							
							double whg=0;
							
							// Storage losses are counted only when the centrale storage has an
							// installation year.
							if(!(readValue("ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione").equals("")))
							{
								qhsl = calcQHsL(mese, "4",true); //Ho indipendentemente dal servizio inseriro un accumulo
							}
							else qhsl=0;
							
							//Manage if Bollitore elettrico ad accumulo
							if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio").equals("Bollitore elettrico ad accumulo")){
								// An electric storage heater covers its own storage loss, so that
								// loss is removed from the required output.
								qhgout=qhgout-qhsl;
							}
							
							//Per il generatore ACS non si itera su FC
							fcnext=0;
							
							//Calcolo Qhgl,mese
							qhgl=calcQhglACS(mese, qhgout);
							
							//Se bollitore elettrico il fabbisogno è coperto da energia elettrica
							if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio").equals("Bollitore elettrico ad accumulo")){
								// An electric storage heater draws no fuel. Its whole input,
								// output plus losses, is booked as electricity.
								qhgin=0;
								whg=qhgout+qhgl;
							}
							
							//Altrimenti
							else{
								qhgin=qhgout+qhgl;
								whg=0;
							}
							
							//Calcolo Whg
							if(listCentrali.get(i).getWhg().get(idGeneratore)==null){
								listCentrali.get(i).getWhg().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getWhg().get(idGeneratore));
							}
							setNavigationTree("ngen");
							
							//Whg con inclusione delle possibili perdite di accumulo
							listCentrali.get(i).getWhg().get(idGeneratore).set(mese, whg+calcWHgACS(mese, 1.0)); 
							
							//Imposto anche il report se typeExecute==0
							if(typeExecute==0 && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"),getCurrentCentrale())).getWhg().set(mese, whg+calcWHgACS(mese, 1.0));
						}
						

						/*GENERATORE POMPA DI CALORE*/
						if(PompaCalore.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
							
							setNavigationTree("ngen");

							fcnext=0.0;
							
							//Scelta del COP del mese
							String copToUse="";
							String copStr="cop_";
							// The chained contains tests map the month prefix to one COP field.
							// For example, mese 4 gives "cop_feb", so the cop_feb path is used. A
							// prefix that matches none of the twelve leaves copToUse empty.
							if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_gen".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_gen";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_feb".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_feb";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mar".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mar";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_apr".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_apr";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mag".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mag";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_giu".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_giu";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_lug".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_lug";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ago".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ago";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_set".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_set";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ott".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ott";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_nov".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_nov";
							else if("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_dic".contains(copStr+months[mese].substring(0, 3).toLowerCase())) copToUse="ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_dic";
							//per scambio Terreno-Acqua, Acqua-Aria e Acqua-Acqua il COP non è corretto con la temperatura esterna
							double cop;
							if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio").equals("Terreno - Acqua") ||
									readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio").equals("Acqua - Aria") ||
									readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio").equals("Acqua - Acqua")){
								cop=readDoubleValue(copToUse);
							}
							else{
								// The nominal COP is corrected for the monthly outdoor
								// temperature. When thetae equals the nominal evaporator
								// temperature the factor is 1. For example, with thetae 5 and
								// nominal 7: (25/27)·(87/85) ≈ 0.948.
								cop=readDoubleValue(copToUse)*(calcThetae(mese)+20)/(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.temperatura_nominale_evaporatore")+20)*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.temperatura_nominale_evaporatore") + 80)/(calcThetae(mese)+80);		
							}
							
							//Calcolo Qhgl,mese
							qhgl=qhgout/(-qhgout); //perdite negative quindi Qhgl,mese<0
							
							double wgn;
							// With electric supply there is no fuel input, and the electricity is
							// output/COP. For example, 3000 kWh at COP 3 gives 1000 kWh. Otherwise
							// the fuel input is output/COP.
							if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile").equals(ricodCombustibile("Energia elettrica"))) //alimentazione elettrica
							{
								
								//Calcolo Qhgin
								qhgin=0.0;
								//Calcolo Wgn
								wgn = qhgout / cop;
								LOG.info(" Wgn,in= "+Double.toString(wgn));
									
								if(PompaCalore.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))) {
									if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
										Integer indiceGeneratoreR=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
										Integer indiceCentraleC1=findIndiceInArrayFromValue(getCentrali(),listCentrali.get(i).getCentrale());
										dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,PompaCalore.class.getName(),indiceCentraleC1)).getWgnin().set(mese, wgn); //setto il valore se typecalcolo è cmq 0 
									}
								}
							}
							else
							{
								//Calcolo Qhgin
								qhgin=qhgout/cop; 
								wgn=0;
							}
							
							//Calcolo Wel ausiliari
							wgn += fctu*24*calcNACS(mese)*(valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica"));
							
							LOG.info(" Wtot= "+Double.toString(wgn));
							
							if(PompaCalore.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))) {
								if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
									Integer indiceGeneratoreR=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
									Integer indiceCentraleC1=findIndiceInArrayFromValue(getCentrali(),listCentrali.get(i).getCentrale());
									dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,PompaCalore.class.getName(),indiceCentraleC1)).getWtot().set(mese,wgn); //setto il valore se typecalcolo è cmq 0 
								}
							}
							
							// The list is also rebuilt when it exists but is empty, so set(mese)
							// has slots to write to.
							if(listCentrali.get(i).getEhelgin().get(idGeneratore)==null || listCentrali.get(i).getEhelgin().get(idGeneratore).size()==0){
								listCentrali.get(i).getEhelgin().set(idGeneratore,new ArrayList<Double>());
								createMonthsArray(listCentrali.get(i).getEhelgin().get(idGeneratore));
							}
	
							//Imposto in appendice
							listCentrali.get(i).getEhelgin().get(idGeneratore).set(mese, wgn); 
							
						}
							
						// fcnext is kept in the range 0 to 1 before the next pass uses it as fc.
						if(fcnext>1.0) fcnext=1.0;
						if(fcnext<0.0) fcnext=0.0;
								
						// A negative input energy is stored as 0.
						if(qhgin<0.0) qhgin=0.0;
								
						// Per-generator month lists are created on first use. The same lazy
						// creation is done for Whg and Qhgin.
						if(listCentrali.get(i).getQhgl().get(idGeneratore)==null){
							listCentrali.get(i).getQhgl().set(idGeneratore,new ArrayList<Double>());
							createMonthsArray(listCentrali.get(i).getQhgl().get(idGeneratore));
						}
						listCentrali.get(i).getQhgl().get(idGeneratore).set(mese,qhgl);

						
						if(listCentrali.get(i).getQhgin().get(idGeneratore)==null){
							listCentrali.get(i).getQhgin().set(idGeneratore,new ArrayList<Double>());
							createMonthsArray(listCentrali.get(i).getQhgin().get(idGeneratore));
						}
						listCentrali.get(i).getQhgin().get(idGeneratore).set(mese,qhgin);
					
						
						LOG.info(" Qhgin= "+Double.toString(qhgin));
						
						Integer indiceGeneratoreR=findIndiceInArrayFromValue(getGeneratori(),listCentrali.get(i).getGeneratori().get(idGeneratore));
						Integer indiceCentraleR=findIndiceInArrayFromValue(getCentrali(),listCentrali.get(i).getCentrale());
						
						if(typeExecute==0)//Calcolo Report,se il calcolo è in fase di report copio i valori nell'hash
						{
							if(PompaCalore.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))) {
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,PompaCalore.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreTradizionale.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,GeneratoreTradizionale.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreCondensazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,GeneratoreCondensazione.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,GeneratoreMultistadio.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreCondensazioneMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,GeneratoreCondensazioneMultistadio.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreAdAriaCalda.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,GeneratoreAdAriaCalda.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(Teleriscaldamento.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,Teleriscaldamento.class.getName(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
							if(GeneratoreAcs.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
								if(!dataReportHashGeneratori.isEmpty()) dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratoreR,getTipoXmlGeneratoreACS(),indiceCentraleR)).getQhgin().set(mese,qhgin);
							}
						}
						
						// The centrale is selected again before its service flags are read.
						Integer indiceCentrale1=XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(i).getCentrale());
						setCurrentCentrale(indiceCentrale1); 
						
						
						//centrale con solo acqua calda sanitaria
						if(!readBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento") && 
						   !readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale") && 
						   !readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva") &&
						   !readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento") && 
						   !readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento") && 
						    !readBooleanValue("ace.centrali_termiche.dati_centrale_termica.raffrescamento") && 
						    readBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria") )
						{
							// Only a centrale that does hot water alone gets its Qzrl set here.
							listCentrali.get(i).setQzrl(calcZrlg(mese,qhgout)+qzrl);
						}
						
						//controllo se dover  incrementare fc o no
						itera=Math.abs(fc-fcnext)>=0.01;
						
						//se fctu=1 e FC è a convergenza si esce
						if((!itera && fctu==1))
						{
							fine=true;
						}
						
						//si itera su FC solo per i generatori tradizionali, a condensazione e multistadio
						if(!GeneratoreTradizionale.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								&& !GeneratoreCondensazione.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								&& !GeneratoreMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))
								&& !GeneratoreCondensazioneMultistadio.class.getName().equals(listCentrali.get(i).getTipoGeneratori().get(idGeneratore))){
							fine=true;
							itera=false;
						}
						
						//rimuovo il valore Wbr,avg del mese dal report
						if(fine && fc<1 && typeExecute==0 && !dataReportHashGeneratori.isEmpty() && dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getWbravg().get(mese)!=null) dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getWbravg().remove(mese);
						
						
						// This is the only exit from the FC loop. Advancing idGeneratore here is
						// what lets the outer while either stop, or move to the next generator
						// when nextGen was set.
						if ((!itera) && fine) {idGeneratore++;break;} //passo al successivo generatore
					}		
					
								
				} //fine while generatore
				
				//generatori insufficienti a coprire il fabbisogno
				if(nextGen && idGeneratore==listCentrali.get(i).getTipoGeneratori().size()){
					if(readValue("ace.centrali_termiche.dati_centrale_termica.funzionamento_parallelo").equals("Con priorità")){
						addCentraleToSubdim(listCentrali.get(i).getCentrale()); //centrale sottodimensionata
					} else if(fctuCentrale>1){
						addCentraleToSubdim(listCentrali.get(i).getCentrale()); //centrale sottodimensionata
					}
				}
			
			}

		}
		
	}
	
	
}
