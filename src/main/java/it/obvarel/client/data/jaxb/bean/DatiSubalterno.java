package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subalterno" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="zone_termiche" type="{}zone_termiche"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "subalterno",
    "zoneTermiche"
})
@XmlRootElement(name = "dati_subalterno")
public class DatiSubalterno {

    // With no explicit name, the element name "subalterno" comes from the field name.
    @XmlElement(required = true)
    protected String subalterno;
    // A ZoneTermiche object is held by reference. The element name "zone_termiche" comes from this
    // annotation.
    @XmlElement(name = "zone_termiche", required = true)
    protected ZoneTermiche zoneTermiche;

    /**
     * Recupera il valore della proprietà subalterno.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSubalterno() {
        return subalterno;
    }

    /**
     * Imposta il valore della proprietà subalterno.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSubalterno(String value) {
        this.subalterno = value;
    }

    /**
     * Recupera il valore della proprietà zoneTermiche.
     * 
     * @return possible object is
     *         {@link ZoneTermiche }
     *         
     */
    public ZoneTermiche getZoneTermiche() {
        // This returns the held object itself, or null if the element was absent.
        return zoneTermiche;
    }

    /**
     * Imposta il valore della proprietà zoneTermiche.
     * 
     * @param value allowed object is
     *              {@link ZoneTermiche }
     *              
     */
    public void setZoneTermiche(ZoneTermiche value) {
        this.zoneTermiche = value;
    }

}
