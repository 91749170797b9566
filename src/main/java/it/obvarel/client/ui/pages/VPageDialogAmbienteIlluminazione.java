package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAmbienteIlluminazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * In questa pagina troviamo gli elementi che compongono la finestra di
 * inserimento di un ambiente per i dati di illuminazione da riportare a livello
 * di zona.
 */
public class VPageDialogAmbienteIlluminazione extends SimplePageInput
{
  private static final long                serialVersionUID = 3630976287573662326L;

  // Riferimento alla pagina per permettere la gestione del dialog con le
  // superfici trasparenti
  private VPageDialogAmbienteIlluminazione page;

  // Codice dell'ambiente (null in inserimento)
  private String                           codAmbiente;

  // Panel visualizzato nel dialog
  private VPanelDialogAmbienteIlluminazione myPanelDialogAmbienteIlluminazione;

  // Costruttore
  public VPageDialogAmbienteIlluminazione(String codAmbiente)
  {
    // La pagina è composta da un solo panel
    super(false);
    // Empty 5-pixel border on each side, scaled through VUtil.resize.
    setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
    setName("DIALOG");

    // Creo il panel con l'interfaccia grafica
    myPanelDialogAmbienteIlluminazione = new VPanelDialogAmbienteIlluminazione();
    // The panel gets the code before it is added. Null means a new ambient is being inserted.
    myPanelDialogAmbienteIlluminazione.setCodAmbiente(codAmbiente);
    
    page = this;
    this.codAmbiente = codAmbiente;

    addPanelInput(myPanelDialogAmbienteIlluminazione, 0, false);

    // Leggo i dati contenuti nel file XML
    getDataAllPanel();
    UIBuilder.resetStateChange();

    getButtonPage().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Controllo la validità dei panel contenuti nella pagina
        if (checkValidateAllPanel() == 0)
        {
          setMessage(null, null);
          UIBuilder.resetStateChange();

          // At least one transparent surface is required. On error the dialog stays open and the
          // ambients table is not changed.
          if (UIBuilder.getTableProprietaLuminose().getRowCount() == 0)
          {
            // nessun elemento trasparente inserito nell'ambiente
            setMessage("Nessuna superficie trasparente inserita", "MSG_ERROR");
          }
          else
          {
            // se è stato inserito più di un elemento trasparente allora
            // occore verificare che abbiano le stesse caratteristiche
            if (UIBuilder.getTableProprietaLuminose().getRowCount() > 1)
            {
              // Verifico che le superfici trasparenti siano uguali.
              // Leggo dalla tabella il richiamo della prima
              // superficie

              String sup1 = UIBuilder.getTableProprietaLuminose().getValueAt(0,
                      1);

              // Estraggo dalla tabella ELEMENTI il riferimento dell'indice con
              // il valore della superficie
              Integer indiceSub1 = XmlDom.findIndiceInArrayFromValue(
                      XmlDom.getElementi(), sup1);

              boolean equal = true;

              for (int i = 1;
                      i < UIBuilder.getTableProprietaLuminose().getRowCount();
                      i++)
              {
                // Recupero il codice della seconda superficie da confrontare
                // con la prima
                String sup2 = UIBuilder.getTableProprietaLuminose().getValueAt(i, 1);

                // Estraggo dalla tabella ELEMENTI il riferimento dell'indice
                // con il valore della superficie
                Integer indiceSub2 = XmlDom.findIndiceInArrayFromValue(
                        XmlDom.getElementi(), sup2);

                // Chiamo il metodo per vedere se le due superfici sono uguali
                if (!XmlDom.checkEqualityElementiTrasparenti(indiceSub1,
                        indiceSub2))
                {
                  equal = false;
                  // The first mismatch is enough, so the remaining rows are not checked.
                  break;
                }
              }

              if (!equal)
              {
                setMessage("Caratteristiche differenti tra le superfici trasparenti",
                        "MSG_ERROR");
                // Leaves the dialog open, with its data, so the user can correct the surfaces.
                return;
              }
            }

            // Chiudo il dialog in uso
            if (UIBuilder.sizeJDialogList() > 0)
              UIBuilder.closeLastJDialogList();

            // Aggiungo alla tabella l'elemento inserito nel dialog
            if (page.codAmbiente == null)
            {
              UIBuilder.getTableAmbientiIlluminazione().addRow(
                      myPanelDialogAmbienteIlluminazione.getNewAmbienteIlluminazione());
            }
            else
            {
              // Aggiorno la riga della tabella
              UIBuilder.getTableAmbientiIlluminazione().upDateRow(
                      page.codAmbiente);
            }
          }
        }
        else
        {
          // viene visualizzato l'errore della somma delle superfici ambiente
          // inserite nella tabella con quella che si sta modificando con il dialog
          if (UIBuilder.visualMsgErrTotSuperficiElevata)
          {
            // Shown in addition to the page message, and only when
            // UIBuilder.visualMsgErrTotSuperficiElevata is set.
            MyMessage.showMessageDialog("MESSAGE_ERROR",
                    "Errore",
                    "La somma tra le superfici ambiente inserite e quella corrente supera la superfice utile della zona termica");
          }
        }
      }
    });
  }
}
