package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}dati_zona_termica" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "datiZonaTermica" })
@XmlRootElement(name = "zone_termiche")
public class ZoneTermiche {

    // The schema allows this element to repeat without limit. Each occurrence becomes one list
    // entry, in document order.
    @XmlElement(name = "dati_zona_termica", required = true)
    protected List<DatiZonaTermica> datiZonaTermica;

    /**
     * Gets the value of the datiZonaTermica property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiZonaTermica property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiZonaTermica().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiZonaTermica }
     * 
     * 
     */
    public List<DatiZonaTermica> getDatiZonaTermica() {
        // Created lazily, and there is no setter. Callers add entries through the returned list,
        // and those changes are kept in this object.
        if (datiZonaTermica == null) {
            datiZonaTermica = new ArrayList<DatiZonaTermica>();
        }
        return this.datiZonaTermica;
    }

}
