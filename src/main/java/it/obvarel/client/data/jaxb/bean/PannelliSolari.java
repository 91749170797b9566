/*
 * Wraps pannelli_solari as one list of DatiPannelloSolare entries, read from repeated
 * dati_pannello_solare elements.
 */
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
    "datiPannelloSolare"
})
@XmlRootElement(name = "pannelli_solari")
public class PannelliSolari {

    // Unlike the other lists in these classes, this element carries no required flag.
    @XmlElement(name = "dati_pannello_solare")
    protected List<DatiPannelloSolare> datiPannelloSolare;

    // The list is created empty on the first call. The returned list is the one that gets
    // marshalled, so an empty list produces no child elements.
    public List<DatiPannelloSolare> getDatiPannelloSolare() {
        if (datiPannelloSolare == null) {
            datiPannelloSolare = new ArrayList<DatiPannelloSolare>();
        }
        return this.datiPannelloSolare;
    }

}
