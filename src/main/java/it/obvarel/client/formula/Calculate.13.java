package it.obvarel.client.formula;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);

	private static String[] months = { "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago",
			"Sett", "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett" };

	private static List<Double> qnhsadjxmese;

	private static List<Double> qzrldxmese;

	private static List<Double> qzrlsxmese;

	private static Hashtable<KeyHash, Double> qseHash;

	private static long startTime;

	private static double currentPotenzaCentrale;

	private static double fattoreRipartizioneVolume;

	private static double fattoreRipartizioneFabbisogno;

	public static List<Centrale> listCentrali;

	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;

	public static Hashtable<Integer, DataReportRamificazioni> dataReportHashRamificazioni;

	private static int typeExecute;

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
		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty()) {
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
		double val = (1.162 * vW * (40. - thetaO) * calcNACS(month) / 1000);
		LOG.info("QDHW= " + Double.toString(val));

		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty()) {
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

		if (typeExecute == 0 && !dataReportHashRamificazioni.isEmpty()) {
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
					((ArrayList<Double>) c.getWhg().get(k)).add(0d);
					((ArrayList<Double>) c.getEhelgin().get(k)).add(0d);
					((ArrayList<Double>) c.getQhgin().get(k)).add(0d);
					((ArrayList<Double>) c.getQhgl().get(k)).add(0d);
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

}
