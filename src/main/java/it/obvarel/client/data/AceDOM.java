/*
 * Holds one public string constant, VERSIONE, with the value "versione".
 */
package it.obvarel.client.data;

public class AceDOM {

    public static final String VERSIONE = "versione";
}
