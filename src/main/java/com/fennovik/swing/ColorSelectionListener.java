package com.fennovik.swing;

import java.awt.Color;
import java.util.EventListener;

/**
 * Listener of the colors chosen in a ColorComboBox.
 */
public interface ColorSelectionListener extends EventListener {
  /**
   * Called after every selection, with the selected color.
   * @param c the selected color
   */
  public void colorSelected(Color c);
}
