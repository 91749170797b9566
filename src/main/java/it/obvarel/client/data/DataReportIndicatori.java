/*
 * Holds report results as eleven lists of Double and eight lists of Hashtable<String, Double>, and
 * the constructor sizes each of them to 24 entries. The Double lists start at 0.0. Each Hashtable
 * entry starts as its own empty table. Getters return the live lists, so callers fill values in
 * place. No method replaces a list after construction.
 */
package it.obvarel.client.data;

import java.util.ArrayList;
import java.util.Hashtable;

public class DataReportIndicatori {

    /**
     * fhh, fhw and fWRisVent are created here, while the other lists stay null until the
     * constructor assigns them, which has to happen before they are filled.
     */
    private ArrayList<Double> fhh = new ArrayList<>();
    private ArrayList<Double> fhw = new ArrayList<>();
    private ArrayList<Double> fWACS;
    private ArrayList<Double> fWRisVent = new ArrayList<>();
    private ArrayList<Double> fWIll;
    /**
     * At index i a caller can put(key, value) into the existing table without creating one; get on
     * an absent key gives null rather than 0, and Hashtable rejects null keys or values with
     * NullPointerException.
     */
    private ArrayList<Hashtable<String, Double>> fghq;
    private ArrayList<Hashtable<String, Double>> fghel;
    private ArrayList<Hashtable<String, Double>> rFuelRisVent;
    private ArrayList<Hashtable<String, Double>> rFuelACS;
    private ArrayList<Hashtable<String, Double>> rFuelIll;
    private ArrayList<Hashtable<String, Double>> rFuelComboRis;
    private ArrayList<Hashtable<String, Double>> rFuelComboACS;
    private ArrayList<Hashtable<String, Double>> rFuelComboIll;
    private ArrayList<Double> eElDel;
    private ArrayList<Double> eElreq;
    private ArrayList<Double> eph;
    private ArrayList<Double> epw;
    private ArrayList<Double> epl;
    private ArrayList<Double> co2;


    public ArrayList<Double> getFhh() {
        return fhh;
    }

    public ArrayList<Double> getFhw() {
        return fhw;
    }

    public ArrayList<Double> getfWACS() {
        return fWACS;
    }

    public ArrayList<Double> getfWRisVent() {
        return fWRisVent;
    }

    public ArrayList<Double> getfWIll() {
        return fWIll;
    }

    /**
     * Returns the outer list, so the table for index i is reached with get(i) and edited in place.
     */
    public ArrayList<Hashtable<String, Double>> getFghq() {
        return fghq;
    }

    public ArrayList<Hashtable<String, Double>> getFghel() {
        return fghel;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelRisVent() {
        return rFuelRisVent;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelACS() {
        return rFuelACS;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelIll() {
        return rFuelIll;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelComboRis() {
        return rFuelComboRis;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelComboACS() {
        return rFuelComboACS;
    }

    public ArrayList<Hashtable<String, Double>> getrFuelComboIll() {
        return rFuelComboIll;
    }


    public ArrayList<Double> geteElDel() {
        return eElDel;
    }

    public ArrayList<Double> geteElreq() {
        return eElreq;
    }

    public ArrayList<Double> getEph() {
        return eph;
    }

    public ArrayList<Double> getEpw() {
        return epw;
    }

    public ArrayList<Double> getEpl() {
        return epl;
    }

    public ArrayList<Double> getCo2() {
        return co2;
    }


    /**
     * Allocation comes first and filling second, because the helpers would throw
     * NullPointerException on a null list.
     */
    public DataReportIndicatori() throws Exception {

        /* inizializzo valori */
        this.fWACS = new ArrayList<>();
        this.fWIll = new ArrayList<>();
        this.fghq = new ArrayList<>();
        this.fghel = new ArrayList<>();
        this.rFuelRisVent = new ArrayList<>();
        this.rFuelACS = new ArrayList<>();
        this.rFuelIll = new ArrayList<>();
        this.rFuelComboRis = new ArrayList<>();
        this.rFuelComboACS = new ArrayList<>();
        this.rFuelComboIll = new ArrayList<>();

        this.eElDel = new ArrayList<>();
        this.eElreq = new ArrayList<>();
        this.eph = new ArrayList<>();
        this.epw = new ArrayList<>();
        this.epl = new ArrayList<>();
        this.co2 = new ArrayList<>();

        createMonthsArray(this.fhh);
        createMonthsArray(this.fhw);
        createMonthsArray(this.fWACS);
        createMonthsArray(this.fWRisVent);
        createMonthsArray(this.fWIll);
        createMonthsArrayHash(this.fghq);
        createMonthsArrayHash(this.fghel);
        createMonthsArrayHash(this.rFuelRisVent);
        createMonthsArrayHash(this.rFuelACS);
        createMonthsArrayHash(this.rFuelIll);
        createMonthsArrayHash(this.rFuelComboRis);
        createMonthsArrayHash(this.rFuelComboACS);
        createMonthsArrayHash(this.rFuelComboIll);

        createMonthsArray(this.eElDel);
        createMonthsArray(this.eElreq);
        createMonthsArray(this.eph);
        createMonthsArray(this.epw);
        createMonthsArray(this.epl);
        createMonthsArray(this.co2);
    }

    /**
     * Adds 24 boxed zeros, so an empty list ends with indices 0 to 23.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }

    /**
     * Adds 24 separate Hashtable objects, one created per pass, so writing into index 3 leaves
     * index 4 unchanged.
     */
    private void createMonthsArrayHash(ArrayList<Hashtable<String, Double>> vals) {
        for (int i = 0; i < 24; i++) {
            vals.add(new Hashtable<>());
        }

    }

}
