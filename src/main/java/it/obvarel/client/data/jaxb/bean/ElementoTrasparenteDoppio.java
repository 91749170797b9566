package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output follows propOrder. This class has parete_int and parete_ext instead of a single parete,
 * and it has no superficie or inclinazione. Code that treats the three element kinds alike must
 * allow for that.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numero",
    "quantita",
    "pareteInt",
    "pareteExt",
    "esposizione",
    "spessoreIntercapedine",
    "superficiTrattate",
    "emissivita",
    "schermiSolari",
    "ostruzioni",
    "aggettiOrizzontali",
    "aggettiVerticali"
})
@XmlRootElement(name = "elemento_trasparente_doppio")
public class ElementoTrasparenteDoppio {

    // None of these required fields is checked by any code shown here. Each stays null until set,
    // and a setter accepts null.
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(required = true)
    protected String quantita;
    // The name attributes give the XML its snake_case names. A field rename needs only a matching
    // propOrder change, while changing the name attribute changes the document format.
    @XmlElement(name = "parete_int", required = true)
    protected String pareteInt;
    @XmlElement(name = "parete_ext", required = true)
    protected String pareteExt;
    @XmlElement(required = true)
    protected String esposizione;
    // spessoreIntercapedine, superficiTrattate and emissivita are held as raw text. No unit
    // conversion or numeric validation happens in this class.
    @XmlElement(name = "spessore_intercapedine", required = true)
    protected String spessoreIntercapedine;
    @XmlElement(name = "superfici_trattate", required = true)
    protected String superficiTrattate;
    @XmlElement(required = true)
    protected String emissivita;
    // SchermiSolari is also used by ElementoTrasparenteSingolo, so a change to it affects both
    // transparent kinds.
    @XmlElement(name = "schermi_solari", required = true)
    protected SchermiSolari schermiSolari;
    // These three nested types are the same ones used by ElementoOpaco. They are stored by
    // reference, not copied.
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
     * Recupera il valore della proprietà pareteInt.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPareteInt() {
        return pareteInt;
    }

    /**
     * Imposta il valore della proprietà pareteInt.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPareteInt(String value) {
        this.pareteInt = value;
    }

    /**
     * Recupera il valore della proprietà pareteExt.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPareteExt() {
        return pareteExt;
    }

    /**
     * Imposta il valore della proprietà pareteExt.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPareteExt(String value) {
        this.pareteExt = value;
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
     * Recupera il valore della proprietà spessoreIntercapedine.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpessoreIntercapedine() {
        return spessoreIntercapedine;
    }

    /**
     * Imposta il valore della proprietà spessoreIntercapedine.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpessoreIntercapedine(String value) {
        this.spessoreIntercapedine = value;
    }

    /**
     * Recupera il valore della proprietà superficiTrattate.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficiTrattate() {
        return superficiTrattate;
    }

    /**
     * Imposta il valore della proprietà superficiTrattate.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficiTrattate(String value) {
        this.superficiTrattate = value;
    }

    /**
     * Recupera il valore della proprietà emissivita.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmissivita() {
        return emissivita;
    }

    /**
     * Imposta il valore della proprietà emissivita.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmissivita(String value) {
        this.emissivita = value;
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
        // The caller's instance is stored as is, so edits made to it afterwards appear in this
        // element.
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
