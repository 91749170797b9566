/*
 * Edits the list of improvement interventions. setXml selects the current one by id, addIntervento
 * appends one with a fresh id, and removeCurrentIntervento deletes the current one. The remaining
 * getters and setters read or write fields under
 * ace.interventi_migliorativi.dati_intervento_migliorativo, so they act on whichever intervention
 * is current. Numeric setters return ERR_DATO, not ERR_TIPO, for a non-double value, while the
 * text setters write without checks and return OK.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogInterventiMigliorativi extends AbstractManager {

    public void setXml(String intervento) {
        setNavigationTree("ninterventiMigliorativi");
        Integer indiceIntervento = XmlDom.findIndiceInArrayFromValue(XmlDom.getInterventiMigliorativi(), intervento);
        setCurrentInterventoMigliorativo(indiceIntervento);
    }

    /**
     * The new id is one above the highest numeric id: with "2" and "5" it returns "6", and with no
     * interventions it returns "1". Each existing id must parse as an integer.
     */
    public String addIntervento() {
        int intervento = 0;
        ArrayList<String> interventi;
        interventi = getInterventiMigliorativi();
        for (int i = 0; i < interventi.size(); i++) {
            if (Integer.parseInt(interventi.get(i)) > intervento) {
                intervento = Integer.parseInt(interventi.get(i));
            }
        }
        // The same computed id is written and returned, so the caller can pass it to setXml to
        // select the new intervention.
        addInterventoMigliorativo(Integer.toString(intervento + 1));
        return Integer.toString(intervento + 1);
    }

    public void removeCurrentIntervento() {
        delInterventoMigliorativo(getCurrentInterventoMigliorativo());
    }

    public String getSuperficie() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.superficie_interessata");
    }

    /**
     * When check is false, any value, including non-numeric text, is written without validation.
     * When check is true, a value failing Utils.isDouble gives ERR_DATO and nothing is written.
     */
    public int setSuperficie(String val, boolean check) {
        if (check && !Utils.isDouble(val)) {
            return ERR_DATO;
        }
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.superficie_interessata", val, true);
        return OK;
    }

    public String getPrestazione() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.prestazioni");
    }

    public int setPrestazione(String val, boolean check) {
        if (check && !Utils.isDouble(val)) {
            return ERR_DATO;
        }
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.prestazioni", val, true);
        return OK;
    }

    public String getRisparmio() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.risparmio");
    }

    /**
     * Always validated, unlike setSuperficie and setPrestazione, which let the caller skip the
     * check.
     */
    public int setRisparmio(String val) {
        if (!Utils.isDouble(val)) {
            return ERR_DATO;
        }
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.risparmio", val, true);
        return OK;
    }

    public String getRiduzione() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.riduzione_co2");
    }

    public int setRiduzione(String val) {
        if (!Utils.isDouble(val)) {
            return ERR_DATO;
        }
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.riduzione_co2", val, true);
        return OK;
    }

    public String getPrioritaa() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.priorita");
    }

    /**
     * Writes the value as given, with no validation, and returns OK; setTipoIntervento,
     * setIntervento and setClasseEnergetica behave the same way.
     */
    public int setPriorita(String val) {
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.priorita", val, true);
        return OK;
    }

    public String getTipoIntervento() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.tipo_intervento_migliorativo");
    }

    public int setTipoIntervento(String val) {
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.tipo_intervento_migliorativo", val, true);
        return OK;
    }

    public String getIntervento() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.intervento_migliorativo");
    }

    public int setIntervento(String val) {
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.intervento_migliorativo", val, true);
        return OK;
    }

    public String getClasseEnergetica() {
        return readValue("ace.interventi_migliorativi.dati_intervento_migliorativo.classe_raggiunta");
    }

    public int setClasseEnergetica(String val) {
        writeValue("ace.interventi_migliorativi.dati_intervento_migliorativo.classe_raggiunta", val, true);
        return OK;
    }
}
