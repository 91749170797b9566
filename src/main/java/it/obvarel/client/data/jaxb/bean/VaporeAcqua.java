/*
 * Binds vapore_acqua to two string values and a nested apparecchiature element, written in that
 * order.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "attivita",
        "fattPresMedioGiorno",
        "apparecchiature"
})
@XmlRootElement(name = "vapore_acqua")
public class VaporeAcqua {

    @XmlElement(required = true)
    protected String attivita;
    @XmlElement(name = "fatt_pres_medio_giorno", required = true)
    protected String fattPresMedioGiorno;
    // Holds a separate Apparecchiature object that JAXB marshals as a nested element; a null
    // reference leaves the element out.
    @XmlElement(required = true)
    protected Apparecchiature apparecchiature;

    public String getAttivita() {
        return attivita;
    }

    public void setAttivita(String value) {
        this.attivita = value;
    }

    public String getFattPresMedioGiorno() {
        return fattPresMedioGiorno;
    }

    public void setFattPresMedioGiorno(String value) {
        this.fattPresMedioGiorno = value;
    }

    public Apparecchiature getApparecchiature() {
        return apparecchiature;
    }

    // Keeps the given object itself, so later changes to it show up when this object is
    // marshalled.
    public void setApparecchiature(Apparecchiature value) {
        this.apparecchiature = value;
    }

}
