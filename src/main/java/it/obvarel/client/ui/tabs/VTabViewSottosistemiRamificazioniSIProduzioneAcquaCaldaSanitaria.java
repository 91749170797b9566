/*
 * Builds a two-tab input pane for one branch's hot-water subsystems, with delivery at index 0 and
 * distribution at index 1. Only the distribution page gets the branch code and the edit flag. When
 * editing, every tab is enabled after both have been added; otherwise tab state is left to the
 * base class.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria;

public class VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria extends SimpleTabbedPaneInput  {

	private static final long serialVersionUID = -8466210094884706958L;
	/**
	 * These indexes follow the order of the addTabInput calls in the constructor.
	 */
	public static final int TAB_SOTTOSISTEMA_EROGAZIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE = 1;
	
	public VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria(String codRamif, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di EROGAZIONE
		addTabInput(new VPageSottosistemaErogazioneRamificazioniSIProduzioneAcquaCaldaSanitaria(), " Sottosistema di erogazione ");
		// Aggiungo il Tab x il Sottosistema di  DISTRIBUZIONE
		addTabInput(new VPageSottosistemaDistribuzioneRamificazioniSIProduzioneAcquaCaldaSanitaria(codRamif, modifica), " Sottosistema di distribuzione ");

		if(modifica){
			enableAllTab();
		}
	}

}
