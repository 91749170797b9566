package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageSottosistemaDistribuzioneSistemiImpiantisticiVentilazMecc;
import it.obvarel.client.ui.pages.VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc;

public class VTabViewSottosistemiSistemaImpiantisticoVentilazMecc extends SimpleTabbedPaneInput {

	private static final long serialVersionUID = 123801473743705653L;
	public static final int TAB_SOTTOSISTEMA_EMISSIONE = 0;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV = 1;
	public static final int TAB_SOTTOSISTEMA_DISTRIBUZIONE_DV= 2;
	
	/**
	 * Three tabs, indexed by the TAB_ constants in the order they are added below.
	 */
	public VTabViewSottosistemiSistemaImpiantisticoVentilazMecc(String codImpianto, boolean modifica) {
		// Aggiungo il Tab x il Sottosistema di Emissione
		addTabInput(new VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc(true), " Sottosistema di emissione ");
		// Aggiungo il Tab x il Sottosistema di  Distribuzione (Av)
		addTabInput(new VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc(false), " Sottosistema di distribuzione (Av) ");
		// Aggiungo il Tab x il Sottosistema di  Distribuzione (Dv)
		addTabInput(new VPageSottosistemaDistribuzioneSistemiImpiantisticiVentilazMecc(codImpianto, modifica), " Sottosistema di distribuzione (Dv) ");

		// Tabs are enabled together only when modifica is true.
		if(modifica){
			enableAllTab();
		}
	}

}
