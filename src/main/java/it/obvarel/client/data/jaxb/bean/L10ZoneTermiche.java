/*
 * Wraps the l10_zone_termiche element, which holds only repeated l10_dati_zona_termica entries,
 * read into one list in document order.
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
    "l10DatiZonaTermica"
})
@XmlRootElement(name = "l10_zone_termiche")
public class L10ZoneTermiche {

    @XmlElement(name = "l10_dati_zona_termica", required = true)
    protected List<L10DatiZonaTermica> l10DatiZonaTermica;

    // Creates the list on first use and returns the same live instance on every call, so anything
    // added through it is what gets marshalled.
    public List<L10DatiZonaTermica> getL10DatiZonaTermica() {
        if (l10DatiZonaTermica == null) {
            l10DatiZonaTermica = new ArrayList<L10DatiZonaTermica>();
        }
        return l10DatiZonaTermica;
    }

}
