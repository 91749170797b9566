package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 *       &lt;choice maxOccurs="unbounded"&gt;
 *         &lt;element ref="{}teleriscaldamento"/&gt;
 *         &lt;element ref="{}generatore_multistadio"/&gt;
 *         &lt;element ref="{}generatore_acs"/&gt;
 *         &lt;element ref="{}generatore_condensazione_multistadio"/&gt;
 *         &lt;element ref="{}generatore_a_biomassa"/&gt;
 *         &lt;element ref="{}generatore_infrarossi"/&gt;
 *         &lt;element ref="{}pompa_calore"/&gt;
 *         &lt;element ref="{}cogenerazione"/&gt;
 *         &lt;element ref="{}generatore_condensazione"/&gt;
 *         &lt;element ref="{}generatore_tradizionale"/&gt;
 *         &lt;element ref="{}generatore_ad_aria_calda"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione"
})
@XmlRootElement(name = "generatori")
public class Generatori {

    // Each element name maps to exactly one class. On reading, the element name decides which
    // class is created. On writing, the runtime class of each entry decides which element name is
    // used. Only these eleven classes have a mapping here.
    @XmlElements({
        // The schema makes this a choice with unbounded maxOccurs. The list therefore keeps
        // document order, and kinds may be freely mixed and repeated. Despite the field name, it
        // holds all eleven kinds, not only three.
        @XmlElement(name = "teleriscaldamento", required = true, type = Teleriscaldamento.class),
        @XmlElement(name = "generatore_multistadio", required = true, type = GeneratoreMultistadio.class),
        @XmlElement(name = "generatore_acs", required = true, type = GeneratoreAcs.class),
        @XmlElement(name = "generatore_condensazione_multistadio", required = true, type = GeneratoreCondensazioneMultistadio.class),
        @XmlElement(name = "generatore_a_biomassa", required = true, type = GeneratoreABiomassa.class),
        @XmlElement(name = "generatore_infrarossi", required = true, type = GeneratoreInfrarossi.class),
        @XmlElement(name = "pompa_calore", required = true, type = PompaCalore.class),
        @XmlElement(name = "cogenerazione", required = true, type = Cogenerazione.class),
        @XmlElement(name = "generatore_condensazione", required = true, type = GeneratoreCondensazione.class),
        @XmlElement(name = "generatore_tradizionale", required = true, type = GeneratoreTradizionale.class),
        @XmlElement(name = "generatore_ad_aria_calda", required = true, type = GeneratoreAdAriaCalda.class)
    })
    protected List<Object> generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione;

    /**
     * Gets the value of the generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeneratoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Teleriscaldamento }
     * {@link GeneratoreMultistadio }
     * {@link GeneratoreAcs }
     * {@link GeneratoreCondensazioneMultistadio }
     * {@link GeneratoreABiomassa }
     * {@link GeneratoreInfrarossi }
     * {@link PompaCalore }
     * {@link Cogenerazione }
     * {@link GeneratoreCondensazione }
     * {@link GeneratoreTradizionale }
     * {@link GeneratoreAdAriaCalda }
     * 
     * 
     */
    public List<Object> getGeneratoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione() {
        // The list is created on first access, so this getter never returns null. An input with no
        // generator children and a freshly built bean both yield an empty list. An empty list
        // writes no child elements.
        if (generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione == null) {
            generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione = new ArrayList<Object>();
        }
        return this.generatoreTradizionaleAndGeneratoreMultistadioAndGeneratoreCondensazione;
    }

}
