/*
 * Tabbed input view with a single tab holding the centrali termiche page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEP1CentraliTermiche;

public class VTabViewEP1 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = -5675544754084979029L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_CENTRALI_TERMICHE          = 0;

	public VTabViewEP1() {
		super();
		 
		addTabInput(new VPageEP1CentraliTermiche(), " Centrali termiche ");
	}
}
