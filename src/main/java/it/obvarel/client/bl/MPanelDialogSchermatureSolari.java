/*
 * Reads and writes the solar-shading properties of a transparent element through readValue,
 * writeValue and writeDoubleValue inherited from AbstractManager, each addressed by a dotted path
 * string. All accessors except getCollocazione and the two gPerp getters choose their path at call
 * time from UIBuilder.getTipoElemento(). Any type other than VUtil.SERRA uses the branch under
 * energia_netta.elementi, while VUtil.SERRA uses energia_netta.serra_solare.serra_elementi. The
 * numeric setters validate only on request and return OK, ERR_DATO or ERR_TIPO. The gPerp getter
 * delegates to Calculate and formats its result.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

/**
 * Keeps no state of its own, so the element type is reread from UIBuilder on every call. A getter
 * and its setter therefore address the same node only if the element type does not change between
 * the two calls.
 */
public class MPanelDialogSchermatureSolari extends AbstractManager {

  /*
   * GETTER AND SETTER
   */

  /**
   * Restituisce la collocazione
   * 
   * @return
   */
  public String getCollocazione() {
    // Unlike the other accessors, this path is fixed to the sunspace branch and does not depend on
    // the element type. Its '#'-joined segment lists the opaque, single transparent and double
    // transparent sunspace element kinds.
    return readValue ("ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.serra_solare.serra_elementi."+
        "serra_elemento_opaco#serra_elemento_trasparente_singolo#"+
        "serra_elemento_trasparente_doppio.collocazione");
  }

