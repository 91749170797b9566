/*
 * Shows the emission subsystem of a system: a terminal-type combo filled from
 * DBManager.getTipologiaEtaEEH() and an efficiency field in percent. The combo is registered with
 * UIBuilder, and any selection change makes the control subsystem panel recompute its own
 * efficiency through setTxtRendimento. getData loads the stored type with that panel's start-event
 * flag turned off, then turns the flag back on. setData writes the selected item's id and the
 * efficiency text through MPanelSottosistemaErogazioneSistemaImpiantistico while the XmlDom
 * navigation tree is switched to "nimp", and restores the previous tree before validating.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaErogazioneSistemaImpiantistico;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Questa classe costruisce il panel del sottosistema di erogazione.
 * Inoltre imposta i dati dell'interfaccia con quella del db
 * e gestisce gli eventi dell'interfaccia.
 *
 */
public class VPanelSottosistemaErogazioneSistemaImpiantistico extends AbstractPanelInput {

	private static final long serialVersionUID = -7932187483263674595L;
	private MyJComboBox cbxTipologiaTerminale;
	private JTextField txtRendimento;
	private MPanelSottosistemaErogazioneSistemaImpiantistico manager= new MPanelSottosistemaErogazioneSistemaImpiantistico() ;

	public VPanelSottosistemaErogazioneSistemaImpiantistico() {
		super("Sottosistema di emissione", VUtil.COLOR_LABEL, true);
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
		JLabel lblTipologiaTerminale = VUtil.uLabel("Tipologia terminale", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipologiaTerminale, c);
		JPanel panelInput2= new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		panelInput2.setBorder(null);
		GridBagConstraints cPanelInput2= new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		// The combo starts at index 0, so it always has a selection; setData depends on that when
		// it calls getSelectedItem().getId().
		cbxTipologiaTerminale = VUtil.uComboBox(DBManager.getTipologiaEtaEEH(), 0, VUtil.DIM_400_COMBO_BOX);
		// Registering the combo with UIBuilder makes this same instance reachable from other
		// panels.
		UIBuilder.setCbxTipologiaTerminale(cbxTipologiaTerminale);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput2.add(cbxTipologiaTerminale, cPanelInput2);
		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblRendimento, cPanelInput2);
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput2.add(panelRendimento, cPanelInput2);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelInput2, c);
		// The listener makes each change of terminal type update the efficiency shown in the
		// control subsystem panel.
		cbxTipologiaTerminale.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				UIBuilder.getPanelSottosistemaControlloSistemaImpiantistico().setTxtRendimento();
			}
		});
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtRendimento);
		hideError(cbxTipologiaTerminale);
	}

	@Override
	public void getData() {
		// Selecting an item from code can fire the listener above. The control panel's start-event
		// flag is false while the stored type is selected and is set to true again before the
		// efficiency text is loaded.
		UIBuilder.getPanelSottosistemaControlloSistemaImpiantistico().setStartEvent(false);
		cbxTipologiaTerminale.setSelectedItem(manager.getTipologiaTerminale());
		UIBuilder.getPanelSottosistemaControlloSistemaImpiantistico().setStartEvent(true);
		txtRendimento.setText(manager.getRendimento());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// The current tree is saved so it can be restored after both values have been stored under
		// "nimp".
		String navigationTree = XmlDom.getNavigationTree();
		XmlDom.getCurrentImpianto();
		// The navigation tree is switched to "nimp" before the typology is stored. This method
		// switches it back before returning.
		XmlDom.setNavigationTree("nimp");
		// The manager receives the selected item's id, not its display text.
		addToComponentsList(cbxTipologiaTerminale, manager.setTipologiaTerminale(cbxTipologiaTerminale.getSelectedItem().getId()));
		XmlDom.getCurrentImpianto();
		XmlDom.getNavigationTree();
		addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));
		// Both setters above ran under "nimp"; only after the efficiency is stored does the
		// caller's tree come back.
		XmlDom.setNavigationTree(navigationTree);
		return checkValidatePanel();
	}

}
