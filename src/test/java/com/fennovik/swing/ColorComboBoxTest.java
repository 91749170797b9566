package com.fennovik.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs headless: the combo and its items are plain components, no window is shown.
 */
public class ColorComboBoxTest {

	@Test
	public void itemsAreNamedFromTheSwingBundle() {
		ColorComboBox box = new ColorComboBox();
		List names = new ArrayList();
		for (int i = 0; i < box.getItemCount(); i++)
			names.add(((ColorComboBox.ColorItem) box.getItemAt(i)).getText());
		assertEquals(Arrays.asList("Nero", "Rosso", "Blu", "Verde", "Bianco", "Giallo", "Personalizzato..."), names);
		assertEquals(Color.black, box.getSelectedColor());
	}

	/** A listed color selects its entry; any other color goes to the custom entry. Listeners hear both. */
	@Test
	public void setSelectedColorNotifiesListeners() {
		ColorComboBox box = new ColorComboBox();
		final List heard = new ArrayList();
		box.addColorSelectionListener(new ColorSelectionListener() {
			public void colorSelected(Color c) {
				heard.add(c);
			}
		});
		box.setSelectedColor(Color.blue);
		assertEquals(2, box.getSelectedIndex());
		Color other = new Color(10, 20, 30);
		box.setSelectedColor(other);
		assertSame(box.getItemAt(box.getItemCount() - 1), box.getSelectedItem());
		assertEquals(other, box.getSelectedColor());
		assertEquals(Arrays.asList(Color.blue, other), heard);
	}
}
