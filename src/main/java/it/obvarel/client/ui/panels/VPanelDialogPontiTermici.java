/*
 * Builds a page with the thermal-bridge button bar on top and the thermal-bridge table below, and
 * registers both with UIBuilder so other code can reach them there. There is no manager: getData
 * and clearError do nothing, and setData returns 0 without any checks. Each call to
 * createPanelInput makes new instances and replaces the ones registered before.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TPontiTermici;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelDialogPontiTermici extends AbstractPanelInput {

	private static final long serialVersionUID = -4796016890593619968L;

	public VPanelDialogPontiTermici() {
		super("", null, false);
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelPage;
		JPanel panelTableStruttura;
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		BorderLayout myBorderLayout = new BorderLayout();
		myBorderLayout.setVgap(10);
		// The BorderLayout vertical gap of 10 separates the button bar in NORTH from the table in
		// SOUTH.
		panelPage = new JPanel(myBorderLayout);
		{

			VPanelButtonDialogPonteTermico myVPanelButtonPonteTermico = new VPanelButtonDialogPonteTermico();
			// The button panel is registered before it is added, so UIBuilder refers to the same
			// instance that is shown on screen.
			UIBuilder.setPanelButtonDialogPonteTermico(myVPanelButtonPonteTermico);

			panelPage.add(myVPanelButtonPonteTermico, BorderLayout.NORTH);

		}
		{
			panelTableStruttura = new JPanel(new GridBagLayout());
			GridBagConstraints cTab = new GridBagConstraints();

			MyJTableWithJScrollPane myJTableWithJScrollPanePontiTermici = new MyJTableWithJScrollPane(new TPontiTermici(), new Dimension(VUtil.resize(250), VUtil.resize(150)), BorderFactory.createLineBorder(Color.BLACK), 20,
					30);
			UIBuilder.setTablePontiTermici(myJTableWithJScrollPanePontiTermici);
			cTab.gridx = 0;
			cTab.gridy = 0;
			// A weightx of 1 with horizontal fill stretches the table across the full width of its
			// row.
			cTab.weightx = 1;
			cTab.fill = GridBagConstraints.HORIZONTAL;
			panelTableStruttura.add(myJTableWithJScrollPanePontiTermici, cTab);
			panelPage.add(panelTableStruttura, BorderLayout.SOUTH);
		}
		return panelPage;
	}

	@Override
	public void clearError() {
		
	}

	@Override
	public void getData() {
		
	}

	@Override
	public int setData() {
		return 0;
	}
}
