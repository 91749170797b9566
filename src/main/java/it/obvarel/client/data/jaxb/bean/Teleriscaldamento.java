/*
 * Carries the teleriscaldamento element as ten string fields, written in the exact order listed in
 * propOrder. Every value, including those that look numeric, is kept as raw text, so any parsing
 * or unit handling happens outside this class. Getters and setters read and write the fields
 * directly with no validation.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "codiceGeneratore",
        "indice",
        "descrizione",
        "combustibile",
        "potenzaTermicaNominale",
        "fattoreDiPerdita",
        "fattoreConversioneEnergiaPrimaria",
        "kss",
        "ubicazione",
        "temperaturaMedia"
})
@XmlRootElement(name = "teleriscaldamento")
public class Teleriscaldamento {

    // The name attribute maps this field to codice_generatore. Fields whose XML name has
    // underscores carry an explicit name, while the rest default to the field name, so renaming an
    // unnamed field such as indice or kss changes its element.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;
    // required only marks the element as mandatory in a generated schema. Without schema
    // validation, a missing element unmarshals to null and a null value is left out when
    // marshalling.
    @XmlElement(name = "potenza_termica_nominale", required = true)
    protected String potenzaTermicaNominale;
    @XmlElement(name = "fattore_di_perdita", required = true)
    protected String fattoreDiPerdita;
    @XmlElement(name = "fattore_conversione_energia_primaria", required = true)
    protected String fattoreConversioneEnergiaPrimaria;
    @XmlElement(required = true)
    protected String kss;
    @XmlElement(required = true)
    protected String ubicazione;
    @XmlElement(name = "temperatura_media", required = true)
    protected String temperaturaMedia;

    // Returns null if the element was absent from the input and no schema validation was applied.
    public String getCodiceGeneratore() {
        return codiceGeneratore;
    }

    // Stores the value as given; an empty string is still written as an empty element, unlike
    // null, which is omitted.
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

    public String getPotenzaTermicaNominale() {
        return potenzaTermicaNominale;
    }

    public void setPotenzaTermicaNominale(String value) {
        this.potenzaTermicaNominale = value;
    }

    public String getFattoreDiPerdita() {
        return fattoreDiPerdita;
    }

    public void setFattoreDiPerdita(String value) {
        this.fattoreDiPerdita = value;
    }

    public String getFattoreConversioneEnergiaPrimaria() {
        return fattoreConversioneEnergiaPrimaria;
    }

    public void setFattoreConversioneEnergiaPrimaria(String value) {
        this.fattoreConversioneEnergiaPrimaria = value;
    }

    public String getKss() {
        return kss;
    }

    public void setKss(String value) {
        this.kss = value;
    }

    public String getUbicazione() {
        return ubicazione;
    }

    public void setUbicazione(String value) {
        this.ubicazione = value;
    }

    public String getTemperaturaMedia() {
        return temperaturaMedia;
    }

    public void setTemperaturaMedia(String value) {
        this.temperaturaMedia = value;
    }

}
