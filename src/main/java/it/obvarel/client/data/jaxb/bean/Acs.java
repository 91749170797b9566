package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "produzione",
    "tipoAttivita",
    "stelle",
    "nu"
})
@XmlRootElement(name = "acs")
public class Acs {

    // All four elements are required in the schema but not checked here, so any of them can be
    // null after parsing without schema validation.
    @XmlElement(required = true)
    protected String produzione;
    @XmlElement(name = "tipo_attivita", required = true)
    protected String tipoAttivita;
    @XmlElement(required = true)
    protected String stelle;
    // Bound to an element named "nu" and held as text. propOrder writes it last.
    @XmlElement(required = true)
    protected String nu;

    /**
     * Gets the value of the produzione property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProduzione() {
        return produzione;
    }

    /**
     * Sets the value of the produzione property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProduzione(String value) {
        this.produzione = value;
    }

    /**
     * Gets the value of the tipoAttivita property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoAttivita() {
        return tipoAttivita;
    }

    /**
     * Sets the value of the tipoAttivita property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoAttivita(String value) {
        this.tipoAttivita = value;
    }

    /**
     * Gets the value of the stelle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStelle() {
        return stelle;
    }

    /**
     * Sets the value of the stelle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStelle(String value) {
        this.stelle = value;
    }

    /**
     * Gets the value of the nu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNu() {
        return nu;
    }

    /**
     * Sets the value of the nu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNu(String value) {
        this.nu = value;
    }

}
