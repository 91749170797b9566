/*
 * Builds a dialog page with three input panels at slots 0, 1 and 2, all added with true, sized 700
 * by 500 before VUtil.resize scaling. It reuses the PotenzaTermica and AusiliariElettrici panel
 * classes of the condensing page. The PotenzaTermica panel gets false here, where the condensing
 * page passes true, and the shared PerditeGenerazione panel gets all three flags false. After the
 * panels, the constructor resets the UIBuilder state change, sizes labels and calls
 * getDataAllPanel.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione;
import it.obvarel.client.ui.panels.VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattGeneratTradizionale extends SimplePageInput {

	private static final long serialVersionUID = 2542666114149798950L;

	public VPageDialogCarattGeneratTradizionale(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione myPanelDialogPotenzaTermicaGeneratTradizionale = new VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione(false);
		addPanelInput(myPanelDialogPotenzaTermicaGeneratTradizionale, 0, true);
		
		VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione myPanelDialogAusiliariElettriciGeneratTradizionale = new VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione();
		addPanelInput(myPanelDialogAusiliariElettriciGeneratTradizionale, 1, true);
		
		VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante myDialogPerditeGenerazioneGeneratTradizionale_Condensazione_Multistadio_Modulante = new VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante(false, false, false);
		addPanelInput(myDialogPerditeGenerazioneGeneratTradizionale_Condensazione_Multistadio_Modulante, 2, true);
		
		setPreferredSize(new Dimension(VUtil.resize(700), VUtil.resize(500)));

		// statechange
		UIBuilder.resetStateChange();

		setSizeLabelPanel();

		getDataAllPanel();
		
		// aggiungi listener
		getButtonPage().addActionListener(new ActionListener() {

			// Only a 0 from checkValidateAllPanel goes ahead: the message is cleared, the state
			// change is reset again, and the last dialog in UIBuilder's list is closed if the list
			// is not empty. Any other value leaves the dialog open.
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
