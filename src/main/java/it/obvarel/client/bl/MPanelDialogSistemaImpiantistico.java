package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 * Manager for the plant system dialog. It positions on the "nimp" navigation tree and adds or
 * removes plant systems identified by numeric string codes.
 */
public class MPanelDialogSistemaImpiantistico extends AbstractManager {

  /*
   * GESTIONE IMPIANTI E DATI GENERALI
   */


  /**
   * Si posiziona sulla tab impianti se aperto
   */
  public void setXml(String _giraNaviTree){
    // The tree must be switched to "nimp" before the index lookup, so that getImpianti() and
    // setCurrentImpianto() work on the plant list.
    setNavigationTree("nimp");
    Integer giraNavi = findIndiceInArrayFromValue(getImpianti(),_giraNaviTree);
    setCurrentImpianto(giraNavi);
  }
  /**
   * Aggiunge un nuovo impianto
   *
   */
  public String addImpianti() {
    // The new code is the highest existing code plus one. For example, codes "1", "4" and "2" give
    // "5", and an empty list gives "1". Gaps are never reused, and every code must parse as an int
    // or parseInt throws.
    int impianto = 0;
    ArrayList<String> impianti = getImpianti();
    for (int i=0; i<impianti.size(); i++) {
      if (Integer.parseInt(impianti.get(i))>impianto)
        impianto = Integer.parseInt(impianti.get(i));
    }
    addSistemaImpianto(Integer.toString(impianto+1));
    return Integer.toString(impianto+1);
  }

  /**
   * Restituisce la descrizione dell'impianto
   *
   * @return
   */
  public String getDescrizione() {
    return readValue (
      "ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione");
  }

  /**
   * Imposta la descrizione dell'impianto
   *
   * @param descrizione
   */
  public int setDescrizione(String descrizione) {

    // An empty description is rejected with 2 and nothing is written. Any other text is stored as
    // is.
    if (Utils.isNull (descrizione)) return ERR_DATO;
    writeValue (
      "ace.sistemi_impiantistici.dati_sistema_impiantistico.descrizione",descrizione);
    return OK;
  }

  /**
   * Restituisce il servizio di utilizzo energetico del sistema
   *
   * @return
   */
  public String getServizioUtilizzo() {
    return readValue (
      "ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio");
  }

  /**
   * Imposta il servizio di utilizzo energetico del sistema
   *
   * @param servizio
   */
  public void setServizioUtilizzo(String servizio) {
    writeValue (
      "ace.sistemi_impiantistici.dati_sistema_impiantistico.servizio", servizio);
  }

  /**
   * Rimuove il singolo impianto
   * nel caso sia risultato errato durante l'aggiunta
   *
   */
  public void removeIfError(int checkOnAll){
    // Any non-zero validation result deletes the plant that XmlDom currently points at, so this
    // must run while the failed addition is still current.
    if (checkOnAll!= 0)
      delImpianto(XmlDom.getCurrentImpianto());
  }

}
