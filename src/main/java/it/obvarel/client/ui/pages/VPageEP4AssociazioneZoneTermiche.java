/*
 * Builds the EP4 thermal-zone association input page. After a validated page-button click it makes
 * two checks in order. First, the association table held by UIBuilder must have at least one row.
 * Second, XmlDom.checkAssociazioni must return an empty message. Only when both pass is grid
 * button 4 of the selected navigator tab enabled and its first listener called with a null event,
 * advancing the EP chain. A failure at either step is shown on this page as an error and nothing
 * else changes.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelEP4AssociazioneZoneTermiche;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Pagina InputBody EP4 - Associazione Zone Termiche<br>.
 */

public class VPageEP4AssociazioneZoneTermiche extends SimplePageInput {

    private static final long serialVersionUID = -168462839526545039L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EP4_ASSOCIAZIONE_ZONE_TERMICHE;

    /**
     * Riferimento alla pagina a cui appartiene il componente.
     */
    private VPageEP4AssociazioneZoneTermiche page;

    /**
     * Construttore.
     */
    public VPageEP4AssociazioneZoneTermiche() {

        super(true, true);

        VPanelEP4AssociazioneZoneTermiche myPanelEP4AssociazioneZoneTermiche = new VPanelEP4AssociazioneZoneTermiche();
        addPanelInput(myPanelEP4AssociazioneZoneTermiche, 0, false);

        UIBuilder.resetStateChange();

        // set help
        setHelp(help);
        // get Pointer
        this.page = this;

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // A non-zero result from checkValidateAllPanel skips both checks.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    // Checked first, so checkAssociazioni runs only when at least one row exists.
                    if (UIBuilder.getTableAssociazioniZoneTermiche().getRowCount() == 0) {
                        VPageEP4AssociazioneZoneTermiche.this.page.setMessage(
                                "Nessuna Associazione Zone Termiche inserita", "MSG_ERROR");
                    }
                    else {
                        // Any non-empty result is itself the error text and is shown unchanged in
                        // the else branch.
                        String msg = XmlDom.checkAssociazioni();
                        if (msg.equals("")) {
                            ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                    .getComponent(4).setEnabled(true);
                            ((JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                    .getComponent(4)).getActionListeners()[0].actionPerformed(null);
                        }
                        else {
                            // page is this instance, so the text appears on this page.
                            VPageEP4AssociazioneZoneTermiche.this.page.setMessage(msg, "MSG_ERROR");
                        }
                    }
                }

            }
        });

    }
}
