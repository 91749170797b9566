package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder sequence, so reordering this list changes the XML output.
 * Every bound field must appear here exactly once under its Java name, or the JAXB context will
 * not build. The root name matches the elemento_opaco choice in Elementi.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numero",
    "quantita",
    "parete",
    "superficie",
    "esposizione",
    "inclinazione",
    "ambienteCircostante",
    "zonaAmbienteCircostante",
    "pontiTermici",
    "ostruzioni",
    "aggettiOrizzontali",
    "aggettiVerticali"
})
@XmlRootElement(name = "elemento_opaco")
public class ElementoOpaco {

    // required is not checked by any code shown here. Every field starts null and a setter accepts
    // null, so a caller must fill all twelve before output.
    @XmlElement(required = true)
    protected String numero;
    // quantita, superficie and inclinazione are kept as raw text. No number parsing or range check
    // happens in this class, and the text is written back exactly as given.
    @XmlElement(required = true)
    protected String quantita;
    @XmlElement(required = true)
    protected String parete;
    @XmlElement(required = true)
    protected String superficie;
    @XmlElement(required = true)
    protected String esposizione;
    @XmlElement(required = true)
    protected String inclinazione;
    // This name attribute fixes the snake_case element name. The camelCase field can be renamed as
    // long as propOrder is updated with it.
    @XmlElement(name = "ambiente_circostante", required = true)
    protected String ambienteCircostante;
    @XmlElement(name = "zona_ambiente_circostante", required = true)
    protected String zonaAmbienteCircostante;
    // The nested beans are held by reference. Changes made through an object returned by a getter
    // show up in this element's output.
    @XmlElement(name = "ponti_termici", required = true)
    protected PontiTermici pontiTermici;
    // Ostruzioni, AggettiOrizzontali and AggettiVerticali are the same types used by both
    // transparent element classes. Changing one of those classes changes the XML of all three
    // element kinds.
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
     * Recupera il valore della proprietà zonaAmbienteCircostante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZonaAmbienteCircostante() {
        return zonaAmbienteCircostante;
    }

    /**
     * Imposta il valore della proprietà zonaAmbienteCircostante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZonaAmbienteCircostante(String value) {
        this.zonaAmbienteCircostante = value;
    }

    /**
     * Recupera il valore della proprietà pontiTermici.
     * 
     * @return
     *     possible object is
     *     {@link PontiTermici }
     *     
     */
    public PontiTermici getPontiTermici() {
        return pontiTermici;
    }

    /**
     * Imposta il valore della proprietà pontiTermici.
     * 
     * @param value
     *     allowed object is
     *     {@link PontiTermici }
     *     
     */
    public void setPontiTermici(PontiTermici value) {
        // The caller's instance is stored without a copy, and later edits to it are reflected
        // here.
        this.pontiTermici = value;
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
