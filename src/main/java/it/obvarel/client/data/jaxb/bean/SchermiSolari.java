package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the schermi_solari element with seven required text children in propOrder sequence.
 * Field access means JAXB ignores the accessors below when reading or writing XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "gradoTrasparenza",
    "colore",
    "tipoSchermo",
    "trasmSolare",
    "riflSolare",
    "fattoreSolareSchermDiretto",
    "fattoreSolareSchermDiffuso"
})
@XmlRootElement(name = "schermi_solari")
public class SchermiSolari {

    @XmlElement(name = "grado_trasparenza", required = true)
    protected String gradoTrasparenza;
    @XmlElement(required = true)
    protected String colore;
    @XmlElement(name = "tipo_schermo", required = true)
    protected String tipoSchermo;
    // The XML names here come from the name attribute, so renaming the Java field trasmSolare
    // changes only its entry in propOrder. The element name stays trasm_solare.
    @XmlElement(name = "trasm_solare", required = true)
    protected String trasmSolare;
    @XmlElement(name = "rifl_solare", required = true)
    protected String riflSolare;
    // The two fattore_solare_scherm_* values are stored separately as unparsed text. Nothing here
    // checks that they are numbers or relates them to trasm_solare or rifl_solare.
    @XmlElement(name = "fattore_solare_scherm_diretto", required = true)
    protected String fattoreSolareSchermDiretto;
    @XmlElement(name = "fattore_solare_scherm_diffuso", required = true)
    protected String fattoreSolareSchermDiffuso;

    /**
     * Recupera il valore della proprietà gradoTrasparenza.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGradoTrasparenza() {
        // Returns null when grado_trasparenza was absent on input, despite required = true.
        return gradoTrasparenza;
    }

    /**
     * Imposta il valore della proprietà gradoTrasparenza.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGradoTrasparenza(String value) {
        // No validation is done: whatever string is passed, including null or empty, is stored and
        // later written out.
        this.gradoTrasparenza = value;
    }

    /**
     * Recupera il valore della proprietà colore.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getColore() {
        return colore;
    }

    /**
     * Imposta il valore della proprietà colore.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setColore(String value) {
        this.colore = value;
    }

    /**
     * Recupera il valore della proprietà tipoSchermo.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTipoSchermo() {
        return tipoSchermo;
    }

    /**
     * Imposta il valore della proprietà tipoSchermo.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTipoSchermo(String value) {
        this.tipoSchermo = value;
    }

    /**
     * Recupera il valore della proprietà trasmSolare.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTrasmSolare() {
        return trasmSolare;
    }

    /**
     * Imposta il valore della proprietà trasmSolare.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTrasmSolare(String value) {
        this.trasmSolare = value;
    }

    /**
     * Recupera il valore della proprietà riflSolare.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRiflSolare() {
        return riflSolare;
    }

    /**
     * Imposta il valore della proprietà riflSolare.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRiflSolare(String value) {
        this.riflSolare = value;
    }

    /**
     * Recupera il valore della proprietà fattoreSolareSchermDiretto.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getFattoreSolareSchermDiretto() {
        return fattoreSolareSchermDiretto;
    }

    /**
     * Imposta il valore della proprietà fattoreSolareSchermDiretto.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setFattoreSolareSchermDiretto(String value) {
        this.fattoreSolareSchermDiretto = value;
    }

    /**
     * Recupera il valore della proprietà fattoreSolareSchermDiffuso.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getFattoreSolareSchermDiffuso() {
        return fattoreSolareSchermDiffuso;
    }

    /**
     * Imposta il valore della proprietà fattoreSolareSchermDiffuso.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setFattoreSolareSchermDiffuso(String value) {
        this.fattoreSolareSchermDiffuso = value;
    }

}
