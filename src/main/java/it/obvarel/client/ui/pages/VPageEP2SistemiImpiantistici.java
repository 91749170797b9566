/*
 * Builds the EP2 plant-systems input page, the second link in the EP button chain. After a
 * validated page-button click it requires at least one row in the systems table held by UIBuilder.
 * An empty table produces an error message on this page. Otherwise grid button 2 of the selected
 * navigator tab is enabled and its first listener is called with a null event, which advances to
 * the next EP step.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelEP2SistemiImpiatistici;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Pagina InputBody EP2 - Sistemi Impiantistici<br>.
 */

public class VPageEP2SistemiImpiantistici extends SimplePageInput {

    private static final long serialVersionUID = -3165385972246102791L;

    /**
     * Testo di aiuto della pagina.
     */
    public String help = VHelpText.HELP_PAGE_EP2_SISTEMI_IMPIANTISTICI;

    /**
     * Riferimento alla pagina a cui appartiene il componente.
     */
    private VPageEP2SistemiImpiantistici page;

    /**
     * Construttore.
     */
    public VPageEP2SistemiImpiantistici() {

        super(true, true);

        VPanelEP2SistemiImpiatistici myPanelEP2SistemiImpiatistici = new VPanelEP2SistemiImpiatistici();
        addPanelInput(myPanelEP2SistemiImpiatistici, 0, false);

        UIBuilder.resetStateChange();

        // set help
        setHelp(help);
        // get Pointer
        this.page = this;

        // Action Listener
        getButtonPage().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {

                // A non-zero validation result stops here, with no message reset and no
                // navigation.
                if (checkValidateAllPanel() == 0) {

                    // reset Messaggi
                    setMessage(null, null);
                    UIBuilder.resetStateChange();

                    // Reads the shared table from UIBuilder rather than this page's panel; zero
                    // rows blocks advancing.
                    if (UIBuilder.getTableSistemiImpiantistici().getRowCount() == 0) {
                        // page refers to this same instance, set in the constructor, so the error
                        // shows on this page.
                        VPageEP2SistemiImpiantistici.this.page.setMessage(
                                "Nessun sistema impiatistico inserito", "MSG_ERROR");
                    }
                    else {

                        ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(2).setEnabled(true);
                        ((JButton) ((VPanelButtonEP) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon()
                                .getComponent(2)).getActionListeners()[0].actionPerformed(null);

                    }
                }

            }
        });

    }

}
