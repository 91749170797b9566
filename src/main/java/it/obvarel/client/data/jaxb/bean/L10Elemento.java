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
 *         &lt;element name="l10_numero" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_u" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_uc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_uLim" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_uwSingoloST" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_uLimTrasparente" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "l10Numero",
    "l10U",
    "l10Uc",
    "l10ULim",
    "l10UwSingoloST",
    "l10ULimTrasparente"
})
@XmlRootElement(name = "l10_elemento")
public class L10Elemento {

    // Some element names mix underscores with camel case, such as l10_uLim and l10_uwSingoloST.
    // XML names are case-sensitive, so input must match these name attributes exactly, capitals
    // included.
    @XmlElement(name = "l10_numero", required = true)
    protected String l10Numero;
    // All six values are text. Nothing in this bean parses or compares them, so any numeric use
    // requires the caller to parse them first.
    @XmlElement(name = "l10_u", required = true)
    protected String l10U;
    @XmlElement(name = "l10_uc", required = true)
    protected String l10Uc;
    @XmlElement(name = "l10_uLim", required = true)
    protected String l10ULim;
    @XmlElement(name = "l10_uwSingoloST", required = true)
    protected String l10UwSingoloST;
    @XmlElement(name = "l10_uLimTrasparente", required = true)
    protected String l10ULimTrasparente;

    /**
     * Recupera il valore della proprietÓ l10Numero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Numero() {
        // l10Numero is also text. Compared as strings, "10" sorts before "9", so sort numerically
        // only after parsing.
        return l10Numero;
    }

    /**
     * Imposta il valore della proprietÓ l10Numero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Numero(String value) {
        this.l10Numero = value;
    }

    /**
     * Recupera il valore della proprietÓ l10U.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10U() {
        return l10U;
    }

    /**
     * Imposta il valore della proprietÓ l10U.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10U(String value) {
        this.l10U = value;
    }

    /**
     * Recupera il valore della proprietÓ l10Uc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Uc() {
        return l10Uc;
    }

    /**
     * Imposta il valore della proprietÓ l10Uc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Uc(String value) {
        this.l10Uc = value;
    }

    /**
     * Recupera il valore della proprietÓ l10ULim.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10ULim() {
        return l10ULim;
    }

    /**
     * Imposta il valore della proprietÓ l10ULim.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10ULim(String value) {
        this.l10ULim = value;
    }

    /**
     * Recupera il valore della proprietÓ l10UwSingoloST.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10UwSingoloST() {
        return l10UwSingoloST;
    }

    /**
     * Imposta il valore della proprietÓ l10UwSingoloST.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10UwSingoloST(String value) {
        this.l10UwSingoloST = value;
    }

    /**
     * Recupera il valore della proprietÓ l10ULimTrasparente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10ULimTrasparente() {
        return l10ULimTrasparente;
    }

    /**
     * Imposta il valore della proprietÓ l10ULimTrasparente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10ULimTrasparente(String value) {
        this.l10ULimTrasparente = value;
    }

}
