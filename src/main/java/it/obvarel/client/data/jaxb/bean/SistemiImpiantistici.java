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
 * <p>Il seguente frammento di codice specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}dati_sistema_impiantistico" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datiSistemaImpiantistico"
})
@XmlRootElement(name = "sistemi_impiantistici")
public class SistemiImpiantistici {

    // maxOccurs is unbounded, so the items are held in a List that JAXB adds to through the field,
    // and there is no setter. An empty list marshals no elements despite required = true.
    @XmlElement(name = "dati_sistema_impiantistico", required = true)
    protected List<DatiSistemaImpiantistico> datiSistemaImpiantistico;

    /**
     * Gets the value of the datiSistemaImpiantistico property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datiSistemaImpiantistico property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatiSistemaImpiantistico().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DatiSistemaImpiantistico }
     * 
     * 
     */
    public List<DatiSistemaImpiantistico> getDatiSistemaImpiantistico() {
        // Lazy creation means this getter never returns null, so callers can add to the result
        // directly.
        if (datiSistemaImpiantistico == null) {
            datiSistemaImpiantistico = new ArrayList<DatiSistemaImpiantistico>();
        }
        return this.datiSistemaImpiantistico;
    }

}