  /**
   * Restituisce il grado di trasparenza dello schermo
   * 
   * @return
   */
  public String getGradoTrasparenza() {
    // Both alternatives end in schermi_solari.grado_trasparenza and differ only in the parent
    // branch. With a non-SERRA element type, for example, the read goes under
    // energia_netta.elementi, with the single and double transparent element kinds joined by '#'.
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.grado_trasparenza":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.grado_trasparenza");
  }

  /**
   * Imputa il grado di trasparenza
   * 
   * @param gradoTrasparenza
   */
  public void setGradoTrasparenza(String gradoTrasparenza) {
    // No validation is done here: the string goes to writeValue as received, on the same path that
    // getGradoTrasparenza reads.
    writeValue(UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.grado_trasparenza": 
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.grado_trasparenza", gradoTrasparenza);
  }

  /**
   * Restituisce il colore dello schermo (nella tab Schermi solari)
   */
  public String getColore() {
    // Same branch choice as getGradoTrasparenza, ending in schermi_solari.colore.
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.colore":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.colore");
  }

  /**
   * Imputa il colore dello schermo
   */
  public void setColore(String colore) {
    // The colour is written unchecked, as a plain string through writeValue rather than
    // writeDoubleValue.
    writeValue(UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.colore":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.colore", colore);
  }

  /**
   * Restituisce il tipo di schermo
   * 
   * @return
   */
  public String getTipoSchermo() {
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.tipo_schermo":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.tipo_schermo");
  }

  /**
   * Imposta il tipo di schermo
   * 
   * @param tipoSchermo
   */
  public void setTipoSchermo(String tipoSchermo) {
    // Stored unchecked on the same schermi_solari.tipo_schermo path that getTipoSchermo reads.
    writeValue(UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.tipo_schermo":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.tipo_schermo",tipoSchermo);
  }

  /**
   * Calcola e restituisce il fattore solare perpendicolare gPerp
   * 
   * @param isSerra
   * @return
   */
  public String getFattoreSolareGPerp(boolean isSerra) {
    // Any exception from Calculate.calcGPerp or from formatting is caught, so the caller never
    // sees a failure, only an empty string.
    try {
      // Which gPerp is computed depends on the isSerra argument, not on UIBuilder's element type.
      // The result is passed to Utils.formatDecimals with 2 decimals.
      return Utils.formatDecimals (Calculate.calcGPerp (isSerra),2);      
    } catch (Exception e) {
      e.printStackTrace ();
      return "";
    }
  }

  /**
   * Always returns the empty string; it reads no data and calls no calculation.
   */
  public String getFattoreSolareGPerpSH() {
    return "";
  }

  /**
   * Restituisce il fattore di trasmissione solare
   * 
   * @return
   */
  public String getFattoreTrasmissioneSolareT() {
    // Reads the trasm_solare value that setFattoreTrasmissioneSolareT writes with
    // writeDoubleValue.
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.trasm_solare":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.trasm_solare");
  }

  /**
   * Imposta il fattore di trasmissione solare del singolo schermo
   * 
   * @param fattore
   * @param check
   */
  public int setFattoreTrasmissioneSolareT(String fattore,boolean check) {
    // Validation runs only when check is true. With check false, any string, including an empty or
    // non-numeric one, goes straight to writeDoubleValue.
    if  (check) {
      // With check on, a value that Utils.isNull flags is refused here. The direct and diffuse
      // factor setters instead accept such a value.
      if (Utils.isNull (fattore)) return ERR_DATO;
      if (!Utils.isDouble (fattore)) return ERR_TIPO;
      // The accepted range is 0 to 1 inclusive, after the text passes through Utils.formatDouble:
      // 0.35 passes, while 1.2 and -0.1 return ERR_DATO.
      if (Double.parseDouble(Utils.formatDouble(fattore))< 0. 
          || Double.parseDouble(Utils.formatDouble(fattore))>1.)
        return ERR_DATO;
    }
    // The path is chosen only after validation, so a rejected value never reaches
    // writeDoubleValue.
    writeDoubleValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.trasm_solare":
          "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica."+
          "energia_netta.serra_solare.serra_elementi."+
          "serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.trasm_solare", fattore);
    // OK is returned whenever the write is reached, whether or not validation ran.
    return OK;
  }

  /**
   * Restituisce il fattore di riflessione solare p
   * 
   * @return
   */
  public String getFattoreRiflessioneSolareP() {
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.rifl_solare":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.rifl_solare");
  }

  /**
   * Imposta il fattore di riflessione solare del singolo schermo
   * 
   * @param fattore
   * @param check
   */
  public int setFattoreRiflessioneSolareP(String fattore,boolean check) {
    // Same three checks as the transmission setter: null gives ERR_DATO, non-numeric text gives
    // ERR_TIPO, and a value outside 0..1 gives ERR_DATO.
    if  (check) {
      if (Utils.isNull (fattore)) return ERR_DATO;
      if (!Utils.isDouble (fattore)) return ERR_TIPO;
      if (Double.parseDouble(Utils.formatDouble(fattore))< 0. 
          || Double.parseDouble(Utils.formatDouble(fattore))>1.)
        return ERR_DATO;
    }
    writeDoubleValue (
       UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.rifl_solare":
          "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica."+
          "energia_netta.serra_solare.serra_elementi."+
          "serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.rifl_solare", fattore);
    return OK;
  }

  /**
   * Restituisce il fattore solare diretto dello schermo
   * 
   * @return
   */
  public String getFattoreSolareDiretto() {
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.fattore_solare_scherm_diretto":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.fattore_solare_scherm_diretto");
  }

  /**
   * Imposta il fattore solare diretto del singolo schermo
   * 
   * @param fattore
   * @param check
   */
  public int setFattoreSolareDiretto(String fattore,boolean check) {

    // A value flagged by Utils.isNull skips the checks even when check is true, and it is still
    // passed to writeDoubleValue. Only non-empty text must be numeric and lie within 0..1.
    if (check && !Utils.isNull (fattore)) {
      if (!Utils.isDouble (fattore)) return ERR_TIPO;
      // For example, 0.6 passes, while 1.05 returns ERR_DATO before any write.
      if (Double.parseDouble(Utils.formatDouble(fattore))< 0. 
          || Double.parseDouble(Utils.formatDouble(fattore))>1.)
        return ERR_DATO;
    }
    writeDoubleValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.fattore_solare_scherm_diretto":
          "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica."+
          "energia_netta.serra_solare.serra_elementi."+
          "serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.fattore_solare_scherm_diretto", fattore);
    return OK;
  }

  /**
   * Restituisce il fattore solare diffuso dello schermo
   * 
   * @return
   */
  public String getFattoreSolareDiffuso() {
    return readValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.fattore_solare_scherm_diffuso":
          "ace.subalterni.dati_subalterno.zone_termiche."+
          "dati_zona_termica.energia_netta.serra_solare."+
          "serra_elementi.serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.fattore_solare_scherm_diffuso");
  }

  /**
   * Imposta il fattore solare diffuso del singolo schermo
   * 
   * @param fattore
   * @param check
   */
  public int setFattoreSolareDiffuso(String fattore,boolean check) {

    // Same rule as the direct factor: a null value skips validation and is written as given, while
    // other text must parse and lie in 0..1.
    if (check && !Utils.isNull (fattore)) {
      if (!Utils.isDouble (fattore)) return ERR_TIPO;
      if (Double.parseDouble(Utils.formatDouble(fattore))< 0. 
          || Double.parseDouble(Utils.formatDouble(fattore))>1.)
        return ERR_DATO;
    }
    writeDoubleValue (UIBuilder.getTipoElemento()!=VUtil.SERRA?
        "ace.subalterni.dati_subalterno.zone_termiche."+
        "dati_zona_termica.energia_netta.elementi."+
        "elemento_trasparente_singolo#elemento_trasparente_doppio."+
        "schermi_solari.fattore_solare_scherm_diffuso":
          "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica."+
          "energia_netta.serra_solare.serra_elementi."+
          "serra_elemento_trasparente_singolo#"+
          "serra_elemento_trasparente_doppio."+
          "schermi_solari.fattore_solare_scherm_diffuso", fattore);
    return OK;
  }

}
