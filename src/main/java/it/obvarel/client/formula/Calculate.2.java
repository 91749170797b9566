package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportAmbienti;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.DataReportIndicatori;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.DataReportRinnovabili;
import it.obvarel.client.data.jaxb.bean.GeneratoreAcs;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {

	private final static Log LOG = LogFactory.getLog(Calculate.class);

	private static List <Double>           qnhsxmese;
	private static List <Double>           qnhsadjxmese;
	private static List <Double>           qncsxmese;
	private static List <Double>           qncsadjxmese;
	private static List <Double>           qdhwxmese;
	private static List <Double>           qnhlxmese;
	private static List <Double>           qnhladjxmese;
	private static List <Double>           qzrldxmese;
	private static List <Double>           qzrlsxmese;
	private static Hashtable <KeyHash,Double>    qvsxmese;
	private static List <Double>           elelxmese;
	private static List <Double>           bv;

	private static List <ZonaTermica>      zoneTermiche;
	private static List <ZonaTermica>      zoneTermicheACS;

	private static long startTime;
	private static long estimateTime;

	public static Hashtable    <String,			DataReportInvolucro>           dataReportHashInvolucro;
	public static Hashtable    <Integer,			DataReportRamificazioni>       dataReportHashRamificazioni;
	public static Hashtable    <KeyHashGeneratore,			DataReportGeneratori>          dataReportHashGeneratori;
	public static List         <KeyHashGeneratore>                                      listKeyHashGeneratore;
	public static Hashtable    <String,			DataReportRinnovabili>         dataReportHashRinnovabili;
	public static List         <String>                         	                  listKeyHashRinnovabiliCollettori;
	public static List         <String>                                                 listKeyHashRinnovabiliPannelli;
	public static Hashtable    <String,			DataReportAmbienti>            dataReportHashAmbientiIlluminazione;
	public static DataReportIndicatori            dataReportIndicatori;

	//tipo di esecuzione del programma
	private static int                 typeExecute;

	/**
	 * Builds empty report holders only when typeExecute is 0. The getters used here depend on the
	 * current subalterno, zone, centrale, generatore and navigation tree. Each of these is saved
	 * before it is changed and restored afterwards.
	 */
	private static void initDataReportHash()
	{
		if(typeExecute == 0){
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
		String navigazion = getNavigationTree();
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
		
		setNavigationTree(navigazion);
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

}
