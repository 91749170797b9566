/*
 * Displays the control subsystem (regulation type, characteristics and efficiency in percent) as
 * read-only values, in the obscured label colour. getData copies three strings from the manager
 * into the text fields. setData stores nothing and returns 0, and clearError has nothing to clear.
 * The caller passes a Dimension that sets the preferred size of the "Rendimento" label.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaControlloRamificazioniSI;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemaControlloRamificazioniSI extends AbstractPanelInput {

	private static final long serialVersionUID = 2439565047367642792L;
	
	/**
	 * The efficiency value is shown next to a "[%]" label and is filled only by getData.
	 */
	private JTextField txtRendimento;
	private JLabel lblRendimento;
	private MPanelSottosistemaControlloRamificazioniSI manager;
	private JTextField txtTipoRegolazione;
	private JTextField txtCaratteristiche;
	
	public VPanelSottosistemaControlloRamificazioniSI(Dimension dimLblRendimento) {
		super("Sottosistema di controllo", VUtil.COLOR_LABEL_OBSCURED, true);
		manager = new MPanelSottosistemaControlloRamificazioniSI();
		// lblRendimento is assigned only in createPanelInput, so this call needs that method to
		// have run already; if it has not, the label is null and setPreferredSize throws
		// NullPointerException.
		setLblRendimento(dimLblRendimento);
	}
	
	private void setLblRendimento(Dimension dimLblRendimento) {
		lblRendimento.setPreferredSize(dimLblRendimento);
		
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblTipoRegolazione = VUtil.uLabel("Tipo di regolazione", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblTipoRegolazione, c);
		
		// A nested grid holds the value cells. Row 0 holds the regulation type. Row 1 holds the
		// characteristics field at x 0, the Rendimento label at x 1 and the value panel at x 2. It
		// is placed at outer column 1 across two rows, so its second row sits beside the
		// "Caratteristiche" label at outer row 1.
		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);
		GridBagConstraints cPanelInput2 = new GridBagConstraints();
		cPanelInput2.anchor = GridBagConstraints.NORTHWEST;
		
		txtTipoRegolazione = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 0;
		// The wide right inset of 60 leaves space between the long type field and the columns that
		// follow it.
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput2.add(txtTipoRegolazione, cPanelInput2);
		
		lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelInput2.gridx = 1;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblRendimento, cPanelInput2);
		
		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		cPanelInput2.gridx = 2;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput2.add(panelRendimento, cPanelInput2);
		
		// Uses the same DIM_200_COMBO_BOX size as the characteristics combo in
		// VPanelSottosistemaControlloSistemaImpiantistico, so both panels show this value at the
		// same width.
		txtCaratteristiche = VUtil.uTextField(VUtil.DIM_200_COMBO_BOX, false);
		cPanelInput2.gridx = 0;
		cPanelInput2.gridy = 1;
		cPanelInput2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput2.add(txtCaratteristiche, cPanelInput2);
		
		c.gridx = 1;
		c.gridy = 0;
		// gridheight 2 makes the nested panel cover both outer rows, the type label's row and the
		// characteristics label's row.
		c.gridheight = 2;
		panelInput.add(panelInput2, c);
		
		JLabel lblCaratteristiche = VUtil.uLabel("<html>Caratteristiche<html>", VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCaratteristiche, c);
		
		return panelInput;
	}


	@Override
	public void clearError() {
	}

	@Override
	public void getData() {
		// Values are copied as the manager returns them, with no recalculation; the fields are not
		// editable here.
		txtTipoRegolazione.setText(manager.getTipoRegolazione());
		txtCaratteristiche.setText(manager.getCaratteristiche());
		txtRendimento.setText(manager.getRendimento());
	}

	@Override
	public int setData() {
		// Returns 0 without writing to the manager or adding anything to the components list.
		return 0;
	}

}
