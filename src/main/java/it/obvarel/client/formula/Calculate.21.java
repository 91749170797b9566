package it.obvarel.client.formula;

import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Calculate extends XmlDom {

	final private static String[] ZONE;
	final private static String[] CLASSI;

	/** The zone termiche. */
	private static List<ZonaTermica> zoneTermiche;
	
	private static double currentPotenzaCentrale;
	private static double fattoreRipartizioneVolume;
	private static double fattoreRipartizioneFabbisogno;
	private static List<String> listCentraliSubDim;	
	private static boolean writeResultXml;
	private static int typeExecute;
	
	private static double epwSolare;

	
	// calcola la zona climatica del comune
	private static String calcolaZonaClimatica() throws Exception {
		String codiceIstat = readValue("comune");
		
		return getZonaClimaticaAttestato(codiceIstat);
	}
	
	private static String calcolaClasse(boolean isE1, String zona, double eph) throws Exception {
		// Rows are [E1 or not][zone index][7 ascending EPh thresholds]. For example, E1 in ZONE[0]
		// with eph 40 falls between 29 and 58 (i=1) and gives CLASSI[2].
		int[][][] limiti = {{{14,29,58,87,116,145,175},{20,39,78,118,157,197,236},{25,49,98,148,198,248,298}},{{3,6,11,27,43,54,65},{4,7,15,37,58,73,87},{5,9,19,46,74,92,110}}};
		int tipoIdx = isE1? 0:1;
		// Only ZONE[0] and ZONE[1] are matched; any other zone value uses the third row. A null
		// zona throws.
		int zonaIdx = zona.equals(ZONE[0])? 0:zona.equals(ZONE[1])? 1:2;
		
		// valuto la classe
		if (eph < limiti[tipoIdx][zonaIdx][0]) {
			return CLASSI[0];
		}
		else {
			for (int i = 0; i < 6; i++) {
				if(eph >= limiti[tipoIdx][zonaIdx][i] && eph < limiti[tipoIdx][zonaIdx][i+1])
					return CLASSI[i+1];
			}
		}

		return CLASSI[7];
		
	}
	
	
	public static double calcSsuV() throws Exception {
		// This is a plain double division, so a zero total volume gives Infinity or NaN rather
		// than an exception.
		return Calculate.calcSuperficiInvolucro() / Calculate.calcVolumeLordo();
	}

	/**
	 * Walks every subalterno and zona termica by moving the shared cursor, then restores
	 * navigation, subalterno, zone and element. The restore runs only on normal return.
	 */
	public static double calcSuperficiInvolucro() throws Exception {
		double superficie_involucro = 0;
		String navigation = getNavigationTree();
		Integer subalterno = getCurrentSubalterno();
		Integer zonaTermica = getCurrentZonaTermica();
		Integer superficieCorrente = getCurrentElemento();
		
		ArrayList<String> subalterni = getSubalterni();
		
		for (int s = 0; s < subalterni.size(); s++) {
			setNavigationTree("ne");
			setCurrentSubalterno(s);
			ArrayList<String> zoneTermiche = getZoneTermicheToSubalterno(s);
			for (int z = 0; z < zoneTermiche.size(); z++) {
				// Reset to "ne" for each zone because getCurrentSuperficieInvolucro leaves the
				// tree on "ns" after visiting serra elements.
				setNavigationTree("ne");
				setCurrentZonaTermica(z);
				superficie_involucro += getCurrentSuperficieInvolucro();
			}
		}
		
		setNavigationTree(navigation);
		setCurrentSubalterno(subalterno);
		setCurrentZonaTermica(zonaTermica);
		setCurrentElemento(superficieCorrente, false);
		
		return superficie_involucro;
	}	
	
	public static double getCurrentSuperficieInvolucro() throws Exception {
		String navigation = getNavigationTree();
		Integer currentElemento = getCurrentElemento();
		Integer currentParete = getCurrentParete();
		double superficie_involucro = 0;
		
		ArrayList<String> elementi = getElementi();
		ArrayList<String> elementi_serra = getElementiSerra();

		// Index 0 holds the ordinary elements and index 1 (typeSerra) the serra elements.
		ArrayList<ArrayList<String>> typeElementi = new ArrayList<ArrayList<String>>(Arrays.asList(elementi, elementi_serra));
		
		int typeSerra = 1;
		for (int typeElem = 0; typeElem < typeElementi.size(); typeElem++) {
			
			for (int elem = 0; elem < typeElementi.get(typeElem).size(); elem++) {
				setNavigationTree(typeElem != typeSerra ? "ne" : "ns");
				setCurrentElemento(elem, typeElem == typeSerra);
				
				// se serra: consideriamo solo gli elementi con collocazione interna
				String collocazione_serra = "Interna";
				if(typeElem == typeSerra) 
					collocazione_serra = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#" +
							"serra_elemento_trasparente_singolo#" +
							"serra_elemento_trasparente_doppio.collocazione");
				
				if (collocazione_serra.equals("Interna")) {
					String tipoElemento = typeElem != typeSerra ? getTipoXmlElemento() : getTipoXmlElementoSerra();

					// calcolo superficie involucro elemento opaco
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoOpaco.class.getName() : SerraElementoOpaco.class.getName())) {
						superficie_involucro += (Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.superficie" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#" +
										"serra_elemento_trasparente_singolo#" +
										"serra_elemento_trasparente_doppio.superficie"))
								* Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
										"elemento_trasparente_singolo#" +
										"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")));
					}
					
				    // calcolo superficie involucro elemento trasparente singolo
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoTrasparenteSingolo.class.getName() : SerraElementoTrasparenteSingolo.class.getName())) {
						double quantita = Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"));

						// recupero la parete di appartenenza
						Integer indiceParete = findIndiceInArrayFromValue(getPareti(), readValue("ace.subalterni.dati_subalterno" +
								".zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente"));
						Integer pareteCorrente = getCurrentParete();
						setCurrentParete(indiceParete);

						superficie_involucro += calcSuperficieElementoTrasparenteCassonetto(typeElem == typeSerra, true) * quantita;
						
						setCurrentParete(pareteCorrente);
					}

				    // calcolo superficie involucro elemento trasparente doppio
					if(tipoElemento.equals(typeElem != typeSerra ? ElementoTrasparenteDoppio.class.getName() : SerraElementoTrasparenteDoppio.class.getName())) {
						double quantita = Double.parseDouble(readValue(typeElem != typeSerra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#" +
								"elemento_trasparente_singolo#" +
								"elemento_trasparente_doppio.quantita" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"));
						Integer pareteCorrente = getCurrentParete();

						double superficie_serramento = calcSuperficieElementoTrasparenteCassonetto(typeElem == typeSerra, true);
						
						superficie_involucro +=  superficie_serramento * quantita;
						
						setCurrentParete(pareteCorrente);
					}				
				}
			}
		}
		
		setNavigationTree(navigation);
		// The serra flag for the restored element is inferred from the saved tree being "ns".
		setCurrentElemento(currentElemento, navigation.equals("ns"));
		setCurrentParete(currentParete);
		
		return superficie_involucro;
	}
	
	public static double calcVolumeLordo() throws Exception {
		double volumeLordo = 0;
		String navigation = getNavigationTree();
		Integer subalterno = getCurrentSubalterno();
		Integer zonaTermica = getCurrentZonaTermica();

		setNavigationTree("ne");
		ArrayList<String> subalterni = getSubalterni();
		
		for (int s = 0; s < subalterni.size(); s++) {
			setCurrentSubalterno(s);
			ArrayList<String> zoneTermiche = getZoneTermicheToSubalterno(s);
			for (int z = 0; z < zoneTermiche.size(); z++) {
				setCurrentZonaTermica(z);
				volumeLordo += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
			}
		}
		
		setNavigationTree(navigation);
		setCurrentSubalterno(subalterno);
		setCurrentZonaTermica(zonaTermica);

		return volumeLordo;
	}
	
	/**
	 * Sums volume_lordo once per distinct "subalterno:zona" key, even when several ramificazioni
	 * serve the same zone.
	 */
	private static double getVolumeTotaleCentrale(Centrale c) throws Exception {
		ArrayList<String> subzt = new ArrayList<String>();
		double volume = 0;
		
        for(int r = 0; r < c.getRamificazioni().size(); r++) {
        	
        	for (int z = 0; z < c.getRamificazioni().get(r).getZoneTermiche().size(); z++) {
        		String zt = c.getRamificazioni().get(r).getZoneTermiche().get(z);
        		
        		// Seeds the list so the scan below has something to compare against. A new key is
        		// appended only after it has been compared with the last entry.
        		if(subzt.isEmpty()) subzt.add(zt);
        		
        		for (int sz = 0; sz < subzt.size(); sz++) { 
        			// se zt è già stata verificata
            		if(subzt.get(sz).equals(zt)) { 
            			break;
            		}
            		//se è l'ultimo controllo e zt non esiste, lo aggiungo
            		else if(sz == (subzt.size() - 1)) { 
            			subzt.add(zt);
            		}
            		
            	}
        	}
	    }
        
        String navigation = getNavigationTree();
		for (int sz = 0; sz < subzt.size(); sz++) {
			// calcolo il vol lordo del sub zt
            setNavigationTree("ne");
            // The key is split at the first ':' into subalterno and zone names, which are resolved
            // back to indices.
            Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subzt.get(sz).substring(0, subzt.get(sz).indexOf(":")));
            setCurrentSubalterno(indiceSub);
            Integer indiceZonaTermica = findIndiceInArrayFromValue(getZoneTermicheCurrentSubalterno(), subzt.get(sz).substring(subzt.get(sz).indexOf(":") + 1, subzt.get(sz).length()));
            setCurrentZonaTermica(indiceZonaTermica);
            volume += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_lordo");
		}
		// Only the navigation tree is restored. Subalterno and zona termica stay on the last key
		// visited.
		setNavigationTree(navigation);
		
		return volume;
	}


	/**
	 * Deduplicates on zone plus servizio, so a zone served for both heating and ACS contributes
	 * both demands. Keys have the form "sub:zt@servizio".
	 */
	private static double getFabbisognoTotaleCentrale(Centrale c) throws Exception {
		double fabbisogno = 0;
		
		// individuo i subalterni e le zone termiche
		ArrayList<String> listaSubZtUnivochePerCentrale = new ArrayList<String>();
		for(int r = 0; r < c.getRamificazioni().size(); r++) {
			
			for (int z = 0; z < c.getRamificazioni().get(r).getZoneTermiche().size(); z++) {
        		String zt = c.getRamificazioni().get(r).getZoneTermiche().get(z);        		 	

        		if(!listaSubZtUnivochePerCentrale.contains(zt + "@" + c.getRamificazioni().get(r).getServizio())) { 
        			listaSubZtUnivochePerCentrale.add(zt + "@" + c.getRamificazioni().get(r).getServizio());
        		}
        	}
	    }	

		for (String zt : listaSubZtUnivochePerCentrale) {
			
            Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), zt.substring(0, zt.indexOf(':')));
            setCurrentSubalterno(indiceSub);
            Integer indiceZonaTermica = findIndiceInArrayFromValue(getZoneTermicheCurrentSubalterno(), zt.substring(zt.indexOf(':') + 1, zt.indexOf('@')));
            setCurrentZonaTermica(indiceZonaTermica);
            
            String servizio = zt.substring(zt.indexOf('@') + 1, zt.length());
            
            // accedo a zoneTermiche per recuperare il fabbisogno di quella zona termica
            // cerco la zt in zoneTermiche per recuperare il fabbisogno
            for (int f = 0; f < zoneTermiche.size(); f++) {
				if(zoneTermiche.get(f).getZonaTermica().equals(getCurrentZonaTermica()) 
						&& zoneTermiche.get(f).getSubalterno().equals(getCurrentSubalterno())) {
					
					// riscaldamento, importo Q_nhsadjxmese dal fabbisogno
					if(servizio.equals("1")){
						// Heating sums only the first 7 monthly values, clamping negatives to 0,
						// so getQnhsadjxmese needs at least 7 entries.
						for (int i = 0; i < 7; i++) {
							fabbisogno += zoneTermiche.get(f).getQnhsadjxmese().get(i) < 0 ? 0 : zoneTermiche.get(f).getQnhsadjxmese().get(i); 
						}
					}
					
					// acs, importo Q_dhwxmese
					if(servizio.equals("4")) {
						// ACS sums every month without clamping. Servizi other than "1" and "4"
						// add nothing.
						for (int j = 0; j < zoneTermiche.get(f).getQdhwxmese().size(); j++) {
							fabbisogno += zoneTermiche.get(f).getQdhwxmese().get(j); 
						}
					}
				}
			}
		}
		
		return fabbisogno;
	}
	
	/**
	 * Valore corretto frip pot aux.
	 *
	 * @param key the key
	 * @return the double
	 */
	public static double valCorrettofRipartPotAux(String key) {
		double fabbisognoPdC = 0;

		// Unlike valCorrettofRipartPotTerm, there is no fallback here, so a zero value stays zero.
		fabbisognoPdC = readDoubleValue(key) * fattoreRipartizioneFabbisogno * fattoreRipartizioneVolume;
		
		return fabbisognoPdC;
	}
	
	/**
	 * Valore corretto frip pot term.
	 *
	 * @param key the key
	 * @return the double
	 */
	public static double valCorrettofRipartPotTerm(String key) {
		Double val = readDoubleValue(key);
		
		return valCorrettofRipartPotTerm(val, currentPotenzaCentrale);
	}
	
	/**
	 * Returns 1 when val is null or zero, or when potenzaCentrale is 0. Otherwise it returns val
	 * scaled by both ripartizione factors, e.g. 100 * 0.5 * 0.4 = 20.
	 */
	public static double valCorrettofRipartPotTerm(Double val, double potenzaCentrale) {
		double fabbisognoPdC = 0;
		if(val != null && val != 0) {
			// la potenza della centrale è = 0
			if(potenzaCentrale == 0) {
				fabbisognoPdC = 1;
				return fabbisognoPdC;
			}
			
			fabbisognoPdC = val * fattoreRipartizioneFabbisogno * fattoreRipartizioneVolume;
		}
		else {
			fabbisognoPdC = 1;
		}
		
		return fabbisognoPdC;
	}

	/**
	 * Gets the zone termiche.
	 *
	 * @return the zone termiche
	 */
	public static List<ZonaTermica> getZoneTermiche() {
		return zoneTermiche;
	}

	/**
	 * Checks if is write result xml.
	 *
	 * @return true, if is write result xml
	 */
	public static boolean isWriteResultXml() {
		return writeResultXml;
	}

	/**
	 * Sets the write result xml.
	 *
	 * @param writeResultXml the new write result xml
	 */
	public static void setWriteResultXml(boolean writeResultXml) {
		Calculate.writeResultXml = writeResultXml;
	}
	
	/**
	 * Gets the type execute.
	 *
	 * @return the type execute
	 */
	public static int getTypeExecute() {
		return typeExecute;
	}

	/**
	 * Sets the type execute.
	 *
	 * @param typeExecute the new type execute
	 */
	public static void setTypeExecute(int typeExecute) {
		Calculate.typeExecute = typeExecute;
	}
	
	/**
	 * Gets the epw solare.
	 *
	 * @return the epw solare
	 */
	public static double getEpwSolare() {
		return epwSolare;
	}

	/**
	 * Sets the epw solare.
	 *
	 * @param epwSolare the new epw solare
	 */
	public static void setEpwSolare(double epwSolare) {
		Calculate.epwSolare = epwSolare;
	}
	
	/**
	 * Gets the list centrali sub dim.
	 *
	 * @return the list centrali sub dim
	 */
	public static List<String> getListCentraliSubDim() {
		return listCentraliSubDim;
	}
	
	
}
