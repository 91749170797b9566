/*
 * Immutable composite key built from mese, elemento and serra for use in hash-based collections,
 * with field-by-field equality in which two null fields match.
 */
package it.obvarel.client.formula;

public class KeyHash {

	private Integer mese;
	private Integer elemento;
	private Boolean serra;
	
	public KeyHash(Integer mese, Integer elemento, Boolean serra) {
		super();
		this.mese = mese;
		this.elemento = elemento;
		this.serra = serra;
	}
	
	@Override
	public boolean equals(Object obj) {
		KeyHash k = (KeyHash)obj;
		if((k.mese==null?this.mese==null:k.mese.equals(this.mese)) &&
			(k.elemento==null?this.elemento==null:k.elemento.equals(this.elemento)) &&
			(k.serra==null?this.serra==null:k.serra.equals(this.serra)))
			return true;
		return false;
	}
	
	@Override
	public int hashCode() {
		// Folds the three field hashes with factor 2, and null counts as 0, so equal keys always
		// hash alike. Example: mese=3, elemento=5, serra=null gives ((2+3)*2+5)*2*2 = 60.
		int mult=2;
		return (((mult+(mese==null?0:mese.hashCode()))*mult+
				(elemento==null?0:elemento.hashCode()))*mult+
				(serra==null?0:serra.hashCode()))*mult;
	}
	
}
