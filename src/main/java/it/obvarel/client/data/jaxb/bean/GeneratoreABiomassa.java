package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds these protected fields directly and ignores the getters and setters, so changing an
 * accessor does not change the XML. propOrder lists Java field names, not element names. Every
 * bound field must appear in it exactly once, or creating the JAXBContext fails. The order of the
 * list is the order in which the elements are written when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "funzionamento",
    "tipologia",
    "serbatoioInerziale",
    "potenzaTermicaNominale",
    "potenzaTermicaDiProgetto",
    "potenzaPienoCarico",
    "potenzaCaricoIntermedio",
    "potenzaCaricoNullo",
    "dataInstallazione",
    "rendimento",
    "temperaturaDiRitorno",
    "installazioneEsterno",
    "caminoSuperiore10M",
    "temperaturaMediaMaggiore65",
    "generatoreMonostadio",
    "caminoSuperiore10MAssenzaChiusura"
})
@XmlRootElement(name = "generatore_a_biomassa")
public class GeneratoreABiomassa {

    // Explicit names map the camelCase fields to snake_case elements. A field with no name
    // attribute, such as indice or descrizione, takes the field name itself as its element name,
    // so renaming that field also renames the XML element.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    // required=true only shapes a generated schema. If no Schema is set on the Unmarshaller, a
    // document without this element still loads, and the field is left null.
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(required = true)
    protected String funzionamento;
    @XmlElement(required = true)
    protected String tipologia;
    @XmlElement(name = "serbatoio_inerziale", required = true)
    protected String serbatoioInerziale;
    // Every value here, including ones that look like numbers, is held as plain text exactly as it
    // appears in the XML. Nothing in this class parses, trims or range-checks it, so a caller that
    // converts it must handle null, an empty string and malformed text.
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;
    @XmlElement(name = "potenza_termica_di_progetto", required = true)
    protected String potenzaTermicaDiProgetto;
    @XmlElement(name = "potenza_pieno_carico", required = true)
    protected String potenzaPienoCarico;
    @XmlElement(name = "potenza_carico_intermedio", required = true)
    protected String potenzaCaricoIntermedio;
    @XmlElement(name = "potenza_carico_nullo", required = true)
    protected String potenzaCaricoNullo;
    // Because this is a String, no date format is enforced. An empty element gives an empty
    // string, while a missing element gives null.
    @XmlElement(name = "data_installazione", required = true)
    protected String dataInstallazione;
    @XmlElement(required = true)
    protected String rendimento;
    @XmlElement(name = "temperatura_di_ritorno", required = true)
    protected String temperaturaDiRitorno;
    @XmlElement(name = "installazione_esterno", required = true)
    protected String installazioneEsterno;
    // The element name keeps the digits and underscores as written here. The default taken from
    // the field name would be caminoSuperiore10M, which would not match documents that use this
    // spelling.
    @XmlElement(name = "camino_superiore_10_m", required = true)
    protected String caminoSuperiore10M;
    @XmlElement(name = "temperatura_media_maggiore_65", required = true)
    protected String temperaturaMediaMaggiore65;
    @XmlElement(name = "generatore_monostadio", required = true)
    protected String generatoreMonostadio;
    // The longest element name in the class. It must stay identical to the name the documents use,
    // because JAXB matches element names exactly.
    @XmlElement(name = "camino_superiore_10_m_assenza_chiusura", required = true)
    protected String caminoSuperiore10MAssenzaChiusura;

