/*
 * Builds a dialog page with two input panels at slots 0 and 1, both added with true, and sets no
 * preferred size, unlike the 700 by 500 pages. After the panels, the constructor resets the
 * UIBuilder state change, then calls setSizeLabelPanel and getDataAllPanel. The page button
 * confirms only when checkValidateAllPanel returns 0. It then clears the message, resets the state
 * change again, and closes the last dialog in UIBuilder's list if that list is not empty.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciGeneratPompaCalore;
import it.obvarel.client.ui.panels.VPanelDialogTipoScambioGeneratPompaCalore;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattGeneratPompaCalore extends SimplePageInput {

	private static final long serialVersionUID = -7662901458310056790L;

	public VPageDialogCarattGeneratPompaCalore(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		VPanelDialogTipoScambioGeneratPompaCalore myPanelDialogTipoScambioGeneratPompaCalore = new VPanelDialogTipoScambioGeneratPompaCalore();
		addPanelInput(myPanelDialogTipoScambioGeneratPompaCalore, 0, true);
		
		VPanelDialogAusiliariElettriciGeneratPompaCalore myPanelDialogAusiliariElettriciGeneratPompaCalore = new VPanelDialogAusiliariElettriciGeneratPompaCalore();
		addPanelInput(myPanelDialogAusiliariElettriciGeneratPompaCalore, 1, true);


		// statechange
		UIBuilder.resetStateChange();

		// Runs after both panels are added, so they are present when it runs.
		setSizeLabelPanel();

		getDataAllPanel();
		
		// aggiungi listener
		getButtonPage().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// se la pagina non è valida alla conferma allora stoppa
				if(checkValidateAllPanel() == 0)
				{
					// ripulisce il messaggio
					setMessage(null, null);
					
					// statechange
					UIBuilder.resetStateChange();

					if(UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
				}
			}
		});
	}

}
