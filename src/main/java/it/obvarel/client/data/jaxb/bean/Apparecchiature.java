package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "apparecchiatura"
})
@XmlRootElement(name = "apparecchiature")
public class Apparecchiature {

    // With no XmlElement annotation, each item is an element named "apparecchiatura", repeated
    // directly under the root with no extra wrapper.
    protected List<Apparecchiatura> apparecchiatura;

    /**
     * Gets the value of the apparecchiatura property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the apparecchiatura property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApparecchiatura().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Apparecchiatura }
     * 
     * 
     */
    public List<Apparecchiatura> getApparecchiatura() {
        // Creates the list lazily, so this getter never returns null, and items added to the
        // returned list are marshalled.
        if (apparecchiatura == null) {
            apparecchiatura = new ArrayList<>();
        }
        return this.apparecchiatura;
    }

}
