/*
 * Edits the control subsystem of the current plant. The regulation type and characteristics combos
 * are filled from DBManager. Choosing either one recalculates the efficiency through
 * manager.calcRendimento, using the terminal type selected in a combo reached through UIBuilder.
 * The startEvent flag stops that recalculation while getData loads stored values. setData writes
 * all three values to the manager under the navigation tree "nimp", then restores the previous
 * tree and returns the panel's validation result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaControlloSistemaImpiantistico;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemaControlloSistemaImpiantistico extends AbstractPanelInput{
	
	private static final long serialVersionUID = 241206504256092062L;

	private MyJComboBox cbxTipoRegolazione; //descizione combo tipo regolazione 
	private JTextField txtRendimento;
	private MyJComboBox cbxCaratteristiche;
	private MPanelSottosistemaControlloSistemaImpiantistico manager;

	// false while getData loads the combos, so the listeners do not recalculate
	private boolean startEvent;
	
	public VPanelSottosistemaControlloSistemaImpiantistico (){
		super("Sottosistema di controllo", VUtil.COLOR_LABEL, true);
		// Makes this instance reachable through UIBuilder.
		UIBuilder.setPanelSottosistemaControlloSistemaImpiantistico(this);
		manager = new MPanelSottosistemaControlloSistemaImpiantistico();
		startEvent = false;
	}
		
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		
		JLabel lblTipoRegolazione = VUtil.uLabel("Tipo di regolazione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoRegolazione, c);
		
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		GridBagConstraints cPanelInput2 = new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		
		cbxTipoRegolazione = VUtil.uComboBox(DBManager.getTipoEtaCH(),0, VUtil.DIM_400_COMBO_BOX);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput2.add(cbxTipoRegolazione, cPanelInput2);
		
		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblRendimento, cPanelInput2);
		
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput2.add(panelRendimento, cPanelInput2);
		
		cbxCaratteristiche = VUtil.uComboBox(DBManager.getCaratteristicheEtaCH(), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput2.add(cbxCaratteristiche, cPanelInput2);
		
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 2;
		panelInput.add(panelInput2, c);
		
		JLabel lblCaratteristiche = VUtil.uLabel("<html>Caratteristiche<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCaratteristiche, c);
		
		// Both combos route to the same method, so changing either one triggers the same
		// recalculation.
		cbxTipoRegolazione.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setTxtRendimento();
			}
		});
		
		cbxCaratteristiche.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setTxtRendimento();
			}
		});
		return panelInput;
	}
	
	/**
	 * Does nothing while startEvent is false. Otherwise it clears the efficiency when the terminal
	 * type or the regulation type is the null item. A type whose id starts with "Sola climatica"
	 * disables the characteristics combo and calculates with empty characteristics. For example,
	 * with terminal id "T1" the call is calcRendimento(typeId, "", "T1"). Any other type enables
	 * the combo, and then either clears the field (no characteristic chosen) or calculates with
	 * all three ids.
	 */
	public void setTxtRendimento() {
		if (startEvent) {
			// The terminal id is read once up front; when it is empty, both calculation branches
			// skip the update and the field keeps its previous text.
			String tt = UIBuilder.getCbxTipologiaTerminale().getSelectedItem().getId();
			if (!UIBuilder.getCbxTipologiaTerminale().getSelectedItem().equals(Item.NULLITEM)) {
				if (!cbxTipoRegolazione.getSelectedItem().equals(Item.NULLITEM)) {
					if (cbxTipoRegolazione.getSelectedItem().getId().toString().startsWith("Sola climatica")) {
						cbxCaratteristiche.setEnabled(false);
						if (!tt.equals(""))
							txtRendimento.setText(manager.calcRendimento(cbxTipoRegolazione.getSelectedItem().getId(), "", tt));
					}
					else {
						cbxCaratteristiche.setEnabled(true);
						if (cbxCaratteristiche.getSelectedItem().equals(Item.NULLITEM))
							txtRendimento.setText("");
						else {
							if (!tt.equals(""))
								txtRendimento.setText(manager.calcRendimento(cbxTipoRegolazione.getSelectedItem().getId().toString(), cbxCaratteristiche.getSelectedItem().getId().toString(), UIBuilder.getCbxTipologiaTerminale().getSelectedItem().getId().toString())); 
						}
					}
				}
				else
					txtRendimento.setText("");
			}	
			else
				txtRendimento.setText("");
		}
	}
	
	/**
	 * Exposed so code holding this panel through UIBuilder can read or switch the recalculation
	 * guard.
	 */
	public boolean isStartEvent() {
		return startEvent;
	}

	public void setStartEvent(boolean startEvent) {
		this.startEvent = startEvent;
	}

	@Override
	public void clearError() {
		hideError(txtRendimento);
		hideError(cbxTipoRegolazione);
		hideError(cbxCaratteristiche);
	}

	@Override
	public void getData() {
		XmlDom.getCurrentImpianto();
		// The guard is lowered before the combos are set, so their action events return from
		// setTxtRendimento without calculating; the stored efficiency is then loaded as saved
		// rather than recomputed.
		startEvent = false;
		cbxTipoRegolazione.setSelectedItem(manager.getTipoRegolazione());
		cbxCaratteristiche.setSelectedItem(manager.getCaratteristiche());
		// Disables the combo for "Sola climatica" types and enables it for the others.
		if (cbxTipoRegolazione.getSelectedItem().getId().toString().startsWith("Sola climatica")) 
			cbxCaratteristiche.setEnabled(false);
		else
			cbxCaratteristiche.setEnabled(true);
		startEvent = true;
		txtRendimento.setText(manager.getRendimento());
	}

	@Override
	public int setData() {
		XmlDom.getCurrentImpianto();
		// The current navigation tree is saved and swapped for "nimp" while the manager setters
		// run, then put back before validation.
		String navigationTree = XmlDom.getNavigationTree();
		XmlDom.setNavigationTree("nimp");
		clearError(); 
		clearComponentsList();
		addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));
		// A null selection is stored as an empty string rather than causing a
		// NullPointerException.
		addToComponentsList(cbxTipoRegolazione, manager.setTipoRegolazione(cbxTipoRegolazione.getSelectedItem() == null ? "" : cbxTipoRegolazione.getSelectedItem().getId()));
		// Characteristics are stored with the flag true and checked only for types not starting
		// with "Sola climatica". For those types they are cleared with the flag false and not
		// added to the components list, matching the disabled combo.
		if (!cbxTipoRegolazione.getSelectedItem().getId().startsWith("Sola climatica"))
			addToComponentsList(cbxCaratteristiche, manager.setCaratteristiche(cbxCaratteristiche.getSelectedItem() == null ? "" : cbxCaratteristiche.getSelectedItem().getId(), true));
		else
			manager.setCaratteristiche("", false);
		XmlDom.setNavigationTree(navigationTree);
		// The returned value comes from the entries just added for efficiency, type and, when
		// applicable, characteristics.
		return checkValidatePanel();
	}
}
