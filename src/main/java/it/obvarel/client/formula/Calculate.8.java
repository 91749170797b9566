package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {

	private static final Log LOG = LogFactory.getLog(Calculate.class);

	/**
	 * Two 24-entry runs from October to September, so months[month] needs month between 0 and 11,
	 * and calcNACS's month + 12 lands between 12 and 23. The abbreviations, "Sett" included, are
	 * passed on as lookup keys and must keep this exact spelling.
	 */
	private static String[] months = { "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett", "Ott", "Nov", "Dic",
			"Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett" };

	/**
	 * Cache of Fv by month, element and serra flag. Being static, its entries are kept across
	 * calls until cleared.
	 */
	private static Hashtable<KeyHash, Double> fvHash;

	private static Hashtable<KeyHash, Double> fhHash;

	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro = null;

	/**
	 * When this is 0, the monthly Qss and Qt values are also written into dataReportHashInvolucro.
	 */
	private static int typeExecute = 0;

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
		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty()) {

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
		if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty()) {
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
}
