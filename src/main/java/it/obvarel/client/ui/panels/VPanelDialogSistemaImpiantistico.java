package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSistemaImpiantistico;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Dialog panel for the description and service of a plant system. It either edits an existing
 * system or creates a new one on save.
 */
public class VPanelDialogSistemaImpiantistico extends AbstractPanelInput {

	private static final long serialVersionUID = -8676938306208505718L;

	private String codSistemaToUpdate;

	private JTextArea textAreaDescrizione;
	private MyJComboBox cbxServizioUtilizzo;

	private MPanelDialogSistemaImpiantistico manager = new MPanelDialogSistemaImpiantistico();

	private String newImpianto;

	/**
	 * Crea un nuovo panel di input.
	 */
	public VPanelDialogSistemaImpiantistico() {
		super("", null, false);
	}

	/**
	 * Crea il panel.
	 * 
	 * @return il panel
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		panelInput.add(lblDescrizione, c);

		textAreaDescrizione = new JTextArea();
		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane(textAreaDescrizione, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		// Still uses gridwidth 2 and HORIZONTAL fill from the label above, so the text area spans
		// both columns.
		panelInput.add(scroll, c);

		JLabel lblServizioUtilizzo = VUtil.uLabel("Servizio (Utilizzo)", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		// Row 2 is left empty. GridBagLayout gives empty rows no height, so no gap appears.
		c.gridy = 3;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblServizioUtilizzo, c);
		cbxServizioUtilizzo = VUtil.uComboBox(Utils.SERVIZIO_ITEMS, 0, VUtil.DIM_400_COMBO_BOX);

		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxServizioUtilizzo, c);

		return panelInput;
	}

	/**
	 * Restituisce il servizio usato per l'impianto.
	 * 
	 * @return il servizio usato per l'impianto
	 */
	public String getServizioUtilizzo() {
		// Reads the current combo selection, not the value stored in the manager.
		return cbxServizioUtilizzo.getSelectedItem().getId();
	}

	@Override
	public void clearError() {
		hideError(textAreaDescrizione);
	}

	/**
	 * Does nothing unless a system code was set. When editing, the service combo is locked, so the
	 * service cannot change after creation.
	 */
	@Override
	public void getData() {

		if (codSistemaToUpdate != null) {
			manager.setXml(codSistemaToUpdate);

			textAreaDescrizione.setText(manager.getDescrizione());
			cbxServizioUtilizzo.setSelectedItem(manager.getServizioUtilizzo());

			cbxServizioUtilizzo.setEnabled(Boolean.FALSE);

		}

	}

	/**
	 * With no system code, every call creates a new plant through addImpianti and overwrites
	 * newImpianto. A retry after a failed validation therefore calls addImpianti again.
	 */
	@Override
	public int setData() {

		if (codSistemaToUpdate != null) {
			manager.setXml(codSistemaToUpdate);

		} else {
			newImpianto = manager.addImpianti();
			manager.setXml(newImpianto);
		}

		clearError();
		clearComponentsList();

		addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
		manager.setServizioUtilizzo(cbxServizioUtilizzo.getSelectedItem().getId());

		int check = checkValidatePanel();
		// The validation result is returned to the caller. Only a system added by this call goes
		// to removeIfError; an existing one is kept.
		if (codSistemaToUpdate == null)
			manager.removeIfError(check);
		return check;
	}

	/**
	 * Restituisce il codice dell'impianto creato in setData.
	 * 
	 * @return il codice dell'impianto creato
	 */
	public String getNewImpianto() {
		return newImpianto;
	}

	/**
	 * Restituisce il codice del sistema impiantistico.
	 * 
	 * @return il codice del sistema impiantistico
	 */
	public String getCodSistemaToUpdate() {
		return codSistemaToUpdate;
	}

	/**
	 * Imposta il codice del sistema impiantistico.
	 * 
	 * @param codSistemaToUpdate il codice del sistema impiantistico
	 */
	public void setCodSistemaToUpdate(String codSistemaToUpdate) {
		this.codSistemaToUpdate = codSistemaToUpdate;
	}

}
