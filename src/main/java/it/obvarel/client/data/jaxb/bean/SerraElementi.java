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
    "serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio"
})
@XmlRootElement(name = "serra_elementi")
public class SerraElementi {

    // Each list item's class selects its element name on output, and each element name selects the
    // class on input. The list is typed Object, so adding an instance of any other class compiles
    // but makes marshalling fail.
    @XmlElements({
        @XmlElement(name = "serra_elemento_trasparente_doppio", type = SerraElementoTrasparenteDoppio.class),
        @XmlElement(name = "serra_elemento_opaco", type = SerraElementoOpaco.class),
        @XmlElement(name = "serra_elemento_trasparente_singolo", type = SerraElementoTrasparenteSingolo.class)
    })
    protected List<Object> serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio;

    /**
     * Gets the value of the
     * serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio
     * property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the
     * serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio
     * property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     * getSerraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SerraElementoTrasparenteDoppio }
     * {@link SerraElementoOpaco }
     * {@link SerraElementoTrasparenteSingolo }
     * </p>
     *
     *
     */
    public List<Object> getSerraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio() {
        // Created on first access so callers never see null. Items keep document order, with
        // opaque and transparent elements mixed, so code reading the list must check each item's
        // type.
        if (serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio == null) {
            serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio = new ArrayList<Object>();
        }
        return this.serraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio;
    }

}
