/*
 * Builds a dialog page with three input panels registered at slots 0, 1 and 2, each with false as
 * the third addPanelInput argument, where most sibling pages pass true. No preferred size is set
 * here, unlike the 700 by 500 pages. After the panels are added, the constructor resets the
 * UIBuilder state change, sizes labels and calls getDataAllPanel. The page button then closes the
 * last dialog only when checkValidateAllPanel returns 0.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciGeneratAriaCalda;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaTermicaGeneratAriaCalda;
import it.obvarel.client.ui.panels.VPanelDialogRendimentoGeneratAriaCalda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattGeneratAriaCalda extends SimplePageInput {

	private static final long serialVersionUID = 3072893831287401862L;

	public VPageDialogCarattGeneratAriaCalda(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		
		VPanelDialogPotenzaTermicaGeneratAriaCalda myPanelDialogPotenzaTermicaGeneratAriaCalda = new VPanelDialogPotenzaTermicaGeneratAriaCalda();
		addPanelInput(myPanelDialogPotenzaTermicaGeneratAriaCalda, 0, false);
		
		VPanelDialogRendimentoGeneratAriaCalda myPanelDialogPerditeSottostazioneGeneratAriaCalda = new VPanelDialogRendimentoGeneratAriaCalda();
		addPanelInput(myPanelDialogPerditeSottostazioneGeneratAriaCalda, 1, false);
		
		VPanelDialogAusiliariElettriciGeneratAriaCalda myPanelDialogAusiliariElettriciGeneratAriaCalda = new VPanelDialogAusiliariElettriciGeneratAriaCalda();
		addPanelInput(myPanelDialogAusiliariElettriciGeneratAriaCalda, 2, false);

		// statechange
		UIBuilder.resetStateChange();

		setSizeLabelPanel();

		// Both this call and setSizeLabelPanel come after the three addPanelInput calls, so a new
		// panel must be added above them to be present when they run.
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
