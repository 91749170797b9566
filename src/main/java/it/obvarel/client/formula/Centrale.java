/*
 * Holds, as a mutable bean, a name (centrale), two String lists (generatori, tipoGeneratori), four
 * nested Double tables, three Double totals and a list of Ramificazione objects. Both constructors
 * and every setter store the given references as they are, with no copying. The object and its
 * caller therefore share the same lists, and a change made through either one is visible to the
 * other.
 */
package it.obvarel.client.formula;

import java.util.ArrayList;

public class Centrale {
	private String centrale;
	private ArrayList<String> generatori;
	private ArrayList<String> tipoGeneratori;
	/**
	 * Each of qhgl, qhgin, whg and ehelgin is a list of lists of Double; nothing in this class
	 * ties their sizes to generatori or to each other.
	 */
	private ArrayList<ArrayList<Double>> qhgl;
	private ArrayList<ArrayList<Double>> qhgin;
	private ArrayList<ArrayList<Double>> whg;
	private ArrayList<ArrayList<Double>> ehelgin;
	private Double qzrl;
	private Double phiTot;
	private Double potenzaTot;
	private ArrayList<Ramificazione> ramificazioni;
	
	/**
	 * Mind the argument order: potenzaTot is passed before phiTot, the reverse of the field
	 * declarations. Swapping these two Double arguments still compiles and silently mixes the
	 * totals. All lists are kept by reference, not copied.
	 */
	public Centrale(String centrale, 
			ArrayList<String> generatori, ArrayList<String> tipoGeneratori,
			ArrayList<ArrayList<Double>> qhgl, ArrayList<ArrayList<Double>> qhgin,
			ArrayList<ArrayList<Double>> whg, ArrayList<ArrayList<Double>> ehelgin,
			Double qzrl, Double potenzaTot, Double phiTot,
			ArrayList<Ramificazione> ramificazioni) {
		this.centrale = centrale;
		this.generatori = generatori;
		this.tipoGeneratori = tipoGeneratori;
		this.qhgl = qhgl;
		this.qhgin = qhgin;
		this.whg = whg;
		this.ehelgin = ehelgin;
		this.qzrl = qzrl;
		this.potenzaTot = potenzaTot;
		this.phiTot = phiTot;
		this.ramificazioni = ramificazioni;
	}
	
	/**
	 * Every field ends up null, so callers must fill them through the setters before dereferencing
	 * any getter result.
	 */
	public Centrale() {
		this.centrale = null;
		this.generatori = null;
		this.tipoGeneratori = null;
		this.qhgl = null;
		this.qhgin = null;
		this.whg = null;
		this.ehelgin = null;
		this.qzrl = null;
		this.phiTot = null;
		this.potenzaTot = null;
		this.ramificazioni = null;
	}

	public String getCentrale() {
		return centrale;
	}

	public void setCentrale(String centrale) {
		this.centrale = centrale;
	}

	public ArrayList<String> getGeneratori() {
		return generatori;
	}

	public void setGeneratori(ArrayList<String> generatori) {
		this.generatori = generatori;
	}

	public ArrayList<String> getTipoGeneratori() {
		return tipoGeneratori;
	}

	public void setTipoGeneratori(ArrayList<String> tipoGeneratori) {
		this.tipoGeneratori = tipoGeneratori;
	}

	public ArrayList<ArrayList<Double>> getQhgl() {
		return qhgl;
	}

	public void setQhgl(ArrayList<ArrayList<Double>> qhgl) {
		this.qhgl = qhgl;
	}

	public ArrayList<ArrayList<Double>> getQhgin() {
		return qhgin;
	}

	public void setQhgin(ArrayList<ArrayList<Double>> qhgin) {
		this.qhgin = qhgin;
	}

	/**
	 * Returns the stored list itself, so adding or removing elements on it changes this object's
	 * ramificazioni directly.
	 */
	public ArrayList<Ramificazione> getRamificazioni() {
		return ramificazioni;
	}

	public void setRamificazioni(ArrayList<Ramificazione> ramificazioni) {
		this.ramificazioni = ramificazioni;
	}

	public Double getQzrl() {
		return qzrl;
	}

	public void setQzrl(Double qzrl) {
		this.qzrl = qzrl;
	}

	public Double getPhiTot() {
		return phiTot;
	}

	public void setPhiTot(Double phiTot) {
		this.phiTot = phiTot;
	}

	public ArrayList<ArrayList<Double>> getWhg() {
		return whg;
	}

	public void setWhg(ArrayList<ArrayList<Double>> whg) {
		this.whg = whg;
	}

	public ArrayList<ArrayList<Double>> getEhelgin() {
		return ehelgin;
	}

	public void setEhelgin(ArrayList<ArrayList<Double>> ehelgin) {
		this.ehelgin = ehelgin;
	}

	public Double getPotenzaTot() {
		return potenzaTot;
	}

	public void setPotenzaTot(Double potenzaTot) {
		this.potenzaTot = potenzaTot;
	}

	
}
