/*
 * Wraps the tratti_rete element around any number of tratto_rete children, kept in document order.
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
        "trattoRete"
})
@XmlRootElement(name = "tratti_rete")
public class TrattiRete {

    // Unlike datiSubalterno in Subalterni, no required flag is set, so having zero entries is a
    // normal case.
    @XmlElement(name = "tratto_rete")
    protected List<TrattoRete> trattoRete;

    // Created on first access, so it never returns null.
    public List<TrattoRete> getTrattoRete() {
        if (trattoRete == null) {
            trattoRete = new ArrayList<>();
        }
        return this.trattoRete;
    }

}
