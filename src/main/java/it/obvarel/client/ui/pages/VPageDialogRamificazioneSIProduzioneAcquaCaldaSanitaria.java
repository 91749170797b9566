/*
 * Hosts a VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria, built from the given
 * ramification code and modifica flag, inside a left-aligned FlowLayout panel with no gaps. The
 * page also registers that tab view with UIBuilder. Its own confirm button and button/message
 * panel are hidden, so all interaction happens inside the tab view.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class VPageDialogRamificazioneSIProduzioneAcquaCaldaSanitaria extends SimplePageInput {
	private static final long serialVersionUID = 1967605972091037030L;
	
	public VPageDialogRamificazioneSIProduzioneAcquaCaldaSanitaria(String codRamif, boolean modifica) {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(20),
				0,
				0,
				0));
		this.setName("BASE_DIALOG");
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelInput = new JPanel(myFlowLayout);
		panelInput.setOpaque(false);
		VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria = 
			new VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria(codRamif, modifica);
		// The tab view is handed to UIBuilder while the page is still being built. Code that looks
		// it up through UIBuilder then finds the instance created here.
		UIBuilder.setTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria(myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria);
		// Fixed preferred size of 1040 by 530, not passed through VUtil.resize.
		myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria.setPreferredSize(new Dimension(1040, 530));
		panelInput.add(myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria);		
		// resetInsets runs before addPanelInput, so the panel is added with the page's insets
		// already reset.
		resetInsets();
		addPanelInput(panelInput, BoxLayout.X_AXIS, false);
		UIBuilder.resetStateChange();		
		getButtonPage().setVisible(false);				
		getPanelButtonMessage().setVisible(false);
	}
}
