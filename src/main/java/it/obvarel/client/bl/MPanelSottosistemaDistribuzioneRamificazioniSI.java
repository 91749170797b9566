/*
 * Shows, read-only, the distribution settings of the plant system that the current ramification
 * refers to. Every getter reads codice_sistema on the ramification tree and switches to nimp. It
 * then selects the plant whose code matches in getImpianti, reads a distribuzione or emissione
 * field and switches back to nram. Each call therefore also changes the current plant selection.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaDistribuzioneRamificazioniSI extends AbstractManager {

    /**
     * Returns true only when the plant's emission typology begins with "Radiatori"
     * (case-sensitive); any other text, including an empty one, gives false.
     */
    public boolean getVisualImpiantoTempVariabile() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);

        // Switching tree alone does not pick a plant; the plant must be selected by index before
        // its fields are read.
        setCurrentImpianto(indiceCodiceImpianto);
        String tipologia = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia");
        setNavigationTree("nram");
        if (tipologia.startsWith("Radiatori")) {
            return true;
        } else {
            return false;
        }
    }

    public String getTipoImpianto() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);
        setCurrentImpianto(indiceCodiceImpianto);
        String tipo = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipo_impianto");
        setNavigationTree("nram");
        return tipo;
    }

    public String getTipologia() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);
        setCurrentImpianto(indiceCodiceImpianto);
        String tipologia = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia");
        setNavigationTree("nram");
        return tipologia;
    }

    public String getGradoIsolamentoTubazioniCantinato() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);
        setCurrentImpianto(indiceCodiceImpianto);
        String isolamento = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.isolamento");
        setNavigationTree("nram");
        return isolamento;
    }

    public String getRendimento() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);
        setCurrentImpianto(indiceCodiceImpianto);
        String rendimento = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento");
        setNavigationTree("nram");
        // An empty stored value stays empty rather than reaching parseDouble.
        if (rendimento.equals("")) {
            return "";
        }
        // Accepts a comma or dot decimal separator and shows the stored fraction as a two-decimal
        // percentage; for example a stored "0,875" becomes 87.5 before formatting.
        return Utils.formatDecimals(Double.parseDouble(rendimento.replace(',', '.')) * 100, 2);
    }

    /**
     * Returns the matched plant's stored flag, restoring navigation to nram only after the read.
     */
    public boolean getImpiantoTempVariabile() {
        String codiceSistema = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceSistema);
        setCurrentImpianto(indiceCodiceImpianto);
        boolean val = readBooleanValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.impianto_temp_variabile");
        setNavigationTree("nram");
        return val;
    }
}
