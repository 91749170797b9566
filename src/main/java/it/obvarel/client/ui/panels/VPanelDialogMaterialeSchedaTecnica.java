/*
 * Builds and runs a form for one technical-sheet material record: a code, a structure type,
 * product name, producer, and a choice between known thermal conductivity and known thermal
 * resistance, plus a bordered sub-panel of numeric properties. createPanelInput must run before
 * getData or setData, since it creates every field and registers the combo listener that both rely
 * on. getData either proposes the next free "ST" code for a new record or loads an existing record
 * through the manager. setData copies the fields into that same manager, validates them, and adds
 * or updates the record only when validation returns 0. Which thermal fields are editable and
 * validated depends on the selected known characteristic.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogMaterialeSchedaTecnica;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class VPanelDialogMaterialeSchedaTecnica extends AbstractPanelInput {

    private static final long serialVersionUID = -6698494903344129609L;
    private MyJTextField txtNomeProdotto;
    private MyJTextField txtProduttore;
    private MyJTextField txtSpessore;
    private MyJTextField txtPermeabilita;
    /**
     * One manager serves both getData and setData: it holds the record loaded for editing and
     * receives the values written back before the add or update.
     */
    private MPanelDialogMaterialeSchedaTecnica manager = new MPanelDialogMaterialeSchedaTecnica();
    private MyJTextField txtCodice;
    private MyJComboBox cbxTipoMateriale;
    /**
     * Key of the record being edited; null means a new material, and this decides both how getData
     * fills the form and whether setData adds or updates.
     */
    private String materialeToUpdate;
    private MyJComboBox cbxCaratteristicaTermicaNota;
    private MyJTextField txtLambda;
    private MyJTextField txtResistenza;
    private MyJTextField txtDensita;
    private MyJTextField txtCp;

    public VPanelDialogMaterialeSchedaTecnica() {
	super("", null, false);

	UIBuilder.setCloseUpdateMaterialiST(true);
    }

    @Override
    public JPanel createPanelInput() {
	JPanel panelPage = new JPanel(new GridBagLayout());
	panelPage.setOpaque(false);
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.NORTHWEST;
	// The one constraints object keeps its insets from row to row, so each label resets a right
	// gap of 20 resized pixels and each field resets it to 0; dropping a reset shifts the next
	// cell.
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

	// Codice materiale
	JLabel lblCodice = VUtil.uLabel("<html>Codice</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
		VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 0;
	panelPage.add(lblCodice, c);
	txtCodice = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	c.gridx = 1;
	c.gridy = 0;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelPage.add(txtCodice, c);

	// Struttura
	JLabel lblTipoStruttura = VUtil.uLabel("<html>Tipologia struttura</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
		1, VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 1;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelPage.add(lblTipoStruttura, c);
	// Categories come from the database without the air entry, and index 0 is preselected.
	cbxTipoMateriale = VUtil.uComboBox(DBManager.getCategorieMaterialiSenzaVoceAria(), 0,
		VUtil.DIM_150_COMBO_BOX);
	c.gridx = 1;
	c.gridy = 1;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelPage.add(cbxTipoMateriale, c);

	// Nome prodotto
	JLabel lblNomeProdotto = VUtil.uLabel("Nome prodotto", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
		VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 2;
	panelPage.add(lblNomeProdotto, c);
	txtNomeProdotto = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
	c.gridx = 1;
	c.gridy = 2;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelPage.add(txtNomeProdotto, c);

	// Produttore
	JLabel lblProduttore = VUtil.uLabel("Produttore", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
		VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 3;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelPage.add(lblProduttore, c);
	txtProduttore = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
	c.gridx = 1;
	c.gridy = 3;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelPage.add(txtProduttore, c);

	// Caratteristica termica nota
	JLabel lblCaratteristicaTermicaNota = VUtil.uLabel("<html>Caratteristica termica nota</html>",
		VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 4;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelPage.add(lblCaratteristicaTermicaNota, c);
	// These two strings are compared literally by the listener below and by setData, so renaming
	// an item here changes which branch runs.
	Items caratteristicaTermicaNota = new Items();
	caratteristicaTermicaNota.addItem("Conducibilità termica");
	caratteristicaTermicaNota.addItem("Resistenza termica");
	cbxCaratteristicaTermicaNota = VUtil.uComboBox(caratteristicaTermicaNota, 0, VUtil.DIM_150_COMBO_BOX);
	c.gridx = 1;
	c.gridy = 4;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelPage.add(cbxCaratteristicaTermicaNota, c);

	//
	// PanelCaratteristiche
	//
	JPanel panelCaratteristiche = new JPanel(new GridBagLayout());
	panelCaratteristiche.setOpaque(false);
	panelCaratteristiche.setBorder(BorderFactory.createTitledBorder(null, "Caratteristiche",
		TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL),
		VUtil.COLOR_LABEL));
	// The sub-panel has four grid columns: the λ, R' and s labels and fields take columns 0 and 1,
	// density, cp and permeability take columns 2 and 3, and a 40-pixel resized gap after column 1
	// separates the two pairs.
	GridBagConstraints cPanelCaratteristiche = new GridBagConstraints();
	cPanelCaratteristiche.anchor = GridBagConstraints.NORTHWEST;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

	// Lambda
	JLabel lblLambda = VUtil.uLabel("\u03BB [W/mk]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
		VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 0;
	cPanelCaratteristiche.gridy = 0;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblLambda, cPanelCaratteristiche);
	txtLambda = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 1;
	cPanelCaratteristiche.gridy = 0;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
	panelCaratteristiche.add(txtLambda, cPanelCaratteristiche);

	// R
	JLabel lblResistenza = VUtil.uLabel("R' [m\u00B2K/W]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
		VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 0;
	cPanelCaratteristiche.gridy = 1;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblResistenza, cPanelCaratteristiche);
	txtResistenza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 1;
	cPanelCaratteristiche.gridy = 1;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
	panelCaratteristiche.add(txtResistenza, cPanelCaratteristiche);

	// spessore
	JLabel lblSpessore = VUtil.uLabel("s[m]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 0;
	cPanelCaratteristiche.gridy = 2;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblSpessore, cPanelCaratteristiche);
	txtSpessore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 1;
	cPanelCaratteristiche.gridy = 2;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
	panelCaratteristiche.add(txtSpessore, cPanelCaratteristiche);

	// densita'
	JLabel lblDensita = VUtil.uLabel("<html>\u03c1 [Kg/m<small><sup>3<sup></small>]</html>" , VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,	VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 2;
	cPanelCaratteristiche.gridy = 0;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblDensita, cPanelCaratteristiche);
	txtDensita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 3;
	cPanelCaratteristiche.gridy = 0;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelCaratteristiche.add(txtDensita, cPanelCaratteristiche);

	// Cp
	JLabel lblCp = VUtil.uLabel("cp [kJ/(KgK)]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,	VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 2;
	cPanelCaratteristiche.gridy = 1;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblCp, cPanelCaratteristiche);
	txtCp = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 3;
	cPanelCaratteristiche.gridy = 1;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelCaratteristiche.add(txtCp, cPanelCaratteristiche);

	// Permeabilita
	JLabel lblPermeabilita = VUtil.uLabel("<html>\u03b4*10<small><sup>-12<sup></small> [Kg/msPa]</html>", VUtil.COLOR_LABEL,
		"Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
	cPanelCaratteristiche.gridx = 2;
	cPanelCaratteristiche.gridy = 2;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelCaratteristiche.add(lblPermeabilita, cPanelCaratteristiche);
	txtPermeabilita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	cPanelCaratteristiche.gridx = 3;
	cPanelCaratteristiche.gridy = 2;
	cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelCaratteristiche.add(txtPermeabilita, cPanelCaratteristiche);

	
	//
	// Aggiungo il panel delle caratteristiche al panelPage
	//
	c.gridx = 0;
	// Row 5 spans both outer columns so the sub-panel sits under labels and fields alike; insets
	// drop to zero because it is the last row.
	c.gridy = 5;
	c.gridwidth = 2;
	c.insets = new Insets(0, 0, 0, 0);
	c.fill = GridBagConstraints.NONE;
	panelPage.add(panelCaratteristiche, c);


	// Keeps the thermal inputs in line with the chosen characteristic: conductivity enables λ and
	// disables and empties R' and s, and resistance does the opposite and empties λ. The event
	// argument is never read, which is why getData can call it with null.
	cbxCaratteristicaTermicaNota.addActionListener(new ActionListener() {

	    @Override
	    public void actionPerformed(ActionEvent e) {

		if (cbxCaratteristicaTermicaNota.getSelectedItem().toString().equals("Conducibilità termica")) {
		    txtLambda.setEnabled(true);
		    txtResistenza.setEnabled(false);
		    txtSpessore.setEnabled(false);
		    txtResistenza.setText("");
		    txtSpessore.setText("");

		} else {
		    txtLambda.setEnabled(false);
		    txtLambda.setText("");
		    txtResistenza.setEnabled(true);
		    txtSpessore.setEnabled(true);
		}

	    }

	});

	return panelPage;
    }

    @Override
    public void clearError() {
	hideError(txtNomeProdotto);
	hideError(txtPermeabilita);
	hideError(txtProduttore);
	hideError(txtSpessore);
	hideError(txtCodice);
	hideError(txtCp);
	hideError(txtDensita);
	hideError(txtLambda);
	hideError(txtResistenza);

    }

    @Override
    public void getData() {

	// New record: run the toggle once so the enabled state matches the preselected conductivity
	// item, then derive the next code.
	if (materialeToUpdate == null) {

	    // Calls the first registered action listener, which is expected to be the toggle
	    // registered in createPanelInput.
	    cbxCaratteristicaTermicaNota.getActionListeners()[0].actionPerformed(null);

	    ArrayList<String> list = DBManager.getCodiceMaterialiST();
	    int maxId = 0;

	    // Each stored code is read as a two-character prefix followed by an integer; parseInt
	    // throws NumberFormatException for any other suffix. For codes ST1, ST7 and ST3 the
	    // maximum is 7 and the proposal is ST8; with no codes the result is ST1.
	    for (int i = 0; i < list.size(); i++) {

		int id = Integer.parseInt(list.get(i).substring(2));

		if (id > maxId) {
		    maxId = id;
		}
	    }

	    maxId++;

	    txtCodice.setText(new StringBuilder("ST").append(String.valueOf(maxId)).toString());

	} else {

	    // Edit mode: the record is loaded into the manager by its key, and every stored value,
	    // including the code, is copied into the form.
	    manager.setObj(materialeToUpdate);
	    cbxTipoMateriale.setSelectedItem(manager.getTipologia());
	    txtNomeProdotto.setText(manager.getNomeProdotto());
	    txtProduttore.setText(manager.getProduttore());
	    txtSpessore.setText(manager.getSpessore());
	    txtPermeabilita.setText(manager.getPermeabilita());
	    txtCodice.setText(manager.getCodice());
	    txtCp.setText(manager.getCp());
	    txtDensita.setText(manager.getDensita());
	    txtLambda.setText(manager.getLambda());
	    txtResistenza.setText(manager.getResistenza());
	    // A lambda stored exactly as the text "0.0" selects resistance; any other text, even "0"
	    // or "0.00", selects conductivity.
	    cbxCaratteristicaTermicaNota.setSelectedItem(manager.getLambda().equals("0.0") ? "Resistenza termica" : "Conducibilità termica");

	    // Reapplies the toggle after the selection: in conductivity mode the R' and s fields just
	    // filled are emptied and disabled, and in resistance mode λ is emptied.
	    cbxCaratteristicaTermicaNota.getActionListeners()[0].actionPerformed(null);
	}
    }

    @Override
    public int setData() {

	// Clears old error markers and the list of checked components before rebuilding it, so errors
	// from an earlier attempt do not linger.
	clearError();
	clearComponentsList();

	// Each validated field is paired with the value its manager setter returns, and
	// checkValidatePanel then turns the list into a single status.
	addToComponentsList(txtCodice, manager.setCodice(txtCodice.getText()));
	addToComponentsList(txtNomeProdotto, manager.setNomeProdotto(txtNomeProdotto.getText()));
	addToComponentsList(txtProduttore, manager.setProduttore(txtProduttore.getText()));
	manager.setTipologia(cbxTipoMateriale.getSelectedItem().toString());

	// Only the fields of the active characteristic are validated; the inactive ones are written as
	// empty strings with the flag false. cp, density and permeability are passed without
	// validation in both branches.
	if (cbxCaratteristicaTermicaNota.getSelectedItem().toString().equals("Conducibilità termica")) {
	    addToComponentsList(txtLambda, manager.setLambda(txtLambda.getText(), true));
	    manager.setSpessore("", false);
	    manager.setResistenza("", false);
	    manager.setCp(txtCp.getText());
	    manager.setDensita(txtDensita.getText());
	    manager.setPermeabilita(txtPermeabilita.getText());
	} else {
	    addToComponentsList(txtResistenza, manager.setResistenza(txtResistenza.getText(), true));
	    addToComponentsList(txtSpessore, manager.setSpessore(txtSpessore.getText(), true));
	    manager.setLambda("", false);
	    manager.setCp(txtCp.getText());
	    manager.setDensita(txtDensita.getText());
	    manager.setPermeabilita(txtPermeabilita.getText());
	}

	// The manager is written even when validation fails, but the record is stored only when check
	// is 0; the caller gets check back unchanged.
	int check = checkValidatePanel();

	if (check == 0) {

	    if (materialeToUpdate == null) {
		manager.addMaterialeST();
	    } else {
		manager.upDateMaterialeST();
	    }
	}

	return check;
    }

    /**
     * Call before getData to load a record for editing; leaving it null makes the panel create a
     * new material.
     */
    public void setMaterialeToUpdate(final String materialeToUpdate) {
	this.materialeToUpdate = materialeToUpdate;
    }

}
