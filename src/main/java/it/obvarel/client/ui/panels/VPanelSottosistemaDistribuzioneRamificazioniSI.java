/*
 * Displays the distribution subsystem of a branch as read-only values: plant type, typology,
 * basement pipe insulation grade, and efficiency in percent. A disabled checkbox for a
 * variable-temperature plant is shown only when the manager says it applies. getData copies every
 * value from the manager. setData stores nothing and returns 0, and clearError has nothing to
 * clear.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaDistribuzioneRamificazioniSI;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemaDistribuzioneRamificazioniSI extends AbstractPanelInput{
	private static final long serialVersionUID = -6352334124942066529L;
	
	private JTextField txtRendimento;
	private JCheckBox ckbImpiantoTempVariabile;
	private JTextField txtTipoImpianto;
	private JTextField txtTipologia;
	private JTextField txtGradoIsolamentoTubazioniCantinato;
	
	private MPanelSottosistemaDistribuzioneRamificazioniSI manager;
	
	public VPanelSottosistemaDistribuzioneRamificazioniSI() {
		super("Sottosistema di distribuzione", VUtil.COLOR_LABEL_OBSCURED, true);
		manager = new MPanelSottosistemaDistribuzioneRamificazioniSI();
	}
		
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// A nested grid holds the "Tipo di impianto" and "Tipologia" rows. Keeping them in their
		// own grid lets the wide typology field size its columns apart from the four columns of
		// the outer grid.
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		GridBagConstraints c2 = new GridBagConstraints();
		c2.anchor = GridBagConstraints.NORTHWEST;
		c2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblTipoImpianto = VUtil.uLabel("Tipo di impianto", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c2.gridx = 0;
		c2.gridy = 0;
		c2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblTipoImpianto, c2);
		
		JLabel lblTipologia = VUtil.uLabel("Tipologia", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c2.gridx = 0;
		c2.gridy = 1;
		panelInput2.add(lblTipologia, c2);
		
		txtTipoImpianto = VUtil.uTextField(VUtil.DIM_150_COMBO_BOX, false);
		c2.gridx = 1;
		c2.gridy = 0;
		panelInput2.add(txtTipoImpianto, c2);
		
		txtTipologia = VUtil.uTextField(VUtil.DIM_650_COMBO_BOX, false);
		c2.gridx = 1;
		c2.gridy = 1;
		// The last cell of the nested grid gets zero insets, so no extra gap is added below or to
		// the right of the typology field.
		c2.insets = new Insets(0, 0, 0, 0);
		panelInput2.add(txtTipologia, c2);
		
		c.gridx = 0;
		c.gridy = 0;
		// Spans the four outer columns used by row 1 (insulation label, insulation field,
		// efficiency label, efficiency panel).
		c.gridwidth = 4;
		panelInput.add(panelInput2, c);
		
		JLabel lblGradoIsolamentoTubazioniCantinato = VUtil.uLabel("Grado di isolamento delle tubazioni nel cantinato", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		// The shared constraints are reset to a single column after the spanning add above;
		// otherwise the label would inherit width 4.
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblGradoIsolamentoTubazioniCantinato, c);
		
		Items itemsDefault = new Items();
		itemsDefault.addItem("");
		txtGradoIsolamentoTubazioniCantinato = VUtil.uTextField(VUtil.DIM_200_COMBO_BOX, false);
		c.gridx = 1;
		c.gridy = 1;
		// The right inset of 60 separates the insulation field from the efficiency label.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput.add(txtGradoIsolamentoTubazioniCantinato, c);
		
		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRendimento, c);
		
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false); 
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		c.gridx = 3;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelRendimento, c);
		
		ckbImpiantoTempVariabile = VUtil.uCheckBox("Il sottosistema appartiene ad un impianto a temperatura variabile", false, VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Disabled so the box only reflects the manager's value; the user cannot change it.
		ckbImpiantoTempVariabile.setEnabled(false);
		c.gridx = 0;
		c.gridy = 2;
		// Spans all four columns so the long checkbox text is not forced into one column's width.
		c.gridwidth = 4;
		panelInput.add(ckbImpiantoTempVariabile, c);
		
		return panelInput;
	}
	
	@Override 
	public void clearError() {

	}
	
	@Override
	public void getData() {
		// Visibility comes from the manager. The checked state is updated only when the box is
		// visible, so a hidden box keeps whatever state it had before.
		ckbImpiantoTempVariabile.setVisible(manager.getVisualImpiantoTempVariabile());
		if (manager.getVisualImpiantoTempVariabile()) 
			ckbImpiantoTempVariabile.setSelected(manager.getImpiantoTempVariabile());

		txtTipoImpianto.setText(manager.getTipoImpianto());
		txtTipologia.setText(manager.getTipologia());
		txtGradoIsolamentoTubazioniCantinato.setText(manager.getGradoIsolamentoTubazioniCantinato());
		// The efficiency is shown exactly as stored; this panel performs no calculation.
		txtRendimento.setText(manager.getRendimento());
	}

	@Override
	public int setData() {
		// Returns 0 without reading any field or calling the manager.
		return 0;
	}

}
