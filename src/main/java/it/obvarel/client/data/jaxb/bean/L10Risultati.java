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
 *         &lt;element name="l10_ephResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_ephNonResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_epwResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_epwNonResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_etcResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_etcNonResid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "l10EphResid",
    "l10EphNonResid",
    "l10EpwResid",
    "l10EpwNonResid",
    "l10EtcResid",
    "l10EtcNonResid"
})
@XmlRootElement(name = "l10_risultati")
public class L10Risultati {

    // The six values come in pairs, one resid and one non-resid. propOrder writes each pair resid
    // first, in the order eph, epw, etc. Element names use a capital R and N, which must match
    // exactly.
    @XmlElement(name = "l10_ephResid", required = true)
    protected String l10EphResid;
    // Each value is set on its own. The bean keeps no link between a resid value and its non-resid
    // partner.
    @XmlElement(name = "l10_ephNonResid", required = true)
    protected String l10EphNonResid;
    @XmlElement(name = "l10_epwResid", required = true)
    protected String l10EpwResid;
    @XmlElement(name = "l10_epwNonResid", required = true)
    protected String l10EpwNonResid;
    @XmlElement(name = "l10_etcResid", required = true)
    protected String l10EtcResid;
    @XmlElement(name = "l10_etcNonResid", required = true)
    protected String l10EtcNonResid;

    /**
     * Recupera il valore della proprietÓ l10EphResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EphResid() {
        // Returns the raw text, or null if the element was absent. The same applies to every
        // getter in this class.
        return l10EphResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EphResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EphResid(String value) {
        // Passing null clears the value, and its element is then dropped on output.
        this.l10EphResid = value;
    }

    /**
     * Recupera il valore della proprietÓ l10EphNonResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EphNonResid() {
        return l10EphNonResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EphNonResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EphNonResid(String value) {
        this.l10EphNonResid = value;
    }

    /**
     * Recupera il valore della proprietÓ l10EpwResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EpwResid() {
        return l10EpwResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EpwResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EpwResid(String value) {
        this.l10EpwResid = value;
    }

    /**
     * Recupera il valore della proprietÓ l10EpwNonResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EpwNonResid() {
        return l10EpwNonResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EpwNonResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EpwNonResid(String value) {
        this.l10EpwNonResid = value;
    }

    /**
     * Recupera il valore della proprietÓ l10EtcResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EtcResid() {
        return l10EtcResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EtcResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EtcResid(String value) {
        this.l10EtcResid = value;
    }

    /**
     * Recupera il valore della proprietÓ l10EtcNonResid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10EtcNonResid() {
        return l10EtcNonResid;
    }

    /**
     * Imposta il valore della proprietÓ l10EtcNonResid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10EtcNonResid(String value) {
        this.l10EtcNonResid = value;
    }

}
