/*
 * Tabbed input view with two pages, energia termica then energia primaria, which calls
 * enableAllTab every time it is built.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageI1EnergiaPrimaria;
import it.obvarel.client.ui.pages.VPageI1EnergiaTermica;

public class VTabViewI1 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = -5511151821381609866L;
	
	public static final int TAB_ENERGIA_TERMICA          = 0;
	public static final int TAB_ENERGIA_PRIMARIA          = 1;
	
	public VTabViewI1() {
		super();
		 
		addTabInput(new VPageI1EnergiaTermica(), " Energia termica ");
		addTabInput(new VPageI1EnergiaPrimaria(), " Energia primaria ");
		
		// Called after both tabs are added, so it covers both of them.
		enableAllTab();
	}
}
