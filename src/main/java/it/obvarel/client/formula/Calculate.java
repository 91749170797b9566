package it.obvarel.client.formula;
import it.obvarel.client.data.DataLegge10Elemento;
import it.obvarel.client.data.DataReportAmbienti;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.DataReportIndicatori;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.DataReportRinnovabili;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import it.obvarel.client.data.jaxb.bean.GeneratoreAcs;
import it.obvarel.client.ui.UIBuilder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import it.obvarel.client.util.Utils;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import java.util.Iterator;
import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.data.jaxb.bean.GeneratoreABiomassa;
import it.obvarel.client.data.jaxb.bean.GeneratoreInfrarossi;
import java.util.Arrays;

/**
 * Keeps every input cache and result in static fields, so they are shared by all instances.
 */
public class Calculate extends XmlDom {

	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
	/*
	 * Two 24-entry runs from October to September, so months[month] needs month between 0 and 11,
	 * and calcNACS's month + 12 lands between 12 and 23. The abbreviations, "Sett" included, are
	 * passed on as lookup keys and must keep this exact spelling.
	 */
	/*
	 * There are 24 entries, two seasons starting in October. Index 0 is Ott and 3 is Gen, and
	 * indices 12 to 23 repeat the same names. The heat pump COP lookup uses the first three
	 * letters lowercased. For example, mese 3 gives "gen" and mese 11 gives "set", because "Sett"
	 * is cut to three letters.
	 */
	/**
	 * Twenty-four labels over two consecutive years starting from October, aligned index by index
	 * with the giorniMeseZona tables. Entries i and i+12 carry the same label.
	 */
	private static String[] months = {"Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett","Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett"};
	
	// Giorni di riscaldamento per mese (da ottobre), su due anni consecutivi
	private static int[] giorniMeseZonaD = { 0, 30, 31, 31, 28, 31, 30, 
		0, 0, 0, 0, 0,
		31, 30,	31,	31,	28,	31,	30,	31,	30,	31,	31,	30 };
	   
	 /**
	  * Differs from zone D only at index 0: October of the first year counts 31 days here and 0 in
	  * D. Indices 7 to 11, May to September of the first year, are 0 in every zone. All twelve
	  * months of the second year are nonzero, with February always 28.
	  */
	 private static int[] giorniMeseZonaE = { 31, 30,31,31,28,31,30, 
			 0, 0, 0, 0, 0,
			 31, 30,	31,	31,	28,	31,	30,	31,	30,	31,	31,	30 };

	
	 private static int[] giorniMeseZonaF = { 31, 30,31,31,28,31,30, 
			 0, 0, 0, 0, 0,
			 31, 30,	31,	31,	28,	31,	30,	31,	30,	31,	31,	30 };

	/**
	 * Twelve paths from October to September, in the same order as the first twelve entries of
	 * months.
	 */
	private  static final String[] TEMP_AMB_CIRC_STR ={"zone_ambiente_circostante.zona.t_ambiente_circostante_ott","zone_ambiente_circostante.zona.t_ambiente_circostante_nov","zone_ambiente_circostante.zona.t_ambiente_circostante_dic","zone_ambiente_circostante.zona.t_ambiente_circostante_gen","zone_ambiente_circostante.zona.t_ambiente_circostante_feb","zone_ambiente_circostante.zona.t_ambiente_circostante_mar","zone_ambiente_circostante.zona.t_ambiente_circostante_apr","zone_ambiente_circostante.zona.t_ambiente_circostante_mag","zone_ambiente_circostante.zona.t_ambiente_circostante_giu","zone_ambiente_circostante.zona.t_ambiente_circostante_lug","zone_ambiente_circostante.zona.t_ambiente_circostante_ago","zone_ambiente_circostante.zona.t_ambiente_circostante_set"};

	
	
	
	 /**
	  * Indexed by month. Each entry is a path passed to readDoubleValue.
	  */
	 public static  String[] tempXmeseTrattiRete={"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_ott", 
		"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_nov", 
		"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_dic"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_gen"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_feb"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_mar"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_apr"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_mag"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_giu"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_lug"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_ago"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temp_set"
			};

	
	 
	 public static  String[] tempXmeseDatiSistemaImpiantistico={"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_ott", 
		"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_nov", 
		"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_dic"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_gen"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_feb"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_mar"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_apr"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_mag"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_giu"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_lug"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_ago"
		,"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temp_set"
			};

	 
	 public static  String[] tempXmeseDatiCentraleTermica={"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_ott", 
		"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_nov", 
		"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_dic"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_gen"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_feb"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_mar"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_apr"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_mag"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_giu"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_lug"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_ago"
		,"ace.centrali_termiche.dati_centrale_termica.accumulo.temp_set"
			};

	 
	 
	  private static final boolean HASHDISABLED = false;
	  
		private static final String FORFETTARIO= "FORFETTARIO";
		
		private static final String DOPPIA_FINESTRA= "Doppia finestra";
	  	private static final double PERC_G = 0.8;
		private static final double PERC_T = 0.2;
		private static final double TGN = 24.0;
		private static final double TV = 24.0;
		private static final double THETA_GN_TEST = 70.0;
		private static final double THETA_A_TEST = 20.0;
		private static final double THETA_SS_W_RIF = 85.0;
		private static final double THETA_ER = 40.0;
		private static final double THETA_WAVG = 60.0;
		private static final double KBR = 0.8;
		private static final double KAF = 0.8;
		private static final double KSWST = 0.5;
		private static final double FGS = 1.0;
		private static final double HV = 0.695;
		private static final double ROA = 1.2;
		private static final double C = 1.162;
		
	
		
		private static final String[] ZONE  = { "E", "F1", "F2" };

	
		
		/**
		 * Ordered from A+ down to G, so index 0 is A+.
		 */
		private static final String[] CLASSI  =    { "A+", "A", "B", "C", "D", "E", "F", "G"  };

		public static final String ZONA_CLIMATICA_D = "D";
		
		private static final String START_CALCOLO = "Start calcolo ";
		
		public static final double ETA_EW = 0.95; /* rendimento energia elettrica sistemi di distribuzione */
		public static final double ETA_EV = 1.0; /* rendimento energia elettrica sistemi di ventilazione */ 
		public static final double ETA_AV = 1.0; /* rendimento termico sistemi di ventilazione */ 
		public static final double ETA_LOOP = 0.8; /* rendimento sistemi di distribuzione a loop su ACS */
		
		
		
		// Valore restituito dalla formula dell'involucro. Usato nella distribuzione
		// fittizia delle dispersioni alle zone termiche per il calcolo del
		// coefficiente correttivo dell'inerzia fattore di forma.
		private static List<Double> qnhsxmese = new ArrayList<Double>(); 
		/**
		 * Monthly inputs indexed by month. They must be filled before any calculation reads them.
		 */
		private static List<Double> qnhsadjxmese = new ArrayList<Double>();  
		private static List<Double> qncsxmese = new ArrayList<Double>();  
		private static List<Double> qncsadjxmese = new ArrayList<Double>();  	
		private static List<Double> qdhwxmese = new ArrayList<Double>();
		
		private static List<Double> qnhlxmese = new ArrayList<Double>();
		private static List<Double> qnhladjxmese = new ArrayList<Double>();
		
		private static List<Double> qzrldxmese = new ArrayList<Double>();
		private static List<Double> qzrlsxmese = new ArrayList<Double>();

		/**
		 * qhsgoutwxmese, qhsgouthxmese, wdwstwxmese, wdwsthxmese, wfvAuxxmese, elGesOutxmese:
		 * Per-month accumulators summed over panels or collectors; they are updated with set(month,
		 * ...), so each list must already hold an entry at every month index used.
		 */
		private static List<Double> qhsgoutwxmese = new ArrayList<Double>();
		private static List<Double> qhsgouthxmese = new ArrayList<Double>();
		
		/**
		 * Unlike the other per-month values, these are kept in a table keyed by KeyHash rather
		 * than in a list.
		 */
		private static Hashtable<KeyHash,Double> qvsxmese = new Hashtable<KeyHash,Double>();

		private static List<Double> elelxmese = new ArrayList<Double>();
		private static List<Double> wdwstwxmese = new ArrayList<Double>();
		private static List<Double> wdwsthxmese = new ArrayList<Double>();
		private static List<Double> wfvAuxxmese = new ArrayList<Double>();
		private static List<Double> elGesOutxmese = new ArrayList<Double>();
		
		
		/**
		 * Only appended when adjusted and bv.size() equals month, so it holds one value per month only
		 * if months are computed in order from 0. A skipped or repeated month is not stored.
		 */
		private static List<Double> bv = new ArrayList<Double>();
		
		private static List<ZonaTermica> zoneTermiche = new ArrayList<ZonaTermica>();
		
		private static List<ZonaTermica> zoneTermicheACS = new ArrayList<ZonaTermica>();

		
		/*
		 * The transparent-element caches are keyed by the current element and the serra flag, with a
		 * null first key part.
		 */
		// La prima chiave e’ Subalterno+ZonaTermica
		private static Hashtable<KeyHash,Double> uwHash = null;
		private static Hashtable<KeyHash,Double> uwXsupHash = null;
		private static Hashtable<KeyHash,Double> supWHash = null;

		private static Hashtable<KeyHash,Double> ukHash = null;
		
		/**
		 * Keyed only by the current element, with month and the third key part null.
		 */
		private static Hashtable<KeyHash,Double> ucHash = null;

		/**
		 * Per-element caches keyed by month, current element and serra flag; on a hit the value is
		 * returned without calling setNavigationTree or reading the XML again.
		 */
		private static Hashtable<KeyHash,Double> fsHash = null;
		
		/**
		 * Cache of calcIo results keyed by month and current element.
		 */
		private static Hashtable<KeyHash,Double> ioHash = null;

		private static Hashtable<KeyHash,Double> foHash = null;
		
		/**
		 * Cache of Fv by month, element and serra flag. Being static, its entries are kept across
		 * calls until cleared.
		 */
		private static Hashtable<KeyHash,Double> fvHash = null;
		
		private static Hashtable<KeyHash,Double> fhHash = null;

		private static Hashtable<KeyHash,Double> tempAmbCircHash = null;

		/**
		 * Cached per month only, since the other two key fields are null. The key carries no subalterno
		 * or zone, so a cached value is returned for whatever element is current.
		 */
		private static Hashtable<KeyHash,Double> qghHash = null;

		private static Hashtable<KeyHash,Double> qgcHash = null;

		private static Hashtable<KeyHash,Double> qseHash = null;

		/**
		 * The two Gsh caches are keyed with a null month, so one computed Gsh per element is reused
		 * for every month.
		 */
		private static Hashtable<KeyHash,Double> gshHashDiretto = null;

		private static Hashtable<KeyHash,Double> gshHashDiffuso = null;

		private static Hashtable<KeyHash,Double> htHash = null;
		
		private static Hashtable<KeyHash,Double> focHash = null;

		
		private static long startTime = 0;
		private static long estimateTime = 0;
		
		private static double currentPotenzaCentrale = 0;
		private static double fattoreRipartizioneVolume = 1;
		private static double fattoreRipartizioneFabbisogno = 1;
		
		
		
		public static List<Centrale> listCentrali 		= new ArrayList<Centrale>();
		private static List<String> listCentraliSubDim 		= new ArrayList<String>();

		
		
		/*
		 * Keyed by the string concatenation of subalterno and zona termica, e.g. subalterno 1 and zona
		 * 2 give "12". Writers skip only an empty map; a non-empty map without the current key makes
		 * get return null and the write throws.
		 */
		// Per eseguire il report sugli involucri opachi e trasparenti di tutto l'edificio
		public static Hashtable<String,DataReportInvolucro> dataReportHashInvolucro = null;
		
		/*
		 * Keyed by the current branch. It is only touched when typeExecute is 0, and it must be
		 * assigned before that.
		 */
		// Per eseguire il report sulle ramificazioni di impianto
		public static Hashtable<Integer,DataReportRamificazioni>  dataReportHashRamificazioni = null;
		
		// contenitore dei risultati dei valori mensili - key: CodiceGeneratore_TipoGeneratore_CodCentrale
		// Per eseguire il report sui generatori e sui sottogeneratori
		// La key partono da GENE e GENR + hash Generatore
		public static Hashtable<KeyHashGeneratore,DataReportGeneratori>  dataReportHashGeneratori = null;
		public static List<KeyHashGeneratore>  listKeyHashGeneratore = null;
		
		// Per eseguire il report sui collettori e pannelli solari
		public static Hashtable<String,DataReportRinnovabili>  dataReportHashRinnovabili = null;
		public static List<String>  listKeyHashRinnovabiliCollettori = null;
		public static List<String>  listKeyHashRinnovabiliPannelli = null;
		
		public static Hashtable<String,DataReportAmbienti> dataReportHashAmbientiIlluminazione = null;
		
		/**
		 * Per-wall results keyed by the subalterno, zone and wall indices concatenated as a string.
		 * When the table is empty, calcUElementoTrasparenteGen records nothing. It is static, so one
		 * table is shared by every caller.
		 */
		public static Hashtable<String,DataLegge10Elemento> dataLegge10Elemento = null;
		
		public static DataReportIndicatori dataReportIndicatori = null;
		
		
		public static final int CALCULATE_ALL_DATA_REPORT = 0;
		public static final int NOT_RECALCULATE_DATA_REPORT = 1;
		
		private static boolean writeResultXml = true;
		
		//tipo di esecuzione del programma
		// se assume il valore 0 vengono aggiornati i dati di report
		/**
		 * Report tables are written only when this is 0 and the target table is non-empty. Any other
		 * value runs the calculation without recording.
		 */
		private static int typeExecute= CALCULATE_ALL_DATA_REPORT;
		
		
		private static double epwSolare = 0;
		
	/**
	 * Month index runs 0 to 23, from October of the first year to September of the second, as in
	 * months. An index outside that range throws for zones D, E and F. The zone is read from the
	 * comune on each test, and any zone not starting with D, E or F gives 0 days for every month.
	 */
	private static int getGiorniMese(int month){
			if (getZonaClimaticaComune(readValue("comune")).charAt(0)=='D'){
				return giorniMeseZonaD[month];
			}
			else if (getZonaClimaticaComune(readValue("comune")).charAt(0)=='E'){
				return giorniMeseZonaE[month];
			}
			else if (getZonaClimaticaComune(readValue("comune")).charAt(0)=='F'){
				// Matches on the first character only, so F1 and F2 both use the F table.
				return giorniMeseZonaF[month];
			}
			else {
				return 0;
			}
		}
	
	/**
	 * True exactly when the zone's table gives heating days for the month. So in the second year,
	 * indices 12 to 23, it is true for every month in zones D, E and F, and outside those zones it
	 * is never true.
	 */
	public static boolean isInvernale(int month){
		if (getGiorniMese(month)>0){
			return true;
		}
		else {
			return false;
		}
	}
	
	public static String getZonaClimatica(){
		return getZonaClimaticaComune(readValue("comune"));
	}
	
	
	/**
	 * All state is static, so creating an instance wipes the results of any earlier calculation
	 * for every user of the class.
	 */
	public Calculate(){
		typeExecute = CALCULATE_ALL_DATA_REPORT;
		writeResultXml = true;
		reset();
	}
	
	
	
	/**
	 * After reset the lists and tables are empty rather than null. Before the first call, the
	 * tables declared as null stay null.
	 */
	public static void reset(){
		resetHash();
		resetDataReportHash();
		resetDataLegge10();
		resetVariabili();
	}
	
	/**
	 * Also restores typeExecute and writeResultXml to their defaults, so a reset alone brings back
	 * full report calculation and XML output.
	 */
	private static void resetVariabili(){
		// Valore restituito dalla formula dell'involucro. Usato nella distribuzione
		// fittizia delle dispersioni alle zone termiche per il calcolo del
		// coefficiente correttivo dell'inerzia fattore di forma.
		qnhsxmese  = new ArrayList<Double>();	
		qnhsadjxmese  = new ArrayList<Double>();  
		qncsxmese = new ArrayList<Double>(); 
		qncsadjxmese = new ArrayList<Double>(); 
		qdhwxmese = new ArrayList<Double>();
		
		qnhlxmese = new ArrayList<Double>();
		qnhladjxmese = new ArrayList<Double>();
		
		qzrldxmese = new ArrayList<Double>();
		qzrlsxmese = new ArrayList<Double>();

		qhsgoutwxmese = new ArrayList<Double>();
		qhsgouthxmese = new ArrayList<Double>();
		
		qvsxmese = new Hashtable<KeyHash,Double>();
		

		elelxmese = new ArrayList<Double>();
		wdwstwxmese = new ArrayList<Double>();
		wdwsthxmese = new ArrayList<Double>();
		wfvAuxxmese = new ArrayList<Double>();
		elGesOutxmese = new ArrayList<Double>();

		bv = new ArrayList<Double>();
		
		zoneTermiche = new ArrayList<ZonaTermica>();
		zoneTermicheACS = new ArrayList<ZonaTermica>();
		
		startTime = 0;
		estimateTime = 0;

		
		currentPotenzaCentrale = 0;
		fattoreRipartizioneVolume = 1;
		fattoreRipartizioneFabbisogno = 1;
		
		listCentrali 		= new ArrayList<Centrale>();
		listCentraliSubDim 		= new ArrayList<String>();
		
		// The field starts null, and from here on it is an empty list.
		listKeyHashGeneratore = new ArrayList<KeyHashGeneratore>();
		
		listKeyHashRinnovabiliCollettori = new ArrayList<String>();
		listKeyHashRinnovabiliPannelli = new ArrayList<String>();
		
		typeExecute= CALCULATE_ALL_DATA_REPORT;
		writeResultXml = true;
		
		epwSolare = 0;
	}
	
	private static void resetHash(){
		uwHash = new Hashtable<KeyHash,Double>();	
		uwXsupHash = new Hashtable<KeyHash,Double>();	
		supWHash = new Hashtable<KeyHash,Double>();
		ukHash = new Hashtable<KeyHash,Double>();	
		ucHash = new Hashtable<KeyHash,Double>();
		fsHash = new Hashtable<KeyHash,Double>();	
		ioHash = new Hashtable<KeyHash,Double>();
		foHash = new Hashtable<KeyHash,Double>();
		fvHash = new Hashtable<KeyHash,Double>();
		fhHash = new Hashtable<KeyHash,Double>();
		tempAmbCircHash = new Hashtable<KeyHash,Double>();
		qghHash = new Hashtable<KeyHash,Double>();
		qgcHash = new Hashtable<KeyHash,Double>();
		qseHash = new Hashtable<KeyHash,Double>();
		gshHashDiretto = new Hashtable<KeyHash,Double>();
		gshHashDiffuso = new Hashtable<KeyHash,Double>();
		htHash = new Hashtable<KeyHash,Double>();
		focHash = new Hashtable<KeyHash,Double>();
	}

	
	private static void resetDataLegge10(){
		dataLegge10Elemento = new Hashtable<String,DataLegge10Elemento>();
	}
	
