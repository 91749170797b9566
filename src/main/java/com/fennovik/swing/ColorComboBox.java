/*
 * A combo box of color swatches that holds six preset colors and a last custom entry, whose swatch
 * is set from a color chooser dialog or by setSelectedColor. Each ColorItem panel is both a list
 * value and its own rendered cell, and the inner renderer only restyles it to match the list
 * state. A selection by the user goes through the inner action listener, which opens the dialog
 * for the custom entry and then passes the color to the ColorSelectionListeners. setSelectedColor
 * detaches that listener while it changes the selection, so no dialog opens, and then notifies the
 * listeners itself.
 */
package com.fennovik.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

public class ColorComboBox extends JComboBox {
  /**
   * Loaded by the first constructor call and shared by all instances; the action listener also
   * reads the dialog title from it.
   */
  private static ResourceBundle i18n;
  /**
   * The custom entry is always the last item, and its color changes over time, so code finds it by
   * identity (==) and not by color.
   */
  private ColorItem custom;
  private ColorComboBoxActionListener listener;
  private EventListenerList listenerList = new EventListenerList();
  protected static Border noFocusBorder;
  public ColorComboBox() {
    if (i18n == null) {
      i18n = ResourceBundle.getBundle("com.fennovik.swing.resources.swing");
    }
    setRenderer(new ColorComboBoxCellRenderer());
    addItem(new ColorItem(this,Color.black, i18n.getString("color.black")));
    addItem(new ColorItem(this,Color.red, i18n.getString("color.red")));
    addItem(new ColorItem(this,Color.blue, i18n.getString("color.blue")));
    addItem(new ColorItem(this,Color.green, i18n.getString("color.green")));
    addItem(new ColorItem(this,Color.white, i18n.getString("color.white")));
    addItem(new ColorItem(this,Color.yellow, i18n.getString("color.yellow")));
    custom = new ColorItem(this,Color.white, i18n.getString("color.custom"));
    addItem(custom);
    // Selecting index 0 before the action listener is attached means construction fires no
    // selection notification and opens no dialog.
    setSelectedIndex(0);
    listener = new ColorComboBoxActionListener();
    addActionListener(listener);
  }
  public void setSelectedColor(Color color) {
    // Items are checked in order and the first color match wins, so Color.white selects the white
    // preset at index 4, not the custom entry that also starts white; after the custom color is
    // set to, say, orange, a later call with orange matches the custom entry at index 6 here.
    for (int i = 0; i < getItemCount(); i++) {
      if (((ColorItem) getItemAt(i)).getColor().equals(color)) {
        // ensure we don't intercept the programmatic setting of the color index
        removeActionListener(listener);
        setSelectedIndex(i);
        addActionListener(listener);
        notifyColorSelectionListener(color);
        return;
      }
    }
    // ensure we don't intercept the programmatic setting of the color index
    removeActionListener(listener);
    setSelectedItem(custom);
    addActionListener(listener);

    // No item matched, so the custom entry is selected and takes the requested color, which
    // replaces any color chosen earlier in the dialog.
    custom.setColor(color);
    notifyColorSelectionListener(color);
  }
  public Color getSelectedColor() {
    ColorItem item = (ColorItem) getSelectedItem();
    return item.getColor();
  }

  private void notifyColorSelectionListener(Color c) {
    // Listeners are called in the order of the returned array, on the calling thread.
    EventListener[] lists = listenerList.getListeners(ColorSelectionListener.class);
    for (int i = 0; i < lists.length; i++) {
      ((ColorSelectionListener)lists[i]).colorSelected(c);
    }
  }
  public void addColorSelectionListener(ColorSelectionListener list) {
    listenerList.add(ColorSelectionListener.class, list);
  }
  public void removeColorSelectionListener(ColorSelectionListener list) {
    listenerList.remove(ColorSelectionListener.class, list);
  }
  /**
   * Returns the ColorItem value itself as the cell component, so rendering changes that item's
   * background, text color, font and border.
   */
  class ColorComboBoxCellRenderer implements ListCellRenderer {
    public ColorComboBoxCellRenderer() {
      super();
      // The static border is shared by every renderer and created the first time any renderer is
      // built.
      if (noFocusBorder == null) {
        noFocusBorder = new EmptyBorder(1, 1, 1, 1);
      }
    }
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus) {
      ColorItem item = (ColorItem) value;
      item.setComponentOrientation(list.getComponentOrientation());

      if (isSelected) {
        item.setBackground(list.getSelectionBackground());
        item.setTextColor(list.getSelectionForeground());
      } else {
        item.setBackground(list.getBackground());
        item.setTextColor(list.getForeground());
      }
      item.setEnabled(list.isEnabled());
      item.setFont(list.getFont());
      item.setBorder((cellHasFocus) ?
                     UIManager.getBorder("List.focusCellHighlightBorder") :
                     noFocusBorder);
      return item;
    }
  }
  class ColorComboBoxActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      ColorItem item = (ColorItem) getSelectedItem();
      if (item == custom) {
        // show color dialog
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The dialog is modal, so this call blocks until it closes, and the wait cursor stays for
        // that time.
        Color chosen = JColorChooser.showDialog(ColorComboBox.this,i18n.getString("color.dialog.title"),item.getColor());
        // a cancelled dialog returns null; keep the previous custom color
        if (chosen != null) {
          item.setColor(chosen);
        }
        setCursor(Cursor.getDefaultCursor());
      }
      // Runs on every action event, including a reselection of the same preset, so listeners may
      // get the same color more than once.
      notifyColorSelectionListener(item.getColor());
  }  }
  public static class ColorItem extends JPanel {
    JPanel colorPanel;
    JLabel colorLabel;
    GridBagLayout gridBagLayout1;
    final ColorComboBox colorComboBox;
    public ColorItem(ColorComboBox box, Color color, String text) {
      colorPanel = new JPanel();
      colorLabel = new JLabel();
      gridBagLayout1 = new GridBagLayout();
      colorComboBox = box;
      try {
        // Places a fixed 25x10 swatch with a black outline on the left and a label that fills the
        // remaining space.
        jbInit();
      } catch (Exception e) {
      }
      colorLabel.setText(text);
      colorPanel.setBackground(color);
    }
    void setTextColor(Color color) {
      colorLabel.setForeground(color);
    }
    public Color getColor() {
      // The swatch panel's background is the only store of the item's color.
      return colorPanel.getBackground();
    }
    void setColor(Color col) {
      colorPanel.setBackground(col);
    }
    public String getText() {
      return colorLabel.getText();
    }
    private void jbInit() throws Exception {
      colorPanel.setBorder(BorderFactory.createLineBorder(Color.black));
      colorPanel.setPreferredSize(new Dimension(25, 10));

      this.setLayout(gridBagLayout1);
      // A weight of 0 keeps the swatch column narrow while it stretches vertically, and the
      // label's weight of 1 gives it all extra width and height.
      this.add(colorPanel,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				    ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(2, 5, 2, 5), 0, 0));
      this.add(colorLabel,            new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
              ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
    public void paint(Graphics g) {
      // lay out the item before painting when it is used as a renderer
      if (!isValid()) {
          validate();
      }
      super.paint(g);
    }
  }
}
