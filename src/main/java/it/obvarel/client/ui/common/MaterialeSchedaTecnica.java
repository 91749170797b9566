/*
 * Plain holder for the values on a material's technical data sheet, all kept as strings with no
 * parsing or checking. Every setter stores what it is given, including null.
 */
package it.obvarel.client.ui.common;

public class MaterialeSchedaTecnica {
	/**
	 * Every field except codice starts as an empty string, so its getter returns "" until it is
	 * set.
	 */
	String nomeProdotto = "";
	String produttore = "";
	String spessore = "";
	String permeabilita = "";
	/**
	 * codice is the only field with no initializer, so it reads as null until setCodice is called.
	 */
	String codice;
	String densita = "";
	String cp = "";
	String lambda = "";
	String resistenza = "";
	String tipologia = "";
	
public String getNomeProdotto() {
		return nomeProdotto;
	}
	public void setNomeProdotto(String nomeProdotto) {
		this.nomeProdotto = nomeProdotto;
	}
	public String getProduttore() {
		return produttore;
	}
	public void setProduttore(String produttore) {
		this.produttore = produttore;
	}
	public String getSpessore() {
		return spessore;
	}
	public void setSpessore(String spessore) {
		this.spessore = spessore;
	}
	public String getPermeabilita() {
		return permeabilita;
	}
	public void setPermeabilita(String permeabilita) {
		this.permeabilita = permeabilita;
	}
	public void setCodice(String codice) {
		this.codice = codice;
	}
	public String getCodice() {
		return codice;
	}
	public String getDensita() {
		return densita;
	}
	public void setDensita(String densita) {
		this.densita = densita;
	}
	public String getCp() {
		return cp;
	}
	public void setCp(String cp) {
		this.cp = cp;
	}
	public String getLambda() {
		return lambda;
	}
	public void setLambda(String lambda) {
		this.lambda = lambda;
	}
	public String getResistenza() {
		return resistenza;
	}
	public void setResistenza(String resistenza) {
		this.resistenza = resistenza;
	}
	public String getTipologia() {
		return tipologia;
	}
	public void setTipologia(String tipologia) {
		this.tipologia = tipologia;
	}
	
}
