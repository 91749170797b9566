package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the risultati element. All twenty values are strings read and written by field access,
 * in the order given by propOrder. This class does no numeric parsing, rounding or unit handling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eph",
    "epw",
    "epl",
    "egh",
    "egw",
    "egl",
    "eghw",
    "eth",
    "etw",
    "etc",
    "solareRiscaldamento",
    "solareAcs",
    "solareFotovoltaico",
    "classe",
    "key",
    "co2",
    "superficieutile",
    "superficieinvolucro",
    "volumelordo",
    "rapportosv"
})
@XmlRootElement(name = "risultati")
public class Risultati {

    // Every element below is marked required. JAXB does not enforce this while unmarshalling
    // unless a schema is set on the unmarshaller, so any of these fields can be null after reading
    // an incomplete document.
    @XmlElement(required = true)
    protected String eph;
    @XmlElement(required = true)
    protected String epw;
    @XmlElement(required = true)
    protected String epl;
    @XmlElement(required = true)
    protected String egh;
    @XmlElement(required = true)
    protected String egw;
    @XmlElement(required = true)
    protected String egl;
    @XmlElement(required = true)
    protected String eghw;
    @XmlElement(required = true)
    protected String eth;
    @XmlElement(required = true)
    protected String etw;
    // Without a name attribute, the field name etc is also the element name. Renaming the Java
    // field changes the XML element too, and the same holds for every field here without an
    // explicit name.
    @XmlElement(required = true)
    protected String etc;
    // Only the three solare_* fields carry an explicit element name with an underscore. The
    // remaining names, such as superficieutile, are written as one word exactly as the fields are
    // spelled.
    @XmlElement(name = "solare_riscaldamento", required = true)
    protected String solareRiscaldamento;
    @XmlElement(name = "solare_acs", required = true)
    protected String solareAcs;
    @XmlElement(name = "solare_fotovoltaico", required = true)
    protected String solareFotovoltaico;
    @XmlElement(required = true)
    protected String classe;
    // key is held as plain text, with no check of its format or length.
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String co2;
    @XmlElement(required = true)
    protected String superficieutile;
    @XmlElement(required = true)
    protected String superficieinvolucro;
    @XmlElement(required = true)
    protected String volumelordo;
    // rapportosv is the last element in the sequence. A new result field must be declared here and
    // added to propOrder, otherwise JAXB refuses to build a context for this class.
    @XmlElement(required = true)
    protected String rapportosv;

    /**
     * Recupera il valore della proprietà eph.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEph() {
        // Returns null, not an empty string, when eph was missing from the parsed document.
        // Callers that convert the value to a number must handle both null and empty text.
        return eph;
    }

    /**
     * Imposta il valore della proprietà eph.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEph(String value) {
        // Setters store the reference as given with no validation, so a null here drops the
        // element on the next marshal.
        this.eph = value;
    }

    /**
     * Recupera il valore della proprietà epw.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEpw() {
        return epw;
    }

    /**
     * Imposta il valore della proprietà epw.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEpw(String value) {
        this.epw = value;
    }

    /**
     * Recupera il valore della proprietà epl.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEpl() {
        return epl;
    }

    /**
     * Imposta il valore della proprietà epl.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEpl(String value) {
        this.epl = value;
    }

    /**
     * Recupera il valore della proprietà egh.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEgh() {
        return egh;
    }

    /**
     * Imposta il valore della proprietà egh.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEgh(String value) {
        this.egh = value;
    }

    /**
     * Recupera il valore della proprietà egw.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEgw() {
        return egw;
    }

    /**
     * Imposta il valore della proprietà egw.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEgw(String value) {
        this.egw = value;
    }

    /**
     * Recupera il valore della proprietà egl.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEgl() {
        return egl;
    }

    /**
     * Imposta il valore della proprietà egl.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEgl(String value) {
        this.egl = value;
    }

    /**
     * Recupera il valore della proprietà eghw.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEghw() {
        return eghw;
    }

    /**
     * Imposta il valore della proprietà eghw.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEghw(String value) {
        this.eghw = value;
    }

    /**
     * Recupera il valore della proprietà eth.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEth() {
        return eth;
    }

    /**
     * Imposta il valore della proprietà eth.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEth(String value) {
        this.eth = value;
    }

    /**
     * Recupera il valore della proprietà etw.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEtw() {
        return etw;
    }

    /**
     * Imposta il valore della proprietà etw.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEtw(String value) {
        this.etw = value;
    }

    /**
     * Recupera il valore della proprietà etc.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEtc() {
        return etc;
    }

    /**
     * Imposta il valore della proprietà etc.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setEtc(String value) {
        this.etc = value;
    }

    /**
     * Recupera il valore della proprietà solareRiscaldamento.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSolareRiscaldamento() {
        return solareRiscaldamento;
    }

    /**
     * Imposta il valore della proprietà solareRiscaldamento.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSolareRiscaldamento(String value) {
        this.solareRiscaldamento = value;
    }

    /**
     * Recupera il valore della proprietà solareAcs.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSolareAcs() {
        return solareAcs;
    }

    /**
     * Imposta il valore della proprietà solareAcs.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSolareAcs(String value) {
        this.solareAcs = value;
    }

    /**
     * Recupera il valore della proprietà solareFotovoltaico.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSolareFotovoltaico() {
        return solareFotovoltaico;
    }

    /**
     * Imposta il valore della proprietà solareFotovoltaico.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSolareFotovoltaico(String value) {
        this.solareFotovoltaico = value;
    }

    /**
     * Recupera il valore della proprietà classe.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getClasse() {
        // Held as free text; this class enforces no list of accepted values.
        return classe;
    }

    /**
     * Imposta il valore della proprietà classe.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setClasse(String value) {
        this.classe = value;
    }

    /**
     * Recupera il valore della proprietà key.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * Imposta il valore della proprietà key.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Recupera il valore della proprietà co2.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCo2() {
        return co2;
    }

    /**
     * Imposta il valore della proprietà co2.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCo2(String value) {
        this.co2 = value;
    }

    /**
     * Recupera il valore della proprietà superficieutile.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSuperficieutile() {
        return superficieutile;
    }

    /**
     * Imposta il valore della proprietà superficieutile.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSuperficieutile(String value) {
        this.superficieutile = value;
    }

    /**
     * Recupera il valore della proprietà superficieinvolucro.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSuperficieinvolucro() {
        return superficieinvolucro;
    }

    /**
     * Imposta il valore della proprietà superficieinvolucro.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSuperficieinvolucro(String value) {
        this.superficieinvolucro = value;
    }

    /**
     * Recupera il valore della proprietà volumelordo.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getVolumelordo() {
        return volumelordo;
    }

    /**
     * Imposta il valore della proprietà volumelordo.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setVolumelordo(String value) {
        this.volumelordo = value;
    }

    /**
     * Recupera il valore della proprietà rapportosv.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRapportosv() {
        return rapportosv;
    }

    /**
     * Imposta il valore della proprietà rapportosv.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRapportosv(String value) {
        this.rapportosv = value;
    }

}
