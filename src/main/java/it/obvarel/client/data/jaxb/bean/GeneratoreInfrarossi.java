/*
 * Binds the generatore_infrarossi XML element through JAXB to four String fields, read and written
 * directly by field access in the propOrder sequence codice_generatore, indice, descrizione,
 * combustibile. The getters and setters only hand Java callers the raw text; nothing is parsed or
 * validated, and a null field is omitted when marshalling.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceGeneratore",
    "indice",
    "descrizione",
    "combustibile"
})
@XmlRootElement(name = "generatore_infrarossi")
public class GeneratoreInfrarossi
{

    // These four elements match the first four of the other generator beans in name and order.
    @XmlElement(name = "codice_generatore", required = true)
    protected String codiceGeneratore;
    @XmlElement(required = true)
    protected String indice;
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String combustibile;

    public String getCodiceGeneratore() {
        return codiceGeneratore;
    }

    public void setCodiceGeneratore(String value) {
        this.codiceGeneratore = value;
    }

    public String getIndice() {
        return indice;
    }

    public void setIndice(String value) {
        this.indice = value;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public String getCombustibile() {
        return combustibile;
    }

    public void setCombustibile(String value) {
        this.combustibile = value;
    }

}
