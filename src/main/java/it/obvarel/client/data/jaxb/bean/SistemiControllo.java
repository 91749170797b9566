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
 *         &lt;element ref="{}esistenza_sistemi_mantenimento_valori_costanti"/>
 *         &lt;element ref="{}tipo_sistema_ottimizzazione_luce_naturale"/>
 *         &lt;element ref="{}tipo_sistema_funzione_presenza"/>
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
    "esistenzaSistemiMantenimentoValoriCostanti",
    "tipoSistemaOttimizzazioneLuceNaturale",
    "tipoSistemaFunzionePresenza"
})
@XmlRootElement(name = "sistemi_controllo")
public class SistemiControllo {

    // Each element name is given explicitly because the XML names use underscores. Dropping a name
    // attribute makes JAXB expect the camel-case field name instead and leaves the field null on
    // input.
    @XmlElement(name = "esistenza_sistemi_mantenimento_valori_costanti", required = true)
    protected String esistenzaSistemiMantenimentoValoriCostanti;
    // All three values are plain Strings, so no enumeration or allowed-value check happens in this
    // class.
    @XmlElement(name = "tipo_sistema_ottimizzazione_luce_naturale", required = true)
    protected String tipoSistemaOttimizzazioneLuceNaturale;
    // This is marshalled last, following propOrder. required = true is not enforced without a
    // Schema, so a null value leaves it out.
    @XmlElement(name = "tipo_sistema_funzione_presenza", required = true)
    protected String tipoSistemaFunzionePresenza;

    /**
     * Recupera il valore della proprietà esistenzaSistemiMantenimentoValoriCostanti.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEsistenzaSistemiMantenimentoValoriCostanti() {
        // Returns null when the element was absent or never set.
        return esistenzaSistemiMantenimentoValoriCostanti;
    }

    /**
     * Imposta il valore della proprietà esistenzaSistemiMantenimentoValoriCostanti.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEsistenzaSistemiMantenimentoValoriCostanti(String value) {
        // Any string, null included, is stored as given.
        this.esistenzaSistemiMantenimentoValoriCostanti = value;
    }

    /**
     * Recupera il valore della proprietà tipoSistemaOttimizzazioneLuceNaturale.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoSistemaOttimizzazioneLuceNaturale() {
        return tipoSistemaOttimizzazioneLuceNaturale;
    }

    /**
     * Imposta il valore della proprietà tipoSistemaOttimizzazioneLuceNaturale.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoSistemaOttimizzazioneLuceNaturale(String value) {
        this.tipoSistemaOttimizzazioneLuceNaturale = value;
    }

    /**
     * Recupera il valore della proprietà tipoSistemaFunzionePresenza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoSistemaFunzionePresenza() {
        return tipoSistemaFunzionePresenza;
    }

    /**
     * Imposta il valore della proprietà tipoSistemaFunzionePresenza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoSistemaFunzionePresenza(String value) {
        this.tipoSistemaFunzionePresenza = value;
    }

}
