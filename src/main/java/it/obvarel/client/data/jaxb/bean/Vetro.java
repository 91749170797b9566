/*
 * Holds the vetro element's two text children, tipo then ug, written in propOrder order and stored
 * without parsing.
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
        "ug"
})
@XmlRootElement(name = "vetro")
public class Vetro {

    // Element names default to the field names tipo and ug, so renaming either field changes the
    // XML.
    @XmlElement(required = true)
    protected String tipo;
    @XmlElement(required = true)
    protected String ug;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

    public String getUg() {
        return ug;
    }

    public void setUg(String value) {
        this.ug = value;
    }

}
