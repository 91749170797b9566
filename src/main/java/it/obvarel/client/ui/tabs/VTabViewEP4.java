/*
 * Tabbed input view with a single tab holding the page for associazione zone termiche.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEP4AssociazioneZoneTermiche;

public class VTabViewEP4 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 3007774064731785596L;
	

	/**
	 * Index of the only tab added in the constructor.
	 */
	public static final int TAB_ASSOCIAZ_ZONE_TERMICHE          = 0;

	public VTabViewEP4() {
		super();
		 
		addTabInput(new VPageEP4AssociazioneZoneTermiche(), " Associazione zone termiche ");
	}
}
