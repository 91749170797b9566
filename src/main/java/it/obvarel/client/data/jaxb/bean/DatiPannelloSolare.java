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
 *         &lt;element name="pannello_solare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipo_modulo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ventilazione_p" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="esposizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inclinazione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_captante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="potenza_di_picco" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="potenza_ausiliari" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "pannelloSolare",
    "descrizione",
    "tipoModulo",
    "ventilazioneP",
    "esposizione",
    "inclinazione",
    "superficieCaptante",
    "potenzaDiPicco",
    "potenzaAusiliari"
})
@XmlRootElement(name = "dati_pannello_solare")
public class DatiPannelloSolare {

    // Field access binds this field directly, so the accessors below are not called by JAXB. The
    // name "pannelloSolare" must remain in propOrder.
    @XmlElement(name = "pannello_solare", required = true)
    protected String pannelloSolare;
    // descrizione, esposizione and inclinazione take their element names from the field names.
    // They match the same-named fields in DatiCollettoreSolare, but the two classes are bound
    // independently.
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(name = "tipo_modulo", required = true)
    protected String tipoModulo;
    // The XML element is "ventilazione_p" and the field is ventilazioneP. The annotation and the
    // propOrder entry must both change if either name changes.
    @XmlElement(name = "ventilazione_p", required = true)
    protected String ventilazioneP;
    @XmlElement(required = true)
    protected String esposizione;
    @XmlElement(required = true)
    protected String inclinazione;
    @XmlElement(name = "superficie_captante", required = true)
    protected String superficieCaptante;
    // Peak power and auxiliary power are raw strings. No unit or number format is enforced, so
    // conversion errors surface only in callers.
    @XmlElement(name = "potenza_di_picco", required = true)
    protected String potenzaDiPicco;
    @XmlElement(name = "potenza_ausiliari", required = true)
    protected String potenzaAusiliari;

    /**
     * Recupera il valore della proprietà pannelloSolare.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPannelloSolare() {
        // This returns null when pannello_solare was absent from the input.
        return pannelloSolare;
    }

    /**
     * Imposta il valore della proprietà pannelloSolare.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPannelloSolare(String value) {
        // Null is accepted; the element is then left out when marshalling.
        this.pannelloSolare = value;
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
     * Recupera il valore della proprietà tipoModulo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipoModulo() {
        return tipoModulo;
    }

    /**
     * Imposta il valore della proprietà tipoModulo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipoModulo(String value) {
        this.tipoModulo = value;
    }

    /**
     * Recupera il valore della proprietà ventilazioneP.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getVentilazioneP() {
        return ventilazioneP;
    }

    /**
     * Imposta il valore della proprietà ventilazioneP.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setVentilazioneP(String value) {
        this.ventilazioneP = value;
    }

    /**
     * Recupera il valore della proprietà esposizione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getEsposizione() {
        return esposizione;
    }

    /**
     * Imposta il valore della proprietà esposizione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setEsposizione(String value) {
        this.esposizione = value;
    }

    /**
     * Recupera il valore della proprietà inclinazione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getInclinazione() {
        return inclinazione;
    }

    /**
     * Imposta il valore della proprietà inclinazione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setInclinazione(String value) {
        this.inclinazione = value;
    }

    /**
     * Recupera il valore della proprietà superficieCaptante.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSuperficieCaptante() {
        return superficieCaptante;
    }

    /**
     * Imposta il valore della proprietà superficieCaptante.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSuperficieCaptante(String value) {
        this.superficieCaptante = value;
    }

    /**
     * Recupera il valore della proprietà potenzaDiPicco.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPotenzaDiPicco() {
        return potenzaDiPicco;
    }

    /**
     * Imposta il valore della proprietà potenzaDiPicco.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPotenzaDiPicco(String value) {
        this.potenzaDiPicco = value;
    }

    /**
     * Recupera il valore della proprietà potenzaAusiliari.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPotenzaAusiliari() {
        return potenzaAusiliari;
    }

    /**
     * Imposta il valore della proprietà potenzaAusiliari.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPotenzaAusiliari(String value) {
        this.potenzaAusiliari = value;
    }

}
