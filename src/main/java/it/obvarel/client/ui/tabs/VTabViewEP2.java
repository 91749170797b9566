/*
 * Tabbed input view with a single tab holding the sistemi impiantistici page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEP2SistemiImpiantistici;

public class VTabViewEP2 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 8399754578698977923L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_SISTEMI_IMPIANTISTICI          = 0;

	public VTabViewEP2() {
		super();
		 
		addTabInput(new VPageEP2SistemiImpiantistici(), " Sistemi impiantistici ");
	}
}
