/*
 * Combo box whose model holds Item entries built from an Items list. It selects entries by id, and
 * its background follows the enabled state.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.Objects;

import javax.swing.JComboBox;

public class MyJComboBox extends JComboBox {

	private static final long serialVersionUID = 4396235709113204340L;
	Items items;

	public MyJComboBox() {
		super();
	}

	/**
	 * toArray fills the model with its own Item objects, while the Items object itself is kept for
	 * lookups by id.
	 */
	public MyJComboBox(Items array) {
		super(array.toArray());
		this.items = array;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled == true) {
			super.setBackground(Color.WHITE);
		} else {
			super.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		}
	}

	@Override
	public Item getSelectedItem() {
		if (super.getSelectedItem() == null) {
			return null;
		} else {
			if (super.getSelectedItem() instanceof Item) {
				return (Item) super.getSelectedItem();
			} else {
				return this.items.getItemById(super.getSelectedItem().toString());
			}
		}
	}

	@Override
	public void setSelectedItem(Object object) {
		if (object instanceof Item) {
			for (int i = 0; i < this.getModel().getSize(); i++) {
				if (((Item) this.getModel().getElementAt(i)).getId().equals(((Item) object).getId()) && Objects.equals(((Item) this.getModel().getElementAt(i)).getDescrizione(), ((Item) object).getDescrizione())) {
					super.setSelectedItem(this.getModel().getElementAt(i));
					return;
				}
			}
		} else {
			for (int i = 0; i < this.getModel().getSize(); i++) {
				if (this.getModel().getElementAt(i) instanceof Item) {
					if (((Item) this.getModel().getElementAt(i)).getId().equals(object)) {
						super.setSelectedItem(this.getModel().getElementAt(i));
						break;
					}
				} else {
					if (this.getModel().getElementAt(i).equals(object)) {
						super.setSelectedItem(this.getModel().getElementAt(i));
						break;
					}
				}
			}
		}
	}

	/**
	 * Only the model grows here; the items field is left as it is.
	 */
	public void addAllItems(Items list) {
		for (int i = 0; i < list.size(); i++) {
			this.addItem(list.getItem(i));
		}
	}

	@Override
	public void removeAllItems() {
		// Action listeners are detached while the model is emptied, so the selection changes this
		// causes do not reach them, and then they are reattached. The Items object shared with the
		// constructor's caller is emptied too.
		EventListener[] ell = getListeners(ActionListener.class);

		for (int i = 0; i < ell.length; i++) {
			removeActionListener((ActionListener) ell[i]);
		}
		while (items != null && items.size() > 0) {
			items.removeItem(items.size() - 1);
		}

		while (getItemCount() > 0) {
			removeItemAt(getItemCount() - 1);
		}
		for (int i = 0; i < ell.length; i++) {
			addActionListener((ActionListener) ell[i]);
		}
	}

}
