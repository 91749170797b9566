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
 *         &lt;element name="l10_dati_ramificazione" type="{}l10_dati_ramificazione" maxOccurs="unbounded"/&gt;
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
    "l10DatiRamificazione"
})
@XmlRootElement(name = "l10_ramificazioni")
public class L10Ramificazioni {

    @XmlElement(name = "l10_dati_ramificazione", required = true)
    protected List<L10DatiRamificazione> l10DatiRamificazione;

    /**
     * Gets the value of the l10DatiRamificazione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the l10DatiRamificazione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getL10DatiRamificazione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link L10DatiRamificazione }
     * 
     * 
     */
    public List<L10DatiRamificazione> getL10DatiRamificazione() {
        if (l10DatiRamificazione == null) {
            l10DatiRamificazione = new ArrayList<L10DatiRamificazione>();
        }
        return this.l10DatiRamificazione;
    }

}
