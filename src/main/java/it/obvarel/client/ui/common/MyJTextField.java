package it.obvarel.client.ui.common;

import java.awt.Color;

import javax.swing.JTextField;

/**
 * Cusomizzo il jtextfield per impostare il bg quando è disable
 *
 */
public class MyJTextField extends JTextField{

	private static final long serialVersionUID = -6898344999354058173L;

	/**
	 * The background is only switched here, so it stays at the default until setEnabled is first
	 * called.
	 */
	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		
		if (isEnabled) {
			super.setBackground(Color.WHITE);
		}else{
			super.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		}
	}
}
