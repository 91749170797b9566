/*
 * Maps the l10_subalterni XML element to four text values and a repeated l10_dati_subalterno list.
 * With field access, JAXB reads and writes the fields directly, so the getters and setters serve
 * only Java callers. propOrder fixes the order in which the elements are written.
 */
package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "l10PortataAriaRicambio",
        "l10PortataAriaCircolante",
        "l10RapportoSVResid",
        "l10RapportoSVNonResid",
        "l10DatiSubalterno"
})
@XmlRootElement(name = "l10_subalterni")
public class L10Subalterni {

    // All four scalar values are kept as raw strings. Nothing here parses or checks their format,
    // so callers must convert them and handle text that does not parse.
    @XmlElement(name = "l10_portata_aria_ricambio", required = true)
    protected String l10PortataAriaRicambio;
    @XmlElement(name = "l10_portata_aria_circolante", required = true)
    protected String l10PortataAriaCircolante;
    @XmlElement(name = "l10_rapportoSVResid", required = true)
    protected String l10RapportoSVResid;
    @XmlElement(name = "l10_rapportoSVNonResid", required = true)
    protected String l10RapportoSVNonResid;
    @XmlElement(name = "l10_dati_subalterno", required = true)
    protected List<L10DatiSubalterno> l10DatiSubalterno;

    public String getL10PortataAriaRicambio() {
        return l10PortataAriaRicambio;
    }

    public void setL10PortataAriaRicambio(String value) {
        this.l10PortataAriaRicambio = value;
    }

    public String getL10PortataAriaCircolante() {
        return l10PortataAriaCircolante;
    }

    public void setL10PortataAriaCircolante(String value) {
        this.l10PortataAriaCircolante = value;
    }

    public String getL10RapportoSVResid() {
        return l10RapportoSVResid;
    }

    public void setL10RapportoSVResid(String value) {
        this.l10RapportoSVResid = value;
    }

    public String getL10RapportoSVNonResid() {
        return l10RapportoSVNonResid;
    }

    public void setL10RapportoSVNonResid(String value) {
        this.l10RapportoSVNonResid = value;
    }

    // Creates the list on the first call and returns that live list, not a copy. There is no
    // setter, so callers fill it by adding to what this returns. Until this runs or JAXB
    // unmarshals into it, the field is null.
    public List<L10DatiSubalterno> getL10DatiSubalterno() {
        if (l10DatiSubalterno == null) {
            l10DatiSubalterno = new ArrayList<L10DatiSubalterno>();
        }
        return l10DatiSubalterno;
    }
}
