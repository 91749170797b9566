/*
 * Builds a two-tab input pane for a whole plant system's hot-water subsystems, with delivery at
 * index 0 and distribution at index 1. Only the distribution page receives the plant code and the
 * edit flag. In edit mode all tabs are enabled once both exist.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.pages.VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria;

public class VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends SimpleTabbedPaneInput {

	private static final long serialVersionUID = -7121635483820425306L;
	public static final int TAB_SOTTOSISTEMA_EROGAZIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE = 1;
	
	public VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(String codImpianto, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di EROGAZIONE
		addTabInput(new VPageSottosistemaErogazioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria(), " Sottosistema di erogazione ");
		// Aggiungo il Tab x il Sottosistema di  DISTRIBUZIONE
		addTabInput(new VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria(codImpianto, modifica), " Sottosistema di distribuzione ");
		
		// This runs after both addTabInput calls, so enabling reaches every tab.
		if(modifica){
			enableAllTab();
		}
	}

}
