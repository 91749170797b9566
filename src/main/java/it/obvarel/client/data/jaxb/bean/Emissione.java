package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No field here is marked required, so every element is optional and a field left null is absent
 * from the output. Order still follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tipologia",
    "rendimento",
    "descrizioneAcs",
    "numeroTerminali",
    "tipoFunzionamento",
    "potenzaElettrica",
    "potenzaTermica"
})
@XmlRootElement(name = "emissione")
public class Emissione {

    // tipologia and rendimento have no @XmlElement, so under field access their element names are
    // the field names themselves. Renaming these two fields changes the XML, unlike the annotated
    // ones.
    protected String tipologia;
    protected String rendimento;
    // The annotated fields map to snake_case element names. Their Java names can change as long as
    // propOrder follows.
    @XmlElement(name = "descrizione_acs")
    protected String descrizioneAcs;
    @XmlElement(name = "numero_terminali")
    protected String numeroTerminali;
    @XmlElement(name = "tipo_funzionamento")
    protected String tipoFunzionamento;
    @XmlElement(name = "potenza_elettrica")
    protected String potenzaElettrica;
    // potenzaElettrica and potenzaTermica are raw text. No unit or number handling happens in this
    // class.
    @XmlElement(name = "potenza_termica")
    protected String potenzaTermica;

    /**
     * Recupera il valore della proprietà tipologia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipologia() {
        return tipologia;
    }

    /**
     * Imposta il valore della proprietà tipologia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipologia(String value) {
        this.tipologia = value;
    }

    /**
     * Recupera il valore della proprietà rendimento.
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
     * Imposta il valore della proprietà rendimento.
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
     * Recupera il valore della proprietà descrizioneAcs.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizioneAcs() {
        return descrizioneAcs;
    }

    /**
     * Imposta il valore della proprietà descrizioneAcs.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizioneAcs(String value) {
        this.descrizioneAcs = value;
    }

    /**
     * Recupera il valore della proprietà numeroTerminali.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroTerminali() {
        return numeroTerminali;
    }

    /**
     * Imposta il valore della proprietà numeroTerminali.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroTerminali(String value) {
        this.numeroTerminali = value;
    }

    /**
     * Recupera il valore della proprietà tipoFunzionamento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoFunzionamento() {
        return tipoFunzionamento;
    }

    /**
     * Imposta il valore della proprietà tipoFunzionamento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoFunzionamento(String value) {
        this.tipoFunzionamento = value;
    }

    /**
     * Recupera il valore della proprietà potenzaElettrica.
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
     * Imposta il valore della proprietà potenzaElettrica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

    /**
     * Recupera il valore della proprietà potenzaTermica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPotenzaTermica() {
        return potenzaTermica;
    }

    /**
     * Imposta il valore della proprietà potenzaTermica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPotenzaTermica(String value) {
        this.potenzaTermica = value;
    }

}
