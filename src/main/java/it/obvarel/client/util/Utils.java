/*
 * Shared static helpers and constants for the client. The constants are fixed label and code
 * tables, many kept as parallel code and description lists wrapped in Items. The methods cover
 * text validators for form input, number formatting and interpolation, in-place list and combo-box
 * editing, file and stream copying, block RSA encryption of a string, and checks on usage codes.
 * Apart from the small Materiale holder, everything is static. The shared state is the static
 * lists, built once at class initialization; ESPOSIZIONI and COLLOCAZIONI are handed out directly
 * by their getters. Static fields initialize in textual order, which matters where one constant
 * reads another, as NUOVA_COSTRUZIONE reads TIPO_ACE_ITEMS.
 */
package it.obvarel.client.util;

import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;

import java.awt.Color;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.swing.JComboBox;

import org.apache.commons.lang.StringEscapeUtils;

import java.util.Base64;

public class Utils {
	/**
	 * The empty public constructor is what makes Materiale usable: being a non-static inner class,
	 * it needs an enclosing instance, as in new Utils().new Materiale(code, thickness).
	 */
	public Utils ()
	{
		
	}
	
	/**
	 * Holds a material code with a thickness. The fields have no access modifier, so other code in
	 * this package can read and reassign them without the getters.
	 */
	public class Materiale {
		String codice;
		double spessore;
		
		public Materiale (String codice, double spessore)
		{
			this.codice = codice;
			this.spessore = spessore;
		}
		
		public String getCodice() {
			return codice;
		}

		public double getSpessore() {
			return spessore;
		}

		
	}
	
	/**
	 * Relative paths; PATH_PONTI_TERMICI and PATH_DB are built by concatenation, so both always
	 * sit under PATH_RESOURCES.
	 */
	public final static String PATH_RESOURCES = "resources/";
	public final static String PATH_PONTI_TERMICI = PATH_RESOURCES + "ponti_termici/";
	public final static String PATH_DB = PATH_RESOURCES + "db/";
	/**
	 * Sentinel for an absent int; -1 is also the value getIndex returns when nothing matches.
	 */
	public final static int INT_NULL = -1;
	public final static String CALCOLO_NULL = "CALCOLO_NULL";
	public final static String FORFETTARIO = "FORFETTARIO";
	public final static String PUNTUALE = "PUNTUALE";
	public final static String PVC = "PVC";
	public final static String METALLO = "Metallo";
	
	public final static String NORDESTOVEST = "NE-NO";
	public final static String SUDESTOVEST = "SE-SO";
	public final static String NORD = "N";
	public final static String SUD = "S";
	public final static String ESTOVEST = "E-O";
	public final static String ORIZZONTALE = "H";
	
	public final static String NORDEST = "NE";
	public final static String NORDOVEST = "NO";
	public final static String SUDEST = "SE";
	public final static String SUDOVEST = "SO";
	public final static String EST = "E";
	public final static String OVEST = "O";
	
	public final static String INTERNA = "Interna";
	public final static String ESTERNA = "Esterna";
	
	/**
	 * Boolean flags stored as the strings "1" and "0" rather than as booleans.
	 */
	public final static String TRUE = "1";
	public final static String FALSE = "0";
	
	
	/**
	 * Parallel to ESPOSIZIONI by position: index 0 maps Nord to N, 1 maps Nord-Ovest to NO, up to
	 * 8, which maps Orizzontale to H. getAbbrEsposizione depends on both lists keeping the same
	 * order and length.
	 */
	private static final ArrayList<String> ABBR_ESPOSIZIONI = new ArrayList<String>(Arrays.asList("N","NO","NE","S","SE","SO","E","O","H"));
	
	private static final ArrayList<String> COLLOCAZIONI = new ArrayList<String>(Arrays.asList("Interna","Esterna"));
	private static final ArrayList<String> ESPOSIZIONI = new ArrayList<String>(Arrays.asList("Nord", "Nord-Ovest", "Nord-Est", "Sud", "Sud-Est", "Sud-Ovest", "Est", "Ovest", "Orizzontale"));
	/**
	 * Descriptions parallel to INTERVALLI_TEMPORALI_COD. The open-ended ranges are coded with a
	 * leading or trailing dash, so "Prima del 1930" pairs with "-1930" and "Dopo il 2006" with
	 * "2006-".
	 */
	private static final ArrayList<String> INTERVALLI_TEMPORALI_DESC = new ArrayList<String>(Arrays.asList("Prima del 1930", "1930-1945", "1946-1960", "1961-1976", "1977-1992", "1993-2006", "Dopo il 2006"));
	private static final ArrayList<String> INTERVALLI_TEMPORALI_COD = new ArrayList<String>(Arrays.asList("-1930", "1930-1945", "1946-1960", "1961-1976", "1977-1992", "1993-2006", "2006-"));
	/**
	 * Built from the code list first and the description list second, so both lists must stay the
	 * same length and order.
	 */
	public static final Items I_INTERVALLI_TEMPORALI = new Items(INTERVALLI_TEMPORALI_COD,INTERVALLI_TEMPORALI_DESC);
	
