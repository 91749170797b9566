/*
 * Builds the primary-energy indicators page by placing four result panels in one GridBagLayout
 * container. The energy-class panel sits on the left and spans three rows. The indicator,
 * mean-efficiency and CO2 panels are stacked in the right column. Unlike the input pages, it
 * registers no page-button listener and hides the button-and-message panel. Data is loaded through
 * getDataAllPanel before the change state is reset.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelCO2;
import it.obvarel.client.ui.panels.VPanelIClasseEnergeticaEnergiaPrimaria;
import it.obvarel.client.ui.panels.VPanelIEfficienzeMedie;
import it.obvarel.client.ui.panels.VPanelIIndicatori;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Pagina I1 - indicatori energia primaria<br>.
 */

public class VPageI1EnergiaPrimaria extends SimplePageInput {

	private static final long serialVersionUID = -6351267287010926001L;

	/**
	 * Testo di aiuto della pagina.
	 */
	public String help = VHelpText.HELP_PAGE_I2_ENERGIA_PRIMARIA;

	/**
	 * Riferimento alla pagina a cui appartiene il componente.
	 */
	private VPageI1EnergiaPrimaria page;

	/**
	 * Costruttore.
	 */
	public VPageI1EnergiaPrimaria() {

		super(true);

		JPanel panelEnergiaPrimaria = new JPanel(new GridBagLayout());
		panelEnergiaPrimaria.setOpaque(false);

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;

		// Pannello classe energetica energia primaria
		c.gridx = 0;
		c.gridy = 0;
		// Spanning rows 0 to 2 keeps the class panel beside all three right-hand panels; its right
		// gap is scaled through VUtil.resize.
		c.gridheight = 3;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		VPanelIClasseEnergeticaEnergiaPrimaria myPanelIClasseEnergeticaEnergiaPrimaria = new VPanelIClasseEnergeticaEnergiaPrimaria();
		panelEnergiaPrimaria.add(myPanelIClasseEnergeticaEnergiaPrimaria, c);

		// Pannello indicatori
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 1;
		// The same constraints object is reused, so fill HORIZONTAL, weightx 1 and gridheight 1
		// carry over to the efficiency and CO2 panels, and the right column takes all extra width.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		VPanelIIndicatori myPanelIIndicatori = new VPanelIIndicatori();
		panelEnergiaPrimaria.add(myPanelIIndicatori, c);
		// Each right-hand panel is registered only for label resizing; the container holding them
		// is added as the page's input panel further down.
		addPanelInputOnlyResizeLabel(myPanelIIndicatori);

		// Pannello efficienze medie
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		VPanelIEfficienzeMedie myPanelIEfficienzeMedie = new VPanelIEfficienzeMedie();
		panelEnergiaPrimaria.add(myPanelIEfficienzeMedie, c);
		addPanelInputOnlyResizeLabel(myPanelIEfficienzeMedie);

		// Pannello CO2
		c.gridx = 1;
		c.gridy = 2;
		// The last row has no bottom padding.
		c.insets = new Insets(0, 0, 0, 0);
		VPanelCO2 myPanelCO2 = new VPanelCO2();
		panelEnergiaPrimaria.add(myPanelCO2, c);
		addPanelInputOnlyResizeLabel(myPanelCO2);

		addPanelInput(panelEnergiaPrimaria, 0, false);

		// ---------------
		// IMPOSTAZIONI VARIE
		// ---------------

		setSizeLabelPanel();

		// Loads the panel data before resetStateChange runs on the next line.
		getDataAllPanel();

		UIBuilder.resetStateChange();

		// set help
		setHelp(help);
		// get Pointer
		this.page = this;

		// Hidden because this page has no button action.
		getPanelButtonMessage().setVisible(false);

	}

}
