/*
 * Builds the natural-lighting input page of the EN5 step: one input panel in slot 0, a help text
 * and a listener on the page button. On a click the listener advances only if
 * checkValidateAllPanel returns 0. It then clears the messages, resets UIBuilder's change state,
 * and enables and selects the control-systems tab of the EN5 tab view, so that tab can be reached
 * from here only after this page validates.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelEN5IlluminazioneNaturale;
import it.obvarel.client.ui.tabs.VTabViewEN5;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pagina InputBody EN5 - Illuminazione Naturale<br>.
 */

public class VPageEN5IlluminazioneNaturale extends SimplePageInput {

    private static final long serialVersionUID = -4425327830203383953L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EN5_ILLUMINAZIONE_NATURALE;

    /**
     * Construttore.
     */
    public VPageEN5IlluminazioneNaturale() {

        super(true, true);

        VPanelEN5IlluminazioneNaturale myPanelEN5IlluminazioneNaturale = new VPanelEN5IlluminazioneNaturale();
        addPanelInput(myPanelEN5IlluminazioneNaturale, 0, false);

        // Runs once the panel is in place; the listener runs it again after each successful
        // validation.
        UIBuilder.resetStateChange();

        // set help
        setHelp(help);

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // A non-zero result leaves the message area and the tabs untouched.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    ((VTabViewEN5) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN5)).setEnabledAt(VTabViewEN5.TAB_SISTEMI_CONTROLLO, true);
                    ((VTabViewEN5) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN5)).setSelectedIndex(VTabViewEN5.TAB_SISTEMI_CONTROLLO);

                }
            }
        });

    }
}
