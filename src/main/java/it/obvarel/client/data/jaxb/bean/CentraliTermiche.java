package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datiCentraleTermica"
})
@XmlRootElement(name = "centrali_termiche")
public class CentraliTermiche {

    // Required in the schema but not enforced here. A document with no items still parses into an
    // empty list.
    @XmlElement(name = "dati_centrale_termica", required = true)
    protected List<DatiCentraleTermica> datiCentraleTermica;

    /**
     * Gets the value of the datiCentraleTermica property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiCentraleTermica property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiCentraleTermica().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiCentraleTermica }
     * 
     * 
     */
    public List<DatiCentraleTermica> getDatiCentraleTermica() {
        // Lazy creation means the getter never returns null. JAXB fills the same field during
        // parsing.
        if (datiCentraleTermica == null) {
            datiCentraleTermica = new ArrayList<>();
        }
        return this.datiCentraleTermica;
    }

}
