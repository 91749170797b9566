/*
 * Tabbed input view with three pages: elementi disperdenti, then the same involucro page type
 * built twice, once for ordinary surfaces and once for serra surfaces.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageEN2Involucro;
import it.obvarel.client.ui.pages.VPageEN2Pareti;

public class VTabViewEN2 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 2988450443541572271L;

	/**
	 * Each constant is the position that the addTabInput order in the constructor gives its tab.
	 */
	public static final int TAB_ELEMENTI_DISPERDENTI          = 0;
	public static final int TAB_SUPERFICI_INVOLUCRO          = 1;
	public static final int TAB_SUPERFICI_SERRA          = 2;
	
	
	public VTabViewEN2() {
		super();
		 
		addTabInput(new VPageEN2Pareti(), " Elementi disperdenti ");
		// 0: superfici di involucro, 1: superfici serra
		addTabInput(new VPageEN2Involucro(VUtil.NON_SERRA), " Superfici di involucro ");
		// The two involucro tabs differ only in the flag passed in.
		addTabInput(new VPageEN2Involucro(VUtil.SERRA), " Superfici serra ");

	}
}
