/*
 * Edits the control subsystem of the current plant system: regulation type, characteristics and
 * efficiency. Efficiency is stored as a fraction and shown as a percentage, so setRendimento
 * divides by 100 and getRendimento multiplies back. calcRendimento proposes an efficiency from the
 * chosen regulation, characteristics and emission terminal. For climatic-only regulation with no
 * characteristics it averages a monthly formula over seven heating months; otherwise it delegates
 * to getEtacH.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaControlloSistemaImpiantistico extends AbstractManager {

    public String getRendimento() {
        if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento").equals("")) {
            return "";
        }

        // Example: a stored 0.9512 is shown as 95.12.
        return Utils.formatDecimals((readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento")) * 100, 2);
    }

    /**
     * Gives an empty string when characteristics are empty, unless the regulation equals the exact
     * climatic-only text including its double space; any other result is etach times 100,
     * unrounded.
     */
    public String calcRendimento(String regolazione, String caratteristiche, String emissione) {
        double etach = 0;

        // regolazione solo climatica senza caratteristiche: rendimento calcolato
        if ("".equals(caratteristiche) && "Sola climatica  (compensazione con sonda esterna)".equals(regolazione)) {
            etach = calcEtach(emissione);
        } else if ("".equals(caratteristiche)) {
            return "";
        } else {
            etach = getEtacH(regolazione, caratteristiche, emissione);
        }

        return String.valueOf(etach * 100);
    }

    /**
     * Averages, over months 0 to 6, base minus 0.6·calcEtaGH·calcGammaH, where base is 1.0, 0.98
     * or 0.94 for terminal types 1, 2 and 3.
     */
    private double calcEtach(String emissione) {
        int tipo = getTipoTerminale(emissione);

        // media sui mesi calcolabili della stagione di riscaldamento (7 mesi)
        double etach = 0;
        int mesiValidi = 0;
        for (int month = 0; month < 7; month++) {
            try {
                switch (tipo) {
                    case 1:
                        etach += 1.0 - 0.6 * Calculate.calcEtaGH(month, true) * Calculate.calcGammaH(month, true);
                        break;
                    case 2:
                        etach += 0.98 - 0.6 * Calculate.calcEtaGH(month, true) * Calculate.calcGammaH(month, true);
                        break;
                    case 3:
                        etach += 0.94 - 0.6 * Calculate.calcEtaGH(month, true) * Calculate.calcGammaH(month, true);
                        break;
                    default:
                        break;
                }
                // Reached only when the Calculate calls did not throw, so a failing month adds
                // neither to the sum nor to the divisor; a terminal type outside 1–3 counts the
                // month while adding nothing.
                mesiValidi++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If every month throws, the sum stays 0 and no division happens, so the result is 0.
        if (mesiValidi > 0) {
            etach /= mesiValidi;
        }

        // Rounded to two decimals; for example an average of 0.8367 becomes 0.84.
        return Double.parseDouble(Utils.formatDecimals(etach, 2));
    }

    /**
     * Returns ERR_DATO for empty input or a value outside 0–100 and ERR_TIPO for non-numeric text;
     * a valid percentage is stored as a fraction rounded to four decimals, for example "95.5" as
     * 0.955.
     */
    public int setRendimento(String rendimento) {
        if (Utils.isNull(rendimento)) {
            return ERR_DATO;
        } else if (!Utils.isDouble(rendimento)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100) {
            return ERR_DATO;
        } else {
            rendimento = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(rendimento)) / 100, 4);
            writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento", rendimento);
        }
        return OK;
    }

    public String getTipoRegolazione() {
        getCurrentImpianto();
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.tipo_regolazione");
    }

    public int setTipoRegolazione(String tipoRegolazione) {
        if (Utils.isNull(tipoRegolazione)) {
            return ERR_DATO;
        } else {
            writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.tipo_regolazione", tipoRegolazione);
        }

        return OK;
    }

    public String getCaratteristiche() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.caratteristiche");
    }

    /**
     * With check false an empty value passes and is written as is, so the field can be emptied.
     */
    public int setCaratteristiche(String caratteristiche, boolean check) {
        if (check && Utils.isNull(caratteristiche)) {
            return ERR_DATO;
        } else {
            writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.caratteristiche", caratteristiche);
        }

        return OK;
    }
}
