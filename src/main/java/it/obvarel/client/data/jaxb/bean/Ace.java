package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "subalterni",
    "centraliCombinate",
    "centraliTermiche",
    "sistemiImpiantistici",
    "ramificazioni",
    "associazioniZoneTermiche",
    "superficieUtileServitaCollettori",
    "collettoriSolari",
    "superficieUtileServitaPannelli",
    "esportazioneReteNazionale",
    "pannelliSolari",
    "risultati",
    "interventiMigliorativi"
})
@XmlRootElement(name = "ace")
public class Ace {

    // Every element here is declared required, but required only shapes the generated schema.
    // Unless a schema is set on the unmarshaller, a document lacking an element still parses,
    // leaving the field null.
    @XmlElement(required = true)
    protected Subalterni subalterni;
    // Held as plain text, unlike centraliTermiche next to it, which is a nested bean. Its content
    // is not split into separate values.
    @XmlElement(name = "centrali_combinate", required = true)
    protected String centraliCombinate;
    // The wrapper's list getter never returns null, but the wrapper itself is null here when the
    // element is missing. Callers must check this field first.
    @XmlElement(name = "centrali_termiche", required = true)
    protected CentraliTermiche centraliTermiche;
    @XmlElement(name = "sistemi_impiantistici", required = true)
    protected SistemiImpiantistici sistemiImpiantistici;
    @XmlElement(required = true)
    protected Ramificazioni ramificazioni;
    @XmlElement(name = "associazioni_zone_termiche", required = true)
    protected AssociazioniZoneTermiche associazioniZoneTermiche;
    // The surface and export values are kept as text, with no parsing or range checks.
    @XmlElement(name = "superficie_utile_servita_collettori", required = true)
    protected String superficieUtileServitaCollettori;
    @XmlElement(name = "collettori_solari", required = true)
    protected CollettoriSolari collettoriSolari;
    @XmlElement(name = "superficie_utile_servita_pannelli", required = true)
    protected String superficieUtileServitaPannelli;
    @XmlElement(name = "esportazione_rete_nazionale", required = true)
    protected String esportazioneReteNazionale;
    @XmlElement(name = "pannelli_solari", required = true)
    protected PannelliSolari pannelliSolari;
    // propOrder places risultati after pannelliSolari and before interventiMigliorativi.
    // Reordering the fields in the class does not change the output order; only propOrder does.
    @XmlElement(required = true)
    protected Risultati risultati;
    @XmlElement(name = "interventi_migliorativi", required = true)
    protected InterventiMigliorativi interventiMigliorativi;

    /**
     * Gets the value of the subalterni property.
     * 
     * @return
     *     possible object is
     *     {@link Subalterni }
     *     
     */
    public Subalterni getSubalterni() {
        // Returns the stored nested bean itself, not a copy. Changes made through it appear in
        // this object and in anything marshalled from it.
        return subalterni;
    }

    /**
     * Sets the value of the subalterni property.
     * 
     * @param value
     *     allowed object is
     *     {@link Subalterni }
     *     
     */
    public void setSubalterni(Subalterni value) {
        // Replaces the reference as given. Null is accepted even though the element is required,
        // and the element is then left out of marshalled output.
        this.subalterni = value;
    }

    /**
     * Gets the value of the centraliCombinate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCentraliCombinate() {
        return centraliCombinate;
    }

    /**
     * Sets the value of the centraliCombinate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCentraliCombinate(String value) {
        this.centraliCombinate = value;
    }

    /**
     * Gets the value of the centraliTermiche property.
     * 
     * @return
     *     possible object is
     *     {@link CentraliTermiche }
     *     
     */
    public CentraliTermiche getCentraliTermiche() {
        return centraliTermiche;
    }

    /**
     * Sets the value of the centraliTermiche property.
     * 
     * @param value
     *     allowed object is
     *     {@link CentraliTermiche }
     *     
     */
    public void setCentraliTermiche(CentraliTermiche value) {
        this.centraliTermiche = value;
    }

    /**
     * Gets the value of the sistemiImpiantistici property.
     * 
     * @return
     *     possible object is
     *     {@link SistemiImpiantistici }
     *     
     */
    public SistemiImpiantistici getSistemiImpiantistici() {
        return sistemiImpiantistici;
    }

