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
 *         &lt;element ref="{}codice"/>
 *         &lt;element ref="{}tipologia"/>
 *         &lt;element ref="{}descrizione"/>
 *         &lt;element ref="{}trasmittanza"/>
 *         &lt;element ref="{}conduttanza"/>
 *         &lt;element name="trasmittanza_vetro" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="trasmittanza_telaio" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="trasmittanza_lineica_distanziatore" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}spessore"/>
 *         &lt;element name="nome_prodotto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="produttore" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="permeabilita_al_vapore" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fattore_solare_struttura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_serramento_struttura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_vetro" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_telaio" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="perimetro_vetro_struttura" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "codice",
    "tipologia",
    "descrizione",
    "trasmittanza",
    "conduttanza",
    "trasmittanzaVetro",
    "trasmittanzaTelaio",
    "trasmittanzaLineicaDistanziatore",
    "spessore",
    "nomeProdotto",
    "produttore",
    "permeabilitaAlVapore",
    "fattoreSolareStruttura",
    "superficieSerramentoStruttura",
    "superficieVetro",
    "superficieTelaio",
    "perimetroVetroStruttura"
})
@XmlRootElement(name = "struttura_da_scheda_tecnica")
public class StrutturaDaSchedaTecnica {

    // With FIELD access JAXB binds these seventeen fields directly. propOrder must list all of
    // them by Java name. Omitting one, or naming one that does not exist, makes JAXBContext
    // creation fail.
    @XmlElement(required = true)
    protected String codice;
    @XmlElement(required = true)
    protected String tipologia;
    // descrizione binds by its own field name, matching the global descrizione element the schema
    // refers to.
    @XmlElement(required = true)
    protected String descrizione;
    // trasmittanza and conduttanza are Strings like every field here. No numeric parsing, unit or
    // range check happens, and the text is written verbatim.
    @XmlElement(required = true)
    protected String trasmittanza;
    // There is no name attribute, so the field name conduttanza is also the element name and
    // renaming it changes the XML.
    @XmlElement(required = true)
    protected String conduttanza;
    // The name attribute maps trasmittanza_vetro to the camel-case field. Removing it would leave
    // the field null when reading input that follows the schema.
    @XmlElement(name = "trasmittanza_vetro", required = true)
    protected String trasmittanzaVetro;
    @XmlElement(name = "trasmittanza_telaio", required = true)
    protected String trasmittanzaTelaio;
    // The field name only needs to match its propOrder entry, while the XML name comes from this
    // attribute.
    @XmlElement(name = "trasmittanza_lineica_distanziatore", required = true)
    protected String trasmittanzaLineicaDistanziatore;
    // spessore comes after the three trasmittanza fields in propOrder. In StrutturaObvarel it
    // precedes trasmittanza instead.
    @XmlElement(required = true)
    protected String spessore;
    // nomeProdotto and produttore are free text, and nothing here limits their length or content.
    @XmlElement(name = "nome_prodotto", required = true)
    protected String nomeProdotto;
    @XmlElement(required = true)
    protected String produttore;
    // The name attribute is needed because the element uses underscores. The Java name alone would
    // bind permeabilitaAlVapore.
    @XmlElement(name = "permeabilita_al_vapore", required = true)
    protected String permeabilitaAlVapore;
    // required = true is not enforced on marshalling unless a Schema is set. A null value is
    // omitted, and the sequence loses this element.
    @XmlElement(name = "fattore_solare_struttura", required = true)
    protected String fattoreSolareStruttura;
    // superficie_serramento_struttura, superficie_vetro and superficie_telaio are independent
    // strings, and no check here ties their values together.
    @XmlElement(name = "superficie_serramento_struttura", required = true)
    protected String superficieSerramentoStruttura;
    @XmlElement(name = "superficie_vetro", required = true)
    protected String superficieVetro;
    @XmlElement(name = "superficie_telaio", required = true)
    protected String superficieTelaio;
    // This is the last element of the sequence, so it is always written after superficie_telaio.
    @XmlElement(name = "perimetro_vetro_struttura", required = true)
    protected String perimetroVetroStruttura;

