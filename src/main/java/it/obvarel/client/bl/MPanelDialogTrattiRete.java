/*
 * Reads and writes the fields of one tratto rete in the XML model through the inherited readValue,
 * writeValue and writeDoubleValue helpers, whose fixed paths carry no tratto index. The tratto
 * they reach is chosen beforehand by setXml, which picks the navigation tree and passes the
 * tratto's position to setCurrentTratto. addTratto creates a new tratto, and removeIfError deletes
 * the current one when a setter returns a nonzero code. Numeric setters check presence, then
 * number format, then sign before writing. The monthly temperature getter and setter share one
 * shifted index into Calculate.tempXmeseTrattiRete.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 * Data modeler for the tratti rete dialog.
 * Setters return 0 on success, 1 for an invalid number, 2 for a missing or out-of-range value.
 */
public class MPanelDialogTrattiRete extends AbstractManager {

    /**
     * Selects the tratto with the given code as the current one.
     */
    public void setXml(String codTratto) {
        setNavigationTree("ntratti");
        // The code is turned into its position in the list returned by XmlDom.getTratti(), and
        // setCurrentTratto receives that position, not the code.
        Integer indiceCodTratto = XmlDom.findIndiceInArrayFromValue(XmlDom.getTratti(), codTratto);
        setCurrentTratto(indiceCodTratto);
    }

