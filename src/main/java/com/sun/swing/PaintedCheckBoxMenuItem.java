package com.sun.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

/**
 * 
 *  Creates a menu item that behaves like a check box,
 *	showing a checked or unchecked icon depending on its selection state.
 */



public class PaintedCheckBoxMenuItem extends JMenuItem 
		implements ActionListener {
	private Icon checkBoxSelectedIcon;
	private Icon checkBoxUnselectedIcon;


	/**
	 * Cached Class object of this class. The first constructor call fills it and later calls reuse
	 * it to find the icon images.
	 */
	static Class menuItemClass;

	/**
    * Creates a menu item whose properties are taken from the
    * <code>Action</code> supplied.
    */
	public PaintedCheckBoxMenuItem(Action a) {
		super(a);
                
                // The gif files are looked up relative to this class, so they must sit in the same
                // package as the class.
                Class resourceClass = menuItemClass;
		if (resourceClass == null) {
                    try {
			resourceClass = Class.forName("com.sun.swing.PaintedCheckBoxMenuItem");
                    } catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
                    }
		menuItemClass = resourceClass;
                }
		this.checkBoxSelectedIcon = new ImageIcon(resourceClass.getResource("cechboxdown.gif"));
                
                resourceClass = menuItemClass;
		if (resourceClass == null) {
                    try {
			resourceClass = Class.forName("com.sun.swing.PaintedCheckBoxMenuItem");
                    } catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
                    }
		menuItemClass = resourceClass;
                }
		this.checkBoxUnselectedIcon =  new ImageIcon(resourceClass.getResource("cechboxup.gif"));
		// A toggle model makes each click flip the selection, which a plain menu item model would
		// not keep.
		setModel(new JToggleButton.ToggleButtonModel());
		// Items start checked. This goes through the override below, so the checked icon is set at
		// once.
		setSelected(true);

		// The item listens to its own clicks so the icon follows the selection the toggle model
		// has just changed.
		addActionListener(this);
	}

	
   /**
    * Selects or deselects the item and shows the matching check box icon.
    *
    * @param b  true if the item is selected
    *
    */

	public void setSelected(boolean b) {
    		// The model state and the icon are always updated together.
    		super.setSelected(b);
		if (b)
			setIcon(checkBoxSelectedIcon);
		else
			setIcon(checkBoxUnselectedIcon);
	}

	/**
	*	Updates the check box icon to match the selection state.
         */
	

	public void actionPerformed(ActionEvent e) {
		if (isSelected()) {
			setIcon(checkBoxSelectedIcon);
		} else {
			setIcon(checkBoxUnselectedIcon);
		}
	}
 };
