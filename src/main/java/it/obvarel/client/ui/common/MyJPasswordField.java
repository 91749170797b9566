/*
 * Password field that turns white when enabled and takes VUtil's disabled colour otherwise, the
 * same rule MyJComboBox uses.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;

import javax.swing.JPasswordField;

public class MyJPasswordField extends JPasswordField {

	private static final long serialVersionUID = 3707913284919182776L;

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled == true) {
			super.setBackground(Color.WHITE);
		} else {
			super.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		}
	}
}
