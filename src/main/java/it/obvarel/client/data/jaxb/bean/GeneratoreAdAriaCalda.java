package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This propOrder differs from the one in GeneratoreAcs. The two power fields come before
 * tipoGeneratore and ubicazione, and rendimento is last. Copying the ordering from a sibling class
 * would change the element order in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "potenzaTermicaNominale",
    "potenzaElettrica",
    "tipoGeneratore",
    "ubicazione",
    "rendimento"
})
@XmlRootElement(name = "generatore_ad_aria_calda")
public class GeneratoreAdAriaCalda {

    // Only codice_generatore, potenza_termica_nominale, potenza_elettrica and tipo_generatore need
    // explicit names. The other fields take their element name from the field.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    // Both power values are held as strings, so no unit or number format is checked here.
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;
    @XmlElement(name = "potenza_elettrica", required = true)
    protected String potenzaElettrica;
    @XmlElement(name = "tipo_generatore", required = true)
    protected String tipoGeneratore;
    @XmlElement(required = true)
    protected String ubicazione;
    // No name attribute is given, so the element is spelled "rendimento". Renaming the field
    // renames the element.
    @XmlElement(required = true)
    protected String rendimento;

    /**
     * Recupera il valore della proprietà codiceGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodiceGeneratore() {
        // Null when the element was absent on unmarshalling, because the required flag is not
        // checked at that point.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietà codiceGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodiceGeneratore(String value) {
        // Stores the value without validation.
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
     * Recupera il valore della proprietà potenzaElettrica.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    /**
     * Imposta il valore della proprietà potenzaElettrica.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

    /**
     * Recupera il valore della proprietà tipoGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoGeneratore() {
        return tipoGeneratore;
    }

    /**
     * Imposta il valore della proprietà tipoGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoGeneratore(String value) {
        this.tipoGeneratore = value;
    }

    /**
     * Recupera il valore della proprietà ubicazione.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUbicazione() {
        return ubicazione;
    }

    /**
     * Imposta il valore della proprietà ubicazione.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUbicazione(String value) {
        this.ubicazione = value;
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

}
