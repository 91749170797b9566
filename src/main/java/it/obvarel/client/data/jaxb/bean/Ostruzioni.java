/*
 * Binds the ostruzioni element to three string fields, written in the order d, h, x. JAXB uses the
 * field names as element names because none is given explicitly.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "d",
    "h",
    "x"
})
@XmlRootElement(name = "ostruzioni")
public class Ostruzioni {

    // All three values are raw text, so numeric conversion is left to the caller, and a missing
    // element leaves its field null.
    @XmlElement(required = true)
    protected String d;
    @XmlElement(required = true)
    protected String h;
    @XmlElement(required = true)
    protected String x;

    public String getD() {
        return d;
    }

    public void setD(String value) {
        this.d = value;
    }

    public String getH() {
        return h;
    }

    public void setH(String value) {
        this.h = value;
    }

    public String getX() {
        return x;
    }

    public void setX(String value) {
        this.x = value;
    }

}
