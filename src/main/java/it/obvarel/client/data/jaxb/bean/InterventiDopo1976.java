package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java per anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intervento"
})
@XmlRootElement(name = "interventi_dopo_1976")
public class InterventiDopo1976 {

    // With no @XmlElement, the element name defaults to the field name. Renaming this field
    // changes the XML element away from intervento. Zero or more entries are accepted.
    protected List<Intervento> intervento;

    /**
     * Gets the value of the intervento property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the intervento property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIntervento().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Intervento }
     * 
     * 
     */
    public List<Intervento> getIntervento() {
        // Never returns null; a document with no intervento entries yields an empty list here.
        if (intervento == null) {
            intervento = new ArrayList<Intervento>();
        }
        return this.intervento;
    }

}
