/*
 * Reads the materiali element into one list that mixes MaterialeSt and MaterialeObvarel objects.
 * It keeps their interleaved order, so marshalling writes them back the same way.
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
    "materialeObvarelAndMaterialeSt"
})
@XmlRootElement(name = "materiali")
public class Materiali {

    // The element name picks the class: materiale_st becomes MaterialeSt and materiale_obvarel
    // becomes MaterialeObvarel. Both kinds share one list in document order.
    @XmlElements({
        @XmlElement(name = "materiale_st", required = true, type = MaterialeSt.class),
        @XmlElement(name = "materiale_obvarel", required = true, type = MaterialeObvarel.class)
    })
    protected List<Object> materialeObvarelAndMaterialeSt;

    // Returns the live list, created empty on first use. Because the list is typed Object, every
    // added entry must be a MaterialeSt or MaterialeObvarel, the only types mapped to element
    // names here.
    public List<Object> getMaterialeObvarelAndMaterialeSt() {
        if (materialeObvarelAndMaterialeSt == null) {
            materialeObvarelAndMaterialeSt = new ArrayList<Object>();
        }
        return this.materialeObvarelAndMaterialeSt;
    }

}
