/*
 * Backs the building's cadastral data panel. Each getter reads one flat key through the inherited
 * readValue. Each setter checks its text with Utils and then stores it with writeValue, returning
 * an OK or error code so the panel can flag the field. Checks stop at the first failure, so
 * nothing is written unless every check passes. The subalterni count is not stored: it is derived
 * from the inherited getSubalterni list.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDGC1DatiCatastoEdificio extends AbstractManager {

    public MPanelDGC1DatiCatastoEdificio() {
        super();
    }

    // --------------------------------------------------------------------
    // gestione getter & setter generali
    // setters return 0 on success, 1 for an invalid value, 2 for a missing or out-of-range value

    public String getNumProtocollo() {
        return readValue("protocollo");
    }

    public int setNumProtocollo(String numProtocollo) {
        writeValue("protocollo", numProtocollo);
        return OK;
    }

    public String getProvincia() {
        // A missing province comes back as an empty string rather than null, so callers can use
        // the value directly.
        String val = readValue("provincia");
        return val == null ? "" : val;
    }

    public int setProvincia(String provincia) {
        writeValue("provincia", provincia);
        return OK;
    }

    public String getComune() {
        return readValue("comune");
    }

    public int setComune(String comune) {
        writeValue("comune", comune);
        // Writing the comune also stores the codice_istat that the inherited getCodiceIstat
        // derives from it, keeping the two keys in step.
        writeValue("codice_istat", getCodiceIstat(comune));
        return OK;
    }

    public String getIndirizzo() {
        return readValue("indirizzo");
    }

    public int setIndirizzo(String indirizzo) {
        // Order matters: a missing value reports ERR_DATO before the character check can report
        // ERR_TIPO.
        if (Utils.isNull(indirizzo)) return ERR_DATO;
        if (!Utils.isTextAndNumber(indirizzo)) return ERR_TIPO;
        writeValue("indirizzo", indirizzo);
        return OK;
    }

    public String getNumCivico() {
        return readValue("ncivico");
    }

    public int setNumCivico(String numCivico) {
        if (Utils.isNull(numCivico)) return ERR_DATO;
        if (!Utils.isTextAndNumber(numCivico)) return ERR_TIPO;
        writeValue("ncivico", numCivico);
        return OK;
    }

    public String getFoglio() {
        return readValue("foglio");
    }

    public int setFoglio(String foglio) {
        if (Utils.isNull(foglio)) return ERR_DATO;
        if (!Utils.isTextAndNumber(foglio)) return ERR_TIPO;
        // Over-length input is reported as ERR_TIPO, not ERR_DATO; for example "12345" fails here
        // while "1234" is stored.
        if (foglio.length() > 4) return ERR_TIPO;// length
        writeValue("foglio", foglio);
        return OK;
    }

    public String getSezioneAmministrativa() {
        return readValue("sezione_amministrativa");
    }

    public int setSezioneAmministrativa(String sezione) {
        // Unlike foglio, the two sections have no missing-value check, so what happens with null
        // or empty input depends on Utils.isTextAndNumber.
        if (!Utils.isTextAndNumber(sezione)) return ERR_TIPO;
        if (sezione.length() > 4) return ERR_TIPO;// length
        writeValue("sezione_amministrativa", sezione);
        return OK;
    }

    public String getSezioneUrbana() {
        return readValue("sezione_urbana");
    }

    public int setSezioneUrbana(String sezione) {
        if (!Utils.isTextAndNumber(sezione)) return ERR_TIPO;
        if (sezione.length() > 4) return ERR_TIPO;// length
        writeValue("sezione_urbana", sezione);
        return OK;
    }

    public String getParticella() {
        return readValue("particella");
    }

    public int setParticella(String particella) {
        if (Utils.isNull(particella)) return ERR_DATO;
        if (!Utils.isTextAndNumber(particella)) return ERR_TIPO;
        // Particella allows one more character than foglio and the sections, up to 5.
        if (particella.length() > 5) return ERR_TIPO;// length
        writeValue("particella", particella);
        return OK;
    }

    public String getNumSubalterni() {
        // Counted from the inherited subalterni list, not read from a stored key.
        return Integer.toString(getSubalterni().size());
    }

    public int setNumSubalterni(String numSubalterni) {
        if (Utils.isNull(numSubalterni)) return ERR_DATO;
        if (!Utils.isNumber(numSubalterni)) return ERR_TIPO;
        // Validation only: nothing is written. The accepted range is 1 to 1000, so "0" or "1001"
        // gives ERR_DATO while "1000" gives OK.
        int n = Integer.parseInt(numSubalterni);
        if (n > 0 && n <= 1000) return OK;
        return ERR_DATO;
    }

    public void setXml() {
        setNavigationTree("ne");
    }
}
