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

/**
 * Keeps every input cache and result in static fields, so they are shared by all instances.
 */
public class Calculate extends XmlDom {

	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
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
		private static List<Double> qnhsadjxmese = new ArrayList<Double>();  
		private static List<Double> qncsxmese = new ArrayList<Double>();  
		private static List<Double> qncsadjxmese = new ArrayList<Double>();  	
		private static List<Double> qdhwxmese = new ArrayList<Double>();
		
		private static List<Double> qnhlxmese = new ArrayList<Double>();
		private static List<Double> qnhladjxmese = new ArrayList<Double>();
		
		private static List<Double> qzrldxmese = new ArrayList<Double>();
		private static List<Double> qzrlsxmese = new ArrayList<Double>();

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
		
		
		private static List<Double> bv = new ArrayList<Double>();
		
		private static List<ZonaTermica> zoneTermiche = new ArrayList<ZonaTermica>();
		
		private static List<ZonaTermica> zoneTermicheACS = new ArrayList<ZonaTermica>();

		
		// La prima chiave e’ Subalterno+ZonaTermica
		private static Hashtable<KeyHash,Double> uwHash = null;
		private static Hashtable<KeyHash,Double> uwXsupHash = null;
		private static Hashtable<KeyHash,Double> supWHash = null;

		private static Hashtable<KeyHash,Double> ukHash = null;
		
		private static Hashtable<KeyHash,Double> ucHash = null;

		private static Hashtable<KeyHash,Double> fsHash = null;
		
		private static Hashtable<KeyHash,Double> ioHash = null;

		private static Hashtable<KeyHash,Double> foHash = null;
		
		private static Hashtable<KeyHash,Double> fvHash = null;
		
		private static Hashtable<KeyHash,Double> fhHash = null;

		private static Hashtable<KeyHash,Double> tempAmbCircHash = null;

		private static Hashtable<KeyHash,Double> qghHash = null;

		private static Hashtable<KeyHash,Double> qgcHash = null;

		private static Hashtable<KeyHash,Double> qseHash = null;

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

		
		
		// Per eseguire il report sugli involucri opachi e trasparenti di tutto l'edificio
		public static Hashtable<String,DataReportInvolucro> dataReportHashInvolucro = null;
		
		// Per eseguire il report sulle ramificazioni di impianto
		public static Hashtable<Integer,DataReportRamificazioni>  dataReportHashRamificazioni = null;
		
		// Per eseguire il report sui generatori e sui sottogeneratori
		// La key partono da GENE e GENR + hash Generatore
		public static Hashtable<KeyHashGeneratore,DataReportGeneratori>  dataReportHashGeneratori = null;
		public static List<KeyHashGeneratore>  listKeyHashGeneratore = null;
		
		// Per eseguire il report sui collettori e pannelli solari
		public static Hashtable<String,DataReportRinnovabili>  dataReportHashRinnovabili = null;
		public static List<String>  listKeyHashRinnovabiliCollettori = null;
		public static List<String>  listKeyHashRinnovabiliPannelli = null;
		
		public static Hashtable<String,DataReportAmbienti> dataReportHashAmbientiIlluminazione = null;
		
		public static Hashtable<String,DataLegge10Elemento> dataLegge10Elemento = null;
		
		public static DataReportIndicatori dataReportIndicatori = null;
		
		
		public static final int CALCULATE_ALL_DATA_REPORT = 0;
		public static final int NOT_RECALCULATE_DATA_REPORT = 1;
		
		private static boolean writeResultXml = true;
		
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
	
}
