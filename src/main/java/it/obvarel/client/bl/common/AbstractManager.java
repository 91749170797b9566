/*
 * Defines error codes 0 to 5 and matching tooltip texts, and each code is its own index into
 * TOOLTIP_ERR.
 */
package it.obvarel.client.bl.common;

import it.obvarel.client.data.xml.XmlDom;

public abstract class AbstractManager extends XmlDom {

    //tipi di errori
    public static final int OK = 0;
    public static final int ERR_TIPO = 1;
    public static final int ERR_DATO = 2;
    public static final int ERR = 3;
    public static final int ERR_SUBALTERNO_PRESENTE = 4;
    public static final int ERR_INS_MULTIPLO_NUM = 5;

    public static final String[] TOOLTIP_ERR = new String[]{"Dato valido", "Errore di tipo", "Valore errato", "Errore", "Il subalterno è già presente", "Gli estremi devono essere numerici"};

    /**
     * getErrText(ERR_DATO) returns index 2, "Valore errato"; a code outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getErrText(int num) {
        return TOOLTIP_ERR[num];
    }


}
