/*
 * Offers a choice between combined and separate thermal generation through two grouped radio
 * buttons. Changing the choice while plants exist needs a confirmation, and a confirmed change
 * deletes those plants. isSelectedCentraliCombinate records the last accepted choice. Each
 * listener asks for confirmation only when the click would change that choice, then reselects the
 * button that matches the flag, so a refused change springs back. getData loads the choice from
 * the manager and syncs the flag; setData saves the selected button.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEP1CentraliTermicheCombinate;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class VPanelEP1CentraliTermicheCombinate extends AbstractPanelInput {
	private static final long serialVersionUID 		  = -2079421409004399418L;

	private MPanelEP1CentraliTermicheCombinate manager;

	private JRadioButton rCentraliCombinate;
	private JRadioButton rCentraliSeparate;

	/**
	 * Starts true to match the combined button's initial selection, and getData overwrites it with
	 * the stored value.
	 */
	private boolean isSelectedCentraliCombinate = true;
	
	public VPanelEP1CentraliTermicheCombinate() {
		super("", null, false);
		manager = new MPanelEP1CentraliTermicheCombinate();
	}

	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
    	c.anchor = GridBagConstraints.WEST;

		ButtonGroup group = new ButtonGroup();

    	rCentraliCombinate = VUtil.uRadioButton("Impianto termico con generazione termica combinata (figura 11, Decreto n. 5796)", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    	// Registers the combined button with UIBuilder so code outside this panel can reach it.
    	UIBuilder.setRadioCentraliCombinate(rCentraliCombinate);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, 0, 0);
		group.add(rCentraliCombinate);
		panelInput.add(rCentraliCombinate, c);
    	
    	rCentraliSeparate = VUtil.uRadioButton("Impianto termico con generazione termica separata (figura 12, Decreto n. 5796)", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, 0, 0);
		group.add(rCentraliSeparate);
		panelInput.add(rCentraliSeparate, c);

		rCentraliCombinate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Example: the flag is false (separate accepted) and the user clicks combined with
				// plants present. If the user declines, confermaCancellazioneCentrali returns
				// false, the flag stays false, and separate is reselected.
				if(!isSelectedCentraliCombinate)
					isSelectedCentraliCombinate = confermaCancellazioneCentrali();

				if(isSelectedCentraliCombinate)
					rCentraliCombinate.setSelected(true);
				else
					rCentraliSeparate.setSelected(true);
			}
		});

		rCentraliSeparate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The result is negated because confermaCancellazioneCentrali returns true for
				// "proceed", and proceeding here means leaving combined mode.
				if(isSelectedCentraliCombinate)
					isSelectedCentraliCombinate = !confermaCancellazioneCentrali();

				// Reselection is needed in both cases because the ButtonGroup has already moved
				// the selection to the clicked button before this listener runs.
				if(isSelectedCentraliCombinate)
					rCentraliCombinate.setSelected(true);
				else
					rCentraliSeparate.setSelected(true);
			}
		});		

		return panelInput;
	}

	public void clearError() {}

	public void getData() {
		if(manager.getCentraliCombinate())
			rCentraliCombinate.setSelected(true);
		else
			rCentraliSeparate.setSelected(true);

		// Syncing the flag after loading makes the next click compare against the stored choice
		// rather than the default true.
		isSelectedCentraliCombinate = manager.getCentraliCombinate();
	}

	public int setData() {
		clearError();
		clearComponentsList();

		manager.setCentraliCombinate(rCentraliCombinate.isSelected());

		return checkValidatePanel();
	}
	
	/**
	 * Returns true when the change may go ahead, either because no plants exist or because the
	 * user answered SI, and false when the user declines. On SI it removes each plant's table row
	 * by name and saves the radio state to the manager at once.
	 */
	private boolean confermaCancellazioneCentrali() {
		if (XmlDom.getCentrali().size() != 0) {
			int intScelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Verranno eliminate tutte le centrali termiche e le relative associazioni. Continuare?");
			if(intScelta == MyMessage.SI) {
				ArrayList<String> centrali = XmlDom.getCentrali();
				for(int i=0; i < centrali.size(); i++) {
					UIBuilder.getTableCentraliTermiche().removeRow(centrali.get(i));
				}
				// By now the ButtonGroup has selected the clicked button, so this stores the newly
				// chosen mode.
				manager.setCentraliCombinate(rCentraliCombinate.isSelected());
				return true;
			}else {
				return false;
			}
		}else {
			return true;
		}
	}
}
