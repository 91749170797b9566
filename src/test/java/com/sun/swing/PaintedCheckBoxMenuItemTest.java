/*
 * Checks that PaintedCheckBoxMenuItem swaps between two distinct icons as its selection changes,
 * and that it reuses the same icon instance when selected again.
 */
package com.sun.swing;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Test;

public class PaintedCheckBoxMenuItemTest {

	/** Both gifs load beside the class, and the icon follows the selection. */
	@Test
	public void iconFollowsSelection() {
		PaintedCheckBoxMenuItem item = new PaintedCheckBoxMenuItem(new AbstractAction("Griglia") {
			public void actionPerformed(ActionEvent e) {
			}
		});
		// The item starts out selected, so its first icon is the checked one.
		Icon checked = item.getIcon();
		// ImageIcon reports a width of -1 when its image failed to load, so a positive width means
		// the gif was found.
		assertTrue(((ImageIcon) checked).getIconWidth() > 0);
		item.setSelected(false);
		Icon unchecked = item.getIcon();
		assertNotSame(checked, unchecked);
		assertTrue(((ImageIcon) unchecked).getIconWidth() > 0);
		item.setSelected(true);
		assertSame(checked, item.getIcon());
	}
}
