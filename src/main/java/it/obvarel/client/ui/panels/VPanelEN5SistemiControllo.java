/*
 * Shows three questions about lighting control systems as label and combo-box pairs, loads their
 * answers from a business-layer manager and writes them back. createPanelInput builds the grid.
 * getData calls setXml, copies the manager's values into the combos, then enables or greys out the
 * whole panel based on XmlDom.isDestUsoEdificiResidenziali(false). setData calls setXml again,
 * stores the selected ids (or empty strings when that check is true), and returns the result of
 * checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN5SistemiControllo;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class VPanelEN5SistemiControllo extends AbstractPanelInput {
	private static final long serialVersionUID = 1886689584845902078L;

	/**
	 * Holds the values read from and written to XML; getData and setData both call setXml on it
	 * before using the accessors.
	 */
	private MPanelEN5SistemiControllo manager = new MPanelEN5SistemiControllo();
	private MyJComboBox cbxEsistenza;
	private MyJComboBox cbxTipoSistemaOttimizz;
	private JLabel lblEsistenzaSistemi;
	private JLabel lblTipoSistemaOttimizz;
	private JLabel lblTipoSistemaFunzionePresenza;
	private MyJComboBox cbxTipoSistemaFunzionePresenza;

	public VPanelEN5SistemiControllo() {
		super("Sistemi di controllo", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor    = GridBagConstraints.NORTHWEST;
		// The 20-pixel right gap (scaled) keeps the first label apart from the combo beside it on
		// row 0; later rows set the right inset to 0.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		lblEsistenzaSistemi = VUtil.uLabel("<html>Esistono sistemi di controllo per il mantenimento di valori costanti di illuminamento?</html>",  VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblEsistenzaSistemi, c);

		
		Items itemsEsistenza = new Items();
		itemsEsistenza.addItem("si");
		itemsEsistenza.addItem("no");
		// Index 0 is preselected, so "si" shows until getData loads a stored value.
		cbxEsistenza = VUtil.uComboBox(itemsEsistenza, 0, VUtil.DIM_40_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		// The same GridBagConstraints object is reused for every component, so this zero right
		// inset also applies to the next label, which sets no insets of its own.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxEsistenza, c);
	
		lblTipoSistemaOttimizz = VUtil.uLabel("<html>Tipo di sistema di controllo per l'ottimizzazione della luce naturale</html>",  VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblTipoSistemaOttimizz, c);
		
		Items itemsTipoSistemaOttimizz = new Items();
		itemsTipoSistemaOttimizz.addItem("Manuale");
		itemsTipoSistemaOttimizz.addItem("Automatico, con sensore");
		cbxTipoSistemaOttimizz = VUtil.uComboBox(itemsTipoSistemaOttimizz, 0, VUtil.DIM_150_COMBO_BOX);
		// Unlike the first question, this combo sits at column 0 on its own row, below its label.
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipoSistemaOttimizz, c);

		lblTipoSistemaFunzionePresenza = VUtil.uLabel("<html>Tipo di sistema di controllo in funzione della presenza</html>",  VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblTipoSistemaFunzionePresenza, c);
		// The options come from DBManager.getSistemiFoc(), with the first entry preselected.
		cbxTipoSistemaFunzionePresenza = VUtil.uComboBox(DBManager.getSistemiFoc(), 0, VUtil.DIM_350_COMBO_BOX);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipoSistemaFunzionePresenza, c);

		return panelInput;
	}

	/**
	 * Sets the colour of all three labels and the titled border, and enables or disables the three
	 * combos. Disabling also resets every combo to index 0.
	 */
	public void enabledAllComponent(boolean enable) {
		lblEsistenzaSistemi.setForeground(enable ? VUtil.COLOR_LABEL : VUtil.COLOR_LABEL_OBSCURED);
		lblTipoSistemaFunzionePresenza.setForeground(enable ? VUtil.COLOR_LABEL : VUtil.COLOR_LABEL_OBSCURED);
		lblTipoSistemaOttimizz.setForeground(enable ? VUtil.COLOR_LABEL : VUtil.COLOR_LABEL_OBSCURED);

		cbxEsistenza.setEnabled(enable);
		cbxTipoSistemaFunzionePresenza.setEnabled(enable);
		cbxTipoSistemaOttimizz.setEnabled(enable);
		
		// Resetting happens only when disabling, so enabling again keeps the user's current
		// choices.
		if(!enable) {
			cbxEsistenza.setSelectedIndex(0);
			cbxTipoSistemaFunzionePresenza.setSelectedIndex(0);
			cbxTipoSistemaOttimizz.setSelectedIndex(0);
		}

		setBorder(BorderFactory.createTitledBorder(null, "Sistemi di controllo", TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), enable ? VUtil.COLOR_LABEL : VUtil.COLOR_LABEL_OBSCURED));
	}

	@Override
	public void clearError() {}

	@Override
	public void getData() {
		manager.setXml();
		
		cbxEsistenza.setSelectedItem(manager.getEsistenza());
		cbxTipoSistemaFunzionePresenza.setSelectedItem(manager.getTipoSistemaFunzionePresenza());
		cbxTipoSistemaOttimizz.setSelectedItem(manager.getTipoSistemaOttimizz());
		
		// This runs after the stored values are selected. When the residential check is true,
		// enabledAllComponent(false) resets the combos to index 0 and replaces the values just
		// loaded.
		enabledAllComponent(!XmlDom.isDestUsoEdificiResidenziali(false));
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		
		manager.setXml();

		boolean blnIsDestUsoEdificiResidenziali = XmlDom.isDestUsoEdificiResidenziali(false);
		// When the residential check is true, empty strings are saved instead of ids, so the
		// index-0 values of the disabled combos are never persisted.
		manager.setEsistenza(blnIsDestUsoEdificiResidenziali ? "" : cbxEsistenza.getSelectedItem().getId());
		manager.setTipoSistemaFunzionePresenza(blnIsDestUsoEdificiResidenziali ? "" : cbxTipoSistemaFunzionePresenza.getSelectedItem().getId());
		manager.setTipoSistemaOttimizz(blnIsDestUsoEdificiResidenziali ? "" : cbxTipoSistemaOttimizz.getSelectedItem().getId());

		// clearComponentsList runs first, so validation starts from an empty component list for
		// this pass.
		return checkValidatePanel();
	}


}
