/*
 * Keeps nine Double lists that are created at declaration and each filled with 24 zeros by the
 * constructor. The getters return the live lists and there are no setters, so callers change
 * values in place.
 */
package it.obvarel.client.data;

import java.util.ArrayList;

public class DataReportRinnovabili {

    private ArrayList<Double> QSTh = new ArrayList<>();
    private ArrayList<Double> QSTW = new ArrayList<>();
    private ArrayList<Double> QLSWSTH = new ArrayList<>();
    private ArrayList<Double> QLSWSTW = new ArrayList<>();
    private ArrayList<Double> WDWSTH = new ArrayList<>();
    private ArrayList<Double> WDWSTW = new ArrayList<>();
    private ArrayList<Double> QFV = new ArrayList<>();
    private ArrayList<Double> WFV = new ArrayList<>();
    private ArrayList<Double> ELGESout = new ArrayList<>();

    /**
     * Returns the list itself, so a caller's set(i, value) changes what later readers see.
     */
    public ArrayList<Double> getQsth() {
        return QSTh;
    }

    public ArrayList<Double> getQstw() {
        return QSTW;
    }

    public ArrayList<Double> getQlswsth() {
        return QLSWSTH;
    }

    public ArrayList<Double> getQlswstw() {
        return QLSWSTW;
    }

    public ArrayList<Double> getWdwsth() {
        return WDWSTH;
    }

    public ArrayList<Double> getWdwstw() {
        return WDWSTW;
    }

    public ArrayList<Double> getQfv() {
        return QFV;
    }

    public ArrayList<Double> getWfv() {
        return WFV;
    }

    public ArrayList<Double> getElgesout() {
        return ELGESout;
    }

    /**
     * Field initializers run before this body, so each list exists and is empty when
     * createMonthsArray appends to it.
     */
    public DataReportRinnovabili() throws Exception {
        createMonthsArray(this.QSTh);
        createMonthsArray(this.QSTW);
        createMonthsArray(this.QLSWSTH);
        createMonthsArray(this.QLSWSTW);
        createMonthsArray(this.WDWSTH);
        createMonthsArray(this.WDWSTW);
        createMonthsArray(this.QFV);
        createMonthsArray(this.WFV);
        createMonthsArray(this.ELGESout);
    }

    /**
     * Appends rather than sets, so indices 0 to 23 exist only after this call.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }
}
