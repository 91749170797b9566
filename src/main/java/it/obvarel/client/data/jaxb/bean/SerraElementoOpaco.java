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
 *         &lt;element ref="{}collocazione"/>
 *         &lt;element ref="{}numero"/>
 *         &lt;element ref="{}quantita"/>
 *         &lt;element ref="{}parete"/>
 *         &lt;element ref="{}superficie"/>
 *         &lt;element ref="{}esposizione"/>
 *         &lt;element ref="{}inclinazione"/>
 *         &lt;element name="ambiente_circostante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}ostruzioni"/>
 *         &lt;element name="aggetti_orizzontali" type="{}aggetti_orizzontali"/>
 *         &lt;element name="aggetti_verticali" type="{}aggetti_verticali"/>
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
    "collocazione",
    "numero",
    "quantita",
    "parete",
    "superficie",
    "esposizione",
    "inclinazione",
    "ambienteCircostante",
    "ostruzioni",
    "aggettiOrizzontali",
    "aggettiVerticali"
})
@XmlRootElement(name = "serra_elemento_opaco")
public class SerraElementoOpaco {

    // With FIELD access JAXB reads and writes these fields directly and never calls the getters or
    // setters, so code added to a setter is skipped during unmarshalling. Every mapped field must
    // also be named in propOrder by its Java name. A field left out of that list makes JAXBContext
    // creation fail.
    @XmlElement(required = true)
    protected String collocazione;
    // The position in propOrder decides where numero is written in the output sequence. The field
    // order in the source does not.
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(required = true)
    protected String quantita;
    @XmlElement(required = true)
    protected String parete;
    // Like every scalar here this is a String, so no parsing, range or format check happens. The
    // text set is written out exactly as given.
    @XmlElement(required = true)
    protected String superficie;
    @XmlElement(required = true)
    protected String esposizione;
    @XmlElement(required = true)
    protected String inclinazione;
    // The explicit name ties the underscore element name to the camel-case field. Without it JAXB
    // would expect an element called ambienteCircostante and leave this field null.
    @XmlElement(name = "ambiente_circostante", required = true)
    protected String ambienteCircostante;
    // required = true is not enforced when marshalling unless a Schema is set. A null value is
    // simply left out, and the output then lacks this element.
    @XmlElement(required = true)
    protected Ostruzioni ostruzioni;
    // The same AggettiOrizzontali instance may be set on several beans. It is held by reference.
    @XmlElement(name = "aggetti_orizzontali", required = true)
    protected AggettiOrizzontali aggettiOrizzontali;
    @XmlElement(name = "aggetti_verticali", required = true)
    protected AggettiVerticali aggettiVerticali;

    /**
     * Recupera il valore della proprietà collocazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollocazione() {
        // Returns null when the element was missing from the input or was never set. No default is
        // supplied.
        return collocazione;
    }

    /**
     * Imposta il valore della proprietà collocazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollocazione(String value) {
        // Null and empty strings are both accepted, and nothing is validated here.
        this.collocazione = value;
    }

    /**
     * Recupera il valore della proprietà numero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Imposta il valore della proprietà numero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumero(String value) {
        this.numero = value;
    }

    /**
     * Recupera il valore della proprietà quantita.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuantita() {
        return quantita;
    }

    /**
     * Imposta il valore della proprietà quantita.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuantita(String value) {
        this.quantita = value;
    }

    /**
     * Recupera il valore della proprietà parete.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParete() {
        return parete;
    }

    /**
     * Imposta il valore della proprietà parete.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParete(String value) {
        this.parete = value;
    }

    /**
     * Recupera il valore della proprietà superficie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficie() {
        return superficie;
    }

    /**
     * Imposta il valore della proprietà superficie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficie(String value) {
        this.superficie = value;
    }

    /**
     * Recupera il valore della proprietà esposizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEsposizione() {
        return esposizione;
    }

    /**
     * Imposta il valore della proprietà esposizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEsposizione(String value) {
        this.esposizione = value;
    }

    /**
     * Recupera il valore della proprietà inclinazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInclinazione() {
        return inclinazione;
    }

    /**
     * Imposta il valore della proprietà inclinazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInclinazione(String value) {
        this.inclinazione = value;
    }

    /**
     * Recupera il valore della proprietà ambienteCircostante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmbienteCircostante() {
        return ambienteCircostante;
    }

    /**
     * Imposta il valore della proprietà ambienteCircostante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmbienteCircostante(String value) {
        this.ambienteCircostante = value;
    }

    /**
     * Recupera il valore della proprietà ostruzioni.
     * 
     * @return
     *     possible object is
     *     {@link Ostruzioni }
     *     
     */
    public Ostruzioni getOstruzioni() {
        return ostruzioni;
    }

    /**
     * Imposta il valore della proprietà ostruzioni.
     * 
     * @param value
     *     allowed object is
     *     {@link Ostruzioni }
     *     
     */
    public void setOstruzioni(Ostruzioni value) {
        // Keeps the caller's instance rather than a copy, so later changes to that object appear
        // when this bean is marshalled.
        this.ostruzioni = value;
    }

    /**
     * Recupera il valore della proprietà aggettiOrizzontali.
     * 
     * @return
     *     possible object is
     *     {@link AggettiOrizzontali }
     *     
     */
    public AggettiOrizzontali getAggettiOrizzontali() {
        return aggettiOrizzontali;
    }

    /**
     * Imposta il valore della proprietà aggettiOrizzontali.
     * 
     * @param value
     *     allowed object is
     *     {@link AggettiOrizzontali }
     *     
     */
    public void setAggettiOrizzontali(AggettiOrizzontali value) {
        this.aggettiOrizzontali = value;
    }

    /**
     * Recupera il valore della proprietà aggettiVerticali.
     * 
     * @return
     *     possible object is
     *     {@link AggettiVerticali }
     *     
     */
    public AggettiVerticali getAggettiVerticali() {
        return aggettiVerticali;
    }

    /**
     * Imposta il valore della proprietà aggettiVerticali.
     * 
     * @param value
     *     allowed object is
     *     {@link AggettiVerticali }
     *     
     */
    public void setAggettiVerticali(AggettiVerticali value) {
        this.aggettiVerticali = value;
    }

}
