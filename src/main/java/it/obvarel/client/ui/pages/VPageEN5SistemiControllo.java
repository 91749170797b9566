/*
 * Builds the control-systems input page, the last EN5 step. On a validated page-button click it
 * writes a fixed value into the XML model and then routes the user onward. If XmlDom reports that
 * all subalterni are complete, the EP navigator tab is enabled and selected, and its first grid
 * button is enabled and fired in code, which starts the EP sequence. Otherwise the archive page is
 * positioned on the first subalterno and thermal zone still to complete. The archive is reloaded
 * on both paths.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelEN5SistemiControllo;
import it.obvarel.client.ui.panels.VPanelNavigator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;

/**
 * Pagina InputBody EN5 - Sistemi di Controllo<br>.
 */

public class VPageEN5SistemiControllo extends SimplePageInput {

    private static final long serialVersionUID = 5621281109778256099L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EN5_SISTEMI_CONTROLLO;

    /**
     * Construttore.
     */
    public VPageEN5SistemiControllo() {

        super(true);

        VPanelEN5SistemiControllo myPanelEN5SistemiControllo = new VPanelEN5SistemiControllo();
        addPanelInput(myPanelEN5SistemiControllo, 0, false);

        UIBuilder.resetStateChange();

        // set help
        setHelp(help);

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    XmlDom.setNavigationTree("ne");

                    // Writes the literal "9_9_9" at the dotted zone-position path, after the
                    // navigation tree has been set by the call above.
                    XmlDom
                            .writeValue(
                                    "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione",
                                    "9_9_9");

                    if (XmlDom.isCompleteAllSubalterni()) {
                        // The EP tab is enabled before it is selected. Grid button 0 is then
                        // enabled, and its first registered listener is called with a null event,
                        // so that listener must not read the event.
                        UIBuilder.getNavigator().setEnabledAt(VPanelNavigator.TAB_EP, true);
                        UIBuilder.getNavigator().setSelectedIndex(VPanelNavigator.TAB_EP);

                        ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0)
                                .setEnabled(true);
                        ((JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(0)).getActionListeners()[0].actionPerformed(null);
                        UIBuilder.getInputSubalterno().setVisibleSubalterno(false);

                    }
                    else {
                        // The list holds the subalterno at index 0 and the thermal zone at index
                        // 1; a list shorter than two throws IndexOutOfBoundsException here.
                        ArrayList<String> result = XmlDom.firstSubalternoZonaTermicaToComplete();
                        String subalterno = result.get(0);
                        String zonaTermica = result.get(1);

                        UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(subalterno,
                                zonaTermica);
                    }

                    // Runs on both branches, after any repositioning.
                    UIBuilder.getPageArchivioSubalterni().loadArchivio();
                }

            }
        });

    }
}
