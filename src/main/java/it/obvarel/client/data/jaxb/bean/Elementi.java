package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the single Java field, not the three element names it can produce.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio"
})
@XmlRootElement(name = "elementi")
public class Elementi {

    // On unmarshalling the element name picks the class, and on marshalling the class picks the
    // element name. The three kinds may come mixed and in any order, and the list keeps that
    // order.
    @XmlElements({
        @XmlElement(name = "elemento_opaco", type = ElementoOpaco.class),
        @XmlElement(name = "elemento_trasparente_doppio", type = ElementoTrasparenteDoppio.class),
        @XmlElement(name = "elemento_trasparente_singolo", type = ElementoTrasparenteSingolo.class)
    })
    protected List<Object> elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio;

    /**
     * Gets the value of the elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getElementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ElementoOpaco }
     * {@link ElementoTrasparenteDoppio }
     * {@link ElementoTrasparenteSingolo }
     * 
     * 
     */
    public List<Object> getElementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio() {
        // The list is created on first access, so this getter never returns null and callers add
        // items straight to it.
        if (elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio == null) {
            elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio = new ArrayList<Object>();
        }
        return this.elementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio;
    }

}
