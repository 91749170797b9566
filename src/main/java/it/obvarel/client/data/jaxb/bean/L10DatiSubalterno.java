package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="l10_subalterno" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_zone_termiche" type="{}l10_zone_termiche"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "l10Subalterno",
    "l10ZoneTermiche"
})
@XmlRootElement(name = "l10_dati_subalterno")
public class L10DatiSubalterno {

    @XmlElement(name = "l10_subalterno", required = true)
    protected String l10Subalterno;
    // This holds a nested bean rather than text. When it is null, the whole l10_zone_termiche
    // block is omitted on output.
    @XmlElement(name = "l10_zone_termiche", required = true)
    protected L10ZoneTermiche l10ZoneTermiche;

    /**
     * Recupera il valore della proprietÓ l10Subalterno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Subalterno() {
        return l10Subalterno;
    }

    /**
     * Imposta il valore della proprietÓ l10Subalterno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Subalterno(String value) {
        this.l10Subalterno = value;
    }

    /**
     * Recupera il valore della proprietÓ l10ZoneTermiche.
     * 
     * @return
     *     possible object is
     *     {@link L10ZoneTermiche }
     *     
     */
    public L10ZoneTermiche getL10ZoneTermiche() {
        // Returns the held object itself, so changes made through it appear in this bean when it
        // is marshalled.
        return l10ZoneTermiche;
    }

    /**
     * Imposta il valore della proprietÓ l10ZoneTermiche.
     * 
     * @param value
     *     allowed object is
     *     {@link L10ZoneTermiche }
     *     
     */
    public void setL10ZoneTermiche(L10ZoneTermiche value) {
        // Stores the reference as given. If one L10ZoneTermiche is shared between two beans, it is
        // written under both.
        this.l10ZoneTermiche = value;
    }

}
