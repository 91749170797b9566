/*
 * Tabbed input view with a single tab holding the dati generali page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageDGC2DatiGenerali;

public class VTabViewDGC2 extends SimpleTabbedPaneInput {
	
	/** Serial UID */
	private static final long serialVersionUID = 20215764712919901L;
	
	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_DATI_GENERALI          = 0;

	public VTabViewDGC2() {
		super();
		 
		addTabInput(new VPageDGC2DatiGenerali(), " Dati generali ");
	}

}
