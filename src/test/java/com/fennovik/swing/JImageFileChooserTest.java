package com.fennovik.swing;

import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JImageFileChooserTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The format is told by the filter's bundle description, so each file type must give its own. */
	@Test
	public void formatFollowsTheSelectedFileType() {
		JImageFileChooser chooser = new JImageFileChooser();
		// the chooser starts on its first filter (BMP), so the loop starts from another one
		String[] names = { "a.tiff", "a.jpeg", "a.png", "a.bmp" };
		String[] formats = { JImageFileChooser.formatTiff, JImageFileChooser.formatJpeg,
				JImageFileChooser.formatPng, JImageFileChooser.formatBmp };
		for (int i = 0; i < names.length; i++) {
			File f = new File(tmp.getRoot(), names[i]);
			chooser.setSelectedFile(f);
			assertEquals(formats[i], chooser.getFormat());
			assertEquals(f.getAbsoluteFile(), chooser.getSelectedFile().getAbsoluteFile());
		}
		// a name without extension gets the one of the current format
		chooser.setSelectedFile(new File(tmp.getRoot(), "grafico"));
		assertEquals("grafico.bmp", chooser.getSelectedFile().getName());
	}

	/** Once the dialog is shown, runs the action on the event thread. */
	private static void whenShown(final JImageFileChooser chooser, final Runnable action) {
		new Thread() {
			public void run() {
				try {
					while (chooser.dialog == null || !chooser.dialog.isShowing())
						Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
				SwingUtilities.invokeLater(action);
			}
		}.start();
	}

	/** Approved once, then shown again and closed with the window's close button: that is a cancel. */
	@Test
	public void closingTheWindowAfterAnApprovalCancels() {
		final JImageFileChooser chooser = new JImageFileChooser();
		chooser.setSelectedFile(new File(tmp.getRoot(), "grafico.png"));
		whenShown(chooser, new Runnable() {
			public void run() {
				chooser.fileChooser.approveSelection();
			}
		});
		assertEquals(JImageFileChooser.OK, chooser.showDialog(null));
		whenShown(chooser, new Runnable() {
			public void run() {
				chooser.dialog.dispatchEvent(new WindowEvent(chooser.dialog, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertEquals(JImageFileChooser.CANCEL, chooser.showDialog(null));
	}
}
