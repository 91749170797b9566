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
    "superficieUtile",
    "superficieLorda",
    "volumeNetto",
    "volumeLordo"
})
@XmlRootElement(name = "ambienti_riscaldati")
public class AmbientiRiscaldati {

    // Same four elements as AmbientiRaffrescati, but bound under a different root element name.
    // Merging the two classes would change the XML.
    @XmlElement(name = "superficie_utile", required = true)
    protected String superficieUtile;
    // Gross and net values are separate elements. Nothing here checks that the gross value is at
    // least the net one.
    @XmlElement(name = "superficie_lorda", required = true)
    protected String superficieLorda;
    // Volumes are held as text, like the surfaces, and are not parsed or range-checked here.
    @XmlElement(name = "volume_netto", required = true)
    protected String volumeNetto;
    @XmlElement(name = "volume_lordo", required = true)
    protected String volumeLordo;

    /**
     * Gets the value of the superficieUtile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieUtile() {
        return superficieUtile;
    }

    /**
     * Sets the value of the superficieUtile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieUtile(String value) {
        this.superficieUtile = value;
    }

    /**
     * Gets the value of the superficieLorda property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieLorda() {
        return superficieLorda;
    }

    /**
     * Sets the value of the superficieLorda property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieLorda(String value) {
        this.superficieLorda = value;
    }

    /**
     * Gets the value of the volumeNetto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolumeNetto() {
        return volumeNetto;
    }

    /**
     * Sets the value of the volumeNetto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolumeNetto(String value) {
        this.volumeNetto = value;
    }

    /**
     * Gets the value of the volumeLordo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolumeLordo() {
        return volumeLordo;
    }

    /**
     * Sets the value of the volumeLordo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolumeLordo(String value) {
        this.volumeLordo = value;
    }

}
