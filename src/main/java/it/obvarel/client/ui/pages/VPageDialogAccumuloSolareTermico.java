package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelDialogCaratteristicheAccumulo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dialog for the storage data of one solar collector. On confirm it either adds a table row or
 * updates the existing one, both keyed by codCollettore.
 */
public class VPageDialogAccumuloSolareTermico extends SimplePageInput
{
  private static final long                  serialVersionUID = 8181322035688004435L;

  // Flag che indica se si tratta di inserimento o modifica di un elemento
  private boolean                            modifica;

  // Codice del collettore di riferimento
  private String                             codCollettore;

  // Riferimento alla pagina corrente
  private VPageDialogAccumuloSolareTermico   page;

  // Costruttore
  public VPageDialogAccumuloSolareTermico(String codCollettore, boolean modifica)
  {
    super(false);
    setName("DIALOG");

    this.modifica = modifica;
    this.codCollettore = codCollettore;

    // The listener below reads modifica and codCollettore through this reference.
    page = this;

    // Creo il panel con l'interfaccia grafica
    VPanelDialogCaratteristicheAccumulo myPanelDialogCaratteristicheAccumulo = new VPanelDialogCaratteristicheAccumulo();

      // Aggiungo il panel alla lista dei panel di cui è composta la pagina
    addPanelInput(myPanelDialogCaratteristicheAccumulo, 0, true);

    UIBuilder.resetStateChange();
    setSizeLabelPanel();
    getDataAllPanel();

    getButtonPage().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Controllo la validità dei panel contenuti nella pagina
        if (checkValidateAllPanel() == 0)
        {
          setMessage(null, null);
          UIBuilder.resetStateChange();

          // Chiudo il dialog in uso
          if (UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
          
          // false adds a new row for the collector; true updates the row that already exists for
          // it.
          if (!page.modifica)
          {
            // Aggiungo alla tabella l'elemento inserito nel dialog
            UIBuilder.getTableSolariTermici().addRow(page.codCollettore);
          }
          else
          {
            // Aggiorno la riga della tabella che è stata modificata
            UIBuilder.getTableSolariTermici().upDateRow(page.codCollettore);
          }
        }
      }
    });
  }
}