	public static final String MSG_ERROR = "MSG_ERROR";
	public static final String MSG_INFO = "MSG_INFO";
	
	
	public static final String ID_NUOVA_COSTRUZIONE = "1";
	public static final String ID_DEMOLIZIONE = "2";
	/**
	 * Index 0 is an empty entry, so the real screen types start at index 1.
	 */
	public static final String[] TIPO_SCHERMO = {"", "Schermatura solare esterna", "Schermatura solare interna", "Schermatura solare integrata con intercapedine non ventilata", "Schermatura solare integrata con intercapedine ventilata esterno su esterno", "Schermatura solare integrata con intercapedine ventilata interno su interno"};
	/**
	 * Index 0 is empty, and each code in TIPO_ACE_CODICE is its own index as a string; for example
	 * "Recupero sottotetto" sits at index 5 and has code "5".
	 */
	private static final String[] TIPO_ACE = {"",
			"Nuova costruzione", 
			"Demolizione e ricostruzione in ristrutturazione", 
			"Ristrutturazione edilizia sopra il 25%", 
			"Ampliamento volumetrico sopra il 20%", 
			"Recupero sottotetto", 
			"Nuova installazione d'impianto termico", 
			"Ristrutturazione d'impianto termico", 
			"Incentivi fiscali", 
			"Trasferimento a titolo oneroso", 
			"Contratto servizio energia o servizio energia plus", 
			"Sostituzione di generatore sopra i 100 kW", 
			"Ace volontario", 
			"Contratto di locazione", 
			"Altro"};
	
