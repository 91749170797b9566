/*
 * Second-step page for a domestic hot water system. It builds the subsystem tab view for the given
 * plant code and edit flag, registers it with UIBuilder, and places it in a left-aligned flow
 * panel. The page's own button and message panel are hidden, so only the tab view is shown.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends SimplePageInput {
	private static final long serialVersionUID = -5630538914789195898L;

	public VPageDialogSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(String codImpianto,boolean modifica) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(20), 0, 0, 0));
		setName("BASE_DIALOG");
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT,0,0);
		JPanel panelInput= new JPanel(myFlowLayout);
		panelInput.setOpaque(false);

		VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria = new VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(codImpianto,modifica);
		// Registered in UIBuilder so that code outside this page can reach the current tab view.
		UIBuilder.setTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria);
		// A FlowLayout honours the preferred size, so this sets the visible tab area: 1000 by 500
		// units, scaled through VUtil.resize.
		myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria.setPreferredSize(new Dimension(VUtil.resize(1000),VUtil.resize(500)));	
		panelInput.add(myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria);
		// Insets are reset before the panel is added.
		resetInsets();	
		addPanelInput(panelInput, 0, false);
		UIBuilder.resetStateChange();
		// The page button and message area are not used on this page.
		getButtonPage().setVisible(false);
		getPanelButtonMessage().setVisible(false);
	}
}
