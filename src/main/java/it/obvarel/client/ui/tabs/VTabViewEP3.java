/*
 * Tabbed input view with a single tab holding the ramificazioni del SI page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEP3RamificazioniSI;

public class VTabViewEP3 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = -7916499035708205778L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_RAMIFICAZIONI_SI          = 0;

	public VTabViewEP3() {
		super();
		 
		addTabInput(new VPageEP3RamificazioniSI(), " Ramificazioni del SI ");
	}
}
