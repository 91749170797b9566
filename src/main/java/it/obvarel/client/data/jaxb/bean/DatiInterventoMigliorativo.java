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
 *         &lt;element name="cod_intervento_migliorativo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="intervento_migliorativo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipo_intervento_migliorativo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="superficie_interessata" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prestazioni" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="risparmio" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="priorita" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="classe_raggiunta" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="riduzione_co2" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "codInterventoMigliorativo",
    "interventoMigliorativo",
    "tipoInterventoMigliorativo",
    "superficieInteressata",
    "prestazioni",
    "risparmio",
    "priorita",
    "classeRaggiunta",
    "riduzioneCo2"
})
@XmlRootElement(name = "dati_intervento_migliorativo")
public class DatiInterventoMigliorativo {

    // Field access binds this field directly, bypassing the accessors. Its Java name must match
    // its propOrder entry, or JAXBContext creation fails.
    @XmlElement(name = "cod_intervento_migliorativo", required = true)
    protected String codInterventoMigliorativo;
    @XmlElement(name = "intervento_migliorativo", required = true)
    protected String interventoMigliorativo;
    @XmlElement(name = "tipo_intervento_migliorativo", required = true)
    protected String tipoInterventoMigliorativo;
    @XmlElement(name = "superficie_interessata", required = true)
    protected String superficieInteressata;
    // prestazioni, risparmio and priorita carry no explicit name, so their element names follow
    // the field names. Renaming any of them changes the XML.
    @XmlElement(required = true)
    protected String prestazioni;
    @XmlElement(required = true)
    protected String risparmio;
    // priorita is text. If it is compared as a string, "10" sorts before "2", so callers ordering
    // by priority must convert it first.
    @XmlElement(required = true)
    protected String priorita;
    @XmlElement(name = "classe_raggiunta", required = true)
    protected String classeRaggiunta;
    // riduzione_co2 is the last element of the sequence. A new element belongs in propOrder at the
    // position the schema assigns it.
    @XmlElement(name = "riduzione_co2", required = true)
    protected String riduzioneCo2;

    /**
     * Recupera il valore della proprietà codInterventoMigliorativo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCodInterventoMigliorativo() {
        // This may return null when the element was absent, because required = true is not
        // enforced unless a schema is set on the unmarshaller.
        return codInterventoMigliorativo;
    }

    /**
     * Imposta il valore della proprietà codInterventoMigliorativo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCodInterventoMigliorativo(String value) {
        // Null is accepted, and a null field is omitted from marshalled output rather than written
        // as an empty element.
        this.codInterventoMigliorativo = value;
    }

    /**
     * Recupera il valore della proprietà interventoMigliorativo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getInterventoMigliorativo() {
        return interventoMigliorativo;
    }

    /**
     * Imposta il valore della proprietà interventoMigliorativo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setInterventoMigliorativo(String value) {
        this.interventoMigliorativo = value;
    }

    /**
     * Recupera il valore della proprietà tipoInterventoMigliorativo.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTipoInterventoMigliorativo() {
        return tipoInterventoMigliorativo;
    }

    /**
     * Imposta il valore della proprietà tipoInterventoMigliorativo.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTipoInterventoMigliorativo(String value) {
        this.tipoInterventoMigliorativo = value;
    }

    /**
     * Recupera il valore della proprietà superficieInteressata.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSuperficieInteressata() {
        return superficieInteressata;
    }

    /**
     * Imposta il valore della proprietà superficieInteressata.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSuperficieInteressata(String value) {
        this.superficieInteressata = value;
    }

    /**
     * Recupera il valore della proprietà prestazioni.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPrestazioni() {
        return prestazioni;
    }

    /**
     * Imposta il valore della proprietà prestazioni.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPrestazioni(String value) {
        this.prestazioni = value;
    }

    /**
     * Recupera il valore della proprietà risparmio.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRisparmio() {
        return risparmio;
    }

    /**
     * Imposta il valore della proprietà risparmio.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setRisparmio(String value) {
        this.risparmio = value;
    }

    /**
     * Recupera il valore della proprietà priorita.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPriorita() {
        return priorita;
    }

    /**
     * Imposta il valore della proprietà priorita.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setPriorita(String value) {
        this.priorita = value;
    }

    /**
     * Recupera il valore della proprietà classeRaggiunta.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getClasseRaggiunta() {
        return classeRaggiunta;
    }

    /**
     * Imposta il valore della proprietà classeRaggiunta.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setClasseRaggiunta(String value) {
        this.classeRaggiunta = value;
    }

    /**
     * Recupera il valore della proprietà riduzioneCo2.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getRiduzioneCo2() {
        return riduzioneCo2;
    }

    /**
     * Imposta il valore della proprietà riduzioneCo2.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setRiduzioneCo2(String value) {
        this.riduzioneCo2 = value;
    }

}
