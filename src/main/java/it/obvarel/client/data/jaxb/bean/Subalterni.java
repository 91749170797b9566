/*
 * Binds the subalterni element to a list of dati_subalterno children, kept in document order and
 * reached only through the getter.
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
        "datiSubalterno"
})
@XmlRootElement(name = "subalterni")
public class Subalterni {

    @XmlElement(name = "dati_subalterno", required = true)
    protected List<DatiSubalterno> datiSubalterno;

    // Lazily creates an empty list, so callers never get null and can add entries straight to the
    // returned list.
    public List<DatiSubalterno> getDatiSubalterno() {
        if (this.datiSubalterno == null) {
            this.datiSubalterno = new ArrayList<>();
        }
        return this.datiSubalterno;
    }

}
