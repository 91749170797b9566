/*
 * Mutable holder for a ramificazione record: the strings ramificazione, impianto and servizio, a
 * scalar qzrlRam, six Double lists (qhgout, whe, wav, wvr, whd, whs), and the names of its
 * connected centrali and zoneTermiche. The fields are package-private, so other classes in this
 * package can read or write them directly without going through the accessors. Every list is
 * stored and returned by reference.
 */
package it.obvarel.client.formula;

import java.util.ArrayList;

public class Ramificazione {
	String ramificazione;
	String impianto;
	String servizio;
	Double qzrlRam;
	ArrayList<Double> qhgout;
	ArrayList<Double> whe;
	ArrayList<Double> wav;
	ArrayList<Double> wvr;
	ArrayList<Double> whd;
	ArrayList<Double> whs;
	ArrayList<String> centrali;
	ArrayList<String> zoneTermiche;
	/**
	 * Set only through setAccumuloInCentrale and null after either constructor, so unboxing
	 * getAccumuloInCentrale() in a condition throws NullPointerException until it is assigned.
	 */
	Boolean accumuloInCentrale;
	/**
	 * Primitive field, so it starts at 0.0 rather than null; only its setter assigns it.
	 */
	double totPotenzaCentraliConnesse;
	
	

	public double getTotPotenzaCentraliConnesse() {
		return totPotenzaCentraliConnesse;
	}

	public void setTotPotenzaCentraliConnesse(double totPotenzaCentraliConnesse) {
		this.totPotenzaCentraliConnesse = totPotenzaCentraliConnesse;
	}

	/**
	 * Stores every list by reference. accumuloInCentrale and totPotenzaCentraliConnesse are not
	 * parameters here and keep their default values.
	 */
	public Ramificazione(String ramificazione, 
			String impianto, String servizio, Double qzrlRam,
			ArrayList<Double> qhgout,  
			ArrayList<Double> whe, ArrayList<Double> wav, 
			ArrayList<Double> wvr, ArrayList<Double> whd, 
			ArrayList<Double> whs,
			ArrayList<String> centrali,
			ArrayList<String> zoneTermiche) {
		this.ramificazione = ramificazione;
		this.impianto = impianto;
		this.servizio = servizio;
		this.qzrlRam = qzrlRam;
		this.qhgout = qhgout;
		this.whe = whe;
		this.whd = whd;
		this.whs = whs;
		this.wav = wav;
		this.wvr = wvr;
		this.centrali = centrali;
		this.zoneTermiche = zoneTermiche;
	}

	/**
	 * Every object field ends up null and totPotenzaCentraliConnesse stays 0.0, so fill the fields
	 * through the setters before use.
	 */
	public Ramificazione() {
		this.ramificazione = null;
		this.impianto = null;
		this.servizio = null;
		this.qzrlRam = null;
		this.qhgout = null;
		this.whe = null;
		this.whd = null;
		this.whe = null;
		this.wav = null;
		this.wvr = null;
		this.centrali = null;
		this.zoneTermiche = null;
	}

	public String getRamificazione() {
		return ramificazione;
	}

	public void setRamificazione(String ramificazione) {
		this.ramificazione = ramificazione;
	}

	public String getImpianto() {
		return impianto;
	}

	public void setImpianto(String impianto) {
		this.impianto = impianto;
	}

	public String getServizio() {
		return servizio;
	}

	public void setServizio(String servizio) {
		this.servizio = servizio;
	}

	/**
	 * Like the other list getters, returns the stored list itself, so a caller's edits show up in
	 * this object.
	 */
	public ArrayList<Double> getQhgout() {
		return qhgout;
	}

	public void setQhgout(ArrayList<Double> qhgout) {
		this.qhgout = qhgout;
	}

	public ArrayList<String> getCentrali() {
		return centrali;
	}

	public void setCentrali(ArrayList<String> centrali) {
		this.centrali = centrali;
	}

	public ArrayList<String> getZoneTermiche() {
		return zoneTermiche;
	}

	public void setZoneTermiche(ArrayList<String> zoneTermiche) {
		this.zoneTermiche = zoneTermiche;
	}

	public ArrayList<Double> getWhe() {
		return whe;
	}

	public void setWhe(ArrayList<Double> whe) {
		this.whe = whe;
	}

	public ArrayList<Double> getWav() {
		return wav;
	}

	public void setWav(ArrayList<Double> wav) {
		this.wav = wav;
	}

	public ArrayList<Double> getWvr() {
		return wvr;
	}

	public void setWvr(ArrayList<Double> wvr) {
		this.wvr = wvr;
	}

	public ArrayList<Double> getWhd() {
		return whd;
	}

	public void setWhd(ArrayList<Double> whd) {
		this.whd = whd;
	}

	public ArrayList<Double> getWhs() {
		return whs;
	}

	public void setWhs(ArrayList<Double> whs) {
		this.whs = whs;
	}

	public Double getQzrlRam() {
		return qzrlRam;
	}

	public void setQzrlRam(Double qzrlRam) {
		this.qzrlRam = qzrlRam;
	}

	public Boolean getAccumuloInCentrale() {
		return accumuloInCentrale;
	}

	public void setAccumuloInCentrale(Boolean accumuloInCentrale) {
		this.accumuloInCentrale = accumuloInCentrale;
	}
	
	
}
