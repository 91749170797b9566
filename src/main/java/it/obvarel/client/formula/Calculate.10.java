package it.obvarel.client.formula;

import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state is static and shared. Every reading depends on the navigation tree and current indices
 * selected through XmlDom before the call.
 */
public class Calculate extends XmlDom {
	private final static Log LOG = LogFactory.getLog(Calculate.class);

	private final static String TEMP_AMB_CIRC_STR[] = { "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[0]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[1]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[2]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[3]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[4]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[5]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[6]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[7]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[8]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[9]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[10]",
			"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.temperatura_ambiente_circostante[11]", };
	/**
	 * Only appended when adjusted and bv.size() equals month, so it holds one value per month only
	 * if months are computed in order from 0. A skipped or repeated month is not stored.
	 */
	private static List<Double> bv = new ArrayList<Double>();
	/**
	 * Keyed only by the current element, with month and the third key part null. Nothing here ever
	 * clears it, so a cached Uc stays until a call passes hashDisabled = true.
	 */
	private static Hashtable<KeyHash, Double> ucHash = new Hashtable<KeyHash, Double>();
	private static Hashtable<KeyHash, Double> tempAmbCircHash = new Hashtable<KeyHash, Double>();
	/**
	 * Keyed by the string concatenation of subalterno and zona termica, e.g. subalterno 1 and zona
	 * 2 give "12". Writers skip only an empty map; a non-empty map without the current key makes
	 * get return null and the write throws.
	 */
	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro = new Hashtable<String, DataReportInvolucro>();
	/**
	 * Tipo di esecuzione: con 0 vengono aggiornati i dati del report
	 * dell'involucro
	 */
	private static int typeExecute = 0;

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
		uw = (0.8 * superficie * trasmittanzaVetro + 0.2 * superficie * trasmittanzaTelaio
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
		if (typeExecute == 0) {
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
		if (typeExecute == 0 && !adjusted) {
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
		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty()) {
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
		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty()) {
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

}
