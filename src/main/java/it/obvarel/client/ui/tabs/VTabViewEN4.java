/*
 * Tabbed input view with a single tab holding the fabbisogno ACS page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEN4FabbisognoACS;

public class VTabViewEN4 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 6665876700553439374L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_FABBISOGNO_ACS          = 0;

	public VTabViewEN4() {
		super();
		 
		addTabInput(new VPageEN4FabbisognoACS(), " Fabbisogno ACS ");
	}
}
