package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportAmbienti;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All working data lives in static fields, so each calc method reads lists and indices left by
 * earlier calls rather than taking parameters.
 */
public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
	/**
	 * Two identical twelve-entry cycles starting at "Ott", so index i and i+12 name the same
	 * month; month loops of 0..11 read the first cycle as Ott..Sett.
	 */
	private static String months[] = new String[] { "Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett","Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett"}; 
	
	public static String tempXmeseDatiSistemaImpiantistico[];
	public static String tempXmeseDatiCentraleTermica[];
	
	private static List<Double> qdhwxmese;
	private static List<Double> qnhlxmese;
	private static List<Double> qnhladjxmese;
	private static List<Double> qzrldxmese;
	private static List<Double> qzrlsxmese;
	private static List<Double> qhsgoutwxmese;
	private static List<Double> qhsgouthxmese;
	
	private static List<Double> elelxmese;
	
	private static List<Double> wdwstwxmese;
	private static List<Double> wdwsthxmese;
	private static List<Double> wfvAuxxmese;
	private static List<Double> elGesOutxmese;
	
	private static List<ZonaTermica> zoneTermiche;
	private static List<ZonaTermica> zoneTermicheACS;
	
	private static Hashtable<KeyHash, Double> focHash;

	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;
	
	public static Hashtable<String, DataReportAmbienti> dataReportHashAmbientiIlluminazione;
	
	private static int typeExecute; 
	
	public static void calcPerdite() throws Exception{
		qzrldxmese = new ArrayList<Double>();
		qzrlsxmese = new ArrayList<Double>();

		double totPotenzaPerZona = 0;
		
		createMonthsArray(qzrldxmese);
		createMonthsArray(qzrlsxmese);
			
		ArrayList<String> ramificazioni =  getRamificazioniPerZonaTermica ( getCurrentSubalterno(), getCurrentZonaTermica() );
		
		// Assumes the zone under calculation is the last one in zoneTermiche; an empty list throws
		// IndexOutOfBoundsException here and at the end of the method.
		zoneTermiche.get(zoneTermiche.size()-1).setRamificazioni(ramificazioni);
		
		setNavigationTree("nram");
		
		// Every readValue below reads under the tree last chosen with setNavigationTree and the
		// current indices, so each switch must come before the reads that depend on it.
		for(int r=0; r<ramificazioni.size(); r++){
			Integer indiceRamificazione = (Integer) findIndiceInArrayFromValue ( getRamificazioni(), ramificazioni.get(r) );
			setCurrentRamificazione ( indiceRamificazione );
			
			setNavigationTree("nram");
			Integer indiceCodiceSistema = (Integer) findIndiceInArrayFromValue ( getImpianti(), readValue("ace.ramificazioni.dati_ramificazione.codice_sistema") );
			setCurrentImpianto ( indiceCodiceSistema );

			setNavigationTree("nimp");
			
			// Terminal power is summed only for branches whose service is not "4", "3" or one of
			// the two ventilation services.
			if (	!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4") &&
					!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("3") &&
					!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("Ventilazione meccanica con pre-riscaldamento") &&
					!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("Ventilazione meccanica con pre-riscaldamento e controllo dell'umidit\u00e0") ){
				
				setNavigationTree("nram");
				totPotenzaPerZona = totPotenzaPerZona + ( readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali") * readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica") );	
			}
			
			if ( readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio").equals("4") ){
				
				for(int month=0; month<12; month++){
					// This local shadows the static qdhwxmese; it holds this month's demand summed
					// over every zone the branch serves.
					double qdhwxmese = 0;
					ArrayList<String> zonet = getZoneTermichePerRamificazione ( ramificazioni.get(r) );
					for(int zt=0;zt<zonet.size();zt++){
						// Entries have the form "subalterno:zona" split at the first ':'; an entry
						// without ':' makes substring throw.
						String subalterno = zonet.get(zt).substring(0, zonet.get(zt).indexOf(':'));
						String zonaTermica = zonet.get(zt).substring(zonet.get(zt).indexOf(':')+1);
						
						Integer indiceSub = (Integer) findIndiceInArrayFromValue ( getSubalterni(), subalterno );							

						Integer indiceZonaTermica = (Integer) findIndiceInArrayFromValue ( getZoneTermicheToSubalterno ( indiceSub ), zonaTermica );
						
						int indiceZT = 0;
						
						// Finds the matching ACS zone; if none matches, indiceZT ends at size()
						// and the get below throws, so every served zone must already be in
						// zoneTermicheACS.
						while (indiceZT < zoneTermicheACS.size() && (!zoneTermicheACS.get(indiceZT).getSubalterno().equals(indiceSub) 
								|| !zoneTermicheACS.get(indiceZT).getZonaTermica().equals(indiceZonaTermica) ) ){
							indiceZT++;
						}
						
						qdhwxmese += (Double) zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month);
					}
					double qwel = 0.05263157894736836 * qdhwxmese;
					
					setNavigationTree("nram");
					double wwe = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica") * 24 * calcNACS(month);
					
					double qzrld = 0;
					double qzrldZona = 0;
					double qzrls = 0;
					double qzrlsZona = 0;
					
					double khe = 1;
					qzrld = calcQhdlQzrldACS ( qdhwxmese, month, qwel, wwe, khe, true );

						
					int indiceZT = 0;
						
					// Same search for the zone being calculated, whose share of the branch losses
					// is needed.
					while (	indiceZT < zoneTermicheACS.size() && 
							(!zoneTermicheACS.get(indiceZT).getSubalterno().equals( getCurrentSubalterno() ) || !zoneTermicheACS.get(indiceZT).getZonaTermica().equals( getCurrentZonaTermica() ) ) ){
						
						indiceZT++;
					}
					
					// The branch loss is split by this zone's share of the summed demand, e.g.
					// qzrld 40 with 30 of 120 gives 10; a zero total leaves the share at 0 instead
					// of dividing by zero.
					if( qdhwxmese != 0 ){
						qzrldZona = qzrld * (Double) zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month)/qdhwxmese;
					}					
					qzrldxmese.set(month,qzrldZona);
					
					LOG.info("Qzrld= "+Double.toString(qzrld));
					LOG.info("Qzrld ripartito= "+Double.toString(qzrldZona));
					
					ArrayList<String> associazioni = getAssociazioni();
					boolean centrale = false;
					
					// Scans every association; when several match, the last one decides centrale
					// and the current centrale. The loop leaves the current association at the
					// last index.
					for(int a=0; a<associazioni.size(); a++){
						setNavigationTree("nass");
						setCurrentAssociazione(a);
						
						String sub = findValueInArrayFromIndice ( getSubalterni(), getCurrentSubalterno() );
						String zt = findValueInArrayFromIndice ( getZoneTermicheCurrentSubalterno(), getCurrentZonaTermica() );
						if ( 
								readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.subalterno").equals( sub ) && 
								readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.zona_termica").equals( zt ) && 
								readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.ramificazione").equals( ramificazioni.get(r) ) ){
							
							centrale = readBooleanValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.accumulo_centrale_termica");
							if( centrale ){
								Integer indiceCentrale = (Integer) findIndiceInArrayFromValue ( getCentrali(), readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica") );
								setCurrentCentrale ( indiceCentrale );
							}
						}
					}								
					
					double qhsl = 0;

					// Storage data comes from the central plant when the association says so,
					// otherwise from the plant system.
					if ( centrale ){
						setNavigationTree("nc");
					}else{
						setNavigationTree("nimp");
					}
					
					// A blank installation year means no storage, so storage loss is 0 for this
					// month.
					if ( readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("") ){
						qzrls = 0;
					}else{

						// Older tanks use the volume lookup when no surface is given, otherwise
						// surface over insulation thickness times conductivity; newer tanks use
						// the declared heat loss.
						if ( readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("Prima del 20 Luglio 2007") ){
							if ( readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio").equals("") ){
								qhsl = getFPrimoS ( readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.volume":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.volume") ) * deltaTACS (month);
							}else{
								qhsl = readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio")/readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.spessore_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.spessore_isolante") * (readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media") - readDoubleValue( centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month] ) ) * deltaTACS (month) * readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.conduttivita_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.conduttivita_isolante");
							}
						}else{
							qhsl = readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.dispersione_termica":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.dispersione_termica") * (readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media") - readDoubleValue( centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month] ) ) * deltaTACS (month);
						}
						// Storage loss counts only when the tank sits in a temperature-controlled
						// space; any other location gives 0.
						qzrls = qhsl * (readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.ubicazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.ubicazione").equals("In ambiente a temperatura controllata") ? 1:0);
						
						qzrlsZona = 0;
						if( qdhwxmese != 0 ){
							qzrlsZona = qzrls * (Double) zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month)/qdhwxmese;
						}						
						qzrlsxmese.set(month,qzrlsZona);
						
						LOG.info("Qzrls= "+Double.toString(qzrls));
						LOG.info("Qzrls ripartito= "+Double.toString(qzrlsZona));
					}
					
					LOG.info("QzrlTot= "+ Double.toString(qzrld + qzrls));
					LOG.info("QzrlTot Ripartito= "+ Double.toString(qzrldZona + qzrlsZona));
					
					// Report rows are written only when typeExecute is 0 and the report holds
					// rows; the key joins the two indices as text, e.g. subalterno 1 and zone 3
					// give "13".
					if( typeExecute==0 && !dataReportHashInvolucro.isEmpty() ){
						dataReportHashInvolucro.get( "" + getCurrentSubalterno() + getCurrentZonaTermica() ).getQzrlTot().set(month, ( qzrldZona + qzrlsZona ) );
					}						
				}
				
			}		
		}
		// Stores the power summed over all branches of this zone, after every branch has been
		// visited.
		zoneTermiche.get(zoneTermiche.size()-1).setTotPotenzaRamificazioniZT(totPotenzaPerZona);
	}
	
	public static void calcIlluminazione() throws Exception {
		double fds[] = {0,0,0,0,0,0,0,0,0,0,0,0};
		double fdc[] = {0,0,0,0,0,0,0,0,0,0,0,0};
		double cds[] = {0,0,0,0,0,0,0,0,0,0,0,0};
		double d;
		double dc;
		double scarti[] = {0,0,0,0,0,0,0,0,0,0,0,0};
		double sumScarti = 0;
		double fast;
		double sumGiorniMese;
		
		// elelxmese is not created here, so it must already be non-null.
		createMonthsArray(elelxmese);
		
		setNavigationTree ( "nambientiIlluminazione" );
		ArrayList<String> amb = getAmbientiIlluminazione();
		for(int i=0; i<amb.size(); i++){
			setCurrentAmbienteIlluminazione(i);
			for(int month=0; month<12;month++){
				dc = calcDc(month);
				if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie_vetrata_doppia_pelle").equals("1")){
					// With the double-skin flag "1" the light transmission factor is not applied.
					d = 0.576 * dc;
				}else{
					d =	0.576 * dc * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.fattore_trasmissione_luminosa");
				}
				// E.g. d = 5 gives 0.05.
				double dInPercentuale = d/100;

				fds[month] = calcFds(dInPercentuale);
				fdc[month] = calcFdc(dInPercentuale);
				cds[month] = getCds(months[month], dInPercentuale);
			
				fast = fds[month] * fdc[month] * cds[month];

				// The product is capped at 1 and any excess is kept in scarti so calcELel can
				// spread it across the year.
				if(fast >= 1){
					scarti[month]= fast - 1 ; 
					fast = 1;
				}
				elelxmese.add(0D);
			}
	
			sumScarti = 0;
			sumGiorniMese = 0;
			// getGiorniMese is called with month+12, as in calcELel, so both sides use the same
			// weights.
			for(int month=0; month<12;month++){
				sumScarti += scarti[month];
				sumGiorniMese += getGiorniMese(month+12);
			}
			
			for(int month=0; month<12;month++){
				elelxmese.set(month, calcELel(month,fds[month],fdc[month], cds[month], sumScarti, sumGiorniMese ));
			}
		}
	}

	public static void calcQNHLQDHW() throws Exception {
		
		qdhwxmese = new ArrayList<Double>();
		qnhlxmese = new ArrayList<Double>();
		qnhladjxmese = new ArrayList<Double>();			
		
		setNavigationTree ( "ne" );
		for(int month=0; month<12; month++){
			// Zones flagged with their own ACS production get zero demand; both plain and adjusted
			// losses are kept for every month.
			if( !readBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.produzione") ){
				// Lists are filled by add in month order, so index equals month.
				qdhwxmese.add( calcQDHW(month) );
			}else{
				qdhwxmese.add((double) 0);				
			}
			qnhlxmese.add( calcQNHL (month, false) );
			qnhladjxmese.add( calcQNHL (month, true) );
		}
	}
	
	public static void calcSolari(boolean l10EpwConSolare) throws Exception {
		wfvAuxxmese = new ArrayList<Double>();
		elGesOutxmese = new ArrayList<Double>();
		wdwsthxmese = new ArrayList<Double>();
		wdwstwxmese = new ArrayList<Double>();
		qhsgouthxmese = new ArrayList<Double>();
		qhsgoutwxmese =	new ArrayList<Double>();
		
		createMonthsArray(wfvAuxxmese);
		createMonthsArray(elGesOutxmese);
		createMonthsArray(wdwsthxmese);
		createMonthsArray(wdwstwxmese);
		createMonthsArray(qhsgouthxmese);
		createMonthsArray(qhsgoutwxmese);
		
		for(int month=0; month<12; month++){
			// Solar thermal runs only when requested; photovoltaic runs every month.
			if(l10EpwConSolare){
				calcSolareTermico(month);
			}
			calcSolareFotovoltaico (month);
		}
		
		
	}

	
	/**
	 * Sums Elel over all lighting rooms for one month; it moves the current room, so it saves and
	 * restores it for the caller's loop.
	 */
	private static double calcELel( int month, double fds, double fdc, double cds, double sumScarti, double sumMesi ) throws Exception{
		
		LOG.info("Start calcolo Elel");
		
		double val = 0;
		double valApp = 0;
		double wp,wpuntn,fd,fc,fo;
		
		setNavigationTree ( "nambientiIlluminazione" );
		Integer currentAmbienteIlluminazione = getCurrentAmbienteIlluminazione();
		
		ArrayList<String> amb = getAmbientiIlluminazione();
		for(int i=0; i<amb.size(); i++){
			setCurrentAmbienteIlluminazione(i);
			// Six times the area over twelve months: 120 m² gives 60.
			wp = (6 * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie")/12);
			wpuntn = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.potenza_installata") * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie");
			fo = calcFoc();
			if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.esistenza_sistemi_mantenimento_valori_costanti").equals("si")){
				fc = 0.9;
			}else{
				fc = 1;
			}
			
			// The yearly excess is spread by the month weight, e.g. 0.3 with weight 31 out of 365
			// adds about 0.0255.
			fd = 1 - ( fds * fdc * cds + sumScarti * getGiorniMese(month+12) / sumMesi );
			
			// The installed-power term is divided by 1000 while wp is not.
			valApp = wp + ( wpuntn * fc * (getTd(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"),months[month]) * fo * fd + getTn(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"),months[month]) * fo) / 1000 );
			
			val += valApp;
			
			if( typeExecute==0 && !dataReportHashAmbientiIlluminazione.isEmpty() ){
				dataReportHashAmbientiIlluminazione.get( "" + getCurrentSubalterno() + getCurrentZonaTermica() + getCurrentAmbienteIlluminazione() ).getElel().set(month, valApp );
			}						
		}
		
		LOG.info("Elel= "+Double.toString(val));
		setCurrentAmbienteIlluminazione( currentAmbienteIlluminazione );
		
		return val;
	}
	
	private static double calcFoc() throws Exception {
		LOG.info("Start calcolo foc");
		double val = 0;
		double fa;
		double foc;
	
		// One fixed key, so the value worked out on the first call is reused for every later room
		// and month while focHash holds it.
		if(!focHash.containsKey( new KeyHash ( 1, null, null) )){
			// A centralised switch or the area-over-30 flag set to "1" gives 1.
			if(!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.sistema_accensione_centralizzato").equals("1") && !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.sup_utile_maggiore_30").equals("1")){
				String du = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
				
				// Unlisted uses get fa 0, which makes the first formula give 1.
				if(du.startsWith("E.2")) {
					fa = 0.2;
				}else if(du.startsWith("E.4(1)")) {
					fa = 0.5;
				}else if(du.startsWith("E.6(3)")) {
					fa = 0.3;
				}else if(du.startsWith("E.7")) {
					fa = 0.2;
				}else{
					fa = 0.0;
				}
				
				foc = getFoc(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_funzione_presenza"));
				
				// fa of 0.2 gives foc itself, 0.3 gives foc - 0.1, 0.5 gives foc - 0.3; the fa
				// values set above stay under 0.9, so the last formula is never reached.
				if(fa >= 0 && fa < 0.2){
					val = 1 - (1 - foc) * fa / 2;
				}else if(fa >= 0.2 && fa < 0.9){
					val = foc + 0.2 - fa;
				}else{
					val = (7 - 10 * foc) * (fa -1);
				}
			}else{
				val = 1;
			}
			
			focHash.put(new KeyHash ( 1, null, null), val);
		}else{
			val = focHash.get( new KeyHash ( 1, null, null) );
		}
		
		
		LOG.info("foc= "+Double.toString(val));
		
		return val;
	} 
	
}
