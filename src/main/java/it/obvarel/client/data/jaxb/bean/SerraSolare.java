package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di codice specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="volume_serra" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ricambi_serra" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="apribile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serra_elementi" type="{}serra_elementi"/>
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
    "volumeSerra",
    "ricambiSerra",
    "apribile",
    "serraElementi"
})
@XmlRootElement(name = "serra_solare")
public class SerraSolare {

    // Fields are bound directly through FIELD access. The written order comes from propOrder:
    // volume_serra, ricambi_serra, apribile, serra_elementi.
    @XmlElement(name = "volume_serra", required = true)
    protected String volumeSerra;
    @XmlElement(name = "ricambi_serra", required = true)
    protected String ricambiSerra;
    // apribile is a String, not a boolean, so any text is accepted and written unchanged.
    @XmlElement(required = true)
    protected String apribile;
    // required = true is not checked when marshalling without a Schema, so a null serraElementi is
    // simply omitted.
    @XmlElement(name = "serra_elementi", required = true)
    protected SerraElementi serraElementi;

    /**
     * Recupera il valore della proprietà volumeSerra.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolumeSerra() {
        // Returned as raw text, so callers parse it themselves if they need a number.
        return volumeSerra;
    }

    /**
     * Imposta il valore della proprietà volumeSerra.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolumeSerra(String value) {
        this.volumeSerra = value;
    }

    /**
     * Recupera il valore della proprietà ricambiSerra.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRicambiSerra() {
        return ricambiSerra;
    }

    /**
     * Imposta il valore della proprietà ricambiSerra.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRicambiSerra(String value) {
        this.ricambiSerra = value;
    }

    /**
     * Recupera il valore della proprietà apribile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApribile() {
        return apribile;
    }

    /**
     * Imposta il valore della proprietà apribile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApribile(String value) {
        this.apribile = value;
    }

    /**
     * Recupera il valore della proprietà serraElementi.
     * 
     * @return
     *     possible object is
     *     {@link SerraElementi }
     *     
     */
    public SerraElementi getSerraElementi() {
        // Null until set or unmarshalled, because no empty SerraElementi is created on demand.
        return serraElementi;
    }

    /**
     * Imposta il valore della proprietà serraElementi.
     * 
     * @param value
     *     allowed object is
     *     {@link SerraElementi }
     *     
     */
    public void setSerraElementi(SerraElementi value) {
        // Keeps the given instance by reference.
        this.serraElementi = value;
    }

}
