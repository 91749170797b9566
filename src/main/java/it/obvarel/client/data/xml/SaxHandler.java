/*
 * Collects text from a SAX parse into a map: each centrale_termica following
 * dati_centrale_termica, plus codice_generatore and potenza_elettrica under each
 * generatore_ad_aria_calda. startElement raises flags and counters; characters stores the next
 * non-blank text and clears its flag. Keys append countCentrale, and for generator values ":" and
 * countGeneratore, e.g. potenza_elettrica1:2. The state is static and reset in startDocument, so
 * parses must not overlap.
 */
package it.obvarel.client.data.xml;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxHandler extends DefaultHandler {
	private Map<String, String> mapResult;

	public Map<String, String> getMapResult() {
		return mapResult;
	}

	/**
	 * These flags and counters are static, so every handler instance shares them; they are reset
	 * at the start of each parse.
	 */
	public static boolean foundDatiCentrale = false;
	public static boolean foundCentrale = false;
	public static boolean foundGeneratore = false;
	public static boolean foundPotenzaElettrica = false;
	public static boolean foundCodiceGeneratore = false;
	public static int count = 3;
	public static int countCentrale = 0;
	public static int countGeneratore = 0;

	public static final String GENERATORE_ARIA_CALDA = "generatore_ad_aria_calda";
	public static final String POTENZA_ELETTRICA = "potenza_elettrica";
	public static final String CODICE_GENERATORE = "codice_generatore";
	public static final String DATI_CENTRALE_TERMICA = "dati_centrale_termica";
	public static final String CENTRALE_TERMICA = "centrale_termica";

	public SaxHandler() {
		super();
		this.mapResult = new HashMap<String, String>();
	}

	@Override
	public void startDocument() throws SAXException {
		foundDatiCentrale = false;
		foundCentrale = false;
		foundGeneratore = false;
		foundPotenzaElettrica = false;
		foundCodiceGeneratore = false;
		count = 3;
		countCentrale = 0;
		countGeneratore = 0;
		super.startDocument();
	}

	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {

		if (DATI_CENTRALE_TERMICA.equals(qName)) {
			foundDatiCentrale = true;
		}

		// Clearing foundDatiCentrale means the next centrale_termica counts only after another
		// dati_centrale_termica.
		if (foundDatiCentrale) {
			if (CENTRALE_TERMICA.equals(qName)) {
				foundDatiCentrale = false;
				foundCentrale = true;
				countCentrale++;
			}
		}

		// count goes 3 then 2 here. countGeneratore is reset only per document, so numbering
		// continues across centrali: one with two generators makes the next centrale's first
		// generator 3.
		if (GENERATORE_ARIA_CALDA.equals(qName)) {
			foundGeneratore = true;
			count = 3;
			count--;
			countGeneratore++;
		}

		if (count == 0) {
			foundGeneratore = false;
		}

		// With count at 2, potenza_elettrica drops it to 1; count reaches 0 only after a second
		// one.
		if (foundGeneratore) {
			if (count > 0 && count < 3) {
				if (POTENZA_ELETTRICA.equals(qName) || CODICE_GENERATORE.equals(qName)) {
					if (CODICE_GENERATORE.equals(qName)) {
						foundCodiceGeneratore = true;
					} else if (POTENZA_ELETTRICA.equals(qName)) {
						foundPotenzaElettrica = true;
						count--;
					} else {
						count = 3;
					}
				}
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Blank chunks, such as indentation, are skipped, leaving the flag set until real text
		// arrives.
		if (foundCentrale) {
			String str = new String(ch, start, length).trim();
			if (!str.equals("")) {
				mapResult.put(CENTRALE_TERMICA + countCentrale, str);
				foundCentrale = false;
			}
		}

		// Storing the power also clears foundGeneratore, so a later codice_generatore in that
		// generator is missed.
		if (foundGeneratore && foundPotenzaElettrica) {
			String str = new String(ch, start, length).trim();
			if (!str.equals("")) {
				mapResult.put(POTENZA_ELETTRICA + countCentrale + ":" + countGeneratore, str);
				foundPotenzaElettrica = false;
				foundGeneratore = false;
			}
		}
		if (foundCodiceGeneratore) {
			String str = new String(ch, start, length).trim();
			if (!str.equals("")) {
				mapResult.put(CODICE_GENERATORE + countCentrale + ":" + countGeneratore, str);
				foundCodiceGeneratore = false;
			}
		}

		super.characters(ch, start, length);
	}
}
