/*
 * Builds the body of the login panel: a bold "LOGIN" title at the top, a grid with the user and
 * password labels and fields in the middle, and an "Entra" button aligned right at the bottom.
 * Every nested panel is made non-opaque, so the background image given to the superclass shows
 * through. The two fields and the button are created disabled and stored in fields. Protected
 * getters and setters let subclasses and same-package code reach or replace them.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelLogin extends AbstractPanelUserComm {
	private static final long serialVersionUID = -6029569298711517639L;

	private JTextField txtUsername;

	private JTextField txtPassword;

	private JButton bEntra;

	/**
	 * The background image path is resolved relative to the package of Launcher through
	 * Class.getResource.
	 */
	public VPanelLogin() {
		super(
				"Accesso all'area riservata",
				new ImageIcon(Launcher.class
						.getResource("resources/sfondoPanel.png")).getImage());
	}

	@Override
	public JPanel createPanelBody() {
		// imposto il layout
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 5, 5);
		JPanel panelGeneral = new JPanel(myFlowLayout);

		JPanel panelOutput = new JPanel(new BorderLayout());

		JLabel lblLogin = VUtil.uLabel("LOGIN", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelOutput.add(BorderLayout.NORTH, lblLogin);
		// Aggiungo l'etichetta al pannello

		JPanel insLoginPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// HORIZONTAL fill together with weightx 1 on the field rows makes the text fields stretch
		// to the column width. The label rows keep weightx 0.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.ipadx = 0;
		c.ipady = 0;

		JLabel lblUsername = VUtil.uLabel("Utente", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// The same constraints object is reused for every add, since GridBagLayout copies the
		// constraints. For that reason each property changed for one cell (insets, weightx) is
		// reset before the next add.
		c.insets = new Insets(5, 0, 0, 0);
		insLoginPanel.add(lblUsername, c);

		// Both fields share this single 190x20 Dimension instance.
		Dimension dimTextField = new Dimension(190, 20);
		txtUsername = VUtil.uTextField(dimTextField, true);
		txtUsername.setEnabled(false);
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 0, 0);
		insLoginPanel.add(txtUsername, c);
		c.weightx = 0;

		JLabel lblPassword = VUtil.uLabel("Password", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		// The password label gets a scaled top inset of 15, which separates the two label/field
		// pairs. The username label has only an unscaled inset of 5.
		c.insets = new Insets(VUtil.resize(15), 0, 0, 0);
		insLoginPanel.add(lblPassword, c);

		// Whatever uPasswordField returns is kept as a JTextField, so the getter and setter treat
		// it as one.
		txtPassword = VUtil.uPasswordField(dimTextField);
		txtPassword.setEnabled(false);
		c.gridx = 0;
		c.gridy = 3;
		c.weightx = 1;
		c.insets = new Insets(0, 0, 0, 0);
		insLoginPanel.add(txtPassword, c);
		c.weightx = 0;

		insLoginPanel.setOpaque(false);

		// bottone
		// Imposto il layout
		FlowLayout myFlowLayoutPanelButton = new FlowLayout(FlowLayout.RIGHT);
		// Zero gaps keep the button flush with the right edge of the column.
		myFlowLayoutPanelButton.setHgap(0);
		myFlowLayoutPanelButton.setVgap(0);
		JPanel panelButton = new JPanel(myFlowLayoutPanelButton);

		bEntra = VUtil.uButton("Entra", VUtil.DIM_BUTTON_SMALL,
				VUtil.SIZE_FONT_BUTTON_SMALL);
		bEntra.setEnabled(false);
		panelButton.add(bEntra);
		// Rendo trasparente
		panelButton.setOpaque(false);

		// container intermedio
		FlowLayout myFlowLayoutPanelCenter = new FlowLayout();
		myFlowLayoutPanelCenter.setHgap(0);
		// A vertical gap of 10 adds space above and below the input grid.
		myFlowLayoutPanelCenter.setVgap(10);
		myFlowLayoutPanelCenter.setAlignment(FlowLayout.LEFT);
		JPanel panelCenter = new JPanel(myFlowLayoutPanelCenter);
		// Rendo traparente
		panelCenter.setOpaque(false);
		panelCenter.add(insLoginPanel);

		panelOutput.add(BorderLayout.CENTER, panelCenter);
		panelOutput.add(BorderLayout.SOUTH, panelButton);

		panelGeneral.add(panelOutput);
		panelOutput.setOpaque(false);
		panelGeneral.setOpaque(false);
		return panelGeneral;
	}

	protected JTextField getTxtUsername() {
		return txtUsername;
	}

	protected void setTxtUsername(JTextField txtUsername) {
		this.txtUsername = txtUsername;
	}

	protected JTextField getTxtPassword() {
		return txtPassword;
	}

	protected void setTxtPassword(JTextField txtPassword) {
		this.txtPassword = txtPassword;
	}

	protected JButton getBEntra() {
		return bEntra;
	}

	protected void setBEntra(JButton entra) {
		this.bEntra = entra;
	}

}
