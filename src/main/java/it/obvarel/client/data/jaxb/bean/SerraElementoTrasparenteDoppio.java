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
 *         &lt;element name="parete_int" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parete_ext" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}esposizione"/>
 *         &lt;element name="spessore_intercapedine" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superfici_trattate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="emissivita" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlRootElement(name = "serra_elemento_trasparente_doppio")
public class SerraElementoTrasparenteDoppio {

    // FIELD access means JAXB fills these fields directly and bypasses the setters. propOrder must
    // name every mapped field by its Java name, in the order the elements are to be written. A
    // missing or misspelled entry makes JAXBContext creation fail.
    @XmlElement(required = true)
    protected String collocazione;
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(required = true)
    protected String quantita;
    // This class has pareteInt and pareteExt where the opaque and single-pane element classes have
    // parete and superficie. Code that treats the three alike cannot share those accessors.
    @XmlElement(name = "parete_int", required = true)
    protected String pareteInt;
    // The name attribute maps parete_ext to this field. Removing it would make JAXB look for an
    // element named pareteExt and leave the field null.
    @XmlElement(name = "parete_ext", required = true)
    protected String pareteExt;
    @XmlElement(required = true)
    protected String esposizione;
    // Kept as a String, so no numeric parsing or unit handling occurs. Whatever text is set is
    // written verbatim.
    @XmlElement(name = "spessore_intercapedine", required = true)
    protected String spessoreIntercapedine;
    @XmlElement(name = "superfici_trattate", required = true)
    protected String superficiTrattate;
    // No name attribute is needed because the field name already matches the element name
    // emissivita. Renaming the field would change the XML element it binds to.
    @XmlElement(required = true)
    protected String emissivita;
    // required = true is not checked on marshalling without a Schema. A null schermiSolari is
    // omitted, and the output loses this element from the sequence.
    @XmlElement(name = "schermi_solari", required = true)
    protected SchermiSolari schermiSolari;
    @XmlElement(required = true)
    protected Ostruzioni ostruzioni;
    @XmlElement(name = "aggetti_orizzontali", required = true)
    protected AggettiOrizzontali aggettiOrizzontali;
    // Last in propOrder, so when both are set it is always written after aggetti_orizzontali.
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
        // Returns null if the element was absent from the input or never set.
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
        // Null or empty values are accepted without complaint.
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
        // Stores the given SchermiSolari itself, not a copy, so changes made to it afterwards show
        // in the marshalled output.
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
        // The same reference semantics apply to the Ostruzioni instance.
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
