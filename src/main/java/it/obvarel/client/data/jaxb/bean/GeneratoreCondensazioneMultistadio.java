/*
 * Maps the generatore_condensazione_multistadio XML element to and from Java objects through JAXB,
 * keeping each of its twenty-four child elements as a plain String. JAXB reads and writes the
 * protected fields directly, so the getters and setters serve only Java callers and are not on the
 * binding path. Marshalled output writes the children in the propOrder sequence. No value is
 * parsed, converted or range-checked here, so numeric text such as rendimento_max reaches callers
 * exactly as it appeared in the document.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields themselves rather than the accessor pairs. propOrder must name
 * every mapped field exactly once, so adding, removing or renaming a field without updating the
 * list makes JAXB context creation fail. The empty type name makes the type anonymous, nested
 * inside the root element declaration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "installazioneGeneratore",
    "rendimentoMax",
    "temperaturaRiferimento",
    "rendimentoMin",
    "potenzaTermicaMassima",
    "potenzaTermicaMinima",
    "potenzaTotaleElettricaBruciatoriMax",
    "potenzaTotaleElettricaBruciatoriMin",
    "potenzaTotaleElettricaPompeMax",
    "ubicazioneGeneratore",
    "tipoPerPeso",
    "eta",
    "tipoPerditeCaminoBruciatoreAcceso",
    "tipoPerditeCaminoBruciatoreSpento",
    "temperaturaMediaAcqua",
    "temperaturaMediaAcquaCondizioniTest",
    "perditeNominaliAttraversoMantello",
    "perditeNominaliCaminoBruciatoreSpento",
    "perditeNominaliCaminoBruciatoreAcceso",
    "perditeNominaliCaminoBruciatoreAccesoMin"
})
@XmlRootElement(name = "generatore_condensazione_multistadio")
public class GeneratoreCondensazioneMultistadio
{

    // required = true makes the element mandatory in a schema generated from this class.
    // Unmarshalling without schema validation does not enforce it: an absent element leaves the
    // field null, and a null field is left out when marshalling.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    // With no explicit name the element name defaults to the field name, so indice, descrizione,
    // combustibile and eta appear in XML spelled exactly as these fields are, and renaming such a
    // field changes the XML it reads and writes.
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(name = "installazione_generatore", required = true)
    protected String installazioneGeneratore;
    // rendimento_max, temperatura_riferimento and rendimento_min fill the slot after
    // installazione_generatore where GeneratoreMultistadio has a single rendimento element; the
    // remaining shared elements keep the same relative order in both classes.
    @XmlElement(name = "rendimento_max", required = true)
    protected String rendimentoMax;
    @XmlElement(name = "temperatura_riferimento", required = true)
    protected String temperaturaRiferimento;
    @XmlElement(name = "rendimento_min", required = true)
    protected String rendimentoMin;
    @XmlElement(name = "potenza_termica_massima", required = true)
    protected String potenzaTermicaMassima;
    @XmlElement(name = "potenza_termica_minima", required = true)
    protected String potenzaTermicaMinima;
    @XmlElement(name = "potenza_totale_elettrica_bruciatori_max", required = true)
    protected String potenzaTotaleElettricaBruciatoriMax;
    @XmlElement(name = "potenza_totale_elettrica_bruciatori_min", required = true)
    protected String potenzaTotaleElettricaBruciatoriMin;
    @XmlElement(name = "potenza_totale_elettrica_pompe_max", required = true)
    protected String potenzaTotaleElettricaPompeMax;
    @XmlElement(name = "ubicazione_generatore", required = true)
    protected String ubicazioneGeneratore;
    @XmlElement(name = "tipo_per_peso", required = true)
    protected String tipoPerPeso;
    @XmlElement(required = true)
    protected String eta;
    @XmlElement(name = "tipo_perdite_camino_bruciatore_acceso", required = true)
    protected String tipoPerditeCaminoBruciatoreAcceso;
    @XmlElement(name = "tipo_perdite_camino_bruciatore_spento", required = true)
    protected String tipoPerditeCaminoBruciatoreSpento;
    @XmlElement(name = "temperatura_media_acqua", required = true)
    protected String temperaturaMediaAcqua;
    // GeneratoreMultistadio has no counterpart for this element, so there temperatura_media_acqua
    // is followed directly by perdite_nominali_attraverso_mantello.
    @XmlElement(name = "temperatura_media_acqua_condizioni_test", required = true)
    protected String temperaturaMediaAcquaCondizioniTest;
    @XmlElement(name = "perdite_nominali_attraverso_mantello", required = true)
    protected String perditeNominaliAttraversoMantello;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_spento", required = true)
    protected String perditeNominaliCaminoBruciatoreSpento;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso", required = true)
    protected String perditeNominaliCaminoBruciatoreAcceso;
    // Last element in propOrder, so it is the final child written inside
    // generatore_condensazione_multistadio.
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso_min", required = true)
    protected String perditeNominaliCaminoBruciatoreAccesoMin;

    // Returns the text as unmarshalled, untrimmed and unconverted, or null when the element was
    // absent or the field was never set.
    public String getCodiceGeneratore() {
        return codiceGeneratore;
    }

    // Stores the value as given, null included; a null here drops codice_generatore from the next
    // marshalled output even though the element is declared required.
    public void setCodiceGeneratore(String value) {
        this.codiceGeneratore = value;
    }

    public String getIndice() {
        return indice;
    }

    public void setIndice(String value) {
        this.indice = value;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public String getCombustibile() {
        return combustibile;
    }

    public void setCombustibile(String value) {
        this.combustibile = value;
    }

    public String getInstallazioneGeneratore() {
        return installazioneGeneratore;
    }

    public void setInstallazioneGeneratore(String value) {
        this.installazioneGeneratore = value;
    }

    public String getRendimentoMax() {
        return rendimentoMax;
    }

    // No check is made that the text is numeric or that it relates to rendimento_min, so any such
    // rule has to be enforced by the caller before or after this call.
    public void setRendimentoMax(String value) {
        this.rendimentoMax = value;
    }

    public String getTemperaturaRiferimento() {
        return temperaturaRiferimento;
    }

    // The reference temperature travels as text beside the two rendimento values; nothing here
    // ties it to them.
    public void setTemperaturaRiferimento(String value) {
        this.temperaturaRiferimento = value;
    }

    public String getRendimentoMin() {
        return rendimentoMin;
    }

    public void setRendimentoMin(String value) {
        this.rendimentoMin = value;
    }

    public String getPotenzaTermicaMassima() {
        return potenzaTermicaMassima;
    }

    public void setPotenzaTermicaMassima(String value) {
        this.potenzaTermicaMassima = value;
    }

    public String getPotenzaTermicaMinima() {
        return potenzaTermicaMinima;
    }

    public void setPotenzaTermicaMinima(String value) {
        this.potenzaTermicaMinima = value;
    }

    public String getPotenzaTotaleElettricaBruciatoriMax() {
        return potenzaTotaleElettricaBruciatoriMax;
    }

    public void setPotenzaTotaleElettricaBruciatoriMax(String value) {
        this.potenzaTotaleElettricaBruciatoriMax = value;
    }

    public String getPotenzaTotaleElettricaBruciatoriMin() {
        return potenzaTotaleElettricaBruciatoriMin;
    }

    public void setPotenzaTotaleElettricaBruciatoriMin(String value) {
        this.potenzaTotaleElettricaBruciatoriMin = value;
    }

    public String getPotenzaTotaleElettricaPompeMax() {
        return potenzaTotaleElettricaPompeMax;
    }

    public void setPotenzaTotaleElettricaPompeMax(String value) {
        this.potenzaTotaleElettricaPompeMax = value;
    }

    public String getUbicazioneGeneratore() {
        return ubicazioneGeneratore;
    }

    public void setUbicazioneGeneratore(String value) {
        this.ubicazioneGeneratore = value;
    }

    public String getTipoPerPeso() {
        return tipoPerPeso;
    }

    public void setTipoPerPeso(String value) {
        this.tipoPerPeso = value;
    }

    // The element name eta comes from the field name, so this pair reads and writes the same text
    // JAXB binds to the eta element.
    public String getEta() {
        return eta;
    }

    public void setEta(String value) {
        this.eta = value;
    }

    public String getTipoPerditeCaminoBruciatoreAcceso() {
        return tipoPerditeCaminoBruciatoreAcceso;
    }

    public void setTipoPerditeCaminoBruciatoreAcceso(String value) {
        this.tipoPerditeCaminoBruciatoreAcceso = value;
    }

    public String getTipoPerditeCaminoBruciatoreSpento() {
        return tipoPerditeCaminoBruciatoreSpento;
    }

    public void setTipoPerditeCaminoBruciatoreSpento(String value) {
        this.tipoPerditeCaminoBruciatoreSpento = value;
    }

    public String getTemperaturaMediaAcqua() {
        return temperaturaMediaAcqua;
    }

    public void setTemperaturaMediaAcqua(String value) {
        this.temperaturaMediaAcqua = value;
    }

    public String getTemperaturaMediaAcquaCondizioniTest() {
        return temperaturaMediaAcquaCondizioniTest;
    }

    // Only this class carries this value; copying data into GeneratoreMultistadio has no field to
    // receive it.
    public void setTemperaturaMediaAcquaCondizioniTest(String value) {
        this.temperaturaMediaAcquaCondizioniTest = value;
    }

    public String getPerditeNominaliAttraversoMantello() {
        return perditeNominaliAttraversoMantello;
    }

    public void setPerditeNominaliAttraversoMantello(String value) {
        this.perditeNominaliAttraversoMantello = value;
    }

    public String getPerditeNominaliCaminoBruciatoreSpento() {
        return perditeNominaliCaminoBruciatoreSpento;
    }

    public void setPerditeNominaliCaminoBruciatoreSpento(String value) {
        this.perditeNominaliCaminoBruciatoreSpento = value;
    }

    public String getPerditeNominaliCaminoBruciatoreAcceso() {
        return perditeNominaliCaminoBruciatoreAcceso;
    }

    public void setPerditeNominaliCaminoBruciatoreAcceso(String value) {
        this.perditeNominaliCaminoBruciatoreAcceso = value;
    }

    public String getPerditeNominaliCaminoBruciatoreAccesoMin() {
        return perditeNominaliCaminoBruciatoreAccesoMin;
    }

    // Like the other setters, this only replaces the stored reference; marshalling reads the field
    // directly, so the new value is used by the next marshal call.
    public void setPerditeNominaliCaminoBruciatoreAccesoMin(String value) {
        this.perditeNominaliCaminoBruciatoreAccesoMin = value;
    }

}
