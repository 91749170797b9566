/*
 * Edits the distribution subsystem of the current plant system: plant type, typology, basement
 * pipe insulation, efficiency and the variable-temperature flag. It also reads the building's
 * floor count and the emission typology, which decides whether the variable-temperature option is
 * shown. Efficiency is a percentage in the panel and a fraction in storage. setRendimento and
 * getRendimento convert between the two.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelSottosistemaDistribuzioneSistemaImpiantistico extends AbstractManager {

    public double getNumPiani() {
        // Saves the active tree and restores it after reading numero_piani from ne, so the
        // caller's navigation is left unchanged.
        String currentNavigation = getNavigationTree();
        setNavigationTree("ne");
        double numPiani = readDoubleValue("numero_piani");
        setNavigationTree(currentNavigation);
        return numPiani;
    }

    public boolean getVisualImpiantoTempVariabile() {
        // This is a case-sensitive prefix test: only emission typologies starting with "Radiatori"
        // return true.
        if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").startsWith("Radiatori")) {
            return true;
        } else {
            return false;
        }
    }

    public String getTipoImpianto() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipo_impianto");
    }

    /**
     * The value is stored as given with no validation, and OK is always returned.
     */
    public int setTipoImpianto(String tipoImpianto) {
        writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipo_impianto", tipoImpianto);
        return OK;
    }

    public String getTipologia() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia");
    }

    /**
     * With controlla false an empty value is stored; with controlla true it gives ERR_DATO and
     * nothing is written.
     */
    public int setTipologia(String tipologia, boolean controlla) {
        if (controlla && Utils.isNull(tipologia)) {
            return ERR_DATO;
        } else {
            writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.tipologia", tipologia);
        }
        return OK;
    }

    public String getGradoIsolamentoTubazioniCantinato() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.isolamento");
    }

    public int setGradoIsolamentoTubazioniCantinato(String isolamento) {
        if (Utils.isNull(isolamento)) {
            return ERR_DATO;
        } else {
            writeValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.isolamento", isolamento);
        }
        return OK;
    }

    public String getRendimento() {
        if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento").equals("")) {
            return "";
        }

        return Utils.formatDecimals((readDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento")) * 100, 2);
    }

    /**
     * Unlike the control setter, this accepts an empty value and writes it unchanged; other input
     * must be a number from 0 to 100 and is stored divided by 100 with four decimals, for example
     * "88" as 0.88.
     */
    public int setRendimento(String rendimento) {
        if (!Utils.isNull(rendimento)) {
            if (!Utils.isDouble(rendimento)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100) {
                return ERR_DATO;
            }
            rendimento = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(rendimento)) / 100, 4);
        }

        writeDoubleValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.rendimento", rendimento);

        return OK;
    }

    public boolean getImpiantoTempVariabile() {
        return readBooleanValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.impianto_temp_variabile");
    }

    public int setImpiantoTempVariabile(boolean selected) {
        writeBooleanValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.distribuzione.impianto_temp_variabile", selected);
        return OK;
    }

    /**
     * Reads the emission typology, the same field getVisualImpiantoTempVariabile tests for the
     * "Radiatori" prefix.
     */
    public String getTipoTerminale() {
        return readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia");
    }
}
