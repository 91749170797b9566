package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

public class MPanelDialogSpessoreMateriale extends AbstractManager {


	/**
	 * A comma is accepted as the decimal separator. The thickness must be greater than 0 and at
	 * most 5, so 0 itself returns 2.
	 */
	public int setSpessoreMateriale(String spessore) {
		spessore = spessore.replace(',', '.');
		if (Utils.isNull(spessore)) {
			return 2;
		}
		else if (!Utils.isDouble(spessore))
			return 1;
		else if (Double.parseDouble(Utils.formatDouble(spessore)) <= 0.0 || Double.parseDouble(Utils.formatDouble(spessore)) > 5.0)
			return 2;
		else {
			UIBuilder.setSpessoreMaterialSelected(Double.parseDouble(Utils.formatDouble(spessore)));
			return 0;
		}
	}
}
