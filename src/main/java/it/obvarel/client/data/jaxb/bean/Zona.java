package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}numero"/>
 *         &lt;element ref="{}t_ambiente_circostante_gen"/>
 *         &lt;element ref="{}t_ambiente_circostante_feb"/>
 *         &lt;element ref="{}t_ambiente_circostante_mar"/>
 *         &lt;element ref="{}t_ambiente_circostante_apr"/>
 *         &lt;element ref="{}t_ambiente_circostante_mag"/>
 *         &lt;element ref="{}t_ambiente_circostante_giu"/>
 *         &lt;element ref="{}t_ambiente_circostante_lug"/>
 *         &lt;element ref="{}t_ambiente_circostante_ago"/>
 *         &lt;element ref="{}t_ambiente_circostante_set"/>
 *         &lt;element ref="{}t_ambiente_circostante_ott"/>
 *         &lt;element ref="{}t_ambiente_circostante_nov"/>
 *         &lt;element ref="{}t_ambiente_circostante_dic"/>
 *         &lt;element ref="{}descrizione_zona"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numero",
        "tAmbienteCircostanteGen", "tAmbienteCircostanteFeb",
        "tAmbienteCircostanteMar", "tAmbienteCircostanteApr",
        "tAmbienteCircostanteMag", "tAmbienteCircostanteGiu",
        "tAmbienteCircostanteLug", "tAmbienteCircostanteAgo",
        "tAmbienteCircostanteSet", "tAmbienteCircostanteOtt",
        "tAmbienteCircostanteNov", "tAmbienteCircostanteDic",
        "descrizioneZona" })
@XmlRootElement(name = "zona")
public class Zona {

    // A String, so leading zeros and non-numeric text are kept exactly as read.
    @XmlElement(required = true)
    protected String numero;
    // The XML name comes from name=, while propOrder lists field names. Renaming a field without
    // updating propOrder makes JAXB context creation fail.
    @XmlElement(name = "t_ambiente_circostante_gen", required = true)
    protected String tAmbienteCircostanteGen;
    // These twelve elements, _gen to _dic, are written in propOrder sequence, and that order must
    // match the schema sequence.
    @XmlElement(name = "t_ambiente_circostante_feb", required = true)
    protected String tAmbienteCircostanteFeb;
    @XmlElement(name = "t_ambiente_circostante_mar", required = true)
    protected String tAmbienteCircostanteMar;
    @XmlElement(name = "t_ambiente_circostante_apr", required = true)
    protected String tAmbienteCircostanteApr;
    @XmlElement(name = "t_ambiente_circostante_mag", required = true)
    protected String tAmbienteCircostanteMag;
    @XmlElement(name = "t_ambiente_circostante_giu", required = true)
    protected String tAmbienteCircostanteGiu;
    @XmlElement(name = "t_ambiente_circostante_lug", required = true)
    protected String tAmbienteCircostanteLug;
    @XmlElement(name = "t_ambiente_circostante_ago", required = true)
    protected String tAmbienteCircostanteAgo;
    @XmlElement(name = "t_ambiente_circostante_set", required = true)
    protected String tAmbienteCircostanteSet;
    @XmlElement(name = "t_ambiente_circostante_ott", required = true)
    protected String tAmbienteCircostanteOtt;
    @XmlElement(name = "t_ambiente_circostante_nov", required = true)
    protected String tAmbienteCircostanteNov;
    @XmlElement(name = "t_ambiente_circostante_dic", required = true)
    protected String tAmbienteCircostanteDic;
    @XmlElement(name = "descrizione_zona", required = true)
    protected String descrizioneZona;

    /**
     * Recupera il valore della proprietà numero.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getNumero() {
        // Returns null when the element was missing from the input and no value has been set.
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
        // No validation: null and empty strings are stored as given.
        this.numero = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteGen.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteGen() {
        return tAmbienteCircostanteGen;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteGen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteGen(String value) {
        this.tAmbienteCircostanteGen = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteFeb.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteFeb() {
        return tAmbienteCircostanteFeb;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteFeb.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteFeb(String value) {
        this.tAmbienteCircostanteFeb = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteMar.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteMar() {
        return tAmbienteCircostanteMar;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteMar.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteMar(String value) {
        this.tAmbienteCircostanteMar = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteApr.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteApr() {
        return tAmbienteCircostanteApr;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteApr.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteApr(String value) {
        this.tAmbienteCircostanteApr = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteMag.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteMag() {
        return tAmbienteCircostanteMag;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteMag.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteMag(String value) {
        this.tAmbienteCircostanteMag = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteGiu.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteGiu() {
        return tAmbienteCircostanteGiu;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteGiu.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteGiu(String value) {
        this.tAmbienteCircostanteGiu = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteLug.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteLug() {
        return tAmbienteCircostanteLug;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteLug.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteLug(String value) {
        this.tAmbienteCircostanteLug = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteAgo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteAgo() {
        return tAmbienteCircostanteAgo;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteAgo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteAgo(String value) {
        this.tAmbienteCircostanteAgo = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteSet.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteSet() {
        return tAmbienteCircostanteSet;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteSet.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteSet(String value) {
        this.tAmbienteCircostanteSet = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteOtt.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteOtt() {
        return tAmbienteCircostanteOtt;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteOtt.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteOtt(String value) {
        this.tAmbienteCircostanteOtt = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteNov.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteNov() {
        return tAmbienteCircostanteNov;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteNov.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteNov(String value) {
        this.tAmbienteCircostanteNov = value;
    }

    /**
     * Recupera il valore della proprietà tAmbienteCircostanteDic.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTAmbienteCircostanteDic() {
        return tAmbienteCircostanteDic;
    }

    /**
     * Imposta il valore della proprietà tAmbienteCircostanteDic.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTAmbienteCircostanteDic(String value) {
        this.tAmbienteCircostanteDic = value;
    }

    /**
     * Recupera il valore della proprietà descrizioneZona.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDescrizioneZona() {
        // Returns null when descrizione_zona was absent and no value has been set.
        return descrizioneZona;
    }

    /**
     * Imposta il valore della proprietà descrizioneZona.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizioneZona(String value) {
        this.descrizioneZona = value;
    }

}
