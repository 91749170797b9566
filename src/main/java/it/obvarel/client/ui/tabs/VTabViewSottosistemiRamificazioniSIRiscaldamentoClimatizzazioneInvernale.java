package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloRamificazioniSI;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneRamificazioniSI;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneRamificazioniSI;

/**
 * Tab pane with the emissione, distribuzione and accumulo pages. Each TAB_ constant is the
 * position set by the order of addTabInput calls.
 */
public class VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale extends SimpleTabbedPaneInput{

	private static final long serialVersionUID = 5223368237973704482L;
	public static final int TAB_SOTTOSISTEMA_EMISSIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE = 1;
	public static final int TAB_SOTTOSISTEMA_ACCUMULO = 2;
	
	/**
	 * Only the accumulo page, added last, receives codRamif and modifica. The other two pages are
	 * built without arguments.
	 */
	public VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale(String codRamif, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di EMISSIONE
		addTabInput(new VPageSottosistemaEmissioneRamificazioniSI(), " Sottosistema di emissione ");
		// Aggiungo il Tab x il Sottosistema di  DISTRIBUZIONE
		addTabInput(new VPageSottosistemaDistribuzioneRamificazioniSI(), " Sottosistema di distribuzione ");
		// Aggiungo il Tab x il Sottosistema di  ACCUMULO
		addTabInput(new VPageSottosistemaAccumuloRamificazioniSI(codRamif, modifica), " Sottosistema di accumulo ");		

		// With modifica false, the enabled state of the three tabs is left as the base class sets
		// it.
		if(modifica){
			enableAllTab();
		}
	}

}
