/*
 * Builds the photovoltaic input page, which starts the calculation and shows its results. After a
 * validated click it repeats the EP4 checks: the association table must have rows, and
 * checkAssociazioni must return an empty message. If XmlDom reports that no indicator results have
 * been written, it opens a dialog hosting VPageDialogResultEnergiaPrimaria, registered in
 * UIBuilder's dialog list with a close handler that guards a running calculation. When the
 * calculation is not flagged invalid, it shows the indicators and, while UIBuilder's flag is set,
 * calls VUtil.mostraCentrali and then clears the flag.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelEP5SolareFotovoltaico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Pagina InputBody EP5 - Solare Fotovoltaico<br>.
 */

public class VPageEP5SolareFotovoltaico extends SimplePageInput {

	private static final long serialVersionUID = 8747512103665766785L;

	/**
	 * Testo di aiuto della pagina.
	 */
	public String help = VHelpText.HELP_PAGE_EP5_SOLARI_FOTOVOLTAICI;

	/**
	 * Riferimento alla pagina a cui appartiene il componente.
	 */
	private VPageEP5SolareFotovoltaico page;

	/**
	 * Construttore.
	 */
	public VPageEP5SolareFotovoltaico() {

		super(true, true);

		VPanelEP5SolareFotovoltaico myPanelEP5SolareFotovoltaico = new VPanelEP5SolareFotovoltaico();
		addPanelInput(myPanelEP5SolareFotovoltaico, 0, false);

		UIBuilder.resetStateChange();

		// set help
		setHelp(help);
		// get Pointer
		this.page = this;

		// Action Listener
		getButtonPage().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {

				if (checkValidateAllPanel() == 0) {

					// reset Messaggi
					setMessage(null, null);

					UIBuilder.resetStateChange();

					// Same association table and checkAssociazioni tests as the EP4 page.
					if (UIBuilder.getTableAssociazioniZoneTermiche().getRowCount() == 0) {
						VPageEP5SolareFotovoltaico.this.page.setMessage("Nessuna Associazione Zone Termiche inserita",
								"MSG_ERROR");
					} else {

						String msg = XmlDom.checkAssociazioni();
						if (msg.equals("")) {

							// The dialog opens only when no indicator results have been written;
							// otherwise the code goes straight to the validity check below.
							if (!XmlDom.isWriteResultIndicatori()) {

								// Dialog che esegue i calcoli
								MyJDialog myDialogEnergiaPrimaria = new MyJDialog("Esecuzioni calcoli procedura",
										new VPageDialogResultEnergiaPrimaria(false), true, false);
								myDialogEnergiaPrimaria.addWindowListener(bloccaCalcolo());
								// Kept in UIBuilder's list so the close handler can dismiss it
								// through closeLastJDialogList.
								UIBuilder.addJDialogToList(myDialogEnergiaPrimaria);

								myDialogEnergiaPrimaria.setVisible(true);

							}

							// mostra pagina indicatori
							if (!XmlDom.isCalculationNotValid()) {
								// Reached after setVisible returns, or directly when the dialog
								// was skipped; an invalid calculation shows nothing.
								VUtil.mostraIndicatori();
								if (UIBuilder.isMostraCentrali()) {
									VUtil.mostraCentrali();
									// Clearing the flag means mostraCentrali runs only once for
									// each time the flag is set.
									UIBuilder.setMostraCentrali(false);
								}
							}

						} else {
							VPageEP5SolareFotovoltaico.this.page.setMessage(msg, "MSG_ERROR");
						}
					}

				}
			}

			// Builds the close handler for the calculation dialog; only windowClosing has a body.
			private WindowListener bloccaCalcolo() {

				return new WindowListener() {

					@Override
					public void windowActivated(WindowEvent e) {
					}

					@Override
					public void windowClosed(WindowEvent e) {
					}

					@Override
					public void windowClosing(WindowEvent e) {

						// A null calculation object counts as finished, so the dialog closes
						// without asking.
						if (UIBuilder.getCalculateResoults() == null || !UIBuilder.getCalculateResoults().isRunning()) {

							// il calcolo è terminato
							VPageEP5SolareFotovoltaico.this.setCursor(null);
							// The size check keeps closeLastJDialogList from running on an empty
							// list.
							if (UIBuilder.sizeJDialogList() > 0) {
								UIBuilder.closeLastJDialogList();
							}

						} else {

							// Chiedo all'utente se vuole interrompere il calcolo
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
									"Vuoi davvero uscire?");
							// Any answer other than SI does nothing, so the calculation keeps
							// running.
							if (scelta == MyMessage.SI) {

								UIBuilder.getCalculateResoults().stop();

								// setCursor(null) makes the page use its parent's cursor again.
								VPageEP5SolareFotovoltaico.this.setCursor(null);
								if (UIBuilder.sizeJDialogList() > 0) {
									UIBuilder.closeLastJDialogList();
								}
							}
						}
					}

					@Override
					public void windowDeactivated(WindowEvent e) {
					}

					@Override
					public void windowDeiconified(WindowEvent e) {
					}

					@Override
					public void windowIconified(WindowEvent e) {
					}

					@Override
					public void windowOpened(WindowEvent e) {
					}
				};
			}

		});

	}

}
