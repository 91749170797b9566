package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.xml.XmlDom;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);
	public static Hashtable<KeyHashGeneratore, DataReportGeneratori> dataReportHashGeneratori;
	private static int typeExecute;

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
		if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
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

		if (typeExecute == 0 && !noReport && !dataReportHashGeneratori.isEmpty()) {
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getWaf().set(month, waf);
		}

		return waf;
	}
	
	private static double calcQaf(int month, double fc) throws Exception {
		LOG.info("Start calcolo Qaf");
		double qaf = 0;
		// This goes through the reporting overload, so computing Qaf also records the month's Waf
		// in the report.
		qaf = 0.8 * calcWaf(month, fc);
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
}
