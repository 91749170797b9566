/*
 * Reads the pareti element into one ordered list that holds PareteOpaca and PareteTrasparente
 * objects, with each element's name choosing its class.
 */
package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pareteOpacaOrPareteTrasparente"
})
@XmlRootElement(name = "pareti")
public class Pareti {

    // Neither mapping sets required. The shared list keeps the document's interleaving, so output
    // reproduces it.
    @XmlElements({
        @XmlElement(name = "parete_opaca", type = PareteOpaca.class),
        @XmlElement(name = "parete_trasparente", type = PareteTrasparente.class)
    })
    protected List<Object> pareteOpacaOrPareteTrasparente;

    // Entries come back as Object, so callers test each one with instanceof before casting.
    public List<Object> getPareteOpacaOrPareteTrasparente() {
        if (pareteOpacaOrPareteTrasparente == null) {
            pareteOpacaOrPareteTrasparente = new ArrayList<Object>();
        }
        return this.pareteOpacaOrPareteTrasparente;
    }

}
