/*
 * Input panel for the electrical auxiliaries of domestic hot water, with a single electric power
 * field in kW. The isErogazione flag is passed only to the manager. getData and setData both call
 * manager.setXml first, then either show the manager's power value or pass the field text back and
 * return checkValidatePanel on the registered result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria;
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

public class VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria
		extends AbstractPanelInput {

	private static final long serialVersionUID = 4260948328441160427L;

	private JTextField txtPotenzaElettrica;

	private MPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria manager;

	private JLabel lblPotenzaElettrica;

	public VPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria(boolean isErogazione) {
		super("Ausiliari elettrici", VUtil.COLOR_LABEL, true);
		// The panel does not use isErogazione itself; it only configures the manager.
		manager = new MPanelSottosistemaAusiliariElettriciRamificazioniSIProduzioneAcquaCaldaSanitaria(isErogazione);
	}

	@Override
	public JPanel createPanelInput() {
		// Creo contenitore
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// 1
		lblPotenzaElettrica = VUtil.uLabel("Potenza elettrica",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// These insets repeat the default set above: bottom row padding and a scaled right gap of
		// 20 before the value.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPotenzaElettrica, c);
		// 2
		JPanel panelPotenzaElettrica = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 0, 0));
		panelPotenzaElettrica.setOpaque(false);
		txtPotenzaElettrica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaElettrica.add(txtPotenzaElettrica);
		panelPotenzaElettrica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaElettrica.add(lblKW);
		c.gridx = 1;
		c.gridy = 0;
		// The value panel in column 1 has no right inset, since nothing follows it.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelPotenzaElettrica, c);

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtPotenzaElettrica);
	}

	@Override
	public void getData() {
		// setXml runs before the read, so the manager works on its current XML source.
		manager.setXml();
		this.txtPotenzaElettrica.setText(manager.getPotenzaElettrica());
	}

	@Override
	public int setData() {
		// setXml is called here too, before clearing errors and writing, in the same order as in
		// getData.
		manager.setXml();
		clearError();
		clearComponentsList();
		// The manager's result for the power text is registered with the field, and
		// checkValidatePanel returns the outcome.
		addToComponentsList(txtPotenzaElettrica, manager
				.setPotenzaElettrica(txtPotenzaElettrica.getText()));
		return checkValidatePanel();
	}

}
