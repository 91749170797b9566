package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output follows propOrder. Compared with ElementoOpaco, there is schermi_solari where that class
 * has inclinazione, ambiente_circostante, zona_ambiente_circostante and ponti_termici. Each field
 * must be named here exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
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
@XmlRootElement(name = "elemento_trasparente_singolo")
public class ElementoTrasparenteSingolo {

    // required is not checked by any code shown here. Each field stays null until set, and setters
    // accept null.
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(required = true)
    protected String quantita;
    // parete and superficie keep the same element names as in ElementoOpaco. Any code reading
    // either kind through those names gets plain text.
    @XmlElement(required = true)
    protected String parete;
    @XmlElement(required = true)
    protected String superficie;
    @XmlElement(required = true)
    protected String esposizione;
    // SchermiSolari, Ostruzioni and the aggetti types are shared with the other element classes
    // and are held by reference.
    @XmlElement(name = "schermi_solari", required = true)
    protected SchermiSolari schermiSolari;
    @XmlElement(required = true)
    protected Ostruzioni ostruzioni;
    @XmlElement(name = "aggetti_orizzontali", required = true)
    protected AggettiOrizzontali aggettiOrizzontali;
    @XmlElement(name = "aggetti_verticali", required = true)
    protected AggettiVerticali aggettiVerticali;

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
        // No defensive copy is made, so the same object may end up shared between several
        // elements.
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
