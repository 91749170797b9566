package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimpleTabbedPaneUserComm;
import it.obvarel.client.ui.pages.VPageArchivioSubalterni;
import it.obvarel.client.ui.panels.VPanelHelp;

public class VTabViewSubalterniHelp extends SimpleTabbedPaneUserComm{

	private static final long serialVersionUID = 2881407150784663542L;
	public static final int TAB_SUBALTERNI = 0;
	public static final int TAB_HELP = 0;
	
	/**
	 * Each page is stored as the global reference in UIBuilder before it is added as a tab.
	 */
	public VTabViewSubalterniHelp() {
		//Subalterni
		VPageArchivioSubalterni myPageArchivioSubalterni = new VPageArchivioSubalterni();
		// Associo il riferimento globale
		UIBuilder.setPageArchivioSubalterni(myPageArchivioSubalterni);
		// Aggiungo il Tab x i Subalterni
		addTabInput(myPageArchivioSubalterni, " Subalterni ");

		//Help
		VPanelHelp myHelp = new VPanelHelp();
		// Associo il riferimento globale
		UIBuilder.setHelp(myHelp);
		// Aggiungo il Tab x l'Help
		addTabInput(myHelp, " Suggerimenti ");
	}

	/**
	 * With true, every tab is enabled and Subalterni is selected. With false, only the Subalterni
	 * tab is disabled and the selection moves away from it.
	 */
	public void enabledSubalterni(boolean b) {
		if(b){
			enableAllTab();
			//Setto il Tab Subalterni
			this.setSelectedIndex(TAB_SUBALTERNI);
		}else{
			setEnabledAt(TAB_SUBALTERNI, false);
			//Setto il Tab Help
			this.setSelectedIndex(TAB_HELP+1);
		}
	}

}
