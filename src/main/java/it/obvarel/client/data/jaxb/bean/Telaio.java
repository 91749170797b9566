/*
 * Holds the telaio element's two text children, tipo then ut, in the order propOrder fixes for
 * marshalling. Values stay as raw strings with no parsing or checks.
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
        "ut"
})
@XmlRootElement(name = "telaio")
public class Telaio {

    // With no name attribute, the element name is the field name, so renaming tipo or ut changes
    // the XML.
    @XmlElement(required = true)
    protected String tipo;
    @XmlElement(required = true)
    protected String ut;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String value) {
        this.ut = value;
    }

}
