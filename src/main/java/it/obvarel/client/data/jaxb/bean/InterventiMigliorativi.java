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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datiInterventoMigliorativo"
})
@XmlRootElement(name = "interventi_migliorativi")
public class InterventiMigliorativi {

    // This element is not marked required, so the list may be empty. An empty list marshals to an
    // interventi_migliorativi element with no children.
    @XmlElement(name = "dati_intervento_migliorativo")
    protected List<DatiInterventoMigliorativo> datiInterventoMigliorativo;

    /**
     * Gets the value of the datiInterventoMigliorativo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiInterventoMigliorativo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiInterventoMigliorativo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiInterventoMigliorativo }
     * 
     * 
     */
    public List<DatiInterventoMigliorativo> getDatiInterventoMigliorativo() {
        // Created on first access so callers can add entries without a null check. The returned
        // list is the very one JAXB marshals.
        if (datiInterventoMigliorativo == null) {
            datiInterventoMigliorativo = new ArrayList<DatiInterventoMigliorativo>();
        }
        return this.datiInterventoMigliorativo;
    }

}
