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
 *         &lt;element name="tipologia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isolamento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo_impianto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rendimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="impianto_temp_variabile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="anno_installazione_acs" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="circuito_primario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo_funzionamento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="elettropompa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="potenza_elettrica" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "tipologia",
    "isolamento",
    "tipoImpianto",
    "rendimento",
    "impiantoTempVariabile",
    "annoInstallazioneAcs",
    "circuitoPrimario",
    "tipoFunzionamento",
    "elettropompa",
    "potenzaElettrica"
})
@XmlRootElement(name = "distribuzione")
public class Distribuzione {

    // This field has no annotation, but under field access it is still bound, with the element
    // name "tipologia". The default required = false matches minOccurs="0".
    protected String tipologia;
    protected String isolamento;
    // Only fields whose XML name differs from the Java name carry an annotation. None sets
    // required, so every child may be absent.
    @XmlElement(name = "tipo_impianto")
    protected String tipoImpianto;
    protected String rendimento;
    @XmlElement(name = "impianto_temp_variabile")
    protected String impiantoTempVariabile;
    // A year is held as text, with no range or format check.
    @XmlElement(name = "anno_installazione_acs")
    protected String annoInstallazioneAcs;
    @XmlElement(name = "circuito_primario")
    protected String circuitoPrimario;
    @XmlElement(name = "tipo_funzionamento")
    protected String tipoFunzionamento;
    // As with tipologia, the element name "elettropompa" comes from the field name.
    protected String elettropompa;
    @XmlElement(name = "potenza_elettrica")
    protected String potenzaElettrica;

    /**
     * Recupera il valore della proprietà tipologia.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipologia() {
        // Every child here is optional, so each getter can return null and callers must handle
        // that.
        return tipologia;
    }

    /**
     * Imposta il valore della proprietà tipologia.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipologia(String value) {
        // Null drops the element from output, which the schema allows for every field in this
        // class.
        this.tipologia = value;
    }

    /**
     * Recupera il valore della proprietà isolamento.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getIsolamento() {
        return isolamento;
    }

    /**
     * Imposta il valore della proprietà isolamento.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setIsolamento(String value) {
        this.isolamento = value;
    }

    /**
     * Recupera il valore della proprietà tipoImpianto.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipoImpianto() {
        return tipoImpianto;
    }

    /**
     * Imposta il valore della proprietà tipoImpianto.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipoImpianto(String value) {
        this.tipoImpianto = value;
    }

    /**
     * Recupera il valore della proprietà rendimento.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRendimento() {
        return rendimento;
    }

    /**
     * Imposta il valore della proprietà rendimento.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setRendimento(String value) {
        this.rendimento = value;
    }

    /**
     * Recupera il valore della proprietà impiantoTempVariabile.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getImpiantoTempVariabile() {
        return impiantoTempVariabile;
    }

    /**
     * Imposta il valore della proprietà impiantoTempVariabile.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setImpiantoTempVariabile(String value) {
        this.impiantoTempVariabile = value;
    }

    /**
     * Recupera il valore della proprietà annoInstallazioneAcs.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getAnnoInstallazioneAcs() {
        return annoInstallazioneAcs;
    }

    /**
     * Imposta il valore della proprietà annoInstallazioneAcs.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setAnnoInstallazioneAcs(String value) {
        this.annoInstallazioneAcs = value;
    }

    /**
     * Recupera il valore della proprietà circuitoPrimario.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCircuitoPrimario() {
        return circuitoPrimario;
    }

    /**
     * Imposta il valore della proprietà circuitoPrimario.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCircuitoPrimario(String value) {
        this.circuitoPrimario = value;
    }

    /**
     * Recupera il valore della proprietà tipoFunzionamento.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipoFunzionamento() {
        return tipoFunzionamento;
    }

    /**
     * Imposta il valore della proprietà tipoFunzionamento.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipoFunzionamento(String value) {
        this.tipoFunzionamento = value;
    }

    /**
     * Recupera il valore della proprietà elettropompa.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getElettropompa() {
        return elettropompa;
    }

    /**
     * Imposta il valore della proprietà elettropompa.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setElettropompa(String value) {
        this.elettropompa = value;
    }

    /**
     * Recupera il valore della proprietà potenzaElettrica.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    /**
     * Imposta il valore della proprietà potenzaElettrica.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

}
