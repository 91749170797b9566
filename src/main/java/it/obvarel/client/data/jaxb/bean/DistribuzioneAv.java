package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the field directly, so the propOrder entry must match the field name exactly or
 * building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "potenzaElettrica"
})
@XmlRootElement(name = "distribuzione_av")
public class DistribuzioneAv {

    // The element name comes from this attribute, so renaming the Java field leaves the XML
    // unchanged.
    @XmlElement(name = "potenza_elettrica", required = true)
    protected String potenzaElettrica;

    /**
     * Recupera il valore della proprietà potenzaElettrica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    /**
     * Imposta il valore della proprietà potenzaElettrica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

}
