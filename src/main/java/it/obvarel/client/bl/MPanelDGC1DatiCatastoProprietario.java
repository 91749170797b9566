/*
 * Backs the owner and responsible-party panel: first and last names plus a ragione sociale for
 * each, kept under dotted keys that are read with readValue. Every setter works in two passes
 * chosen by its flags. With write false it only validates, and only when check is true. With write
 * true it stores the value with no checks at all. A caller that validates every field first can
 * therefore avoid storing a partly valid form.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDGC1DatiCatastoProprietario extends AbstractManager {

    public MPanelDGC1DatiCatastoProprietario() {
        super();
    }

    // --------------------------------------------------------------------
    // gestione getter & setter generali
    // setters only validate when write is false, only store when write is true;
    // they return 0 on success, 1 for an invalid value, 2 for a missing value

    public String getNomeProprietario() {
        return readValue("proprietario.nome");
    }

    public int setNomeProprietario(String nome, boolean check, boolean write) {
        // With check false and write false the call does nothing and returns OK, so a caller can
        // skip validating this field.
        if (!write) {
            if (check) {
                if (Utils.isNull(nome)) return ERR_DATO;
                // Text that Utils.isNotNumber rejects gives ERR_TIPO; presence is checked first,
                // so empty input reports ERR_DATO instead.
                if (!Utils.isNotNumber(nome)) return ERR_TIPO;
            }
        } else {
            // The write pass stores whatever it is given, even null or a value that would fail the
            // checks above, and always returns OK.
            writeValue("proprietario.nome", nome);
        }
        return OK;
    }

    public String getCognomeProprietario() {
        return readValue("proprietario.cognome");
    }

    public int setCognomeProprietario(String cognome, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(cognome)) return ERR_DATO;
                if (!Utils.isNotNumber(cognome)) return ERR_TIPO;
            }
        } else {
            writeValue("proprietario.cognome", cognome);
        }
        return OK;
    }

    public String getNomeResponsabile() {
        return readValue("responsabile.nome");
    }

    public int setNomeResponsabile(String responsabile, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(responsabile)) return ERR_DATO;
                if (!Utils.isNotNumber(responsabile)) return ERR_TIPO;
            }
        } else {
            writeValue("responsabile.nome", responsabile);
        }
        return OK;
    }

    public String getCognomeResponsabile() {
        return readValue("responsabile.cognome");
    }

    public int setCognomeResponsabile(String responsabile, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(responsabile)) return ERR_DATO;
                if (!Utils.isNotNumber(responsabile)) return ERR_TIPO;
            }
        } else {
            writeValue("responsabile.cognome", responsabile);
        }
        return OK;
    }

    // --------------------------------------------------------------------
    // gestione xml state

    public void setXml() {
        // Selects the "ne" navigation tree through the inherited setNavigationTree.
        setNavigationTree("ne");
    }

    public String getRagioneSocialeProprietario() {
        return readValue("proprietario.ragione_sociale");
    }

    public int setRagioneSocialeProprietario(String ragione, boolean check, boolean write) {
        if (!write) {
            // Ragione sociale is only checked for presence; unlike the name fields, no type check
            // applies.
            if (check) { if (Utils.isNull(ragione)) return ERR_DATO; }
        } else {
        	writeValue("proprietario.ragione_sociale", ragione);
        }
        return OK;
    }

    public String getRagioneSocialeResponsabile() {
        // Returns an empty string when the value is missing. getRagioneSocialeProprietario instead
        // passes on whatever readValue gives, including null.
        String val = readValue("responsabile.ragione_sociale");
        return val == null ? "" : val;
    }

    public int setRagioneSocialeResponsabile(String ragione, boolean check, boolean write) {
        if (!write) {
            if (check) { if (Utils.isNull(ragione)) return ERR_DATO; }
        } else {
        	writeValue("responsabile.ragione_sociale", ragione);
        }
        return OK;
    }
}
