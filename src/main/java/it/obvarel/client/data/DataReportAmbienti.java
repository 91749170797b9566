/*
 * Holds one Double list, elel, which the constructor fills with 24 zeros and getElel returns as
 * the live list.
 */
package it.obvarel.client.data;

import java.util.ArrayList;

public class DataReportAmbienti {

    private ArrayList<Double> elel = new ArrayList<Double>();


    public ArrayList<Double> getElel() {
        return elel;
    }


    public DataReportAmbienti() throws Exception {

        /* inizializzo valori */
        createMonthsArray(this.elel);

    }

    /**
     * Appends rather than sets, so an empty list ends with indices 0 to 23.
     */
    private static void createMonthsArray(ArrayList<Double> vals) throws Exception {
        for (int i = 0; i < 24; i++) {
            vals.add(0D);
        }
    }


}