    /**
     * Sets the value of the sistemiImpiantistici property.
     * 
     * @param value
     *     allowed object is
     *     {@link SistemiImpiantistici }
     *     
     */
    public void setSistemiImpiantistici(SistemiImpiantistici value) {
        this.sistemiImpiantistici = value;
    }

    /**
     * Gets the value of the ramificazioni property.
     * 
     * @return
     *     possible object is
     *     {@link Ramificazioni }
     *     
     */
    public Ramificazioni getRamificazioni() {
        return ramificazioni;
    }

    /**
     * Sets the value of the ramificazioni property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ramificazioni }
     *     
     */
    public void setRamificazioni(Ramificazioni value) {
        this.ramificazioni = value;
    }

    /**
     * Gets the value of the associazioniZoneTermiche property.
     * 
     * @return
     *     possible object is
     *     {@link AssociazioniZoneTermiche }
     *     
     */
    public AssociazioniZoneTermiche getAssociazioniZoneTermiche() {
        return associazioniZoneTermiche;
    }

    /**
     * Sets the value of the associazioniZoneTermiche property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociazioniZoneTermiche }
     *     
     */
    public void setAssociazioniZoneTermiche(AssociazioniZoneTermiche value) {
        this.associazioniZoneTermiche = value;
    }

    /**
     * Gets the value of the superficieUtileServitaCollettori property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieUtileServitaCollettori() {
        return superficieUtileServitaCollettori;
    }

    /**
     * Sets the value of the superficieUtileServitaCollettori property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieUtileServitaCollettori(String value) {
        this.superficieUtileServitaCollettori = value;
    }

    /**
     * Gets the value of the collettoriSolari property.
     * 
     * @return
     *     possible object is
     *     {@link CollettoriSolari }
     *     
     */
    public CollettoriSolari getCollettoriSolari() {
        return collettoriSolari;
    }

    /**
     * Sets the value of the collettoriSolari property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollettoriSolari }
     *     
     */
    public void setCollettoriSolari(CollettoriSolari value) {
        this.collettoriSolari = value;
    }

    /**
     * Gets the value of the superficieUtileServitaPannelli property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuperficieUtileServitaPannelli() {
        return superficieUtileServitaPannelli;
    }

    /**
     * Sets the value of the superficieUtileServitaPannelli property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuperficieUtileServitaPannelli(String value) {
        this.superficieUtileServitaPannelli = value;
    }

    /**
     * Gets the value of the esportazioneReteNazionale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEsportazioneReteNazionale() {
        return esportazioneReteNazionale;
    }

    /**
     * Sets the value of the esportazioneReteNazionale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEsportazioneReteNazionale(String value) {
        this.esportazioneReteNazionale = value;
    }

    /**
     * Gets the value of the pannelliSolari property.
     * 
     * @return
     *     possible object is
     *     {@link PannelliSolari }
     *     
     */
    public PannelliSolari getPannelliSolari() {
        return pannelliSolari;
    }

    /**
     * Sets the value of the pannelliSolari property.
     * 
     * @param value
     *     allowed object is
     *     {@link PannelliSolari }
     *     
     */
    public void setPannelliSolari(PannelliSolari value) {
        this.pannelliSolari = value;
    }

    /**
     * Gets the value of the risultati property.
     * 
     * @return
     *     possible object is
     *     {@link Risultati }
     *     
     */
    public Risultati getRisultati() {
        return risultati;
    }

    /**
     * Sets the value of the risultati property.
     * 
     * @param value
     *     allowed object is
     *     {@link Risultati }
     *     
     */
    public void setRisultati(Risultati value) {
        this.risultati = value;
    }

    /**
     * Gets the value of the interventiMigliorativi property.
     * 
     * @return
     *     possible object is
     *     {@link InterventiMigliorativi }
     *     
     */
    public InterventiMigliorativi getInterventiMigliorativi() {
        return interventiMigliorativi;
    }

    /**
     * Sets the value of the interventiMigliorativi property.
     * 
     * @param value
     *     allowed object is
     *     {@link InterventiMigliorativi }
     *     
     */
    public void setInterventiMigliorativi(InterventiMigliorativi value) {
        this.interventiMigliorativi = value;
    }

}