	private static void resetDataReportHash(){
		dataReportHashAmbientiIlluminazione = 	new Hashtable<String, DataReportAmbienti>();
		dataReportHashGeneratori = 				new Hashtable<KeyHashGeneratore, DataReportGeneratori>();
		dataReportHashInvolucro = 				new Hashtable<String, DataReportInvolucro>();
		dataReportHashRamificazioni = 			new Hashtable<Integer, DataReportRamificazioni>();
		dataReportHashRinnovabili = 			new Hashtable<String, DataReportRinnovabili>();
		// If the constructor throws, the assignment does not happen and the field keeps the object
		// from the previous run. The error is only printed.
		try{
			dataReportIndicatori = 				new DataReportIndicatori();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Rebuilds the map from scratch, with one empty element per wall of every zona termica of
	 * every subalterno. The navigation tree and the current subalterno and zona are switched while
	 * walking and put back at the end, so callers see their selection unchanged after a normal
	 * return.
	 */
	public static void initDataLegge10(){
		
		dataLegge10Elemento = new Hashtable<String,DataLegge10Elemento>();
	
		String navigation = getNavigationTree();
	
		Integer currentSubalterno = getCurrentSubalterno();
		Integer currentZonaTermica = getCurrentZonaTermica();

	
		ArrayList<String> subalterni = getSubalterni();
		
		setNavigationTree("np");
		for (int s=0; s<subalterni.size(); s++){
			
			// Must come before the read below, which lists the zones of the currently selected
			// subalterno. The same holds for setCurrentZonaTermica before getPareti.
			setCurrentSubalterno(s);
			ArrayList<String> zoneTermiche = getZoneTermicheCurrentSubalterno();
			
			for(int z=0; z<zoneTermiche.size(); z++){
				
				setCurrentZonaTermica(z);

				ArrayList<String> pareti = getPareti();
				
				for (int p=0; p<pareti.size(); p++){
					// The key uses the index found for the wall's value in a fresh list, not the
					// loop counter p.
					String parete = String.valueOf(findIndiceInArrayFromValue(getPareti(), pareti.get(p)));
					

					try{
						
							// The key is the three indexes appended with no separator: for
							// example, subalterno 0, zona 1 and parete 2 give "012". A failure
							// here is only printed, and the loop goes on with the next wall.
							dataLegge10Elemento.put(new StringBuilder().append(getCurrentSubalterno()).append(getCurrentZonaTermica()).append(parete).toString(), new DataLegge10Elemento());
							
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		setNavigationTree(navigation);
		setCurrentSubalterno(currentSubalterno);
		setCurrentZonaTermica(currentZonaTermica);
	}

	/**
	 * Builds empty report holders only when typeExecute is 0. The getters used here depend on the
	 * current subalterno, zone, centrale, generatore and navigation tree. Each of these is saved
	 * before it is changed and restored afterwards.
	 */
	private static void initDataReportHash()
	{
		if(typeExecute == CALCULATE_ALL_DATA_REPORT){
		dataReportHashAmbientiIlluminazione = new Hashtable();
		// mantieni i valori originali
		Integer indiceSubBackup = getCurrentSubalterno();
		Integer indiceZtBackup = getCurrentZonaTermica();
		dataReportHashInvolucro       = new Hashtable();
		ArrayList <String>  subalterni = getSubalterni();

		for(int s = 0; s < subalterni.size(); s++){
			ArrayList <String>  zones = getZoneTermicheToSubalterno(s);
			for (int z = 0; z < zones.size(); z++) {
				
				try {
					
					Integer indiceSub = findIndiceInArrayFromValue(getSubalterni(),subalterni.get(s));
					Integer indiceZt  = findIndiceInArrayFromValue(getZoneTermicheToSubalterno(s),zones.get(z));
					// The key is the two indices joined as text. For example, subalterno 0 and
					// zone 2 give "02", and ambiente 3 in that zone gives "023".
					dataReportHashInvolucro.put(indiceSub+""+indiceZt, new DataReportInvolucro());
					
					setCurrentSubalterno(indiceSub);
					setCurrentZonaTermica(indiceZt);
					
					// ambienti
					ArrayList <String> ambienti = getAmbientiIlluminazione();  
		
					for (int i = 0; i < ambienti.size(); i++) {
						dataReportHashAmbientiIlluminazione.put(indiceSub+""+indiceZt+""+i,new DataReportAmbienti());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		setCurrentSubalterno(indiceSubBackup);
		setCurrentZonaTermica(indiceZtBackup);
		
		dataReportHashRamificazioni   = new Hashtable();

		ArrayList <String>  ramificazioni = getRamificazioni();
		for(int r = 0; r < ramificazioni.size(); r++){
			try {
				dataReportHashRamificazioni.put(r,new DataReportRamificazioni());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		dataReportHashGeneratori      = new Hashtable();
		listKeyHashGeneratore = new ArrayList();

		ArrayList <String> centrali = getCentrali();
		String navigazione = getNavigationTree();
		Integer currentCentrale_Gen_Backup = getCurrentCentrale();
		Integer currentGen_Gen_Backup = getCurrentGeneratore();

		for(int c = 0; c < centrali.size(); c++)
		{
			// The navigation tree is set before getGeneratori, and again before the type lookup.
			// Both are reset after the loop.
			setNavigationTree("nc");
			setCurrentCentrale(c);
			ArrayList <String>  generatori = getGeneratori();
			for(int g = 0; g < generatori.size(); g++){
				setNavigationTree("ngen");
				setCurrentGeneratore(g);
				try {
					// A GeneratoreAcs is keyed by its ACS type rather than by its XML class name.
					KeyHashGeneratore key = new KeyHashGeneratore(g,
							(GeneratoreAcs.class.getName().equals(getTipoXmlGeneratore()) ? getTipoXmlGeneratoreACS() : getTipoXmlGeneratore()),
									c);
					dataReportHashGeneratori.put(key, new DataReportGeneratori());
					listKeyHashGeneratore.add(key);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		setNavigationTree(navigazione);
		setCurrentCentrale(currentCentrale_Gen_Backup);
		setCurrentGeneratore(currentGen_Gen_Backup);

		dataReportHashRinnovabili     = new Hashtable();
		listKeyHashRinnovabiliCollettori = new ArrayList();
		listKeyHashRinnovabiliPannelli = new ArrayList();


		ArrayList <String>  collettori = getCollettori();
		for(int i = 0; i < collettori.size(); i++){
			try {
				// The same key string goes into the table and into the ordered key list, so the
				// list keeps the collector order.
				dataReportHashRinnovabili.put("ace.collettori_solari.dati_collettore_solare.collettore_solare"+i,new DataReportRinnovabili());
				listKeyHashRinnovabiliCollettori.add("ace.collettori_solari.dati_collettore_solare.collettore_solare"+i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		ArrayList <String>  pannelli = getPannelli();
		for(int i = 0; i < pannelli.size(); i++){
			try {
				dataReportHashRinnovabili.put("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+i,new DataReportRinnovabili());
				listKeyHashRinnovabiliPannelli.add("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {
			dataReportIndicatori = new DataReportIndicatori();
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
	}

	/**
	 * Turns the month-keyed table into exactly 12 values, indices 0 to 11. The lookup key carries
	 * only the month, with the other parts null. Months with no entry become 0.0.
	 */
	private static ArrayList <Double> hashToArrayList(Hashtable <KeyHash,Double> hash)
	{
		ArrayList <Double> res = new ArrayList <Double>();
		for (int i=0; i<12; i++) {
			KeyHash key = new KeyHash(i,null,null);
			if (hash.containsKey(key))
				res.add(hash.get(key));
			else
				res.add(0.);
		}
		return res;
	}

	public static void calcEnergiaNetta(boolean l10EpwConSolare) throws Exception{
		zoneTermiche = new ArrayList <ZonaTermica> ();
		ArrayList <String> subalterni = getSubalterni();
		zoneTermicheACS = new ArrayList <ZonaTermica> ();
		qnhsxmese           = new ArrayList <Double> ();
		qnhsadjxmese        = new ArrayList <Double> ();
		qncsxmese           = new ArrayList <Double> ();
		qncsadjxmese        = new ArrayList <Double> ();
		qvsxmese            = new Hashtable <KeyHash,Double> ();
		elelxmese           = new ArrayList <Double> ();
		qdhwxmese           = new ArrayList <Double> ();
		qnhlxmese           = new ArrayList <Double> ();
		qnhladjxmese        = new ArrayList <Double> ();
		bv                  = new ArrayList <Double> ();

		resetHash();

		// The zones are counted first, because both the time estimate and the progress increment
		// need the total.
		int totZone = 0;
		for (int i=0; i<subalterni.size(); i++) {
			setCurrentSubalterno(i);
			ArrayList <String> zone =	getZoneTermicheCurrentSubalterno();
			totZone += zone.size();
		}

		// Per-zone time estimate: 2 minutes when calcolo_ft is FORFETTARIO, otherwise 3.
		estimateTime = readValue("calcolo_ft").equals("FORFETTARIO") ? 120000 /*(2 min)*/ : 180000 /*(3 min)*/;
		Calendar estimateDate = new GregorianCalendar();
		// Total estimate for all zones. For example, 3 zones at 180000 ms each give 540000 ms.
		estimateDate.setTimeInMillis(estimateTime*totZone);
		UIBuilder.getLblMsgCalcolo().setText("Tempo previsto: circa " + (estimateDate.get(GregorianCalendar.HOUR)-1) + " h " + estimateDate.get(GregorianCalendar.MINUTE) + " m " + estimateDate.get(GregorianCalendar.SECOND) + " s ");
		// Progress budget: 90% of the bar split into eight increments per zone. For example, a
		// maximum of 1000 with 5 zones gives 900 / 40 = 22 per step.
		int inc = (UIBuilder.getProgressBarResultEP().getMaximum() * 9 / 10 /* leave 10% for other functions calls */) / (8 * totZone);
		// Keeps the bar moving when there are so many zones that the integer division gives 0.
		if (inc==0) inc = 1;
		int tot=0;
		for (int i=0; i<subalterni.size(); i++) {
			setCurrentSubalterno(i);
			ArrayList <String> zone =	getZoneTermicheCurrentSubalterno();
			for (int j=0; j<zone.size(); j++) {
				setCurrentZonaTermica(j);
				String sub = findValueInArrayFromIndice(subalterni, getCurrentSubalterno());
				String zte = findValueInArrayFromIndice(zone, getCurrentZonaTermica());
				UIBuilder.getTextAreaResultEP().append("Acqua calda Subalterno: " + sub + ", Zona Termica: " + zte + "\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);
				tot = tot + inc;

				// The ACS pass runs over every zone before the heating pass, because the heating
				// pass copies the stored ACS lists into each zone's result.
				calcQNHLQDHW();
				ZonaTermica zt = new ZonaTermica();
				zt.setQdhwxmese(qdhwxmese);
				zt.setQnhlxmese(qnhlxmese);
				zt.setQnhladjxmese(qnhladjxmese);
				zt.setZonaTermica(j);
				zt.setSubalterno(i);
				zoneTermicheACS.add(zt);
			}
		}

		int zoneToDo = totZone;
		for (int i=0; i<subalterni.size(); i++) {
			Integer subCurrent = i;
			setCurrentSubalterno(subCurrent);
			ArrayList <String> zone =	getZoneTermicheCurrentSubalterno();
			for (int j=0; j<zone.size(); j++) {
				setCurrentZonaTermica(j);
				// Clears the previous zone's state so its monthly values do not carry into this
				// zone.
				resetHash();
				qvsxmese = new Hashtable <KeyHash,Double> ();
				String sub = findValueInArrayFromIndice(subalterni, getCurrentSubalterno());
				String zt = findValueInArrayFromIndice(zone, getCurrentZonaTermica());
				LOG.info("*-*-*-*-*-*-*-* Subalterno: " + sub + " indice: " + getCurrentSubalterno() + ", Zona Termica: " + zt + " indice: " + getCurrentZonaTermica() + " *-*-*-*-*-*-*-*");
				UIBuilder.getTextAreaResultEP().append("Calcolo Subalterno: " + sub + ", Zona Termica: " + zt + "\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);

				UIBuilder.getTextAreaResultEP().append("Qnhs\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				tot = tot + inc;
				calcQNHS();
				UIBuilder.getTextAreaResultEP().append("Qnhs adjusted\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);
				tot = tot + inc;
				calcQNHSadj();

				UIBuilder.getTextAreaResultEP().append("Qncs\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);
				tot = tot + inc;
				calcQNCS();
				UIBuilder.getTextAreaResultEP().append("Qncs adjusted\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);
				tot = tot + inc;
				calcQNCSadj();

				UIBuilder.getTextAreaResultEP().append("Illuminazione\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);
				tot = tot + inc;
				Date startIlluminazione = new Date();
				calcIlluminazione();
				Date stopIlluminazione = new Date();
				// Records how long the lighting calculation took for this zone.
				setTempoTotaleIlluminazione(stopIlluminazione.getTime()-startIlluminazione.getTime());

				UIBuilder.getTextAreaResultEP().append("Perdite sottosistemi\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);

				// cerca i dati ACS della zona corrente
				int z = 0;
				setCurrentSubalterno(subCurrent);
				// Finds the ACS entry for the current subalterno/zone pair. The first pass adds
				// one entry for every pair in the same order, so a match is expected. Without one,
				// z ends equal to the list size and get(z) throws.
				for (; z<zoneTermicheACS.size() && 
						!(zoneTermicheACS.get(z).getSubalterno().equals(getCurrentSubalterno()) && zoneTermicheACS.get(z).getZonaTermica().equals(getCurrentZonaTermica()));
						z++);
				// Appended before calcPerdite. Its loss lists are filled in afterwards through the
				// last element, so nothing may be added to zoneTermiche between this add and those
				// setters.
				zoneTermiche.add(new ZonaTermica(getCurrentSubalterno(), getCurrentZonaTermica(), 
						qnhsxmese, qnhsadjxmese, qncsxmese,
						qncsadjxmese, hashToArrayList(qvsxmese), elelxmese, 
						zoneTermicheACS.get(z).getQdhwxmese(),
						zoneTermicheACS.get(z).getQnhlxmese(),
						zoneTermicheACS.get(z).getQnhladjxmese(),
						null, null, null));
				tot = tot + inc;
				calcPerdite();
				zoneTermiche.get(zoneTermiche.size()-1).setQzrldxmese(qzrldxmese);
				zoneTermiche.get(zoneTermiche.size()-1).setQzrlsxmese(qzrlsxmese);
				UIBuilder.getTextAreaResultEP().append("Solare\n");
				UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
				UIBuilder.getProgressBarResultEP().setValue(tot);

				// The estimate is refreshed only while zones remain, which keeps zoneToDo above
				// zero in the division.
				if (--zoneToDo > 0) {
					estimateDate = new GregorianCalendar();
					// Recomputes the remaining-time estimate after each zone. The result is
					// clamped to at least one minute on the next line, so the label never shows
					// less than that.
					estimateDate.setTimeInMillis(((new Date().getTime() - startTime - estimateTime*zoneToDo)/zoneToDo + estimateTime)*zoneToDo);
					if (estimateDate.getTimeInMillis()<60000) estimateDate.setTimeInMillis(60000);
					UIBuilder.getLblMsgCalcolo().setText("Tempo previsto: circa " + (estimateDate.get(GregorianCalendar.HOUR)-1) + " h " + estimateDate.get(GregorianCalendar.MINUTE) + " m " + estimateDate.get(GregorianCalendar.SECOND) + " s ");
				}

			}
			tot = tot + inc;
			// Runs once per subalterno, after all of its zones have been calculated.
			calcSolari(l10EpwConSolare);
			UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
			UIBuilder.getProgressBarResultEP().setValue(tot);
		}
	}

	/*
	 * All working data lives in static fields, so each calc method reads lists and indices left by
	 * earlier calls rather than taking parameters.
	 */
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
			Integer indiceRamificazione = findIndiceInArrayFromValue ( getRamificazioni(), ramificazioni.get(r) );
			setCurrentRamificazione ( indiceRamificazione );
			
			setNavigationTree("nram");
			Integer indiceCodiceSistema = findIndiceInArrayFromValue ( getImpianti(), readValue("ace.ramificazioni.dati_ramificazione.codice_sistema") );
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
						
						Integer indiceSub = findIndiceInArrayFromValue ( getSubalterni(), subalterno );							

						Integer indiceZonaTermica = findIndiceInArrayFromValue ( getZoneTermicheToSubalterno ( indiceSub ), zonaTermica );
						
						int indiceZT = 0;
						
						// Finds the matching ACS zone; if none matches, indiceZT ends at size()
						// and the get below throws, so every served zone must already be in
						// zoneTermicheACS.
						while (indiceZT < zoneTermicheACS.size() && (!zoneTermicheACS.get(indiceZT).getSubalterno().equals(indiceSub) 
								|| !zoneTermicheACS.get(indiceZT).getZonaTermica().equals(indiceZonaTermica) ) ){
							indiceZT++;
						}
						
						qdhwxmese += zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month);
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
						qzrldZona = qzrld * zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month)/qdhwxmese;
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
								Integer indiceCentrale = findIndiceInArrayFromValue ( getCentrali(), readValue("ace.associazioni_zone_termiche.dati_associazione_zone_termiche.centrale_termica") );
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
							qzrlsZona = qzrls * zoneTermicheACS.get(indiceZT).getQdhwxmese().get(month)/qdhwxmese;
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
					if( typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty() ){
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
			
			if( typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashAmbientiIlluminazione.isEmpty() ){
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

	/*
	 * All state here is static and shared between calls, and each readValue depends on the navigation
	 * tree and the current subalterno, zone, element, panel or collector set just before it, so
	 * reordering calls changes which XML node is read.
	 */
    /**
     * Returns a + b*45, with a and b chosen by destinazione d'uso, lighting use and the rapporto
     * band. E.1 with rapporto 0.015 gives 1.2425 - 0.0117*45 = 0.716. Rapporto below 0.01, or a
     * use matching no branch, leaves a = b = 0 and returns 0.
     */
    private static double calcFds(double rapporto) throws Exception {
        LOG.info("Start calcolo fds");
        
        double val = 0;
        double a = 0, b = 0;
        String du = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
        // E.5 and E.8 land here only with "Esclusi lavori di precisione"; with "Con lavori di
        // precisione" they reach the third branch.
        if (   du.startsWith("E.1")
            || du.startsWith("E.4") 
            || du.startsWith("E.6") 
            || du.startsWith("E.7") 
            || ((du.startsWith("E.5") || du.startsWith("E.8")) && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Esclusi lavori di precisione")) 
            || (du.startsWith("E.3") && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Corsie, sale d'attesa, corridoi"))) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 1.2425;
                b = -0.0117;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.3097;
                b = -0.0106;
            } else  {
                a = 1.2904;
                b = -0.0088;
            }
        }else if (du.startsWith("E.2")) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 0.9432;
                b = -0.0094;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.2425;
                b = -0.0117;
            } else  {
                a = 1.322;
                b = -0.011;
            }
        } else if (((du.startsWith("E.5") || du.startsWith("E.8")) && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Con lavori di precisione"))
                || (du.startsWith("E.3") && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Locali per visite, sale operatorie"))) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 0.6692;
                b = -0.0067;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.0054;
                b = -0.0098;
            } else  {
                a = 1.2812;
                b = -0.0121;
            }
        }
        val = a + b * 45;
        
        LOG.info("fds= " + Double.toString((val)));
        return val;
    }
    
    /**
     * With an automatic sensor the bands give 0.75, 0.77 and 0.85; any other control type gives
     * 0.2, 0.3 and 0.4. Rapporto below 0.01 gives 0 in both cases.
     */
    private static double calcFdc(double rapporto) throws Exception {
        LOG.info("Start calcolo fdc");
        
        double val = 0;
        if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_ottimizzazione_luce_naturale").equals("Automatico, con sensore")) {
            if (rapporto < 0.01) {
                val = 0;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                val = 0.75;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                val = 0.77;
            } else  {
                val = 0.85;
            }
        } else {
            if (rapporto < 0.01) {
                val = 0;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                val = 0.2;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                val = 0.3;
            } else  {
                val = 0.4;
            }
        }
        
        LOG.info("fdc= " + Double.toString((val)));
        return val;
    }
    
    private static double calcDc(int month) throws Exception {
        LOG.info("Start calcolo Dc");
        
        double val = 0;
        setNavigationTree("nambientiIlluminazione");
        
        // For example, it = 0.1 gives Dc = 2.73 * io.
        val = (0.73 + 20*calcIt()) * calcIo(month);
        
        LOG.info("Dc= " + Double.toString((val)));
        return val;
    }
    
    /**
     * Ratio of the summed transparent surfaces over the lit room surface. A zero room surface
     * yields Infinity or NaN, since double division does not throw. The loop leaves the current
     * element on the last luminous property.
     */
    private static double calcIt() throws Exception {
        LOG.info("Start calcolo it");
        
        double val = 0;
        
        setNavigationTree("nambientiIlluminazione");
        // Read before switching the tree to "nproprietaLuminosa", which changes which node the
        // path resolves to.
        double supAmb = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie");
        
        setNavigationTree("nproprietaLuminosa");
        
        ArrayList<String> pl = getProprietaLuminose();
        
        double supTot = 0;
        for (int i = 0; i < pl.size(); i++) {
            setNavigationTree("ne");
            Integer elementodaPropLuminosa = findIndiceInArrayFromValue( getElementi(), pl.get(i) );
            setCurrentElemento(elementodaPropLuminosa, false);
            supTot = supTot + calcSuperficieElementoTrasparente(false);
        }
        
        val = supTot / supAmb;
        
        LOG.info("it= " + Double.toString((val)));
        return val;
    }
    
    private static double calcIo(int month) throws Exception {
        LOG.info("Start calcolo io");
        double val = 0;
        // The value is computed once per month and element, and later calls return the cached
        // value.
        if (!ioHash.containsKey(new KeyHash(month, getCurrentElemento(), null))) {
            setNavigationTree("nambientiIlluminazione");
            // With a double-skin façade the first luminous property's element becomes current and
            // io gains the 0.576 factor and the light transmission factor. An empty property list
            // makes get(0) throw IndexOutOfBoundsException.
            if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie_vetrata_doppia_pelle").equals("1")) {
                setNavigationTree("ne");
                String elemento = (getProprietaLuminose()).get(0); 
                Integer currElement = findIndiceInArrayFromValue( getElementi(), elemento ); 
                setCurrentElemento(currElement, false);

                val = 0.576 * calcFo(month, false) * calcFv(month, false) * calcFh(month, false) * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.fattore_trasmissione_luminosa");
            } else {
                val = calcFo(month, false) * calcFv(month, false) * calcFh(month, false);
            }
            ioHash.put(new KeyHash(month, getCurrentElemento(), null), val);
        } else {
            val = ioHash.get(new KeyHash(month, getCurrentElemento(), null));
        }
        LOG.info("io= " + Double.toString((val)));
        return val;
    }
    /**
     * Sums superficie_utile over every zone of every subalterno. It leaves the subalterno and zone
     * cursors on the last ones visited.
     */
    private static double calcSuperficieUtileTotaleZoneTermiche() throws Exception {
        double sup = 0;
        
        setNavigationTree("ne");
        ArrayList<String> sub = getSubalterni();
        
        for (int s = 0; s < sub.size(); s++) {
            setCurrentSubalterno(s);
            ArrayList<String> zone = getZoneTermicheCurrentSubalterno();
            for (int z = 0; z < zone.size(); z++) {
                setCurrentZonaTermica(z);
                sup = sup + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
            }
        }
        
        return sup;
    }
    
    /**
     * For each panel, wfvAux and Qfv - wfvAux are added into this month's totals. The report entry
     * then receives the month's total across all panels, under the key of the panel that is
     * current after the loop.
     */
    private static void calcSolareFotovoltaico(int month) throws Exception {
        double superficieZona = calcSuperficieUtileTotaleZoneTermiche();
        
        setNavigationTree("npan");
        ArrayList<String> pannelli = getPannelli();
        for ( int i = 0; i< pannelli.size() ; i++) {
            setCurrentPannello(i);
            double wfvAux = calcWfvAux(month, superficieZona);
            double elGesOut = (calcQfv(month, superficieZona)-wfvAux);
        
            wfvAuxxmese.set(month, wfvAuxxmese.get(month)+wfvAux);
            elGesOutxmese.set(month, elGesOutxmese.get(month)+elGesOut);
        }
        
        LOG.info("Qfv= " + Double.toString(wfvAuxxmese.get(month)));
        LOG.info("elGesOut= " + Double.toString(elGesOutxmese.get(month)));
        
        if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
            if (pannelli.size()>0) {
                // When the report hash is not empty it must contain the key for each panel.
                // Otherwise Hashtable.get returns null and the call throws NullPointerException.
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getElgesout().set(month, elGesOutxmese.get(month));
                }
            }
        }
        
        
    }
    
    private static double calcQfv(int month, double superficieZona) {
        LOG.info("Start calcolo Qfv");
        
        double val = 0;
        double potenza;
        
        // A blank peak power is derived as getFP(module type) times the collecting surface.
        if (readValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco").equals("")) {
            potenza = getFP(readValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo"))*readDoubleValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante");
        } else {
            potenza = readDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco");
        }
        
        // The panel's power is shared in proportion to the zones' area over the area it serves.
        // For example, 3 with 100 m² of zones and 200 m² served gives 1.5.
        potenza = potenza * superficieZona / readDoubleValue("ace.superficie_utile_servita_pannelli");
        
        val = getGST(months[month], readValue("ace.pannelli_solari.dati_pannello_solare.esposizione"), readValue("provincia"), readValue("ace.pannelli_solari.dati_pannello_solare.inclinazione")) * potenza * getFfv(readValue("ace.pannelli_solari.dati_pannello_solare.ventilazione_p"));
        
        LOG.info("Qfv= " + Double.toString((val)));
        
        if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
            if (!dataReportHashRinnovabili.isEmpty()) {
                dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getQfv().set(month, val);
            }
        }
        return val;
    }

    private static double calcWfvAux(int month, double superficieZona) throws Exception {
        LOG.info("Start calcolo Wfv");
        
        double val = 0;
        
        // Auxiliary power is shared with the same area ratio used for Qfv.
        double potenza = readDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_ausiliari") * superficieZona / readDoubleValue("ace.superficie_utile_servita_pannelli");
        
        val = potenza * getTfv(months[month]) * calcNACS(month);
        
        LOG.info("Wfv= " + Double.toString((val)));

        if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
            if (!dataReportHashRinnovabili.isEmpty()) {
                dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getWfv().set(month, val);
            }
        }
        return val;
    }

    private static void calcSolareTermico(int month) throws Exception {
        if (month == 7) {
            month = 7;
        }
        
        setNavigationTree("ne");
        double superficieZona = calcSuperficieUtileTotaleZoneTermiche();
        
        double ast,asth,astw,fsth,fstw,thetaStr,xh,yh,xw,yw, fattoreRipart ;
        
        setNavigationTree("ncol");
        ArrayList<String> collettori = getCollettori();
        
        for (int i = 0; i < collettori.size(); i++) {
            setCurrentCollettore(i);
            ast = calcAstBase();
            asth = 0;
            // The served-area ratio scales every collector quantity, for example 100 m² of zones
            // over 200 m² served gives 0.5.
            fattoreRipart = superficieZona/readDoubleValue("ace.superficie_utile_servita_collettori");
            astw = ast * fattoreRipart;
            
            double qsth,qstw,wdwsth,wdwstw,qhsgouth,qhsgoutw,qldwsth,qldwstw;
            
            // Only the combined hot water and heating use splits the area through PH and PW.
            // Otherwise asth stays 0 and the whole scaled area goes to hot water.
            if (readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").endsWith("Produzione di acqua calda sanitaria e integrazione al riscaldamento")) {
                asth = ast * calcPH(month) * fattoreRipart;
                astw = ast * calcPW(month) * fattoreRipart;
            }
            
            fsth = calcFST(month,true, asth, fattoreRipart);
            fstw = calcFST(month,false, astw, fattoreRipart);
            
            thetaStr = calcThetaStr(month);
            
            xh = calcX(month, asth, thetaStr,fsth,true);
            xw = calcX(month, astw, thetaStr,fstw,false);
            
            yh = calcY(month,asth,true);
            yw = calcY(month,astw,false);
            
            qsth = calcQST(month,xh,yh,true);
            qstw = calcQST(month,xw,yw,false);
            
            if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo").equals("Con riscaldatore ausiliario")) {
                qldwsth = calcQLdwst(month, qsth);
                qldwstw = calcQLdwst(month, qstw);
            } else {
                qldwsth = 0; qldwstw= 0;
            }
            
            wdwsth = calcWdWST(month,asth,true, fattoreRipart);
            wdwstw = calcWdWST(month,astw,false, fattoreRipart);

            // Auxiliary energy is accumulated before QHSGOUT is clipped, so it counts even when
            // the output is clipped to 0.
            wdwsthxmese.set(month, wdwsthxmese.get(month)+wdwsth);
            wdwstwxmese.set(month, wdwstwxmese.get(month)+wdwstw);

            qhsgouth = calcQHSGOUT(month,qsth,qldwsth,wdwsth,true, fattoreRipart);
            qhsgoutw = calcQHSGOUT(month,qstw,qldwstw,wdwstw,false, fattoreRipart);
            
            // Negative outputs are clipped to 0 so a collector cannot lower the monthly totals.
            if (qhsgouth < 0) {
                qhsgouth = 0;
            }
            if (qhsgoutw < 0) {
                qhsgoutw = 0;
            }

            qhsgouthxmese.set(month, qhsgouthxmese.get(month)+qhsgouth);
            qhsgoutwxmese.set(month, qhsgoutwxmese.get(month)+qhsgoutw);
        }
    }

    /**
     * Heating share of the monthly load, qnh / (qnh + qdhw). For example, qnh 300 and qdhw 100
     * give 0.75. It stays 0 for the plain hot-water use, when net heating is not positive, and
     * from month index 7 onward.
     */
    private static double calcPH(int month) throws Exception {
        LOG.info("Start calcolo PH");
        
        double val = 0;
        
        double qdhw = 0;
        double qnh = 0;

        for (int i = 0; i < zoneTermiche.size(); i++) {
            qnh += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month) - zoneTermiche.get(i).getQzrlsxmese().get(month);
            qdhw += zoneTermiche.get(i).getQdhwxmese().get(month);
        }
        
        if (!readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria")) {
            if (qnh <= 0) {
                qnh = 0;
                val = 0;
            } else {
                val = qnh / (qnh + qdhw);
            }
        }
        
        if (month >= 7) val = 0;
        
        LOG.info("PH= " + Double.toString((val)));
        return val;
    }
    
    /**
     * Hot-water share, the complement of calcPH. For example, qnh 300 and qdhw 100 give 0.25. It
     * is 1 whenever calcPH is 0 for the same reasons.
     */
    private static double calcPW(int month) throws Exception {
        LOG.info("Start calcolo PW");
        
        double val = 1;
        
        double qdhw = 0;
        double qnh = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            qnh += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month) - zoneTermiche.get(i).getQzrlsxmese().get(month);
            qdhw += zoneTermiche.get(i).getQdhwxmese().get(month);
        }
        
        if (!readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria")) {
            if (qnh <= 0) {
                val = 1;
            } else {
                val = qdhw/(qnh + qdhw);
            }
        }
        
        if (month >= 7) val = 1;
        
        LOG.info("PW= " + Double.toString((val)));
        return val;
    }
    private static double calcQHSGOUT(int month,double qst, double qldwst,double wdwst, boolean isH, double fattoreRipartizione) throws Exception {
        LOG.info("Start calcolo QHSGOUT");
        
        double val = 0;
        
        // Useful output is collected heat minus losses and auxiliary-heater losses, plus half the
        // auxiliary electricity. For example, 100 - 10 - 5 + 0.5*4 = 87.
        val = qst - calcQLSwst(month, qst, isH, fattoreRipartizione) - qldwst + 0.5 * wdwst;
        
        LOG.info("QHSGOUT" + (isH ? "h" : "w") + "= " + Double.toString((val)));
        return val;
    }
    private static double calcWdWST(int month, double ast, boolean isH, double fattoreRipartizione) throws Exception {
        LOG.info("Start calcolo WdWST");
        
        double val = 0;
        
        double wpunt = 0;
        
        // A blank nominal power is estimated from the already-split area, for example ast 10 gives
        // (50 + 50)/1000 = 0.1. A given nominal power is split explicitly with PH or PW and the
        // area ratio.
        if (readValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale").equals("")) {
            wpunt = (50 + 5 * ast) / 1000;
        } else {
            if (isH) {
                wpunt = readDoubleValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale") * calcPH(month) * fattoreRipartizione;
            } else {
                wpunt = readDoubleValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale") * calcPW(month) * fattoreRipartizione;
            }
        }
        
        // Only this plant type has auxiliary consumption, otherwise the result stays 0. The
        // formula spreads wpunt*2000 over the months in proportion to the monthly GST against the
        // annual GST.
        if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto").equals("Campo solare collegato all'accumulo")) {
            val = wpunt * getGST(months[month], readValue("ace.collettori_solari.dati_collettore_solare.esposizione"), readValue("provincia"), readValue("ace.collettori_solari.dati_collettore_solare.inclinazione")) * 2000 / getGST("Annuale", readValue("ace.collettori_solari.dati_collettore_solare.esposizione"), readValue("provincia"), readValue("ace.collettori_solari.dati_collettore_solare.inclinazione"));
        }
        
        LOG.info("WdWST" + (isH ? "h" : "w") + "= " + Double.toString((val)));

        if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
            if (isH) {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getWdwsth().set(month, val);
                }
            } else {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getWdwstw().set(month, val);
                }
            }
        }
        
        return val;
    }
    
    /**
     * Cubic polynomial in X and Y, with coefficients chosen by plant type, times the month's load:
     * net heating for isH and hot water otherwise. Negative results are clipped to 0.
     */
    private static double calcQST(int month, double x,double y, boolean isH) throws Exception {
        LOG.info("Start calcolo QST");
        
        double val = 0, tot = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            if (isH) {
                tot += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month) - zoneTermiche.get(i).getQzrlsxmese().get(month);
            } else {
                tot += zoneTermiche.get(i).getQdhwxmese().get(month);
            }
        }
        
        if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto").equals("Campo solare collegato all'accumulo")) {
            val = ((1.029*y-0.065*x-0.245*Math.pow(y, 2)+0.0018*Math.pow(x, 2)+0.0215*Math.pow(y, 3)+0*Math.pow(x, 3))) * tot;
        } else {
            val = ((0.863*y-0.147*x-0.263*Math.pow(y, 2)+0.008*Math.pow(x, 2)+0.029*Math.pow(y, 3)+0.025*Math.pow(x, 3))) * tot;
        }
        
        if (val < 0) val = 0;
                
        LOG.info("QST" + (isH ? "h" : "w") + "= " + Double.toString((val)));

        if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
            if (isH) {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getQsth().set(month, val);
                }
            } else {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getQstw().set(month, val);
                }
            }
        }
        
        return val;
    }
    
    private static double calcX(int month,double ast, double thetaStr, double fst, boolean isH) throws Exception  {
        LOG.info("Start calcolo X");
        
        double val = 0, tot = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            if (isH) {
                tot += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month) - zoneTermiche.get(i).getQzrlsxmese().get(month);
            } else {
                tot += zoneTermiche.get(i).getQdhwxmese().get(month);
            }
        }
    
        // Dividing by tot means a month with zero load makes X infinite, or NaN when ast is also
        // 0.
        val = ast * calcUloop(ast) * readDoubleValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito") * (thetaStr - calcThetae(month)) * fst * 24*calcNACS(month)/(tot*1000);
        
        LOG.info("X" + (isH ? "h" : "w") + "= " + Double.toString((val)));
        return val;
    }

	/*
	 * All state is static, so every calculation shares these lists, the zone list and the report maps;
	 * zoneTermiche must be filled before calcY, calcQLSwst or the Cert lookups run.
	 */
	private static double calcY(int month, double ast, boolean isH) throws Exception {
		LOG.info("Start calcolo Y");

		double val = 0.00;
		double tot = 0;
		// Yh takes the adjusted heating need minus the two recovered-loss terms summed over all
		// zones; Yw takes hot water demand. A zero total makes this double division return
		// Infinity or NaN, not throw.
		for (int i = 0; i < zoneTermiche.size(); i++) {
			if (isH) {
				tot += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month)
						- zoneTermiche.get(i).getQzrlsxmese().get(month);
			} else {
				tot += zoneTermiche.get(i).getQdhwxmese().get(month);
			}
		}
		val = (ast * readDoubleValue("ace.collettori_solari.dati_collettore_solare.coefficiente_iam")
				* readDoubleValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle")
				* readDoubleValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito") * getGST(months[month], readValue("ace.collettori_solari.dati_collettore_solare.esposizione"),
				readValue("provincia"), readValue("ace.collettori_solari.dati_collettore_solare.inclinazione"))) / tot;
		LOG.info("Y" + (isH ? "h" : "w") + "= " + Double.toString(val));
		return val;
	}

	private static double calcUloop(double ast) throws Exception {
		LOG.info("Start calcolo Uloop");

		double val = 0.00;
		double uloopp = 0.00;
		if (readValue("ace.collettori_solari.dati_collettore_solare.coeff_globale_perdita_tubazioni").equals("")) {
			// Used only when no pipe loss coefficient is given. Example: ast 4 gives 5 + 2 = 7, so
			// uloopp / ast adds 1.75.
			uloopp = 5 + (0.5 * ast);
		} else {
			uloopp = readDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_globale_perdita_tubazioni");
		}
		val = readDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_del_primo_ordine") + 40.0
				* readDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_del_secondo_ordine") + (uloopp / ast);
		LOG.info("Uloop= " + Double.toString(val));
		return val;
	}

	private static double calcAstBase() throws Exception {
		LOG.info("Start calcolo AstBase");

		double val = 0.00;

		val = readDoubleValue("ace.collettori_solari.dati_collettore_solare.superficie_apertura");

		LOG.info("AstBase= " + Double.toString(val));
		return val;
	}

	private static double calcFST(int month, boolean isH, double ast, double fattoreRipart) throws Exception {
		LOG.info("Start calcolo FST");

		double val = 0.00;
		double vnom = 0.00;

		if (isH) {
			vnom = readDoubleValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale") * fattoreRipart * calcPH(month);
		} else {
			vnom = readDoubleValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale") * fattoreRipart * calcPW(month);
		}
		// With an auxiliary heater only part of the tank counts: 34% for a horizontal tank, 50%
		// otherwise. Example: ast 4, vnom 300 gives (300/300)^0.25 = 1 without a heater, and
		// (300/102)^0.25, about 1.31, for a horizontal tank.
		if (!readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo").equals("Con riscaldatore ausiliario")) {
			val = Math.pow(75.00 * ast / vnom, 0.25);
		} else {
			val = Math
					.pow(
							75.00 * ast
									/ (vnom * (1 - (readValue("ace.collettori_solari.dati_collettore_solare.tipo_accumulo").equals("Ad asse orizzontale") ? 0.66
											: 0.50))), 0.25);
		}
		LOG.info("FST" + (isH ? "h" : "w") + "= " + Double.toString(val));
		return val;
	}

	public static double calcThetaStr(int month) throws Exception {
		LOG.info("Start calcolo ThetaStr");

		double val = 0.00;

		// Indexes 0..4 (Ott to Feb) use 8, the rest use 12. Example: 58.8 + 3.86 * 8 = 89.68
		// before the outdoor temperature term.
		val = 58.8 + 3.86 * (month >= 0 && month <= 4 ? 8 : 12) - 2.32 * calcThetae(month);

		LOG.info("ThetaStr= " + Double.toString(val));
		return val;
	}

	private static double calcQLSwst(int month, double qst, boolean isH, double fattoreRipart) throws Exception {
		LOG.info("Start calcolo QLSwst");

		double val = 0.00;
		double ust = 0.00;
		double thetaA = 0.00;

		if (readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_accumulo").equals("In ambiente a temperatura controllata")) {
			thetaA = calcThetai(month);
		} else if (readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_accumulo").equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione())) {
			thetaA = calcThetae(month);
		} else {
			// Any other location uses the midpoint between outdoor temperature and 20; outdoor 4
			// gives 12.
			thetaA = calcThetae(month) + (20.00 - calcThetae(month)) / 2;
		}
		double vnom = 0.00;
		if (isH) {
			vnom = readDoubleValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale") * fattoreRipart * calcPH(month);
		} else {
			vnom = readDoubleValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale") * fattoreRipart * calcPW(month);
		}
		if (readValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale").equals("")) {
			// Default when no loss coefficient is given: vnom 400 gives 0.16 * 20 = 3.2.
			ust = 0.16 * Math.pow(vnom, 0.5);
		} else {
			if (isH) {
				ust = readDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale") * calcPH(month)
						* Math.pow(fattoreRipart, 0.5);
			} else {
				ust = readDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale") * calcPW(month)
						* Math.pow(fattoreRipart, 0.5);
			}
		}
		double tot = 0;
		for (int i = 0; i < zoneTermiche.size(); i++) {
			if (isH) {
				tot += zoneTermiche.get(i).getQnhsadjxmese().get(month) - zoneTermiche.get(i).getQzrldxmese().get(month)
						- zoneTermiche.get(i).getQzrlsxmese().get(month);
			} else {
				tot += zoneTermiche.get(i).getQdhwxmese().get(month);
			}
		}
		// The loss is scaled by this collector's share qst / tot of the monthly demand, over 24
		// hours times calcNACS(month), divided by 1000.
		val = ust * (60 - thetaA) * (qst / tot) * 24 * calcNACS(month) / 1000.0;
		LOG.info("QLSwst" + (isH ? "h" : "w") + "= " + Double.toString(val));
		// The report is written only when typeExecute is 0 and the map is non-empty, keyed by the
		// current collector.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (isH) {
				if (!dataReportHashRinnovabili.isEmpty()) {
					dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare" + getCurrentCollettore())
							.getQlswsth().set(month, val);
				}
			} else {
				if (!dataReportHashRinnovabili.isEmpty()) {
					dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare" + getCurrentCollettore())
							.getQlswstw().set(month, val);
				}
			}
		}

		return val;
	}

	private static double calcQLdwst(int month, double qst) throws Exception {
		LOG.info("Start calcolo QLdwst");

		double val = 0.00;

		// Distribution loss is 2% of qst with insulated pipes and 5% otherwise.
		if (readValue("ace.collettori_solari.dati_collettore_solare.sistema_distribuzione").equals("Tubazioni isolate")) {
			val = 0.02;
		} else {
			val = 0.05;
		}
		val = val * qst;

		LOG.info("QLdwst= " + Double.toString(val));
		return val;
	}

	public static double calcQNHCert(String subalterno, String zona, int month) throws Exception {
		int i = 0;

		// Linear search on subalterno and zone together; with no match i equals size() and get
		// throws IndexOutOfBoundsException.
		while (i < zoneTermiche.size() && (!(zoneTermiche.get(i).getSubalterno().equals(subalterno) && zoneTermiche.get(i).getZonaTermica().equals(zona)))) {
			i++;
		}
		return zoneTermiche.get(i).getQnhsadjxmese().get(month) + calcQNHL(month, true);
	}

	public static double calcQNCCert(String subalterno, String zona, int month) throws Exception {
		int i = 0;

		while (i < zoneTermiche.size() && (!(zoneTermiche.get(i).getSubalterno().equals(subalterno) && zoneTermiche.get(i).getZonaTermica().equals(zona)))) {
			i++;
		}

		return zoneTermiche.get(i).getQncsadjxmese().get(month) + calcQNCL(month, true);
	}

	public static void calcQNHS() throws Exception {
		LOG.info("Start calcolo QNHS");
		createMonthsArray(qnhsxmese);
		double qnhs = 0.00;
		int month = 0;
		// Zone paths read below resolve against the "ne" navigation tree.
		setNavigationTree("ne");
		for (; month < 12; month++) {
			double qnhmese = 0.00;
			if (!isInvernale(month)) {
				// Months outside the heating season are stored as -1; calcQNCS reads -1 and 0 as
				// no heating need.
				qnhmese = -1.00;
			} else {

				qnhmese = calcQLnet(month, true, false) - calcEtaGH(month, false) * calcQGH(month);

				// Needs below 1 are stored as 0 and left out of the total.
				if (qnhmese < 1) {
					qnhmese = 0.00;
				} else {
					qnhs = qnhs + qnhmese;
				}
			}
			qnhsxmese.set(month, qnhmese);
			LOG.info("QNHS (" + months[month] + ")= " + Double.toString(qnhmese));
		}
	}

	public static double calcQNHSadj() throws Exception {
		LOG.info("Start calcolo QNHSadj");
		createMonthsArray(qnhsadjxmese);
		double qnhs = 0.00;
		int month = 0;
		for (; month < 12; month++) {
			double qnhmese = 0.00;
			if (!isInvernale(month)) {
				qnhmese = -1.00;
			} else {
				qnhmese = calcQLnet(month, true, true) - calcEtaGH(month, true) * calcQGH(month);

				if (qnhmese < 1) {
					qnhmese = 0.00;
				} else {
					qnhs = qnhs + qnhmese;
				}
			}
			qnhsadjxmese.add(month, qnhmese);
		}

		LOG.info("QNHS Adj (" + months[month] + ")= " + Double.toString(qnhs));
		return qnhs;
	}

	public static double calcQNHL(int month, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QNHL");

		double qnhl = 0.00;

		// The null check comes first so a missing humidity-control value skips the latent term
		// instead of throwing.
		if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita") != null
				&& readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita").equals("si")) {
			// Only a negative latent sum counts, as a positive value: -30 gives 30, +10 gives 0.
			qnhl = -Math.min(0.00, calcQWvSH(month) + calcQWvVH(month, true, adjusted));
		}

		LOG.info("QNHL= " + Double.toString(qnhl));

		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (!adjusted) {
				// Only the unadjusted value goes to the report, keyed by subalterno and zone
				// concatenated.
				if (!dataReportHashInvolucro.isEmpty()) {
					dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQnhl().set(month, qnhl);
				}
			}
		}
		return qnhl;
	}

	public static void calcQNCS() throws Exception {
		LOG.info("Start calcolo QNCS");
		createMonthsArray(qncsxmese);

		double qncs = 0.00;
		double qncxm;
		setNavigationTree("ne");
		// Indexes run 12..23 over the second half of months; month - 12 gives the matching heating
		// entry.
		for (int month = 12; month < months.length; month++) {
			qncxm = 0.00;
			// Cooling is computed only for months whose heating value is -1 or 0.
			if (isInvernale(month) && (qnhsxmese.get(month - 12) == -1 || qnhsxmese.get(month - 12) == 0)) {
				qncxm = calcQGC(month) - calcEtaLC(month, false) * calcQLnet(month, false, false);

				if (qncxm > 0) {
					qncs = qncxm;
				}
			}
			qncsxmese.add(month - 12, qncs);
			LOG.info("QNC (" + months[month] + ")= " + Double.toString(qncs));
		}
	}

	public static void calcQNCSadj() throws Exception {
		LOG.info("Start calcolo QNCS");
		createMonthsArray(qncsadjxmese);

		setNavigationTree("ne");
		for (int month = 12; month < months.length; month++) {
			double qncxm;
			// Reset every month, so a month with no cooling stores 0.
			double qncs = 0.00;
			qncxm = 0.00;
			if (isInvernale(month) && (qnhsadjxmese.get(month - 12) == -1 || qnhsadjxmese.get(month - 12) == 0)) {
				qncxm = calcQGC(month) - calcEtaLC(month, true) * calcQLnet(month, false, true);

				if (qncxm > 0) {
					qncs = qncxm;
				}
			}
			qncsadjxmese.add(month - 12, qncs);
			LOG.info("QNCS Adj (" + months[month] + ") " + Double.toString(qncs));
		}

	}

	public static double calcQNCL(int month, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QNCL");

		double qncl = 0.00;

		if (readBooleanValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita")) {
			// Mirror of calcQNHL: only a positive latent sum counts, so -30 gives 0 and +10 gives
			// 10.
			qncl = Math.max(0.00, calcQWvSH(month) + calcQWvVH(month, false, adjusted));
		}

		LOG.info("QNCL= " + Double.toString(qncl));
		return qncl;
	}

	public static double calcQWvVH(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QWvVH");

		double qwvvh = 0.00;

		qwvvh = ROA * calcVa() * (calcXk(month) - calcXi(month, invernale, adjusted)) * HV * deltaT(month);
		LOG.info("QWvVH= " + Double.toString(qwvvh));
		return qwvvh;

	}

	public static double calcXk(int month) throws Exception {
		LOG.info("Start calcolo Xk");

		double xk = 0.00;

		double pvk = getPvk(months[month], readValue("provincia"));
		// Humidity ratio from vapour pressure, with 101325 Pa as standard atmospheric pressure.
		// Example: pvk 1000 gives 622 * 1000 / 100325, about 6.2.
		xk = 622 * pvk / (101325 - pvk);

		LOG.info("Xk= " + Double.toString(xk));
		return xk;
	}

	public static double calcXi(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo Xi");

		double xi = 0.00;
		// Saturation pressure times relative humidity gives the indoor vapour pressure used like
		// pvk in calcXk.
		double num = calcPvs(month, invernale, adjusted) * calcUmiditaRelativa();
		xi = 622 * num / (101325 - num);

		LOG.info("Xi= " + Double.toString(xi));
		return xi;
	}

	public static double calcPvs(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo Pvs");

		double pvs = 0.00;

		if (invernale) {
			// Example: at 20 degrees the exponent is 17.269 * 20 / 257.3, about 1.342, so pvs is
			// about 610.5 * 3.828, about 2337 Pa.
			pvs = 610.5 * Math.exp((17.269 * calcThetaiH()) / (calcThetaiH() + 237.30));
		} else {
			pvs = 610.5 * Math.exp((17.269 * calcThetaiC(month, adjusted)) / (calcThetaiC(month, adjusted) + 237.30));
		}
		LOG.info("Pvs= " + Double.toString(pvs));
		return pvs;
	}

	public static double calcQWvSH(int month) throws Exception {
		LOG.info("Start calcolo QWvSH");

		double qwvsh = 0.00;
		// Java evaluates left to right, so calcGvper reads its zone values before calcGvpTot
		// switches the navigation tree.
		qwvsh = (calcGvper() + calcGvpTot()) * HV * deltaT(month);

		LOG.info("QWvSH= " + Double.toString(qwvsh));
		return qwvsh;
	}

	public static double calcGvper() throws Exception {
		LOG.info("Start calcolo Gvper");

		double g = 0.00;

		g = getGv(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.attivita"))
				* getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"))
				* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile")
				* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.fatt_pres_medio_giorno");

		LOG.info("Gvper= " + Double.toString(g));
		return g;
	}

	public static double calcGvpTot() throws Exception {
		LOG.info("Start calcolo GvpTot");

		double g = 0.00;
		// This switches the shared navigation tree and the current appliance, and neither is
		// restored on return.
		setNavigationTree("na");
		ArrayList<String> app = getApparecchiature();
		for (int i = 0; i < app.size(); i++) {
			// Selects appliance i so the two reads below resolve to that appliance's quantity and
			// type.
			setCurrentApparecchiatura(i);
			g += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.apparecchiature.apparecchiatura.quantita")
					* getGvs(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.vapore_acqua.apparecchiature.apparecchiatura.tipo")) * 1.00;
		}

		LOG.info("GvpTot= " + Double.toString(g));
		return g;

	}

	private static double calcQLH(int month, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QLH");

		double qlh = 0.00;
		qlh = calcQT(month, true, adjusted) + calcQV(month, true, adjusted);
		LOG.info("QLH= " + Double.toString(qlh));
		return qlh;
	}

	private static double calcQLC(int month, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QLH");

		double qlh = 0.00;
		qlh = calcQT(month, false, adjusted) + calcQV(month, false, adjusted);
		LOG.info("QLH= " + Double.toString(qlh));
		return qlh;
	}

	private static double calcQSES(int month, boolean invernale) throws Exception {
		LOG.info("Start calcolo QSES");
		double qses = 0.;
		double sommaNumEsterna = 0., sommaDenEsterna = 0;
		setNavigationTree("ns");
		double fattore_elementi_opachi = 0.;
		ArrayList<String> elementi = getElementiSerra();
		for (int i = 0; i < elementi.size(); i++ ) {
			setCurrentElemento(i,true);
			setNavigationTree("ns");
			double fattore_elemento_opaco = 0.;
			if (SerraElementoOpaco.class.getName().equals(getTipoXmlElementoSerra())) {
				String esposizione = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione");
				String grad_finitura = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.grado_finitura");
				double valGradazione_finitura = getAlfaGradazFinitura(grad_finitura);
				double valIrradiazione;
				// An element with no exposure contributes no irradiation instead of failing the
				// lookup.
				if ("".equals(esposizione))
					valIrradiazione = 0;
				else
				valIrradiazione = getIrradiazione(readValue("provincia"),months[month],esposizione);
				double b = calcb(invernale);
				double fs = calcFS(month, true);
				fattore_elemento_opaco += (1-b) * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie") * valGradazione_finitura * fs * valIrradiazione;
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione").equals("Interna"))
					fattore_elemento_opaco += b * valIrradiazione * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie") * valGradazione_finitura * 
					readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza")*fs/7.7;
			}
			
			// each element counts once per unit of its quantity
			for ( int j = 0 ; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++)
				fattore_elementi_opachi += fattore_elemento_opaco;
		}
		// Second pass over the same elements, covering transparent ones only. The opaque total
		// from the first pass must be complete before it is multiplied in.
		for (int i = 0; i < elementi.size(); i++ ) {
			setCurrentElemento(i,true);
			setNavigationTree("ns");
			double frazSommaNum = 0.;
			double frazSommaDen = 0.;
			if (SerraElementoTrasparenteSingolo.class.getName().equals(getTipoXmlElementoSerra()) ||
					SerraElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElementoSerra())) {
					double superficie=0.;

					superficie = calcSuperficieElementoTrasparente(true);
					if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione").equals("Esterna")) {
						double g=0.;
						if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
							if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null)
								g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
						} else
							g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	   					frazSommaNum += g* superficie * 0.8 * 0.9 * calcFshgl(month,invernale, true);
	   					frazSommaDen += superficie;
					}

			}
			// Quantity is read from the trasparente_singolo path for every element type. An empty
			// or non-numeric value throws NumberFormatException.
			for ( int j = 0 ; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				sommaNumEsterna += frazSommaNum;
				sommaDenEsterna += frazSommaDen;
			}
		}
		
		// Result is the area-weighted mean of the external transparent terms times the opaque sum.
		// With areas 2 and 3 and per-area terms 0.5 and 0.3, the mean is (1.0 + 0.9) / 5 = 0.38.
		// If either sum is zero the result stays 0, which also avoids dividing by zero.
		if (sommaNumEsterna != 0. && sommaDenEsterna != 0.) {
			qses += calcN(month) * (sommaNumEsterna / sommaDenEsterna)*fattore_elementi_opachi;
		}
		// Leaves the tree on "ne", because every caller reads energia_netta paths next.
		setNavigationTree("ne");
		LOG.info("QSES= " + Double.toString(qses));
		// Once the map is non-empty, it must hold an entry for the current subalterno+zone key.
		// Otherwise get returns null and set throws.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty())
			dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQses().set(month,qses);
		return qses;
	}

 public static double calcEtaGH(int month, boolean adjusted) throws Exception {
	LOG.info("Start calcolo EtaGH");
	
	double egh = 0.;
	double aH = 0.;
	double gammaH = calcGammaH(month, adjusted);
	aH = calcAH(month, true, adjusted);
 	if (gammaH > 0 && gammaH != 1) {
	   // When gammaH is 1 this form gives 0/0, so the branch below uses its limit instead. For
	   // gammaH 0.5 and aH 2 the result is 0.75 / 0.875, about 0.857. Zero or negative gammaH
	   // leaves the result at 0.
	   egh = ( 1-Math.pow(gammaH,aH) )/( 1-Math.pow(gammaH,aH+1) );
	} else if (gammaH == 1) {
	   // For aH 2 the result is 2/3.
	   egh = aH/(aH+1);
	}
 	LOG.info("EtaGh= " + Double.toString(egh));
 	if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty())
 		dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getEtaGetaLC().set(month, egh);
	return egh;
  }

