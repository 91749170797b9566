/*
 * Validates and writes the surfaces and volumes of the cooled area under
 * energia_netta.ambienti_raffrescati, and reads them back as stored strings. Each of the four
 * setters follows the same order of checks: a missing value gives ERR_DATO, a non-numeric one
 * ERR_TIPO, and a zero or negative one ERR_DATO. Only a value that passes all three checks reaches
 * writeDoubleValue.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

/**
 * Data modeler for class MPanelEN1DatiAmbientiAmbientiRaffrescati.
 * Setters return 0 on success, 1 for an invalid number, 2 for a missing or out-of-range value.
 */
public class MPanelEN1DatiAmbientiAmbientiRaffrescati extends AbstractManager {
    /**
     * read e.g. //energia_netta/ambienti_raffrescati/superficie_utile
     */
    public String getSuperficieUtile() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.superficie_utile");
    }

    /**
     * write e.g. //energia_netta/ambienti_raffrescati/superficie_utile
     */
    public int setSuperficieUtile(String superficie) {
        // The checks run in this order, so Double.parseDouble only sees text that Utils.isDouble
        // accepted, after Utils.formatDouble. A net surface of "0" is rejected, while "0.01" is
        // written.
        if (Utils.isNull(superficie)) return ERR_DATO;
        else if (!Utils.isDouble(superficie)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(superficie)) <= 0) {
            return ERR_DATO;
        }

        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.superficie_utile",
                superficie);
        return OK;
    }

    /**
     * read e.g. //energia_netta/ambienti_raffrescati/superficie_lorda
     */
    public String getSuperficieLorda() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.superficie_lorda");
    }

    /**
     * write e.g. //energia_netta/ambienti_raffrescati/superficie_lorda
     */
    public int setSuperficieLorda(String superficie) {
        // The gross surface has the same strictly positive rule. Nothing compares it with the net
        // surface, so a gross value below the net one is still stored.
        if (Utils.isNull(superficie)) return ERR_DATO;
        else if (!Utils.isDouble(superficie)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(superficie)) <= 0) {
            return ERR_DATO;
        }

        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.superficie_lorda",
                superficie);
        return OK;
    }

    /**
     * read e.g. //energia_netta/ambienti_raffrescati/volume_netto
     */
    public String getVolumeNetto() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.volume_netto");
    }

    /**
     * write e.g. //energia_netta/ambienti_raffrescati/volume_netto
     */
    public int setVolumeNetto(String volume) {
        // The net volume must be greater than zero. It is not compared with the surfaces or with
        // the gross volume.
        if (Utils.isNull(volume)) return ERR_DATO;
        else if (!Utils.isDouble(volume)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(volume)) <= 0) {
            return ERR_DATO;
        }

        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.volume_netto",
                volume);
        return OK;
    }

    /**
     * read e.g. //energia_netta/ambienti_raffrescati/volume_lordo
     */
    public String getVolumeLordo() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.volume_lordo");
    }

    /**
     * write e.g. //energia_netta/ambienti_raffrescati/volume_lordo
     */
    public int setVolumeLordo(String volume) {
        // Same rule for the gross volume: zero and negative values are rejected with ERR_DATO,
        // e.g. "0" fails while "0.5" is written.
        if (Utils.isNull(volume)) return ERR_DATO;
        else if (!Utils.isDouble(volume)) {
            return ERR_TIPO;
        } else if (Double.parseDouble(Utils.formatDouble(volume)) <= 0) {
            return ERR_DATO;
        }

        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_raffrescati.volume_lordo",
                volume);
        return OK;
    }
}
