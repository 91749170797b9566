/*
 * Backs the general building data panel: the construction year and the number of heated floors,
 * each checked with Utils and stored with writeValue, plus a read-only view of the tipo_ace key.
 * Each setter returns at its first failed check, so invalid input never reaches writeValue.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDGC2DatiGeneraliEdificio extends AbstractManager {

    public MPanelDGC2DatiGeneraliEdificio() {
        super();
    }

    // --------------------------------------------------------------------
    // gestione getter & setter generali
    // setters return 0 on success, 1 for an invalid value, 2 for a missing or out-of-range value

    public String getAnnoCostruzione() {
        return readValue("anno_di_costruzione");
    }

    public int setAnnoCostruzione(String annoCostruzione, boolean intervallo) {
        if (Utils.isNull(annoCostruzione)) return ERR_DATO;// mandatory
        // When intervallo is true the year is stored as typed, with no number or range check, so
        // non-numeric text is accepted.
        if (!intervallo) {
            if (!Utils.isNumber(annoCostruzione)) return ERR_TIPO;// number
            // The range is inclusive, 1800 to 2060: "1799" and "2061" give ERR_DATO, while "1800"
            // and "2060" pass.
            if (Integer.parseInt(annoCostruzione) < 1800 || Integer.parseInt(annoCostruzione) > 2060) return ERR_DATO;
        }
        writeValue("anno_di_costruzione", annoCostruzione);
        return OK;
    }

    public String getNumeroPianiClimatizzati() {
        return readValue("numero_piani");
    }

    public int setNumeroPianiClimatizzati(String numeroPianiClimatizzati) {
        if (Utils.isNull(numeroPianiClimatizzati)) return ERR_DATO;// mandatory
        if (!Utils.isInteger(numeroPianiClimatizzati)) return ERR_TIPO;// int
        // Zero or negative counts such as "0" give ERR_DATO; "1" is the smallest value accepted.
        if (Integer.parseInt(numeroPianiClimatizzati) <= 0) return ERR_DATO;// positivo
        writeValue("numero_piani", numeroPianiClimatizzati);
        return OK;
    }

    // --------------------------------------------------------------------
    // gestione xml state

    public void setXml() {
        setNavigationTree("ne");
    }

    /**
     * Reads the same tipo_ace key that MPanelDGC2DatiGeneraliRichiesta writes; unlike that class's
     * getter, a null is returned as it is.
     */
    public String getAceRelativo() {
        return readValue("tipo_ace");

    }
}
