/*
 * Tabbed input view with a single tab holding the page for dati catasto energetico.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageDGC1DatiCatasto;

public class VTabViewDGC1 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 1065782826501503855L;
	
	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_DATI_CATASTO          = 0;

	public VTabViewDGC1() {
		super();
		 
		addTabInput(new VPageDGC1DatiCatasto(), " Dati Catasto energetico ");
	}
}
