/*
 * Mutable holder for two doubles, uc and uwSingoloST, which start at 0.0 and are read and replaced
 * through plain getters and setters.
 */
package it.obvarel.client.data;

public class DataLegge10Elemento {

    private double uc = 0D;
    private double uwSingoloST = 0D;


    public DataLegge10Elemento() throws Exception {
    }

    public double getUc() {
        return this.uc;
    }

    public void setUc(double uc) {
        this.uc = uc;
    }

    public double getUwSingoloST() {
        return this.uwSingoloST;
    }

    public void setUwSingoloST(double uwSingoloST) {
        this.uwSingoloST = uwSingoloST;
    }
}
