package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {

  private static final Log LOG = LogFactory.getLog(Calculate.class);
  /**
   * Indexed by the month argument: 0 is "Ott" and 3 is "Gen", and the twelve labels repeat, so 15
   * is "Gen" again. Any index from 0 to 23 is valid.
   */
  private static String[] months = {
	  "Ott", "Nov", "Dic",
	  "Gen", "Feb", "Mar", "Apr", "Mag", "Giu",
	  "Lug", "Ago", "Sett",
	  "Ott", "Nov", "Dic",
	  "Gen", "Feb", "Mar", "Apr", "Mag", "Giu",
	  "Lug", "Ago", "Sett"};
  /**
   * Cached per month only, since the other two key fields are null. The key carries no subalterno
   * or zone, so a cached value is returned for whatever element is current.
   */
  private static Hashtable<KeyHash,Double> qghHash;
  private static Hashtable<KeyHash,Double> qgcHash;
  public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;
	private static int typeExecute;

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
		if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty())
			dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getQses().set(month,qses);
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
 	if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty())
 		dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getEtaGetaLC().set(month, egh);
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
  if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty())
  	dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getEtaGetaLC().set(month, elc);
  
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
    if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty())
    	dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getTauH().set(month, tauH);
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
	if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty())
		dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getGamma().set(month, gammaH);
	return gammaH;
  }

  private static double calcGammaC(int month, boolean adjusted) throws Exception {
  LOG.info("Start calcolo GammaC");
  
  double qLnet = calcQLnet(month, false, adjusted);
  double gammaC = 0.;
  if (qLnet != 0)
  	gammaC = calcQGC(month) / qLnet;
  LOG.info("GammaC= " + Double.toString(gammaC));
  if (typeExecute == 0 && !adjusted && !dataReportHashInvolucro.isEmpty())
  	dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getGamma().set(month, gammaC);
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
    if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty())
    	dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getQg().set(month, qgh);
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
	    if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty())
	    	dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getQg().set(month, qgc);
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
      if (typeExecute == 0 && !dataReportHashInvolucro.isEmpty())
    	  dataReportHashInvolucro.get(getCurrentSubalterno() + getCurrentZonaTermica()).getQi().set(month, qi);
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
}
