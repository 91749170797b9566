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
 *         &lt;element name="schermi_solari" type="{}schermi_solari"/>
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
    "schermiSolari",
    "ostruzioni",
    "aggettiOrizzontali",
    "aggettiVerticali"
})
@XmlRootElement(name = "serra_elemento_trasparente_singolo")
public class SerraElementoTrasparenteSingolo {

    // JAXB accesses these fields directly, and the getters and setters serve application code
    // only. propOrder lists Java field names, and each mapped field must appear there or
    // JAXBContext creation fails.
    @XmlElement(required = true)
    protected String collocazione;
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(required = true)
    protected String quantita;
    // Unlike the opaque element, this class has no inclinazione or ambiente_circostante and adds
    // schermi_solari.
    @XmlElement(required = true)
    protected String parete;
    // This is a String, so there is no numeric check, and the text is written out as set.
    @XmlElement(required = true)
    protected String superficie;
    @XmlElement(required = true)
    protected String esposizione;
    // The explicit name maps schermi_solari to the camel-case field. Without it JAXB would bind an
    // element named schermiSolari instead.
    @XmlElement(name = "schermi_solari", required = true)
    protected SchermiSolari schermiSolari;
    // There is no name attribute, so the field name ostruzioni is used as the element name and
    // renaming the field changes the XML.
    @XmlElement(required = true)
    protected Ostruzioni ostruzioni;
    // required = true is not enforced on marshalling unless a Schema is set, so a null value is
    // dropped from the output.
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
        // Null until set, or until unmarshalled from input that contains the element.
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
        // Null or empty input is stored unchanged.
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
     * Recupera il valore della proprietà schermiSolari.
     * 
     * @return
     *     possible object is
     *     {@link SchermiSolari }
     *     
     */
    public SchermiSolari getSchermiSolari() {
        return schermiSolari;
    }

    /**
     * Imposta il valore della proprietà schermiSolari.
     * 
     * @param value
     *     allowed object is
     *     {@link SchermiSolari }
     *     
     */
    public void setSchermiSolari(SchermiSolari value) {
        // Stores the caller's SchermiSolari by reference, so two beans share it if the same
        // instance is set on both.
        this.schermiSolari = value;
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
