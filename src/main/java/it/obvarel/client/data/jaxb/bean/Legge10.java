/*
 * Maps the legge10 element to three nested child objects (l10_subalterni, l10_ramificazioni and
 * l10_risultati) plus seven text values. JAXB fills the fields directly through field access.
 * propOrder writes the three nested elements first, in that order, ahead of the text values.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "l10Subalterni",
    "l10Ramificazioni",
    "l10Risultati",
    "l10FabbisognoEnergiaElettricaDaReteEph",
    "l10ProduzioneEnergiaElettricaLocaleEph",
    "l10FabbisognoEnergiaElettricaDaReteAcs",
    "l10ProduzioneEnergiaElettricaLocaleAcs",
    "l10CoperturaST",
    "l10CoperturaFV",
    "l10RendimentoSottosistemaGenerazione"
})
@XmlRootElement(name = "legge10")
public class Legge10 {

    // required = true only shapes the schema JAXB generates. Unmarshalling without a schema does
    // not enforce it, so a missing child element leaves this reference null, and callers should
    // check it before descending.
    @XmlElement(name = "l10_subalterni", required = true)
    protected L10Subalterni l10Subalterni;
    @XmlElement(name = "l10_ramificazioni", required = true)
    protected L10Ramificazioni l10Ramificazioni;
    @XmlElement(name = "l10_risultati", required = true)
    protected L10Risultati l10Risultati;
    // The remaining seven values stay as unparsed strings. An empty element yields an empty
    // string, while an absent one yields null.
    @XmlElement(name = "l10_fabbisogno_energia_elettrica_da_rete_eph", required = true)
    protected String l10FabbisognoEnergiaElettricaDaReteEph;
    @XmlElement(name = "l10_produzione_energia_elettrica_locale_eph", required = true)
    protected String l10ProduzioneEnergiaElettricaLocaleEph;
    @XmlElement(name = "l10_fabbisogno_energia_elettrica_da_rete_acs", required = true)
    protected String l10FabbisognoEnergiaElettricaDaReteAcs;
    @XmlElement(name = "l10_produzione_energia_elettrica_locale_acs", required = true)
    protected String l10ProduzioneEnergiaElettricaLocaleAcs;
    @XmlElement(name = "l10_coperturaST", required = true)
    protected String l10CoperturaST;
    @XmlElement(name = "l10_coperturaFV", required = true)
    protected String l10CoperturaFV;
    @XmlElement(name = "l10_rendimento_sottosistema_generazione", required = true)
    protected String l10RendimentoSottosistemaGenerazione;

    // Returns the stored reference itself, so changes made to the returned object show up here and
    // in what is marshalled from it.
    public L10Subalterni getL10Subalterni() {
        return l10Subalterni;
    }

    // Passing null drops the element from marshalled output, because JAXB writes no element for a
    // null field despite the required flag.
    public void setL10Subalterni(L10Subalterni value) {
        this.l10Subalterni = value;
    }

    public L10Ramificazioni getL10Ramificazioni() {
        return l10Ramificazioni;
    }

    public void setL10Ramificazioni(L10Ramificazioni value) {
        this.l10Ramificazioni = value;
    }

    public L10Risultati getL10Risultati() {
        return l10Risultati;
    }

    public void setL10Risultati(L10Risultati value) {
        this.l10Risultati = value;
    }

    public String getL10FabbisognoEnergiaElettricaDaReteEph() {
        return l10FabbisognoEnergiaElettricaDaReteEph;
    }

    public void setL10FabbisognoEnergiaElettricaDaReteEph(String value) {
        this.l10FabbisognoEnergiaElettricaDaReteEph = value;
    }

    public String getL10ProduzioneEnergiaElettricaLocaleEph() {
        return l10ProduzioneEnergiaElettricaLocaleEph;
    }

    public void setL10ProduzioneEnergiaElettricaLocaleEph(String value) {
        this.l10ProduzioneEnergiaElettricaLocaleEph = value;
    }

    public String getL10FabbisognoEnergiaElettricaDaReteAcs() {
        return l10FabbisognoEnergiaElettricaDaReteAcs;
    }

    public void setL10FabbisognoEnergiaElettricaDaReteAcs(String value) {
        this.l10FabbisognoEnergiaElettricaDaReteAcs = value;
    }

    public String getL10ProduzioneEnergiaElettricaLocaleAcs() {
        return l10ProduzioneEnergiaElettricaLocaleAcs;
    }

    public void setL10ProduzioneEnergiaElettricaLocaleAcs(String value) {
        this.l10ProduzioneEnergiaElettricaLocaleAcs = value;
    }

    public String getL10CoperturaST() {
        return l10CoperturaST;
    }

    public void setL10CoperturaST(String value) {
        this.l10CoperturaST = value;
    }

    public String getL10CoperturaFV() {
        return l10CoperturaFV;
    }

    public void setL10CoperturaFV(String value) {
        this.l10CoperturaFV = value;
    }

    // Like the other text getters, this returns the string exactly as it was read, with no
    // trimming or conversion.
    public String getL10RendimentoSottosistemaGenerazione() {
        return l10RendimentoSottosistemaGenerazione;
    }

    public void setL10RendimentoSottosistemaGenerazione(String value) {
        this.l10RendimentoSottosistemaGenerazione = value;
    }

}
