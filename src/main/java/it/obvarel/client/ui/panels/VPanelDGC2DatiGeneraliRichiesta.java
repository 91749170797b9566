/*
 * Holds the "Ace relativo a" combo box and links its value to the building panel. getData loads
 * the stored value through the manager and fills the combo with one of three item lists chosen by
 * that value. setData stores the selection, and after a valid save it locks the building panel's
 * improvement question for "1" or unlocks it for any other value. Choosing "1" while interventions
 * exist shows a warning that they will be deleted on save.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDGC2DatiGeneraliRichiesta;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelDGC2DatiGeneraliRichiesta extends AbstractPanelInput {
	
	private static final long serialVersionUID = 6706041294300133077L;
	private MyJComboBox cbxAceRelativa;
	private int maxSizeWidthLabel;
	private MPanelDGC2DatiGeneraliRichiesta manager;
	/**
	 * Set to false while getData refills and selects the combo, so loading a stored value does not
	 * show the warning meant for the user's own choice.
	 */
	private boolean execCheckAceRelativa = true;


	public VPanelDGC2DatiGeneraliRichiesta() {
		super("Richiesta", VUtil.COLOR_LABEL, true);
		manager = new MPanelDGC2DatiGeneraliRichiesta();
	}
	

	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 20);
		
		JLabel lblAceRelativa =
				VUtil.uLabel("Ace relativo a", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;		
		panelInput.add(lblAceRelativa, c);
		
		// The combo starts with one empty item; getData replaces it with the real choices.
		Items itemsAceRelativa = new Items();
		itemsAceRelativa.addItem("");		
		cbxAceRelativa = VUtil.uComboBox(itemsAceRelativa, 0, VUtil.DIM_300_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;		
		panelInput.add(cbxAceRelativa, c);

		cbxAceRelativa.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {
				// The warning appears only when "1" is chosen and XmlDom already holds
				// interventions. The popup is closed first so the message dialog is not covered.
				if (execCheckAceRelativa) {
					if ("1".equals(cbxAceRelativa.getSelectedItem().getId())) {
						if (XmlDom.getInterventiDopo1976().size() > 0) {
							cbxAceRelativa.setPopupVisible(false);
							MyMessage.showMessageDialog("MESSAGE_INFO", "Info",
								"Al salvataggio , avendo selezionato nuova costruzione,<BR>verranno eliminati gli interventi di miglioramento inseriti");
						}
					}
				}
			}
		});
		
		return panelInput;
	}



	protected MyJComboBox getCbxAceRelativa() {
		return cbxAceRelativa;
	}

	protected void setCbxAceRelativa(MyJComboBox cbxAceRelativa) {
		this.cbxAceRelativa = cbxAceRelativa;
	}

	protected int getMaxSizeWidthLabel() {
		return maxSizeWidthLabel;
	}

	protected void setMaxSizeWidthLabel(int maxSizeWidthLabel) {
		this.maxSizeWidthLabel = maxSizeWidthLabel;
	}


	public void clearError() {
		hideError(cbxAceRelativa);
	}

	
	/**
	 * The item list depends on the stored value: "1" or "2" loads TIPO_ACE_ITEMS_1, any other
	 * non-empty value loads TIPO_ACE_ITEMS_2, and an empty value loads TIPO_ACE_ITEMS. Only the
	 * non-empty branches enable the combo; with an empty value its enabled state stays as it was.
	 */
	public void getData() {
		execCheckAceRelativa = false;
		manager.setXml();
		
		cbxAceRelativa.removeAllItems();
		
		if (!"".equals(manager.getAceRelativa())) {
			if ("1".equals(manager.getAceRelativa()) || "2".equals(manager.getAceRelativa())) {
				cbxAceRelativa.addAllItems(Utils.TIPO_ACE_ITEMS_1);
			} else {			
				cbxAceRelativa.addAllItems(Utils.TIPO_ACE_ITEMS_2);
			}
			cbxAceRelativa.setEnabled(true);
		} else {
			cbxAceRelativa.addAllItems(Utils.TIPO_ACE_ITEMS);
		}
		
		cbxAceRelativa.setSelectedItem(manager.getAceRelativa());
		
		// Turned back on at the end, after the combo has been refilled and selected.
		execCheckAceRelativa = true;
	}

	
	public int setData() {
		clearError();
		
		clearComponentsList();

		// A disabled combo is neither stored nor validated.
		if (cbxAceRelativa.isEnabled()) {			
			addToComponentsList(cbxAceRelativa, manager.setAceRelativa(cbxAceRelativa.getSelectedItem().getId()));
		}
		
		int resultValidation = checkValidatePanel();
		
		// Only a valid save changes the building panel. Locking it with "1" selects "no" and
		// removes the stored interventions, which carries out the warning from the combo listener.
		if (resultValidation == 0) {
			if ("1".equals(manager.getAceRelativa())) {
				UIBuilder.getPanelDGC2DatiGeneraliEdificio().setEnabledInterventiMigliorativi(false);
			} else {
				UIBuilder.getPanelDGC2DatiGeneraliEdificio().setEnabledInterventiMigliorativi(true);
			}
		}
		
		return resultValidation;
	}
}
