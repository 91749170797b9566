/*
 * Tabbed input view with a single tab holding the vapore d'acqua page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEN3VaporeAcqua;

public class VTabViewEN3 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 3522865122231353798L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_VAPORE_D_ACQUA          = 0;

	public VTabViewEN3() {
		super();
		 
		addTabInput(new VPageEN3VaporeAcqua(), " Vapore d'acqua ");
	}
}
