/*
 * Builds the EP1 thermal-plant input page, the first of a chain of EP pages driven by the grid of
 * buttons in the selected navigator tab. After a validated page-button click it requires at least
 * one row in the thermal-plant table held by UIBuilder. With no rows it shows an error on this
 * page. Otherwise it enables grid button 1 and calls that button's first listener with a null
 * event, moving the user to the next EP step.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelEP1CentraliTermiche;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Pagina InputBody EP1 - Centrali Termiche<br>.
 */

public class VPageEP1CentraliTermiche extends SimplePageInput {

    private static final long serialVersionUID = -3298162147014796793L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EP1_CENTRALI_TERMICHE;

    /**
     * Riferimento alla pagina a cui appartiene il componente.
     */
    private VPageEP1CentraliTermiche page;

    /**
     * Construttore.
     */
    public VPageEP1CentraliTermiche() {

        super(true, true);

        VPanelEP1CentraliTermiche myPanelEP1CentraliTermiche = new VPanelEP1CentraliTermiche();
        addPanelInput(myPanelEP1CentraliTermiche, 0, false);

        UIBuilder.resetStateChange();

        // set help
        setHelp(help);
        // get Pointer
        this.page = this;

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Any non-zero result from checkValidateAllPanel leaves the page and navigator
                // unchanged.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    // The row count comes from the table held by UIBuilder, not from this page's
                    // panel; zero rows blocks advancing.
                    if (UIBuilder.getTableCentraliTermiche().getRowCount() == 0) {
                        // page was set to this in the constructor, so the message appears on this
                        // same page.
                        VPageEP1CentraliTermiche.this.page.setMessage("Nessun centrale termica inserita",
                                "MSG_ERROR");
                    }
                    else {

                        ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(1).setEnabled(true);
                        ((JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(1)).getActionListeners()[0].actionPerformed(null);

                    }
                }

            }
        });

    }

}
