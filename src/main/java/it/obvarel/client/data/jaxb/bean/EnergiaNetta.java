package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root element has twenty-two children written in propOrder sequence. Adding a field means
 * adding its exact Java name here too, or the JAXB context fails to build. Removing an entry
 * without removing the field fails the same way.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "destinazioneUso",
    "pubblico",
    "altezzaMediaNetta",
    "intonaco",
    "isolamento",
    "pareteEsterna",
    "pavimento",
    "capacitaTermicaAreica",
    "areaTotale",
    "ambientiRiscaldati",
    "ambientiRaffrescati",
    "fattoreDiOccupazione",
    "valoreGlobaleApportiInterni",
    "ventilazione",
    "pareti",
    "elementi",
    "serraSolare",
    "vaporeAcqua",
    "acs",
    "ambientiIlluminazione",
    "sistemiControllo",
    "congruenzaDestCatastoStatoFatto"
})
@XmlRootElement(name = "energia_netta")
public class EnergiaNetta {

    // Every field in this class is marked required, but nothing shown here enforces it. All start
    // null and every setter accepts null, so completeness is up to whoever fills the bean.
    @XmlElement(name = "destinazione_uso", required = true)
    protected String destinazioneUso;
    // pubblico and congruenzaDestCatastoStatoFatto are plain strings, not booleans. Whatever text
    // is set is written unchanged, and no set of accepted values is checked here.
    @XmlElement(required = true)
    protected String pubblico;
    // The measured quantities from altezzaMediaNetta to areaTotale are kept as text. No parsing,
    // unit conversion or range check takes place in this class, so malformed numbers pass through
    // untouched.
    @XmlElement(name = "altezza_media_netta", required = true)
    protected String altezzaMediaNetta;
    @XmlElement(required = true)
    protected String intonaco;
    @XmlElement(required = true)
    protected String isolamento;
    @XmlElement(name = "parete_esterna", required = true)
    protected String pareteEsterna;
    @XmlElement(required = true)
    protected String pavimento;
    @XmlElement(name = "capacita_termica_areica", required = true)
    protected String capacitaTermicaAreica;
    @XmlElement(name = "area_totale", required = true)
    protected String areaTotale;
    // The nested beans are stored and returned by reference. Changes made through a getter's
    // result appear directly in this object's output.
    @XmlElement(name = "ambienti_riscaldati", required = true)
    protected AmbientiRiscaldati ambientiRiscaldati;
    @XmlElement(name = "ambienti_raffrescati", required = true)
    protected AmbientiRaffrescati ambientiRaffrescati;
    // fattoreDiOccupazione and valoreGlobaleApportiInterni sit between the two ambienti blocks and
    // ventilazione in the output. Moving them in propOrder changes where they appear.
    @XmlElement(name = "fattore_di_occupazione", required = true)
    protected String fattoreDiOccupazione;
    @XmlElement(name = "valore_globale_apporti_interni", required = true)
    protected String valoreGlobaleApportiInterni;
    @XmlElement(required = true)
    protected Ventilazione ventilazione;
    @XmlElement(required = true)
    protected Pareti pareti;
    // Elementi keeps its three element kinds in one list. Its getter creates the list on demand,
    // so an Elementi with nothing added marshals as an element with no children.
    @XmlElement(required = true)
    protected Elementi elementi;
    // The remaining nested blocks follow elementi in a fixed order. The string
    // congruenza_dest_catasto_stato_fatto is always written last.
    @XmlElement(name = "serra_solare", required = true)
    protected SerraSolare serraSolare;
    @XmlElement(name = "vapore_acqua", required = true)
    protected VaporeAcqua vaporeAcqua;
    @XmlElement(required = true)
    protected Acs acs;
    @XmlElement(name = "ambienti_illuminazione", required = true)
    protected AmbientiIlluminazione ambientiIlluminazione;
    @XmlElement(name = "sistemi_controllo", required = true)
    protected SistemiControllo sistemiControllo;
    // This long element name is set only here. The Java field name has no effect on the XML.
    @XmlElement(name = "congruenza_dest_catasto_stato_fatto", required = true)
    protected String congruenzaDestCatastoStatoFatto;

