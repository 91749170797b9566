/*
 * Builds the read-only style summary body for a building: a category field and a thermal-capacity
 * field with its unit, each under a bold label. A left-aligned flow panel wraps a single GridBag
 * column of four rows (label, field, label, field row), so the column keeps its preferred width
 * instead of stretching. One GridBagConstraints object is reused for every row, and only gridy and
 * the bottom inset are changed between adds. The two text fields are kept as fields, while the
 * labels and inner panels are local and built anew on each call.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelInfoRiepilogo extends AbstractPanelUserComm {

	private static final long serialVersionUID = -7833246516756866166L;
	private JTextField txtCategoria;
	private JTextField txtCapacita;
	
	public VPanelInfoRiepilogo()
	{
		super("Riepilogo",new ImageIcon(Launcher.class.getResource("resources/sfondoPanel.png")).getImage());
	}
	
	@Override
	public JPanel createPanelBody()
	{
		// configura il layout del panel padre
		FlowLayout myFlowLayoutPanelGeneral = new FlowLayout(FlowLayout.LEFT, 5, 5);		
		JPanel panelGeneral = new JPanel(myFlowLayoutPanelGeneral);
		JPanel panelOutput = new JPanel(new GridBagLayout());
		
		panelGeneral.setOpaque(false);
		panelOutput.setOpaque(false);
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// Bottom-only inset gives the standard gap under each row; the same constraints object can
		// be reused because GridBagLayout copies the constraints at each add.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		
		
		// panel output
		
		JLabel lblCategoria = VUtil.uLabel("<html>Categoria dell'edificio<br>(D.P.R. 412/93)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		
		c.gridx = 0;
		c.gridy = 0;
		panelOutput.add(lblCategoria,c);
		
		
		txtCategoria = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);		
		txtCategoria.setBackground(Color.WHITE);
		c.gridx = 0;
		c.gridy = 1;
		// A wider bottom gap of 40 scaled pixels after the category field visually separates the
		// two label/field groups.
		c.insets = new Insets(0,0,VUtil.resize(40),0);
		panelOutput.add(txtCategoria,c);
		
		JLabel lblCapacita = VUtil.uLabel("<html>Capacità termica per unità<br>di superficie dell'involucro</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);				
		// gridx is still 0 from the earlier rows, so only the row index changes here.
		c.gridy = 2;
		// Restores the standard row padding, since the previous row set the larger separating gap.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelOutput.add(lblCapacita,c);
		
		// Zero gaps keep the field and unit label tight, so the only spacing between them is the
		// explicit rigid area.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		
		JPanel panelCapacita = new JPanel(myFlowLayout);
		panelCapacita.setOpaque(false);
		txtCapacita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		txtCapacita.setBackground(Color.WHITE);
		panelCapacita.add(txtCapacita);
		// A 5-pixel (scaled) spacer, as tall as an input component, separates the field from its
		// unit label.
		panelCapacita.add(Box.createRigidArea(new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT)));
		JLabel lblUnitaCapacita = VUtil.uLabel("<html>[kJ/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCapacita.add(lblUnitaCapacita);				
		c.gridy = 3;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelOutput.add(panelCapacita,c);
		
		panelGeneral.add(panelOutput);
		
		return panelGeneral;
	}
}
