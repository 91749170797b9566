/*
 * Maps one tratto_rete element to twenty string fields: descriptive and physical data first, then
 * two temperature values, then twelve temp_* values from temp_gen to temp_dic. propOrder fixes
 * that marshalling order, so a new field must be added to propOrder at the right place or JAXB
 * rejects the class when the context is created. All values stay as unparsed text and the
 * accessors only pass references, so conversion and range checks belong to callers.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "codiceTratto",
        "descrizione",
        "tipologia",
        "lunghezza",
        "trasmittanza",
        "ubicazione",
        "temperaturaMediaCircuitoPrimario",
        "temperaturaFluidoTermovettore",
        "tempGen",
        "tempFeb",
        "tempMar",
        "tempApr",
        "tempMag",
        "tempGiu",
        "tempLug",
        "tempAgo",
        "tempSet",
        "tempOtt",
        "tempNov",
        "tempDic"
})
@XmlRootElement(name = "tratto_rete")
public class TrattoRete {

    // Needs an explicit name because the XML uses the underscore form. descrizione through
    // ubicazione below have none and take the field name as their element name.
    @XmlElement(name = "codice_tratto", required = true)
    protected String codiceTratto;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String tipologia;
    // lunghezza and trasmittanza look numeric but are kept as strings, so a decimal comma or a
    // unit passes through unchanged in both directions.
    @XmlElement(required = true)
    protected String lunghezza;
    @XmlElement(required = true)
    protected String trasmittanza;
    @XmlElement(required = true)
    protected String ubicazione;
    // Kept separate from temperatura_fluido_termovettore and from the temp_* values; nothing in
    // this class relates them or checks them against each other.
    @XmlElement(name = "temperatura_media_circuito_primario", required = true)
    protected String temperaturaMediaCircuitoPrimario;
    @XmlElement(name = "temperatura_fluido_termovettore", required = true)
    protected String temperaturaFluidoTermovettore;
    // The twelve temp_* fields from temp_gen to temp_dic share one pattern: explicit name and
    // required. Each is independent, so a missing one unmarshals to null without affecting the
    // others.
    @XmlElement(name = "temp_gen", required = true)
    protected String tempGen;
    @XmlElement(name = "temp_feb", required = true)
    protected String tempFeb;
    @XmlElement(name = "temp_mar", required = true)
    protected String tempMar;
    @XmlElement(name = "temp_apr", required = true)
    protected String tempApr;
    @XmlElement(name = "temp_mag", required = true)
    protected String tempMag;
    @XmlElement(name = "temp_giu", required = true)
    protected String tempGiu;
    @XmlElement(name = "temp_lug", required = true)
    protected String tempLug;
    @XmlElement(name = "temp_ago", required = true)
    protected String tempAgo;
    @XmlElement(name = "temp_set", required = true)
    protected String tempSet;
    @XmlElement(name = "temp_ott", required = true)
    protected String tempOtt;
    @XmlElement(name = "temp_nov", required = true)
    protected String tempNov;
    @XmlElement(name = "temp_dic", required = true)
    protected String tempDic;

    // Returns whatever was unmarshalled or set, possibly null, with no trimming or conversion.
    public String getCodiceTratto() {
        return codiceTratto;
    }

    // Accepts any string, including null or empty. Null drops the element when marshalling, while
    // an empty string writes an empty element.
    public void setCodiceTratto(String value) {
        this.codiceTratto = value;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public String getTipologia() {
        return tipologia;
    }

    public void setTipologia(String value) {
        this.tipologia = value;
    }

    public String getLunghezza() {
        return lunghezza;
    }

    public void setLunghezza(String value) {
        this.lunghezza = value;
    }

    public String getTrasmittanza() {
        return trasmittanza;
    }

    public void setTrasmittanza(String value) {
        this.trasmittanza = value;
    }

    public String getUbicazione() {
        return ubicazione;
    }

    public void setUbicazione(String value) {
        this.ubicazione = value;
    }

    public String getTemperaturaMediaCircuitoPrimario() {
        return temperaturaMediaCircuitoPrimario;
    }

    public void setTemperaturaMediaCircuitoPrimario(String value) {
        this.temperaturaMediaCircuitoPrimario = value;
    }

    public String getTemperaturaFluidoTermovettore() {
        return temperaturaFluidoTermovettore;
    }

    public void setTemperaturaFluidoTermovettore(String value) {
        this.temperaturaFluidoTermovettore = value;
    }

    // Each temp_* getter returns its own field with no indexed access, so code that walks all
    // twelve values must call each getter by name.
    public String getTempGen() {
        return tempGen;
    }

    public void setTempGen(String value) {
        this.tempGen = value;
    }

    public String getTempFeb() {
        return tempFeb;
    }

    public void setTempFeb(String value) {
        this.tempFeb = value;
    }

    public String getTempMar() {
        return tempMar;
    }

    public void setTempMar(String value) {
        this.tempMar = value;
    }

    public String getTempApr() {
        return tempApr;
    }

    public void setTempApr(String value) {
        this.tempApr = value;
    }

    public String getTempMag() {
        return tempMag;
    }

    public void setTempMag(String value) {
        this.tempMag = value;
    }

    public String getTempGiu() {
        return tempGiu;
    }

    public void setTempGiu(String value) {
        this.tempGiu = value;
    }

    public String getTempLug() {
        return tempLug;
    }

    public void setTempLug(String value) {
        this.tempLug = value;
    }

    public String getTempAgo() {
        return tempAgo;
    }

    public void setTempAgo(String value) {
        this.tempAgo = value;
    }

    public String getTempSet() {
        return tempSet;
    }

    public void setTempSet(String value) {
        this.tempSet = value;
    }

    public String getTempOtt() {
        return tempOtt;
    }

    public void setTempOtt(String value) {
        this.tempOtt = value;
    }

    public String getTempNov() {
        return tempNov;
    }

    public void setTempNov(String value) {
        this.tempNov = value;
    }

    public String getTempDic() {
        return tempDic;
    }

    // temp_dic is the last entry in propOrder, so when set it is the final child written for a
    // tratto_rete.
    public void setTempDic(String value) {
        this.tempDic = value;
    }

}
