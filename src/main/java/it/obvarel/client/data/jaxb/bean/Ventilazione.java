/*
 * Maps the ventilazione element to eleven string fields, written in propOrder order from tipo to
 * temp_acqua_atomizzatore. Values are raw text with no parsing, defaults or cross-field checks, so
 * any combination of values passes through exactly as read.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "tipo",
        "sottotipo",
        "controlloUmidita",
        "temperaturaDiImmissione",
        "alimentazioneBatteria",
        "percPortataAriaEsterna",
        "ricambiOrari",
        "portataDiRinnovo",
        "efficienzaRecuperatore",
        "tipoRecuperatore",
        "tempAcquaAtomizzatore"
})
@XmlRootElement(name = "ventilazione")
public class Ventilazione {

    // tipo and sottotipo have no name attribute, so their element names follow the field names and
    // change if the fields are renamed.
    @XmlElement(required = true)
    protected String tipo;
    @XmlElement(required = true)
    protected String sottotipo;
    // Fields from controllo_umidita onward use explicit underscore names, so their Java names can
    // change without altering the XML.
    @XmlElement(name = "controllo_umidita", required = true)
    protected String controlloUmidita;
    @XmlElement(name = "temperatura_di_immissione", required = true)
    protected String temperaturaDiImmissione;
    @XmlElement(name = "alimentazione_batteria", required = true)
    protected String alimentazioneBatteria;
    // Stored as text like the rest, so a value such as 35,5 is neither validated nor turned into a
    // number.
    @XmlElement(name = "perc_portata_aria_esterna", required = true)
    protected String percPortataAriaEsterna;
    @XmlElement(name = "ricambi_orari", required = true)
    protected String ricambiOrari;
    @XmlElement(name = "portata_di_rinnovo", required = true)
    protected String portataDiRinnovo;
    @XmlElement(name = "efficienza_recuperatore", required = true)
    protected String efficienzaRecuperatore;
    @XmlElement(name = "tipo_recuperatore", required = true)
    protected String tipoRecuperatore;
    @XmlElement(name = "temp_acqua_atomizzatore", required = true)
    protected String tempAcquaAtomizzatore;

    // Returns null when the element was absent and the unmarshaller did not validate against a
    // schema, because required is only a schema hint.
    public String getTipo() {
        return tipo;
    }

    // No checks are made. Null removes the element from marshalled output, and an empty string
    // writes it empty.
    public void setTipo(String value) {
        this.tipo = value;
    }

    public String getSottotipo() {
        return sottotipo;
    }

    public void setSottotipo(String value) {
        this.sottotipo = value;
    }

    public String getControlloUmidita() {
        return controlloUmidita;
    }

    public void setControlloUmidita(String value) {
        this.controlloUmidita = value;
    }

    public String getTemperaturaDiImmissione() {
        return temperaturaDiImmissione;
    }

    public void setTemperaturaDiImmissione(String value) {
        this.temperaturaDiImmissione = value;
    }

    public String getAlimentazioneBatteria() {
        return alimentazioneBatteria;
    }

    public void setAlimentazioneBatteria(String value) {
        this.alimentazioneBatteria = value;
    }

    public String getPercPortataAriaEsterna() {
        return percPortataAriaEsterna;
    }

    public void setPercPortataAriaEsterna(String value) {
        this.percPortataAriaEsterna = value;
    }

    public String getRicambiOrari() {
        return ricambiOrari;
    }

    public void setRicambiOrari(String value) {
        this.ricambiOrari = value;
    }

    public String getPortataDiRinnovo() {
        return portataDiRinnovo;
    }

    public void setPortataDiRinnovo(String value) {
        this.portataDiRinnovo = value;
    }

    public String getEfficienzaRecuperatore() {
        return efficienzaRecuperatore;
    }

    public void setEfficienzaRecuperatore(String value) {
        this.efficienzaRecuperatore = value;
    }

    public String getTipoRecuperatore() {
        return tipoRecuperatore;
    }

    public void setTipoRecuperatore(String value) {
        this.tipoRecuperatore = value;
    }

    public String getTempAcquaAtomizzatore() {
        return tempAcquaAtomizzatore;
    }

    // Setter for the last propOrder element. A new field must also be listed in propOrder, or JAXB
    // context creation fails.
    public void setTempAcquaAtomizzatore(String value) {
        this.tempAcquaAtomizzatore = value;
    }

}
