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
    "datiRamificazione"
})
@XmlRootElement(name = "ramificazioni")
public class Ramificazioni {

    @XmlElement(name = "dati_ramificazione", required = true)
    protected List<DatiRamificazione> datiRamificazione;

    /**
     * Gets the value of the datiRamificazione property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the datiRamificazione property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     * getDatiRamificazione().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiRamificazione }
     * </p>
     *
     *
     */
    public List<DatiRamificazione> getDatiRamificazione() {
        // required = true on a list does not stop it from being empty. This getter creates an
        // empty list when none was read, and marshalling an empty list writes no
        // dati_ramificazione element at all.
        if (datiRamificazione == null) {
            datiRamificazione = new ArrayList<DatiRamificazione>();
        }
        return this.datiRamificazione;
    }

}
