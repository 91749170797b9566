/*
 * Keeps id/description pairs in two parallel ArrayLists, where index i of each list forms one
 * entry, and hands entries out as new Item objects. Every add and remove touches both lists at the
 * same index so their lengths match. size() counts only the id list. Lookups by id or by
 * description scan from the start and return Item.NULLITEM when nothing matches.
 */
package it.obvarel.client.ui.common;

import java.util.ArrayList;

public class Items {

	ArrayList<String> id;
	ArrayList<String> descrizioni;

	/**
	 * Stores the given lists themselves, not copies, and the getters below return them the same
	 * way, so the caller must pass lists of equal length.
	 */
	public Items(ArrayList<String> id, ArrayList<String> descrizioni) {
		this.id = id;
		this.descrizioni = descrizioni;
	}

	public Items() {
		this.id = new ArrayList<String>();
		this.descrizioni = new ArrayList<String>();
	}

	/**
	 * If both are null, the values of Item.NULLITEM are added. A null id alone becomes an empty
	 * id, and a null description with a real id is stored as null.
	 */
	public void addItem(String id, String descrizione) {
		if (id == null && descrizione == null) {
			this.addItem(Item.NULLITEM);
		} else if (id == null) {
			this.addItem("", descrizione);
		} else {
			this.id.add(id);
			this.descrizioni.add(descrizione);
		}
	}

	public void addItem(String id) {
		this.id.add(id);
		descrizioni.add(id);
	}

	public void addItem(Item item) {
		this.id.add(item.getId());
		this.descrizioni.add(item.getDescrizione());
	}

	public void removeItem(int position) {
		this.id.remove(position);
		this.descrizioni.remove(position);
	}

	public void addItem(int pos, Item item) {
		this.id.add(pos, item.getId());
		this.descrizioni.add(pos, item.getDescrizione());
	}

	/**
	 * Builds a new Item on each call, so changing the returned object does not change the stored
	 * lists.
	 */
	public Item getItem(int index) {
		return new Item(id.get(index), descrizioni.get(index));
	}

	public ArrayList<String> getDescrizioni() {
		return descrizioni;
	}

	public void setDescrizioni(ArrayList<String> descrizioni) {
		this.descrizioni = descrizioni;
	}

	public ArrayList<String> getId() {
		return id;
	}

	public void setId(ArrayList<String> id) {
		this.id = id;
	}

	public int size() {
		return this.id.size();
	}

	public Item[] toArray() {
		Item[] array = new Item[this.descrizioni.size()];
		for (int i = 0; i < this.descrizioni.size(); i++) {
			array[i] = new Item(this.id.get(i), this.descrizioni.get(i));
		}
		return array;
	}

	public Item getItemById(String id) {
		if (this.getId() != null) {
			int i = 0;
			// A null id matches a null entry; otherwise equals finds the first equal id. For
			// example, searching "B" in [A, B, B] stops at i = 1.
			while (i < this.size() && !((id == null && this.getId().get(i) == null) || (this.getId().get(i) != null && this.getId().get(i).equals(id)))) {
				i++;
			}

			if (i == this.size()) {
				return Item.NULLITEM;
			} else {
				return this.getItem(i);
			}
		} else {
			return Item.NULLITEM;
		}
	}

	public Item getItemByDescrizione(String descr) {
		if (this.getDescrizioni() != null) {
			int i = 0;
			while (i < this.size() && !((descr == null && this.getDescrizioni().get(i) == null) || (this.getDescrizioni().get(i) != null && this.getDescrizioni().get(i).equals(descr)))) {
				i++;
			}

			if (i == this.size()) {
				return Item.NULLITEM;
			} else {
				return this.getItem(i);
			}
		} else {
			return Item.NULLITEM;
		}
	}
}
