/*
 * Builds the input panel for the hot-water distribution subsystem. It has choice boxes for system
 * type, installation period and primary circuit, a known-linear-transmittance choice that is
 * sometimes hidden, and a table of network sections with its button menu underneath. Choices are
 * copied into shared UIBuilder state as they change. The listeners ask the user before deleting
 * sections that no longer fit a choice, and reset the box if the user refuses. getData fills the
 * boxes and table from the manager, and setData writes them back and returns the panel's
 * validation result. Two flags keep the prompts from appearing while getData is filling the boxes.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TTrattoRete;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria extends
		AbstractPanelInput {

	private static final long serialVersionUID = -529692657942748792L;
	// Data Manager
	private MPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria manager;
	private MyJComboBox cbxTipologiaSistema;
	private MyJComboBox cbxAnnoInstallazione;
	private VPanelTrattoReteMenu myPanelTrattoReteMenu;
	/**
	 * Set once in the constructor; when true the panel only displays data: the title is obscured,
	 * the type listener skips its enable logic, getData disables every input and setData saves
	 * nothing.
	 */
	private boolean isRamificazione;
	private JLabel lblTipologiaSistema;
	private JLabel lblAnnoInstallazione;
	private JLabel lblTrasmLineiche;
	private MyJComboBox cbxTrasmLineiche;
	private MyJComboBox cbxCircuitoPrimario;
	private JLabel lblCircuitoPrimario;
	/**
	 * Starts true and is set true again by getData; the first system-type action event after that
	 * clears it, so only later changes can raise the section-deletion prompt.
	 */
	private boolean caricamento = true;
	/**
	 * Gates the consistency prompts in the transmittance listener; it is false until getData has
	 * finished, and that listener turns it off briefly while it resets the box itself.
	 */
	private boolean eseguiControlloTrasmLineica = false;

	public VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(
			boolean isRamificazione) {
		// Branching panels get the obscured title colour, matching their disabled inputs.
		super("Sottosistema di distribuzione",
				isRamificazione ? VUtil.COLOR_LABEL_OBSCURED
						: VUtil.COLOR_LABEL, true);
		this.isRamificazione = isRamificazione;
		manager = new MPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria();
	}

	/**
	 * Called from getData only for branching panels, after the values are loaded, so the loaded
	 * selections stay visible but cannot be changed.
	 */
	private void disableAllComponent() {
		lblAnnoInstallazione.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblTipologiaSistema.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblCircuitoPrimario.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		lblTrasmLineiche.setForeground(VUtil.COLOR_LABEL_OBSCURED);
		cbxAnnoInstallazione.setEnabled(false);
		cbxTipologiaSistema.setEnabled(false);
		cbxCircuitoPrimario.setEnabled(false);
		cbxTrasmLineiche.setEnabled(false);
		myPanelTrattoReteMenu.enabledAllButton(false);
	}

	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 5, 0);
		// Tipologia di sistema
		lblTipologiaSistema = VUtil.uLabel(
				"<html>Tipologia di sistema</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTipologiaSistema, c);
		// item di select
		Items itemsTipologiaSistema = new Items();
		itemsTipologiaSistema.addItem("Senza ricircolo");
		itemsTipologiaSistema.addItem("Con ricircolo");
		cbxTipologiaSistema = VUtil.uComboBox(itemsTipologiaSistema, 0,
				VUtil.DIM_120_COMBO_BOX);
		// Publishes the initial selection to UIBuilder so the shared state matches the box before
		// any action event fires.
		UIBuilder
				.setTipologiaSistema(cbxTipologiaSistema.getSelectedItem()
						.getId());
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxTipologiaSistema, c);
		// Trasmittanze lineiche note
		lblTrasmLineiche = VUtil.uLabel(
				"<html>Trasmittanze lineiche tratti note</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTrasmLineiche, c);
		// item di select
		Items itemsTrasmLineiche = new Items();
		itemsTrasmLineiche.addItem("no");
		itemsTrasmLineiche.addItem("si");
		cbxTrasmLineiche = VUtil.uComboBox(itemsTrasmLineiche, 0,
				VUtil.DIM_40_COMBO_BOX);
		c.gridx = 3;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTrasmLineiche, c);
		// Shown only when the type is "Con ricircolo" and the building is not new construction or
		// demolition; see the type listener.
		lblTrasmLineiche.setVisible(false);
		cbxTrasmLineiche.setVisible(false);
		// Circuito primario
		lblCircuitoPrimario = VUtil.uLabel("<html>Circuito primario<html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCircuitoPrimario, c);
		// item di select
		Items itemsCircuitoPrimario = new Items();
		itemsCircuitoPrimario.addItem("Assente");
		itemsCircuitoPrimario.addItem("Presente");
		cbxCircuitoPrimario = VUtil.uComboBox(itemsCircuitoPrimario, 0,
				VUtil.DIM_80_COMBO_BOX);
		// Same as for the system type: shared state starts in step with the initial selection.
		UIBuilder.setCircuitoPrimario(cbxCircuitoPrimario.getSelectedItem()
				.getId());
		c.gridx = 3;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxCircuitoPrimario, c);
		// Anno installazione
		lblAnnoInstallazione = VUtil.uLabel("Anno di installazione",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, VUtil.resize(20));
		panelInput.add(lblAnnoInstallazione, c);
		// item di select
		Items itemsAnnoInstallazione = new Items();
		itemsAnnoInstallazione.addItem("Prima della 373/76");
		itemsAnnoInstallazione.addItem("Dopo la 373/76");
		cbxAnnoInstallazione = VUtil.uComboBox(itemsAnnoInstallazione, 0,
				VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 2, VUtil.resize(20));
		panelInput.add(cbxAnnoInstallazione, c);
		// tratti di rete
		JPanel panelTabTrattoRete = new JPanel(new BorderLayout(0, 0));
		myPanelTrattoReteMenu = new VPanelTrattoReteMenu(true);
		// Section buttons start enabled only for new construction or demolition; the listeners
		// recompute this later.
		myPanelTrattoReteMenu
				.enabledAllButton(XmlDom.isTipoAceNuovaCostrODemolizione());
		// The menu and table are registered in UIBuilder; the listeners and getData reach the
		// table back through UIBuilder.getTableTrattoRete rather than through a field.
		UIBuilder.setPanelTrattoReteMenu(myPanelTrattoReteMenu);
		panelTabTrattoRete.add(BorderLayout.NORTH, myPanelTrattoReteMenu);
		MyJTableWithJScrollPane myJTableWithJScrollPaneTrattoRete = new MyJTableWithJScrollPane(
				new TTrattoRete(true), new Dimension(793, 150),
				BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK), 22,
				31);
		UIBuilder
				.setTableTrattoRete(myJTableWithJScrollPaneTrattoRete);
		panelTabTrattoRete.add(BorderLayout.CENTER,
				myJTableWithJScrollPaneTrattoRete);
		panelTabTrattoRete.setOpaque(false);
		c.gridx = 0;
		c.gridy = 2;
		// gridwidth 4 lets the section table span all four label and box columns above it.
		c.gridwidth = 4;
		panelInput.add(panelTabTrattoRete, c);
		// azioni
		cbxTipologiaSistema.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// For branching panels the enable logic is skipped; only the transmittance
				// visibility and UIBuilder are updated, and the buttons are forced off at the end.
				if (!isRamificazione) {
					// The installation period applies only without recirculation; setData saves an
					// empty value whenever this box is disabled.
					cbxAnnoInstallazione.setEnabled(cbxTipologiaSistema
							.getSelectedItem().getId()
							.equals("Senza ricircolo"));
					// Switching to "Senza ricircolo" on an existing building with sections in the
					// table asks before deleting the incompatible ones. Refusing reselects "Con
					// ricircolo", which fires this listener again. While caricamento is true the
					// prompt is skipped.
					if (!caricamento && !XmlDom.isTipoAceNuovaCostrODemolizione()
							&& cbxTipologiaSistema.getSelectedItem().getId()
									.equals("Senza ricircolo")
							&& UIBuilder.getTableTrattoRete().getRowCount() > 0) {
						int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
								"I tratti di rete con tipologia LV, LS e LSL verranno eliminati. Continuare?");
						if (scelta == MyMessage.SI) {
							// Called with false here and with true in the primary-circuit
							// listener, matching the two different prompts; the table is reloaded
							// so it shows what is left.
							manager.delTrattiToTipologiaCP(false);
							UIBuilder.getTableTrattoRete().load();
						}else {
							cbxTipologiaSistema.setSelectedItem("Con ricircolo");
						}
					}
					// Cleared after the first event, so the event caused by getData's selection
					// never prompts.
					caricamento = false;

					// Abilitare solo se nuovaCostr || demolizione || con ricircolo || CP presente
					if (!XmlDom.isTipoAceNuovaCostrODemolizione()) {
						// Example: existing building, "Senza ricircolo" and circuit "Assente"
						// gives false, so the section buttons are disabled.
						myPanelTrattoReteMenu.enabledAllButton(cbxTipologiaSistema
														.getSelectedItem().getId()
														.equals("Con ricircolo")
												|| cbxCircuitoPrimario.getSelectedItem().getId()
														.equals("Presente"));
					}
					else {
						myPanelTrattoReteMenu.enabledAllButton(true);
					}
				}
				//chiedo trasm lineica note solo se con ricircolo e non nuova costruzione o demolizione
				if(cbxTipologiaSistema.getSelectedItem().getId()
						.equals("Con ricircolo") && !XmlDom.isTipoAceNuovaCostrODemolizione()) {
					lblTrasmLineiche.setVisible(true);
					cbxTrasmLineiche.setVisible(true);
				}
				else {
					lblTrasmLineiche.setVisible(false);
					cbxTrasmLineiche.setVisible(false);
					// Hiding the box also resets the shared flag to false, though the box keeps
					// its own selection.
					UIBuilder.setTrasmLineiche(false);
				}
				UIBuilder
						.setTipologiaSistema(cbxTipologiaSistema
								.getSelectedItem().getId());
				// Applied last so that branching panels always end with the section buttons
				// disabled.
				if (isRamificazione) {
					myPanelTrattoReteMenu.enabledAllButton(false);
				}
			}
		});
		cbxTrasmLineiche.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The shared flag follows the box on every change, before any check runs.
				UIBuilder.setTrasmLineiche(cbxTrasmLineiche.getSelectedItem().getId().equals("si"));
				//una volta aggiunti i tratti controllo la coerenza delle informazioni inserite
				if (eseguiControlloTrasmLineica && UIBuilder.getTableTrattoRete().getRowCount() > 0) {
					//se ci sono tratti di rete e ora clicco su si e non ci sono trasmittanze note
					if (UIBuilder.isTrasmLineiche() && XmlDom.checkTrattiPerTrasmittanzaSI(UIBuilder.isTrasmLineiche()) == false) {
						// Shown when turning the option on while checkTrattiPerTrasmittanzaSI
						// returns false. On "no", the check flag is turned off so the event fired
						// by resetting the box to "no" does nothing, and the shared flag is then
						// read back from the box.
						int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Info", "La modifica comporta un aggiornamento di tutte le trasmittanze dei tratti rete. Continuare?", true, true);
						if (scelta == MyMessage.NO) {
							eseguiControlloTrasmLineica = false;
							cbxTrasmLineiche.setSelectedItem("no");
							eseguiControlloTrasmLineica = true;
							UIBuilder.setTrasmLineiche(cbxTrasmLineiche.getSelectedItem().getId().equals("si"));
						}
					}
					else if (!UIBuilder.isTrasmLineiche()) {
						// Turning the option off warns that the section transmittances will be
						// cleared. XmlDom.delTrasmittanzeTratti runs only if the user confirms;
						// refusing reselects "si".
						int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Info", "La modifica comporta la cancellazione automatica delle trasmittanze dei tratti rete. Continuare?", true, true);
						if (scelta == MyMessage.NO) {
							cbxTrasmLineiche.setSelectedItem("si");
							UIBuilder.setTrasmLineiche(cbxTrasmLineiche.getSelectedItem().getId().equals("si"));
						}
						else {
							XmlDom.delTrasmittanzeTratti();
						}
					}
				}
			}
		});
		cbxCircuitoPrimario.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Prompts only when the circuit becomes "Assente", the manager reports CP-type
				// sections and the table has rows; refusing reselects "Presente".
				if (cbxCircuitoPrimario.getSelectedItem().getId()
						.equals("Assente")
						&& manager.checkTrattiToTipologiaCP()
						&& UIBuilder.getTableTrattoRete().getRowCount() > 0) {
					
					int scelta = MyMessage.showMessageDialog(
							"MESSAGE_SCELTA",
							"Attenzione",
							"I tratti di rete con tipologia CP verranno eliminati. Continuare?");
					if (scelta == MyMessage.SI) {
						manager.delTrattiToTipologiaCP(true);
						UIBuilder.getTableTrattoRete().load();
					} else {
						cbxCircuitoPrimario.setSelectedItem("Presente");
					}
				}
				// Updated after the prompt, so a refused change stores "Presente". The button rule
				// below then runs for branching panels as well, unlike in the type listener.
				UIBuilder
						.setCircuitoPrimario(cbxCircuitoPrimario
								.getSelectedItem().getId());

				//Abilitare solo se nuovaCostr || demolizione || tipo Sistema con ricircolo || CP presente
				myPanelTrattoReteMenu
						.enabledAllButton(XmlDom.isTipoAceNuovaCostrODemolizione()
										|| cbxTipologiaSistema.getSelectedItem()
												.getId().equals("Con ricircolo")
										|| cbxCircuitoPrimario
												.getSelectedItem().getId()
												.equals("Presente"));
			}
		});
		return panelInput;
	}

	/**
	 * The panel shows no field errors, so there is nothing to clear.
	 */
	public void clearError() {
	}

	/**
	 * Both flags are set so the selections made here raise no prompts. The table is loaded before
	 * the circuit is selected, so the circuit listener's row check sees the loaded rows.
	 * eseguiControlloTrasmLineica is re-enabled only as the last step.
	 */
	public void getData() {
		eseguiControlloTrasmLineica = false;
		UIBuilder.setCircuitoPrimario(cbxCircuitoPrimario.getSelectedItem()
				.getId());
		// For branching panels the manager is pointed at its XML before any getter runs, and is
		// reset only after the inputs are disabled.
		if (isRamificazione)
			manager.setXmlSistemiImpiantistici();
		caricamento = true;
		cbxTipologiaSistema.setSelectedItem(manager.getTipologiaSistema());
		cbxAnnoInstallazione.setSelectedItem(manager.getAnnoInstallazione());
		UIBuilder.getTableTrattoRete().load();
		cbxCircuitoPrimario.setSelectedItem(manager.getCircuitoPrimario());
		UIBuilder.setCircuitoPrimario(manager.getCircuitoPrimario());
		if (isRamificazione) {
			disableAllComponent();
			manager.resetXmlSistemiImpiantistici();
		}
		// This only switches the box to "si"; when the manager reports false the box keeps its
		// current selection.
		if (manager.isTrasmittanzeLineicheNote()) {
			cbxTrasmLineiche.setSelectedItem("si");
			UIBuilder.setTrasmLineiche(true);
		}
		eseguiControlloTrasmLineica = true;
	}

	/**
	 * Saves only for non-branching panels and returns checkValidatePanel's result; branching
	 * panels return 0 without saving.
	 */
	public int setData() {
		if (!isRamificazione) {
			manager.setTipologiaSistema(cbxTipologiaSistema.getSelectedItem().getId());
			manager.setCircuitoPrimario(cbxCircuitoPrimario.getSelectedItem().getId());
			// The installation period is disabled while the type is "Con ricircolo"; in that case
			// an empty string is saved instead.
			if (cbxAnnoInstallazione.isEnabled()) {
				manager.setAnnoInstallazione(cbxAnnoInstallazione.getSelectedItem().getId());
			}
			else {
				manager.setAnnoInstallazione("");
			}
			return checkValidatePanel();
		}
		return 0;
	}
}
