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
 *         &lt;element name="l10_ramificazione" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_codice_sistema" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="l10_rendimento_sottosistema_emissione" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "l10Ramificazione",
    "l10CodiceSistema",
    "l10RendimentoSottosistemaEmissione"
})
@XmlRootElement(name = "l10_dati_ramificazione")
public class L10DatiRamificazione {

    // Element names carry the l10_ prefix with underscores, while the fields use camel case. Only
    // the name attribute ties them together, so it must keep the schema spelling even if a field
    // is renamed.
    @XmlElement(name = "l10_ramificazione", required = true)
    protected String l10Ramificazione;
    @XmlElement(name = "l10_codice_sistema", required = true)
    protected String l10CodiceSistema;
    // Kept as text like every other value here. No numeric range is enforced, and nothing here
    // links it to the branch or system code.
    @XmlElement(name = "l10_rendimento_sottosistema_emissione", required = true)
    protected String l10RendimentoSottosistemaEmissione;

    /**
     * Recupera il valore della proprietÓ l10Ramificazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10Ramificazione() {
        // Returns null if the element was missing, since required is not checked when
        // unmarshalling without a schema.
        return l10Ramificazione;
    }

    /**
     * Imposta il valore della proprietÓ l10Ramificazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10Ramificazione(String value) {
        this.l10Ramificazione = value;
    }

    /**
     * Recupera il valore della proprietÓ l10CodiceSistema.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10CodiceSistema() {
        return l10CodiceSistema;
    }

    /**
     * Imposta il valore della proprietÓ l10CodiceSistema.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10CodiceSistema(String value) {
        this.l10CodiceSistema = value;
    }

    /**
     * Recupera il valore della proprietÓ l10RendimentoSottosistemaEmissione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getL10RendimentoSottosistemaEmissione() {
        return l10RendimentoSottosistemaEmissione;
    }

    /**
     * Imposta il valore della proprietÓ l10RendimentoSottosistemaEmissione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setL10RendimentoSottosistemaEmissione(String value) {
        this.l10RendimentoSottosistemaEmissione = value;
    }

}
