package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers for envelope heat-loss terms. All results depend on the current subalterno, zone,
 * element and wall set on the XmlDom base, so calls must follow the caller's cursor order.
 */
public class Calculate extends XmlDom {
	private static final Log LOG = LogFactory.getLog(Calculate.class);
	/**
	 * The transparent-element caches are keyed by the current element and the serra flag, with a
	 * null first key part. They are shared across calls and are never cleared in this class, so a
	 * cached value survives until something else resets the table.
	 */
	private static Hashtable<KeyHash, Double> uwHash;
	private static Hashtable<KeyHash, Double> uwXsupHash;
	private static Hashtable<KeyHash, Double> supWHash;

	public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;
	private static int typeExecute = 0;

	private static double calcHe(boolean invernale) throws Exception {
		LOG.info("Start calcolo He");
		double he = 0;
		double ricambiOrari = 0f;

		setNavigationTree("ns");
		ArrayList<String> elementi = getElementiSerra();

		for (int i = 0; i < elementi.size(); i++) {
			setCurrentElemento(i,true);
			double heElemento = 0;

			// Only elements placed "Esterna" get a transmission term. Other elements leave
			// heElemento at 0 but still pass through the quantity loop.
			if(
					readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione")
					.equals("Esterna") )
			{
				if ( SerraElementoOpaco.class.getName().equals( getTipoXmlElementoSerra() ))
				{
					//SERRA_ELEMENTO_OPACO
					heElemento += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				}
				else
				{					
					// Every non-opaque serra element goes through the transparent path with
					// caching enabled.
					heElemento += calcHeElementoTrasparente( true, false );
				}
			}
			// heElemento is added once per unit of quantita, so he grows by heElemento × quantita.
			// For example, 2.4 × 3 gives 7.2. A quantita of 0 adds nothing, and a non-integer
			// value throws NumberFormatException.
			for (int j = 0; j < Integer.parseInt( readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita")); j++) {
				he = he + heElemento;
			}
		}
		if (invernale) {
			// Any ventilation type other than natural ventilation gives 0 air changes, so the
			// volume term below contributes nothing in winter.
			if (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo").equals("Aerazione - Ventilazione naturale"))		
				ricambiOrari =0;
			else{
				
				// A blank or missing ricambi_orari falls back to the default for the
				// destinazione_uso.
				if(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari")!= null && !readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari").equals("")){
				ricambiOrari = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari");
				}
				else{	
				ricambiOrari = getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));}
			}
		} else {
			// Outside the winter case the air-change rate is fixed at 0.5, whatever the
			// ventilation type.
			ricambiOrari = 0.5d;
		}
		if(elementi.size()>0){
			// This term is added only when at least one serra element exists. It is volume × air
			// changes × 0.34; for example, 30 × 0.5 × 0.34 = 5.1.
			if(readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra") != null )
				he += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.volume_serra") * ricambiOrari * 0.34d;
		}
		LOG.info("He= " + Double.toString(he));

		// Report values are written only when typeExecute is 0 and the map is non-empty. The key
		// is subalterno and zone concatenated, and the map must hold an entry for it.
		if (typeExecute == 0 && ! dataReportHashInvolucro.isEmpty())
				if (invernale)
					dataReportHashInvolucro.get(getCurrentSubalterno()+ getCurrentZonaTermica()).setHeInvernale(he);
				else
					dataReportHashInvolucro.get(getCurrentSubalterno()+ getCurrentZonaTermica()).setHeEstivo(he);
		return he;
	}

	/**
	 * Returns false when no element is current. For serra elements, any type other than the single
	 * transparent one counts as double.
	 */
	private static boolean isElementoTrasparenteDoppio(boolean serra) throws Exception {
		boolean doppio = false;
		if (getCurrentElemento() == null)
			return false;

		if (!serra)
		{
			if ( ElementoTrasparenteDoppio.class.getName().equals( getTipoXmlElemento()))
				doppio = true;
			else
				doppio = false;
		}
		else
		{
			if (SerraElementoTrasparenteSingolo.class.getName().equals( getTipoXmlElementoSerra()))
				doppio = false;
			else
				doppio = true;
		}
		return doppio;
	}

	private static double calcHeElementoTrasparente( boolean serra, boolean hashDisabled) throws Exception {
		double ht = 0;
		String supCassPareteInt;
		String trasmCassPareteInt;
		String supCassPareteExt;
		String trasmCassPareteExt;

		// Single element: outside a serra, a non-blank box transmittance adds box area ×
		// transmittance before the window term.
		if (!isElementoTrasparenteDoppio(serra)) {
			if (!serra) {
				if (!readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto").equals("")) {
					ht += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");
				}
			}
			ht += (calcUElementoTrasparenteXsuperficieHash(serra, false, hashDisabled));
		}else{
			// Double serra elements get no box term, only the cached U × area.
			if ( serra )
				ht += calcUElementoTrasparenteXsuperficieHash( serra, false, hashDisabled);
			else
			{
				double sup = 0;
				double trasm = 0;
				int maggiore = 0;
				//LATO INTERNO
				Integer interoPareteInt = findIndiceInArrayFromValue(getPareti(),
						readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int" : 
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));

				setCurrentParete(interoPareteInt);
				supCassPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				trasmCassPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");
				//LATO ESTERNO
				Integer interoPareteExt = findIndiceInArrayFromValue(getPareti(),
						readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext" : 
							"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));

				// After this the current wall stays on the external side. Later reads that expect
				// another wall must set it again.
				setCurrentParete(interoPareteExt);
				supCassPareteExt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				trasmCassPareteExt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.trasmittanza_cassonetto");

				// si considera il cassonetto della parete con superficie maggiore
				if (!"".equals(supCassPareteInt) && !"".equals(supCassPareteExt)) {
					// The area strings are parsed directly. A non-numeric value throws
					// NumberFormatException.
					if (Double.parseDouble(supCassPareteInt) > Double.parseDouble(supCassPareteExt)) {
						if (!trasmCassPareteInt.equals("")) {
							sup = Double.parseDouble(supCassPareteInt);
							trasm = Double.parseDouble(trasmCassPareteInt);
							maggiore = 1;
						}
					} else {
						if (!trasmCassPareteExt.equals("")) {
							sup = Double.parseDouble(supCassPareteExt);
							trasm = Double.parseDouble(trasmCassPareteExt);
							maggiore = 2;
						}
					}
					if (maggiore == 1 && !trasmCassPareteInt.equals("") || maggiore == 2 && !trasmCassPareteExt.equals("")) {
						ht += (sup * trasm);
					}
				}
				ht += (calcUElementoTrasparenteXsuperficieHash(serra, false, hashDisabled));
			}

		}
		return ht;
	}

