/*
 * Hosts the panel for adding or editing a thermal-zone association. Once validation passes, the
 * panel's three consistency checks decide whether the association table is updated. A null
 * association code adds a new row built by the panel; otherwise the existing row with that code is
 * updated. In both cases the topmost dialog in UIBuilder's list is then closed. If any check
 * fails, the dialog stays open with an error message.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAssociazioneZonaTermica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogAssociazioneZonaTermica extends SimplePageInput {

	private static final long serialVersionUID = -1989940086817980730L;

	/**
	 * Code of the association being edited, or null when this dialog creates a new one.
	 */
	private String associazione;

	private VPageDialogAssociazioneZonaTermica page;
	
	private VPanelDialogAssociazioneZonaTermica myPanelDialogAssociazioneZonaTermica;

	public VPageDialogAssociazioneZonaTermica(String associazione) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		this.associazione = associazione;
		
		myPanelDialogAssociazioneZonaTermica = new VPanelDialogAssociazioneZonaTermica();
		// The panel receives the same code, which may be null, so that it knows which association
		// it works on.
		myPanelDialogAssociazioneZonaTermica.setCodAssociazioneToUpdate(associazione);
		
		addPanelInput(myPanelDialogAssociazioneZonaTermica, 0, false);
		
		getDataAllPanel();
		
		UIBuilder.resetStateChange();
		page = this;
		getButtonPage().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (checkValidateAllPanel() == 0) {
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// All three checks (SI and central unit, terminal type against zone height,
					// and hot-water consistency) must hold before the table is changed.
					if (myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaCentraleSI() && myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaTipologiaTerminale() && myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaACS()) {
						if (page.associazione == null)
							UIBuilder.getTableAssociazioniZoneTermiche().addRow(myPanelDialogAssociazioneZonaTermica.getNewAssociazione());
						else
							UIBuilder.getTableAssociazioniZoneTermiche().upDateRow(page.associazione);
						if (UIBuilder.sizeJDialogList() > 0)
							UIBuilder.closeLastJDialogList();
						
					} else {
						// The checks set their messages in the order shown. When several fail,
						// setMessage is called for each in turn, so the hot-water message is the
						// last one set.
						if (!myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaCentraleSI()) {
							page.setMessage("Nessuna congruenza tra SI e Centrale", "MSG_ERROR");
						}
						
						if (!myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaTipologiaTerminale()) {
							page.setMessage("Tipologia terminale non compatibile con altezza zona termica", "MSG_ERROR");
						}
						
						if (!myPanelDialogAssociazioneZonaTermica.isCheckCongruenzaACS()) {
							page.setMessage("Nessuna congruenza ACS tra Subalterno, Zona termica e Ramificazione", "MSG_ERROR");
						}
					}
				}
			}

		});
	}
}
