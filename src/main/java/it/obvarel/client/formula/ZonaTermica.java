/*
 * Holds data for one zona termica, identified by subalterno and zonaTermica: eleven Double lists
 * named with an xmese suffix, the names of its ramificazioni, and a primitive total. Unlike
 * Centrale and Ramificazione, every Double-list setter, and thus the full constructor, copies the
 * caller's elements into a fresh ArrayList through duplicateArray. Later changes to the source
 * list therefore do not reach this object. The ramificazioni list is still stored by reference,
 * and all getters return the internal lists themselves, so edits made through a getter result do
 * change this object.
 */
package it.obvarel.client.formula;

import java.util.ArrayList;
import java.util.List;

public class ZonaTermica {

	private Integer subalterno;
	private Integer zonaTermica;
	private List<Double> qnhsxmese;
	private List<Double> qnhsadjxmese;
	private List<Double> qncsxmese;
	private List<Double> qncsadjxmese;
	private List<Double> qvsxmese;
	private List<Double> elelxmese;
	private List<Double> qdhwxmese;
	private List<Double> qnhlxmese;
	private List<Double> qnhladjxmese;
	private List<Double> qzrldxmese;
	private List<Double> qzrlsxmese;

	private List<String> ramificazioni;
	/**
	 * Primitive double that defaults to 0.0; neither constructor sets it, only its setter.
	 */
	private double totPotenzaRamificazioniZT;

	public double getTotPotenzaRamificazioniZT() {
		return totPotenzaRamificazioniZT;
	}

	public void setTotPotenzaRamificazioniZT(double totPotenzaRamificazioniZT) {
		this.totPotenzaRamificazioniZT = totPotenzaRamificazioniZT;
	}


	/**
	 * Leaves every list null, whereas passing null to a Double-list setter yields an empty list.
	 * Code reading a ZonaTermica must therefore handle both null and empty.
	 */
	public ZonaTermica() {
		this.subalterno = null;
		this.zonaTermica = null;
		this.qnhsadjxmese = null;
		this.qnhsxmese = null;
		this.qncsadjxmese = null;
		this.qncsxmese = null;
		this.qvsxmese = null;
		this.elelxmese = null;
		this.qdhwxmese = null;
		this.qnhlxmese = null;
		this.qnhladjxmese = null;
		this.qzrldxmese = null;
		this.qzrlsxmese = null;
		this.ramificazioni = null;
	}

	/**
	 * Sends each Double list through its setter so that it gets copied, while ramificazioni is
	 * shared. A null argument becomes an empty list: passing null for qvsxmese makes getQvsxmese()
	 * return [] rather than null.
	 */
	public ZonaTermica(Integer subalterno, Integer zonaTermica, 
			List<Double> qnhsxmese, List<Double> qnhsadjxmese,
			List<Double> qncsxmese, List<Double> qncsadjxmese,
			List<Double> qvsxmese, List<Double> elelxmese, 
			List<Double> qdhwxmese, List<Double> qnhlxmese,
			List<Double> qnhladjxmese, List<Double> qzrldxmese,
			List<Double> qzrlsxmese,
			List<String> ramificazioni) {
		this.subalterno = subalterno;
		this.zonaTermica = zonaTermica;
		setQnhsxmese(qnhsxmese);
		setQnhsadjxmese(qnhsadjxmese);
		setQncsxmese(qncsxmese);
		setQncsadjxmese(qncsadjxmese);
		setQvsxmese(qvsxmese);
		setElelxmese(elelxmese);
		setQdhwxmese(qdhwxmese);
		setQnhlxmese(qnhlxmese);
		setQnhladjxmese(qnhladjxmese);
		setQzrldxmese(qzrldxmese);
		setQzrlsxmese(qzrlsxmese);
		setRamificazioni(ramificazioni);
	}


	public List<Double> getQzrldxmese() {
		return qzrldxmese;
	}

	public void setQzrldxmese(List<Double> qzrldxmese) {
		// A new list is created before copying, so a second call replaces the old values instead
		// of appending to them. The same holds for every Double-list setter.
		this.qzrldxmese = new ArrayList<Double>();
		duplicateArray(qzrldxmese,this.qzrldxmese);
	}

