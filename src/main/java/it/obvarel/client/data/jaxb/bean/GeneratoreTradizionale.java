package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="codice_generatore" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="indice" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="combustibile" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="rendimento" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="potenza_termica_nominale" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="potenza_totale_elettrica_bruciatori" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="potenza_totale_elettrica_pompe" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="installazione_generatore" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ubicazione_generatore" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="tipo_per_peso" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="eta" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="tipo_perdite_camino_bruciatore_acceso" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="tipo_perdite_camino_bruciatore_spento" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="temperatura_media_acqua" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="perdite_nominali_attraverso_mantello" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="perdite_nominali_camino_bruciatore_spento" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="perdite_nominali_camino_bruciatore_acceso" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "rendimento",
    "potenzaTermicaNominale",
    "potenzaTotaleElettricaBruciatori",
    "potenzaTotaleElettricaPompe",
    "installazioneGeneratore",
    "ubicazioneGeneratore",
    "tipoPerPeso",
    "eta",
    "tipoPerditeCaminoBruciatoreAcceso",
    "tipoPerditeCaminoBruciatoreSpento",
    "temperaturaMediaAcqua",
    "perditeNominaliAttraversoMantello",
    "perditeNominaliCaminoBruciatoreSpento",
    "perditeNominaliCaminoBruciatoreAcceso"
})
@XmlRootElement(name = "generatore_tradizionale")
public class GeneratoreTradizionale {

    // Field access means JAXB reads and writes these fields directly, never through the accessors
    // below. Each field name must match its propOrder entry exactly, or creating the JAXBContext
    // fails. The propOrder sequence also fixes the element order on output.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    // No name attribute is given, so the XML element is named after the field. Renaming indice
    // changes the element it reads and writes. The same holds for descrizione, combustibile,
    // rendimento and eta.
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    // Every value here is kept as raw text, numeric ones included. Nothing in this bean parses or
    // checks a number, so whatever format the XML holds reaches callers unchanged.
    @XmlElement(required = true)
    protected String rendimento;
    // The name attribute ties the snake_case element to the camelCase field. The field can be
    // renamed freely as long as propOrder follows, but the name attribute must keep the schema
    // spelling.
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;
    @XmlElement(name = "potenza_totale_elettrica_bruciatori", required = true)
    protected String potenzaTotaleElettricaBruciatori;
    @XmlElement(name = "potenza_totale_elettrica_pompe", required = true)
    protected String potenzaTotaleElettricaPompe;
    @XmlElement(name = "installazione_generatore", required = true)
    protected String installazioneGeneratore;
    @XmlElement(name = "ubicazione_generatore", required = true)
    protected String ubicazioneGeneratore;
    @XmlElement(name = "tipo_per_peso", required = true)
    protected String tipoPerPeso;
    @XmlElement(required = true)
    protected String eta;
    @XmlElement(name = "tipo_perdite_camino_bruciatore_acceso", required = true)
    protected String tipoPerditeCaminoBruciatoreAcceso;
    @XmlElement(name = "tipo_perdite_camino_bruciatore_spento", required = true)
    protected String tipoPerditeCaminoBruciatoreSpento;
    @XmlElement(name = "temperatura_media_acqua", required = true)
    protected String temperaturaMediaAcqua;
    // The three perdite_nominali values and the two tipo_perdite values are independent strings.
    // Nothing here ties a loss type to its matching nominal value, so keeping them consistent is
    // up to the caller.
    @XmlElement(name = "perdite_nominali_attraverso_mantello", required = true)
    protected String perditeNominaliAttraversoMantello;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_spento", required = true)
    protected String perditeNominaliCaminoBruciatoreSpento;
    // required only shapes the schema. Unmarshalling without a schema does not enforce it, so a
    // missing element leaves its field null instead of raising an error.
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso", required = true)
    protected String perditeNominaliCaminoBruciatoreAcceso;

