/*
 * Bundles twenty-eight lists of Double, and the constructor fills each one with 24 zeros so that
 * every index from 0 to 23 can be read or overwritten right away. No values are computed here. The
 * getters hand out the live lists, so a caller writes a result with set(i, value) and any later
 * reader of the same object sees it. The lists share no state with each other, and the only call
 * order needed is that the constructor has run.
 */
package it.obvarel.client.data;

import java.util.ArrayList;

public class DataReportGeneratori {

    /**
     * Each list starts empty here and gets its 24 entries only in the constructor, so a field
     * added to this block also needs a createMonthsArray call there, or get(i) on it throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<Double> fctu = new ArrayList<>();
    private ArrayList<Double> wgnin = new ArrayList<>();
    private ArrayList<Double> wtot = new ArrayList<>();
    private ArrayList<Double> qhgin = new ArrayList<>();
    private ArrayList<Double> fc = new ArrayList<>();
    private ArrayList<Double> pchon = new ArrayList<>();
    private ArrayList<Double> pchoff = new ArrayList<>();
    private ArrayList<Double> pgnenv = new ArrayList<>();
    private ArrayList<Double> wbr = new ArrayList<>();
    private ArrayList<Double> waf = new ArrayList<>();
    private ArrayList<Double> qhgl = new ArrayList<>();
    private ArrayList<Double> pchonast = new ArrayList<>();
    private ArrayList<Double> pgnenvc = new ArrayList<>();
    private ArrayList<Double> r = new ArrayList<>();
    private ArrayList<Double> pchonmin = new ArrayList<>();
    private ArrayList<Double> wbravg = new ArrayList<>();
    private ArrayList<Double> phicnavg = new ArrayList<>();
    private ArrayList<Double> pchonavgast = new ArrayList<>();
    private ArrayList<Double> rmin = new ArrayList<>();
    private ArrayList<Double> ravg = new ArrayList<>();
    private ArrayList<Double> phicnavgcond = new ArrayList<>();
    private ArrayList<Double> pchonminast = new ArrayList<>();
    private ArrayList<Double> wgn = new ArrayList<>();
    private ArrayList<Double> qecogenerazione = new ArrayList<>();
    private ArrayList<Double> qhgincogenerazione = new ArrayList<>();
    private ArrayList<Double> qhglacs = new ArrayList<>();
    private ArrayList<Double> whgacs = new ArrayList<>();
    private ArrayList<Double> whg = new ArrayList<>();


    /**
     * Declares throws Exception only because createMonthsArray declares it, and each of the calls
     * below runs once on an empty list.
     */
    public DataReportGeneratori() throws Exception {

        /* inizializzo valori */
        createMonthsArray(this.fctu);
        createMonthsArray(this.wgnin);
        createMonthsArray(this.wtot);
        createMonthsArray(this.qhgin);
        createMonthsArray(this.fc);
        createMonthsArray(this.pchon);
        createMonthsArray(this.pchoff);
        createMonthsArray(this.pgnenv);
        createMonthsArray(this.wbr);
        createMonthsArray(this.waf);
        createMonthsArray(this.qhgl);
        createMonthsArray(this.pchonast);
        createMonthsArray(this.pgnenvc);
        createMonthsArray(this.r);
        createMonthsArray(this.pchonmin);
        createMonthsArray(this.wbravg);
        createMonthsArray(this.phicnavg);
        createMonthsArray(this.pchonavgast);
        createMonthsArray(this.rmin);
        createMonthsArray(this.ravg);
        createMonthsArray(this.phicnavgcond);
        createMonthsArray(this.pchonminast);
        createMonthsArray(this.wgn);
        createMonthsArray(this.qecogenerazione);
        createMonthsArray(this.qhgincogenerazione);
        createMonthsArray(this.qhglacs);
        createMonthsArray(this.whgacs);
        createMonthsArray(this.whg);
    }

    /**
     * Returns the list itself, not a copy, so changes made through it stay in this object; every
     * getter below works the same way.
     */
    public ArrayList<Double> getFctu() {
        return fctu;
    }

    public ArrayList<Double> getWgnin() {
        return wgnin;
    }

    public ArrayList<Double> getWtot() {
        return wtot;
    }

    public ArrayList<Double> getQhgin() {
        return qhgin;
    }

    public ArrayList<Double> getFc() {
        return fc;
    }

    public ArrayList<Double> getPchon() {
        return pchon;
    }

    public ArrayList<Double> getPchoff() {
        return pchoff;
    }

    public ArrayList<Double> getPgnenv() {
        return pgnenv;
    }

    public ArrayList<Double> getWbr() {
        return wbr;
    }

    public ArrayList<Double> getWaf() {
        return waf;
    }

    public ArrayList<Double> getQhgl() {
        return qhgl;
    }

    public ArrayList<Double> getPchonast() {
        return pchonast;
    }

    public ArrayList<Double> getPgnenvc() {
        return pgnenvc;
    }

    public ArrayList<Double> getR() {
        return r;
    }

    public ArrayList<Double> getPchonmin() {
        return pchonmin;
    }

    public ArrayList<Double> getWbravg() {
        return wbravg;
    }

    public ArrayList<Double> getPhicnavg() {
        return phicnavg;
    }

    public ArrayList<Double> getPchonavgast() {
        return pchonavgast;
    }

    public ArrayList<Double> getRmin() {
        return rmin;
    }

    public ArrayList<Double> getRavg() {
        return ravg;
    }

    public ArrayList<Double> getPhicnavgcond() {
        return phicnavgcond;
    }

    public ArrayList<Double> getPchonminast() {
        return pchonminast;
    }

    public ArrayList<Double> getWgn() {
        return wgn;
    }

    public ArrayList<Double> getQecogenerazione() {
        return qecogenerazione;
    }

    public ArrayList<Double> getQhgincogenerazione() {
        return qhgincogenerazione;
    }

    public ArrayList<Double> getQhglacs() {
        return qhglacs;
    }

    public ArrayList<Double> getWhgacs() {
        return whgacs;
    }

    /**
     * Uses add, so a list of size n grows to n + 24; on the empty lists the constructor passes,
     * that gives indices 0 to 23, each holding 0.0. A second call on the same list would leave it
     * at size 48 instead of resetting the values.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }

    /**
     * Placed after the helper but behaves like the other getters, returning the whg list filled in
     * the constructor.
     */
    public ArrayList<Double> getWhg() {
        return whg;
    }
}