	public List<Double> getQzrlsxmese() {
		return qzrlsxmese;
	}

	public void setQzrlsxmese(List<Double> qzrlsxmese) {
		this.qzrlsxmese = new ArrayList<Double>();
		duplicateArray(qzrlsxmese,this.qzrlsxmese);
	}

	public Integer getSubalterno() {
		return subalterno;
	}

	public void setSubalterno(Integer subalterno) {
		this.subalterno = subalterno;
	}

	public Integer getZonaTermica() {
		return zonaTermica;
	}

	public void setZonaTermica(Integer zonaTermica) {
		this.zonaTermica = zonaTermica;
	}

	public List<Double> getQnhsxmese() {
		return qnhsxmese;
	}

	public void setQnhsxmese(List<Double> qnhsxmese) {
		this.qnhsxmese = new ArrayList<Double>();
		duplicateArray(qnhsxmese,this.qnhsxmese);
	}



	public List<Double> getQnhsadjxmese() {
		return qnhsadjxmese;
	}

	public void setQnhsadjxmese(List<Double> qnhsadjxmese) {
		this.qnhsadjxmese = new ArrayList<Double>();
		duplicateArray(qnhsadjxmese,this.qnhsadjxmese);
	}

	public List<Double> getQncsxmese() {
		return qncsxmese;
	}

	public void setQncsxmese(List<Double> qncsxmese) {
		this.qncsxmese = new ArrayList<Double>();
		duplicateArray(qncsxmese,this.qncsxmese);
	}

	public List<Double> getQncsadjxmese() {
		return qncsadjxmese;
	}

	public void setQncsadjxmese(List<Double> qncsadjxmese) {
		this.qncsadjxmese = new ArrayList<Double>();
		duplicateArray(qncsadjxmese,this.qncsadjxmese);
	}

	public List<String> getRamificazioni() {
		return ramificazioni;
	}

	/**
	 * Not copied, unlike the Double lists, so the caller and this object share one list.
	 */
	public void setRamificazioni(List<String> ramificazioni) {
		this.ramificazioni = ramificazioni;
	}

	public List<Double> getQvsxmese() {
		return qvsxmese;
	}

	public void setQvsxmese(List<Double> qvsxmese) {
		this.qvsxmese = new ArrayList<Double>();
		duplicateArray(qvsxmese,this.qvsxmese);
	}

	public List<Double> getQdhwxmese() {
		return qdhwxmese;
	}

	public void setQdhwxmese(List<Double> qdhwxmese) {
		this.qdhwxmese = new ArrayList<Double>();
		duplicateArray(qdhwxmese,this.qdhwxmese);
	}

	public List<Double> getQnhlxmese() {
		return qnhlxmese;
	}

	public void setQnhlxmese(List<Double> qnhlxmese) {
		this.qnhlxmese = new ArrayList<Double>();
		duplicateArray(qnhlxmese,this.qnhlxmese);
	}

	public List<Double> getQnhladjxmese() {
		return qnhladjxmese;
	}

	public void setQnhladjxmese(List<Double> qnhladjxmese) {
		this.qnhladjxmese = new ArrayList<Double>();
		duplicateArray(qnhladjxmese,this.qnhladjxmese);
	}

	public List<Double> getElelxmese() {
		return elelxmese;
	}

	public void setElelxmese(List<Double> elelxmese) {
		this.elelxmese = new ArrayList<Double>();
		duplicateArray(elelxmese,this.elelxmese);
	}

	/**
	 * Appends each element of pieno to vuoto in order, a shallow copy that reuses the same Double
	 * objects. A null pieno leaves vuoto untouched, which is empty here because every caller
	 * passes a freshly created list. Example: pieno [1.0, 2.5] fills an empty vuoto to [1.0, 2.5];
	 * a vuoto that already holds elements keeps them ahead of the copied ones.
	 */
	private void duplicateArray(List<Double> pieno, List<Double> vuoto) {
		if (pieno==null)
			return;
		else{
			for (int i = 0; i < pieno.size(); i++) {
				vuoto.add(pieno.get(i));
			}
		}		
	}


}
