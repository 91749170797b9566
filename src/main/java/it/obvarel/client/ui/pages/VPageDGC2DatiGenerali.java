package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliEdificio;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliProfessionisti;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliRichiesta;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

/**
 * Page with three input panels in a fixed order: request (0), professionals (1) and building (2).
 * When the user moves on and all panels are valid, it runs the chain of setup dialogs and then
 * opens the subalterni archive.
 */
public class VPageDGC2DatiGenerali extends SimplePageInput
{
  private static final long     serialVersionUID = 7199583624266841966L;

  // Testo di help della pagina
  public String                 help             = VHelpText.HELP_PAGE_DGC2_DATI_GENERALI;

  // Permetti la visualizzazione del dialog CALCOLO
  public boolean                visualCalcolo    = true;

  // Permetti la visualizzazione del dialog ZONE
  public boolean                visualZone       = true;

  // Permetti la visualizzazione del dialog SUBALTERNO
  public boolean                visualSubalterno = true;

  // Costruttore
  public VPageDGC2DatiGenerali()
  {
    super(true);

    // Istanza del panel con i dati della richiesta di intervento

    VPanelDGC2DatiGeneraliRichiesta myVDGC2DatiGeneraliPanelRichiesta = new VPanelDGC2DatiGeneraliRichiesta();
    // The request panel is registered with UIBuilder before it is added, so other code can reach
    // it through UIBuilder. The building panel below is registered the same way; the professionals
    // panel is not.
    UIBuilder.setPanelDGC2DatiGeneraliRichiesta(myVDGC2DatiGeneraliPanelRichiesta);
    addPanelInput(myVDGC2DatiGeneraliPanelRichiesta, 0, true);

    // Istanza del panel con i dati dei professionisti

    VPanelDGC2DatiGeneraliProfessionisti myVDGC2DatiGeneraliPanelProfessionisti = new VPanelDGC2DatiGeneraliProfessionisti();
    addPanelInput(myVDGC2DatiGeneraliPanelProfessionisti, 1, true);

    // Istanza del panel con i dati dell'edificio

    VPanelDGC2DatiGeneraliEdificio myVDGC2DatiGeneraliPanelEdificio = new VPanelDGC2DatiGeneraliEdificio();
    UIBuilder.setPanelDGC2DatiGeneraliEdificio(myVDGC2DatiGeneraliPanelEdificio);
    addPanelInput(myVDGC2DatiGeneraliPanelEdificio, 2, true);

    // Runs only after all three panels are added. The change state is cleared once construction is
    // done.
    setSizeLabelPanel();
    UIBuilder.resetStateChange();

    // Help associato alla pagina
    setHelp(help);

    // Aggiungo il listener al pulsante 'vai alla pagina successiva'
    getButtonPage().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Controllo la validità dei panel contenuti nella pagina
        if (checkValidateAllPanel() == 0)
        {
          setMessage(null, null);

          UIBuilder.resetStateChange();

          // Visualizza il dialog dei metodi di calcolo
          if (UIBuilder.isVisualDialog())
          {
            MyJDialog myDialogCalcolo = new MyJDialog("Impostazioni metodi di calcolo", new VPageDialogCalcolo(),
                    true, false, VHelpText.HELP_DIALOG_IMPOST_METODI_CALCOLO);
            UIBuilder.addJDialogToList(myDialogCalcolo);
            myDialogCalcolo.setVisible(true);

            // VISUALIZZA DIALOG ZONA TERMICA
            visualZone = true;

            // Crea e visualizza il panel con la gestione delle zone non
            // servite dall'impianto
            if (UIBuilder.getProgressDialog() == 1)
            {
              if (visualZone)
              {
                UIBuilder.setProgressDialog(1);
                // Se il calcolo_ft non utilizza il metodo puntuale non
                // visualizzo la finestra relativa alle zone non servite
                if (XmlDom.readValue("calcolo_ft").equals(("PUNTUALE")))
                {
                  MyJDialog myDialogFattoreCorrettivo = new MyJDialog("Edita ambienti non serviti dall'impianto termico",
                          new VPageDialogFattoreCorrettivo(), true, false, VHelpText.HELP_DIALOG_FATTORE_CORRETTIVO);
                  UIBuilder.addJDialogToList(myDialogFattoreCorrettivo);
                  myDialogFattoreCorrettivo.addWindowListener(resetFlagProgressDialog());
                  myDialogFattoreCorrettivo.setVisible(true);
                  visualZone = false;
                }
                else
                {
                  // With any other calcolo_ft the zone step is skipped, so the subalterni dialog
                  // opens right away.
                  UIBuilder.setProgressDialog(2);
                }
              }
              else
              {
                UIBuilder.setProgressDialog(2);
              }
            }

            // Crea e visualizza il panel con l'archivio dei subalterni
            if (UIBuilder.getProgressDialog() == 2)
            {
              UIBuilder.setProgressDialog(2);

              MyJDialog myJDialogListSubalterniZoneTermiche = new MyJDialog("Subalterno", new VPageDialogGestioneSubalterni(),
                      true, false, VHelpText.HELP_DIALOG_SUBALTERNI);
              UIBuilder.addJDialogToList(myJDialogListSubalterniZoneTermiche);
              // This dialog gets notCloseMyDialog() rather than resetFlagProgressDialog(), so
              // closing it does not change the progress value.
              myJDialogListSubalterniZoneTermiche.addWindowListener(MyJDialog.notCloseMyDialog());
              myJDialogListSubalterniZoneTermiche.setVisible(true);
            }
          }

          // Runs even when the dialogs were not shown. It needs all three calculation methods to
          // be non-empty, otherwise the archive is not opened.
          if (!XmlDom.readValue("calcolo_ponte_termico").equals("") &&
              !XmlDom.readValue("calcolo_ft").equals("") && !XmlDom.readValue("calcolo_capacita").equals(""))
          {
            // Imposta la prima zona termica di ogni subalterno da gestire
            XmlDom.setCodPositionDefaultAllSubalterniZoneTermiche();
            // Trova la prima zona termica di un subalterno da completare
            ArrayList<String> result = XmlDom.firstSubalternoZonaTermicaToComplete();
            // A non-empty result holds the subalterno code at index 0 and the zona termica code at
            // index 1, so it must have at least two entries.
            if (result.size() > 0)
            {
              String subalterno = result.get(0);
              String zonaTermica = result.get(1);
              UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(subalterno, zonaTermica);
            }
            else
            {
              // Recupero il codice del subalterno corrente
              String sub = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno());
              // Recupero il codice della zona termica corrente
              String zt = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(),
                      XmlDom.getCurrentZonaTermica());
              UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(sub, zt);
            }

            // Visualizza la pagina che gestisce i subalterni e la zona
            // termica corrente
            UIBuilder.getPageArchivioSubalterni().loadArchivio();
            UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
          }
        }
      }
    });
  }

  // Questo Listener è associato al dialog degli ambienti non serviti
  // dall'impianto. Serve a ripristinare il progress dialog
  public WindowListener resetFlagProgressDialog()
  {
    // Only windowClosing does any work; the other events are ignored.
    return new WindowListener()
    {
      public void windowClosing(WindowEvent e)
      {
        // Moves progress forward only from 1 to 2, so any other value is left as it is. The last
        // dialog in the list is closed only if the list is not empty.
        if (UIBuilder.getProgressDialog() == 1) UIBuilder.setProgressDialog(2);
        if (UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
      }

      public void windowActivated(WindowEvent e)
      {
      }

      public void windowClosed(WindowEvent e)
      {
      }

      public void windowDeactivated(WindowEvent e)
      {
      }

      public void windowDeiconified(WindowEvent e)
      {
      }

      public void windowIconified(WindowEvent e)
      {
      }

      public void windowOpened(WindowEvent e)
      {
      }
    };
  }
}
