package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to proprieta_luminosa, the item type of the list held by ProprietaLuminose. Its only
 * child, codice_superficie, is kept as unchecked text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceSuperficie"
})
@XmlRootElement(name = "proprieta_luminosa")
public class ProprietaLuminosa {

    @XmlElement(name = "codice_superficie", required = true)
    protected String codiceSuperficie;

    /**
     * Recupera il valore della proprietà codiceSuperficie.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCodiceSuperficie() {
        return codiceSuperficie;
    }

    /**
     * Imposta il valore della proprietà codiceSuperficie.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCodiceSuperficie(String value) {
        this.codiceSuperficie = value;
    }

}
