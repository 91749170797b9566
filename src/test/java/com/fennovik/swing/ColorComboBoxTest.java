package com.fennovik.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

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

	/** The bar's animator changes the led icons only on the event thread, and its thread does not keep the JVM alive. */
	@Test
	public void elaborationBarAnimatesOnTheEventThreadFromADaemon() throws Exception {
		OLD_ElaborationBar bar = new OLD_ElaborationBar();
		final List onEdt = Collections.synchronizedList(new ArrayList());
		bar.led1.addPropertyChangeListener("icon", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				onEdt.add(Boolean.valueOf(SwingUtilities.isEventDispatchThread()));
			}
		});
		bar.start();
		Thread.sleep(700);
		bar.stop();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertTrue(!onEdt.isEmpty());
		assertTrue(onEdt.toString(), !onEdt.contains(Boolean.FALSE));
		boolean found = false;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if ("ElaborationBar.Animator".equals(t.getName())) {
				found = true;
				assertTrue(t.isDaemon());
			}
		assertTrue(found);
	}
}
