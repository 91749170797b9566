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
    "datiAssociazioneZoneTermiche"
})
@XmlRootElement(name = "associazioni_zone_termiche")
public class AssociazioniZoneTermiche {

    // Required in the schema, meaning at least one item is expected, but nothing here enforces it.
    // A document without items still parses.
    @XmlElement(name = "dati_associazione_zone_termiche", required = true)
    protected List<DatiAssociazioneZoneTermiche> datiAssociazioneZoneTermiche;

    /**
     * Gets the value of the datiAssociazioneZoneTermiche property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiAssociazioneZoneTermiche property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiAssociazioneZoneTermiche().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiAssociazioneZoneTermiche }
     * 
     * 
     */
    public List<DatiAssociazioneZoneTermiche> getDatiAssociazioneZoneTermiche() {
        // Creates the list on first access. An absent element gives an empty list, never null.
        if (datiAssociazioneZoneTermiche == null) {
            datiAssociazioneZoneTermiche = new ArrayList<>();
        }
        return this.datiAssociazioneZoneTermiche;
    }

}