  private static double calcEtaLC(int month, boolean adjusted) throws Exception {
  LOG.info("Start calcolo EtaLC");
  
  double elc = 0.;
  double aC = 0.;
  double gammaC = calcGammaC(month, adjusted);
  aC = calcAH(month, false, adjusted);
  if (gammaC > 0 && gammaC != 1) {
  	// The exponents are negative, so gammaC 2 with aC 2 gives 0.75 / 0.875, about 0.857. Negative
  	// gammaC gives 1, and gammaC exactly 0 keeps 0.
  	elc = ( 1-Math.pow(gammaC,-aC) )/( 1-Math.pow(gammaC,-(aC+1)) );
  } else {
  	if (gammaC == 1)
  		elc = aC/(aC+1);
  	else if (gammaC < 0)
  	elc = 1;
  }
  LOG.info("ELC= " + Double.toString(elc));
  if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty())
  	dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getEtaGetaLC().set(month, elc);
  
  return elc;
}

  private static double calcAH(int month, boolean invernale, boolean adjusted) throws Exception {
    LOG.info("Start calcolo AH");
    double ah = 0.;
	double tauH = 0.;
 	tauH = calcTauH(month, invernale, adjusted);
	// With tauH 30, aH is 1 + 30/15 = 3.
	ah = 1 + tauH/15;
	LOG.info("AH= " + Double.toString(ah));
	return ah;
  }
  
  private static double calcTauH(int month, boolean invernale, boolean adjusted) throws Exception {
    setNavigationTree("ne");
    LOG.info("Start calcolo TauH");
    double tauH = 0., capacitaTermicaAreica = 0.;
	// The stored capacity wins when present and non-empty. Otherwise it is looked up from finishes
	// and floor count, and numero_piani must then parse as an integer.
	if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica") != null && !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica").equals(""))
		capacitaTermicaAreica = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.capacita_termica_areica");
	else
		capacitaTermicaAreica = getCapacitaTermica(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.intonaco"),readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.isolamento"),
	     readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.parete_esterna"),readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pavimento"),Integer.parseInt(readValue("numero_piani")));
		
	// With capacity 165, area 100 and HLHR 50, tauH is 16500 / 180, about 91.7.
	tauH = capacitaTermicaAreica * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.area_totale") /
							(3.6 * calcHLHR(month, invernale, adjusted));
    LOG.info("tauH= " + Double.toString(tauH));
    if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty())
    	dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getTauH().set(month, tauH);
	return tauH;
  }

  private static double calcHLHR(int month, boolean invernale, boolean adjusted) throws Exception {
    setNavigationTree("ne");
    LOG.info("Start calcolo HLHR");
    double hlhr = 0.;
	// A zero temperature difference or deltaT makes this infinite or NaN, and that carries into
	// tauH and aH.
	hlhr = (calcQT(month, invernale, adjusted) + calcQV(month, invernale, adjusted)) / (diffTemp(month, invernale, adjusted) * deltaT(month));
    LOG.info("HLHR= " + Double.toString(hlhr));
	return hlhr;
  }

  public static double calcGammaH(int month, boolean adjusted) throws Exception {
	LOG.info("Start calcolo GammaH");
	
	double qLnet = calcQLnet(month, true, adjusted);
	double gammaH = 0.;
	// With zero net losses gammaH stays 0, and calcEtaGH then returns 0.
	if (qLnet != 0)
		gammaH = calcQGH(month) / qLnet;
	LOG.info("GammaH= " + Double.toString(gammaH));
	if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty())
		dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getGamma().set(month, gammaH);
	return gammaH;
  }

  private static double calcGammaC(int month, boolean adjusted) throws Exception {
  LOG.info("Start calcolo GammaC");
  
  double qLnet = calcQLnet(month, false, adjusted);
  double gammaC = 0.;
  if (qLnet != 0)
  	gammaC = calcQGC(month) / qLnet;
  LOG.info("GammaC= " + Double.toString(gammaC));
  if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty())
  	dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getGamma().set(month, gammaC);
  return gammaC;
}
  
  private static double calcQLnet(int month, boolean invernale, boolean adjusted) throws Exception {
    setNavigationTree("ne");
    LOG.info("Start calcolo QL" + (invernale?"H":"C") +"net");
	double qlhnet = 0;
	boolean apribile = false;
	
	// apribile must be present, since equals is called on the value read. Only the exact "Si"
	// counts as openable.
	if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.apribile").equals("Si"))
		apribile = true;
	
	if(invernale) {
		qlhnet = calcQLH(month, adjusted) - calcQSE(month) - 
					calcQSES(month, invernale);
	} else {
	  // an openable sunspace gives no solar gain in summer
	  qlhnet = calcQLC(month, adjusted) - calcQSE(month) - ( apribile ? 0. : 
			  calcQSES(month, invernale));
	}
    LOG.info("QL" + (invernale?"H":"C") +"net= " + Double.toString(qlhnet));
    return qlhnet;
  }

  private static double calcQGH(int month) throws Exception {
    LOG.info("Start calcolo QGH");
    double qgh = 0.;
	// A cache hit skips calcQI, calcQSH and calcQSS, but the report row is still rewritten with
	// the cached value.
	if (!qghHash.containsKey(new KeyHash(month, null,null))) {
		qgh = calcQI(month) + calcQSH(month) + calcQSS(month, true);
		qghHash.put(new KeyHash (month, null,null), qgh);
	} else {
		qgh = qghHash.get(new KeyHash (month, null,null)).doubleValue();
	}
    LOG.info("QGH= " + Double.toString(qgh));
    if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty())
    	dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQg().set(month, qgh);
	return qgh;
  }
  
  private static double calcQGC(int month) throws Exception {
	    LOG.info("Start calcolo QGC");
	    double qgc = 0.;
		if (!qgcHash.containsKey(new KeyHash(month, null,null))) {
			qgc = calcQI(month) + calcQSC(month) + calcQSS(month, false);
			qgcHash.put(new KeyHash (month, null,null), qgc);
		} else {
			qgc = qgcHash.get(new KeyHash (month, null,null)).doubleValue();
		}
	    LOG.info("QGC= " + Double.toString(qgc));
	    if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty())
	    	dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQg().set(month, qgc);
		return qgc;
	  }

  private static double calcQI(int month) throws Exception {
    setNavigationTree("ne");
    LOG.info("Start calcolo QI");
    double qi = 0.;
	  // Residential use that is not a hotel uses calcQa per time step. Every other use scales a
	  // per-area gain by the useful floor area.
	  if (Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"),false) && !Utils.isAlbergo(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"))) {
		  qi = calcQa()*deltaT(month);
	  } else {
		  qi = getApportiInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso")) * 
		  readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile")*deltaT(month);
	  }
      LOG.info("Qi= " + Double.toString(qi));
      if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty())
    	  dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQi().set(month, qi);
	return qi;
  }

  public static double calcQGlobale() throws Exception {
	setNavigationTree("ne");
    LOG.info("Start calcolo QGlobale");
    double qg = 0.;
    // With no intended use there are no gains to compute.
    if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso") == null)
    	return 0;
    if (Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"),false) && !Utils.isAlbergo(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso")))
    	qg = calcQa() / readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
    else {
    	qg = getApportiInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));
    }
    LOG.info("QGlobale= " + Double.toString(qg));
	return qg;
  }

  public static double calcQa() throws Exception {
	setNavigationTree("ne");
	LOG.info("Start calcolo Qa");
	double qa = 0.;
	if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") != null) {
		// The two branches meet at 170. 5.294*170 - 0.01557*170² = 899.98 - 449.97, about 450. At
		// 100 the result is 529.4 - 155.7 = 373.7.
		if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") <= 170) {
			qa = 5.294*readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") - 
				 0.01557* Math.pow(readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"),2.);	
		} else {
			qa = 450;
		}
		LOG.info("Qa= " + Double.toString(qa));
	}
	// A missing useful area yields 0.
	return qa;
  }

  private static double calcQSH(int month) throws Exception {
  	return calcQS(month, true);
  }

  private static double calcQSC(int month) throws Exception {
	return calcQS(month, false);
  }

  private static double calcFshgl(int month, boolean invernale, boolean serra) throws Exception {
  	LOG.info("Start calcolo Fshgl");
  	double Fshwith = 0.; 
  	// A shading screen counts only in summer and only when a screen type is set. Otherwise Fshwith
  	// stays 0 and the result reduces to calcFgl alone.
  	if (!invernale && !readValue(serra? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.tipo_schermo":"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo").equals("")) {
  		Fshwith = getFshwith(readValue(serra? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione": "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),months[month]);
  	}

  	double Ug = 0.;
  	Ug = calcUElementoTrasparente(serra,false);
  	// This is a linear blend. With Fshwith 0.4, the result is 40% of the shaded factor and 60% of
  	// the glazing factor.
  	double fshgl = Fshwith * calcFsh(month, serra) + (1-Fshwith) * calcFgl(Ug, calcGPerp(serra));
  	LOG.info("Fshgl= " + Double.toString(fshgl));
	return fshgl;
	}

  public static double calcGPerp(boolean serra) throws Exception {
  		boolean doppio = false;
  		double g = 0.;
  		if (serra)
  			doppio = SerraElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElementoSerra());
  		else
  			doppio = ElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElemento());
  		// Double elements ignore any stated solar factor and use the fixed table value.
  		if (doppio)
  			return getgVetri("Doppia finestra");

  		// The wall's own solar factor comes first, then the technical-sheet value; with neither, g
  		// stays 0.
  		if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
  			if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null)
  				g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
  		}
  		else
  			g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
  		return g;
  	}

    /**
     * Calcolo del fattore solare Fsh
     * 
     * @param month
     *            sequenza del mese
     */

    private static double calcFsh(int month, boolean serra) throws Exception {
	LOG.info("Start calcolo Fsh");
	// Selects the "ns" tree for greenhouse elements and "ne" otherwise before any read; calcGsh
	// also reselects the tree itself.
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	double value = 0.0;
	double gshDiretto = 0.0;
	double gshDiffuso = 0.0;

	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto")
		.equals("")) {
	    // Gsh is computed from the screen type only when no explicit solar factor is given, and
	    // only that computed value is cached; an explicit value is read on every call.
	    if (!gshHashDiretto.containsKey(new KeyHash(null, getCurrentElemento(), serra))) {
		gshDiretto = calcGsh(
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.tipo_schermo"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo"),
			true, serra);
		gshHashDiretto.put(new KeyHash(null, getCurrentElemento(), serra), gshDiretto);
	    }
	    else {
		gshDiretto = gshHashDiretto.get(new KeyHash(null, getCurrentElemento(), serra)).doubleValue();
	    }
	}
	else {
	    // Assigning the result to a primitive double unboxes it, so a null from readDoubleValue
	    // here would throw NullPointerException.
	    gshDiretto = readDoubleValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto");
	}
	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso")
		.equals("")) {
	    if (!gshHashDiffuso.containsKey(new KeyHash(null, getCurrentElemento(), serra))) {
		gshDiffuso = calcGsh(
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.tipo_schermo"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo"),
			false, serra);
		gshHashDiffuso.put(new KeyHash(null, getCurrentElemento(), serra), gshDiffuso);
	    }
	    else {
		gshDiffuso = gshHashDiffuso.get(new KeyHash(null, getCurrentElemento(), serra)).doubleValue();
	    }
	}
	else {
	    gshDiffuso = readDoubleValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso");
	}

	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione")
		.equals("")) {
	    // This only logs the empty exposure with its position; getFb is still called with the
	    // empty string.
	    LOG.info("ugo s" + getCurrentSubalterno() + ",zt" + getCurrentZonaTermica() + ",e"
		    + getCurrentElemento());
	}
	double fb = getFb(readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),
		months[month]);
	double g = 0.0;
	// The glass factor g comes from fattore_solare first and falls back to
	// fattore_solare_struttura; if both are null, g stays 0.
	if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
	    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
		g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
	    }
	}
	else {
	    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	}
	// With g equal to 0 the division is skipped and Fsh is 0. Example: fb=0.6, gshDiretto=0.3,
	// gshDiffuso=0.5, g=0.6 gives (0.18+0.2)/0.6 ≈ 0.633.
	if (g != 0.0) {
	    value = ((fb * gshDiretto + (1 - fb) * gshDiffuso) / g);
	}
	LOG.info("Fsh= " + Double.toString(value));
	return value;
    }

    /**
     * Calcolo del fattore riduzione ombreggiamento/vetro
     * 
     * @param ug
     * @param g
     */

    private static double calcFgl(double ug, double g) throws Exception {
	LOG.info("Start calcolo Fgl");
	double value = 0.0;
	// Lookup on ug bands (>=2.5, 1.0 to 2.5, below 1.0) and g bands (<0.5, 0.5-0.7, 0.7-0.9,
	// >=0.9). Example: ug=1.8, g=0.75 gives 0.9. A NaN ug falls into the last band, and a NaN g
	// leaves the result 0.
	if (ug >= 2.5) {
	    if (g < 0.5) {
		value = 0.85;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.9;
	    }
	    else if (g >= 0.9) {
		value = 0.95;
	    }
	}
	else if ((ug >= 1.0) && (ug < 2.5)) {
	    if (g < 0.5) {
		value = 0.8;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.9;
	    }
	    else if (g >= 0.9) {
		value = 0.9;
	    }
	}
	else { // ug <1.0
	    if (g < 0.5) {
		value = 0.8;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.85;
	    }
	    else if (g >= 0.9) {
		value = 0.9;
	    }
	}
	LOG.info("Fgl= " + Double.toString(value));
	return value;
    }

    /**
     * Fattore solare del vetro con schermo mobile, per radiazione diretta o diffusa, calcolato dalla trasmissione (ts) e
     * dalla riflessione solare (rs) dello schermo secondo il tipo di schermo.
     */
    public static double calcGsh(String tipo_schermo, boolean diretta, boolean serra) throws Exception {
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	LOG.info("Start calcolo Gsh");
	double gsh = 0.0;
	// Type 0 returns 0 before ts and rs are read, so those fields may be absent for it.
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[0])) {
	    LOG.info("gsh= " + Double.toString(0D));
	    return 0;
	}
	double ts = readDoubleValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.trasm_solare"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.trasm_solare");
	double rs = readDoubleValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.rifl_solare"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.rifl_solare");
	// Worked example with ts=0.2, rs=0.5: tauEB45=0.205, roEB45=0.445, tauED45≈0.444,
	// roED45≈0.312, alfaDiretta=0.35.
	double tauEB45 = 0.65 * ts + 0.15 * rs;
	double roEB45 = rs * (0.75 + 0.7 * ts);
	double tauED45 = 0.3 + 0.7 * tauEB45;
	double roED45 = 0.7 * roEB45;
	double g = 0.0;
	if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
	    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
		g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
	    }
	}
	else {
	    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	}
	double alfaDiretta = 1.0 - tauEB45 - roEB45;
	double alfaDiffusa = 1.0 - tauED45 - roED45;
	double ug = 0.0;
	// calcUG returns 0 for any type not in 1 to 5, and here types outside 1 to 5 also leave gsh at
	// 0.
	ug = calcUG(tipo_schermo, serra);
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[1]) || tipo_schermo.equals(Utils.TIPO_SCHERMO[4])) {
	    if (diretta) {
		gsh = tauEB45 * g + alfaDiretta * ug / 10 + tauEB45 * (1 - g) * ug / 5;
	    }
	    else {
		gsh = tauED45 * g + alfaDiffusa * ug / 10 + tauED45 * (1 - g) * ug / 5;
	    }
	}
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[2]) || tipo_schermo.equals(Utils.TIPO_SCHERMO[5])) {
	    if (diretta) {
		gsh = g * (1 - g * roEB45 - alfaDiretta * ug / 30);
	    }
	    else {
		gsh = g * (1 - g * roED45 - alfaDiffusa * ug / 30);
	    }
	}
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[3])) {
	    if (diretta) {
		gsh = g * tauEB45 + g * (alfaDiretta + (1 - g) * roEB45) * ug / 3;
	    }
	    else {
		gsh = g * tauED45 + g * (alfaDiffusa + (1 - g) * roED45) * ug / 3;
	    }
	}
	LOG.info("gsh= " + Double.toString(gsh));
	return gsh;
    }

    /**
     * Ug Trasmittanza termica complessiva del vetro e degli eventuali schermi
     * 
     * @param tipoSchermo
     */
    private static double calcUG(String tipoSchermo, boolean serra) throws Exception {
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	LOG.info("Start calcolo UG");
	double ug = 0.0;
	// Ug adds the screen's extra resistance in series: 1/(1/U + R). Example: U=2.0 with type 1
	// gives 1/(0.5+0.3)=1.25. A U of 0 yields 0, since 1/0 is Infinity in double arithmetic.
	ug += calcUElementoTrasparente(serra, false);
	if (tipoSchermo.equals(Utils.TIPO_SCHERMO[1]) || tipoSchermo.equals(Utils.TIPO_SCHERMO[4])) {
	    ug = 1 / ((1 / ug) + 0.2 + 0.1);
	}
	else if (tipoSchermo.equals(Utils.TIPO_SCHERMO[2]) || tipoSchermo.equals(Utils.TIPO_SCHERMO[5])) {
	    ug = 1 / ((1 / ug) + 1.0 / 30);
	}
	else if (tipoSchermo.equals(Utils.TIPO_SCHERMO[3])) {
	    ug = 1 / ((1 / ug) + 1.0 / 3);
	}
	else {
	    ug = 0.0;
	}
	LOG.info("UG= " + Double.toString(ug));
	return ug;
    }

    private static double calcQS(int month, boolean invernale) throws Exception {
	setNavigationTree("ne");
	LOG.info("Start calcolo QS");
	double qs = 0.0;
	// qs already starts at 0, so invernale affects the result only through calcFshgl.
	if (!invernale) {
	    qs = 0.0;
	}
	ArrayList<String> elementi = getElementi();
	for (int i = 0; i < elementi.size(); i++) {
	    // Selecting the element moves every later read and every cache key to element i.
	    setCurrentElemento(i, false);
	    double qsElemento = 0;
	    double g = 0.0;
	    // Only transparent elements contribute; opaque elements are skipped.
	    if (ElementoTrasparenteSingolo.class.getName().equals(getTipoXmlElemento())
		    || ElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElemento())) {
		if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
		    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
			g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
		    }
		}
		else {
		    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
		}
		// Irradiation times area times Fshgl times g times FS times 0.8, for a single unit of this
		// element.
		qsElemento = qsElemento
			+ getIrradiazione(readValue("provincia"), months[month],
				readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"))
			* calcSuperficieElementoTrasparente(false)
			* calcFshgl(month, invernale, false) * g * calcFS(month, false) * 0.8;
		// Adding qsElemento quantita times equals multiplying by quantita. Example: 12.5 with
		// quantita 3 adds 37.5. A quantita of 0 or less adds nothing, and an empty or non-numeric
		// value throws NumberFormatException.
		for (int j = 0; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita")); j++) {
		    qs = qs + qsElemento;
		}
	    }
	}
	// The summed gains of all elements are scaled once by calcN for the month.
	qs = qs * calcN(month);
	LOG.info("QS= " + Double.toString(qs));
	// The report is written only when typeExecute is 0 and the map is not empty.
	if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
	    if (!dataReportHashInvolucro.isEmpty()) {
		// The key concatenates subalterno and zona termica, for example subalterno 1 and zona 2
		// give "12". A missing key throws NullPointerException, and the Qs list needs an entry at
		// index month.
		dataReportHashInvolucro.get(String.valueOf(getCurrentSubalterno()) + getCurrentZonaTermica()).getQs().set(month, qs);
	    }
	}

	return qs;
    }

    /**
     * fattore di riduzione per ombreggiamento
     * 
     * @param month
     */
    private static double calcFS(int month, boolean serra) throws Exception {
	if (!fsHash.containsKey(new KeyHash(month, getCurrentElemento(), serra))) {
	    if (serra) {
		setNavigationTree("ns");
	    }
	    else {
		setNavigationTree("ne");
	    }
	    LOG.info("Start calcolo FS");
	    double fs = 0.0;
	    fs = calcFo(month, serra);
	    // FS is Fo times the smaller of Fh and Fv. Example: Fo=0.9, Fh=0.8, Fv=0.95 gives 0.72.
	    fs = fs * Math.min(calcFh(month, serra), calcFv(month, serra));
	    fsHash.put(new KeyHash(month, getCurrentElemento(), serra), fs);
	    LOG.info("FS= " + Double.toString(fs));
	    return fs;
	}
	else {
	    return fsHash.get(new KeyHash(month, getCurrentElemento(), serra)).doubleValue();
	}
    }

    private static double calcFo(int month, boolean serra) throws Exception {
	if (!foHash.containsKey(new KeyHash(month, getCurrentElemento(), serra))) {
	    LOG.info("Start calcolo Fo");
	    double val = 0.0;
	    double angoloOmbreggiatura = 0.0;
	    if (serra) {
		setNavigationTree("ns");
	    }
	    else {
		setNavigationTree("ne");
	    }
	    // An explicit obstruction angle x takes precedence; the angle is derived from h and d only
	    // when x is null or empty.
	    if (readValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x") != null
		    && !readValue(serra
			    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
			    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x")
			    .equals("")) {
		angoloOmbreggiatura = readDoubleValue(serra
			? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
			: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x");
	    }
	    else {
		// Angolo dall'altezza (h) e dalla distanza (d) dell'ostruzione
		double hyp = Math.sqrt(Math.pow(
			readDoubleValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h"),
			2.0) + Math.pow(
				readDoubleValue(serra
					? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.d"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d"),
				2.0));
		// Elevation angle in degrees from height over hypotenuse. Example: h=3, d=4 gives hyp=5
		// and asin(0.6) ≈ 36.87°. With h and d both 0 the ratio is NaN.
		angoloOmbreggiatura = Math
			.toDegrees(Math.asin(readDoubleValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h")
				/ hyp));
	    }
	    // An element without an exposure gets Fo=0, and that 0 is cached like any other value.
	    if (readValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione")
		    .equals("")) {
		val = 0.0;
	    }
	    else {
		val = getOmbreggiaturaAllAngles(angoloOmbreggiatura,
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),
			months[month]);
	    }
	    foHash.put(new KeyHash(month, getCurrentElemento(), serra), val);
	    LOG.info("Fo= " + Double.toString(val));
	    return val;
	}
	else {
	    return foHash.get(new KeyHash(month, getCurrentElemento(), serra)).doubleValue();
	}
    }

	/**
	 * Fattore di ombreggiamento dovuto agli aggetti orizzontali, memorizzato per mese ed elemento.
	 * 
	 * @param month
	 * @param serra
	 * @return
	 * @throws Exception
	 */
	private static double calcFh(int month, boolean serra) throws Exception {
		// The key includes the current element, so setCurrentElemento must already point at the
		// right element. The navigation tree is switched only on a miss, so callers cannot rely on
		// this method to leave it at "ns" or "ne".
		if (!fhHash.containsKey(new KeyHash(month, Calculate.getCurrentElemento(), serra))) {
			if (serra) {
				setNavigationTree("ns");
			} else {
				setNavigationTree("ne");
			}

			LOG.info("Start calcolo Fh");

			double val = 0.;
			double angoloAggettoH = 0.;
			// A given angle "a" takes precedence. The h/d geometry is used only when "a" is null
			// or empty, and with neither the angle is 0.
			if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.a"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a") != null
					&& !readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.a"
							: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a").equals(""))
				angoloAggettoH = readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.a"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a");
			else if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.h"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h") != null
					&& !readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.h"
							: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h").equals("")) {
				// The angle comes from h and d: hyp = sqrt(h² + d²) and angle = asin(d / hyp). For
				// example, h 1 and d 1 give hyp 1.414 and 45 degrees.
				double hyp = Math.sqrt(Math.pow(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.h"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h"), 2.)
						+ Math.pow(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.d"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d"), 2.));

				angoloAggettoH = Math.toDegrees(Math.asin(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.d"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d")
						/ hyp));
			} else {
				angoloAggettoH = 0.;
			}

			// An element with no exposure gets factor 0 and skips the table lookup. The 0 is
			// cached like any other value.
			if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione").equals(""))
				val = 0.;
			else {
				val = getAggettiHAllAngles(angoloAggettoH, readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"), months[month]);
			}

			fhHash.put(new KeyHash(month, Calculate.getCurrentElemento(), serra), val);

			LOG.info("Fh= " + Double.toString(val));

			return val;

		} else {
			return fhHash.get(new KeyHash(month, Calculate.getCurrentElemento(), serra));
		}
	}

	/**
	 * Fattore di ombreggiamento dovuto agli aggetti verticali, memorizzato per mese ed elemento.
	 * 
	 * @param month
	 * @param serra
	 * @return
	 * @throws Exception
	 */
	private static double calcFv(int month, boolean serra) throws Exception {
		// Cached per month, current element and serra flag. The tree is set only on a miss, below.
		if (!fvHash.containsKey(new KeyHash(month, Calculate.getCurrentElemento(), serra))) {

			LOG.info("Start calcolo Fv");

			double val = 0;
			double angoloAggettoV = 0.;
			if(serra) {
				setNavigationTree("ns");
			} else {
				setNavigationTree("ne");
			}
			if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.b"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b") != null
					&& !readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.b"
							: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b").equals(""))
				angoloAggettoV = readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.b"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b");
			else if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.h"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h") != null
					&& !readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.h"
							: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h").equals("")) {
				// Same geometry as the horizontal case: h 3 and d 4 give hyp 5 and asin(0.8),
				// about 53.1 degrees.
				double hyp = Math.sqrt(Math.pow(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.h"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h"), 2.)
						+ Math.pow(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.d"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d"), 2.));

				angoloAggettoV = Math.toDegrees(Math.asin(readDoubleValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.d"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d")
						/ hyp));
			} else {
				angoloAggettoV = 0.;
			}

			if (readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione").equals(""))
				val = 0.;
			else
				val = getAggettiVAllAngles(angoloAggettoV, readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
						: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"), months[month]);

			fvHash.put(new KeyHash(month, Calculate.getCurrentElemento(), serra), val);

			LOG.info("Fv= " + Double.toString(val));

			return val;

		} else {
			return fvHash.get(new KeyHash(month, Calculate.getCurrentElemento(), serra));

		}
	}

	/**
	 * Apporti solari attraverso la serra: prima il fattore solare medio degli elementi esterni,
	 * poi la somma dei contributi degli elementi interni.
	 * 
	 * @param month
	 * @param invernale
	 * @return
	 * 
	 * @throws Exception
	 */
	private static double calcQSS(int month, boolean invernale) throws Exception {
		LOG.info("Start calcolo QSS");

		double qss = 0;

		// Element paths below are read under the serra tree, so "ns" must be set before
		// getElementiSerra and the loops.
		setNavigationTree("ns");
		double sommaNumEsterna = 0.;
		double sommaDenEsterna = 0.;

		ArrayList<String> elementi = getElementiSerra();

		for (int i = 0; i < elementi.size(); i++) {

			// This selects the element that every following readValue and the Fh/Fv cache keys
			// refer to.
			setCurrentElemento(i, true);
			
			double fraziSommaNum = 0.;
			double fraziSommaDen = 0.;

			// Trasparente e doppio elemento trasparente
			if (SerraElementoTrasparenteSingolo.class.getName().equals(getTipoXmlElementoSerra())
					|| SerraElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElementoSerra())) {

				double superficie = 0.d;
				superficie = calcSuperficieElementoTrasparente(true);

				// Only "Esterna" elements feed gEsterna, and the match is exact and
				// case-sensitive.
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione")
						.equals("Esterna")) {
					double g = 0d;
					if (readDoubleValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
						if (readDoubleValue(
								"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
							g = readDoubleValue(
									"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
						}
					} else {
						g = readDoubleValue(
								"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
					}
					
					
					// g is the wall's fattore_solare, or else the technical sheet's
					// fattore_solare_struttura, or 0 if both are missing. A zero g still adds the
					// area to the denominator.
					fraziSommaNum += g * superficie * 0.8 * 0.9 * calcFshgl(month, invernale, true);

					fraziSommaDen += superficie;

				}
			}

			// Repeats the element's share once per unit of quantita, read from the
			// serra_elemento_trasparente_singolo path for every element. A quantity of 0 drops the
			// element, and a blank or non-numeric value makes Integer.parseInt throw.
			for (int j = 0; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				sommaNumEsterna += fraziSommaNum;
				sommaDenEsterna += fraziSommaDen;
			}

		}

		// Area-weighted mean of g * 0.72 * Fshgl over the external glazing. For example, g 0.6,
		// Fshgl 1 and area 2 give 0.864 / 2 = 0.432. With no external glazing the denominator is 0
		// and the result is 0, not NaN.
		double gEsterna = sommaDenEsterna == 0 ? 0 : sommaNumEsterna / sommaDenEsterna;

		// This second pass must run after gEsterna is complete, because each internal element's
		// gain is scaled by that mean.
		for (int i = 0; i < elementi.size(); i++) {

			// Re-select each element, since the first loop left the last one current.
			setCurrentElemento(i, true);
			
			double qssElemento = 0;

			// Trasparente e doppio elemento trasparente
			if (SerraElementoTrasparenteSingolo.class.getName().equals(getTipoXmlElementoSerra())
					|| SerraElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElementoSerra())) {

				double superficie = 0d;
				superficie = calcSuperficieElementoTrasparente(true);
				// Only "Interna" elements produce gain, using the external mean computed above.
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione")
						.equals("Interna")) {
					double g = 0.;
					if (readDoubleValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
						if (readDoubleValue(
								"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
							g = readDoubleValue(
									"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
						}
					} else {
						g = readDoubleValue(
								"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
					}

					if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione").equals("")) {
						qss = 0;
					} else {
						// The gain is days * irradiance (province, month, exposure) * Fs *
						// gEsterna * g * 0.8 * 0.9 * area.
						qssElemento += calcN(month) * getIrradiazione(readValue("provincia"), months[month],
								readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"))* calcFS(month, true) * gEsterna * g * 0.8 * 0.9 * superficie;
					}	
				}
			}	
			
			for (int j = 0; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				qss+=qssElemento;
			}

		}

		// Leaves the tree at "ne" whatever it was on entry, so later reads address the zone's own
		// elements.
		setNavigationTree("ne");

		LOG.info("Qss= " + Double.toString(qss));

		// The report is written only when typeExecute is 0. The map must then be assigned and hold
		// an entry keyed by subalterno followed by zona termica.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty()) {

			dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQss().set(month, qss);

		}

		return qss;
	}

	/**
	 * Scambio termico per trasmissione nel mese.
	 * 
	 * @param month
	 * @param invernale
	 * @param adjusted
	 * @return
	 * 
	 * @throws Exception
	 */
	private static double calcQT(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QT");

		double qt = 0;

		// Qt = HT * (θi - θe) * thousands of hours in the month + QTS.
		qt = calcHT(month, invernale, adjusted) * diffTemp(month, invernale, adjusted) * deltaT(month) + calcQTS(month, invernale, adjusted);

		LOG.info("Qt= " + Double.toString(qt));

		// Adjusted runs never overwrite the reported Qt.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted && !dataReportHashInvolucro.isEmpty()) {
			dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQt().set(month, qt);
		}

		return qt;
	}
	
	/**
	 * Differenza tra temperatura interna ed esterna nel mese.
	 * 
	 * @return
	 * @throws Exception
	 */
	private static double diffTemp(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo diffTemp");
		double diffTemp = 0;

		// The winter setpoint does not depend on the month. The summer setpoint depends on the
		// month and on adjusted.
		if (invernale) {
			diffTemp = calcThetaiH() - calcThetae(month);
		} else {
			diffTemp = calcThetaiC(month, adjusted) - calcThetae(month);
		}

		LOG.info("diffTemp= " + Double.toString(diffTemp));

		return diffTemp;
	}

	/**
	 * deltaT = 24h * N * 0.001
	 * 
	 * @return
	 * @throws Exception
	 */
	private static double deltaT(int month) throws Exception {
		LOG.info("Start calcolo deltaT");

		// Hours in the month in thousands: 31 days give 24 * 31 * 0.001 = 0.744.
		double deltaT = 24. * calcN(month) * 0.001;

		LOG.info("deltaT= " + Double.toString(deltaT));

		return deltaT;
	}
	
	private static double deltaTACS(int month) throws Exception {
		LOG.info("Start calcolo deltaT");

		// Same as deltaT, but counts days from the second run of months through calcNACS. Its log
		// lines read the same as deltaT's.
		double deltaT = 24. * calcNACS(month) * 0.001;

		LOG.info("deltaT= " + Double.toString(deltaT));

		return deltaT;
	}

	/**
	 * N = giorni del mese
	 * 
	 * @return
	 */
	private static double calcN(int month) throws Exception {
		LOG.info("Start calcolo N");

		double n = 0;

		n = getGiorniMese(month);

		LOG.info("N= " + Double.toString(n));

		return n;
	}
	
	private static double calcNACS(int month) throws Exception {
		// Shifts month 0–11 to 12–23 before the day lookup. The log lines read the same as
		// calcN's.
		month += 12;
		LOG.info("Start calcolo N");

		double n = 0;

		n = getGiorniMese(month);

		LOG.info("N= " + Double.toString(n));

		return n;
	}

	/**
	 * Umidità relativa
	 * 
	 * @return
	 * @throws Exception
	 */
	private static double calcUmiditaRelativa() throws Exception {
		// Switches to "ne" first, so the reading is right even right after a serra calculation.
		setNavigationTree("ne");
		LOG.info("Start calcolo Umidita");

		String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");

		double umidita;

		// Only the exact code "E.6(1)" gets 0.9. Any other value, including null, gets 0.5.
		if ("E.6(1)".equals(destUso)) {
			umidita = 0.9;
		} else {
			umidita = 0.5;
		}

		LOG.info("Umidita= " + Double.toString(umidita));

		return umidita;
	}

    public static double calcThetai(int month) throws Exception{
    	
    	// The navigation tree is switched to "ne" for the read and restored before return. An
    	// exception from readValue leaves it on "ne".
    	String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiH");
		
    	String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
		double thetai = 0.0;
		int n = getGiorniMese(month);
		// A positive day count from getGiorniMese selects 20/18, otherwise 26/24. E.6(1) is 28 in
		// both cases.
		if(n>0){	
			if("E.6(1)".equals(destUso))thetai = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso))thetai = 18;
			else thetai = 20;
		}else{
			if("E.6(1)".equals(destUso))thetai = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso)) thetai = 24;
			else thetai = 26;
		}
		
		setNavigationTree(navigation);
		
		return thetai;
    	
    }

	private static double calcThetaiH() throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiH");
		
		String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
		double thetaiH = 0.0;
		if("E.6(1)".equals(destUso))thetaiH = 28;
		else if("E.6(2)".equals(destUso) || "E.8".equals(destUso))thetaiH = 18;
		else thetaiH = 20;
		
		setNavigationTree(navigation);
		
		LOG.info("ThetaiH= "+Double.toString(thetaiH));
		return thetaiH;

	}

	private static double calcThetaiC(int month, boolean adjusted) throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiC");
		double thetaic = 0.0;
		Double qnh;
		if (adjusted) {
			// Months 12..23 map to list indexes 0..11, so this method needs month >= 12 and the
			// list already filled for that month. Comparing the Double to 0 unboxes it, so a null
			// entry throws.
			qnh = qnhsadjxmese.get(month-12);
		} else {
			qnh = qnhsxmese.get(month-12);
		}
		// A zero need for that month falls back to the calcThetaiH setpoint.
		if(qnh==0){
			thetaic = calcThetaiH();
		}else{
			String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
			if("E.6(1)".equals(destUso))thetaic = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso)) thetaic = 24;
			else thetaic = 26;
		}
	
		setNavigationTree(navigation);
		
		LOG.info("ThetaiC= "+Double.toString(thetaic));
		return thetaic;

	}
	
	public static double calcThetae(int month)throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo Thetae");
		
		// altitude correction: 1 degree every 178 m of difference from the province reference altitude
		double thetae = getTemperatura(readValue("provincia"),months[month])-
						((getAltitudineComune(readValue("comune"))-getAltitudine(readValue("provincia")))*0.0056179775280898876404494382022472);
		
		LOG.info("Thetae= "+Double.toString(thetae));
		setNavigationTree(navigation);
		
		return thetae;
		
	}
	
	private static double calcQV(int month, boolean invernale, boolean adjusted)throws Exception{
		
		LOG.info("Start calcolo QV");
		
		double qv = 0.0;
		double qvs = 0.0;

			if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica semplice flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("ventilatore_con_pre_risc")||
			(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica doppio flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("con_pre_riscaldamento_senza_recupero")){
				qvs = calcHV(month, true, false, 0.0)*(readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione")-calcThetae(month))*deltaT(month);
			}
		
		// 1.0 is kept for every ventilation type other than double flow with recovery and no
		// preheating.
		double efficenza=1.0;
		if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica doppio flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("senza_pre_riscaldamento_con_recupero")){
			
			if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita")).equals("si")){
					double thetau = calcThetaU(month);
					double thetawb = calcThetaWb(month);
					double temp = 0;
					if(thetau>=thetawb){
						temp = thetau;
					}else {
						temp = thetawb;
					}
					double te = calcThetae(month);
					// The efficiency is the humidified supply temperature rise over the full
					// indoor–outdoor difference, capped at the declared recuperator efficiency.
					// When thetai equals thetae this divides by zero.
					efficenza = (temp-te)/(calcThetai(month)-te);
					if(efficenza>readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")){
						efficenza=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore");
				}
				}else{
					efficenza=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore");
				}
			}
		qv = calcHV(month, invernale, adjusted, efficenza)*diffTemp(month, invernale, adjusted)*deltaT(month);
		KeyHash key = new KeyHash(month, null, null);
		// Only the first qvs computed for a month is stored. Later calls for that month, adjusted
		// or not, do not replace it.
		if (!qvsxmese.containsKey(key)) {
			qvsxmese.put(key, qvs);
		}
		LOG.info("Qv= "+Double.toString(qv));
		
    	// Report rows are written only when typeExecute is 0 and the report table is non-empty.
    	// The key is subalterno and zona concatenated as a string.
    	if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (!adjusted) {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getQv().set(month, qv);
			} else {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getQvadj().set(month, qv);
			}
    	}

    	return qv;
		
	}
	
	private static double calcXui (int month) throws Exception{
		
		LOG.info("Start calcolo Xui");
		
		double xui = 0.0;
		xui= (calcQNHL(month, false)/(ROA*calcVa()*HV*deltaT(month)))+calcXi(month, true, false);
		
		LOG.info("Xui= "+Double.toString(xui));
		
		return xui;
	}
	
	private static double calcXuiTot(int month, double qnhlTot, double vaTot) throws Exception{
		
		LOG.info("Start calcolo Xui");
		
		double xui = 0.0;
		// This is the same as calcXui, but with need and volume passed in as totals instead of
		// read for the current zone.
		xui= (qnhlTot/(ROA*vaTot*HV*deltaT(month)))+calcXi(month, true, false);
		
		LOG.info("Xui= "+Double.toString(xui));
		
		return xui;
	}
	
	private static double calcThetaR(int month)throws Exception{
		
		LOG.info("Start calcolo ThetaR");
		
		double thetar = 0.0;
		double te = calcThetae(month);
		// An efficiency of 0 gives the outdoor temperature, and 1 gives the indoor one. For te=0,
		// ti=20 and efficiency 0.7, the result is 14.
		thetar = te + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")*
							(calcThetai(month)-te);		
		LOG.info("ThetaR= "+Double.toString(thetar));
		
		return thetar;
	}
	
	private static double calcHrAU(int month) throws Exception{
		
		LOG.info("Start calcolo HrAU");
		
		double hrau = 0.0;
		double thetar = calcThetaR(month);
		if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo_recuperatore")).equals("Termico")){
			// Enthalpy is 0.2794·θ + (0.695 + 5.167e-4·θ)·x. calcHeAU and calcHiAU use the same
			// form, and calcThetaU inverts it, so the coefficients must change together. For θ=20
			// and x=8 it gives 5.588 + 0.705334·8 ≈ 11.23.
			hrau = (0.2794*thetar)+(0.695+5.167*Math.pow(10, -4)*thetar)* calcXk(month);
		}else{
			// Non-thermal recuperators interpolate the enthalpy between outdoor and indoor air by
			// the recuperator efficiency.
			double heau = calcHeAU(month);
			hrau = heau + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")*
						(calcHiAU(month)-heau);

		}
		LOG.info("HrAU= "+Double.toString(hrau));
		
		return hrau;
	}
	
	private static double calcHeAU(int month) throws Exception{
		
		LOG.info("Start calcolo HeAU");
		
		double heau = 0.0;
		double te = calcThetae(month);
		heau = (0.2794*te)+(0.695+5.167*Math.pow(10, -4)*te)* calcXk(month);
		
		LOG.info("HeAU= "+Double.toString(heau));
		
		return heau;
	}
	
	private static double calcHiAU(int month) throws Exception{

		LOG.info("Start calcolo HiAU"); 
		
		double hiau = 0.0;
		double ti = calcThetai(month);
		hiau = (0.2794*ti)+(0.695+5.167*Math.pow(10, -4)*ti)* calcXi(month, true, false);
		
		LOG.info("HiAU= "+Double.toString(hiau));
		
		return hiau;
		
	}
	
	private static double calcHuAU(int month) throws Exception {
		
		LOG.info("Start calcolo HuAU");
		
		double huau = 0.0;
		huau = (calcHrAU(month)+(calcXui(month)-calcXk(month))*0.001163*
					readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore"));
		
		LOG.info("HuAU= "+Double.toString(huau));
		
		return huau;
	}
	
	private static double calcThetaU(int month) throws Exception {
		
		LOG.info("Start calcolo ThetaU");
		
		double thetau = 0.0;
		double xui = calcXui(month);
		// This inverts the enthalpy formula. For h=11.2307 and x=8,
		// (11.2307−5.56)/(0.2794+0.0041336) ≈ 20.0.
		thetau = (calcHuAU(month)-(0.695*xui))/(0.2794+(5.167*Math.pow(10, -4))*xui);		
		
		LOG.info("ThetaU= "+Double.toString(thetau));
		
		return thetau;
		
	}
	
	private static double calcThetaDP(int month) throws Exception{
		
		LOG.info("Start calcolo ThetaDP");
		
		double thetaDP=0.0;
		double pv=getPvk(months[month], readValue("provincia"));
		double pvlog=Math.log(pv/610.5);
		// pv >= 610.5 means the log is >= 0, which makes the dew point >= 0. For pv=1227,
		// ln(2.0098)=0.698, giving 237.3·0.698/(17.269−0.698) ≈ 10.0.
		if(pv>=610.5){
			thetaDP = (237.3*pvlog)/(17.269-pvlog);
		}else{
			thetaDP = (265.5*pvlog)/(21.875-pvlog);
		}
		
		LOG.info("ThetaDP= "+Double.toString(thetaDP));
		
		return thetaDP;

	}
	
	private static double calcA(int month) throws Exception{
		
		LOG.info("Start calcolo a");
		
		double a = 0.0;
		double thetadp = calcThetaDP(month);
		double pv=getPvk(months[month], readValue("provincia"));
		
		// This branch follows the same split as calcThetaDP, since a dew point >= 0 comes from the
		// first formula there.
		if(thetadp>=0){
			a = (6336815/Math.pow(237.3+thetadp,2))*pv/101325.00;
		}else{
			a = (8980876/Math.pow(265.5+thetadp,2))*pv/101325.00;
		}
		
		LOG.info("a= "+Double.toString(a));
		
		return a;
	}
	
	private static double calcThetaWb(int month) throws Exception{
		
		LOG.info("Start calcolo ThetaWb");
		
		double thetaWb = 0.0;
		double a = calcA(month);
		// a is never negative, so the result is a weighted mean lying between thetaR and the dew
		// point.
		thetaWb = (calcThetaR(month)+(a*calcThetaDP(month)))/(1+a);
		
		LOG.info("ThetaWb= "+Double.toString(thetaWb));
		
		return thetaWb;
		
	}

	private static double calcHT(int month, boolean invernale, boolean adjusted) throws Exception{
		
		LOG.info("Start calcolo HT");
		
		double ht = 0.0;
		// The cache key ignores "adjusted", so adjusted and non-adjusted calls for the same month
		// and season share one FORFETTARIO value. Other methods always recompute, but they still
		// refresh the cache.
		if(readValue("calcolo_ft").equals("FORFETTARIO") && htHash.containsKey(new KeyHash(month, null, invernale))){
			ht = htHash.get(new KeyHash(month, null, invernale));
		}else{
			// This switches to "ne" without restoring it afterwards, and setCurrentElemento
			// changes the current element for the caller too.
			setNavigationTree("ne");
			ArrayList<String> elementi = getElementi();
			for(int i = 0; i < elementi.size(); i++){
				setCurrentElemento(i, false);
				double htx = calcHtxElemento(i, month, invernale, adjusted);
				// Each element's contribution is multiplied by its quantita. parseDouble throws on
				// an empty or non-numeric value.
				ht += htx * Double.parseDouble(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
			}
			htHash.put(new KeyHash(month, null, invernale), ht);
		}
		
		LOG.info("Ht= "+Double.toString(ht));

		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (!adjusted) {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getHt().set(month, ht);
			}
		}

		return ht;
		
	}
	
	public static double calcHtxElemento(Integer elemento, int month, boolean invernale, boolean adjusted) throws Exception{
		
		setNavigationTree("ne");		
		
		double ht = 0.0;
		setCurrentElemento(elemento, false);
		if(ElementoOpaco.class.getName().equals(getTipoXmlElemento())){
			double uc = calcUC();
			
			// Uc is recorded per subalterno, zona and wall when the Legge 10 table is non-empty: the
			// element's wall, as the wall cursor is not moved by setCurrentElemento.
			if (!dataLegge10Elemento.isEmpty()) dataLegge10Elemento.get(""+getCurrentSubalterno()+getCurrentZonaTermica()+findIndiceInArrayFromValue(getPareti(), readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.parete"))).setUc(uc);
			
			ht+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie")*uc*
			calcFt(month,invernale, adjusted);
		}else{
			ht += calcHeElementoTrasparente(false, false);

		}
		return ht;
		
	}
	
	public static double calcHtxElementoHash(Integer elemento, int month, boolean invernale, boolean adjusted, boolean hashDisabled) throws Exception{
		
		setNavigationTree("ne");		
		
		double ht = 0.0;
		setCurrentElemento(elemento, false);
		if(ElementoOpaco.class.getName().equals(getTipoXmlElemento())){
			
			ht+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie")*calcUCHash(hashDisabled)*
			calcFt(month,invernale, adjusted);
		}else{
			// Unlike calcHtxElemento, transparent elements here pass true as the second argument.
			ht += calcHeElementoTrasparente(false, true);
		}
		return ht;
		
	}

	public static double calcUk(boolean serra) throws Exception {
		return calcUkHash(false, serra);
	}

	public static double calcUkHash(boolean hashDisabled, boolean serra) throws Exception {

		Integer intero = null;
		// The wall index comes from the current element's "parete" when an element is selected and
		// that value is non-empty. Otherwise it is the current wall. The same rule is repeated
		// before each cache put and get so that both use the same key.
		if (getCurrentElemento() == null) {
			intero = getCurrentParete();
		} else {
			String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
			if (pareteElemento == null || "".equals(pareteElemento)) {
				intero = getCurrentParete();
			} else {
				intero = Integer.parseInt(pareteElemento);
			}
		}

		// The cache key is (null, wall index, serra), so elements on the same wall share one Uk.
		// hashDisabled forces a recompute, but the result still overwrites the cached value.
		if (hashDisabled || !ukHash.containsKey(new KeyHash(null, intero, serra))) {
		
			double trasm=0;
			double uk=0.0;
			LOG.info("Start calcolo Uk");
	
			if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza").equals("")){
				trasm+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.conduttanza");//conduttanza
		
			String res1 = null;
			String res2 = null;
			if (StrutturaDaSchedaTecnica.class.getName().equals(getTipoXmlStruttura())) {
				String tipologia = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia");
				if(tipologia.equals("Copertura")){ res1 = "RES SUP1"; res2 = "RES SUP4"; }
				if(tipologia.equals("Pavimento verso l'esterno") ){ res1 = "RES SUP2"; res2 = "RES SUP5";}
				if(tipologia.equals("Pavimento verso l'interno")){ res1 = "RES SUP2"; res2 = "RES SUP2"; }
				if(tipologia.equals("Parete Esterna") || tipologia.equals("Serr. opaco verso esterno")){ res1 = "RES SUP3"; res2 = "RES SUP6"; }
				if(tipologia.equals("Parete Interna") || tipologia.equals("Serr. opaco verso interno")){ res1 = "RES SUP3"; res2 = "RES SUP3"; }
				if(tipologia.equals("Soffitto")){ res1 = "RES SUP1";  res2 = "RES SUP1";}
				double rRes1 = DBManager.getRMateriale(res1);
				double rRes2 = DBManager.getRMateriale(res2);
		
				// When trasmittanza is empty, the conductance gets the two surface resistances
				// added in series. For example, conductance 2.0 with resistances 0.13 and 0.04
				// gives 1/(0.17+0.5) ≈ 1.49. A zero conductance makes 1/trasm Infinity, so the
				// result is 0.
				trasm = 1/(rRes1+rRes2+( 1/ trasm));
			}
		
		}else{
			trasm = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
		}
		uk += trasm;
		Integer intero1 = null;
		if (getCurrentElemento() == null) {
			intero1 = getCurrentParete();
		} else {
			String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
			if (pareteElemento == null || "".equals(pareteElemento)) {
				intero1 = getCurrentParete();
			} else {
				intero1 = Integer.parseInt(pareteElemento);
			}
		}
		ukHash.put(new KeyHash(null, intero1, serra), uk);
		
		LOG.info("uk= "+Double.toString(uk));
		
		return uk;

		} else {
			Integer intero1 = null;
			if (getCurrentElemento() == null) {
				intero1 = getCurrentParete();
			} else {
				String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
				if (pareteElemento == null || "".equals(pareteElemento)) {
					intero1 = getCurrentParete();
				} else {
					intero1 = Integer.parseInt(pareteElemento);
				}
			}
			return ukHash.get(new KeyHash(null, intero1, serra));
		}
	}
	
	public static double calcFpt() throws Exception{
		
		double ft = 0.0;
		LOG.info("Start calcolo Fpt");
		setNavigationTree("ne");
		String tp = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipo_parete");
		// The thermal bridge factor is 0 unless the calculation is FORFETTARIO and the wall has a
		// tipo_parete.
		if( readValue("calcolo_ponte_termico").equals("FORFETTARIO") && 
				!"".equals(tp)){
			ft = getValoreFpt(tp);
		}

		LOG.info("Fpt= "+Double.toString(ft));
		
		return ft;
	}
	
	public static double calcUC() throws Exception {
		return calcUCHash(false);
	}

	/*
	 * All state is static and shared. Every reading depends on the navigation tree and current indices
	 * selected through XmlDom before the call.
	 */
	/**
	 * @return Uc Trasmittanza termica comprensiva dei ponti termici
	 * @throws Exception
	 */
	public static double calcUCHash(boolean hashDisabled) throws Exception {
		/**
		 * @param hashDisabled = true. il dato viene sempre calcolato,
		 *        altrimenti viene cercato nell'Hash in memoria
		 */
		if (!hashDisabled && ucHash.containsKey(new KeyHash(null, getCurrentElemento(), null)))
			return ucHash.get(new KeyHash(null, getCurrentElemento(), null));
		LOG.info("Start calcolo UC");
		setNavigationTree("ne");
		double sup, uc = 0;
		if (readValue("calcolo_ponte_termico").equals("FORFETTARIO")) {
			uc = calcUk(false) * (1 + calcFpt());
		} else {
			// The surface is read here, while the tree is still "ne". Line 60 then calls calcUk
			// before calcPontiTermici, because Java evaluates left to right and calcPontiTermici
			// moves the navigation to "npt" and changes the current ponte termico.
			sup = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie");
			// Area-weighted form: (sup * Uk + sum of psi * L) / sup. For example, sup 10, Uk 0.3
			// and ponti 1.5 give (3 + 1.5) / 10 = 0.45. A zero surface yields a non-finite double,
			// not an exception, and that value is cached too.
			uc = sup * calcUk(false) + calcPontiTermici();
			uc /= sup;
		}
		// The result is cached even when hashDisabled is true, so later calls with false return
		// this value.
		ucHash.put(new KeyHash(null, getCurrentElemento(), null), uc);
		LOG.info("Uc= " + Double.toString(uc));
		return uc;
	}

	/**
	 * @return Ft Fattore di riduzione per lo scambio termico con ambienti non
	 *         climatizzati
	 * @throws Exception
	 */
	public static double calcFt(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo Ft");
		double ft = 0;
		double tempAmbCirc = 0;
		setNavigationTree("ne");
		if (readValue("calcolo_ft").equals("FORFETTARIO")) {
			if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante")
					.equals(Utils.I_AMBIENTE_ESTERNO.getId()))
				ft = 1;
			else
				ft = getValoreFtk(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante"));
		} else {
			if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante")
					.equals(Utils.I_AMBIENTE_ESTERNO.getId())) {
				ft = 1;
			} else {
				double temp_amb_circ[] = new double[24];
				setNavigationTree("ne");
				Integer indiceZona = findIndiceInArrayFromValue(getZoneAmbienteCircostante(),
						readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante"));
				// Switches the current zone to the surrounding zone and the tree to "nz". Neither
				// is restored before returning, so callers must reset the navigation before
				// reading element data again.
				setCurrentZona(indiceZona);
				setNavigationTree("nz");
				// Entries 12 to 23 repeat months 0 to 11. Month 12 reads the same value as month
				// 0, and a month above 23 throws ArrayIndexOutOfBoundsException.
				for (int i = 0; i < 24; i++)
					// i % 12 riporta l'indice sui dodici mesi disponibili
					temp_amb_circ[i] = readDoubleValue(TEMP_AMB_CIRC_STR[i % 12]);
				tempAmbCirc = temp_amb_circ[month];
				// Stored per month and element. It is not read in this class.
				tempAmbCircHash.put(new KeyHash(month, getCurrentElemento(), null), tempAmbCirc);
				if (invernale) {
					double tih = calcThetaiH();
					// Ft = (θi - θamb) / (θi - θe). For example, θi 20, θamb 10 and θe 0 give 0.5.
					// Equal θi and θe give a non-finite result.
					ft = (tih - tempAmbCirc) / (tih - calcThetae(month));
				} else {
					double tic = calcThetaiC(month, adjusted);
					ft = (tic - tempAmbCirc) / (tic - calcThetae(month));
				}
			}
		}
		LOG.info("Ft= " + Double.toString(ft));
		return ft;
	}

	/**
	 * @return Pt Trasmissione per ponti termici
	 */
	private static double calcPontiTermici() throws Exception {
		setNavigationTree("npt");
		LOG.info("Start calcolo PontiTermici");
		Integer indicePt;
		double pt = 0;
		ArrayList<String> ptlist = getPontiTermici();
		Iterator<String> i = ptlist.iterator();
		while (i.hasNext()) {
			indicePt = XmlDom.findIndiceInArrayFromValue(XmlDom.getPontiTermici(), i.next());
			setCurrentPonteTermico(indicePt);
			pt += (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.trasmittanza_lineica")
					* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.lunghezza"));
		}
		// An empty list gives 0. For example, psi 0.1 and length 5 add 0.5.
		LOG.info("Ponti termici= " + Double.toString(pt));
		return pt;
	}

	/**
	 * @return Uw Trasmittanza media serramento
	 * @throws Exception
	 */
	public static double calcUWSingolo(double superficie, double trasmittanzaVetro, double trasmittanzaTelaio,
			double perimetroVetro, String telaio, String vetro, String distanziatore) throws Exception {
		LOG.info("Start calcolo UWSingolo");
		double uw = 0;
		// Assumes a fixed 80% glass and 20% frame split of the area. For example, area 2, Ug 1.1,
		// Uf 1.5, perimeter 6 and psi 0.06 give (1.76 + 0.6 + 0.36) / 2 = 1.36. A zero area gives
		// a non-finite result.
		uw = (PERC_G * superficie * trasmittanzaVetro + PERC_T * superficie * trasmittanzaTelaio
				+ perimetroVetro * calcPsiTelaio(telaio, vetro, distanziatore)) / superficie;
		LOG.info("Uw singolo= " + Double.toString(uw));
		return uw;
	}

	public static double calcUWSingoloST(double superficieVetro, double superficieTelaio, double trasmittanzaVetro,
			double trasmittanzaTelaio, double perimetroVetro, double trasmittanzaDist) throws Exception {
		LOG.info("Start calcolo UWSingolo");
		double uw = 0;
		// Uses the real glass and frame areas. Ag 1.6 and Af 0.4 with the same other values as
		// above also give 1.36.
		uw = (superficieVetro * trasmittanzaVetro + superficieTelaio * trasmittanzaTelaio
				+ perimetroVetro * trasmittanzaDist) / (superficieVetro + superficieTelaio);
		LOG.info("Uw singolo= " + Double.toString(uw));
		return uw;
	}

	/**
	 * @return psi Trasmittanza lineica serramento
	 * @throws Exception
	 */
	private static double calcPsiTelaio(String telaio, String vetro, String distanziatore) throws Exception {
		LOG.info("Start calcolo PsiTelaio");
		double psi = 0;
		// A frame code starting with 'U' has no linear term. An empty code throws
		// StringIndexOutOfBoundsException.
		if (telaio.charAt(0) != 'U') {
			// A glazing with no spacer type gives psi 0.
			psi = (getTipoXDistanzVetri(vetro) == null)
					? 0
					: getPsiTelaio(getRifCodDistanzTelai(telaio), distanziatore, getTipoXDistanzVetri(vetro));
		}
		LOG.info("PsiTelaio= " + Double.toString(psi));
		return psi;
	}

	private static double calcRS(boolean serra) throws Exception {
		LOG.info("Start calcolo RS");
		double rs = 0;
		// "0" means untreated surfaces, looked up by gap thickness only. Any other value uses
		// emissivity and gap. The serra flag picks greenhouse or zone element paths.
		if (readValue((serra)
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.superfici_trattate"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.superfici_trattate")
				.equals("0")) {
			rs = getRSNonTrattate(readValue((serra)
					? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.spessore_intercapedine"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.spessore_intercapedine"));
		} else {
			rs = getRSTrattata(readValue((serra)
					? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.emissivita"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.emissivita"),
					readValue((serra)
							? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.spessore_intercapedine"
							: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.spessore_intercapedine"));
		}
		LOG.info("RS= " + Double.toString(rs));
		return rs;
	}

	// il parametro efficienza e' l'efficienza del sistema di recupero
	private static double calcHV(int month, boolean invernale, boolean adjusted, double efficienza) throws Exception {
		LOG.info("Start calcolo HV");
		double hv = 0;
		// For example, Va 100 gives Hv 34. The bv factor applies only to the adjusted value.
		hv = 0.34 * calcVa();
		if (adjusted)
			hv *= calcbv(month, invernale, adjusted, efficienza);
		LOG.info("Hv= " + Double.toString(hv));
		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (!adjusted) {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getHv().set(month, hv);
			} else {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getHvadj().set(month,
							hv);
			}
		}
		return hv;
	}

	private static double calcbv(int month, boolean invernale, boolean adjusted, double efficienza) throws Exception {
		LOG.info("Start calcolo bv");
		double bhv = 0;
		// θi is computed once. The summer single-flow branch below recomputes calcThetaiC with the
		// same arguments for its numerator.
		double thetai = (invernale) ? calcThetaiH() : calcThetaiC(month, adjusted);
		if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")
				.equals("Aerazione - Ventilazione naturale")) {
			bhv = 1;
		} else if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")
				.equals("Ventilazione meccanica semplice flusso")) {
			if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")
					.equals("ventilatore_senza_pre_risc")) {
				bhv = 1;
			} else if (invernale) {
				// bv = (θi - θimm) / (θi - θe). For example, θi 20, θimm 15 and θe 0 give 0.25.
				bhv = (thetai - readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						/ (thetai - calcThetae(month));
			} else {
				bhv = (calcThetaiC(month, adjusted) - readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						/ (thetai - calcThetae(month));
			}
		} else if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")
				.equals("senza_pre_riscaldamento_senza_recupero")) {
			bhv = 1;
		} else if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")
				.equals("con_pre_riscaldamento_senza_recupero")) {
			if (invernale) {
				bhv = (thetai - readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						/ (thetai - calcThetae(month));
			} else {
				bhv = (thetai - readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						/ (thetai - calcThetae(month));
			}
		} else {
			// For example, readings of 0.5 and 0.6 give 1 - 0.3 = 0.7.
			bhv = 1 - readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna")
					* efficienza;
		}
		if (adjusted && bv.size() == month)
			bv.add(month, bhv);
		LOG.info("bv= " + Double.toString(bhv));
		return bhv;
	}

	private static double calcVa() throws Exception {
		setNavigationTree("ne");
		LOG.info("Start calcolo Va");
		double va = 0;

		// Priority: an explicit renewal flow, then net volume times hourly changes, then the
		// values looked up by destinazione d'uso.
		if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo") != null
				&& !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo").equals("")) {
			va = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo");
		} else if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari") != null
				&& !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari").equals("")) {
			va = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto")
					* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari");
		} else {
			String du = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
			double vn = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto");
			// Multiplying and dividing by vn cancel, leaving vmin * n * Su. A zero vn still gives
			// NaN.
			va = vn
					* ((getVminVentilazione(du) * getnVentilazione(du) * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile")) / vn);
		}
		LOG.info("Va= " + Double.toString(va));
		return va;
	}

	/**
	 * @return n Ricambio d'aria continuo
	 * @throws Exception
	 */
	public static double calcn() throws Exception {
		// The caller's navigation is restored on normal return only. An exception leaves it on
		// "ne".
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		String du = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
		double n = 0;
		// For example, vmin 0.5, n 1, Su 100 and Vn 300 give 0.5 * 0.6 * 1 * 100 / 300 = 0.1.
		n = (getVminVentilazione(du) * 0.6 * getnVentilazione(du) * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"))
				/ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto");
		setNavigationTree(navigation);
		return n;
	}

	/**
	 * @return QTS Dispersione termica periodica
	 * @throws Exception
	 */
	private static double calcQTS(int month, boolean invernale, boolean adjusted) throws Exception {
		LOG.info("Start calcolo QTS");
		double qts = 0;
		// QTS = HTS * temperature difference * period length for the month.
		qts = calcHTS(invernale) * diffTemp(month, invernale, adjusted) * deltaT(month);
		LOG.info("Qts= " + Double.toString(qts));
		// Only the non-adjusted QTS is stored in the report.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !adjusted) {
			if (!dataReportHashInvolucro.isEmpty())
				dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).getQts().set(month, qts);
		}
		return qts;
	}

	/**
	 * @param invernale
	 * @return HTS, Coefficiente globale di scambio termico per trasmissione
	 * @throws Exception
	 */
	public static double calcHTS(boolean invernale) throws Exception {
		LOG.info("Start calcolo HTS");
		double hts = 0;
		// HTS = Hi * b. calcb calls calcHi again, so the report values are written twice.
		hts = calcHi(invernale) * calcb(invernale);
		LOG.info("Hts= " + Double.toString(hts));
		return hts;
	}

	/**
	 * @param invernale
	 * @return hi, Coefficiente di scambio termico verso la serra
	 * @throws Exception
	 */
	private static double calcHi(boolean invernale) throws Exception {
		LOG.info("Start calcolo Hi");
		double hi = 0;
		String navigazioneCorrente = getNavigationTree();// get navigation tree
		Integer elementoCorrente = getCurrentElemento();// get current elemento
		setNavigationTree("ns");
		ArrayList<String> elementi = getElementiSerra();
		for (int i = 0; i < elementi.size(); i++) {
			// The second argument is true while the tree is "ns", matching the restore on line
			// 354.
			setCurrentElemento(i, true);
			double hiElemento = 0;
			if (readValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione")
					.equals("Interna")) {
				if (SerraElementoOpaco.class.getName().equals(getTipoXmlElementoSerra()))
					hiElemento += (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza"));
				else
					hiElemento += calcHeElementoTrasparente(true, false);
			}
			// Adds the element's share quantita times, i.e. quantita * hiElemento. Quantita must
			// parse as an integer, and zero or a negative value adds nothing.
			for (int j = 0; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				hi += hiElemento;
			}
		}
		// The greenhouse ventilation term is added once, and only when at least one greenhouse
		// element exists.
		if (elementi.size() > 0)
			hi += calcHvi(invernale);
		setNavigationTree(navigazioneCorrente);// set navigation tree
		setCurrentElemento(elementoCorrente, (navigazioneCorrente.equals("ns")) ? true : false);// set
		// current
		// elemento
		LOG.info("Hi= " + Double.toString(hi));
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty()) {
			if (invernale)
				dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).setHiInvernale(hi);
			else
				dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).setHiEstivo(hi);
		}
		return hi;
	}

	/**
	 * @param invernale
	 * @return hvi
	 * @throws Exception
	 */
	private static double calcHvi(boolean invernale) throws Exception {
		LOG.info("Start calcolo Hvi");
		double val = 0, n = 0;
		// Only natural ventilation contributes. Any other type sets n to 0.
		if (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")
				.equals("Aerazione - Ventilazione naturale")) {
			n = 0;
		} else if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari") != null
				&& !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari").equals("")) {
			n = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari");
		} else {
			n = getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));
		}
		// A missing greenhouse volume leaves Hvi at 0. In summer Hvi is always 0. For example,
		// volume 50 and n 0.5 give 0.34 * 25 = 8.5 in winter.
		if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra") != null)
			val = 0.34 * ((invernale)
					? ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra")) * n)
					: 0);
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty()) {
			if (invernale)
				dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).setHviInvernale(val);
			else
				dataReportHashInvolucro.get("" + getCurrentSubalterno() + getCurrentZonaTermica()).setHviEstivo(val);
		}
		return val;
	}

	/**
	 * @param invernale
	 * @return b, Fattore di correzione serra
	 * @throws Exception
	 */
	private static double calcb(boolean invernale) throws Exception {
		LOG.info("Start calcolo b");
		double b = 0;
		String navigazioneCorrente = getNavigationTree();// get navigation tree
		Integer elementoCorrente = getCurrentElemento();// get current elemento
		// calcHe and calcHi move the navigation and the current element, so both are saved above
		// and restored afterwards.
		double he = calcHe(invernale);
		if (he == 0) // avoid division by zero
			b = 0;
		else
			b = he / (calcHi(invernale) + he);
		setNavigationTree(navigazioneCorrente);// set navigation tree
		setCurrentElemento(elementoCorrente, (navigazioneCorrente.equals("ns")) ? true : false);// set
		// current
		// elemento
		LOG.info("b= " + Double.toString(b));
		return b;
	}

	/*
	 * Static helpers for envelope heat-loss terms. All results depend on the current subalterno, zone,
	 * element and wall set on the XmlDom base, so calls must follow the caller's cursor order.
	 */
	private static double calcHe(boolean invernale) throws Exception {
		LOG.info("Start calcolo He");
		double he = 0;
		double ricambiOrari = 0f;

		setNavigationTree("ns");
		ArrayList<String> elementi = getElementiSerra();

		for (int i = 0; i < elementi.size(); i++) {
			setCurrentElemento(i,true);
			double heElemento = 0;

			// Only elements placed "Esterna" get a transmission term. Other elements leave
			// heElemento at 0 but still pass through the quantity loop.
			if(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione")
					.equals("Esterna") )
			{
				if ( SerraElementoOpaco.class.getName().equals( getTipoXmlElementoSerra() ))
				{
					//SERRA_ELEMENTO_OPACO
					heElemento += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				}
				else
				{					
					// Every non-opaque serra element goes through the transparent path with
					// caching enabled.
					heElemento += calcHeElementoTrasparente( true, false );
				}
			}
			// heElemento is added once per unit of quantita, so he grows by heElemento × quantita.
			// For example, 2.4 × 3 gives 7.2. A quantita of 0 adds nothing, and a non-integer
			// value throws NumberFormatException.
			for (int j = 0; j < Integer.parseInt( readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				he = he + heElemento;
			}
		}
		if (invernale) {
			// Any ventilation type other than natural ventilation gives 0 air changes, so the
			// volume term below contributes nothing in winter.
			if (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo").equals("Aerazione - Ventilazione naturale"))		
				ricambiOrari =0;
			else{
				
				// A blank or missing ricambi_orari falls back to the default for the
				// destinazione_uso.
				if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari")!= null && !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari").equals("")){
				ricambiOrari = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari");
				}
				else{	
				ricambiOrari = getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));}
			}
		} else {
			// Outside the winter case the air-change rate is fixed at 0.5, whatever the
			// ventilation type.
			ricambiOrari = 0.5d;
		}
		if(elementi.size()>0){
			// This term is added only when at least one serra element exists. It is volume × air
			// changes × 0.34; for example, 30 × 0.5 × 0.34 = 5.1.
			if(readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra") != null )
				he += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra") * ricambiOrari * 0.34d;
		}
		LOG.info("He= " + Double.toString(he));

		// Report values are written only when typeExecute is 0 and the map is non-empty. The key
		// is subalterno and zone concatenated, and the map must hold an entry for it.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && ! dataReportHashInvolucro.isEmpty())
				if (invernale)
					dataReportHashInvolucro.get("" + getCurrentSubalterno()+ getCurrentZonaTermica()).setHeInvernale(he);
				else
					dataReportHashInvolucro.get("" + getCurrentSubalterno()+ getCurrentZonaTermica()).setHeEstivo(he);
		return he;
	}

	/**
	 * Returns false when no element is current. For serra elements, any type other than the single
	 * transparent one counts as double.
	 */
	private static boolean isElementoTrasparenteDoppio(boolean serra) throws Exception {
		boolean doppio = false;
		if (getCurrentElemento() == null)
			return false;

		if (!serra)
		{
			if ( ElementoTrasparenteDoppio.class.getName().equals( getTipoXmlElemento()))
				doppio = true;
			else
				doppio = false;
		}
		else
		{
			if (SerraElementoTrasparenteSingolo.class.getName().equals( getTipoXmlElementoSerra()))
				doppio = false;
			else
				doppio = true;
		}
		return doppio;
	}

	private static double calcHeElementoTrasparente( boolean serra, boolean hashDisabled) throws Exception {
		double ht = 0;
		String supCassPareteInt;
		String trasmCassPareteInt;
		String supCassPareteExt;
		String trasmCassPareteExt;

		// Single element: outside a serra, a non-blank box transmittance adds box area ×
		// transmittance before the window term.
		if (!isElementoTrasparenteDoppio(serra)) {
			if (!serra) {
				if (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto").equals("")) {
					ht += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");
				}
			}
			ht += (calcUElementoTrasparenteXsuperficieHash(serra, false, hashDisabled));
		}else{
			// Double serra elements get no box term, only the cached U × area.
			if ( serra )
				ht += calcUElementoTrasparenteXsuperficieHash( serra, false, hashDisabled);
			else
			{
				double sup = 0;
				double trasm = 0;
				int maggiore = 0;
				//LATO INTERNO
				Integer interoPareteInt = findIndiceInArrayFromValue(getPareti(),
						readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int" : 
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));

				setCurrentParete(interoPareteInt);
				supCassPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				trasmCassPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");
				//LATO ESTERNO
				Integer interoPareteExt = findIndiceInArrayFromValue(getPareti(),
						readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext" : 
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));

				// After this the current wall stays on the external side. Later reads that expect
				// another wall must set it again.
				setCurrentParete(interoPareteExt);
				supCassPareteExt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				trasmCassPareteExt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");

				// si considera il cassonetto della parete con superficie maggiore
				if (!"".equals(supCassPareteInt) && !"".equals(supCassPareteExt)) {
					// The area strings are parsed directly. A non-numeric value throws
					// NumberFormatException.
					if (Double.parseDouble(supCassPareteInt) > Double.parseDouble(supCassPareteExt)) {
						if (!trasmCassPareteInt.equals("")) {
							sup = Double.parseDouble(supCassPareteInt);
							trasm = Double.parseDouble(trasmCassPareteInt);
							maggiore = 1;
						}
					} else {
						if (!trasmCassPareteExt.equals("")) {
							sup = Double.parseDouble(supCassPareteExt);
							trasm = Double.parseDouble(trasmCassPareteExt);
							maggiore = 2;
						}
					}
					if (maggiore == 1 && !trasmCassPareteInt.equals("") || maggiore == 2 && !trasmCassPareteExt.equals("")) {
						ht += (sup * trasm);
					}
				}
				ht += (calcUElementoTrasparenteXsuperficieHash(serra, false, hashDisabled));
			}

		}
		return ht;
	}

	public static double calcUElementoTrasparente(boolean serra, boolean pareteSetted) throws Exception {
		return calcUElementoTrasparenteHash( serra, pareteSetted, false);
	}

	public static double calcUElementoTrasparenteHash(boolean serra, boolean pareteSetted, boolean hashDisabled) throws Exception {
		double uw;
		// pareteSetted skips both the cache lookup and the store, since the result depends on a
		// wall chosen by the caller. hashDisabled skips only the lookup; the fresh value still
		// overwrites the cache.
		if (!pareteSetted && !hashDisabled && uwHash.containsKey(new KeyHash( null, getCurrentElemento(), serra))) {
			return uwHash.get(new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			uw = calcUElementoTrasparenteGen(serra, false, pareteSetted);
			if (!pareteSetted)
				uwHash.put(new KeyHash( null, getCurrentElemento(), serra), uw);
			return uw;
		}
	}

	public static double calcUElementoTrasparenteXsuperficie(boolean serra, boolean pareteSetted) throws Exception {
		return calcUElementoTrasparenteXsuperficieHash( serra, pareteSetted, false);
	}

	public static double calcUElementoTrasparenteXsuperficieHash(boolean serra, boolean pareteSetted, boolean hashDisabled) throws Exception {
		double uw;
		if (!pareteSetted && !hashDisabled && uwXsupHash.containsKey(new KeyHash( null, getCurrentElemento(), serra))) {
			return uwXsupHash.get(new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			uw = calcUElementoTrasparenteGen(serra, true, pareteSetted);
			if (!pareteSetted)
				uwXsupHash.put( new KeyHash( null, getCurrentElemento(), serra), uw);
			return uw;
		}
	}

	public static double calcSuperficieElementoTrasparente(boolean serra) throws Exception {
		return calcSuperficieElementoTrasparenteHash( serra, false);
	}

	public static double calcSuperficieElementoTrasparenteHash(boolean serra, boolean hashDisabled) throws Exception {
		double val;
		// hashDisabled forces a recompute, but the result is always stored. The cached area never
		// includes the box.
		if (!hashDisabled && supWHash.containsKey( new KeyHash( null, getCurrentElemento(), serra) )) {
			val = supWHash.get( new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			val = calcSuperficieElementoTrasparenteCassonetto(serra, false);
			supWHash.put(new KeyHash( null, getCurrentElemento(), serra), val);
		}
		return val;
	}

	public static double calcSuperficieElementoTrasparenteCassonetto(boolean serra, boolean conCassonetto) throws Exception {
		Integer interoPareteEle;
		Integer interoPareteInt;
		Integer interoPareteExt;
		
		double val =0;
		double sup2;

		// The navigation tree must match the element family before the wall lookups below resolve.
		if ( serra ) 
			setNavigationTree("ns");
		else
			setNavigationTree("ne");
		

		// Each side's area is taken from its own wall. The source depends on the wall data. A
		// technical-sheet wall with a transmittance uses the structure's frame area. A wall
		// without a technical sheet uses superficie_serramento. Otherwise it is glass + frame.
		if (isElementoTrasparenteDoppio(serra)){
			double sup1 = 0;
			sup2 = 0;
			//LATO INTERNO
			interoPareteInt = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));

			setCurrentParete(interoPareteInt);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (!isPareteDaSchedaTecnica())
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else {
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				}
			
				// With conCassonetto, each side adds its own box area before the comparison.
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null) 
					sup1 += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				
			//LATO ESTERNO
			interoPareteExt = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));

			setCurrentParete(interoPareteExt);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) 
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				else if (!isPareteDaSchedaTecnica())
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
			
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null)
					sup2 += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				// A double element takes the smaller side. For example, 2.0 and 1.6 give 1.6.
				val = Math.min( sup1, sup2);
		}else{
			//LATO ELEMENTI
			interoPareteEle = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));

			setCurrentParete(interoPareteEle);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) 
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				else  if (!isPareteDaSchedaTecnica())
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura") == null)
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				else
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
			
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null) 
					val += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");	
		}
		return val;
	}

	/*
	 * Formulas computed from the XML document handled by XmlDom. The methods are static and read
	 * through the current subalterno, zone, wall and element, so each result depends on what was
	 * selected before the call, and each call may change that selection.
	 */
	// -------------------------------------------- FORMULE
	// -------------------------- ELEMENTI TRASPARENTI
	//
	// Trasmittanza dell'elemento trasparente corrente; con xSuperficie il
	// valore e' moltiplicato per la superficie del serramento
	private static double calcUElementoTrasparenteGen(boolean serra,
			boolean xSuperficie, boolean pareteSetted) throws Exception {
		// Every branch below assigns val, so the initial 0 is never returned as it stands.
		double val = 0;
		getCurrentElemento();

		// Chosen before any read. With serra the "ns" tree and the serra_solare paths are used;
		// otherwise the "ne" tree and the elementi paths.
		if (serra)
			setNavigationTree("ns");
		else
			setNavigationTree("ne");
		// Without xSuperficie the result is a transmittance. With it, each branch also multiplies
		// by the window area.
		if (!xSuperficie) {
			// A double element is made of two walls, internal and external, read one after the
			// other with the same paths.
			if (isElementoTrasparenteDoppio(serra)) {
				double trasm1 = 0;
				double trasm2 = 0;
				// The wall name stored on the element is turned into its index in getPareti().
				Integer interoPareteInt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));
				// The pareti.* paths below carry no wall index, so the wall made current here
				// decides which wall they read. The external wall is read the same way further
				// down.
				setCurrentParete(interoPareteInt);
				// The else-if tests isPareteDaSchedaTecnica() again. The final else is therefore
				// reached only for a scheda tecnica wall whose direct trasmittanza is missing, and
				// there U is built from the glass and frame data instead.
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm1 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					// Without perimetro_vetro_struttura, zero is passed for both the perimeter and
					// the spacer's linear transmittance in place of the missing values.
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}

				// Same lookup for the external wall. That wall stays current until the internal
				// one is restored below.
				Integer interoPareteExt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));
				setCurrentParete(interoPareteExt);
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm2 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}

				// The resistances 1/trasm1 and 1/trasm2 are added in series with the value from
				// calcRS(serra), and the constants 0.13 and 0.04 are each taken off once. With
				// trasm1 = trasm2 = 2.0 and calcRS giving 0.17: 0.5 - 0.13 + 0.17 - 0.04 + 0.5 =
				// 1.0, so val = 1.0. This is double arithmetic, so a zero transmittance gives an
				// infinite term and val = 0 instead of an exception.
				val = 1 / ((1 / trasm1) - 0.13 + calcRS(serra) - 0.04
						+ (1 / trasm2));

				// Makes the internal wall current again after the external one was read. The key
				// built at the end of the method uses getCurrentParete(), so the result is
				// recorded against the internal wall. If this call moved below that block, the
				// result would be recorded against the external wall instead.
				setCurrentParete(interoPareteInt);

			} else {
				Integer interoPareteEle = null;
				// When pareteSetted is true, the caller has already made the wall current and the
				// element's parete field is not read.
				if (!pareteSetted) {
					interoPareteEle = findIndiceInArrayFromValue(
							getPareti(),
							readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
									: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));

					setCurrentParete(interoPareteEle);
				}
				// Same three-way choice as for the walls of a double element. The else branch
				// again means a scheda tecnica wall with no direct trasmittanza.
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					val = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						val = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						val = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}
			}

		} else {
			// Same choice of source per wall as above, but each wall also yields its window area.
			// The result is the smaller area times the combined U: areas 1.5 and 1.8 with a
			// combined U of 1.0 give 1.5.
			if (isElementoTrasparenteDoppio(serra)) {
				double trasm1 = 0;
				double trasm2 = 0;
				double sup1 = 0;
				double sup2 = 0;
				Integer interoPareteInt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));
				setCurrentParete(interoPareteInt);

				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
					// superficie_serramento_struttura is unboxed without a null check, so it must
					// be present whenever the direct trasmittanza is.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm1 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
					// The area passed to calcUWSingolo is also kept as this wall's area.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
					// For a component-based scheda tecnica the area is glass plus frame, e.g. 1.2
					// + 0.3 = 1.5.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				}

				Integer interoPareteExt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));
				setCurrentParete(interoPareteExt);
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm2 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");

				}

				// Aelemento= MIN[As1 , As2]
				val = Math.min(sup1, sup2) * 1 / ((1 / trasm1) - 0.13
						+ calcRS(serra) - 0.04 + (1 / trasm2));

				// The internal wall is made current again before the result is recorded, as in the
				// branch without area.
				setCurrentParete(interoPareteInt);

			} else {
				Integer interoPareteEle = null;
				if (!pareteSetted) {
					interoPareteEle = findIndiceInArrayFromValue(
							getPareti(),
							readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
									: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));
					setCurrentParete(interoPareteEle);
				}
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					// Direct trasmittanza times superficie_serramento_struttura. The area is
					// unboxed without a check, so it must be set.
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					// superficie_serramento is both the multiplier and the first argument of
					// calcUWSingolo.
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento")
							* calcUWSingolo(
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						// The area is glass plus frame, the same sum used for sup1 and sup2.
						val = (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
								+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"))
								* calcUWSingoloST(
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
										0.0, 0.0);
					} else {
						val = (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
								+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"))
								* calcUWSingoloST(
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}
			}
		}
		// Nothing is recorded when the map is empty; dataLegge10Elemento itself must not be null.
		// Otherwise an entry must exist under the current key, because the result of get is used
		// without a check. The stored value is whatever this call returns: a transmittance, or a
		// transmittance times area when xSuperficie is true. Starting with a string literal makes
		// every + a concatenation, so subalterno 1, zone 2 and wall 3 give the key "123" rather
		// than a sum.
		if (!dataLegge10Elemento.isEmpty())
			dataLegge10Elemento.get("" + getCurrentSubalterno()
					+ getCurrentZonaTermica() + getCurrentParete())
					.setUwSingoloST(val);
		return val;
	}

	/*
	 * Apporti solari mensili sugli elementi opachi verso l'esterno; risultato
	 * memorizzato per mese in qseHash.
	 */
	private static double calcQSE(int month) throws Exception {
		setNavigationTree("ne");

		LOG.info("Start calcolo QSE");

		double qse = 0;

		// The cache key holds only the month. A value stored once is reused for any later call
		// with the same month until qseHash is replaced.
		if (!qseHash.containsKey(new KeyHash(month, null, null))) {
			double qseElemento;

			ArrayList<String> elementi = getElementi();

			for (int i = 0; i < elementi.size(); i++) {
				setCurrentElemento(i, false);
				qseElemento = 0;
				/*
				 * Contribuiscono solo gli elementi opachi verso l'ambiente esterno
				 */
				if (ElementoOpaco.class.getName().equals(getTipoXmlElemento())
						&& (readValue(
								"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante")
								.equals(Utils.I_AMBIENTE_ESTERNO.getId())
								|| readValue(
										"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante")
										.equals(Utils.I_AMBIENTE_ESTERNO.getId()))) {

					String esposizione = readValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
					String grad_finitura = readValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.grado_finitura");
					String inclinazione = readValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.inclinazione");
					double trasmittanza;
					/*
					 * Trasmittanza della struttura U[W/m² K]
					 */
					trasmittanza = calcUk(false);

					// Resets the tree to "ne" after calcUk, so the reads below resolve against
					// energia netta paths.
					setNavigationTree("ne");

					/*
					 * Se l'esposizione è sconosciuta Qse= 0
					 */
					if (esposizione.equals("")) {
						qseElemento += 0;
					} else {
						// months[month] requires month to be in 0..23. Index 0 is "Ott".
						qseElemento += ((getIrradiazione(readValue("provincia"), months[month], esposizione)) // irradiazioni
								// mensili
								* getAlfaGradazFinitura(grad_finitura) // fattore di assorbimento
								* (readDoubleValue(
										"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie"))
								* calcFS(month, false) // fattore di ombreggiatura
								* getFerInclinazione(inclinazione) // fattore di inclinazione
								* (trasmittanza)) / 25;
					}
				}
				// contributo ripetuto per la quantità dell'elemento
				for (int j = 0; j < Integer.parseInt(readValue(
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita")); j++) {
					qse += qseElemento;
				}
			}
			// The per-element sum is scaled by calcN(month) only once, after all elements are
			// added.
			qse *= calcN(month);
			qseHash.put(new KeyHash(month, null, null), qse);
		} else {
			qse = qseHash.get(new KeyHash(month, null, null)).doubleValue();
		}

		LOG.info("Qse= " + Double.toString(qse));
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty()) {
			// The key is the subalterno index followed by the zona index as text; for example, 1
			// and 2 give "12".
			dataReportHashInvolucro.get(String.valueOf(getCurrentSubalterno()) + getCurrentZonaTermica()).getQse()
					.set(month, qse);
		}

		return qse;
	}

	public static double trasmittanzaStrutturaUtente(ArrayList<Utils.Materiale> materiali) throws Exception {
		double trasmittanza = 0;
		for (int i = 0; i < materiali.size(); i++) {
			// A tabulated resistance of 0 means the layer's resistance is taken as thickness
			// divided by conductivity. For example, 0.3 m with lambda 0.6 gives 0.5.
			if (getRMateriale(materiali.get(i).getCodice()) == 0) {
				trasmittanza += materiali.get(i).getSpessore() / getLambdaMateriale(materiali.get(i).getCodice());
			} else {
				trasmittanza += getRMateriale(materiali.get(i).getCodice());
			}
		}
		// U is the inverse of the summed resistances; for example, 0.5 + 0.2 gives U = 1.43. An
		// empty list gives 1/0, which is Infinity in double arithmetic.
		trasmittanza = (1. / (trasmittanza)); // W/m^2K
		return trasmittanza;
	}

	private static double calcQDHW(int month) throws Exception {

		LOG.info("Start calcolo QDHW");

		setNavigationTree("ne");
		double a, nu;
		String destUso = readValue(
				"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");

		/*
		 * Residenziale (non albergo): fabbisogno in funzione della superficie utile
		 */
		if (Utils.isResidenziale(destUso, false) && !Utils.isAlbergo(destUso)) {

			/*
			 * Superficie utile inferiore o uguale a 50 m²: a = 1,80 litri / m² * giorno
			 */
			if (readDoubleValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") <= 50.) {
				a = 1.8;
			}
			/*
			 * Superficie utile compresa fra 50 e 200 m²: a = 4,514 * Su^(-0,2356) litri /
			 * m² * giorno
			 */
			else if (readDoubleValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") > 50.
					&& readDoubleValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile") <= 200.) {
				// The formula joins the two fixed values at its ends. At 50 m² it gives 1.80, at
				// 100 m² it gives 1.53, and at 200 m² it gives 1.30 litres per m² per day.
				a = 4.514 * Math.pow(readDoubleValue(
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"),
						-0.2356);
			}
			/*
			 * Superficie utile superiore a 200 m²: a = 1,30 litri / m² * giorno
			 */else {
				a = 1.3;
			}

			nu = readDoubleValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
		} else {
			/*
			 * Altre destinazioni: parametri a e Nu in base al tipo di attività
			 */
			a = getANu(
					readValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.tipo_attivita"),
					readValue(
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.stelle"));
			nu = readDoubleValue(
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.acs.nu");
		}

		double vW = a * nu;
		double thetaO;

		/*
		 * Temperatura dell'acqua fredda di rete in funzione del mese
		 */
		if (month < 5) {
			thetaO = 8;
		} else {
			thetaO = 12;
		}

		// 1.162 Wh per litre per kelvin is the heat capacity of water; dividing by 1000 gives kWh.
		// For example, 150 litres per day, 28 K of rise and calcNACS equal to 30 give 146.4.
		double val = (C * vW * (THETA_ER - thetaO) * calcNACS(month) / 1000);
		LOG.info("QDHW= " + Double.toString(val));

		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashInvolucro.isEmpty()) {
			dataReportHashInvolucro.get(String.valueOf(getCurrentSubalterno()) + getCurrentZonaTermica()).getQdhw()
					.set(month, val);
		}

		return val;
	}

	/*
	 * Rendimento combinato di emissione e regolazione della ramificazione corrente.
	 */
	private static double calcEtaeH(int month, String servizio, double fc) throws Exception {

		setNavigationTree("nimp");

		LOG.info("Start calcolo EtaeeH");

		double etaeh = 0;
		// Returning here avoids the division by fc in calcCaricoTermico. It also skips the report
		// update, so a zero fc leaves the report entry for this month unchanged.
		if (fc == 0) {
			return 0.0;
		}
		if (!servizio.equals("4") && !servizio.equals("3")) {
			double re = 0;
			/*
			 * Rendimento di emissione: valore inserito oppure ricavato in base a tipologia,
			 * altezza media netta e carico termico
			 */
			if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento").equals("")) {
				re = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.rendimento");
			} else {
				double altezzaMediaNetta;
				
				// The height lives under "ne", while the surrounding emission data is under
				// "nimp". The tree is switched only for this read and then restored.
				String currentNavigation=getNavigationTree();				
				setNavigationTree("ne");				
				altezzaMediaNetta = Double.parseDouble(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.altezza_media_netta"));
				setNavigationTree(currentNavigation);
				
				re = DBManager.getEtaeeH(
						readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia"),
						altezzaMediaNetta, calcCaricoTermico(month,
								qnhsadjxmese.get(month) - qzrldxmese.get(month) - qzrlsxmese.get(month), fc));
			}

			// Combines emission and control efficiencies. For example, re 0.9 and control 0.95
			// give 1 / (1.111 + 1.053 - 1) = 0.859.
			etaeh = 1
					/ ((1 / re) + (1 / readDoubleValue(
							"ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento")) - 1);

		} else if (servizio.equals("3")) {
			etaeh = 1;
		} else {
			etaeh = 0.95;
		}
		LOG.info("EtaeeH= " + Double.toString(etaeh));

		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty()) {
			dataReportHashRamificazioni.get(getCurrentRamificazione()).getEtaeeH().set(month, etaeh);
		}

		return etaeh;
	}

	/*
	 * Carico termico medio mensile: qnh / (Vl * 24 * fc * N) * 1000, con Vl volume
	 * lordo e fc fattore di contemporaneità.
	 */
	public static double calcCaricoTermico(int month, double qnh, double fc) throws Exception {

		setNavigationTree("ne");

		double vl = 0;
		vl = readDoubleValue(
				"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
		// Switches back to "nimp" before returning, because calcEtaeH goes on to read the
		// controllo path under "nimp" right after this call.
		setNavigationTree("nimp");

		LOG.info("Start calcolo Carico Termico");

		double ct = 0;
		// For example, qnh 1000, volume 500, fc 1 and N 30 give 1000 / 360000 * 1000 = 2.78.
		ct = ((qnh / ((vl) * 24 * fc * calcN(month))) * 1000);
		LOG.info("Carico Termico= " + Double.toString(ct));

		return ct;
	}

	public static void calcEnergiaPrimaria(boolean l10EpwConSolare) throws Exception {
		// Memorizzo gli indici correnti
		Integer currSubalterno = XmlDom.getCurrentSubalterno();
		Integer currZonaTermica = XmlDom.getCurrentZonaTermica();

		Date startTOT = new Date();

		startTime = new Date().getTime();
		/*
		 * Initialization All Result
		 */
		initDataReportHash();
		initDataLegge10();
		/*
		 * Pages Result Energy Need
		 */
		Date startENetta = new Date();
		calcEnergiaNetta(l10EpwConSolare);
		Date stopENetta = new Date();
		setTempoTotaleEnergiaNetta(stopENetta.getTime() - startENetta.getTime());
		/*
		 * Pages Result Primary Energy
		 */
		Date startEPrimaria = new Date();
		// A new list is created on every run, because initializaPrimaria only appends to it.
		listCentrali = new ArrayList<Centrale>();
		initializaPrimaria();

		for (int i = 0; i < 12; i++) {
			calcPrimariaMese(i);
		}
		UIBuilder.getTextAreaResultEP().append("Calcolo Primaria\n");
		UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
		UIBuilder.getProgressBarResultEP().setValue(UIBuilder.getProgressBarResultEP().getMaximum() * 9 / 10);

		calcFinale();
		Date stopEPrimaria = new Date();
		setTempoTotaleEnergiaPrimaria(stopEPrimaria.getTime() - startEPrimaria.getTime());

		UIBuilder.getTextAreaResultEP().append("Valori finali\n");
		UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());
		UIBuilder.getProgressBarResultEP().setValue(UIBuilder.getProgressBarResultEP().getMaximum());

		UIBuilder.getTextAreaResultEP().append("Calcolo completato");
		UIBuilder.getTextAreaResultEP().setCaretPosition(UIBuilder.getTextAreaResultEP().getText().length());

		UIBuilder.getPageDialogResultEnergiaPrimaria().getButtonPage().setEnabled(true);
		UIBuilder.getPageDialogResultEnergiaPrimaria().getButtonOptional().setEnabled(false);
		UIBuilder.getLblMsgCalcolo().setText("");

		Calendar tempo = new GregorianCalendar();
		tempo.setTimeInMillis(new Date().getTime() - startTime);

		Date stopTOT = new Date();
		setTempoTotale(stopTOT.getTime() - startTOT.getTime());
		LOG.info("TEMPO: " + (tempo.get(Calendar.HOUR) - 1) + " h " + tempo.get(Calendar.MINUTE) + " m "
				+ tempo.get(Calendar.SECOND) + " s ");

		if (l10EpwConSolare)
			writeKey();
		setCalculationNotValid(false);
		// Ripristino gli indici a prima di eseguire il calcolo
		setCurrentSubalterno(currSubalterno);
		setCurrentZonaTermica(currZonaTermica);
	}

	public static void initializaPrimaria() throws Exception {

		ArrayList<String> centrali;
		Centrale c;
		Ramificazione ram;

		centrali = getCentrali();
		setNavigationTree("nc");
		for (int i = 0; i < centrali.size(); i++) {
			c = new Centrale();
			c.setCentrale(centrali.get(i));
			c.setWhg(new ArrayList<>());
			c.setEhelgin(new ArrayList<>());
			c.setQhgl(new ArrayList<>());
			c.setQhgin(new ArrayList<>());
			setCurrentCentrale(i);

			// set Ramificazioni
			c.setRamificazioni(new ArrayList<>());
			/*
			 * phic = somma delle potenze dei generatori della centrale
			 */
			double phic = 0, potenza = 0;

			ArrayList<String> generatori = new ArrayList<String>();
			ArrayList<String> tipoGeneratori = new ArrayList<String>();

			ArrayList<Ramificazione> rs = getRamificazioniPerCentrale(centrali.get(i));
			/*
			 * Impianto, servizio e zone termiche di ogni ramificazione della centrale
			 */
			for (int j = 0; j < rs.size(); j++) {

				ram = rs.get(j);
				setNavigationTree("nram");
				Integer indiceRamificazione = findIndiceInArrayFromValue(getRamificazioni(), ram.getRamificazione());
				setCurrentRamificazione(indiceRamificazione);

				ram.setImpianto(readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));

				setNavigationTree("nimp");
				Integer indiceSistemaDaRamificazione = findIndiceInArrayFromValue(getImpianti(), ram.getImpianto());
				setCurrentImpianto(indiceSistemaDaRamificazione);

				ram.setServizio(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio"));

				setNavigationTree("nram");

				ArrayList<String> zoneTermicheRam = getZoneTermichePerRamificazione(ram.getRamificazione());

				ram.setZoneTermiche(zoneTermicheRam);

				c.getRamificazioni().add(ram);
			}
			setNavigationTree("nc");
			// readDoubleValue yields a Double, so null means the total was not entered. Volume
			// takes precedence when both totals are present. For example, a centrale volume of 600
			// against a volume_totale of 1200 gives a volume factor of 0.5. These are static
			// fields, so after the loop they hold the factors of the last centrale only.
			if (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale") == null
					&& readDoubleValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale") == null) {
				fattoreRipartizioneVolume = 1;
				fattoreRipartizioneFabbisogno = 1;
			} else if (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale") != null) {
				fattoreRipartizioneVolume = (getVolumeTotaleCentrale(c)
						/ readDoubleValue("ace.centrali_termiche.dati_centrale_termica.volume_totale"));
				fattoreRipartizioneFabbisogno = 1;
			} else {
				fattoreRipartizioneVolume = 1;
				fattoreRipartizioneFabbisogno = (getFabbisognoTotaleCentrale(c)
						/ readDoubleValue("ace.centrali_termiche.dati_centrale_termica.fabbisogno_totale"));
			}
			// Ramificazioni ricostruite piu' sotto; poi generatori
			c.setRamificazioni(new ArrayList<>());

			setNavigationTree("ngen");
			generatori = getGeneratoriOrderedById();

			for (int k = 0; k < generatori.size(); k++) {
				potenza += calcPotenzaGn(getTipoXmlGeneratore());
			}

			// Assigned before the calcPhiGn loop below runs for this centrale's generators.
			currentPotenzaCentrale = potenza;

			for (int k = 0; k < generatori.size(); k++) {
				Integer indiceGeneratore = findIndiceInArrayFromValue(getGeneratori(), generatori.get(k));
				setCurrentGeneratore(indiceGeneratore);

				// tipoGeneratori, Whg, Ehelgin, Qhgin and Qhgl are indexed by k in the order of
				// getGeneratoriOrderedById. Each generator gets four 12-month lists that start at
				// zero.
				tipoGeneratori.add(k, getTipoXmlGeneratore());
				phic += calcPhiGn(getTipoXmlGeneratore(), generatori.get(k));

				c.getWhg().add(new ArrayList<Double>());
				c.getEhelgin().add(new ArrayList<Double>());
				c.getQhgin().add(new ArrayList<Double>());
				c.getQhgl().add(new ArrayList<Double>());
				for (int m = 0; m < 12; m++) {
					c.getWhg().get(k).add(0d);
					c.getEhelgin().get(k).add(0d);
					c.getQhgin().get(k).add(0d);
					c.getQhgl().get(k).add(0d);
				}
			}

			c.setPhiTot(phic);
			c.setPotenzaTot(potenza);
			c.setGeneratori(generatori);
			c.setTipoGeneratori(tipoGeneratori);

			for (int j = 0; j < rs.size(); j++) {

				ram = rs.get(j);
				setNavigationTree("nram");
				Integer indiceRamificazione = findIndiceInArrayFromValue(getRamificazioni(), ram.getRamificazione());
				setCurrentRamificazione(indiceRamificazione);
				ram.setImpianto(readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"));

				setNavigationTree("nimp");
				Integer indiceSistemaDaRamificazione = findIndiceInArrayFromValue(getImpianti(), ram.getImpianto());
				setCurrentImpianto(indiceSistemaDaRamificazione);
				ram.setServizio(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio"));

				setNavigationTree("nram");

				ArrayList<String> centraliRam = getCentraliPerRamificazione(ram.getRamificazione());

				double totPotenzaPerCentrale = 0;

				// potenza totale delle centrali connesse alla ramificazione
				for (int cr = 0; cr < centraliRam.size(); cr++) {
					setNavigationTree("nc");
					Integer indiceCentralePerRamificazione = findIndiceInArrayFromValue(getCentrali(),
							centraliRam.get(cr));
					setCurrentCentrale(indiceCentralePerRamificazione);

					setNavigationTree("ngen");
					ArrayList<String> gens = getGeneratori();

					for (int g = 0; g < gens.size(); g++) {
						setCurrentGeneratore(g);
						totPotenzaPerCentrale += calcPhiGn(getTipoXmlGeneratore(), gens.get(g));
					}

				}

				ram.setTotPotenzaCentraliConnesse(totPotenzaPerCentrale);

				ram.setCentrali(centraliRam);

				ArrayList<String> zoneTermicheRam = getZoneTermichePerRamificazione(ram.getRamificazione());

				ram.setZoneTermiche(zoneTermicheRam);

				ram.setQhgout(new ArrayList<>());
				ram.setWhe(new ArrayList<>());
				ram.setWhd(new ArrayList<>());
				ram.setWhs(new ArrayList<>());
				// Each ramificazione starts with zero monthly values for Qhgout, Whe, Whd and Whs,
				// one entry per month.
				for (int k = 0; k < 12; k++) {
					ram.getQhgout().add(0d);
					ram.getWhe().add(0d);
					ram.getWhd().add(0d);
					ram.getWhs().add(0d);
				}
				c.getRamificazioni().add(ram);
			}
			listCentrali.add(c);
		}
	}

	/*
	 * Monthly primary-energy calculation for thermal centrali. The working state is held in static
	 * fields shared by all calls.
	 */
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
							if(scelta==MyMessage.OK) throw new Exception("Il calcolo non è andato a convergenza");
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
						if(typeExecute==CALCULATE_ALL_DATA_REPORT)//Calcolo Report,se il calcolo è in fase di report copio i valori nell'hash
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty())dataReportHashRamificazioni.get(getCurrentRamificazione()).getFce().set(mese,fcu);
								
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
									if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese,whg);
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty())dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhgout().set(mese, qhgoutxRam);
								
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(indiceGeneratore3,PompaCalore.class.getName(),indiceCentraleC)).getFctu().set(mese, fctu); //setto il valore se typecalcolo è cmq 0 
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWbr(mese, fc, 0.0, false) + calcWaf(mese, fc));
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcWgn(mese, fctu));
	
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, calcQeCogenerazione(qhgout, mese));
							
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getPhicnavg().set(mese,phicnavg);
								

								whg = calcWbrAvgPunt(phicnavg, mese)*24.0*calcNACS(mese) + calcWaf(mese, fc);
								
								// Losses are the average input over the month minus the useful
								// output, plus 80 % of burner and auxiliary electricity.
								qhgl = phicnavg*24.0*calcNACS(mese) - qhgout + KBR*calcWbr(mese, fc, phicnavg, true) + KAF * calcWaf(mese, fc);
								
								//Imposto valore se typeExecute è 0 nel report QHG,l,i
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, whg);
						
							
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getPhicnavgcond().set(mese,phicnavg);
								
								
								//Calcolo Wh
								whg = calcWbrAvgPunt(phicnavg, mese)*24.0*calcNACS(mese) + calcWaf(mese, fc);
								
								//Calcolo qghl
								qhgl = phicnavg*24.0*calcNACS(mese) - qhgout + KBR*calcWbr(mese, fc, phicnavg, true) + KAF * calcWaf(mese, fc);
								
								//Imposto valore se typeExecute è 0 nel report QHG,l,i
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(mese,qhgl);
								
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,listCentrali.get(i).getTipoGeneratori().get(idGeneratore),getCurrentCentrale())).getWhg().set(mese, whg);
						
							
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
							if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty())dataReportHashGeneratori.get(new KeyHashGeneratore(idGeneratore,readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"),getCurrentCentrale())).getWhg().set(mese, whg+calcWHgACS(mese, 1.0));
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
									if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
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
								if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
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
						
						if(typeExecute==CALCULATE_ALL_DATA_REPORT)//Calcolo Report,se il calcolo è in fase di report copio i valori nell'hash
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
						if(fine && fc<1 && typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty() && dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getWbravg().get(mese)!=null) dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(),getTipoXmlGeneratore(),getCurrentCentrale())).getWbravg().remove(mese);
						
						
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

	/*
	 * All state is static and the readers share one cursor (current centrale, generator,
	 * ramificazione, impianto and navigation tree). Methods that move it restore it, except where
	 * noted.
	 */
    /**
     * Aggiunge la centrale all'elenco delle centrali sottodimensionate, se non ancora presente
     */
    private static void addCentraleToSubdim(String idCentrale) {
        // A linear search over the list. i reaches size only when the id is absent, so an id is
        // never added twice.
        int i;
        // cerco la centrale tra quelle già inserite
        for (i = 0; i < listCentraliSubDim.size() && !listCentraliSubDim.get(i).equals(idCentrale); i++) {}
        if (i == listCentraliSubDim.size()) {
            listCentraliSubDim.add(idCentrale);
        }
    }

    /**
     * Calcolo wgn
     */
    private static double calcWgn(int month, double fcu) throws Exception {
        double value = 0;
        LOG.info("Start calcolo wgn");
        // Power times fcu times 24 times calcNACS(month). For example, 0.1 * 0.5 * 24 * 30 = 36.
        value = fcu * 24 * calcNACS(month)
                * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica");
        LOG.info("wgn= " + Double.toString(value));
        // The report entry for this generator, type and centrale key must already exist. Otherwise
        // get returns null and the setter chain throws. A non-empty table is not enough.
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
            // This uses the getTipoXmlGeneratore key, whereas calcQhglACS and calcWHgACS use
            // getTipoXmlGeneratoreACS, so the values land in different entries.
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getWgn().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo zrlg
     */
    private static double calcZrlg(int month, double qghout)
            throws Exception {
        double value = 0;
        LOG.info("Start calcolo Zrlg");
        double fpr = 0;
        double frdhw = 0;

        // fpr
        if (!readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile").equals(ricodCombustibile("Energia elettrica"))) {
            // A non-electric fuel gets 0.5 for an atmospheric burner and 0.75 otherwise. Electric
            // energy gets 1.0.
            fpr = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_bruciatore").equals("Bruciatore atmosferico") ? 0.5d : 0.75d;
        } else {
            fpr = 1.0;
        }

        // frdhw
        if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore").equals(Utils.I_AMBIENTE_ESTERNO.getId())) {
            frdhw = 0.0d;
        } else if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore").equals("All'interno")) {
            frdhw = 1.0d;
        } else {
            frdhw = 0.3d;
        }

        // For example, QhglACS 100, fpr 0.75 and frdhw 0.3 give 22.5.
        value = calcQhglACS(month, qghout) * fpr * frdhw;

        LOG.info("Zrlg= " + Double.toString(value));

        return value;
    }

    /**
     * Calcolo qhglacs
     */
    private static double calcQhglACS(int month, double qhgout) throws Exception {
        double value = 0;
        LOG.info("Start calcolo QhglACS");

        // Switches the navigation tree to "ngen" and leaves it there. Callers that read through
        // another tree must set it again afterwards.
        setNavigationTree("ngen");
        // (1/eta - 1) * qhgout is the loss on top of the delivered heat. For example, eta 0.8 and
        // qhgout 100 give 25. An eta of 0 gives an infinite result.
        value = (1.0 / getEtagW(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"), readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione")) - 1.0) * qhgout;

        LOG.info("QhglACS= " + Double.toString(value));

        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratoreACS(), getCurrentCentrale())).getQhglacs().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo WhgACS
     * @throws Exception
     */
    private static double calcWHgACS(int month, double fcu) throws Exception {
        double value = 0;
        LOG.info("Start calcolo WhgACS");
        // This is the same product as calcWgn, but it is stored under the ACS generator key.
        value = valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica") * fcu * 24 * calcNACS(month);
        LOG.info("WhgACS= " + Double.toString(value));
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratoreACS(), getCurrentCentrale())).getWhgacs().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo Qe-cogenerazione
     *
     * @param qhgout
     * @param month
     * @throws Exception
     */
    private static double calcQeCogenerazione(double qhgout, int month)
            throws Exception {
        LOG.info("Start calcolo QeCogenerazione");
        // Calling calcQhginCogenerazione also writes its own report entry as a side effect. For
        // example, efficiency 0.3 on Qhgin 100 gives 30.
        double qec = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico") * calcQhginCogenerazione(qhgout, month);
        LOG.info("QeCogenerazione= " + Double.toString(qec));
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getQecogenerazione().set(month, qec);
        }
        return (qec);
    }

    /**
     * Calcolo Qhgin-cogenerazione
     *
     * @param qhgout
     * @param month
     * @throws Exception
     */
    private static double calcQhginCogenerazione(double qhgout, int month)
            throws Exception {
        LOG.info("Start calcolo QhginCogenerazione");
        // Heat input is heat output over thermal efficiency, e.g. 90 / 0.9 = 100. An efficiency of
        // 0 gives an infinite or NaN result.
        double qec = qhgout / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico");
        LOG.info("QhginCogenerazione= " + Double.toString(qec));
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getQhgincogenerazione().set(month, qec);
        }
        return (qec);
    }

    /**
     * qafTotx centrale => sommatoria di tutti i generatori della rispettiva centrale
     *
     * @param month
     * @throws Exception
     */
    private static double calcQafTotxCentrale(int month) throws Exception {
        double qaf = 0;
        int fc = 1; // attualmente fc= 1
        // calcWaf reads the current generator, so the cursor is moved for each generator and the
        // caller's generator is restored afterwards.
        Integer currentGeneratore = getCurrentGeneratore();
        for (int g = 0; g < getGeneratori().size(); g++) {
            setCurrentGeneratore(g);
            // fc is fixed at 1 and each Waf is weighted by 0.8. For example, two generators with
            // Waf 10 and 20 give 0.8*10 + 0.8*20 = 24.
            qaf += KAF * calcWaf(month, fc, true);
        }
        setCurrentGeneratore(currentGeneratore);
        return qaf;
    }

    /**
     * Calcolo phi_tu_aver
     *
     * @throws Exception
     */
    private static double calcPhiTuAver(int month, double qhgout)
            throws Exception {
        double phiTuAver = 0;

        double qaf = calcQafTotxCentrale(month);
        // Spreads the net output (qhgout minus qaf) over 24 times calcNACS(month). The result is
        // negative when qaf exceeds qhgout, and it is not finite when calcNACS(month) is 0.
        phiTuAver = (qhgout - qaf) / (24 * calcNACS(month));

        return phiTuAver;
    }

    /**
     * Somma dei Phi_gn dei generatori precedenti a quello corrente
     *
     * @param idCentraleCorrente indice centrale
     * @param idGeneratoreCorrente indice generatore
     * @return totale Phi_gn(t) generatori precedenti a quello corrente
     * @throws Exception
     */
    private static double calcPhiGnBeforeGenCurrent(int idCentraleCorrente, int idGeneratoreCorrente)
            throws Exception {
        double totalePhiGnBeforeGenCurrent = 0;

        Integer currentGeneratore = getCurrentGeneratore();
        // Only generators with index below idGeneratoreCorrente are summed, so index 0 gives 0.
        // The current generator is restored after the loop.
        for (int g = 0; g < idGeneratoreCorrente; g++) {
            setCurrentGeneratore(g);
            // The type and generator lists of the centrale are read by the same index g, so they
            // must stay aligned.
            totalePhiGnBeforeGenCurrent += calcPhiGn(listCentrali.get(idCentraleCorrente).getTipoGeneratori().get(g), listCentrali.get(idCentraleCorrente).getGeneratori().get(g));
        }
        setCurrentGeneratore(currentGeneratore);
        return totalePhiGnBeforeGenCurrent;
    }

    /**
     * Calcolo phi_gn
     * @throws Exception
     */
    private static double calcPhiGn(String tipoGeneratore, String generatore)
            throws Exception {
        LOG.info("Start calcolo PhiGn");
        Integer currentGeneratore = getCurrentGeneratore();
        // Moves the current generator to the one named by the argument so the reads below refer to
        // it. The previous cursor is restored before returning.
        Integer indiceGeneratore = findIndiceInArrayFromValue(getGeneratori(), generatore);
        setCurrentGeneratore(indiceGeneratore);
        double fign = 0;
        // These are separate ifs that test one type name, so at most one branch applies. An
        // unrecognised type leaves fign at 0.
        if (GeneratoreTradizionale.class.getName().equals(tipoGeneratore)
                || GeneratoreCondensazione.class.getName().equals(tipoGeneratore)
                || GeneratoreAdAriaCalda.class.getName().equals(tipoGeneratore)
                || GeneratoreABiomassa.class.getName().equals(tipoGeneratore)) {
            // Efficiency times the corrected nominal thermal power. For example, 0.9 * 100 = 90.
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");

        }
        if (GeneratoreMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (Teleriscaldamento.class.getName().equals(tipoGeneratore)) {
            fign = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (Cogenerazione.class.getName().equals(tipoGeneratore)) {
            // Corrected electrical power divided by electrical efficiency gives the fuel input,
            // and multiplying by thermal efficiency gives the heat. For example, 50 / 0.25 * 0.5 =
            // 100.
            fign = valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata") / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico")
                    * readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico");
        }
        // Unlike the other types, the infrared branch accumulates with += over every ramificazione
        // of the current centrale. It switches between the "nram" and "nimp" trees, and the saved
        // tree, ramificazione and impianto are restored after the loop.
        if (GeneratoreInfrarossi.class.getName().equals(tipoGeneratore)) {
            Integer currentImpianto = getCurrentImpianto();
            Integer currentRamificazione = getCurrentRamificazione();
            String currentNavigationTree = getNavigationTree(); // memorizzo l'albero di navigaz old
            Integer indiceCentrale = getCurrentCentrale();
            ArrayList<Ramificazione> ramificazioni = getRamificazioniPerCentrale(findValueInArrayFromIndice(getCentrali(), indiceCentrale));
            // per ogni ramificazione della centrale corrente troverò l'imp per controllare la tipologia di emissione
            setNavigationTree("nram");
            for (int i = 0; i < ramificazioni.size(); i++) {
                setCurrentRamificazione(findIndiceInArrayFromValue(getRamificazioni(), ramificazioni.get(i).ramificazione));
                String si = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"); // corrente sistema usato nel calcolo
                setNavigationTree("nimp");
                setCurrentImpianto(findIndiceInArrayFromValue(getImpianti(), si));
                setNavigationTree("nram");
                if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi")) {
                    fign += readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica") * readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
                }
            }
            setNavigationTree(currentNavigationTree);
            setCurrentRamificazione(currentRamificazione);
            setCurrentImpianto(currentImpianto);
        }
        if (GeneratoreCondensazioneMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (PompaCalore.class.getName().equals(tipoGeneratore)) {
            fign = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        LOG.info("PhiGn= " + Double.toString(fign));
        setCurrentGeneratore(currentGeneratore);
        return fign;
    }

    /**
     * Calcolo della potenza del generatore in base alla sua tipologia
     * @throws Exception
     */
    private static double calcPotenzaGn(String tipoGeneratore)
            throws Exception {
        LOG.info("Start calcolo PhiGn");
        // Unlike calcPhiGn, this reads plain plate values without efficiency or correction
        // factors. It also uses the current generator as it stands, without moving the cursor.
        double fign = 0;
        if (GeneratoreTradizionale.class.getName().equals(tipoGeneratore)
                || GeneratoreCondensazione.class.getName().equals(tipoGeneratore)
                || GeneratoreAdAriaCalda.class.getName().equals(tipoGeneratore)
                || GeneratoreABiomassa.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (GeneratoreMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (Teleriscaldamento.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (Cogenerazione.class.getName().equals(tipoGeneratore)) {
            // Cogenerazione here is electrical power over electrical efficiency only, with no
            // thermal-efficiency factor. For example, 50 / 0.25 = 200.
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata") / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico");
        }
        if (GeneratoreInfrarossi.class.getName().equals(tipoGeneratore)) {

            Integer currentImpianto = getCurrentImpianto();
            Integer currentRamificazione = getCurrentRamificazione();
            String currentNavigationTree = getNavigationTree(); // memorizzo l'albero di navigaz old
            Integer indiceCentrale = getCurrentCentrale();
            ArrayList<Ramificazione> ramificazioni = getRamificazioniPerCentrale(findValueInArrayFromIndice(getCentrali(), indiceCentrale));
            // per ogni ramificazione della centrale corrente troverò l'imp per controllare la tipologia di emissione
            setNavigationTree("nram");
            for (int i = 0; i < ramificazioni.size(); i++) {
                setCurrentRamificazione(findIndiceInArrayFromValue(getRamificazioni(), ramificazioni.get(i).ramificazione));
                String si = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"); // corrente sistema usato nel calcolo
                setNavigationTree("nimp");
                setCurrentImpianto(findIndiceInArrayFromValue(getImpianti(), si));
                if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi")) {
                    fign += readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica") * readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
                }
            }
            setNavigationTree(currentNavigationTree);
            setCurrentRamificazione(currentRamificazione);
            setCurrentImpianto(currentImpianto);
        }
        if (GeneratoreCondensazioneMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (PompaCalore.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        LOG.info("PhiGn= " + Double.toString(fign));
        return fign;
    }

    /**
     * Calcolo Q_av
     */
    private static double calcQav(int month, double qhel, double keav, double weav)
            throws Exception {
        LOG.info("Start calcolo Qav");
        double val = 0;
        double qvs = hashToArrayList(qvsxmese).get(month);
        // The factor 0 makes Qav zero for any finite inputs. qvsxmese is still read, so the month
        // must be present there.
        val = (0) * ((qvs) + qhel - keav * weav); // il contributo è attualmente azzerato
        LOG.info("Qav= " + Double.toString(val));
        // Ramificazione report rows are keyed by the current ramificazione index only.
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getQav().set(month, val);
        }
        return val;
    }

    /**
     * Calcolo Qvr_out
     */
    private static double calcQvrOut(
            int month,
            double qhel,
            double qav,
            double keav,
            double weav,
            double kav,
            double wav)
            throws Exception {
        LOG.info("Start calcolo QvrOut");
        double val = 0;
        // Qvr_out = qvs + qhel - keav*weav + qav - kav*wav. For example, 100 + 10 - 0.5*20 + 0 -
        // 0.5*40 = 80.
        val = hashToArrayList(qvsxmese).get(month) + qhel - keav * weav + qav - kav * wav;
        LOG.info("QvrOut= " + Double.toString(val));
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvrout().set(month, val);
        }
        return val;
    }

    /**
     * Calcolo W_av
     */
    private static double calcWav(int month) throws Exception {
        LOG.info("Start calcolo Wav");
        double val = 0;
        // Sets the navigation tree to "nram" without restoring it.
        setNavigationTree("nram");
        // This uses calcN(month), not calcNACS(month) as the ACS auxiliaries do. For example, 0.05
        // * 24 * 30 = 36.
        val = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica") * 24 * calcN(month);
        LOG.info("Wav= " + Double.toString(val));
        if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getWav().set(month, val);
        }
        return val;
    }

	/*
	 * Monthly energy calculations for ventilation, heating, distribution and domestic hot water
	 * losses; the results are also written into the report data.
	 */
	/**
	 * Returns the pre-heating energy supplied through a water battery and stores the electric
	 * share in wvr at month. wvr must already hold an element at month, because set is used, not
	 * add.
	 */
	private static double calcQvrIn(int month, ArrayList<Double> wvr, double qvrout, 
			double vaTot, double qnhlTot) throws Exception {
		LOG.info("Start calcolo QvrIn");
		double val = 0;
		double potenza = 0;
		
		setNavigationTree("nram");
		// potenza is read while navigation is on "nram", before it switches to "ne". This read
		// must stay ahead of that switch.
		potenza = readDoubleValue("ace.ramificazioni.dati_ramificazione.trattamento_aria.potenza_elettrica") * 1000;
		setNavigationTree("ne");
		String tipo = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo");
		String sottoTipo = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo");
		String umidita = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita");
		// A pre-heating subtype is tested before the type, so it takes precedence over the
		// double-flow type. Any other ventilation leaves wvr untouched and returns 0.
		if (sottoTipo.equals("Ventilazione meccanica con pre-riscaldamento") ||
			sottoTipo.equals("con_pre_riscaldamento_senza_recupero") ||
			sottoTipo.equals("ventilatore_con_pre_risc")) 
		{
			if (umidita.equals("no")) {
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria").equals("Acqua")) {
					val = qvrout;
					wvr.set(month,0d);
				}
				else {
					val = 0;
					wvr.set(month,qvrout);
				}
			}
			else {
				double xui = calcXuiTot(month, qnhlTot, vaTot);
				double huau = 0.2794
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione")
						+ (0.695 + 5.167 * Math.pow(10.0, -4.0)
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						* xui;
				double hbau = huau - (xui - calcXk(month)) * 0.001163
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore");
				double qbh = ROA * vaTot * (hbau - calcHeAU(month));
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria").equals("Acqua")) {
					val = qbh * deltaT(month);
					wvr.set(month,potenza * deltaT(month));
				}
				else {
					val = 0;
					wvr.set(month,qbh * deltaT(month) + potenza * deltaT(month));
				}
			}
		}
		else if (tipo.equals("Ventilazione meccanica doppio flusso")) {
								
			if (umidita.equals("no")) {
				val = 0;
				wvr.set(month,0d);
			}
			else {
				val = 0;
				wvr.set(month,potenza * deltaT(month));
			}
		}
		
		
		LOG.info("WvrIn= " + Double.toString(wvr.get(month)));
		// With typeExecute 0 the report map must be non-null and, when not empty, must contain the
		// current branch. get otherwise returns null and the set call throws.
		if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
			dataReportHashRamificazioni.get(getCurrentRamificazione()).getWvr().set(month,wvr.get(month));
		LOG.info("QvrIn= " + Double.toString(val));
		return val;
	}

	/**
	 * Service "4" computes QWEL, service "3" QVEL and any other value QHEL. Each is stored in its
	 * own report series.
	 */
	private static double calcQHeL(int month, String tipoServizio,double etaeh) throws Exception {
		double qhel = 0;
		if (tipoServizio.equals("4")) {
			LOG.info("Start calcolo QWEL");
			qhel = 0.05263157894736836 * qdhwxmese.get(month);
			LOG.info("QWEL= " + Double.toString(qhel));
			if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwel().set(month,qhel);

		}
		else if (tipoServizio.equals("3")) {
			LOG.info("Start calcolo QVEL");
			double qvs = hashToArrayList(qvsxmese).get(month);
			qhel = 0.0 * qvs;
			LOG.info("QVEL= " + Double.toString(qhel));
			if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvel().set(month,qhel);
		}
		else {
			LOG.info("Start calcolo QHEL");
			// Example: etaeh 0.9 and net need 1000 - 60 - 40 = 900 give (1.111 - 1) * 900 = 100.
			// An etaeh of 0 yields infinity.
			qhel =((1.0 /  etaeh) - 1) * (qnhsadjxmese.get(month) - qzrldxmese.get(month) - qzrlsxmese.get(month));
			LOG.info("QHEL= " + Double.toString(qhel));
			if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhel().set(month,qhel);
		}
		return qhel;
	}

	/**
	 * Auxiliary emission energy. Service 3 always gives 0, and service 4 counts one unit instead
	 * of numero_terminali. A blank potenza_elettrica gives 0 rather than a parse. With the fan
	 * always running, fcu only switches the result to zero. Otherwise it scales it. Example: 0.05
	 * * 4 terminals * 24 * 30 (calcNACS) = 144.
	 */
	private static double calcWHe(int month, String tipo_funzionamento_ausiliari, double fcu, 
			String tipoServizio) throws Exception {
		String w = tipoServizio.equals("4") ? "WWe" :
			tipoServizio.equals("3") ? "WVe" : "WHe";
		LOG.info("Start calcolo " + w);
		double whe = 0;
		
		if (!tipoServizio.equals("3")) {
			double n = 1;
			setNavigationTree("nram");
			if (!tipoServizio.equals("4"))
				n = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
			if (tipo_funzionamento_ausiliari.equals("Unità con ventilatore sempre in funzione")) {
				setNavigationTree("nram");
				if (!readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica").equals("")) {
					if (fcu == 0)
						whe = 0;
					else
						whe = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica") * n * 24 * calcNACS(month);
				}
			}
			else {
				setNavigationTree("nram");
				if (!readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica").equals("")) {
					whe = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica")
							*
							n 
							*
							fcu 
							*
							24
							*
							calcNACS(month);
				}
			}	
		} 
		LOG.info(w + "= " + Double.toString(whe));
		
		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWwe().set(month,whe);
			}
			else if (tipoServizio.equals("3")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWve().set(month,whe);
			}
			else {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhe().set(month,whe);
			}
		}
		
		return whe;
	}

	/**
	 * Service 4 delegates with perdita false so the loss is returned. Service 3 sums length *
	 * (fluid temp - monthly temp) * transmittance over all sections. Otherwise the loss is
	 * (1/rendimento - 1) times QHdout.
	 */
	private static double calcQhdl(int month, double qhel, double whe, double khe,String tipoServizio) throws Exception {
		double qhdl = 0;
		double sum = 0;
		if (tipoServizio.equals("4")) {
			LOG.info("Start calcolo QWdL");
			qhdl = calcQhdlQzrldACS(qdhwxmese.get(month),month,qhel,whe,khe,false);
			LOG.info("QWdL= " + Double.toString(qhdl));
			if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwdl().set(month,qhdl);
		}
		else {
			if (tipoServizio.equals("3")) {
				LOG.info("Start calcolo QVdL");
				ArrayList<String> tratti = getTratti();
				setNavigationTree("ntratti");
				for (int i = 0; i < tratti.size(); i++) {
					setCurrentTratto(i);

					sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
					* 
					(readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_fluido_termovettore") 
							- 
							readDoubleValue(tempXmeseTrattiRete[month]))
							*
							readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
				}
				qhdl = sum * deltaTACS(month);

				LOG.info("QVdL= " + Double.toString(qhdl));
				if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvdl().set(month,qhdl);
			}
			else {
				LOG.info("Start calcolo QHdL");
				
				qhdl =  ((1.0 / readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento"))
						-
						1) * calcQHdout(month, qhel,whe,khe);

				LOG.info("QHdL= " + Double.toString(qhdl));
				
				if ((typeExecute == CALCULATE_ALL_DATA_REPORT) && (!dataReportHashRamificazioni.isEmpty()))
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhdl().set(month,qhdl);
			}	
		}
		return qhdl;
	}

	/**
	 * perdita picks both the section list (recovery sections or all sections) and the result: the
	 * recovered share qzrld when true, the loss qhdl when false. setCurrentTratto takes a position
	 * in getTratti(), so every name is mapped back through that list.
	 */
	private static double calcQhdlQzrldACS(double qdhwxmese, int month, double qhel, double whe, double khe,boolean perdita) throws Exception {
		double qhdl = 0;
		double qzrld = 0;
		double sumLsl = 0;
		double sumLs = 0;
		double sumLv = 0;
		double sumCp = 0;

		String type;
		boolean trattiPresenti;
		
		double sum = 0;
		double temp;
		ArrayList<String> tratti = perdita ? getTrattiRecuperi() : getTratti();
		setNavigationTree("nimp");
		if (!isTipoAceNuovaCostrODemolizione()) {
			if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals("Senza ricircolo")) {
				// Without recirculation the base loss is a fixed fraction of the delivered energy,
				// chosen by the installation-period value. Only CP sections then add a
				// length-based term, with a primary temperature of 60 when the field is blank.
				qhdl = (qdhwxmese+qhel-khe*whe) * (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.anno_installazione_acs").equals("Prima della 373/76") ? 0.12 : 0.08);
				setNavigationTree("ntratti");
				for (int i = 0; i < tratti.size(); i++) {
					Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
					setCurrentTratto(indiceTratto);
					if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia").equals("CP")) {

						if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario").equals(""))
							temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
						else temp = 60;

						sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
						* (temp - readDoubleValue(tempXmeseTrattiRete[month]))
						* 
						0.35
						*
						deltaTACS(month);
					}
				}
				qhdl += sum;
			}
			else {
				setNavigationTree("ntratti");
				
				trattiPresenti = false;
				
				// Only the first section's trasmittanza decides the method. If it is blank, every
				// section uses default rates instead of its own transmittance: LS and LV lengths
				// times 40, and LSL and CP length times temperature difference times 0.35.
				// Example: LS 10 m, LV 5 m and LSL 20 m at a 40 degree difference give (15*40 +
				// 800*0.35) = 880 times deltaTACS(month).
				if (tratti.size() >= 1) {
					Integer indiceTratto;

					indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(0));
					setCurrentTratto(indiceTratto);	
					
					trattiPresenti = true;
				}
				
				if (trattiPresenti && readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza").equals("")) {
					
					for (int i = 0; i < tratti.size(); i++) {
						Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
						setCurrentTratto(indiceTratto);
						type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
						if (type.equals("LSL")) 
							sumLsl += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza") * (60 - readDoubleValue(tempXmeseTrattiRete[month]));
						else if (type.equals("LV"))
							sumLv += readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza");
						else if (type.equals("LS"))
							sumLs += readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza");
						else if (type.equals("CP")) {
							if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario").equals(""))
								temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
							else temp = 60;
							sumCp += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
							*(temp - readDoubleValue(tempXmeseTrattiRete[month]));
						}
					}
					qhdl =  (((sumLs + sumLv) * 40 + (sumLsl + sumCp) * 0.35) * deltaTACS(month));
				}
				else {
					for (int i = 0; i < tratti.size(); i++) {
						Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
						setCurrentTratto(indiceTratto);
						type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
						if (type.equals("CP")) 
							temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
						else temp = 60;
						sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
						* 
						(
						 temp 
						 - 
						 readDoubleValue(tempXmeseTrattiRete[month])
						 )
						 *
						 readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
					}
					qhdl = sum * deltaTACS(month);
				}
			}
		}
		else {
			// New construction or demolition always uses each section's own transmittance,
			// whatever the distribution type.
			setNavigationTree("ntratti");
			for (int i = 0; i < tratti.size(); i++) {
				Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
				setCurrentTratto(indiceTratto);
				type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
				if (type.equals("CP")) 
					temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
				else temp = 60;
				sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
				* 
				(
				 temp 
				 - 
				 readDoubleValue(tempXmeseTrattiRete[month])
				 )
				 *
				 readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
			}
			qhdl = sum * deltaTACS(month);
		} 

		
		// The recovered share is half the loss without recirculation and a fifth with it. Example:
		// qhdl 100 gives qzrld 50 or 20.
		if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals("Senza ricircolo")) 
			qzrld += qhdl * 0.5;
		else qzrld += qhdl * 0.2;
		
		if (perdita) return qzrld;
		else return qhdl;
	}

	/**
	 * Net need minus both recovered losses, plus the emission loss, minus the recovered part khe
	 * of the auxiliary energy. Example: 1000 - 60 - 40 + 100 - 0.8*50 = 960.
	 */
	private static double calcQHdout(int month, double qhel, double whe, double kHe) throws Exception {
		LOG.info("Start calcolo QHdout");
		double qhdout = 0;
		qhdout = qnhsadjxmese.get(month) - qzrldxmese.get(month) - qzrlsxmese.get(month) + qhel - kHe * whe;

		LOG.info("QHdout= " + Double.toString(qhdout));
		return qhdout;
	}

	/**
	 * Auxiliary distribution energy. Service 4 uses fv 1, and service 3 ignores fv and fcu. For
	 * "Asservito alla produzione di calore" fcu scales the result. Otherwise it only switches it
	 * to zero. Example: 0.1 * 1 * 0.5 * 24 * 30 = 36.
	 */
	private static double calcWHd(int month, double fc, double fcu, String generatore, String tipoServizio) throws Exception {
		String w = tipoServizio.equals("4") ? "WWd" :
			tipoServizio.equals("3") ? "WVd" : "WHd";
		LOG.info("Start calcolo " + w);
		double whd = 0;
		double fv = 0;
		double n = 0;
		
		setNavigationTree("nram");
		if (tipoServizio.equals("4")) {
			fv = 1.0;
			n = calcNACS(month);
			if (month > 6)
				n = calcNACS(month);
			
		}
		else {
			fv = getFv(readValue("ace.ramificazioni.dati_ramificazione.distribuzione.elettropompa"));
			n = calcNACS(month);
		}
		
		if (!tipoServizio.equals("3")) {
			if (readValue("ace.ramificazioni.dati_ramificazione.distribuzione.tipo_funzionamento").equals("Asservito alla produzione di calore")) {
				if (GeneratoreTradizionale.class.getName().equals(generatore) ||
						GeneratoreMultistadio.class.getName().equals(generatore) ||
						GeneratoreCondensazione.class.getName().equals(generatore)) 
					whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
					*
					fv
					* fcu
					*
					24
					*
					n;


				else 
					whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
					*
					fv
					* fcu
					*
					24
					*
					n; 
			}
			else {
				if (fcu == 0) 
					whd = 0;
				else whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
				*
				fv 
				*
				24
				*
				n;
			}
		}
		else 
			whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica") 				
			*
			24
			*
			n;
		LOG.info(w + "= " + Double.toString(whd));
		
		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWwd().set(month,whd);
			}
			else if (tipoServizio.equals("3")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWvd().set(month,whd);
			}
			else {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhd().set(month,whd);
			}
		}
		
		return whd;
	}

	private static double calcQHsL(int month, String tipoServizio,boolean centrale) throws Exception {
		String w = tipoServizio.equals("4") ? "QWsL" : "QHsL";
		LOG.info("Start calcolo "+w );
		double qhsl=0.0;
		
		// The navigation tree must be set before any readValue, since each reading depends on it.
		if(centrale)
		setNavigationTree("nc");
		else
			setNavigationTree("nimp");
	
		// An empty installation year leaves qhsl at 0, so no storage loss is counted.
		if(!readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("")){
			
			// For the older-installation option, the loss comes from volume via getFPrimoS when no
			// tank surface is given. Otherwise it comes from surface, insulation thickness and
			// conductivity. Every other year uses the declared dispersion coefficient.
			if(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("Prima del 20 Luglio 2007"))
			{
				if(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio").equals(""))
				{
					qhsl=getFPrimoS(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.volume":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.volume"))*deltaTACS(month);
				
					
				}
				else
				{
					
					qhsl=
					( readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio")/readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.spessore_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.spessore_isolante"))
					*(readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media")-readDoubleValue(centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month]))
					*deltaTACS(month)*readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.conduttivita_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.conduttivita_isolante");
							
					
					
				}
				
			}else{					
				qhsl=readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.dispersione_termica":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.dispersione_termica")
				*(readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media")
				-readDoubleValue(centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month]))
				*deltaTACS(month);
			}							
		}
		
		
		LOG.info(w+"= "+Double.toString(qhsl) );

		// Report slots are written only when typeExecute is 0 and the table is non-empty. Service
		// "4" fills Qwsl, every other service fills Qhsl.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwsl()
								.set(month, qhsl);
			}else
			if (!dataReportHashRamificazioni.isEmpty())
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhsl()
							.set(month, qhsl);
		}
		
		return qhsl;
	}
	private static double calcWHS(int month, String tipoServizio, double fcu) throws Exception {
		String w = tipoServizio.equals("4") ? "WWs" : "WHs";
		LOG.info("Start calcolo "+w );
		double whs = 0;
		setNavigationTree("nram");
		// The result is zero whenever the electric power is blank or fcu is exactly 0. For 0.1
		// with calcNACS(month)=30 it gives 0.1*24*30 = 72.
		if(!readValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica").equals("")&&fcu!=0)
		whs=readDoubleValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica")*24*calcNACS(month);
		else
			whs=0;
		LOG.info(w+"= "+Double.toString(whs) );

		if (typeExecute == CALCULATE_ALL_DATA_REPORT) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWws()
								.set(month, whs);
			} else if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhs()
								.set(month, whs);
		}

		return whs;
	}
	
	private static double calcQgnenv(int month, double fc,boolean tradizionale) throws Exception {
		LOG.info("Start calcolo Qgnenv");
		double qgnenv=0.0;
		double p=0.0;
		// readValue returning null, not an empty string, is what switches the power source to the
		// multistage maximum power.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")!=null)
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		else 
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
		// Pgnenv is a percentage, hence /100. Pgnenv 1.0, calcNACS 30 and power 100 give
		// 0.01*24*30*100 = 720.
		if(tradizionale)
			qgnenv=calcPgnenv(month, fc)/100.0*24.0*calcNACS(month)*p;
		else
			qgnenv=calcPgnenvC(month)/100.0*24.0*calcNACS(month)*p;
		
		LOG.info("Qgnenv= "+Double.toString(qgnenv));
		return qgnenv;
		
	}
	private static double calcPgnenv(int month,double fc) throws Exception {

		LOG.info("Start calcolo Pgnenv");
		double pgnenv=0.0;

			// The temperature term is normalised to 50 degrees: water at 70 with Tethaagn 20 gives
			// a factor of 1. The result is then scaled by fc raised to an exponent chosen from
			// generator weight type and operating mode.
			pgnenv=readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello")
							*getKGnEnv(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione_multistadio#generatore_condensazione.installazione_generatore"))
							*((readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua")
							-calcTethaagn(month))/50.0)*Math.pow(fc,getM(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso")	
							,readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		



		LOG.info("Pgnenv= "+Double.toString(pgnenv));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
		if(!dataReportHashGeneratori.isEmpty())
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPgnenv().set(month, pgnenv);
	
		return  pgnenv;
	}
	
	
	
	private static double calcTethaagn(int month) throws Exception {
		LOG.info("Start calcolo Tethaagn");
		double tagn = 0.0;
		// Ft blends indoor and outdoor temperature: Ft 0 gives ThetaiH, Ft 1 gives Thetae. With
		// ThetaiH 20, Thetae 0 and Ft 0.5 the result is 10.
		tagn = calcThetaiH()-(getFt(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"))*(calcThetaiH()-calcThetae(month)));
		LOG.info("Tethaagn= "+Double.toString(tagn));

		return tagn;

		
	}
	
	
	private static double calcQhglGenTradiz(int month, double fc) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// Only 1-0.8 of burner and fan auxiliary energy is added as a loss.
		qhgl =calcQgnenv(month, fc,true)+calcQgnch(month, fc,false,false)
		      +(1-KBR)*calcWbr(month, fc, 0.0,false)+(1-KAF)*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}

	
	private static double calcQhglGenMultistadio(int month, double fc,double phiCnAvg,double qhgout) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl=0.0;
		// Below full load (fc<1) the losses start from minimum power scaled by fc, otherwise from
		// phiCnAvg. Auxiliary energy is weighted 0.8 here, against 1-0.8 in the single-stage and
		// condensing variants. This variant never writes to the report tables.
		if(fc<1)
			qhgl =valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")*24.0*fc*calcNACS(month)-qhgout
			+KBR*calcWbr(month, fc, phiCnAvg,true)+KAF*calcWaf(month, fc);
		else
			qhgl =phiCnAvg*24.0*calcNACS(month)-qhgout
			+KBR*calcWbr(month, fc, phiCnAvg,true)+KAF*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

	
		return qhgl;
	}
	
	
	private static double calcQhglGenCondens(int month, double fc,boolean modulante) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		qhgl =calcQgnenv(month, fc,false)+calcQgnch(month, fc,true,modulante)
		      +(1-KBR)*calcWbr(month, fc, 0.0,modulante)+(1-KAF)*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}
	

	private static double calcQhglGenAriaCalda(double qhgout,int month) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// Efficiency 0.9 and qhgout 900 give (1/0.9-1)*900 = 100. A zero efficiency makes the
		// result infinite.
		qhgl=(1/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento")-1)*qhgout;
		LOG.info("Qhgl= "+Double.toString(qhgl));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		return qhgl;
	}

	private static double calcQhglTeleriscaldamento(int month,double fcu) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// A blank kss falls back to the nominal-power loss percentage from calcPSsenv. A given kss
		// uses the temperature gap to ThetaAss divided by 1000.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss").equals(""))
			qhgl=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")
			*calcPSsenv(month)/100.0*24.0*fcu*calcNACS(month);
		else
			qhgl=readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss")*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media")
			  -calcThetaAss(month))/1000.0*fcu*24.0*calcNACS(month);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}
	
	private static double calcQhglCogenerazione(double qhgout,int month) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// For thermal efficiency 0.5 and electric 0.3 the factor is 2-1-0.6 = 0.4, so qhgout 100
		// gives 40.
		qhgl=qhgout*((1/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico"))-1-(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico")
				/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico")));
		LOG.info("Qhgl= "+Double.toString(qhgl));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		return qhgl;
	}

	
	private static double calcThetaAss(int month) throws Exception {
		double thetaass=0.0;
		LOG.info("Start calcolo ThetaAss");
		// Only an outdoor location follows the monthly outdoor temperature. Any other location
		// uses a fixed 15 degrees.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione").equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione()))
			thetaass=calcThetae(month);
		else
			thetaass=15.0;
		
		LOG.info("ThetaAss="+Double.toString(thetaass));

		
		return thetaass;
		

	}
	private static double calcPSsenv(int month) throws Exception {
		LOG.info("Start calcolo pssenv") ;
		
		double pssenv=0.0;
		// The temperature gap is normalised to 65 degrees: a gap of 65 returns PPrimoSsenv
		// unchanged.
		pssenv=calcPPrimoSsenv()*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media")-calcThetaAss(month))/65.0;
		LOG.info("pssenv="+Double.toString(pssenv)) ;
		return pssenv;
	}
	
	
	private static double calcPPrimoSsenv() throws Exception {
		LOG.info("Start calcolo PPrimoSsenv") ;
		double potenza=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		double pp=0;
		// log10 of zero or a negative power is not finite, so a non-positive power yields 0
		// instead. For a power of 100: 2.24-0.57*2 = 1.10.
		if(potenza<=0)
			pp=0;
		else
			pp=2.24-0.57*Math.log10(potenza);
		LOG.info("PPrimoSsenv="+Double.toString(pp)) ;
		return pp;
		
	}
	
	private static double calcQgnch(int month, double fc,boolean aster,boolean modulante) throws Exception {
		LOG.info("Start calcolo Qgnch") ;
		double qgnch=0.0,pchon=0.0;
		// aster takes precedence over modulante when choosing which burner-on loss is used.
		if(aster)
			pchon=calcPchonAst(month,fc);
		else if(modulante)
			pchon=calcPchonMin(fc,month);
		else
			pchon=calcPchon(fc,month);
	
		double p=0.0,
		pmax=0.0;
		// A single-stage generator uses its nominal power for both p and pmax. A multistage one
		// takes p from its minimum power and pmax from its maximum. Burner-on losses scale with p
		// and burner-off losses with pmax.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")!=null)
		{p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		pmax=p;
		}else {
			
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
			pmax=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
		}
		qgnch=(pchon/100.0)*ton(fc)*calcNACS(month)*p
				+(calcPchoff(month,fc)/100.0)*toff(fc)*calcNACS(month)*pmax;


		LOG.info("Qgnch="+Double.toString(qgnch));
		return qgnch;
	}
	
	
	private static double calcPchon(double fc,int month) throws Exception {
		LOG.info("Start calcolo Pchon") ;
		double pchon=0.0;
		
		// Stack loss rises 0.045 per degree of water above 70: water at 80 adds 0.45 before the fc
		// power is applied.
		pchon=(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso")
				+0.045*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua")
				-70))*Math.pow(fc,getN(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso")
				,readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));

		LOG.info("Pchon="+Double.toString(pchon));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPchon().set(month, pchon);

		
		return pchon;

	}
	private static double calcPchonAvg(double fc,double phiCnAvg,int month) throws Exception {
		LOG.info("Start calcolo PchonAvg") ;
		double pchon=0.0;
		// Linear interpolation between the minimum-power and full-power stack losses, positioned
		// by phiCnAvg between minimum and maximum power. If the two powers are equal, the divisor
		// is zero and the double result is infinite or NaN. This also calls calcPchon, which
		// writes the Pchon report slot.
		pchon=calcPchonMin(fc, month)
				+(calcPchon(fc,month)-calcPchonMin(fc, month))
		*(phiCnAvg-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"))
		/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")
		-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"));
		LOG.info("PchonAvg="+Double.toString(pchon));
		
		
		return pchon;

	}

	
	
	private static double calcPchonAvgAst(int month, double fc,double phiCnAvg) throws Exception {
		LOG.info("Start calcolo PchonAvgAst") ;
		double pchon=0.0;
		// The report slot receives the interpolated loss minus calcRAvg for the same month and
		// phiCnAvg.
		pchon=(calcPchonAvg(fc, phiCnAvg,month)-calcRAvg(month, phiCnAvg));
		
		LOG.info("PchonAvgAst="+Double.toString(pchon));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPchonavgast().set(month, pchon);
	  return pchon;
	
	}

	/*
	 * All state is static, so every calculation shares typeExecute and the report map.
	 */
	private static double calcRAvg(int month, double phicnavg) throws Exception {
		LOG.info("Start calcolo Ravg");
		double r = 0;
		double rm = calcRModAvg(month, phicnavg);
		String combustibile = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");

		// When the magnitude of rm exceeds the limit (PCS - PCI) / PCI * 100, rm is replaced by
		// that limit. For example, PCS 11 and PCI 10 give a limit of 10.
		if (Math.abs(rm) > (getPCS(combustibile) - getPCI(combustibile))
				/ getPCI(combustibile) * 100) {
			rm = ((getPCS(combustibile) - getPCI(combustibile)) / getPCI(combustibile) * 100);
		}
		
		// The factor is 1 - min(1, (water temperature - test temperature) / (50 - test
		// temperature)). With a test temperature of 35 and water at 40, the ratio is 5/15 and r =
		// rm * 0.667. With water at 50 or above, r is 0. Only the upper side is clamped, so water
		// colder than the test temperature gives a factor above 1.
		r = rm
				* (1 - Math
						.min(
								1,
								((readDoubleValue(
										"ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua").doubleValue() - calcThetaGnTestC()) / (50 - calcThetaGnTestC()))));
		LOG.info("Ravg=" + Double.toString(r));
		// Report writes happen only when typeExecute is 0 and the map is non-empty. The entry for
		// the current generator, type and centrale must then exist, because a missing key makes
		// get return null and the chained call throws NullPointerException.
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getRavg().set(month, r);
		}
		return r;
	}
	
	private static double calcRModAvg(int month, double phicnavg) throws Exception {
		LOG.info("Start calcolo RModAvg");
		double rn = 0;
		// This sums an efficiency and losses in percent, then subtracts 100. For example, 101.5 +
		// 1.2 + 0.5 - 100 = 3.2.
		rn = (calcRendimentoMedio(phicnavg) + calcPchonAvgD(phicnavg) + calcPgnenvAvgC(month,phicnavg))-100;
		LOG.info("RModAvg=" + Double.toString(rn));
		return rn;
	}
	
	private static double calcRendimentoMedio(double phicnavg) throws Exception {
		double rend=0;
		// This interpolates efficiency in percent: it is rendimento_max*100 at maximum power and
		// rendimento_min*100 at minimum power. With min 1.05, max 0.98, powers 10 and 30, and
		// phicnavg 20: (105 - 98) * 10 / 20 + 98 = 101.5.
		rend = (((readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_min")*100 - (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max")*100))*(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")-phicnavg))/
				(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")))+(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max")*100);
		return rend;
	}
	
	private static double calcWbrAvgPunt(double phiCnAvg,int month) throws Exception {
		LOG.info("Start calcolo WbrAvg");
		double w = 0;
		// This interpolates burner electric power linearly between its min and max as phiCnAvg
		// moves from potenza_termica_minima to potenza_termica_massima. With thermal powers 10 and
		// 30, electric powers 0.1 and 0.3, and phiCnAvg 20, the result is 0.2. Equal min and max
		// thermal power divide by zero and yield Infinity or NaN, not an exception.
		w = valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min")+(((valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_max")-valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min"))*
				(phiCnAvg - valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")))/
				(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")));
		LOG.info("WbrAvg=" + Double.toString(w));
		// The report receives w scaled by 24 times calcNACS(month), while the caller gets the
		// unscaled w. For example, w 0.2 with calcNACS 30 stores 144.
		double wbrAvgReport = w * 24 * calcNACS(month);
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getWbravg().set(month, wbrAvgReport);
		}
		return w;
	}

	private static double calcPhiCnAvg(int month, double fc, double qgnout,
			double pchonavg, double wbrAvgPunt, double phicn) throws Exception {
		LOG.info("Start calcolo PhiCnAvg");
		// For example, qgnout 7200 over 24*30 hours gives 10. Adding 1/100 of a max power of 30
		// and subtracting 0.8*0.2 gives 10.14, and dividing by 1 - 2/100 gives about 10.35. A loss
		// of 100 divides by zero.
		double phiCnAvg = (qgnout / (24 * calcNACS(month)) + calcPgnenv(month,
				fc) / 100 * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") - KBR * wbrAvgPunt)
				/ (1 - pchonavg / 100);
		LOG.info("PhiCnAvg=" + Double.toString(phiCnAvg));
		return phiCnAvg;
	}
	
	private static double calcPhiCnAvgCond(int month, double fc, double qgnout,
			double pchonavgast, double wbrAvgPunt, double phicn) throws Exception {
		LOG.info("Start calcolo PhiCnAvgCond");
		// This uses the same formula as calcPhiCnAvg. Only the loss passed in as the divisor term
		// differs.
		double phiCnAvg = (qgnout / (24 * calcNACS(month)) + calcPgnenv(month,
				fc) / 100 * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") - KBR * wbrAvgPunt)
				/ (1 - pchonavgast / 100);
		LOG.info("PhiCnAvgCond=" + Double.toString(phiCnAvg));
		return phiCnAvg;
	}
	
	private static double calcPchonMin(double fc, int month) throws Exception {
		LOG.info("Start calcolo PchonMin");
		double pchon = 0;
		// The temperature correction moves the loss by 0.045 per degree of water temperature away
		// from 70, so water at 60 subtracts 0.45. At fc = 1 the power term is 1 whatever exponent
		// getN returns.
		pchon = (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min") + 0.045 * (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua") - 70))
				* Math.pow(fc, getN(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"),
						readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("PchonMin=" + Double.toString(pchon));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchonmin().set(month, pchon);
		}
		return pchon;
	}
	
	private static double calcPchonMinAst(int month, double fc) throws Exception {
		LOG.info("Start calcolo PchonMinAst");
		double pchon = 0;
		pchon = calcPchonMin(fc,month)-calcRmin(month);
		LOG.info("PchonMinAst=" + Double.toString(pchon));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			// At full load (fc of 1 or more) the report stores 0, but the computed pchon is still
			// returned.
			if (fc >= 1) {
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchonminast().set(month, 0d);
			}
			else{
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchonminast().set(month, pchon);
			}
		}
		return pchon;
	}
	
	private static double calcRmin(int month) throws Exception {
		LOG.info("Start calcolo Rmin");
		double r = 0;
		double rm = calcRMod(month);
		String combustibile = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");

		if (Math.abs(rm) > (getPCS(combustibile) - getPCI(combustibile))
				/ getPCI(combustibile) * 100) {
			rm = ((getPCS(combustibile) - getPCI(combustibile)) / getPCI(combustibile) * 100);
		}
		r = rm
				* (1 - Math
						.min(
								1,
								((readDoubleValue(
										"ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua").doubleValue() - calcThetaGnTestC()) / (50 - calcThetaGnTestC()))));
		LOG.info("Rmin=" + Double.toString(r));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getRmin().set(month, r);
		}
		return r;
	}
	
	private static double calcRMod(int month) throws Exception {
		LOG.info("Start calcolo RMod");
		double rn = 0;
		// This is the same sum as calcRModAvg, taken at minimum power with rendimento_min in
		// percent.
		rn = (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_min")*100 + calcPchonMinD() + calcPgnenvMinC(month))-100;
		LOG.info("RMod=" + Double.toString(rn));
		return rn;
	}

	private static double calcPchonAst(int month, double fc) throws Exception {
		LOG.info("Start calcolo PchonAst");
		double pchonast = 0;
		// The chimney loss is reduced by the recoverable part R for this month.
		pchonast = calcPchon(fc,month)-calcR(month);
		LOG.info("PchonAst=" + Double.toString(pchonast));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchonast().set(month, pchonast);
		}
		return pchonast;
	}
	
	private static double calcR(int month) throws Exception {
		LOG.info("Start calcolo R");
		double r = 0;
		double rn = calcRN(month);
		String combustibile = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");

		if (Math.abs(rn) > (100*(getPCS(combustibile) - getPCI(combustibile))
				/ getPCI(combustibile))) {
			rn = (100*(getPCS(combustibile) - getPCI(combustibile)) / getPCI(combustibile));
		}
		r = rn
				* (1 - Math
						.min(
								1,
								((readDoubleValue(
										"ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua").doubleValue() - calcThetaGnTestC()) / (50 - calcThetaGnTestC()))));
		LOG.info("R=" + Double.toString(r));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getR().set(month, r);
		}
		return r;
	}
	
	private static double calcRN(int month) throws Exception {
		LOG.info("Start calcolo RN");
		double rn = 0;
		// This is the same sum using the nominal rendimento in percent and the unscaled chimney
		// and shell losses.
		rn = (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento")*100 + calcPchonD() + calcPgnenvC(month))-100;
		LOG.info("RN=" + Double.toString(rn));
		return rn;
	}

	private static double calcThetaGnTestC() throws Exception {
		double thetaGnTestC;
		// Only the exact string "30-40" selects 35. Any other value gives 40.
		if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_riferimento").equals("30-40")) {
			thetaGnTestC = 35;
		} else {
			thetaGnTestC = 40;
		}
		LOG.info("ThetaGnTestC=" + Double.toString(thetaGnTestC));
		return thetaGnTestC;
	}
	
	private static double calcPchonD() throws Exception {
		LOG.info("Start calcolo PchonD");
		double pchond = 0;
		// This uses the test temperature, not the actual water temperature. A test temperature of
		// 35 subtracts 1.575.
		pchond = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso") + 0.045*(calcThetaGnTestC()-70);
		LOG.info("PchonD=" + Double.toString(pchond));
		return pchond;
	}
	
	private static double calcPchonAvgD(double phicnavg) throws Exception {
		LOG.info("Start calcolo PchonD");
		double pchond = 0;
		// The loss is scaled by the load ratio phicnavg / potenza_termica_massima raised to the
		// getN exponent. A maximum power of 0 divides by zero.
		pchond = (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso") + 0.045*(calcThetaGnTestC()-70))* Math.pow(phicnavg / valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"), getN(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"),
						readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("PchonD=" + Double.toString(pchond));
		return pchond;
	}
	
	private static double calcPchonMinD() throws Exception {
		LOG.info("Start calcolo PchonMinD");
		double pchond = 0;
		// This is the same as the previous method, but evaluated at the minimum power ratio
		// potenza_termica_minima / potenza_termica_massima.
		pchond = (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min") + 0.045*(calcThetaGnTestC()-70))* Math.pow(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")/ valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"), getN(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"),
						readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("PchonMinD=" + Double.toString(pchond));
		return pchond;
	}
		
	private static double calcPgnenvC(int month) throws Exception {
		LOG.info("Start calcolo PgnenvC");
		double pgnenvc = 0;
		// The shell loss scales with (test temperature - calcTethaagn) / 50. A test temperature of
		// 40 and 15 from calcTethaagn give a factor of 0.5.
		pgnenvc = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello")
				* ((calcThetaGnTestC() - calcTethaagn(month)) / 50);
		LOG.info("PgnenvC=" + Double.toString(pgnenvc));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPgnenvc().set(month, pgnenvc);
		}
		return pgnenvc;
	}
	
	private static double calcPgnenvMinC(int month) throws Exception {
		LOG.info("Start calcolo PgnenvMinC");
		double pgnenvc = 0;
		// The load scaling here uses the getM exponent, whereas the chimney losses use getN.
		pgnenvc = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello")
				* ((calcThetaGnTestC() - calcTethaagn(month)) / 50)* Math.pow(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")/ valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"), getM(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"),
						readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("PgnenvMinC=" + Double.toString(pgnenvc));
		return pgnenvc;
	}
	
	private static double calcPgnenvAvgC(int month,double phicnavg) throws Exception {
		LOG.info("Start calcolo PgnenvAvg");
		double pgnenvc = 0;
		pgnenvc = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello")
				* ((calcThetaGnTestC() - calcTethaagn(month)) / 50)* Math.pow(phicnavg/ valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima"), getM(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"),
						readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("PgnenvMinC=" + Double.toString(pgnenvc));
		return pgnenvc;
	}

	private static double calcPchoff(int month, double fc) throws Exception {
		LOG.info("Start calcolo Pchoff");
		double pchoff = 0;
		// The off-burner loss uses the actual water temperature. Water at 60 with 10 from
		// calcTethaagn gives a factor of 1, then fc raised to the getP exponent is applied.
		pchoff = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento")
				* (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua") - calcTethaagn(month)) / 50
				* Math.pow(fc, getP(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso"), readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		LOG.info("Pchoff=" + Double.toString(pchoff));
		if(typeExecute==CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchoff().set(month, pchoff);
		}
		return pchoff;
	}

	private static double ton(double fc) throws Exception {
		// fc is the fraction of the 24 hours the burner is on. For example, fc 0.25 gives 6 hours
		// on and 18 hours off. An fc above 1 makes toff negative.
		return fc * 24;
	}

	private static double toff(double fc) throws Exception {
		return 24 - ton(fc);
	}

	private static double calcWbr(int month, double fc, double phiCnAvg, boolean modulante) throws Exception {
		LOG.info("Start calcolo Wbr");
		double wbr = 0;

		// Non-modulating generators use the total burner power; modulating ones at partial load
		// (fc below 1) use the minimum burner power; otherwise the average value from
		// calcWbrAvgPunt is used.
		if (!modulante)
			wbr = fc * 24 * calcNACS(month) * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_bruciatori");
		else if (fc < 1.0)
			wbr = fc * 24 * calcNACS(month) * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_bruciatori_min");
		else
			wbr = calcWbrAvgPunt(phiCnAvg, month) * 24 * calcNACS(month);

		LOG.info("Wbr=" + Double.toString(wbr));

		// Report values are written only when typeExecute is 0 and the report table has entries.
		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !dataReportHashGeneratori.isEmpty()) {
			if (!modulante)
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),	getCurrentCentrale())).getWbr().set(month, wbr);
			else if (fc < 1.0)
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),	getCurrentCentrale())).getWbr().set(month, wbr);
			else if (calcWbrAvgPunt(phiCnAvg, month) > 0)
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),	getCurrentCentrale())).getWbr().set(month, 0.0);
			else
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),	getCurrentCentrale())).getWbr().set(month, wbr);
		}

		return wbr;
	}

	private static double calcWaf(int month, double fc) throws Exception {
		return calcWaf(month, fc, false);
	}
	
	/**
	 * noReport lets a caller compute Waf without overwriting the stored monthly Waf in the
	 * generator report.
	 */
	private static double calcWaf(int month, double fc, boolean noReport) throws Exception {
		LOG.info("Start calcolo Waf");
		double waf = 0;
		// Generator types other than these four leave Waf at 0.
		if (GeneratoreTradizionale.class.getName().equals(getTipoXmlGeneratore()) ||
			GeneratoreCondensazione.class.getName().equals(getTipoXmlGeneratore())) {
			waf = 24
					* fc
					* calcNACS(month)
					* valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione.potenza_totale_elettrica_pompe");
		} else if (GeneratoreMultistadio.class.getName().equals(getTipoXmlGeneratore()) ||
				GeneratoreCondensazioneMultistadio.class.getName().equals(getTipoXmlGeneratore())) {
			waf = 24
					* fc
					* calcNACS(month)
					* valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_totale_elettrica_pompe_max");
		}
		LOG.info("Waf=" + Double.toString(waf));

		if (typeExecute == CALCULATE_ALL_DATA_REPORT && !noReport && !dataReportHashGeneratori.isEmpty()) {
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getWaf().set(month, waf);
		}

		return waf;
	}
	
	private static double calcQaf(int month, double fc) throws Exception {
		LOG.info("Start calcolo Qaf");
		double qaf = 0;
		// This goes through the reporting overload, so computing Qaf also records the month's Waf
		// in the report.
		qaf = KAF * calcWaf(month, fc);
		LOG.info("Qaf=" + Double.toString(qaf));
		return qaf;
	}

	public static double calcPprimoGnEnv(double pgnES) throws Exception {
		String valEta = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.eta");
		// pgnES must be positive for log10; with pgnES 100, log10 is 2 and the result is coeff1
		// minus 2 times coeff2.
		return getCoeff1PGnEnv(valEta)
				- getCoeff2PGnEnv(valEta)
				* Math.log10(pgnES);
	}

	private static void createMonthsArray(List vals) throws Exception {
		// Adds 12 zeros, one per month from JANUARY (0) to DECEMBER (11), so later set(month,
		// value) calls on indices 0 to 11 have a slot to overwrite.
		for (int i = GregorianCalendar.JANUARY; i <= GregorianCalendar.DECEMBER; i++) {
			vals.add(Double.valueOf(0));
		}
	}

	// Final step: sums the monthly figures of the thermal zones and plants, splits energy and fuel
	// between heating, hot water and lighting, and derives the yearly indicators.
	private static void calcFinale() throws Exception{
		ArrayList<String> ramificazioniFatte = new ArrayList<String>();
		ArrayList<Double> qhginACS=new ArrayList<Double>();
		ArrayList<Double> qhginRisVent=new ArrayList<Double>();
		ArrayList<Double> qhginTutto=new ArrayList<Double>();
		ArrayList<Double> rFuelACS=new ArrayList<Double>();
		ArrayList<Double> rFuelRisVent=new ArrayList<Double>();
		ArrayList<Double> rFuelIll=new ArrayList<Double>();
		ArrayList<Double> rFuelComboRis=new ArrayList<Double>();
		ArrayList<Double> rFuelComboACS=new ArrayList<Double>();
		ArrayList<Double> rFuelComboIll=new ArrayList<Double>();
		double wTot=0.0;
		double wRisVent=0.0;
		double wACS=0.0;
		double wGen=0.0;
		double qghOutRisVent=0.0;
		double qghOutACS=0.0;
		double qghOutTot=0.0;
		double qghOutSeparato=0.0;
		double qhginTot=0.0;
		double eElGOut=0.0;
		double ehelgin=0.0;
		ArrayList<Double>ephxmese=new ArrayList<Double>();
		ArrayList<Double>epwxmese=new ArrayList<Double>();
		ArrayList<Double>eplxmese=new ArrayList<Double>();
		ArrayList<Double>co2xmese=new ArrayList<Double>();
		LOG.info("----------------Start calcolo finale---------------");
		qnhsxmese=new ArrayList<Double>();
		qnhsadjxmese=new ArrayList<Double>();
		qncsxmese=new ArrayList<Double>();
		qncsadjxmese=new ArrayList<Double>();
		elelxmese=new ArrayList<Double>();
		qdhwxmese=new ArrayList<Double>();
		qnhlxmese=new ArrayList<Double>();
		qnhladjxmese=new ArrayList<Double>();
		// NaN monthly solar and auxiliary values are set to 0 in the shared static lists, so that
		// later sums and ratios stay finite.
		for(int i=0;i<12;i++){
			if(qhsgouthxmese.get(i).isNaN()){
				qhsgouthxmese.set(i,0.0);
			}
			if(qhsgoutwxmese.get(i).isNaN()){
				qhsgoutwxmese.set(i,0.0);
			}
			if(wdwstwxmese.get(i).isNaN()){
				wdwstwxmese.set(i,0.0);
			}
			if(wdwsthxmese.get(i).isNaN()){
				wdwsthxmese.set(i,0.0);
			}
			if(elGesOutxmese.get(i).isNaN()){
				elGesOutxmese.set(i,0.0);
			}
			// At least one thermal zone is required. With none, the monthly lists below stay empty
			// and the first get(i) in the next loop fails.
			for(int zt=0;zt<zoneTermiche.size();zt++){
				ZonaTermica zona=zoneTermiche.get(zt);
				// The first zone appends the value for month i and later zones add to it. This
				// only works because the lists were recreated just above and months are visited in
				// order. A value of -1 counts as 0 for the four heating/cooling needs, so zones
				// with -1 and 5 sum to 5. The other lists are summed as they are.
				if(zt==0){
					qnhsxmese.add((zona.getQnhsxmese().get(i)==-1)?0.0:zona.getQnhsxmese().get(i));
					qnhsadjxmese.add((zona.getQnhsadjxmese().get(i)==-1)?0.0:zona.getQnhsadjxmese().get(i));
					qncsxmese.add((zona.getQncsxmese().get(i)==-1)?0.0:zona.getQncsxmese().get(i));
					qncsadjxmese.add((zona.getQncsadjxmese().get(i)==-1)?0.0:zona.getQncsadjxmese().get(i));
					elelxmese.add(zona.getElelxmese().get(i));
					qdhwxmese.add(zona.getQdhwxmese().get(i));
					qnhlxmese.add(zona.getQnhlxmese().get(i));
					qnhladjxmese.add(zona.getQnhladjxmese().get(i));
				}else{
					qnhsxmese.set(i,zona.getQnhsxmese().get(i)==-1 ? qnhsxmese.get(i) : qnhsxmese.get(i)+zona.getQnhsxmese().get(i));
					qnhsadjxmese.set(i, zona.getQnhsadjxmese().get(i)==-1 ? qnhsadjxmese.get(i):qnhsadjxmese.get(i)+zona.getQnhsadjxmese().get(i));
					qncsxmese.set(i, zona.getQncsxmese().get(i)==-1 ? qncsxmese.get(i) : qncsxmese.get(i)+zona.getQncsxmese().get(i));
					qncsadjxmese.set(i,zona.getQncsadjxmese().get(i)==-1 ? qncsadjxmese.get(i) :  qncsadjxmese.get(i)+zona.getQncsadjxmese().get(i));
					elelxmese.set(i, elelxmese.get(i)+zona.getElelxmese().get(i));
					qdhwxmese.set(i,qdhwxmese.get(i)+ zona.getQdhwxmese().get(i));
					qnhlxmese.set(i, qnhlxmese.get(i)+zona.getQnhlxmese().get(i));
					qnhladjxmese.set(i, qnhladjxmese.get(i)+zona.getQnhladjxmese().get(i));
				}
			}
		}
		ArrayList<String>carburanti=getCombustibili().getId();
		for(int i=0;i<12;i++){
			wTot=0.0;
			wRisVent=0.0;
			wACS=0.0;
			wGen=0.0;
			qghOutRisVent=0.0;
			qghOutACS=0.0;
			qghOutTot=0.0;
			qghOutSeparato=0.0;
			qhginTot=0.0;
			eElGOut=0.0;
			ehelgin=0.0;
			// The per-fuel lists are rebuilt at zero every month with one slot per id in
			// carburanti. This lets set(index, ...) work and keeps the shares of one month from
			// leaking into the next.
			qhginACS=new ArrayList<Double>();
			qhginRisVent=new ArrayList<Double>();
			qhginTutto=new ArrayList<Double>();
			rFuelACS=new ArrayList<Double>();
			rFuelRisVent=new ArrayList<Double>();
			rFuelIll=new ArrayList<Double>();
			rFuelComboRis=new ArrayList<Double>();
			rFuelComboACS=new ArrayList<Double>();
			rFuelComboIll=new ArrayList<Double>();
			for(int j=0;j<carburanti.size();j++){
				qhginACS.add(0.0);
				qhginRisVent.add(0.0);
				qhginTutto.add(0.0);
				rFuelACS.add(0.0);
				rFuelRisVent.add(0.0);
				rFuelIll.add(0.0);
				rFuelComboRis.add(0.0);
				rFuelComboACS.add(0.0);
				rFuelComboIll.add(0.0);
			}
			LOG.info("---------------- "+months[i]+" ----------------");
			// The flag is reset every month. It is re-read at each plant that has the key, so the
			// flag in force after the plant loop comes from the last such plant.
			boolean centraliCombinate=false;
			for(int c=0;c<listCentrali.size();c++){
				// The plant is selected before the hot-water and combined-plant reads below. The
				// generator branch switches the navigation to "ngen", and this call restores it
				// for the next plant.
				setNavigationTree("nc");
				Integer indiceCentrale =XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(c).getCentrale());
				setCurrentCentrale(indiceCentrale);
				boolean acs=false;
				boolean combo=false;
				// acs means the plant only makes hot water, and combo means it makes hot water
				// together with heating. Neither means heating/ventilation only. This choice
				// decides which qhgin list each generator feeds.
				if(isOnlyProduzioneAcquaCalda()){
					acs=true;
				}else{
					if(!isOnlyProduzioneAcquaCalda() && isSelectedProduzioneAcquaCalda()){
						combo=true;
					}
				}
				if(readValue("ace.centrali_combinate")!=null){
					centraliCombinate=readBooleanValue("ace.centrali_combinate");
				}
				double wTotC=0.0;
				ArrayList<Ramificazione>ramificazioni=listCentrali.get(c).getRamificazioni();
				for(int r=0;r<ramificazioni.size();r++){
					if(Utils.getIndex(ramificazioniFatte, ramificazioni.get(r).getRamificazione() )==-1){
						// Service codes 1 and 2 count toward heating/ventilation. Code 3 does too,
						// and also adds Wav and, when present, Wvr. Code 4 counts toward hot
						// water.
						if(ramificazioni.get(r).getServizio().equals("1") || ramificazioni.get(r).getServizio().equals("2")){
							wRisVent+=ramificazioni.get(r).getWhd().get(i);
							wRisVent+=ramificazioni.get(r).getWhe().get(i);
							wRisVent+=ramificazioni.get(r).getWhs().get(i);
							qghOutRisVent+=ramificazioni.get(r).getQhgout().get(i);
						}
						if(ramificazioni.get(r).getServizio().equals("3")){
							wRisVent+=ramificazioni.get(r).getWav().get(i);
							wRisVent+=ramificazioni.get(r).getWhd().get(i);
							wRisVent+=ramificazioni.get(r).getWhe().get(i);
							wRisVent+=ramificazioni.get(r).getWhs().get(i);
							if(ramificazioni.get(r).getWvr()!=null){
								wRisVent+=ramificazioni.get(r).getWvr().get(i);
							}
							qghOutRisVent+=ramificazioni.get(r).getQhgout().get(i);
						}
						if(ramificazioni.get(r).getServizio().equals("4")){
							wACS+=ramificazioni.get(r).getWhd().get(i);
							wACS+=ramificazioni.get(r).getWhe().get(i);
							wACS+=ramificazioni.get(r).getWhs().get(i);
							qghOutACS+=ramificazioni.get(r).getQhgout().get(i);
						}
						// The plant total takes every auxiliary list that is present, whatever the
						// service.
						if(ramificazioni.get(r).getWav()!=null){
							wTotC+=ramificazioni.get(r).getWav().get(i);
						}
						if(ramificazioni.get(r).getWhd()!=null){
							wTotC+=ramificazioni.get(r).getWhd().get(i);
						}
						if(ramificazioni.get(r).getWhe()!=null){
							wTotC+=ramificazioni.get(r).getWhe().get(i);
						}
						if(ramificazioni.get(r).getWhs()!=null){
							wTotC+=ramificazioni.get(r).getWhs().get(i);
						}
						if(ramificazioni.get(r).getWvr()!=null){
							wTotC+=ramificazioni.get(r).getWvr().get(i);
						}
						if(ramificazioni.get(r).getQhgout()!=null){
							qghOutTot+=ramificazioni.get(r).getQhgout().get(i);
							// With separate plants, hot-water (service 4) output is kept out of
							// qghOutSeparato.
							if(!centraliCombinate && ( !ramificazioni.get(r).getServizio().equals("4"))){
								qghOutSeparato+=ramificazioni.get(r).getQhgout().get(i);
							}
						}
					}
				}
				// Generator index g must line up across the type, Whg, Ehelgin, Qhgin and
				// generator lists. Cogeneration Whg is electric output and goes only to eElGOut. A
				// heat pump adds its electric input to the total and to ehelgin, not to wGen.
				for(int g=0;g<listCentrali.get(c).getTipoGeneratori().size();g++){
					if(!Cogenerazione.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
						wTotC+=listCentrali.get(c).getWhg().get(g).get(i);
						if(!PompaCalore.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
							wGen+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							wTotC+=listCentrali.get(c).getEhelgin().get(g).get(i);
							ehelgin+=listCentrali.get(c).getEhelgin().get(g).get(i);
						}
					}else{
						eElGOut+=listCentrali.get(c).getWhg().get(g).get(i);
					}
					if(Teleriscaldamento.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
						int index=Utils.getIndex(carburanti, ricodCombustibile("Teleriscaldamento"));
						if(acs){
							qhginACS.set(index,qhginACS.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							wACS+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							// For a plant that makes heating and hot water, generator auxiliaries
							// are added to neither wACS nor wRisVent. Their share comes later
							// through the fW factors.
							if(combo){
								qhginTutto.set(index,qhginTutto.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							}else{
								qhginRisVent.set(index,qhginRisVent.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
								wRisVent+=listCentrali.get(c).getWhg().get(g).get(i);
							}
						}
					}else{
						setNavigationTree("ngen");
						Integer indiceCentrale1 =XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(c).getCentrale());
						setCurrentCentrale(indiceCentrale1);
						Integer indiceGeneratore =XmlDom.findIndiceInArrayFromValue(getGeneratori(), listCentrali.get(c).getGeneratori().get(g));
						setCurrentGeneratore(indiceGeneratore);
						int index=Utils.getIndex(carburanti, readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile") );
						if(acs){
							qhginACS.set(index,qhginACS.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							wACS+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							if(combo){
								qhginTutto.set(index,qhginTutto.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							}else{
								qhginRisVent.set(index,qhginRisVent.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
								if(!Cogenerazione.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
									wRisVent+=listCentrali.get(c).getWhg().get(g).get(i);
								}
							}
						}
					}
					// qhginTot sums all fuels and services. The rFuel values below are fractions
					// of it, and the primary energy and CO2 multiply it back in.
					qhginTot+=listCentrali.get(c).getQhgin().get(g).get(i);
				}
				wTot+=wTotC;
			}
			// The total electric demand also includes the solar storage auxiliaries and lighting.
			wTot+=wdwsthxmese.get(i)+wdwstwxmese.get(i);
			wTot+=elelxmese.get(i);
			// Report fields are written only when typeExecute is 0 and a report object exists.
			// Otherwise the values are only logged.
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.geteElreq().set(i, wTot);
			}
			double fWRisVent=0.0;
			double fWACS=0.0;
			double fWIll=0.0;
			double fHHsh=0.0;
			double fHHsw=0.0;
			double fhh=0.0;
			double fhw=0.0;
			if(!centraliCombinate){
				double fGsH;
				double fGsW;
				// This splits solar thermal output between heating and hot water. For example, 30
				// and 10 give fGsH 0.75 and fGsW 0.25. Both are 0 when there is no solar output.
				if(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)!=0){
					fGsH=qhsgouthxmese.get(i)/(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i));
					fGsW=qhsgoutwxmese.get(i)/(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i));
				}else{
					fGsH=0.0;
					fGsW=0.0;
				}
				if(wTot!=0){
					fWRisVent=(wRisVent+ehelgin+fGsH*wdwsthxmese.get(i))/wTot;
				}else{
					fWRisVent=0;
				}
				LOG.info("fWRisVent  = " + Double.toString(fWRisVent));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWRisVent().set(i,fWRisVent);
				}
				if(wTot!=0){
					fWACS=(wACS+fGsW*wdwstwxmese.get(i))/wTot;
				}else{
					fWACS=0.0;
				}
				LOG.info("fWACS  = " + Double.toString(fWACS));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWACS().set(i, fWACS);
				}
			}else{
				// With combined plants, services are split by generator output. For example,
				// RisVent 60 and ACS 40 out of 100 give fHHsh 0.6 and fHHsw 0.4.
				if(qghOutTot!=0){
					fHHsh=qghOutRisVent/qghOutTot;
					fHHsw=qghOutACS/qghOutTot;
				}else{
					fHHsh=0.0;
					fHHsw=0.0;
				}
				// The solar output S is removed in proportion to fHHsh. With T=100, R=60 and S=20,
				// fhh = (60 - 12)/80 = 0.6. fhh is 0 when the output equals the solar output.
				if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))!=0){
					fhh=(qghOutRisVent-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))*fHHsh)/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)));
				}else{
					fhh=0.0;
				}
				LOG.info("fhh  = " + Double.toString(fhh));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getFhh().set(i, fhh);
				}
				if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))!=0){
					fhw=(qghOutACS-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))*fHHsw)/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)));
				}else{
					fhw=0.0;
				}
				LOG.info("fhw  = " + Double.toString(fhw));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getFhw().set(i, fhw);
				}
				if(wTot!=0){
					fWRisVent=(wRisVent+fHHsh*(ehelgin+wdwsthxmese.get(i)+wdwstwxmese.get(i)+wGen))/wTot;
				}else{
					fWRisVent=0.0;
				}
				LOG.info("fWRisVent  = " + Double.toString(fWRisVent));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWRisVent().set(i,fWRisVent);
				}
				if(wTot!=0){
					fWACS=(wACS+fHHsw*(ehelgin+wdwsthxmese.get(i)+wdwstwxmese.get(i)+wGen))/wTot;
				}else{
					fWACS=0.0;
				}
				LOG.info("fWACS  = " + Double.toString(fWACS));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWACS().set(i, fWACS);
				}
			}
			if(wTot!=0){
				fWIll=elelxmese.get(i)/wTot;
			}else{
				fWIll=0.0;
			}
			LOG.info("fWIll  = " + Double.toString(fWIll));
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.getfWIll().set(i, fWIll);
			}
			for(int c=0;c<carburanti.size();c++){
				LOG.info("--------------"+carburanti.get(c)+"--------------");
				double fghel;
				if(!centraliCombinate){
					// fghel is cogenerated electricity over the total output net of solar. Heat is
					// qghOutSeparato when plants are separate, or qghOutTot when combined. For
					// example, heat 90, solar 10 and eElGOut 20 give 20/100 = 0.2. The value does
					// not depend on the fuel c, so every fuel gets the same figure.
					if((qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghel=eElGOut/(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghel=0.0;
					}
				}else{
					if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghel=eElGOut/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghel=0.0;
					}
				}
				LOG.info("fghel  = " + Double.toString(fghel));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getFghel().get(i)).put(carburanti.get(c),fghel);
				}
				double fghq;
				if(!centraliCombinate){
					// fghq is the heat part of the same denominator, so fghel + fghq = 1 whenever
					// the denominator is nonzero (0.8 in the example above). Both are 0 when it is
					// zero.
					if((qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghq=(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))/(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghq=0.0;
					}
				}else{
					if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghq=(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghq=0.0;
					}
				}
				LOG.info("fghq  = " + Double.toString(fghq));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getFghq().get(i)).put(carburanti.get(c),fghq);
				}
				double rfacs;
				if(qhginTot!=0){
					// Hot water gets its own fuel, plus the cogenerated electricity of the heating
					// fuel in proportion to fWACS.
					rfacs=(qhginACS.get(c)/qhginTot)+(qhginRisVent.get(c)/qhginTot)*fghel*fWACS;
				}else{
					rfacs=0.0;
				}
				rFuelACS.set(c,rfacs);
				LOG.info("rFuelACS  = " + Double.toString(rFuelACS.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelACS().get(i)).put(carburanti.get(c),rFuelACS.get(c));
				}

				double rfrv;
				if(qhginTot!=0){
					rfrv=(qhginRisVent.get(c)/qhginTot)*(fghq+fghel*fWRisVent);
				}else{
					rfrv=0.0;
				}
				rFuelRisVent.set(c,rfrv);
				LOG.info("rFuelRisVent  = " + Double.toString(rFuelRisVent.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelRisVent().get(i)).put(carburanti.get(c),rFuelRisVent.get(c));
				}
				double rfill;
				if(qhginTot!=0){
					rfill=(qhginRisVent.get(c)/qhginTot)*fghel*fWIll;
				}else{
					rfill=0.0;
				}
				rFuelIll.set(c,rfill);
				LOG.info("rFuelIll  = " + Double.toString(rFuelIll.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelIll().get(i)).put(carburanti.get(c),rFuelIll.get(c));
				}

				double rfcr;
				if(qhginTot!=0){
					// Shared plants split their fuel by fhh, fhw and fghel. For example, a share
					// of 0.5 with fhh 0.6, fghq 0.8, fghel 0.2 and fWRisVent 0.5 gives 0.5 * 0.6 *
					// 0.9 = 0.27.
					rfcr=((qhginTutto.get(c)/qhginTot)*fhh)*(fghq +fghel*fWRisVent);
				}else{
					rfcr=0.0;
				}
				rFuelComboRis.set(c, rfcr);
				LOG.info("rFuelComboRis  = " + Double.toString(rFuelComboRis.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboRis().get(i)).put(carburanti.get(c),rFuelComboRis.get(c));
				}

				double rfcacs;
				if(qhginTot!=0){
					rfcacs=((qhginTutto.get(c)/qhginTot)*fhw)*(fghq +fghel*fWACS);
				}else{
					rfcacs=0.0;
				}
				rFuelComboACS.set(c, rfcacs);
				LOG.info("rFuelComboACS  = " + Double.toString(rFuelComboACS.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboACS().get(i)).put(carburanti.get(c),rFuelComboACS.get(c));
				}

				double rfcill;
				if(qhginTot!=0){
					rfcill=((qhginTutto.get(c)/qhginTot)*fghel)*fWIll;
				}else{
					rfcill=0.0;
				}
				rFuelComboIll.set(c, rfcill);
				LOG.info("rFuelComboIll  = " + Double.toString(rFuelComboIll.get(c)));
				if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboIll().get(i)).put(carburanti.get(c),rFuelComboIll.get(c));
				}

			}
			// The monthly balance is photovoltaic output minus demand plus cogenerated
			// electricity. For example, 50 - 120 + 30 = -40 gives eElDel 40 and eElExp 0. A
			// positive balance is counted as export only when esportazione_rete_nazionale is true.
			double deltaE=elGesOutxmese.get(i)-wTot+eElGOut;
			LOG.info("deltaE  = " + Double.toString(deltaE));
			double eElExp=0.0;
			if(readBooleanValue("ace.esportazione_rete_nazionale")){
				eElExp=Math.max(0, deltaE);
			}
			LOG.info("eElExp  = " + Double.toString(eElExp));
			double eElDel=- Math.min(0,deltaE);
			LOG.info("eElDel  = " + Double.toString(eElDel));
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.geteElDel().set(i, Math.abs(eElDel));
			}
			double eph;
			ArrayList<String> listCentrali = getCentrali();
			boolean teleriscaldamentoFound = false;
			// The loop stops with the current plant and generator on the first district-heating
			// generator found. If there is none, they stay on the last ones visited.
			for (int c = 0; c < listCentrali.size(); c++) {
				setCurrentCentrale(c);
				ArrayList<String> listGeneratori = getGeneratori();
				for (int g = 0; g < listGeneratori.size(); g++) {
					setCurrentGeneratore(g);
					if (Teleriscaldamento.class.getName().equals(getTipoXmlGeneratore())) {
						teleriscaldamentoFound=true;
						break;
					}
				}
				if (teleriscaldamentoFound) {
					break;
				}
			}
			String codEE = ricodCombustibile("Energia elettrica"); 
			String codTeleriscaldamento = ricodCombustibile("Teleriscaldamento"); 
			int iEl = Utils.getIndex(carburanti, codEE);
			int iTeleriscaldamento = Utils.getIndex(carburanti, codTeleriscaldamento);
			// Electricity is charged only through the grid balance, split by fWRisVent, with
			// export subtracted. For this reason the fuel loop skips iEl.
			eph=getFp(codEE)*fWRisVent*eElDel-getFp(codEE)*fWRisVent*eElExp;
			double fp=0.0;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					// For the district-heating fuel, a conversion factor present in the XML
					// replaces getFp. Without one, the generic factor is used.
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					eph+=fp*rFuelRisVent.get(k)*qhginTot;
					eph+=fp*rFuelComboRis.get(k)*qhginTot;
				}
			}
			double epw;
			epw=getFp(codEE)*fWACS*eElDel-getFp(codEE)*fWACS*eElExp;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					epw+=fp*rFuelACS.get(k)*qhginTot;
					epw+=fp*rFuelComboACS.get(k)*qhginTot;
				}
			}
			double epl;
			epl=getFp(codEE)*fWIll*eElDel-getFp(codEE)*fWIll*eElExp;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					epl+=fp*rFuelIll.get(k)*qhginTot;
					epl+=fp*rFuelComboIll.get(k)*qhginTot;
				}
			}
			double co2;
			// CO2 covers only the heating/ventilation share: fWRisVent for grid electricity, and
			// rFuelRisVent plus rFuelComboRis for fuels.
			co2=getFem(codEE)*fWRisVent*eElDel-getFem(codEE)*fWRisVent*eElExp;
			for (int k = 0; k < carburanti.size(); k++) {
				if (k != iEl) {
					// District heating emits according to the fuel from
					// getValoreUnicoXTeleriscaldamento. It is counted only when one of its two
					// heating shares is positive.
					if (k == Utils.getIndex(carburanti, codTeleriscaldamento)) {
						if ((rFuelRisVent.get(k) > 0) || (rFuelComboRis.get(k) > 0)) {
							String combustibile = getValoreUnicoXTeleriscaldamento("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");
							co2 += getFem(combustibile) * rFuelRisVent.get(k) * qhginTot;
							co2 += getFem(combustibile) * rFuelComboRis.get(k) * qhginTot;
						}
					} else {
						co2 += getFem(carburanti.get(k)) * rFuelRisVent.get(k) * qhginTot;
						co2 += getFem(carburanti.get(k)) * rFuelComboRis.get(k) * qhginTot;
	
					}
				}
			}
			ephxmese.add(eph);
			LOG.info("eph  = " + Double.toString(eph));
			epwxmese.add(epw);
			LOG.info("epw  = " + Double.toString(epw));
			eplxmese.add(epl);
			LOG.info("epl  = " + Double.toString(epl));
			co2xmese.add(co2);
			LOG.info("co2  = " + Double.toString(co2));
		}
		double ephYear=0.0;
		double epwYear=0.0;
		double eplYear=0.0;
		double co2Year=0.0;
		double qnhsYear=0.0;
		double qnhsAdjYear=0.0;
		double qncsAdjYear=0.0;
		double qdhwYear=0.0;
		double elElYear=0.0;
		double solareTermRisYear=0.0;
		double solareTermACSYear=0.0;
		double solareFotYear=0.0;
		for(int i=0;i<ephxmese.size();i++){
			// Negative monthly values, for example when export exceeds delivery, are set to 0 both
			// in the yearly sum and in the report.
			ephYear+= (ephxmese.get(i)<0)?0:ephxmese.get(i);
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.getEph().set(i, (ephxmese.get(i)<0)?0:ephxmese.get(i));
			}
			epwYear+= (epwxmese.get(i)<0)?0:epwxmese.get(i);
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.getEpw().set(i, (epwxmese.get(i)<0)?0:epwxmese.get(i));
			}
			eplYear+= (eplxmese.get(i)<0)?0:eplxmese.get(i);
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.getEpl().set(i, (eplxmese.get(i)<0)?0:eplxmese.get(i));
			}
			co2Year+= (co2xmese.get(i)<0)?0:co2xmese.get(i);
			if (typeExecute == CALCULATE_ALL_DATA_REPORT && dataReportIndicatori !=null) {
				dataReportIndicatori.getCo2().set(i, (co2xmese.get(i)<0)?0:co2xmese.get(i));
			}
			// Qnhl is added only in months with a positive need. For example, a month with qnhs 0
			// and qnhl 3 adds 0. Cooling uses the adjusted qnhladj in the same way.
			qnhsYear+=qnhsxmese.get(i)+((qnhsxmese.get(i)>0)?qnhlxmese.get(i):0.0);
			qnhsAdjYear+=qnhsadjxmese.get(i)+((qnhsadjxmese.get(i)>0)?qnhladjxmese.get(i):0.0);
			qncsAdjYear+=qncsadjxmese.get(i)+((qncsadjxmese.get(i)>0)?qnhladjxmese.get(i):0.0);
			qdhwYear+=qdhwxmese.get(i);
			elElYear+=elelxmese.get(i);
			solareTermRisYear+= qhsgouthxmese.get(i);
			solareTermACSYear+=qhsgoutwxmese.get(i);
			solareFotYear+=elGesOutxmese.get(i);
		}
		if(ephYear<0){
			ephYear=0.0;
		}
		if(epwYear<0){
			epwYear=0.0;
		}
		if(eplYear<0){
			eplYear=0.0;
		}
		if(co2Year<0){
			co2Year=0.0;
		}
		LOG.info("eph annuale = " + Double.toString(ephYear));
		LOG.info("epw annuale = " + Double.toString(epwYear));
		LOG.info("epl annuale = " + Double.toString(eplYear));
		LOG.info("co2 annuale = " + Double.toString(co2Year));
		double egh=0.0;
		// When the primary energy is 0, the ratios stay 0.
		if(ephYear!=0){
			egh=qnhsYear/ephYear;
		}
		double egw=0.0;
		if(epwYear!=0){
			egw=qdhwYear/epwYear;
		}
		double egl=0.0;
		if(eplYear!=0){
			egl=elElYear/eplYear;
		}
		double eghw=0.0;
		if((ephYear+epwYear)!=0){
			eghw=(qnhsYear+qdhwYear)/(ephYear+epwYear);
		}
		double eth=0.0;
		eth=qnhsYear;
		double etc=0.0;
		etc=qncsAdjYear;
		double etw=0.0;
		etw=qdhwYear;
		boolean noIndicatori= !((Boolean) getEnableIndicatoriAndIsResidenziali().get(0));
		double totaleSuperficiUtileSubalterniZoneTermiche = findTotaleSuperficiUtileSubalterniZoneTermiche();
		double totaleVolumiLordiTotaliSubalterniZoneTermiche = findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
		String classe = null;
		if (!noIndicatori) {
			// Element 1 selects the class basis: yearly eph per useful area when true, per gross
			// volume when false.
			classe=calcolaClasse((Boolean) getEnableIndicatoriAndIsResidenziali().get(1),calcolaZonaClimatica(),((Boolean) getEnableIndicatoriAndIsResidenziali().get(1))?ephYear/totaleSuperficiUtileSubalterniZoneTermiche:ephYear/totaleVolumiLordiTotaliSubalterniZoneTermiche);
		}
		double superficiInvolucro = calcSuperficiInvolucro();
		double volumeLordo = calcVolumeLordo();
		double suv = calcSsuV();
		checkRisultatiIsNotNull(ephYear, epwYear, eplYear, co2Year, egh, egw,egl, eghw, eth, etc, etw,solareTermRisYear,solareTermACSYear,solareFotYear,classe,totaleSuperficiUtileSubalterniZoneTermiche,superficiInvolucro,volumeLordo,suv,noIndicatori);
		setEpwSolare(epwYear);
		// setEpwSolare runs every time. The results are written only when writeResultXml is set.
		if (writeResultXml) {
			writeResults(ephYear,epwYear,eplYear,co2Year,egh,egw,egl,eghw,eth,etc,etw,solareTermRisYear,solareTermACSYear,solareFotYear,classe,totaleSuperficiUtileSubalterniZoneTermiche,superficiInvolucro,volumeLordo,suv);
		}
	}

	// calcola la zona climatica del comune
	private static String calcolaZonaClimatica() throws Exception {
		String codiceIstat = readValue("comune");
		
		return getZonaClimaticaAttestato(codiceIstat);
	}
	
	private static String calcolaClasse(boolean isE1, String zona, double eph) throws Exception {
		// Rows are [E1 or not][zone index][7 ascending EPh thresholds]. For example, E1 in ZONE[0]
		// with eph 40 falls between 29 and 58 (i=1) and gives CLASSI[2].
		int[][][] limiti = {{{14,29,58,87,116,145,175},{20,39,78,118,157,197,236},{25,49,98,148,198,248,298}},{{3,6,11,27,43,54,65},{4,7,15,37,58,73,87},{5,9,19,46,74,92,110}}};
		int tipoIdx = isE1? 0:1;
		// Only ZONE[0] and ZONE[1] are matched; any other zone value uses the third row. A null
		// zona throws.
		int zonaIdx = zona.equals(ZONE[0])? 0:zona.equals(ZONE[1])? 1:2;
		
		// valuto la classe
		if (eph < limiti[tipoIdx][zonaIdx][0]) {
			return CLASSI[0];
		}
		else {
			for (int i = 0; i < 6; i++) {
				if(eph >= limiti[tipoIdx][zonaIdx][i] && eph < limiti[tipoIdx][zonaIdx][i+1])
					return CLASSI[i+1];
			}
		}

		return CLASSI[7];
		
	}
	
	
	public static double calcSsuV() throws Exception {
		// This is a plain double division, so a zero total volume gives Infinity or NaN rather
		// than an exception.
		return Calculate.calcSuperficiInvolucro() / Calculate.calcVolumeLordo();
	}

	/**
	 * Walks every subalterno and zona termica by moving the shared cursor, then restores
	 * navigation, subalterno, zone and element. The restore runs only on normal return.
	 */
	public static double calcSuperficiInvolucro() throws Exception {
		double superficie_involucro = 0;
		String navigation = getNavigationTree();
		Integer subalterno = getCurrentSubalterno();
		Integer zonaTermica = getCurrentZonaTermica();
		Integer superficieCorrente = getCurrentElemento();
		
		ArrayList<String> subalterni = getSubalterni();
		
		for (int s = 0; s < subalterni.size(); s++) {
			setNavigationTree("ne");
			setCurrentSubalterno(s);
			ArrayList<String> zoneTermiche = getZoneTermicheToSubalterno(s);
			for (int z = 0; z < zoneTermiche.size(); z++) {
				// Reset to "ne" for each zone because getCurrentSuperficieInvolucro leaves the
				// tree on "ns" after visiting serra elements.
				setNavigationTree("ne");
				setCurrentZonaTermica(z);
				superficie_involucro += getCurrentSuperficieInvolucro();
			}
		}
		
		setNavigationTree(navigation);
		setCurrentSubalterno(subalterno);
		setCurrentZonaTermica(zonaTermica);
		setCurrentElemento(superficieCorrente, false);
		
		return superficie_involucro;
	}	
	
	public static double getCurrentSuperficieInvolucro() throws Exception {
		String navigation = getNavigationTree();
		Integer currentElemento = getCurrentElemento();
		Integer currentParete = getCurrentParete();
		double superficie_involucro = 0;
		
		ArrayList<String> elementi = getElementi();
		ArrayList<String> elementi_serra = getElementiSerra();

		// Index 0 holds the ordinary elements and index 1 (typeSerra) the serra elements.
		ArrayList<ArrayList<String>> typeElementi = new ArrayList<ArrayList<String>>(Arrays.asList(elementi, elementi_serra));
		
		int typeSerra = 1;
		for (int typeElem = 0; typeElem < typeElementi.size(); typeElem++) {
			
			for (int elem = 0; elem < typeElementi.get(typeElem).size(); elem++) {
				setNavigationTree(typeElem != typeSerra ? "ne" : "ns");
				setCurrentElemento(elem, typeElem == typeSerra);
				
				// se serra: consideriamo solo gli elementi con collocazione interna
				String collocazione_serra = "Interna";
				if(typeElem == typeSerra) 
					collocazione_serra = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#" +
							"serra_elemento_trasparente_singolo#" +
							"serra_elemento_trasparente_doppio.collocazione");
				
				if (collocazione_serra.equals("Interna")) {
					String tipoElemento = typeElem != typeSerra ? getTipoXmlElemento() : getTipoXmlElementoSerra();

					// calcolo superficie involucro elemento opaco
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoOpaco.class.getName() : SerraElementoOpaco.class.getName())) {
						superficie_involucro += (Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.superficie" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#" +
										"serra_elemento_trasparente_singolo#" +
										"serra_elemento_trasparente_doppio.superficie"))
								* Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
										"elemento_trasparente_singolo#" +
										"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")));
					}
					
				    // calcolo superficie involucro elemento trasparente singolo
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoTrasparenteSingolo.class.getName() : SerraElementoTrasparenteSingolo.class.getName())) {
						double quantita = Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"));

						// recupero la parete di appartenenza
						Integer indiceParete = findIndiceInArrayFromValue(getPareti(), readValue("ace.subalterni.dati_subalterno" +
								".zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente"));
						Integer pareteCorrente = getCurrentParete();
						setCurrentParete(indiceParete);

						superficie_involucro += calcSuperficieElementoTrasparenteCassonetto(typeElem == typeSerra, true) * quantita;
						
						setCurrentParete(pareteCorrente);
					}

				    // calcolo superficie involucro elemento trasparente doppio
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoTrasparenteDoppio.class.getName() : SerraElementoTrasparenteDoppio.class.getName())) {
						double quantita = Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"));
						Integer pareteCorrente = getCurrentParete();

						double superficie_serramento = calcSuperficieElementoTrasparenteCassonetto(typeElem == typeSerra, true);
						
						superficie_involucro +=  superficie_serramento * quantita;
						
						setCurrentParete(pareteCorrente);
					}				
				}
			}
		}
		
		setNavigationTree(navigation);
		// The serra flag for the restored element is inferred from the saved tree being "ns".
		setCurrentElemento(currentElemento, navigation.equals("ns"));
		setCurrentParete(currentParete);
		
		return superficie_involucro;
	}
	
	public static double calcVolumeLordo() throws Exception {
		double volumeLordo = 0;
		String navigation = getNavigationTree();
		Integer subalterno = getCurrentSubalterno();
		Integer zonaTermica = getCurrentZonaTermica();

		setNavigationTree("ne");
		ArrayList<String> subalterni = getSubalterni();
		
		for (int s = 0; s < subalterni.size(); s++) {
			setCurrentSubalterno(s);
			ArrayList<String> zoneTermiche = getZoneTermicheToSubalterno(s);
			for (int z = 0; z < zoneTermiche.size(); z++) {
				setCurrentZonaTermica(z);
				volumeLordo += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
			}
		}
		
		setNavigationTree(navigation);
		setCurrentSubalterno(subalterno);
		setCurrentZonaTermica(zonaTermica);

		return volumeLordo;
	}
	
	/**
	 * Sums volume_lordo once per distinct "subalterno:zona" key, even when several ramificazioni
	 * serve the same zone.
	 */
	private static double getVolumeTotaleCentrale(Centrale c) throws Exception {
		ArrayList<String> subzt = new ArrayList<String>();
		double volume = 0;
		
        for(int r = 0; r < c.getRamificazioni().size(); r++) {
        	
        	for (int z = 0; z < c.getRamificazioni().get(r).getZoneTermiche().size(); z++) {
        		String zt = c.getRamificazioni().get(r).getZoneTermiche().get(z);
        		
        		// Seeds the list so the scan below has something to compare against. A new key is
        		// appended only after it has been compared with the last entry.
        		if(subzt.isEmpty()) subzt.add(zt);
        		
        		for (int sz = 0; sz < subzt.size(); sz++) { 
        			// se zt è già stata verificata
            		if(subzt.get(sz).equals(zt)) { 
            			break;
            		}
            		//se è l'ultimo controllo e zt non esiste, lo aggiungo
            		else if(sz == (subzt.size() - 1)) { 
            			subzt.add(zt);
            		}
            		
            	}
        	}
	    }
        
        String navigation = getNavigationTree();
		for (int sz = 0; sz < subzt.size(); sz++) {
			// calcolo il vol lordo del sub zt
            setNavigationTree("ne");
            // The key is split at the first ':' into subalterno and zone names, which are resolved
            // back to indices.
            Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subzt.get(sz).substring(0, subzt.get(sz).indexOf(":")));
            setCurrentSubalterno(indiceSub);
            Integer indiceZonaTermica = findIndiceInArrayFromValue(getZoneTermicheCurrentSubalterno(), subzt.get(sz).substring(subzt.get(sz).indexOf(":") + 1, subzt.get(sz).length()));
            setCurrentZonaTermica(indiceZonaTermica);
            volume += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
		}
		// Only the navigation tree is restored. Subalterno and zona termica stay on the last key
		// visited.
		setNavigationTree(navigation);
		
		return volume;
	}


	/**
	 * Deduplicates on zone plus servizio, so a zone served for both heating and ACS contributes
	 * both demands. Keys have the form "sub:zt@servizio".
	 */
	private static double getFabbisognoTotaleCentrale(Centrale c) throws Exception {
		double fabbisogno = 0;
		
		// individuo i subalterni e le zone termiche
		ArrayList<String> listaSubZtUnivochePerCentrale = new ArrayList<String>();
		for(int r = 0; r < c.getRamificazioni().size(); r++) {
			
			for (int z = 0; z < c.getRamificazioni().get(r).getZoneTermiche().size(); z++) {
        		String zt = c.getRamificazioni().get(r).getZoneTermiche().get(z);        		 	

        		if(!listaSubZtUnivochePerCentrale.contains(zt + "@" + c.getRamificazioni().get(r).getServizio())) { 
        			listaSubZtUnivochePerCentrale.add(zt + "@" + c.getRamificazioni().get(r).getServizio());
        		}
        	}
	    }	

		for (String zt : listaSubZtUnivochePerCentrale) {
			
            Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), zt.substring(0, zt.indexOf(':')));
            setCurrentSubalterno(indiceSub);
            Integer indiceZonaTermica = findIndiceInArrayFromValue(getZoneTermicheCurrentSubalterno(), zt.substring(zt.indexOf(':') + 1, zt.indexOf('@')));
            setCurrentZonaTermica(indiceZonaTermica);
            
            String servizio = zt.substring(zt.indexOf('@') + 1, zt.length());
            
            // accedo a zoneTermiche per recuperare il fabbisogno di quella zona termica
            // cerco la zt in zoneTermiche per recuperare il fabbisogno
            for (int f = 0; f < zoneTermiche.size(); f++) {
				if(zoneTermiche.get(f).getZonaTermica().equals(getCurrentZonaTermica()) 
						&& zoneTermiche.get(f).getSubalterno().equals(getCurrentSubalterno())) {
					
					// riscaldamento, importo Q_nhsadjxmese dal fabbisogno
					if(servizio.equals("1")){
						// Heating sums only the first 7 monthly values, clamping negatives to 0,
						// so getQnhsadjxmese needs at least 7 entries.
						for (int i = 0; i < 7; i++) {
							fabbisogno += zoneTermiche.get(f).getQnhsadjxmese().get(i) < 0 ? 0 : zoneTermiche.get(f).getQnhsadjxmese().get(i); 
						}
					}
					
					// acs, importo Q_dhwxmese
					if(servizio.equals("4")) {
						// ACS sums every month without clamping. Servizi other than "1" and "4"
						// add nothing.
						for (int j = 0; j < zoneTermiche.get(f).getQdhwxmese().size(); j++) {
							fabbisogno += zoneTermiche.get(f).getQdhwxmese().get(j); 
						}
					}
				}
			}
		}
		
		return fabbisogno;
	}
	
	/**
	 * Valore corretto frip pot aux.
	 *
	 * @param key the key
	 * @return the double
	 */
	public static double valCorrettofRipartPotAux(String key) {
		double fabbisognoPdC = 0;

		// Unlike valCorrettofRipartPotTerm, there is no fallback here, so a zero value stays zero.
		fabbisognoPdC = readDoubleValue(key) * fattoreRipartizioneFabbisogno * fattoreRipartizioneVolume;
		
		return fabbisognoPdC;
	}
	
	/**
	 * Valore corretto frip pot term.
	 *
	 * @param key the key
	 * @return the double
	 */
	public static double valCorrettofRipartPotTerm(String key) {
		Double val = readDoubleValue(key);
		
		return valCorrettofRipartPotTerm(val, currentPotenzaCentrale);
	}
	
	/**
	 * Returns 1 when val is null or zero, or when potenzaCentrale is 0. Otherwise it returns val
	 * scaled by both ripartizione factors, e.g. 100 * 0.5 * 0.4 = 20.
	 */
	public static double valCorrettofRipartPotTerm(Double val, double potenzaCentrale) {
		double fabbisognoPdC = 0;
		if(val != null && val != 0) {
			// la potenza della centrale è = 0
			if(potenzaCentrale == 0) {
				fabbisognoPdC = 1;
				return fabbisognoPdC;
			}
			
			fabbisognoPdC = val * fattoreRipartizioneFabbisogno * fattoreRipartizioneVolume;
		}
		else {
			fabbisognoPdC = 1;
		}
		
		return fabbisognoPdC;
	}

	/**
	 * Gets the zone termiche.
	 *
	 * @return the zone termiche
	 */
	public static List<ZonaTermica> getZoneTermiche() {
		return zoneTermiche;
	}

	/**
	 * Checks if is write result xml.
	 *
	 * @return true, if is write result xml
	 */
	public static boolean isWriteResultXml() {
		return writeResultXml;
	}

	/**
	 * Sets the write result xml.
	 *
	 * @param writeResultXml the new write result xml
	 */
	public static void setWriteResultXml(boolean writeResultXml) {
		Calculate.writeResultXml = writeResultXml;
	}
	
	/**
	 * Gets the type execute.
	 *
	 * @return the type execute
	 */
	public static int getTypeExecute() {
		return typeExecute;
	}

	/**
	 * Sets the type execute.
	 *
	 * @param typeExecute the new type execute
	 */
	public static void setTypeExecute(int typeExecute) {
		Calculate.typeExecute = typeExecute;
	}
	
	/**
	 * Gets the epw solare.
	 *
	 * @return the epw solare
	 */
	public static double getEpwSolare() {
		return epwSolare;
	}

	/**
	 * Sets the epw solare.
	 *
	 * @param epwSolare the new epw solare
	 */
	public static void setEpwSolare(double epwSolare) {
		Calculate.epwSolare = epwSolare;
	}
	
	/**
	 * Gets the list centrali sub dim.
	 *
	 * @return the list centrali sub dim
	 */
	public static List<String> getListCentraliSubDim() {
		return listCentraliSubDim;
	}

}
