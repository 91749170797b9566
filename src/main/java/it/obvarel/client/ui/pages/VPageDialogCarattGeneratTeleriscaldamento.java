/*
 * Builds a dialog page with three input panels at slots 0, 1 and 2, all added with true. Its
 * preferred size is 730 by 420 before VUtil.resize scaling, wider and shorter than the 700 by 500
 * used by the other pages that set a size. After the panels, the constructor resets the UIBuilder
 * state change, sizes labels and calls getDataAllPanel. The page button then closes the last
 * dialog only when checkValidateAllPanel returns 0.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento;
import it.obvarel.client.ui.panels.VPanelDialogPerditeSottostazioneGeneratTeleriscaldamento;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaTermicaTeleriscaldamento;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattGeneratTeleriscaldamento extends SimplePageInput {

	private static final long serialVersionUID = -2836949642403620266L;

	public VPageDialogCarattGeneratTeleriscaldamento(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		VPanelDialogPotenzaTermicaTeleriscaldamento myPanelDialogPotenzaTermicaTeleriscaldamento = new VPanelDialogPotenzaTermicaTeleriscaldamento();
		addPanelInput(myPanelDialogPotenzaTermicaTeleriscaldamento, 0, true);

		VPanelDialogPerditeSottostazioneGeneratTeleriscaldamento myPanelDialogPerditeSottostazioneTeleriscaldamento = new VPanelDialogPerditeSottostazioneGeneratTeleriscaldamento();
		addPanelInput(myPanelDialogPerditeSottostazioneTeleriscaldamento, 1, true);

		VPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento myPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento = new VPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento();
		addPanelInput(myPanelDialogFattoreConversioneEnergiaPrimariaGeneratTeleriscaldamento, 2, true);

		// Both dimensions go through VUtil.resize, the same scaling used for the 5-unit border
		// margins.
		setPreferredSize(new Dimension(VUtil.resize(730), VUtil.resize(420)));

		// statechange
		UIBuilder.resetStateChange();

		setSizeLabelPanel();

		// Runs after all three addPanelInput calls, so a panel added below this line would be
		// missing when it runs.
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

					// The size check keeps closeLastJDialogList from being called when UIBuilder's
					// dialog list is empty.
					if(UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
				}
			}
		});
	}

}
