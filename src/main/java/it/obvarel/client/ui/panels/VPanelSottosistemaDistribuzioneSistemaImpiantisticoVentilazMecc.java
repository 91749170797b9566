/*
 * Shows the ventilation distribution network sections as a table with a button menu, and has no
 * other inputs. The table is registered with UIBuilder. getData reloads it; for a branching panel
 * it first points the manager at the branch's XML and resets that afterwards. setData saves
 * nothing and always returns 0.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TTrattoRete;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc
		extends AbstractPanelInput {

	private static final long serialVersionUID = 2580849935163317381L;
	// Data Manager
	private MPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc manager;
	/**
	 * Set once in the constructor; it chooses the disabled menu state and the XML switching in
	 * getData.
	 */
	private boolean isRamificazione;
	private VPanelTrattoReteMenu myPanelTrattoReteMenu;

	public VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc(
			boolean isRamificazione) {
		super("Sottosistema di distribuzione",
				isRamificazione ? VUtil.COLOR_LABEL_OBSCURED
						: VUtil.COLOR_LABEL, true);
		this.isRamificazione = isRamificazione;
		// Branching panels get their section buttons disabled, because they only display data.
		if (isRamificazione) {
			disableAllComponent();
		}
		manager = new MPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc();
	}

	private void disableAllComponent() {
		myPanelTrattoReteMenu.enabledAllButton(false);
	}

	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		panelInput.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, 0, 0);
		// tratti di rete
		JPanel panelTabTrattoRete = new JPanel(new BorderLayout(0,0));
		// The menu and the table model are built with false here, where the hot-water panel passes
		// true.
		myPanelTrattoReteMenu = new VPanelTrattoReteMenu(false);
		panelTabTrattoRete.add(BorderLayout.NORTH, myPanelTrattoReteMenu);
		MyJTableWithJScrollPane myJTableWithJScrollPaneTrattoRete = new MyJTableWithJScrollPane(new TTrattoRete(false),new Dimension(793, 150), BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK),22,31);
		// getData reloads the table through UIBuilder.getTableTrattoRete rather than through a
		// field.
		UIBuilder.setTableTrattoRete(myJTableWithJScrollPaneTrattoRete);
		panelTabTrattoRete.add(BorderLayout.CENTER,myJTableWithJScrollPaneTrattoRete);
		panelTabTrattoRete.setOpaque(false);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(panelTabTrattoRete, c);
		return panelInput;
	}

	public void clearError() {
	}

	public void getData() {
		// Same order as in the hot-water panel: set the branch's XML, load the table, then reset.
		if (isRamificazione)
			manager.setXmlSistemiImpiantistici();
		UIBuilder.getTableTrattoRete().load();
		if (isRamificazione) {
			manager.resetXmlSistemiImpiantistici();
		}
	}

	/**
	 * The only input is the section table, so nothing is saved here and 0 is always returned.
	 */
	public int setData() {
		return 0;
	}
}
