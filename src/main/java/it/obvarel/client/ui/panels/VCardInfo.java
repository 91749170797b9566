/*
 * Registers the info-area cards under the string keys below, so other code picks the visible card
 * by key.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractCard;

import javax.swing.JPanel;

public class VCardInfo extends AbstractCard {
	
	private static final long serialVersionUID = -6564786094210207701L;
	
	public static final String MAP = "MAP";
	public static final String DATI_DEFAULT = "DATI_DEFAULT";
	public static final String RIEPILOGO = "RIEPILOGO";
	public static final String REPORT = "REPORT";
	public static final String STRATIGRAFIA_STRUTTURA = "STRATIGRAFIA_STRUTTURA";
	public static final String PANEL_NULL = "PANEL_NULL";
	
	public VCardInfo() {
		addCard(new VPanelInfoConnectMap(), MAP);
		addCard(new VPanelInfoDatiDefault(), DATI_DEFAULT);
		addCard(new VPanelInfoRiepilogo(), RIEPILOGO);
		addCard(new VPanelInfoReport(), REPORT);
		
		// The strata panel is handed to UIBuilder before it becomes a card, so other code can
		// reach this instance directly rather than through the card.
		VPanelInfoStratiGrafiaStruttura myPanelInfoStratiGrafiaStruttura = new VPanelInfoStratiGrafiaStruttura();
		UIBuilder.setPanelInfoStratiGrafiaStruttura(myPanelInfoStratiGrafiaStruttura);
		addCard(myPanelInfoStratiGrafiaStruttura, STRATIGRAFIA_STRUTTURA);
		
		// An empty panel gives a blank card, selectable under PANEL_NULL.
		addCard(new JPanel(), PANEL_NULL);
	}
	
}
