package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the pompa_calore element. With FIELD access JAXB reads and writes the protected fields
 * directly, so the getters and setters below are not called during marshalling or unmarshalling.
 * Any logic added to them would be bypassed by JAXB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "tipoScambio",
    "temperaturaNominaleEvaporatore",
    "copGen",
    "copFeb",
    "copMar",
    "copApr",
    "copMag",
    "copGiu",
    "copLug",
    "copAgo",
    "copSet",
    "copOtt",
    "copNov",
    "copDic",
    "potenzaElettrica",
    "potenzaTermicaNominale"
})
@XmlRootElement(name = "pompa_calore")
public class PompaCalore {

    // Every field here must also appear in propOrder above, spelled the same way. JAXB rejects the
    // class when a mapped field is missing from that list or the list names a field that does not
    // exist. The order in propOrder, not the order of declarations, decides the element order on
    // output.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(name = "tipo_scambio", required = true)
    protected String tipoScambio;
    // temperatura_nominale_evaporatore is held as text like every other value. No number parsing
    // or range check happens in this class, so a malformed value passes through unchanged to the
    // code that reads it.
    @XmlElement(name = "temperatura_nominale_evaporatore", required = true)
    protected String temperaturaNominaleEvaporatore;
    // The twelve cop_* elements, from cop_gen to cop_dic, are each required and written in the
    // sequence fixed by propOrder. Renaming one field means changing both its entry in propOrder
    // and, if wanted, its element name here.
    @XmlElement(name = "cop_gen", required = true)
    protected String copGen;
    @XmlElement(name = "cop_feb", required = true)
    protected String copFeb;
    @XmlElement(name = "cop_mar", required = true)
    protected String copMar;
    @XmlElement(name = "cop_apr", required = true)
    protected String copApr;
    @XmlElement(name = "cop_mag", required = true)
    protected String copMag;
    @XmlElement(name = "cop_giu", required = true)
    protected String copGiu;
    @XmlElement(name = "cop_lug", required = true)
    protected String copLug;
    @XmlElement(name = "cop_ago", required = true)
    protected String copAgo;
    @XmlElement(name = "cop_set", required = true)
    protected String copSet;
    @XmlElement(name = "cop_ott", required = true)
    protected String copOtt;
    @XmlElement(name = "cop_nov", required = true)
    protected String copNov;
    @XmlElement(name = "cop_dic", required = true)
    protected String copDic;
    // potenza_elettrica and potenza_termica_nominale come last in the element sequence. A field
    // added after them must also be appended to propOrder at the same position.
    @XmlElement(name = "potenza_elettrica", required = true)
    protected String potenzaElettrica;
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;

    /**
     * Recupera il valore della proprietà codiceGeneratore.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCodiceGeneratore() {
        // Returns null when the element was absent from the parsed document. required = true alone
        // does not make unmarshalling fail; it only marks the element as mandatory in a generated
        // schema.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietà codiceGeneratore.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCodiceGeneratore(String value) {
        // Stores the value as given, null included. A null field is left out when the object is
        // marshalled, so the written element list can be shorter than the schema requires.
        this.codiceGeneratore = value;
    }

    /**
     * Recupera il valore della proprietà indice.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getIndice() {
        return indice;
    }

    /**
     * Imposta il valore della proprietà indice.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setIndice(String value) {
        this.indice = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietà combustibile.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCombustibile() {
        return combustibile;
    }

    /**
     * Imposta il valore della proprietà combustibile.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCombustibile(String value) {
        this.combustibile = value;
    }

    /**
     * Recupera il valore della proprietà tipoScambio.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTipoScambio() {
        return tipoScambio;
    }

    /**
     * Imposta il valore della proprietà tipoScambio.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTipoScambio(String value) {
        this.tipoScambio = value;
    }

    /**
     * Recupera il valore della proprietà temperaturaNominaleEvaporatore.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTemperaturaNominaleEvaporatore() {
        return temperaturaNominaleEvaporatore;
    }

    /**
     * Imposta il valore della proprietà temperaturaNominaleEvaporatore.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTemperaturaNominaleEvaporatore(String value) {
        this.temperaturaNominaleEvaporatore = value;
    }

    /**
     * Recupera il valore della proprietà copGen.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopGen() {
        // All getters here return the stored text as is, with no conversion or trimming.
        return copGen;
    }

    /**
     * Imposta il valore della proprietà copGen.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopGen(String value) {
        this.copGen = value;
    }

    /**
     * Recupera il valore della proprietà copFeb.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopFeb() {
        return copFeb;
    }

    /**
     * Imposta il valore della proprietà copFeb.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopFeb(String value) {
        this.copFeb = value;
    }

    /**
     * Recupera il valore della proprietà copMar.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopMar() {
        return copMar;
    }

    /**
     * Imposta il valore della proprietà copMar.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopMar(String value) {
        this.copMar = value;
    }

    /**
     * Recupera il valore della proprietà copApr.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopApr() {
        return copApr;
    }

    /**
     * Imposta il valore della proprietà copApr.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopApr(String value) {
        this.copApr = value;
    }

    /**
     * Recupera il valore della proprietà copMag.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopMag() {
        return copMag;
    }

    /**
     * Imposta il valore della proprietà copMag.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopMag(String value) {
        this.copMag = value;
    }

    /**
     * Recupera il valore della proprietà copGiu.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopGiu() {
        return copGiu;
    }

    /**
     * Imposta il valore della proprietà copGiu.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopGiu(String value) {
        this.copGiu = value;
    }

    /**
     * Recupera il valore della proprietà copLug.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopLug() {
        return copLug;
    }

    /**
     * Imposta il valore della proprietà copLug.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopLug(String value) {
        this.copLug = value;
    }

    /**
     * Recupera il valore della proprietà copAgo.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopAgo() {
        return copAgo;
    }

    /**
     * Imposta il valore della proprietà copAgo.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopAgo(String value) {
        this.copAgo = value;
    }

    /**
     * Recupera il valore della proprietà copSet.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopSet() {
        return copSet;
    }

    /**
     * Imposta il valore della proprietà copSet.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopSet(String value) {
        this.copSet = value;
    }

    /**
     * Recupera il valore della proprietà copOtt.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopOtt() {
        return copOtt;
    }

    /**
     * Imposta il valore della proprietà copOtt.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopOtt(String value) {
        this.copOtt = value;
    }

    /**
     * Recupera il valore della proprietà copNov.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopNov() {
        return copNov;
    }

    /**
     * Imposta il valore della proprietà copNov.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopNov(String value) {
        this.copNov = value;
    }

    /**
     * Recupera il valore della proprietà copDic.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCopDic() {
        return copDic;
    }

    /**
     * Imposta il valore della proprietà copDic.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCopDic(String value) {
        this.copDic = value;
    }

    /**
     * Recupera il valore della proprietà potenzaElettrica.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPotenzaElettrica() {
        return potenzaElettrica;
    }

    /**
     * Imposta il valore della proprietà potenzaElettrica.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPotenzaElettrica(String value) {
        this.potenzaElettrica = value;
    }

    /**
     * Recupera il valore della proprietà potenzaTermicaNominale.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getPotenzaTermicaNominale() {
        return potenzaTermicaNominale;
    }

    /**
     * Imposta il valore della proprietà potenzaTermicaNominale.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setPotenzaTermicaNominale(String value) {
        this.potenzaTermicaNominale = value;
    }

}
