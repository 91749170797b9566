package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

/**
 * Manager for the solar thermal collector dialog. It mirrors the plant system dialog on the "ncol"
 * tree.
 */
public class MPanelDialogSolareTermico1 extends AbstractManager {
  public void setXml(String _codSolareTermicoToUpdate){
    // The tree is set to "ncol" first, so that the following index lookup and
    // setCurrentCollettore() act on the collector list.
    setNavigationTree("ncol");
    Integer indiceCodSolareTermicoToUpdate = XmlDom.findIndiceInArrayFromValue (
      XmlDom.getCollettori(),
      _codSolareTermicoToUpdate);
    setCurrentCollettore(indiceCodSolareTermicoToUpdate);
  }
  /**
   * Aggiunge un nuovo impianto di solare termico
   *
   */
  public String addSolareTermico() {
    // The new collector code is the highest existing code plus one. For example, "2" and "7" give
    // "8", and no collectors gives "1". Codes must be integer strings.
    int solare = 0;
    ArrayList<String> solari = getCollettori();
    for (int i=0; i<solari.size(); i++) {
      if (Integer.parseInt(solari.get(i))>solare)
        solare = Integer.parseInt(solari.get(i));
    }

    addCollettoreSolare(Integer.toString(solare+1));
    return Integer.toString(solare+1);

  }

  /**
   * Restituisce la descrizione dell'impianto
   * 
   * @return
   */
  public String getDescrizione() {
    return readValue ("ace.collettori_solari."+
        "dati_collettore_solare.descrizione");
  }

  /**
   * Imposta la descrizione dell'impianto
   * 
   * @param descrizione
   */
  public int setDescrizione(String descrizione) {

    // An empty description returns 2 without writing. Otherwise the text is stored and 0 is
    // returned.
    if (Utils.isNull (descrizione)) return ERR_DATO;
    writeValue ("ace.collettori_solari.dati_collettore_solare."+
        "descrizione",descrizione);
    return OK;
  }

  /**
   * Restituisce il servizio di utilizzo energetico del sistema
   * 
   * @return
   */
  public String getUtilizzo() {
    return readValue ("ace.collettori_solari.dati_collettore_solare.utilizzo");
  }

  /**
   * Imposta il servizio di utilizzo energetico del sistema
   * 
   * @return
   */
  public int setUtilizzo(String utilizzo) {
    writeValue ("ace.collettori_solari.dati_collettore_solare.utilizzo", utilizzo);
    return OK;
  }


  /**
   * Rimuove il singolo impianto
   * nel caso sia risultato errato durante l'aggiunta
   *
   */
  public void removeIfError(int checkOnAll){
    // A non-zero check result deletes the current collector, which is meant to be the one just
    // added.
    if (checkOnAll!= 0)
      delCollettore(getCurrentCollettore());
  }


}