    /**
     * read e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/ubicazione
     */
    public String getUbicazione() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.ubicazione");
    }

    /**
     * write e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/ubicazione
     */
    public int setUbicazione(String ubicazione) {
        // The ubicazione is stored without any check; getTempXMese compares it with the tipo it
        // receives to decide whether a saved monthly temperature can be returned.
        writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.ubicazione",
                ubicazione);
        return OK;
    }

    /**
     * Returns the temperature of the current tratto for the given month, depending on its ubicazione.
     */
    public String getTempXMese(int mese, String tipoPropsTratto) {
        // Shifts the month by three, modulo 12, before indexing Calculate.tempXmeseTrattiRete,
        // e.g. 0 becomes 3 and 9 becomes 0; setTempXMese applies the same shift, so both methods
        // use the same slot.
        mese = (mese + 3) % 12;
        try {


            // check sulla tipoPropsTratto
            if (tipoPropsTratto.equals("In ambiente non riscaldato")) {

                // A saved temperature is returned only when it is not empty and the stored
                // ubicazione equals the requested tipo. Otherwise the value is thetai minus 70% of
                // (thetai - thetae), e.g. thetai 20 and thetae 5 give 20 - 0.7 * 15 = 9.5,
                // formatted to two decimals.
                if (!readValue(Calculate.tempXmeseTrattiRete[mese]).equals("") &&
                        tipoPropsTratto.equals(readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.ubicazione"))) {
                    // usa la temperatura già salvata per il mese corrente
                    return readValue(Calculate.tempXmeseTrattiRete[mese]);
                } else {
                    return Utils.formatDecimals(Calculate.calcThetai(mese) - (0.7 *
                            (Calculate.calcThetai(mese) - Calculate.calcThetae(mese))), 2);
                }

            } else {
                // For every other tipo, the external environment uses calcThetae alone and any
                // remaining tipo uses calcThetai alone.
                if (tipoPropsTratto.equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione())) {
                    return Utils.formatDecimals(Calculate.calcThetae(mese), 2);
                } else {
                    return Utils.formatDecimals(Calculate.calcThetai(mese), 2);
                }
            }

        } catch (Exception e) {
            // Any exception, including the NullPointerException raised by a null tipoPropsTratto,
            // is printed and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the temperature of the current tratto for the given month.
     */
    public int setTempXMese(int mese, String val) {
        // Uses the same three-month shift as getTempXMese. Only presence and number format are
        // checked, so a negative or zero temperature is stored.
        mese = (mese + 3) % 12;

        if (Utils.isNull(val)) return ERR_DATO;
        else if (!Utils.isDouble(val)) {
            return ERR_TIPO;
        } else {
            writeDoubleValue(Calculate.tempXmeseTrattiRete[mese], val);
        }
        return OK;
    }

    /**
     * write e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/descrizione
     */
    public int setDescrizione(String descr) {
        // Only Utils.isNull is checked; the description has no length or content rule.
        if (Utils.isNull(descr)) return ERR_DATO;
        else {
            writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.descrizione", descr);
        }
        return OK;
    }

    /**
     * read e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/descrizione
     */
    public String getDescrizione() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.descrizione");
    }

    /**
     * read e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/tipologia
     */
    public String getTipologia() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia");
    }

    /**
     * write e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/tipologia
     */
    public int setTipologia(String tipologia) {
        // Stored as given, with no validation and no enabled flag.
        writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.tipologia", tipologia);
        return OK;
    }

    /**
     * read e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/lunghezza
     */
    public String getLunghezza() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza");
    }

    /**
     * write e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/lunghezza
     */
    public int setLunghezza(String lunghezza) {
        // Checks run in this order, so the parse below only sees text that Utils.isDouble
        // accepted. Zero and negative lengths fail with ERR_DATO, the same code as a missing
        // value.
        if (Utils.isNull(lunghezza)) return ERR_DATO;
        else if (!Utils.isDouble(lunghezza)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(lunghezza)) <= 0) {
            return ERR_DATO;
        }
        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.lunghezza",
                lunghezza);
        return OK;
    }

    /**
     * read e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/trasmittanza
     */
    public String getTrasmittanza() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza");
    }

    /**
     * write e.g. /ace/sistemi_impiantistici/dati_sistema_impiantistico/tratti_rete/tratto_rete/trasmittanza
     */
    public int setTrasmittanza(String trasmittanza, boolean enabled) {
        // When disabled, the input is ignored and an empty value is written, which clears any
        // stored trasmittanza. When enabled, the value must be present, numeric and greater than
        // zero.
        if (enabled) {
            if (Utils.isNull(trasmittanza)) return ERR_DATO;
            else if (!Utils.isDouble(trasmittanza)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(trasmittanza)) <= 0) {
                return ERR_DATO;
            }
        } else
            trasmittanza = "";

        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.trasmittanza",
                trasmittanza);
        return OK;
    }

    /**
     * Adds a new tratto to the current impianto, numbered after the highest existing one.
     */
    public String addTratto() {
        // The new code is one more than the highest numeric code, so gaps are not reused: codes 1,
        // 3, 2 give 4, and an empty list gives 1. A non-numeric code makes Integer.parseInt throw
        // NumberFormatException out of this method.
        ArrayList<String> tratti = getTratti();

        int tratto = 0;
        for (int i = 0; i < tratti.size(); i++) {
            if (Integer.parseInt(tratti.get(i)) > tratto) {
                tratto = Integer.parseInt(tratti.get(i));
            }
        }
        addTrattoToImpianto(getCurrentImpianto(), Integer.toString(tratto + 1));
        return Integer.toString(tratto + 1);
    }


    /**
     * Any nonzero code, ERR_TIPO or ERR_DATO alike, deletes the tratto that XmlDom reports as
     * current; zero leaves it in place.
     */
    public void removeIfError(int errorCode) {
        if (errorCode != 0)
            delTratto(XmlDom.getCurrentTratto());
    }

    public String getTempCircuitoPrimario() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario");
    }

    /**
     * When disabled, nothing is validated and temp is written as passed. This differs from
     * setTrasmittanza, which clears its field in that case.
     */
    public int setTempCircuitoPrimario(String temp, boolean enabled) {
        if (enabled) {
            if (Utils.isNull(temp)) return ERR_DATO;
            else if (!Utils.isDouble(temp))
                return ERR_TIPO;
            else if (Double.parseDouble(Utils.formatDouble(temp)) <= 0)
                return ERR_DATO;
        }

        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_media_circuito_primario",
                temp);

        return OK;

    }

    public String getTempMediaFluidoTermoVettore() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_fluido_termovettore");
    }

    /**
     * There is no enabled flag, so the mean fluid temperature is always validated: present,
     * numeric and strictly positive.
     */
    public int setTempMediaFluidoTermoVettore(String temp) {
        if (Utils.isNull(temp)) return ERR_DATO;
        else if (!Utils.isDouble(temp))
            return ERR_TIPO;
        else if (Double.parseDouble(Utils.formatDouble(temp)) <= 0)
            return ERR_DATO;

        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.tratti_rete.tratto_rete.temperatura_fluido_termovettore",
                temp);

        return OK;

    }


}
