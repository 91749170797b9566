/*
 * Reads and writes the distance, angle and height of obstructions on the current element through
 * AbstractManager readValue and writeDoubleValue. Each path depends on UIBuilder.getTipoElemento:
 * the greenhouse-element path for VUtil.SERRA, and the ordinary element path otherwise. Each path
 * lists alternative element kinds separated by '#'. setXml must run first, because it selects the
 * navigation tree and the current element index the paths resolve against.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

public class MPanelDialogOstruzioni extends AbstractManager {
	
	public String getDistanza(){
		return readValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.d" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d");
	}
	
	/**
	 * With write true the value is written unchecked. With write false it must be numeric with 0 <
	 * d ≤ 50, so "50" passes and "0" gives ERR_DATO, and it is then written as well.
	 */
	public int setDistanza(String distanza, boolean write){
		
		if (!write){
			if (Utils.isNull(distanza))
				return ERR_DATO;
			if (!Utils.isDouble(distanza))
				return ERR_TIPO;
			if ((Double.parseDouble(Utils.formatDouble(distanza)) <= 0)
				|| (Double.parseDouble(Utils.formatDouble(distanza)) > 50))
				return ERR_DATO;
		}
		
		writeDoubleValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.d" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d", distanza);
		return OK;
	}
	
	public String getAngolo(){
		return readValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x");
	}
	
	/**
	 * Only negative angles are rejected, and there is no upper bound.
	 */
	public int setAngolo(String angolo, boolean write){
		if (!write){
			if (Utils.isNull(angolo))
				return ERR_DATO;
			if (!Utils.isDouble(angolo))
				return ERR_TIPO;
			if ((Double.parseDouble(Utils.formatDouble(angolo)) < 0))
				return ERR_DATO;
		}
		writeDoubleValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x", angolo);
		
		return OK;
	}
	
	public String getAltezza(){
		return readValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h");
	}
	
	/**
	 * Validated height must satisfy 0 < h ≤ 200, so "200" passes and "200.5" gives ERR_DATO.
	 */
	public int setAltezza(String altezza, boolean write){
		if (!write){
			if (Utils.isNull(altezza))
				return ERR_DATO;
			if (!Utils.isDouble(altezza))
				return ERR_TIPO;
			if ((Double.parseDouble(Utils.formatDouble(altezza)) <= 0)
				|| (Double.parseDouble(Utils.formatDouble(altezza)) > 200))
				return ERR_DATO;
		}
		writeDoubleValue(UIBuilder.getTipoElemento() == VUtil.SERRA ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h", altezza);
		
		return OK;
	}

	/**
	 * A tipoSerra equal to VUtil.SERRA selects the "ns" tree and looks the element up among the
	 * greenhouse elements. Any other value selects "ne" and the ordinary element list. The getters
	 * and setters choose their path from UIBuilder.getTipoElemento rather than this argument, so
	 * callers should pass a matching type.
	 */
	public void setXml( String elemento, int tipoSerra) {
		if (tipoSerra != VUtil.SERRA){
			setNavigationTree("ne");
			Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), elemento);
			setCurrentElemento(indiceElemento, false);
		}else{
			setNavigationTree("ns");
			Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), elemento);
			setCurrentElemento(indiceElemento, true);
		}
	}
}
