/*
 * Builds and drives a Swing form for solar shading: combo boxes for tipo schermo, grado di
 * trasparenza and colore, and five numeric text fields, laid out on a four-column GridBagLayout.
 * createPanelInput must run before getData or setData, because both use the components it creates.
 * getData first refreshes τ and ρ from DBManager by running the combos' listeners, then fills the
 * form from the panel's MPanelDialogSchermatureSolari manager. setData writes the form back to
 * that same manager and returns the result of checkValidatePanel. When tipoSerra equals
 * VUtil.SERRA, the manager's collocazione also decides whether the form is loaded, greyed out or
 * saved blank.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSchermatureSolari;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogSchermatureSolari extends AbstractPanelInput {

	private static final long serialVersionUID = 4409808278651810347L;

	private MyJComboBox cbxGradoTrasparenza;
	private MyJComboBox cbxColore;
	private MyJComboBox cbxTipoSchermo;
	private JTextField txtFattoreSolareGPerp;
	private JTextField txtFattoreTrasmissioneSolareT;
	private JTextField txtFattoreRiflessioneSolareP;
	private JTextField txtFattoreSolareDiretto;

	/**
	 * One manager per panel; it is the state that getData reads from and setData writes to.
	 */
	private MPanelDialogSchermatureSolari manager = new MPanelDialogSchermatureSolari();

	/**
	 * Only tested against null in getData: a non-null value makes getData load the stored values
	 * into the controls. Its content is never read here.
	 */
	private String elementoToUpdate;
	private MyJTextField txtFattoreSolareDiffuso;
	/**
	 * Compared with VUtil.SERRA to select the branches that depend on the manager's collocazione.
	 */
	private int tipoSerra;
	private JLabel lblCaratteristiche;
	private JLabel lblGradoTrasparenza;
	private JLabel lblColore;
	private JLabel lblFattoreTrasmissioneSolareT;
	private JLabel lblFattoreRiflessioneSolareP;
	private JLabel lblFattoreSolareDiretto;
	private JLabel lblFattoreSolareDiffuso;
	private JLabel lblFattoreGPerp;

	/**
	 * Only stores tipoSerra; no component exists until createPanelInput runs.
	 */
	public VPanelDialogSchermatureSolari(int tipoSerra) {
		super("Schermature solari", VUtil.COLOR_LABEL, true);
		this.tipoSerra = tipoSerra;
	}

	/**
	 * Crea il panel di input.
	 * 
	 * @return il panel di input
	 */
	@Override
	public JPanel createPanelInput() {

		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// The 20-pixel right inset separates the label column (0) from the controls in column 1.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		lblCaratteristiche = VUtil.uLabel("<html>Caratteristiche<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblCaratteristiche, c);

		lblGradoTrasparenza = VUtil.uLabel("<html>Grado di trasparenza<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblGradoTrasparenza, c);

		lblColore = VUtil.uLabel("<html>Colore<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblColore, c);

		lblFattoreGPerp = VUtil.uLabel("<html>Fattore solare g<small><sub>&#8869</sub></small><html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblFattoreGPerp, c);

		// Zero right inset because the tipo schermo combo spans to the last column and needs no
		// gap after it.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		ArrayList<String> listCaratteristiche = new ArrayList<String>(Arrays.asList(Utils.TIPO_SCHERMO));
		cbxTipoSchermo = VUtil.uComboBox(listCaratteristiche, 0, VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		// A gridwidth of 3 with HORIZONTAL fill lets the tipo schermo combo stretch across columns
		// 1 to 3. Both are reset at 108–109 so that later components take a single cell.
		c.gridwidth = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		panelInput.add(cbxTipoSchermo, c);

		// The 40-pixel right inset separates the column-1 controls from the labels that start in
		// column 2.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		ArrayList<String> listGrado = DBManager.getTrasparenze();
		cbxGradoTrasparenza = VUtil.uComboBox(listGrado, 0, VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		panelInput.add(cbxGradoTrasparenza, c);

		ArrayList<String> listColore = DBManager.getColori();
		cbxColore = VUtil.uComboBox(listColore, 0, VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(cbxColore, c);

		txtFattoreSolareGPerp = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		c.gridx = 1;
		c.gridy = 3;
		panelInput.add(txtFattoreSolareGPerp, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		// The labels in column 2, rows 1–4, line up with their text fields in column 3, rows 1–4.
		lblFattoreTrasmissioneSolareT = VUtil.uLabel(
				"<html>Fattore trasmissione solare <small><sub>τ</sub></small><html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 1;
		panelInput.add(lblFattoreTrasmissioneSolareT, c);

		lblFattoreRiflessioneSolareP = VUtil.uLabel(
				"<html>Fattore riflessione solare <small><sub>p</sub></small><html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 2;
		panelInput.add(lblFattoreRiflessioneSolareP, c);

		lblFattoreSolareDiretto = VUtil.uLabel(
				"<html>Fattore solare g<small><sub>(sh+gl),b (diretta)</sub></small><html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 3;
		panelInput.add(lblFattoreSolareDiretto, c);

		lblFattoreSolareDiffuso = VUtil.uLabel(
				"<html>Fattore solare g<small><sub>(sh+gl),d (diffuso)</sub></small><html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 4;
		panelInput.add(lblFattoreSolareDiffuso, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		txtFattoreTrasmissioneSolareT = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 3;
		c.gridy = 1;
		panelInput.add(txtFattoreTrasmissioneSolareT, c);

		txtFattoreRiflessioneSolareP = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 3;
		c.gridy = 2;
		panelInput.add(txtFattoreRiflessioneSolareP, c);

		txtFattoreSolareDiretto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 3;
		c.gridy = 3;
		panelInput.add(txtFattoreSolareDiretto, c);

		txtFattoreSolareDiffuso = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 3;
		c.gridy = 4;
		panelInput.add(txtFattoreSolareDiffuso, c);

		// Changing the trasparenza recomputes τ from the trasparenza id alone. It recomputes ρ
		// from the pair of trasparenza and colore ids.
		cbxGradoTrasparenza.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				txtFattoreTrasmissioneSolareT.setText(String.valueOf(
						DBManager.getTauSchermatura(cbxGradoTrasparenza.getSelectedItem().getId())));
				txtFattoreRiflessioneSolareP.setText(
						String.valueOf(DBManager.getRoSchermatura(cbxGradoTrasparenza.getSelectedItem().getId(),
								cbxColore.getSelectedItem().getId())));

			}
		});

		// A colore change updates only ρ, because τ here depends only on the trasparenza.
		cbxColore.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				txtFattoreRiflessioneSolareP.setText(
						String.valueOf(DBManager.getRoSchermatura(cbxGradoTrasparenza.getSelectedItem().getId(),
								cbxColore.getSelectedItem().getId())));

			}
		});

		return panelInput;
	}

	@Override
	public void clearError() {
		// Only the five text fields are cleared, because setData registers only text fields for
		// validation.
		hideError(txtFattoreSolareGPerp);
		hideError(txtFattoreTrasmissioneSolareT);
		hideError(txtFattoreRiflessioneSolareP);
		hideError(txtFattoreSolareDiretto);
		hideError(txtFattoreSolareDiffuso);

	}

	@Override
	public void getData() {

		// Calls the first registered listener of each combo directly with a null event, which the
		// listeners ignore. This relies on index 0 being the listener added in createPanelInput.
		// It fills τ and ρ with DB values for the current selection before any stored values are
		// loaded.
		cbxGradoTrasparenza.getActionListeners()[0].actionPerformed(null);
		cbxColore.getActionListeners()[0].actionPerformed(null);

		if (tipoSerra == VUtil.SERRA) {

			// For "Interna" the form is greyed out and emptied, which also wipes the τ and ρ just
			// computed.
			if (manager.getCollocazione().equals("Interna")) {
				disableAllComponent();

			} else {
				// The serra case passes true to getFattoreSolareGPerp; the non-serra case at 237
				// passes false.
				txtFattoreSolareGPerp.setText(manager.getFattoreSolareGPerp(true));

				// The combos are selected before the text fields are set. Stored τ and ρ are
				// therefore written last and win over anything the combo listeners might compute.
				if (elementoToUpdate != null) {
					cbxColore.setSelectedItem(manager.getColore());
					cbxGradoTrasparenza.setSelectedItem(manager.getGradoTrasparenza());
					cbxTipoSchermo.setSelectedItem(manager.getTipoSchermo());
					txtFattoreRiflessioneSolareP.setText(manager.getFattoreRiflessioneSolareP());
					txtFattoreTrasmissioneSolareT.setText(manager.getFattoreTrasmissioneSolareT());
					txtFattoreSolareDiretto.setText(manager.getFattoreSolareDiretto());
					txtFattoreSolareDiffuso.setText(manager.getFattoreSolareDiffuso());
				}
			}

		} else {

			txtFattoreSolareGPerp.setText(manager.getFattoreSolareGPerp(false));

			if (elementoToUpdate != null) {
				cbxColore.setSelectedItem(manager.getColore());
				cbxGradoTrasparenza.setSelectedItem(manager.getGradoTrasparenza());
				cbxTipoSchermo.setSelectedItem(manager.getTipoSchermo());
				txtFattoreRiflessioneSolareP.setText(manager.getFattoreRiflessioneSolareP());
				txtFattoreTrasmissioneSolareT.setText(manager.getFattoreTrasmissioneSolareT());
				txtFattoreSolareDiretto.setText(manager.getFattoreSolareDiretto());
				txtFattoreSolareDiffuso.setText(manager.getFattoreSolareDiffuso());
			}
		}

	}

	/**
	 * Greys out all eight labels, then disables and empties the five text fields and disables the
	 * three combos. Nothing in this class enables them again, so the form stays locked for this
	 * panel.
	 */
	private void disableAllComponent() {

		lblCaratteristiche.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblColore.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblFattoreGPerp.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblFattoreRiflessioneSolareP.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblFattoreSolareDiffuso.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblFattoreSolareDiretto.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblFattoreTrasmissioneSolareT.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblGradoTrasparenza.setForeground(VUtil.COLOR_LABEL_OBSCURED);

		txtFattoreRiflessioneSolareP.setEnabled(Boolean.FALSE);
		txtFattoreSolareDiffuso.setEnabled(Boolean.FALSE);
		txtFattoreSolareDiretto.setEnabled(Boolean.FALSE);
		txtFattoreSolareGPerp.setEnabled(Boolean.FALSE);
		txtFattoreTrasmissioneSolareT.setEnabled(Boolean.FALSE);

		txtFattoreRiflessioneSolareP.setText("");
		txtFattoreSolareDiffuso.setText("");
		txtFattoreSolareDiretto.setText("");
		txtFattoreSolareGPerp.setText("");
		txtFattoreTrasmissioneSolareT.setText("");

		cbxColore.setEnabled(Boolean.FALSE);
		cbxGradoTrasparenza.setEnabled(Boolean.FALSE);
		cbxTipoSchermo.setEnabled(Boolean.FALSE);

	}

	@Override
	public int setData() {

		// Resets the error markers and the validation list left by an earlier call, so
		// checkValidatePanel sees only this call's results.
		clearError();
		clearComponentsList();

		if (tipoSerra == VUtil.SERRA) {

			// Only "Esterna" saves the form. Every other collocazione, including "Interna", stores
			// empty values.
			if (manager.getCollocazione().equals("Esterna")) {

				// The combos store their selected item ids rather than the displayed text.
				manager.setColore(cbxColore.getSelectedItem().getId());
				manager.setGradoTrasparenza(cbxGradoTrasparenza.getSelectedItem().getId());
				manager.setTipoSchermo(cbxTipoSchermo.getSelectedItem().getId());

				// Each field is paired with its setter's result, so checkValidatePanel can mark
				// the field that failed. Boolean.TRUE is passed here, and Boolean.FALSE is passed
				// when blanking at 309–312.
				addToComponentsList(txtFattoreRiflessioneSolareP,
						manager.setFattoreRiflessioneSolareP(txtFattoreRiflessioneSolareP.getText(), Boolean.TRUE));
				addToComponentsList(txtFattoreTrasmissioneSolareT,
						manager.setFattoreTrasmissioneSolareT(txtFattoreTrasmissioneSolareT.getText(), Boolean.TRUE));
				addToComponentsList(txtFattoreSolareDiretto,
						manager.setFattoreSolareDiretto(txtFattoreSolareDiretto.getText(), Boolean.TRUE));
				addToComponentsList(txtFattoreSolareDiffuso,
						manager.setFattoreSolareDiffuso(txtFattoreSolareDiffuso.getText(), Boolean.TRUE));
			} else {

				// The blanks are written without addToComponentsList, so they add nothing to
				// validation.
				manager.setColore("");
				manager.setGradoTrasparenza("");
				manager.setTipoSchermo("");

				manager.setFattoreRiflessioneSolareP("", Boolean.FALSE);
				manager.setFattoreTrasmissioneSolareT("", Boolean.FALSE);
				manager.setFattoreSolareDiretto("", Boolean.FALSE);
				manager.setFattoreSolareDiffuso("", Boolean.FALSE);

			}

		} else {

			// When tipoSerra differs from VUtil.SERRA, the form is always saved and validated,
			// whatever the collocazione.
			manager.setColore(cbxColore.getSelectedItem().getId());
			manager.setGradoTrasparenza(cbxGradoTrasparenza.getSelectedItem().getId());
			manager.setTipoSchermo(cbxTipoSchermo.getSelectedItem().getId());

			addToComponentsList(txtFattoreRiflessioneSolareP,
					manager.setFattoreRiflessioneSolareP(txtFattoreRiflessioneSolareP.getText(), Boolean.TRUE));
			addToComponentsList(txtFattoreTrasmissioneSolareT,
					manager.setFattoreTrasmissioneSolareT(txtFattoreTrasmissioneSolareT.getText(), Boolean.TRUE));
			addToComponentsList(txtFattoreSolareDiretto,
					manager.setFattoreSolareDiretto(txtFattoreSolareDiretto.getText(), Boolean.TRUE));
			addToComponentsList(txtFattoreSolareDiffuso,
					manager.setFattoreSolareDiffuso(txtFattoreSolareDiffuso.getText(), Boolean.TRUE));
		}

		// In the blank serra branch the components list stays empty after clearComponentsList, so
		// the result comes only from that empty list.
		return checkValidatePanel();
	}

	public String getElementoToUpdate() {
		return elementoToUpdate;
	}

	/**
	 * Must be set before getData is called for that call to load the stored values; setData does
	 * not read it.
	 */
	public void setElementoToUpdate(String elementoToUpdate) {
		this.elementoToUpdate = elementoToUpdate;
	}

}
