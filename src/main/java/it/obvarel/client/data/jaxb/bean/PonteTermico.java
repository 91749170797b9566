package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the ponte_termico element, the item type of PontiTermici. The four children are written
 * in the propOrder sequence numero_pt, codice_pt, trasmittanza_lineica, lunghezza.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numeroPt",
    "codicePt",
    "trasmittanzaLineica",
    "lunghezza"
})
@XmlRootElement(name = "ponte_termico")
public class PonteTermico {

    @XmlElement(name = "numero_pt", required = true)
    protected String numeroPt;
    @XmlElement(name = "codice_pt", required = true)
    protected String codicePt;
    // trasmittanza_lineica and lunghezza are kept as strings, so no numeric check or unit
    // conversion happens here. A value that does not parse as a number reaches the caller
    // unchanged.
    @XmlElement(name = "trasmittanza_lineica", required = true)
    protected String trasmittanzaLineica;
    @XmlElement(required = true)
    protected String lunghezza;

    /**
     * Recupera il valore della proprietà numeroPt.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getNumeroPt() {
        return numeroPt;
    }

    /**
     * Imposta il valore della proprietà numeroPt.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setNumeroPt(String value) {
        this.numeroPt = value;
    }

    /**
     * Recupera il valore della proprietà codicePt.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCodicePt() {
        return codicePt;
    }

    /**
     * Imposta il valore della proprietà codicePt.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCodicePt(String value) {
        this.codicePt = value;
    }

    /**
     * Recupera il valore della proprietà trasmittanzaLineica.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getTrasmittanzaLineica() {
        return trasmittanzaLineica;
    }

    /**
     * Imposta il valore della proprietà trasmittanzaLineica.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setTrasmittanzaLineica(String value) {
        this.trasmittanzaLineica = value;
    }

    /**
     * Recupera il valore della proprietà lunghezza.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getLunghezza() {
        return lunghezza;
    }

    /**
     * Imposta il valore della proprietà lunghezza.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setLunghezza(String value) {
        this.lunghezza = value;
    }

}
