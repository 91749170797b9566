package it.obvarel.client.formula;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.DataLegge10Elemento;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {
	
	private static final Log LOG = LogFactory.getLog(Calculate.class);

	/**
	 * The 24 entries are two copies of Ott..Sett, so month indexes 0..23 all resolve and index
	 * i+12 gives the same name as i.
	 */
	private static String[] months = new String[]{"Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett",
					"Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett"};
	
	/**
	 * These caches are static and shared by every call until cleared elsewhere.
	 */
	private static List<Double> qnhsxmese;
	private static List<Double> qnhsadjxmese;
	private static Hashtable<KeyHash,Double> qvsxmese;
	private static Hashtable<KeyHash,Double> ukHash;
	private static Hashtable<KeyHash,Double> htHash;

	public static Hashtable<String,DataReportInvolucro> dataReportHashInvolucro;
	public static Hashtable<String,DataLegge10Elemento> dataLegge10Elemento;

	/**
	 * Only the value 0 makes the calculations write into the report tables.
	 */
	private static int typeExecute;
	
    public static double calcThetai(int month) throws Exception{
    	
    	// The navigation tree is switched to "ne" for the read and restored before return. An
    	// exception from readValue leaves it on "ne".
    	String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiH");
		
    	String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
		double thetai = 0.0;
		int n = getGiorniMese(month);
		// A positive day count from getGiorniMese selects 20/18, otherwise 26/24. E.6(1) is 28 in
		// both cases.
		if(n>0){	
			if("E.6(1)".equals(destUso))thetai = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso))thetai = 18;
			else thetai = 20;
		}else{
			if("E.6(1)".equals(destUso))thetai = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso)) thetai = 24;
			else thetai = 26;
		}
		
		setNavigationTree(navigation);
		
		return thetai;
    	
    }

	private static double calcThetaiH() throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiH");
		
		String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
		double thetaiH = 0.0;
		if("E.6(1)".equals(destUso))thetaiH = 28;
		else if("E.6(2)".equals(destUso) || "E.8".equals(destUso))thetaiH = 18;
		else thetaiH = 20;
		
		setNavigationTree(navigation);
		
		LOG.info("ThetaiH= "+Double.toString(thetaiH));
		return thetaiH;

	}

	private static double calcThetaiC(int month, boolean adjusted) throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo ThetaiC");
		double thetaic = 0.0;
		Double qnh;
		if (adjusted) {
			// Months 12..23 map to list indexes 0..11, so this method needs month >= 12 and the
			// list already filled for that month. Comparing the Double to 0 unboxes it, so a null
			// entry throws.
			qnh = qnhsadjxmese.get(month-12);
		} else {
			qnh = qnhsxmese.get(month-12);
		}
		// A zero need for that month falls back to the calcThetaiH setpoint.
		if(qnh==0){
			thetaic = calcThetaiH();
		}else{
			String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
			if("E.6(1)".equals(destUso))thetaic = 28;
			else if("E.6(2)".equals(destUso) || "E.8".equals(destUso)) thetaic = 24;
			else thetaic = 26;
		}
	
		setNavigationTree(navigation);
		
		LOG.info("ThetaiC= "+Double.toString(thetaic));
		return thetaic;

	}
	
	public static double calcThetae(int month)throws Exception{
		
		String navigation = getNavigationTree();
		setNavigationTree("ne");
		
		LOG.info("Start calcolo Thetae");
		
		// altitude correction: 1 degree every 178 m of difference from the province reference altitude
		double thetae = getTemperatura(readValue("provincia"),months[month])-
						((getAltitudineComune(readValue("comune"))-getAltitudine(readValue("provincia")))*0.0056179775280898876404494382022472);
		
		LOG.info("Thetae= "+Double.toString(thetae));
		setNavigationTree(navigation);
		
		return thetae;
		
	}
	
	private static double calcQV(int month, boolean invernale, boolean adjusted)throws Exception{
		
		LOG.info("Start calcolo QV");
		
		double qv = 0.0;
		double qvs = 0.0;

			if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica semplice flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("ventilatore_con_pre_risc")||
			(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica doppio flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("con_pre_riscaldamento_senza_recupero")){
				qvs = calcHV(month, true, false, 0.0)*(readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione")-calcThetae(month))*deltaT(month);
			}
		
		// 1.0 is kept for every ventilation type other than double flow with recovery and no
		// preheating.
		double efficenza=1.0;
		if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo")).equals("Ventilazione meccanica doppio flusso") && (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo")).equals("senza_pre_riscaldamento_con_recupero")){
			
			if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita")).equals("si")){
					double thetau = calcThetaU(month);
					double thetawb = calcThetaWb(month);
					double temp = 0;
					if(thetau>=thetawb){
						temp = thetau;
					}else {
						temp = thetawb;
					}
					double te = calcThetae(month);
					// The efficiency is the humidified supply temperature rise over the full
					// indoor–outdoor difference, capped at the declared recuperator efficiency.
					// When thetai equals thetae this divides by zero.
					efficenza = (temp-te)/(calcThetai(month)-te);
					if(efficenza>readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")){
						efficenza=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore");
				}
				}else{
					efficenza=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore");
				}
			}
		qv = calcHV(month, invernale, adjusted, efficenza)*diffTemp(month, invernale, adjusted)*deltaT(month);
		KeyHash key = new KeyHash(month, null, null);
		// Only the first qvs computed for a month is stored. Later calls for that month, adjusted
		// or not, do not replace it.
		if (!qvsxmese.containsKey(key)) {
			qvsxmese.put(key, qvs);
		}
		LOG.info("Qv= "+Double.toString(qv));
		
    	// Report rows are written only when typeExecute is 0 and the report table is non-empty.
    	// The key is subalterno and zona concatenated as a string.
    	if (typeExecute == 0) {
			if (!adjusted) {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getQv().set(month, qv);
			} else {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getQvadj().set(month, qv);
			}
    	}

    	return qv;
		
	}
	
	private static double calcXui (int month) throws Exception{
		
		LOG.info("Start calcolo Xui");
		
		double xui = 0.0;
		xui= (calcQNHL(month, false)/(1.2*calcVa()*0.695*deltaT(month)))+calcXi(month, true, false);
		
		LOG.info("Xui= "+Double.toString(xui));
		
		return xui;
	}
	
	private static double calcXuiTot(int month, double qnhlTot, double vaTot) throws Exception{
		
		LOG.info("Start calcolo Xui");
		
		double xui = 0.0;
		// This is the same as calcXui, but with need and volume passed in as totals instead of
		// read for the current zone.
		xui= (qnhlTot/(1.2*vaTot*0.695*deltaT(month)))+calcXi(month, true, false);
		
		LOG.info("Xui= "+Double.toString(xui));
		
		return xui;
	}
	
	private static double calcThetaR(int month)throws Exception{
		
		LOG.info("Start calcolo ThetaR");
		
		double thetar = 0.0;
		double te = calcThetae(month);
		// An efficiency of 0 gives the outdoor temperature, and 1 gives the indoor one. For te=0,
		// ti=20 and efficiency 0.7, the result is 14.
		thetar = te + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")*
							(calcThetai(month)-te);		
		LOG.info("ThetaR= "+Double.toString(thetar));
		
		return thetar;
	}
	
	private static double calcHrAU(int month) throws Exception{
		
		LOG.info("Start calcolo HrAU");
		
		double hrau = 0.0;
		double thetar = calcThetaR(month);
		if((readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo_recuperatore")).equals("Termico")){
			// Enthalpy is 0.2794·θ + (0.695 + 5.167e-4·θ)·x. calcHeAU and calcHiAU use the same
			// form, and calcThetaU inverts it, so the coefficients must change together. For θ=20
			// and x=8 it gives 5.588 + 0.705334·8 ≈ 11.23.
			hrau = (0.2794*thetar)+(0.695+5.167*Math.pow(10, -4)*thetar)* calcXk(month);
		}else{
			// Non-thermal recuperators interpolate the enthalpy between outdoor and indoor air by
			// the recuperator efficiency.
			double heau = calcHeAU(month);
			hrau = heau + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore")*
						(calcHiAU(month)-heau);

		}
		LOG.info("HrAU= "+Double.toString(hrau));
		
		return hrau;
	}
	
	private static double calcHeAU(int month) throws Exception{
		
		LOG.info("Start calcolo HeAU");
		
		double heau = 0.0;
		double te = calcThetae(month);
		heau = (0.2794*te)+(0.695+5.167*Math.pow(10, -4)*te)* calcXk(month);
		
		LOG.info("HeAU= "+Double.toString(heau));
		
		return heau;
	}
	
	private static double calcHiAU(int month) throws Exception{

		LOG.info("Start calcolo HiAU"); 
		
		double hiau = 0.0;
		double ti = calcThetai(month);
		hiau = (0.2794*ti)+(0.695+5.167*Math.pow(10, -4)*ti)* calcXi(month, true, false);
		
		LOG.info("HiAU= "+Double.toString(hiau));
		
		return hiau;
		
	}
	
	private static double calcHuAU(int month) throws Exception {
		
		LOG.info("Start calcolo HuAU");
		
		double huau = 0.0;
		huau = (calcHrAU(month)+(calcXui(month)-calcXk(month))*0.001163*
					readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore"));
		
		LOG.info("HuAU= "+Double.toString(huau));
		
		return huau;
	}
	
	private static double calcThetaU(int month) throws Exception {
		
		LOG.info("Start calcolo ThetaU");
		
		double thetau = 0.0;
		double xui = calcXui(month);
		// This inverts the enthalpy formula. For h=11.2307 and x=8,
		// (11.2307−5.56)/(0.2794+0.0041336) ≈ 20.0.
		thetau = (calcHuAU(month)-(0.695*xui))/(0.2794+(5.167*Math.pow(10, -4))*xui);		
		
		LOG.info("ThetaU= "+Double.toString(thetau));
		
		return thetau;
		
	}
	
	private static double calcThetaDP(int month) throws Exception{
		
		LOG.info("Start calcolo ThetaDP");
		
		double thetaDP=0.0;
		double pv=getPvk(months[month], readValue("provincia"));
		double pvlog=Math.log(pv/610.5);
		// pv >= 610.5 means the log is >= 0, which makes the dew point >= 0. For pv=1227,
		// ln(2.0098)=0.698, giving 237.3·0.698/(17.269−0.698) ≈ 10.0.
		if(pv>=610.5){
			thetaDP = (237.3*pvlog)/(17.269-pvlog);
		}else{
			thetaDP = (265.5*pvlog)/(21.875-pvlog);
		}
		
		LOG.info("ThetaDP= "+Double.toString(thetaDP));
		
		return thetaDP;

	}
	
	private static double calcA(int month) throws Exception{
		
		LOG.info("Start calcolo a");
		
		double a = 0.0;
		double thetadp = calcThetaDP(month);
		double pv=getPvk(months[month], readValue("provincia"));
		
		// This branch follows the same split as calcThetaDP, since a dew point >= 0 comes from the
		// first formula there.
		if(thetadp>=0){
			a = (6336815/Math.pow(237.3+thetadp,2))*pv/101325.00;
		}else{
			a = (8980876/Math.pow(265.5+thetadp,2))*pv/101325.00;
		}
		
		LOG.info("a= "+Double.toString(a));
		
		return a;
	}
	
	private static double calcThetaWb(int month) throws Exception{
		
		LOG.info("Start calcolo ThetaWb");
		
		double thetaWb = 0.0;
		double a = calcA(month);
		// a is never negative, so the result is a weighted mean lying between thetaR and the dew
		// point.
		thetaWb = (calcThetaR(month)+(a*calcThetaDP(month)))/(1+a);
		
		LOG.info("ThetaWb= "+Double.toString(thetaWb));
		
		return thetaWb;
		
	}

	private static double calcHT(int month, boolean invernale, boolean adjusted) throws Exception{
		
		LOG.info("Start calcolo HT");
		
		double ht = 0.0;
		// The cache key ignores "adjusted", so adjusted and non-adjusted calls for the same month
		// and season share one FORFETTARIO value. Other methods always recompute, but they still
		// refresh the cache.
		if(readValue("calcolo_ft").equals("FORFETTARIO") && htHash.containsKey(new KeyHash(month, null, invernale))){
			ht = htHash.get(new KeyHash(month, null, invernale));
		}else{
			// This switches to "ne" without restoring it afterwards, and setCurrentElemento
			// changes the current element for the caller too.
			setNavigationTree("ne");
			ArrayList<String> elementi = getElementi();
			for(int i = 0; i < elementi.size(); i++){
				setCurrentElemento(i, false);
				double htx = calcHtxElemento(i, month, invernale, adjusted);
				// Each element's contribution is multiplied by its quantita. parseDouble throws on
				// an empty or non-numeric value.
				ht += htx * Double.parseDouble(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita"));
			}
			htHash.put(new KeyHash(month, null, invernale), ht);
		}
		
		LOG.info("Ht= "+Double.toString(ht));

		if (typeExecute == 0) {
			if (!adjusted) {
				if (!dataReportHashInvolucro.isEmpty())
					dataReportHashInvolucro.get(""+getCurrentSubalterno()+getCurrentZonaTermica()).getHt().set(month, ht);
			}
		}

		return ht;
		
	}
	
	public static double calcHtxElemento(Integer elemento, int month, boolean invernale, boolean adjusted) throws Exception{
		
		setNavigationTree("ne");		
		
		double ht = 0.0;
		setCurrentElemento(elemento, false);
		if(ElementoOpaco.class.getName().equals(getTipoXmlElemento())){
			double uc = calcUC();
			
			// Uc is recorded per subalterno, zona and wall when the Legge 10 table is non-empty.
			if (!dataLegge10Elemento.isEmpty()) dataLegge10Elemento.get(""+getCurrentSubalterno()+getCurrentZonaTermica()+getCurrentParete()).setUc(uc);
			
			ht+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie")*uc*
			calcFt(month,invernale, adjusted);
		}else{
			ht += calcHeElementoTrasparente(false, false);

		}
		return ht;
		
	}
	
	public static double calcHtxElementoHash(Integer elemento, int month, boolean invernale, boolean adjusted, boolean hashDisabled) throws Exception{
		
		setNavigationTree("ne");		
		
		double ht = 0.0;
		setCurrentElemento(elemento, false);
		if(ElementoOpaco.class.getName().equals(getTipoXmlElemento())){
			
			ht+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie")*calcUCHash(hashDisabled)*
			calcFt(month,invernale, adjusted);
		}else{
			// Unlike calcHtxElemento, transparent elements here pass true as the second argument.
			ht += calcHeElementoTrasparente(false, true);
		}
		return ht;
		
	}

	public static double calcUk(boolean serra) throws Exception {
		return calcUkHash(false, serra);
	}

	public static double calcUkHash(boolean hashDisabled, boolean serra) throws Exception {

		Integer intero = null;
		// The wall index comes from the current element's "parete" when an element is selected and
		// that value is non-empty. Otherwise it is the current wall. The same rule is repeated
		// before each cache put and get so that both use the same key.
		if (getCurrentElemento() == null) {
			intero = getCurrentParete();
		} else {
			String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
			if (pareteElemento == null || "".equals(pareteElemento)) {
				intero = getCurrentParete();
			} else {
				intero = Integer.parseInt(pareteElemento);
			}
		}

		// The cache key is (null, wall index, serra), so elements on the same wall share one Uk.
		// hashDisabled forces a recompute, but the result still overwrites the cached value.
		if (hashDisabled || !ukHash.containsKey(new KeyHash(null, intero, serra))) {
		
			double trasm=0;
			double uk=0.0;
			LOG.info("Start calcolo Uk");
	
			if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza").equals("")){
				trasm+=readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.conduttanza");//conduttanza
		
			String res1 = null;
			String res2 = null;
			if (StrutturaDaSchedaTecnica.class.getName().equals(getTipoXmlStruttura())) {
				String tipologia = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.tipologia");
				if(tipologia.equals("Copertura")){ res1 = "RES SUP1"; res2 = "RES SUP4"; }
				if(tipologia.equals("Pavimento verso l'esterno") ){ res1 = "RES SUP2"; res2 = "RES SUP5";}
				if(tipologia.equals("Pavimento verso l'interno")){ res1 = "RES SUP2"; res2 = "RES SUP2"; }
				if(tipologia.equals("Parete Esterna") || tipologia.equals("Serr. opaco verso esterno")){ res1 = "RES SUP3"; res2 = "RES SUP6"; }
				if(tipologia.equals("Parete Interna") || tipologia.equals("Serr. opaco verso interno")){ res1 = "RES SUP3"; res2 = "RES SUP3"; }
				if(tipologia.equals("Soffitto")){ res1 = "RES SUP1";  res2 = "RES SUP1";}
				double rRes1 = DBManager.getRMateriale(res1);
				double rRes2 = DBManager.getRMateriale(res2);
		
				// When trasmittanza is empty, the conductance gets the two surface resistances
				// added in series. For example, conductance 2.0 with resistances 0.13 and 0.04
				// gives 1/(0.17+0.5) ≈ 1.49. A zero conductance makes 1/trasm Infinity, so the
				// result is 0.
				trasm = 1/(rRes1+rRes2+( 1/ trasm));
			}
		
		}else{
			trasm = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
		}
		uk += trasm;
		Integer intero1 = null;
		if (getCurrentElemento() == null) {
			intero1 = getCurrentParete();
		} else {
			String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
			if (pareteElemento == null || "".equals(pareteElemento)) {
				intero1 = getCurrentParete();
			} else {
				intero1 = Integer.parseInt(pareteElemento);
			}
		}
		ukHash.put(new KeyHash(null, intero1, serra), uk);
		
		LOG.info("uk= "+Double.toString(uk));
		
		return uk;

		} else {
			Integer intero1 = null;
			if (getCurrentElemento() == null) {
				intero1 = getCurrentParete();
			} else {
				String pareteElemento = readValue(serra?
					"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
				if (pareteElemento == null || "".equals(pareteElemento)) {
					intero1 = getCurrentParete();
				} else {
					intero1 = Integer.parseInt(pareteElemento);
				}
			}
			return ukHash.get(new KeyHash(null, intero1, serra));
		}
	}
	
	public static double calcFpt() throws Exception{
		
		double ft = 0.0;
		LOG.info("Start calcolo Fpt");
		setNavigationTree("ne");
		String tp = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.tipo_parete");
		// The thermal bridge factor is 0 unless the calculation is FORFETTARIO and the wall has a
		// tipo_parete.
		if( readValue("calcolo_ponte_termico").equals("FORFETTARIO") && 
				!"".equals(tp)){
			ft = getValoreFpt(tp);
		}

		LOG.info("Fpt= "+Double.toString(ft));
		
		return ft;
	}
	
	public static double calcUC() throws Exception {
		return calcUCHash(false);
	}

}
