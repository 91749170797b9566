package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Monthly energy calculations for ventilation, heating, distribution and domestic hot water
 * losses; the results are also written into the report data.
 */
public class Calculate extends XmlDom {

	private final static Log LOG = LogFactory.getLog(Calculate.class);

	/**
	 * Indexed by month. Each entry is a path passed to readDoubleValue.
	 */
	public static String[] tempXmeseTrattiRete;

	/**
	 * Monthly inputs indexed by month. They must be filled before any calculation reads them.
	 */
	private static List<Double> qnhsadjxmese; 
	private static List<Double> qdhwxmese;
	private static List<Double> qzrldxmese;
	private static List<Double> qzrlsxmese;
	private static Hashtable<KeyHash,Double> qvsxmese;

	/**
	 * Keyed by the current branch. It is only touched when typeExecute is 0, and it must be
	 * assigned before that.
	 */
	public static Hashtable<Integer,DataReportRamificazioni> dataReportHashRamificazioni = null;

	/**
	 * 0 means results are also copied into the report data.
	 */
	private static int typeExecute;


	/**
	 * Returns the pre-heating energy supplied through a water battery and stores the electric
	 * share in wvr at month. wvr must already hold an element at month, because set is used, not
	 * add.
	 */
	private static double calcQvrIn(int month, ArrayList<Double> wvr, double qvrout, 
			double vaTot, double qnhlTot) throws Exception {
		LOG.info("Start calcolo QvrIn");
		double val = 0;
		double potenza = 0;
		
		setNavigationTree("nram");
		// potenza is read while navigation is on "nram", before it switches to "ne". This read
		// must stay ahead of that switch.
		potenza = readDoubleValue("ace.ramificazioni.dati_ramificazione.trattamento_aria.potenza_elettrica") * 1000;
		setNavigationTree("ne");
		String tipo = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo");
		String sottoTipo = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo");
		String umidita = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita");
		// A pre-heating subtype is tested before the type, so it takes precedence over the
		// double-flow type. Any other ventilation leaves wvr untouched and returns 0.
		if (sottoTipo.equals("Ventilazione meccanica con pre-riscaldamento") ||
			sottoTipo.equals("con_pre_riscaldamento_senza_recupero") ||
			sottoTipo.equals("ventilatore_con_pre_risc")) 
		{
			if (umidita.equals("no")) {
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria").equals("Acqua")) {
					val = qvrout;
					wvr.set(month,0d);
				}
				else {
					val = 0;
					wvr.set(month,qvrout);
				}
			}
			else {
				double xui = calcXuiTot(month, qnhlTot, vaTot);
				double huau = 0.2794
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione")
						+ (0.695 + 5.167 * Math.pow(10.0, -4.0)
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione"))
						* xui;
				double hbau = huau - (xui - calcXk(month)) * 0.001163
						* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore");
				double qbh = 1.2 * vaTot * (hbau - calcHeAU(month));
				if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria").equals("Acqua")) {
					val = qbh * deltaT(month);
					wvr.set(month,potenza * deltaT(month));
				}
				else {
					val = 0;
					wvr.set(month,qbh * deltaT(month) + potenza * deltaT(month));
				}
			}
		}
		else if (tipo.equals("Ventilazione meccanica doppio flusso")) {
								
			if (umidita.equals("no")) {
				val = 0;
				wvr.set(month,0d);
			}
			else {
				val = 0;
				wvr.set(month,potenza * deltaT(month));
			}
		}
		
		
		LOG.info("WvrIn= " + Double.toString(wvr.get(month)));
		// With typeExecute 0 the report map must be non-null and, when not empty, must contain the
		// current branch. get otherwise returns null and the set call throws.
		if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
			dataReportHashRamificazioni.get(getCurrentRamificazione()).getWvr().set(month,wvr.get(month));
		LOG.info("QvrIn= " + Double.toString(val));
		return val;
	}

	/**
	 * Service "4" computes QWEL, service "3" QVEL and any other value QHEL. Each is stored in its
	 * own report series.
	 */
	private static double calcQHeL(int month, String tipoServizio,double etaeh) throws Exception {
		double qhel = 0;
		if (tipoServizio.equals("4")) {
			LOG.info("Start calcolo QWEL");
			qhel = 0.05263157894736836 * qdhwxmese.get(month);
			LOG.info("QWEL= " + Double.toString(qhel));
			if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwel().set(month,qhel);

		}
		else if (tipoServizio.equals("3")) {
			LOG.info("Start calcolo QVEL");
			double qvs = hashToArrayList(qvsxmese).get(month);
			qhel = 0.0 * qvs;
			LOG.info("QVEL= " + Double.toString(qhel));
			if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvel().set(month,qhel);
		}
		else {
			LOG.info("Start calcolo QHEL");
			// Example: etaeh 0.9 and net need 1000 - 60 - 40 = 900 give (1.111 - 1) * 900 = 100.
			// An etaeh of 0 yields infinity.
			qhel =((1.0 /  etaeh) - 1) * (qnhsadjxmese.get(month) - qzrldxmese.get(month) - qzrlsxmese.get(month));
			LOG.info("QHEL= " + Double.toString(qhel));
			if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhel().set(month,qhel);
		}
		return qhel;
	}

	/**
	 * Auxiliary emission energy. Service 3 always gives 0, and service 4 counts one unit instead
	 * of numero_terminali. A blank potenza_elettrica gives 0 rather than a parse. With the fan
	 * always running, fcu only switches the result to zero. Otherwise it scales it. Example: 0.05
	 * * 4 terminals * 24 * 30 (calcNACS) = 144.
	 */
	private static double calcWHe(int month, String tipo_funzionamento_ausiliari, double fcu, 
			String tipoServizio) throws Exception {
		String w = tipoServizio.equals("4") ? "WWe" :
			tipoServizio.equals("3") ? "WVe" : "WHe";
		LOG.info("Start calcolo " + w);
		double whe = 0;
		
		if (!tipoServizio.equals("3")) {
			double n = 1;
			setNavigationTree("nram");
			if (!tipoServizio.equals("4"))
				n = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
			if (tipo_funzionamento_ausiliari.equals("Unità con ventilatore sempre in funzione")) {
				setNavigationTree("nram");
				if (!readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica").equals("")) {
					if (fcu == 0)
						whe = 0;
					else
						whe = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica") * n * 24 * calcNACS(month);
				}
			}
			else {
				setNavigationTree("nram");
				if (!readValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica").equals("")) {
					whe = readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_elettrica")
							*
							n 
							*
							fcu 
							*
							24
							*
							calcNACS(month);
				}
			}	
		} 
		LOG.info(w + "= " + Double.toString(whe));
		
		if (typeExecute == 0) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWwe().set(month,whe);
			}
			else if (tipoServizio.equals("3")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWve().set(month,whe);
			}
			else {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhe().set(month,whe);
			}
		}
		
		return whe;
	}

	/**
	 * Service 4 delegates with perdita false so the loss is returned. Service 3 sums length *
	 * (fluid temp - monthly temp) * transmittance over all sections. Otherwise the loss is
	 * (1/rendimento - 1) times QHdout.
	 */
	private static double calcQhdl(int month, double qhel, double whe, double khe,String tipoServizio) throws Exception {
		double qhdl = 0;
		double sum = 0;
		if (tipoServizio.equals("4")) {
			LOG.info("Start calcolo QWdL");
			qhdl = calcQhdlQzrldACS(qdhwxmese.get(month),month,qhel,whe,khe,false);
			LOG.info("QWdL= " + Double.toString(qhdl));
			if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwdl().set(month,qhdl);
		}
		else {
			if (tipoServizio.equals("3")) {
				LOG.info("Start calcolo QVdL");
				ArrayList<String> tratti = getTratti();
				setNavigationTree("ntratti");
				for (int i = 0; i < tratti.size(); i++) {
					setCurrentTratto(i);

					sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
					* 
					(readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_fluido_termovettore") 
							- 
							readDoubleValue(tempXmeseTrattiRete[month]))
							*
							readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
				}
				qhdl = sum * deltaTACS(month);

				LOG.info("QVdL= " + Double.toString(qhdl));
				if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvdl().set(month,qhdl);
			}
			else {
				LOG.info("Start calcolo QHdL");
				
				qhdl =  ((1.0 / readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento"))
						-
						1) * calcQHdout(month, qhel,whe,khe);

				LOG.info("QHdL= " + Double.toString(qhdl));
				
				if ((typeExecute == 0) && (!dataReportHashRamificazioni.isEmpty()))
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhdl().set(month,qhdl);
			}	
		}
		return qhdl;
	}

	/**
	 * perdita picks both the section list (recovery sections or all sections) and the result: the
	 * recovered share qzrld when true, the loss qhdl when false. setCurrentTratto takes a position
	 * in getTratti(), so every name is mapped back through that list.
	 */
	private static double calcQhdlQzrldACS(double qdhwxmese, int month, double qhel, double whe, double khe,boolean perdita) throws Exception {
		double qhdl = 0;
		double qzrld = 0;
		double sumLsl = 0;
		double sumLs = 0;
		double sumLv = 0;
		double sumCp = 0;

		String type;
		boolean trattiPresenti;
		
		double sum = 0;
		double temp;
		ArrayList<String> tratti = perdita ? getTrattiRecuperi() : getTratti();
		setNavigationTree("nimp");
		if (!isTipoAceNuovaCostrODemolizione()) {
			if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals("Senza ricircolo")) {
				// Without recirculation the base loss is a fixed fraction of the delivered energy,
				// chosen by the installation-period value. Only CP sections then add a
				// length-based term, with a primary temperature of 60 when the field is blank.
				qhdl = (qdhwxmese+qhel-khe*whe) * (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.anno_installazione_acs").equals("Prima della 373/76") ? 0.12 : 0.08);
				setNavigationTree("ntratti");
				for (int i = 0; i < tratti.size(); i++) {
					Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
					setCurrentTratto(indiceTratto);
					if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia").equals("CP")) {

						if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario").equals(""))
							temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
						else temp = 60;

						sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
						* (temp - readDoubleValue(tempXmeseTrattiRete[month]))
						* 
						0.35
						*
						deltaTACS(month);
					}
				}
				qhdl += sum;
			}
			else {
				setNavigationTree("ntratti");
				
				trattiPresenti = false;
				
				// Only the first section's trasmittanza decides the method. If it is blank, every
				// section uses default rates instead of its own transmittance: LS and LV lengths
				// times 40, and LSL and CP length times temperature difference times 0.35.
				// Example: LS 10 m, LV 5 m and LSL 20 m at a 40 degree difference give (15*40 +
				// 800*0.35) = 880 times deltaTACS(month).
				if (tratti.size() >= 1) {
					Integer indiceTratto;

					indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(0));
					setCurrentTratto(indiceTratto);	
					
					trattiPresenti = true;
				}
				
				if (trattiPresenti && readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza").equals("")) {
					
					for (int i = 0; i < tratti.size(); i++) {
						Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
						setCurrentTratto(indiceTratto);
						type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
						if (type.equals("LSL")) 
							sumLsl += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza") * (60 - readDoubleValue(tempXmeseTrattiRete[month]));
						else if (type.equals("LV"))
							sumLv += readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza");
						else if (type.equals("LS"))
							sumLs += readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza");
						else if (type.equals("CP")) {
							if (!readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario").equals(""))
								temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
							else temp = 60;
							sumCp += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
							*(temp - readDoubleValue(tempXmeseTrattiRete[month]));
						}
					}
					qhdl =  (((sumLs + sumLv) * 40 + (sumLsl + sumCp) * 0.35) * deltaTACS(month));
				}
				else {
					for (int i = 0; i < tratti.size(); i++) {
						Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
						setCurrentTratto(indiceTratto);
						type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
						if (type.equals("CP")) 
							temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
						else temp = 60;
						sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
						* 
						(
						 temp 
						 - 
						 readDoubleValue(tempXmeseTrattiRete[month])
						 )
						 *
						 readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
					}
					qhdl = sum * deltaTACS(month);
				}
			}
		}
		else {
			// New construction or demolition always uses each section's own transmittance,
			// whatever the distribution type.
			setNavigationTree("ntratti");
			for (int i = 0; i < tratti.size(); i++) {
				Integer indiceTratto = findIndiceInArrayFromValue(getTratti(), tratti.get(i));
				setCurrentTratto(indiceTratto);
				type = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
				if (type.equals("CP")) 
					temp = readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
				else temp = 60;
				sum += 	readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza")
				* 
				(
				 temp 
				 - 
				 readDoubleValue(tempXmeseTrattiRete[month])
				 )
				 *
				 readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
			}
			qhdl = sum * deltaTACS(month);
		} 

		
		// The recovered share is half the loss without recirculation and a fifth with it. Example:
		// qhdl 100 gives qzrld 50 or 20.
		if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia").equals("Senza ricircolo")) 
			qzrld += qhdl * 0.5;
		else qzrld += qhdl * 0.2;
		
		if (perdita) return qzrld;
		else return qhdl;
	}

	/**
	 * Net need minus both recovered losses, plus the emission loss, minus the recovered part khe
	 * of the auxiliary energy. Example: 1000 - 60 - 40 + 100 - 0.8*50 = 960.
	 */
	private static double calcQHdout(int month, double qhel, double whe, double kHe) throws Exception {
		LOG.info("Start calcolo QHdout");
		double qhdout = 0;
		qhdout = qnhsadjxmese.get(month) - qzrldxmese.get(month) - qzrlsxmese.get(month) + qhel - kHe * whe;

		LOG.info("QHdout= " + Double.toString(qhdout));
		return qhdout;
	}

	/**
	 * Auxiliary distribution energy. Service 4 uses fv 1, and service 3 ignores fv and fcu. For
	 * "Asservito alla produzione di calore" fcu scales the result. Otherwise it only switches it
	 * to zero. Example: 0.1 * 1 * 0.5 * 24 * 30 = 36.
	 */
	private static double calcWHd(int month, double fc, double fcu, String generatore, String tipoServizio) throws Exception {
		String w = tipoServizio.equals("4") ? "WWd" :
			tipoServizio.equals("3") ? "WVd" : "WHd";
		LOG.info("Start calcolo " + w);
		double whd = 0;
		double fv = 0;
		double n = 0;
		
		setNavigationTree("nram");
		if (tipoServizio.equals("4")) {
			fv = 1.0;
			n = calcNACS(month);
			if (month > 6)
				n = calcNACS(month);
			
		}
		else {
			fv = getFv(readValue("ace.ramificazioni.dati_ramificazione.distribuzione.elettropompa"));
			n = calcNACS(month);
		}
		
		if (!tipoServizio.equals("3")) {
			if (readValue("ace.ramificazioni.dati_ramificazione.distribuzione.tipo_funzionamento").equals("Asservito alla produzione di calore")) {
				if (GeneratoreTradizionale.class.getName().equals(generatore) ||
						GeneratoreMultistadio.class.getName().equals(generatore) ||
						GeneratoreCondensazione.class.getName().equals(generatore)) 
					whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
					*
					fv
					* fcu
					*
					24
					*
					n;


				else 
					whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
					*
					fv
					* fcu
					*
					24
					*
					n; 
			}
			else {
				if (fcu == 0) 
					whd = 0;
				else whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica")
				*
				fv 
				*
				24
				*
				n;
			}
		}
		else 
			whd = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione.potenza_elettrica") 				
			*
			24
			*
			n;
		LOG.info(w + "= " + Double.toString(whd));
		
		if (typeExecute == 0) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWwd().set(month,whd);
			}
			else if (tipoServizio.equals("3")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWvd().set(month,whd);
			}
			else {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhd().set(month,whd);
			}
		}
		
		return whd;
	}

}
