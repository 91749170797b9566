/*
 * Binds one parete_trasparente element to nine text values followed by nested Telaio, Vetro and
 * Strutture objects, in that order. JAXB accesses the fields directly and marshals in propOrder,
 * so editing propOrder changes the output while reordering the fields in the class does not. It
 * shares numero, descrizione_parete and Strutture with PareteOpaca, but the two classes have no
 * common base type.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numero",
    "descrizioneParete",
    "distanziatore",
    "fattoreSolare",
    "superficieSerramento",
    "perimetroVetro",
    "cassonetto",
    "trasmittanzaCassonetto",
    "superficieCassonetto",
    "telaio",
    "vetro",
    "strutture"
})
@XmlRootElement(name = "parete_trasparente")
public class PareteTrasparente {

    // Each scalar stays a string. Values such as fattore_solare or superficie_serramento are not
    // parsed, so any arithmetic needs conversion by the caller.
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(name = "descrizione_parete", required = true)
    protected String descrizioneParete;
    @XmlElement(required = true)
    protected String distanziatore;
    @XmlElement(name = "fattore_solare", required = true)
    protected String fattoreSolare;
    @XmlElement(name = "superficie_serramento", required = true)
    protected String superficieSerramento;
    @XmlElement(name = "perimetro_vetro", required = true)
    protected String perimetroVetro;
    // cassonetto, trasmittanza_cassonetto and superficie_cassonetto are independent fields.
    // Nothing here ties the last two to the first, so callers decide how to read them together.
    @XmlElement(required = true)
    protected String cassonetto;
    @XmlElement(name = "trasmittanza_cassonetto", required = true)
    protected String trasmittanzaCassonetto;
    @XmlElement(name = "superficie_cassonetto", required = true)
    protected String superficieCassonetto;
    // The three nested objects are held by reference. Despite the required flag, a missing element
    // leaves its field null after unmarshalling.
    @XmlElement(required = true)
    protected Telaio telaio;
    @XmlElement(required = true)
    protected Vetro vetro;
    @XmlElement(required = true)
    protected Strutture strutture;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String value) {
        this.numero = value;
    }

    public String getDescrizioneParete() {
        return descrizioneParete;
    }

    public void setDescrizioneParete(String value) {
        this.descrizioneParete = value;
    }

    public String getDistanziatore() {
        return distanziatore;
    }

    public void setDistanziatore(String value) {
        this.distanziatore = value;
    }

    public String getFattoreSolare() {
        return fattoreSolare;
    }

    public void setFattoreSolare(String value) {
        this.fattoreSolare = value;
    }

    public String getSuperficieSerramento() {
        return superficieSerramento;
    }

    public void setSuperficieSerramento(String value) {
        this.superficieSerramento = value;
    }

    public String getPerimetroVetro() {
        return perimetroVetro;
    }

    public void setPerimetroVetro(String value) {
        this.perimetroVetro = value;
    }

    public String getCassonetto() {
        return cassonetto;
    }

    public void setCassonetto(String value) {
        this.cassonetto = value;
    }

    public String getTrasmittanzaCassonetto() {
        return trasmittanzaCassonetto;
    }

    public void setTrasmittanzaCassonetto(String value) {
        this.trasmittanzaCassonetto = value;
    }

    public String getSuperficieCassonetto() {
        return superficieCassonetto;
    }

    public void setSuperficieCassonetto(String value) {
        this.superficieCassonetto = value;
    }

    // Returns the stored Telaio, not a copy, so edits to it change this object's marshalled
    // output.
    public Telaio getTelaio() {
        return telaio;
    }

    public void setTelaio(Telaio value) {
        this.telaio = value;
    }

    public Vetro getVetro() {
        return vetro;
    }

    public void setVetro(Vetro value) {
        this.vetro = value;
    }

    public Strutture getStrutture() {
        return strutture;
    }

    // Setting null omits the strutture element when marshalling.
    public void setStrutture(Strutture value) {
        this.strutture = value;
    }

}
