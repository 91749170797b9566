/*
 * Input panel for the total useful surface served, in one of two variants picked by the
 * constructor flag: solar thermal, or the other variant that also asks about electricity export.
 * createPanelInput builds a one-row grid holding the surface field with its m² label, then an
 * export question and a "si"/"no" combo that both start hidden. getData calls manager.setXml and
 * loads the values; setData calls it again, writes the values back and returns
 * checkValidatePanel(). Whether the surface is mandatory depends on the row count of the matching
 * solar table. That table is read through UIBuilder, so its panel must already have been
 * constructed.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN5SuperficieUtileTotaleServita;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Viste del pannello <b>Superficie utile totale servita</b>.<br/>
 * Sono gestiti i pannelli per:
 * <ul>
 * <li>Inserimento dei dati: <b>Superficie utile totale servita</b>;</li>
 * </ul>
 *
 */
public class VPanelEP5SuperficieUtileTotaleServita extends AbstractPanelInput {

    private static final long serialVersionUID = 3784624178951164077L;
    private JTextField txtSuperficieUtileTotaleServita;
    private MPanelEN5SuperficieUtileTotaleServita manager;
    /**
     * Chooses which solar table decides whether the surface is mandatory. When false, the export
     * controls are shown, loaded and saved.
     */
    private boolean isSolareTermico;

    // Esportazione energia elettrica
    private MyJComboBox cbxEsportazione;
    private JLabel lblEsportazioneEnergieElettricaEdificioReteNazionale;

    public VPanelEP5SuperficieUtileTotaleServita(boolean isSolareTermico) {
	super("", null, false);
	manager = new MPanelEN5SuperficieUtileTotaleServita(isSolareTermico);
	this.isSolareTermico = isSolareTermico;
    }

    @Override
    public JPanel createPanelInput() {
	JPanel panelInput = new JPanel(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.WEST;

	// Superficie utile totale servita
	JLabel lblSuperficieUtileTotaleServita = VUtil.uLabel("Superficie utile totale servita", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 0;
	c.insets = new Insets(0, 0, 0, VUtil.resize(20));
	panelInput.add(lblSuperficieUtileTotaleServita, c);

	JPanel panelSuperficieUtileTotaleServita = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	txtSuperficieUtileTotaleServita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	panelSuperficieUtileTotaleServita.add(txtSuperficieUtileTotaleServita);
	panelSuperficieUtileTotaleServita.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
	JLabel lblM2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	panelSuperficieUtileTotaleServita.add(lblM2);
	panelSuperficieUtileTotaleServita.setOpaque(false);
	c.gridx = 1;
	c.gridy = 0;
	c.insets = new Insets(0, 0, 0, VUtil.resize(40));
	panelInput.add(panelSuperficieUtileTotaleServita, c);

	// Esportazione energia elettrica
	lblEsportazioneEnergieElettricaEdificioReteNazionale = VUtil.uLabel("Si ha esportazione di energia elettrica dall'edificio alla rete nazionale?", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	// Hidden at build time; getData shows it, together with the combo, only when isSolareTermico
	// is false.
	lblEsportazioneEnergieElettricaEdificioReteNazionale.setVisible(false);
	c.gridx = 2;
	c.gridy = 0;
	c.gridwidth = 1;
	c.fill = GridBagConstraints.NONE;
	c.insets = new Insets(0, 0, 0, VUtil.resize(20));
	panelInput.add(lblEsportazioneEnergieElettricaEdificioReteNazionale, c);

	Items itemsEsportazione = new Items();
	itemsEsportazione.addItem("si");
	itemsEsportazione.addItem("no");
	cbxEsportazione = VUtil.uComboBox(itemsEsportazione, 0, VUtil.DIM_40_COMBO_BOX);
	cbxEsportazione.setVisible(false);
	c.gridx = 3;
	c.gridy = 0;
	c.insets = new Insets(0, 0, 0, 0);
	panelInput.add(cbxEsportazione, c);

	return panelInput;
    }

    /**
     * Resetta gli errori
     */
    @Override
    public void clearError() {
	// Also clears the combo, even when it stayed hidden in the solar thermal variant.
	hideError(txtSuperficieUtileTotaleServita);
	hideError(cbxEsportazione);
    }

    /**
     * Recupera i dati da XML
     */
    @Override
    public void getData() {
	// set xml
	manager.setXml();
	// Caricamento Dati
	txtSuperficieUtileTotaleServita.setText(manager.getSuperficieUtileTotaleServita());

	// Only the non-thermal variant shows the export question and restores its saved answer.
	if (!isSolareTermico) {
	    lblEsportazioneEnergieElettricaEdificioReteNazionale.setVisible(true);
	    cbxEsportazione.setVisible(true);
	    cbxEsportazione.setSelectedItem(manager.getEsportazione());
	}
    }

    /**
     * Scrive i dati su XML
     */
    @Override
    public int setData() {

	//set xml
	manager.setXml();
	//reset errori
	clearError();

	// Emptied so that only the fields registered in this call are checked by checkValidatePanel.
	clearComponentsList();

	// Verifica Dati Obbligatori
	if (isSolareTermico) {
	    // With at least one thermal row, the field goes to the validation list with the result of
	    // the call made with true. With zero rows, the call uses false and its result is dropped,
	    // so the surface is written but never validated.
	    if (UIBuilder.getTableSolariTermici().getRowCount() > 0) {
		addToComponentsList(txtSuperficieUtileTotaleServita, manager.setSuperficieUtileTotaleServita(txtSuperficieUtileTotaleServita.getText(), true));
	    } else {
		manager.setSuperficieUtileTotaleServita(txtSuperficieUtileTotaleServita.getText(), false);
	    }

	} else {
	    // Same rule as the thermal branch, but keyed on the photovoltaic table's row count.
	    if (!isSolareTermico && UIBuilder.getTableSolariFotovoltaici().getRowCount() > 0) {
		addToComponentsList(txtSuperficieUtileTotaleServita, manager.setSuperficieUtileTotaleServita(txtSuperficieUtileTotaleServita.getText(), true));
	    } else {
		manager.setSuperficieUtileTotaleServita(txtSuperficieUtileTotaleServita.getText(), false);
	    }
	    // The export answer is written only in this branch, matching getData, which loads it only
	    // when isSolareTermico is false.
	    manager.setEsportazione(cbxEsportazione.getSelectedItem().toString());
	}
	//verifica
	return checkValidatePanel();
    }
}
