/*
 * Maps the strutture element to one ordered list that can mix three kinds of child element, each
 * bound to its own class. JAXB reads and writes the field directly, and callers read or fill the
 * list through the getter.
 */
package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "strutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica"
})
@XmlRootElement(name = "strutture")
public class Strutture {

    // When reading XML, each child's element name picks the class to build. When writing, each
    // entry's runtime class picks the element name, so document order is kept and the three kinds
    // may interleave.
    @XmlElements({
            @XmlElement(name = "struttura_obvarel", type = StrutturaObvarel.class),
            @XmlElement(name = "struttura_da_scheda_tecnica", type = StrutturaDaSchedaTecnica.class),
            @XmlElement(name = "struttura_utente", type = StrutturaUtente.class)
    })
    protected List<Object> strutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica;

    // Creates the list on first call, so this never returns null. Whatever is added to the
    // returned list is what gets marshalled.
    public List<Object> getStrutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica() {
        if (strutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica == null) {
            strutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica = new ArrayList<>();
        }
        return this.strutturaObvarelOrStrutturaUtenteOrStrutturaDaSchedaTecnica;
    }

}
