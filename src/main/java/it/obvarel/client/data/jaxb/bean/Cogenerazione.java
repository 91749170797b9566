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
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "potenzaElettricaErogata",
    "rendimentoElettrico",
    "rendimentoTermico"
})
@XmlRootElement(name = "cogenerazione")
public class Cogenerazione {

    // All seven elements are required in the schema, but without a schema on the unmarshaller any
    // of them may be null after parsing. propOrder fixes them to the order listed, from
    // codice_generatore to rendimento_termico.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    // Kept as text, so ordering or comparing by this value is lexical, not numeric. For example,
    // "10" sorts before "9".
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    // Power and both efficiencies are held as unparsed text. No unit, range or decimal-format
    // check happens here, so callers must convert them and handle empty or malformed values.
    @XmlElement(name = "potenza_elettrica_erogata", required = true)
    protected String potenzaElettricaErogata;
    // The electrical and thermal efficiencies are independent elements. Nothing here checks them
    // against each other or against any upper bound.
    @XmlElement(name = "rendimento_elettrico", required = true)
    protected String rendimentoElettrico;
    @XmlElement(name = "rendimento_termico", required = true)
    protected String rendimentoTermico;

    /**
     * Gets the value of the codiceGeneratore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceGeneratore() {
        // Returns the raw text, or null when the element was missing.
        return codiceGeneratore;
    }

    /**
     * Sets the value of the codiceGeneratore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceGeneratore(String value) {
        // Stores the value as given, with no trimming, so surrounding spaces are written back
        // unchanged on marshalling.
        this.codiceGeneratore = value;
    }

    /**
     * Gets the value of the indice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndice() {
        return indice;
    }

    /**
     * Sets the value of the indice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndice(String value) {
        this.indice = value;
    }

    /**
     * Gets the value of the descrizione property.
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
     * Sets the value of the descrizione property.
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
     * Gets the value of the combustibile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCombustibile() {
        return combustibile;
    }

    /**
     * Sets the value of the combustibile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCombustibile(String value) {
        this.combustibile = value;
    }

    /**
     * Gets the value of the potenzaElettricaErogata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaElettricaErogata() {
        return potenzaElettricaErogata;
    }

    /**
     * Sets the value of the potenzaElettricaErogata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaElettricaErogata(String value) {
        this.potenzaElettricaErogata = value;
    }

    /**
     * Gets the value of the rendimentoElettrico property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRendimentoElettrico() {
        return rendimentoElettrico;
    }

    /**
     * Sets the value of the rendimentoElettrico property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRendimentoElettrico(String value) {
        this.rendimentoElettrico = value;
    }

    /**
     * Gets the value of the rendimentoTermico property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRendimentoTermico() {
        return rendimentoTermico;
    }

    /**
     * Sets the value of the rendimentoTermico property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRendimentoTermico(String value) {
        this.rendimentoTermico = value;
    }

}
