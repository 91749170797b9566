/*
 * Shows a right-aligned header row with the number of the subalterno being analysed and its
 * thermal zone, in two non-editable white fields. Both values are looked up through XmlDom when
 * the panel is constructed, by taking the current index into the list of subalterni and into the
 * current subalterno's zones. After construction they change only through the setters. The row
 * sits in the NORTH of a BorderLayout, and setVisibleSubalterno hides or shows it as a whole.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelInputSubalterno extends JPanel {

	private static final long serialVersionUID = 7513228856658150471L;
	private JTextField txtSubalterno;
	private JPanel panelNumSubalternoEZonaTermica;
	private JTextField txtZonaTermica;

	public VPanelInputSubalterno()
	{		
		setLayout(new BorderLayout());
		
		// Right alignment with zero gaps leaves the rigid areas as the only spacing between labels
		// and fields.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.RIGHT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);			
		
		
		
		panelNumSubalternoEZonaTermica = new JPanel(myFlowLayout); 
		
		
		JLabel lblNumSubalterno = VUtil.uLabel("E' in corso di analisi il subalterno n°", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
						
		panelNumSubalternoEZonaTermica.add(lblNumSubalterno);
		
		panelNumSubalternoEZonaTermica.add(Box.createRigidArea(new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT)));	
		
		txtSubalterno = new JTextField();
		// Dimension's copy constructor gives each field its own size object instead of sharing the
		// one in VUtil.
		txtSubalterno.setPreferredSize(new Dimension(VUtil.DIM_53_TEXT_FIELD));		
		txtSubalterno.setEditable(false);
		txtSubalterno.setBackground(Color.WHITE);
		txtSubalterno.setFont(new Font("Calibri (Corpo)", Font.BOLD,VUtil.SIZE_FONT_LABEL_SUBALTERNO));
		// The displayed value is the entry of the subalterni list at the current subalterno index,
		// as resolved by XmlDom; it is read once here and not refreshed afterwards.
		txtSubalterno.setText(XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno()));
		
		panelNumSubalternoEZonaTermica.add(txtSubalterno);
		
		// A wider 20-pixel (scaled) spacer separates the subalterno group from the thermal-zone
		// group, while 5-pixel spacers sit between each label and its field.
		panelNumSubalternoEZonaTermica.add(Box.createRigidArea(new Dimension(VUtil.resize(20),VUtil.HEIGHT_INPUT_COMPONENT)));
		
		JLabel lblZonaTermica = VUtil.uLabel("Zona termica",VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		panelNumSubalternoEZonaTermica.add(lblZonaTermica);
		
		panelNumSubalternoEZonaTermica.add(Box.createRigidArea(new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT)));
		
		txtZonaTermica = new JTextField();
		txtZonaTermica.setPreferredSize(new Dimension(VUtil.DIM_53_TEXT_FIELD));		
		txtZonaTermica.setEditable(false);
		txtZonaTermica.setBackground(Color.WHITE);
		txtZonaTermica.setFont(new Font("Calibri (Corpo)", Font.BOLD,VUtil.SIZE_FONT_LABEL_SUBALTERNO));
		// The zone text comes from the zones of the current subalterno, indexed by the current
		// zone, so it depends on the subalterno context XmlDom holds at construction time.
		txtZonaTermica.setText(XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(), XmlDom.getCurrentZonaTermica()));		
		
		panelNumSubalternoEZonaTermica.add(txtZonaTermica);
		
		panelNumSubalternoEZonaTermica.setOpaque(false);
				
		// The row is placed in NORTH, so the panel's height follows the row's preferred height.
		add(BorderLayout.NORTH,panelNumSubalternoEZonaTermica);
		
		setOpaque(false);
	}

	public String getTxtSubalterno() {
		return txtSubalterno.getText();
	}

	public void setTxtSubalterno(String subalterno) {
		txtSubalterno.setText(subalterno);
	}

	public String getTxtZonaTermica() {
		return txtZonaTermica.getText();
	}

	public void setTxtZonaTermica(String zonaTermica) {
		txtZonaTermica.setText(zonaTermica);
	}	
	
	/**
	 * The Boolean is unboxed when passed to setVisible, so passing null throws
	 * NullPointerException; hiding the row hides both labels and both fields together.
	 */
	public void setVisibleSubalterno(Boolean visibleSubalterno)
	{
		panelNumSubalternoEZonaTermica.setVisible(visibleSubalterno);
	}
}