    /**
     * Recupera il valore della proprietà destinazioneUso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinazioneUso() {
        return destinazioneUso;
    }

    /**
     * Imposta il valore della proprietà destinazioneUso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinazioneUso(String value) {
        this.destinazioneUso = value;
    }

    /**
     * Recupera il valore della proprietà pubblico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPubblico() {
        return pubblico;
    }

    /**
     * Imposta il valore della proprietà pubblico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPubblico(String value) {
        this.pubblico = value;
    }

    /**
     * Recupera il valore della proprietà altezzaMediaNetta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltezzaMediaNetta() {
        return altezzaMediaNetta;
    }

    /**
     * Imposta il valore della proprietà altezzaMediaNetta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltezzaMediaNetta(String value) {
        this.altezzaMediaNetta = value;
    }

    /**
     * Recupera il valore della proprietà intonaco.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntonaco() {
        return intonaco;
    }

    /**
     * Imposta il valore della proprietà intonaco.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntonaco(String value) {
        this.intonaco = value;
    }

    /**
     * Recupera il valore della proprietà isolamento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsolamento() {
        return isolamento;
    }

    /**
     * Imposta il valore della proprietà isolamento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsolamento(String value) {
        this.isolamento = value;
    }

    /**
     * Recupera il valore della proprietà pareteEsterna.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPareteEsterna() {
        return pareteEsterna;
    }

    /**
     * Imposta il valore della proprietà pareteEsterna.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPareteEsterna(String value) {
        this.pareteEsterna = value;
    }

    /**
     * Recupera il valore della proprietà pavimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPavimento() {
        return pavimento;
    }

    /**
     * Imposta il valore della proprietà pavimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPavimento(String value) {
        this.pavimento = value;
    }

    /**
     * Recupera il valore della proprietà capacitaTermicaAreica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapacitaTermicaAreica() {
        return capacitaTermicaAreica;
    }

    /**
     * Imposta il valore della proprietà capacitaTermicaAreica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapacitaTermicaAreica(String value) {
        this.capacitaTermicaAreica = value;
    }

    /**
     * Recupera il valore della proprietà areaTotale.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAreaTotale() {
        return areaTotale;
    }

    /**
     * Imposta il valore della proprietà areaTotale.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAreaTotale(String value) {
        this.areaTotale = value;
    }

    /**
     * Recupera il valore della proprietà ambientiRiscaldati.
     * 
     * @return
     *     possible object is
     *     {@link AmbientiRiscaldati }
     *     
     */
    public AmbientiRiscaldati getAmbientiRiscaldati() {
        return ambientiRiscaldati;
    }

    /**
     * Imposta il valore della proprietà ambientiRiscaldati.
     * 
     * @param value
     *     allowed object is
     *     {@link AmbientiRiscaldati }
     *     
     */
    public void setAmbientiRiscaldati(AmbientiRiscaldati value) {
        this.ambientiRiscaldati = value;
    }

    /**
     * Recupera il valore della proprietà ambientiRaffrescati.
     * 
     * @return
     *     possible object is
     *     {@link AmbientiRaffrescati }
     *     
     */
    public AmbientiRaffrescati getAmbientiRaffrescati() {
        return ambientiRaffrescati;
    }

    /**
     * Imposta il valore della proprietà ambientiRaffrescati.
     * 
     * @param value
     *     allowed object is
     *     {@link AmbientiRaffrescati }
     *     
     */
    public void setAmbientiRaffrescati(AmbientiRaffrescati value) {
        this.ambientiRaffrescati = value;
    }

    /**
     * Recupera il valore della proprietà fattoreDiOccupazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFattoreDiOccupazione() {
        return fattoreDiOccupazione;
    }

    /**
     * Imposta il valore della proprietà fattoreDiOccupazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFattoreDiOccupazione(String value) {
        this.fattoreDiOccupazione = value;
    }

    /**
     * Recupera il valore della proprietà valoreGlobaleApportiInterni.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValoreGlobaleApportiInterni() {
        return valoreGlobaleApportiInterni;
    }

    /**
     * Imposta il valore della proprietà valoreGlobaleApportiInterni.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValoreGlobaleApportiInterni(String value) {
        this.valoreGlobaleApportiInterni = value;
    }

    /**
     * Recupera il valore della proprietà ventilazione.
     * 
     * @return
     *     possible object is
     *     {@link Ventilazione }
     *     
     */
    public Ventilazione getVentilazione() {
        return ventilazione;
    }

