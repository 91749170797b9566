/*
 * Shows a single correction-factor input panel in a dialog page. A valid confirm clears the
 * message, resets the change state, advances the progress dialog to step 2 and closes the last
 * dialog in UIBuilder's list. A failed validation shows no message.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogFattoreCorrettivo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogFattoreCorrettivo
        extends SimplePageInput {

    private static final long serialVersionUID = 1005678996933096669L;

    /**
     * Assigned in the constructor but not read by the listener.
     */
    private VPageDialogFattoreCorrettivo page;

    public VPageDialogFattoreCorrettivo() {
        super(false);

        setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
        setName("DIALOG");

        VPanelDialogFattoreCorrettivo myDialogFattoreCorrettivo = new VPanelDialogFattoreCorrettivo();
        addPanelInput(myDialogFattoreCorrettivo, 0, false);

        UIBuilder.resetStateChange();
        page = this;
        getButtonPage().addActionListener(new ActionListener() {

	    @Override
            public void actionPerformed(ActionEvent e) {
                if(checkValidateAllPanel() == 0){
                    setMessage(null, null);
                    UIBuilder.resetStateChange();
                    // The progress step is set before the dialog is closed. The page for managing
                    // units sets step 3 in the same position.
                    UIBuilder.setProgressDialog(2);
                    if(UIBuilder.sizeJDialogList() > 0){
                        UIBuilder.closeLastJDialogList();
                    }
                }
            }
        });

    }

}
