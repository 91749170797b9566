/*
 * Lays out the thermal zones page: a button panel at the top and a zones table at the bottom. The
 * table is registered with UIBuilder as a static reference and loaded while the panel is built.
 * The panel keeps no fields of its own, so clearError and getData have nothing to do, and setData
 * only returns the base-class check.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TZoneTermiche;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VPanelDialogZoneTermiche extends AbstractPanelInput {

	private static final long serialVersionUID = 4487769775338737341L;
	protected static Log log = LogFactory.getLog(VPanelDialogZoneTermiche.class);

	/********************************************************************************************
	 * Costruttore
	 ********************************************************************************************/
	public VPanelDialogZoneTermiche() {
		// Empty title, null colour and false are passed to AbstractPanelInput, unlike the titled
		// panels in this package.
		super("", null, false);
	}

	/********************************************************************************************
	 * CreatePanel
	 ********************************************************************************************/
	@Override
	public JPanel createPanelInput() {
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		BorderLayout myBorderLayout = new BorderLayout();
		// The 10-unit vertical gap separates the button panel in NORTH from the table in SOUTH.
		myBorderLayout.setVgap(10);
		// contenitore dei due panel
		JPanel panelPage = new JPanel(myBorderLayout);

		// top panel - buttons
		VPanelButtonDialogZoneTermiche myPanelButtonDialogZoneTermiche = new VPanelButtonDialogZoneTermiche();
		panelPage.add(myPanelButtonDialogZoneTermiche, BorderLayout.NORTH);

		JPanel panelCenter = new JPanel(new GridBagLayout());
		panelCenter.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// bottom panel - table
		MyJTableWithJScrollPane myJTableWithJScrollPaneZoneTermiche = new MyJTableWithJScrollPane(new TZoneTermiche(),
				new Dimension(300, VUtil.resize(100)), BorderFactory.createLineBorder(Color.BLACK), 20, 31);

		panelPage.add(myJTableWithJScrollPaneZoneTermiche, BorderLayout.SOUTH);

		// global static reference
		UIBuilder.setTableZoneTermiche(myJTableWithJScrollPaneZoneTermiche);

		// Fills the table while the panel is being built, after it has been registered.
		myJTableWithJScrollPaneZoneTermiche.load();

		return panelPage;
	}

	/********************************************************************************************
	 * Metodi ereditati
	 ********************************************************************************************/
	@Override
	public void clearError() {

	}

	@Override
	public void getData() {

	}

	@Override
	public int setData() {
		// No field is added to the component list here, so this returns whatever
		// checkValidatePanel gives with nothing collected by this panel.
		return checkValidatePanel();
	}
}
