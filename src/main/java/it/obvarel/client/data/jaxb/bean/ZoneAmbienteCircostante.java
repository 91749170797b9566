package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "zona" })
@XmlRootElement(name = "zone_ambiente_circostante")
public class ZoneAmbienteCircostante {

    protected List<Zona> zona;

    /**
     * Gets the value of the zona property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zona property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZona().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Zona }
     */
    public List<Zona> getZona() {
        // Created lazily, so this never returns null. With no zona elements the list is empty.
        if (zona == null) {
            zona = new ArrayList<Zona>();
        }
        return this.zona;
    }

}