    /**
     * Recupera il valore della proprietà codice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodice() {
        // Returns null if codice was absent or never set.
        return codice;
    }

    /**
     * Imposta il valore della proprietà codice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodice(String value) {
        // Any string, null or empty, is stored unchanged.
        this.codice = value;
    }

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
     * Recupera il valore della proprietà descrizione.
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
     * Imposta il valore della proprietà descrizione.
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
     * Recupera il valore della proprietà trasmittanza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasmittanza() {
        // Returns the raw text, so callers must parse it themselves to use it as a number.
        return trasmittanza;
    }

    /**
     * Imposta il valore della proprietà trasmittanza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasmittanza(String value) {
        this.trasmittanza = value;
    }

    /**
     * Recupera il valore della proprietà conduttanza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConduttanza() {
        return conduttanza;
    }

    /**
     * Imposta il valore della proprietà conduttanza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConduttanza(String value) {
        this.conduttanza = value;
    }

    /**
     * Recupera il valore della proprietà trasmittanzaVetro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasmittanzaVetro() {
        return trasmittanzaVetro;
    }

    /**
     * Imposta il valore della proprietà trasmittanzaVetro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasmittanzaVetro(String value) {
        this.trasmittanzaVetro = value;
    }

    /**
     * Recupera il valore della proprietà trasmittanzaTelaio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasmittanzaTelaio() {
        return trasmittanzaTelaio;
    }

    /**
     * Imposta il valore della proprietà trasmittanzaTelaio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasmittanzaTelaio(String value) {
        this.trasmittanzaTelaio = value;
    }

    /**
     * Recupera il valore della proprietà trasmittanzaLineicaDistanziatore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasmittanzaLineicaDistanziatore() {
        return trasmittanzaLineicaDistanziatore;
    }

    /**
     * Imposta il valore della proprietà trasmittanzaLineicaDistanziatore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasmittanzaLineicaDistanziatore(String value) {
        this.trasmittanzaLineicaDistanziatore = value;
    }

    /**
     * Recupera il valore della proprietà spessore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpessore() {
        return spessore;
    }

    /**
     * Imposta il valore della proprietà spessore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpessore(String value) {
        this.spessore = value;
    }

    /**
     * Recupera il valore della proprietà nomeProdotto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeProdotto() {
        return nomeProdotto;
    }

    /**
     * Imposta il valore della proprietà nomeProdotto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeProdotto(String value) {
        this.nomeProdotto = value;
    }

    /**
     * Recupera il valore della proprietà produttore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProduttore() {
        return produttore;
    }

    /**
     * Imposta il valore della proprietà produttore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProduttore(String value) {
        this.produttore = value;
    }

    /**
     * Recupera il valore della proprietà permeabilitaAlVapore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPermeabilitaAlVapore() {
        return permeabilitaAlVapore;
    }

    /**
     * Imposta il valore della proprietà permeabilitaAlVapore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPermeabilitaAlVapore(String value) {
        this.permeabilitaAlVapore = value;
    }

    /**
     * Recupera il valore della proprietà fattoreSolareStruttura.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFattoreSolareStruttura() {
        return fattoreSolareStruttura;
    }

    /**
     * Imposta il valore della proprietà fattoreSolareStruttura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFattoreSolareStruttura(String value) {
        this.fattoreSolareStruttura = value;
    }

    /**
     * Recupera il valore della proprietà superficieSerramentoStruttura.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieSerramentoStruttura() {
        return superficieSerramentoStruttura;
    }

    /**
     * Imposta il valore della proprietà superficieSerramentoStruttura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieSerramentoStruttura(String value) {
        this.superficieSerramentoStruttura = value;
    }

    /**
     * Recupera il valore della proprietà superficieVetro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieVetro() {
        return superficieVetro;
    }

    /**
     * Imposta il valore della proprietà superficieVetro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieVetro(String value) {
        this.superficieVetro = value;
    }

    /**
     * Recupera il valore della proprietà superficieTelaio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieTelaio() {
        return superficieTelaio;
    }

    /**
     * Imposta il valore della proprietà superficieTelaio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieTelaio(String value) {
        this.superficieTelaio = value;
    }

    /**
     * Recupera il valore della proprietà perimetroVetroStruttura.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerimetroVetroStruttura() {
        return perimetroVetroStruttura;
    }

    /**
     * Imposta il valore della proprietà perimetroVetroStruttura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerimetroVetroStruttura(String value) {
        this.perimetroVetroStruttura = value;
    }

}
