/*
 * Checks a material thickness typed in a dialog and, if it is valid, stores it in UIBuilder as the
 * selected material's thickness.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

public class MPanelDialogSpessoreMateriale extends AbstractManager {


	public int setSpessoreMateriale(String spessore) {
		// A decimal comma becomes a dot before the checks, so "0,25" passes. The value must be
		// above 0 and at most 5.
		spessore = spessore.replace(',', '.');
		if (Utils.isNull(spessore)) {
			return ERR_DATO;
		}
		else if (!Utils.isDouble(spessore))
			return ERR_TIPO;
		else if (Double.parseDouble(Utils.formatDouble(spessore)) <= 0.0 || Double.parseDouble(Utils.formatDouble(spessore)) > 5.0)
			return ERR_DATO;
		else {
			UIBuilder.setSpessoreMaterialSelected(Double.parseDouble(Utils.formatDouble(spessore)));
			return OK;
		}
	}
}
