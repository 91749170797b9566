/*
 * Groups nineteen lists of Double, each set to 24 zeros by the constructor, with six single Double
 * values that start at 0.0. The lists have getters only, and since no method reassigns them they
 * keep the references built in the constructor. Callers change list contents in place. The six
 * scalars each have a getter and a setter. No computation happens in this class, and the only
 * order needed is that construction comes first.
 */
package it.obvarel.client.data;

import java.util.ArrayList;

public class DataReportInvolucro {

    /**
     * These null initializers are overwritten in the constructor; a list field left out there
     * would stay null and its getter would return null.
     */
    private ArrayList<Double> Ht = null;
    private ArrayList<Double> Hv = null;
    private ArrayList<Double> HvAdj = null;
    private ArrayList<Double> Qt = null;
    private ArrayList<Double> Qts = null;
    private ArrayList<Double> Qv = null;
    private ArrayList<Double> QvAdj = null;
    private ArrayList<Double> Qi = null;
    private ArrayList<Double> Qs = null;
    private ArrayList<Double> QSE = null;
    private ArrayList<Double> QSS = null;
    private ArrayList<Double> QSES = null;
    private ArrayList<Double> Qg = null;
    private ArrayList<Double> Gamma = null;
    private ArrayList<Double> TauH = null;
    private ArrayList<Double> EtaGetaLC = null;
    private ArrayList<Double> Qnhl = null;
    private ArrayList<Double> Qdhw = null;
    private ArrayList<Double> QzrlTot = null;
    /**
     * The scalars are boxed Double, so a setter can store null, and a caller unboxing that into a
     * double gets NullPointerException.
     */
    private Double HiInvernale = null;
    private Double HiEstivo = null;
    private Double HviInvernale = null;
    private Double HviEstivo = null;
    private Double HeInvernale = null;
    private Double HeEstivo = null;


    /**
     * Each list is allocated before createMonthsArray runs on it, since the loop would throw
     * NullPointerException on a null list.
     */
    public DataReportInvolucro() throws Exception {
        Ht = new ArrayList<>();
        Hv = new ArrayList<>();
        HvAdj = new ArrayList<>();
        Qt = new ArrayList<>();
        Qts = new ArrayList<>();
        Qv = new ArrayList<>();
        QvAdj = new ArrayList<>();
        Qi = new ArrayList<>();
        Qs = new ArrayList<>();
        QSE = new ArrayList<>();
        QSS = new ArrayList<>();
        QSES = new ArrayList<>();
        Qg = new ArrayList<>();
        Gamma = new ArrayList<>();
        TauH = new ArrayList<>();
        EtaGetaLC = new ArrayList<>();
        Qnhl = new ArrayList<>();
        Qdhw = new ArrayList<>();
        QzrlTot = new ArrayList<>();

        // Zeroing the scalars here makes each getter return 0.0 instead of null on a new object.
        HiInvernale = 0D;
        HiEstivo = 0D;
        HviInvernale = 0D;
        HviEstivo = 0D;
        HeInvernale = 0D;
        HeEstivo = 0D;

        /* inizializzo valori */
        createMonthsArray(this.Ht);
        createMonthsArray(this.Hv);
        createMonthsArray(this.HvAdj);
        createMonthsArray(this.Qt);
        createMonthsArray(this.Qts);
        createMonthsArray(this.Qv);
        createMonthsArray(this.QvAdj);
        createMonthsArray(this.Qi);
        createMonthsArray(this.Qs);
        createMonthsArray(this.QSE);
        createMonthsArray(this.QSS);
        createMonthsArray(this.QSES);
        createMonthsArray(this.Qg);
        createMonthsArray(this.Gamma);
        createMonthsArray(this.TauH);
        createMonthsArray(this.EtaGetaLC);
        createMonthsArray(this.Qnhl);
        createMonthsArray(this.Qdhw);
        createMonthsArray(this.QzrlTot);
    }


    /**
     * Returns the list held by this object, not a copy, so a set(i, value) by the caller changes
     * what every later reader sees; the other list getters behave the same.
     */
    public ArrayList<Double> getHt() {
        return Ht;
    }

    public ArrayList<Double> getHv() {
        return Hv;
    }

    public ArrayList<Double> getHvadj() {
        return HvAdj;
    }

    public ArrayList<Double> getQt() {
        return Qt;
    }

    public ArrayList<Double> getQts() {
        return Qts;
    }

    public ArrayList<Double> getQv() {
        return Qv;
    }

    public ArrayList<Double> getQvadj() {
        return QvAdj;
    }

    public ArrayList<Double> getQi() {
        return Qi;
    }

    public ArrayList<Double> getQs() {
        return Qs;
    }

    public ArrayList<Double> getQse() {
        return QSE;
    }

    public ArrayList<Double> getQss() {
        return QSS;
    }

    public ArrayList<Double> getQses() {
        return QSES;
    }

    public ArrayList<Double> getQg() {
        return Qg;
    }

    public ArrayList<Double> getGamma() {
        return Gamma;
    }

    public ArrayList<Double> getTauH() {
        return TauH;
    }

    public ArrayList<Double> getEtaGetaLC() {
        return EtaGetaLC;
    }

    public ArrayList<Double> getQnhl() {
        return Qnhl;
    }

    public ArrayList<Double> getQdhw() {
        return Qdhw;
    }

    public ArrayList<Double> getQzrlTot() {
        return QzrlTot;
    }

    /**
     * Returns the stored Double as is, so after setHiInvernale(null) this returns null.
     */
    public Double getHiInvernale() {
        return HiInvernale;
    }

    public void setHiInvernale(Double hiInvernale) {
        HiInvernale = hiInvernale;
    }

    public Double getHiEstivo() {
        return HiEstivo;
    }

    public void setHiEstivo(Double hiEstivo) {
        HiEstivo = hiEstivo;
    }

    public Double getHviInvernale() {
        return HviInvernale;
    }

    public void setHviInvernale(Double hviInvernale) {
        HviInvernale = hviInvernale;
    }

    public Double getHviEstivo() {
        return HviEstivo;
    }

    public void setHviEstivo(Double hviEstivo) {
        HviEstivo = hviEstivo;
    }

    public Double getHeInvernale() {
        return HeInvernale;
    }

    public void setHeInvernale(Double heInvernale) {
        HeInvernale = heInvernale;
    }

    public Double getHeEstivo() {
        return HeEstivo;
    }

    public void setHeEstivo(Double heEstivo) {
        HeEstivo = heEstivo;
    }

    /**
     * Appends 24 zeros, so each empty list ends with indices 0 to 23.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }


}
