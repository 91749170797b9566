package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.DataReportRinnovabili;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state is static, so every calculation shares these lists, the zone list and the report maps;
 * zoneTermiche must be filled before calcY, calcQLSwst or the Cert lookups run.
 */
public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);

	// Month labels starting from October, listed twice
	private static String months[] = { "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett", "Ott", "Nov", "Dic",
			"Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett" };

	private static List<Double> qnhsxmese;
	private static List<Double> qnhsadjxmese;
	private static List<Double> qncsxmese;
	private static List<Double> qncsadjxmese;
	private static List<ZonaTermica> zoneTermiche;
	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;
	public static Hashtable<String, DataReportRinnovabili> dataReportHashRinnovabili;
	private static int typeExecute;

	private static double calcY(int month, double ast, boolean isH) throws Exception {
		LOG.info("Start calcolo Y");

		double val = 0.00;
		double tot = 0;
		// Yh takes the adjusted heating need minus the two recovered-loss terms summed over all
		// zones; Yw takes hot water demand. A zero total makes this double division return
		// Infinity or NaN, not throw.
		for (int i = 0; i < zoneTermiche.size(); i++) {
			if (isH) {
				tot += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month)
						- (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
			} else {
				tot += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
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
				tot += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month)
						- (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
			} else {
				tot += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
			}
		}
		// The loss is scaled by this collector's share qst / tot of the monthly demand, over 24
		// hours times calcNACS(month), divided by 1000.
		val = ust * (60 - thetaA) * (qst / tot) * 24 * calcNACS(month) / 1000.0;
		LOG.info("QLSwst" + (isH ? "h" : "w") + "= " + Double.toString(val));
		// The report is written only when typeExecute is 0 and the map is non-empty, keyed by the
		// current collector.
		if (typeExecute == 0) {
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
		double qnhcert = (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) + calcQNHL(month, true);

		return qnhcert;
	}

	public static double calcQNCCert(String subalterno, String zona, int month) throws Exception {
		int i = 0;

		while (i < zoneTermiche.size() && (!(zoneTermiche.get(i).getSubalterno().equals(subalterno) && zoneTermiche.get(i).getZonaTermica().equals(zona)))) {
			i++;
		}

		double qnccert = (Double) zoneTermiche.get(i).getQncsadjxmese().get(month) + calcQNCL(month, true);

		return qnccert;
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

		if (typeExecute == 0) {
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

		qwvvh = 1.2 * calcVa() * (calcXk(month) - calcXi(month, invernale, adjusted)) * 0.695 * deltaT(month);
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
		qwvsh = (calcGvper() + calcGvpTot()) * 0.695 * deltaT(month);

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


}
