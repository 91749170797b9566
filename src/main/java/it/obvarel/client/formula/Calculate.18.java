package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.xml.XmlDom;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state is static, so every calculation shares typeExecute and the report map.
 */
public class Calculate extends XmlDom {

	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
	// contenitore dei risultati dei valori mensili - key: CodiceGeneratore_TipoGeneratore_CodCentrale
	public static Hashtable<KeyHashGeneratore, DataReportGeneratori> dataReportHashGeneratori;

	/**
	 * A value of 0, which is also the static default, turns on report writes in every calc method.
	 */
	private static int typeExecute;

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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
				fc) / 100 * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") - 0.8 * wbrAvgPunt)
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
				fc) / 100 * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima") - 0.8 * wbrAvgPunt)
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getPchonmin().set(month, pchon);
		}
		return pchon;
	}
	
	private static double calcPchonMinAst(int month, double fc) throws Exception {
		LOG.info("Start calcolo PchonMinAst");
		double pchon = 0;
		pchon = calcPchonMin(fc,month)-calcRmin(month);
		LOG.info("PchonMinAst=" + Double.toString(pchon));
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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
		if(typeExecute==0 && !dataReportHashGeneratori.isEmpty()){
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


}
