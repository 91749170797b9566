/*
 * Builds a page with two panels placed side by side in a grid bag layout, wrapped as one input
 * panel. It then calls getDataAllPanel, resets the UIBuilder change state, installs the help text
 * and hides the button message panel. The shown code attaches no listener to the page button.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelIClasseEnergeticaEnergiaTermica;
import it.obvarel.client.ui.panels.VPanelIIndicatoriPrestazioneEnergetica;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class VPageI1EnergiaTermica  extends SimplePageInput{
	private static final long serialVersionUID = 6222422593683636542L;
	
	/**
	 * Public help text passed to setHelp at the end of construction.
	 */
	public String help = VHelpText.HELP_PAGE_I1_ENERGIA_TERMICA;

	private VPageI1EnergiaTermica page;
	
	public VPageI1EnergiaTermica() {

		super(true);		
		
		JPanel panelEnergiaTermica = new JPanel(new GridBagLayout());
		panelEnergiaTermica.setOpaque(false);
		
		// One constraints object is reused for both adds, so every field set for the first panel
		// carries over unless it is set again.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridx=0; c.gridy=0;
		// Only the left panel gets a right inset, scaled through VUtil.resize, to keep a gap
		// between the two panels.
		c.insets = new Insets(0,0,0,VUtil.resize(20));
		VPanelIClasseEnergeticaEnergiaTermica myPanelIClasseEnergeticaEnergiaTermica = new VPanelIClasseEnergeticaEnergiaTermica();
		panelEnergiaTermica.add(myPanelIClasseEnergeticaEnergiaTermica, c);
		
		c.gridx=1; c.gridy=0;
		// Only the right panel fills horizontally with weightx 1.0, so all extra width goes to its
		// column. The left panel keeps its preferred size at the north-west corner.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		// The inset is reset here, or the right panel would also inherit the resized right gap.
		c.insets = new Insets(0,0,0,0);
		VPanelIIndicatoriPrestazioneEnergetica myPanelIIndicatoriPrestazioneEnergetica = new VPanelIIndicatoriPrestazioneEnergetica();
		panelEnergiaTermica.add(myPanelIIndicatoriPrestazioneEnergetica, c);
		
		addPanelInput(panelEnergiaTermica, 0, false);
		
		// Here getDataAllPanel runs before resetStateChange, which is the reverse of the order
		// used by the dialog pages below.
		getDataAllPanel();
		UIBuilder.resetStateChange();
		setHelp(help);
		
		page = this;
		
		getPanelButtonMessage().setVisible(false);
		
	}

}
