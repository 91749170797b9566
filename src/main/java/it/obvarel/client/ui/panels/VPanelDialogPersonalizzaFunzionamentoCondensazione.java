/*
 * Lets the user pick the reference temperature range for the condensing-mode efficiency, either
 * "30-40" or "30-50" °C, and stores the chosen id through its manager. Changing the selection also
 * writes a mean water temperature into a text field reached through UIBuilder: 35 for "30-40" and
 * 40 otherwise, which is the midpoint of each range ((30+40)/2 and (30+50)/2). That UIBuilder
 * field must already exist when the selection changes. With no free-text input, clearError does
 * nothing and setData registers no fields before checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPersonalizzaFunzionamentoCondensazione;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelDialogPersonalizzaFunzionamentoCondensazione extends AbstractPanelInput {

	private static final long serialVersionUID = 5509896819146848022L;

	private MyJComboBox cbxTempRiferimento;

	private MPanelDialogPersonalizzaFunzionamentoCondensazione manager;

	public VPanelDialogPersonalizzaFunzionamentoCondensazione() {
		super("Personalizza funzionamento a condensazione", VUtil.COLOR_LABEL, true);
		manager = new MPanelDialogPersonalizzaFunzionamentoCondensazione();
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput;
		JLabel lblTempRiferimento;
		panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		lblTempRiferimento = VUtil.uLabel("<html>Temperatura di riferimento per il η<small><sub>TU</sub><sup>(C)<sup></small><small></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelInput.add(lblTempRiferimento, c);
		{
			Items itemsTempRiferimento;
			itemsTempRiferimento = new Items();
			itemsTempRiferimento.addItem("30-40");
			itemsTempRiferimento.addItem("30-50");
			// The combo and its °C unit label share a zero-gap flow panel, so they sit together in
			// grid column 1.
			JPanel panelTempRiferimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			cbxTempRiferimento = VUtil.uComboBox(itemsTempRiferimento, 0, VUtil.DIM_60_COMBO_BOX);
			panelTempRiferimento.add(cbxTempRiferimento);
			panelTempRiferimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
			JLabel lblUnitaGradi = VUtil.uLabel("<html>[°C]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
			panelTempRiferimento.add(lblUnitaGradi);
			panelTempRiferimento.setOpaque(false);
			c.gridx = 1;
			c.gridy = 0;
			c.insets = new Insets(0, 0, 0, 0);
			panelInput.add(panelTempRiferimento, c);
			cbxTempRiferimento.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Any id other than "30-40", which here means only "30-50", falls into the
					// else branch and gives 40.
					if (cbxTempRiferimento.getSelectedItem().getId().equals("30-40")) {
						UIBuilder.getTxtTempMediaAcquaCondTest().setText("35");
					} else {
						UIBuilder.getTxtTempMediaAcquaCondTest().setText("40");
					}
				}
			});
		}
		return panelInput;
	}

	@Override
	public void clearError() {
	}

	@Override
	public void getData() {
		// The stored id selects the matching item; the combo therefore depends on the manager
		// returning one of the two ids added above.
		cbxTempRiferimento.setSelectedItem(manager.getTempRiferimento());
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// The id is stored without checks, because the combo only offers fixed values.
		manager.setTempRiferimento(cbxTempRiferimento.getSelectedItem().getId());
		return checkValidatePanel();
	}
}
