/*
 * Stores twenty-three lists of Double that the constructor fills with 24 zeros each, exposed
 * through getters that return the live lists. WVr and QAv also have setters that swap in a whole
 * new list, so for those two the 24-entry size holds only until a setter runs. The other lists
 * keep the references set in the constructor for the life of the object.
 */
package it.obvarel.client.data;

import java.util.ArrayList;

/**
 * SuppressWarnings is not retained at run time, so this annotation is only for tools and changes
 * no behaviour.
 */
@SuppressWarnings("Duplicates")
public class DataReportRamificazioni {

    /**
     * Every field starts null and gets its list in the constructor; a field added here without
     * being allocated and filled there would make its getter return null.
     */
    private ArrayList<Double> Fce = null;
    private ArrayList<Double> EtaeeH = null;
    private ArrayList<Double> QHeL = null;
    private ArrayList<Double> QHdL = null;
    private ArrayList<Double> QHsL = null;
    private ArrayList<Double> WHeL = null;
    private ArrayList<Double> WHdL = null;
    private ArrayList<Double> WHsL = null;
    private ArrayList<Double> QHgout = null;
    private ArrayList<Double> QWeL = null;
    private ArrayList<Double> QWdL = null;
    private ArrayList<Double> QWsL = null;
    private ArrayList<Double> WWeL = null;
    private ArrayList<Double> WWdL = null;
    private ArrayList<Double> WWsL = null;
    private ArrayList<Double> QVeL = null;
    private ArrayList<Double> QVrOut = null;
    private ArrayList<Double> QVdL = null;
    private ArrayList<Double> WVeL = null;
    private ArrayList<Double> WAv = null;
    private ArrayList<Double> WVdL = null;
    private ArrayList<Double> QAv = null;
    private ArrayList<Double> WVr = null;

    public ArrayList<Double> getWvr() {
        return WVr;
    }

    /**
     * Stores the given reference with no size check: after setWvr with a 12-entry list,
     * getWvr().get(20) throws IndexOutOfBoundsException, and after setWvr(null), getWvr returns
     * null.
     */
    public void setWvr(ArrayList<Double> wvr) {
        WVr = wvr;
    }

    public ArrayList<Double> getQav() {
        return QAv;
    }

    /**
     * Follows the same rule as setWvr, and because the caller's list is kept by reference, later
     * edits to it by the caller show up here.
     */
    public void setQav(ArrayList<Double> qav) {
        QAv = qav;
    }

    /**
     * Allocation must come before the fill calls below, each of which would throw
     * NullPointerException on a null list.
     */
    public DataReportRamificazioni() throws Exception {
        Fce = new ArrayList<>();
        EtaeeH = new ArrayList<>();
        QHeL = new ArrayList<>();
        QHdL = new ArrayList<>();
        QHsL = new ArrayList<>();
        WHeL = new ArrayList<>();
        WHdL = new ArrayList<>();
        WHsL = new ArrayList<>();
        QHgout = new ArrayList<>();
        QWeL = new ArrayList<>();
        QWdL = new ArrayList<>();
        QWsL = new ArrayList<>();
        WWeL = new ArrayList<>();
        WWdL = new ArrayList<>();
        WWsL = new ArrayList<>();
        QVeL = new ArrayList<>();
        QVrOut = new ArrayList<>();
        QVdL = new ArrayList<>();
        WVeL = new ArrayList<>();
        WAv = new ArrayList<>();
        WVdL = new ArrayList<>();
        QAv = new ArrayList<>();
        WVr = new ArrayList<>();

        /* inizializzo valori */
        createMonthsArray(this.Fce);
        createMonthsArray(this.EtaeeH);
        createMonthsArray(this.QHeL);
        createMonthsArray(this.QHdL);
        createMonthsArray(this.QHsL);
        createMonthsArray(this.WHeL);
        createMonthsArray(this.WHdL);
        createMonthsArray(this.WHsL);
        createMonthsArray(this.QHgout);
        createMonthsArray(this.QWeL);
        createMonthsArray(this.QWdL);
        createMonthsArray(this.QWsL);
        createMonthsArray(this.WWeL);
        createMonthsArray(this.WWdL);
        createMonthsArray(this.WWsL);
        createMonthsArray(this.QVeL);
        createMonthsArray(this.QVrOut);
        createMonthsArray(this.QVdL);
        createMonthsArray(this.WVeL);
        createMonthsArray(this.WAv);
        createMonthsArray(this.WVdL);
        createMonthsArray(this.QAv);
        createMonthsArray(this.WVr);
    }

    /**
     * Returns the live list, not a copy, as every getter here does.
     */
    public ArrayList<Double> getFce() {
        return Fce;
    }

    public ArrayList<Double> getEtaeeH() {
        return EtaeeH;
    }

    public ArrayList<Double> getQhel() {
        return QHeL;
    }

    public ArrayList<Double> getQhdl() {
        return QHdL;
    }

    public ArrayList<Double> getQhsl() {
        return QHsL;
    }

    public ArrayList<Double> getWhe() {
        return WHeL;
    }

    public ArrayList<Double> getWhd() {
        return WHdL;
    }

    public ArrayList<Double> getWhs() {
        return WHsL;
    }

    public ArrayList<Double> getQhgout() {
        return QHgout;
    }

    public ArrayList<Double> getQwel() {
        return QWeL;
    }

    public ArrayList<Double> getQwdl() {
        return QWdL;
    }

    public ArrayList<Double> getQwsl() {
        return QWsL;
    }

    public ArrayList<Double> getWwe() {
        return WWeL;
    }

    public ArrayList<Double> getWwd() {
        return WWdL;
    }

    public ArrayList<Double> getWws() {
        return WWsL;
    }

    public ArrayList<Double> getQvel() {
        return QVeL;
    }

    public ArrayList<Double> getQvrout() {
        return QVrOut;
    }

    public ArrayList<Double> getQvdl() {
        return QVdL;
    }

    public ArrayList<Double> getWve() {
        return WVeL;
    }

    public ArrayList<Double> getWav() {
        return WAv;
    }

    public ArrayList<Double> getWvd() {
        return WVdL;
    }


    /**
     * Appends 24 zeros, giving indices 0 to 23 on an empty list.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }


}
