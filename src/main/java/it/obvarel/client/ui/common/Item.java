package it.obvarel.client.ui.common;

/**
 * One choice of a combo box: a code (id) and the text shown for it (descrizione).
 */
public class Item {

	/** The empty choice, put first in the combo lists. */
	public static final Item NULLITEM = new Item("", "");

	private final String id;
	private final String descrizione;

	public Item(String id, String descrizione) {
		this.id = id;
		this.descrizione = descrizione;
	}

	public String getId() {
		return id;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public String toString() {
		return descrizione;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Item)) {
			return false;
		}
		Item other = (Item) o;
		return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(descrizione, other.descrizione);
	}

	public int hashCode() {
		return java.util.Objects.hash(id, descrizione);
	}
}
