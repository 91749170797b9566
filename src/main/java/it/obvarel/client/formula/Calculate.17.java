package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {

	private static final Log LOG = LogFactory.getLog(Calculate.class);
	public static String tempXmeseDatiSistemaImpiantistico[];
	public static String tempXmeseDatiCentraleTermica[];
	/**
	 * Keyed by the current ramificazione. Entries are looked up, never added here.
	 */
	public static Hashtable<Integer, DataReportRamificazioni> dataReportHashRamificazioni;
	/**
	 * Keyed by generator, XML generator type and centrale together, so all three must match the
	 * entry created elsewhere.
	 */
	public static Hashtable<KeyHashGeneratore, DataReportGeneratori> dataReportHashGeneratori;
	private static int typeExecute;
	


	private static double calcQHsL(int month, String tipoServizio,boolean centrale) throws Exception {
		String w = tipoServizio.equals("4") ? "QWsL" : "QHsL";
		LOG.info("Start calcolo "+w );
		double qhsl=0.0;
		
		// The navigation tree must be set before any readValue, since each reading depends on it.
		if(centrale)
		setNavigationTree("nc");
		else
			setNavigationTree("nimp");
	
		// An empty installation year leaves qhsl at 0, so no storage loss is counted.
		if(!readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("")){
			
			// For the older-installation option, the loss comes from volume via getFPrimoS when no
			// tank surface is given. Otherwise it comes from surface, insulation thickness and
			// conductivity. Every other year uses the declared dispersion coefficient.
			if(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.anno_installazione":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.anno_installazione").equals("Prima del 20 Luglio 2007"))
			{
				if(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio").equals(""))
				{
					qhsl=getFPrimoS(readValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.volume":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.volume"))*deltaTACS(month);
				
					
				}
				else
				{
					
					qhsl=
					( readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.superficie_serbatoio":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.superficie_serbatoio")/readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.spessore_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.spessore_isolante"))
					*(readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media")-readDoubleValue(centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month]))
					*deltaTACS(month)*readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.conduttivita_isolante":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.conduttivita_isolante");
							
					
					
				}
				
			}else{					
				qhsl=readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.dispersione_termica":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.dispersione_termica")
				*(readDoubleValue(centrale?"ace.centrali_termiche.dati_centrale_termica.accumulo.temperatura_media":"ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo.temperatura_media")
				-readDoubleValue(centrale?tempXmeseDatiCentraleTermica[month]:tempXmeseDatiSistemaImpiantistico[month]))
				*deltaTACS(month);
			}							
		}
		
		
		LOG.info(w+"= "+Double.toString(qhsl) );

		// Report slots are written only when typeExecute is 0 and the table is non-empty. Service
		// "4" fills Qwsl, every other service fills Qhsl.
		if (typeExecute == 0) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getQwsl()
								.set(month, qhsl);
			}else
			if (!dataReportHashRamificazioni.isEmpty())
				dataReportHashRamificazioni.get(getCurrentRamificazione()).getQhsl()
							.set(month, qhsl);
		}
		
		return qhsl;
	}
	private static double calcWHS(int month, String tipoServizio, double fcu) throws Exception {
		String w = tipoServizio.equals("4") ? "WWs" : "WHs";
		LOG.info("Start calcolo "+w );
		double whs = 0;
		setNavigationTree("nram");
		// The result is zero whenever the electric power is blank or fcu is exactly 0. For 0.1
		// with calcNACS(month)=30 it gives 0.1*24*30 = 72.
		if(!readValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica").equals("")&&fcu!=0)
		whs=readDoubleValue("ace.ramificazioni.dati_ramificazione.accumulo.potenza_elettrica")*24*calcNACS(month);
		else
			whs=0;
		LOG.info(w+"= "+Double.toString(whs) );

		if (typeExecute == 0) {
			if (tipoServizio.equals("4")) {
				if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWws()
								.set(month, whs);
			} else if (!dataReportHashRamificazioni.isEmpty())
					dataReportHashRamificazioni.get(getCurrentRamificazione()).getWhs()
								.set(month, whs);
		}

		return whs;
	}
	
	private static double calcQgnenv(int month, double fc,boolean tradizionale) throws Exception {
		LOG.info("Start calcolo Qgnenv");
		double qgnenv=0.0;
		double p=0.0;
		// readValue returning null, not an empty string, is what switches the power source to the
		// multistage maximum power.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")!=null)
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		else 
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
		// Pgnenv is a percentage, hence /100. Pgnenv 1.0, calcNACS 30 and power 100 give
		// 0.01*24*30*100 = 720.
		if(tradizionale)
			qgnenv=calcPgnenv(month, fc)/100.0*24.0*calcNACS(month)*p;
		else
			qgnenv=calcPgnenvC(month)/100.0*24.0*calcNACS(month)*p;
		
		LOG.info("Qgnenv= "+Double.toString(qgnenv));
		return qgnenv;
		
	}
	private static double calcPgnenv(int month,double fc) throws Exception {

		LOG.info("Start calcolo Pgnenv");
		double pgnenv=0.0;

			// The temperature term is normalised to 50 degrees: water at 70 with Tethaagn 20 gives
			// a factor of 1. The result is then scaled by fc raised to an exponent chosen from
			// generator weight type and operating mode.
			pgnenv=readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello")
							*getKGnEnv(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione_multistadio#generatore_condensazione.installazione_generatore"))
							*((readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua")
							-calcTethaagn(month))/50.0)*Math.pow(fc,getM(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso")	
							,readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));
		



		LOG.info("Pgnenv= "+Double.toString(pgnenv));
		if(typeExecute==0)
		if(!dataReportHashGeneratori.isEmpty())
			dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPgnenv().set(month, pgnenv);
	
		return  pgnenv;
	}
	
	
	
	private static double calcTethaagn(int month) throws Exception {
		LOG.info("Start calcolo Tethaagn");
		double tagn = 0.0;
		// Ft blends indoor and outdoor temperature: Ft 0 gives ThetaiH, Ft 1 gives Thetae. With
		// ThetaiH 20, Thetae 0 and Ft 0.5 the result is 10.
		tagn = calcThetaiH()-(getFt(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore"))*(calcThetaiH()-calcThetae(month)));
		LOG.info("Tethaagn= "+Double.toString(tagn));

		return tagn;

		
	}
	
	
	private static double calcQhglGenTradiz(int month, double fc) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// Only 1-0.8 of burner and fan auxiliary energy is added as a loss.
		qhgl =calcQgnenv(month, fc,true)+calcQgnch(month, fc,false,false)
		      +(1-0.8)*calcWbr(month, fc, 0.0,false)+(1-0.8)*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}

	
	private static double calcQhglGenMultistadio(int month, double fc,double phiCnAvg,double qhgout) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl=0.0;
		// Below full load (fc<1) the losses start from minimum power scaled by fc, otherwise from
		// phiCnAvg. Auxiliary energy is weighted 0.8 here, against 1-0.8 in the single-stage and
		// condensing variants. This variant never writes to the report tables.
		if(fc<1)
			qhgl =valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima")*24.0*fc*calcNACS(month)-qhgout
			+0.8*calcWbr(month, fc, phiCnAvg,true)+0.8*calcWaf(month, fc);
		else
			qhgl =phiCnAvg*24.0*calcNACS(month)-qhgout
			+0.8*calcWbr(month, fc, phiCnAvg,true)+0.8*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

	
		return qhgl;
	}
	
	
	private static double calcQhglGenCondens(int month, double fc,boolean modulante) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		qhgl =calcQgnenv(month, fc,false)+calcQgnch(month, fc,true,modulante)
		      +(1-0.8)*calcWbr(month, fc, 0.0,modulante)+(1-0.8)*calcWaf(month, fc);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}
	

	private static double calcQhglGenAriaCalda(double qhgout,int month) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// Efficiency 0.9 and qhgout 900 give (1/0.9-1)*900 = 100. A zero efficiency makes the
		// result infinite.
		qhgl=(1/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento")-1)*qhgout;
		LOG.info("Qhgl= "+Double.toString(qhgl));
		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		return qhgl;
	}

	private static double calcQhglTeleriscaldamento(int month,double fcu) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// A blank kss falls back to the nominal-power loss percentage from calcPSsenv. A given kss
		// uses the temperature gap to ThetaAss divided by 1000.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss").equals(""))
			qhgl=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")
			*calcPSsenv(month)/100.0*24.0*fcu*calcNACS(month);
		else
			qhgl=readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.kss")*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media")
			  -calcThetaAss(month))/1000.0*fcu*24.0*calcNACS(month);
		LOG.info("Qhgl= "+Double.toString(qhgl));

		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		
		return qhgl;
	}
	
	private static double calcQhglCogenerazione(double qhgout,int month) throws Exception {
		LOG.info("Start calcolo Qhgl");
		double qhgl = 0.0;
		// For thermal efficiency 0.5 and electric 0.3 the factor is 2-1-0.6 = 0.4, so qhgout 100
		// gives 40.
		qhgl=qhgout*((1/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico"))-1-(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico")
				/readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico")));
		LOG.info("Qhgl= "+Double.toString(qhgl));
		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getQhgl().set(month, qhgl);
	
		return qhgl;
	}

	
	private static double calcThetaAss(int month) throws Exception {
		double thetaass=0.0;
		LOG.info("Start calcolo ThetaAss");
		// Only an outdoor location follows the monthly outdoor temperature. Any other location
		// uses a fixed 15 degrees.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione").equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione()))
			thetaass=calcThetae(month);
		else
			thetaass=15.0;
		
		LOG.info("ThetaAss="+Double.toString(thetaass));

		
		return thetaass;
		

	}
	private static double calcPSsenv(int month) throws Exception {
		LOG.info("Start calcolo pssenv") ;
		
		double pssenv=0.0;
		// The temperature gap is normalised to 65 degrees: a gap of 65 returns PPrimoSsenv
		// unchanged.
		pssenv=calcPPrimoSsenv()*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.temperatura_media")-calcThetaAss(month))/65.0;
		LOG.info("pssenv="+Double.toString(pssenv)) ;
		return pssenv;
	}
	
	
	private static double calcPPrimoSsenv() throws Exception {
		LOG.info("Start calcolo PPrimoSsenv") ;
		double potenza=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		double pp=0;
		// log10 of zero or a negative power is not finite, so a non-positive power yields 0
		// instead. For a power of 100: 2.24-0.57*2 = 1.10.
		if(potenza<=0)
			pp=0;
		else
			pp=2.24-0.57*Math.log10(potenza);
		LOG.info("PPrimoSsenv="+Double.toString(pp)) ;
		return pp;
		
	}
	
	private static double calcQgnch(int month, double fc,boolean aster,boolean modulante) throws Exception {
		LOG.info("Start calcolo Qgnch") ;
		double qgnch=0.0,pchon=0.0;
		// aster takes precedence over modulante when choosing which burner-on loss is used.
		if(aster)
			pchon=calcPchonAst(month,fc);
		else if(modulante)
			pchon=calcPchonMin(fc,month);
		else
			pchon=calcPchon(fc,month);
	
		double p=0.0,
		pmax=0.0;
		// A single-stage generator uses its nominal power for both p and pmax. A multistage one
		// takes p from its minimum power and pmax from its maximum. Burner-on losses scale with p
		// and burner-off losses with pmax.
		if(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale")!=null)
		{p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
		pmax=p;
		}else {
			
			p=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima");
			pmax=valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
		}
		qgnch=(pchon/100.0)*ton(fc)*calcNACS(month)*p
				+(calcPchoff(month,fc)/100.0)*toff(fc)*calcNACS(month)*pmax;


		LOG.info("Qgnch="+Double.toString(qgnch));
		return qgnch;
	}
	
	
	private static double calcPchon(double fc,int month) throws Exception {
		LOG.info("Start calcolo Pchon") ;
		double pchon=0.0;
		
		// Stack loss rises 0.045 per degree of water above 70: water at 80 adds 0.45 before the fc
		// power is applied.
		pchon=(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso")
				+0.045*(readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua")
				-70))*Math.pow(fc,getN(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso")
				,readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori")));

		LOG.info("Pchon="+Double.toString(pchon));
		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPchon().set(month, pchon);

		
		return pchon;

	}
	private static double calcPchonAvg(double fc,double phiCnAvg,int month) throws Exception {
		LOG.info("Start calcolo PchonAvg") ;
		double pchon=0.0;
		// Linear interpolation between the minimum-power and full-power stack losses, positioned
		// by phiCnAvg between minimum and maximum power. If the two powers are equal, the divisor
		// is zero and the double result is infinite or NaN. This also calls calcPchon, which
		// writes the Pchon report slot.
		pchon=calcPchonMin(fc, month)
				+(calcPchon(fc,month)-calcPchonMin(fc, month))
		*(phiCnAvg-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"))
		/(valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima")
		-valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_minima"));
		LOG.info("PchonAvg="+Double.toString(pchon));
		
		
		return pchon;

	}

	
	
	private static double calcPchonAvgAst(int month, double fc,double phiCnAvg) throws Exception {
		LOG.info("Start calcolo PchonAvgAst") ;
		double pchon=0.0;
		// The report slot receives the interpolated loss minus calcRAvg for the same month and
		// phiCnAvg.
		pchon=(calcPchonAvg(fc, phiCnAvg,month)-calcRAvg(month, phiCnAvg));
		
		LOG.info("PchonAvgAst="+Double.toString(pchon));
		if(typeExecute==0)
			if(!dataReportHashGeneratori.isEmpty())
				dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(),getCurrentCentrale())).getPchonavgast().set(month, pchon);
	  return pchon;
	
	}

}
