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
 *         &lt;element name="collettore_solare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="utilizzo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipologia_impianto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipologia_collettore" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="esposizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inclinazione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coeff_del_primo_ordine" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coeff_del_secondo_ordine" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="efficenza_perdite_nulle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coefficiente_iam" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_apertura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coeff_globale_perdita_tubazioni" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="efficienza_circuito" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="potenza_nominale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipologia_impianto_accumulo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ubicazione_accumulo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ubicazione_sistema_distribuzione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="coeff_perdita_globale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="capacita_nominale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sistema_distribuzione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipo_accumulo" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "collettoreSolare",
    "descrizione",
    "utilizzo",
    "tipologiaImpianto",
    "tipologiaCollettore",
    "esposizione",
    "inclinazione",
    "coeffDelPrimoOrdine",
    "coeffDelSecondoOrdine",
    "efficenzaPerditeNulle",
    "coefficienteIam",
    "superficieApertura",
    "coeffGlobalePerditaTubazioni",
    "efficienzaCircuito",
    "potenzaNominale",
    "tipologiaImpiantoAccumulo",
    "ubicazioneAccumulo",
    "ubicazioneSistemaDistribuzione",
    "coeffPerditaGlobale",
    "capacitaNominale",
    "sistemaDistribuzione",
    "tipoAccumulo"
})
@XmlRootElement(name = "dati_collettore_solare")
public class DatiCollettoreSolare {

    // With XmlAccessType.FIELD, JAXB reads and writes this field directly and never calls the
    // getter or setter. Logic added to the accessors is therefore skipped during marshal and
    // unmarshal. The Java name must also stay in the propOrder list; if one is renamed without the
    // other, creating the JAXBContext fails.
    @XmlElement(name = "collettore_solare", required = true)
    protected String collettoreSolare;
    // No name is given, so the element is called "descrizione" only because the field is. Renaming
    // the field renames the XML element and breaks documents that follow the schema above.
    @XmlElement(required = true)
    protected String descrizione;
    // The same holds here: the element name "utilizzo" is taken from the field name.
    @XmlElement(required = true)
    protected String utilizzo;
    // The explicit name ties the underscore XML name to this field. The Java name can change as
    // long as the propOrder entry changes with it.
    @XmlElement(name = "tipologia_impianto", required = true)
    protected String tipologiaImpianto;
    @XmlElement(name = "tipologia_collettore", required = true)
    protected String tipologiaCollettore;
    // Unlike most neighbours, esposizione and inclinazione have no explicit name, so their element
    // names depend on the field names staying as they are.
    @XmlElement(required = true)
    protected String esposizione;
    @XmlElement(required = true)
    protected String inclinazione;
    // Numeric quantities such as these coefficients are kept as the raw element text. Nothing here
    // parses them, so a malformed number passes unmarshal and fails only where a caller converts
    // it.
    @XmlElement(name = "coeff_del_primo_ordine", required = true)
    protected String coeffDelPrimoOrdine;
    @XmlElement(name = "coeff_del_secondo_ordine", required = true)
    protected String coeffDelSecondoOrdine;
    // The element name is matched character for character against the document. It must stay
    // exactly as written to match the sequence in the schema fragment above.
    @XmlElement(name = "efficenza_perdite_nulle", required = true)
    protected String efficenzaPerditeNulle;
    @XmlElement(name = "coefficiente_iam", required = true)
    protected String coefficienteIam;
    // Every element here is required = true, but that flag only shapes a generated schema. Without
    // a Schema set on the unmarshaller, a missing element simply leaves the field null.
    @XmlElement(name = "superficie_apertura", required = true)
    protected String superficieApertura;
    @XmlElement(name = "coeff_globale_perdita_tubazioni", required = true)
    protected String coeffGlobalePerditaTubazioni;
    @XmlElement(name = "efficienza_circuito", required = true)
    protected String efficienzaCircuito;
    // No unit or decimal separator is fixed for this value. The string goes through unchanged in
    // both directions, so "3,5" and "3.5" are both kept as given.
    @XmlElement(name = "potenza_nominale", required = true)
    protected String potenzaNominale;
    @XmlElement(name = "tipologia_impianto_accumulo", required = true)
    protected String tipologiaImpiantoAccumulo;
    @XmlElement(name = "ubicazione_accumulo", required = true)
    protected String ubicazioneAccumulo;
    @XmlElement(name = "ubicazione_sistema_distribuzione", required = true)
    protected String ubicazioneSistemaDistribuzione;
    @XmlElement(name = "coeff_perdita_globale", required = true)
    protected String coeffPerditaGlobale;
    // Fields from tipologiaImpiantoAccumulo to tipoAccumulo follow the propOrder sequence. Adding
    // a field means inserting its name in propOrder at the position the schema gives the element.
    @XmlElement(name = "capacita_nominale", required = true)
    protected String capacitaNominale;
    @XmlElement(name = "sistema_distribuzione", required = true)
    protected String sistemaDistribuzione;
    // This is the last entry in propOrder, so tipo_accumulo is written after
    // sistema_distribuzione. A reader that checks the sequence rejects another order.
    @XmlElement(name = "tipo_accumulo", required = true)
    protected String tipoAccumulo;

