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
    "annoInstallazione",
    "dispersioneTermica",
    "temperaturaMedia",
    "ubicazione",
    "tempGen",
    "tempFeb",
    "tempMar",
    "tempApr",
    "tempMag",
    "tempGiu",
    "tempLug",
    "tempAgo",
    "tempSet",
    "tempOtt",
    "tempNov",
    "tempDic",
    "superficieSerbatoio",
    "spessoreIsolante",
    "conduttivitaIsolante",
    "volume",
    "coefficientePerdita",
    "resistenzaBackUp",
    "potenzaElettrica"
})
@XmlRootElement(name = "accumulo")
public class Accumulo {

    // Access type FIELD makes JAXB read and write these fields directly, so the getters and
    // setters are never called during marshalling or unmarshalling. Any logic added to them will
    // not run when a document is parsed.
    @XmlElement(name = "anno_installazione")
    protected String annoInstallazione;
    // Each field name must match an entry in propOrder. Renaming one side only makes the JAXB
    // context fail to build.
    @XmlElement(name = "dispersione_termica")
    protected String dispersioneTermica;
    // The XML element name is the snake_case form given here, not the field name. Changing it
    // breaks reading of documents already written with the old name.
    @XmlElement(name = "temperatura_media")
    protected String temperaturaMedia;
    // With no XmlElement annotation, the element name is taken from the field itself, so this
    // binds to "ubicazione" exactly and depends on the field never being renamed.
    protected String ubicazione;
    // The twelve monthly values run from tempGen to tempDic. propOrder fixes this sequence in the
    // marshalled output whatever order the setters are called in.
    @XmlElement(name = "temp_gen")
    protected String tempGen;
    @XmlElement(name = "temp_feb")
    protected String tempFeb;
    @XmlElement(name = "temp_mar")
    protected String tempMar;
    @XmlElement(name = "temp_apr")
    protected String tempApr;
    @XmlElement(name = "temp_mag")
    protected String tempMag;
    @XmlElement(name = "temp_giu")
    protected String tempGiu;
    @XmlElement(name = "temp_lug")
    protected String tempLug;
    @XmlElement(name = "temp_ago")
    protected String tempAgo;
    @XmlElement(name = "temp_set")
    protected String tempSet;
    @XmlElement(name = "temp_ott")
    protected String tempOtt;
    @XmlElement(name = "temp_nov")
    protected String tempNov;
    @XmlElement(name = "temp_dic")
    protected String tempDic;
    // No element in this class is marked required. A document may omit any of them, and the
    // matching field then stays null.
    @XmlElement(name = "superficie_serbatoio")
    protected String superficieSerbatoio;
    // Measurements are held as text. Nothing here parses them, so decimal separators and units
    // pass through exactly as written, and callers must convert and handle non-numeric input
    // themselves.
    @XmlElement(name = "spessore_isolante")
    protected String spessoreIsolante;
    @XmlElement(name = "conduttivita_isolante")
    protected String conduttivitaIsolante;
    // Like ubicazione, this has no annotation and binds to an element named "volume", so the field
    // name is part of the XML contract.
    protected String volume;
    @XmlElement(name = "coefficiente_perdita")
    protected String coefficientePerdita;
    // The element name keeps the underscore between "back" and "up". It differs from the field
    // name's spelling and must stay as written to match the XML.
    @XmlElement(name = "resistenza_back_up")
    protected String resistenzaBackUp;
    @XmlElement(name = "potenza_elettrica")
    protected String potenzaElettrica;

