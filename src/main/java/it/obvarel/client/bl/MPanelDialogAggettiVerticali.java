/*
 * Edits the vertical fin of one building element: distance d, angle b and height h. Every getter
 * and setter chooses between a sunspace key path under serra_elementi and an ordinary one under
 * elementi, using UIBuilder.getTipoElemento(). setXml sets the navigation tree ("ne" or "ns") and
 * the current element index through inherited calls. Values are normalized with Utils.formatDouble
 * before both the range check and writeDoubleValue, and the limits are wider than for horizontal
 * overhangs.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

public class MPanelDialogAggettiVerticali extends AbstractManager {

    // --------------------------------------------------------------------
    // gestione tipo
    // element type 1 selects the serra (sunspace) elements;
    // setters return 0 on success, 1 for an invalid value, 2 for a missing or out-of-range value

    public MPanelDialogAggettiVerticali() {
        super();
    }

    /**
     * Each key path lists the opaque, single and double transparent element tags joined by '#' and
     * ends in the field name, here d.
     */
    public String getDistanza() {
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.d"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d"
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
            // The range is (0, 100]: "0" and "100.5" give ERR_DATO, while "100" passes. The
            // formatted text is parsed, not the raw input.
            if (Double.parseDouble(Utils.formatDouble(distanza)) <= 0 || Double.parseDouble(Utils.formatDouble(distanza)) > 100) return ERR_DATO;
        } else if (!Utils.isNull(altezza)) return ERR_DATO;

        // The write goes to the same path the matching getter reads, chosen again by element type
        // at call time.
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.d",
            Utils.formatDouble(distanza)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.d",
            Utils.formatDouble(distanza)
        );
        return OK;
    }

    /**
     * The angle here lives under field b, not a as in the horizontal dialog.
     */
    public String getAngolo() {
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.b"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b"
        );
    }

    /**
     * The angle has no pairing rule and no upper bound. Only negatives give ERR_DATO, and a blank
     * angle still reaches writeDoubleValue.
     */
    public int setAngolo(String angolo) {
        if (!Utils.isNull(angolo)) {
            if (!Utils.isDouble(angolo)) return ERR_TIPO;
            if (Double.parseDouble(Utils.formatDouble(angolo)) < 0) return ERR_DATO;
        }
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.b",
            Utils.formatDouble(angolo)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.b",
            Utils.formatDouble(angolo)
        );
        return OK;
    }

    public String getAltezza() {
        if (UIBuilder.getTipoElemento() == VUtil.SERRA) return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.h"
        );
        else return readValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h"
        );
    }

    public int setAltezza(String altezza, String distanza) {
        if (!Utils.isNull(altezza)) {
            if (!Utils.isDouble(altezza)) return ERR_TIPO;
            // The height range is (0, 50], half the distance limit: "50" passes and "51" gives
            // ERR_DATO. The height may be blank only if the distance is blank as well.
            if (Double.parseDouble(Utils.formatDouble(altezza)) <= 0 || Double.parseDouble(Utils.formatDouble(altezza)) > 50) return ERR_DATO;
        } else if (!Utils.isNull(distanza)) return ERR_DATO;

        if (UIBuilder.getTipoElemento() == VUtil.SERRA) writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.aggetti_verticali.h",
            Utils.formatDouble(altezza)
        );
        else writeDoubleValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.aggetti_verticali.h",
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