    /**
     * Recupera il valore della proprietà collettoreSolare.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCollettoreSolare() {
        // Returns the stored reference with no default. The result is null after unmarshalling a
        // document that lacks the element.
        return collettoreSolare;
    }

    /**
     * Imposta il valore della proprietà collettoreSolare.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCollettoreSolare(String value) {
        // The value is not checked. Null is accepted and, since the element is not nillable, the
        // marshaller leaves it out instead of writing an empty element. An empty string, by
        // contrast, is written as an empty element.
        this.collettoreSolare = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDescrizione() {
        // Like every getter in this class, this may return null when the element was missing from
        // the input.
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
     * Recupera il valore della proprietà utilizzo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUtilizzo() {
        return utilizzo;
    }

    /**
     * Imposta il valore della proprietà utilizzo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setUtilizzo(String value) {
        this.utilizzo = value;
    }

    /**
     * Recupera il valore della proprietà tipologiaImpianto.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipologiaImpianto() {
        return tipologiaImpianto;
    }

    /**
     * Imposta il valore della proprietà tipologiaImpianto.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipologiaImpianto(String value) {
        this.tipologiaImpianto = value;
    }

    /**
     * Recupera il valore della proprietà tipologiaCollettore.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipologiaCollettore() {
        return tipologiaCollettore;
    }

    /**
     * Imposta il valore della proprietà tipologiaCollettore.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipologiaCollettore(String value) {
        this.tipologiaCollettore = value;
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
     * Recupera il valore della proprietà coeffDelPrimoOrdine.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCoeffDelPrimoOrdine() {
        return coeffDelPrimoOrdine;
    }

    /**
     * Imposta il valore della proprietà coeffDelPrimoOrdine.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCoeffDelPrimoOrdine(String value) {
        this.coeffDelPrimoOrdine = value;
    }

    /**
     * Recupera il valore della proprietà coeffDelSecondoOrdine.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCoeffDelSecondoOrdine() {
        return coeffDelSecondoOrdine;
    }

    /**
     * Imposta il valore della proprietà coeffDelSecondoOrdine.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCoeffDelSecondoOrdine(String value) {
        this.coeffDelSecondoOrdine = value;
    }

    /**
     * Recupera il valore della proprietà efficenzaPerditeNulle.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getEfficenzaPerditeNulle() {
        return efficenzaPerditeNulle;
    }

    /**
     * Imposta il valore della proprietà efficenzaPerditeNulle.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setEfficenzaPerditeNulle(String value) {
        this.efficenzaPerditeNulle = value;
    }

    /**
     * Recupera il valore della proprietà coefficienteIam.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCoefficienteIam() {
        return coefficienteIam;
    }

    /**
     * Imposta il valore della proprietà coefficienteIam.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCoefficienteIam(String value) {
        this.coefficienteIam = value;
    }

    /**
     * Recupera il valore della proprietà superficieApertura.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSuperficieApertura() {
        return superficieApertura;
    }

    /**
     * Imposta il valore della proprietà superficieApertura.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSuperficieApertura(String value) {
        this.superficieApertura = value;
    }

    /**
     * Recupera il valore della proprietà coeffGlobalePerditaTubazioni.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCoeffGlobalePerditaTubazioni() {
        return coeffGlobalePerditaTubazioni;
    }

    /**
     * Imposta il valore della proprietà coeffGlobalePerditaTubazioni.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCoeffGlobalePerditaTubazioni(String value) {
        this.coeffGlobalePerditaTubazioni = value;
    }

    /**
     * Recupera il valore della proprietà efficienzaCircuito.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getEfficienzaCircuito() {
        return efficienzaCircuito;
    }

    /**
     * Imposta il valore della proprietà efficienzaCircuito.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setEfficienzaCircuito(String value) {
        this.efficienzaCircuito = value;
    }

    /**
     * Recupera il valore della proprietà potenzaNominale.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPotenzaNominale() {
        return potenzaNominale;
    }

    /**
     * Imposta il valore della proprietà potenzaNominale.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPotenzaNominale(String value) {
        this.potenzaNominale = value;
    }

    /**
     * Recupera il valore della proprietà tipologiaImpiantoAccumulo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipologiaImpiantoAccumulo() {
        return tipologiaImpiantoAccumulo;
    }

    /**
     * Imposta il valore della proprietà tipologiaImpiantoAccumulo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipologiaImpiantoAccumulo(String value) {
        this.tipologiaImpiantoAccumulo = value;
    }

    /**
     * Recupera il valore della proprietà ubicazioneAccumulo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUbicazioneAccumulo() {
        return ubicazioneAccumulo;
    }

    /**
     * Imposta il valore della proprietà ubicazioneAccumulo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setUbicazioneAccumulo(String value) {
        this.ubicazioneAccumulo = value;
    }

    /**
     * Recupera il valore della proprietà ubicazioneSistemaDistribuzione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUbicazioneSistemaDistribuzione() {
        return ubicazioneSistemaDistribuzione;
    }

    /**
     * Imposta il valore della proprietà ubicazioneSistemaDistribuzione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setUbicazioneSistemaDistribuzione(String value) {
        this.ubicazioneSistemaDistribuzione = value;
    }

    /**
     * Recupera il valore della proprietà coeffPerditaGlobale.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCoeffPerditaGlobale() {
        return coeffPerditaGlobale;
    }

    /**
     * Imposta il valore della proprietà coeffPerditaGlobale.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCoeffPerditaGlobale(String value) {
        this.coeffPerditaGlobale = value;
    }

    /**
     * Recupera il valore della proprietà capacitaNominale.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCapacitaNominale() {
        return capacitaNominale;
    }

    /**
     * Imposta il valore della proprietà capacitaNominale.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCapacitaNominale(String value) {
        this.capacitaNominale = value;
    }

    /**
     * Recupera il valore della proprietà sistemaDistribuzione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSistemaDistribuzione() {
        return sistemaDistribuzione;
    }

    /**
     * Imposta il valore della proprietà sistemaDistribuzione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSistemaDistribuzione(String value) {
        this.sistemaDistribuzione = value;
    }

    /**
     * Recupera il valore della proprietà tipoAccumulo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipoAccumulo() {
        return tipoAccumulo;
    }

    /**
     * Imposta il valore della proprietà tipoAccumulo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipoAccumulo(String value) {
        // Assigning null here drops tipo_accumulo from marshalled output, even though the schema
        // lists it as required.
        this.tipoAccumulo = value;
    }

}