    /**
     * Gets the value of the annoInstallazione property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnnoInstallazione() {
        // Returns null when the element was absent from the parsed document. No default value is
        // supplied.
        return annoInstallazione;
    }

    /**
     * Sets the value of the annoInstallazione property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnnoInstallazione(String value) {
        // Stores the string as given, with no trimming or validation. Null is accepted and causes
        // the element to be omitted on marshalling.
        this.annoInstallazione = value;
    }

    /**
     * Gets the value of the dispersioneTermica property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispersioneTermica() {
        return dispersioneTermica;
    }

    /**
     * Sets the value of the dispersioneTermica property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispersioneTermica(String value) {
        this.dispersioneTermica = value;
    }

    /**
     * Gets the value of the temperaturaMedia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemperaturaMedia() {
        return temperaturaMedia;
    }

    /**
     * Sets the value of the temperaturaMedia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemperaturaMedia(String value) {
        this.temperaturaMedia = value;
    }

    /**
     * Gets the value of the ubicazione property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUbicazione() {
        return ubicazione;
    }

    /**
     * Sets the value of the ubicazione property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUbicazione(String value) {
        this.ubicazione = value;
    }

    /**
     * Gets the value of the tempGen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempGen() {
        // Each monthly getter returns the raw text of its element, or null if that month was
        // missing. A document may carry some months and not others.
        return tempGen;
    }

    /**
     * Sets the value of the tempGen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempGen(String value) {
        // Setting one month leaves the other eleven unchanged. There is no check that all twelve
        // are present together.
        this.tempGen = value;
    }

    /**
     * Gets the value of the tempFeb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempFeb() {
        return tempFeb;
    }

    /**
     * Sets the value of the tempFeb property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempFeb(String value) {
        this.tempFeb = value;
    }

    /**
     * Gets the value of the tempMar property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempMar() {
        return tempMar;
    }

    /**
     * Sets the value of the tempMar property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempMar(String value) {
        this.tempMar = value;
    }

    /**
     * Gets the value of the tempApr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempApr() {
        return tempApr;
    }

    /**
     * Sets the value of the tempApr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempApr(String value) {
        this.tempApr = value;
    }

    /**
     * Gets the value of the tempMag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempMag() {
        return tempMag;
    }

    /**
     * Sets the value of the tempMag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempMag(String value) {
        this.tempMag = value;
    }

    /**
     * Gets the value of the tempGiu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempGiu() {
        return tempGiu;
    }

    /**
     * Sets the value of the tempGiu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempGiu(String value) {
        this.tempGiu = value;
    }

    /**
     * Gets the value of the tempLug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempLug() {
        return tempLug;
    }

    /**
     * Sets the value of the tempLug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempLug(String value) {
        this.tempLug = value;
    }

    /**
     * Gets the value of the tempAgo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempAgo() {
        return tempAgo;
    }

    /**
     * Sets the value of the tempAgo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempAgo(String value) {
        this.tempAgo = value;
    }

    /**
     * Gets the value of the tempSet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempSet() {
        return tempSet;
    }

    /**
     * Sets the value of the tempSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempSet(String value) {
        this.tempSet = value;
    }

    /**
     * Gets the value of the tempOtt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempOtt() {
        return tempOtt;
    }

    /**
     * Sets the value of the tempOtt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempOtt(String value) {
        this.tempOtt = value;
    }

    /**
     * Gets the value of the tempNov property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempNov() {
        return tempNov;
    }

    /**
     * Sets the value of the tempNov property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempNov(String value) {
        this.tempNov = value;
    }

    /**
     * Gets the value of the tempDic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTempDic() {
        return tempDic;
    }

    /**
     * Sets the value of the tempDic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTempDic(String value) {
        this.tempDic = value;
    }

    /**
     * Gets the value of the superficieSerbatoio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieSerbatoio() {
        // Returns the raw text. Any numeric parse is the caller's job and may fail on empty or
        // malformed content.
        return superficieSerbatoio;
    }

    /**
     * Sets the value of the superficieSerbatoio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieSerbatoio(String value) {
        this.superficieSerbatoio = value;
    }

    /**
     * Gets the value of the spessoreIsolante property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpessoreIsolante() {
        return spessoreIsolante;
    }

    /**
     * Sets the value of the spessoreIsolante property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpessoreIsolante(String value) {
        this.spessoreIsolante = value;
    }

    /**
     * Gets the value of the conduttivitaIsolante property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConduttivitaIsolante() {
        return conduttivitaIsolante;
    }

    /**
     * Sets the value of the conduttivitaIsolante property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConduttivitaIsolante(String value) {
        this.conduttivitaIsolante = value;
    }

    /**
     * Gets the value of the volume property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Sets the value of the volume property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVolume(String value) {
        // Replaces the stored text. Passing null drops the volume element from the next marshalled
        // output.
        this.volume = value;
    }

    /**
     * Gets the value of the coefficientePerdita property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoefficientePerdita() {
        return coefficientePerdita;
    }

    /**
     * Sets the value of the coefficientePerdita property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoefficientePerdita(String value) {
        this.coefficientePerdita = value;
    }

    /**
     * Gets the value of the resistenzaBackUp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResistenzaBackUp() {
        return resistenzaBackUp;
    }

    /**
     * Sets the value of the resistenzaBackUp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResistenzaBackUp(String value) {
        this.resistenzaBackUp = value;
    }

    /**
     * Gets the value of the potenzaElettrica property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    /**
     * Sets the value of the potenzaElettrica property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

}
