/*
 * Builds a dialog page whose four panels share one GridBagLayout container. Three panels stack in
 * column 0, and the PerditeGenerazione panel sits in column 1, spanning all three rows. The three
 * column-0 panels are also passed to addPanelInputOnlyResizeLabel, while the container itself
 * becomes the single input at slot 0. The constructor then resets the UIBuilder state change,
 * sizes labels and calls getDataAllPanel. The page button closes the last dialog once
 * checkValidateAllPanel returns 0.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione;
import it.obvarel.client.ui.panels.VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante;
import it.obvarel.client.ui.panels.VPanelDialogPersonalizzaFunzionamentoCondensazione;
import it.obvarel.client.ui.panels.VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogCarattGeneratCondensazione extends SimplePageInput {

	private static final long serialVersionUID = 817455595900490672L;

	public VPageDialogCarattGeneratCondensazione(final String codCentrale)
	{
		super(false);

		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");

		// setOpaque(false) lets the page's background show through the grid container.
		final JPanel panelPage = new JPanel(new GridBagLayout());
		panelPage.setOpaque(false);
		// One GridBagConstraints object is reused for every cell; GridBagLayout copies the
		// constraints on each add, so changing c afterwards does not move cells already placed.
		// Weights of 1.0 on both axes let every cell share any extra space.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 1.0;
		c.weightx = 1.0;
		
		VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione myPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione = new VPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione(true);
		// The right inset of VUtil.resize(10) on column-0 cells opens the gap between the two
		// columns, and the bottom inset VUtil.PADDING_ROWS separates the rows.
		c.gridx = 0; c.gridy = 0; c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
		panelPage.add(myPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione, c);
		// This panel lives inside panelPage rather than being its own input, so the page reaches
		// it only through addPanelInputOnlyResizeLabel.
		addPanelInputOnlyResizeLabel(myPanelDialogPotenzaTermicaGeneratTradizionaleCondensazione);
		
		VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione myPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione = new VPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione();
		c.gridx = 0; c.gridy = 1; c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
		panelPage.add(myPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione, c);
		addPanelInputOnlyResizeLabel(myPanelDialogAusiliariElettriciGeneratTradizionaleCondensazione);
		
		VPanelDialogPersonalizzaFunzionamentoCondensazione myPanelDialogPersonalizzaFunzionamentoCondensazione = new VPanelDialogPersonalizzaFunzionamentoCondensazione();
		c.gridx = 0; c.gridy = 2; c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
		panelPage.add(myPanelDialogPersonalizzaFunzionamentoCondensazione, c);
		addPanelInputOnlyResizeLabel(myPanelDialogPersonalizzaFunzionamentoCondensazione);
		
		VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante myDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante = new VPanelDialogPerditeGenerazioneGeneratCondensazioneMultistadioModulanteTradizionaleCondensazioneMultistadioModulante(true, false, false);
		// gridheight 3 makes this cell span rows 0 to 2 beside the stacked panels. It stays 3 on
		// c, so any cell added after this one must reset it. The right inset is 0 because nothing
		// lies to the right.
		c.gridx = 1; c.gridy = 0; c.gridheight = 3; c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(myDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante, c);
		
		// The whole grid enters the page as one input at slot 0, with false as the third argument.
		addPanelInput(panelPage, 0, false);

		// statechange
		UIBuilder.resetStateChange();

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
