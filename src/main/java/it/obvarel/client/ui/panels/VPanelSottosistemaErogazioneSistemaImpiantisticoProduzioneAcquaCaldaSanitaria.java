/*
 * Shows the delivery subsystem for domestic hot water: a description field and an efficiency field
 * in percent, backed by
 * MPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria. In branch mode
 * (isRamificazione true) the title and labels are greyed out and the description is disabled.
 * getData then brackets its reads with setXmlSistemiImpiantistici and
 * resetXmlSistemiImpiantistici, and setData stores nothing and returns 0. In the other mode,
 * setData writes both fields through the manager and validates them.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.common.AbstractPanelInput;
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
 * Questa classe costruisce il panel del sottosistema di erogazione.
 * Inoltre imposta i dati dell'interfaccia con quella del db.
 *
 */
public class VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends AbstractPanelInput {

	private static final long serialVersionUID = -5932044227588577012L;
	private JTextField txtRendimento;
	private MPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria manager;
	private JTextField txtDescrizione;
	/**
	 * This flag is fixed at construction and chooses both the colouring and whether getData and
	 * setData take the branch path.
	 */
	private boolean isRamificazione;
	private JLabel lblDescrizione;
	private JLabel lblRendimento;

	public VPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(boolean isRamificazione) {
		super("Sottosistema di erogazione", isRamificazione ? VUtil.COLOR_LABEL_OBSCURED : VUtil.COLOR_LABEL, true);
		this.isRamificazione = isRamificazione;
		if(isRamificazione) {
			// The components disabled here are created in createPanelInput, so this call relies on
			// that method having already run during super(...).
			disableAllComponent();
		}
		manager = new MPanelSottosistemaErogazioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria();
	}


	private void disableAllComponent() {
		txtDescrizione.setEnabled(false);
		lblDescrizione.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblRendimento.setForeground(VUtil.COLOR_LABEL_OBSCURED);
	}

	/**
	 * Crea il panel
	 * @return restituisce il panel.
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblDescrizione, c);
		txtDescrizione= VUtil.uTextField(VUtil.DIM_400_COMBO_BOX, true);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(100));
		panelInput.add(txtDescrizione, c);
		lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRendimento, c);
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		c.gridx = 3;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelRendimento, c);
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtRendimento);
		hideError(txtDescrizione);
	}

	@Override
	public void getData() {
		// In branch mode, setXmlSistemiImpiantistici is called before both reads and
		// resetXmlSistemiImpiantistici after them, so the values shown come from that context.
		if(isRamificazione)
			manager.setXmlSistemiImpiantistici();
		txtDescrizione.setText(manager.getDescrizione());
		txtRendimento.setText(manager.getRendimento());
		if(isRamificazione)
			manager.resetXmlSistemiImpiantistici();
	}

	@Override
	public int setData() {
		// Only the non-branch panel writes its values back and can report a validation result.
		if(!isRamificazione) {
			clearError();
			clearComponentsList();
			addToComponentsList(txtDescrizione, manager.setDescrizione(txtDescrizione.getText()));
			addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));
			return checkValidatePanel();
		}
		// In branch mode, nothing is stored or checked, and 0 is returned.
		return 0;
	}

}
