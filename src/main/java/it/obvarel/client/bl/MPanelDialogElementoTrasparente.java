package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 * Reads and writes the fields of one transparent element in the XML. When tipo == 1 it uses the
 * serra_solare paths; any other value uses the ordinary elementi paths.
 */
public class MPanelDialogElementoTrasparente extends AbstractManager {

    /**
     * indica quale tipo di zona si sta visualizzando
     */
    private int tipo;

    /**
     * costruttore
     *
     * @param tipo indica se si tratta di una zona della serra o meno
     */
    public MPanelDialogElementoTrasparente(int tipo) {
        // Only the value 1 selects the greenhouse paths. tipo is assigned only here, so the choice
        // holds for the whole life of this manager.
        this.tipo = tipo;
    }

    /**
     * metodo che imposta le referenze xml
     *
     * @param elemento stringa contenente l'id elemento trasparente
     */
    public void setXml(String elemento) {
        // The list searched and the flag passed to setCurrentElemento both follow tipo, so the
        // index always refers to the list it was taken from. The navigation tree code must change
        // together with them.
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

    /**
     * metodo che aggiunge a xml un elemento trasparente in base allo stato del panel di riferimento
     *
     * @param singolo indica se si deve aggiungere un trasparente singolo o doppio
     * @return restituisce l'id dell'elemento trasparente aggiunto
     */
    public String addElemento(boolean singolo) {
        // The new id is the largest existing numeric id plus one. For example, ids "1", "4", "2"
        // give "5", and an empty list gives "1". Ids freed by deletions are not reused. Every id
        // must parse as an int, otherwise Integer.parseInt throws NumberFormatException.
        int elemento = 0;
        ArrayList<String> elementi;
        if (tipo == VUtil.SERRA) {
            elementi = getElementiSerra();
        } else {
            elementi = getElementi();
        }
        for (int i = 0; i < elementi.size(); i++) {
            if (Integer.parseInt(elementi.get(i)) > elemento) {
                elemento = Integer.parseInt(elementi.get(i));
            }
        }
        // The element class depends on two flags: tipo chooses serra or ordinary, and singolo
        // chooses the single or double variant, giving four possible classes. The id returned
        // below is the same value added here.
        addElemento(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), Integer.toString(elemento + 1),
                tipo == VUtil.SERRA
                        ? singolo ? SerraElementoTrasparenteSingolo.class.getName() : SerraElementoTrasparenteDoppio.class.getName()
                        : singolo ? ElementoTrasparenteSingolo.class.getName() : ElementoTrasparenteDoppio.class.getName());
        return Integer.toString(elemento + 1);
    }

    /**
     * metodo che legge l'esposizione
     *
     * @return stringa contenente l'esposizione
     */
    public String getEsposizione() {
        // The segment joined by '#' names the opaque, single and double kinds together, so this
        // path is not tied to one kind. setEsposizione writes through the same path.
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione");
    }

    /**
     * metodo che imposta l'esposizione
     *
     * @param esposizione stringa contenente l'esposizione
     * @return int
     */
    public int setEsposizione(String esposizione) {
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione", esposizione);
        // No validation is done and the return value is always 0.
        return OK;
    }

