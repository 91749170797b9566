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
 *         &lt;element ref="{}codice"/>
 *         &lt;element ref="{}tipologia"/>
 *         &lt;element ref="{}descrizione"/>
 *         &lt;element ref="{}spessore"/>
 *         &lt;element ref="{}trasmittanza"/>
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
    "codice",
    "tipologia",
    "descrizione",
    "spessore",
    "trasmittanza"
})
@XmlRootElement(name = "struttura_obvarel")
public class StrutturaObvarel {

    // FIELD access lets JAXB set these fields without the setters. Each field name matches its
    // element name exactly, so no name attribute is needed, and renaming a field changes the XML
    // it reads and writes.
    @XmlElement(required = true)
    protected String codice;
    // propOrder puts tipologia second, and moving it in that list changes the output sequence.
    @XmlElement(required = true)
    protected String tipologia;
    @XmlElement(required = true)
    protected String descrizione;
    // spessore and trasmittanza are Strings, so no number parsing, unit or range check is made
    // here.
    @XmlElement(required = true)
    protected String spessore;
    // Last in propOrder, so it is always written after spessore.
    @XmlElement(required = true)
    protected String trasmittanza;

    /**
     * Recupera il valore della proprietà codice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodice() {
        // Null when the element was missing or never set, because required = true is only enforced
        // when a Schema is used.
        return codice;
    }

    /**
     * Imposta il valore della proprietà codice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodice(String value) {
        // Any string is accepted, null included.
        this.codice = value;
    }

    /**
     * Recupera il valore della proprietà tipologia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipologia() {
        return tipologia;
    }

    /**
     * Imposta il valore della proprietà tipologia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipologia(String value) {
        this.tipologia = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietà spessore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpessore() {
        return spessore;
    }

    /**
     * Imposta il valore della proprietà spessore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpessore(String value) {
        this.spessore = value;
    }

    /**
     * Recupera il valore della proprietà trasmittanza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasmittanza() {
        return trasmittanza;
    }

    /**
     * Imposta il valore della proprietà trasmittanza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasmittanza(String value) {
        this.trasmittanza = value;
    }

}
