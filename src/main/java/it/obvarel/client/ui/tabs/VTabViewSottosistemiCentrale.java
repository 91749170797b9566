/*
 * Tabbed input view with accumulo at index 0 and generazione at index 1. In modifica all tabs are
 * enabled; when XmlDom reports no hot-water production, the accumulo tab is disabled and
 * generazione is selected.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloCentraleTermica;
import it.obvarel.client.ui.pages.VPageSottosistemaGenerazioneCentraleTermica;

public class VTabViewSottosistemiCentrale extends SimpleTabbedPaneInput {

	/** Serial UID */
	private static final long serialVersionUID = -1259149586344165144L;
	
	public static final int TAB_SOTTOSISTEMA_ACCUMULO    	 = 0;
	public static final int TAB_SOTTOSISTEMA_GENERAZIONE    = 1;
	
	public VTabViewSottosistemiCentrale(boolean modifica) {
		super();
		 
		addTabInput(new VPageSottosistemaAccumuloCentraleTermica(), " Sottosistema di accumulo ");
		addTabInput(new VPageSottosistemaGenerazioneCentraleTermica(), " Sottosistema di generazione ");
		
		if (modifica)
			enableAllTab();
		// This check runs after enableAllTab, so it wins: even in modifica the accumulo tab ends
		// up disabled when no hot-water production is selected.
		if(!XmlDom.isSelectedProduzioneAcquaCalda()){
			setEnabledAt(TAB_SOTTOSISTEMA_ACCUMULO, false);
			setEnabledAt(TAB_SOTTOSISTEMA_GENERAZIONE, true);
			// Selecting generazione makes the view open on the tab that is enabled.
			setSelectedIndex(TAB_SOTTOSISTEMA_GENERAZIONE);
		}
			
		
	}
	
}
