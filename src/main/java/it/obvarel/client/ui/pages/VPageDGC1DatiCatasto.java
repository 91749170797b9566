/*
 * Input page with two cadastre panels, building data and owner data, laid out at rows 0 and 1 with
 * their data loaded and the help text set at construction. Its page button validates both panels.
 * If they pass, it clears the message and state changes, asks for the certifier code through a
 * dialog when that value is empty, then enables the second button of the selected navigator panel
 * and runs that button's first listener to move forward.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.panels.VPanelButtonDGC;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoEdificio;
import it.obvarel.client.ui.panels.VPanelDGC1DatiCatastoProprietario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPageDGC1DatiCatasto extends SimplePageInput {
	// =============================================================================
	private static final long serialVersionUID = 8750921065361442470L;

	public String help = VHelpText.HELP_PAGE_DGC1_DATI_CATASTO;

	// ============================================================================================

	public VPageDGC1DatiCatasto() {
		super(true);

		// The building and owner panels fill rows 0 and 1; false is passed to both.
		VPanelDGC1DatiCatastoEdificio myDGC1DatiCatastoPanelEdificio = new VPanelDGC1DatiCatastoEdificio(); 
		VPanelDGC1DatiCatastoProprietario myDGC1DatiCatastoPanelProprietario = new VPanelDGC1DatiCatastoProprietario();

		addPanelInput(myDGC1DatiCatastoPanelEdificio, 0, false);
		addPanelInput(myDGC1DatiCatastoPanelProprietario, 1, false);

		setSizeLabelPanel();
		// Loads the stored data into the panels after they are added and sized.
		getDataAllPanel();
		setHelp(help);
		setInfo(null);

		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only a validation result of 0 lets the page advance.
				if (checkValidateAllPanel() == 0) {
					setMessage(null, null);

					UIBuilder.resetStateChange();

					// An empty certifier code opens a dialog that the notCloseMyDialog listener
					// keeps from being closed; afterwards button 1 is enabled and its first
					// listener is invoked with a null event.
					if (XmlDom.readValue("cod_certificatore").equals("")) {
						MyJDialog myDialogCodCertificatore = new MyJDialog("Codice certificatore",
								new VPageDialogCodCertificatore(), true, false, VHelpText.HELP_DIALOG_COD_CERTIFICATORE);
						myDialogCodCertificatore.addWindowListener(MyJDialog.notCloseMyDialog());
						UIBuilder.addJDialogToList(myDialogCodCertificatore);
						myDialogCodCertificatore.setVisible(true);
					}

					((VPanelButtonDGC) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(1)
							.setEnabled(true);
					((JButton) ((VPanelButtonDGC) UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(1))
							.getActionListeners()[0].actionPerformed(null);
				}
			}
		});
	}

}
