/*
 * Maps the generatore_multistadio XML element to and from Java objects through JAXB, storing its
 * twenty-one child elements as Strings in protected fields. With FIELD access JAXB fills and reads
 * those fields directly, while the public accessor pairs let Java code read or replace the raw
 * text. Output follows the propOrder sequence, and the element set differs from
 * GeneratoreCondensazioneMultistadio only by a single rendimento in place of three rendimento and
 * temperature elements and by lacking temperatura_media_acqua_condizioni_test. Values are never
 * parsed or checked here.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder has to list every mapped field exactly once, otherwise creating the JAXB context
 * fails; reordering the list reorders the children in marshalled output. The empty type name keeps
 * the type anonymous inside the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile",
    "installazioneGeneratore",
    "rendimento",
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
    "perditeNominaliAttraversoMantello",
    "perditeNominaliCaminoBruciatoreSpento",
    "perditeNominaliCaminoBruciatoreAcceso",
    "perditeNominaliCaminoBruciatoreAccesoMin"
})
@XmlRootElement(name = "generatore_multistadio")
public class GeneratoreMultistadio
{

    // Declared required, which a generated schema turns into a mandatory element; without schema
    // validation a missing element just leaves this field null, and a null field is skipped on
    // marshal.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    // Elements without an explicit name, such as indice, descrizione, combustibile, rendimento and
    // eta, take the field name, so renaming one of these fields renames the XML element.
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    @XmlElement(name = "installazione_generatore", required = true)
    protected String installazioneGeneratore;
    // A single rendimento element stands where the condensing variant has rendimento_max,
    // temperatura_riferimento and rendimento_min, keeping the position right after
    // installazione_generatore.
    @XmlElement(required = true)
    protected String rendimento;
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
    // Here temperatura_media_acqua is followed directly by perdite_nominali_attraverso_mantello;
    // there is no test-condition temperature element in this type.
    @XmlElement(name = "temperatura_media_acqua", required = true)
    protected String temperaturaMediaAcqua;
    @XmlElement(name = "perdite_nominali_attraverso_mantello", required = true)
    protected String perditeNominaliAttraversoMantello;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_spento", required = true)
    protected String perditeNominaliCaminoBruciatoreSpento;
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso", required = true)
    protected String perditeNominaliCaminoBruciatoreAcceso;
    // Last entry in propOrder, so this is the final child written inside generatore_multistadio.
    @XmlElement(name = "perdite_nominali_camino_bruciatore_acceso_min", required = true)
    protected String perditeNominaliCaminoBruciatoreAccesoMin;

    // Returns the raw text or null; the value is never trimmed or converted, so callers must
    // handle both absence and non-numeric text.
    public String getCodiceGeneratore() {
        return codiceGeneratore;
    }

    // Accepts any String including null; a null removes codice_generatore from later marshalled
    // output despite required = true.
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

    // Returns the single rendimento text; there are no separate max and min values in this type to
    // compare it with.
    public String getRendimento() {
        return rendimento;
    }

    // Stored without parsing, so a value such as a comma decimal stays exactly as given and any
    // conversion is the caller's job.
    public void setRendimento(String value) {
        this.rendimento = value;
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

    // Returns the text bound to temperatura_media_acqua, or null when that element was not
    // present.
    public String getTemperaturaMediaAcqua() {
        return temperaturaMediaAcqua;
    }

    public void setTemperaturaMediaAcqua(String value) {
        this.temperaturaMediaAcqua = value;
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

    // Replaces the stored reference only; since JAXB reads the field directly, the next marshal
    // writes this value unchanged.
    public void setPerditeNominaliCaminoBruciatoreAccesoMin(String value) {
        this.perditeNominaliCaminoBruciatoreAccesoMin = value;
    }

}
