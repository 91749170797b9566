/*
 * Binds one materiale_obvarel element to four string fields, which JAXB fills and writes directly
 * in the order posizione, codice, spessore_materiale, lambda. Inside Materiali it sits alongside
 * MaterialeSt entries in one mixed list.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "posizione",
    "codice",
    "spessoreMateriale",
    "lambda"
})
@XmlRootElement(name = "materiale_obvarel")
public class MaterialeObvarel {

    // Values are held as text. required affects only schema generation, so a missing element
    // leaves its field null after unmarshalling.
    @XmlElement(required = true)
    protected String posizione;
    @XmlElement(required = true)
    protected String codice;
    @XmlElement(name = "spessore_materiale", required = true)
    protected String spessoreMateriale;
    @XmlElement(required = true)
    protected String lambda;

    public String getPosizione() {
        return posizione;
    }

    public void setPosizione(String value) {
        this.posizione = value;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String value) {
        this.codice = value;
    }

    public String getSpessoreMateriale() {
        return spessoreMateriale;
    }

    public void setSpessoreMateriale(String value) {
        this.spessoreMateriale = value;
    }

    public String getLambda() {
        return lambda;
    }

    public void setLambda(String value) {
        this.lambda = value;
    }

}
