package com.fennovik.swing;

import static org.junit.Assert.assertEquals;

import java.io.File;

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
}
