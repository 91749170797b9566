/*
 * Input page for the generation subsystem of a central heating plant, built from one generation
 * panel added vertically at index 0. When validation passes, the page button clears the message,
 * resets the change state and closes the last open dialog; it makes no tab change and no table
 * update.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaGenerazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaGenerazioneCentraleTermica extends SimplePageInput
{
	private static final long serialVersionUID = -4147781448036177708L;


	private VPageSottosistemaGenerazioneCentraleTermica page;
	
	// crea un sottosistema generazione di impianto
	public VPageSottosistemaGenerazioneCentraleTermica()
	{
		super(false);// concatena i risultati del check validate
		
		setName("DIALOG");

		VPanelSottosistemaGenerazione myPanelSottosistemaGenerazione = new VPanelSottosistemaGenerazione();
		addPanelInput(myPanelSottosistemaGenerazione,0,true);// true -> aligment verticale

		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		page = this;
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						// The size check means nothing is closed when no dialog is open.
						if (UIBuilder.sizeJDialogList() > 0)
								UIBuilder.closeLastJDialogList();
					}
				}
		});

	}
	
	
}
