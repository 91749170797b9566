/*
 * Tabbed input view with two pages: illuminazione naturale, then sistemi di controllo.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEN5IlluminazioneNaturale;
import it.obvarel.client.ui.pages.VPageEN5SistemiControllo;

public class VTabViewEN5 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = -24115662140560945L;
	

	/**
	 * These constants follow the order of the addTabInput calls in the constructor.
	 */
	public static final int TAB_ILLUMINAZIONE_NATURALE          = 0;
	public static final int TAB_SISTEMI_CONTROLLO          = 1;
	
	public VTabViewEN5() {
		super();
		 
		addTabInput(new VPageEN5IlluminazioneNaturale(), " Illuminazione naturale");
		addTabInput(new VPageEN5SistemiControllo(), " Sistemi di controllo ");
	}
}
