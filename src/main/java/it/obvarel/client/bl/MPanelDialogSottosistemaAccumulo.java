/*
 * Reads and writes the data of a storage tank, building every path at call time from the tipo
 * string fixed in the constructor. Exactly "centrali_termiche" selects
 * ace.centrali_termiche.dati_centrale_termica.accumulo, and any other value selects
 * ace.sistemi_impiantistici.dati_sistema_impiantistico.accumulo. Numeric setters validate only
 * when checkOnAll is true and report OK, ERR_DATO or ERR_TIPO. The monthly getter and setter apply
 * the same month shift, and getTempXMese either returns a stored value or derives one from
 * Calculate.calcThetai and calcThetae according to the location. Two navigation helpers switch the
 * tree between nimp and nram.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

public class MPanelDialogSottosistemaAccumulo extends AbstractManager {
  /**
   * Must be non-null, since every accessor calls tipo.equals on it.
   */
  private String tipo;

  public MPanelDialogSottosistemaAccumulo(String _tipo){
    tipo = _tipo;
  }


  /**
   * Si posiziona sulla tab impianti se aperto
   * da Ramificazioni  in  avanti
   */
  public void setXmlSistemiImpiantistici(){
    // The system code is read before the navigation tree changes, so it comes from the branch
    // current on entry. It is then looked up in getImpianti() to find its index.
    String impianto = readValue ( "ace.ramificazioni.dati_ramificazione.codice_sistema");
    setNavigationTree("nimp");
    Integer giraNavi = findIndiceInArrayFromValue(getImpianti(),impianto);
    setCurrentImpianto(giraNavi);
  }
  /**
   * Si posiziona sulla tab ramificazioni al back
   */
  public void resetXmlSistemiImpiantistici(){
    // Only switches the tree back to nram; the current system chosen by setXmlSistemiImpiantistici
    // is not reset here.
    setNavigationTree("nram");
  }
  /**
   * Restituisce il volume di accumulo del sistema
   * 
   * @return
   */
  public String getVolumeAccumulo() {
    // With tipo "centrali_termiche" this reads
    // ace.centrali_termiche.dati_centrale_termica.accumulo.volume; any other tipo reads the same
    // leaf under sistemi_impiantistici.
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.volume":
      "ace.sistemi_impiantistici." +
      "dati_sistema_impiantistico."+
      "accumulo.volume");
  }

  /**
   * Imposta il volume di accumulo
   * 
   * @param volumeAccumulo
   */
  public int setVolumeAccumulo(String volumeAccumulo, 
      boolean checkOnAll) {

      // Only emptiness is checked. The volume is not tested as a number and is stored with
      // writeValue rather than writeDoubleValue, so text such as "abc" is accepted.
      if (checkOnAll && Utils.isNull (volumeAccumulo)) 
        return ERR_DATO;
    
    writeValue (tipo.equals("centrali_termiche")? 
        "ace.centrali_termiche." +
        "dati_centrale_termica.accumulo.volume" :
          "ace.sistemi_impiantistici." +
      "dati_sistema_impiantistico."+
      "accumulo.volume", volumeAccumulo);
    return OK;
  }

  /**
   * Restituisce il coefficiente di perdita del sistema di accumulo
   * 
   * @return
   */
  public String getCoefficientePerdita() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.coefficiente_perdita":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.coefficiente_perdita");
  }

  /**
   * imposta il coefficiente di perdita nel sistema riscaldamento o ACS 
   * del sistema di accumulo
   * 
   * @param coeff
   * @param checkOnAll
   * @return
   */
  public int setCoefficientePerdita(String coeff,
      boolean checkOnAll) {
    
    // Null is tested before the numeric check, so an empty value returns ERR_DATO rather than
    // ERR_TIPO. No range is enforced, so negative coefficients are written.
    if (checkOnAll) {
      if (Utils.isNull(coeff)) return ERR_DATO;
      if (!Utils.isDouble(coeff)) return ERR_TIPO;
    }
    writeDoubleValue(
        tipo.equals("centrali_termiche")? 
            "ace.centrali_termiche." +
                "dati_centrale_termica.accumulo.coefficiente_perdita":
              "ace.sistemi_impiantistici." +
              "dati_sistema_impiantistico."+
              "accumulo.coefficiente_perdita", coeff);
    return OK;
  }

  /**
   * Restituisce l'anno di installazione dell'accumulo
   * 
   * @return
   */
  public String getAnnoInstallazione() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.anno_installazione":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.anno_installazione");
  }

  /**
   * Imposta l'anno di installazione dell'accumulo
   * 
   * @param valore
   */
  public int setAnnoInstallazione(String valore) {
    // The year is written as given, with no check and no checkOnAll parameter, and the method
    // always returns OK.
    writeValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.anno_installazione":
        "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.anno_installazione",valore);
    return OK;
  }

  /**
   * Restituisce la dispersione dell'accumulo
   * 
   * @return
   */
  public String getDispersioneTermica() {
    return readValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.dispersione_termica":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.dispersione_termica");
  }

  /**
   * Imposta la dispersione dell'accumulo
   * 
   * @param dispersione
   */
  public int setDispersioneTermica(String dispersione, boolean checkOnAll) {
    // Same null-then-number checks as setCoefficientePerdita, with no range limit.
    if (checkOnAll) {
      if (Utils.isNull(dispersione)) return ERR_DATO;
      if (!Utils.isDouble(dispersione)) return ERR_TIPO;
    }
    writeDoubleValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.dispersione_termica":
        "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.dispersione_termica",dispersione);
    return OK;
  }

  /**
   * Restituisce la temperatura media dell'accumulo
   * 
   * @return
   */
  public String getTemperaturaMediaAccumulo() {
    return readValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.temperatura_media":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.temperatura_media");
  }

  /**
   * Imposta la temperatura media dell'accumulo
   * 
   * @param tempMedia
   * @param checkOnAll
   * @return
   */
  public int setTemperaturaMediaAccumulo(String tempMedia, boolean checkOnAll) {
    // When checked, the mean temperature may be any number, including a negative one. The monthly
    // values in setTempXMese must instead be at least 0.
    if (checkOnAll) {
      if (Utils.isNull(tempMedia)) return ERR_DATO;
      if (!Utils.isDouble(tempMedia)) return ERR_TIPO;
    }
    writeDoubleValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.temperatura_media" :
        "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.temperatura_media",tempMedia); 
    return OK;
  }
  
  /**
   * Restituisce la superficie esterna del serbatoio
   * 
   * @return
   */
  public String getSupEsternaSerbatoio() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.superficie_serbatoio":
            "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.superficie_serbatoio");
  }

  /**
   * Imposta la superficie esterna del serbatoio
   * 
   * @param supEsternaSerbatoio
   */
  public int setSupEsternaSerbatoio(String supEsternaSerbatoio, 
      boolean checkOnAll) {
    
    // Surface, insulation thickness and conductivity all follow this pattern: ERR_DATO on null,
    // ERR_TIPO on non-numeric text, and no bounds.
    if (checkOnAll) {
      if (Utils.isNull(supEsternaSerbatoio)) return ERR_DATO;
      if (!Utils.isDouble(supEsternaSerbatoio)) return ERR_TIPO;
    }
    writeDoubleValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.superficie_serbatoio":
              "ace.sistemi_impiantistici." +
                  "dati_sistema_impiantistico."+
            "accumulo.superficie_serbatoio",supEsternaSerbatoio);
    return OK;
  }

  /**
   * Restituisce lo spessore dello strato isolante
   * 
   * @return
   */
  public String getSpessoreStratoIsolante() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.spessore_isolante":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.spessore_isolante");
  }

  /**
   * Imposta lo spessore dello strato isolante
   * 
   * @param spessore
   */
  public int setSpessoreStratoIsolante(String spessore, 
      boolean checkOnAll) {
    
    if (checkOnAll) {
      if (Utils.isNull(spessore)) return ERR_DATO;
      if (!Utils.isDouble(spessore)) return ERR_TIPO;
    }
    writeDoubleValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.spessore_isolante":
              "ace.sistemi_impiantistici." +
                  "dati_sistema_impiantistico."+
              "accumulo.spessore_isolante",spessore);
    return OK;
  }

  /**
   * Restituisce la conduttivita termica dell'isolamento
   * 
   * @return
   */
  public String getConduttivitaStratoIsolante() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.conduttivita_isolante":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.conduttivita_isolante");
  }

  /**
   * Imposta la conduttivita termica dell'isolamento
   * 
   * @param conduttivita
   */
  public int setConduttivitaStratoIsolante(String conduttivita,
      boolean checkOnAll) {

    if (checkOnAll) {
      if (Utils.isNull(conduttivita)) return ERR_DATO;
      if (!Utils.isDouble(conduttivita)) return ERR_TIPO;
    }
    writeDoubleValue(tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.conduttivita_isolante":
        "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.conduttivita_isolante",conduttivita);
    return OK;
  }
  
  /**
   * Restituisce l'ubicazione dell'accumulo
   * 
   * @return
   */
  public String getUbicazione() {
    return readValue (tipo.equals("centrali_termiche")?
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.ubicazione":
        "ace.sistemi_impiantistici." +
        "dati_sistema_impiantistico."+
        "accumulo.ubicazione");
  }

  public int setUbicazione(String ubicazione) {
    // The location string is stored unchecked. getTempXMese compares it with its ubicazione
    // argument to decide whether a stored monthly value may be used.
    writeValue(tipo.equals("centrali_termiche")? 
        "ace.centrali_termiche." +
            "dati_centrale_termica.accumulo.ubicazione":
        "ace.sistemi_impiantistici." +
            "dati_sistema_impiantistico."+
            "accumulo.ubicazione",ubicazione);
    return OK;
  }

  

  /**
   * Restituisce la temperatura mensile dell'accumulo in base all'ubicazione
   * 
   * @return
   */
  public String getTempXMese(int mese, String ubicazione) {
    // sposta l'indice del mese di tre posizioni (modulo 12)
    mese = (mese+3)%12;
    // The shifted index feeds both the path arrays in Calculate and calcThetai/calcThetae: mese 0
    // becomes 3, mese 9 becomes 0 and mese 11 becomes 2. A negative mese stays negative under
    // Java's %, so -4 gives -1.
    try {
      // Only the exact text "In ambiente non riscaldato" takes this branch. A null ubicazione
      // throws here, is caught below and yields an empty string.
      if (ubicazione.equals("In ambiente non riscaldato")) {
        // The stored monthly value is used only when it is non-empty and the location saved for
        // this storage equals the location passed in. Otherwise the value is recomputed, so when
        // the passed location differs from the saved one, the stored values are ignored.
        if (!readValue(tipo.equals("centrali_termiche")?
            Calculate.tempXmeseDatiCentraleTermica[mese]
            : Calculate.tempXmeseDatiSistemaImpiantistico[mese]).
            equals("") && 
            ubicazione.equals(readValue(tipo.equals("centrali_termiche")?
                "ace.centrali_termiche." +
                    "dati_centrale_termica.accumulo.ubicazione":
                    "ace.sistemi_impiantistici." +
                      "dati_sistema_impiantistico."+
                      "accumulo.ubicazione"))) {
               return readValue(tipo.equals("centrali_termiche")?
                   Calculate.tempXmeseDatiCentraleTermica[mese]: 
                 Calculate.tempXmeseDatiSistemaImpiantistico[mese]);
        }
        else {
          // Estimate for an unheated space: the internal temperature minus 70% of the
          // internal-external difference. With thetai 20 and thetae 5 this gives 20 - 0.7*15 =
          // 9.5, which is passed to Utils.formatDecimals with 2 decimals.
          return Utils.formatDecimals(Calculate.calcThetai(mese) - 
              0.7*(Calculate.calcThetai(mese) - Calculate.calcThetae(mese)),2);
        }
      }
      else {
        // For the outside location, the external temperature of the month is returned. Every other
        // location falls through to the internal temperature.
        if (ubicazione.equals(Utils.I_AMBIENTE_ESTERNO.getDescrizione())) {
          return Utils.formatDecimals(Calculate.calcThetae(mese),2);
        }
        else {
          return Utils.formatDecimals(Calculate.calcThetai(mese),2);
        }
      }
    }  
    catch (Exception e) {
      // Any failure, such as a bad array index or a calculation error, is printed and turned into
      // an empty string.
      e.printStackTrace(); return "";
    }
  }

  /**
   * Imposta la temperatura mensile dell'ambiente non riscaldato
   * 
   * @param mese
   * @param val
   * @param checkOnAll
   * @return
   */
  public int setTempXMese(int mese, String val, boolean checkOnAll) {
    // Applies the same +3 mod 12 shift as getTempXMese, so both address the same monthly path. No
    // exception is caught in this method, so mese must yield a valid index.
    mese = (mese+3)%12;
    if (checkOnAll) {
      if (Utils.isNull(val)) return ERR_DATO;
      if (!Utils.isDouble(val)) return ERR_TIPO;
      // Monthly values below 0 are refused with ERR_DATO, while 0 and any positive value pass:
      // "-2" fails and "0" is accepted.
      if (Double.parseDouble(Utils.formatDouble(val))<0.)  
        return ERR_DATO;
    }
    // Writes only the monthly path and leaves accumulo.ubicazione untouched. getTempXMese returns
    // this value only for the unheated location, and only while the saved location matches it.
    writeDoubleValue(tipo.equals("centrali_termiche")? 
        Calculate.tempXmeseDatiCentraleTermica[mese]  :
        Calculate.tempXmeseDatiSistemaImpiantistico[mese], val);
    return OK;
  }
  
}
