package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="l10_elemento" type="{}l10_elemento" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "l10Elemento"
})
@XmlRootElement(name = "l10_elementi")
public class L10Elementi {

    // The schema requires at least one l10_elemento. An empty list writes none, so fill it before
    // marshalling if the output will be validated.
    @XmlElement(name = "l10_elemento", required = true)
    protected List<L10Elemento> l10Elemento;

    /**
     * Gets the value of the l10Elemento property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the l10Elemento property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getL10Elemento().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link L10Elemento }
     * 
     * 
     */
    public List<L10Elemento> getL10Elemento() {
        // Lazy creation means this getter never returns null. Entries are written in list order.
        if (l10Elemento == null) {
            l10Elemento = new ArrayList<L10Elemento>();
        }
        return this.l10Elemento;
    }

}
