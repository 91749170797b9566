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
 *         &lt;element name="l10_cod_zona_termica" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_superficieinvolucro" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_volumelordo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_rapportosv" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_elementi" type="{}l10_elementi"/&gt;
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
    "l10CodZonaTermica",
    "l10Superficieinvolucro",
    "l10Volumelordo",
    "l10Rapportosv",
    "l10Elementi"
})
@XmlRootElement(name = "l10_dati_zona_termica")
public class L10DatiZonaTermica {

    // propOrder fixes the output order: code, surface, volume, ratio, then the element list.
    // Changing the order in propOrder changes the order in the XML.
    @XmlElement(name = "l10_cod_zona_termica", required = true)
    protected String l10CodZonaTermica;
    @XmlElement(name = "l10_superficieinvolucro", required = true)
    protected String l10Superficieinvolucro;
    @XmlElement(name = "l10_volumelordo", required = true)
    protected String l10Volumelordo;
    // l10_rapportosv is stored independently and is not derived from surface and volume here. For
    // example, setting surface to 300 and volume to 1000 leaves the ratio at whatever was last
    // set, not 0.3.
    @XmlElement(name = "l10_rapportosv", required = true)
    protected String l10Rapportosv;
    // Nested block; a null value omits it from the output.
    @XmlElement(name = "l10_elementi", required = true)
    protected L10Elementi l10Elementi;

    /**
     * Recupera il valore della proprietÓ l10CodZonaTermica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10CodZonaTermica() {
        return l10CodZonaTermica;
    }

    /**
     * Imposta il valore della proprietÓ l10CodZonaTermica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10CodZonaTermica(String value) {
        this.l10CodZonaTermica = value;
    }

    /**
     * Recupera il valore della proprietÓ l10Superficieinvolucro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Superficieinvolucro() {
        return l10Superficieinvolucro;
    }

    /**
     * Imposta il valore della proprietÓ l10Superficieinvolucro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Superficieinvolucro(String value) {
        this.l10Superficieinvolucro = value;
    }

    /**
     * Recupera il valore della proprietÓ l10Volumelordo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Volumelordo() {
        return l10Volumelordo;
    }

    /**
     * Imposta il valore della proprietÓ l10Volumelordo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Volumelordo(String value) {
        this.l10Volumelordo = value;
    }

    /**
     * Recupera il valore della proprietÓ l10Rapportosv.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Rapportosv() {
        return l10Rapportosv;
    }

    /**
     * Imposta il valore della proprietÓ l10Rapportosv.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Rapportosv(String value) {
        this.l10Rapportosv = value;
    }

    /**
     * Recupera il valore della proprietÓ l10Elementi.
     * 
     * @return
     *     possible object is
     *     {@link L10Elementi }
     *     
     */
    public L10Elementi getL10Elementi() {
        // Returns the live object, or null if the element was absent from the input.
        return l10Elementi;
    }

    /**
     * Imposta il valore della proprietÓ l10Elementi.
     * 
     * @param value
     *     allowed object is
     *     {@link L10Elementi }
     *     
     */
    public void setL10Elementi(L10Elementi value) {
        this.l10Elementi = value;
    }

}
