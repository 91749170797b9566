/*
 * Creates the thirteen input tab views and registers each one as a card. It also keeps them in two
 * static parallel lists, so any code can look up a view by its card key. A view's position in
 * nameTabView, its position in tabView, the card order and the ID_ constants all line up.
 * VPanelButtonDGC relies on this when it reads a view by an ID_ index after selecting the card
 * with the matching key. Only the constructor fills the lists, so a lookup needs an instance to
 * have been built first.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.common.AbstractCard;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.tabs.VTabViewDGC1;
import it.obvarel.client.ui.tabs.VTabViewDGC2;
import it.obvarel.client.ui.tabs.VTabViewEN1;
import it.obvarel.client.ui.tabs.VTabViewEN2;
import it.obvarel.client.ui.tabs.VTabViewEN3;
import it.obvarel.client.ui.tabs.VTabViewEN4;
import it.obvarel.client.ui.tabs.VTabViewEN5;
import it.obvarel.client.ui.tabs.VTabViewEP1;
import it.obvarel.client.ui.tabs.VTabViewEP2;
import it.obvarel.client.ui.tabs.VTabViewEP3;
import it.obvarel.client.ui.tabs.VTabViewEP4;
import it.obvarel.client.ui.tabs.VTabViewEP5;
import it.obvarel.client.ui.tabs.VTabViewI1;

import java.util.ArrayList;

public class VCardTabbedInputData extends AbstractCard {
	
	private static final long serialVersionUID = -1224658688720275940L;
	
	public static final String TAB_VIEW_DGC1 = "TAB_VIEW_DGC1";
	public static final String TAB_VIEW_DGC2 = "TAB_VIEW_DGC2";
	public static final String TAB_VIEW_EN1 = "TAB_VIEW_EN1";
	public static final String TAB_VIEW_EN2 = "TAB_VIEW_EN2";
	public static final String TAB_VIEW_EN3 = "TAB_VIEW_EN3";
	public static final String TAB_VIEW_EN4 = "TAB_VIEW_EN4";
	public static final String TAB_VIEW_EN5 = "TAB_VIEW_EN5";
	public static final String TAB_VIEW_EP1 = "TAB_VIEW_EP1";
	public static final String TAB_VIEW_EP2 = "TAB_VIEW_EP2";
	public static final String TAB_VIEW_EP3 = "TAB_VIEW_EP3";
	public static final String TAB_VIEW_EP4 = "TAB_VIEW_EP4";
	public static final String TAB_VIEW_EP5 = "TAB_VIEW_EP5";
	public static final String TAB_VIEW_I1 = "TAB_VIEW_I1";
	
	/**
	 * Each ID_ value is the position of the same-named view in tabView and in the card order. A
	 * new view needs a key constant, an entry in both lists and an addCard call, all at the same
	 * index.
	 */
	public static final int ID_TAB_VIEW_DGC1 = 0;
	public static final int ID_TAB_VIEW_DGC2 = 1;
	public static final int ID_TAB_VIEW_EN1 = 2;
	public static final int ID_TAB_VIEW_EN2 = 3;
	public static final int ID_TAB_VIEW_EN3 = 4;
	public static final int ID_TAB_VIEW_EN4 = 5;
	public static final int ID_TAB_VIEW_EN5 = 6;
	public static final int ID_TAB_VIEW_EP1 = 7;
	public static final int ID_TAB_VIEW_EP2 = 8;
	public static final int ID_TAB_VIEW_EP3 = 9;
	public static final int ID_TAB_VIEW_EP4 = 10;
	public static final int ID_TAB_VIEW_EP5 = 11;
	public static final int ID_TAB_VIEW_I1 = 12;
	
	/**
	 * These lists are static and shared by every instance. Each construction appends thirteen more
	 * entries, so lookups by position keep reaching the first set.
	 */
	public static ArrayList<SimpleTabbedPaneInput> tabView = new ArrayList<>();
	public static ArrayList<String> nameTabView = new ArrayList<>();
	
	public VCardTabbedInputData() {
		nameTabView.add(TAB_VIEW_DGC1);
		nameTabView.add(TAB_VIEW_DGC2);
		nameTabView.add(TAB_VIEW_EN1);
		nameTabView.add(TAB_VIEW_EN2);
		nameTabView.add(TAB_VIEW_EN3);
		nameTabView.add(TAB_VIEW_EN4);
		nameTabView.add(TAB_VIEW_EN5);
		nameTabView.add(TAB_VIEW_EP1);
		nameTabView.add(TAB_VIEW_EP2);
		nameTabView.add(TAB_VIEW_EP3);
		nameTabView.add(TAB_VIEW_EP4);
		nameTabView.add(TAB_VIEW_EP5);
		nameTabView.add(TAB_VIEW_I1);
		
		// The order must match nameTabView above, because getTabViewFromId finds a key's position
		// there and reads the same position here.
		tabView.add(new VTabViewDGC1());
		tabView.add(new VTabViewDGC2());
		tabView.add(new VTabViewEN1());
		tabView.add(new VTabViewEN2());
		tabView.add(new VTabViewEN3());
		tabView.add(new VTabViewEN4());
		tabView.add(new VTabViewEN5());
		tabView.add(new VTabViewEP1());
		tabView.add(new VTabViewEP2());
		tabView.add(new VTabViewEP3());
		tabView.add(new VTabViewEP4());
		tabView.add(new VTabViewEP5());
		tabView.add(new VTabViewI1());
		
		addCard(tabView.get(0), TAB_VIEW_DGC1);
		addCard(tabView.get(1), TAB_VIEW_DGC2);
		addCard(tabView.get(2), TAB_VIEW_EN1);
		addCard(tabView.get(3), TAB_VIEW_EN2);
		addCard(tabView.get(4), TAB_VIEW_EN3);
		addCard(tabView.get(5), TAB_VIEW_EN4);
		addCard(tabView.get(6), TAB_VIEW_EN5);
		addCard(tabView.get(7), TAB_VIEW_EP1);
		addCard(tabView.get(8), TAB_VIEW_EP2);
		addCard(tabView.get(9), TAB_VIEW_EP3);
		addCard(tabView.get(10), TAB_VIEW_EP4);
		addCard(tabView.get(11), TAB_VIEW_EP5);
		addCard(tabView.get(12), TAB_VIEW_I1);
	}
	
	/**
	 * Scans nameTabView for the key and returns the view at the same position. For example,
	 * "TAB_VIEW_EN2" matches at i = 3 and returns the VTabViewEN2. A key that matches nothing
	 * leaves id at 0 and returns the DGC1 view. A null key throws NullPointerException from
	 * equals, and while the lists are still empty get(0) throws IndexOutOfBoundsException.
	 */
	public static SimpleTabbedPaneInput getTabViewFromId(String name){
		int id = 0;
		for(int i = 0; i < nameTabView.size(); i++){
			if(name.equals(nameTabView.get(i))){
				id = i;
				break;
			}
		}
		return tabView.get(id);
	}
	
}
