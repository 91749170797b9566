package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class binds twenty fields. Adding a field without also adding it to propOrder makes
 * JAXBContext creation fail, and propOrder sets the element order used when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "installazioneGeneratore",
    "rendimento",
    "temperaturaRiferimento",
    "potenzaTermicaNominale",
    "potenzaTotaleElettricaBruciatori",
    "potenzaTotaleElettricaPompe",
    "ubicazioneGeneratore",
    "tipoPerPeso",
    "eta",
    "tipoPerditeCaminoBruciatoreAcceso",
    "tipoPerditeCaminoBruciatoreSpento",
    "temperaturaMediaAcqua",
    "temperaturaMediaAcquaCondizioniTest",
    "perditeNominaliAttraversoMantello",
    "perditeNominaliCaminoBruciatoreSpento",
    "perditeNominaliCaminoBruciatoreAcceso"
})
@XmlRootElement(name = "generatore_condensazione")
public class GeneratoreCondensazione {

    // required=true affects only a generated schema. Without schema validation, any of these
    // elements may be missing, and the matching field then stays null.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(name = "installazione_generatore", required = true)
    protected String installazioneGeneratore;
    @XmlElement(required = true)
    protected String rendimento;
    // Temperatures, powers and losses are all kept as raw text. Any numeric use needs parsing by
    // the caller, which must allow for null and empty values.
    @XmlElement(name = "temperatura_riferimento", required = true)
    protected String temperaturaRiferimento;
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;
    // The total electric power is split into two separate elements, one for bruciatori and one for
    // pompe. They are stored independently, and nothing here sums or cross-checks them.
    @XmlElement(name = "potenza_totale_elettrica_bruciatori", required = true)
    protected String potenzaTotaleElettricaBruciatori;
    @XmlElement(name = "potenza_totale_elettrica_pompe", required = true)
    protected String potenzaTotaleElettricaPompe;
    @XmlElement(name = "ubicazione_generatore", required = true)
    protected String ubicazioneGeneratore;
    @XmlElement(name = "tipo_per_peso", required = true)
    protected String tipoPerPeso;
    // With no name attribute, the element name is taken from the field as "eta". Renaming this
    // field breaks the mapping to existing documents.
    @XmlElement(required = true)
    protected String eta;
    // The tipo_perdite pair is listed acceso then spento, while the perdite_nominali pair below is
    // listed spento then acceso. propOrder follows the same pattern, so making the two pairs
    // consistent would change the element order in the output.
    @XmlElement(name = "tipo_perdite_camino_bruciatore_acceso", required = true)
    protected String tipoPerditeCaminoBruciatoreAcceso;
    @XmlElement(name = "tipo_perdite_camino_bruciatore_spento", required = true)
    protected String tipoPerditeCaminoBruciatoreSpento;
    @XmlElement(name = "temperatura_media_acqua", required = true)
    protected String temperaturaMediaAcqua;
    // This is a separate element from temperatura_media_acqua. Both are stored side by side, and
    // nothing here relates one to the other.
    @XmlElement(name = "temperatura_media_acqua_condizioni_test", required = true)
    protected String temperaturaMediaAcquaCondizioniTest;
    @XmlElement(name = "perdite_nominali_attraverso_mantello", required = true)
    protected String perditeNominaliAttraversoMantello;
    // Here spento comes before acceso, matching propOrder.
    @XmlElement(name = "perdite_nominali_camino_bruciatore_spento", required = true)
    protected String perditeNominaliCaminoBruciatoreSpento;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso", required = true)
    protected String perditeNominaliCaminoBruciatoreAcceso;

