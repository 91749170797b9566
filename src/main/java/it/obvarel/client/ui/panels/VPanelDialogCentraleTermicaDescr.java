/*
 * Shows an editable description for a thermal plant and stores it through an
 * MPanelDialogCentraleTermicaDescr manager bound to a plant code with setXml. getData loads the
 * description when a code to update is set. setData binds the manager to that code, or, when none
 * is set, creates a plant with addCentrale and binds to the returned code, which getNewCentrale
 * then exposes. The description text is then passed to the manager, and checkValidatePanel's
 * result is returned.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCentraleTermicaDescr;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VPanelDialogCentraleTermicaDescr extends AbstractPanelInput {
	private static final long serialVersionUID = -744585324682486274L;
	/**
	 * Null means setData creates a new plant instead of updating an existing one.
	 */
	private String codCentraleToUpdate;
	private MPanelDialogCentraleTermicaDescr manager = new MPanelDialogCentraleTermicaDescr();
	private JTextArea textAreaDescrizione;
	/**
	 * Stays null until setData runs with no code to update.
	 */
	private String newCentrale;

	public VPanelDialogCentraleTermicaDescr() {
		super("", null, false);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// A weightx of 1 with horizontal fill stretches the label and the scroll pane across the
		// full panel width.
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		
		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblDescrizione, c);
		textAreaDescrizione = new JTextArea();
		// Two visible rows with word wrapping, so long descriptions wrap at word boundaries
		// instead of scrolling sideways.
		textAreaDescrizione.setRows(2);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// The preferred size of 600 by 50 pixels is scaled by VUtil.resize, and it fixes the
		// visible area regardless of the text length.
		scroll.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(50)));
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(scroll, c);
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(textAreaDescrizione);
	}

	@Override
	public void getData() {
		if (codCentraleToUpdate != null) {
			// The manager is bound to the plant before the description is read, so the text comes
			// from that plant.
			manager.setXml(codCentraleToUpdate);
			textAreaDescrizione.setText(manager.getDescrizione());
		}
	}

	@Override
	public int setData() {
		if (codCentraleToUpdate != null) {
			manager.setXml(codCentraleToUpdate);
		} else {
			// Each call made while no code to update is set calls addCentrale, and the returned
			// code replaces newCentrale.
			newCentrale = manager.addCentrale();
			manager.setXml(newCentrale);	
		}
		clearError();
		clearComponentsList();
		addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
		return checkValidatePanel();
	}

	public String getNewCentrale() {
		return newCentrale;
	}

	public String getCodCentraleToUpdate() {
		return codCentraleToUpdate;
	}

	public void setCodCentraleToUpdate(String codCentraleToUpdate) {
		this.codCentraleToUpdate = codCentraleToUpdate;
	}
}
