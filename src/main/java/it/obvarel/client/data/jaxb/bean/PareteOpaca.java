/*
 * Binds one parete_opaca element to five text fields followed by a nested Strutture object, which
 * propOrder places last. Pareti stores instances of this class in its mixed list next to
 * PareteTrasparente entries.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numero", "descrizioneParete", "tipologiaComponente", "tipoParete", "gradoFinitura", "strutture"
})
@XmlRootElement(name = "parete_opaca")
public class PareteOpaca {

    // Text fields keep the element content as-is. Only JAXB schema generation reads required, so
    // absent elements become null.
    @XmlElement(required = true)
    protected String numero;
    @XmlElement(name = "descrizione_parete", required = true)
    protected String descrizioneParete;
    @XmlElement(name = "tipologia_componente", required = true)
    protected String tipologiaComponente;
    @XmlElement(name = "tipo_parete", required = true)
    protected String tipoParete;
    @XmlElement(name = "grado_finitura", required = true)
    protected String gradoFinitura;
    // The nested Strutture is shared by reference through the getter and setter, not copied. It
    // may be null if the element was absent.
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

    public String getTipologiaComponente() {
        return tipologiaComponente;
    }

    public void setTipologiaComponente(String value) {
        this.tipologiaComponente = value;
    }

    public String getTipoParete() {
        return tipoParete;
    }

    public void setTipoParete(String value) {
        this.tipoParete = value;
    }

    public String getGradoFinitura() {
        return gradoFinitura;
    }

    public void setGradoFinitura(String value) {
        this.gradoFinitura = value;
    }

    // Callers walking the structure need a null check here, because unmarshalling does not require
    // the element to be present.
    public Strutture getStrutture() {
        return strutture;
    }

    public void setStrutture(Strutture value) {
        this.strutture = value;
    }

}
