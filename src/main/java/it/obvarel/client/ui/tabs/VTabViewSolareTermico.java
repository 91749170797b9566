/*
 * Tabbed input view for a solar thermal collector, with a collettore e circuito tab and an
 * accumulo tab; the collector code and the modifica flag go only to the accumulo page.
 */
package it.obvarel.client.ui.tabs;

import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.pages.VPageDialogAccumuloSolareTermico;
import it.obvarel.client.ui.pages.VPageDialogCollettoreECircuitoSolareTermico;

public class VTabViewSolareTermico extends SimpleTabbedPaneInput {
	
	/** Serial UID */
	private static final long serialVersionUID = 3484456217392773989L;
	
	public static final int TAB_COLLETTORE_E_CIRCUITO = 0;
	public static final int TAB_ACCUMULO              = 1;

	public VTabViewSolareTermico(String codCollettore, boolean modifica) {
		super();

		addTabInput(new VPageDialogCollettoreECircuitoSolareTermico(),  " Collettore e circuito ");
		addTabInput(new VPageDialogAccumuloSolareTermico(codCollettore, modifica), " Accumulo ");
		
		// enableAllTab is called only when modifica is true; otherwise the tabs keep the state
		// that addTabInput gave them.
		if (modifica)
			enableAllTab();
	}
}