    /**
     * metodo che legge la superficie trattata
     *
     * @return stringa contenente la superficie trattata
     */
    public String getSuperficieTrattata() {
        // Both paths name only the double kind. The same is true of spessore_intercapedine and
        // emissivita below.
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.superfici_trattate"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.superfici_trattate");
    }

    /**
     * metodo che imposta la superficie trattata
     *
     * @param superficiTrattate stringa contenente la superficie trattata
     * @return int
     */
    public int setSuperficieTrattata(String superficiTrattate) {
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.superfici_trattate"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.superfici_trattate", superficiTrattate);
        return OK;
    }

    /**
     * metodo che legge spessore intercapedine
     *
     * @return stringa contenente lo spessore
     */
    public String getSpessoreIntercapedine() {
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.spessore_intercapedine"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.spessore_intercapedine");
    }

    /**
     * metodo che imposta lo spessore intercapedine
     *
     * @param si stringa contenente spessore intercapedine
     * @return int
     */
    public int setSpessoreIntercapedine(String si) {
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.spessore_intercapedine"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.spessore_intercapedine", si);
        return OK;
    }

    /**
     * metodo che legge la quantita di superficie trasparente
     *
     * @return stringa contenente la quantita'
     */
    public String getQuantita() {
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita");
    }

    /**
     * metodo che imposta la quantita' di superficie trasparente singola
     *
     * @param quantita stringa contenente la quantita'
     * @return int
     */
    public int setQuantita(String quantita) {
        // Return codes are 2 when missing or below 1, 1 when not an integer, and 0 after writing.
        // The checks run in this order so that only values that pass the integer test reach
        // Integer.parseInt.
        if (Utils.isNull(quantita)) {
            return ERR_DATO;
        }
        if (!Utils.isInteger(quantita)) {
            return ERR_TIPO;
        }
        if (Integer.parseInt(quantita) < 1) {
            return ERR_DATO;
        }
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo.quantita"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita", quantita);
        return OK;
    }

    /**
     * metodo che per azione di inserimento con errore rimuove l'elemento in questione
     *
     * @param check codice di errore
     */
    public void removeIfError(int check) {
        // Any non-zero check code deletes whichever element is current: from the serra list when
        // tipo == 1, otherwise from the ordinary list. A code of 0 leaves the XML unchanged.
        if (check != 0) {
            if (tipo == VUtil.SERRA) {
                delElementoSerra(XmlDom.getCurrentElemento());
            } else {
                delElemento(XmlDom.getCurrentElemento());
            }
        }
    }

    /**
     * metodo che legge l'id della parete di castello per trasparente singolo
     *
     * @return stringa contenente id parete
     */
    public String getPareteSingolo() {
        // Here the ordinary path names only the opaque and single kinds, while the serra path
        // names all three.
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete");
    }

    /**
     * metodo che imposta id della parete di castello per trasparente singolo
     *
     * @param parete stringa con id della parete
     * @return int
     */
    public int setPareteSingolo(String parete) {
        // Only the text before the first ':' is stored, so "12:Nord" is written as "12". A value
        // without ':' makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException. A null value throws NullPointerException.
        parete = parete.substring(0, parete.indexOf(':'));
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete", parete);
        return OK;
    }

    /**
     * metodo che legge l'emissività per trasparente doppio
     *
     * @return stringa con emissività
     */
    public String getEmissivita() {
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.emissivita"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.emissivita");
    }

    /**
     * metodo che imposta l'emissività per trasparente doppio
     *
     * @param emissivita stringa con emissività
     * @return int
     */
    public int setEmissivita(String emissivita) {
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.emissivita"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.emissivita", emissivita);
        return OK;
    }

    /**
     * metodo che legge l'id parete interna di castello per trasparente doppio
     *
     * @return stringa con id parete interna
     */
    public String getPareteInterna() {
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int");
    }

    /**
     * metodo che legge l'id parete esterna di castello per trasparente doppio
     *
     * @return stringa con id parete esterna
     */
    public String getPareteEsterna() {
        return readValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext");
    }

    /**
     * metodo che imposta id della parete interna di castello per trasparente doppio
     *
     * @param parete stringa con id della parete
     * @return int
     */
    public int setPareteInterna(String parete) {
        // Same trimming as setPareteSingolo: only the text before the first ':' is kept, and a
        // value without ':' throws StringIndexOutOfBoundsException.
        parete = parete.substring(0, parete.indexOf(':'));
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int", parete);
        return OK;
    }

    /**
     * metodo che imposta id della parete esterna di castello per trasparente doppio
     *
     * @param parete stringa con id della parete
     * @return int
     */
    public int setPareteEsterna(String parete) {
        // Same trimming, and the same failure on a value without ':', as setPareteInterna.
        parete = parete.substring(0, parete.indexOf(':'));
        writeValue(tipo == VUtil.SERRA
                ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
                : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext", parete);
        return OK;
    }

    /**
     * metodo che imposta la collocazione dell'elemento
     *
     * @param collocazione stringa con la collocazione dell'elemento
     * @return int
     */
    public int setCollocazione(String collocazione) {
        // Always writes through the serra path whatever tipo is, and always returns 0.
        writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione", collocazione);
        return OK;
    }

    /**
     * metodo che legge la collocazione
     *
     * @return stringa contenente la collocazione
     */
    public String getCollocazione() {
        // Always reads through the serra path whatever tipo is.
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.collocazione");
    }
}