    /**
     * Recupera il valore della proprietà codiceGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodiceGeneratore() {
        // Returns null when the element was absent from the unmarshalled document or when the
        // setter was never called.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietà codiceGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodiceGeneratore(String value) {
        // Stores the value as given, with no null or format check. Setters are not used by JAXB
        // under field access.
        this.codiceGeneratore = value;
    }

    /**
     * Recupera il valore della proprietà indice.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndice() {
        return indice;
    }

    /**
     * Imposta il valore della proprietà indice.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndice(String value) {
        this.indice = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietà combustibile.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCombustibile() {
        return combustibile;
    }

    /**
     * Imposta il valore della proprietà combustibile.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCombustibile(String value) {
        this.combustibile = value;
    }

    /**
     * Recupera il valore della proprietà funzionamento.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFunzionamento() {
        return funzionamento;
    }

    /**
     * Imposta il valore della proprietà funzionamento.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFunzionamento(String value) {
        this.funzionamento = value;
    }

    /**
     * Recupera il valore della proprietà tipologia.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipologia() {
        return tipologia;
    }

    /**
     * Imposta il valore della proprietà tipologia.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipologia(String value) {
        this.tipologia = value;
    }

    /**
     * Recupera il valore della proprietà serbatoioInerziale.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSerbatoioInerziale() {
        return serbatoioInerziale;
    }

    /**
     * Imposta il valore della proprietà serbatoioInerziale.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSerbatoioInerziale(String value) {
        this.serbatoioInerziale = value;
    }

    /**
     * Recupera il valore della proprietà potenzaTermicaNominale.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaTermicaNominale() {
        return potenzaTermicaNominale;
    }

    /**
     * Imposta il valore della proprietà potenzaTermicaNominale.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaTermicaNominale(String value) {
        this.potenzaTermicaNominale = value;
    }

    /**
     * Recupera il valore della proprietà potenzaTermicaDiProgetto.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaTermicaDiProgetto() {
        return potenzaTermicaDiProgetto;
    }

    /**
     * Imposta il valore della proprietà potenzaTermicaDiProgetto.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaTermicaDiProgetto(String value) {
        this.potenzaTermicaDiProgetto = value;
    }

    /**
     * Recupera il valore della proprietà potenzaPienoCarico.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaPienoCarico() {
        return potenzaPienoCarico;
    }

    /**
     * Imposta il valore della proprietà potenzaPienoCarico.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaPienoCarico(String value) {
        this.potenzaPienoCarico = value;
    }

    /**
     * Recupera il valore della proprietà potenzaCaricoIntermedio.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaCaricoIntermedio() {
        return potenzaCaricoIntermedio;
    }

    /**
     * Imposta il valore della proprietà potenzaCaricoIntermedio.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaCaricoIntermedio(String value) {
        this.potenzaCaricoIntermedio = value;
    }

    /**
     * Recupera il valore della proprietà potenzaCaricoNullo.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaCaricoNullo() {
        return potenzaCaricoNullo;
    }

    /**
     * Imposta il valore della proprietà potenzaCaricoNullo.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaCaricoNullo(String value) {
        this.potenzaCaricoNullo = value;
    }

    /**
     * Recupera il valore della proprietà dataInstallazione.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDataInstallazione() {
        return dataInstallazione;
    }

    /**
     * Imposta il valore della proprietà dataInstallazione.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDataInstallazione(String value) {
        this.dataInstallazione = value;
    }

    /**
     * Recupera il valore della proprietà rendimento.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRendimento() {
        return rendimento;
    }

    /**
     * Imposta il valore della proprietà rendimento.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRendimento(String value) {
        this.rendimento = value;
    }

    /**
     * Recupera il valore della proprietà temperaturaDiRitorno.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemperaturaDiRitorno() {
        return temperaturaDiRitorno;
    }

    /**
     * Imposta il valore della proprietà temperaturaDiRitorno.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemperaturaDiRitorno(String value) {
        this.temperaturaDiRitorno = value;
    }

    /**
     * Recupera il valore della proprietà installazioneEsterno.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInstallazioneEsterno() {
        return installazioneEsterno;
    }

    /**
     * Imposta il valore della proprietà installazioneEsterno.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInstallazioneEsterno(String value) {
        this.installazioneEsterno = value;
    }

    /**
     * Recupera il valore della proprietà caminoSuperiore10M.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCaminoSuperiore10M() {
        return caminoSuperiore10M;
    }

    /**
     * Imposta il valore della proprietà caminoSuperiore10M.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCaminoSuperiore10M(String value) {
        this.caminoSuperiore10M = value;
    }

    /**
     * Recupera il valore della proprietà temperaturaMediaMaggiore65.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemperaturaMediaMaggiore65() {
        return temperaturaMediaMaggiore65;
    }

    /**
     * Imposta il valore della proprietà temperaturaMediaMaggiore65.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemperaturaMediaMaggiore65(String value) {
        this.temperaturaMediaMaggiore65 = value;
    }

    /**
     * Recupera il valore della proprietà generatoreMonostadio.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeneratoreMonostadio() {
        return generatoreMonostadio;
    }

    /**
     * Imposta il valore della proprietà generatoreMonostadio.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeneratoreMonostadio(String value) {
        this.generatoreMonostadio = value;
    }

    /**
     * Recupera il valore della proprietà caminoSuperiore10MAssenzaChiusura.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCaminoSuperiore10MAssenzaChiusura() {
        return caminoSuperiore10MAssenzaChiusura;
    }

    /**
     * Imposta il valore della proprietà caminoSuperiore10MAssenzaChiusura.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCaminoSuperiore10MAssenzaChiusura(String value) {
        this.caminoSuperiore10MAssenzaChiusura = value;
    }

}
