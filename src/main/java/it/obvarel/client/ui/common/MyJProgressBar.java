/*
 * Progress bar built with orientation, range, size and a label flag; it starts at 0 and is drawn
 * in blue.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;

import javax.swing.JProgressBar;

public class MyJProgressBar extends JProgressBar {

	private static final long serialVersionUID = 1662397345147147603L;

	public MyJProgressBar(int orient, int min, int max, int width, int height, boolean stringPainted) {
		super(orient, min, max);
		setValue(0);
		setStringPainted(stringPainted);
		setSize(width, height);
		setForeground(Color.BLUE);
	}

	/**
	 * The value is a percentage only when the range is 0 to 100.
	 */
	public void setPercAvanzamento(int perc) {
		setValue(perc);
	}

}