    /**
     * Recupera il valore della proprietÓ codiceGeneratore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceGeneratore() {
        // Returns null when the element was absent from the input or was never set. The same
        // applies to every getter in this class.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietÓ codiceGeneratore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceGeneratore(String value) {
        // Stores the value as given, with no check. Passing null clears it, and a null field is
        // left out entirely when marshalling. The same applies to every setter in this class.
        this.codiceGeneratore = value;
    }

    /**
     * Recupera il valore della proprietÓ indice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndice() {
        return indice;
    }

    /**
     * Imposta il valore della proprietÓ indice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndice(String value) {
        this.indice = value;
    }

    /**
     * Recupera il valore della proprietÓ descrizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietÓ descrizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietÓ combustibile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCombustibile() {
        return combustibile;
    }

    /**
     * Imposta il valore della proprietÓ combustibile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCombustibile(String value) {
        this.combustibile = value;
    }

    /**
     * Recupera il valore della proprietÓ rendimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRendimento() {
        return rendimento;
    }

    /**
     * Imposta il valore della proprietÓ rendimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRendimento(String value) {
        this.rendimento = value;
    }

    /**
     * Recupera il valore della proprietÓ potenzaTermicaNominale.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaTermicaNominale() {
        // The value is text, not a number; callers that compute with it must parse it themselves.
        return potenzaTermicaNominale;
    }

    /**
     * Imposta il valore della proprietÓ potenzaTermicaNominale.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaTermicaNominale(String value) {
        this.potenzaTermicaNominale = value;
    }

    /**
     * Recupera il valore della proprietÓ potenzaTotaleElettricaBruciatori.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaTotaleElettricaBruciatori() {
        return potenzaTotaleElettricaBruciatori;
    }

    /**
     * Imposta il valore della proprietÓ potenzaTotaleElettricaBruciatori.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaTotaleElettricaBruciatori(String value) {
        this.potenzaTotaleElettricaBruciatori = value;
    }

    /**
     * Recupera il valore della proprietÓ potenzaTotaleElettricaPompe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaTotaleElettricaPompe() {
        return potenzaTotaleElettricaPompe;
    }

    /**
     * Imposta il valore della proprietÓ potenzaTotaleElettricaPompe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaTotaleElettricaPompe(String value) {
        this.potenzaTotaleElettricaPompe = value;
    }

    /**
     * Recupera il valore della proprietÓ installazioneGeneratore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstallazioneGeneratore() {
        return installazioneGeneratore;
    }

    /**
     * Imposta il valore della proprietÓ installazioneGeneratore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstallazioneGeneratore(String value) {
        this.installazioneGeneratore = value;
    }

    /**
     * Recupera il valore della proprietÓ ubicazioneGeneratore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUbicazioneGeneratore() {
        return ubicazioneGeneratore;
    }

    /**
     * Imposta il valore della proprietÓ ubicazioneGeneratore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUbicazioneGeneratore(String value) {
        this.ubicazioneGeneratore = value;
    }

    /**
     * Recupera il valore della proprietÓ tipoPerPeso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPerPeso() {
        return tipoPerPeso;
    }

    /**
     * Imposta il valore della proprietÓ tipoPerPeso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPerPeso(String value) {
        this.tipoPerPeso = value;
    }

    /**
     * Recupera il valore della proprietÓ eta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEta() {
        return eta;
    }

    /**
     * Imposta il valore della proprietÓ eta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEta(String value) {
        this.eta = value;
    }

    /**
     * Recupera il valore della proprietÓ tipoPerditeCaminoBruciatoreAcceso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPerditeCaminoBruciatoreAcceso() {
        return tipoPerditeCaminoBruciatoreAcceso;
    }

    /**
     * Imposta il valore della proprietÓ tipoPerditeCaminoBruciatoreAcceso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPerditeCaminoBruciatoreAcceso(String value) {
        this.tipoPerditeCaminoBruciatoreAcceso = value;
    }

    /**
     * Recupera il valore della proprietÓ tipoPerditeCaminoBruciatoreSpento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPerditeCaminoBruciatoreSpento() {
        return tipoPerditeCaminoBruciatoreSpento;
    }

    /**
     * Imposta il valore della proprietÓ tipoPerditeCaminoBruciatoreSpento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPerditeCaminoBruciatoreSpento(String value) {
        this.tipoPerditeCaminoBruciatoreSpento = value;
    }

    /**
     * Recupera il valore della proprietÓ temperaturaMediaAcqua.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemperaturaMediaAcqua() {
        return temperaturaMediaAcqua;
    }

    /**
     * Imposta il valore della proprietÓ temperaturaMediaAcqua.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemperaturaMediaAcqua(String value) {
        this.temperaturaMediaAcqua = value;
    }

    /**
     * Recupera il valore della proprietÓ perditeNominaliAttraversoMantello.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerditeNominaliAttraversoMantello() {
        return perditeNominaliAttraversoMantello;
    }

    /**
     * Imposta il valore della proprietÓ perditeNominaliAttraversoMantello.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerditeNominaliAttraversoMantello(String value) {
        this.perditeNominaliAttraversoMantello = value;
    }

    /**
     * Recupera il valore della proprietÓ perditeNominaliCaminoBruciatoreSpento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerditeNominaliCaminoBruciatoreSpento() {
        return perditeNominaliCaminoBruciatoreSpento;
    }

    /**
     * Imposta il valore della proprietÓ perditeNominaliCaminoBruciatoreSpento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerditeNominaliCaminoBruciatoreSpento(String value) {
        this.perditeNominaliCaminoBruciatoreSpento = value;
    }

    /**
     * Recupera il valore della proprietÓ perditeNominaliCaminoBruciatoreAcceso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerditeNominaliCaminoBruciatoreAcceso() {
        return perditeNominaliCaminoBruciatoreAcceso;
    }

    /**
     * Imposta il valore della proprietÓ perditeNominaliCaminoBruciatoreAcceso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerditeNominaliCaminoBruciatoreAcceso(String value) {
        this.perditeNominaliCaminoBruciatoreAcceso = value;
    }

}