	public static double calcUElementoTrasparente(boolean serra, boolean pareteSetted) throws Exception {
		return calcUElementoTrasparenteHash( serra, pareteSetted, false);
	}

	public static double calcUElementoTrasparenteHash(boolean serra, boolean pareteSetted, boolean hashDisabled) throws Exception {
		double uw;
		// pareteSetted skips both the cache lookup and the store, since the result depends on a
		// wall chosen by the caller. hashDisabled skips only the lookup; the fresh value still
		// overwrites the cache.
		if (!pareteSetted && !hashDisabled && uwHash.containsKey(new KeyHash( null, getCurrentElemento(), serra))) {
			return uwHash.get(new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			uw = calcUElementoTrasparenteGen(serra, false, pareteSetted);
			if (!pareteSetted)
				uwHash.put(new KeyHash( null, getCurrentElemento(), serra), uw);
			return uw;
		}
	}

	public static double calcUElementoTrasparenteXsuperficie(boolean serra, boolean pareteSetted) throws Exception {
		return calcUElementoTrasparenteXsuperficieHash( serra, pareteSetted, false);
	}

	public static double calcUElementoTrasparenteXsuperficieHash(boolean serra, boolean pareteSetted, boolean hashDisabled) throws Exception {
		double uw;
		if (!pareteSetted && !hashDisabled && uwXsupHash.containsKey(new KeyHash( null, getCurrentElemento(), serra))) {
			return uwXsupHash.get(new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			uw = calcUElementoTrasparenteGen(serra, true, pareteSetted);
			if (!pareteSetted)
				uwXsupHash.put( new KeyHash( null, getCurrentElemento(), serra), uw);
			return uw;
		}
	}

	public static double calcSuperficieElementoTrasparente(boolean serra) throws Exception {
		return calcSuperficieElementoTrasparenteHash( serra, false);
	}

	public static double calcSuperficieElementoTrasparenteHash(boolean serra, boolean hashDisabled) throws Exception {
		double val;
		// hashDisabled forces a recompute, but the result is always stored. The cached area never
		// includes the box.
		if (!hashDisabled && supWHash.containsKey( new KeyHash( null, getCurrentElemento(), serra) )) {
			val = supWHash.get( new KeyHash( null, getCurrentElemento(), serra)).doubleValue();
		} else {
			val = calcSuperficieElementoTrasparenteCassonetto(serra, false);
			supWHash.put(new KeyHash( null, getCurrentElemento(), serra), val);
		}
		return val;
	}

	public static double calcSuperficieElementoTrasparenteCassonetto(boolean serra, boolean conCassonetto) throws Exception {
		Integer interoPareteEle;
		Integer interoPareteInt;
		Integer interoPareteExt;
		
		double val =0;
		double sup2;

		// The navigation tree must match the element family before the wall lookups below resolve.
		if ( serra ) 
			setNavigationTree("ns");
		else
			setNavigationTree("ne");
		

		// Each side's area is taken from its own wall. The source depends on the wall data. A
		// technical-sheet wall with a transmittance uses the structure's frame area. A wall
		// without a technical sheet uses superficie_serramento. Otherwise it is glass + frame.
		if (isElementoTrasparenteDoppio(serra)){
			double sup1 = 0;
			sup2 = 0;
			//LATO INTERNO
			interoPareteInt = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));

			setCurrentParete(interoPareteInt);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (!isPareteDaSchedaTecnica())
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else {
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				}
			
				// With conCassonetto, each side adds its own box area before the comparison.
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null) 
					sup1 += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				
			//LATO ESTERNO
			interoPareteExt = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));

			setCurrentParete(interoPareteExt);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) 
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				else if (!isPareteDaSchedaTecnica())
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
			
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null)
					sup2 += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");
				// A double element takes the smaller side. For example, 2.0 and 1.6 give 1.6.
				val = Math.min( sup1, sup2);
		}else{
			//LATO ELEMENTI
			interoPareteEle = findIndiceInArrayFromValue(getPareti(),
					readValue( serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete" : 
						"ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));

			setCurrentParete(interoPareteEle);
			
				if (isPareteDaSchedaTecnica() && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) 
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				else  if (!isPareteDaSchedaTecnica())
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				else if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura") == null)
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				else
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
			
				if (conCassonetto && readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto") != null) 
					val += readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_cassonetto");	
		}
		return val;
	}

}
