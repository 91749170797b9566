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
    "ponteTermico"
})
@XmlRootElement(name = "ponti_termici")
public class PontiTermici {

    @XmlElement(name = "ponte_termico")
    protected List<PonteTermico> ponteTermico;

    /**
     * Gets the value of the ponteTermico property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ponteTermico property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     * getPonteTermico().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PonteTermico }
     * </p>
     *
     *
     */
    public List<PonteTermico> getPonteTermico() {
        // Creates the list on first access, so this getter never returns null even when the
        // document held no ponte_termico elements. An empty list then marshals to a ponti_termici
        // element with no children.
        if (ponteTermico == null) {
            ponteTermico = new ArrayList<PonteTermico>();
        }
        return this.ponteTermico;
    }

}
