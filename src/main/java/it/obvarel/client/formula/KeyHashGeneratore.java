/*
 * Hash-map key made of codice, tipo and centrale, which are fixed at construction and exposed only
 * through getters. Equality compares the three fields pairwise and treats two nulls as equal.
 */
package it.obvarel.client.formula;

public class KeyHashGeneratore {
	private Integer codice;
	private String tipo;
	private Integer centrale;
	
	
	public KeyHashGeneratore(Integer codice, String tipo, Integer centrale) {
		super();
		this.codice = codice;
		this.tipo = tipo;
		this.centrale = centrale;
	}
	
	
	public Integer getCodice() {
		return codice;
	}


	public String getTipo() {
		return tipo;
	}


	public Integer getCentrale() {
		return centrale;
	}


	@Override
	public boolean equals(Object obj) {
		KeyHashGeneratore k = (KeyHashGeneratore)obj;
		if((k.codice==null?this.codice==null:k.codice.equals(this.codice)) &&
			(k.tipo==null?this.tipo==null:k.tipo.equals(this.tipo)) &&
			(k.centrale==null?this.centrale==null:k.centrale.equals(this.centrale))
				)
			return true;
		return false;
	}
	
	
	@Override
	public int hashCode() {
		// Uses the same fold with factor 2 as KeyHash, counting a null field as 0, which keeps
		// hashCode consistent with equals. Example: codice=1, tipo=null, centrale=4 gives
		// (((2+1)*2+0)*2+4)*2 = 32.
		int mult=2;
		return (((mult+(codice==null?0:codice.hashCode()))*mult+
				(tipo==null?0:tipo.hashCode()))*mult+
				(centrale==null?0:centrale.hashCode()))*mult;
	}
}
