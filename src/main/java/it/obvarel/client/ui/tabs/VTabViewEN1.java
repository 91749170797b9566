/*
 * Tabbed input view with two pages: dati zona termica, then carichi interni ventilazione.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageEN1CarichiInterniVentilazione;
import it.obvarel.client.ui.pages.VPageEN1DatiZonaTermica;

public class VTabViewEN1 extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = 7849486170405834032L;
	
	/**
	 * These constants follow the order of the addTabInput calls below; reordering the tabs means
	 * changing them too.
	 */
	public static final int TAB_DATI_ZONA_TERMICA          = 0;
	public static final int TAB_CARICHI_INTERNI_VENTILAZIONE = 1;

	public VTabViewEN1() {
		super();
		 
		addTabInput(new VPageEN1DatiZonaTermica(), " Dati zona termica ");
		addTabInput(new VPageEN1CarichiInterniVentilazione(), " Carichi interni Ventilazione ");
	}
}