    /**
     * Imposta il valore della proprietà ventilazione.
     * 
     * @param value
     *     allowed object is
     *     {@link Ventilazione }
     *     
     */
    public void setVentilazione(Ventilazione value) {
        this.ventilazione = value;
    }

    /**
     * Recupera il valore della proprietà pareti.
     * 
     * @return
     *     possible object is
     *     {@link Pareti }
     *     
     */
    public Pareti getPareti() {
        return pareti;
    }

    /**
     * Imposta il valore della proprietà pareti.
     * 
     * @param value
     *     allowed object is
     *     {@link Pareti }
     *     
     */
    public void setPareti(Pareti value) {
        this.pareti = value;
    }

    /**
     * Recupera il valore della proprietà elementi.
     * 
     * @return
     *     possible object is
     *     {@link Elementi }
     *     
     */
    public Elementi getElementi() {
        return elementi;
    }

    /**
     * Imposta il valore della proprietà elementi.
     * 
     * @param value
     *     allowed object is
     *     {@link Elementi }
     *     
     */
    public void setElementi(Elementi value) {
        // The given Elementi is stored without copying, so later additions to its list are
        // included when this object is marshalled.
        this.elementi = value;
    }

    /**
     * Recupera il valore della proprietà serraSolare.
     * 
     * @return
     *     possible object is
     *     {@link SerraSolare }
     *     
     */
    public SerraSolare getSerraSolare() {
        return serraSolare;
    }

    /**
     * Imposta il valore della proprietà serraSolare.
     * 
     * @param value
     *     allowed object is
     *     {@link SerraSolare }
     *     
     */
    public void setSerraSolare(SerraSolare value) {
        this.serraSolare = value;
    }

    /**
     * Recupera il valore della proprietà vaporeAcqua.
     * 
     * @return
     *     possible object is
     *     {@link VaporeAcqua }
     *     
     */
    public VaporeAcqua getVaporeAcqua() {
        return vaporeAcqua;
    }

    /**
     * Imposta il valore della proprietà vaporeAcqua.
     * 
     * @param value
     *     allowed object is
     *     {@link VaporeAcqua }
     *     
     */
    public void setVaporeAcqua(VaporeAcqua value) {
        this.vaporeAcqua = value;
    }

    /**
     * Recupera il valore della proprietà acs.
     * 
     * @return
     *     possible object is
     *     {@link Acs }
     *     
     */
    public Acs getAcs() {
        return acs;
    }

    /**
     * Imposta il valore della proprietà acs.
     * 
     * @param value
     *     allowed object is
     *     {@link Acs }
     *     
     */
    public void setAcs(Acs value) {
        this.acs = value;
    }

    /**
     * Recupera il valore della proprietà ambientiIlluminazione.
     * 
     * @return
     *     possible object is
     *     {@link AmbientiIlluminazione }
     *     
     */
    public AmbientiIlluminazione getAmbientiIlluminazione() {
        return ambientiIlluminazione;
    }

    /**
     * Imposta il valore della proprietà ambientiIlluminazione.
     * 
     * @param value
     *     allowed object is
     *     {@link AmbientiIlluminazione }
     *     
     */
    public void setAmbientiIlluminazione(AmbientiIlluminazione value) {
        this.ambientiIlluminazione = value;
    }

    /**
     * Recupera il valore della proprietà sistemiControllo.
     * 
     * @return
     *     possible object is
     *     {@link SistemiControllo }
     *     
     */
    public SistemiControllo getSistemiControllo() {
        return sistemiControllo;
    }

    /**
     * Imposta il valore della proprietà sistemiControllo.
     * 
     * @param value
     *     allowed object is
     *     {@link SistemiControllo }
     *     
     */
    public void setSistemiControllo(SistemiControllo value) {
        this.sistemiControllo = value;
    }

    /**
     * Recupera il valore della proprietà congruenzaDestCatastoStatoFatto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCongruenzaDestCatastoStatoFatto() {
        return congruenzaDestCatastoStatoFatto;
    }

    /**
     * Imposta il valore della proprietà congruenzaDestCatastoStatoFatto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCongruenzaDestCatastoStatoFatto(String value) {
        this.congruenzaDestCatastoStatoFatto = value;
    }

}
