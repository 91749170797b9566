/*
 * Binds trattamento_aria to a single potenza_elettrica text value, kept unparsed.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "potenzaElettrica"
})
@XmlRootElement(name = "trattamento_aria")
public class TrattamentoAria {

    // required marks the element as mandatory only in a generated schema. A null value is left out
    // when marshalling, and an absent element unmarshals to null.
    @XmlElement(name = "potenza_elettrica", required = true)
    protected String potenzaElettrica;

    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

}
