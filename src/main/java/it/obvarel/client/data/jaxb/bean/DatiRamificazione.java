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
 *         &lt;element name="ramificazione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="codice_sistema" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="trattamento_aria" type="{}trattamento_aria"/>
 *         &lt;element name="emissione" type="{}emissione"/>
 *         &lt;element name="distribuzione" type="{}distribuzione"/>
 *         &lt;element name="distribuzione_av" type="{}distribuzione_av"/>
 *         &lt;element name="accumulo" type="{}accumulo"/>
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
    "ramificazione",
    "codiceSistema",
    "descrizione",
    "trattamentoAria",
    "emissione",
    "distribuzione",
    "distribuzioneAv",
    "accumulo"
})
@XmlRootElement(name = "dati_ramificazione")
public class DatiRamificazione {

    // With no explicit name, the element is called "ramificazione" after the field. The field must
    // keep that name or the XML changes.
    @XmlElement(required = true)
    protected String ramificazione;
    @XmlElement(name = "codice_sistema", required = true)
    protected String codiceSistema;
    @XmlElement(required = true)
    protected String descrizione;
    // For a nested type, the element name comes from this annotation, not from the nested class's
    // XmlRootElement. "trattamento_aria" is the name that appears inside this element.
    @XmlElement(name = "trattamento_aria", required = true)
    protected TrattamentoAria trattamentoAria;
    @XmlElement(required = true)
    protected Emissione emissione;
    // Every child of Distribuzione is optional. An empty distribuzione element therefore
    // unmarshals to an object whose fields are all null, not to a null field here.
    @XmlElement(required = true)
    protected Distribuzione distribuzione;
    // distribuzione_av is bound to its own type, DistribuzioneAv, separate from the distribuzione
    // element just before it.
    @XmlElement(name = "distribuzione_av", required = true)
    protected DistribuzioneAv distribuzioneAv;
    @XmlElement(required = true)
    protected Accumulo accumulo;

    /**
     * Recupera il valore della proprietà ramificazione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRamificazione() {
        return ramificazione;
    }

    /**
     * Imposta il valore della proprietà ramificazione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setRamificazione(String value) {
        this.ramificazione = value;
    }

    /**
     * Recupera il valore della proprietà codiceSistema.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCodiceSistema() {
        return codiceSistema;
    }

    /**
     * Imposta il valore della proprietà codiceSistema.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCodiceSistema(String value) {
        this.codiceSistema = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietà trattamentoAria.
     * 
     * @return possible object is
     *         {@link TrattamentoAria }
     *         
     */
    public TrattamentoAria getTrattamentoAria() {
        // This returns the held instance, not a copy, so changes made through it change this
        // bean's content.
        return trattamentoAria;
    }

    /**
     * Imposta il valore della proprietà trattamentoAria.
     * 
     * @param value allowed object is
     *              {@link TrattamentoAria }
     *              
     */
    public void setTrattamentoAria(TrattamentoAria value) {
        // Setting null removes the whole trattamento_aria element from marshalled output.
        this.trattamentoAria = value;
    }

    /**
     * Recupera il valore della proprietà emissione.
     * 
     * @return possible object is
     *         {@link Emissione }
     *         
     */
    public Emissione getEmissione() {
        return emissione;
    }

    /**
     * Imposta il valore della proprietà emissione.
     * 
     * @param value allowed object is
     *              {@link Emissione }
     *              
     */
    public void setEmissione(Emissione value) {
        this.emissione = value;
    }

    /**
     * Recupera il valore della proprietà distribuzione.
     * 
     * @return possible object is
     *         {@link Distribuzione }
     *         
     */
    public Distribuzione getDistribuzione() {
        return distribuzione;
    }

    /**
     * Imposta il valore della proprietà distribuzione.
     * 
     * @param value allowed object is
     *              {@link Distribuzione }
     *              
     */
    public void setDistribuzione(Distribuzione value) {
        this.distribuzione = value;
    }

    /**
     * Recupera il valore della proprietà distribuzioneAv.
     * 
     * @return possible object is
     *         {@link DistribuzioneAv }
     *         
     */
    public DistribuzioneAv getDistribuzioneAv() {
        return distribuzioneAv;
    }

    /**
     * Imposta il valore della proprietà distribuzioneAv.
     * 
     * @param value allowed object is
     *              {@link DistribuzioneAv }
     *              
     */
    public void setDistribuzioneAv(DistribuzioneAv value) {
        this.distribuzioneAv = value;
    }

    /**
     * Recupera il valore della proprietà accumulo.
     * 
     * @return possible object is
     *         {@link Accumulo }
     *         
     */
    public Accumulo getAccumulo() {
        return accumulo;
    }

    /**
     * Imposta il valore della proprietà accumulo.
     * 
     * @param value allowed object is
     *              {@link Accumulo }
     *              
     */
    public void setAccumulo(Accumulo value) {
        this.accumulo = value;
    }

}