    /**
     * Recupera il valore della proprietà codiceGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodiceGeneratore() {
        // Returns null if codice_generatore was absent from the unmarshalled document.
        return codiceGeneratore;
    }

    /**
     * Imposta il valore della proprietà codiceGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodiceGeneratore(String value) {
        // Accepts null and any text, and performs no check.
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
     * Recupera il valore della proprietà installazioneGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInstallazioneGeneratore() {
        return installazioneGeneratore;
    }

    /**
     * Imposta il valore della proprietà installazioneGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInstallazioneGeneratore(String value) {
        this.installazioneGeneratore = value;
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
     * Recupera il valore della proprietà temperaturaRiferimento.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemperaturaRiferimento() {
        return temperaturaRiferimento;
    }

    /**
     * Imposta il valore della proprietà temperaturaRiferimento.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemperaturaRiferimento(String value) {
        this.temperaturaRiferimento = value;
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
     * Recupera il valore della proprietà potenzaTotaleElettricaBruciatori.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaTotaleElettricaBruciatori() {
        return potenzaTotaleElettricaBruciatori;
    }

    /**
     * Imposta il valore della proprietà potenzaTotaleElettricaBruciatori.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaTotaleElettricaBruciatori(String value) {
        this.potenzaTotaleElettricaBruciatori = value;
    }

    /**
     * Recupera il valore della proprietà potenzaTotaleElettricaPompe.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPotenzaTotaleElettricaPompe() {
        return potenzaTotaleElettricaPompe;
    }

    /**
     * Imposta il valore della proprietà potenzaTotaleElettricaPompe.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPotenzaTotaleElettricaPompe(String value) {
        this.potenzaTotaleElettricaPompe = value;
    }

    /**
     * Recupera il valore della proprietà ubicazioneGeneratore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUbicazioneGeneratore() {
        return ubicazioneGeneratore;
    }

    /**
     * Imposta il valore della proprietà ubicazioneGeneratore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUbicazioneGeneratore(String value) {
        this.ubicazioneGeneratore = value;
    }

    /**
     * Recupera il valore della proprietà tipoPerPeso.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoPerPeso() {
        return tipoPerPeso;
    }

    /**
     * Imposta il valore della proprietà tipoPerPeso.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoPerPeso(String value) {
        this.tipoPerPeso = value;
    }

    /**
     * Recupera il valore della proprietà eta.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEta() {
        // Returns the raw text of the eta element, or null if it was absent.
        return eta;
    }

    /**
     * Imposta il valore della proprietà eta.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEta(String value) {
        this.eta = value;
    }

    /**
     * Recupera il valore della proprietà tipoPerditeCaminoBruciatoreAcceso.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoPerditeCaminoBruciatoreAcceso() {
        return tipoPerditeCaminoBruciatoreAcceso;
    }

    /**
     * Imposta il valore della proprietà tipoPerditeCaminoBruciatoreAcceso.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoPerditeCaminoBruciatoreAcceso(String value) {
        this.tipoPerditeCaminoBruciatoreAcceso = value;
    }

    /**
     * Recupera il valore della proprietà tipoPerditeCaminoBruciatoreSpento.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoPerditeCaminoBruciatoreSpento() {
        return tipoPerditeCaminoBruciatoreSpento;
    }

    /**
     * Imposta il valore della proprietà tipoPerditeCaminoBruciatoreSpento.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoPerditeCaminoBruciatoreSpento(String value) {
        this.tipoPerditeCaminoBruciatoreSpento = value;
    }

    /**
     * Recupera il valore della proprietà temperaturaMediaAcqua.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemperaturaMediaAcqua() {
        return temperaturaMediaAcqua;
    }

    /**
     * Imposta il valore della proprietà temperaturaMediaAcqua.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemperaturaMediaAcqua(String value) {
        this.temperaturaMediaAcqua = value;
    }

    /**
     * Recupera il valore della proprietà temperaturaMediaAcquaCondizioniTest.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTemperaturaMediaAcquaCondizioniTest() {
        return temperaturaMediaAcquaCondizioniTest;
    }

    /**
     * Imposta il valore della proprietà temperaturaMediaAcquaCondizioniTest.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTemperaturaMediaAcquaCondizioniTest(String value) {
        this.temperaturaMediaAcquaCondizioniTest = value;
    }

    /**
     * Recupera il valore della proprietà perditeNominaliAttraversoMantello.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPerditeNominaliAttraversoMantello() {
        return perditeNominaliAttraversoMantello;
    }

    /**
     * Imposta il valore della proprietà perditeNominaliAttraversoMantello.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPerditeNominaliAttraversoMantello(String value) {
        this.perditeNominaliAttraversoMantello = value;
    }

    /**
     * Recupera il valore della proprietà perditeNominaliCaminoBruciatoreSpento.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPerditeNominaliCaminoBruciatoreSpento() {
        return perditeNominaliCaminoBruciatoreSpento;
    }

    /**
     * Imposta il valore della proprietà perditeNominaliCaminoBruciatoreSpento.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPerditeNominaliCaminoBruciatoreSpento(String value) {
        this.perditeNominaliCaminoBruciatoreSpento = value;
    }

    /**
     * Recupera il valore della proprietà perditeNominaliCaminoBruciatoreAcceso.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPerditeNominaliCaminoBruciatoreAcceso() {
        return perditeNominaliCaminoBruciatoreAcceso;
    }

    /**
     * Imposta il valore della proprietà perditeNominaliCaminoBruciatoreAcceso.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPerditeNominaliCaminoBruciatoreAcceso(String value) {
        this.perditeNominaliCaminoBruciatoreAcceso = value;
    }

}
