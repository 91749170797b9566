/*
 * Backs the dialog for a lighting property of an illumination room: it selects or adds the
 * property in the XML, stores the code of the surface it refers to, and gathers display data about
 * that surface. caricaDatiElemento switches the navigation tree to the elements for a while, reads
 * exposure and quantity, resolves the element's wall or walls and their window area, then restores
 * the previous tree. Its results are kept in four fields that the plain getters return, so those
 * getters return null until it has run.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

public class MPanelDialogProprietaLuminosa extends AbstractManager {

	/**
	 * Holds the wall code and description text built by caricaDatiElemento, e.g. "P1: desc" or,
	 * for a double element, "P1 - P2: descInt; descExt".
	 */
	private String parete;
	/**
	 * Holds the window area as text: read from the XML, calculated, or the sum of two wall areas,
	 * depending on the element type.
	 */
	private String supSerramento;
	private String quantita;
	private String esposizione;
	
	public MPanelDialogProprietaLuminosa()
	{
		
	}
	
	public void setXml(String codProprieta) 
	{
		// Selects the lighting-property branch of the navigation tree before finding the property
		// by its code among XmlDom.getProprietaLuminose().
		setNavigationTree("nproprietaLuminosa");
		Integer indiceCodProprieta = XmlDom.findIndiceInArrayFromValue(XmlDom.getProprietaLuminose(), codProprieta);
		setCurrentProprietaLuminosa(indiceCodProprieta);
	}
	
	public String addProprieta(String elemento)
	{
		// The new property goes under the current subalterno, thermal zone and illumination room,
		// which must already be selected; the given code is returned unchanged.
		addProprietaLuminosa(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), getCurrentAmbienteIlluminazione(),elemento);
		return elemento;
	}
	
	public String getCodElemento()
	 {
		return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.proprieta_luminose.proprieta_luminosa.codice_superficie");
	 }

	 public int setCodElemento(String elemento)
	 {
		writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.proprieta_luminose.proprieta_luminosa.codice_superficie",elemento);
		return OK;
	 }
	 
	 public void caricaDatiElemento(String codElemento)
	 {
			// The caller's navigation tree is saved here and restored at the end, because the
			// element and wall lookups need the "ne" tree.
			String navigation = getNavigationTree();
			setNavigationTree("ne");

			Integer indiceCodElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), codElemento);
			setCurrentElemento(indiceCodElemento, false);

			esposizione = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
			quantita = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita");
			String codParete = "";
			String codPareteInt = "";
			String codPareteEst = "";

			// A double transparent element has an inner and an outer wall; each is selected in
			// turn and its window area is read.
			if(XmlDom.getTipoXmlElemento().equals(ElementoTrasparenteDoppio.class.getName()))
			{
				codPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int");
				codPareteEst = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext");
				Integer indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codPareteInt);
				setCurrentParete(indiceCodParete);

				String descrPareteInt = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");
				double supSerramentoInt;
				
				// The area comes from the technical-sheet structure when the current wall uses
				// one, and otherwise from the transparent wall itself.
				if(XmlDom.isPareteDaSchedaTecnica())
					supSerramentoInt = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				else
					supSerramentoInt = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				
				indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codPareteEst);
				setCurrentParete(indiceCodParete);

				String descrPareteEst = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete");
				double supSerramentoEst;
				if(XmlDom.isPareteDaSchedaTecnica())
					supSerramentoEst = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");				
				else
					supSerramentoEst = XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				
				parete = codPareteInt + " - " + codPareteEst + ": " + descrPareteInt + "; " + descrPareteEst;
				// The two areas are summed, e.g. 1.5 and 2.0 give "3.5".
				supSerramento = String.valueOf(supSerramentoInt + supSerramentoEst);
			}
			else
			{
				codParete = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
				Integer indiceCodParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), codParete);
				setCurrentParete(indiceCodParete);

				parete = codParete + ": " + (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete"));
			
				// superficie del serramento: da scheda tecnica, calcolata o della parete trasparente
				if(XmlDom.isPareteDaSchedaTecnica())
				{
					// When the technical-sheet area is empty, it is calculated instead and rounded
					// to 3 decimals.
					if(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura").equals(""))
					{
						try 
						{
							// Selects again the element found at the start, after the wall
							// selections above, before Calculate is called.
							XmlDom.setCurrentElemento(indiceCodElemento, false);
							supSerramento = Utils.formatDecimals(Calculate.calcSuperficieElementoTrasparenteHash(false,true),3);
						} 
						catch (Exception e)
						{
							// On failure, the surface is left empty, as on the technical sheet.
							supSerramento = "";
							e.printStackTrace();
						}
					}
					else
						supSerramento = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				}
				else
				{
					supSerramento = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				}
			}
			// Restoring the saved tree is the last step, so later reads by the dialog use the tree
			// that was active before the call.
			setNavigationTree(navigation);
	 }
	 
	 public String getParete()
	 {
		return parete;
	 }
	 
	 public String getSupSerramento()
	 {
		return supSerramento;
	 }
	 
	 public String getQuantita()
	 {
		return quantita;
	 }
	 
	 public String getEsposizione()
	 {
		return esposizione;
	 }
	 
	 public void removeIfError(int check)
	 {
		// Any non-zero check code removes the property currently selected, e.g. one just created
		// by addProprieta.
		if(check != 0)
			delProprietaLuminosa(getCurrentProprietaLuminosa());
	 }
}
