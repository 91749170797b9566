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
    "datiAmbienteIlluminazione"
})
@XmlRootElement(name = "ambienti_illuminazione")
public class AmbientiIlluminazione {

    // Not marked required, so the root may hold no items. In that case the list stays null until
    // the getter is first called.
    @XmlElement(name = "dati_ambiente_illuminazione")
    protected List<DatiAmbienteIlluminazione> datiAmbienteIlluminazione;

    /**
     * Gets the value of the datiAmbienteIlluminazione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiAmbienteIlluminazione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiAmbienteIlluminazione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiAmbienteIlluminazione }
     * 
     * 
     */
    public List<DatiAmbienteIlluminazione> getDatiAmbienteIlluminazione() {
        // Creates the list on first access, so this getter never returns null. An absent element
        // yields an empty list rather than null.
        if (datiAmbienteIlluminazione == null) {
            datiAmbienteIlluminazione = new ArrayList<>();
        }
        return this.datiAmbienteIlluminazione;
    }

}
