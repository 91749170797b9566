package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPotenzaTermicaTeleriscaldamento;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * VPanelDialogPotenzaTermicaTeleriscaldamento
 * 
 * Imposta la potenza termica nominale del teleriscaldamento
 * 
 * Questa pagina contiene:
 * - un JLabel per la potenza termica nominale
 * - un JLabel kW di potenza termica
 * - un JTextField che accoglie la potenza termica
 * 
 */
public class VPanelDialogPotenzaTermicaTeleriscaldamento extends AbstractPanelInput {

	private static final long serialVersionUID = 8956295161800369754L;
	
	private JTextField txtPotenzaTermicaNominale;
	private MPanelDialogPotenzaTermicaTeleriscaldamento manager = new MPanelDialogPotenzaTermicaTeleriscaldamento();
	
	
	public VPanelDialogPotenzaTermicaTeleriscaldamento() {
		super("Potenze termiche", VUtil.COLOR_LABEL, true);
	}

	
	@Override
	public JPanel createPanelInput() {		
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c  = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		//aggiunge una label potenza termica nominale
		JLabel lblPotenzaTermicaNominale = VUtil.uLabel("Potenza termica nominale", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblPotenzaTermicaNominale, c);
		
		//aggiunge una text field potenza termica nominale accanto a quella della label
		JPanel panelPotenzaTermicaNominale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtPotenzaTermicaNominale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelPotenzaTermicaNominale.add(txtPotenzaTermicaNominale);
		panelPotenzaTermicaNominale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		JLabel lblKW = VUtil.uLabel("<html>[kW]</html>" , VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPotenzaTermicaNominale.add(lblKW);
		panelPotenzaTermicaNominale.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(panelPotenzaTermicaNominale, c);
		
		return panelInput;
	}

	
	@Override
	public void clearError() {
		// This is the only field the panel validates, so it is the only marker to remove.
		hideError(txtPotenzaTermicaNominale);	
	}

	
	//recupera la potenza termica nominale per permettere di settare o modificare il dato
	@Override
	public void getData() {	
		// Shows the value held by the manager, replacing whatever the field currently contains.
		txtPotenzaTermicaNominale.setText(manager.getPotenzaTermica());	
	}

	
	@Override
	public int setData() {
		// Both resets run before validating, so an error marker or list entry left by an earlier
		// save does not carry into this one.
		clearError();
		clearComponentsList();
		
		// The manager's result for the typed text is registered with this field, so
		// checkValidatePanel can report a failure against it; that check is what setData returns.
		addToComponentsList(txtPotenzaTermicaNominale, manager.setPotenzaTermica(txtPotenzaTermicaNominale.getText()));
		return checkValidatePanel();
	}

}
