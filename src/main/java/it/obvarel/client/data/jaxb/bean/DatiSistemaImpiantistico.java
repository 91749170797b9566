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
 *         &lt;element name="sistema_impiantistico" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="servizio" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="emissione" type="{}emissione"/>
 *         &lt;element name="controllo" type="{}controllo"/>
 *         &lt;element name="distribuzione" type="{}distribuzione"/>
 *         &lt;element name="accumulo" type="{}accumulo"/>
 *         &lt;element name="tratti_rete" type="{}tratti_rete"/>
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
    "sistemaImpiantistico",
    "descrizione",
    "servizio",
    "emissione",
    "controllo",
    "distribuzione",
    "accumulo",
    "trattiRete"
})
@XmlRootElement(name = "dati_sistema_impiantistico")
public class DatiSistemaImpiantistico {

    // Field access binds this field directly. The name "sistemaImpiantistico" must match its
    // propOrder entry.
    @XmlElement(name = "sistema_impiantistico", required = true)
    protected String sistemaImpiantistico;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String servizio;
    // Emissione, Distribuzione and Accumulo are the same classes used by DatiRamificazione. A
    // change to them affects both parent elements.
    @XmlElement(required = true)
    protected Emissione emissione;
    // controllo appears only in this type, between emissione and distribuzione, in the required
    // sequence.
    @XmlElement(required = true)
    protected Controllo controllo;
    @XmlElement(required = true)
    protected Distribuzione distribuzione;
    @XmlElement(required = true)
    protected Accumulo accumulo;
    // The element is "tratti_rete" and the field trattiRete. Both names must stay consistent with
    // propOrder.
    @XmlElement(name = "tratti_rete", required = true)
    protected TrattiRete trattiRete;

    /**
     * Recupera il valore della proprietà sistemaImpiantistico.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSistemaImpiantistico() {
        return sistemaImpiantistico;
    }

    /**
     * Imposta il valore della proprietà sistemaImpiantistico.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setSistemaImpiantistico(String value) {
        this.sistemaImpiantistico = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getDescrizione() {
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
     * Recupera il valore della proprietà servizio.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getServizio() {
        return servizio;
    }

    /**
     * Imposta il valore della proprietà servizio.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setServizio(String value) {
        this.servizio = value;
    }

    /**
     * Recupera il valore della proprietà emissione.
     * 
     * @return possible object is
     *         {@link Emissione }
     *         
     */
    public Emissione getEmissione() {
        // This returns the shared instance itself, so edits made through it show up when this bean
        // is marshalled.
        return emissione;
    }

    /**
     * Imposta il valore della proprietà emissione.
     * 
     * @param value allowed object is
     *              {@link Emissione }
     *              
     */
    public void setEmissione(Emissione value) {
        // Null is accepted here and drops the emissione element from output.
        this.emissione = value;
    }

    /**
     * Recupera il valore della proprietà controllo.
     * 
     * @return possible object is
     *         {@link Controllo }
     *         
     */
    public Controllo getControllo() {
        return controllo;
    }

    /**
     * Imposta il valore della proprietà controllo.
     * 
     * @param value allowed object is
     *              {@link Controllo }
     *              
     */
    public void setControllo(Controllo value) {
        this.controllo = value;
    }

    /**
     * Recupera il valore della proprietà distribuzione.
     * 
     * @return possible object is
     *         {@link Distribuzione }
     *         
     */
    public Distribuzione getDistribuzione() {
        return distribuzione;
    }

    /**
     * Imposta il valore della proprietà distribuzione.
     * 
     * @param value allowed object is
     *              {@link Distribuzione }
     *              
     */
    public void setDistribuzione(Distribuzione value) {
        this.distribuzione = value;
    }

    /**
     * Recupera il valore della proprietà accumulo.
     * 
     * @return possible object is
     *         {@link Accumulo }
     *         
     */
    public Accumulo getAccumulo() {
        return accumulo;
    }

    /**
     * Imposta il valore della proprietà accumulo.
     * 
     * @param value allowed object is
     *              {@link Accumulo }
     *              
     */
    public void setAccumulo(Accumulo value) {
        this.accumulo = value;
    }

    /**
     * Recupera il valore della proprietà trattiRete.
     * 
     * @return possible object is
     *         {@link TrattiRete }
     *         
     */
    public TrattiRete getTrattiRete() {
        return trattiRete;
    }

    /**
     * Imposta il valore della proprietà trattiRete.
     * 
     * @param value allowed object is
     *              {@link TrattiRete }
     *              
     */
    public void setTrattiRete(TrattiRete value) {
        this.trattiRete = value;
    }

}
