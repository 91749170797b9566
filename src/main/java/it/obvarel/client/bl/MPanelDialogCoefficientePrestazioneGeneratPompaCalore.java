/*
 * Gets and sets heat-pump generator fields, each under a fixed dotted key read with readValue and
 * written with writeValue or writeDoubleValue from AbstractManager. Setters return an int code the
 * caller checks: 0 when the value was written, 1 when Utils.isDouble rejects the text, and 2 when
 * Utils.isNull accepts it or the number is out of range. Not every setter runs every check. The
 * twelve monthly COP setters share one pattern, so changing a check means changing each of them.
 * Getters run no checks and return what readValue gives for the key.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCoefficientePrestazioneGeneratPompaCalore extends AbstractManager {

    public String getTipoScambio() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio");
    }

    /**
     * Writes tipoScambio as given with no check, so the result is 0 for any input.
     */
    public int setTipoScambio(String tipoScambio) {
        int res = 0;
        writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.tipo_scambio", tipoScambio);

        return res;
    }

    public String getTempNominale() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.temperatura_nominale_evaporatore");
    }

    /**
     * Only the Utils.isNull check runs here. Unlike the COP setters, the text reaches
     * writeDoubleValue unformatted and without an isDouble test.
     */
    public int setTempNominale(String temp) {
        int res = 0;
        if (Utils.isNull(temp)) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.temperatura_nominale_evaporatore", temp);
        }

        return res;
    }

    public String getCopApr() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_apr");
    }

    /**
     * Checks run in order and the first failure decides. Utils.isNull gives 2, a failed isDouble
     * gives 1, and a formatted value of zero or below gives 2 again, so a caller cannot tell an
     * empty entry from a non-positive one by the code alone. The parse runs only after isDouble
     * has passed, and the formatted text, not the raw input, is what gets written. For example, if
     * formatDouble turns the input into 0.0, the result is 2 and nothing is stored.
     */
    public int setCopApr(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop))<=0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_apr", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopDic() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_dic");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_dic.
     */
    public int setCopDic(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_dic", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopFeb() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_feb");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_feb.
     */
    public int setCopFeb(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_feb", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopGen() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_gen");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_gen.
     */
    public int setCopGen(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_gen", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopMar() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mar");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_mar.
     */
    public int setCopMar(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mar", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopNov() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_nov");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_nov.
     */
    public int setCopNov(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_nov", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopOtt() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ott");
    }

    /**
     * The key lists several generator kinds joined by '#' before the final field.
     * setPotenzaTermicaNominale uses this exact key, so the two must change together.
     */
    public String getPotenzaTermicaNominale() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
    }

    /**
     * Unlike the COP setters, the range test here is strictly below zero. A formatted power of 0
     * is accepted and written, while one of -1.5 returns 2.
     */
    public int setPotenzaTermicaNominale(String potenza) {
        int res = 0;
        if (Utils.isNull(potenza)) {
            res = 2;
        } else if (!Utils.isDouble(potenza)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(potenza)) < 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale", Utils.formatDouble(potenza));
        }
        return res;
    }

    /**
     * Same checks as setCopApr, stored under cop_mag. From here on, each month's setter comes
     * before its getter.
     */
    public int setCopMag(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mag", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopMag() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_mag");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_giu.
     */
    public int setCopGiu(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else {
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_giu", Utils.formatDouble(cop));
        }
        return res;
    }

    public String getCopGiu() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_giu");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_lug.
     */
    public int setCopLug(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            // The else has no braces, so only the following write belongs to it, and return res
            // runs on every path.
            res = 2;
        } else
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_lug", Utils.formatDouble(cop));
        return res;
    }

    public String getCopLug() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_lug");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_ago.
     */
    public int setCopAgo(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ago", Utils.formatDouble(cop));
        return res;
    }

    public String getCopAgo() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ago");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_set.
     */
    public int setCopSet(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_set", Utils.formatDouble(cop));
        return res;
    }

    public String getCopSet() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_set");
    }

    /**
     * Same checks and codes as setCopApr, stored under cop_ott, whose getter sits with the earlier
     * ones.
     */
    public int setCopOtt(String cop) {
        int res = 0;
        if (Utils.isNull(cop)) {
            res = 2;
        } else if (!Utils.isDouble(cop)) {
            res = 1;
        } else if (Double.parseDouble(Utils.formatDouble(cop)) <= 0) {
            res = 2;
        } else
            writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.pompa_calore.cop_ott", Utils.formatDouble(cop));
        return res;
    }
}
