/*
 * Reads, validates and writes the ventilation data of a thermal zone under
 * energia_netta.ventilazione. It also derives ricambi orari and portata di rinnovo from each
 * other, using the zone's destinazione d'uso, the n from getnVentilazione, and the heated
 * superficie utile and volume netto. Several setters take two calls: with write false they only
 * validate and return a code, and with write true they store the value without checks, so callers
 * validate first. Setters with an enabled flag write nothing when it is false, yet still return
 * OK. The outside-air share and recuperatore efficiency are shown as percentages but stored as
 * fractions.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

/**
 * Data modeler for class MPanelEN1CIVVentilazione.
 * Setters return 0 on success, 1 for an invalid number, 2 for a missing or out-of-range value.
 */
public class MPanelEN1CIVVentilazione extends AbstractManager {

    /**
     * Return the tipo ventilazione.
     *
     * @return Tipo ventilazione.
     */
    public String getTipoVentilazione() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo");
    }


    /**
     * write e.g. //energia_netta/ventilazione/tipo
     */
    public int setTipoVentilazione(String tipoVentilazione, boolean enabled) {
        // When disabled, the stored tipo is left as it was.
        if (enabled) {
            writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo",
                    tipoVentilazione);
        }
        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/sottotipo
     */
    public String getSottoTipoVentilazione() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo");
    }


    /**
     * write e.g. //energia_netta/ventilazione/sottotipo
     */
    public int setSottoTipoVentilazione(String sottoTipoVentilazione, boolean enabled) {

        if (enabled) {
            writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.sottotipo",
                    sottoTipoVentilazione);

            // After the subtype is stored, dependent fields are cleared according to the subtype.
            // Both temperatura_di_immissione and perc_portata_aria_esterna are cleared for
            // ventilatore_senza_pre_risc and senza_pre_riscaldamento_senza_recupero. Only
            // perc_portata_aria_esterna is cleared for ventilatore_con_pre_risc and
            // con_pre_riscaldamento_senza_recupero. Only the temperature is cleared for
            // senza_pre_riscaldamento_con_recupero, and any other subtype clears nothing.
            if (sottoTipoVentilazione.equals("ventilatore_senza_pre_risc")) {
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione", "");
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna", "");
            }
            if (sottoTipoVentilazione.equals("ventilatore_con_pre_risc")) {
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna", "");
            }
            if (sottoTipoVentilazione.equals("senza_pre_riscaldamento_senza_recupero")) {
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione", "");
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna", "");
            }
            if (sottoTipoVentilazione.equals("con_pre_riscaldamento_senza_recupero")) {
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna", "");
            }
            if (sottoTipoVentilazione.equals("senza_pre_riscaldamento_con_recupero")) {
                writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione", "");
            }
        }

        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/temperatura_di_immissione
     */
    public String getTemperaturaImmissione() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione");
    }


    /**
     * Validates the value when write is false, stores it when write is true.
     * write e.g. //energia_netta/ventilazione/temperatura_di_immissione
     */
    public int setTemperaturaImmissione(String temperaturaImmissione, boolean write) {

        // The accepted range is 0 to 30 inclusive, so 30 passes and 30.1 fails. The write branch
        // does no check of its own, so a value is only known to be in range if it passed the
        // validating call.
        if (!write) {
            if (Utils.isNull(temperaturaImmissione)) return ERR_DATO;
            else if (!Utils.isDouble(temperaturaImmissione)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(temperaturaImmissione)) < 0 ||
                    Double.parseDouble(Utils.formatDouble(temperaturaImmissione)) > 30) {
                return ERR_DATO;
            }
        } else {
            writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temperatura_di_immissione",
                    temperaturaImmissione);
        }
        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/perc_portata_aria_esterna
     */
    public String getPercPortataAriaEsterna() {
        String portata = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna");

        // The stored value is a fraction and is shown as a percentage with two decimals, e.g. a
        // stored 0.35 is shown as 35. An empty field stays empty, and non-numeric stored text
        // would make Double.parseDouble throw.
        if (portata.equals("")) {
            return "";
        } else
            return Utils.formatDecimals(Double.parseDouble(portata) * 100, 2);
    }


    /**
     * Validates the percentage when write is false, stores it as a fraction when write is true.
     * write e.g. //energia_netta/ventilazione/perc_portata_aria_esterna
     */
    public int setPercPortataAriaEsterna(String percPortataAriaEsterna, boolean write) {

        // Validation accepts 0 to 100 inclusive.
        if (!write) {
            if (Utils.isNull(percPortataAriaEsterna)) {
                return ERR_DATO;
            } else if (!Utils.isDouble(percPortataAriaEsterna)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(percPortataAriaEsterna)) < 0 ||
                    Double.parseDouble(Utils.formatDouble(percPortataAriaEsterna)) > 100) {
                return ERR_DATO;
            }
        } else {
            // On write, a non-empty percentage is divided by 100 and kept to four decimals, e.g.
            // 35 is stored as 0.35. An empty string is written unchanged and clears the field.
            if (!percPortataAriaEsterna.equals(""))
                percPortataAriaEsterna = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(percPortataAriaEsterna)) / 100, 4);

            writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.perc_portata_aria_esterna",
                    percPortataAriaEsterna);
        }

        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/ricambi_orari
     */
    public String getRicambiOrari() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari");
    }


    /**
     * write e.g. //energia_netta/ventilazione/ricambi_orari
     */
    public int setRicambiOrari(String ricambiOrari) {
        // When both XmlDom.isDestUsoEdificiResidenziali(false) and
        // XmlDom.isTipoAceNuovaCostrODemolizione() hold, only a lower bound of 0.3 applies, so 40
        // is accepted. In every other case the value must lie in (0, 30], so 0.2 passes there but
        // fails the first rule.
        if (Utils.isNull(ricambiOrari)) return ERR_DATO;
        else if (!Utils.isDouble(ricambiOrari)) {
            return ERR_TIPO;
        } else if (XmlDom.isDestUsoEdificiResidenziali(false) && XmlDom.isTipoAceNuovaCostrODemolizione()) {

            if (Double.parseDouble(Utils.formatDouble(ricambiOrari)) < 0.3) {
                return ERR_DATO;
            }
        } else if (Double.parseDouble(Utils.formatDouble(ricambiOrari)) <= 0 ||
                Double.parseDouble(Utils.formatDouble(ricambiOrari)) > 30) {
            return ERR_DATO;
        }
        writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.ricambi_orari",
                ricambiOrari);
        return OK;
    }

    /**
     * Computes the ricambi orari: from the portata di rinnovo for mechanical ventilation,
     * otherwise from the destinazione d'uso.
     */
    public String getRicambiOrari(boolean meccanica, Double portataRinnovo) {
        String destUso = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
        double ret;

        // A null destinazione_uso gives an empty string before any calculation.
        if (destUso == null)
            return "";

        // Without mechanical ventilation, the portataRinnovo argument is ignored: the result is
        // 0.5 for residential use and getnVentilazione of the destinazione d'uso otherwise.
        if (!meccanica) {
            // 0.5 per residenziale
            if (Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), false))
                ret = 0.5;
                // n per non residenziale
            else
                ret = getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));
        } else {
            // Only the mechanical path needs portataRinnovo, so only there does a null argument
            // give an empty string.
            if (portataRinnovo == null)
                return "";
            // Ricambi = portata * n * superficie utile / volume netto, e.g. 1.5 * 1 * 100 / 300 =
            // 0.5. The arithmetic is in double, so a zero volume gives Infinity or NaN rather than
            // an exception.
            ret = portataRinnovo * getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"))
                    * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile")
                    / readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto");
        }

        // Returned through Double.toString without rounding, unlike the percentage getters.
        return Double.toString(ret);
    }

    /**
     * read e.g. //energia_netta/ventilazione/portata_di_rinnovo
     */
    public String getPortataRinnovo() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo");
    }

    /**
     * Computes the portata di rinnovo from the ricambi orari; without mechanical ventilation
     * the ricambi orari come from the destinazione d'uso.
     */
    public String getPortataRinnovo(boolean meccanica, Double ricambiOrari) {

        if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso") == null)
            return "";

        double ret = 0;

        // Without mechanical ventilation, the ricambiOrari argument is replaced by 0.5 or by n,
        // chosen the same way as in getRicambiOrari.
        if (!meccanica) {
            // 0.5 per residenziale
            if (Utils.isResidenziale(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"), false))
                ricambiOrari = 0.5;
                // n per non residenziale
            else
                ricambiOrari = getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));
        }
        if (ricambiOrari == null) {
            return "";
        } else {
            // Inverse of the mechanical formula in getRicambiOrari: portata = ricambi * volume
            // netto / (n * superficie utile), e.g. 0.5 * 300 / (2 * 100) = 0.75. For
            // non-residential use without mechanical ventilation, ricambi equals n, so the result
            // reduces to volume over superficie.
            ret = (ricambiOrari * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.volume_netto"))
                    / (getnVentilazione(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"))
                    * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile"));
        }

        return Double.toString(ret);
    }

    /**
     * Validates the value when write is false, stores it when write is true.
     * write e.g. //energia_netta/ventilazione/portata_di_rinnovo
     */
    public int setPortataRinnovo(String portataRinnovo, boolean write) {
        // Validation needs a value greater than zero, so 0 fails with ERR_DATO; the write branch
        // stores without checks.
        if (!write) {
            if (Utils.isNull(portataRinnovo)) return ERR_DATO;
            else if (!Utils.isDouble(portataRinnovo)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(portataRinnovo)) <= 0) {
                return ERR_DATO;
            }
        } else {
            writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.portata_di_rinnovo",
                    portataRinnovo);
        }
        return OK;
    }

    /**
     * Selects the same "ne" navigation tree as MPanelEN1CIVCarichiInterni.setXml.
     */
    public void setXml() {
        setNavigationTree("ne");
    }

    /**
     * read e.g. //energia_netta/ventilazione/alimentazione_batteria
     */
    public String getAlimentazioneBatteria() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria");
    }

    /**
     * write e.g. //energia_netta/ventilazione/alimentazione_batteria
     */
    public int setAlimentazioneBatteria(String alimentazione, boolean enabled) {
        // A false flag leaves the stored alimentazione as it was, with no validation in either
        // case.
        if (enabled) {
            writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.alimentazione_batteria",
                    alimentazione);
        }
        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/controllo_umidita
     */
    public String getControlloUmidita() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita");
    }

    /**
     * write e.g. //energia_netta/ventilazione/controllo_umidita
     */
    public int setControlloUmidita(String controllo, boolean enabled) {
        // Same enabled gate as the other option setters, with no check of the value itself.
        if (enabled) {
            writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.controllo_umidita",
                    controllo);
        }

        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/temp_acqua_atomizzatore
     */
    public String getTempAcquaAtomizzatore() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore");
    }

    /**
     * Validates the value when write is false, stores it when write is true.
     * write e.g. //energia_netta/ventilazione/temp_acqua_atomizzatore
     */
    public int setTempAcquaAtomizzatore(String temp, boolean write) {
        // Validation needs a strictly positive temperature, so "0" is rejected with ERR_DATO and
        // "0.1" passes. Writing happens only in the second call.
        if (!write) {
            if (Utils.isNull(temp)) return ERR_DATO;
            else if (!Utils.isDouble(temp)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
                return ERR_DATO;
            }
        } else {
            writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.temp_acqua_atomizzatore",
                    temp);
        }

        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/efficienza_recuperatore
     */
    public String getEfficienza() {
        // Same fraction-to-percentage display as getPercPortataAriaEsterna, e.g. a stored 0.8 is
        // shown as 80.
        String efficienza = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore");
        if (efficienza.equals("")) {
            return "";
        } else
            return Utils.formatDecimals(Double.parseDouble(efficienza) * 100, 2);
    }

    /**
     * Validates the percentage when write is false, stores it as a fraction when write is true.
     * write e.g. //energia_netta/ventilazione/efficienza_recuperatore
     */
    public int setEfficienza(String efficienza, boolean write) {
        // Same 0 to 100 inclusive validation as setPercPortataAriaEsterna.
        if (!write) {
            if (Utils.isNull(efficienza)) {
                return ERR_DATO;
            } else if (!Utils.isDouble(efficienza)) {
                return ERR_TIPO;
            } else if (Double.parseDouble(Utils.formatDouble(efficienza)) < 0 ||
                    Double.parseDouble(Utils.formatDouble(efficienza)) > 100) {
                return ERR_DATO;
            }
        } else {
            // On write, the percentage is divided by 100 and kept to four decimals, so 75 is
            // stored as 0.75. An empty string is written unchanged.
            if (!efficienza.equals(""))
                efficienza = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(efficienza)) / 100, 4);

            writeDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.efficienza_recuperatore",
                    efficienza);
        }

        return OK;
    }

    /**
     * read e.g. //energia_netta/ventilazione/tipo_recuperatore
     */
    public String getTipoRecuperatore() {
        return readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo_recuperatore");
    }

    /**
     * write e.g. //energia_netta/ventilazione/tipo_recuperatore
     */
    public int setTipoRecuperatore(String recuperatore, boolean enabled) {
        // When disabled, the stored recuperatore type is left as it was.
        if (enabled) {
            writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ventilazione.tipo_recuperatore",
                    recuperatore);
        }
        return OK;
    }
}
