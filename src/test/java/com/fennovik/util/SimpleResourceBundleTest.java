/*
 * Chains an application bundle in front of the library's swing bundle, then applies the result to
 * labels whose text is a resource key.
 */
package com.fennovik.util;

import static org.junit.Assert.assertEquals;

import com.fennovik.swing.UIUtils;

import java.awt.Component;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.Test;

public class SimpleResourceBundleTest {

	/** As BaseFrame and BaseDialog use it: application keys first, then the library's, else missing. */
	@Test
	public void applicationBundleFirstThenLibrary() {
		ResourceBundle app = new ListResourceBundle() {
			protected Object[][] getContents() {
				return new Object[][] { { "title.ApplicationName", "Obvarel+" }, { "color.red", "Rosso vivo" } };
			}
		};
		ResourceBundle i18n = new SimpleResourceBundle("com.fennovik.swing.resources.swing", app);
		JLabel title = new JLabel("title.ApplicationName");
		JLabel red = new JLabel("color.red");
		JLabel blue = new JLabel("color.blue");
		JLabel none = new JLabel("chiave.assente");
		UIUtils.applyResourceBundle(new Component[] { title, red, blue, none }, i18n);
		assertEquals("Obvarel+", title.getText());
		// "color.red" is defined in both bundles, and the application's value wins.
		assertEquals("Rosso vivo", red.getText());
		assertEquals("Blu", blue.getText());
		// applyResourceBundle leaves a label with an unknown key unchanged, but getString on the
		// same key still throws MissingResourceException.
		assertEquals("chiave.assente", none.getText());
		try {
			i18n.getString("chiave.assente");
			org.junit.Assert.fail();
		} catch (MissingResourceException ex) {
		}
	}
}
