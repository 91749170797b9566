/*
 * Edits one element of the current thermal zone, either an ordinary one or one belonging to a
 * solar greenhouse, as chosen by the tipo passed to the constructor. setXml or addElemento picks
 * the element. The getters and setters then read and write its fields through dotted keys, and
 * tipo picks the serra or ordinary form of each key on every call. Setters return result codes,
 * and removeIfError deletes the current element when given a nonzero one, so a failed check can
 * discard the entry.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.ElementoOpaco;
import it.obvarel.client.data.jaxb.bean.SerraElementoOpaco;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogElementoOpaco extends AbstractManager {
    /**
     * Compared with VUtil.SERRA in each method that has two key forms; any other value takes the
     * ordinary elementi path.
     */
    int tipo;
    
    public MPanelDialogElementoOpaco(int tipo) {
        this.tipo = tipo;
    }
    /**
     * The serra case uses navigation tree ns and the greenhouse element list, passing true to
     * setCurrentElemento. Otherwise it uses ne, the ordinary list and false.
     */
    public void setXml(String elemento) {
        if (tipo == VUtil.SERRA) {
            setNavigationTree("ns");

            Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(), elemento);
            setCurrentElemento(indiceElemento, true);
        } else {
            setNavigationTree("ne");

            Integer indiceElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(), elemento);
            setCurrentElemento(indiceElemento, false);
        }
    }
    
    public String addElemento() {
        // The new id is one past the largest existing id in the list picked by tipo, so ids 2 and
        // 5 give 6 and an empty list gives 1. The element is created under the current subalterno
        // and zona termica, with the class name that matches tipo.
        int elemento = 0;
        ArrayList<String> elementi;
        if (tipo == VUtil.SERRA)
            elementi = getElementiSerra();
        else
            elementi = getElementi();
        for (int i = 0; i < elementi.size(); i++) {
            if (Integer.parseInt(elementi.get(i)) > elemento) {
                elemento = Integer.parseInt(elementi.get(i));
            }
        }
        addElemento(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), Integer.toString(elemento + 1), (tipo == VUtil.SERRA) ? SerraElementoOpaco.class.getName() : ElementoOpaco.class.getName());

        return Integer.toString(elemento + 1);
    }
    
    public String getSuperficie() {
        return readValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie");
    }

    /**
     * The accepted range, after formatting, is above 0 and at most 5000: a formatted value of 0 or
     * 5000.5 returns 2, and one of 5000 is written. The raw superficie text, not the formatted
     * one, is what writeDoubleValue receives.
     */
    public int setSuperficie(String superficie) {
        int res = 0;
        if (Utils.isNull(superficie)) {
            res = 2;
        } else if (!Utils.isDouble(superficie)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(superficie)) <= 0) {
            res = 2;
        } else if (Double.parseDouble(Utils.formatDouble(superficie)) > 5000) {
            res = 2;
        } else {
            writeDoubleValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.superficie" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.superficie", superficie);
        }
        return res;
    }
    
    /**
     * Both key forms name only the opaque element kind, with no '#' alternatives, unlike the
     * surface key.
     */
    public String getAmbienteCircostante() {
        return readValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco.ambiente_circostante" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante");
    }
    
    /**
     * Writes without any check and always returns OK.
     */
    public int setAmbienteCircostante(String dato) {
        writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco.ambiente_circostante" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ambiente_circostante", dato);
        return OK;        
    }
    
    /**
     * Uses the ordinary element path whatever tipo is, so a greenhouse instance reads the same key
     * as an ordinary one.
     */
    public String getZona() {
        
            return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante");
    }
    
    /**
     * Like getZona, always writes the ordinary element key, with no check, and returns OK.
     */
    public int setZona(String dato) {
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.zona_ambiente_circostante", dato);
        return OK;        
    } 
    
    /**
     * The ordinary key lists only the opaque and single transparent kinds, while the serra key
     * also lists the double transparent kind. getParete and setParete use the same key in each
     * form.
     */
    public String getParete() {
        return readValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
    }
    
    /**
     * No check; always returns OK.
     */
    public int setParete(String dato) {
        writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete", dato);
        return OK;        
    }
    
    
    /**
     * Any nonzero check, such as the 1 or 2 from setSuperficie, deletes the element XmlDom
     * currently marks, from the greenhouse or ordinary list by tipo. A check of 0 leaves it in
     * place.
     */
    public void removeIfError(int check) {
        if (check != 0) {
            if (tipo == VUtil.SERRA)
                delElementoSerra(XmlDom.getCurrentElemento());
            else
                delElemento(XmlDom.getCurrentElemento());
        }
    }
    
    /**
     * Always uses the greenhouse path, whatever tipo is, and setCollocazione writes the same key.
     */
    public String getCollocazione() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione");
    }

    public int setCollocazione(String collocazione) {
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione", collocazione);
        return OK;        
    }
    
    public String getEsposizione() {
        return readValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
    }
    
    /**
     * With enable set, an empty dato returns ERR_DATO and writes nothing, and a null dato throws
     * NullPointerException at equals. With enable cleared, the field is overwritten with the empty
     * string, so disabling clears any stored value.
     */
    public int setEsposizione(String dato, boolean enable) {
        if (enable) {
            if (dato.equals(""))
                return ERR_DATO;
            writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione", dato);            
        }
        else {
            writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione", "");
        }
        return OK;        
    }
    
    public String getInclinazione() {
        return readValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.inclinazione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.inclinazione");
    }
    
    /**
     * Follows the same enable rules as setEsposizione, for the inclinazione field.
     */
    public int setInclinazione(String dato, boolean enable) {
        if (enable) {
            if (dato.equals(""))
                return ERR_DATO;
            writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.inclinazione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.inclinazione", dato);            
        }
        else {
            writeValue((tipo == VUtil.SERRA) ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.inclinazione" : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.inclinazione", "");
        }
        return OK;        
    }
}
