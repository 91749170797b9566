package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the same binding scheme as the other generator beans: fields, not accessors, are bound.
 * propOrder must name each of the nine fields exactly once, and its order fixes the element order
 * in marshalled output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "tipoApparecchio",
    "descrizione",
    "combustibile",
    "rendimento",
    "ubicazione",
    "tipoBruciatore",
    "potenzaElettrica"
})
@XmlRootElement(name = "generatore_acs")
public class GeneratoreAcs {

    // Only fields with a name attribute differ from their element names. indice, descrizione,
    // combustibile, rendimento and ubicazione map to elements spelled exactly like the field.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(name = "tipo_apparecchio", required = true)
    protected String tipoApparecchio;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(required = true)
    protected String rendimento;
    @XmlElement(required = true)
    protected String ubicazione;
    @XmlElement(name = "tipo_bruciatore", required = true)
    protected String tipoBruciatore;
    // This is text, not a number. An empty element yields an empty string and a missing element
    // leaves null, so a caller parsing it must handle both cases.
    @XmlElement(name = "potenza_elettrica", required = true)
    protected String potenzaElettrica;

    /**
     * Recupera il valore della proprietà codiceGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodiceGeneratore() {
        // Null if codice_generatore was missing, since required=true is not enforced when
        // unmarshalling without a schema.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietà codiceGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodiceGeneratore(String value) {
        // Accepts null and any text. The value is only stored.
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
     * Recupera il valore della proprietà tipoApparecchio.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoApparecchio() {
        return tipoApparecchio;
    }

    /**
     * Imposta il valore della proprietà tipoApparecchio.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoApparecchio(String value) {
        this.tipoApparecchio = value;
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
     * Recupera il valore della proprietà tipoBruciatore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoBruciatore() {
        return tipoBruciatore;
    }

    /**
     * Imposta il valore della proprietà tipoBruciatore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoBruciatore(String value) {
        this.tipoBruciatore = value;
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

}
