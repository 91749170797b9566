/*
 * Builds a dialog page holding two input panels, registered at slots 0 and 1 through addPanelInput
 * and sized to 700 by 500 before VUtil.resize scaling. The constructor resets the UIBuilder state
 * change once the panels are in place, then calls setSizeLabelPanel and getDataAllPanel in that
 * order. Confirming through the page button closes the last dialog in UIBuilder's list, but only
 * when checkValidateAllPanel returns 0.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaElettricaCogeneratore;
import it.obvarel.client.ui.panels.VPanelDialogRendimentiCogeneratore;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattCogeneratore extends SimplePageInput {

	private static final long serialVersionUID = 8217864083553981812L;

	public VPageDialogCarattCogeneratore(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		VPanelDialogPotenzaElettricaCogeneratore myPanelDialogPotenzaElettricaCogeneratore = new VPanelDialogPotenzaElettricaCogeneratore();
		addPanelInput(myPanelDialogPotenzaElettricaCogeneratore, 0, true);

		VPanelDialogRendimentiCogeneratore myPanelDialogRendimentiCogeneratore = new VPanelDialogRendimentiCogeneratore();
		addPanelInput(myPanelDialogRendimentiCogeneratore, 1, true);

		setPreferredSize(new Dimension(VUtil.resize(700), VUtil.resize(500)));

		// statechange
		UIBuilder.resetStateChange();

		setSizeLabelPanel();

		getDataAllPanel();

		// aggiungi listener
		getButtonPage().addActionListener(new ActionListener() {

			// A nonzero result from checkValidateAllPanel leaves the dialog open and its message
			// untouched; only 0 clears the message, resets the state change and closes the dialog.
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
