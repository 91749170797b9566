package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportIndicatori;
import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);
	
	/**
	 * Only indices 0 to 11 are read here, so month index 0 is logged as "Ott" and index 11 as
	 * "Sett". The second twelve labels are never reached by this method.
	 */
	private static String[] months = {"Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago","Sett","Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett"};
	private static List<Double> qnhsxmese;
	private static	List<Double> qnhsadjxmese;
	private static	List<Double> qncsxmese;
	private static	List<Double> qncsadjxmese;
	private static	List<Double> qdhwxmese;
	private static	List<Double> qnhlxmese;
	private static	List<Double> qnhladjxmese;
	private static	List<Double> qhsgoutwxmese;
	private static	List<Double> qhsgouthxmese;
	private static	List<Double> elelxmese;
	private static List<Double> wdwstwxmese;
	private static List<Double> wdwsthxmese;
	private static List<Double> elGesOutxmese;
	private static List<ZonaTermica> zoneTermiche;
	public static List<Centrale> listCentrali;
	public static DataReportIndicatori dataReportIndicatori;
	private static boolean writeResultXml;
	private static int typeExecute; 

	// Final step: sums the monthly figures of the thermal zones and plants, splits energy and fuel
	// between heating, hot water and lighting, and derives the yearly indicators.
	private static void calcFinale() throws Exception{
		ArrayList<String> ramificazioniFatte = new ArrayList<String>();
		ArrayList<Double> qhginACS=new ArrayList<Double>();
		ArrayList<Double> qhginRisVent=new ArrayList<Double>();
		ArrayList<Double> qhginTutto=new ArrayList<Double>();
		ArrayList<Double> rFuelACS=new ArrayList<Double>();
		ArrayList<Double> rFuelRisVent=new ArrayList<Double>();
		ArrayList<Double> rFuelIll=new ArrayList<Double>();
		ArrayList<Double> rFuelComboRis=new ArrayList<Double>();
		ArrayList<Double> rFuelComboACS=new ArrayList<Double>();
		ArrayList<Double> rFuelComboIll=new ArrayList<Double>();
		double wTot=0.0;
		double wRisVent=0.0;
		double wACS=0.0;
		double wGen=0.0;
		double qghOutRisVent=0.0;
		double qghOutACS=0.0;
		double qghOutTot=0.0;
		double qghOutSeparato=0.0;
		double qhginTot=0.0;
		double eElGOut=0.0;
		double ehelgin=0.0;
		ArrayList<Double>ephxmese=new ArrayList<Double>();
		ArrayList<Double>epwxmese=new ArrayList<Double>();
		ArrayList<Double>eplxmese=new ArrayList<Double>();
		ArrayList<Double>co2xmese=new ArrayList<Double>();
		LOG.info("----------------Start calcolo finale---------------");
		qnhsxmese=new ArrayList<Double>();
		qnhsadjxmese=new ArrayList<Double>();
		qncsxmese=new ArrayList<Double>();
		qncsadjxmese=new ArrayList<Double>();
		elelxmese=new ArrayList<Double>();
		qdhwxmese=new ArrayList<Double>();
		qnhlxmese=new ArrayList<Double>();
		qnhladjxmese=new ArrayList<Double>();
		// NaN monthly solar and auxiliary values are set to 0 in the shared static lists, so that
		// later sums and ratios stay finite.
		for(int i=0;i<12;i++){
			if(qhsgouthxmese.get(i).isNaN()){
				qhsgouthxmese.set(i,0.0);
			}
			if(qhsgoutwxmese.get(i).isNaN()){
				qhsgoutwxmese.set(i,0.0);
			}
			if(wdwstwxmese.get(i).isNaN()){
				wdwstwxmese.set(i,0.0);
			}
			if(wdwsthxmese.get(i).isNaN()){
				wdwsthxmese.set(i,0.0);
			}
			if(elGesOutxmese.get(i).isNaN()){
				elGesOutxmese.set(i,0.0);
			}
			// At least one thermal zone is required. With none, the monthly lists below stay empty
			// and the first get(i) in the next loop fails.
			for(int zt=0;zt<zoneTermiche.size();zt++){
				ZonaTermica zona=zoneTermiche.get(zt);
				// The first zone appends the value for month i and later zones add to it. This
				// only works because the lists were recreated just above and months are visited in
				// order. A value of -1 counts as 0 for the four heating/cooling needs, so zones
				// with -1 and 5 sum to 5. The other lists are summed as they are.
				if(zt==0){
					qnhsxmese.add((zona.getQnhsxmese().get(i)==-1)?0.0:zona.getQnhsxmese().get(i));
					qnhsadjxmese.add((zona.getQnhsadjxmese().get(i)==-1)?0.0:zona.getQnhsadjxmese().get(i));
					qncsxmese.add((zona.getQncsxmese().get(i)==-1)?0.0:zona.getQncsxmese().get(i));
					qncsadjxmese.add((zona.getQncsadjxmese().get(i)==-1)?0.0:zona.getQncsadjxmese().get(i));
					elelxmese.add(zona.getLelxmese().get(i));
					qdhwxmese.add(zona.getQdhwxmese().get(i));
					qnhlxmese.add(zona.getQnhlxmese().get(i));
					qnhladjxmese.add(zona.getQnhladjxmese().get(i));
				}else{
					qnhsxmese.set(i,zona.getQnhsxmese().get(i)==-1 ? qnhsxmese.get(i) : qnhsxmese.get(i)+zona.getQnhsxmese().get(i));
					qnhsadjxmese.set(i, zona.getQnhsadjxmese().get(i)==-1 ? qnhsadjxmese.get(i):qnhsadjxmese.get(i)+zona.getQnhsadjxmese().get(i));
					qncsxmese.set(i, zona.getQncsxmese().get(i)==-1 ? qncsxmese.get(i) : qncsxmese.get(i)+zona.getQncsxmese().get(i));
					qncsadjxmese.set(i,zona.getQncsadjxmese().get(i)==-1 ? qncsadjxmese.get(i) :  qncsadjxmese.get(i)+zona.getQncsadjxmese().get(i));
					elelxmese.set(i, elelxmese.get(i)+zona.getLelxmese().get(i));
					qdhwxmese.set(i,qdhwxmese.get(i)+ zona.getQdhwxmese().get(i));
					qnhlxmese.set(i, qnhlxmese.get(i)+zona.getQnhlxmese().get(i));
					qnhladjxmese.set(i, qnhladjxmese.get(i)+zona.getQnhladjxmese().get(i));
				}
			}
		}
		ArrayList<String>carburanti=getCombustibili().getId();
		for(int i=0;i<12;i++){
			wTot=0.0;
			wRisVent=0.0;
			wACS=0.0;
			wGen=0.0;
			qghOutRisVent=0.0;
			qghOutACS=0.0;
			qghOutTot=0.0;
			qghOutSeparato=0.0;
			qhginTot=0.0;
			eElGOut=0.0;
			ehelgin=0.0;
			// The per-fuel lists are rebuilt at zero every month with one slot per id in
			// carburanti. This lets set(index, ...) work and keeps the shares of one month from
			// leaking into the next.
			qhginACS=new ArrayList<Double>();
			qhginRisVent=new ArrayList<Double>();
			qhginTutto=new ArrayList<Double>();
			rFuelACS=new ArrayList<Double>();
			rFuelRisVent=new ArrayList<Double>();
			rFuelIll=new ArrayList<Double>();
			rFuelComboRis=new ArrayList<Double>();
			rFuelComboACS=new ArrayList<Double>();
			rFuelComboIll=new ArrayList<Double>();
			for(int j=0;j<carburanti.size();j++){
				qhginACS.add(0.0);
				qhginRisVent.add(0.0);
				qhginTutto.add(0.0);
				rFuelACS.add(0.0);
				rFuelRisVent.add(0.0);
				rFuelIll.add(0.0);
				rFuelComboRis.add(0.0);
				rFuelComboACS.add(0.0);
				rFuelComboIll.add(0.0);
			}
			LOG.info("---------------- "+months[i]+" ----------------");
			// The flag is reset every month. It is re-read at each plant that has the key, so the
			// flag in force after the plant loop comes from the last such plant.
			boolean centraliCombinate=false;
			for(int c=0;c<listCentrali.size();c++){
				// The plant is selected before the hot-water and combined-plant reads below. The
				// generator branch switches the navigation to "ngen", and this call restores it
				// for the next plant.
				setNavigationTree("nc");
				Integer indiceCentrale =XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(c).getCentrale());
				setCurrentCentrale(indiceCentrale);
				boolean acs=false;
				boolean combo=false;
				// acs means the plant only makes hot water, and combo means it makes hot water
				// together with heating. Neither means heating/ventilation only. This choice
				// decides which qhgin list each generator feeds.
				if(isOnlyProduzioneAcquaCalda()){
					acs=true;
				}else{
					if(!isOnlyProduzioneAcquaCalda() && isSelectedProduzioneAcquaCalda()){
						combo=true;
					}
				}
				if(readValue("ace.centrali_combinate")!=null){
					centraliCombinate=readBooleanValue("ace.centrali_combinate");
				}
				double wTotC=0.0;
				ArrayList<Ramificazione>ramificazioni=listCentrali.get(c).getRamificazioni();
				for(int r=0;r<ramificazioni.size();r++){
					if(Utils.getIndex(ramificazioniFatte, ramificazioni.get(r).getRamificazione() )==-1){
						// Service codes 1 and 2 count toward heating/ventilation. Code 3 does too,
						// and also adds Wav and, when present, Wvr. Code 4 counts toward hot
						// water.
						if(ramificazioni.get(r).getServizio().equals("1") || ramificazioni.get(r).getServizio().equals("2")){
							wRisVent+=ramificazioni.get(r).getWhd().get(i);
							wRisVent+=ramificazioni.get(r).getWhe().get(i);
							wRisVent+=ramificazioni.get(r).getWhs().get(i);
							qghOutRisVent+=ramificazioni.get(r).getQhgout().get(i);
						}
						if(ramificazioni.get(r).getServizio().equals("3")){
							wRisVent+=ramificazioni.get(r).getWav().get(i);
							wRisVent+=ramificazioni.get(r).getWhd().get(i);
							wRisVent+=ramificazioni.get(r).getWhe().get(i);
							wRisVent+=ramificazioni.get(r).getWhs().get(i);
							if(ramificazioni.get(r).getWvr()!=null){
								wRisVent+=ramificazioni.get(r).getWvr().get(i);
							}
							qghOutRisVent+=ramificazioni.get(r).getQhgout().get(i);
						}
						if(ramificazioni.get(r).getServizio().equals("4")){
							wACS+=ramificazioni.get(r).getWhd().get(i);
							wACS+=ramificazioni.get(r).getWhe().get(i);
							wACS+=ramificazioni.get(r).getWhs().get(i);
							qghOutACS+=ramificazioni.get(r).getQhgout().get(i);
						}
						// The plant total takes every auxiliary list that is present, whatever the
						// service.
						if(ramificazioni.get(r).getWav()!=null){
							wTotC+=ramificazioni.get(r).getWav().get(i);
						}
						if(ramificazioni.get(r).getWhd()!=null){
							wTotC+=ramificazioni.get(r).getWhd().get(i);
						}
						if(ramificazioni.get(r).getWhe()!=null){
							wTotC+=ramificazioni.get(r).getWhe().get(i);
						}
						if(ramificazioni.get(r).getWhs()!=null){
							wTotC+=ramificazioni.get(r).getWhs().get(i);
						}
						if(ramificazioni.get(r).getWvr()!=null){
							wTotC+=ramificazioni.get(r).getWvr().get(i);
						}
						if(ramificazioni.get(r).getQhgout()!=null){
							qghOutTot+=ramificazioni.get(r).getQhgout().get(i);
							// With separate plants, hot-water (service 4) output is kept out of
							// qghOutSeparato.
							if(!centraliCombinate && ( !ramificazioni.get(r).getServizio().equals("4"))){
								qghOutSeparato+=ramificazioni.get(r).getQhgout().get(i);
							}
						}
					}
				}
				// Generator index g must line up across the type, Whg, Ehelgin, Qhgin and
				// generator lists. Cogeneration Whg is electric output and goes only to eElGOut. A
				// heat pump adds its electric input to the total and to ehelgin, not to wGen.
				for(int g=0;g<listCentrali.get(c).getTipoGeneratori().size();g++){
					if(!Cogenerazione.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
						wTotC+=listCentrali.get(c).getWhg().get(g).get(i);
						if(!PompaCalore.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
							wGen+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							wTotC+=listCentrali.get(c).getEhelgin().get(g).get(i);
							ehelgin+=listCentrali.get(c).getEhelgin().get(g).get(i);
						}
					}else{
						eElGOut+=listCentrali.get(c).getWhg().get(g).get(i);
					}
					if(Teleriscaldamento.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
						int index=Utils.getIndex(carburanti, ricodCombustibile("Teleriscaldamento"));
						if(acs){
							qhginACS.set(index,qhginACS.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							wACS+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							// For a plant that makes heating and hot water, generator auxiliaries
							// are added to neither wACS nor wRisVent. Their share comes later
							// through the fW factors.
							if(combo){
								qhginTutto.set(index,qhginTutto.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							}else{
								qhginRisVent.set(index,qhginRisVent.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
								wRisVent+=listCentrali.get(c).getWhg().get(g).get(i);
							}
						}
					}else{
						setNavigationTree("ngen");
						Integer indiceCentrale1 =XmlDom.findIndiceInArrayFromValue(XmlDom.getCentrali(), listCentrali.get(c).getCentrale());
						setCurrentCentrale(indiceCentrale1);
						Integer indiceGeneratore =XmlDom.findIndiceInArrayFromValue(getGeneratori(), listCentrali.get(c).getGeneratori().get(g));
						setCurrentGeneratore(indiceGeneratore);
						int index=Utils.getIndex(carburanti, readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile") );
						if(acs){
							qhginACS.set(index,qhginACS.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							wACS+=listCentrali.get(c).getWhg().get(g).get(i);
						}else{
							if(combo){
								qhginTutto.set(index,qhginTutto.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
							}else{
								qhginRisVent.set(index,qhginRisVent.get(index)+listCentrali.get(c).getQhgin().get(g).get(i) );
								if(!Cogenerazione.class.getName().equals(listCentrali.get(c).getTipoGeneratori().get(g))){
									wRisVent+=listCentrali.get(c).getWhg().get(g).get(i);
								}
							}
						}
					}
					// qhginTot sums all fuels and services. The rFuel values below are fractions
					// of it, and the primary energy and CO2 multiply it back in.
					qhginTot+=listCentrali.get(c).getQhgin().get(g).get(i);
				}
				wTot+=wTotC;
			}
			// The total electric demand also includes the solar storage auxiliaries and lighting.
			wTot+=wdwsthxmese.get(i)+wdwstwxmese.get(i);
			wTot+=elelxmese.get(i);
			// Report fields are written only when typeExecute is 0 and a report object exists.
			// Otherwise the values are only logged.
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.geteElreq().set(i, wTot);
			}
			double fWRisVent=0.0;
			double fWACS=0.0;
			double fWIll=0.0;
			double fHHsh=0.0;
			double fHHsw=0.0;
			double fhh=0.0;
			double fhw=0.0;
			if(!centraliCombinate){
				double fGsH;
				double fGsW;
				// This splits solar thermal output between heating and hot water. For example, 30
				// and 10 give fGsH 0.75 and fGsW 0.25. Both are 0 when there is no solar output.
				if(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)!=0){
					fGsH=qhsgouthxmese.get(i)/(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i));
					fGsW=qhsgoutwxmese.get(i)/(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i));
				}else{
					fGsH=0.0;
					fGsW=0.0;
				}
				if(wTot!=0){
					fWRisVent=(wRisVent+ehelgin+fGsH*wdwsthxmese.get(i))/wTot;
				}else{
					fWRisVent=0;
				}
				LOG.info("fWRisVent  = " + Double.toString(fWRisVent));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWRisVent().set(i,fWRisVent);
				}
				if(wTot!=0){
					fWACS=(wACS+fGsW*wdwstwxmese.get(i))/wTot;
				}else{
					fWACS=0.0;
				}
				LOG.info("fWACS  = " + Double.toString(fWACS));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWACS().set(i, fWACS);
				}
			}else{
				// With combined plants, services are split by generator output. For example,
				// RisVent 60 and ACS 40 out of 100 give fHHsh 0.6 and fHHsw 0.4.
				if(qghOutTot!=0){
					fHHsh=qghOutRisVent/qghOutTot;
					fHHsw=qghOutACS/qghOutTot;
				}else{
					fHHsh=0.0;
					fHHsw=0.0;
				}
				// The solar output S is removed in proportion to fHHsh. With T=100, R=60 and S=20,
				// fhh = (60 - 12)/80 = 0.6. fhh is 0 when the output equals the solar output.
				if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))!=0){
					fhh=(qghOutRisVent-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))*fHHsh)/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)));
				}else{
					fhh=0.0;
				}
				LOG.info("fhh  = " + Double.toString(fhh));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getFhh().set(i, fhh);
				}
				if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))!=0){
					fhw=(qghOutACS-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))*fHHsw)/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)));
				}else{
					fhw=0.0;
				}
				LOG.info("fhw  = " + Double.toString(fhw));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getFhw().set(i, fhw);
				}
				if(wTot!=0){
					fWRisVent=(wRisVent+fHHsh*(ehelgin+wdwsthxmese.get(i)+wdwstwxmese.get(i)+wGen))/wTot;
				}else{
					fWRisVent=0.0;
				}
				LOG.info("fWRisVent  = " + Double.toString(fWRisVent));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWRisVent().set(i,fWRisVent);
				}
				if(wTot!=0){
					fWACS=(wACS+fHHsw*(ehelgin+wdwsthxmese.get(i)+wdwstwxmese.get(i)+wGen))/wTot;
				}else{
					fWACS=0.0;
				}
				LOG.info("fWACS  = " + Double.toString(fWACS));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					dataReportIndicatori.getfWACS().set(i, fWACS);
				}
			}
			if(wTot!=0){
				fWIll=elelxmese.get(i)/wTot;
			}else{
				fWIll=0.0;
			}
			LOG.info("fWIll  = " + Double.toString(fWIll));
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.getfWIll().set(i, fWIll);
			}
			for(int c=0;c<carburanti.size();c++){
				LOG.info("--------------"+carburanti.get(c)+"--------------");
				double fghel;
				if(!centraliCombinate){
					// fghel is cogenerated electricity over the total output net of solar. Heat is
					// qghOutSeparato when plants are separate, or qghOutTot when combined. For
					// example, heat 90, solar 10 and eElGOut 20 give 20/100 = 0.2. The value does
					// not depend on the fuel c, so every fuel gets the same figure.
					if((qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghel=eElGOut/(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghel=0.0;
					}
				}else{
					if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghel=eElGOut/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghel=0.0;
					}
				}
				LOG.info("fghel  = " + Double.toString(fghel));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getFghel().get(i)).put((String) carburanti.get(c),fghel);
				}
				double fghq;
				if(!centraliCombinate){
					// fghq is the heat part of the same denominator, so fghel + fghq = 1 whenever
					// the denominator is nonzero (0.8 in the example above). Both are 0 when it is
					// zero.
					if((qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghq=(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))/(qghOutSeparato-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghq=0.0;
					}
				}else{
					if((qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut)!=0){
						fghq=(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i)))/(qghOutTot-(qhsgouthxmese.get(i)+qhsgoutwxmese.get(i))+eElGOut);
					}else{
						fghq=0.0;
					}
				}
				LOG.info("fghq  = " + Double.toString(fghq));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getFghq().get(i)).put((String) carburanti.get(c),fghq);
				}
				double rfacs;
				if(qhginTot!=0){
					// Hot water gets its own fuel, plus the cogenerated electricity of the heating
					// fuel in proportion to fWACS.
					rfacs=(qhginACS.get(c)/qhginTot)+(qhginRisVent.get(c)/qhginTot)*fghel*fWACS;
				}else{
					rfacs=0.0;
				}
				rFuelACS.set(c,rfacs);
				LOG.info("rFuelACS  = " + Double.toString(rFuelACS.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelACS().get(i)).put((String) carburanti.get(c),rFuelACS.get(c));
				}

				double rfrv;
				if(qhginTot!=0){
					rfrv=(qhginRisVent.get(c)/qhginTot)*(fghq+fghel*fWRisVent);
				}else{
					rfrv=0.0;
				}
				rFuelRisVent.set(c,rfrv);
				LOG.info("rFuelRisVent  = " + Double.toString(rFuelRisVent.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelRisVent().get(i)).put((String) carburanti.get(c),rFuelRisVent.get(c));
				}
				double rfill;
				if(qhginTot!=0){
					rfill=(qhginRisVent.get(c)/qhginTot)*fghel*fWIll;
				}else{
					rfill=0.0;
				}
				rFuelIll.set(c,rfill);
				LOG.info("rFuelIll  = " + Double.toString(rFuelIll.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelIll().get(i)).put((String) carburanti.get(c),rFuelIll.get(c));
				}

				double rfcr;
				if(qhginTot!=0){
					// Shared plants split their fuel by fhh, fhw and fghel. For example, a share
					// of 0.5 with fhh 0.6, fghq 0.8, fghel 0.2 and fWRisVent 0.5 gives 0.5 * 0.6 *
					// 0.9 = 0.27.
					rfcr=((qhginTutto.get(c)/qhginTot)*fhh)*(fghq +fghel*fWRisVent);
				}else{
					rfcr=0.0;
				}
				rFuelComboRis.set(c, rfcr);
				LOG.info("rFuelComboRis  = " + Double.toString(rFuelComboRis.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboRis().get(i)).put((String) carburanti.get(c),rFuelComboRis.get(c));
				}

				double rfcacs;
				if(qhginTot!=0){
					rfcacs=((qhginTutto.get(c)/qhginTot)*fhw)*(fghq +fghel*fWACS);
				}else{
					rfcacs=0.0;
				}
				rFuelComboACS.set(c, rfcacs);
				LOG.info("rFuelComboACS  = " + Double.toString(rFuelComboACS.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboACS().get(i)).put((String) carburanti.get(c),rFuelComboACS.get(c));
				}

				double rfcill;
				if(qhginTot!=0){
					rfcill=((qhginTutto.get(c)/qhginTot)*fghel)*fWIll;
				}else{
					rfcill=0.0;
				}
				rFuelComboIll.set(c, rfcill);
				LOG.info("rFuelComboIll  = " + Double.toString(rFuelComboIll.get(c)));
				if (typeExecute == 0 && dataReportIndicatori !=null) {
					((Hashtable) dataReportIndicatori.getrFuelComboIll().get(i)).put((String) carburanti.get(c),rFuelComboIll.get(c));
				}

			}
			// The monthly balance is photovoltaic output minus demand plus cogenerated
			// electricity. For example, 50 - 120 + 30 = -40 gives eElDel 40 and eElExp 0. A
			// positive balance is counted as export only when esportazione_rete_nazionale is true.
			double deltaE=elGesOutxmese.get(i)-wTot+eElGOut;
			LOG.info("deltaE  = " + Double.toString(deltaE));
			double eElExp=0.0;
			if(readBooleanValue("ace.esportazione_rete_nazionale")){
				eElExp=Math.max(0, deltaE);
			}
			LOG.info("eElExp  = " + Double.toString(eElExp));
			double eElDel=- Math.min(0,deltaE);
			LOG.info("eElDel  = " + Double.toString(eElDel));
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.geteElDel().set(i, Math.abs(eElDel));
			}
			double eph;
			ArrayList<String> listCentrali = getCentrali();
			boolean teleriscaldamentoFound = false;
			// The loop stops with the current plant and generator on the first district-heating
			// generator found. If there is none, they stay on the last ones visited.
			for (int c = 0; c < listCentrali.size(); c++) {
				setCurrentCentrale(c);
				ArrayList<String> listGeneratori = getGeneratori();
				for (int g = 0; g < listGeneratori.size(); g++) {
					setCurrentGeneratore(g);
					if (Teleriscaldamento.class.getName().equals(getTipoXmlGeneratore())) {
						teleriscaldamentoFound=true;
						break;
					}
				}
				if (teleriscaldamentoFound) {
					break;
				}
			}
			String codEE = ricodCombustibile("Energia elettrica"); 
			String codTeleriscaldamento = ricodCombustibile("Teleriscaldamento"); 
			int iEl = Utils.getIndex(carburanti, codEE);
			int iTeleriscaldamento = Utils.getIndex(carburanti, codTeleriscaldamento);
			// Electricity is charged only through the grid balance, split by fWRisVent, with
			// export subtracted. For this reason the fuel loop skips iEl.
			eph=getFp(codEE)*fWRisVent*eElDel-getFp(codEE)*fWRisVent*eElExp;
			double fp=0.0;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					// For the district-heating fuel, a conversion factor present in the XML
					// replaces getFp. Without one, the generic factor is used.
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					eph+=fp*rFuelRisVent.get(k)*qhginTot;
					eph+=fp*rFuelComboRis.get(k)*qhginTot;
				}
			}
			double epw;
			epw=getFp(codEE)*fWACS*eElDel-getFp(codEE)*fWACS*eElExp;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					epw+=fp*rFuelACS.get(k)*qhginTot;
					epw+=fp*rFuelComboACS.get(k)*qhginTot;
				}
			}
			double epl;
			epl=getFp(codEE)*fWIll*eElDel-getFp(codEE)*fWIll*eElExp;
			for(int k=0;k<carburanti.size();k++){
				if(k!=iEl){
					if ((k == iTeleriscaldamento) && (readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria") != null)) {
						fp = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento.fattore_conversione_energia_primaria");
					} else {
						fp=getFp(carburanti.get(k));
					}
					epl+=fp*rFuelIll.get(k)*qhginTot;
					epl+=fp*rFuelComboIll.get(k)*qhginTot;
				}
			}
			double co2;
			// CO2 covers only the heating/ventilation share: fWRisVent for grid electricity, and
			// rFuelRisVent plus rFuelComboRis for fuels.
			co2=getFem(codEE)*fWRisVent*eElDel-getFem(codEE)*fWRisVent*eElExp;
			for (int k = 0; k < carburanti.size(); k++) {
				if (k != iEl) {
					// District heating emits according to the fuel from
					// getValoreUnicoXTeleriscaldamento. It is counted only when one of its two
					// heating shares is positive.
					if (k == Utils.getIndex(carburanti, codTeleriscaldamento)) {
						if ((rFuelRisVent.get(k) > 0) || (rFuelComboRis.get(k) > 0)) {
							String combustibile = getValoreUnicoXTeleriscaldamento("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");
							co2 += getFem(combustibile) * rFuelRisVent.get(k) * qhginTot;
							co2 += getFem(combustibile) * rFuelComboRis.get(k) * qhginTot;
						}
					} else {
						co2 += getFem(carburanti.get(k)) * rFuelRisVent.get(k) * qhginTot;
						co2 += getFem(carburanti.get(k)) * rFuelComboRis.get(k) * qhginTot;
	
					}
				}
			}
			ephxmese.add(eph);
			LOG.info("eph  = " + Double.toString(eph));
			epwxmese.add(epw);
			LOG.info("epw  = " + Double.toString(epw));
			eplxmese.add(epl);
			LOG.info("epl  = " + Double.toString(epl));
			co2xmese.add(co2);
			LOG.info("co2  = " + Double.toString(co2));
		}
		double ephYear=0.0;
		double epwYear=0.0;
		double eplYear=0.0;
		double co2Year=0.0;
		double qnhsYear=0.0;
		double qnhsAdjYear=0.0;
		double qncsAdjYear=0.0;
		double qdhwYear=0.0;
		double elElYear=0.0;
		double solareTermRisYear=0.0;
		double solareTermACSYear=0.0;
		double solareFotYear=0.0;
		for(int i=0;i<ephxmese.size();i++){
			// Negative monthly values, for example when export exceeds delivery, are set to 0 both
			// in the yearly sum and in the report.
			ephYear+= (ephxmese.get(i)<0)?0:ephxmese.get(i);
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.getEph().set(i, (ephxmese.get(i)<0)?0:ephxmese.get(i));
			}
			epwYear+= (epwxmese.get(i)<0)?0:epwxmese.get(i);
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.getEpw().set(i, (epwxmese.get(i)<0)?0:epwxmese.get(i));
			}
			eplYear+= (eplxmese.get(i)<0)?0:eplxmese.get(i);
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.getEpl().set(i, (eplxmese.get(i)<0)?0:eplxmese.get(i));
			}
			co2Year+= (co2xmese.get(i)<0)?0:co2xmese.get(i);
			if (typeExecute == 0 && dataReportIndicatori !=null) {
				dataReportIndicatori.getCo2().set(i, (co2xmese.get(i)<0)?0:co2xmese.get(i));
			}
			// Qnhl is added only in months with a positive need. For example, a month with qnhs 0
			// and qnhl 3 adds 0. Cooling uses the adjusted qnhladj in the same way.
			qnhsYear+=qnhsxmese.get(i)+((qnhsxmese.get(i)>0)?qnhlxmese.get(i):0.0);
			qnhsAdjYear+=qnhsadjxmese.get(i)+((qnhsadjxmese.get(i)>0)?qnhladjxmese.get(i):0.0);
			qncsAdjYear+=qncsadjxmese.get(i)+((qncsadjxmese.get(i)>0)?qnhladjxmese.get(i):0.0);
			qdhwYear+=qdhwxmese.get(i);
			elElYear+=elelxmese.get(i);
			solareTermRisYear+= qhsgouthxmese.get(i);
			solareTermACSYear+=qhsgoutwxmese.get(i);
			solareFotYear+=elGesOutxmese.get(i);
		}
		if(ephYear<0){
			ephYear=0.0;
		}
		if(epwYear<0){
			epwYear=0.0;
		}
		if(eplYear<0){
			eplYear=0.0;
		}
		if(co2Year<0){
			co2Year=0.0;
		}
		LOG.info("eph annuale = " + Double.toString(ephYear));
		LOG.info("epw annuale = " + Double.toString(epwYear));
		LOG.info("epl annuale = " + Double.toString(eplYear));
		LOG.info("co2 annuale = " + Double.toString(co2Year));
		double egh=0.0;
		// When the primary energy is 0, the ratios stay 0.
		if(ephYear!=0){
			egh=qnhsYear/ephYear;
		}
		double egw=0.0;
		if(epwYear!=0){
			egw=qdhwYear/epwYear;
		}
		double egl=0.0;
		if(eplYear!=0){
			egl=elElYear/eplYear;
		}
		double eghw=0.0;
		if((ephYear+epwYear)!=0){
			eghw=(qnhsYear+qdhwYear)/(ephYear+epwYear);
		}
		double eth=0.0;
		eth=qnhsYear;
		double etc=0.0;
		etc=qncsAdjYear;
		double etw=0.0;
		etw=qdhwYear;
		boolean noIndicatori= !((Boolean) getEnableIndicatoriAndIsResidenziali().get(0));
		double totaleSuperficiUtileSubalterniZoneTermiche = findTotaleSuperficiUtileSubalterniZoneTermiche();
		double totaleVolumiLordiTotaliSubalterniZoneTermiche = findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
		String classe = null;
		if (!noIndicatori) {
			// Element 1 selects the class basis: yearly eph per useful area when true, per gross
			// volume when false.
			classe=calcolaClasse((Boolean) getEnableIndicatoriAndIsResidenziali().get(1),calcolaZonaClimatica(),((Boolean) getEnableIndicatoriAndIsResidenziali().get(1))?ephYear/totaleSuperficiUtileSubalterniZoneTermiche:ephYear/totaleVolumiLordiTotaliSubalterniZoneTermiche);
		}
		double superficiInvolucro = calcSuperficiInvolucro();
		double volumeLordo = calcVolumeLordo();
		double suv = calcSsuV();
		checkRisultatiIsNotNull(ephYear, epwYear, eplYear, co2Year, egh, egw,egl, eghw, eth, etc, etw,solareTermRisYear,solareTermACSYear,solareFotYear,classe,totaleSuperficiUtileSubalterniZoneTermiche,superficiInvolucro,volumeLordo,suv,noIndicatori);
		setEpwSolare(epwYear);
		// setEpwSolare runs every time. The results are written only when writeResultXml is set.
		if (writeResultXml) {
			writeResults(ephYear,epwYear,eplYear,co2Year,egh,egw,egl,eghw,eth,etc,etw,solareTermRisYear,solareTermACSYear,solareFotYear,classe,totaleSuperficiUtileSubalterniZoneTermiche,superficiInvolucro,volumeLordo,suv);
		}
	}
	
}
