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
 *         &lt;element ref="{}nome"/>
 *         &lt;element ref="{}versione"/>
 *         &lt;element ref="{}cod_posizione"/>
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
    "nome",
    "versione",
    "codPosizione"
})
@XmlRootElement(name = "software")
public class Software {

    // Fields are bound directly, and propOrder fixes the written order as nome, versione,
    // cod_posizione.
    @XmlElement(required = true)
    protected String nome;
    // versione is kept as text, so no version-format check happens here.
    @XmlElement(required = true)
    protected String versione;
    // The name attribute maps cod_posizione to the camel-case field. Without it the element would
    // not bind to this field.
    @XmlElement(name = "cod_posizione", required = true)
    protected String codPosizione;

    /**
     * Recupera il valore della proprietà nome.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNome() {
        // Returns null when nome was absent from the input or never set, because required = true
        // does not guarantee a value.
        return nome;
    }

    /**
     * Imposta il valore della proprietà nome.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Recupera il valore della proprietà versione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersione() {
        return versione;
    }

    /**
     * Imposta il valore della proprietà versione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersione(String value) {
        this.versione = value;
    }

    /**
     * Recupera il valore della proprietà codPosizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodPosizione() {
        return codPosizione;
    }

    /**
     * Imposta il valore della proprietà codPosizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodPosizione(String value) {
        this.codPosizione = value;
    }

}
