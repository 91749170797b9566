/*
 * Builds the same four-row area and volume form and moves its values to and from an
 * MPanelEN1DatiAmbientiAmbientiRiscaldati manager. getData calls the manager's setXml and then
 * copies its four getter strings into the text fields. setData clears old error marks and the
 * component list, passes each field's text to the matching manager setter, pairs each field with
 * the setter's result, and returns checkValidatePanel's result. createPanelInput must run before
 * getData, setData or clearError, because it assigns the fields they use.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN1DatiAmbientiAmbientiRiscaldati;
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

public class VPanelEN1DatiAmbientiAmbientiRiscaldati extends AbstractPanelInput {

	private static final long serialVersionUID = 6308982615820986682L;
	private JTextField txtSuperficieUtile;
	private JTextField txtSuperficieLorda;
	
	private JTextField txtVolumeNetto;
	private JTextField txtVolumeLordo;
	
	/**
	 * One manager is created with the panel and shared by getData and setData.
	 */
	private MPanelEN1DatiAmbientiAmbientiRiscaldati manager = new MPanelEN1DatiAmbientiAmbientiRiscaldati();

	public VPanelEN1DatiAmbientiAmbientiRiscaldati()
	{
		super("Ambienti riscaldati",VUtil.COLOR_LABEL,true);
	}
	
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());		
		
		GridBagConstraints c = new GridBagConstraints();		
		c.anchor = GridBagConstraints.WEST;
		// The bottom inset spaces the rows, and the right gap of 20 separates the labels from the
		// fields.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,20);
	
		// LABEL
		JLabel lblSuperficieUtile = VUtil.uLabel("<html>Superficie utile (A)</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
  	c.gridy = 0;
  	panelInput.add(lblSuperficieUtile,c);
  	
  	JLabel lblSuperficieLorda = VUtil.uLabel("<html>Superficie lorda (A<small><sub>L</sub></small>)</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 1;
  	// Widening this label by 10 widens the whole label column, since GridBagLayout sizes a column
  	// to its widest preferred width; 120 becomes 130.
  	lblSuperficieLorda.setPreferredSize(new Dimension(lblSuperficieLorda.getPreferredSize().width + 10, lblSuperficieLorda.getPreferredSize().height));
  	panelInput.add(lblSuperficieLorda,c);

  	JLabel lblVolumeNetto = VUtil.uLabel("<html>Volume netto (V)</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 2;
  	panelInput.add(lblVolumeNetto,c);
  	
  	JLabel lblVolumeLordo = VUtil.uLabel("<html>Volume lordo (V<small><sub>L</sub></small>)</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	c.gridx = 0;
  	c.gridy = 3;
  	panelInput.add(lblVolumeLordo,c);
  	
  	// TEXTFIELD
  	c.insets = new Insets(0,0,VUtil.PADDING_ROWS,5);
  	// These insets, with a right gap of 5, stay on the shared constraints for the fields and for
  	// the unit labels after them.
  	txtSuperficieUtile = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
  	c.gridx = 1;
  	c.gridy = 0;
  	panelInput.add(txtSuperficieUtile,c);

  	txtSuperficieLorda = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
  	c.gridx = 1;
  	c.gridy = 1;
  	panelInput.add(txtSuperficieLorda,c);
  	
  	txtVolumeNetto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
  	c.gridx = 1;
  	c.gridy = 2;
  	panelInput.add(txtVolumeNetto,c);
  	
  	txtVolumeLordo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
  	c.gridx = 1;
  	c.gridy = 3;
  	panelInput.add(txtVolumeLordo,c);
  	
  	// LABEL UNITA' DI MISURA
  	JLabel lblMetriQuadrati = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	JLabel lblMetriCubi = VUtil.uLabel("<html>[m<small><sup>3</sup></small>]</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	
  	// A component can be placed only once, so each row gets its own unit label instance.
  	JLabel lblMetriQuadrati2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	JLabel lblMetriCubi2 = VUtil.uLabel("<html>[m<small><sup>3</sup></small>]</html>",VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD,VUtil.SIZE_FONT_LABEL);
  	
  	// Column 2 holds nothing and so takes zero width, putting the units right after the fields.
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
		hideError(txtSuperficieUtile);
		hideError(txtSuperficieLorda);
		hideError(txtVolumeNetto);
		hideError(txtVolumeLordo);
	}
	
	@Override
	public void getData() {
		// setXml runs before the four getters, and each field then shows the exact string its
		// getter returns.
		manager.setXml();
		
		txtSuperficieUtile.setText(manager.getSuperficieUtile());
		txtSuperficieLorda.setText(manager.getSuperficieLorda());
		txtVolumeNetto.setText(manager.getVolumeNetto());
		txtVolumeLordo.setText(manager.getVolumeLordo());
	}

	@Override
	public int setData() {
		
		// Clearing first keeps error marks and list entries from an earlier call out of this
		// validation pass.
		clearError();
		clearComponentsList();
		
		// Each field's raw text goes to its manager setter, and the setter's return is stored
		// beside that field so checkValidatePanel can check each field's result.
		addToComponentsList(txtSuperficieUtile, manager.setSuperficieUtile(txtSuperficieUtile.getText()));
		addToComponentsList(txtSuperficieLorda, manager.setSuperficieLorda(txtSuperficieLorda.getText()));
		addToComponentsList(txtVolumeNetto, manager.setVolumeNetto(txtVolumeNetto.getText()));
		addToComponentsList(txtVolumeLordo, manager.setVolumeLordo(txtVolumeLordo.getText()));
		
		// The returned int is whatever checkValidatePanel computes from the four pairs just added.
		return checkValidatePanel();
	}


}
