/*
 * Stacks the envelope section in a single GridBag column. For the SERRA type a greenhouse data row
 * comes first, then the menu, then the elements table. The table is the only row with vertical
 * weight, so it absorbs any extra height. The menu is also registered with UIBuilder.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.VUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class VPanelEN2Involucro extends JPanel {

	private static final long serialVersionUID = -4222926451593499002L;

	public VPanelEN2Involucro(int tipo) {

		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// greenhouse data panel only for type 1
		if (tipo == VUtil.SERRA) {
			VPanelEN2DatiSerra myPanelEN2DatiSerra = new VPanelEN2DatiSerra();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1;
			this.add(myPanelEN2DatiSerra, c);
		}
		VPanelEN2InvolucroMenu myVPanelEN1InvolucroMenu = new VPanelEN2InvolucroMenu(tipo);
		UIBuilder.setPanelEN2InvolucroMenu(myVPanelEN1InvolucroMenu);
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		this.add(myVPanelEN1InvolucroMenu, c);

		VPanelEN2TableElementi myPanelTableElementi = new VPanelEN2TableElementi(tipo);
		c.gridx = 0;
		c.gridy = 2;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		this.add(myPanelTableElementi, c);

		this.setOpaque(false);
	}
}
