/*
 * Tabbed input view with two pages: solare termico, then solare fotovoltaico.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEP5SolareFotovoltaico;
import it.obvarel.client.ui.pages.VPageEP5SolareTermico;

public class VTabViewEP5 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 8534508738334419787L;
	

	/**
	 * These constants follow the order of the addTabInput calls in the constructor.
	 */
	public static final int TAB_SOLARE_TERMICO          = 0;
	public static final int TAB_SOLARE_FOTOVOLTAICO     = 1;
	
	public VTabViewEP5() {
		super();
		 
		addTabInput(new VPageEP5SolareTermico(), " Solare termico ");
		addTabInput(new VPageEP5SolareFotovoltaico(), " Solare fotovoltaico ");
	}
}