	private static final String[] TIPO_ACE_CODICE = {"", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
	public static final Items TIPO_ACE_ITEMS = new Items(new ArrayList<String>(Arrays.asList(TIPO_ACE_CODICE)), new ArrayList<String>(Arrays.asList(TIPO_ACE)));
	
	/**
	 * Subset of TIPO_ACE holding codes 1 and 2; TIPO_ACE_2 holds codes 3 to 14, so together they
	 * cover TIPO_ACE without its empty entry.
	 */
	private static final String[] TIPO_ACE_1 = {"Nuova costruzione", 
		"Demolizione e ricostruzione in ristrutturazione"};
	
	private static final String[] TIPO_ACE_CODICE_1 = {"1", "2"};
	public static final Items TIPO_ACE_ITEMS_1 = new Items(new ArrayList<String>(Arrays.asList(TIPO_ACE_CODICE_1)), new ArrayList<String>(Arrays.asList(TIPO_ACE_1)));
	
	private static final String[] TIPO_ACE_2 = {"Ristrutturazione edilizia sopra il 25%",
		"Ampliamento volumetrico sopra il 20%", 
		"Recupero sottotetto", 
		"Nuova installazione d'impianto termico", 
		"Ristrutturazione d'impianto termico", 
		"Incentivi fiscali", 
		"Trasferimento a titolo oneroso", 
		"Contratto servizio energia o servizio energia plus", 
		"Sostituzione di generatore sopra i 100 kW", 
		"Ace volontario", 
		"Contratto di locazione", 
		"Altro"};

	private static final String[] TIPO_ACE_CODICE_2 = {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
	public static final Items TIPO_ACE_ITEMS_2 = new Items(new ArrayList<String>(Arrays.asList(TIPO_ACE_CODICE_2)), new ArrayList<String>(Arrays.asList(TIPO_ACE_2)));
	
	
	/**
	 * These codes match the positions in SERVIZIO_CODICE. ACS, PROD_ACQUA_CALDA_SANITARIA and
	 * PRODUZIONE_ACQUA_CALDA all hold "4", so comparing against any of them gives the same result.
	 */
	public static final String RISCALDAMENTO = "1";
	public static final String CLIMATIZZAZIONE_INVERNALE = "2";
	public static final String VENTILAZIONE_MECCANICA = "3";
	public static final String PROD_ACQUA_CALDA_SANITARIA = "4";
	
	public static final String DESCR_PROD_ACQUA_CALDA_SANITARIA = "Produzione di acqua calda sanitaria";
	public static final String ACS = "4";
	public static final String VENTILAZIONE_MECCANICA_LABEL = "Ventilazione meccanica";
	
	
	
	public static final String PRODUZIONE_ACQUA_CALDA = "4";
	private static final String[] SERVIZIO = {"Riscaldamento", "Climatizzazione invernale", "Ventilazione meccanica", "Produzione di acqua calda sanitaria"};
	private static final String[] SERVIZIO_CODICE = {"1", "2", "3", "4"};
	public static final Items SERVIZIO_ITEMS = new Items(new ArrayList<String>(Arrays.asList(SERVIZIO_CODICE)), new ArrayList<String>(Arrays.asList(SERVIZIO)));
	
	public static final String ARCHIVIO_STRUTTURE_OBVAREL = "ARCHIVIO_STRUTTURE_OBVAREL";
	public static final String ARCHIVIO_STRUTTURE_PERSONALE = "ARCHIVIO_STRUTTURE_PERSONALE";
	public static final String ARCHIVIO_MATERIALI = "ARCHIVIO_MATERIALI";
	public static final String ARCHIVIO_MATERIALI_OBVAREL = "ARCHIVIO_MATERIALI_OBVAREL";
	public static final String ARCHIVIO_MATERIALI_SCHEDA_TECNICA = "ARCHIVIO_MATERIALI_SCHEDA_TECNICA";
	public static final String ARCHIVIO_TELAI = "ARCHIVIO_TELAI";
	public static final String ARCHIVIO_VETRI = "ARCHIVIO_VETRI";
	
	public static final String RIGHT = "RIGHT";
	public static final String UP = "UP";
	public static final String DOWN = "DOWN";
	
	/**
	 * Twelve colours, of which the first three are all black.
	 */
	public static final Color[] COLOR_PANEL_MATERIALI = new Color[] { Color.BLACK, Color.BLACK, Color.BLACK, Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.GRAY, Color.MAGENTA, Color.ORANGE, Color.PINK };
	
	public final static String AERAZIONE_VENTILAZIONE_NATURALE = "Aerazione - Ventilazione naturale" ;
	public final static String VENTILAZIONE_MECCANICA_SEMPLICE_FLUSSO = "Ventilazione meccanica semplice flusso" ;
	public final static String VENTILAZIONE_MECCANICA_DOPPIO_FLUSSO = "Ventilazione meccanica doppio flusso" ;
	
	public static final String SINGOLO = "SINGOLO";
	public static final String DOPPIO = "DOPPIO";
	
	public static final String VENTILATORE_SENZA_PRE_RISC = "ventilatore_senza_pre_risc" ;
	public static final String VENTILATORE_CON_PRE_RISC = "ventilatore_con_pre_risc" ;
	public static final String SENZA_PRE_RISCALDAMENTO_SENZA_RECUPERO = "senza_pre_riscaldamento_senza_recupero" ;
	public static final String CON_PRE_RISCALDAMENTO_SENZA_RECUPERO = "con_pre_riscaldamento_senza_recupero" ;
	public static final String SENZA_PRE_RISCALDAMENTO_CON_RECUPERO = "senza_pre_riscaldamento_con_recupero" ;
	
	
	public static final String DOPPIA_FINESTRA = "Doppia finestra";
	
	public static final String COPERTURA = "Copertura";
	public static final String SOFFITTO = "Soffitto";
	public static final String PAVIMENTO = "Pavimento";
	public static final String PAVIMENTO_VERSO_INTERNO = "Pavimento verso l'interno";
	public static final String PAVIMENTO_VERSO_ESTERNO = "Pavimento verso l'esterno";
	public static final String PARETE_INTERNA = "Parete Interna";
	public static final String PARETE_ESTERNA = "Parete Esterna";
	
	public static final String RES_SUP1 = "RES SUP1";	public static final String RES_SUP2 = "RES SUP2";
	public static final String RES_SUP3 = "RES SUP3";	public static final String RES_SUP4 = "RES SUP4";
	public static final String RES_SUP5 = "RES SUP5";	public static final String RES_SUP6 = "RES SUP6";
	public static final String RESISTENZE_TERMICHE_SUPERFICIALI = "Resist. Termiche superficiali";
	
	public static final String GENERATORE_TRADIZIONALE = "Generatore tradizionale";
	public static final String GENERATORE_MULTISTADIO_O_MODULANTE = "Generatore multistadio o modulante";
	public static final String GENERATORE_CONDENSAZIONE = "Generatore a condensazione";
	public static final String GENERATORE_CONDENSAZIONE_MULTISTADIO_O_MODULANTE = "Generatore a condensazione multistadio o modulante";
	public static final String GENERATORE_ARIA_CALDA = "Generatore ad aria calda";
	public static final String POMPA_CALORE = "Pompa di calore";
	public static final String GENERATORE_COMBUSTIONE_BIOMASSA = "Generatore a combustione di biomassa";
	public static final String TELERISCALDAMENTO = "Teleriscaldamento";
	public static final String COGENERAZIONE = "Cogenerazione";
	public static final String PRIMA_20_LUGLIO_2007 = "Prima del 20 Luglio 2007";
	public static final String DOPO_20_LUGLIO_2007 = "Dopo il 20 Luglio 2007";
	public static final String GRADI_C_30_40 = "30-40";
	public static final String GRADI_C_30_50 = "30-50";
	/**
	 * Each value is the midpoint of its range label: (30+40)/2 = 35 and (30+50)/2 = 40.
	 */
	public static final String VALORE_DI_GRADI_C_30_40 = "35";
	public static final String VALORE_DI_GRADI_C_30_50 = "40";
	
	public static final String POMPA_ARRESTO = "Asservito alla produzione di calore";
	public static final String POMPA_SEMPRE_IN_FUNZIONE = "Continuo";
	public static final String FINO_A_3 = "Fino a 3";
	public static final String OLTRE_A_3 = "Oltre a 3";
	public static final String UGUALE_SUPERIORE_A_5 = "5 e pi" + "\u00f9";
	public static final String IMPIANTO_AUTONOMO = "Impianto autonomo";
	public static final String INFERIORE_A_4 = "< 4";
	public static final String SUPERIORE_A_10 = "> 10";
	public static final String DA_4_A_10 = "4-10";
	public static final String SOLA_CLIMATICA = "Sola climatica";
	public static final String DISTRIBUZIONE_ORIZZONTALE = "ORIZZONTALE";
	public static final String RADIATORI = "Radiatori";
	
	public static final String UNITA_VENTILATORE_SEMPRE_FUNZIONE = "Unit" + "\u00E0" + " con ventilatore sempre in funzione";
	public static final String ARRESTO_VENTILATORE_RAGGIUNG_TEMP_PREFISSATA = "Con arresto del ventilatore al raggiungimento della temperatura prefissata";
	
	public static final String ESTERNO = "All'esterno";
	public static final String IN_CENTRALE = "In centrale termica";
	
	public static final String MONOVALENTE = "Monovalente";
	public static final String BIVALENTE = "Bivalente";
	public static final String PRESENTE = "Presente";
	public static final String ASSENTE = "Assente";	
	public static final String INFRAROSSI = "Riscaldatori ad infrarossi";
	
	/**
	 * Reads index 1 of TIPO_ACE_ITEMS.getId(). This works only because TIPO_ACE_ITEMS is declared,
	 * and therefore initialized, further up; moving these lines above it would read a null field
	 * during class initialization.
	 */
	public static final String NUOVA_COSTRUZIONE = TIPO_ACE_ITEMS.getId().get(1);
	public static final String DEMOLIZIONE_E_RICOSTRUZIONE_IN_RISTRUTTURAZIONE = TIPO_ACE_ITEMS.getId().get(2);
	
	public static final String SENZA_RICIRCOLO = "Senza ricircolo";
	public static final String CON_RICIRCOLO = "Con ricircolo";
	public static final String PRIMA_373 = "Prima della 373/76";
	public static final String DOPO_373 = "Dopo la 373/76";
	public static final String LS = "LS";
	public static final String LV = "LV";
	public static final String LSL = "LSL";
	public static final String CP = "CP";
	public static final String AMBIENTE_T_CONTR = "In ambiente a temperatura controllata";
	public static final String AMBIENTE_INTERNO = "All'interno";
	public static final String AMBIENTE_NON_RISCALDATO = "In ambiente non riscaldato";
	public static final String METANO = "Metano";
	public static final String PROPANO = "Propano";
	public static final String BUTANO = "Butano";
	public static final String GASOLIO = "Gasolio";
	public static final String GPL = "GPL";
	public static final String OLIO_COMBUSTIBILE = "Olio combustibile";
	public static final String CARBONE = "Carbone";
	public static final String ENERGIA_ELETTRICA = "Energia elettrica";
	public static final String ACQUA = "Acqua";
	public static final String BIOMASSE = "Biomasse";
	public static final String RSU = "RSU";
	public static final String ACS_BRUCIATORE_ATMOSFERICO = "Bruciatore atmosferico";
	public static final String ACS_BRUCIATORE_AD_ARIA_SOFFIATA = "Bruciatore ad aria soffiata";
	public static final String NUMERO_DI_LETTI = "Numero di letti";
	public static final String NUMERO_DI_PERSONE = "Numero di persone";
	public static final String NUMERO_DI_DOCCE = "Numero di docce";
	
	public static final String CODICE_ZONA_COMPLETATA = "9_9_9";
	public static final String CODICE_ULTIMA_PAGINA_EN = "2_5_2";
	public static final String CODICE_PRIMA_PAGINA_EN = "2_1_1";
	
	public static final String PROD_ACQUA_CALDA_SANITARIA_INTEGRAZIONE_RISC = "Produzione di acqua calda sanitaria e integrazione al riscaldamento";
	
	public static final String ASSE_VERTICALE = "Ad asse verticale";
	public static final String ASSE_ORIZZONTALE = "Ad asse orizzontale";
	
	public static final String CAMPO_SOLARE_PAVIMENTO = "Campo solare collegato all'impianto a pavimento";
	public static final String CAMPO_SOLARE_ACCUMULO = "Campo solare collegato all'accumulo";
	public static final String RAFFRESCAMENTO = "Raffrescamento";
	public static final String CLIMATIZZAZIONE_ESTIVA = "Climatizzazione estiva";
	public static final String VENTILAZIONE_MECC_PRE_RAFFR = "Ventilazione meccanica con pre-raffrescamento";
	public static final String VENTILAZIONE_MECC_PRE_RISC = "Ventilazione meccanica con pre-riscaldamento";
	public static final String VENTILAZIONE_MECC_PRE_RISC_CONTROLLO_UMIDITA = "Ventilazione meccanica con pre-riscaldamento e controllo dell'umidit" + "\u00E0";
	public static final String ANNUALE = "Annuale";

	public static final String TUBAZIONI_ISOLATE = "Tubazioni isolate";
	public static final String TUBAZIONI_NON_ISOLATE = "Tubazioni non isolate";	
	
	/**
	 * Stored as text: String.valueOf(0.95) gives "0.95" and String.valueOf(0.8) gives "0.8".
	 */
	public static final String ETAEW = String.valueOf(0.95);
	public static final String EFFICIENZA_DEL_CIRCUITO = String.valueOf(0.8);	
	
	public static final String PRERISCALDAMENTO_SOLARE = "A preriscaldamento solare";
	public static final String CON_RISCALDATORE_AUSILIARIO = "Con riscaldatore ausiliario";
	public static final String NOTO = "Noto";
	public static final String NON_NOTO = "Non noto";
	
	
	public static final String TERRENO_ACQUA = "Terreno - Acqua";
	public static final String ACQUA_ACQUA = "Acqua - Acqua";
	public static final String ACQUA_ARIA = "Acqua - Aria";
	public static final String ARIA_ACQUA = "Aria - Acqua";
	public static final String ARIA_ARIA = "Aria - Aria";
	
	public static final String CON_PRIORITA = "Con priorit" + "\u00E0";
	public static final String SENZA_PRIORITA = "Senza priorit" + "\u00E0";

	public static final String PRERISC_TERMICO_ATTRAVERSO_RECUPERATORE_TERMICO_O_ENTALPICO = "Preriscaldamento termico attraverso recuperatore termico o entalpico";
	public static final String PRERISC_ATTRAVERSO_BATTERIA_SCAMBIO_TERMICO = "Preriscaldamento attraverso batteria di scambio termico";
	
	public static final String UMIDIF_RECUPERATORE_TERMICO_O_ENTALPICO = "Umidificazione a valle di un recuperatore termico o entalpico";
	public static final String UMIDIF_BATTERIA_SCAMBIO_TERMICO = "Umidificazione a valle di una batteria di scambio termico";
	
	public static final String MODERATA = "Moderata";
	public static final String ELEVATA_O_CON_VENTILAZIONE_FORZATA = "Elevata o con ventilazione forzata";
	
	public static final String SI = "si";
	public static final String NO = "no";
	
	public static final String VETRO_SINGOLO = "Vetro singolo";
	public static final String VETRO_SINGOLO_SELETTIVO = "Vetro singolo selettivo";
	
	public static final String UTILIZZO_SOLARE_TERMICO_ACS = "Produzione di acqua calda sanitaria";
	public static final String UTILIZZO_SOLARE_TERMICO_ACS_RISC = "Produzione di acqua calda sanitaria e integrazione al riscaldamento";
	
	public static final String BOLLITORE_ELETTRICO_ACCUMULO = "Bollitore elettrico ad accumulo";
	
	public static final String TERMICO = "Termico";
	public static final String ENTALPICO = "Entalpico";
	
	public static final String NESSUN_ELEMENTO_TRASPARENTE = "Nessun_elemento_trasparente";
	
	public static final String MANUALE = "Manuale";
	public static final String AUTOMATICO_CON_SENSORE = "Automatico, con sensore";
	
	public static final String SV = "SV";
	
	public static final String ESCLUSI_LAVORI_PRECISIONE = "Esclusi lavori di precisione";
	public static final String CON_LAVORI_PRECISIONE = "Con lavori di precisione";
	public static final String CORSIE_ATTESA_CORRIDOI = "Corsie, sale d'attesa, corridoi";
	public static final String VISITE_SALE_OPERATORIE = "Locali per visite, sale operatorie";

	public static final String ISOLATO = "Isolato";
	public static final String NON_ISOLATO = "Non isolato";

	
	public static final String[] CLASSI_ENERGETICHE = {"A+", "A", "B", "C", "D", "E", "F", "G"};

	public static final Item I_AMBIENTE_ESTERNO = new Item("AE","Ambiente esterno");
	public static final String CONDUCIBILITA_TERMICA = "Conducibilit" + "\u00E0" + " termica";
	public static final String RESISTENZA_TERMICA = "Resistenza termica";
	
	
	public static final String ST = "ST";
	public static final String SST = "SST";
	
	public static final String NO_SUCH_METHOD = "Valore ricercato su un altro ramo";

	public static final String SOMMATORIA_DI_TUTTI_GLI_INTERVENTI_IPOTIZZATI =  "Sommatoria di tutti gli interventi ipotizzati";
	
	public static final String SERRAMENTO_OPACO_VERSO_ESTERNO =  "Serr. opaco verso esterno";
	public static final String SERRAMENTO_OPACO_VERSO_INTERNO =  "Serr. opaco verso interno";
	
	
	
	/**
	 * Same text that formatDecimals produces for zero with two digits, including negative values
	 * that round to zero.
	 */
	public static final String ZERO =  "0.00";
	
	public static final String NUOVO = "Nuovo ";
	
	public static final String OBVAREL_FILE = "obvarel";
	public static final String DB_USER_FILE = "db_user";
	
	/**
	 * Each script name is the matching base name above plus ".script".
	 */
	public static final String OBVAREL_FILE_SCRIPT = "obvarel.script";
	public static final String DB_USER_FILE_SCRIPT = "db_user.script";
	
	public static final String SC = "SC";
	public static final String SNC = "SNC";
	public static final String STRUTTURA_COIBENTATA = "Struttura coibentata";
	public static final String STRUTTURA_NON_COIBENTATA = "Struttura non coibentata";
	public static final String SERRAMENTO_VETRATO = "Serramento vetrato";
	
	// ESTENSIONI FILE
	public static final String ESTENSIONE_XML = "xml";
	public static final String ESTENSIONE_L10 = "l10";
	
	/**
	 * Maps a full exposure name to its abbreviation by finding its index in ESPOSIZIONI and
	 * reading the same index in ABBR_ESPOSIZIONI; "Sud-Est" is found at 4 and gives "SE". An
	 * unknown name leaves i at 9, and get(9) then throws IndexOutOfBoundsException; a null name
	 * throws NullPointerException at equals.
	 */
	public static String getAbbrEsposizione (String esposizione)
	{
		int i=0;
		while (i<ESPOSIZIONI.size() && !esposizione.equals(ESPOSIZIONI.get(i))) //trovo la posizione 
			i++;
		
		return ABBR_ESPOSIZIONI.get(i);
	}

	/**
	 * Returns the shared static list itself. Adding or removing entries through it changes what
	 * getAbbrEsposizione sees for every caller.
	 */
	public static ArrayList<String> getEsposizioni() {
		return ESPOSIZIONI;
	}

	/**
	 * True only when the text contains no digit at all, so "abc" gives true and "ab1c" gives
	 * false. The empty string gives true.
	 */
	public static boolean isNotNumber (String text)
	{
		for(int i =0; i<text.length();i++)
		{	
			if (Character.isDigit(text.charAt(i)) == true)
				return false;
		}
		return true;			
	}
	
	/**
	 * Accepts letters, digits, comma, dot, space and ampersand, so "Rossi & C." passes and "a-b"
	 * fails. Character.isLetterOrDigit also accepts accented and other Unicode letters. Empty text
	 * passes.
	 */
	public static boolean isTextAndSeparators (String text)
	{
		for(int i =0; i<text.length();i++)
		{
			char c = text.charAt(i);
			if (!Character.isLetterOrDigit(c) && c!=',' && c!='.' && c!=' ' && c!= '&')
				return false;
		}
		
		return true;			
	}
	
	/**
	 * Treats null and the empty string alike; whitespace such as " " is not treated as null.
	 */
	public static boolean isNull (String text)
	{
		if(text == null || text.equals(""))
			return true;
		else 
			return false; 
	}
	
	/**
	 * Like isTextAndSeparators, but the allowed separators are space, comma and slash instead of
	 * dot and ampersand, so "Via Roma 1/A" passes. Empty text passes.
	 */
	public static boolean isTextAndNumber (String text)
	{
		for(int i =0; i<text.length();i++)
		{
			if ((!Character.isLetterOrDigit(text.charAt(i)) && text.charAt(i) != ' ' && text.charAt(i) != ',' && text.charAt(i) != '/'))
				return false;
		}
		
		return true;			
	}
	
	/**
	 * Every character must be a digit, so signs, separators and spaces fail. Empty text returns
	 * true, because the loop never runs.
	 */
	public static boolean isNumber (String text)
	{
		for(int i =0; i<text.length();i++)
		{	
			if (Character.isDigit(text.charAt(i)) == false)
				return false;
		}
		return true;
	}
	
	/**
	 * Digits and '-' in any position, so "2006-" and "1930-1945" pass. Empty text passes.
	 */
	public static boolean isNumberAndSeparator (String text)
	{
		for(int i =0; i<text.length();i++)
		{	
			char c = text.charAt(i);
			if (Character.isDigit(c) == false && c != '-')
				return false;
		}
		return true;
	}
	
	/**
	 * Digits plus either decimal mark, '.' or ','. Only the character set is checked, so "1..2"
	 * also passes.
	 */
	public static boolean isNumberAndComma (String text)
	{
		for(int i =0; i<text.length();i++)
		{	
			char c = text.charAt(i);
			if (Character.isDigit(c) == false && c!= '.' && c!= ',')
				return false;
		}
		return true;
	}
	
	/**
	 * Union of the two checks above: digits, dot, comma and minus, in any order and any number.
	 */
	public static boolean isNumberAndCommaAndSeparator (String text)
	{
		for(int i =0; i<text.length();i++)
		{	
			char c = text.charAt(i);
			if (Character.isDigit(c) == false && c!= '.' && c!= ',' && c != '-')
				return false;
		}
		return true;
	}
	
	/**
	 * Two stages. The character filter first rejects anything else, then commas become dots and
	 * parseDouble decides. "1,5" becomes "1.5" and passes; "1.2.3" and "" pass the filter but fail
	 * to parse, so they return false; "1,000.5" becomes "1.000.5" and fails.
	 */
	public static boolean isDouble (String text)
	{
		if (isNumberAndCommaAndSeparator(text))
		{
			String textFormatted = formatDouble(text);
			try {
				Double.parseDouble(textFormatted);
				return true;
			}
			catch (NumberFormatException e)
			{
				return false;
			}
		}
		else
			return false;
	}
	
	/**
	 * Swaps only the decimal mark; it does not touch grouping, so "1.234,5" becomes "1.234.5",
	 * which does not parse.
	 */
	public static String formatDouble (String text)
	{
		return text.replace(',', '.');
	}
	
	/**
	 * Integer.parseInt also rejects null with NumberFormatException, so null gives false. Values
	 * outside the int range, such as "3000000000", also give false.
	 */
	public static boolean isInteger (String text)
	{
		try {
			Integer.parseInt(text);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * Linear interpolation equivalent to a + (b - a) * deltaPerc, and exact at both ends. For
	 * a=10, b=20, d=0.25 the result is 10 + 10*0.25 = 12.5. For a=20, b=10, d=0.25, d is flipped
	 * to 0.75, giving 10 + 10*0.75 = 17.5, which is still a quarter of the way from a. Values of
	 * deltaPerc outside 0..1 extrapolate rather than clamp.
	 */
	public static double interpLineare (double a, double b , double deltaPerc)
	{
		if (deltaPerc == 0.0)
			return a;
		else if (deltaPerc == 1.0)
			return b;
		else
		{
			if (b<a)
				deltaPerc = 1 - deltaPerc;
			
			return Math.min(a,b) + Math.abs(a-b)*deltaPerc;			
		}
	}
	
	/**
	 * Copies the file in 1024-byte chunks. If the source cannot be opened, the exception is thrown
	 * before the try block, so no stream is left open. The catch rethrows unchanged, and the
	 * finally block closes both streams on success and on failure.
	 */
	public static void copyFile (File in, File out) throws Exception 
	{
	    FileInputStream fis  = new FileInputStream(in);
	    FileOutputStream fos = null;
	    try {
	        fos = new FileOutputStream(out);
	        byte[] buf = new byte[1024];
	        int i = 0;
	        while ((i = fis.read(buf)) != -1) {
	            fos.write(buf, 0, i);
	        }
	    } 
	    catch (Exception e) {
	        throw e;
	    }
	    finally {
	        if (fis != null) fis.close();
	        if (fos != null) fos.close();
	    }
	}
	
	/**
	 * Year of the current date in the default time zone and locale.
	 */
	public static int getAnnoCorrente()
	{
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date());
		return calendar.get(Calendar.YEAR);
	}
	
	/**
	 * Formats with exactly `digits` decimals using the English locale, so the decimal mark is
	 * always '.'; the default rounding of NumberFormat is HALF_EVEN.
	 */
	public static String formatDecimals (double number, int digits)
	{
	    NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
	    nf.setMinimumFractionDigits(digits);
	    nf.setMaximumFractionDigits(digits);
	    
	    String fe = nf.format(number);
	    // Removes the English grouping commas, so 1234.567 with 2 digits goes from "1,234.57" to
	    // "1234.57".
	    fe = fe.replaceAll(",","");
	    
	    // A small negative number such as -0.001 formats as "-0.00". It is returned as "0.00";
	    // this match applies only to the two-decimal form.
	    if ("-0.00".equals(fe))
	    	return "0.00";

	    return fe;
	}

	/**
	 * Returns the shared static list itself, so changes made by a caller are seen everywhere.
	 */
	public static ArrayList<String> getCollocazioni() {
		return COLLOCAZIONI;
	}


	/**
	 * Inserts "" at the front of the list itself and returns the same list. It appends one slot,
	 * then shifts every element one place right: ["a","b"] becomes ["a","b",""], then
	 * ["a","a","b"], then ["","a","b"]. An empty list becomes [""].
	 */
	public static ArrayList<String> addEmptyStringAsFirstElement(
			ArrayList<String> lista) {
		lista.add("");
		for(int i=lista.size()-1; i>0; i--)
			lista.set(i, lista.get(i-1));
		lista.set(0, "");
		return lista;
	}
	
	/**
	 * Same idea for Items: delegates to addItem at position 0 with Item.NULLITEM and returns the
	 * same object it was given.
	 */
	public static Items addEmptyStringAsFirstElement(
			Items lista) {
		lista.addItem(0, Item.NULLITEM);
		return lista;
	}

	/**
	 * Rebuilds the list with element inserted before index pos, then copies the result back so the
	 * caller's list object is changed in place. [a,b] with pos 1 gives [a,x,b], and pos equal to
	 * the size appends. A negative pos, or one greater than the size, matches no branch, so the
	 * element is not added.
	 */
	public static void addElementStringToArrayListintoPosition(
			ArrayList lista, Object element, int pos) 
	{
		ArrayList lu = new ArrayList<String>();
		for(int i=0; i<lista.size();i++)
		{
			if (pos == i)
				lu.add(element);
			lu.add(lista.get(i));
		}
		if (pos == lista.size())
			lu.add(element);
		lista.clear();
		for(int i=0; i<lu.size();i++)
		{
			lista.add(lu.get(i));
		}
	}

	/**
	 * Empties the combo box first, so the list replaces its contents rather than adding to them,
	 * keeping the list order.
	 */
	public static void addItemsToCbx(JComboBox cbx, ArrayList<String> lista) 
	{
		cbx.removeAllItems();
		for(int i=0; i<lista.size(); i++)
			cbx.addItem(lista.get(i)); 
	}
	
    /**
     * Text after the last dot, lowercased: "Archivio.TAR.GZ" gives "gz". A trailing dot ("file.")
     * or no dot gives "". A leading dot counts, so ".config" gives "config". A null file gives "".
     */
    public static String getExtension(File f) 
    {
        String ext = "";
        
        if (f != null) {
            String s = f.getName();
            int i = s.lastIndexOf('.');

            if (i >= 0 &&  i < s.length() - 1) {
                ext = s.substring(i+1).toLowerCase();
            }
        }
        
        return ext;
        
    }

	
	/**
	 * Copies one byte per read and write call until end of stream. An IOException is only printed,
	 * so callers cannot tell a partial copy from a full one. The finally block closes both
	 * streams, including ones the caller opened.
	 */
	public static void fileCopy(InputStream in, FileOutputStream out) {
		try {
			int b;
			while ((b = in.read()) != -1)
				out.write(b);
			out.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			closeStream(out);
			closeStream(in);
		}
	}

	/**
	 * Chiude lo stream, se presente; un errore in chiusura viene solo stampato.
	 */
	public static void closeStream(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Index of the first entry equal to stringa, or -1 when none is equal. A null entry in the
	 * list throws NullPointerException when reached, while a null stringa just never matches.
	 */
	public static int getIndex(ArrayList<String> stringArray, String stringa) 
	{
		for(int i=0; i<stringArray.size(); i++)
		{
			if (stringArray.get(i).equals(stringa))
				return i;
		}
		return -1;
	}
	
	/**
	 * Encrypts text with RSA using the public key embedded below, one fixed-size block at a time.
	 * It returns the original character count, a '|' and the Base64 of all ciphertext blocks.
	 */
	public static String crypt (String testo) {
		// Block size in bytes, matching the 512-bit key mentioned in the comment: each plaintext
		// chunk and each ciphertext block is 64 bytes.
		int TRUNK_LENGHT = 64; // PUBLIC KEY = 512bit
		String PUBKEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALrvDRc2wGVf2O1FExNxZLbBS5grUtMaYSb+X0YYd8Jp4Ow0uFCyKjU+pJ6HkRvvWy9IKpYZsbeAknLHc3CXZJ0CAwEAAQ==";
		byte[] in = (byte[]) null;
		Charset charset = Charset.forName("UTF-8");
		CharsetEncoder encoder = charset.newEncoder();
		ByteBuffer buffer = ByteBuffer.allocate(512);
		KeyPair pair = null;
		
		try {
			// The text is encoded as UTF-8 bytes; a non-ASCII character such as an accented letter
			// takes more than one byte, so the byte count can exceed testo.length().
			buffer = encoder.encode (CharBuffer.wrap ( testo ));
			in = buffer.array();
		} catch (CharacterCodingException charEx) {
			charEx.printStackTrace();
		}
		// COSTRUISCE IL KEYPAIR DALLA SOLA PUBKEY
		try {
			KeyFactory keyFactory = KeyFactory.getInstance ("RSA");
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec ( Base64.getMimeDecoder().decode(PUBKEY)	);
			PublicKey publicKey = keyFactory.generatePublic(publicKeySpec );
			PrivateKey privateKey = (PrivateKey) null;
			pair = new KeyPair(publicKey, privateKey);
		} catch (NoSuchAlgorithmException algEx) {
			algEx.printStackTrace();
		} catch (InvalidKeySpecException specEx) {
			specEx.printStackTrace();
		}

		Cipher myCipher = (Cipher) null;
		try {
			myCipher = Cipher.getInstance ("RSA/ECB/NoPadding");
		} catch (NoSuchAlgorithmException cipherEx) {
			cipherEx.printStackTrace();
		} catch (NoSuchPaddingException paddingEx) {
			paddingEx.printStackTrace();
		}
		
		// Rounds the byte count up to a whole number of blocks: 100 bytes give 1*64 + 64 = 128,
		// and exactly 128 bytes give 128.
		byte[] out = new byte[(int)(in.length/TRUNK_LENGHT)*TRUNK_LENGHT + (in.length%TRUNK_LENGHT==0?0:TRUNK_LENGHT)];
		int trunk = 0;
		try {
			while (in.length > trunk*TRUNK_LENGHT) {
				// Each chunk is the full 64 bytes except possibly the last; with 100 bytes the
				// second chunk copies 36 bytes and leaves the rest of the zero-filled 64-byte
				// block as zeros.
				int bufferSize = (TRUNK_LENGHT < in.length - trunk*TRUNK_LENGHT ? TRUNK_LENGHT : in.length - trunk*TRUNK_LENGHT);
				byte[] bufferIn = new byte [TRUNK_LENGHT];
				for ( int i=0;i<bufferSize; i++ )
					bufferIn[i] = in[ trunk*TRUNK_LENGHT + i ];
	
				// With no padding, each block is encrypted on its own with a fresh Cipher
				// initialized in encrypt mode, and doFinal returns a 64-byte block that is copied
				// to the same offset in out.
				myCipher = Cipher.getInstance ("RSA/ECB/NoPadding");
				myCipher.init ( Cipher.ENCRYPT_MODE, pair.getPublic());
				byte[] bufferOut = new byte[TRUNK_LENGHT];
				bufferOut = myCipher.doFinal ( bufferIn );

				for ( int i=0; i<TRUNK_LENGHT; i++ )
					out [ trunk*TRUNK_LENGHT + i ] = bufferOut[i];

				trunk++;
			}
		} catch (IllegalBlockSizeException blockEx ) {
			blockEx.printStackTrace();
		} catch (BadPaddingException padEx) {
			padEx.printStackTrace();
		} catch (InvalidKeyException keyEx) {
			keyEx.printStackTrace();
		} catch (NoSuchAlgorithmException algorithmEx) {
			algorithmEx.printStackTrace();
		} catch (NoSuchPaddingException noPadEx) {
			noPadEx.printStackTrace();
		}

		// The prefix is testo.length(), the count of chars and not of UTF-8 bytes. The Base64 uses
		// the MIME encoder with 76-character lines separated by the platform line separator.
		String out64 = ""+testo.length()+"|"+Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(out);
		return out64;
	}
	
	/**
	 * E.1(1), E.1(2) and E.1(3) always count as residential; E.1(1c) counts only when escludiE11c
	 * is false. Other codes return false, and a null destUso throws NullPointerException.
	 */
	public static boolean isResidenziale (String destUso, boolean escludiE11c)
	{
		if (escludiE11c)
		{
			if (		 destUso.equals("E.1(1)")
					  || destUso.equals("E.1(2)")
					  || destUso.equals("E.1(3)"))
				return true;
			else
				return false;
		}
		else
	 		if (		 destUso.equals("E.1(1)")
					  || destUso.equals("E.1(2)")
					  || destUso.equals("E.1(3)")
					  || destUso.equals("E.1(1c)"))
				return true;
			else
				return false;
	}
	
	/**
	 * Only the exact code E.1(3) matches, which is also one of the residential codes accepted by
	 * isResidenziale.
	 */
	public static boolean isAlbergo (String destUso)
	{
		if (		 destUso.equals("E.1(3)"))
			return true;
		else
			return false;
	}
	
    /**
     * Escapes a value for use inside an SQL string literal that will also be read as XML text.
     * Each character except ' and " goes through escapeXml on its own, so & becomes &amp;. Both
     * quote marks are left raw, and at the end every ' is doubled: "O'Neil & co" becomes "O''Neil
     * &amp; co". Null is returned as null.
     */
    public static String correctApixStringSQL(String strSQL) {
        
        if (strSQL == null)
            return null;
        
        StringBuffer buffer = new StringBuffer("");
        for (int i=0; i<strSQL.length(); i++) {                 
            if (strSQL.charAt(i) == '\'' || strSQL.charAt(i) == '"')
                buffer.append(strSQL.charAt(i));
            else
                buffer.append(StringEscapeUtils.escapeXml(strSQL.charAt(i) + ""));
        }
        return buffer.toString().replace("'", "''");
	}
}
