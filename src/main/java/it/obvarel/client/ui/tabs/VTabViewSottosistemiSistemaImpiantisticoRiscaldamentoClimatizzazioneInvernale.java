/*
 * Builds a three-tab input pane for a plant system's heating subsystems, indexed in this order:
 * emission, distribution, storage. Only the storage page, which is added last, receives the plant
 * code and the edit flag. In edit mode every tab is enabled after all three are added; otherwise
 * the base class decides tab state.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaAccumuloSistemiImpiantistici;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneSistemiImpiantistici;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneSistemiImpiantistici;

public class VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale extends SimpleTabbedPaneInput{

	private static final long serialVersionUID = -2503964290357101134L;
	/**
	 * Each constant must match the position of its addTabInput call in the constructor.
	 */
	public static final int TAB_SOTTOSISTEMA_EMISSIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE = 1;
	public static final int TAB_SOTTOSISTEMA_ACCUMULO = 2;

	public VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale(String codImpianto, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di EMISSIONE
		addTabInput(new VPageSottosistemaEmissioneSistemiImpiantistici(), " Sottosistema di emissione ");
		// Aggiungo il Tab x il Sottosistema di  DISTRIBUZIONE
		addTabInput(new VPageSottosistemaDistribuzioneSistemiImpiantistici(), " Sottosistema di distribuzione ");
		// Aggiungo il Tab x il Sottosistema di  ACCUMULO
		addTabInput(new VPageSottosistemaAccumuloSistemiImpiantistici(codImpianto, modifica), " Sottosistema di accumulo ");		

		if(modifica){
			enableAllTab();
		}
	}

}
