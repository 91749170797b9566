/*
 * Builds the solar-thermal input page of the EP5 step. On a page-button click for which
 * checkValidateAllPanel returns 0, the listener clears messages and resets UIBuilder's change
 * state. It then enables the photovoltaic tab of the EP5 tab view and selects it.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelEP5SolareTermico;
import it.obvarel.client.ui.tabs.VTabViewEP5;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pagina InputBody EP5 - Solare Termico<br>.
 */

public class VPageEP5SolareTermico extends SimplePageInput {

    private static final long serialVersionUID = 6795593873814423196L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EP5_SOLARI_TERMICI;

    /**
     * Riferimento alla pagina a cui appartiene il componente.
     */
    private VPageEP5SolareTermico page;

    /**
     * Construttore.
     */
    public VPageEP5SolareTermico() {

        super(true, true);

        VPanelEP5SolareTermico myPanelEP5SolareTermico = new VPanelEP5SolareTermico();
        addPanelInput(myPanelEP5SolareTermico, 0, false);

        // Runs once the panel is in place; the listener runs it again after each successful
        // validation.
        UIBuilder.resetStateChange();

        // set help
        setHelp(help);
        // get Pointer
        this.page = this;

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // A non-zero validation result changes nothing, so the photovoltaic tab keeps its
                // current state.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    ((VTabViewEP5) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP5)).setEnabledAt(VTabViewEP5.TAB_SOLARE_FOTOVOLTAICO, true);
                    ((VTabViewEP5) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP5)).setSelectedIndex(VTabViewEP5.TAB_SOLARE_FOTOVOLTAICO);
                }

            }
        });

    }
}
