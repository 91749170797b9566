/*
 * Binds one materiale_st element to ten string fields that JAXB reads and writes directly. The
 * fields are written in propOrder sequence, with nome_prodotto and produttore placed between
 * codice and spessore_materiale. Materiali puts each such element into its shared list as an
 * instance of this class.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has the same four fields as MaterialeObvarel plus product data. The two classes share no base
 * type, so code reading Materiali must check each entry with instanceof.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "posizione",
    "codice",
    "nomeProdotto",
    "produttore",
    "spessoreMateriale",
    "lambda",
    "resistenza",
    "permeabilita",
    "cp",
    "densita"
})
@XmlRootElement(name = "materiale_st")
public class MaterialeSt {

    // Every field is a plain string, so numeric-looking values arrive unchanged, and conversion
    // and validation are left to the caller.
    @XmlElement(required = true)
    protected String posizione;
    @XmlElement(required = true)
    protected String codice;
    // nome_prodotto and spessore_materiale need explicit names because their Java field names
    // differ from the XML names. The other fields take their element names from the field names.
    @XmlElement(name = "nome_prodotto", required = true)
    protected String nomeProdotto;
    @XmlElement(required = true)
    protected String produttore;
    @XmlElement(name = "spessore_materiale", required = true)
    protected String spessoreMateriale;
    @XmlElement(required = true)
    protected String lambda;
    // The fields from resistenza through densita have no counterpart in MaterialeObvarel.
    @XmlElement(required = true)
    protected String resistenza;
    @XmlElement(required = true)
    protected String permeabilita;
    @XmlElement(required = true)
    protected String cp;
    @XmlElement(required = true)
    protected String densita;

    public String getPosizione() {
        return posizione;
    }

    // Setters only store the reference. Nothing checks that the text is non-null or well formed
    // before marshalling.
    public void setPosizione(String value) {
        this.posizione = value;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String value) {
        this.codice = value;
    }

    public String getNomeProdotto() {
        return nomeProdotto;
    }

    public void setNomeProdotto(String value) {
        this.nomeProdotto = value;
    }

    public String getProduttore() {
        return produttore;
    }

    public void setProduttore(String value) {
        this.produttore = value;
    }

    public String getSpessoreMateriale() {
        return spessoreMateriale;
    }

    public void setSpessoreMateriale(String value) {
        this.spessoreMateriale = value;
    }

    public String getLambda() {
        return lambda;
    }

    public void setLambda(String value) {
        this.lambda = value;
    }

    public String getResistenza() {
        return resistenza;
    }

    public void setResistenza(String value) {
        this.resistenza = value;
    }

    public String getPermeabilita() {
        return permeabilita;
    }

    public void setPermeabilita(String value) {
        this.permeabilita = value;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String value) {
        this.cp = value;
    }

    public String getDensita() {
        return densita;
    }

    public void setDensita(String value) {
        this.densita = value;
    }

}
