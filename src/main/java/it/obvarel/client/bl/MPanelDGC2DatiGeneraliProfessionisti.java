/*
 * Backs the professionals panel: architectural designer, heating system designer, works director
 * and builder, each a free-text field under its own key. Setters only check characters with
 * Utils.isTextAndSeparators, so no missing-value error exists. Getters pass every read through
 * getNDisEmpty, which replaces a missing or empty value with the display text "N.D.".
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDGC2DatiGeneraliProfessionisti extends AbstractManager {

    // --------------------------------------------------------------------
    // gestione getter & setter generali
    // setters return 0 on success, 1 for an invalid value

    public MPanelDGC2DatiGeneraliProfessionisti() {
        super();
    }

    public String getProgettistaArchitettonico() {
        return getNDisEmpty(readValue("progettista_architettonico"));
    }

    public int setProgettistaArchitettonico(String progettistaArchitettonico) {
        // Only the character check applies, and whatever passes is written at once; what happens
        // with null or empty input depends on Utils.isTextAndSeparators.
        if (!Utils.isTextAndSeparators(progettistaArchitettonico)) return ERR_TIPO;
        writeValue("progettista_architettonico", progettistaArchitettonico);
        return OK;
    }

    public String getProgettistaImpiantoClimatizzazione() {
        return getNDisEmpty(readValue("progettista_impianto_climatizzazione"));
    }

    public int setProgettistaImpiantoClimatizzazione(String progettistaImpiantoClimatizzazione) {
        if (!Utils.isTextAndSeparators(progettistaImpiantoClimatizzazione)) return ERR_TIPO;
        writeValue("progettista_impianto_climatizzazione", progettistaImpiantoClimatizzazione);
        return OK;
    }

    public String getDirettoreLavori() {
        return getNDisEmpty(readValue("direttore_lavori"));
    }

    public int setDirettoreLavori(String direttoreLavori) {
        if (!Utils.isTextAndSeparators(direttoreLavori)) return ERR_TIPO;
        writeValue("direttore_lavori", direttoreLavori);
        return OK;
    }

    public String getCostruttore() {
        return getNDisEmpty(readValue("costruttore"));
    }

    public int setCostruttore(String costruttore) {
        if (!Utils.isTextAndSeparators(costruttore)) return ERR_TIPO;
        writeValue("costruttore", costruttore);
        return OK;
    }
    
    // null or empty values are shown as "N.D."
    private String getNDisEmpty(String str) {
        // Null is mapped to "" before the comparison so that equals cannot throw. For example,
        // null and "" both give "N.D.", while "abc" is returned unchanged.
        if ((str == null ? "" : str).equals("")) return "N.D.";
        return str;
    }

    /**
     * Selects the "ne" navigation tree, as setXml does in the sibling panel managers.
     */
    public void sedXml() {
        setNavigationTree("ne");
    }
}
