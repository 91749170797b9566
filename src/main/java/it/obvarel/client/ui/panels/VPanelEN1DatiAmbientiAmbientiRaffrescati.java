/*
 * Builds a four-row form for area and volume values (useful and gross area, net and gross volume),
 * each row holding a bold label, a text field and a unit label. createPanelInput lays everything
 * out on one reused GridBagConstraints and assigns the four text-field members. clearError reads
 * those members, so it depends on createPanelInput having run first. getData only sets the XmlDom
 * navigation tree to "ne" and fills no field, and setData returns 0 without reading the fields.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelEN1DatiAmbientiAmbientiRaffrescati extends AbstractPanelInput {

	private static final long serialVersionUID = 3316237098897397682L;
	private JTextField txtSuperficieUtile;
	private JTextField txtSuperficieLorda;
	
	private JTextField txtVolumeNetto;
	private JTextField txtVolumeLordo;

	public VPanelEN1DatiAmbientiAmbientiRaffrescati()
	{
		super("Ambienti raffrescati",VUtil.COLOR_LABEL_OBSCURED,true);
	}
	
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());		
		
		// One constraints object is reused for every add; GridBagLayout stores its own copy of the
		// constraints on each add, so changing gridx and gridy afterwards does not move components
		// already placed.
		GridBagConstraints c = new GridBagConstraints();		
		c.anchor = GridBagConstraints.WEST;
		// The bottom inset spaces the rows apart, and the right inset of 20 keeps the label column
		// away from the fields.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,20);
		
  	// LABEL
		JLabel lblSuperficieUtile = VUtil.uLabel("<html>Superficie utile (A)</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
  	c.gridy = 0;
  	panelInput.add(lblSuperficieUtile,c);
  	
  	JLabel lblSuperficieLorda = VUtil.uLabel("<html>Superficie lorda (A<small><sub>L</sub></small>)</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 1;
  	// Column width in GridBagLayout follows the widest preferred width, so adding 10 here widens
  	// the whole label column; a label with preferred width 120 becomes 130.
  	lblSuperficieLorda.setPreferredSize(new Dimension(lblSuperficieLorda.getPreferredSize().width + 10, lblSuperficieLorda.getPreferredSize().height));
  	panelInput.add(lblSuperficieLorda,c);
  	
  	JLabel lblVolumeNetto = VUtil.uLabel("<html>Volume netto (V)</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 2;
  	panelInput.add(lblVolumeNetto,c);
  	
  	JLabel lblVolumeLordo = VUtil.uLabel("<html>Volume lordo (V<small><sub>L</sub></small>)</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 3;
  	panelInput.add(lblVolumeLordo,c);
  	
  	// TEXTFIELD
  	c.insets = new Insets(0,0,VUtil.PADDING_ROWS,5);
  	// The insets were narrowed to a right gap of 5 just above; this setting stays on c for the
  	// unit labels added later as well.
  	txtSuperficieUtile = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
  	c.gridx = 1;
  	c.gridy = 0;
  	panelInput.add(txtSuperficieUtile,c);
  	
  	txtSuperficieLorda = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
  	c.gridx = 1;
  	c.gridy = 1;
  	panelInput.add(txtSuperficieLorda,c);
  	
  	txtVolumeNetto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
  	c.gridx = 1;
  	c.gridy = 2;
  	panelInput.add(txtVolumeNetto,c);
  	
  	txtVolumeLordo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
  	c.gridx = 1;
  	c.gridy = 3;
  	panelInput.add(txtVolumeLordo,c);
  	
  	// LABEL UNITA'
  	JLabel lblMetriQuadrati = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	JLabel lblMetriCubi = VUtil.uLabel("<html>[m<small><sup>3</sup></small>]</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	
  	// A Swing component can sit in only one container position, so each row needs its own label
  	// instance; adding one label twice would move it instead of showing it twice.
  	JLabel lblMetriQuadrati2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	JLabel lblMetriCubi2 = VUtil.uLabel("<html>[m<small><sup>3</sup></small>]</html>",VUtil.COLOR_LABEL_OBSCURED,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	
  	// Unit labels go in column 3, and nothing is placed in column 2; an empty GridBagLayout column
  	// gets zero width, so the units sit right after the fields.
  	c.gridx = 3;
		c.gridy = 0;
		panelInput.add(lblMetriQuadrati, c);
		
		c.gridx = 3;
		c.gridy = 1;
		panelInput.add(lblMetriQuadrati2, c);
		
		c.gridx = 3;
		c.gridy = 2;
		panelInput.add(lblMetriCubi, c);
		
		c.gridx = 3;
		c.gridy = 3;
		panelInput.add(lblMetriCubi2, c);
  	
		return panelInput;
	}

	@Override
	public void clearError() {
		// The fields are assigned only in createPanelInput; before that they are null when passed
		// to hideError.
		hideError(txtSuperficieUtile);
		hideError(txtSuperficieLorda);
		hideError(txtVolumeNetto);
		hideError(txtVolumeLordo);
	}
	
	@Override
	public void getData() {
		// No values are loaded into the fields here; the only effect is the navigation-tree call.
		XmlDom.setNavigationTree("ne");
	}

	@Override
	public int setData() {
		// The fields are not read, and 0 is returned on every call.
		return 0;
	}

}
