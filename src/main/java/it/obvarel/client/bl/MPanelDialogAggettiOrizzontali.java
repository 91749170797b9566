/*
 * Edits the horizontal overhang of one building element: distance d, angle a and height h. Every
 * getter and setter chooses between two key paths by UIBuilder.getTipoElemento(): one under the
 * sunspace's serra_elementi, the other under the ordinary elementi, so one dialog serves both
 * kinds. setXml sets the navigation tree ("ne" or "ns") and the current element index through
 * inherited calls. Values go through Utils.formatDouble before both the range check and
 * writeDoubleValue, so the checked text and the stored text match.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

public class MPanelDialogAggettiOrizzontali extends AbstractManager {

    public MPanelDialogAggettiOrizzontali() {
        super();
    }

    // --------------------------------------------------------------------
    // gestione tipo
    // element type 1 selects the serra (sunspace) elements;
    // setters return 0 on success, 1 for an invalid value, 2 for a missing or out-of-range value

    public String getDistanza() {
        // Each key path lists the opaque, single and double transparent element tags joined by '#'
        // and ends in the field name, here d.
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.d"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d"
        );
    }

    /**
     * Distance and height are paired: a blank distance is accepted only when the height is blank
     * too, otherwise ERR_DATO. When both are blank, the blank value still goes to
     * writeDoubleValue.
     */
    public int setDistanza(String distanza, String altezza) {
        if (!Utils.isNull(distanza)) {
            if (!Utils.isDouble(distanza)) return ERR_TIPO;
            // The range is (0, 10]: "0" and "10.5" give ERR_DATO, while "10" passes. The formatted
            // text is parsed, not the raw input.
            if (Double.parseDouble(Utils.formatDouble(distanza)) <= 0 || Double.parseDouble(Utils.formatDouble(distanza)) > 10) return ERR_DATO;
        } else if (!Utils.isNull(altezza)) return ERR_DATO;
        // The write goes to the same path the matching getter reads, chosen again by element type
        // at call time.
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.d",
            Utils.formatDouble(distanza)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.d",
            Utils.formatDouble(distanza)
        );
        return OK;
    }

    public String getAngolo() {
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.a"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a"
        );
    }

    /**
     * The angle has no pairing rule and no upper bound. Only negatives give ERR_DATO, so "0" is
     * accepted, and a blank angle still reaches writeDoubleValue.
     */
    public int setAngolo(String angolo) {
        if (!Utils.isNull(angolo)) {
            if (!Utils.isDouble(angolo)) return ERR_TIPO;
            if (Double.parseDouble(Utils.formatDouble(angolo)) < 0) return ERR_DATO;
        }
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.a",
            Utils.formatDouble(angolo)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.a",
            Utils.formatDouble(angolo)
        );
        return OK;
    }

    public String getAltezza() {
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.h"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h"
        );
    }

    public int setAltezza(String altezza, String distanza) {
        if (!Utils.isNull(altezza)) {
            if (!Utils.isDouble(altezza)) return ERR_TIPO;
            // Mirrors setDistanza with the same (0, 10] range: the height may be blank only if the
            // distance is blank as well.
            if (Double.parseDouble(Utils.formatDouble(altezza)) <= 0 || Double.parseDouble(Utils.formatDouble(altezza)) > 10) return ERR_DATO;
        } else if (!Utils.isNull(distanza)) return ERR_DATO;
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_orizzontali.h",
            Utils.formatDouble(altezza)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_orizzontali.h",
            Utils.formatDouble(altezza)
        );
        return OK;
    }

    /**
     * tipoSerra is compared with VUtil.SERRA here, but the getters and setters branch on
     * UIBuilder.getTipoElemento(). The two must agree, or values are read and written on the other
     * path.
     */
    public void setXml(String elemento, int tipoSerra) {
        if (tipoSerra != VUtil.SERRA) {
        	setNavigationTree("ne");
            // The element's index is looked up by value in the ordinary element list and passed
            // with false; the serra branch passes true.
            Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), elemento);
            setCurrentElemento(indiceElemento, false);
        } else {
        	setNavigationTree("ns");
            // The serra branch uses the "ns" tree and looks the element up in
            // XmlDom.getElementiSerra() instead.
            Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), elemento);
            setCurrentElemento(indiceElemento, true);
        }
    }
}
