package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "proprietaLuminosa"
})
@XmlRootElement(name = "proprieta_luminose")
public class ProprietaLuminose {

    @XmlElement(name = "proprieta_luminosa")
    protected List<ProprietaLuminosa> proprietaLuminosa;

    /**
     * Gets the value of the proprietaLuminosa property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the proprietaLuminosa property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     * getProprietaLuminosa().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProprietaLuminosa }
     * </p>
     *
     *
     */
    public List<ProprietaLuminosa> getProprietaLuminosa() {
        // Lazy creation keeps the result non-null when no proprieta_luminosa element was read. The
        // same list instance is returned on every later call, so callers add or remove items
        // through it rather than through a setter.
        if (proprietaLuminosa == null) {
            proprietaLuminosa = new ArrayList<ProprietaLuminosa>();
        }
        return this.proprietaLuminosa;
    }

}
