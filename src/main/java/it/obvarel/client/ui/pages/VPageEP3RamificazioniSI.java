/*
 * Builds the EP3 branch input page, the third link in the EP button chain. After a validated
 * page-button click it requires at least one row in the branch table held by UIBuilder. With no
 * rows it shows an error message. With one or more rows it enables grid button 3 of the selected
 * navigator tab and calls that button's first listener with a null event, moving on to the next EP
 * step.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelEP3RamificazioniSI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Pagina InputBody EP3 - Ramificazioni SI<br>.
 */

public class VPageEP3RamificazioniSI extends SimplePageInput {

    private static final long serialVersionUID = 3551259040482450695L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EP3_RAMIFICAZIONI;

    /**
     * Riferimento alla pagina a cui appartiene il componente.
     */
    private VPageEP3RamificazioniSI page;

    /**
     * Construttore.
     */
    public VPageEP3RamificazioniSI() {

        super(true, true);

        VPanelEP3RamificazioniSI myPanelEP3RamificazioniSI = new VPanelEP3RamificazioniSI();
        addPanelInput(myPanelEP3RamificazioniSI, 0, false);

        UIBuilder.resetStateChange();

        // set help
        setHelp(help);
        // get Pointer
        this.page = this;

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // Any non-zero validation result leaves messages and navigation untouched.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    // The count is taken from the UIBuilder table, not from this page's panel; an
                    // empty table blocks advancing.
                    if (UIBuilder.getTableRamificazioniSI().getRowCount() == 0) {
                        // page holds this instance, set in the constructor, so the message lands
                        // on this page.
                        VPageEP3RamificazioniSI.this.page.setMessage("Nessuna ramificazione del SI inserita",
                                "MSG_ERROR");
                    }
                    else {

                        ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(3).setEnabled(true);
                        ((JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(3)).getActionListeners()[0].actionPerformed(null);

                    }
                }

            }
        });

    }
}
