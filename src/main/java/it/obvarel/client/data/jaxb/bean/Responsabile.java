package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the responsabile element. Its children mirror Proprietario field for field, but the
 * root name differs, and a change to one class is not carried over to the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nome",
    "cognome",
    "ragioneSociale"
})
@XmlRootElement(name = "responsabile")
public class Responsabile {

    @XmlElement(required = true)
    protected String nome;
    @XmlElement(required = true)
    protected String cognome;
    // All three children are marked required, so a generated schema expects each of them. An empty
    // string marshals as an empty element, while null leaves the element out.
    @XmlElement(name = "ragione_sociale", required = true)
    protected String ragioneSociale;

    /**
     * Recupera il valore della proprietà nome.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getNome() {
        return nome;
    }

    /**
     * Imposta il valore della proprietà nome.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Recupera il valore della proprietà cognome.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCognome() {
        return cognome;
    }

    /**
     * Imposta il valore della proprietà cognome.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCognome(String value) {
        this.cognome = value;
    }

    /**
     * Recupera il valore della proprietà ragioneSociale.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRagioneSociale() {
        return ragioneSociale;
    }

    /**
     * Imposta il valore della proprietà ragioneSociale.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRagioneSociale(String value) {
        this.ragioneSociale = value;
    }

}
