/*
 * Builds a Swing input form for a solar thermal entry, with a description text area and a
 * two-choice usage combo box, and moves its values to and from an MPanelDialogSolareTermico1
 * manager. To edit, a caller sets the entry code first; getData then points the manager at that
 * code, fills the form and locks the usage choice. setData either targets that code or has the
 * manager add a new entry, then writes the description and usage, validates, and for a new entry
 * passes the result to removeIfError.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSolareTermico1;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Finestra di inserimento di una conversione di energia di tipo Solare Termico 1
 */
public class VPanelDialogSolareTermico1 extends AbstractPanelInput {
    private static final long   serialVersionUID     = -840196228045790550L;
    /**
     * Code of the entry being edited; while it is null, getData does nothing and setData creates a
     * new entry instead.
     */
    private String              codSolareTermicoToUpdate;

    private JTextArea           textAreaDescrizione;
    private MyJComboBox         cbxUtilizzo;

    /**
     * The manager is shared by getData and setData; each calls setXml first so that reads and
     * writes act on the chosen entry.
     */
    private MPanelDialogSolareTermico1 manager           = new MPanelDialogSolareTermico1();
    private String              newCollettore;

    public VPanelDialogSolareTermico1() {
        super("", null, false);
    }

    @Override
    public JPanel createPanelInput() {
        JPanel panelInput = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        // The scaled right inset of 20 keeps the label column apart from the input column.
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

        JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 0;
        // The description label and its text area span both grid columns and stretch horizontally.
        c.gridwidth = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        panelInput.add(lblDescrizione, c);

        textAreaDescrizione = new JTextArea();
        textAreaDescrizione.setRows(3);
        textAreaDescrizione.setLineWrap(true);
        textAreaDescrizione.setWrapStyleWord(true);
        textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
        JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        c.gridx = 0;
        c.gridy = 1;
        // No right gap here, since the text area already fills the full row.
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
        panelInput.add(scroll, c);

        JLabel lblUtilizzo = VUtil.uLabel("Utilizzo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 2;
        // The usage row goes back to one cell per component with no stretching, label in column 0
        // and combo in column 1.
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
        panelInput.add(lblUtilizzo, c);

        Items itemsUtilizzo = new Items();
        itemsUtilizzo.addItem("Produzione di acqua calda sanitaria");
        itemsUtilizzo.addItem("Produzione di acqua calda sanitaria e integrazione al riscaldamento");
        cbxUtilizzo = VUtil.uComboBox(itemsUtilizzo, 0, VUtil.DIM_400_COMBO_BOX);
        c.gridx = 1;
        c.gridy = 2;
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
        panelInput.add(cbxUtilizzo, c);

        return panelInput;
    }

    @Override
    public void clearError() {
        hideError(textAreaDescrizione);
    }

    @Override
    public void getData() {
        if (codSolareTermicoToUpdate != null) {
            manager.setXml(codSolareTermicoToUpdate);
            textAreaDescrizione.setText(manager.getDescrizione());
            cbxUtilizzo.setSelectedItem(manager.getUtilizzo());
            // On an existing entry only the description stays editable; the usage is shown but
            // cannot be changed.
            cbxUtilizzo.setEnabled(false);
        }
    }

    @Override
    public int setData() {
        if (codSolareTermicoToUpdate != null) {
            manager.setXml(codSolareTermicoToUpdate);
        } else {
            // The new entry's code is kept so the caller can read it through getNewCollettore.
            newCollettore = manager.addSolareTermico();
            manager.setXml(newCollettore);
        }
        clearError();
        // The list is emptied first so checkValidatePanel only judges the components added by this
        // call.
        clearComponentsList();
        // The value returned by setDescrizione is recorded against the text area, where
        // checkValidatePanel picks it up.
        addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
        manager.setUtilizzo(cbxUtilizzo.getSelectedItem().getId());
        int check = checkValidatePanel();
        // The validation result is returned to the caller. Only an entry added by this call goes
        // to removeIfError; an existing one is kept.
        if (codSolareTermicoToUpdate == null)
            manager.removeIfError(check);
        return check;
    }

    /**
     * Stays null until setData has created a new entry.
     */
    public String getNewCollettore() {
        return newCollettore;
    }

    public void setCodSolareTermicoToUpdate(String codSolareTermicoToUpdate) {
        this.codSolareTermicoToUpdate = codSolareTermicoToUpdate;
    }
}
