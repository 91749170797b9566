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
 *         &lt;element name="codice_posizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cod_zona_termica" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="zona_termica" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="energia_netta" type="{}energia_netta"/>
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
    "codicePosizione",
    "codZonaTermica",
    "zonaTermica",
    "energiaNetta"
})
@XmlRootElement(name = "dati_zona_termica")
public class DatiZonaTermica {

    // Field access binds this field directly. All four names must stay in propOrder in this order.
    @XmlElement(name = "codice_posizione", required = true)
    protected String codicePosizione;
    // codice_posizione and cod_zona_termica are separate elements; both are kept as raw text.
    @XmlElement(name = "cod_zona_termica", required = true)
    protected String codZonaTermica;
    @XmlElement(name = "zona_termica", required = true)
    protected String zonaTermica;
    // The nested EnergiaNetta is bound by its own annotations. Here only the element name
    // "energia_netta" is fixed.
    @XmlElement(name = "energia_netta", required = true)
    protected EnergiaNetta energiaNetta;

    /**
     * Recupera il valore della proprietà codicePosizione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCodicePosizione() {
        return codicePosizione;
    }

    /**
     * Imposta il valore della proprietà codicePosizione.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCodicePosizione(String value) {
        this.codicePosizione = value;
    }

    /**
     * Recupera il valore della proprietà codZonaTermica.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getCodZonaTermica() {
        return codZonaTermica;
    }

    /**
     * Imposta il valore della proprietà codZonaTermica.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setCodZonaTermica(String value) {
        this.codZonaTermica = value;
    }

    /**
     * Recupera il valore della proprietà zonaTermica.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getZonaTermica() {
        return zonaTermica;
    }

    /**
     * Imposta il valore della proprietà zonaTermica.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setZonaTermica(String value) {
        this.zonaTermica = value;
    }

    /**
     * Recupera il valore della proprietà energiaNetta.
     * 
     * @return possible object is
     *         {@link EnergiaNetta }
     *         
     */
    public EnergiaNetta getEnergiaNetta() {
        // This returns the held instance, not a copy, or null if energia_netta was missing.
        return energiaNetta;
    }

    /**
     * Imposta il valore della proprietà energiaNetta.
     * 
     * @param value allowed object is
     *              {@link EnergiaNetta }
     *              
     */
    public void setEnergiaNetta(EnergiaNetta value) {
        // Null removes energia_netta from the marshalled output.
        this.energiaNetta = value;
    }

}
