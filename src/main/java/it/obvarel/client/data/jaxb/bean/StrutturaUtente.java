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
 *         &lt;element ref="{}trasmittanza"/>
 *         &lt;element ref="{}spessore"/>
 *         &lt;element ref="{}materiali"/>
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
    "trasmittanza",
    "spessore",
    "materiali"
})
@XmlRootElement(name = "struttura_utente")
public class StrutturaUtente {

    // FIELD access binds these fields directly, so the setters are not called when reading XML.
    // All field names match their elements, so renaming a field changes the XML it maps to.
    @XmlElement(required = true)
    protected String codice;
    @XmlElement(required = true)
    protected String tipologia;
    @XmlElement(required = true)
    protected String descrizione;
    // Here trasmittanza precedes spessore, the reverse of StrutturaObvarel. The order in propOrder
    // decides the output sequence.
    @XmlElement(required = true)
    protected String trasmittanza;
    // Stored as text, so no numeric format or range check is applied.
    @XmlElement(required = true)
    protected String spessore;
    // materiali is a nested object. required = true is not enforced without a Schema, so a null
    // value is left out of the output.
    @XmlElement(required = true)
    protected Materiali materiali;

    /**
     * Recupera il valore della proprietà codice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodice() {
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
     * Recupera il valore della proprietà materiali.
     * 
     * @return
     *     possible object is
     *     {@link Materiali }
     *     
     */
    public Materiali getMateriali() {
        // Returns null until set or unmarshalled, because no empty Materiali is created on demand.
        return materiali;
    }

    /**
     * Imposta il valore della proprietà materiali.
     * 
     * @param value
     *     allowed object is
     *     {@link Materiali }
     *     
     */
    public void setMateriali(Materiali value) {
        // Keeps the caller's Materiali instance by reference, not a copy.
        this.materiali = value;
    }

}
