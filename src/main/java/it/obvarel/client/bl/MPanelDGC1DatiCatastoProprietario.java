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

    /**
     * With write false and check false the call returns 0 and stores nothing. Validation and
     * storing never happen in the same call.
     */
    public int setNomeProprietario(String nome, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(nome)) return 2;
                // A name that Utils.isNotNumber rejects returns 1.
                if (!Utils.isNotNumber(nome)) return 1;
            }
        } else {
            writeValue("proprietario.nome", nome);
        }
        return 0;
    }

    public String getCognomeProprietario() {
        return readValue("proprietario.cognome");
    }

    public int setCognomeProprietario(String cognome, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(cognome)) return 2;
                if (!Utils.isNotNumber(cognome)) return 1;
            }
        } else {
            writeValue("proprietario.cognome", cognome);
        }
        return 0;
    }

    public String getNomeResponsabile() {
        return readValue("responsabile.nome");
    }

    /**
     * Follows the same check-then-write protocol as the owner name setters.
     */
    public int setNomeResponsabile(String responsabile, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(responsabile)) return 2;
                if (!Utils.isNotNumber(responsabile)) return 1;
            }
        } else {
            writeValue("responsabile.nome", responsabile);
        }
        return 0;
    }

    public String getCognomeResponsabile() {
        return readValue("responsabile.cognome");
    }

    public int setCognomeResponsabile(String responsabile, boolean check, boolean write) {
        if (!write) {
            if (check) {
                if (Utils.isNull(responsabile)) return 2;
                if (!Utils.isNotNumber(responsabile)) return 1;
            }
        } else {
            writeValue("responsabile.cognome", responsabile);
        }
        return 0;
    }

    // --------------------------------------------------------------------
    // gestione xml state

    public void setXml() {
        setNavigationTree("ne");
    }

    public String getRagioneSocialeProprietario() {
        return readValue("proprietario.ragione_sociale");
    }

    /**
     * Ragione sociale is only checked for presence, with no character rule, unlike the name
     * setters.
     */
    public int setRagioneSocialeProprietario(String ragione, boolean check, boolean write) {
        if (!write) {
            if (check) { if (Utils.isNull(ragione)) return 2; }
        } else {
        	writeValue("proprietario.ragione_sociale", ragione);
        }
        return 0;
    }

    public String getRagioneSocialeResponsabile() {
        // A missing value reads as an empty string, whereas the owner's ragione sociale getter may
        // return null.
        String val = readValue("responsabile.ragione_sociale");
        return val == null ? "" : val;
    }

    public int setRagioneSocialeResponsabile(String ragione, boolean check, boolean write) {
        if (!write) {
            if (check) { if (Utils.isNull(ragione)) return 2; }
        } else {
        	writeValue("responsabile.ragione_sociale", ragione);
        }
        return 0;
    }
}
