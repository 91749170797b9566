package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneAvRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRisc;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.pages.VPageSottosistemaTrattamentoAriaRamificazioniSIVentilazConPreRisc;

/**
 * Four subsystem tabs. The TAB_ constants follow the order of the addTabInput calls below, so
 * reordering the calls requires renumbering them.
 */
public class VTabViewSottosistemiRamificazioniSIVentilazMecc extends SimpleTabbedPaneInput {

	private static final long serialVersionUID = -30690608246865301L;
	public static final int TAB_SOTTOSISTEMA_EMISSIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV = 1;
	public static final int TAB_SOTTOSISTEMA_TRATTAMENTO = 2;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE= 3;
	
	/**
	 * Only the last page, distribuzione (Dv), gets codRamif and modifica. The emissione,
	 * distribuzione (Av) and trattamento aria pages take no arguments.
	 */
	public VTabViewSottosistemiRamificazioniSIVentilazMecc(String codRamif, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di Emissione
		addTabInput(new VPageSottosistemaEmissioneRamificazioniSIVentilazMecc(), " Sottosistema di emissione ");
		// Aggiungo il Tab x il Sottosistema di  Distribuzione (Av)
		addTabInput(new VPageSottosistemaDistribuzioneAvRamificazioniSIVentilazMecc(), " Sottosistema di distribuzione (Av) ");
		// Aggiungo il Tab x il Sottosistema di Trattamento Aria
		addTabInput(new VPageSottosistemaTrattamentoAriaRamificazioniSIVentilazConPreRisc(), " Sottosistema trattamento aria ");
		// Aggiungo il Tab x il Sottosistema di  Distribuzione (Dv)
		addTabInput(new VPageSottosistemaDistribuzioneRamificazioniSIVentilazConPreRisc(codRamif, modifica), " Sottosistema di distribuzione (Dv) ");

		// All four tabs are enabled together only when modifica is true. Otherwise the base class
		// decides which are usable.
		if(modifica){
			enableAllTab();
		}
	}

}
