package it.obvarel.client;

import it.obvarel.client.util.Utils;

public class GeneraKey {


	public static void main(String[] args) {
		
		String versione = "1.0.5";
		String classe = ""; 
		String ethRis = ""; 
		String etcRis = ""; 
		String ephRis = ""; 
		String epwRis = "";
		String piani = "";

		System.out.println("Chiave: " + writeKey(versione, classe, ethRis, etcRis, ephRis, epwRis, piani));
		
	}
	
	/**
	 * Fields are joined with "|" in a fixed order between the "ObvarelP", "8" and "0" markers. A
	 * value containing "|" would shift every later field. The joined text is passed through
	 * Utils.crypt.
	 */
	public static String writeKey(String versione, String classe, String ethRis, String etcRis, String ephRis, String epwRis, String piani) {

		String key = "ObvarelP" + "|" +
		"8" + "|" + versione + "|" +
		classe + "|" + ethRis + "|" + etcRis + "|" + ephRis + "|" + epwRis + "|" + piani + "|" +
		"0";
		
		return Utils.crypt(key);	
		
	}
	
}
