/*
 * Builds a dialog page with three input panels at slots 0, 1 and 2, each added with true, and a
 * preferred size of 700 by 500 before VUtil.resize scaling. The shared PerditeGenerazione panel is
 * built with the flags (false, false, true); the other pages pass (false, false, false), (false,
 * true, false) and (true, false, false), so only this page sets the third flag. After the panels,
 * the constructor resets the UIBuilder state change, sizes labels and calls getDataAllPanel. The
 * page button closes the last dialog only when checkValidateAllPanel returns 0.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciGeneratMultistadioOModulante;
import it.obvarel.client.ui.panels.VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogCarattGeneratCondensazioneMultistadioOModulante extends SimplePageInput {

	private static final long serialVersionUID = -5119588411130234597L;

	public VPageDialogCarattGeneratCondensazioneMultistadioOModulante(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		VPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante myPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante = new VPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante();
		addPanelInput(myPanelDialogPotenzaTermicaGeneratCondensazioneMultistadioOModulante, 0, true);
		
		VPanelDialogAusiliariElettriciGeneratMultistadioOModulante myPanelDialogAusiliariElettriciGeneratMultistadioOModulante = new VPanelDialogAusiliariElettriciGeneratMultistadioOModulante();
		addPanelInput(myPanelDialogAusiliariElettriciGeneratMultistadioOModulante, 1, true);
		
		VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante myPanelDialogPerditeGenerazioneGeneratTradizionale_Condensazione_Multistadio_Modulante = new VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante(false, false, true);
		addPanelInput(myPanelDialogPerditeGenerazioneGeneratTradizionale_Condensazione_Multistadio_Modulante, 2, true);
		
		setPreferredSize(new Dimension(VUtil.resize(700), VUtil.resize(500)));

		// statechange
		UIBuilder.resetStateChange();

		// setSizeLabelPanel and getDataAllPanel both follow every addPanelInput call, so a new
		// panel must be added above them to be present when they run.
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

					// The size check keeps closeLastJDialogList from being called when UIBuilder's
					// dialog list is empty.
					if(UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
				}
			}
		});
	}

}
